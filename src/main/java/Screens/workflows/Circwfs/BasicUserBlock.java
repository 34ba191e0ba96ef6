/*
 * Builds the patron header block of a circulation screen from the current simple data and lists,
 * and from system configuration flags. drawScreen is the entry point: it reloads the ID flags,
 * then picks a status-header layout or a compact or expanded header, depending on configuration
 * and on the type of the current state. mainGB is created first on each path, and
 * createInvisibleGroupBox nests invisibleGB inside it, so that order must hold. Optional pieces
 * are an alerts/notes row, a patron photo, privilege labels and a nested UserNotesBlock.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.AlertsGlossaryState;
import Wizards.workflows.Circwfs.CopyUserState;
import Wizards.workflows.Circwfs.DischargeState;
import Wizards.workflows.Circwfs.DisplayUserState;
import Wizards.workflows.Circwfs.ModifyUserState;
import Wizards.workflows.Circwfs.RegisterNewUserState;
import Wizards.workflows.Circwfs.UGRPTreeHelper;
import Wizards.workflows.Circwfs.UserGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.translation.Translation;

import java.awt.Color;

/**
 * drawScreen is the protected drawing hook; drawAlertsNotesPanel is public, and every other helper
 * here is private and reached from drawScreen.
 */
public class BasicUserBlock extends ScreenBlock {

    /**
     * Set only by the constructors; drawScreen acts on it only outside the status-header layout
     * and only when a user is present.
     */
    private boolean drawPrivilegeLabels = false;
    /**
     * Reassigned on every draw by drawScreen or drawStatusHeaderScreen; createInvisibleGroupBox
     * nests into whatever this holds, so it must be set first.
     */
    private GroupBoxUnit mainGB;
    /**
     * Reloaded at the start of each drawScreen; anything other than exactly "Y" gives false. Where
     * both are true, the if/else-if tests below show the user ID and never the alt ID.
     */
    private boolean useUserIDGlobal, useAltIDKeyGlobal;
    // Used to hold the username and patron identifier in a groupBox witout remove the edit border
    private GroupBoxUnit invisibleGB;

	/**
	 * Defaults: on flag "Y", no command sending, no privilege labels, notes list "LC".
	 */
	public BasicUserBlock() {
		this("Y", false, false, null);
	}

	public BasicUserBlock(boolean drawPrivilegeLabels) {
		this("Y", false, drawPrivilegeLabels, null);
	}

	public BasicUserBlock(String onFlag, boolean sendCommand) {
		this(onFlag, sendCommand, false, null);
	}

	/**
	 * The initializers of doSendCommand and notesList run after super returns and before this
	 * body, so these assignments are not overwritten even though the fields are declared further
	 * down. A null notesListIndex keeps "LC".
	 */
	public BasicUserBlock(String onFlag, boolean sendCommand, boolean drawPrivilegeLabels, String notesListIndex) {
		super(Clib.strEqual(onFlag, "Y"));
		doSendCommand = sendCommand;
		this.drawPrivilegeLabels = drawPrivilegeLabels;
        if (notesListIndex != null) {
            notesList = notesListIndex;
        }
    }
	//------------------------------------------------------------------------
    //PATRON STATUS and ALERTS FUNCTIONS
    //------------------------------------------------------------------------
    private boolean doSendCommand = false;

    /**
     * Name of the list that notesPresent scans; it is also handed to both AlertsGlossaryState
     * objects and to UserNotesBlock.
     */
    private String notesList = "LC";

