/*
 * Builds the tabbed user-record screen shared by the register, copy and modify user workflows,
 * with a header for identifying the user and one centre tab chosen by the active top-tab ID.
 * drawScreen first works out from the wizard state whether the user record exists yet, storing the
 * answer in three flags. It then draws the header and one tab. The inner tab classes share
 * AddVEDList from ModifyUserTab and read those flags through showTab(), so they draw their fields
 * only once a record exists. Each field is bound to a data code in the screen's data and is added
 * only when the matching system or config switch is set.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.CopyUserState;
import Wizards.workflows.Circwfs.ModifyUserState;
import Wizards.workflows.Circwfs.RegisterNewUserState;
import Wizards.workflows.Gadgets.CalendarWithNever;
import Wizards.workflows.Gadgets.SingleGroupWizard;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.barcode.BarcodeBARFEntry;
import com.sirsi.platform.barcode.BarcodeValidation;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.builtin.gadgets.Wizards.BirthDateCalendar;
import com.sirsi.platform.builtin.gadgets.Wizards.MinMax;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

import java.util.Iterator;

/**
*  This is the user screen.
*
*/
public class CommonUserScreen extends CompositeScreen
{

	//  tab ids for the top tabs
	public static final int BASIC_FOLDER_ID			= 1;
	public static final int ACCESS_FOLDER_ID		= 2;
	public static final int PRIVILEGE_FOLDER_ID 	= 3;
	public static final int DEMOGRAPHICS_FOLDER_ID	= 4;
	public static final int ADDRESSES_FOLDER_ID		= 5;
	public static final int EXTENDED_INFO_FOLDER_ID= 6;
	public static final int ACCOUNTABILITY_FOLDER_ID= 7;
	public static final int OUTREACH_FOLDER_ID	= 8;
	public static final int USERGROUPS_FOLDER_ID	= 9;

	/**
	 * Verify-list strings that AddressesTab passes unchanged to VedEntryBlock, one for each of the
	 * address lists LV, Lk and Ll.
	 */
	private static final String VERIFY_ADDRESS_1 = "+||*ENID:13:0";
	private static final String VERIFY_ADDRESS_2 = "*ENID:21:0";
	private static final String VERIFY_ADDRESS_3 = "+||*ENID:22:0";
	/**
	 * Entry names matched against each entry's "NH" value in AddVEDList; they are also appended to
	 * VERIFY_EXTENDED_INFO.
	 */
	private static final String ACTIVEID_ENTRY = "ACTIVEID";
	private static final String INACTIVID_ENTRY = "INACTVID";
	/**
	 * AddVEDList compares the string it is given against this whole concatenated value with
	 * equals(). Only a caller passing exactly this constant, as ExtendedInfoTab does, triggers the
	 * marking of the active and inactive ID entries.
	 */
	private static final String VERIFY_EXTENDED_INFO = "+||*ENID:2:0|-" + ACTIVEID_ENTRY + "|-" + INACTIVID_ENTRY;

	/**
	 * When true, UserDisableIf always reports the identify-user block as disabled, whatever the
	 * workflow state.
	 */
	private boolean helper = false;
	/**
	 * The three flags below are cleared and recomputed at the top of every drawScreen call, before
	 * any tab reads them through showTab().
	 */
	private boolean newRegistration = false; // set to true if these is a new user registration
	private boolean newDuplication = false; // set to true if these is a new user by duplication
	private boolean newModification = false; // set to true if nonexistent user in ModifyUser
											// activity
	DisableComparator disableIf = null;
	/**
	 * Passed to the SingleGroupWizard gadget on the group-membership tab; it stays null when
	 * either of the first two constructors is used.
	 */
	public DataList gadgetUserGroup;

	/**
	 * Leaves helper false and gadgetUserGroup null.
	 */
	public CommonUserScreen()
	{ super();
	}

	/**
	 * Sets only the helper flag; gadgetUserGroup stays null.
	 */
	public CommonUserScreen(boolean helper)
	{ super();
		this.helper = helper;
	}

	/**
	 * Used when the group-membership tab needs a user-group list for its group-name gadget.
	 */
	public CommonUserScreen(boolean helper, final DataList gadgetUserGroup)
	{ super();
		this.helper = helper;
		this.gadgetUserGroup = gadgetUserGroup;
	}

	// show the tab if the user already exists
	private boolean showTab()
	{
		// Returns true only when none of the three "new" flags is set, meaning the workflow is
		// working on an existing or already created record; in every other case each tab draws
		// nothing.
		boolean b = false;

		if (!newRegistration && !newDuplication && !newModification)
			b = true;

		return b;
	}

	protected void drawScreen()
	{
		// flags are reset to false each time the screen is drawn so they aren't
		// left on from an earlier state
		newRegistration = false;
		newDuplication = false;
		newModification = false;

		// The order of these tests matters because only the first matching branch sets a flag. A
		// CopyUserState with no new record sets newDuplication; a RegisterNewUserState without a
		// created record sets newRegistration; a ModifyUserState whose record is absent sets
		// newModification.
		if ( state instanceof CopyUserState)
		{
			if ( ! ((CopyUserState) state).isNewUserRecordCreated() )
				newDuplication = true;
		}
		else if ( state instanceof RegisterNewUserState &&
				! ((RegisterNewUserState) state).isUserRecordCreated() )
		{
			newRegistration = true;
		}
		else if ( state instanceof ModifyUserState)
		{
			if ( ! ((ModifyUserState) state).isUserRecordPresent() )
				newModification = true;
		}

		// The header is always added, even for a new record, so the user can be identified or
		// entered before any tab content is shown.
		addHeaderBlock(new UserHeader());

		// Only one centre block is added, for the first folder ID that isTopTab accepts; if no ID
		// matches, the screen has only the header.
		if (isTopTab(BASIC_FOLDER_ID))
			addCenterBlock(new BasicTab());
		else if (isTopTab(ACCESS_FOLDER_ID))
			addCenterBlock(new AccessTab());
		else if (isTopTab(PRIVILEGE_FOLDER_ID))
			addCenterBlock(new PrivilegeTab());
		else if (isTopTab(DEMOGRAPHICS_FOLDER_ID))
			addCenterBlock(new DemographicsTab());
		else if (isTopTab(ADDRESSES_FOLDER_ID))
			addCenterBlock(new AddressesTab());
		else if (isTopTab(EXTENDED_INFO_FOLDER_ID))
			addCenterBlock(new ExtendedInfoTab());
		else if (isTopTab(ACCOUNTABILITY_FOLDER_ID))
			addCenterBlock(new AccountabilityTab());
        else if (isTopTab(OUTREACH_FOLDER_ID))
			addCenterBlock(new OutreachTab());
		else if (isTopTab(USERGROUPS_FOLDER_ID))
			addCenterBlock(new UsergroupMembershipTab());
	}

