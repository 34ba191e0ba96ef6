/*
 * Builds an expandable lookup preferences panel, with a nested group box that holds the controls.
 * It offers a preferred search type and a preferred search index, plus a library choice on
 * multi-library configurations. Two warning checkboxes follow. Each control is bound to a
 * datacode: ya, yb, yc, yp and yq.
 */
package Screens.workflows.Invoicewfs;

import Wizards.workflows.Invoicewfs.BuildInvoiceDispLookupList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class InvoiceLookupPreferencesBlock extends ScreenBlock
{
	/** Creates the contents of the preferences panel
	 */
	@Override
	protected void drawScreen() 
	{
		GroupBoxUnit prefAreaBox;

		StringBuffer sb = new StringBuffer();
		prefAreaBox = createGroupBox("$<lookup_pref_cs>", 0);
        setExpandableGroupBox(prefAreaBox);
		addGroupBox(prefAreaBox);
		
		// create a nested groupbox for the contents
		GroupBoxUnit contentBox = createGroupBoxInGroupBox(prefAreaBox,null,3);
		addGroupBox(contentBox);

		// search type label
		LabelFieldUnit lf = createLabelFieldInGroupBox(contentBox, "$<preferred_search_type:u>:");
		lf.setAnchor(17);
		addLabelField(lf);

		newlineToGroupBox(contentBox);
		// Option values are mixed case (Search, Browse, Exact), unlike the upper-case values on
		// the lookup screen.
		sb.append("$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact");

		// Search is the preselected value.
		RadioButtonUnit br = createRadioButtonInGroupBox(contentBox, sb.toString(), "Search", true);
		setDatacodeRadioButton(br, "ya");
		br.setAnchor(17);
		br.setGridSize(2, 1);
		setTransparentRadioButton(br);
		addRadioButton(br);
		
		newlineToGroupBox(contentBox);
		
		lf = createLabelFieldInGroupBox(contentBox, "$<preferred_search_index:3u>");
		lf.setAnchor(17);
		addLabelField(lf);

		VerifyFieldUnit vf = createVerifyFieldInGroupBox(contentBox, new BuildInvoiceDispLookupList(), 20);
		setDatacodeVerifyField(vf, "yb");
		addVerifyField(vf);		

		newlineToGroupBox(contentBox);

		// library
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			newlineToGroupBox(contentBox);
			// The library preference offers ALL plus the *LIBR list, and no entry is passed for
			// it; the newlines on both sides put it on a row of its own.
			addLabeledComponentToGroupBox(contentBox, "$<P539:3u>", 17, null, "yc", new VerifyFieldUnit(stack, "+$<all_uc>;ALL" + "||" + "*LIBR", 20));
			newlineToGroupBox(contentBox);
		}

		// Display an amount warning
		CheckBoxUnit cb = createCheckBoxInGroupBox(contentBox, "N");
		setDatacodeCheckBox(cb, "yp");
		cb.setAnchor(17);
		cb.setLabel("$<dsp_amt_warning:u>");
		cb.setGridSize(2, 1);
		addCheckBox(cb);
		
		newlineToGroupBox(contentBox);

		// Display a quantity warning
		cb = createCheckBoxInGroupBox(contentBox, "N");
		setDatacodeCheckBox(cb, "yq");
		cb.setAnchor(17);
		cb.setLabel("$<dsp_qnty_warning:u>");
		cb.setGridSize(2, 1);
		addCheckBox(cb);
		
		newlineToGroupBox(contentBox);
	}
}
