/*
 * Draws a read-only bibliographic description as a chain of screen sections: fixed fields (or the
 * leader and 008 taken from the catalog record), the tag lists, the accountability lists, call
 * numbers and copies, orders, and bound-with works. drawScreen reads the display properties and
 * then calls the sections in that order; each section between the fixed fields and the bound-with
 * works returns true only when it finishes, and the next section runs only then. When a section
 * catches an IndexOutOfBoundsException, it stores its section code in where and the list index it
 * reached in nIndex, and getWhere and getIndex expose both. A block constructed with those two
 * values starts at that section and entry instead of at the fixed fields. Each section that
 * finishes clears both fields, so the next list starts at entry 0.
 */
package Screens.shared;

import Wizards.workflows.Circwfs.ItemGlossary;
import Wizards.workflows.Circwfs.PolicyDescGlossary;

import com.sirsi.hatwrapper.adapters.ItemRecordAdapter;
import com.sirsi.hatwrapper.record.CatalogRecord;
import com.sirsi.hatwrapper.record.CatalogRecordField;
import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.DataSpace;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.ComponentOrientation;
import java.awt.GridBagConstraints;

import javax.swing.JTextArea;

public class BibliographicDescriptionScreenBlock extends ScreenBlock {
    /**
     * Sentinel for both where and nIndex: no section and no entry recorded. A where of UNKNOWN
     * makes drawScreen draw everything, and setIndex turns an nIndex of UNKNOWN into 0.
     */
    public static final int UNKNOWN = -1;

    /**
     * Section codes stored in where. drawScreen uses them to pick the first section to draw, and
     * the draw methods use them to pick the list inside a section.
     */
    private static final int LSTTAGCD_INFO = 1;
    private static final int LSTHOLDTAGCD_INFO = 2;
    private static final int LSTATARCD_INFO = 3;
    private static final int LSTATECCD_INFO = 4;
    private static final int VOLUME_COPY_INFO = 5;
    private static final int ORDERS_INFO = 6;
    private static final int BOUND_WITH_INFO = 7;

    /**
     * Entry index where the list of the section named by where resumes. It is read only through
     * setIndex, and every draw method that finishes resets it to UNKNOWN.
     */
    private int nIndex = UNKNOWN;
    /**
     * Section at which drawing resumes. It is UNKNOWN for a full draw, and it is UNKNOWN again
     * after every section in the chain has finished.
     */
    private int where = UNKNOWN;
    /**
     * Display options. readProperties only ever moves them away from these defaults, so a later
     * call never restores a default.
     */
    private boolean displayNumericTags = false;
    private boolean displayDescriptiveLabels = true;
    private boolean displayFixedFields = false;
    /**
     * These flags keep the 000 and 008 lines to at most one each per instance, even though
     * displayListOfTags runs once for "LT" and again for "LJ".
     */
    boolean alreadyDisplayed008 = false;
    boolean displayedLeader = false;
    /**
     * Record text of the 000 and 008 fields after their first four characters, trimmed. Only
     * drawFixedFields fills them, and only when fixed fields are not displayed. Otherwise they
     * stay null, and constructBibDisplay then draws nothing for them.
     */
    private String field000;
    private String field008;

    /**
     * Starts a full draw: no resume section and no resume index.
     */
    public BibliographicDescriptionScreenBlock() {
        this(UNKNOWN, UNKNOWN);
    }

    /**
     * Takes a resume point, normally the getIndex and getWhere values of a block whose drawing
     * stopped.
     */
    public
                    BibliographicDescriptionScreenBlock(int nIndex, int where) {
            super(true); 
        this.nIndex = nIndex;
        this.where = where;
    }
    
    /**
     * Section code of the resume point after drawScreen. UNKNOWN means the chain ran to its end
     * without a stop.
     */
    public int getWhere() {
        return where;
    }
    
    /**
     * List index at which the section returned by getWhere resumes.
     */
    public int getIndex() {
        return nIndex;
    }

    /**
     * Start index for the current list. For example, an nIndex of -1 gives 0, and an nIndex of 7
     * gives 7.
     */
    private int setIndex() {
        return (nIndex == -1) ? 0 : nIndex;
    }

    /**
     * A property value of "Y" turns on numeric tags and fixed fields, and "N" turns off
     * descriptive labels. Any other value, including an absent one, leaves the default in place.
     */
    private void readProperties() {
        if (Clib.strEqual(getProperty("PROP_SR_BIBDISP_NUMERIC_TAGS_D"), "Y"))
            displayNumericTags = true;

        if (Clib.strEqual(getProperty("PROP_SR_BIBDISP_DESC_LABELS_D"), "N"))
            displayDescriptiveLabels = false;

        if (Clib.strEqual(getProperty("PROP_SR_BIBDISP_FIXED_D"), "Y"))
            this.displayFixedFields = true;
    }

