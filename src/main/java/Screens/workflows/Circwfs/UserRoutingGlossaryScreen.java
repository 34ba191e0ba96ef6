/*
 * Displays a read-only glossary view of a routing entry's title, author, call number and copy,
 * each on its own row of a single group box, taken from the entry passed to the constructor.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

public class UserRoutingGlossaryScreen extends EntryGlossaryScreen {

    public UserRoutingGlossaryScreen(DataList _curEntry) {

        super(_curEntry);
    }

    @Override
    protected void drawScreen() {

        GroupBoxUnit gbContent = createGroupBox("", 3);
        setAnchorGroupBox(gbContent, 17);
        addGroupBox(gbContent);

        addLabeledComponentToGroupBox(gbContent, "$<title:3u>", 17, entry, "IB", new ReadFieldUnit(40));
        newlineToGroupBox(gbContent);
        addLabeledComponentToGroupBox(gbContent, "$<author:3u>", 17, entry, "IA", new ReadFieldUnit(40));
        newlineToGroupBox(gbContent);
        addLabeledComponentToGroupBox(gbContent, "$<call_num:3u>", 17, entry, "IQ", new ReadFieldUnit(40));
        newlineToGroupBox(gbContent);
        // The copy field is four characters wide, against forty for the text fields above it.
        addLabeledComponentToGroupBox(gbContent, "$<copy:3u>", 17, entry, "IS", new ReadFieldUnit(4));
    }

}
