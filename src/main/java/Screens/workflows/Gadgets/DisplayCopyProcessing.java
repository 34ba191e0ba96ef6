/*
 * Draws a radio-button choice of copy-creation options, stored under qa, and a policy write field,
 * stored under qb, then returns the two joined as one string. The options shown depend on the
 * constructor's preprocessing string. "NONE" offers five options with "o" preselected, and any
 * other value offers three with "c" preselected. The inner comparator reads qa each time it is
 * asked, so the policy label and field are disabled while n or o is chosen. For example, option
 * "s" with policy "X" returns "sX", while option "n" returns just "n".
 */
package Screens.workflows.Gadgets;

import Wizards.workflows.Gadgets.SelectPolicies_ENID;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 *	Gadget screen for choosing how copies are processed.  The return data is the selected
 *	option, followed by the selected policy for the options that use holdings.
 */

public class DisplayCopyProcessing extends BasicGadgetScreen
{

private String	preprocessing = null;

public DisplayCopyProcessing(String plus_proc)
	{
	super();
	preprocessing = plus_proc;
	}

protected void drawScreen()
	{
	DisableEntryID disableID = new DisableEntryID();

	RadioButtonUnit createOptions = null;
	if (Clib.strEqual(preprocessing, "NONE"))
		{
		createOptions = createRadioButton("$<create_no_copies>;n|" + 
										  "$<create_no_update_copies_using_holdings>;c|" +
								  		  "$<ignore_holdings_create_one_copy_only_when_creating_title>;o|" +
								  		  "$<create_update_using_holdings>;s|" +
								  		  "$<create_copies_using_holdings_only_when_creating_title>;v",
								  		  "o", false);
		}
	else
		{
		createOptions = createRadioButton("$<create_no_update_copies_using_holdings>;c|" +
						  "$<create_update_using_holdings>;s|" +
						  "$<create_copies_using_holdings_only_when_creating_title>;v",
						  "c", false);
		}
	// The radio group spans two grid columns and one row, so the option list sits above the policy
	// label and field that follow the newline.
	setGridSizeRadioButton(createOptions, 2, 1);
	setDatacodeRadioButton(createOptions, "qa");
	setTransparentRadioButton(createOptions);
	addRadioButton(createOptions);

	newline();

	LabelFieldUnit	defaultLabelField = createLabelField("$<P389:3>");
	setAnchorLabelField(defaultLabelField, 13);
	setDisableIfLabelField(defaultLabelField, disableID);
	addLabelField(defaultLabelField);

	WriteFieldUnit	defaultWriteField = createWriteField(20, 1000);
	setGadgetWriteField(defaultWriteField, new SelectPolicies_ENID("CATALOG", "SIMPLE"));
	setDatacodeWriteField(defaultWriteField, "qb");
	setTransparentWriteField(defaultWriteField);
	setDisableIfWriteField(defaultWriteField, disableID);
	addWriteField(defaultWriteField);
	}

public Object getGadgetReturnData()
	{
	StringBuffer pp_rcpt = new StringBuffer();
	pp_rcpt.append(getSimpleData("qa"));
	// Only the c, s and v options carry a policy, so for n or o any value left in qb is not
	// appended.
	if (Clib.strEqual(getSimpleData("qa"), "c") || 
		Clib.strEqual(getSimpleData("qa"), "s") ||
		Clib.strEqual(getSimpleData("qa"), "v"))
		{
		pp_rcpt.append(getSimpleData("qb"));
		}
	return pp_rcpt.toString();	

	}

private class DisableEntryID	implements DisableComparator
	{
	public boolean disable()
		{
		return 	Clib.strEqual(getSimpleData("qa"), "n") || 
				Clib.strEqual(getSimpleData("qa"), "o");
		}
	}

}