    protected
                    void drawScreen() {
        // Runs first because every section below reads the flags that it sets.
        readProperties();

        // Full draw. The fixed fields are always drawn, and each later section is drawn only if
        // the one before it returned true.
        if (where == UNKNOWN) {
            drawFixedFields();
            if (drawBibliographicInfo())
                if (drawAccountabilityInfo())
                    if (drawVolumeAndCopyInfoBox())
                        if (drawOrders())
                            drawBoundWith();
        } else
            switch (where) {
                // Both tag lists resume through drawBibliographicInfo, which then starts at the
                // list named by where.
                case LSTTAGCD_INFO:
                case LSTHOLDTAGCD_INFO:
                    if (drawBibliographicInfo())
                        if (drawAccountabilityInfo())
                            if (drawVolumeAndCopyInfoBox())
                                if (drawOrders())
                                    drawBoundWith();
                    break;

                // Both accountability lists resume through drawAccountabilityInfo, which then
                // starts at the list named by where.
                case LSTATARCD_INFO:
                case LSTATECCD_INFO:
                    if (drawAccountabilityInfo())
                        if (drawVolumeAndCopyInfoBox())
                            if (drawOrders())
                                drawBoundWith();
                    break;

                // A stop in the call-number section restarts that section, with the section box
                // and the volume status line drawn again before entry nIndex.
                case VOLUME_COPY_INFO:
                    if (drawVolumeAndCopyInfoBox())
                        if (drawOrders())
                            drawBoundWith();
                    break;

                case ORDERS_INFO:
                    if (drawOrders())
                        drawBoundWith();
                    break;

                // Bound-with is the last section, so nothing depends on its outcome.
                case BOUND_WITH_INFO:
                    drawBoundWith();
                    break;
            }

    }

    /**
     * Works in one of two modes. With fixed fields off, it only captures the 000 and 008 text for
     * the tag list. With fixed fields on, it draws the "Lt" list as labelled values.
     */
    private void drawFixedFields() {

        GroupBoxUnit fixedFieldsGroupBoxUnit;

        // The leader and 008 are taken from the catalog record of the data space on top of the
        // stack, so displayListOfTags can show them as ordinary tag lines.
        if (!displayFixedFields) {
            DataSpace frame = (DataSpace) stack.peek();
            if (frame != null) {
                ItemRecordAdapter iraItem = new ItemRecordAdapter(frame, null);
                if (iraItem != null) {

                    CatalogRecord record = iraItem.getRecord();
                    if (record != null) {

                        CatalogRecordField fld = record.getField("000");
                        if (fld != null) {
                            String value = fld.getValue();
                            if (value != null) {
                                // Only the text after the first four characters is kept. For
                                // example, a 12-character value gives characters 4 to 11, trimmed.
                                // A value of four characters or fewer leaves the field null.
                                if (value.length() > 4)
                                    field000 = value.substring(4).trim();
                            }
                        }

                        fld = record.getField("008");
                        if (fld != null) {
                            String value = fld.getValue();
                            if (value != null) {
                                if (value.length() > 4)
                                    field008 = value.substring(4).trim();
                            }
                        }
					}
                }
            }

        } else {

            // Display the fixed fields from the "Lt" list; nothing is drawn
            // when the list is empty.

            if (displayFixedFields && !isListEmpty("Lt")) {

                // Loop through the whole list, displaying each fixed field as a
                // labelled value.
                StringBuffer sb = new StringBuffer("");
                int listSize = getListSize("Lt");
                GroupBoxUnit listGroupBoxUnit;
                GroupBoxUnit fieldGroupBoxUnit;
                DataList entry;
                // Group key of the previous entry. Because it starts as "0", a first entry whose
                // ND is "0" gets no separator line, while any other ND value opens a new group.
                String key = "0";
                String data = null;
                int lblFieldSize;
                ReadFieldUnit readField;
                // Counts the fields already placed on the current row.
                int cnt = 0;

                // Build the whole group box.
                fixedFieldsGroupBoxUnit = createGroupBox("$<fixed_fields:u>", 0);
                setExpandableGroupBox(fixedFieldsGroupBoxUnit);
                addGroupBox(fixedFieldsGroupBoxUnit);
                listGroupBoxUnit = createGroupBoxInGroupBox(fixedFieldsGroupBoxUnit, null, 3);
                addGroupBox(listGroupBoxUnit);

                for (int i = 0; i < listSize; i++) {
                    entry = getListEntry("Lt", i);

                    data = getEntryData(entry, "ND");
                    if (data != null) {
                        // A change in ND starts a new group, which is a blank line followed by a
                        // fresh row. A null ND keeps the entry in the current group.
                        if (!Clib.strEqual(data, key)) {
                            // Put this new set of data on its own line.
                            newlineToGroupBox(listGroupBoxUnit);

                            // Separate all your fields by a blank label then a
                            // new line.
                            LabelFieldUnit bogusField = createLabelFieldInGroupBox(listGroupBoxUnit, " ");
                            addLabelField(bogusField);
                            newlineToGroupBox(listGroupBoxUnit);

                            key = data;
                            cnt = 0;
                        }
                    }

                    // Place this field in the screen block.
                    sb.setLength(0);
                    // The label is the nZ value followed by a colon.
                    sb.append(getEntryData(entry, "nZ"));
                    sb.append(":");

                    data = getEntryData(entry, "Nj");
                    // The field is one wider than the Nj value. For example, "abc" gives a width
                    // of 4, and a null value gives 1.
                    lblFieldSize = (data != null) ? data.length() + 1 : 1;
                    readField = new ReadFieldUnit(lblFieldSize);
                    addLabeledComponentToGroupBox(listGroupBoxUnit, sb.toString(), GridBagConstraints.WEST, entry, "Nj",
                            readField);

                    // Decide if time for a new row of data.
                    cnt++;
                    // Five fields fit on a row. The count also restarts whenever a new group
                    // begins.
                    if (cnt == 5) {
                        newlineToGroupBox(listGroupBoxUnit);
                        cnt = 0;
                    }
                }
            }

        }

        // Runs in both modes, so the block always moves to a new row, even when nothing was drawn.
        newline();
    }

