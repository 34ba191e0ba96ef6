/*
 * Builds a four-prompt invoice-link selection form when the entry's ox value is selinvlink. It
 * follows the same pattern as the invoice-line form: each present code gets a label, a control
 * bound to that code and a newline(), in the fixed order p2, p3, p0, p1.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelInvoiceLink extends BasicScreen {
	private DataList entry;

	public SelInvoiceLink(DataList entry) {
		this.entry = entry;
	}
	
	@Override
	protected void drawScreen() {

		// Any other ox value adds nothing, so the screen stays empty.
		if (Clib.strEqual(getEntryData(entry, "ox"), "selinvlink")) {

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit label = createLabelField("$<library:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(20, 5500);
				setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_LIBR");
				// This library field checks against a LIBR list and uses the PolicyList_LIBR
				// gadget.
				setValidWriteField(field, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(field, entry, "p2");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit label = createLabelField("$<type:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// p3 and p0 both use the NumberRangeWizard at sizes 10 and 22.
				WriteFieldUnit field = createWriteField(10, 22);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p3");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<num_copies:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 22);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p0");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit label = createLabelField("$<P1144:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// p1 is the form's only amount prompt, with sizes 10 and 32 like the amount fields
				// on the invoice-line form.
				WriteFieldUnit field = createWriteField(10, 32);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(field, entry, "p1");
				addWriteField(field);

				newline();
			}

		}
	}

}