	/**
	 * Shared base for every centre tab, giving each of them the common VED-list helper.
	 */
	public abstract
	class ModifyUserTab extends CircPropertyBlock
	{
		// method that is used to draw a VED list on the tabs.  Always returns true
		protected boolean AddVEDList(GroupBoxUnit gb, String listName, String VEDList)
		{
			// allows for either user key or barcode (alt id) to check for
			// presence, at least 1 must be filled in
			if ( ( Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"),"Y") &&
				!missingRequiredSimpleData("Uk") ) ||
				!missingRequiredSimpleData("UO") )
			{
				// flag the Active and Inactive ID entries of the extended info list
				if (VERIFY_EXTENDED_INFO.equals(VEDList))
				{
					// Reached only for the extended-info list; every entry of the named list whose
					// "NH" value is one of the two ID entry names gets an "nA" item set to true.
					DataList entry;
					String entryString;
					Iterator iter = getList(listName).iterator();
					while (iter.hasNext())
					{
						entry = (DataList)iter.next();
						entryString = getEntryData(entry, "NH");
						if (ACTIVEID_ENTRY.equals(entryString) ||
							INACTIVID_ENTRY.equals(entryString))
						{
							entry.add(new SimpleData("nA", true));
						}
					}
				} // end VERIFY_EXTENDED_INFO

				// The VED block is built only when a user identifier is present: either the
				// alternate ID "Uk", when usealtidkey_global is "Y", or the user ID "UO".
				// Otherwise the group box is left empty.
				VedEntryBlock veb = new VedEntryBlock(this.getCurrentState(),listName, VEDList, null);
				// Turns the block's position display off.
				veb.setPosition(false);	// No position
				this.addScreenBlock(this.createScreenBlockInGroupBox(gb,veb));
			}

			return true;
		}
	}



	public
	class BasicTab extends ModifyUserTab
	{
		/**
		 * Draws the core identity fields in one anchored group box, each field added only when its
		 * switch is on. The order of the calls sets the layout order.
		 */
		protected void drawScreen()
		{
			if (CommonUserScreen.this.showTab())
			{
				GroupBoxUnit gb1 = this.createGroupBox(null, 3);
				setAnchorGroupBox(gb1, 17);
				this.addGroupBox(gb1);

				WriteFieldUnit wfu = new WriteFieldUnit(40,60);
				this.addLabeledComponentToGroupBox(gb1,
					"$<user_name_edit:3u>",
					17,null, "UA",wfu);
				newlineToGroupBox(gb1);

				if (Clib.strEqual(ConfigLib.getSystem("useusertitle_global"), "Y"))
				{
					wfu = new WriteFieldUnit(4,4);
					this.addLabeledComponentToGroupBox(gb1,
								"$<user_title:3u>", 17,
								null, "UR",wfu);
					newlineToGroupBox(gb1);
				}

				// The user ID field "UU" can be edited only for a modify workflow, or for a copy
				// whose new record already exists.
				if (state instanceof ModifyUserState ||
					(state instanceof CopyUserState && ((CopyUserState) state).isNewUserRecordCreated()) )
				{
					wfu = new WriteFieldUnit(20,20);
                    addLabeledComponentToGroupBox(gb1,
							"$<userID:3u>",
							17, null, "UU",wfu);
					// With barcode validation mode "2", a user barcode format policy is looked up
					// from the subformat property. If a policy is found, the field gets the prefix
					// and check-digit wildcard settings; if none is found, the field stays a plain
					// upper-case field.
					if ("2".equals(ConfigLib.getConfig("_CFG_BARCODE_VALIDATION")))
					{
						BarcodeBARFEntry bbe = BarcodeValidation.getInstance().
							getBarcodeFormatPolicy(getProperty("PROP_BARCODE_SUBFORMAT_USER"));
						if (bbe != null)
						{
							wfu.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_USER"),
								getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"),bbe);
						}
					}
					upperCaseWriteField(wfu);
					newlineToGroupBox(gb1);
				}

				// The alternate ID field is followed by the routing checkbox on the same row,
				// since no newline is added between them.
				if (Clib.strEqual(ConfigLib.getSystem("usealtid_global"), "Y"))
				{
					wfu = new WriteFieldUnit(20,20);
					this.addLabeledComponentToGroupBox(gb1,
						"$<altID:3u>", 17, null, "Uk",wfu);
					upperCaseWriteField(wfu);
				}

				this.addCheckBoxToGroupBox(gb1, "$<allow_routing:u>","PM",true);

				if (Clib.strEqual(ConfigLib.getSystem("useusergroupidkey_global"), "Y"))
				{
					wfu = new WriteFieldUnit(14,14);
					this.addLabeledComponentToGroupBox(gb1,
								"$<groupID:3u>", 17,
								null, "UC",wfu);
					upperCaseWriteField(wfu);
					newlineToGroupBox(gb1);
				}

				// The library field appears only when _CFG_MULTI is exactly "1", and it is checked
				// against a lookup flow rather than a fixed list.
				if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
				{
					this.addLabeledComponentToGroupBox(gb1,
						"$<library:3u>",17, null,
						"UM",new VerifyFieldUnit(this.stack,
						"FLOW:Wizards.shared.LookupLibraryUserModify", 10, false));
					newlineToGroupBox(gb1);
				}

				this.addLabeledComponentToGroupBox(gb1,
					"$<profile_name:3u>",
					17,null, "PE",new VerifyFieldUnit(this.stack, "*UPRF", 10, false));

				// History rule field
				if (Clib.strEqual(ConfigLib.getConfig("_CFG_LOAN_HISTORY"),"1"))
				{
					// The history-rule field "P7" offers only the three choices listed in
					// cirHistRule, separated by '|'.
					newlineToGroupBox(gb1);
					String cirHistRule = "+$<NOHISTORY>;NOHISTORY|+$<CIRCRULE>;CIRCRULE|+$<ALLCHARGES>;ALLCHARGES";
					String default_cirHistRule = null;

					this.addLabeledComponentToGroupBox(gb1,
						"$<chg_hist_rule:u3>",
						17,null, "P7",new VerifyFieldUnit(this.stack, cirHistRule,10, false));
					newlineToGroupBox(gb1);
				}
			} // showTab()
		}
	}