    private boolean drawBibliographicInfo() {
        GroupBoxUnit gbuBibInfo = null;
        GroupBoxUnit gbu007Enclosure = null;
        GroupBoxUnit gbuHoldingRecInfo = null;
        // If drawing stops outside the tag lists, where falls back to this value; a stop inside a
        // list keeps the section and index that displayListOfTags set.
        int whereCached = where == UNKNOWN ? LSTTAGCD_INFO : where;
        try {
            // The section box is created only when at least one of the tag list ("LT") or the
            // holdings list ("LJ") has entries.
            if (!isListEmpty("LT") || !isListEmpty("LJ")) {
                gbuBibInfo = createGroupBox("$<bib_information:c>", 0);
                setAnchorGroupBox(gbuBibInfo, GridBagConstraints.WEST);
                setExpandableGroupBox(gbuBibInfo);
                addGroupBox(gbuBibInfo);

                gbu007Enclosure = createGroupBoxInGroupBox(gbuBibInfo, null, 3);
                setAnchorGroupBox(gbu007Enclosure, GridBagConstraints.WEST);
                setExpandableGroupBox(gbu007Enclosure);
                addGroupBox(gbu007Enclosure);
                // "LT" is drawn on a full draw or when resuming at it. A stop inside it is
                // rethrown by displayListOfTags and ends this method early.
                if ((where == UNKNOWN || where == LSTTAGCD_INFO) && !isListEmpty("LT"))
                    displayListOfTags(gbu007Enclosure, "LT");
                // When resuming at "LT", displayListOfTags resets where and nIndex once "LT"
                // completes. That makes this test pass as well, so the holdings list follows and
                // starts from entry 0.
                if ((where == UNKNOWN || where == LSTHOLDTAGCD_INFO) && !isListEmpty("LJ")) {
                    // The holdings tags go into a new box nested inside the tag enclosure, and
                    // gbuHoldingRecInfo keeps the outer box so it can be packed.
                    gbuHoldingRecInfo = gbu007Enclosure;
                    newlineToGroupBox(gbu007Enclosure);
                    gbu007Enclosure = createGroupBoxInGroupBox(gbu007Enclosure, null, 3);
                    setExpandableGroupBox(gbu007Enclosure);
                    setAnchorGroupBox(gbu007Enclosure, GridBagConstraints.WEST);
                    setGridSizeGroupBox(gbu007Enclosure, 0, 0);
                    addGroupBox(gbu007Enclosure);

                    newlineToGroupBox(gbuHoldingRecInfo);
                    packGroupBox(gbuHoldingRecInfo);
                    displayListOfTags(gbu007Enclosure, "LJ");
                }
                // Packs the innermost enclosure, which is the holdings box when "LJ" was drawn.
                packGroupBox(gbu007Enclosure);
            }

            // This point is reached only when both lists have finished, so the resume point is
            // cleared.
            newline();
            where = UNKNOWN;
            nIndex = UNKNOWN;
        } catch (IndexOutOfBoundsException e) {
            if (where == UNKNOWN)
                where = whereCached;
        }
        // True only when the section finished, which is what lets drawScreen go on to the next
        // section.
        return (where == UNKNOWN);
    }

    /**
     * Draws one tag as a grid row in which the descriptive label, the numeric tag and its
     * separator, and the value each take the next column. For example, a holdings tag with both
     * labels on uses columns 2, 3, 4 and 5, while a non-holdings tag with only the descriptive
     * label uses columns 1 and 2.
     */
    private
                    void constructBibDisplay(GroupBoxUnit parent, String tag, String label, String value,
                                    boolean holdingJTagCd) {

        LabelFieldUnit lblField = null;
        ReadVarlenFieldUnit rvf = null;

        // A null or empty value draws nothing, which covers a leader or 008 that was never
        // captured.
        if (value == null || value.length() <= 0)
            return;

        // Holdings tags start one column further right.
        int coord = 1;
        if (holdingJTagCd)
            coord++;

        if (displayDescriptiveLabels) {
            lblField = createLabelFieldInGroupBox(parent, label);
            lblField.setAnchor(GridBagConstraints.NORTHWEST);
            lblField.setGridPosition(coord++, parent.getNextPositionY());
            addLabelField(lblField);
        }

        if (displayNumericTags) {
            lblField = createLabelFieldInGroupBox(parent, tag);
            lblField.setAnchor(GridBagConstraints.NORTHWEST);
            lblField.setGridPosition(coord++, parent.getNextPositionY());
            addLabelField(lblField);

            // The 000 and 008 lines get a blank separator instead of " :". Every other tag arrives
            // here as its padded label, so it never matches.
            if (tag.equals("008") || tag.equals("000"))
                lblField = createLabelFieldInGroupBox(parent, "  ");
            else
                lblField = createLabelFieldInGroupBox(parent, " " + ":");
            
            lblField.setGridPosition(coord++, parent.getNextPositionY());
            lblField.setAnchor(GridBagConstraints.NORTHWEST);

            addLabelField(lblField);
        }

        // The field is sized to the length of the value.
        rvf = createReadVarlenFieldInGroupBox(parent, 1, value.length());
        rvf.setGridPosition(coord, parent.getNextPositionY());
        // After the value is set, the text area is oriented right-to-left when Clib.strContainsRLM
        // reports true for the value, and left-to-right otherwise.
        rvf.setValue(value);
        ((JTextArea) rvf.getComponent())
                        .applyComponentOrientation(Clib.strContainsRLM(value) ? ComponentOrientation.RIGHT_TO_LEFT : ComponentOrientation.LEFT_TO_RIGHT);
        rvf.setFill(GridBagConstraints.BOTH);

        rvf.setGridSize(0, 1);
        addReadVarlenField(rvf);

        // Each tag ends its own row.
        newlineToGroupBox(parent);
    }

