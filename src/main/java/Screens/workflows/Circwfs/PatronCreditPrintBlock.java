/*
 * Draws a print group box with a radio pair bound to wz (NONE or SLIP, starting at NONE) and a
 * print-slips button created with id BUTTON_PRINT_SLIPS. The button's disable comparator reads wz,
 * so the button is disabled while NONE is chosen.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * PatronCreditPrintBlock.java
 */

public class PatronCreditPrintBlock extends ScreenBlock {
	/**
	 * Button id given to the print button at creation; it is public so code outside this block can
	 * match it.
	 */
	public static final int BUTTON_PRINT_SLIPS= 100;

	protected void drawScreen(){
	   DisableIfTextButton disableIfButton = new DisableIfTextButton();

	   GroupBoxUnit groupBox = createGroupBox("$<patron_credit_print:c>",0);
	   setExpandableGroupBox(groupBox);
	   addGroupBox(groupBox);

	   // create radio component
	   RadioButtonUnit radios = createRadioButtonInGroupBox(groupBox, "$<none:u>;NONE|$<print_patron_credit_slips>;SLIP","NONE",false);
	   setDatacodeRadioButton(radios,"wz");
	   setGridSizeRadioButton(radios,1,2);
	   setTransparentRadioButton(radios);
	   addRadioButton(radios);
	   
	   // create the print button
	   ButtonUnit button = createButtonInGroupBox(groupBox,BUTTON_PRINT_SLIPS, "$<print_patron_credit_slips:c>");
	   setGridPositionButton(button, 1,1);
	   button.setFill(2);
	   setAnchorButton(button, 15);
	   setDisableIfButton(button,disableIfButton);
	   addButton(button);

	   packGroupBox(groupBox);
      }//drawScreen

   	private class DisableIfTextButton implements DisableComparator {
   		public DisableIfTextButton(){}

	   	public boolean disable(){
	    	// Choosing SLIP makes wz differ from "NONE", so this returns false and the button is
	    	// enabled.
	    	return Clib.strEqual(getSimpleData("wz"),"NONE");
	   }
    }
}//class
