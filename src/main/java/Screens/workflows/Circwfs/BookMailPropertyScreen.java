/*
 * Builds the book mail property screen from two tabs: helpers with four buttons and behaviors with
 * a single checkbox. Each helper button's config code is also the code its DisableIfHelper checks,
 * and each passes false as its last argument. The defaults tab is not overridden here.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;

public class BookMailPropertyScreen extends CircPropertyScreen {
    /**
     * Ids start at 2; this class declares no button id 1.
     */
    public static final int BUTTON_LOOKUPITEM_H = 2;
    public static final int BUTTON_BARCODE_H = 3;
    public static final int BUTTON_LOOKUP_SHIPPING_PACKAGE_H = 4;
    public static final int BUTTON_PRINT_PACKING_LIST_H = 5;

    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());

    }

    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }

    public class HelpersTab extends CircPropertyBlock {
        protected void drawScreen() {
            GroupBoxUnit helperGroupBox = addConfigHelperGroupBox();

            addButtonToGroupBox(
                    helperGroupBox
                    ,"$<lookup_item_helper>"
                    ,"wn"
                    ,BUTTON_LOOKUPITEM_H
                    ,new CircPropertyBlock.DisableIfHelper("wn")
                    ,false);
            // Written unqualified, DisableIfHelper resolves to the same nested class inherited
            // from CircPropertyBlock.
            addButtonToGroupBox(
                    helperGroupBox
                    ,"$<change_item_barcode_helper>"
                    ,"wp"
                    ,BUTTON_BARCODE_H
                    ,new DisableIfHelper("wp")
                    ,false);
            addButtonToGroupBox(
                    helperGroupBox
                    ,"$<shipping_package_search:uc>"
                    ,"wq" , /* Config Key */
                    BUTTON_LOOKUP_SHIPPING_PACKAGE_H
                    ,new CircPropertyBlock.DisableIfHelper("wq")
                    ,false);
            addButtonToGroupBox(
                    helperGroupBox
                    ,"$<print_packing_list>"
                    ,"ws" , /* Config Key */
                    BUTTON_PRINT_PACKING_LIST_H
                    ,new DisableIfHelper("ws")
                    ,false);
        }
    }

    public class BehaviorsTab extends CircPropertyBlock {
        protected void drawScreen() {
            // Starts unchecked at N, stores under wa and is added straight to the tab without a
            // group box.
            CheckBoxUnit autoTrackBox = createCheckBox("N");
            setLabelCheckBox( autoTrackBox,"$<auto_tracknum>");
            setDatacodeCheckBox( autoTrackBox, "wa");
            addCheckBox(autoTrackBox);
        }
    }

}