    /**
     * Draws the tags of "LT" or "LJ" from the resume index; an IndexOutOfBoundsException records
     * the section and the entry that failed so a redraw continues there, and is passed on so the
     * caller stops drawing.
     */
    private void displayListOfTags(GroupBoxUnit parent, String listName) {
        StringBuffer msg = null;
        ReadFieldUnit field = null;
        StringBuffer label = new StringBuffer("");

        int listSize = getListSize(listName);

        // Holdings tags come in the "LJ" list.
        boolean hldgRecs = false;

        if (Clib.strEqual(listName, "LJ"))
            hldgRecs = true;

        // Starts at the resume index. When displayListOfTags is reached through a full draw, that
        // index is 0.
        int i = setIndex();
        try {
            // always put the leader FIRST.
            if (!displayFixedFields && !displayedLeader) {
                constructBibDisplay(parent, "000", "$<cat_usmarc_000v1:u>" + ": ", field000, hldgRecs);
                // The flag is set even when field000 is null. The leader is therefore attempted
                // only once, at the top of whichever list is drawn first.
                displayedLeader = true;
            }
            while (i < listSize) {

                label.setLength(0);
                DataList entry = getListEntry(listName, i);

                // Entries without DX are tags. Entries that carry DX are library separator lines.
                if (missingRequiredEntryData(entry, "DX")) {

                    String code = getEntryData(entry, "NH");
                    // skip the leader field and 008 field here; they are
                    // shown from the catalog record instead.
                    if (!Clib.strEqual(code, "000") && !Clib.strEqual(code, "008")) {

                        // present the 008 now (done here for proper sequence
                        // of presenting the display in numeric order).
                        if (!displayFixedFields && code.compareTo("008") > 0 && !alreadyDisplayed008) {
                            // String comparison places the 008 just before the first tag that
                            // sorts after it. For example, "010" and "009" sort after "008", but
                            // "007" does not. If no such tag follows, this loop never draws the
                            // 008.
                            constructBibDisplay(parent, "008", "$<cat_usmarc_008v1:u>" + ": ", field008, hldgRecs);
                            alreadyDisplayed008 = true;
                        }

                        // Construct the label element for this tag, padded to a
                        // fixed width.
                        String lbl = getEntryData(entry, "NP") + ": ";
                        label.append(code);
                        // The padding keeps the labels six characters wide. For example, code
                        // "245" with NG "10" gives "245 10", with NG "1" gives "245 1 ", and with
                        // no NG gives "245   ".
                        if (isEntryDataPresent(entry, "NG")) {
                            String ng = getEntryData(entry, "NG");
                            label.append(" ");
                            label.append(ng);
                            if (ng.length() == 1)
                                label.append(" ");
                            else if (ng.length() == 0)
                                label.append("  ");
                        } else
                            label.append("   ");

                        // The NE value is the tag text. An entry with an empty NE draws nothing.
                        constructBibDisplay(parent, label.toString(), lbl, getEntryData(entry, "NE"), hldgRecs);
                    }
                } else {
                    // With the multi-library configuration, the line shows the DX library code, so
                    // DX "X" gives "X--". Otherwise it shows the generic holdings label followed
                    // by "--".
                    if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
                        label.append(getEntryData(entry, "DX"));
                    else
                        label.append("$<holdings_uc>");
                    label.append("--");
                    // A blank filler label comes before the separator text, and that text is
                    // anchored to the east.
                    LabelFieldUnit blank = createLabelFieldInGroupBox(parent, " ");
                    blank.setFill(GridBagConstraints.BOTH);
                    addLabelField(blank);

                    LabelFieldUnit libLine = createLabelFieldInGroupBox(parent, label.toString());
                    libLine.setAnchor(GridBagConstraints.EAST);
                    addLabelField(libLine);
                }
                i++;
            }
            where = UNKNOWN;
            // The list finished, so the next list or section starts from its first entry.
            nIndex = UNKNOWN;
        } catch (IndexOutOfBoundsException e) {
            where = hldgRecs ? LSTHOLDTAGCD_INFO : LSTTAGCD_INFO;
            nIndex = i;
            throw e;
        }

    }

