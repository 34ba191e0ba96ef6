package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 *  Screen which displays group messages
 *
 */
public class UserGroupMessageScreen extends BasicScreen {

    /**
     *  List of prompt information to display.
     */
    private String[] promptInfoArray;


    /**
     *  Constructor used to provide the prompt information to display.
     *
     *@param  promptInfoArray  The list of prompt information to display.
     */
    public UserGroupMessageScreen(String[] promptInfoArray) {
        // The array is kept as given and read again each time the screen is drawn.
        this.promptInfoArray = promptInfoArray;
    }


    /**
     *  Draw the screen for the Group Messages screen.
     */
    protected void drawScreen() {
        GroupBoxUnit gbx;
        LabelFieldUnit lfu;

        // Draw a groupbox
        gbx = createGroupBox("", 0);
        setExpandableGroupBox(gbx);

        // Add group box to screen
        addGroupBox(gbx);

        // Show all messages which have text
        for (String promptInfo : promptInfoArray) {
            
            // Empty strings are skipped, so no blank line is left for an unused prompt slot. A
            // null array or null element would fail here.
            if (promptInfo.length() > 0) {

                // Create label, set alignment to left to show full line
                lfu = createLabelFieldInGroupBox(gbx, promptInfo);
                // West anchoring keeps each message left-aligned so that long lines show in full.
                setAnchorLabelField(lfu, GridBagConstraints.WEST);
                addLabelField(lfu);
                
                // Move to next line
                newlineToGroupBox(gbx);
            }
        }

    }

} // end of UserGroupMessageScreen class definition
