/*
 * Draws the defaults tab for patron credit slip settings. It holds a print-each-item check box
 * (wa), header and footer text lists (wc, we), a list of receipt fields (wd) and a hold wrapper
 * date free-text option. The w19 check box controls that last part: DisableFreeText reads w19 and
 * disables the w20 label and write field unless w19 equals "Y".
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.MultiLineFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * PatronCreditSlipPropertyScreen -- allows maintenance of
 * patron credit print slip settings
 */

public class PatronCreditSlipPropertyScreen extends HelperPropertyScreen {

	   protected void drawDefaults(){
	      addCenterBlock(new DefaultsTab());
	   }

   public class DefaultsTab extends CircPropertyBlock {
	   protected void drawScreen(){

		    //******************************************************************
		    // draw the option to print each item if selected
		    GroupBoxUnit printEach = createGroupBox(null,3);
		    addGroupBox(printEach);
		    addCheckBoxToGroupBox(printEach,"$<print_patron_credit_slip_each_item>","wa",true);
		    newline();

		    //***********************************************************************
		    // draw the area for customizing information on the receipt.
		    GroupBoxUnit headerBox = createGroupBox(null,3);
		    addGroupBox(headerBox);
		    // draw the header message field
		    MultiLineFieldUnit headerField = createMultiLineField(null,5);
		    // Header lines use a tab delimiter and allow duplicates, so repeated identical lines
		    // are kept; the footer below is configured the same way.
		    headerField.setDefaultDelimiter("\t");
			headerField.allowDuplicates(true);
		    addLabeledComponentToGroupBox(headerBox, "$<receipt_header:3u>", 17, null, "wc", headerField);
		    setGadgetMultiLineField(headerField, "Wizards.workflows.Gadgets.MultiLineStringList_30");
		    newlineToGroupBox(headerBox);

		    // draw for drag/drop of fields onto receipt
		    MultiLineFieldUnit printFields = createMultiLineField("+$<userID:u>;USERID|+$<name:u>;USERNAME|+$<P579:u>;LIBRARYNAME|+$<balance:u>;BALANCE|+$<amount:u>;CREDITAMOUNT|+$<credit_reason:u>;CREDITREASON|+$<payment_type:u>;CREDITPAYMENTTYPE|+$<date_created:u>;DATECREATED",5);
		    // wd offers eight receipt fields, each entry a $<label> token followed by a code after
		    // the semicolon, such as USERID or CREDITAMOUNT; the gadget set next is the
		    // PatronCreditReceipt select list.
		    addLabeledComponentToGroupBox(headerBox, "$<receipt_fields:3u>", 17, null, "wd", printFields);
		    setGadgetMultiLineField(printFields, "Wizards.workflows.Gadgets.SelectStringList_PatronCreditReceipt");
		    newlineToGroupBox(headerBox);

		    // draw the footer message
		    MultiLineFieldUnit footer = createMultiLineField(null,5);
		    footer.setDefaultDelimiter("\t");
		    footer.allowDuplicates(true);
		    addLabeledComponentToGroupBox(headerBox, "$<receipt_footer:3u>", 17, null, "we", footer);
		    setGadgetMultiLineField(footer, "Wizards.workflows.Gadgets.MultiLineStringList_30");

			newline();
			CheckBoxUnit cb;
			// The check box starts from the stored w19 value when there is one and falls back to
			// "N" when w19 is null.
			if (getSimpleData("w19") != null)
				cb = createCheckBox(getSimpleData("w19"));
			else	
				cb = createCheckBox("N");
			setTransparentCheckBox(cb);			
	        setDatacodeCheckBox(cb, "w19");
	        setLabelCheckBox(cb, "$<allow_hold_wrapper_date_free_text>");
            addCheckBox(cb);

		    newline();
	        //************************************
	        // draw the hold wrapper date free text field
			GroupBoxUnit freeBox = createGroupBox("",3);
		    addGroupBox(freeBox);
		    // One DisableFreeText instance is shared by the label and the w20 write field, so both
		    // change state together.
		    DisableFreeText disableFreeText = new DisableFreeText();
		    LabelFieldUnit labelDisplay = createLabelFieldInGroupBox(freeBox,"$<print_hold_wrapper_date_free_text:3u>");
		    setDisableIfLabelField(labelDisplay,disableFreeText);
		    addLabelField(labelDisplay);
		    WriteFieldUnit markdown = createWriteFieldInGroupBox(freeBox,20,40);
		    setDatacodeWriteField(markdown,"w20");
		    setDisableIfWriteField(markdown,disableFreeText);
		    addWriteField(markdown);

		    newlineToGroupBox(freeBox);
	   }//drawScreen

	   class DisableFreeText implements DisableComparator {
	      public boolean disable(){
	      	// With w19 "Y" this returns false and the free-text row is enabled; with w19 "N" it
	      	// returns true and the row is disabled.
	      	return !Clib.strEqual(getSimpleData("w19"),"Y");
	      }
	   }

    }//DefaultsTab
}//class
