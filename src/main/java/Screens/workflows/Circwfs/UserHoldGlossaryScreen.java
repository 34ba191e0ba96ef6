package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *  This screen is called to display the Item Info for the Glossary Hold.
 */
public class UserHoldGlossaryScreen extends EntryGlossaryScreen {

    private boolean isItem = false;

    /**
     *  Constructor.
     *
     *@param  cl  DataList passed in for the list of objects
     */
    public UserHoldGlossaryScreen(DataList cl) {
        super(cl);
    }


    /**
     *  Constructor.
     *
     *@param  cl        DataList passed in for the list of objects
     *@param  showItem  Whether to show the user instead of the item
     */
    public UserHoldGlossaryScreen(DataList cl, boolean showItem) {
        super(cl);
        // isItem set to true means the user's name and id are shown instead of the item.
        if (showItem)
            isItem = true;
    }


    /**
     *  Draw the screen
     */
    protected void drawScreen() {
        GroupBoxUnit gbx;

        // Draw the hold info box
        gbx = createGroupBox("", 3);
        setAnchorGroupBox(gbx, GridBagConstraints.WEST);
        addGroupBox(gbx);

        // Show the user when isItem is set, otherwise the item
        if (isItem) {
            addLFDataCodeInfo(gbx, "$<user_name:3u>", "UA", 35);
            newlineToGroupBox(gbx);
            addLFDataCodeInfo(gbx, "$<userID:3u>", "UO", 20);
        } else {
            
            // Show the item title, and the author as required
            addLFDataCodeInfo(gbx, "$<title:3u>", "IB", 35);
            newlineToGroupBox(gbx);
            addLFDataCodeInfo(gbx, "$<author:3u>", "IA", 35);
            newlineToGroupBox(gbx);
            
            // Show the accession number if we are configured to do so.
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1") &&
                    (ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0") ||
                        Clib.strEqual(getEntryData(entry, "HK"),"COPY") ||
                        Clib.strEqual(getEntryData(entry, "HJ"),"Y"))) {
                // With accession numbers on, the ID is shown only when demand management is off,
                // the hold level is COPY, or HJ is "Y".
                addLFDataCodeInfo(gbx, "$<ID:3>", "NQ", 19);
            }
            
            // The previous if may not put the ID on the screen, so make sure we don't leave a hole in the display.
            newlineToGroupBox(gbx);
            addLFDataCodeInfo(gbx, "$<call_num:3u>", "IQ", 42);
            newlineToGroupBox(gbx);
            if (!missingRequiredEntryData(entry, "IS")) {
                addLFDataCodeInfo(gbx, "$<copy:3u>", "IS", 4);            
            }
        }
        
        if (!missingRequiredEntryData(entry, "qa")) {
            newlineToGroupBox(gbx);
            // The order fields are drawn only when qa is present, on their own row.
            addLFDataCodeInfo(gbx, "$<orderID_cs>/$<line_cs:3>", "qa", 16);
            addLFDataCodeInfo(gbx, "$<library:3u>", "QT", 16);
            addLFDataCodeInfo(gbx, "$<fiscal:3u>", "AH", 8);
        }
        
        // Move down a line and put in a blank line
        newlineToGroupBox(gbx);
        addLabelField(createLabelFieldInGroupBox(gbx, " "));
        newlineToGroupBox(gbx);

        // Check to see if we are multilibrary
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            
            // Show the owning library
            if (ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0") ||
                        !Clib.strEqual(getEntryData(entry, "HE"), "SYSTEM") ||
                        Clib.strEqual(getEntryData(entry, "HJ"), "Y")) {
               // The owning library is hidden only when demand management is on, the range is
               // SYSTEM and HJ is not "Y".
               setBalloonHelpPolicyDescriptionReadField(addLFDataCodeInfo(gbx, "$<owning_library:3u>", "NS", 19), "LIBR");
            }

            // Show the pickup library
            setBalloonHelpPolicyDescriptionReadField(addLFDataCodeInfo(gbx, "$<P864:3u>", "DX", 19), "LIBR");

