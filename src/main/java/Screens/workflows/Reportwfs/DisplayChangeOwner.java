/*
 * Screen for choosing a report's new owner. A radio button writes "e" or "o" to "q1". The verify
 * field bound to "q2" is enabled only while "q1" is "e", and the upper-cased write field bound to
 * "q3" only while "q1" is "o", so the choice decides which input can be used.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayChangeOwner extends BasicScreen {


	/**
	 * Reads "q1" from the enclosing screen each time it is asked, so its result follows the radio
	 * button.
	 */
	private class DisableOwner implements DisableComparator{

		public boolean disable() {
			return !Clib.strEqual(getSimpleData("q1"), "e");

		}
	}
	private class DisableOther implements DisableComparator{


		public boolean disable() {
			return !Clib.strEqual(getSimpleData("q1"), "o");

		}
	}

	protected void drawScreen() {


    	// radio buttons
		RadioButtonUnit userButton =
    		this.createRadioButton("$<P835:u>;e|$<other:u>;o", "e", false);

    			// The default is "e", so on first draw the verify field is enabled and the write
    			// field is disabled.
    			this.setDatacodeRadioButton(userButton, "q1");
    			this.setGridSizeRadioButton(userButton, 1, 2);
    			this.setTransparentRadioButton(userButton);
    			this.addRadioButton(userButton);

    			VerifyFieldUnit ownerVerifyField = this.createVerifyField("*RUSR:all", 14);

                this.setDisableIfVerifyField(ownerVerifyField, new DisableOwner());
                this.setDatacodeVerifyField(ownerVerifyField, "q2");
    			this.addVerifyField(ownerVerifyField);

    			this.newline();
    			// WriteField for other owner.

    			WriteFieldUnit anotherUser = this.createWriteField(14, 14);
                this.setDisableIfWriteField(anotherUser, new DisableOther());
    			this.setGridPositionWriteField(anotherUser, 1, -1);
    			this.setDatacodeWriteField(anotherUser, "q3");
    	        this.upperCaseWriteField(anotherUser);
    			this.addWriteField(anotherUser);


	}

}
