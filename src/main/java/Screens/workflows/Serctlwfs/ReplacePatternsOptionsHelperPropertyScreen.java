package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * The <code>ReplacePatternsOptionsHelperPropertyScreen</code> class is used to
 * load the publication pattern, if any, into the new control record.
 *
 */
public class ReplacePatternsOptionsHelperPropertyScreen extends BasicScreen {

    @Override
    protected void drawScreen() {
        // create the option group box
        GroupBoxUnit genOptGB = createGroupBox(" $<options:u> ", 0);
        setExpandableGroupBox(genOptGB);
        addGroupBox(genOptGB);

        GroupBoxUnit pnlGB = createGroupBoxInGroupBox(genOptGB, null, 3);
        pnlGB.setAnchor(17);
        addGroupBox(pnlGB);

        // check box load 
        CheckBoxUnit loadChkBx = createCheckBoxInGroupBox(pnlGB, "N");
        setLabelCheckBox(loadChkBx, "$<prompt_biblio_load:u>");
        setDatacodeCheckBox(loadChkBx, "wb");
        setTransparentCheckBox(loadChkBx);
        addCheckBox(loadChkBx);
    }
}
