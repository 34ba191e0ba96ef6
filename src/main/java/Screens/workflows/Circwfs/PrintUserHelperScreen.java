/*
 * Draws checkboxes that pick which sections of a user printout to include, each bound to its own
 * datacode and starting at "N". Built with isProperty true, it leaves out the select-all checkbox
 * and the type fields. Otherwise the checkouts, bills, holds and suspensions checkboxes are each
 * followed by a type verify field on "DF", "DD", "DG" or "Bq". Each of those fields is disabled by
 * TypeDisableIf until its checkbox's datacode is "Y". The bookings checkbox appears only when
 * "_CFG_BOOKING" is configured to one.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class PrintUserHelperScreen
	extends BasicScreen
	{
	/**
	 * Stays false with the no-argument constructor, which gives the full screen with type fields.
	 */
	boolean isProperty = false;
	public PrintUserHelperScreen()
		{
		}
		
	public PrintUserHelperScreen(boolean isProperty)
		{
		this.isProperty = isProperty;
		}

	protected void drawScreen()
		{
		GroupBoxUnit groupBox;
		CheckBoxUnit checkBox;
		
		// The select-all checkbox on "wr" sits in its own untitled group box above the print
		// group.
		if (!isProperty)
			{
			groupBox = createGroupBox("", 2);
			addGroupBox(groupBox);
			checkBox = createCheckBoxInGroupBox(groupBox, "N");
			setLabelCheckBox(checkBox, "$<select_all:u>");               
			setDatacodeCheckBox(checkBox, "wr");
			setTransparentCheckBox(checkBox);               
			addCheckBox(checkBox);
			newline();
			}

		groupBox = createGroupBox("$<print:u>", 0);
		addGroupBox(groupBox);
		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<summary:u>");               
		setDatacodeCheckBox(checkBox, "wi");
		addCheckBox(checkBox);
		newlineToGroupBox(groupBox);

		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<addrs:u>");               
		setDatacodeCheckBox(checkBox, "wa");
		setTransparentCheckBox(checkBox);               
		addCheckBox(checkBox);
		newlineToGroupBox(groupBox);

		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<extended_information:u>");               
		setDatacodeCheckBox(checkBox, "we");
		setTransparentCheckBox(checkBox);               
		addCheckBox(checkBox);
		newlineToGroupBox(groupBox);

		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<list_of_checkouts>");               
		setDatacodeCheckBox(checkBox, "wc");
		setTransparentCheckBox(checkBox);               
		addCheckBox(checkBox);
      // The type field goes on the same row as the checkouts checkbox, because the group's newline
      // comes only after this block.
      if (!isProperty)
			{
			VerifyFieldUnit verify;
			// Each entry pairs a label with a one-letter code as "+label;code" and ends with "|".
			StringBuffer buf = new StringBuffer("+$<all:u>;A|+$<active:u>;Y|+$<inactive:u>;Z|+$<claims:u>;C|+$<overdue:u>;O|+$<renews:u>;W|");
			// The recalls choice is added only when the configuration is neither K12 nor
			// Quickstart.
			if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart())
				buf.append("+$<recalls:u>;R|");
			verify = new VerifyFieldUnit(stack, buf.toString(), 10, false);
			// The disable rule reads "wc", which is the checkouts checkbox just added.
			setDisableIfVerifyField(verify, new TypeDisableIf("wc"));
			addLabeledComponentToGroupBox(groupBox, "$<type_cs:3> ", 17, null, "DF", verify);
			}

		newlineToGroupBox(groupBox);
		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<list_of_bills>");               
		setDatacodeCheckBox(checkBox, "wb");
		setTransparentCheckBox(checkBox);               
		addCheckBox(checkBox);
		  
      if (!isProperty)
			{
			VerifyFieldUnit verify;
			StringBuffer buf = new StringBuffer("+$<all:u>;A|+$<paid:u>;P|+$<unpaid:u>;Y|");
			verify = new VerifyFieldUnit(stack, buf.toString(), 10, false);
			// The rule reads "wb", so this field follows the bills checkbox.
			setDisableIfVerifyField(verify, new TypeDisableIf("wb"));
			addLabeledComponentToGroupBox(groupBox, "$<type_cs:3> ", 17, null, "DD", verify);
			}

		newlineToGroupBox(groupBox);
		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<list_of_holds>");               
		setDatacodeCheckBox(checkBox, "wh");
		setTransparentCheckBox(checkBox);               
		addCheckBox(checkBox);

		if (!isProperty)
			{
			VerifyFieldUnit verify;
			StringBuffer buf = new StringBuffer("+$<all:c>;A|+$<active:c>;Y|+$<inactive:c>;I|+$<available:c>;V|+$<reserve:c>;S|");
			// Same configuration test as for checkouts; here it adds the recalled hold choice.
			if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart())
				buf.append("+$<recalled:c>;R|");
			verify = new VerifyFieldUnit(stack, buf.toString(), 10, false);
			// Tied to "wh", the holds checkbox.
			setDisableIfVerifyField(verify, new TypeDisableIf("wh"));
			addLabeledComponentToGroupBox(groupBox, "$<type_cs:3> ", 17, null, "DG", verify);
			}
		newlineToGroupBox(groupBox);
		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<list_of_susp>");               
		setDatacodeCheckBox(checkBox, "ws");
		setTransparentCheckBox(checkBox);               
		addCheckBox(checkBox);

		if (!isProperty)
			{
			VerifyFieldUnit verify;
			StringBuffer buf = new StringBuffer("+$<all:u>;A|+$<active:u>;Y|");
			verify = new VerifyFieldUnit(stack, buf.toString(), 10, false);
			// Tied to "ws", the suspensions checkbox.
			setDisableIfVerifyField(verify, new TypeDisableIf("ws"));
			addLabeledComponentToGroupBox(groupBox, "$<type_cs> ", 17, null, "Bq", verify);
			}
		newlineToGroupBox(groupBox);
		
		// Without bookings, the routings checkbox comes straight after suspensions.
		if (ConfigLib.isConfiguredToOne("_CFG_BOOKING"))
			{
			checkBox = createCheckBoxInGroupBox(groupBox, "N");
			setLabelCheckBox(checkBox, "$<list_of_bookings>");               
			setDatacodeCheckBox(checkBox, "wk");
			setTransparentCheckBox(checkBox);               
			addCheckBox(checkBox);
			newlineToGroupBox(groupBox);
			}
			
		checkBox = createCheckBoxInGroupBox(groupBox, "N");
		setLabelCheckBox(checkBox, "$<list_of_routings>");               
		setDatacodeCheckBox(checkBox, "wl");
		setTransparentCheckBox(checkBox);               
		addCheckBox(checkBox);
}
	
	/**------------------------------------------------------------------------
	Disables a type field unless its checkbox datacode is set to "Y".
	**/
	class TypeDisableIf
		implements DisableComparator
		{
		/**
		 * Datacode of the checkbox whose value controls this field.
		 */
		String dataCode;
		public TypeDisableIf(String dataCode)
			{
			this.dataCode = dataCode;
			}
			
		/**
		 * Reads the enclosing screen's current data each time it is called. For example, "N" gives
		 * true (disabled) and "Y" gives false. Any value other than exactly "Y" disables the
		 * field.
		 */
		public boolean disable()
			{
			boolean disabled = false;
			
			if (!Clib.strEqual(getSimpleData(dataCode), "Y"))
				disabled = true;
			return disabled;
			}
		}
}
