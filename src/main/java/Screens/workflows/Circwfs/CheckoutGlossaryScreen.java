/*
 * Lays out a read-only summary of one checkout entry as boxes nested in one outer box: a status
 * box of fixed label lines, an item box, a due-date box and, when the entry has a CA datum, a
 * charge block plus a notices box. All the work is in drawScreen, which reads the entry field
 * inherited from EntryGlossaryScreen. It tests most data codes with missingRequiredEntryData
 * before adding their widgets, so absent data yields fewer rows rather than empty ones. System and
 * configuration values read through ConfigLib choose label wording and which item and library
 * fields appear.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Holds no state of its own; the constructor only hands the entry list up to EntryGlossaryScreen,
 * and drawScreen reads it back through the inherited entry field.
 */
public class CheckoutGlossaryScreen extends EntryGlossaryScreen {

    public CheckoutGlossaryScreen(DataList entry) {
        super(entry);
    }

    @Override
    protected void drawScreen() { 

      	// The outer box is built and added first because every later box is created inside it with
      	// createGroupBoxInGroupBox; the anchor value 17 is reused for every box and most labels
      	// here.
      	GroupBoxUnit item_status_field_box = createGroupBox("", 3);
      	setAnchorGroupBox(item_status_field_box, 17);
		addGroupBox(item_status_field_box);

        // Status lines get their own inner box; each optional block below adds one widget and then
        // a newline, so present codes stack one per row with no gaps left by missing ones.
        GroupBoxUnit status_field_box = createGroupBoxInGroupBox(item_status_field_box, "", 3);
      	setAnchorGroupBox(status_field_box, 17);
		addGroupBox(status_field_box);

        /*
          Each status datum is optional, so check for each one before displaying it.
        */

        if (!missingRequiredEntryData(entry, "MA")) {
            // MA is the only status datum whose value is displayed, in a variable-length read
            // field; the codes after it show a fixed label instead.
            ReadVarlenFieldUnit rvf = createReadVarlenFieldInGroupBox(status_field_box, 60, 1000);
            setValueReadVarlenField(rvf, getEntryData(entry, "MA"));
            addReadVarlenField(rvf);
            newlineToGroupBox(status_field_box);
        }
      
        if (!missingRequiredEntryData(entry, "OC")) {
            // For OC and the status codes that follow, only the datum's presence is tested; its
            // value is never read, and the row shows a fixed $<...> label text.
            LabelFieldUnit user_block_overridden = createLabelFieldInGroupBox(status_field_box, "$<user_block_overridden:u>");
            setAnchorLabelField(user_block_overridden, 17);
            addLabelField(user_block_overridden);
            newlineToGroupBox(status_field_box);
        }
      
        if (!missingRequiredEntryData(entry, "OI")) {
            LabelFieldUnit alt_due_date_assigned = createLabelFieldInGroupBox(status_field_box, "$<alt_due_date_assigned>");
            setAnchorLabelField(alt_due_date_assigned, 17);
            addLabelField(alt_due_date_assigned);
            newlineToGroupBox(status_field_box);
        }
      
        if (!missingRequiredEntryData(entry, "OD")) {
            LabelFieldUnit noncirc_block_overridden = createLabelFieldInGroupBox(status_field_box, "$<noncirc_block_overridden:u>");
            addLabelField(noncirc_block_overridden);
            newlineToGroupBox(status_field_box);
        }
      
        if (!missingRequiredEntryData(entry, "Ob")) {
            LabelFieldUnit transit_checkout_block_overridden = createLabelFieldInGroupBox(status_field_box, "$<transit_checkout_block_overridden:u>");
            setAnchorLabelField(transit_checkout_block_overridden, 17);
            addLabelField(transit_checkout_block_overridden);
            newlineToGroupBox(status_field_box);
        }
      
        if (!missingRequiredEntryData(entry, "OK")) {
            LabelFieldUnit itemtype_limit_overridden = createLabelFieldInGroupBox(status_field_box, "$<itemtype_limit_overridden:u>");
            setAnchorLabelField(itemtype_limit_overridden, 17);
            addLabelField(itemtype_limit_overridden);
            newlineToGroupBox(status_field_box);
        }
      
        if (!missingRequiredEntryData(entry, "OR")) {
            LabelFieldUnit checkout_limit_overridden = createLabelFieldInGroupBox(status_field_box, "$<checkout_limit_overridden:u>");
            setAnchorLabelField(checkout_limit_overridden, 17);
            addLabelField(checkout_limit_overridden);
            newlineToGroupBox(status_field_box);
        }
      
        if (!missingRequiredEntryData(entry, "OS")) {
            LabelFieldUnit privilege_exp_limit_overridden = createLabelFieldInGroupBox(status_field_box, "$<privilege_exp_limit_overridden:u>");
            setAnchorLabelField(privilege_exp_limit_overridden, 17);
            addLabelField(privilege_exp_limit_overridden);
            newlineToGroupBox(status_field_box);
        }
        
        if (!missingRequiredEntryData(entry, "Oc")) {
            LabelFieldUnit clc_l = null;
            // The Oc wording depends on the system value clear_charge_global: exactly "NO" selects
            // the charged_item_recirculated label, any other value selects prev_charge_cleared.
            if (Clib.strEqual(ConfigLib.getSystem("clear_charge_global"), "NO")) {
                clc_l = createLabelFieldInGroupBox(status_field_box, "$<charged_item_recirculated:u>");
            } else {
                clc_l = createLabelFieldInGroupBox(status_field_box, "$<prev_charge_cleared:u>");
            }
            setAnchorLabelField(clc_l, 17);
            addLabelField(clc_l);
            newlineToGroupBox(status_field_box);
        }
        
        if (!missingRequiredEntryData(entry, "Od")) {
            LabelFieldUnit charged_item_recirculated = createLabelFieldInGroupBox(status_field_box, "$<charged_item_recirculated:u>");
            setAnchorLabelField(charged_item_recirculated, 17);
            addLabelField(charged_item_recirculated);
            newlineToGroupBox(status_field_box);
        }
        
        if (!missingRequiredEntryData(entry, "Oe")) {
            LabelFieldUnit hold_block_overridden = createLabelFieldInGroupBox(status_field_box, "$<hold_block_overridden:u>");
            setAnchorLabelField(hold_block_overridden, 17);
            addLabelField(hold_block_overridden);
            newlineToGroupBox(status_field_box);
        }
        
        if (!missingRequiredEntryData(entry, "Oq")) {
            LabelFieldUnit avail_hold_block_overridden = createLabelFieldInGroupBox(status_field_box, "$<avail_hold_block_overridden:u>");
            setAnchorLabelField(avail_hold_block_overridden, 17);
            addLabelField(avail_hold_block_overridden);
            newlineToGroupBox(status_field_box);
        }
        
        if (!missingRequiredEntryData(entry, "OP")) {
            LabelFieldUnit num_pieces_confirmed = createLabelFieldInGroupBox(status_field_box, "$<num_pieces_confirmed:u>");
            setAnchorLabelField(num_pieces_confirmed, 17);
            addLabelField(num_pieces_confirmed);
            newlineToGroupBox(status_field_box);
        }
        
        if (!missingRequiredEntryData(entry, "OG")) {
            LabelFieldUnit clearance_confirmed = createLabelFieldInGroupBox(status_field_box, "$<clearance_confirmed:u>");
            setAnchorLabelField(clearance_confirmed, 17);
            addLabelField(clearance_confirmed);
            newlineToGroupBox(status_field_box);
        }

        // Moves the outer box to a new row so the item box created next sits below the status box;
        // the same call comes before the due-date box and the notices box.
        newlineToGroupBox(item_status_field_box);

      	GroupBoxUnit item_box = createGroupBoxInGroupBox(item_status_field_box, "", 3);
      	setAnchorGroupBox(item_box, 17);
		addGroupBox(item_box);

        // With _CFG_ACCESSION_NUMS equal to "1", the NQ field is shown with no presence check, and
        // the ga receipt field is added on its own row beneath it only when present; with any
        // other value neither appears.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"),"1")) {
            ReadFieldUnit itemID = new ReadFieldUnit(19);
            addLabeledComponentToGroupBox(item_box, "$<itemID:3u>", 17, entry, "NQ", itemID);
            if (!missingRequiredEntryData(entry, "ga")) {
                newlineToGroupBox(item_box);
                ReadFieldUnit receipt_no = new ReadFieldUnit(20);
                addLabeledComponentToGroupBox(item_box, "$<receipt_no:3u>", 17, entry, "ga", receipt_no);
            }
            newlineToGroupBox(item_box);
        }
      