	public
	class AddressesTab extends ModifyUserTab
	{
		protected void drawScreen()
		{
			if (CommonUserScreen.this.showTab())
			{
				// construct the radio button options array from the config options for the
				// different addresses
				String addrOptions = null;
					// Radio options are joined with '|' only between entries. For example, with
					// addresses 1 and 3 turned on and 2 off, sb becomes
					// "$<addr_1:u>;1|$<addr_3:u>;3", with no leading or doubled separator.
					StringBuffer sb = new StringBuffer();

				// Only add radio button selection if an address is configured
				if(Clib.strEqual(ConfigLib.getSystem("useuseraddress1_global"), "Y"))
				{
					sb.append("$<addr_1:u>;1");
				}
				if(Clib.strEqual(ConfigLib.getSystem("useuseraddress2_global"), "Y"))
				{
					if(sb.length() > 0)
						sb.append('|');
					sb.append("$<addr_2:u>;2");
				}
				if(Clib.strEqual(ConfigLib.getSystem("useuseraddress3_global"), "Y"))
				{
					if(sb.length() > 0)
						sb.append('|');
					sb.append("$<addr_3:u>;3");
				}
				// When no address is turned on, sb is empty, so no primary selector is drawn.
				if ( sb.length() > 0 )
				{
					GroupBoxUnit primaryGroupBox = this.createGroupBox(null, 3);
					setExpandableGroupBox(primaryGroupBox);
					this.addGroupBox(primaryGroupBox);
					LabelFieldUnit primaryLabel = this.createLabelFieldInGroupBox(
						primaryGroupBox, "$<primary:u3> ");
					setAnchorLabelField(primaryLabel, 17);
					this.addLabelField(primaryLabel);

					// The selector starts from the current "UL" value and writes the choice back
					// to "UL" through the data code set on the next line.
					RadioButtonUnit primaryAddr = this.createRadioButtonInGroupBox(primaryGroupBox,
						sb.toString(),getSimpleData("UL"),true);
					setDatacodeRadioButton(primaryAddr, "UL");
					this.addRadioButton(primaryAddr);
					this.newline();
				}

				// Each address gets an expandable outer box and an inner anchored box. The VED
				// list goes into the inner box, and AddVEDList adds it only when a user identifier
				// is present.
				if(Clib.strEqual(ConfigLib.getSystem("useuseraddress1_global"), "Y"))
				{
					// ADDRESS 1 groupbox
					GroupBoxUnit gbAddress1 = this.createGroupBox("$<addr_1:u>",
						0);
					setExpandableGroupBox(gbAddress1);
					this.addGroupBox(gbAddress1);
					GroupBoxUnit gbInnerAddress1 = this.createGroupBoxInGroupBox(
						gbAddress1,null, 3);
					setAnchorGroupBox(gbInnerAddress1, 17);
					this.addGroupBox(gbInnerAddress1);
					AddVEDList(gbInnerAddress1,"LV", VERIFY_ADDRESS_1);
					this.newline();
				}
				if(Clib.strEqual(ConfigLib.getSystem("useuseraddress2_global"), "Y"))
				{
					// ADDRESS 2 groupbox
					GroupBoxUnit gbAddress2 = this.createGroupBox("$<addr_2:u>",
						0);
					setExpandableGroupBox(gbAddress2);
					this.addGroupBox(gbAddress2);
					GroupBoxUnit gbInnerAddress2 = this.createGroupBoxInGroupBox(
						gbAddress2,null, 3);
					setAnchorGroupBox(gbInnerAddress2, 17);
					this.addGroupBox(gbInnerAddress2);
					AddVEDList(gbInnerAddress2,"Lk", VERIFY_ADDRESS_2);
					this.newline();
				}
				if(Clib.strEqual(ConfigLib.getSystem("useuseraddress3_global"), "Y"))
				{
					// ADDRESS 3 groupbox
					GroupBoxUnit gbAddress3 = this.createGroupBox("$<addr_3:u>",
						0);
					setExpandableGroupBox(gbAddress3);
					this.addGroupBox(gbAddress3);
					GroupBoxUnit gbInnerAddress3 = this.createGroupBoxInGroupBox(
						gbAddress3,null, 3);
					setAnchorGroupBox(gbInnerAddress3, 17);
					this.addGroupBox(gbInnerAddress3);
					AddVEDList(gbInnerAddress3,"Ll", VERIFY_ADDRESS_3);
				}
			}
		}
	}

	public
	class DemographicsTab extends ModifyUserTab
	{
		protected void drawScreen()
		{
			if (CommonUserScreen.this.showTab())
			{
				// Category fields are laid out two to a row by counting fields added since the
				// last newline.
				GroupBoxUnit gb1 = this.createGroupBox(null, 3);
				setAnchorGroupBox(gb1, 17);
				this.addGroupBox(gb1);

				// Try to make 2 columns if possible
				int count = 0;

				// User category fields
				if (Clib.strEqual(ConfigLib.getSystem("useusercat1_global"),"Y") )
				{
					// Trace: with cat1 and cat2 on, count reaches 2 and a newline is added before
					// cat3. With only cat1 and cat3 on, count is 1 after cat1, becomes 2 after
					// cat3, and the newline comes after cat3.
					addCategoryField(gb1, "*CAT1", "$<user_cat1:3u>", "PG");
					count++;
				}

				if (Clib.strEqual(ConfigLib.getSystem("useusercat2_global"),"Y") )
				{
					addCategoryField(gb1, "*CAT2", "$<user_cat2:3u>", "PH");
					count++;
				}

				if ( count > 1 )
				{
					newlineToGroupBox(gb1);
					count = 0;
				}

				if (Clib.strEqual(ConfigLib.getSystem("useusercat3_global"),"Y") )
				{
					addCategoryField(gb1, "*CAT3", "$<user_cat3:3u>", "P3");
					count++;
				}

				if ( count > 1 )
				{
					newlineToGroupBox(gb1);
					count = 0;
				}

				if (Clib.strEqual(ConfigLib.getSystem("useusercat4_global"),"Y") )
				{
					addCategoryField(gb1, "*CAT4", "$<user_cat4:3u>", "P4");
					count++;
				}

				// count is not reset here because nothing after this point reads it; cat5 is
				// always followed by the newline added below.
				if ( count > 1 )
				{
					newlineToGroupBox(gb1);
				}



				if (Clib.strEqual(ConfigLib.getSystem("useusercat5_global"),"Y") )
				{
					addCategoryField(gb1, "*CAT5", "$<user_cat5:3u>", "P5");
				}
				// This newline is added whether or not cat5 is shown, so department and birth date
				// always begin a new row.
				newlineToGroupBox(gb1);

				if (Clib.strEqual(ConfigLib.getSystem("useuserdepartment_global"),"Y"))
				{
					WriteFieldUnit department = new WriteFieldUnit(10,10);
					this.addLabeledComponentToGroupBox(gb1,
						"$<department:3u>", 17, null,
						"UN", department);
					upperCaseWriteField(department);
				}

				if (Clib.strEqual(ConfigLib.getSystem("useuserbirth_global"),"Y"))
				{
					// The birth date accepts the single string NEVER as well as a date picked from
					// the BirthDateCalendar gadget, and its input is upper-cased.
					WriteFieldUnit birthday = new WriteFieldUnit(11,10);
					this.setValidWriteField(birthday, "+$<never>;NEVER", SINGLE_STRING);
					this.addLabeledComponentToGroupBox(gb1,
						"$<birth_date:3u>", 17, null,
						"UZ", birthday);
					this.setGadgetWriteField(birthday,new BirthDateCalendar());
					upperCaseWriteField(birthday);
					newlineToGroupBox(gb1);

					addCategoryField(gb1, "*LANG", "$<language:3u>", "Ib");

					// The read-only "uY" field after the language field appears only for the
					// modify workflow, and only when birth dates are in use.
					if (state instanceof ModifyUserState)
						this.addLabeledComponentToGroupBox(gb1,
						"$<cat_cendi_YR:3u>",
							17, null, "uY",new ReadFieldUnit(5));

				}
				else	// don't have birthdate
				{
					// Without birth dates the language field is still shown, so "Ib" is present in
					// both branches.
					addCategoryField(gb1, "*LANG", "$<language:3u>", "Ib");
				}
			}
		}