    /**
     * Draws classification and the access-restriction ("Li") and need-to-know ("Lj") lists; the
     * resume index belongs to the list named by where, and the need-to-know list otherwise starts
     * at its first entry.
     */
    private boolean drawAccountabilityInfo() {
        GroupBoxUnit gbu = null;
        LabelFieldUnit lblField = null;
        ReadFieldUnit rf = null;
        DataList entry = null;
        int i = setIndex();
        // When resuming in the need-to-know list, j takes the resume index; otherwise j starts at
        // 0. For example, where LSTATECCD_INFO with nIndex 4 gives i = j = 4, but the
        // access-restriction list is skipped, so i is not used.
        int j = where == LSTATECCD_INFO ? setIndex() : 0;
        // Fallback used when a stop happens before either list has recorded a position: it points
        // at the access-restriction list.
        int whereCached = where == UNKNOWN ? LSTATARCD_INFO : where;

        try {
            // The section box appears only if classification data or either list is present.
            if (isSimpleDataPresent("gE") || !isListEmpty("Li") || !isListEmpty("Lj")) {
                gbu = createGroupBox("$<acnt_information_cs>", 0);
                setExpandableGroupBox(gbu);
                addGroupBox(gbu);

                gbu = createGroupBoxInGroupBox(gbu, null, 3);
                gbu.setAnchor(GridBagConstraints.WEST);

                addGroupBox(gbu);

                // Classification is drawn whenever gE is present, including on a resume into
                // either list.
                if (isSimpleDataPresent("gE")) {
                    rf = new ReadFieldUnit(20);
                    this.addLabeledComponentToGroupBox(gbu, "$<classification:3u>", GridBagConstraints.WEST, null,
                                    "gE", rf);
                    this.setGlossaryReadField(rf, new PolicyDescGlossary("CLRN", getSimpleData("gE")));
                    newlineToGroupBox(gbu);
                }

                // The access-restriction list is drawn on a full draw, or on a resume at that list
                // starting from entry i.
                if ((where == UNKNOWN || where == LSTATARCD_INFO) && !isListEmpty("Li")) {
                    lblField = createLabelFieldInGroupBox(gbu, "$<acnt_access_restrictions:3u>" + " ");
                    lblField.setAnchor(GridBagConstraints.WEST);
                    addLabelField(lblField);

                    boolean firstTime = true;
                    int listSize = getListSize("Li");
                    while (i < listSize) {
                        entry = getListEntry("Li", i);
                        // An entry carrying XX starts a new line with a 22-wide read field.
                        if (isEntryDataPresent(entry, "XX")) {
                            newlineToGroupBox(gbu);
                            rf = createReadFieldInGroupBox(gbu, 22);
                            rf.setFill(GridBagConstraints.HORIZONTAL);
                            addReadField(rf);
                        }

                        // The first hA code sits beside the list label. Each later code goes on a
                        // new line behind a two-space label.
                        if (isEntryDataPresent(entry, "hA")) {
                            if (!firstTime) {
                                newlineToGroupBox(gbu);
                                lblField = createLabelFieldInGroupBox(gbu, "  ");
                                lblField.setAnchor(GridBagConstraints.WEST);
                                addLabelField(lblField);
                            } else
                                firstTime = false;

                            rf = createReadFieldInGroupBox(gbu, 17);
                            this.setEntryCodeReadField(rf, entry, "hA");
                            addReadField(rf);
                        }
                        i++;
                    }
                    newlineToGroupBox(gbu);
                }

                // Past the access-restriction list, a stop resumes at the need-to-know list.
                where = LSTATECCD_INFO;
                if (!isListEmpty("Lj")) {
                    lblField = createLabelFieldInGroupBox(gbu, "$<need_to_know:3u>" + " ");
                    lblField.setAnchor(GridBagConstraints.WEST);
                    addLabelField(lblField);
                    boolean firstTime = true;
                    int listSize = getListSize("Lj");
                    // Uses the same line layout as the access-restriction loop, with hH as the
                    // code.
                    while (j < listSize) {
                        entry = getListEntry("Lj", j);
                        if (isEntryDataPresent(entry, "XX")) {
                            newlineToGroupBox(gbu);
                            rf = createReadFieldInGroupBox(gbu, 22);
                            rf.setFill(GridBagConstraints.HORIZONTAL);
                            addReadField(rf);
                        }

                        if (isEntryDataPresent(entry, "hH")) {
                            if (!firstTime) {
                                newlineToGroupBox(gbu);
                                lblField = createLabelFieldInGroupBox(gbu, "  ");
                                lblField.setAnchor(GridBagConstraints.WEST);
                                addLabelField(lblField);
                            } else
                                firstTime = false;
                            rf = createReadFieldInGroupBox(gbu, 17);
                            this.setEntryCodeReadField(rf, entry, "hH");
                            addReadField(rf);
                        }
                        j++;
                    }
                }

                newline();
            }

            where = UNKNOWN;
            // Reached when both lists finished or the section had nothing to show.
            nIndex = UNKNOWN;
        } catch (IndexOutOfBoundsException e) {

            // Keeps the need-to-know list once it is reached; otherwise resumes at the
            // access-restriction list. The index is that of the entry that did not fit.
            if (where == UNKNOWN)
                where = whereCached;
            nIndex = (where == LSTATECCD_INFO) ? j : i;
        }

        // True only when the section finished.
        return (where == UNKNOWN);
    }

