/*
 * Lays out an order-map policy in two group boxes. The first holds the name, the description, a
 * quantity (ue) and a library (ug). The second is added only when not creating a policy; it sits
 * below a drawn line and embeds an OrderMapSegments screen block. The firstTime flag chooses
 * between editable and read-only versions of the description, quantity and library fields.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;

public class DisplayOrderMap extends DisplayPolicy {
	/**
	 * True selects editable widgets and false selects read-only ones; both drawDescription and
	 * drawScreen read it.
	 */
	private boolean firstTime = true;

	@Override
	protected void drawDescription() {
		// The read-only branch shows ud as 40-column text in place of the inherited description.
		if (firstTime)
			super.drawDescription();
		else {
			{
				LabelFieldUnit lfld = createLabelField("$<description:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				ReadFieldUnit rfld = createReadField(40);
				setDatacodeReadField(rfld, "ud");
				addReadField(rfld);
			}
			newline();
		}
	}

	@Override
	protected void drawScreen() {
		GroupBoxUnit gbx0 = createGroupBox(null, 3);
		setAnchorGroupBox(gbx0, 17);
		addGroupBox(gbx0);
		{
			drawPolicyName(gbx0);
			drawDescription(gbx0);
			if (isSimpleDataPresent("ue")) {
				{
					LabelFieldUnit lfld = createLabelFieldInGroupBox(gbx0, "$<quantities:u1>");
					setAnchorLabelField(lfld, 13);
					addLabelField(lfld);
				}
				// Editable quantity uses a transparent WholeNumberField bound to ue; the read-only
				// form is a 5-column read field.
				if (firstTime) {
					ComponentUnit cbx = createComponentInGroupBox(gbx0, new WholeNumberField(0, 5));
					setDatacodeComponent(cbx, "ue");
					setTransparentComponent(cbx);
					addComponent(cbx);
				} else {
					ReadFieldUnit rfld = createReadFieldInGroupBox(gbx0, 5);
					setDatacodeReadField(rfld, "ue");
					addReadField(rfld);
				}
				newlineToGroupBox(gbx0);
			}
			if (isSimpleDataPresent("ug")) {
				LabelFieldUnit lfld = createLabelFieldInGroupBox(gbx0, "$<library:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
				// Editable library is a 20-column *LIBR verify field; the read-only form is 40
				// columns wide.
				if (firstTime) {
					VerifyFieldUnit vfy = createVerifyFieldInGroupBox(gbx0, "*LIBR", 20);
					setDatacodeVerifyField(vfy, "ug");
					addVerifyField(vfy);
				} else {
					ReadFieldUnit rfld = createReadFieldInGroupBox(gbx0, 40);
					setDatacodeReadField(rfld, "ug");
					// Read-only library text is still validated against *LIBR, with a comma as the
					// separator argument.
					setValidReadField(rfld, "*LIBR", ",");
					addReadField(rfld);
				}
				newlineToGroupBox(gbx0);
			}
		}
		String pname = getSimpleData("wc");
		// The segment block is added only while wc differs from the create label.
		if (!Clib.strEqual(pname, "$<create:u>")) {
			drawLine(false);
			GroupBoxUnit gbx1 = createGroupBox(null, 3);
			setAnchorGroupBox(gbx1, 17);
			addGroupBox(gbx1);
			OrderMapSegments m = new OrderMapSegments();
			ScreenBlockUnit sblu = createScreenBlockInGroupBox(gbx1, m);
			addScreenBlock(sblu);
		}
	}
}
