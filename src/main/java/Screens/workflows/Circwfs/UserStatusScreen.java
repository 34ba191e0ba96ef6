package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * A screen that displays the user's status block and their notes
 */
public class UserStatusScreen extends BasicScreen {

    // List Code Data Code
    private String notesListCode = "LC";

    /**
     * -1 means no calling flow; the one-argument constructor treats -1 as leaving the default.
     */
    private int calledFrom = -1;

    public UserStatusScreen() {

        this(-1);
    }

    public UserStatusScreen(int calledFrom) {

        this(calledFrom, null);
    }

    /**
     * Constructor.
     * 
     * @param calledFrom
     *            the flow that caused this screen to display
     * @param notesListCode
     *            the non-standard LC list to display notes from
     */
    public UserStatusScreen(int calledFrom, String notesListCode) {

        super();

        if (calledFrom != -1)
            this.calledFrom = calledFrom;

        // The non-standard NOTE LC list
        if (notesListCode != null)
            this.notesListCode = notesListCode;
    }

    protected void drawScreen() {

        GroupBoxUnit showBox = createGroupBox(null, 3);
        setExpandableGroupBox(showBox);

        setAnchorGroupBox(showBox, 17);

        addGroupBox(showBox);

        // flow 793 only shows the previously-had-copy alert
        if (calledFrom == 793) {

            Object noBorder = null;
            GroupBoxUnit centerlabelbox = createGroupBoxInGroupBox(showBox, "$<alerts:u>", 0);
            setExpandableGroupBox(centerlabelbox);
            setAnchorGroupBox(centerlabelbox, 17);
            addGroupBox(centerlabelbox);

            addLabeledComponentToGroupBox(centerlabelbox, null, 17, null, null, new LabelFieldUnit("$<user_previously_had_copy>"));
            
        } else {

            // user alerts
            addScreenBlock(createScreenBlockInGroupBox(showBox, new UserAlertBlock()));

            // Starts a new row so the notes box sits below the alerts.
            newline();

            // With an empty notes list the notes box and its title are left out entirely.
            if (!isListEmpty(notesListCode)) {

                GroupBoxUnit noteContentBox = createGroupBox("$<notes:u>", 0);
                this.setGridSizeGroupBox(noteContentBox, 1, 1);
                setExpandableGroupBox(noteContentBox);
                addGroupBox(noteContentBox);

                // The list code is passed on so the block reads the same list that was checked for
                // emptiness.
                addScreenBlock(createScreenBlockInGroupBox(noteContentBox, new UserNotesBlock(notesListCode)));
            }
        }
    }
}
