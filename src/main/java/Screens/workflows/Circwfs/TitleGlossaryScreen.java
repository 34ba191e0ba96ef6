package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import Wizards.workflows.Circwfs.ItemGlossary;
import Wizards.workflows.Circwfs.ItemTransitGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * A title glossary screen class.
 */
public class TitleGlossaryScreen extends BasicGlossaryScreen {

    /**
     * Multiple libraries switch.
     */
    private boolean multipleLibraries = false;

    /**
     * Accession numbers switch for display on each resource.
     */
    private boolean accessionNumbers = false;

    /**
     * Constructor.
     */
    public TitleGlossaryScreen() {
        /*
         * Reset the switch of multiple libraries.
         */
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
            // Only the exact value "1" turns this on; an unset setting leaves it off.
            multipleLibraries = true;
        }
        /*
         * Reset the switch to display accession numbers.
         */
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
            // Same rule as above; any value other than "1" hides item IDs on each copy.
            accessionNumbers = true;
        }
    }

    /**
     * Render title section of the title glossary screen.
     */
    protected void drawTitleInfo() {
        LabelFieldUnit headerLabel;
        /*
         * Create the header.
         */
        headerLabel = createLabelField("--------------- $<bib_info:c> ---------------");
        setAnchorLabelField(headerLabel, GridBagConstraints.CENTER);
        addLabelField(headerLabel);

        /*
         * Check if MARC data is associated to this title.
         */
        int marcSize = getListSize("LT");
        if (marcSize > 0) {
            newline();
            /*
             * Get a group box...
             */
            GroupBoxUnit marcFieldGroup = createGroupBox(null, 0);
            addGroupBox(marcFieldGroup);

            /*
             * The label field for an entry's policy label.
             */
            LabelFieldUnit labelField;

            /*
             * Iterate through the MARC data...
             */
            for (int marcIndex = 0; marcIndex < marcSize; marcIndex++) {
                DataList marcList = getListEntry("LT", marcIndex);
                /*
                 * Check if there IS a policy corresponding to the MARC
                 * tag. If so, use it...
                 */
                if (!missingRequiredEntryData(marcList, "NP")) {
                    labelField = createLabelFieldInGroupBox(
                                             marcFieldGroup,
                                             getEntryData(marcList, "NP") + ":");
                    setAnchorLabelField(labelField, GridBagConstraints.WEST);
                    addLabelField(labelField);
                }
                /*
                 * Otherwise, use the marc tag with a policy description
                 * balloon help...
                 */
                else {
                    ReadFieldUnit readField = createReadFieldInGroupBox(
                                             marcFieldGroup,
                                             getEntryData(marcList, "NH") + ":");
                    setAnchorReadField(readField, GridBagConstraints.WEST);
                    addReadField(readField);
                    setBalloonHelpPolicyDescriptionReadField(readField, "ENID");
                }
                ReadVarlenFieldUnit readVarField = 
                        createReadVarlenFieldInGroupBox(marcFieldGroup, 56, 10000);
                setEntryCodeReadVarlenField(readVarField, marcList, "NE");
                addReadVarlenField(readVarField);
                newlineToGroupBox(marcFieldGroup);
            }
        }
        newline();
    }

    /**
     * Render a call number block.
     * @param copyGroup The group box to draw into.
     * @param volumeCopy The resource item.
     */
    private void drawCallInfo(GroupBoxUnit copyGroup, DataList volumeCopy) {
        ReadFieldUnit readField;
        readField = createReadFieldInGroupBox(copyGroup, 40);
        setEntryCodeReadField(readField, volumeCopy, "IQ");
        addReadField(readField);
        // The copy count shows unless "NN" is exactly "N" and "IZ" is exactly "0".
        if(!Clib.strEqual(getEntryData(volumeCopy, "NN"), "N") ||
                !Clib.strEqual(getEntryData(volumeCopy, "IZ"), "0")) {
            addLabeledComponentToGroupBox(
                copyGroup,
                "$<copies:u3>",
                GridBagConstraints.WEST,
                volumeCopy,
                "IZ",
                new ReadFieldUnit(5));
        }
        if(multipleLibraries) {
            readField = new ReadFieldUnit(19);
            addLabeledComponentToGroupBox(
                copyGroup,
                "$<library:u3>",
                GridBagConstraints.WEST,
                volumeCopy,
                "DX",
                readField);
            setBalloonHelpPolicyDescriptionReadField(readField, "LIBR");
        }
        newlineToGroupBox(copyGroup);
    }

    /**
     * Render a copy block.
     * @param copyGroup The group bos to render into.
     * @param volumeCopy The copy to render.
     */
    private void drawCopyInfo(GroupBoxUnit copyGroup, DataList volumeCopy) {
        ReadFieldUnit readField;
        StringBuffer buf = new StringBuffer();
        
        addLabeledComponentToGroupBox(copyGroup,
                "$<copy:u3>",
                GridBagConstraints.WEST,
                volumeCopy,
                "IS",
                new ReadFieldUnit(5));
       
        if(accessionNumbers) {
            if(!missingRequiredEntryData(volumeCopy, "NQ")) {
                readField = new ReadFieldUnit(16);
                addLabeledComponentToGroupBox(
                          copyGroup,
                          "$<ID:3>",
                          GridBagConstraints.WEST,
                          volumeCopy,
                          "NQ",
                          readField);
                setGlossaryReadField(
                    readField,
                    new ItemGlossary(getEntryData(volumeCopy, "NQ")));
            }
        }
        
        // Status text is built in buf: base "IG", then either the in-transit tag or a status and
        // circulation note.
        if(!missingRequiredEntryData(volumeCopy, "IG")) {
            buf.append(getEntryData(volumeCopy, "IG"));
        }
        // In-transit copies skip the status and can't-circulate text and get a transit glossary
        // instead.
        if(!missingRequiredEntryData(volumeCopy, "nu")) {
            buf.append(" [$<in_transit>]");
            readField = createReadFieldInGroupBox(copyGroup, buf.toString());
            setAnchorReadField(readField, GridBagConstraints.WEST);
            addReadField(readField);
            setGlossaryReadField(readField, new ItemTransitGlossary(volumeCopy));
        }
        else {
            /*
             * Otherwise, append the status in parentheses.
             */
            if(!missingRequiredEntryData(volumeCopy, "na")) {
                buf.append(" (");
                buf.append(getEntryData(volumeCopy, "na"));
                buf.append(')');
            }
            /*
             * Fall back to the alternate status.
             */
            else if(!missingRequiredEntryData(volumeCopy, "IL")) {    
                buf.append(" (");
                buf.append(getEntryData(volumeCopy, "IL"));
                buf.append(')');
            }
            /*
             * Check if this copy can't circulate
             */
            if(!missingRequiredEntryData(volumeCopy, "gO")) {
                buf.append(' ');
               
                buf.append(getEntryData(volumeCopy, "gO"));
            }
            else if(!missingRequiredEntryData(volumeCopy, "IX")) {
                buf.append(" $<cant_circ>");
            }
            readField = createReadFieldInGroupBox(copyGroup, buf.toString());
            setAnchorReadField(readField, GridBagConstraints.WEST);
            addReadField(readField);
        }
        if(!missingRequiredEntryData(volumeCopy, "IE")) {
            addLabeledComponentToGroupBox(copyGroup,
                    "$<holds:u3>",
                    GridBagConstraints.WEST,
                    volumeCopy,
                    "IE",
                    new ReadFieldUnit(3));
        }
        newlineToGroupBox(copyGroup);
    }

    /**
     * Render the component of the title glossary screen displaying the
     * volume / copy info for the resource.
     */
    protected void drawVolumeCopyInfo() {
        
        /*
         * Check whether there is volume / copy info to render.
         */
        if(Clib.strEqual(getSimpleData("NC"), "Y")
                || Clib.strEqual(getSimpleData("NN"), "Y")) {   
            LabelFieldUnit headerLabel;
            
            /*
             * Draw volume/copy header
             */
            headerLabel = createLabelField("--------------- $<vol_copy_info:c> ---------------");
            setAnchorLabelField(headerLabel, GridBagConstraints.CENTER);
            addLabelField(headerLabel);
            newline();
          
            /*
             * Render the volume message block.
             */
            if(Clib.strEqual(getSimpleData("nI"), "Y")) {
                StringBuffer buf = new StringBuffer();
                /*
                 * Show how many of the volumes are displayed.
                 */
                if(!missingRequiredSimpleData("No")) {
                    buf.append("$<displaying:u> ");
                    buf.append(getSimpleData("No"));
                    buf.append(" $<of> ");
                    buf.append(getSimpleData("IC"));
                    buf.append(" $<volumes>");
                }
                /*
                 * Add the on order text when the count is not zero.
                 */
                
                if(!missingRequiredSimpleData("I0")
                        && !Clib.strEqual(getSimpleData("I0"), "0")) {
                    if(buf.length() > 0)
                        buf.append("; ");
                    buf.append("$<disp_onorder_text:u>");
                }
                if(buf.length() > 0) {
                    buf.insert(0, '(');
                    buf.append(")");
                    
                    /*
                     * Truncate message display to 75 characters
                     */
                    if(buf.length() > 75) {
                        buf.delete(75, buf.length());
                    }
                   
                    LabelFieldUnit labelField = createLabelField(buf.toString());
                    setAnchorLabelField(labelField, GridBagConstraints.CENTER);
                    addLabelField(labelField);
                    newline();
                }
            }
            /*
             * Render volume copy lists.
             */
            int volCopySize = getListSize("LN");
            /*
             * Check the number of volume / copy lists to render.
             */
            if(volCopySize > 0) {
                GroupBoxUnit copyGroup;
                GroupBoxUnit volumeCopyBox = createGroupBox(null, 3);
                addGroupBox(volumeCopyBox);
                
                /*
                 * Initialize the copyGroup to be null
                 */
                copyGroup = null;
                /*
                 * Iterate through the results.
                 */
                for (int volCopyIndex = 0; volCopyIndex < volCopySize; volCopyIndex++) {
                    DataList volumeCopy = getListEntry("LN", volCopyIndex);
                    /*
                     * Check for a call number present.
                     */
                    if (!missingRequiredEntryData(volumeCopy, "IQ")) {
                        // A call number after some copies closes that copy box and starts a new
                        // row.
                        if (copyGroup != null) {
                            copyGroup = null;
                            newlineToGroupBox(volumeCopyBox);
                        }
                        drawCallInfo(volumeCopyBox, volumeCopy);
                    }

                    /*
                     * Check for a copy present.
                     */
                    if (!missingRequiredEntryData(volumeCopy, "IS")) {
                        if (copyGroup == null) {
                            copyGroup = createGroupBoxInGroupBox(
                                                   volumeCopyBox,
                                                   null,
                                                   3);
                            addGroupBox(copyGroup);
                        }
                        drawCopyInfo(copyGroup, volumeCopy);
                    }
                }
                newline();
            }
        }
    }

    /**
     * Render the title glossary screen.
     */
    @Override
    protected void drawScreen() {
        drawTitleInfo();
        drawVolumeCopyInfo();
    }
}