		/**
		 * Adds a labelled verify field for one category code, checked against the given verify
		 * list, and marks it transparent. All category fields and the language field use this same
		 * layout width.
		 */
		private void addCategoryField(GroupBoxUnit gb1, String verify, String label, String datacode)
		{
			VerifyFieldUnit category = new VerifyFieldUnit(this.stack, verify, 10);
			this.addLabeledComponentToGroupBox(gb1,
				label, 17, null, datacode, category);
			this.setTransparentVerifyField(category);
		}
	}

	// Access tab
	public
	class AccessTab extends ModifyUserTab
	{
		/**
		 * Draws the location, user access and environment verify fields, one to a row, when the
		 * record exists.
		 */
		protected void drawScreen()
		{
			if (CommonUserScreen.this.showTab())
			{
				GroupBoxUnit gb1 = this.createGroupBox(null, 3);
				setAnchorGroupBox(gb1, 17);
				this.addGroupBox(gb1);

				this.addLabeledComponentToGroupBox(gb1,
					"$<locn:3u>",
					17,null, "UT",new VerifyFieldUnit(this.stack, "*LOCN", 10));
				newlineToGroupBox(gb1);

				this.addLabeledComponentToGroupBox(gb1,
					"$<user_access:3u>",
					17,null, "UV",new VerifyFieldUnit(this.stack, "*UACS", 10));
				newlineToGroupBox(gb1);

				this.addLabeledComponentToGroupBox(gb1,
					"$<envn:3u>",
					17,null, "UX",new VerifyFieldUnit(this.stack, "*ENVN", 10));
			}
		}
	}


	// Privilege tab
	public
	class PrivilegeTab extends ModifyUserTab
	{
		/**
		 * Disables the privilege-expiry date field while the "wf" checkbox value is "Y". It is
		 * attached only under the same condition that adds that checkbox.
		 */
		class PrivilegeDateDisableIf implements DisableComparator
		{
			public boolean disable()
			{
				boolean disable = false;

				if (Clib.strEqual(getSimpleData("wf"),"Y") )
				{
						disable = true;
				}
				return disable;
			}
		}

		protected void drawScreen()
		{
			if (CommonUserScreen.this.showTab())
			{
				GroupBoxUnit horizontalGroupBox = this.createGroupBox(null, 3);
				setAnchorGroupBox(horizontalGroupBox, 17);
				this.addGroupBox(horizontalGroupBox);

				// The extend-privilege checkbox appears only in the modify workflow with
				// PROP_USERMOD_WIZEND_EXT_PRIV set to "Y". It starts as "N" and writes to "wf",
				// which PrivilegeDateDisableIf reads.
				if(state instanceof ModifyUserState && Clib.strEqual
					(getProperty("PROP_USERMOD_WIZEND_EXT_PRIV"), "Y"))
				{
					LabelFieldUnit label = createLabelFieldInGroupBox(horizontalGroupBox,
							"$<extend_user_priv:3u>");

					setAnchorLabelField(label, 17);
					this.addLabelField(label);

					CheckBoxUnit check = createCheckBoxInGroupBox(horizontalGroupBox, "N");
					setDatacodeCheckBox(check, "wf");
					setTransparentCheckBox(check);
					this.addCheckBox(check);
					newlineToGroupBox(horizontalGroupBox);
				}

				// The expiry date "UQ" accepts NEVER or a date from the CalendarWithNever gadget.
				WriteFieldUnit privDateField = new WriteFieldUnit(12,12);
				this.setValidWriteField(privDateField, "+$<never>;NEVER", SINGLE_STRING);
				if (state instanceof ModifyUserState &&
					Clib.strEqual(getProperty("PROP_USERMOD_WIZEND_EXT_PRIV"), "Y"))
				{
					this.setDisableIfWriteField(privDateField, new PrivilegeDateDisableIf());
				}
				this.addLabeledComponentToGroupBox(horizontalGroupBox,
						"$<privilege_expires:u3>",
						17,null, "UQ", privDateField);
				this.setGadgetWriteField(privDateField,new CalendarWithNever());
				setTransparentWriteField(privDateField);


				// Password or PIN entry is offered if any one of three tests holds. The first is
				// that the number parsed by Ulib.atoi from _LACC_USER_TYPE is greater than the one
				// parsed from the record's "PC". The second is that the current user is a system
				// administrator. The third is that "UO" equals "FW".
				if ( ( Ulib.atoi(ConfigLib.getSystem("_LACC_USER_TYPE")) > Ulib.atoi( getSimpleData("PC")))||
					((ConfigLib.isSystemAdminUser())) ||
					( Clib.strEqual(getSimpleData("UO"), getSimpleData("FW")) ) )
				{
					// Password takes priority over PIN. The PIN branch runs only when passwords
					// are not configured, PINs are turned on, and the PIN display setting is not
					// "NO".
					if (ConfigLib.isConfiguredToOne("_CFG_USE_PASSWORD") )
					{
						newlineToGroupBox(horizontalGroupBox);

						if(Clib.strEqual(ConfigLib.getSystem("usepassworddisplay_global"), "HIDDEN"))
						{
							this.addLabeledComponentToGroupBox(horizontalGroupBox,
								"$<PASSWORD:3>", 17, null,
								"t7",new PasswordFieldUnit(10,10));
						}
						else
						{
							this.addLabeledComponentToGroupBox(horizontalGroupBox,
								"$<PASSWORD:3>", 17, null,
								"t7",new WriteFieldUnit(10,10));
						}
					}
					else if (Clib.strEqual(ConfigLib.getSystem("usepin_global"), "Y") &&
						(!Clib.strEqual(ConfigLib.getSystem("usepindisplay_global"), "NO")))
					{
						newlineToGroupBox(horizontalGroupBox);

						// A display setting of "HIDDEN" gives a masked field; any other value
						// gives a plain text field. Either way the PIN is upper-cased.
						if(Clib.strEqual(ConfigLib.getSystem("usepindisplay_global"), "HIDDEN"))
						{
							final PasswordFieldUnit pin = new PasswordFieldUnit(10,10) ;
							this.addLabeledComponentToGroupBox(horizontalGroupBox,
								"$<PIN:3>", 17, null, "Uf", pin);
							pin.upperCase();
						}
						else
						{
							final WriteFieldUnit pin = new WriteFieldUnit(10,10) ;
							this.addLabeledComponentToGroupBox(horizontalGroupBox,
								"$<PIN:3>", 17, null, "Uf", pin);
							pin.upperCase();
						}
					}
				}

				// Override password field for "OB"; its input is upper-cased.
				PasswordFieldUnit overriddenpwd = new PasswordFieldUnit(12,10);
				this.addLabeledComponentToGroupBox(horizontalGroupBox,
					"$<override:u3>",
					17, null, "OB",overriddenpwd);
				upperCasePasswordField(overriddenpwd);
				newlineToGroupBox(horizontalGroupBox);

				newlineToGroupBox(horizontalGroupBox);
				newlineToGroupBox(horizontalGroupBox);

				// The password-history read-only fields appear only when _CFG_USE_PASSWORD is
				// exactly "1".
				if (Clib.strEqual(ConfigLib.getConfig("_CFG_USE_PASSWORD"), "1"))
				{
					// Each read-only width comes from the current value's length, through
					// getFieldLength.
					int datesize = getFieldLength("U8",10);
					this.addLabeledComponentToGroupBox(horizontalGroupBox,
							"$<date_modified:3u>", 17, null,
							"U8", new ReadFieldUnit(datesize));
					newlineToGroupBox(horizontalGroupBox);
					newlineToGroupBox(horizontalGroupBox);

					datesize = getFieldLength("U9",10);
					this.addLabeledComponentToGroupBox(horizontalGroupBox,
							"$<last_failed:3u>", 17, null,
							"U9", new ReadFieldUnit(datesize));

					datesize = getFieldLength("U0",10);
					this.addLabeledComponentToGroupBox(horizontalGroupBox,
							"$<failed_logins:3u>", 17, null,
							"U0", new ReadFieldUnit(datesize));
					newlineToGroupBox(horizontalGroupBox);
					newlineToGroupBox(horizontalGroupBox);

				}

				// The user status choices come from a flow that builds the list rather than from a
				// fixed verify list.
				VerifyFieldUnit uservuf = new VerifyFieldUnit(this.stack,
					"FLOW:Wizards.workflows.Circwfs.BuildUserStatusModifyList", 10, false);
				// Turns caching off for this verify field with setCacheVerifyField(false).
				this.setCacheVerifyField(uservuf, false);
				this.addLabeledComponentToGroupBox(horizontalGroupBox,
					"$<status:u3>",
					17, null, "UJ", uservuf);
				newlineToGroupBox(horizontalGroupBox);


		        // The claims-returned count "Uo" is a four-character field whose value is bounded
		        // by the MinMax gadget.
		        WriteFieldUnit claimsReturned = new WriteFieldUnit(4, 4);
		        this.addLabeledComponentToGroupBox(horizontalGroupBox,
		                "$<claims_returned:u3>",
		                17, null, "Uo", claimsReturned);
		        this.setGadgetWriteField(claimsReturned, new MinMax(0, 32768, 0));

				// A second override field, bound to "OA", follows the status and claims-returned
				// fields.
				overriddenpwd = new PasswordFieldUnit(12,10);
				this.addLabeledComponentToGroupBox(horizontalGroupBox,
					"$<override:u3>",
					17, null, "OA",overriddenpwd);
				upperCasePasswordField(overriddenpwd);
				newlineToGroupBox(horizontalGroupBox);

		        // The web authentication ID "Q5" and its override field "On" appear in every
		        // workflow except modify, where PROP_USERMOD_WEB_AUTH_ID must be "Y".
		        if ((!(state instanceof ModifyUserState)) || Clib.strEqual(getProperty("PROP_USERMOD_WEB_AUTH_ID"),"Y"))
		        {
		            WriteFieldUnit beidField = new WriteFieldUnit(20,60);

		            this.addLabeledComponentToGroupBox(horizontalGroupBox,
		                    "$<web_authentication:u3>",
		                    17, null, "Q5", beidField);
		            PasswordFieldUnit overridebeidpwd = new PasswordFieldUnit(12,10);
		            this.addLabeledComponentToGroupBox(horizontalGroupBox,
		                    "$<override:u3>",
		                    17, null, "On", overridebeidpwd);
		            upperCasePasswordField(overridebeidpwd);
		        }
			} // end if showTab()
		}// end draw screen

