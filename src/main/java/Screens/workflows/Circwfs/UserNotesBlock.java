package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;

import java.awt.Color;

/**
 * Draws each usable note from a notes list as a labelled read-only line, into its own group box or
 * inside a caller-supplied box.
 */
public class UserNotesBlock extends ScreenBlock {

    private int m_screenIdentifier = -1;

    private String USER_STATUS_ENTRY = "wn";

    private String USER_PRIV_ENTRY = "wq";

    // List Code Data Code
    private String notesListCode = "LC";

    private GroupBoxUnit mainBox = null;

    private boolean highlightNotes = false;

    public UserNotesBlock() {

        this(null, null);
    }

    /**
     * Constructor. Use this method when you want to display the note that is
     * not the standard LC list
     * 
     * @param customNotesListCode
     *            the notes LC to display notes from
     */
    public UserNotesBlock(String customNotesListCode) {

        this(null, customNotesListCode);
    }

    /**
     * Constructor. Use this method when you want to display the note that is on
     * the defaultBox, not a separate groupbox
     * 
     * @param defaultBox
     *            the box to add the contents of this block to
     */
    public UserNotesBlock(GroupBoxUnit defaultBox) {

        this(defaultBox, null);
    }

    /**
     * Constructor.
     * 
     * @param defaultBox
     *            the box to add the contents of this block to
     * @param customNotesListCode
     *            the note LC to display notes from
     */
    public UserNotesBlock(GroupBoxUnit defaultBox, String customNotesListCode) {

        // Null arguments keep the defaults: no parent box and the "LC" notes list.
        super();

        // The default groupbox to add the contents of this block to
        if (defaultBox != null)
            this.mainBox = defaultBox;

        // The non-standard NOTE LC list
        if (customNotesListCode != null)
            this.notesListCode = customNotesListCode;

    }

    /**
     * Constructor. Use this method when you want to display the note that is
     * non-standard LC list
     * 
     * @param defaultBox
     *            the box to add the contents of this block to
     * @param notesListCode
     *            the notes LC to display notes from
     * @param highlightNotes
     *            if true, notes are drawn in red. If false, they are drawn in
     *            default colors
     */
    public UserNotesBlock(GroupBoxUnit defaultBox, String notesListCode, boolean highlightNotes) {

        this(defaultBox, notesListCode);

        // Whether or not the notes should be highlighted.
        this.highlightNotes = highlightNotes;
    }

    /**
     * Method that draws, displays and manages the contents of each screenBlock.
     */
    protected void drawScreen() {

        GroupBoxUnit mySetInGoatBox = null;

        // With a parent box the notes box is nested inside it; without one it is added to the
        // screen directly.
        if (mainBox != null) {
            mySetInGoatBox = createGroupBoxInGroupBox(mainBox, null, 3);
        } else {
            mySetInGoatBox = createGroupBox(null, 3);
        }
        setAnchorGroupBox(mySetInGoatBox, 17);
        addGroupBox(mySetInGoatBox);

        if (!isListEmpty(notesListCode)) {

            DataList curEntry;

            String title = null;

            // The size is read again on every pass, so the loop tracks the list's current length.
            for (int i = 0; i < getListSize(notesListCode); i++) {

                curEntry = getListEntry(notesListCode, i);

                // An entry is shown only when it has an "NH" value and "NE" is not missing;
                // anything else is skipped without leaving an empty row.
                if (curEntry != null && getEntryData(curEntry, "NH") != null
                        && !missingRequiredEntryData(curEntry, "NE")) {

                    // The label prefers "NP" and falls back to "NH", which the check above
                    // guarantees is present, so the title never becomes "null: ".
                    if (!missingRequiredEntryData(curEntry, "NP"))
                        title = getEntryData(curEntry, "NP") + ": ";
                    else
                        title = getEntryData(curEntry, "NH") + ": ";

                    int lenVar = 0;
                    if (getEntryData(curEntry, "NE") != null) {

                        lenVar = getEntryData(curEntry, "NE").length();
                    }

                    // The visible width is capped at 45 but shrinks to short notes: a 20-character
                    // note gets width 20, a 120-character note gets width 45 with the full 120
                    // still held.
                    int maxLen = 45;
                    if (lenVar < maxLen)
                        maxLen = lenVar;

                    LabelFieldUnit noteText = addLabeledComponentToGroupBox(mySetInGoatBox, title, 17, curEntry,
                            "NE", new ReadVarlenFieldUnit(maxLen, lenVar));

                    if (highlightNotes) {

                        setForegroundColorLabelField(noteText, Color.red);
                    }

                    // Each note ends its own row, so notes stack vertically.
                    newlineToGroupBox(mySetInGoatBox);
                }
            }
        }
    }
}
