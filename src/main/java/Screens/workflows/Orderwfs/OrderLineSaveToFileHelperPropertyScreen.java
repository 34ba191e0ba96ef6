package Screens.workflows.Orderwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.ScreenBlock;

/**
 * This is the property screen used by the Save Order Line To File Helper.
 */
public class OrderLineSaveToFileHelperPropertyScreen extends HelperPropertyScreen {


    /**
     * Draw the contents of the defaults tab.
     */
    @Override
    protected void drawDefaults() {
        // Save Order Line To File shows only a Defaults tab, holding the order extended
        // information properties.
        addCenterBlock(new DefaultsTab());
    }


    /**
     * This block describes the Defaults tab contents.
     */
    public class DefaultsTab extends ScreenBlock {

        /**
         * Draw the contents of the tab.
         */
        protected void drawScreen() {

            // "order extended information" properties
            ScreenBlock block = new PropertyOrderExtInfoBlock();
            addScreenBlock(createScreenBlock(block));

        }

    }
}