		/**
		 * Sizes a read-only field to its data. It returns 0 when the data code has no value;
		 * otherwise it returns the length plus one, capped at defaultLen. For example, a
		 * 7-character value gives 8, and a 15-character value with default 10 gives 10.
		 */
		private int getFieldLength(String fieldName, int defaultLen)
		{
			int fieldLen = 0;
			if(getSimpleData(fieldName) != null)
			{
				fieldLen = getSimpleData(fieldName).length() + 1;
				if (fieldLen > defaultLen)
				{
					fieldLen = defaultLen;
				}
			}
			return fieldLen;
		} // end getFieldLength(fieldname,defaultlength)
	} // end PrivilegeTab


	 /** Disables the identify user block for a helper, or for a copy
	  *  that is already flagged for update
	  */
	 private class UserDisableIf implements DisableComparator
	 {
			public boolean disable()
			{
						boolean disable = false;

						// if it is a helper OR its copyuserstate and there is already an update flag in the changed fields
						if ( (helper) || (state instanceof CopyUserState && Clib.strEqual(getSimpleData("wd"),"Y") ) )
						{
							// For a copy, a "wd" value of "Y" disables the block, as does any
							// helper screen.
							disable = true;
						}

						return disable;
			}
	 }  // end UserDisableIf

	// Pseudo-tab used to identify user on the header block
	public
	class UserHeader extends IdentifyUserBase
	{
		/**
		 * The basic user block is always drawn. The identify section is skipped only for a
		 * RegisterNewUserState that is not also a CopyUserState.
		 */
		protected void drawScreen()
		{
				this.addScreenBlock(this.createScreenBlock(new BasicUserBlock()));
				this.newline();
				if (!(state instanceof RegisterNewUserState) || state instanceof CopyUserState )
				{
					drawIdentifyUser();
				}
		}