    private boolean drawVolumeAndCopyInfoBox() {
        LabelFieldUnit lblField = null;
        GroupBoxUnit volumeCopyGroupBoxUnit = null;
        GroupBoxUnit copyGroupBoxUnit = null;
        GroupBoxUnit partsGroupBoxUnit = null;
        StringBuffer status = new StringBuffer("");
        ReadFieldUnit invNum = null;
        // Entry index into the "LN" list. A resume restarts the section box and continues from
        // this entry.
        int i = setIndex();

        try {
            // Without NC set to "Y", the method only moves to a new row and clears the resume
            // point.
            if (Clib.strEqual(getSimpleData("NC"), "Y")) {
                volumeCopyGroupBoxUnit = createGroupBox("$<call_number_item_information_uc>", 0);
                setExpandableGroupBox(volumeCopyGroupBoxUnit);
                addGroupBox(volumeCopyGroupBoxUnit);

                // If there is volume info to be shown, then display it.
                if (Clib.strEqual(getSimpleData("nI"), "Y")) {
                    // For example, No 3, IC 10 and a non-zero I0 give "($<displaying:u> 3 $<of> 10
                    // $<volumes:L>; $<copies_on_order_uc>)".
                    if (!missingRequiredSimpleData("No")) {
                        status.append("$<displaying:u>");
                        status.append(" ");
                        status.append(getSimpleData("No"));
                        status.append(" ");
                        status.append("$<of>");
                        status.append(" ");
                        status.append(getSimpleData("IC"));
                        status.append(" ");
                        status.append("$<volumes:L>");
                    }

                    // The copies-on-order note is added only when the volume text was built, and
                    // only when I0 is present and not "0".
                    if (!missingRequiredSimpleData("I0") && !Clib.strEqual(getSimpleData("I0"), "0") && status.length() > 0)
                        status.append("; " + "$<copies_on_order_uc>");

                    if (status.length() > 0) {
                        status.insert(0, '(');
                        status.append(")");
                        lblField = this.createLabelFieldInGroupBox(volumeCopyGroupBoxUnit, status.toString());
                        lblField.setAnchor(GridBagConstraints.CENTER);
                        addLabelField(lblField);
                        this.newlineToGroupBox(volumeCopyGroupBoxUnit);
                    }
                }

                if (!isListEmpty("LN")) {

                    DataList entry = null;

                    int listSize = getListSize("LN");

                    copyGroupBoxUnit = createGroupBoxInGroupBox(volumeCopyGroupBoxUnit, null, 3);
                    setAnchorGroupBox(copyGroupBoxUnit, GridBagConstraints.WEST);

                    addGroupBox(copyGroupBoxUnit);
                    // partsGroupBoxUnit lives outside the loop, so copy entries that follow a
                    // call-number entry reuse its box. After a resume it starts as null.
                    while (i < listSize) {
                        entry = getListEntry("LN", i);
                        // An entry with IQ starts a call-number line. Entries without IQ add only
                        // copy details under the current box.
                        if (!missingRequiredEntryData(entry, "IQ")) {
                            this.newlineToGroupBox(copyGroupBoxUnit);

                            ReadFieldUnit callNum = createReadFieldInGroupBox(copyGroupBoxUnit, 45);
                            this.setEntryCodeReadField(callNum, entry, "IQ");
                            addReadField(callNum);

                            // The copy count is shown unless NN is "N".
                            if (!Clib.strEqual(getEntryData(entry, "NN"), "N")) {
                                ReadFieldUnit numCopies = new ReadFieldUnit(5);
                                addLabeledComponentToGroupBox(copyGroupBoxUnit, "$<copies:3>", GridBagConstraints.WEST,
                                                entry, "IZ", numCopies);
                            }

                            // On the call-number line, the holds button needs both IE and an IZ of
                            // "0". The button is created with the entry index i.
                            if (!missingRequiredEntryData(entry, "IE")
                                            && Clib.strEqual(getEntryData(entry, "IZ"), "0")) {
                                ButtonUnit viewHolds = this.createButtonInGroupBox(copyGroupBoxUnit, i, "$<holds>");
                                setExpandableButton(viewHolds);
                                addButton(viewHolds);
                            }

                            newlineToGroupBox(copyGroupBoxUnit);

                            // With the multi-library configuration, the library code goes in its
                            // own box, and the copies that follow go into that box. Without it,
                            // the parts box is reset so the next copy creates one.
                            if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {

                                GroupBoxUnit libraryElements = createGroupBoxInGroupBox(copyGroupBoxUnit, null,
                                                3);
                                libraryElements.setGridSize(3, 1);
                                addGroupBox(libraryElements);

                                ReadFieldUnit field = createReadFieldInGroupBox(libraryElements, 20);
                                field.setFill(GridBagConstraints.HORIZONTAL);
                                addReadField(field);

                                lblField = createLabelFieldInGroupBox(libraryElements, "<html><b>$<library:3></html></b>");
                                lblField.setAnchor(GridBagConstraints.EAST);
                                addLabelField(lblField);

                                field = createReadFieldInGroupBox(libraryElements, 16);
                                this.setEntryCodeReadField(field, entry, "DX");
                                field.setAnchor(GridBagConstraints.WEST);
                                this.setGlossaryReadField(field, new PolicyDescGlossary("LIBR", getEntryData(entry,
                                                "DX")));
                                addReadField(field);

                                newlineToGroupBox(libraryElements);

                                // The copy lines go into the library box.
                                partsGroupBoxUnit = libraryElements;
                            } else
                                partsGroupBoxUnit = null;
                        }

                        // Only entries with IS draw a copy line, its status and its notes. If no
                        // box is current, a new parts box is made.
                        if (!missingRequiredEntryData(entry, "IS")) {
                            if (partsGroupBoxUnit == null) {
                                partsGroupBoxUnit = createGroupBoxInGroupBox(copyGroupBoxUnit, null,
                                                3);
                                partsGroupBoxUnit.setGridSize(3, 1);
                                addGroupBox(partsGroupBoxUnit);
                            }

                            ReadFieldUnit field = createReadFieldInGroupBox(partsGroupBoxUnit, 20);
                            field.setFill(GridBagConstraints.HORIZONTAL);
                            addReadField(field);

                            lblField = createLabelFieldInGroupBox(partsGroupBoxUnit, "<html><b>$<copy:3></html></b>");
                            lblField.setAnchor(GridBagConstraints.EAST);
                            addLabelField(lblField);

                            field = createReadFieldInGroupBox(partsGroupBoxUnit, 5);
                            this.setEntryCodeReadField(field, entry, "IS");
                            addReadField(field);

                            // Check to see if the accession numbers are
                            // "on". if so, display next to copy.
                            if (ConfigLib.isConfiguredToOne("_CFG_ACCESSION_NUMS")
                                            && !missingRequiredEntryData(entry, "NQ")) // accession num present
                            {

                                ReadFieldUnit acc = new ReadFieldUnit(16);
                                addLabeledComponentToGroupBox(partsGroupBoxUnit, "$<id_uc:3>", GridBagConstraints.WEST,
                                                entry, "NQ", acc);

                                acc.setAnchor(GridBagConstraints.WEST);
                                setGlossaryReadField(acc, new ItemGlossary(getEntryData(entry, "NQ")));

                            }

                            // check to see if item has a status, then whether it
                            // is in transit; otherwise put the extra status
                            // in parens.
                            status.setLength(0);
                            // Status is built from IG and then extended. For example, IG "A", no
                            // nu, no na, IL "B", no gO and IX present give "A (B) $<cant_circ>".
                            // The same entry with nu present gives "A [$<in_transit>]".
                            if (!missingRequiredEntryData(entry, "IG")) {
                                status.append(getEntryData(entry, "IG"));
                            }

                        if (!missingRequiredEntryData(entry, "nu")) {
                            status.append(" [");
                            status.append("$<in_transit>");
                            status.append("]");

                        } else {
                            // show the first of "na" or "IL" in parens.
                            if (!missingRequiredEntryData(entry, "na")) {
                                status.append(" (");
                                status.append(getEntryData(entry, "na"));
                                status.append(")");
                            } else if (!missingRequiredEntryData(entry, "IL")) {
                                status.append(" (");
                                status.append(getEntryData(entry, "IL"));
                                status.append(")");
                            }
                            if (!missingRequiredEntryData(entry, "gO")) {
                                status.append(" ");
                                status.append(getEntryData(entry, "gO"));
                            } else {
                                // check for "can't circ text".
                                if (!missingRequiredEntryData(entry, "IX")) {
                                    status.append(" ");
                                    status.append("$<cant_circ>");
                                }
                            }
                        }

                        // now that status has been formed, nail it to the place.
                        setSimpleData("wg", status.toString());
                        field = createReadFieldInGroupBox(partsGroupBoxUnit, status.length());

                        setDatacodeReadField(field, "wg");

                        addReadField(field);

                        // On the copy line, the holds button needs only IE.
                        if (!missingRequiredEntryData(entry, "IE")) {
                            ButtonUnit viewHolds = this.createButtonInGroupBox(partsGroupBoxUnit, i, "$<holds>");
                            setExpandableButton(viewHolds);
                            addButton(viewHolds);
                        }

                        newlineToGroupBox(partsGroupBoxUnit);

                        // Display the notes, each on its own wrapping line.
                        if (!missingRequiredEntryData(entry, "Jg")) {
                            ReadVarlenFieldUnit varLenField = new ReadVarlenFieldUnit(10, 10000);
                            varLenField.setGridSize(8, 1);
                            addLabeledComponentToGroupBox(partsGroupBoxUnit, "", GridBagConstraints.WEST, entry, "Jg",
                                            varLenField);

                            newlineToGroupBox(partsGroupBoxUnit);
                        }

						if (!missingRequiredEntryData(entry, "Jh")) {
                            ReadVarlenFieldUnit varLenField = new ReadVarlenFieldUnit(10, 10000);
                            varLenField.setGridSize(8, 1);
                            addLabeledComponentToGroupBox(partsGroupBoxUnit, "", GridBagConstraints.WEST, entry, "Jh",
                                            varLenField);

                            newlineToGroupBox(partsGroupBoxUnit);
                        }
                        }
                        // i advances for every entry, including those without IQ or IS, so a
                        // stored index always points into "LN".
                        i++;
                    }
                }
            }
            newline();
            where = UNKNOWN;
            nIndex = UNKNOWN;
        } catch (IndexOutOfBoundsException e) {
            where = VOLUME_COPY_INFO;
            // A redraw rebuilds the section box and volume status line, then continues from this
            // entry.
            nIndex = i;
        }

        return (where == UNKNOWN);
    }

