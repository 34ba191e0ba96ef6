/*
 * Supplies the Behaviors tab of the user alerts property screen. drawBehaviors adds a BehaviorsTab
 * block, whose single group box holds two check boxes, each created with "N". One is bound to "yb"
 * to allow paying bills and the other to "yx" to allow privilege renewal.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/****************************************************************************
 **
 ** The property screen for the user alerts workflow 
 **
 ** */

public class UserAlertPropertyScreen extends HelperPropertyScreen 
{
	/*************************************************************************
	 **   Draw the Behaviors tab
	 **/
	@Override
	protected void drawBehaviors() 
	{
		addCenterBlock(new BehaviorsTab());
	}

	/**
	 * A non-static inner class, so each instance belongs to the enclosing property screen that
	 * creates it in drawBehaviors.
	 */
	public class BehaviorsTab extends ScreenBlock 
	{
		/************************************************************************
		 **   Draw the screen block
		 **/
		protected void drawScreen() 
		{
			// Allow check-box fieldset
			GroupBoxUnit gbxAlertOptions = createGroupBox(" $<alerts> ", 0);
			addGroupBox(gbxAlertOptions);
			CheckBoxUnit cbxAllowPayBills = createCheckBoxInGroupBox(gbxAlertOptions, "N");
			setLabelCheckBox(cbxAllowPayBills, "$<allow_paying_bills>");
			setDatacodeCheckBox(cbxAllowPayBills, "yb");
			addCheckBox(cbxAllowPayBills);
			newlineToGroupBox(gbxAlertOptions);

			CheckBoxUnit cbxAllowExtend = createCheckBoxInGroupBox(gbxAlertOptions, "N");
			setLabelCheckBox(cbxAllowExtend, "$<allow_privilege_renewal>");
			setDatacodeCheckBox(cbxAllowExtend, "yx");
			addCheckBox(cbxAllowExtend);
		}
	}
}
