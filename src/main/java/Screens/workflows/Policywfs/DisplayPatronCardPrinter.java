package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * Class that displays Patron Card printer objects.
 */
public class DisplayPatronCardPrinter extends DisplayPolicy {
	
	/**
	 * Adds a character coding choice below the name and description, stored in "ue".
	 */
	protected void drawScreen() {
		
		// include the standard name and description portion
		drawDescription();

		// Create the character_coding field
		LabelFieldUnit characterCodingLabel = createLabelField("$<character_coding:u1>");
		setAnchorLabelField(characterCodingLabel, 13);
		addLabelField(characterCodingLabel);
		
		// Options are separated by "||"; each pairs a display label with its stored value.
		VerifyFieldUnit characterCodingFieldVU = createVerifyField("+UTF8;UTF8||+$<big5>;BIG5||+$<gbk>;GBK", 10);
		setDatacodeVerifyField(characterCodingFieldVU, "ue");		
		addVerifyField(characterCodingFieldVU);
		
		newline();
	}

}
