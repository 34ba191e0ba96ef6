/*
 * Header block shared by the serial-control screens. It shows an optional special-instructions
 * button, then the title from IB, the control ID and, on multi-library configurations, the control
 * library from tz. The button appears only when the block was built with displayAlerts true and
 * there is something to show: data in JC or JA, or an entry found by extendedInfoPresent. The ID
 * row shows wv instead of TT when wv is present and differs from TT.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Displays the title, ID and control library at the top of the SerCtl screens, optionally
 * preceded by the special instructions button.
 * 
 * 
 */
public class SerctlHeaderBlock extends ScreenBlock
{
    /**
     * This indicates whether or not the special instructions button may be displayed.
     */
    private boolean displayAlerts = false;


    public SerctlHeaderBlock()
    {
        // Passes false to ScreenBlock; displayAlerts stays false, so this form never shows the
        // button.
        super(false);
    }


    public SerctlHeaderBlock(boolean displayAlerts)
    {
        super(false);
        this.displayAlerts = displayAlerts;
    }


    protected void drawScreen()
    {
        ButtonUnit subScreenButton = null;

        // Evaluation short-circuits, so extendedInfoPresent scans LC only when JC and JA are both
        // missing.
        if (displayAlerts &&
                (!missingRequiredSimpleData("JC") || !missingRequiredSimpleData("JA") || extendedInfoPresent()))
        {
            String specialInstructionsStr = SerctlCompositeScreen
                    .formatButtonText("$<special_instructions>");
            GroupBoxUnit buttonRect = createGroupBox(null, 2);
            addGroupBox(buttonRect);
            GroupBoxUnit tWindowRect = createGroupBoxInGroupBox(buttonRect, null,
                    3);
            addGroupBox(tWindowRect);

            // The button carries id 509 and text from SerctlCompositeScreen.formatButtonText. It
            // is anchored and borderless, and the newline after it makes the header start below
            // it.
            subScreenButton = createButtonInGroupBox(tWindowRect, 509,
                    specialInstructionsStr);
            subScreenButton.setAnchor(18);
            subScreenButton.hideBorder();
            addButton(subScreenButton);
            newline();
        }

        GroupBoxUnit headerRect = createGroupBox(null, 2);
        setExpandableGroupBox(headerRect);
        addGroupBox(headerRect);
        GroupBoxUnit iWindowRect = createGroupBoxInGroupBox(headerRect, null, 3);
        iWindowRect.setAnchor(17);
        addGroupBox(iWindowRect);
        // The title row is left out when IB is missing; when present, it spans four grid columns
        // and links to the TitleGlossary.
        if (!missingRequiredSimpleData("IB"))
        {
            // Let the user see the title
            ReadFieldUnit titleReadField = createReadFieldInGroupBox(iWindowRect, getSimpleData("IB"));
            setDatacodeReadField(titleReadField, "IB");
            titleReadField.setAnchor(17);
            titleReadField.setGridSize(4, 1);
            addReadField(titleReadField);
            setGlossaryReadField(titleReadField, "Wizards.workflows.Circwfs.TitleGlossary");
            newlineToGroupBox(iWindowRect);
        }


        String ID_data_item = "";
        int fieldLength = 0;

        boolean displayNewID = false;
        // For example, TT A with wv B shows wv; when wv is absent or equals A, the row falls back
        // to TT, so exactly one ID is shown.
        if (isSimpleDataPresent("wv"))
        {
            if (!Clib.strEqual(getSimpleData("wv"), getSimpleData("TT")))
            {
                displayNewID = true;
            }
        }

        if (displayNewID)
        {
            ID_data_item = "wv";
        }

        else
        {
            ID_data_item = "TT";
        }

        // The ID field takes the value of whichever code was chosen and binds to that same code,
        // so the label, value and glossary all follow the choice above.
        ReadFieldUnit idRack = new ReadFieldUnit(getSimpleData(ID_data_item));
        addLabeledComponentToGroupBox(iWindowRect, "$<ID:3>", 17, null,
                ID_data_item, idRack);
        setGlossaryReadField(idRack, "Wizards.workflows.Serctlwfs.SerctlIDGlossary");


        // The control-library box sits beside the ID box inside headerRect and is added only when
        // _CFG_MULTI is configured to one.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {

            GroupBoxUnit iWindowRect2 = createGroupBoxInGroupBox(headerRect, null,
                    3);
            iWindowRect2.setAnchor(14);
            addGroupBox(iWindowRect2);

            addLabeledComponentToGroupBox(iWindowRect2, "$<ctrl_lib:3u>", 17,
                    null, "tz", new ReadFieldUnit(10));
        }
        newline();

    }


    /**
     * Checks all extended info entries to see if any with an NH field have had the NE field
     * populated.
     */
    private boolean extendedInfoPresent()
    {
        boolean extendedInfoPresent = false;
        DataList currentExtInfoEntry;

        if (!isListEmpty("LC"))
        {
            // The loop stops at the first qualifying entry. Null entries and entries without NH
            // are passed over, and an empty LC returns false.
            for (int i = 0; (i < getListSize("LC")) && !extendedInfoPresent; i++)
            {
                currentExtInfoEntry = getListEntry("LC", i);
                if ((currentExtInfoEntry != null) && (getEntryData(currentExtInfoEntry, "NH") != null))
                {
                    if (!missingRequiredEntryData(currentExtInfoEntry, "NE"))
                        extendedInfoPresent = true;
                }
            }
        }
        return extendedInfoPresent;
    }
}
