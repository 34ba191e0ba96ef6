/*
 * Builds a screen for removing holds from an item: an item block at the top, an identify-item
 * group, then a group with a select-all check box and a table of holds fed from list "ld". Which
 * table columns exist depends on configuration values and one property, so later column indexes
 * shift with the optional ones. The glossary and disable rules are set only after addTable, by
 * index. Two inner comparators read the screen's data to decide when the identify block and the
 * remove column are disabled.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.UserHoldTableGlossaryInfo;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class RemoveItemHoldScreen extends BasicScreen {
	protected void drawScreen() {
		addScreenBlock(createScreenBlock(new BasicItemBlock(true)));
		newline();

		GroupBoxUnit allGroups;
		allGroups = createGroupBox(null, 3);
		setExpandableGroupBox(allGroups);
		addGroupBox(allGroups);
		
		GroupBoxUnit identifyGroupBox;
		identifyGroupBox = createGroupBoxInGroupBox(allGroups, "$<identify_item:u>", 0);
		setExpandableGroupBox(identifyGroupBox);
		addGroupBox(identifyGroupBox);
		
		// The comparator instance is shared with IdentifyItemBlock, which queries it to decide
		// when to disable its fields.
		IdentifyItemDisableIf iidi = new IdentifyItemDisableIf();
		addScreenBlock(createScreenBlockInGroupBox(identifyGroupBox,new IdentifyItemBlock(iidi, true, false)));
				
		newlineToGroupBox(allGroups);
		newline();

		boolean reserves = false;
		// Ten is the most columns the code can add: wa, UO, UA, HK, HI, wm, HO, h4, h5 and 4N.
		int columnCount = 10;
		
		final RemoveColumnDisableIf rcdi = new RemoveColumnDisableIf();
		
		// The same flag decides both whether the HI column exists and which index later gets the
		// hold glossary.
		if(Clib.strEqual(ConfigLib.getConfig("_CFG_RESERVES"),"1"))
			reserves =true;

		GroupBoxUnit userSearchGroupBox,labeledUserSearchGroupBox;

		userSearchGroupBox = createGroupBox(" $<list_of_holds_cs> ",0);
		setExpandableGroupBox(userSearchGroupBox);
		addGroupBox(userSearchGroupBox);
		labeledUserSearchGroupBox = createGroupBoxInGroupBox(userSearchGroupBox,"",2);
		setAnchorGroupBox(labeledUserSearchGroupBox,17);
		addGroupBox(labeledUserSearchGroupBox);
		// The select-all check box starts at "N" and writes its state to data code wr.
		CheckBoxUnit checkBoxUnit = createCheckBoxInGroupBox(labeledUserSearchGroupBox, "N");
		setLabelCheckBox(checkBoxUnit, " $<select_all:u>");
		setDatacodeCheckBox(checkBoxUnit, "wr");
		setTransparentCheckBox(checkBoxUnit);
		this.addCheckBox(checkBoxUnit);
		newlineToGroupBox(userSearchGroupBox);
		
		GroupBoxUnit unlabeledListGroupBox;
		unlabeledListGroupBox = createGroupBoxInGroupBox(userSearchGroupBox,null,3);
		setExpandableGroupBox(unlabeledListGroupBox);
		addGroupBox(unlabeledListGroupBox);

		TableUnit tableUnit;

		tableUnit = createTableInGroupBox(unlabeledListGroupBox, "ld", columnCount); 
		sortTable(tableUnit, true, -1);
		setExpandableTable(tableUnit);
			// Remove
			addColumnTable(tableUnit, "wa", 
					"$<remove:c>", 
					1, true);
			// UserID
			addColumnTable(tableUnit, "UO", 
					"$<userID:c>", 
					0, false);
			// User Name
			addColumnTable(tableUnit, "UA", 
					"$<user_name:c>", 
					0, false);
			// Level
			addColumnTable(tableUnit, "HK", "$<level:c>",
					0, false, "+$<copy_uc>;COPY|+$<call_uc>;CALL|+$<volume_uc>;VOLUME|+$<title_uc>;TITLE|+$<system_uc>;SYSTEM|");
			// Reserve
			if(reserves) 
				addColumnTable(tableUnit, "HI", 
					"$<reserve:c>", 
					1, false);
			// Status
			addColumnTable(tableUnit,"wm",
					"$<status:c>",
					0,
					false);
			// Pickup At:
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
				// Pickup-at column only on multi-library setups, where _CFG_MULTI is "1".
				addColumnTable(tableUnit, "HO",
						"$<pickup_at:u>",
						5,
						false);		
			}
			// Suspended dates
			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0") &&
					Clib.strEqual(getProperty("PROP_USERDISP_DISP_SUSP_DATES_S"), "Y")) { 
				// Suspension and unsuspension date columns are added as a pair, only when demand
				// management is not configured to "0" and the display property is "Y".
				addColumnTable(tableUnit, "h4",
						"$<P1103:u>",
						5,
						false);
				// unsuspended
				addColumnTable(tableUnit, "h5",
						"$<unsuspended:u>",
						5,
						false);				
			}
			// Mail Service
			if (ConfigLib.isConfigured("_CFG_BOOKS_BY_MAIL", "1"))
				addColumnTable(tableUnit, "4N",
						"$<mail_service:u>",
						0,
						false);
		addTable(tableUnit);
		// Column 1 is the user ID column UO, which holds that index whatever options are on.
		setTableGlossaryColumn(tableUnit, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
		// The reserve column sits at index 4 when present, so every later column index moves up by
		// one. With reserves, the glossary goes on 5; without reserves, it goes on 4. The disable
		// rule always goes on the remove column 0.
		if(reserves) {
			setTableGlossaryColumn(tableUnit,5,new UserHoldTableGlossaryInfo(25)); 
			setDisableIfTableColumn(tableUnit, 0, rcdi);
		}
		else 
		{
			setTableGlossaryColumn(tableUnit,4, new UserHoldTableGlossaryInfo(25));
			setDisableIfTableColumn(tableUnit, 0, rcdi);
		}
	}
	/**
	 * Disables only when missingRequiredSimpleData reports true for "NQ" and false for "IQ"; every
	 * other combination leaves the block enabled.
	 */
	class IdentifyItemDisableIf implements DisableComparator {
		public boolean disable() {

			boolean disable = false;
			if(missingRequiredSimpleData("NQ") && !missingRequiredSimpleData("IQ"))
				disable = true;

			return disable;
		}
	}
	
	/**
	 * The remove column is disabled only while data code wf holds exactly "Y"; any other value,
	 * empty included, keeps it enabled.
	 */
	class RemoveColumnDisableIf implements DisableComparator {
		public boolean disable() {
			boolean disable = false;
			
			if (Clib.strEqual(getSimpleData("wf"),"Y")) {
				disable = true;
			}
			return disable;
		}
	}
}
