/*
 * Shows four read-only summary values for data codes vE, vF, cx and vP, two per row in a nested
 * group box, each field sized to its current value.
 */
package Screens.workflows.Outreachwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;

public class SummaryTab extends ScreenBlock {

	public SummaryTab(boolean Edit) {
 		super(Edit);
	}
	
	protected void drawScreen() {
	
		GroupBoxUnit gOuter;
		gOuter = createGroupBox(null, 3);
		setExpandableGroupBox(gOuter);
		addGroupBox(gOuter);
		newlineToGroupBox(gOuter);
		
		GroupBoxUnit gSum;
	
		gSum = createGroupBoxInGroupBox(gOuter, null, 3);
		gSum.setAnchor(18);
		addGroupBox(gSum);
	  
		String sTitle = null;
	
		addLabeledComponentToGroupBox(gSum, "\u0024<D618:3u>", 17, null, "vE", new ReadFieldUnit( getFieldLength("vE")));

		addLabeledComponentToGroupBox(gSum, "\u0024<D619:3u>", 17, null, "vF", new ReadFieldUnit( getFieldLength("vF")));
		newlineToGroupBox(gSum);

		addLabeledComponentToGroupBox(gSum, "\u0024<D612:3u>", 17, null, "cx", new ReadFieldUnit( getFieldLength("cx")));

		addLabeledComponentToGroupBox(gSum, "\u0024<D615:3u>", 17, null, "vP", new ReadFieldUnit( getFieldLength("vP")));
	} // end drawScreen


	/**
	 * Value length plus 2, capped at 70, or 1 when the code has no simple data; a 3-digit count,
	 * for example, gives a width of 5.
	 */
	protected int getFieldLength(String ID) {

		int field_width = 1;
		int pad_space = 2;

		// Make sure Simple Data tag exists
		if (!missingRequiredSimpleData(ID)) {
			field_width = 0;
			field_width = getSimpleData(ID).length();
			field_width = field_width + pad_space;
		} 
		if (field_width > 70) { // if field too long to fit on screen
			return (70);
		} else {
			return (field_width);
		}
    	
    } // end getFieldLength

} // end class
