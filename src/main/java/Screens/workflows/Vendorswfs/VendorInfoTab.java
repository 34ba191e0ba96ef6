/*
 * Builds the vendor information tab of a vendor workflow screen, choosing between a read-only
 * layout and an editable layout from the class name of the current workflow state. drawScreen
 * stores that name in the inherited currentState field, and editVendorInfo then tests the same
 * field again to decide which fields appear and whether they can be typed in. Both layouts nest
 * two group boxes inside one main group box, separate rows with newline calls, and bind each
 * widget to a short data code such as "VZ" or "VY". The bCustom flag given at construction forces
 * the read-only layout in any state.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class VendorInfoTab extends VendorTab
{
    /**
     * When true, drawScreen calls displayVendorInfo whatever the current state is.
     */
    private boolean bCustom = false;

    public VendorInfoTab(boolean bCustom)
    {
        super(true);
        this.bCustom = bCustom;
    }

    //--- Draw this screen
    protected void drawScreen()
    {
        // currentState must be set here before editVendorInfo runs, because that method compares
        // it against state names. It holds the fully qualified class name, so a state class that
        // is renamed or moved to another package no longer matches any literal below.
        currentState=state.getClass().getName();
        // Display, all-cycles, delete and add-cycle states, or a custom tab, get read-only fields.
        // Every other state, including modify, duplicate and add, falls through to the editable
        // layout.
        if(
         Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.DisplaySpecificVendorState")  ||
         Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState") ||
         Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.DeleteVendorState")           ||
         Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.AddVendorCycleState")         || bCustom

        )
            displayVendorInfo();
        else
            editVendorInfo();

    }
    //-- Editable fields
    private void editVendorInfo()
    {
        // vtW and vtQT are reused for each new widget. Each reference is handed to a group box
        // before it is overwritten, so reassigning them does not affect widgets already added.
        WriteFieldUnit vtW= null;
        ReadFieldUnit vtQT= null;
        VerifyFieldUnit currency=null;

        //---------------- create group box for this group --------------------
        GroupBoxUnit infoGb =       createMainGroupBox();
        GroupBoxUnit groupAGb =     null;
        groupAGb =                  createGroupBoxInGroupBox(infoGb,groupAGb,3);
        groupAGb.setWeight(1.0,1.0);
        setAnchorGroupBox(groupAGb,17);
        addGroupBox(groupAGb);

        //---------------- create first line of fields ----------------------------------------
        if((Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.ModifyVendorState")||
            Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.DuplicateVendorState")||
            Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.AddVendorState"))
            && ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {
            // The library appears read-only, and only in modify, duplicate or add states with
            // _CFG_MULTI configured to one. When it is skipped, the newline below still runs.
            vtQT= new ReadFieldUnit(getFieldLength("QT"));
            addLabeledComponentToGroupBox(groupAGb, "$<library:3u>", 17, null, "QT", vtQT);
        }
        newlineToGroupBox(groupAGb);
        // Modify and duplicate bind the upper-cased, 20-character vendor ID to "VT", while add
        // binds it to "wz". Any other state reaching this method gets no ID field.
        if(Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.ModifyVendorState")||
            Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.DuplicateVendorState"))
        {
            vtW=new WriteFieldUnit(20,20);
            vtW.upperCase();
            addLabeledComponentToGroupBox(groupAGb, "$<A116:3u>", 17, null, "VT", vtW);
        }
        else if(Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.AddVendorState"))
        {
            vtW=new WriteFieldUnit(20,20);
            vtW.upperCase();
            addLabeledComponentToGroupBox(groupAGb, "$<A116:3u>", 17, null, "wz", vtW);
        }
        newlineToGroupBox(groupAGb);

        // The 70-character name field appears in every editable state. The newline that follows
        // goes to infoGb rather than groupAGb, so the next group box starts below this one.
        vtW=new WriteFieldUnit(70,70);
        addLabeledComponentToGroupBox(groupAGb, "$<name:3u>", 17, null, "VZ", vtW);
        newlineToGroupBox(infoGb);


        //-------------- create second row of fields in groupBox in this screen ----------------------
        GroupBoxUnit groupBGb=      null;
        groupBGb =                  createGroupBoxInGroupBox(infoGb,groupBGb,3);
        groupBGb.setWeight(1.0,1.0);
        setAnchorGroupBox(groupBGb,17);
        addGroupBox(groupBGb);
        vtW=new WriteFieldUnit(20,20);
        addLabeledComponentToGroupBox(groupBGb, "$<P224:3u>", 17, null, "VL", vtW);

        // currency is read-only when modifying a vendor
        if(Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.ModifyVendorState"))
        {
            vtQT=new ReadFieldUnit(getFieldLength("VY"));
            addLabeledComponentToGroupBox(groupBGb, "$<currency:3u>", 17, null, "VY", vtQT);
        }
        else if(Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.AddVendorState") ||
                Clib.strEqual(currentState,"Wizards.workflows.Vendorswfs.DuplicateVendorState"))
        {
            // For add and duplicate, currency is checked against the *CURR list and upper-cased.
            // An editable state other than modify, add or duplicate gets no currency widget at
            // all.
            currency= new VerifyFieldUnit(stack, "*CURR", 16);
            upperCaseVerifyField(currency);
            addLabeledComponentToGroupBox(groupBGb, "$<currency:3u>", 17, null, "VY", currency);
        }

        newlineToGroupBox(groupBGb);

        // The three group fields VG, VH and VS are verified against *VGR1, *VGR2 and *VGR3. The
        // first two share their rows with check boxes bound to Vt and Vu, built with "Y".
        VerifyFieldUnit vtGroups=null;
        vtGroups=new VerifyFieldUnit(stack, "*VGR1", 15);
        addLabeledComponentToGroupBox(groupBGb, "$<P480:3>", 17, null, "VG", vtGroups);
        addLabeledComponentToGroupBox(groupBGb, "$<P814:3u>", 17, null, "Vt", new CheckBoxUnit("Y"));
        newlineToGroupBox(groupBGb);
        vtGroups=new VerifyFieldUnit(stack, "*VGR2", 15);
        addLabeledComponentToGroupBox(groupBGb, "$<P481:3>", 17, null, "VH", vtGroups);
        addLabeledComponentToGroupBox(groupBGb, "$<P848:3u>", 17, null, "Vu", new CheckBoxUnit("Y"));
        newlineToGroupBox(groupBGb);
        vtGroups=new VerifyFieldUnit(stack, "*VGR3", 15);
        addLabeledComponentToGroupBox(groupBGb, "$<P482:3>", 17, null, "VS", vtGroups);


    }

    //-- display fields
    private void displayVendorInfo()
    {
        ReadFieldUnit vtQT= null;
        //---------------- create group box for this group --------------------
        GroupBoxUnit infoGb =       createMainGroupBox();
        GroupBoxUnit groupAGb =     null;
        groupAGb =                  createGroupBoxInGroupBox(infoGb,groupAGb,3);
        groupAGb.setWeight(1.0,1.0);
        setAnchorGroupBox(groupAGb,17);
        addGroupBox(groupAGb);

        //---------------- create first line of fields ----------------------------------------
        if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {
            vtQT= new ReadFieldUnit(getFieldLength("QT"));
            // Coded fields (library, currency and the three groups) get a datacode and a
            // balloon-help policy key. Plain fields such as name or the amounts get neither.
            setDatacodeReadField(vtQT, "QT");
            setBalloonHelpPolicyDescriptionReadField(vtQT, "LIBR");
            addLabeledComponentToGroupBox(groupAGb, "$<library:3u>", 17, null, "QT", vtQT);
            newlineToGroupBox(groupAGb);
        }

        // Widths here come from getFieldLength for each data code, not from the fixed sizes used
        // in the editable layout.
        vtQT= new ReadFieldUnit(getFieldLength("VZ"));
        addLabeledComponentToGroupBox(groupAGb, "$<name:3u>", 17, null, "VZ", vtQT);

        newlineToGroupBox(infoGb);

        //-------------- create second row of fields in groupBox in this screen ----------------------
        GroupBoxUnit groupBGb =      null;
        groupBGb =                   createGroupBoxInGroupBox(infoGb,groupBGb,3);
        groupBGb.setWeight(1.0,1.0);
        setAnchorGroupBox(groupBGb,17);
        addGroupBox(groupBGb);

        // ID "VA" appears only in this layout, paired on one row with the VL field.
        vtQT=new ReadFieldUnit(getFieldLength("VA"));
        addLabeledComponentToGroupBox(groupBGb, "$<id:3u>", 17, null, "VA", vtQT);
        vtQT=new ReadFieldUnit(getFieldLength("VL"));
        addLabeledComponentToGroupBox(groupBGb, "$<P224:3u>", 17, null, "VL", vtQT);

        newlineToGroupBox(groupBGb);

        // Adds spacing before the Vt/Vu row. A second spacer is added again before the group rows,
        // and the editable layout has neither.
        addEmptyLineToGroupBox(2,groupBGb);
        vtQT=new ReadFieldUnit(getFieldLength("Vt"));
        addLabeledComponentToGroupBox(groupBGb, "$<P814:3u>", 17, null, "Vt", vtQT);
        vtQT=new ReadFieldUnit(getFieldLength("Vu"));
        addLabeledComponentToGroupBox(groupBGb, "$<P848:3u>", 17, null, "Vu", vtQT);


        newlineToGroupBox(groupBGb);

        // The invoiced-not-funded amount and quantity are display-only and have no counterpart in
        // the editable layout.
        vtQT=new ReadFieldUnit(getFieldLength("Vz"));
        addLabeledComponentToGroupBox(groupBGb, "$<amount_invoiced_not_funded:3u>", 17, null, "Vz", vtQT);
        vtQT=new ReadFieldUnit(getFieldLength("Vr"));
        addLabeledComponentToGroupBox(groupBGb, "$<quantity_invoiced_not_funded:3u>", 17, null, "Vr", vtQT);

        newlineToGroupBox(groupBGb);
        // Here currency is always read-only with CURR help, unlike the editable layout, where it
        // is read-only or verified depending on the state.
        ReadFieldUnit currency= new ReadFieldUnit(getFieldLength("VY"));
        setDatacodeReadField(currency, "VY");
        setBalloonHelpPolicyDescriptionReadField(currency, "CURR");
        addLabeledComponentToGroupBox(groupBGb, "$<currency:3u>", 17, null, "VY", currency);
        vtQT=new ReadFieldUnit(getFieldLength("Al"));
        addLabeledComponentToGroupBox(groupBGb, "$<P725:3u>", 17, null, "Al", vtQT);

        newlineToGroupBox(groupBGb);
        addEmptyLineToGroupBox(2,groupBGb);

        // VG, VH and VS are shown with help keyed VGR1, VGR2 and VGR3, matching the lists the
        // editable layout verifies against.
        vtQT=new ReadFieldUnit(getFieldLength("VG"));
        setDatacodeReadField(vtQT, "VG");
        setBalloonHelpPolicyDescriptionReadField(vtQT, "VGR1");
        addLabeledComponentToGroupBox(groupBGb, "$<group_1:3u>", 17, null, "VG", vtQT);
        vtQT=new ReadFieldUnit(getFieldLength("VH"));
        setDatacodeReadField(vtQT, "VH");
        setBalloonHelpPolicyDescriptionReadField(vtQT, "VGR2");
        addLabeledComponentToGroupBox(groupBGb, "$<group_2:3u>", 17, null, "VH", vtQT);
        newlineToGroupBox(groupBGb);
        vtQT=new ReadFieldUnit(getFieldLength("VS"));
        setDatacodeReadField(vtQT, "VS");
        setBalloonHelpPolicyDescriptionReadField(vtQT, "VGR3");
        addLabeledComponentToGroupBox(groupBGb, "$<group_3:3u>", 17, null, "VS", vtQT);
    }
}