        // The IQ and IS fields are added with no presence check, so their rows appear for every
        // entry.
        ReadFieldUnit itemLOC = new ReadFieldUnit(40);
        addLabeledComponentToGroupBox(item_box, "$<call_num:3u>", 17, entry, "IQ", itemLOC);
        newlineToGroupBox(item_box);

        ReadFieldUnit itemCNO = new ReadFieldUnit(20);
        addLabeledComponentToGroupBox(item_box, "$<copy:3u>", 17, entry, "IS", itemCNO);
        newlineToGroupBox(item_box);
      
        // The price row needs IP to be present, non-empty and not the literal "$.00": "$12.50" is
        // shown, while "" or "$.00" leaves the row out. The && short-circuit means getEntryData is
        // only called once IP is known to be present.
        if (!missingRequiredEntryData(entry,"IP") && getEntryData(entry, "IP").length() > 0 && !Clib.strEqual(getEntryData(entry, "IP"),"$.00")) {
            ReadFieldUnit itemPRC = new ReadFieldUnit(16);
            addLabeledComponentToGroupBox(item_box, "$<price:u3>", 17, entry, "IP", itemPRC);
            newlineToGroupBox(item_box);
        }      
      
        // The IB and IA rows appear only when their codes are present; their read fields are built
        // inline because nothing else refers to them.
        if (!missingRequiredEntryData(entry, "IB")) {
            addLabeledComponentToGroupBox(item_box, "$<title:3u>", 17, entry, "IB", new ReadFieldUnit(40));
            newlineToGroupBox(item_box);
        }
      
