/*
 * Extended-information tab. The read-only form lists the entries of list LC as labeled read
 * fields, or shows a single none label when LC is empty. The editable form hands LC to a
 * VedEntryBlock for the current state.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;

public class SerctlExtInfoTab extends SerctlScreenTab
{
    public SerctlExtInfoTab()
    {
        // Unlike the other tabs, this passes only 8 to SerctlScreenTab.
        super(8);
    }


    protected void drawNonEditable()
    {
        GroupBoxUnit rect1 = createGroupBox(null, 3);
        rect1.setAnchor(18);
        addGroupBox(rect1);

        if (isListEmpty("LC"))
        {
            addLabelField(createLabelFieldInGroupBox(rect1, "$<extended_info_none:u>"));
        } else
        {
            displayExtInfoList(rect1);
        }
    }


    private void displayExtInfoList(GroupBoxUnit extInfoGroup)
    {
        DataList extInfoEntry;
        String extInfoLabelString = "";

        if (!isListEmpty("LC"))
        {
            for (int i = 0; i < getListSize("LC"); i++)
            {
                extInfoEntry = getListEntry("LC", i);
                // Entries missing ND are skipped entirely, so they add neither label nor field.
                if (missingRequiredEntryData(extInfoEntry, "ND"))
                    continue;

                // The NP value plus a colon labels both fields of the entry, so an entry with both
                // NE and MA set shows two rows under the same label.
                extInfoLabelString = getEntryData(extInfoEntry, "NP") + ": ";

                if (getEntryData(extInfoEntry, "NE") != null)
                {
                    // Each read field is sized to the exact length of its value; for example, an
                    // NE of 12 characters gives a 12-wide field.
                    int len = getEntryData(extInfoEntry, "NE").length();
                    addLabeledComponentToGroupBox(extInfoGroup, extInfoLabelString,
                            17, extInfoEntry, "NE", new ReadFieldUnit(len));
                    newlineToGroupBox(extInfoGroup);
                }

                if (getEntryData(extInfoEntry, "MA") != null)
                {
                    int len = getEntryData(extInfoEntry, "MA").length();
                    addLabeledComponentToGroupBox(extInfoGroup, extInfoLabelString,
                            17, extInfoEntry, "MA", new ReadFieldUnit(len));
                    newlineToGroupBox(extInfoGroup);

                }
            }
        }
    }


    protected void drawEditable()
    {
        // The editor works directly on list LC, the same list the read-only form displays.
        VedEntryBlock vEntryBlock = new VedEntryBlock(getCurrentState(), "LC",
                "*ENID:28:0", null);
        addScreenBlock(createScreenBlock(vEntryBlock));
    }
}