    private boolean drawOrders() {
        LabelFieldUnit lblField = null;
        DataList entry = null;
        GroupBoxUnit gbu = null;
        GroupBoxUnit gbu2 = null;
        boolean displayLibName = false;
        // Entry index into the "Lz" list, taken from the resume index.
        int i = setIndex();
        try {
            // Orders appear only when acquisitions is configured and DP is "Y".
            if (ConfigLib.isConfiguredToOne("_CFG_ACQUISITIONS") && Clib.strEqual(getSimpleData("DP"), "Y")) {
                gbu = createGroupBox(" $<orders_cs> ", 0);
                setExpandableGroupBox(gbu);
                addGroupBox(gbu);

                gbu2 = createGroupBoxInGroupBox(gbu, null, 3);
                addGroupBox(gbu2);

                if (isListEmpty("Lz")) {
                    lblField = createLabelFieldInGroupBox(gbu2, "$<orders_none_uc>");
                    setAnchorLabelField(lblField, GridBagConstraints.WEST);
                    addLabelField(lblField);
                } else {

                    // Library names are shown only with the multi-library configuration and a DX
                    // of "ALL" or empty.
                    if (ConfigLib.isConfiguredToOne("_CFG_MULTI")
                                    && (Clib.strEqual(getSimpleData("DX"), "ALL") || Clib.strEqual(getSimpleData("DX"), "")))
                        displayLibName = true;

                    int listSize = getListSize("Lz");
                    while (i < listSize) {
                        entry = getListEntry("Lz", i);

                        // The library is shown on the first entry and whenever QT differs from the
                        // last one shown, which is kept in "wb". For example, QT values A, A, B
                        // show A, a blank and B. The blank 16-wide field keeps the columns
                        // aligned.
                        if (displayLibName && (i == 0
                                        || !Clib.strEqual(getEntryData(entry, "QT"), getSimpleData("wb")))) {

                            setSimpleData("wb", getEntryData(entry, "QT"));
                            ReadFieldUnit rf = new ReadFieldUnit(16);
                            addLabeledComponentToGroupBox(gbu2, "$<library:3>", GridBagConstraints.WEST, entry, "QT",
                                            rf);
                            setGlossaryReadField(rf, new PolicyDescGlossary("LIBR", getEntryData(entry, "QT")));
                        } else
                            addLabeledComponentToGroupBox(gbu2, " ", GridBagConstraints.WEST, null, null, new ReadFieldUnit(16));

                        addLabeledComponentToGroupBox(gbu2, "$<copies:3>", GridBagConstraints.WEST, entry, "sB",
                                        new ReadFieldUnit(4));

                        lblField = createLabelFieldInGroupBox(gbu2, "$<status:3>");
                        setAnchorLabelField(lblField, GridBagConstraints.WEST);
                        addLabelField(lblField);

                        // The status text depends on whether sY is "NEVER".
                        lblField = createLabelFieldInGroupBox(gbu2,
                                        (Clib.strEqual(getEntryData(entry, "sY"), "NEVER") ? " $<D387> " : " $<D480_uc> "));
                        setAnchorLabelField(lblField, GridBagConstraints.WEST);
                        addLabelField(lblField);

                        if (isEntryDataPresent(entry, "sI"))
                            addLabeledComponentToGroupBox(gbu2, "$<parts:3>", GridBagConstraints.WEST, entry, "sI", new ReadFieldUnit(25));

                        // A note gets its own row under the order line.
                        if (!missingRequiredEntryData(entry, "Ql")) {
                            newlineToGroupBox(gbu2);
                            addLabeledComponentToGroupBox(gbu2, " $<note_cs:3>", GridBagConstraints.NORTHWEST, entry,
                                            "Ql", new ReadVarlenFieldUnit(10, 10000));
                        }
                        newlineToGroupBox(gbu2);
                        i++;
                    }
                }
            }

            newline();
            where = UNKNOWN;
            nIndex = UNKNOWN;
        } catch (IndexOutOfBoundsException e) {
            where = ORDERS_INFO;
            // A resume redraws the section box and continues from this entry.
            nIndex = i;
        }

        return (where == UNKNOWN);
    }

