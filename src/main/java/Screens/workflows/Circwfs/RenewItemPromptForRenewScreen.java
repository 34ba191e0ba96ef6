/*
 * Shows the item being renewed in nested groups. The outer group holds the basic item block and an
 * inner group. That inner group holds one group for title and author and another for copy, holds,
 * type, price, home location, charged-to user and two item categories. Policy-coded fields get
 * balloon help for their policy type, and the charged-to field opens the user glossary.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.GridBagConstraints;

/**
 *
 * Screen to perform item renewal function.
 *
 */
public class RenewItemPromptForRenewScreen extends BasicScreen {

    /**
     * @see com.sirsi.platform.screen.BasicScreen#drawScreen()
     */
    protected void drawScreen() {
        final GroupBoxUnit gItemId = createGroupBox(null, 3);
        setExpandableGroupBox(gItemId);
        addGroupBox(gItemId);
        newline();

        // The item block goes into the outer group before the detail groups are created inside it.
        addScreenBlock(createScreenBlockInGroupBox(gItemId, new BasicItemBlock()));
        newlineToGroupBox(gItemId);

        final GroupBoxUnit g2 = createGroupBoxInGroupBox(gItemId, null, 3);
        setExpandableGroupBox(g2);
        addGroupBox(g2);

        final GroupBoxUnit gIdAuthGen = createGroupBoxInGroupBox(g2, null, 3);
        setAnchorGroupBox(gIdAuthGen, GridBagConstraints.WEST);
        addGroupBox(gIdAuthGen);

        addLabeledComponentToGroupBox(gIdAuthGen, "$<title:u3>", GridBagConstraints.WEST, null,
            "IB", new ReadFieldUnit(80));
        newlineToGroupBox(gIdAuthGen);

        addLabeledComponentToGroupBox(gIdAuthGen, "$<author:u3>", GridBagConstraints.WEST, null,
            "IA", new ReadFieldUnit(80));
        // Two newlines after the title and author group leave an empty row before the copy and
        // holds group.
        newlineToGroupBox(g2);
        newlineToGroupBox(g2);

        final GroupBoxUnit copyHolds = createGroupBoxInGroupBox(g2, null, 3);
        setAnchorGroupBox(copyHolds, GridBagConstraints.WEST);
        addGroupBox(copyHolds);

        // Copy and holds share a row, with read field sizes 2 and 3.
        addLabeledComponentToGroupBox(copyHolds, "$<copy:u3>", GridBagConstraints.WEST, null,
            "IS", new ReadFieldUnit(2));
        addLabeledComponentToGroupBox(copyHolds, "$<holds:u3>", GridBagConstraints.WEST, null,
            "IE", new ReadFieldUnit(3));
        newlineToGroupBox(copyHolds);

        // type:
        final ReadFieldUnit itemInfo2 = new ReadFieldUnit(13);
        addLabeledComponentToGroupBox(copyHolds, "$<type:u3>", GridBagConstraints.WEST, null,
            "IG", itemInfo2);
        // Balloon help for the type field uses ITYP policy descriptions. Home location and the two
        // item categories use LOCN, ICT1 and ICT2 the same way.
        setBalloonHelpPolicyDescriptionReadField(itemInfo2, "ITYP");

        // price:
        addLabeledComponentToGroupBox(copyHolds, "$<price:u3>", GridBagConstraints.WEST,
            null, "IP", new ReadFieldUnit(12));
        newlineToGroupBox(copyHolds);

        // home_locn:
        final ReadFieldUnit itemInfo3 = new ReadFieldUnit(13);
        addLabeledComponentToGroupBox(copyHolds, "$<home_locn:u3>", GridBagConstraints.WEST,
            null, "IN", itemInfo3);
        setBalloonHelpPolicyDescriptionReadField(itemInfo3, "LOCN");

        // charged_to:
        final ReadFieldUnit userInfo4 = new ReadFieldUnit(20);
        addLabeledComponentToGroupBox(copyHolds, "$<charged_to:u3>", GridBagConstraints.WEST,
            null, "UO", userInfo4);
        // The charged-to user value opens the user glossary class named here.
        setGlossaryReadField(userInfo4,
            "Wizards.workflows.Circwfs.UserGlossaryInfo");
        newlineToGroupBox(copyHolds);

        // item_cat1:
        final ReadFieldUnit itemCat1 = new ReadFieldUnit(13);
        addLabeledComponentToGroupBox(copyHolds, "$<item_cat1:u3>", GridBagConstraints.WEST,
            null, "NX", itemCat1);
        setBalloonHelpPolicyDescriptionReadField(itemCat1, "ICT1");

        // item_cat2:
        final ReadFieldUnit itemCat2 = new ReadFieldUnit(13);
        addLabeledComponentToGroupBox(copyHolds, "$<item_cat2:u3>", GridBagConstraints.WEST,
            null, "NY", itemCat2);
        setBalloonHelpPolicyDescriptionReadField(itemCat2, "ICT2");

        newlineToGroupBox(copyHolds);
    }
}