            // On the next line, show the requesting library
            newlineToGroupBox(gbx);
            setBalloonHelpPolicyDescriptionReadField(addLFDataCodeInfo(gbx, "$<P862:3u>", "HO", 19), "LIBR");
        }

        // Show the position information if we have it
        newlineToGroupBox(gbx);
        if (!missingRequiredEntryData(entry, "HF")) {
            addLFDataCodeInfo(gbx, "$<position:3u>", "HF", 7);
        }

        // the hold type is reserve then show that
        if (Clib.strEqual(getEntryData(entry, "HI"), "Y")) {
            // A null data code gives a 0-width field, so only the label text is shown.
            addLFDataCodeInfo(gbx, "($<reserve>)", null, 0);
        }
        
        // show the date the request was placed and the expiration date
        newlineToGroupBox(gbx);
        addLFDataCodeInfo(gbx, "$<hold_placed:3u>", "HA", 12);
        addLFDataCodeInfo(gbx, "$<expires:3u>", "HB", 12);

        newlineToGroupBox(gbx);
        
        // Show the h7 date if we have it and are not doing demand management
        if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0") && !missingRequiredEntryData(entry, "h7")) {
            // h7 is shown only under demand management, when its value is present.
            addLFDataCodeInfo(gbx, "$<D364:3u>", "h7", 5);
        }

        // Show the date available if we have it
        if (!missingRequiredEntryData(entry, "1h")) {
            addLFDataCodeInfo(gbx, "$<date_available:3u>", "1h", 12);
        }
            
        newlineToGroupBox(gbx);
        
        // Ecole has none of this.
       if (!ConfigLib.isConfigEcole()) {
            // The valid set maps stored level codes such as COPY or TITLE to localized display
            // text.
            addLFDataCodeInfo(gbx,"$<level:3u>", "HK", 15, "+$<copy_uc>;COPY|+$<call_uc>;CALL|+$<volume_uc>;VOLUME|"
                +"+$<title_uc>;TITLE|+$<system_uc>;SYSTEM|");

            if (!missingRequiredEntryData(entry, "DH")) {
                StringBuffer sb = new StringBuffer();
                sb.append(getEntryData(entry, "DH"));
                sb.append(" $<recall>");
                // The recall count is part of the label text, and an empty LabelFieldUnit fills
                // the component cell.
                addLabeledComponentToGroupBox(gbx, sb.toString(), GridBagConstraints.WEST, null, null,
                      new LabelFieldUnit(""));
            }

            // Do not show the range field if in demand management
            if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
                newlineToGroupBox(gbx);
                // The range field is skipped under demand management; its codes map to localized
                // library, group or system text.
                addLFDataCodeInfo(gbx, "$<range:3u>", "HE", 15,
                        "+$<library_uc>;LIBRARY|+$<group_uc>;GROUP|+$<system_uc>;SYSTEM");
            }
            
            // Toss in a blank row.
            newlineToGroupBox(gbx);
       }
        // Display status and notification
        addLFDataCodeInfo(gbx, "$<status:3u>", "wm", 20);
        addLFDataCodeInfo(gbx, "$<notified:3u>", "HD", 12);

        // put in the comment and the HV field if we got it
        newlineToGroupBox(gbx);
        addLFDataCodeInfo(gbx, "$<comment:3u>", "HG", 55);
        newlineToGroupBox(gbx);
        if (!missingRequiredEntryData(entry, "HV")) {
             addLFDataCodeInfo(gbx, "$<datacode_HV:3u>", "HV", 12);
        }
   }


    /**
     *  Adds a ReadFieldUnit component into the group box specified and returns
     *  the added ReadFieldUnit.
     *
     *@param  gbx      GroupBoxUnit to add the ReadFieldUnit component to.
     *@param  label    Text assigned to the label associated with the component.
     *@param  datacode Label Field code associated with the component.
     *@param  cols     Number of columns assigned to the component.
     *@return          The added ReadFieldUnit component.
     */
    protected ReadFieldUnit addLFDataCodeInfo(GroupBoxUnit gbx, String label, String datacode, int cols) {
       return addLFDataCodeInfo(gbx, label, datacode, cols, null);
    }

    /**
     *  Adds a ReadFieldUnit component into the group box specified and returns
     *  the added ReadFieldUnit.
     *
     *@param  gbx      GroupBoxUnit to add the ReadFieldUnit component to.
     *@param  label    Text assigned to the label associated with the component.
     *@param  datacode Label Field code associated with the component.
     *@param  cols     Number of columns assigned to the component.
     *@param  validset Valid values for the component, can be null.
     *@return          The added ReadFieldUnit component.
     */
    protected ReadFieldUnit addLFDataCodeInfo(GroupBoxUnit gbx, String label, String datacode, int cols, String validset) {
        // Set the maximum grid size
        int  max;

        max = 0;
        if (datacode != null && !missingRequiredEntryData(entry, datacode)) {
          // Width is the value length plus 1, capped at cols. "Main" with cols 19 gives 5. A null
          // data code or missing data gives width 0.
          max = getEntryData(entry, datacode).length() + 1;
          if (max > cols) {
            max = cols;
          }
        }

        ReadFieldUnit  tLabelField = new ReadFieldUnit(max);

        if (validset != null) {
            setValidReadField(tLabelField, validset, SINGLE_STRING);
        }
        // The field is bound to the entry, so its value comes from the entry through the data code
        // and not from the width logic above.
        addLabeledComponentToGroupBox(gbx, label, GridBagConstraints.WEST, entry, datacode, tLabelField);
        return tLabelField;
    }

}
