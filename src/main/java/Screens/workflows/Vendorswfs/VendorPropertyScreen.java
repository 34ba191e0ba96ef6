package Screens.workflows.Vendorswfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;

public class VendorPropertyScreen extends PropertyScreen
{

    public VendorPropertyScreen()
    {
        includeAlwaysOption = false;
    }

    /**
     * Draws the only tab in the screen
     */
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    public class DefaultsTab extends ScreenBlock
    {

        protected String currentState = null;
        public static final String ReviewAllVendors = "Wizards.workflows.Vendorswfs.ReviewAllVendorsProperty";
        public static final String DisplayVendorSpecific = "Wizards.workflows.Vendorswfs.DisplaySpecificVendorProperty";
        public static final String DisplayVendorAllCycles = "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesProperty";
        public static final String AddVendor = "Wizards.workflows.Vendorswfs.AddVendorProperty";
        public static final String AddVendorCycle = "Wizards.workflows.Vendorswfs.AddVendorCycleProperty";
        public static final String DuplicateVendor = "Wizards.workflows.Vendorswfs.DuplicateVendorProperty";
        public static final String ModifyVendor = "Wizards.workflows.Vendorswfs.ModifyVendorProperty";
        public static final String DeleteVendor = "Wizards.workflows.Vendorswfs.DeleteVendorProperty";
        public static final String RolloverVendor = "Wizards.workflows.Vendorswfs.RolloverVendorProperty";

        protected void drawScreen()
        {
            currentState = state.getClass().getName();
            if(Clib.strEqual(currentState, ReviewAllVendors))
            {
                drawSearchPreferences();
                newline();
                drawFolderPreferences();
                newline();
                drawMiscBehavior();
            }
            else if(Clib.strEqual(currentState, DisplayVendorSpecific))
            {
                drawSearchPreferences();
                newline();
                drawFolderPreferences();
            }
            else if(Clib.strEqual(currentState, DisplayVendorAllCycles))
            {
                drawSearchPreferences();
                newline();
                drawFolderPreferences();
            }
            else if(Clib.strEqual(currentState, AddVendor))
            {
                drawVendorCreation();
                newline();
                drawVendorCycleCreation();
            }
            else if(Clib.strEqual(currentState, AddVendorCycle))
            {
                drawSearchPreferences();
                newline();
                drawVendorCycleCreation();
            }
            else if(Clib.strEqual(currentState, DuplicateVendor))
            {
                drawSearchPreferences();
                newline();
                drawVendorCreation();
            }
            else if(Clib.strEqual(currentState, ModifyVendor))
            {
                drawSearchPreferences();
                newline();
                drawFolderPreferences();
            }
            else if(Clib.strEqual(currentState, DeleteVendor))
            {
                drawSearchPreferences();
                newline();
                drawRemovePreferences();
            }
        }

        protected void addEmptyLineToGroupBox(int rows, GroupBoxUnit gb)
        {

            GroupBoxUnit gbulEmpty = null;

            for(int i = 0; i < rows; i++)
            {
                gbulEmpty = createGroupBoxInGroupBox(gb, null, 3);
                addGroupBox(gbulEmpty);
                newlineToGroupBox(gb);
            }
        }

        private void drawAddVendorCycle()
        {
            //Search Preferences
            GroupBoxUnit gbulGrandParent = createGroupBox(null, 3);
            setExpandableGroupBox(gbulGrandParent);
            addGroupBox(gbulGrandParent);
//          Lookup Preferences
            GroupBoxUnit lookupPref = createGroupBoxInGroupBox(gbulGrandParent, " $<lookup_pref:u> ", 0);
            setExpandableGroupBox(lookupPref);
            addGroupBox(lookupPref);
            GroupBoxUnit gbResultSearch = createGroupBoxInGroupBox(lookupPref, null, 3);
            setAnchorGroupBox(gbResultSearch, 17);
            addGroupBox(gbResultSearch);
            VerifyFieldUnit verSearchIndex = new VerifyFieldUnit(stack, "+$<P1240:u>;vendor ID||+$<P1245:u>;Vendor name||+$<P224:u>;customer number", 15);
            addLabeledComponentToGroupBox(gbResultSearch, "$<preferred_search_index:3u>", 17, null, "wa", verSearchIndex);
            newlineToGroupBox(gbResultSearch);

            //creation Vendor Cycle
            newlineToGroupBox(gbulGrandParent);
            drawVendorCycleCreation();
        }

        private void drawVendorCreation()
        {
            GroupBoxUnit gbulParent = null;
            GroupBoxUnit gbulChild = null;

            gbulParent = createGroupBox("$<vendor_creation>", 0);
            setExpandableGroupBox(gbulParent);
            addGroupBox(gbulParent);
            gbulChild = createGroupBoxInGroupBox(gbulParent, null, 3);
            addGroupBox(gbulChild);


            if(Clib.strEqual(currentState, AddVendor))
            {
                CheckBoxUnit cbugenerate = createCheckBoxInGroupBox(gbulChild, "Y");
                setLabelCheckBox(cbugenerate, "$<autogenerated_vendor_id:3u>");
                setDatacodeCheckBox(cbugenerate, "wj");
                addCheckBox(cbugenerate);
                newlineToGroupBox(gbulChild);

                //vgr1
                VerifyFieldUnit vg1 =  new VerifyFieldUnit(stack, "*VGR1", 15);
                addLabeledComponentToGroupBox(gbulChild, "$<P480:3>", 17, null, "wk", vg1);
                newlineToGroupBox(gbulChild);
                //vgr2
                VerifyFieldUnit vg2 =  new VerifyFieldUnit(stack, "*VGR2", 15);
                addLabeledComponentToGroupBox(gbulChild, "$<P481:3>", 17, null, "wl", vg2);
                newlineToGroupBox(gbulChild);
                //vgr3
                VerifyFieldUnit vg3 =  new VerifyFieldUnit(stack, "*VGR3", 15);
                addLabeledComponentToGroupBox(gbulChild, "$<P482:3>", 17, null, "wm", vg3);
                newlineToGroupBox(gbulChild);

                CheckBoxUnit cbupperCase = createCheckBoxInGroupBox(gbulChild, "Y");
                setLabelCheckBox(cbupperCase, "$<P814:3u>");
                setDatacodeCheckBox(cbupperCase, "wn");
                addCheckBox(cbupperCase);
                newlineToGroupBox(gbulChild);
                CheckBoxUnit cbpropgate = createCheckBoxInGroupBox(gbulChild, "Y");
                setLabelCheckBox(cbpropgate, "$<P848:3u>");
                setDatacodeCheckBox(cbpropgate, "wo");
                addCheckBox(cbpropgate);
            }
            else if(Clib.strEqual(currentState, DuplicateVendor))
            {
                CheckBoxUnit cbugenerate = createCheckBoxInGroupBox(gbulChild, "N");
                setLabelCheckBox(cbugenerate, " $<generate_vendor_id_automatically>");
                setDatacodeCheckBox(cbugenerate, "wb");
                addCheckBox(cbugenerate);
                setTransparentCheckBox(cbugenerate);
            }
        }

        private void drawVendorCycleCreation()
        {
            GroupBoxUnit gbulParent = null;
            GroupBoxUnit gbulChild = null;
            gbulParent = createGroupBox("$<Vendor_cycle_creation>", 0);
            setExpandableGroupBox(gbulParent);
            addGroupBox(gbulParent);

            gbulChild = createGroupBoxInGroupBox(gbulParent, null, 3);
            addGroupBox(gbulChild);
            if(Clib.strEqual(currentState, AddVendorCycle))
            {

                VerifyFieldUnit v =  new VerifyFieldUnit(stack, new BuildFiscalCycleList(), 5);
                v.setEditable();
                upperCaseVerifyField(v);
                addLabeledComponentToGroupBox(gbulChild, "$<P663:3u>", 17, null, "AH", v);
                newlineToGroupBox(gbulChild);
            }
            // Order claim period
            addLabeledComponentToGroupBox(gbulChild, "$<order_claim_period:3u>", 17, null, "wp", createComponentInGroupBox(gbulChild, new WholeNumberField(0, 5)));
            newlineToGroupBox(gbulChild);

            // Order cancel period
            addLabeledComponentToGroupBox(gbulChild, "$<order_cancel_period:3u>", 17, null, "wq", createComponentInGroupBox(gbulChild, new WholeNumberField(0, 5)));
            newlineToGroupBox(gbulChild);
            addLabeledComponentToGroupBox(gbulChild, "$<P10:3u>", 17, null, "wr", createComponentInGroupBox(gbulChild, new WholeNumberField(0, 3)));
        }

        private void drawFolderPreferences()
        {
            GroupBoxUnit gbulGrandParent = null;
            GroupBoxUnit gbulchild = null;
            gbulGrandParent = createGroupBox("$<tab_display_options>", 0);
            setExpandableGroupBox(gbulGrandParent);
            addGroupBox(gbulGrandParent);
            gbulchild = createGroupBoxInGroupBox(gbulGrandParent, null, 3);
            addGroupBox(gbulchild);
            if(!Clib.strEqual(currentState, ReviewAllVendors))
            {
                CheckBoxUnit cbuShowExtendedInfo = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbuShowExtendedInfo, "$<show_extended_info_tab>");
                setDatacodeCheckBox(cbuShowExtendedInfo, "wt");
                addCheckBox(cbuShowExtendedInfo);
            }
            if(Clib.strEqual(currentState, DisplayVendorSpecific) || Clib.strEqual(currentState, ModifyVendor))
            {
                CheckBoxUnit cbushowAddress = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowAddress, "$<show_addresses_tab>");
                setDatacodeCheckBox(cbushowAddress, "wf");
                addCheckBox(cbushowAddress);
                newlineToGroupBox(gbulchild);

                CheckBoxUnit cbushowEDI = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowEDI, "$<show_EDI_address_tab>");
                setDatacodeCheckBox(cbushowEDI, "wg");
                addCheckBox(cbushowEDI);
            }
            if(!Clib.strEqual(currentState, ReviewAllVendors))
            {
                CheckBoxUnit cbushowVendorCycle = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowVendorCycle, "$<show_vendor_cycle_info_tab>");
                setDatacodeCheckBox(cbushowVendorCycle, "wh");
                addCheckBox(cbushowVendorCycle);
                newlineToGroupBox(gbulchild);

                CheckBoxUnit cbushowDeposit = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowDeposit, "$<show_deposit_account_tab>");
                setDatacodeCheckBox(cbushowDeposit, "wi");
                addCheckBox(cbushowDeposit);
            }
            if(Clib.strEqual(currentState, DisplayVendorSpecific) || Clib.strEqual(currentState, ModifyVendor))
            {
                CheckBoxUnit cbushowDiscountTable = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowDiscountTable, "$<show_discount_table_tab>");
                setDatacodeCheckBox(cbushowDiscountTable, "wj");
                addCheckBox(cbushowDiscountTable);
                newlineToGroupBox(gbulchild);
            }

            if(Clib.strEqual(currentState, DisplayVendorSpecific))
            {
                CheckBoxUnit cbushowOrders = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowOrders, "$<show_orders_tab>");
                setDatacodeCheckBox(cbushowOrders, "wk");
                addCheckBox(cbushowOrders);

                CheckBoxUnit cbushowSerials = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowSerials, "$<show_serials_control_tab>");
                setDatacodeCheckBox(cbushowSerials, "wl");
                addCheckBox(cbushowSerials);
                newlineToGroupBox(gbulchild);
            }

            if(Clib.strEqual(currentState, DisplayVendorAllCycles))
            {
                CheckBoxUnit cbushowInvoices = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowInvoices, "$<show_invoices_tab>");
                setDatacodeCheckBox(cbushowInvoices, "wj");
                addCheckBox(cbushowInvoices);
                newlineToGroupBox(gbulchild);
            }

            if(Clib.strEqual(currentState, DisplayVendorAllCycles) || Clib.strEqual(currentState, ReviewAllVendors))
            {
                CheckBoxUnit cbushowAmounts = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowAmounts, "$<show_amounts_tab>");
                setDatacodeCheckBox(cbushowAmounts, "wk");
                addCheckBox(cbushowAmounts);

                CheckBoxUnit cbushowAverages = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowAverages, "$<show_averages_tab>");
                setDatacodeCheckBox(cbushowAverages, "wl");
                addCheckBox(cbushowAverages);
                newlineToGroupBox(gbulchild);
            }

            if(Clib.strEqual(currentState, DisplayVendorAllCycles))
            {
                CheckBoxUnit cbushowCounts = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowCounts, "$<show_counts_tab>");
                setDatacodeCheckBox(cbushowCounts, "wm");
                addCheckBox(cbushowCounts);
            }

            if(Clib.strEqual(currentState, ReviewAllVendors))
            {
                CheckBoxUnit cbushowQuantities = createCheckBoxInGroupBox(gbulchild, "Y");
                setLabelCheckBox(cbushowQuantities, "$<show_quantities_tab>");
                setDatacodeCheckBox(cbushowQuantities, "wm");
                addCheckBox(cbushowQuantities);
            }

        }

        private void drawSearchPreferences()
        {
            //Search Preferences
            GroupBoxUnit gbulGrandParent = createGroupBox(null, 3);
            setExpandableGroupBox(gbulGrandParent);
            addGroupBox(gbulGrandParent);
            //          Lookup Preferences
            GroupBoxUnit lookupPref = createGroupBoxInGroupBox(gbulGrandParent, " $<lookup_pref:u> ", 0);
            setExpandableGroupBox(lookupPref);
            addGroupBox(lookupPref);

            RadioButtonUnit rbToption = null;

            GroupBoxUnit gbResultSearch = createGroupBoxInGroupBox(lookupPref, "", 3);
            setAnchorGroupBox(gbResultSearch, 17);
            addGroupBox(gbResultSearch);
            if(!Clib.strEqual(currentState, AddVendorCycle))
            {
                //label search type
                addLabeledComponentToGroupBox(gbResultSearch, "$<preferred_search_type:3u>", 17, null, null, new LabelFieldUnit(""));
                addEmptyLineToGroupBox(1, lookupPref);
                //search/Browse/Exact
                GroupBoxUnit optionsLook = createGroupBoxInGroupBox(lookupPref, "", 3);
                setAnchorGroupBox(optionsLook, 17);
                addGroupBox(optionsLook);
                rbToption = new RadioButtonUnit("$<search:c>;SEARCH|$<browse:c>;BROWSE" + "|$<exact:c>;EXACT", "SEARCH", true);
                addLabeledComponentToGroupBox(optionsLook, null, 17, null, "wc", rbToption);
                newlineToGroupBox(optionsLook);
                addEmptyLineToGroupBox(2, lookupPref);
            }

            addEmptyLineToGroupBox(1, lookupPref);

            GroupBoxUnit gbReseachIndex = createGroupBoxInGroupBox(lookupPref, null, 3);
            setAnchorGroupBox(gbReseachIndex, 17);
            addGroupBox(gbReseachIndex);
            VerifyFieldUnit verSearchIndex = new VerifyFieldUnit(stack, "+$<P1240:u>;vendor ID||+$<P1245:u>;Vendor name||+$<P224:u>;customer number", 15);
            addLabeledComponentToGroupBox(gbReseachIndex, "$<preferred_search_index:3u>", 17, null, "wa", verSearchIndex);
            newlineToGroupBox(gbReseachIndex);

            newlineToGroupBox(gbulGrandParent);

        }

        protected void drawMiscBehavior()
        {
            //          Miscellaneous Behavior
            GroupBoxUnit gbulGrandParent = createGroupBox(null, 3);
            setExpandableGroupBox(gbulGrandParent);
            addGroupBox(gbulGrandParent);
            GroupBoxUnit miscellaneous_behavior = createGroupBoxInGroupBox(gbulGrandParent, "$<miscellaneous_behavior:c>", 0);
            setExpandableGroupBox(miscellaneous_behavior);
            addGroupBox(miscellaneous_behavior);
            GroupBoxUnit gbResultSearch = createGroupBoxInGroupBox(miscellaneous_behavior, null, 3);
            addGroupBox(gbResultSearch);
            CheckBoxUnit cbugplaceHold = null;
            cbugplaceHold = createCheckBoxInGroupBox(gbResultSearch, "Y");
            setLabelCheckBox(cbugplaceHold, "$<go_directly_from_vendor_lookup_to_review_all>");
            setDatacodeCheckBox(cbugplaceHold, "wn");
            addCheckBox(cbugplaceHold);

        }

        protected void drawRemovePreferences()
        {
            GroupBoxUnit gbremove = createGroupBox("$<remove_defaults:c>", 0);
            setExpandableGroupBox(gbremove);
            addGroupBox(gbremove);
            RadioButtonUnit rbOptionsRemove = createRadioButtonInGroupBox(gbremove, "$<remove_vendor_and_all_cycles>;A|$<remove_selected_cycles>;S", getProperty("PROP_VENDORDELETE_ALL_SEL_RBD"), true);
            setDatacodeRadioButton(rbOptionsRemove, "wo");
            rbOptionsRemove.setAnchor(17);
            addRadioButton(rbOptionsRemove);
        }
    }

}
