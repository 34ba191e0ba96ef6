/*
 * Lays out the user address screen as a header plus one center tab chosen by the top tab id 1, 2
 * or 3. Each tab shows one address list in an entry block. The header holds the basic user block,
 * the identify-user block and an address selector built from the three useuseraddress system
 * settings. The editable and helper flags only change the header, where either can switch
 * identify-user to its enhanced read-only form. A tab adds its address list only once a user is
 * identified.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * User Address Screen
 */
public class UserAddressScreen extends CompositeScreen {
	public static final int ADDRESS_ONE_FOLDER_ID = 1;
	public static final int ADDRESS_TWO_FOLDER_ID = 2;
	public static final int ADDRESS_THREE_FOLDER_ID = 3;
	private boolean editable = true;
	private boolean helper = false;

	public UserAddressScreen(boolean editable, boolean helper) {
		this.editable = editable;
		this.helper = helper;
	}

	/**
	 * Leaves the field defaults in place: editable and not a helper.
	 */
	public UserAddressScreen() {
	}

	protected void drawScreen() {
		ScreenBlock h = new AddressHeader();
		addHeaderBlock(h);

		// When the top tab matches none of the three ids, no center block is drawn.
		if (isTopTab(ADDRESS_ONE_FOLDER_ID)) {
			ScreenBlock t = new AddressOneTab();
			addCenterBlock(t);
		} else if (isTopTab(ADDRESS_TWO_FOLDER_ID)) {
			ScreenBlock t = new AddressTwoTab();
			addCenterBlock(t);
		} else if (isTopTab(ADDRESS_THREE_FOLDER_ID)) {
			ScreenBlock t = new AddressThreeTab();
			addCenterBlock(t);
		}
	}

	public class AddressHeader extends ScreenBlock {
		protected void drawScreen() {
			// Draw the basic user block
			ScreenBlock bbb = new BasicUserBlock();
			addScreenBlock(createScreenBlock(bbb));
			newline();

			GroupBoxUnit gMain = createGroupBox("$<identify_user:u>",
					0);
			setExpandableGroupBox(gMain);
			addGroupBox(gMain);
			// Read-only when the screen is not editable or runs as a helper.
			boolean enhancedReadOnly = (!editable || helper);
			ScreenBlock b1 = new IdentifyUserBlock(enhancedReadOnly);
			addScreenBlock(createScreenBlockInGroupBox(gMain, b1));
			
			newline();

			// create the address folder sheet block:

			GroupBoxUnit gFolder = createGroupBox(null, 3);
			setAnchorGroupBox(gFolder, 17);
			addGroupBox(gFolder);

			// Only one of label and rb gets set: rb whenever the branch below offers two or more
			// addresses, label otherwise. For example, with address 1 at N, 2 at Y and 3 at N, the
			// label shows address 2. With address 1 at N and address 2 not Y, address 3 is shown
			// whatever its own setting. Any address 1 value other than N counts as enabled.
			String label = "";
			RadioButtonUnit rb = null;
			if (Clib.strEqual(ConfigLib.getSystem("useuseraddress1_global"),
					"Y")
					&& Clib.strEqual(ConfigLib
							.getSystem("useuseraddress2_global"), "Y")
					&& Clib.strEqual(ConfigLib
							.getSystem("useuseraddress3_global"), "Y")) {
				rb = createRadioButtonInGroupBox(gFolder,
						"$<addr_1>;1|$<addr_2>;2|$<addr_3>;3|", null, true);
			} else if (Clib.strEqual(ConfigLib
					.getSystem("useuseraddress1_global"), "N")) {
				if (Clib.strEqual(ConfigLib
						.getSystem("useuseraddress2_global"), "Y")) {
					if (Clib.strEqual(ConfigLib
							.getSystem("useuseraddress3_global"), "Y")) {
						rb = createRadioButtonInGroupBox(gFolder,
								"$<addr_2>;2|$<addr_3>;3|", null, true);
					} else {
						label = "$<addr_2:u>";
					}
				} else {
					label = "$<addr_3:u>";
				}
			} else {
				if (Clib.strEqual(ConfigLib
						.getSystem("useuseraddress2_global"), "Y")) {
					rb = createRadioButtonInGroupBox(gFolder,
							"$<addr_1>;1|$<addr_2>;2|", null, true);
				} else if (Clib.strEqual(ConfigLib
						.getSystem("useuseraddress3_global"), "Y")) {
					rb = createRadioButtonInGroupBox(gFolder,
							"$<addr_1>;1|$<addr_3>;3|", null, true);
				} else {
					label = "$<addr_1:u>";
				}
			}
			// The radio button is bound to data code UL with the values 1, 2 or 3. A single
			// address shows as a plain label with no data code.
			if (rb != null) {
				addLabeledComponentToGroupBox(gFolder, "$<D455:3u> ",
						17, null, "UL", rb);
			} else {
				addLabeledComponentToGroupBox(gFolder, "$<D455:3u> ",
						17, null, null, new LabelFieldUnit(label));
			}
			newline();
		}
	}

	public abstract class AddressTab extends ScreenBlock {
		protected boolean AddVEDList(GroupBoxUnit inGroup, String path,
				String vedDef) {
			// The list is added only when a user is identified: by the alternate id Uk when
			// usealtidkey_global is Y, or by UO in any case.
			if ((Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y") && !missingRequiredSimpleData("Uk"))
					|| !missingRequiredSimpleData("UO")) {
				VedEntryBlock listBlock = new VedEntryBlock(this.getCurrentState(),
						path, vedDef, null);
				listBlock.setPosition(false);
				addScreenBlock(createScreenBlockInGroupBox(inGroup, listBlock));
			}
			// Returns true whether or not the list was added.
			return true;

		}
	}

	public class AddressThreeTab extends AddressTab {
		
		/**
		 * Each tab passes its own list code and entry definition: LV for the first address, Lk for
		 * the second, Ll for the third.
		 */
		protected void drawScreen() {
			GroupBoxUnit inGroup = createGroupBox(null,
					3);
			addGroupBox(inGroup);
			// create the third address sheet:
			AddVEDList(inGroup, "Ll", "*ENID:22:0");
		}
	}

	public class AddressTwoTab extends AddressTab {
		protected void drawScreen() {
			GroupBoxUnit inGroup = createGroupBox(null,
					3);
			addGroupBox(inGroup);
			// create the secondary address sheet,
			AddVEDList(inGroup, "Lk", "*ENID:21:0");
		}
	}

	public class AddressOneTab extends AddressTab {
		protected void drawScreen() {
			GroupBoxUnit inGroup = createGroupBox(null,
					3);
			addGroupBox(inGroup);
			// create the primary address sheet:
			AddVEDList(inGroup, "LV", "*ENID:13:0");
		}
	}

}
