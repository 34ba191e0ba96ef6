/*
 * Shows the extended-information entries of list LC as one tab, either as an editable entry block
 * or as read-only name and value pairs. drawEditable hands the whole list to a VedEntryBlock,
 * while drawNonEditable draws each entry itself.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;

public class ExtendedInfoBlock extends FundScreenTab {
    private boolean review;

    public ExtendedInfoBlock() {
        super(8);
    }

    /**
     * Draws the edit form using a VedEntryBlock.
     */
    @Override
    protected void drawEditable() {
        VedEntryBlock block = new VedEntryBlock(state, "LC", "*ENID:4:0", null);
        block.setPosition(false);
        addScreenBlock(createScreenBlock(block));
    }

    /**
     * Draws the non-editable version of this tab.
     */
    @Override
    protected void drawNonEditable() {
        // An empty LC list shows a single none label instead of entries.
        int count = getListSize("LC");
        GroupBoxUnit uiGrid = createGroupBox(null, 3);
        uiGrid.setAnchor(17);
        addGroupBox(uiGrid);
        if (count == 0) {
            LabelFieldUnit label = createLabelFieldInGroupBox(uiGrid, "$<extended_info_none>");
            label.setAnchor(17);
            addLabelField(label);
        } else {
            DataList rec;
            for (int i = 0; i < count; i++) {
                rec = getListEntry("LC", i);
                // Null entries are skipped, so fewer rows than count may be drawn.
                if (rec == null) {
                    continue;
                }
                // Each caption is the entry's NP value plus a colon, and the NE value of that same
                // entry goes in a variable-length read field.
                StringBuffer sName = new StringBuffer(getEntryData(rec, "NP"));
                sName.append(":");
                ReadVarlenFieldUnit view = new ReadVarlenFieldUnit(53, 10000);
                addLabeledComponentToGroupBox(uiGrid, sName.toString(), 18, rec, "NE", view);
                newlineToGroupBox(uiGrid);
            }
        }
    }

}