    /**
     * showAlert is false only when list Lb is empty, aD and 4t are each missing or equal to the
     * translated "$<OK>", dA is absent and fineExists is false. For example, an empty Lb, aD equal
     * to the translated OK, 4t missing, no dA and Up "0" give no alert.
     */
    public void drawAlertsNotesPanel() {
        // alerts show unless every alert source is empty or OK
        boolean showAlert = !(isListEmpty("Lb")
                && (missingRequiredSimpleData("aD") || Clib.strEqual(getSimpleData("aD"),
                Translation.translate("$<OK>")))
                && (missingRequiredSimpleData("4t") || Clib.strEqual(getSimpleData("4t"),
                Translation.translate("$<OK>"))) && !isSimpleDataPresent("dA") && !fineExists());
        boolean showNotes = notesPresent();
        if (showAlert || showNotes) {
            // The box is created only when at least one label will go in it, so an empty row is
            // never added.
            GroupBoxUnit alertGB = createGroupBox("", 3);
            addGroupBox(alertGB);
            if (showAlert) {
                LabelFieldUnit alertLabel = createLabelFieldInGroupBox(alertGB, "$<alerts:u>");
                setAnchorLabelField(alertLabel, 17);
                addLabelField(alertLabel);
                setForegroundColorLabelField(alertLabel, Color.red);
                setGlossaryLabelField(alertLabel, new AlertsGlossaryState(80, notesList));
                // The two-space spacer follows the alerts label even when no notes label comes
                // after it.
                LabelFieldUnit spaceLabel = createLabelFieldInGroupBox(alertGB, "  ");
                setAnchorLabelField(spaceLabel, 17);
                addLabelField(spaceLabel);
            }
            if (showNotes) {
                LabelFieldUnit notesLabel = createLabelFieldInGroupBox(alertGB, "$<notes:u>");
                setAnchorLabelField(notesLabel, 17);
                addLabelField(notesLabel);
                setForegroundColorLabelField(notesLabel, Color.red);
                // The two glossary states differ only in their first argument (80 for alerts, 81
                // for notes) and share notesList.
                setGlossaryLabelField(notesLabel, new AlertsGlossaryState(81, notesList));
            }

            // Ends the row, so mainGB, which drawScreen adds next, starts below the alerts.
            newline();
        }

    }

    /**
     * Stops at the first entry whose NH is non-null and whose NE is not missing; null entries are
     * skipped, and an empty list gives false.
     */
    private boolean notesPresent() {
        // notes are present if any list entry has note data
        DataList list;
        boolean showNotes = false;
        for (int i = 0; i < getListSize(notesList) && !showNotes; i++) {
            list = getListEntry(notesList, i);
            if (list != null && getEntryData(list, "NH") != null
                    && !missingRequiredEntryData(list, "NE")) {
                showNotes = true;
            }
        }
        return showNotes;
    }

    private boolean fineExists() {
        // a nonzero fine amount counts as an alert
        boolean exists = false;
        // Up is parsed with Ulib.atof and compared to zero, so "0" or "0.00" gives false and any
        // nonzero amount gives true.
        if (!missingRequiredSimpleData("Up") && Ulib.atof(getSimpleData("Up")) != 0.0f) {
            exists = true;
        }
        return exists;
    }

    private void getSystemPropertyDefault() {
        useUserIDGlobal = Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y") ? true : false;
        useAltIDKeyGlobal = Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y") ? true : false;
    }

    /**
     * Must run after mainGB is assigned; the box has no title and is anchored like the other
     * fields.
     */
    private void createInvisibleGroupBox() {
        this.invisibleGB = createGroupBoxInGroupBox(mainGB, null, 3);
        setAnchorGroupBox(this.invisibleGB, 17);
        addGroupBox(this.invisibleGB);
    }

    /**
     * Present means any one of UO, Uk or UA. drawUserExpandedHeaderScreen uses a wider emptiness
     * test that also checks UC.
     */
    private boolean isUserPresent() {
        return !missingRequiredSimpleData("UO") || !missingRequiredSimpleData("Uk") || !missingRequiredSimpleData("UA");
    }

