/*
 * Reduced email screen for fixed files. It has a prompt, the read-only description from "oc" and
 * an address field "oi" with the address-list gadget. It has no sender, format or auto-notice
 * options.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class DisplayEmailFixedFiles extends BasicScreen {


	protected void drawScreen() {

		this.addLabelField(this.createLabelField("$<file_to_email:1>"));

        //		Report Description (oc)
		ReadFieldUnit descField = this.createReadField(30);
		this.setDatacodeReadField(descField, "oc");
		this.addReadField(descField);

		this.newline();

//		Email address field
		this.addLabelField(this.createLabelField("$<P383:1>"));

		WriteFieldUnit emailAddressField = this.createWriteField(20, 80);
        // Uses the same gadget and datacode "oi" as the report email screen, so both screens write
        // the address to the same datacode.
        this.setGadgetWriteField(emailAddressField, "Wizards.workflows.Gadgets.EmailAddressList");
        this.setDatacodeWriteField(emailAddressField, "oi");
        this.addWriteField(emailAddressField);
        this.newline();


	}

}