    private void drawBoundWith() {
        GroupBoxUnit gbu = null;
        GroupBoxUnit gbu2 = null;
        // Entry index into the "Lo" list, taken from the resume index.
        int i = setIndex();
        try {

            // Bound-with works appear only when JK is "Y". An empty list shows the "none" label.
            if (Clib.strEqual(getSimpleData("JK"), "Y")) {
                gbu = createGroupBox(" $<bound_with_cs> ", 0);
                setExpandableGroupBox(gbu);
                addGroupBox(gbu);

                gbu2 = createGroupBoxInGroupBox(gbu, null, 3);
                addGroupBox(gbu2);

                if (isListEmpty("Lo")) {
                    LabelFieldUnit lblField = createLabelFieldInGroupBox(gbu2, "$<bound_with_none_uc>");
                    setAnchorLabelField(lblField, GridBagConstraints.WEST);
                    addLabelField(lblField);
                } else {

                    ReadFieldUnit rf;
                    DataList entry;
                    boolean parentWork;
                    int listSize = getListSize("Lo");

                    while (i < listSize) {
                        parentWork = false;
                        entry = getListEntry("Lo", i);

                        // Check to see if the following is a parent work (link
                        // code will be -1)
                        if (Clib.strEqual(getEntryData(entry, "JH"), "-1")) {
                            parentWork = true;
                            rf = createReadFieldInGroupBox(gbu2, 20);
                            rf.setFill(GridBagConstraints.HORIZONTAL);
                            addReadField(rf);
                        }

                        String key = getEntryData(entry, "IQ");
                        // The call-number field is as wide as IQ, or 10 when IQ is missing.
                        rf = createReadFieldInGroupBox(gbu2, key != null ? key.length() : 10);
                        setEntryCodeReadField(rf, entry, "IQ");
                        setAnchorReadField(rf, GridBagConstraints.WEST);
                        // A parent work has a 20-wide field ahead of a one-cell call number. Other
                        // entries get a call number two cells wide, so the IB field begins at the
                        // same grid column in both cases.
                        rf.setGridSize(parentWork ? 1 : 2, 1);
                        addReadField(rf);

                        rf = createReadFieldInGroupBox(gbu2, 50);
                        setEntryCodeReadField(rf, entry, "IB");
                        setAnchorReadField(rf, GridBagConstraints.WEST);
                        addReadField(rf);

                        newlineToGroupBox(gbu2);
                        i++;
                    }
                }
            }
            newline();
            where = UNKNOWN;
            nIndex = UNKNOWN;
        } catch (IndexOutOfBoundsException e) {
            where = BOUND_WITH_INFO;
            // Being the last section, this method returns nothing. The stop is still recorded for
            // getWhere and getIndex.
            nIndex = i;
        }
    }

}