    protected void drawScreen() {

        // Must run first, because every layout below reads useUserIDGlobal and useAltIDKeyGlobal.
        getSystemPropertyDefault();

        //blank the profile name when no user is loaded
        if (!isUserPresent()
                && !(state instanceof Wizards.workflows.Circwfs.RegisterNewUserState)) {
            // PE is overwritten with spaces, so the PE-bound profile fields show blank. In the
            // status header its width then comes from the length of these spaces plus 4.
            setSimpleData("PE", "           ");
        }
        //status header is used when the global is set, except in user
        //copy, register, modify and display states
        if (Clib.strEqual(ConfigLib.getSystem("dspstatushdr_global"), "Y")
                && !(state instanceof Wizards.workflows.Circwfs.CopyUserState)
                && !(state instanceof Wizards.workflows.Circwfs.RegisterNewUserState)
                && !(state instanceof Wizards.workflows.Circwfs.ModifyUserState)
                && !(state instanceof Wizards.workflows.Circwfs.DisplayUserState)) {
            // Taken only when dspstatushdr_global is "Y" and the state is none of the copy,
            // register, modify or display states.
            drawStatusHeaderScreen();
        } else {
            //no alerts while copying or creating a user
            if (!(state instanceof Wizards.workflows.Circwfs.CopyUserState) && !(state instanceof Wizards.workflows.Circwfs.RegisterNewUserState)
                    && !(state instanceof Wizards.workflows.Circwfs.UGRPTreeHelper)) {
                // Modify and display states still get the alerts row; copy, register and
                // UGRPTreeHelper states do not.
                drawAlertsNotesPanel();
            }
            mainGB = createGroupBox(null, 2);
            setExpandableGroupBox(mainGB);
            addGroupBox(mainGB);
            // The expanded header is used when the photo flag is "Y" or the status-header flag is
            // anything but "N". For example, dspstatushdr_global "Y" with a ModifyUserState
            // reaches this else branch and draws the expanded header.
            if (Clib.strEqual(ConfigLib.getSystem("useuserphoto_global"), "Y")
                    || !Clib.strEqual(ConfigLib.getSystem("dspstatushdr_global"), "N")) {
                drawUserExpandedHeaderScreen();
            } else {
                drawUserHeaderScreen();
            }
            // Privilege labels exist only on this path; the status header draws its own profile
            // and status fields instead.
            if (drawPrivilegeLabels && isUserPresent()) {
                drawPrivilegeLabels();
            }
        }
    }

