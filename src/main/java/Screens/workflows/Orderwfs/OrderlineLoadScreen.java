/*
 * Builds the orderline load screen from the current stack data, top to bottom: title and author
 * rows, a holds notice, an optional extended-info panel from list LC, a call number panel, a
 * distributions panel with one block of rows per entry of list Ls, then twenty blank full-width
 * rows. The orderlineSent flag is read only while the call number panel is built, so it has to be
 * set before drawScreen runs. The inner DisableComparator classes read stack data each time
 * disable() is called, so field enabling follows the values at that moment rather than the values
 * at draw time.
 */
package Screens.workflows.Orderwfs;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;

import java.awt.GridBagConstraints;

public class OrderlineLoadScreen extends BasicScreen {

    /**
     * Starts false, so by default the base call number and class scheme are drawn as editable
     * fields.
     */
    private boolean orderlineSent = false;

    
    public boolean isOrderlineSent() {
        return orderlineSent;
    }

    public void setOrderlineSent(boolean newVal) {
        orderlineSent = newVal;
    }

  
    /**
     * Each optional section is drawn only when its data code or list is present; the distributions
     * section and the blank rows are always drawn.
     */
    protected void drawScreen() 
    {
        GroupBoxUnit gbx;
        GroupBoxUnit gbxInner;
        LabelFieldUnit lfu;
        ReadFieldUnit rfu;
        VerifyFieldUnit vfu;
        WriteFieldUnit wfu;
        // One comparator instance is shared by the class scheme label and its verify field, so
        // both are enabled or disabled together.
        DisableClassScheme disclasscomp = new DisableClassScheme();

        // Title and Author Displays
        gbx = createGroupBox(null, 0);
        // The outer box is created and added even when both the IB and IA rows are skipped.
        setExpandableGroupBox (gbx);
        addGroupBox(gbx);
        if (!missingRequiredSimpleData("IB"))
        {
            // The title row gets its own inner box anchored WEST, and it is drawn only when
            // missingRequiredSimpleData returns false for IB; the author row below follows the
            // same pattern for IA.
            gbxInner = createGroupBoxInGroupBox(gbx, null, 3);
            gbxInner.setAnchor (GridBagConstraints.WEST);
            addGroupBox(gbxInner);
            addLabeledComponentToGroupBox(
                gbxInner, "$<title:3u>", GridBagConstraints.WEST,
                null, "IB", createReadFieldInGroupBox(gbxInner, 77)
            );
            newlineToGroupBox(gbx);
        }

        if (!missingRequiredSimpleData("IA"))
        {
            gbxInner = createGroupBoxInGroupBox(gbx, null, 3);
            gbxInner.setAnchor (GridBagConstraints.WEST);
            addGroupBox(gbxInner);
            addLabeledComponentToGroupBox(
                gbxInner, "$<author:3u>", GridBagConstraints.WEST, 
                null, "IA", createReadFieldInGroupBox (gbxInner, 77)
            );
            newlineToGroupBox(gbx);
        }
        // if there are holds (IE)....
        if (!missingRequiredSimpleData("IE") && !Clib.strEqual (getSimpleData("IE"), "0"))
        {
            // The notice appears only when IE is present and is not the exact string "0": an IE of
            // "2" shows it, and an IE of "0" hides it.
            lfu = createLabelFieldInGroupBox (gbx, "$<this_title_has_holds:U>");
            lfu.setAnchor (GridBagConstraints.WEST);
            addLabelField (lfu);
        }    

        newline();

        // The extended info panel is drawn only when LC has at least one entry, which keeps an
        // empty titled box off the screen.
        if (getListSize("LC") > 0)
            drawOrderlineExtinfo();
           
        // display call number fields if present
        gbx = createGroupBox (null, 3);
        // This outer box is added even when Is is missing, in which case it stays empty.
        setExpandableGroupBox (gbx);
        addGroupBox(gbx);

        // if there is no base call number then do not create this panel
        if (!missingRequiredSimpleData("Is")) {

            // The editable or read-only choice below depends on orderlineSent as it stands at this
            // point in the draw.
            gbxInner = createGroupBoxInGroupBox(gbx, null, 3);
            gbxInner.setAnchor(GridBagConstraints.WEST);
            addGroupBox(gbxInner);

            // orderline not sent yet, allow editing.
            if (!isOrderlineSent()) {
                wfu = new WriteFieldUnit(40, 40);
                // Input is forced to upper case unless the system setting
                // useuppercase_new_item_num equals "N"; any other value upper-cases it.
                if (!Clib.strEqual(ConfigLib.getSystem("useuppercase_new_item_num"), "N")) {
                    wfu.upperCase();
                }
                setTransparentWriteField(wfu);
                addLabeledComponentToGroupBox(
                    gbxInner, "$<base_call_num:3u>", GridBagConstraints.WEST, 
                    null, "Is", wfu
                );
                lfu = createLabelFieldInGroupBox(gbxInner, "$<class_scheme:3>");
                // The label shares the verify field's disable rule, so the two grey out together
                // until Is is edited to differ from IQ.
                setDisableIfLabelField(lfu, disclasscomp);
                setAnchorLabelField (lfu, GridBagConstraints.WEST);
                addLabelField(lfu);
                vfu = createVerifyFieldInGroupBox(gbxInner, "*CLAS", 10, 10, true);
                // The verify field writes the chosen class scheme into simple data Ir, the same
                // code that the read-only branch displays.
                setDatacodeVerifyField(vfu, "Ir");
                setDisableIfVerifyField(vfu, disclasscomp);
                addVerifyField(vfu);
            }
            else
            // orderline already sent. prevent editing for these fields.
            {
                // Once the orderline is sent, Is and Ir are bound to read fields, so neither can
                // be changed and no disable rule is needed.
                addLabeledComponentToGroupBox (
                    gbxInner, "$<base_call_num:3u>", GridBagConstraints.WEST,
                    null, "Is", createReadFieldInGroupBox(gbxInner, 40)
                );
                addLabeledComponentToGroupBox (
                    gbxInner, "$<class_scheme:3>", GridBagConstraints.WEST,
                    null, "Ir", createReadFieldInGroupBox(gbxInner, 15)
                );
            }
            // The two newlines put a blank row under the call number panel.
            newlineToGroupBox (gbx);
            newlineToGroupBox (gbx);
        }

        newline();

        drawDistributions();

        newline ();

        // draw large buffer control

        for (int i = 0;  i < 20; i++) {
            // Each of the twenty read fields is 100 wide, fills horizontally and sits on its own
            // row with no data code bound, which pads the bottom of the screen with blank rows.
            rfu = createReadField (100);
            rfu.setFill (java.awt.GridBagConstraints.HORIZONTAL);
            addReadField (rfu);
            newline();

        }
    }    
    

  
    /**
     * Each Ls entry adds up to five independent row groups, gated by sA, NA, IS, sI and MA, so an
     * entry with none of them adds nothing.
     */
    protected void drawDistributions() {
        GroupBoxUnit gbx;
        GroupBoxUnit gbxDist;
        LabelFieldUnit lfu;
        ReadFieldUnit rfu;
        WriteFieldUnit wfu;

        gbx = createGroupBox ("$<distributions:u>", 0);
        setExpandableGroupBox (gbx);
        addGroupBox (gbx);

        gbxDist = createGroupBoxInGroupBox (gbx, null, 3);
        setAnchorGroupBox (gbxDist, GridBagConstraints.WEST);

        addGroupBox (gbxDist);

        ListData ls = getList ("Ls");
        DataList entry;

        // do we have any distributions?
        if (ls == null || ls.size() == 0) {
           // A list that is null or has size zero shows a single "none" label instead of any rows.
           lfu = createLabelFieldInGroupBox (gbxDist, "$<none:U>");
           lfu.setAnchor (GridBagConstraints.WEST);
           addLabelField (lfu);
        }
        else {
            for (int i=0;i<getListSize("Ls");i++) {
                // Null entries are skipped, so later entries are still drawn.
                entry = ls.getEntry(i);

                // if there is no entry on the list then there certainly is no data in it.
                if (entry == null)
                    continue;

                // are there request changes?
                if (!missingRequiredEntryData(entry, "sA"))
                {              
                    // The spacer label between newlines separates one distribution's rows from the
                    // previous one's.
                    newlineToGroupBox(gbxDist);
                    addLabelField(createLabelFieldInGroupBox(gbxDist, "  "));
                    newlineToGroupBox(gbxDist);

                    // holding code: plain write field unless holding code verification is on
                    if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
                        // The plain field is used only when usehldcvfy_global is exactly "N"; it
                        // has the FindHoldingCode gadget but no disable rule, unlike the verify
                        // gadget in the other branch.
                        wfu = new WriteFieldUnit(15, 10);
                        wfu.upperCase();
                        addLabeledComponentToGroupBox(gbxDist, "$<holding_code_lc:3u>", GridBagConstraints.WEST, entry, "sA", wfu);
                        setGadgetWriteField(wfu, new FindHoldingCode());
                    } else {
                        // The verify gadget checks entries against *HLDC and is disabled by
                        // DisableLoadedDist once the entry's sJ is anything but NEVER.
                        VerifyFieldGadget vfg = new VerifyFieldGadget(stack, "*HLDC", 10, new FindHoldingCode());
                        vfg.disableIf(new DisableLoadedDist(entry));
                        addLabeledComponentToGroupBox(
                                gbxDist, "$<holding_code:3L>", GridBagConstraints.WEST,
                                entry, "sA",
                                new ComponentUnit(vfg)
                        );
                    }

                    // The quantity in sB is always read-only.
                    addLabeledComponentToGroupBox(gbxDist, "$<quantity:3>", GridBagConstraints.WEST, entry, "sB", new ReadFieldUnit(5));

                    //if ADDORDEREDITEMS_RECEIVE is not set to Y, then this field is read only.
                    if (isPropertySetToYes("PROP_ADDORDEREDITEMS_RECEIVE_NS")) {
                        // allow user to modify the receiving field
                        wfu = new WriteFieldUnit(12, 10);
                        // The date received is editable only when PROP_ADDORDEREDITEMS_RECEIVE_NS
                        // is "Y", and even then DisableReceiving greys it out while sL is "N" or
                        // sJ is not NEVER.
                        setDisableIfWriteField(wfu, new DisableReceiving(entry));
                        wfu.upperCase();
                        // Besides a date, the single accepted strings are TODAY and NEVER, shown
                        // through their translated labels.
                        setValidWriteField(wfu,
                            "+$<today_uc>;TODAY|+$<never>;NEVER",
                            SINGLE_STRING);
                        setGadgetWriteField(wfu, new FixedDateWithTodayForAcq());
                        addLabeledComponentToGroupBox (gbxDist, "$<date_received:3u>", GridBagConstraints.WEST,
                            entry, "sE", wfu);
                    }
                    else {
                        // The read-only form keeps the same TODAY/NEVER value list, so either
                        // keyword is shown with the same label as in the editable form.
                        rfu = new ReadFieldUnit(12);
                        setValidReadField (rfu,
                            "+$<today_uc>;TODAY|+$<never>;NEVER",
                            SINGLE_STRING);
                        addLabeledComponentToGroupBox (gbxDist, "$<date_received:3u>",
                            GridBagConstraints.WEST, entry, "sE", rfu);
                    }
                    
                    CheckBoxUnit chbx = createCheckBoxInGroupBox (gbxDist, "N");
                    // The check box writes into sL, which DisableReceiving also reads, so turning
                    // the box to "N" disables this entry's date received field.
                    setEntryCodeCheckBox (chbx, entry, "sL");
                    // The box shares the holding code's rule and locks once sJ differs from NEVER.
                    setDisableIfCheckBox (chbx, new DisableLoadedDist (entry));
                    chbx.setAnchor (GridBagConstraints.WEST);
                    chbx.setLabel ("$<cat_vcn_add_item>");
                    setTransparentCheckBox (chbx);
                    addCheckBox (chbx);
                    newlineToGroupBox(gbxDist);
                }

                // is there an alternate call number (NA)?
                if (isEntryDataPresent(entry, "NA"))
                {
                    // An alternate call number in NA gets its own editable row with the entry's
                    // class scheme (Ir) and a read-only library (Iw); none of these fields has a
                    // disable rule.
                    wfu = new WriteFieldUnit (40, 40);
                    if (!Clib.strEqual(ConfigLib.getSystem("useuppercase_new_item_num"), "N")) {
                        wfu.upperCase();
                    }
                    addLabeledComponentToGroupBox(
                        gbxDist, "$<new_call_number:3u>", GridBagConstraints.WEST, 
                        entry, "NA", wfu
                    );

                    addLabeledComponentToGroupBox(
                        gbxDist, "$<class_scheme:3>", GridBagConstraints.WEST, 
                        entry, "Ir", new VerifyFieldUnit(stack, "*CLAS", 10, true)
                    );
                    addLabeledComponentToGroupBox(
                        gbxDist, "$<library:3u>", GridBagConstraints.WEST, 
                        entry, "Iw", createReadFieldInGroupBox(gbxDist, 12)
                    );

                    newlineToGroupBox(gbxDist);
                }

                // if the item is not there then don't display the item fields!
                if (!missingRequiredEntryData(entry, "IS"))
                {
                    // the new item id is editable only when ADDORDEREDITEMS_EDIT_ITEMIDS is on
                    if (isPropertySetToYes("PROP_ADDORDEREDITEMS_EDIT_ITEMIDS_NS") &&
                            (isEntryDataPresent(entry, "NR")))
                    {
                        // The new item id is shown only when the property is "Y" and NR is
                        // present; otherwise no NR field is drawn at all.
                        wfu = new WriteFieldUnit(18, 16);
                        wfu.upperCase();
                        addLabeledComponentToGroupBox(gbxDist, "$<new_item_id:3u>", GridBagConstraints.WEST, entry, "NR", wfu);
                    }

                    // display the copy number
                    addLabeledComponentToGroupBox(
                        gbxDist, "$<copy:3u>", GridBagConstraints.WEST, 
                        entry, "IS", new ReadFieldUnit(5)
                    );

                    // display the route to field, from nu if present, otherwise from IL.
                    if (!missingRequiredEntryData(entry, "nu")) {
                        // Route to prefers nu; IL is used only when nu is missing, and if both are
                        // missing the row is left out.
                        addLabeledComponentToGroupBox(
                            gbxDist, "$<route_to:3u>", GridBagConstraints.WEST, 
                            entry, "nu", new ReadFieldUnit(12)
                        );
                    }
                    else if (!missingRequiredEntryData(entry, "IL")) {
                        addLabeledComponentToGroupBox(
                            gbxDist, "$<route_to:3u>", GridBagConstraints.WEST, 
                            entry, "IL", new ReadFieldUnit(12)
                        );
                    }


                    // The spacer closes the item rows so the next group starts on a separated
                    // line.
                    newlineToGroupBox(gbxDist);                       
                    addLabelField(createLabelFieldInGroupBox(gbxDist, "  "));
                    newlineToGroupBox(gbxDist);
                }

                // display the parts info if present: Order_parts fields
                if (!missingRequiredEntryData(entry, "sI")) {
                    // Parts text in sI is shown read-only, 25 wide, on its own row.
                    addLabeledComponentToGroupBox(gbxDist, "$<parts:3u>", GridBagConstraints.WEST, entry, "sI", new ReadFieldUnit(25));
                    newlineToGroupBox(gbxDist);
                }

                // is there a message?
                if (!missingRequiredEntryData(entry, "MA"))
                {
                    // The translated message is placed after an html tag so the label renders it
                    // in bold.
                    StringBuffer sb = new StringBuffer("<html><b>");
                    sb.append(Translation.translate(getEntryData(entry, "MA")));
                    sb.append("</b>");

                    lfu = createLabelFieldInGroupBox(gbxDist, sb.toString());
                    lfu.setAnchor (GridBagConstraints.WEST);
                    addLabelField (lfu);
                    newlineToGroupBox (gbxDist);
                }
            }
        }
    }


    /**
     * The box variable is reassigned to the inner box, so every LC row is added inside the titled,
     * expandable outer box.
     */
    protected void drawOrderlineExtinfo() {
        GroupBoxUnit gbx;
        ReadVarlenFieldUnit rvfu;

        gbx = createGroupBox("$<additional_ordlin_info:u>", 0);
        setExpandableGroupBox (gbx);
        addGroupBox(gbx);
        gbx = createGroupBoxInGroupBox(gbx, null, 3);

        setAnchorGroupBox (gbx, GridBagConstraints.WEST);
        addGroupBox(gbx);

        //  Draw one labeled text field per extended info entry

        DataList listEntry;
        int idx;
        StringBuffer sb;

        for(idx=0; idx<getListSize("LC"); idx++)
        {
            listEntry = getListEntry("LC",idx);

            if (listEntry != null)
            {
                // Each label is the entry's NP text followed by a colon; for example, NP "Binding"
                // gives "Binding:".
                sb = new StringBuffer(getEntryData(listEntry,"NP"));
                sb.append(":");

                rvfu = new ReadVarlenFieldUnit(53, 10000);
                // NORTHWEST anchoring keeps the label at the top of a multi-line NE value.
                addLabeledComponentToGroupBox(gbx, sb.toString(), GridBagConstraints.NORTHWEST, listEntry, "NE", rvfu);
                newlineToGroupBox(gbx);
            }
        }

        // The newline after the panel starts the call number section on a fresh row.
        newline();
    }

    private boolean isPropertySetToYes(String propItem) {
        // Only the exact string "Y" counts, so "y", "YES" or an unset property all give false.
        return Clib.strEqual(getProperty(propItem), "Y");
    }

    /**
     * Disables the class scheme fields unless the base call number was edited to differ from IQ.
     */
    class DisableClassScheme implements DisableComparator {
        public boolean disable() {

            // The fields are enabled only when Is was edited and now differs from IQ; for example,
            // with IQ "QA76", editing Is to "QA77" enables them, and editing it back to "QA76"
            // disables them again.
            return !(isSimpleDataEdited("Is") && !Clib.strEqual(getSimpleData("Is"), getSimpleData("IQ")));
        }
    }

    /**
     * Disables the date received field if sL is N or sJ is not NEVER.
     */
    class DisableReceiving implements DisableComparator {
        /**
         * The distribution entry whose sL and sJ this rule reads on every disable() call.
         */
        DataList entry = null;

        public DisableReceiving(DataList dl) {
            entry = dl;
        }

        public boolean disable() {

            // The field is disabled when sL is "N" or sJ is not exactly "NEVER": sL "Y" with sJ
            // "NEVER" leaves it enabled, while sJ holding a date disables it.
            return ((Clib.strEqual(StackSpaceAPI.getEntryData(entry, "sL"), "N")) ||
                    (!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "sJ"), "NEVER")));
        }
    }


    /**
     * Disables the distribution's holding code and add item fields if sJ is not NEVER.
     */
    class DisableLoadedDist implements DisableComparator {
        /**
         * Holds the distribution entry whose sJ decides the lock.
         */
        DataList entry = null;

        public DisableLoadedDist(DataList dl) {
            entry = dl;
        }

        public boolean disable() {

            // The fields are disabled for any sJ other than the exact string "NEVER", so once sJ
            // holds a date the holding code and add-item box lock.
            return (!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "sJ"), "NEVER"));
        }
    }
}
