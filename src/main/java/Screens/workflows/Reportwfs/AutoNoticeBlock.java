/*
 * Screen block that adds its rows only when simple data "oz" is "Y": a label, then a three-choice
 * radio button bound to "o9" that starts at "a".
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class AutoNoticeBlock extends ScreenBlock {

	protected void drawScreen() {

		if (Clib.strEqual(this.getSimpleData("oz"), "Y")) {
			this.addLabelField(this.createLabelField("$<P433>"));
			this.newline();
			// Choices are label;value pairs separated by "|", so the stored values are "a", "e"
			// and "n".
			RadioButtonUnit autoNoticeButton = this.createRadioButton("$<all:u>;a|$<only_email_addresses>;e|$<only_with_no_email_addresses>;n", "a", false);
			this.setDatacodeRadioButton(autoNoticeButton, "o9");
			this.addRadioButton(autoNoticeButton);
		}


	}

	private class DisableAutoNotice implements DisableComparator {

		public boolean disable() {
			return !Clib.strEqual(getSimpleData("o0"), "Y");
		}

	}


}
