/*
 * Screen for emailing a report. It shows the description from "oc" and an address field "oi" with
 * an address-list gadget. An optional sender field bound to "oI" may follow, and then the shared
 * format and auto-notice blocks.
 */
package Screens.workflows.Reportwfs;

import Wizards.workflows.Reportwfs.Report;

import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class DisplayEmailChoice extends BasicScreen {



	protected void drawScreen() {

		this.addLabelField(this.createLabelField("$<P978:1>"));


//		Report Description (oc)
		ReadFieldUnit descField = this.createReadField(30);
		this.setDatacodeReadField(descField, "oc");
		this.addReadField(descField);

		this.newline();

//		Email address field
		this.addLabelField(this.createLabelField("$<P383:1>"));

		WriteFieldUnit emailAddressField = this.createWriteField(20, 80);
        this.setGadgetWriteField(emailAddressField, "Wizards.workflows.Gadgets.EmailAddressList");

        this.setDatacodeWriteField(emailAddressField, "oi");
        this.addWriteField(emailAddressField);
        this.newline();

// 	Option for default email sender address
        if (Report.useSenderEmail) {
        // The sender row is drawn only when the static flag Report.useSenderEmail is set at the
        // moment the screen is drawn.
        this.addLabelField(this.createLabelField("$<P380:1>"));
//        Sender email address
        VerifyFieldUnit senderField = this.createVerifyField("*MADR:" + getSimpleData("FW"), 14);
        this.setDatacodeVerifyField(senderField, "oI");
        this.addVerifyField(senderField);
        this.newline();
		}

	    // All the Formatting options for report
        this.addScreenBlock(this.createScreenBlock(new FormatReportBlock()));
        this.newline();

        // AutoNoticeBlock adds its rows only when "oz" is "Y", so this block may add nothing.
        this.addScreenBlock(this.createScreenBlock(new AutoNoticeBlock()));
        this.newline();



	}

}
