/*
 * Lays out search results inside one expandable box that absorbs all spare space. When list lf is
 * empty, it shows the rows of list lob in a SearchTable at the top. Otherwise it shows a range
 * line (the DM and DL values joined by "to", then "of" and DO), rewrites some lf entries through
 * doErrorChecking, and puts the lf table below the range line across its five columns.
 * setListModel must be called before drawScreen, because without a listener and model no table is
 * built and the box holds only the range line or nothing.
 */
package Screens.hyperion.Adminwfs;

import Wizards.hyperion.Adminwfs.SearchOrgunit;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.GridBagConstraints;

// This screen displays search results for adminwfs orgunit table.
//
// Lists used:
// lf
// lob
//
public class SearchResultsScreen extends BasicScreen
{
    TableUnit tu;
    TableUnit tu1;
    /**
     * A new table is built on each draw from whichever list is being shown.
     */
    private SearchTable htable;
    private ComponentUnit component;
    /**
     * These stay null until setListModel is called, and both are checked before any table is
     * created.
     */
    private SearchOrgunit.TableActionListener tal = null;
    private SearchTableModel model = null;

    protected void drawScreen()
    {
        GroupBoxUnit OuterGroupBox = createGroupBox("$<search_results:c>", 0);
        setExpandableGroupBox(OuterGroupBox);
        // A weight of 1.0 in both directions lets the results box take all extra width and height.
        OuterGroupBox.setWeight(1.0, 1.0);
        addGroupBox(OuterGroupBox);

        // The choice of layout depends only on whether lf has entries; lob is read only when lf is
        // empty.
        if (isListEmpty("lf"))
        {
             ListData listData = getList("lob");
             if (listData != null)
             {
                 if (tal != null && model != null)
                 {
                     htable = new SearchTable(listData, tal, model);

                     // With no range line in this branch, the table alone fills cell 0,0 and
                     // stretches both ways.
                     component = createComponentInGroupBox(OuterGroupBox, htable);
                     component.setWeight(1.0, 1.0);
                     component.setFill(GridBagConstraints.BOTH);
                     setGridPositionComponent(component, 0, 0);
                     addComponent(component);
                 }
             }
        }
        else
        {
            // The range line uses five grid cells in row 0: DM at x 0, "to" at 1, DL at 2, "of" at
            // 3 and DO at 4.
            ReadFieldUnit readField = createReadFieldInGroupBox(OuterGroupBox, 5);
            setAnchorReadField(readField, 10);
            setDatacodeReadField(readField, "DM");
            setGridPositionReadField(readField, 0, 0);
            addReadField(readField);

            LabelFieldUnit labelField = createLabelFieldInGroupBox(OuterGroupBox, "$<to1>");
            setGridPositionLabelField(labelField, 1, 0);
            addLabelField(labelField);

            readField = createReadFieldInGroupBox(OuterGroupBox, 5);
            setAnchorReadField(readField, 10);
            setDatacodeReadField(readField, "DL");
            setGridPositionReadField(readField, 2, 0);
            addReadField(readField);

            labelField = createLabelFieldInGroupBox(OuterGroupBox, "$<of1>");
            setGridPositionLabelField(labelField, 3, 0);
            addLabelField(labelField);

            readField = createReadFieldInGroupBox(OuterGroupBox, 5);
            setAnchorReadField(readField, 17);
            setDatacodeReadField(readField, "DO");
            setGridPositionReadField(readField, 4, 0);
            addReadField(readField);

            newlineToGroupBox(OuterGroupBox);

            ListData listData = getList("lf");
            if (listData != null)
            {
                // Entries are rewritten before the table is built, so the table shows the replaced
                // Pk values.
                doErrorChecking();
            }
            if (listData != null)
            {
                if (tal != null && model != null)
                {
                    htable = new SearchTable(listData, tal, model);

                    component = createComponentInGroupBox(OuterGroupBox, htable);
                    component.setWeight(1.0, 1.0);
                    component.setFill(GridBagConstraints.BOTH);
                    // The table sits in row 1 and spans the five cells of the range line above it.
                    setGridPositionComponent(component, 0, 1);
                    setGridSizeComponent(component, 5, 1);
                    addComponent(component);
                }
            }
        }
    }

    // This is required in order to set the action listener and model. The tal and model must be set before drawScreen is called.
    public void setListModel(SearchOrgunit.TableActionListener tal, SearchTableModel model)
    {
        this.tal = tal;
        this.model = model;
    }

    //
    // For each entry with message 434 and no ID, set the ID to message $(434).
    //
    private void doErrorChecking()
    {
        int nbrLines = getListSize("lf");
        for (int x = 0; x < nbrLines; x++)
        {
            DataList entry = getListEntry("lf", x);
            // MN is read as a number, and Pk counts as missing when its length is zero or less.
            // For example, MN "434" with an empty Pk gets Pk "$(434)", while MN "435", or any
            // entry with a non-empty Pk, is left unchanged.
            int cageNumb = Ulib.atoi(getEntryData(entry, "MN"));
            String sysId = getEntryData(entry, "Pk");
            if (cageNumb == 434 && Clib.strLength(sysId) <= 0)
            {
                setEntryData(entry, "Pk", "$(434)");
            }
        }
    }
}