		/**
		 * Chooses one of three layouts. A copy whose new record exists gets a read-only summary. A
		 * copy that has not yet created its record gets editable source and new-ID fields. Any
		 * other state, except a register workflow whose record exists, gets the shared identify
		 * block.
		 */
		private void drawIdentifyUser()
		{
			boolean isCopy = state instanceof CopyUserState;

			GroupBoxUnit gb1 = this.createGroupBox(isCopy ? "$<copy_new_user_from:u>" :
					"$<identify_user:u>" ,0);
			setExpandableGroupBox(gb1);
			this.addGroupBox(gb1);
		    WriteFieldUnit wfu;
			// After the copy is created, "wx" is shown read-only, labelled as a user ID or an
			// alternate ID depending on useuserid_global.
			if (isCopy && ((CopyUserState) state).isNewUserRecordCreated() )
			{
        		GroupBoxUnit gbInner = this.createGroupBoxInGroupBox(gb1,null,3);
		        gbInner.setAnchor(17);
		        this.addGroupBox(gbInner);
				if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y"))
				{
					this.addLabeledComponentToGroupBox(gbInner,
						"$<userID:3u>", 17,
						null, "wx", new ReadFieldUnit(30));
				}
				else
				{
					this.addLabeledComponentToGroupBox(gbInner,
						"$<altID:3u>", 17, null,
						"wx", new ReadFieldUnit(30));
				}

				if (Clib.strEqual(ConfigLib.getSystem("dspuseraddress_global"), "Y"))
				{
					drawUserPrimaryAddress(gb1);
				}
   			}
			else if ( isCopy && (state instanceof CopyUserState || state instanceof ModifyUserState))
			{
        		// The source user is entered as "UO" or as "Uk", depending on useuserid_global,
        		// and both are checked against the same barcode policy as the other user ID
        		// fields.
        		GroupBoxUnit gbInner = this.createGroupBoxInGroupBox(gb1,null,3);
		        gbInner.setAnchor(17);
		        this.addGroupBox(gbInner);

				wfu = new WriteFieldUnit(20,20);
				if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y"))
				{
					this.addLabeledComponentToGroupBox(gbInner,
						"$<userID:3u>", 17,
						null, "UO",wfu);
				}
				else
				{
					this.addLabeledComponentToGroupBox(gbInner,
						"$<altID:3u>", 17, null,
						"Uk",wfu);
				}


				if ("2".equals(ConfigLib.getConfig("_CFG_BARCODE_VALIDATION")))
				{
					BarcodeBARFEntry bbe = BarcodeValidation.getInstance().
						getBarcodeFormatPolicy(getProperty("PROP_BARCODE_SUBFORMAT_USER"));
					if (bbe != null)
					{
						wfu.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_USER"),
							getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"),bbe);
					}
				}

				upperCaseWriteField(wfu);
				// The "current user" button is added only when four things hold: the current-user
				// API has a user, this is not a new registration, the outer disableIf is null or
				// reports false, and neither "UO" nor "Uk" holds a value yet.
				if (CurrentAPI.isCurrentUserAvailable() &&
					! CommonUserScreen.this.newRegistration &&
					(CommonUserScreen.this.disableIf == null || ! CommonUserScreen.this.disableIf.disable()))
				{
					if ( missingRequiredSimpleData("UO")	&&
						missingRequiredSimpleData("Uk") )
					{
						this.addLabeledComponentToGroupBox(gbInner,
							"       $<current:3u> ",
							17, null, null,
							createCurrentButtonWithBorder(507, this) );
					}
				}
				this.newlineToGroupBox(gbInner);


				// The new user's ID for the copy is entered in "UU" with the same barcode and
				// upper-case handling as the source field.
				wfu = new WriteFieldUnit(20,20);
				this.addLabeledComponentToGroupBox(gbInner,
					"$<A116:3u>",
					17, null, "UU",wfu);

				if ("2".equals(ConfigLib.getConfig("_CFG_BARCODE_VALIDATION")))
				{
					BarcodeBARFEntry bbe = BarcodeValidation.getInstance().
						getBarcodeFormatPolicy(getProperty("PROP_BARCODE_SUBFORMAT_USER"));
					if (bbe != null)
					{
						wfu.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_USER"),
							getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"),bbe);
					}
				}

				upperCaseWriteField(wfu);

			} // end drawing controls for CopyUserState
			else if ( !(state instanceof RegisterNewUserState) ||
					  !((RegisterNewUserState) state).isUserRecordCreated() )
			{
				// UserDisableIf makes the identify block read-only for helpers and for copies
				// already flagged with "wd".
				this.addScreenBlock(this.createScreenBlockInGroupBox(gb1,new IdentifyUserBlock(new UserDisableIf())));
				this.newlineToGroupBox(gb1);
			}
			this.newline();


		}

	} // end UserHeader


     public class AccountabilityTab extends ModifyUserTab
     {
         protected void drawScreen()
         {
			// The whole tab depends on the record's "gx" value being "Y" as well as on the record
			// existing.
			if (Clib.strEqual(getSimpleData("gx"),"Y") && CommonUserScreen.this.showTab())
			{
				GroupBoxUnit gbAccountability = this.createGroupBox(null, 3);
				setGridSizeGroupBox(gbAccountability,1,1);
				setExpandableGroupBox(gbAccountability);
				this.addGroupBox(gbAccountability);

				GroupBoxUnit gbCreateInfo = createGroupBoxInGroupBox(gbAccountability,
					null, 3);
				setAnchorGroupBox(gbCreateInfo, 17);
				this.addGroupBox(gbCreateInfo);

		        this.addLabeledComponentToGroupBox(gbCreateInfo,
		            "$<created_by:3u>",17,null,
		            "gl", 
			        new ReadFieldUnit(10));

			    this.addLabeledComponentToGroupBox(gbCreateInfo,
		            "$<date_created:u3>",17,null,
		            "gm", 
			        new ReadFieldUnit(10));
				newlineToGroupBox(gbCreateInfo);

				// The "modified by" and "date modified" fields appear only once a modification
				// date "go" exists.
				if (isSimpleDataPresent("go"))
				{
					this.addLabeledComponentToGroupBox(gbCreateInfo,
		              "$<modified_by:3u>",17,null,
		              "gp", new ReadFieldUnit(10));

					this.addLabeledComponentToGroupBox(gbCreateInfo,
			              "$<date_modified:u3>",17,null,
			              "go", new ReadFieldUnit(10));
					newlineToGroupBox(gbCreateInfo);
				}

				this.addLabeledComponentToGroupBox(gbCreateInfo,
		              "$<clrnc:3u>",17,null,
											"gj",new VerifyFieldUnit(this.stack, "*CLRN", 16));

				this.addLabeledComponentToGroupBox(gbCreateInfo,
		              "$<patron_type:3u>",17,null,
											"gw",new VerifyFieldUnit(this.stack, "+INTERNAL|+EXTERNAL", 16));
				newlineToGroupBox(gbCreateInfo);

				this.addLabeledComponentToGroupBox(gbCreateInfo,
		              "$<clearance_modified_by:3u>",17,null,
					 "gk",new ReadFieldUnit(10));

				this.addLabeledComponentToGroupBox(gbCreateInfo,
		              "$<date_modified:3u>",17,null,
					 "gn",new ReadFieldUnit(10));
				newlineToGroupBox(gbCreateInfo);

				this.addLabeledComponentToGroupBox(gbCreateInfo,
		              "$<clearance_authority:3u>",17,null,
					 "gq",new WriteFieldUnit(40,60));
				newlineToGroupBox(gbCreateInfo);

				// The social security number and citizenship fields share one row, and each
				// depends on its own system switch; the newline after them is always added.
				if (Clib.strEqual(ConfigLib.getSystem("useusersocialsecno_global"),"Y"))
				{
		              WriteFieldUnit secNoField = new WriteFieldUnit(11,11);
		              this.addLabeledComponentToGroupBox(gbCreateInfo,
		                  "$<social_security_no:3u>",
		                   17, null,  "hJ",secNoField);
		             upperCaseWriteField(secNoField);
				}

				if (Clib.strEqual(ConfigLib.getSystem("useusercitizenship_global"),"Y"))
				{
					this.addLabeledComponentToGroupBox(gbCreateInfo,
		              "$<citizenship:3u>", 17, null,
				 	"gz",new VerifyFieldUnit(this.stack, "*CITZ", 10));
				}
				newlineToGroupBox(gbCreateInfo);

				if (Clib.strEqual(ConfigLib.getSystem("useuseracctbirthdate_global"),"Y") )
    			{
		              WriteFieldUnit wf = new WriteFieldUnit(10,10);
		              this.addLabeledComponentToGroupBox(gbCreateInfo,
		                              "$<birth_date:3u>", 17, null,
		                              "hK", wf);
		               upperCaseWriteField(wf);
		               this.setGadgetWriteField(wf,new BirthDateCalendar());

		               newlineToGroupBox(gbCreateInfo);
				}

				if (Clib.strEqual(ConfigLib.getSystem("useuseracctbirthplace_global"),"Y"))
				{
					this.addLabeledComponentToGroupBox(gbCreateInfo,
							"$<birth_place:3u>",17,null,
		              "hL",new VarlenFieldUnit(40,60));
				}
				newlineToGroupBox(gbAccountability);

				// Each restriction VED block is drawn only when its list, "Li" or "Lj", is
				// present, and its position display is turned off.
				if (isListPresent("Li"))
				{
					AccountabilityVEDBlock ved = new AccountabilityVEDBlock(getCurrentState(),
													"Li",
													"*RSTR",
													"$<acnt_access_restrictions:u>");
					ved.setPosition(false);
					this.addScreenBlock(this.createScreenBlockInGroupBox(gbAccountability,ved));
				}

				newlineToGroupBox(gbAccountability);

				if (isListPresent("Lj"))
				{
					AccountabilityVEDBlock ved = new AccountabilityVEDBlock(getCurrentState(),
													"Lj",
													"*NDTK",
													"$<D673>");
					ved.setPosition(false);

					this.addScreenBlock(this.createScreenBlockInGroupBox(gbAccountability,ved));
				}

			} // End Showtab()
         }
     }