    // draw a screen with more status information
    private void drawStatusHeaderScreen() {
        //create the main group box
        mainGB = createGroupBox("$<P1214:c>", 0);
        // This mainGB has a title and holds the optional photo box, userIDGB and the nested notes
        // block.
        setExpandableGroupBox(mainGB);
        addGroupBox(mainGB);

        // draw the first column and set the images
        if (Clib.strEqual(ConfigLib.getSystem("useuserphoto_global"), "Y")
                && !missingRequiredSimpleData("UO") && patronImageExists(getSimpleData("UO"))) {

            // Here invisibleGB is created only when a photo is drawn, and it holds just the image.
            createInvisibleGroupBox();
            ImageUnit image = createPatronImageInGroupBox(this.invisibleGB, getSimpleData("UO"));
            if (image != null) {
                addImage(image);
            }
        }

        // Rows, each ended by newlineToGroupBox: optional user ID; name and status; profile and
        // datacode; optional library and holds; categories and overdues; then group ID, expiry and
        // resume date.
        GroupBoxUnit userIDGB = createGroupBoxInGroupBox(mainGB, null, 3);
        setAnchorGroupBox(userIDGB, 17);
        addGroupBox(userIDGB);

        // The user ID row appears only in a DischargeState and only with useUserIDGlobal.
        if (useUserIDGlobal && (state instanceof DischargeState)) {
            String userID = getSimpleData("UO");
            addLabeledComponentToGroupBox(userIDGB, "$<userID:3u>", 17, null, null, new ReadFieldUnit(userID));
            newlineToGroupBox(userIDGB);
        }

        // name
        String name = getSimpleData("UA");
        ReadFieldUnit rdf = new ReadFieldUnit(name);
        addLabeledComponentToGroupBox(userIDGB, "$<name:3u>", 17, null, null,
                rdf);
        setGlossaryReadField(rdf, new Wizards.workflows.Circwfs.UserGlossaryInfo(doSendCommand));

        // status
        String status = getSimpleData("UJ");
        rdf = new ReadFieldUnit(status);
        // Restricts the field to the four status codes, each paired with a translatable label.
        setValidReadField(rdf, "+$<OK>;OK|+$<barred>;BARRED|+$<delinquent>;DELINQUENT|+$<blocked>;BLOCKED", SINGLE_STRING);
        LabelFieldUnit labelField = addLabeledComponentToGroupBox(
                userIDGB, "$<status:3u>", 17, null, null, rdf);
        // The colour depends on aD, not on the UJ value shown, and is compared with the literal
        // "OK" rather than a translation.
        if (!missingRequiredSimpleData("aD") && !Clib.strEqual(getSimpleData("aD"), "OK")) {
            setForegroundColorLabelField(labelField, Color.red);
        }

        newlineToGroupBox(userIDGB);

        // privilege name
        String profileName = getSimpleData("PE");
        // The field is sized to the profile name plus 4. A missing PE counts as an empty
        // name.
        rdf = new ReadFieldUnit((profileName == null ? 0 : profileName.length()) + 4);
        // The field is bound to key PE, so its text comes from that data. A 10-character profile
        // name gives a width of 14.
        addLabeledComponentToGroupBox(userIDGB, "$<profile_name:3u>", 17, null,
                "PE", rdf);
        setBalloonHelpPolicyDescriptionReadField(rdf, "UPRF");

        // datacode, shown as $.00 when a user is present without one
        String datacode = getSimpleData("Up");
        if (isUserPresent() && (missingRequiredSimpleData("Up") || getSimpleData("Up").length() == 0)) {
            datacode = "$.00";
        }
        labelField = addLabeledComponentToGroupBox(userIDGB, "$<datacode_BH:3u>",
                17, null, null, new ReadFieldUnit(datacode));
        // Red only when Up is present, non-empty and not "$.00", so the "$.00" substituted above
        // for a missing value is never red.
        if (!missingRequiredSimpleData("Up") && getSimpleData("Up").length() > 0
                && !Clib.strEqual(getSimpleData("Up"), "$.00")) {
            setForegroundColorLabelField(labelField, Color.red);
        }
        newlineToGroupBox(userIDGB);

        // The library row appears only when _CFG_MULTI is configured to one; balloon help is added
        // only when UM is present.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            // home library
            String homeLibrary = getSimpleData("UM");
            rdf = new ReadFieldUnit(homeLibrary);
            addLabeledComponentToGroupBox(userIDGB, "$<library:3u>", 17, null,
                    null, rdf);
            if (!missingRequiredSimpleData("UM")) {
                setBalloonHelpPolicyDescriptionReadField(rdf, "LIBR");
            }
        }

        //available holds, zero when missing for a present user
        String availableHolds = getSimpleData("Ur");
        // Holds default to "0" only when a user is present; otherwise the field gets whatever
        // getSimpleData returned.
        if (missingRequiredSimpleData("Ur") && isUserPresent()) {
            availableHolds = Ulib.itoa(0);
        }
        rdf = new ReadFieldUnit(availableHolds);
        addLabeledComponentToGroupBox(userIDGB, "$<available_holds:3u>", 17,
                null, null, rdf);
        newlineToGroupBox(userIDGB);

        // user categories
        boolean validLabelField = false;
        String userCategoriesLabel = "";
        // With all five of PG, PH, P3, P4 and P5 missing, the label is "$<NONE>" for a present
        // user and empty otherwise. If any one is present, the text is "Y" and the categories
        // glossary is attached by class name.
        if (missingRequiredSimpleData("PG") && missingRequiredSimpleData("PH")
                && missingRequiredSimpleData("P3") && missingRequiredSimpleData("P4")
                && missingRequiredSimpleData("P5")) {
            if (isUserPresent()) {
                userCategoriesLabel = "$<NONE>";
            }
        } else {
            userCategoriesLabel = "Y";
            validLabelField = true;
        }
        LabelFieldUnit labelField1 = new LabelFieldUnit(userCategoriesLabel);
        addLabeledComponentToGroupBox(userIDGB, "$<user_categories:3>", 17, null, null, labelField1);
        if (validLabelField) {
            setGlossaryLabelField(labelField1, "Wizards.workflows.Circwfs.UserCategoriesGlossary");
        }

