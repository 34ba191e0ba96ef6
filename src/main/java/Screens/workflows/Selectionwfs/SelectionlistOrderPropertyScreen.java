/*
 * Builds the ordering property screen for selection lists as three tabs: behaviours with two check
 * boxes, defaults with a lookup-preferences block and an order-defaults group, and helpers reusing
 * SelectionlistHelpersTab. The defaults tab reads two properties at draw time. One adds a third
 * VENDOR choice to the order-by radio button, and the other enables or disables the date verify
 * field. The tabs keep no state of their own; every control is bound to a datacode.
 */
package Screens.workflows.Selectionwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.SelectVendorWizard;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class SelectionlistOrderPropertyScreen extends PropertyScreen
	{
	public SelectionlistOrderPropertyScreen()
		{
		// Clears the inherited PropertyScreen setting in the constructor, before anything on this
		// screen is drawn.
		includeAlwaysOption = false;
		}


	@Override
	protected void drawBehaviors()
		{
		addCenterBlock(new BehaviorsTab());
		}

	@Override
	protected void drawDefaults()
		{
		addCenterBlock(new DefaultsTab());
		}

	@Override
	protected void drawHelpers()
		{
		// DISPLAYBIBDESC_BUTTON is the only bit set, so the helpers tab draws just the "wm" row.
		addCenterBlock(new SelectionlistHelpersTab(SelectionlistHelpersTab.DISPLAYBIBDESC_BUTTON));
		}

	/**
	 * this inner class is a container for all the defaults related properties
	 */
	public class DefaultsTab extends ScreenBlock
		{
			/* (non-Javadoc)
			 * @see com.sirsi.platform.api.ScreenBlock#drawScreen()
			 */
		protected void drawScreen()
			{
			addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(6)));

			newline();

			GroupBoxUnit order_defaults_group = createGroupBox(" $<P804> ",
					0);
			setExpandableGroupBox(order_defaults_group);
			addGroupBox(order_defaults_group);

			// Untitled inner box, anchored like the rows it holds, so every order default is laid
			// out inside the titled outer group.
			GroupBoxUnit order_defaults_group_encl = createGroupBoxInGroupBox(order_defaults_group,null, 3);
			order_defaults_group_encl.setAnchor(17);
			addGroupBox(order_defaults_group_encl);

			LabelFieldUnit orderid_constraint_label = createLabelFieldInGroupBox(order_defaults_group_encl,"$<orderID_cs:3>");
			orderid_constraint_label.setAnchor(17);
			addLabelField(orderid_constraint_label);
			newlineToGroupBox(order_defaults_group_encl);

			// Options use the form "label;value", with choices separated by "|".
			String OLIBFieldRadioButtonOptions;
			// Example: a property value of "Y" gives three choices, LIST, LINE and VENDOR; any
			// other value gives only LIST and LINE.
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_LISTLINE_VENDOR_S"), "Y"))
				OLIBFieldRadioButtonOptions = "$<order_by_list>;LIST|$<order_by_listline>;LINE|$<order_by_vendor>;VENDOR";
			else
				OLIBFieldRadioButtonOptions = "$<order_by_list>;LIST|$<order_by_listline>;LINE";


			// The selected choice is stored under datacode "wd" and spans two grid columns.
			RadioButtonUnit earliest_possible_provided = createRadioButtonInGroupBox(order_defaults_group_encl,OLIBFieldRadioButtonOptions,null,false);
			earliest_possible_provided.setAnchor(17);
			earliest_possible_provided.setGridSize(2,1);
			setDatacodeRadioButton(earliest_possible_provided,"wd");
			addRadioButton(earliest_possible_provided);
			newlineToGroupBox(order_defaults_group_encl);

			WriteFieldUnit order_defaults_vendor = new WriteFieldUnit(25,20);
			addLabeledComponentToGroupBox(order_defaults_group_encl,"$<vendor:3u>",
					17,null,"wa", order_defaults_vendor);
			// The vendor field, bound to "wa", gets a SelectVendorWizard gadget and is forced to
			// upper case.
			setGadgetWriteField(order_defaults_vendor,new SelectVendorWizard(false,false,true));
			upperCaseWriteField(order_defaults_vendor);
			newlineToGroupBox(order_defaults_group_encl);

			addLabeledComponentToGroupBox(order_defaults_group_encl,"$<P810:3u>",
					17,null,"wb", new VerifyFieldUnit(stack,"+ |*OTYP",18));

			//show the dynamic option
			LabelFieldUnit label = createLabelFieldInGroupBox(order_defaults_group_encl,"$<P267:3u>");
			setAnchorLabelField(label,17);
			addLabelField(label);

			// Offers TODAY and NEVER, is made editable and upper-cased, and is bound to "wc".
			VerifyFieldUnit vf_prop_order = createVerifyFieldInGroupBox(order_defaults_group_encl,"+$<today_uc>;TODAY|+$<never>;NEVER",13,20,false);
			setDatacodeVerifyField(vf_prop_order, "wc");
			setEditableVerifyField(vf_prop_order);
			upperCaseVerifyField(vf_prop_order);
			addVerifyField(vf_prop_order);
			// The field is always added but is enabled only when
			// PROP_ACQSESSION_ENTER_DATE_READY_S equals "Y"; otherwise it shows disabled.
			vf_prop_order.setEnabled(Clib.strEqual(getProperty("PROP_ACQSESSION_ENTER_DATE_READY_S"), "Y"));
			newline();
			}
		}

	/**
	 * this inner class is a container for all the behavior related properties
	 */
	public class BehaviorsTab extends ScreenBlock
		{
			/* (non-Javadoc)
			 * @see com.sirsi.platform.api.ScreenBlock#drawScreen()
			 */
		protected void drawScreen()
			{
			// Both behaviour check boxes default to "N" and are bound to "yd" and "wi".
			CheckBoxUnit review_ordlines = createCheckBox("N");
			setDatacodeCheckBox(review_ordlines,"yd");
			review_ordlines.setAnchor(17);
			review_ordlines.setLabel("$<review_orderlines>");
			addCheckBox(review_ordlines);
			newline();

			CheckBoxUnit unshadow_ordtitles = createCheckBox("N");
			setDatacodeCheckBox(unshadow_ordtitles,"wi");
			unshadow_ordtitles.setAnchor(17);
			unshadow_ordtitles.setLabel("$<unshadow_ordered_titles>");
			// No newline follows the last check box, since nothing is placed after it.
			addCheckBox(unshadow_ordtitles);
			}
		}
	}