     public class OutreachTab extends ModifyUserTab
     {
         /**
          * Has three outcomes, with && binding before ||. With no existing record, nothing is
          * drawn. With a record but neither route "vA" nor creation date "vK", only the
          * add-outreach checkbox and two fields are shown, and they stay disabled until that box
          * is ticked. Otherwise the full outreach form is drawn.
          */
         protected void drawScreen()
         {
			if ( missingRequiredSimpleData("vA") && missingRequiredSimpleData("vK") ||
				!CommonUserScreen.this.showTab())
			{
				if (CommonUserScreen.this.showTab())
				{
					GroupBoxUnit outreach = this.createGroupBox(null,3);
					setAnchorGroupBox(outreach, 17);
					this.addGroupBox(outreach);
					// The checkbox writes "U3", the value OutreachDisableIf reads to decide
					// whether the route and total fields are enabled.
					this.addCheckBoxToGroupBox(outreach, " $<add_outreach_info:u>",
						"U3", true, false);
					this.newline();

					GroupBoxUnit outreach1 = this.createGroupBox(null,3);
					setAnchorGroupBox(outreach1, 17);
					this.addGroupBox(outreach1);
					VerifyFieldUnit routetype1 = new VerifyFieldUnit(this.stack, "*ORRT", 10);
					this.addLabeledComponentToGroupBox(outreach1,
						"$<route:3u>",17,null,
						"vA",routetype1);
					// A single comparator instance controls both the route and total fields, so
					// they are enabled and disabled together.
					OutreachDisableIf odi = new OutreachDisableIf();
					this.setDisableIfVerifyField(routetype1, odi);

					WriteFieldUnit newtotal1 = new WriteFieldUnit(5,5);
					this.addLabeledComponentToGroupBox(outreach1,
						"$<total_items_requested:3u>",
						17,null,"vE",newtotal1);
					this.setGadgetWriteField(newtotal1, new MinMax(0, 32768, 0));
					this.setDisableIfWriteField(newtotal1, odi);
				} // showtab
			}
			else if(CommonUserScreen.this.showTab())
			{
				// Full form for a user who already has outreach data: route, requested total,
				// status dates, delivery and skip dates, and read-only counts.
				GroupBoxUnit outreach2 = this.createGroupBox(null,3);
				setAnchorGroupBox(outreach2, 17);
				this.addGroupBox(outreach2);

				VerifyFieldUnit routetype = new VerifyFieldUnit(this.stack, "*ORRT", 10);
				this.addLabeledComponentToGroupBox(outreach2,
					"$<route:3u>",
					17,null, "vA",routetype);

				WriteFieldUnit newtotal = new WriteFieldUnit(5,5);
				this.addLabeledComponentToGroupBox
					(outreach2,
					"$<total_items_requested:3u>",
					17,
					null,
					"vE",
					newtotal);
				this.setGadgetWriteField(newtotal, new MinMax(0, 32768, 0));
				newlineToGroupBox(outreach2);


				this.addLabeledComponentToGroupBox(outreach2,
					"$<date_created:3u>",17,null,
					"vK", new ReadFieldUnit(10));

				this.addCheckBoxToGroupBox(outreach2,
		                  " $<active_status:u>",
		                  "vC",true);

				this.addLabeledComponentToGroupBox(outreach2,
					"$<date_inactive:3u>",17,null,
					"vD", new ReadFieldUnit(10));

				this.addLabeledComponentToGroupBox(outreach2,
					"$<date_modified:3u>",17,null,
					"vL", new ReadFieldUnit(10));
				newlineToGroupBox(outreach2);


				// Each delivery and skip date accepts NEVER or a date from the CalendarWithNever
				// gadget.
				WriteFieldUnit lastdeliveryfield = new WriteFieldUnit(10,10);
				this.setValidWriteField(lastdeliveryfield, "+$<never>;NEVER", SINGLE_STRING);
				this.addLabeledComponentToGroupBox(outreach2,
					"$<last_delivery_date:3u>",
					17,null, "vI",lastdeliveryfield);
				this.setGadgetWriteField(lastdeliveryfield,new CalendarWithNever());


				WriteFieldUnit startskipdatefield = new WriteFieldUnit(10,10);
				this.setValidWriteField(startskipdatefield, "+$<never>;NEVER", SINGLE_STRING);
				this.addLabeledComponentToGroupBox(outreach2,
					"$<start_skip_date:3u>",
					17,null, "vM",startskipdatefield);
				this.setGadgetWriteField(startskipdatefield,new CalendarWithNever());
				newlineToGroupBox(outreach2);


				WriteFieldUnit nextdeliveryfield = new WriteFieldUnit(10,10);
				this.setValidWriteField(nextdeliveryfield, "+$<never>;NEVER", SINGLE_STRING);
				this.addLabeledComponentToGroupBox(outreach2,
					"$<next_delivery_date:3u>",
					17,null, "vJ",nextdeliveryfield);
				this.setGadgetWriteField(nextdeliveryfield,new CalendarWithNever());


				WriteFieldUnit endskipdatefield = new WriteFieldUnit(10,10);
				this.setValidWriteField(endskipdatefield, "+$<never>;NEVER", SINGLE_STRING);
				this.addLabeledComponentToGroupBox(outreach2,
					"$<end_skip_date:3u>",
					17,null, "vN",endskipdatefield);
				this.setGadgetWriteField(endskipdatefield,new CalendarWithNever());
				newlineToGroupBox(outreach2);


				// The interest count "vH" and the selected-item total "vF" are read-only here.
				this.addLabeledComponentToGroupBox
					(outreach2,
					"$<num_interests:3u>",
					17,null, "vH",
					new ReadFieldUnit(5));
                this.addLabeledComponentToGroupBox
					(outreach2,
					"$<total_items_selected:3u>",
					17,null, "vF", new ReadFieldUnit(5));
				newlineToGroupBox(outreach2);

			}
         }