        // Overdues
        String overdues = getSimpleData("Uq");
        // Tested with a null check rather than missingRequiredSimpleData; red only when Ulib.atoi
        // gives more than zero, so "3" is red and "0" is not.
        if (overdues == null && isUserPresent()) {
            overdues = Ulib.itoa(0);
        }
        labelField = addLabeledComponentToGroupBox(userIDGB, "$<overdues:3u>", 17, null, null, new ReadFieldUnit(overdues));
        if (Ulib.atoi(overdues) > 0) {
            setForegroundColorLabelField(labelField, Color.red);
        }
        newlineToGroupBox(userIDGB);

        // user group
        boolean addNewLine = false;
        if (Clib.strEqual(ConfigLib.getSystem("useusergroupidkey_global"), "Y")) {
            String userGroupID = getSimpleData("UC");
            addLabeledComponentToGroupBox(userIDGB, "$<groupID:3u>", 17, null, null, new ReadFieldUnit(userGroupID));
            addNewLine = true;
        }
        // drawPrivelegeExipires sits on the left of && so it always runs; swapping the operands
        // would skip the expiry field whenever no group ID was added. The row is ended only when
        // both fields were drawn.
        if (drawPrivelegeExipires(userIDGB) && addNewLine) {
            newlineToGroupBox(userIDGB);
        }
        // privilege resume date
        if (!missingRequiredSimpleData("Bt")) {
            String resumeDate = getSimpleData("Bt");
            addLabeledComponentToGroupBox(userIDGB, "$<date_of_resumption:3u>", 17,
                    null, null, new ReadFieldUnit(resumeDate));
        }
        // notes
        ScreenBlockUnit scrbu = createScreenBlock(new UserNotesBlock(mainGB,
                notesList, true));
        // The notes sub-block gets the same mainGB and notesList as this block.
        scrbu.setGridSize(0, 1);
        addScreenBlock(scrbu);
    }

    // draw a normal screen
    private void drawUserHeaderScreen() {
        //create the invisible containing group box
        createInvisibleGroupBox();

        // Uses the same three keys as isUserPresent; with none of them there, only a placeholder
        // label is drawn.
        if (missingRequiredSimpleData("UO")
                && missingRequiredSimpleData("Uk")
                && missingRequiredSimpleData("UA")) {
            LabelFieldUnit labelField = this.createLabelFieldInGroupBox(
                    this.invisibleGB, "$<P1214>");
            setAnchorLabelField(labelField, 17);
            addLabelField(labelField);
        } else {
            String userLabel = createLabelFieldName();
            ReadFieldUnit rdf = createReadFieldInGroupBox(this.invisibleGB, userLabel);
            setAnchorReadField(rdf, 17);
            addReadField(rdf);
            setGlossaryReadField(rdf, new Wizards.workflows.Circwfs.UserGlossaryInfo(doSendCommand));

            //add the profile name
            ReadFieldUnit profileName = new ReadFieldUnit(19);
            // The profile field has a fixed width of 19 and is bound to PE.
            addLabeledComponentToGroupBox(this.invisibleGB, "$<profile_name:3u>", 17, null, "PE", profileName);
            setBalloonHelpPolicyDescriptionReadField(profileName, "UPRF");
            newlineToGroupBox(this.invisibleGB);
        }
        // Ends the header row in mainGB, so privilege labels or later content start below it.
        newlineToGroupBox(mainGB);
    }

    /**
     * Create a formated name label for the user
     * @return  formated name label
     */
    private String createLabelFieldName() {

        // With useUserIDGlobal, UO "42", UA value N, UR value T and the title flag "Y", this
        // builds "$<userID:u3> 42      N (T)". Without either ID flag, the text starts with the
        // six spaces placed before the name.
        StringBuffer labelStringBuffer = new StringBuffer();

        //add the patron id
        if (useUserIDGlobal) {
            // add userID
            labelStringBuffer.append("$<userID:u3> ");
            if (!missingRequiredSimpleData("UO")) {
                labelStringBuffer.append(getSimpleData("UO"));
            }
        } else if (useAltIDKeyGlobal) {
            // add alt id
            if (labelStringBuffer.length() != 0) {
                labelStringBuffer.append("      ");
            }
            labelStringBuffer.append("$<altID:u3> ");
            if (!missingRequiredSimpleData("Uk")) {
                labelStringBuffer.append(getSimpleData("Uk"));
            }
        }

        //add in the user name
        if (!missingRequiredSimpleData("UA")) {
            // The six spaces separate the ID part from the name.
            labelStringBuffer.append("      ");
            labelStringBuffer.append(getSimpleData("UA"));
        }
        //add in the user title
        if (!missingRequiredSimpleData("UR")
                && Clib.strEqual(ConfigLib.getSystem("useusertitle_global"), "Y")) {
            labelStringBuffer.append(" (");
            labelStringBuffer.append(getSimpleData("UR"));
            labelStringBuffer.append(")");
        }
        return labelStringBuffer.toString();
    }

    // Draw a normal expanded screen.
    private void drawUserExpandedHeaderScreen() {
        // if there is an empty user, draw default header
        if (missingRequiredSimpleData("UA")
                && missingRequiredSimpleData("UO")
                && missingRequiredSimpleData("Uk")
                && missingRequiredSimpleData("UC")) {
            // For an empty user, three rows are filled: the placeholder, then two single-space
            // labels.
            createInvisibleGroupBox();
            LabelFieldUnit labelField = createLabelFieldInGroupBox(
                    this.invisibleGB, "$<P1214>");
            setAnchorLabelField(labelField, 17);
            addLabelField(labelField);
            newlineToGroupBox(this.invisibleGB);
            labelField = createLabelFieldInGroupBox(this.invisibleGB, " ");
            setAnchorLabelField(labelField, 17);
            addLabelField(labelField);
            newlineToGroupBox(this.invisibleGB);
            labelField = createLabelFieldInGroupBox(this.invisibleGB, " ");
            setAnchorLabelField(labelField, 17);
            addLabelField(labelField);
        } else {
            // check if an image is to be drawn
            if (Clib.strEqual(ConfigLib.getSystem("useuserphoto_global"), "Y")
                    && !missingRequiredSimpleData("UO") && patronImageExists(getSimpleData("UO"))) {
                // The photo goes straight into mainGB, before invisibleGB is created, unlike the
                // status header, which puts it inside invisibleGB.
                ImageUnit image = createPatronImageInGroupBox(mainGB, getSimpleData("UO"));
                if (image != null) {
                    addImage(image);
                }
            }
            // create the invisible GB
            createInvisibleGroupBox();

            // add the name
            if (!missingRequiredSimpleData("UA")) {
                StringBuffer labelStringBuffer = new StringBuffer();
                labelStringBuffer.append(getSimpleData("UA"));
                //add title
                if (!missingRequiredSimpleData("UR")
                        && Clib.strEqual(ConfigLib.getSystem("useusertitle_global"), "Y")) {
                    labelStringBuffer.append(" (");
                    labelStringBuffer.append(getSimpleData("UR"));
                    labelStringBuffer.append(")");
                }
                // add it to the GB
                ReadFieldUnit rdf = new ReadFieldUnit(labelStringBuffer.toString());
                addLabeledComponentToGroupBox(this.invisibleGB, "$<name:3u>", 17, null, null, rdf);
                setGlossaryReadField(rdf, new Wizards.workflows.Circwfs.UserGlossaryInfo(doSendCommand));
                // next line
                newlineToGroupBox(this.invisibleGB);
            }

            // One ID row at most, the user ID taking precedence over the alt ID; each row is ended
            // right after it is added.
            if (useUserIDGlobal) {
                // add the userID
                addLabeledComponentToGroupBox(this.invisibleGB, "$<id:3u>", 17, null,
                        null, new ReadFieldUnit(getSimpleData("UO")));
                // next line
                newlineToGroupBox(this.invisibleGB);
            } else if (useAltIDKeyGlobal) {
                // add the altID
                addLabeledComponentToGroupBox(this.invisibleGB, "$<altID:3u>", 17, null,
                        null, new ReadFieldUnit(getSimpleData("Uk")));
                // next line
                newlineToGroupBox(this.invisibleGB);
            }
            if (Clib.strEqual(ConfigLib.getSystem("useusergroupidkey_global"), "Y")) {
                // add the group id key
                addLabeledComponentToGroupBox(this.invisibleGB,
                        "$<groupID:3u>", 17, null, null,
                        new ReadFieldUnit(getSimpleData("UC")));
                newlineToGroupBox(this.invisibleGB);
            }

            // The profile row is skipped when PE is missing.
            if (!missingRequiredSimpleData("PE")) {
                //add the profile name
                ReadFieldUnit profileName = new ReadFieldUnit(19);
                addLabeledComponentToGroupBox(this.invisibleGB, "$<profile_name:3u>", 17, null, "PE", profileName);
                setBalloonHelpPolicyDescriptionReadField(profileName, "UPRF");
                newlineToGroupBox(this.invisibleGB);
            }
        }
    }

    /**
     * Method that creates a readable field for privileges
     */
    private void drawPrivilegeLabels() {

        // Creates a fresh invisibleGB, so these fields follow the header in mainGB rather than
        // sharing the header's box.
        createInvisibleGroupBox();

        //add the profile name
        ReadFieldUnit profileName = new ReadFieldUnit(19);
        addLabeledComponentToGroupBox(this.invisibleGB, "$<profile:3u>",
                17, null, "PE", profileName);
        setBalloonHelpPolicyDescriptionReadField(profileName, "UPRF");

        //add the library
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            ReadFieldUnit rdf = new ReadFieldUnit(19);
            addLabeledComponentToGroupBox(this.invisibleGB, "$<library:3u>",
                    17, null, "UM", rdf);

            setBalloonHelpPolicyDescriptionReadField(rdf, "LIBR");
            newlineToGroupBox(this.invisibleGB);
        }
        //add status
        ReadFieldUnit status = new ReadFieldUnit(16);
        setValidReadField(status, "+$<OK>;OK|+$<barred>;BARRED|+$<delinquent>;DELINQUENT|+$<blocked>;BLOCKED", SINGLE_STRING);
        addLabeledComponentToGroupBox(this.invisibleGB, "$<status:3u>", 17, null, "UJ", status);
        drawPrivelegeExipires(this.invisibleGB);
        // The newline goes to mainGB, ending the row that holds this invisibleGB.
        newlineToGroupBox(mainGB);
    }

    /**
     * Add the privilege expire field.
     * @param gb contatiner to add the privilege expire field to.
     * @return say if field is added.
     */
    private boolean drawPrivelegeExipires(GroupBoxUnit gb) {
        // UQ is preferred and dB is the fallback. For example, with UQ missing and dB "NEVER", the
        // field shows the never label and the method returns true; with both missing, nothing is
        // added and it returns false.
        boolean expires = false;
        String field;
        if (!missingRequiredSimpleData("UQ")) {
            field = "UQ";
        } else {
            field = "dB";
        }

        if (!missingRequiredSimpleData(field)) {
            String expireDate = getSimpleData(field);
            ReadFieldUnit rdf = new ReadFieldUnit(expireDate);
            setValidReadField(rdf, "+$<never>;NEVER", SINGLE_STRING);
            addLabeledComponentToGroupBox(gb, "$<privilege_expires:3u>", 17, null, null, rdf);
            expires = true;
        }
        return expires;
    }
}
