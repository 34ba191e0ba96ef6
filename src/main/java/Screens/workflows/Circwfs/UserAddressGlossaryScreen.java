package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;

/**
 * Address Glossary Screen. Used to display the entries of a user address
 * list, each with its label.
 */
public class UserAddressGlossaryScreen extends BasicGlossaryScreen {

	private String addressListCode;

	public UserAddressGlossaryScreen(String addressList) {
		addressListCode = addressList;
	}

	/**
	 * Draws the screen. Displays each entry of the address list with its
	 * label, or "none" when the list is missing or empty.
	 */
	protected void drawScreen() {
		GroupBoxUnit inGroup = createGroupBox("",
				3);
		setGridSizeGroupBox(inGroup, 1, 1);
		setExpandableGroupBox(inGroup);
		addGroupBox(inGroup);
		// A missing list and an empty list are handled alike: a single "none" label is shown.
		if (!isListPresent(addressListCode) || getListSize(addressListCode)<= 0) {
			LabelFieldUnit none = createLabelFieldInGroupBox(inGroup,
						"$<none>");
			setAnchorLabelField(none, 17);
			addLabelField(none);
		} else {
			for (int i = 0; i < getListSize(addressListCode); ++i) {
				DataList currentData = getListEntry(addressListCode, i);
				// Skips null entries and entries without "NH", because "NH" is the fallback label.
				if ((currentData != null)
						&& (getEntryData(currentData, "NH") != null)) {
					String fieldName;
					// The "NP" label is preferred and "NH" is used only when "NP" is missing.
					if (!missingRequiredEntryData(currentData, "NP")) {
						fieldName = getEntryData(currentData, "NP") + ": ";
					} else {
						fieldName = getEntryData(currentData, "NH") + ": ";
					}

					// Width is the value length plus one, for example 11 for a 10-character value;
					// it stays 0 when "NE" is missing.
					int size = 0;
					if (!missingRequiredEntryData(currentData, "NE")) {
						String element = getEntryData(currentData, "NE");
						size = element.length() + 1;
					}

					addLabeledComponentToGroupBox(inGroup, fieldName,
							17, currentData, "NE",
							new ReadFieldUnit(size));
					newlineToGroupBox(inGroup);
				}
			}
		}
	}

}