        if (!missingRequiredEntryData(entry, "IA")) {
            addLabeledComponentToGroupBox(item_box, "$<author:3u>", 17, entry, "IA", new ReadFieldUnit(20));
            newlineToGroupBox(item_box);
        }
      
        // In multi-lib, if Owning library is configured to 1, only display charging library
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"),"1")) {
            // In the _CFG_MULTI branch, _CFG_OWNING_LIBRARY equal to "1" shows only NS, under the
            // generic library label and with no presence check. Otherwise DX and NS each appear
            // when present. Every library field gets balloon help from the LIBR policy
            // description.
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_OWNING_LIBRARY"),"1")) {
                ReadFieldUnit chargingLibrary = new ReadFieldUnit(20);
                addLabeledComponentToGroupBox(item_box, "$<library:3u>", 17, entry, "NS", chargingLibrary);
                setBalloonHelpPolicyDescriptionReadField(chargingLibrary, "LIBR");
            }
            else {
                if (!missingRequiredEntryData(entry, "DX")) {
                    ReadFieldUnit owningLibrary = new ReadFieldUnit(20);
                    addLabeledComponentToGroupBox(item_box, "$<owning_library:3u>", 17, entry, "DX", owningLibrary);
                    setBalloonHelpPolicyDescriptionReadField(owningLibrary, "LIBR");
                }
                if (!missingRequiredEntryData(entry, "NS")) {
                    ReadFieldUnit chargingLibrary = new ReadFieldUnit(20);
                    addLabeledComponentToGroupBox(item_box, "$<library:3u>", 17, entry, "NS", chargingLibrary);
                    setBalloonHelpPolicyDescriptionReadField(chargingLibrary, "LIBR");
                }
            }
        }

        else {
            // Outside the multi-library branch the same DX and NS pair is shown, but NS carries
            // the charging_library label instead of the generic library label.
            if (!missingRequiredEntryData(entry, "DX")) {
                ReadFieldUnit owningLibrary = new ReadFieldUnit(20);
                addLabeledComponentToGroupBox(item_box, "$<owning_library:3u>", 17, entry, "DX", owningLibrary);
                setBalloonHelpPolicyDescriptionReadField(owningLibrary, "LIBR");
            }
            if (!missingRequiredEntryData(entry, "NS")) {
                ReadFieldUnit chargingLibrary = new ReadFieldUnit(20);
                addLabeledComponentToGroupBox(item_box, "$<charging_library:3u>", 17, entry, "NS", chargingLibrary);
                setBalloonHelpPolicyDescriptionReadField(chargingLibrary, "LIBR");
            }
        }
      
        newlineToGroupBox(item_status_field_box);
      
      	GroupBoxUnit due_date_checked_out_box = createGroupBoxInGroupBox(item_status_field_box, "", 3);
		setAnchorGroupBox(due_date_checked_out_box, 17);
		addGroupBox(due_date_checked_out_box);
      
        // CX goes on the same row as CI and is only checked when CI is present, so CX alone never
        // shows.
        if (!missingRequiredEntryData(entry, "CI")) {
            addLabeledComponentToGroupBox(due_date_checked_out_box, "$<date_due:u3>", 17, entry, "CI", new ReadFieldUnit(20));
            if (!missingRequiredEntryData(entry, "CX")) {
                addLabeledComponentToGroupBox(due_date_checked_out_box, "$<circ_rule2:3u>", 17, entry, "CX", new ReadFieldUnit(20));
            }
            newlineToGroupBox(due_date_checked_out_box);
        }
      
        
        // CA gates everything from here to the end, including creation of the notices box, so an
        // entry without CA ends at the due-date box. Inside this branch none of the individual
        // fields (CZ, CC, CB, CD, Ca, BH, CQ, CJ, CV, CE) is checked for presence.
        if (!missingRequiredEntryData(entry, "CA")) {
             
            // The CZ and CC row is left out when either isConfigK12 or isConfigQuickstart is true;
            // both must be false for it to appear.
            if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()) {
                addLabeledComponentToGroupBox(due_date_checked_out_box, "$<recall_date_due:3u>", 17, entry, "CZ", new ReadFieldUnit(20));
                addLabeledComponentToGroupBox(due_date_checked_out_box, "$<recalled:3u>", 17, entry, "CC", new ReadFieldUnit(20));
                newlineToGroupBox(due_date_checked_out_box);
            }
          
            // Fields are paired two per row, each pair followed by a newline: CA with CB, CD with
            // Ca, then BH with CQ.
            addLabeledComponentToGroupBox(due_date_checked_out_box, "$<checked_out:3u>", 17, entry, "CA", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(due_date_checked_out_box, "$<renewed:3u>", 17, entry, "CB", new ReadFieldUnit(20));
            newlineToGroupBox(due_date_checked_out_box);
          
            addLabeledComponentToGroupBox(due_date_checked_out_box, "$<renewals:3u>", 17, entry, "CD", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(due_date_checked_out_box, "$<unseen_renewals:3u>", 17, entry, "Ca", new ReadFieldUnit(20));
            newlineToGroupBox(due_date_checked_out_box);

            addLabeledComponentToGroupBox(due_date_checked_out_box, "$<fine:3u>", 17, entry, "BH", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(due_date_checked_out_box, "$<claims_ret:3u>", 17, entry, "CQ", new ReadFieldUnit(20));
            newlineToGroupBox(due_date_checked_out_box);

            // Starts a new row in the outer box before the notices box is built, still inside the
            // CA branch.
            newlineToGroupBox(item_status_field_box);
          	
          	GroupBoxUnit notice_box = createGroupBoxInGroupBox(item_status_field_box, "", 3);
		    setAnchorGroupBox(notice_box, 17);
		    addGroupBox(notice_box);
          
            // The heading label takes a row of its own; CJ, CV and CE then follow together on the
            // next row in narrower read fields.
            addLabelField(createLabelFieldInGroupBox(notice_box, "$<notices:3u>--"));
            newlineToGroupBox(notice_box);

            addLabeledComponentToGroupBox(notice_box, "$<overdues:3u>", 17, entry, "CJ", new ReadFieldUnit(10));                              
            // CV uses the same K12 and Quickstart exclusion as the CZ and CC row above.
            if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()) {
                addLabeledComponentToGroupBox(notice_box, "$<recalls:3u>", 17, entry, "CV", new ReadFieldUnit(10));
            }
            addLabeledComponentToGroupBox(notice_box, "$<last_notice:3u>", 17, entry, "CE", new ReadFieldUnit(10));
        }

    }
}