         /**
          * Reads the "U3" checkbox each time it is asked, which keeps "d8" in step with the box on
          * every check.
          */
         class OutreachDisableIf implements DisableComparator
 		{
				public boolean disable()
			{
				// Starts disabled, so a missing "U3" value keeps the fields disabled and leaves
				// "d8" untouched.
				boolean disable = true;

				// copy the update flag into "d8"; enabled only when the flag is Y
				String yesno = getSimpleData("U3");
				if ( yesno != null )
				{
					setSimpleData("d8",yesno);
					if ( Clib.strEqual(yesno,"Y") )
						disable = false;
				}
				return disable;
			}
		 }
     }


	  /**
	   *  Extended information entries of the user
	   */
		public
	  	class ExtendedInfoTab extends ModifyUserTab
	    {
	        /**
	         * Draws the extended-info VED list "LC". Passing VERIFY_EXTENDED_INFO makes AddVEDList
	         * mark the active and inactive ID entries before building the block.
	         */
	        protected void drawScreen()
	        {
	        	if (CommonUserScreen.this.showTab())
	        	{
	 		    	GroupBoxUnit extLocation = createGroupBox(null,3);
			   	    setAnchorGroupBox(extLocation, 17);

				    this.addGroupBox(extLocation);
	        		AddVEDList(extLocation,"LC",VERIFY_EXTENDED_INFO);
	        	}
	        }

	    }


	// User group membership tab
	public
	class UsergroupMembershipTab extends ModifyUserTab
	{
		protected void drawScreen()
		{
			if (CommonUserScreen.this.showTab())
			{
				GroupBoxUnit gb1 = this.createGroupBox(null, 3);
				setAnchorGroupBox(gb1, 17);
				this.addGroupBox(gb1);

				// use the first group entry, creating one if there is none
				DataList groupEntry = getListEntry("lv", 0);
				// Every field on this tab is bound to the first "lv" entry rather than to
				// top-level data; when the list has no entries, one is created at the FIRST
				// position so the fields have somewhere to write.
				if (groupEntry == null)
				{
					groupEntry = createListEntry("lv", FIRST);
				}

				// The group name is upper-cased and picked through a SingleGroupWizard built on
				// the outer gadgetUserGroup list.
				WriteFieldUnit groupName = new WriteFieldUnit(20,20);
				upperCaseWriteField(groupName);
				this.addLabeledComponentToGroupBox(gb1,
					"$<ugrp_name:3>", 17, groupEntry, "P8", groupName);
				this.setGadgetWriteField(groupName, new SingleGroupWizard(CommonUserScreen.this.gadgetUserGroup));
				setTransparentWriteField(groupName);
				newlineToGroupBox(gb1);

				// The responsibility policy is checked against its verify list, while the level
				// "4p" and type "4k" below it are read-only.
				VerifyFieldUnit respPolicy = new VerifyFieldUnit(this.stack, "*RSPB", 10, true);
				this.addLabeledComponentToGroupBox(gb1,
					"$<resp_policy_tt:3>", 17, groupEntry, "4d", respPolicy);
				this.setTransparentVerifyField(respPolicy);
				newlineToGroupBox(gb1);

				this.addLabeledComponentToGroupBox(gb1,
					"$<resp_level_tt:3>", 17, groupEntry, "4p", new ReadFieldUnit(30));
				newlineToGroupBox(gb1);

				this.addLabeledComponentToGroupBox(gb1,
					"$<resp_type_tt:3>", 17, groupEntry, "4k", new ReadFieldUnit(30));
				newlineToGroupBox(gb1);

				// Each permission checkbox starts from "N", writes to its own entry code in the
				// group entry, and sits in grid column 1.
				CheckBoxUnit displayCharges = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(displayCharges, groupEntry, "4e");
				setLabelCheckBox(displayCharges, "$<display_charges_tt>");
				setGridPositionCheckBox(displayCharges, 1, -1);
				this.addCheckBox(displayCharges);
				newlineToGroupBox(gb1);

				CheckBoxUnit displayHolds = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(displayHolds, groupEntry, "4f");
				setLabelCheckBox(displayHolds, "$<display_holds_tt>");
				setGridPositionCheckBox(displayHolds, 1, -1);
				setTransparentCheckBox(displayHolds);
				this.addCheckBox(displayHolds);
				newlineToGroupBox(gb1);

				CheckBoxUnit checkoutHolds = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(checkoutHolds, groupEntry, "4g");
				setLabelCheckBox(checkoutHolds, "$<checkout_holds_tt>");
				setGridPositionCheckBox(checkoutHolds, 1, -1);
				setTransparentCheckBox(checkoutHolds);
				this.addCheckBox(checkoutHolds);
				newlineToGroupBox(gb1);

				CheckBoxUnit removeHolds = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(removeHolds, groupEntry, "4q");
				setLabelCheckBox(removeHolds, "$<remove_holds_tt>");
				setGridPositionCheckBox(removeHolds, 1, -1);
				setTransparentCheckBox(removeHolds);
				this.addCheckBox(removeHolds);
				newlineToGroupBox(gb1);

				CheckBoxUnit displayBills = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(displayBills, groupEntry, "4h");
				setLabelCheckBox(displayBills, "$<display_bills_tt>");
				setGridPositionCheckBox(displayBills, 1, -1);
				setTransparentCheckBox(displayBills);
				this.addCheckBox(displayBills);
				newlineToGroupBox(gb1);

				CheckBoxUnit payBills = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(payBills, groupEntry, "4i");
				setLabelCheckBox(payBills, "$<pay_bills>");
				setGridPositionCheckBox(payBills, 1, -1);
				setTransparentCheckBox(payBills);
				this.addCheckBox(payBills);
				newlineToGroupBox(gb1);

				CheckBoxUnit noticeMaster = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(noticeMaster, groupEntry, "4j");
				setLabelCheckBox(noticeMaster, "$<notice_master_tt>");
				setGridPositionCheckBox(noticeMaster, 1, -1);
				this.addCheckBox(noticeMaster);
				newlineToGroupBox(gb1);

				CheckBoxUnit allowGroupChoice = createCheckBoxInGroupBox(gb1, "N");
				setEntryCodeCheckBox(allowGroupChoice, groupEntry, "P6");
				setLabelCheckBox(allowGroupChoice, "$<allow_group_choice_tt>");
				setGridPositionCheckBox(allowGroupChoice, 1, -1);
				this.addCheckBox(allowGroupChoice);
				newlineToGroupBox(gb1);
			}
		}
	}



}// end CommonUserScreen
