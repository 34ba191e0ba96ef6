/*
 * Shows an order header only when the block was built for a single order line and there is
 * something to report. That means the "Lw" list is not empty, "IB" or "IA" is present, or "Nm" is
 * numerically greater than "Qi". The description joins "IB" and "IA" with " / " and is stored in
 * "zy" for its read field. Below it come a red status alert, a warning button and a holds label,
 * each when its own condition holds. formatLabelText translates a label and wraps it in HTML,
 * either underlined or in red.
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import Wizards.workflows.Orderwfs.OrderCommon;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.translation.Translation;

/**
 * Displays the order header information.
 */
public class OrderHeaderBlock extends ScreenBlock {
	/**
	 * Caps the description field width. Text longer than MAX_LEN - 12 characters gets a fixed
	 * width of MAX_LEN - 10.
	 */
	private static final int MAX_LEN = 80;
	
	private boolean singleOrderlineHeader;
	
	public OrderHeaderBlock() {
		// The no-argument form always draws as a single-order-line header.
		this(true);
	} // end of method constructor
	
	public OrderHeaderBlock(boolean singleOrderlineHeader) {
		super(false);
		this.singleOrderlineHeader = singleOrderlineHeader;
	} // end of method constructor

	protected void drawScreen() {
		LabelFieldUnit lf = null;
		ButtonUnit bu = null;
		GroupBoxUnit gb = null;
		ReadVarlenFieldUnit rf = null;
		StringBuffer titleString = new StringBuffer();
		
		// When singleOrderlineHeader is false, nothing at all is drawn.
		if (singleOrderlineHeader
				&&(!isListEmpty("Lw")
				|| !missingRequiredSimpleData("IB")
				|| !missingRequiredSimpleData("IA") 
				|| Ulib.atoi(getSimpleData("Nm")) > Ulib.atoi(getSimpleData("Qi")))) {			
			gb = createGroupBox(null, 2);
			setExpandableGroupBox(gb);
			addGroupBox(gb);
			
			GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb, null, 3);
			setAnchorGroupBox(gb1, GridBagConstraints.WEST);
			addGroupBox(gb1);

			if (!missingRequiredSimpleData("IB")) {
				titleString.append(getSimpleData("IB"));
			}
			if (!missingRequiredSimpleData("IA")) {
				if (titleString.length() > 0) {
					titleString.append(" / ");
				}
				titleString.append(getSimpleData("IA"));
			}
			
			if (titleString.length() > 0) {
				setSimpleData("zy", titleString.toString());
				// Width is the length plus 2, capped at 70. A 30-character title gives 32. A
				// 69-character title exceeds 68, so it gives 70, and so does any longer title.
				rf = new ReadVarlenFieldUnit(titleString.length() > (MAX_LEN - 12) ? MAX_LEN - 10 : titleString.length() + 2, 100);
				addLabeledComponentToGroupBox(gb1, "$<description:3u>", GridBagConstraints.NORTHWEST, null, "zy", rf);
				newlineToGroupBox(gb1);
			}
			
			// Both values are converted with Ulib.atoi before the numeric comparison.
			if (Ulib.atoi(getSimpleData("Nm")) > Ulib.atoi(getSimpleData("Qi"))) {
				addLabeledComponentToGroupBox(gb1, formatLabelText("$<stat_alert_cs:3>", false), GridBagConstraints.WEST, null, "", new LabelFieldUnit("$<title_on_order:u>"));
				newlineToGroupBox(gb1);
			}
			
			if (!isListEmpty("Lw")) {
				String warningString = "$<warning_segs_not_bal>";
				
				// Only a single warning entry replaces the generic label with its "MA" text. The
				// text is mapped through messageToLabelMap when a mapping exists, and shown raw
				// otherwise. Two or more entries keep the generic label.
				if (getListSize("Lw") == 1) {
					warningString = getEntryData(getListEntry("Lw", 0), "MA");
					if (OrderCommon.messageToLabelMap.get(warningString) != null) 
						warningString = OrderCommon.messageToLabelMap.get(warningString);
					
				}
				lf = createLabelFieldInGroupBox(gb1, formatLabelText("$<warning_cs:3>", false));
				lf.setAnchor(GridBagConstraints.WEST);
				addLabelField(lf);
				bu = createButtonInGroupBox(gb1, 19, formatLabelText(warningString, true));
				bu.setAnchor(GridBagConstraints.WEST);
				addButton(bu);
				bu.hideBorder();
				newlineToGroupBox(gb1);
			}
			
			// add title level holds if applicable
			if (missingRequiredSimpleData("IE") || Clib.strEqual(getSimpleData("IE"), "0")) {
				// nothing
			} else {
				// Reached only when "IE" is present and is not the string "0".
				lf = createLabelFieldInGroupBox(gb1, "$<this_title_has_holds:U>");
				lf.setAnchor(GridBagConstraints.WEST);
				addLabelField(lf);
				newline();
			}
		} 
	} // end of method drawScreen()

	/**
	 * Translates first, then wraps the result. With doUnderline true, text T becomes
	 * <html><u>T</u></html>. With false, it becomes <html><FONT COLOR=red>T</FONT></html>.
	 */
	private String formatLabelText(String text, boolean doUnderline) {
		StringBuffer result = new StringBuffer(Translation.translate(text));
		
		if (doUnderline) {
			result.insert(0, "<html><u>");
			result.append("</u></html>");
		} else {
			result.insert(0, "<html><FONT COLOR=red>");
			result.append("</FONT></html>");
		}
		return result.toString();
	} // end of method formatLabelText()
} // end of class OrderHeaderBlock
