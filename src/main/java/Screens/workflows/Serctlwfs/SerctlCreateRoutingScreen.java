/*
 * Draws the screen for setting up a serial routing. The serial header block comes first, then one
 * routing group. Inside that group, the copy count held in TE decides the message stored in wm and
 * whether a copy selector appears. The selector's choices come from the inner
 * BuildRoutingCopiesVerifyList, sized by that count. A library field is added only on
 * multi-library configurations, and a user ID field only when UO has data. A rank field closes the
 * group.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * -- Serial Controls
 * Web Modify Serial Routing walkup Screen.
 */
public class SerctlCreateRoutingScreen extends BasicScreen {

    protected void drawScreen() {
        this.addScreenBlock(this.createScreenBlock(new SerctlHeaderBlock()));
        this.drawRect1();
    }

    /**
     * Create and draw routing fields.
     */
    private void drawRect1() {
        this.newline();
        GroupBoxUnit rect1GroupBox = this.createGroupBox("$<routing_info:c>", 0);
        this.setGridSizeGroupBox(rect1GroupBox, 1, 1);
        this.setExpandableGroupBox(rect1GroupBox);
        this.addGroupBox(rect1GroupBox);

        GroupBoxUnit gbu = this.createGroupBoxInGroupBox(rect1GroupBox, null, 3);
        this.setGridSizeGroupBox(gbu, 1, 1);
        this.addGroupBox(gbu);

        StringBuffer sbuf = new StringBuffer();
        boolean showCopieImmediate = false;
        // TE holds the number of copies available for routing. It drives both the message below
        // and the size of the copy list.
        String copies = this.getSimpleData("TE");

        // A count of "0" or missing TE data shows the no-copies message and a read-only TE field,
        // and no copy selector is built.
        if (Clib.strEqual(copies, "0") || this.missingRequiredSimpleData("TE")) {
            this.setSimpleData("wm", "($<no_copies_available_for_routing>)");
            this.newlineToGroupBox(gbu);
            ReadFieldUnit sue = this.createReadFieldInGroupBox(gbu, 5);
            sue.setGridSize(7, 1);
            this.setDatacodeReadField(sue, "TE");
            this.addReadField(sue);
        } else {
            // Exactly "1" gets the singular message. Any other value, for example "3", yields "(3
            // $<copies_available_for_routing>)" in wm.
            if (Clib.strEqual(copies, "1")) {
                showCopieImmediate = true;
                this.setSimpleData("wm", "($<copy_available_for_routing>)");
            } else {
                showCopieImmediate = true;
                sbuf.append("(");
                sbuf.append(copies).append(" $<copies_available_for_routing>)");
                this.setSimpleData("wm", sbuf.toString());
            }
        }

        if (showCopieImmediate) {
            // TE is converted with Ulib.atoi and becomes the upper bound of the selectable copy
            // numbers, stored in IS.
            int d = Ulib.atoi(this.getSimpleData("TE"));
            this.newlineToGroupBox(gbu);
            VerifyFieldUnit vfu = this.createVerifyField(new BuildRoutingCopiesVerifyList(d), 5);
            this.setEditableVerifyField(vfu);
            this.setCacheVerifyField(vfu, false);
            this.addLabeledComponentToGroupBox(gbu, "$<copy:3u>", 17, null, "IS", vfu);
        }

        // The wm message is shown after the optional copy selector in every branch, because all
        // three branches set wm first.
        ReadFieldUnit rfu = this.createReadFieldInGroupBox(gbu, 40);
        rfu.setGridSize(7, 1);
        this.setDatacodeReadField(rfu, "wm");
        this.addReadField(rfu);

        this.newlineToGroupBox(gbu);

        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            VerifyFieldUnit vfu = new VerifyFieldUnit(this.stack, "*LIBR", 12);
            vfu.setGridSize(2, 1);
            this.addLabeledComponentToGroupBox(gbu, "$<library:3u>", 17, null, "hv", vfu);
            this.addLabelField(this.createLabelFieldInGroupBox(gbu, " "));
        }

        // The user ID field is drawn only when UO already has data. It is upper-cased and uses the
        // SingleUserWizard gadget for lookup.
        boolean showUserForm = this.isSimpleDataPresent("UO");
        //if(userId is empty do not show it on route to.
        if (showUserForm) {
            LabelFieldUnit lfu = this.createLabelFieldInGroupBox(gbu, "$<userID:3u>");
            this.setAnchorLabelField(lfu, 13);
            this.addLabelField(lfu);

            WriteFieldUnit wfu = this.createWriteFieldInGroupBox(gbu, 23, 20);
            this.setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SingleUserWizard");
            this.setDatacodeWriteField(wfu, "UO");
            wfu.upperCase();
            this.addWriteField(wfu);
        }

        this.addLabelField(this.createLabelFieldInGroupBox(gbu, " "));
        this.addLabeledComponentToGroupBox(gbu, "$<rank:3>", 13, null, "ra", new WriteFieldUnit(5, 5));
        this.newlineToGroupBox(gbu);
        this.newline();
    }

    /**
     * Create the VerifyList for the copies field.
     * <P> The <code>BuildRoutingCopiesVerifyList</code> class is used to build
     * a VerifyList object for the number of copies the agent may choose from.
     */
    public class BuildRoutingCopiesVerifyList extends BuildVerifyList {
        private int numCopies = 0;

        /**
         * Contructor
         * <P> Restrict the number of copies for which the customer will
         * be allowed to choose from
         * @param nCopies the copies to select from
         */
        public BuildRoutingCopiesVerifyList(int nCopies) {
            super();
            this.numCopies = nCopies;
        }

        /**
         * buildVerifyList
         * <P> For a lengthy display (up to the number of copies plus TOC)
         * @return Object
         */
        public Object buildVerifyList() {
            // Each entry is prefixed by "+" and separated by "|". A count of 3 gives
            // "+1|+2|+3|+TOC". A count of 0 or less skips the loop and gives "+TOC" alone.
            StringBuffer sbuf = new StringBuffer("+");

            for (int i = 1; i <= this.numCopies; i++) {
                sbuf.append(Integer.toString(i)).append("|+");
            }

            sbuf.append("TOC");

            return sbuf.toString();
        }
    }
}
