package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.BirthDateCalendar;
import com.sirsi.platform.builtin.gadgets.Wizards.MinMax;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class RegisterUserPropertyScreen extends CircPropertyScreen {
	public static final int BUTTON_PRINTUSERCARD_HELPER = 1;
	private static final int libraryAction = 39;
	private boolean isHelper = false;
	private ListBoxUnit listFrom;

	public RegisterUserPropertyScreen() {
	}

	public RegisterUserPropertyScreen(boolean isHelper) {
		this.isHelper = isHelper;
	}

	protected void drawHeader() {
		// Helpers are drawn without a header
		if (!isHelper)
			super.drawHeader();
	}

	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}
	protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}

	public class HelpersTab extends CircPropertyBlock {

		public HelpersTab() {
			super(libraryAction);
		}

		protected void drawScreen()
		{
			GroupBoxUnit helperGroupBox = addConfigHelperGroupBox();
			{
				CheckBoxUnit unit = createCheckBoxInGroupBox(helperGroupBox,"N");
				setGridSizeCheckBox(unit, 2, 1);
				setLabelCheckBox(unit, "$<copy_user_helper>");
				setDatacodeCheckBox(unit, "wc");
				setTransparentCheckBox(unit);
				setAnchorCheckBox(unit,17);
				this.addCheckBox(unit);
				newlineToGroupBox(helperGroupBox);
			}
			this.addButtonToGroupBox(
				helperGroupBox,
				"$<print_user_card>","yf", 
				BUTTON_PRINTUSERCARD_HELPER,
				new DisableIfHelper("yf"),false);
			
			// Shown only when user lookup by previous user ID is set to "M"
			if(Clib.strEqual(ConfigLib.getSystem("searchuserbyprevid_global"),"M"))
				this.addFakeButtonToGroupBox(
						helperGroupBox,
						"$<userID_manager>",
						"ym",
						new DisableIfHelper("ym"));
		}
	}
	
	public class DefaultsTab extends UserPropertyBlock {
		public DefaultsTab() {
			super(libraryAction);
		}

		protected void drawScreen() {
			GroupBoxUnit availableGroupBox;
			availableGroupBox = createGroupBox(null,3);
			setExpandableGroupBox(availableGroupBox);
			addGroupBox(availableGroupBox);
			GroupBoxUnit labeledAvailableGroupBox = createGroupBoxInGroupBox(availableGroupBox,null,3);
			setAnchorGroupBox(labeledAvailableGroupBox,17);
			addGroupBox(labeledAvailableGroupBox);
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"),"1")) {
				VerifyFieldUnit verifyFieldLibrary;
				if(isHelper)
					verifyFieldLibrary = createVerifyField("*LIBR",15);
				else
					verifyFieldLibrary = createVerifyField("FLOW:Wizards.shared.LookupLibraryUserModify",15);
				this.addLabeledComponentToGroupBox(labeledAvailableGroupBox, "$<library:3u>", 17, null, "ws", verifyFieldLibrary);
			}
			this.addLabeledComponentToGroupBox(labeledAvailableGroupBox, "$<profile_name:3u>",17, null, "wn", new VerifyFieldUnit(stack,"*UPRF",10));
			newlineToGroupBox(labeledAvailableGroupBox);
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_PROFILE_TYPE"),"0")) {
				this.addLabeledComponentToGroupBox(labeledAvailableGroupBox, "$<locn:3u>",17, null, "wd", new VerifyFieldUnit(stack,"*LOCN",10));
				this.addLabeledComponentToGroupBox(labeledAvailableGroupBox, "$<user_access:3u>",17, null, "wt", new VerifyFieldUnit(stack,"*UACS",10));
				newlineToGroupBox(labeledAvailableGroupBox);
				this.addLabeledComponentToGroupBox(labeledAvailableGroupBox, "$<envn:3u>",17, null, "wu", new VerifyFieldUnit(stack,"*ENVN",10));
				newlineToGroupBox(labeledAvailableGroupBox);
			}
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_LOAN_HISTORY"),"1")) {
				this.addLabeledComponentToGroupBox(labeledAvailableGroupBox, "$<chg_hist_rule:3u>",17, null, "yc", new VerifyFieldUnit(stack,"+$<NOHISTORY>;NOHISTORY|+$<CIRCRULE>;CIRCRULE|+$<ALLCHARGES>;ALLCHARGES",10));
				newlineToGroupBox(labeledAvailableGroupBox);
			}
			newlineToGroupBox(availableGroupBox);

			// Address group only when at least two user addresses are in use
			if((Clib.strEqual(ConfigLib.getSystem("useuseraddress1_global"),"Y") && Clib.strEqual(ConfigLib.getSystem("useuseraddress2_global"),"Y")) ||
					(Clib.strEqual(ConfigLib.getSystem("useuseraddress1_global"),"Y") && Clib.strEqual(ConfigLib.getSystem("useuseraddress3_global"),"Y")) ||
					(Clib.strEqual(ConfigLib.getSystem("useuseraddress2_global"),"Y") && Clib.strEqual(ConfigLib.getSystem("useuseraddress3_global"),"Y"))) {
				GroupBoxUnit addressGroupBox = createGroupBoxInGroupBox(availableGroupBox, " $<addrs:u> ", 0);
				setExpandableGroupBox(addressGroupBox);
				addGroupBox(addressGroupBox);
				GroupBoxUnit labeledAddressGroupBox = createGroupBoxInGroupBox(addressGroupBox,null,3);
				setAnchorGroupBox(labeledAddressGroupBox,17);
				addGroupBox(labeledAddressGroupBox);
				RadioButtonUnit RadioButtonPrimaryAddressFlag;
				if(Clib.strEqual(ConfigLib.getSystem("useuseraddress1_global"),"N")) {
					RadioButtonPrimaryAddressFlag = new RadioButtonUnit("$<addr_2:u>;2|$<addr_3:u>;3|",null,true);
				}
				else if(Clib.strEqual(ConfigLib.getSystem("useuseraddress2_global"),"N")) {
					RadioButtonPrimaryAddressFlag = new RadioButtonUnit("$<addr_1:u>;1|$<addr_3:u>;3|",null,true);
				}
				else if(Clib.strEqual(ConfigLib.getSystem("useuseraddress3_global"),"N")) {
					RadioButtonPrimaryAddressFlag = new RadioButtonUnit("$<addr_1:u>;1|$<addr_2:u>;2|",null,true);
				}
				else {
					RadioButtonPrimaryAddressFlag = new RadioButtonUnit("$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3|",null,true);
				}
				this.addLabeledComponentToGroupBox(labeledAddressGroupBox, "$<primary_address_flag:3u>",17, null, "wb", RadioButtonPrimaryAddressFlag);
				newlineToGroupBox(availableGroupBox);
			}

			GroupBoxUnit privilegeGroupBox = createGroupBoxInGroupBox(availableGroupBox," $<P301> ",0);
			setExpandableGroupBox(privilegeGroupBox);
			addGroupBox(privilegeGroupBox);
			GroupBoxUnit labeledPrivilegeGroupBox = createGroupBoxInGroupBox(privilegeGroupBox,null,3);
			setAnchorGroupBox(labeledPrivilegeGroupBox,17);
			addGroupBox(labeledPrivilegeGroupBox);
			int itemCount = 0;
			if(Clib.strEqual(ConfigLib.getSystem("useusercat1_global"),"Y")) {
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<user_cat1:3u>",17, null, "wo", new VerifyFieldUnit(stack,"*CAT1",10));
				itemCount++;
			}
			if(Clib.strEqual(ConfigLib.getSystem("useusercat2_global"),"Y")) {
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<user_cat2:3u>",17, null, "wp", new VerifyFieldUnit(stack,"*CAT2",10));
				itemCount++;
			}
			if(itemCount>1) {
				newlineToGroupBox(labeledPrivilegeGroupBox);
				itemCount = 0;
			}
			if(Clib.strEqual(ConfigLib.getSystem("useusercat3_global"),"Y")) {
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<user_cat3:3u>",17, null, "ww", new VerifyFieldUnit(stack,"*CAT3",10));
				itemCount++;
			}
			if(itemCount>1) {
				newlineToGroupBox(labeledPrivilegeGroupBox);
				itemCount = 0;
			}
			if(Clib.strEqual(ConfigLib.getSystem("useusercat4_global"),"Y")) {
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<user_cat4:3u>",17, null, "ya", new VerifyFieldUnit(stack,"*CAT4",10));
				itemCount++;
			}
			if(itemCount>1) {
				newlineToGroupBox(labeledPrivilegeGroupBox);
				itemCount = 0;
			}
			if(Clib.strEqual(ConfigLib.getSystem("useusercat5_global"),"Y")) {
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<user_cat5:3u>",17, null, "yb", new VerifyFieldUnit(stack,"*CAT5",10));
				itemCount++;
			}
			if(itemCount>1) {
				newlineToGroupBox(labeledPrivilegeGroupBox);
				itemCount = 0;
			}
			if(Clib.strEqual(ConfigLib.getSystem("useuserdepartment_global"),"Y")) {
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<department:3u>",17, null, "wq", new WriteFieldUnit(10,10));
				itemCount++;
			}
			if(itemCount>1) {
				newlineToGroupBox(labeledPrivilegeGroupBox);
			}
			if(Clib.strEqual(ConfigLib.getSystem("useuserbirth_global"),"Y")) {
				WriteFieldUnit wuBirth = new WriteFieldUnit(11,10); 
				this.addLabeledComponentToGroupBox(
							labeledPrivilegeGroupBox,
							"$<birth_date:3u>",
							17,
							null, 
							"wr", 
							wuBirth);
				this.setGadgetWriteField(wuBirth, new BirthDateCalendar());
			}
			this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<language:3u>",17, null, "w1", new VerifyFieldUnit(stack,"*LANG",10));
			newlineToGroupBox(labeledPrivilegeGroupBox);

			if(Clib.strEqual(ConfigLib.getConfig("_CFG_ACCOUNTABILITY"),"1")) {
				newlineToGroupBox(availableGroupBox);
				privilegeGroupBox = createGroupBoxInGroupBox(availableGroupBox," $<accountability:u> ",0);
				setExpandableGroupBox(privilegeGroupBox);
				addGroupBox(privilegeGroupBox);
				labeledPrivilegeGroupBox = createGroupBoxInGroupBox(privilegeGroupBox,null,3);
				setAnchorGroupBox(labeledPrivilegeGroupBox,17);
				addGroupBox(labeledPrivilegeGroupBox);
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<clrnc:3u>",17, null, "wj", new VerifyFieldUnit(stack,"*CLRN",10));
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<patron_type:3u>",17, null, "gw", new VerifyFieldUnit(stack,"+INTERNAL|+EXTERNAL",16));
			}

			if(Clib.strEqual(ConfigLib.getConfig("_CFG_OUTREACH"),"1")) {
				OutreachDisableIf odi = new OutreachDisableIf();
				newlineToGroupBox(availableGroupBox);
				privilegeGroupBox = createGroupBoxInGroupBox(availableGroupBox," $<outreach:u> ",0);
				setExpandableGroupBox(privilegeGroupBox);
				addGroupBox(privilegeGroupBox);
				labeledPrivilegeGroupBox = createGroupBoxInGroupBox(privilegeGroupBox,null,3);
				setAnchorGroupBox(labeledPrivilegeGroupBox,17);
				addGroupBox(labeledPrivilegeGroupBox);
				VerifyFieldUnit unitRoute = new VerifyFieldUnit(stack,"*ORRT",10);
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<route:3u>",17, null, "wx", unitRoute);
				this.setDisableIfVerifyField(unitRoute, odi);
				newlineToGroupBox(labeledPrivilegeGroupBox);
				WriteFieldUnit unitItemsLimit = new WriteFieldUnit(5,5);
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<total_items_limit:3u>",17, null, "wm", unitItemsLimit);
				this.setDisableIfWriteField(unitItemsLimit, odi);
				this.setGadgetWriteField(unitItemsLimit, new MinMax(0,32768,0));
			}

			if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
				newlineToGroupBox(availableGroupBox);
				privilegeGroupBox = createGroupBoxInGroupBox(availableGroupBox," $<usergroup_membership_tab> ",0);
				setExpandableGroupBox(privilegeGroupBox);
				addGroupBox(privilegeGroupBox);
				
				labeledPrivilegeGroupBox = privilegeGroupBox;
				this.addLabeledComponentToGroupBox(labeledPrivilegeGroupBox, "$<resp_policy_tt:3>",17, null, "ye", new VerifyFieldUnit(stack,"*RSPB",10, true));
				newlineToGroupBox(labeledPrivilegeGroupBox);
			}
		}
	}

	public class BehaviorsTab extends UserPropertyBlock {
		public BehaviorsTab() {
			super(libraryAction);
		}

		protected void addShowBlock(GroupBoxUnit unit) {
			ShowDisableIf sdi = new ShowDisableIf();
			if(!isHelper) {
				this.addCheckBoxToGroupBox(unit, "$<register_another_user>", "zn", false, true, sdi);
				this.addCheckBoxToGroupBox(unit, "$<make_more_changes>", "zp", false, true, sdi);
				this.addCheckBoxToGroupBox(unit, "$<clone_copy_to_new_user>", "zo", false, true, sdi);
				this.addCheckBoxToGroupBox(unit, "$<nsbutton_close>", "zq", false, true, sdi);
			}
			else {
				this.addCheckBoxToGroupBox(unit, "$<make_more_changes>", "zp", false, true, sdi);
				this.addCheckBoxToGroupBox(unit, "$<current_wizard_task>", "zn", false, true, sdi);
			}
		}

		protected void drawScreen() {
			WriteFieldUnit writeField;
			RadioButtonUnit radio;

			GroupBoxUnit groupBox = addHelperGroupBox(" $<configure:u> ");
			this.addCheckBoxToGroupBox(groupBox, "$<autogenerated_user_id>", "wa", true, true);
			writeField = new WriteFieldUnit(10,10);
			upperCaseWriteField(writeField);
			this.addLabeledComponentToGroupBox(groupBox, "$<default_user_id_prefix:3>",17, null, "wy", writeField);
			setDisableIfWriteField(writeField,new DisableIfPrefix("wa"));

			newline();
			GroupBoxUnit showTabsGroupBox = addHelperGroupBox("");
			this.addCheckBoxToGroupBox(showTabsGroupBox, "$<show_addresses_tab>", "wg", false);
			this.addCheckBoxToGroupBox(showTabsGroupBox, "$<show_privilege_tab>", "we", true);
			this.addCheckBoxToGroupBox(showTabsGroupBox, "$<show_extended_info_tab>", "wh", false);
			this.addCheckBoxToGroupBox(showTabsGroupBox, "$<show_demographics_tab>", "wf", true);
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_ACCOUNTABILITY"),"1"))
				this.addCheckBoxToGroupBox(showTabsGroupBox, "$<show_accountability_tab>", "wi", false);
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_SERIALS_CONTROL"),"1"))
				this.addCheckBoxToGroupBox(showTabsGroupBox, "$<allow_routing:u>", "wk", false);

			newline();
			groupBox = addHelperGroupBox(" $<users_dup_searching> ");
			radio = new RadioButtonUnit("$<on>  ;N|$<off>;Y","",true);
			setTransparentRadioButton(radio);
			this.addLabeledComponentToGroupBox(groupBox, "$<duplication_checking:3> ",17, null, "cm", radio);
			newlineToGroupBox(groupBox);
			Object radioKpac = null;
			String prompt = "";
			int listSize = getListSize("l1");
			int countRadio = 0;
			DataList list = null;
			for(countRadio=0;countRadio<listSize;countRadio++) {
				list = getListEntry("l1",countRadio);
				this.addCheckBoxToGroupBox(
					groupBox, 
					getEntryData(list,"zw"), 
					list, 
					"zv", 
					true, 
					(countRadio + 1)%2 == 0,
					new DisableIfPrefix("cm"));
			}
			newline();
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_OUTREACH"),"1")) {
				groupBox = addHelperGroupBox(" $<outreach:u> ");
				this.addCheckBoxToGroupBox(
						groupBox, 
						"$<show_outreach_tab>",
						"wz", 
						false);
				this.addCheckBoxToGroupBox(
					groupBox, 
					"$<add_outreach_info:c>",
					"wl", 
					false);
				newline();
			}
			
			if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
				addCheckBoxToGroupBox(
						showTabsGroupBox, 
						"$<show_usergroups_tab:u>",
						"yd", 
						false);
			}
			
			if(!isHelper) 
				drawEndOfWizardProperties("$<register_another_user> ;ANOTHER|$<nsbutton_close:c> ;CLOSE");
			else
				drawEndOfWizardProperties("[ $<current_wizard_task> ];CURRENT",isHelper);

		}

		class DisableIfPrefix implements DisableComparator {
			private String dataCode;

			public DisableIfPrefix(String dataCode) {
				this.dataCode = dataCode;
			}
			
			@Override
			public boolean disable() {
				boolean b = false;
				if (Clib.strEqual(getSimpleData(dataCode), "Y")) {
					b = true;
				}
				return b;
			}

		}
	}
}
