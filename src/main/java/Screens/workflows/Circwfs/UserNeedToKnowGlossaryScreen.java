/*
 * Shows a read-only glossary view of one entry's need-to-know record: the value and review date on
 * one row, then who last modified it and when on the row below, all in one group box.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

public class UserNeedToKnowGlossaryScreen extends EntryGlossaryScreen {

    public UserNeedToKnowGlossaryScreen(DataList _curEntry) {

        super(_curEntry);
    }

    @Override
    protected void drawScreen() {

        GroupBoxUnit gbContent = createGroupBox("", 3);
        setAnchorGroupBox(gbContent, 17);
        addGroupBox(gbContent);

        ReadFieldUnit needToKnowRead = new ReadFieldUnit(19);
        addLabeledComponentToGroupBox(gbContent, "$<need_to_know:3>", 17, entry, "hH", needToKnowRead);
        // Attaches balloon help for the NDTK policy description to the need-to-know field, which
        // is why that field is kept in a local variable instead of being created inline.
        setBalloonHelpPolicyDescriptionReadField(needToKnowRead, "NDTK");
        addLabeledComponentToGroupBox(gbContent, "$<review_date:3>", 17, entry, "hE", new ReadFieldUnit(12));
        newlineToGroupBox(gbContent);
        addLabeledComponentToGroupBox(gbContent, "$<ntk_modified_by:3>", 17, entry, "hC", new ReadFieldUnit(
                16));
        addLabeledComponentToGroupBox(gbContent, "$<date_modified:3>", 17, entry, "hB", new ReadFieldUnit(
                12));
    }

}
