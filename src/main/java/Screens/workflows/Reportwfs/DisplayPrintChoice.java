/*
 * Print options screen for a report. After the prompt and the description from "oc", simple data
 * "kf" chooses what follows. The value "0" leads to drawPrintReport, which draws the printer
 * choice, two checkboxes and the format and auto-notice blocks. Any other value calls
 * drawSagebrushPrintLabel instead.
 */
package Screens.workflows.Reportwfs;

import Wizards.workflows.Reportwfs.Report;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayPrintChoice extends BasicScreen {

	private class DisableSystemPrinter implements DisableComparator{
		/**
		 * Enables the printer name only while "we" is "n", the second radio choice, so the default
		 * "w" leaves it disabled.
		 */
		public boolean disable(){return !Clib.strEqual(getSimpleData("we"), "n");}
	}

	protected void drawScreen() {


		LabelFieldUnit promptLabel = this.createLabelField("$<P980:1>");
		this.setAnchorLabelField(promptLabel, 17);
		this.addLabelField(promptLabel);


//		Report Description (oc)
		ReadFieldUnit descField = this.createReadField(30);
		this.setDatacodeReadField(descField, "oc");
		this.addReadField(descField);
		this.newline();

		// Only an exact "0" takes this branch; every other value, other numbers included, goes to
		// the else branch.
		if (Clib.strEqual(getSimpleData("kf"),"0")) {
			drawPrintReport();
		}
		else {
			drawSagebrushPrintLabel();
		}


	}

	protected void drawPrintReport(){

//		Radio button for Direct/Printer assignment
		if (Report.directPrint == true) {
			// When Report.directPrint is set, the user picks "w" or "n" for "we" and can name a
			// printer in "oh".
			RadioButtonUnit printDirect =
					this.createRadioButton("$<P850>;w|$<system_print>;n", "w", false);
					this.setDatacodeRadioButton(printDirect, "we");
					this.setTransparentRadioButton(printDirect);
					this.addRadioButton(printDirect);

					VerifyFieldUnit printerNameField= this.createVerifyField("*PRTR",10);
					this.setDisableIfVerifyField(printerNameField, new DisableSystemPrinter());
					this.setAnchorVerifyField(printerNameField, 16);
					this.setDatacodeVerifyField(printerNameField, "oh");
					this.addVerifyField(printerNameField);
		}
		else {
			// Without that choice, a fixed label is shown and "we" is forced to "w", so later
			// steps see the same value as the radio button's default.
			LabelFieldUnit systemPrint = this.createLabelField("$<P1141>");
			this.setAnchorLabelField(systemPrint, 17);
			this.addLabelField(systemPrint);
			this.setSimpleData("we", "w");
		}

		this.newline();


		CheckBoxUnit burstCheck = this.createCheckBox("Y");
		this.setLabelCheckBox(burstCheck, "$<P900>");
		this.setDatacodeCheckBox(burstCheck, "kc");
		this.addCheckBox(burstCheck);
		this.newline();

		CheckBoxUnit lpiCheck = this.createCheckBox("Y");
		this.setLabelCheckBox(lpiCheck, "$<P915>");
		this.setDatacodeCheckBox(lpiCheck, "kd");
		this.addCheckBox(lpiCheck);
		this.newline();


        // These are the same format and auto-notice blocks as on the email screen, added after the
        // print-specific options.
        this.addScreenBlock(this.createScreenBlock(new FormatReportBlock()));
        this.newline();

        this.addScreenBlock(this.createScreenBlock(new AutoNoticeBlock()));
        this.newline();


	}

	protected void drawSagebrushPrintLabel(){
	}


}
