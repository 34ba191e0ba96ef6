/*
 * Builds a setup screen for loading orders from a file, then checks the user's entries before the
 * report runs. drawScreen binds each label and input to an entry code of the DataList given to the
 * constructor, but only when the "ox" entry equals "orderload". Some rows appear only when their
 * entry code already holds data. errorChecking later reads those same codes back, returns a
 * numeric message code and puts the matching message in "MA". The inner DisableOrderId reads "p7"
 * to enable the tag and subfield row only for the "I" choice. setLibrary and setFiscalCycle
 * configure the vendor gadget used by the default vendor field.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Gadgets.SingleVendorWizard;
import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * A screen that draws its fields in drawScreen and answers the ReportErrorChecking contract
 * through errorChecking, with both methods working on the one entry list.
 */
public class CustomOrderLoad extends BasicScreen implements ReportErrorChecking{

    /**
     * Shared entry list: each field writes to it by entry code, and errorChecking and
     * DisableOrderId read the same codes back, so a code changed in one place must be changed in
     * the others.
     */
    private DataList entry;
    /**
     * Lookup gadget for the default vendor field; it lives as long as the screen so the library
     * and fiscal cycle set through the public setters reach it.
     */
    private SingleVendorWizard vendorGadget;


        // Constructor method for class.

    public CustomOrderLoad (DataList entry) {
        this.entry = entry;
        // Created here rather than in drawScreen because setLibrary and setFiscalCycle dereference
        // it and may be called before the screen is drawn.
        vendorGadget = new SingleVendorWizard();
    }

    protected void drawScreen() {
    	// One comparator instance is shared by the tag number label and its tag and subfield
    	// inputs, so all three are enabled or disabled together from the single "p7" value.
    	DisableOrderId id = new DisableOrderId();
        // The whole layout sits inside this test; for any other "ox" value drawScreen adds nothing
        // and the screen stays empty.
        if (Clib.strEqual(getEntryData(entry, "ox"), "orderload"))
        {
        	// The order file row appears only when "p0" already holds a value; otherwise the
        	// screen opens at the maintenance library row.
        	if (isEntryDataPresent(entry, "p0"))
        	{
        		LabelFieldUnit label_object0 = createLabelField("$<order_file:3u>");
        		setAnchorLabelField(label_object0, 13);
        		addLabelField(label_object0);

        		VerifyFieldUnit verify_object0 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrderBib", 14);
        		setEntryCodeVerifyField(verify_object0, entry, "p0");
        		setCacheVerifyField(verify_object0, false);
        		addVerifyField(verify_object0);
        		newline();

        	}
            LabelFieldUnit label_object2 = createLabelField("$<maintenance_library:3u>");
            setAnchorLabelField(label_object2, 13);
            addLabelField(label_object2);

            // Library lookup bound to "p1"; it is marked transparent like the fiscal cycle and
            // radio fields below, while most other fields are not.
            VerifyFieldUnit verify_object1 = createVerifyField("FLOW:Wizards.shared.BuildLibrAcqMLookupList", 10);
            setEntryCodeVerifyField(verify_object1, entry, "p1");
            setTransparentVerifyField(verify_object1);
            addVerifyField(verify_object1);
            newline();

            LabelFieldUnit label_object10 = createLabelField("$<orderID:3u>");
            setAnchorLabelField(label_object10, 12);
            addLabelField(label_object10);

            RadioButtonUnit radio_object1 = createRadioButton("$<one_ordlin_per_bib:u>;Q|$<one_order_per_bib:u>;O|$<order_input_bib:u>;I", "", false);
                        // The radio group spans a three by one grid, giving the three options room
                        // in a single row.
                        setGridSizeRadioButton(radio_object1, 3, 1);
            setEntryCodeRadioButton(radio_object1, entry, "p7");
            setTransparentRadioButton(radio_object1);
            addRadioButton(radio_object1);
            newline();

            LabelFieldUnit label_object12 = createLabelField("$<tag_number:3u>");
            setAnchorLabelField(label_object12, 13);
            // This label and the two inputs after it follow DisableOrderId, so with "p7" set to Q
            // or O they are disabled, and with "I" they accept a tag ("pK") and subfield ("pL").
            setDisableIfLabelField(label_object12, id);
            addLabelField(label_object12);

            WriteFieldUnit write_object2 = createWriteField(5, 3);
            setDisableIfWriteField(write_object2, id);
            setEntryCodeWriteField(write_object2, entry, "pK");
            addWriteField(write_object2);

            LabelFieldUnit label_object15 = createLabelField("$<subfield:3u>");
            setAnchorLabelField(label_object15, 13);
            setDisableIfLabelField(label_object15, id);
            addLabelField(label_object15);

            WriteFieldUnit write_object5 = createWriteField(2, 1);
            setDisableIfWriteField(write_object5, id);
            setEntryCodeWriteField(write_object5, entry, "pL");
            addWriteField(write_object5);

            newline();

            LabelFieldUnit label_object17 = createLabelField("$<default_vend_id:3u>");
            setAnchorLabelField(label_object17, 13);
            addLabelField(label_object17);
            WriteFieldUnit wv = createWriteField(20, 20);
            // The vendor field uses the shared vendorGadget, so its lookup uses whatever library
            // and fiscal cycle the setters last passed in.
            setGadgetWriteField(wv, vendorGadget);
            setEntryCodeWriteField(wv, entry, "p3");
            // Vendor IDs typed here are forced to upper case before they are stored in "p3".
            upperCaseWriteField(wv);
            addWriteField(wv);

            newline();

            LabelFieldUnit label_object20 = createLabelField("$<customer_number_tag:3u>");
            setAnchorLabelField(label_object20, 13);
            addLabelField(label_object20);

            // The customer number tag and subfield ("pg", "ph") are stored without any check in
            // errorChecking, unlike the price and requestor pairs.
            WriteFieldUnit write_object9 = createWriteField(5, 3);
            setEntryCodeWriteField(write_object9, entry, "pg");
            addWriteField(write_object9);

            LabelFieldUnit label_object24 = createLabelField("$<subfield:3u>");
            setAnchorLabelField(label_object24, 13);
            addLabelField(label_object24);

            WriteFieldUnit write_object12 = createWriteField(2, 1);
            setEntryCodeWriteField(write_object12, entry, "ph");
            addWriteField(write_object12);

            newline();

            LabelFieldUnit label_object26 = createLabelField("$<P810:3u>");
            setAnchorLabelField(label_object26, 13);
            addLabelField(label_object26);

            VerifyFieldUnit verify_object6 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.BasicOrderType", 10);
            setEntryCodeVerifyField(verify_object6, entry, "p4");
            addVerifyField(verify_object6);

            newline();

            LabelFieldUnit label_object29 = createLabelField("$<fiscyc:3u>");
            setAnchorLabelField(label_object29, 13);
            addLabelField(label_object29);

            VerifyFieldUnit verify_object8 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.BuildFiscalCycleList", 10);
            setEntryCodeVerifyField(verify_object8, entry, "p2");
            setTransparentVerifyField(verify_object8);
            addVerifyField(verify_object8);

            newline();

            LabelFieldUnit label_object32 = createLabelField("$<unit_price_tagnum:3u>");
            setAnchorLabelField(label_object32, 13);
            addLabelField(label_object32);
            
            // Unit price tag ("pM") and subfield ("pN") form a pair that errorChecking requires to
            // be both empty or both filled.
            WriteFieldUnit write_object14 = createWriteField(5, 3);
            setEntryCodeWriteField(write_object14, entry, "pM");
            addWriteField(write_object14);

            LabelFieldUnit label_object35 = createLabelField("$<subfield:3u>");
            setAnchorLabelField(label_object35, 13);
            addLabelField(label_object35);

            WriteFieldUnit write_object16 = createWriteField(2, 1);
            setEntryCodeWriteField(write_object16, entry, "pN");
            addWriteField(write_object16);

            newline();

            LabelFieldUnit label_object37 = createLabelField("$<ext_price_tagnum:3u>");
            setAnchorLabelField(label_object37, 13);
            addLabelField(label_object37);

            // Extended price tag ("pP") and subfield ("pQ") follow the same pair rule in
            // errorChecking as the unit price pair.
            WriteFieldUnit write_object17 = createWriteField(5, 3);
            setEntryCodeWriteField(write_object17, entry, "pP");
            addWriteField(write_object17);

            LabelFieldUnit label_object40 = createLabelField("$<subfield:3u>");
            setAnchorLabelField(label_object40, 13);
            addLabelField(label_object40);

            WriteFieldUnit write_object19 = createWriteField(2, 1);
            setEntryCodeWriteField(write_object19, entry, "pQ");
            addWriteField(write_object19);

            newline();

            // The discount row is drawn only when "pF" already holds data, and it is "pF" itself
            // that the row's tag input edits; when "pF" is empty neither "pF" nor "pG" is shown.
            if (isEntryDataPresent(entry, "pF"))
            {
            	LabelFieldUnit label_object42 = createLabelField("$<discount_tagnum:3u>");
            	setAnchorLabelField(label_object42, 13);
            	addLabelField(label_object42);

            	WriteFieldUnit write_object21 = createWriteField(5, 3);
            	setEntryCodeWriteField(write_object21, entry, "pF");
            	addWriteField(write_object21);

            	LabelFieldUnit label_object45 = createLabelField("$<subfield:3u>");
            	setAnchorLabelField(label_object45, 13);
            	addLabelField(label_object45);

            	WriteFieldUnit write_object23 = createWriteField(2, 1);
            	setEntryCodeWriteField(write_object23, entry, "pG");
            	addWriteField(write_object23);

            	newline();

            }


            LabelFieldUnit label_object47 = createLabelField("$<currency:3u>");
            setAnchorLabelField(label_object47, 13);
            addLabelField(label_object47);

            // Currency is checked against the "*CURR" list and stored in "p6".
            VerifyFieldUnit verify_object12 = createVerifyField("*CURR", 10);
            setEntryCodeVerifyField(verify_object12, entry, "p6");
            addVerifyField(verify_object12);

            newline();

            // As with the discount row, the quantity tag and subfield ("pD", "pE") are drawn only
            // when "pD" already holds data.
            if (isEntryDataPresent(entry, "pD"))
            {
            	LabelFieldUnit label_object49 = createLabelField("$<quantity_tagnum:3u>");
            	setAnchorLabelField(label_object49, 13);
            	addLabelField(label_object49);

            	WriteFieldUnit write_object25 = createWriteField(5, 3);
            	setEntryCodeWriteField(write_object25, entry, "pD");
            	addWriteField(write_object25);

            	LabelFieldUnit label_object52 = createLabelField("$<subfield:3u>");
            	setAnchorLabelField(label_object52, 13);
            	addLabelField(label_object52);

            	WriteFieldUnit write_object27 = createWriteField(2, 1);
            	setEntryCodeWriteField(write_object27, entry, "pE");
            	addWriteField(write_object27);

            	newline();

            }


            LabelFieldUnit label_object54 = createLabelField("$<P987:3u>");
            setAnchorLabelField(label_object54, 13);
            addLabelField(label_object54);

            WriteFieldUnit write_object29 = createWriteField(20, 10);
            setEntryCodeWriteField(write_object29, entry, "p5");
            addWriteField(write_object29);

            newline();

            LabelFieldUnit label_object56 = createLabelField("$<requestor_userID_tagnum:3u>");
            setAnchorLabelField(label_object56, 13);
            addLabelField(label_object56);

            // Requestor user ID tag ("pR") and subfield ("pS") are the third pair that
            // errorChecking checks for completeness and a leading "999".
            WriteFieldUnit write_object30 = createWriteField(5, 3);
            setEntryCodeWriteField(write_object30, entry, "pR");
            addWriteField(write_object30);

            LabelFieldUnit label_object59 = createLabelField("$<subfield:3u>");
            setAnchorLabelField(label_object59, 13);
            addLabelField(label_object59);

            WriteFieldUnit write_object32 = createWriteField(2, 1);
            setEntryCodeWriteField(write_object32, entry, "pS");
            addWriteField(write_object32);

            newline();

            LabelFieldUnit label_object61 = createLabelField("$<date_received:3u>");
            setAnchorLabelField(label_object61, 13);
            addLabelField(label_object61);

            // Date fields open a calendar gadget, and the valid string below lets the user type a
            // keyword in place of a date.
            WriteFieldUnit write_object34 = createWriteField(15, 25);
            setGadgetWriteField(write_object34, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
            // Keyword list in the same "label;value|..." form as the radio buttons; the stored
            // values are TODAY, NEVER, NO CHANGE and ANY, and the same list is used again for the
            // date loaded field.
            String date_received2 = "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY";
            setValidWriteField(write_object34, date_received2, SINGLE_STRING);
            setEntryCodeWriteField(write_object34, entry, "pT");
            addWriteField(write_object34);

            newline();

            LabelFieldUnit label_object67 = createLabelField("$<date_loaded:3u>");
            setAnchorLabelField(label_object67, 13);
            addLabelField(label_object67);

            WriteFieldUnit write_object36 = createWriteField(15, 25);
            setGadgetWriteField(write_object36, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
            String date_loaded2 = "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY";
            setValidWriteField(write_object36, date_loaded2, SINGLE_STRING);
            setEntryCodeWriteField(write_object36, entry, "pV");
            addWriteField(write_object36);

            newline();

            // Expandable group box holding four identical blocks, each a tag, a subfield and a
            // verified value, stored as pH/pI/pO, pX/pY/pZ, pa/pb/pc and pd/pe/pf; errorChecking
            // checks each triple separately.
            GroupBoxUnit groupbox_object38 = createGroupBox("$<addl_ordlin_info:u>", 0);
            setGridSizeGroupBox(groupbox_object38, 4, 1);
            setExpandableGroupBox(groupbox_object38);
            addGroupBox(groupbox_object38);

            newline();

            // First block of the group box; every field inside it is created with the group box
            // variants so it is placed in the box rather than in the main grid.
            LabelFieldUnit label_object70 = createLabelFieldInGroupBox(groupbox_object38, "$<tag_number:3u>");
            setAnchorLabelField(label_object70, 13);
            addLabelField(label_object70);

            WriteFieldUnit write_object38 = createWriteFieldInGroupBox(groupbox_object38, 5, 3);
            setEntryCodeWriteField(write_object38, entry, "pH");
            addWriteField(write_object38);

            LabelFieldUnit label_object73 = createLabelFieldInGroupBox(groupbox_object38, "$<subfield:3u>");
            setAnchorLabelField(label_object73, 13);
            addLabelField(label_object73);

            WriteFieldUnit write_object40 = createWriteFieldInGroupBox(groupbox_object38, 2, 1);
            setEntryCodeWriteField(write_object40, entry, "pI");
            addWriteField(write_object40);

            newlineToGroupBox(groupbox_object38);

            LabelFieldUnit label_object75 = createLabelFieldInGroupBox(groupbox_object38, "$<P389:3>");
            setAnchorLabelField(label_object75, 13);
            addLabelField(label_object75);

            // Verified value for the first block, stored in "pO"; errorChecking treats an empty
            // value here, like an empty tag, as error 22.
            VerifyFieldUnit verify_object16 = createVerifyFieldInGroupBox(groupbox_object38, "*ENID:12:0", 10);
            setEntryCodeVerifyField(verify_object16, entry, "pO");
            addVerifyField(verify_object16);

            newlineToGroupBox(groupbox_object38);

            // A separating line is drawn between blocks, one after each of the first three, so the
            // box shows four visually separate blocks.
            drawLineInGroupBox(groupbox_object38, false);

            LabelFieldUnit label_object79 = createLabelFieldInGroupBox(groupbox_object38, "$<tag_number:3u>");
            setAnchorLabelField(label_object79, 13);
            addLabelField(label_object79);

            WriteFieldUnit write_object43 = createWriteFieldInGroupBox(groupbox_object38, 5, 3);
            setEntryCodeWriteField(write_object43, entry, "pX");
            addWriteField(write_object43);

            LabelFieldUnit label_object82 = createLabelFieldInGroupBox(groupbox_object38, "$<subfield:3u>");
            setAnchorLabelField(label_object82, 13);
            addLabelField(label_object82);

            WriteFieldUnit write_object45 = createWriteFieldInGroupBox(groupbox_object38, 2, 1);
            setEntryCodeWriteField(write_object45, entry, "pY");
            addWriteField(write_object45);

            newlineToGroupBox(groupbox_object38);

            LabelFieldUnit label_object84 = createLabelFieldInGroupBox(groupbox_object38, "$<P389:3>");
            setAnchorLabelField(label_object84, 13);
            addLabelField(label_object84);

            VerifyFieldUnit verify_object20 = createVerifyFieldInGroupBox(groupbox_object38, "*ENID:12:0", 10);
            setEntryCodeVerifyField(verify_object20, entry, "pZ");
            addVerifyField(verify_object20);

            newlineToGroupBox(groupbox_object38);

            drawLineInGroupBox(groupbox_object38, false);

            LabelFieldUnit label_object88 = createLabelFieldInGroupBox(groupbox_object38, "$<tag_number:3u>");
            setAnchorLabelField(label_object88, 13);
            addLabelField(label_object88);

            WriteFieldUnit write_object48 = createWriteFieldInGroupBox(groupbox_object38, 5, 3);
            setEntryCodeWriteField(write_object48, entry, "pa");
            addWriteField(write_object48);

            LabelFieldUnit label_object91 = createLabelFieldInGroupBox(groupbox_object38, "$<subfield:3u>");
            setAnchorLabelField(label_object91, 13);
            addLabelField(label_object91);

            WriteFieldUnit write_object50 = createWriteFieldInGroupBox(groupbox_object38, 2, 1);
            setEntryCodeWriteField(write_object50, entry, "pb");
            addWriteField(write_object50);

            newlineToGroupBox(groupbox_object38);

            LabelFieldUnit label_object93 = createLabelFieldInGroupBox(groupbox_object38, "$<P389:3>");
            setAnchorLabelField(label_object93, 13);
            addLabelField(label_object93);

            VerifyFieldUnit verify_object24 = createVerifyFieldInGroupBox(groupbox_object38, "*ENID:12:0", 10);
            setEntryCodeVerifyField(verify_object24, entry, "pc");
            addVerifyField(verify_object24);

            newlineToGroupBox(groupbox_object38);

            drawLineInGroupBox(groupbox_object38, false);

            LabelFieldUnit label_object97 = createLabelFieldInGroupBox(groupbox_object38, "$<tag_number:3u>");
            setAnchorLabelField(label_object97, 13);
            addLabelField(label_object97);

            WriteFieldUnit write_object53 = createWriteFieldInGroupBox(groupbox_object38, 5, 3);
            setEntryCodeWriteField(write_object53, entry, "pd");
            addWriteField(write_object53);

            LabelFieldUnit label_object100 = createLabelFieldInGroupBox(groupbox_object38, "$<subfield:3u>");
            setAnchorLabelField(label_object100, 13);
            addLabelField(label_object100);

            WriteFieldUnit write_object55 = createWriteFieldInGroupBox(groupbox_object38, 2, 1);
            setEntryCodeWriteField(write_object55, entry, "pe");
            addWriteField(write_object55);

            newlineToGroupBox(groupbox_object38);

            LabelFieldUnit label_object102 = createLabelFieldInGroupBox(groupbox_object38, "$<P389:3>");
            setAnchorLabelField(label_object102, 13);
            addLabelField(label_object102);

            VerifyFieldUnit verify_object28 = createVerifyFieldInGroupBox(groupbox_object38, "*ENID:12:0", 10);
            setEntryCodeVerifyField(verify_object28, entry, "pf");
            addVerifyField(verify_object28);

            newline();

            LabelFieldUnit label_object106 = createLabelField("$<P1041:3u>");
            setAnchorLabelField(label_object106, 13);
            addLabelField(label_object106);

            WriteFieldUnit write_object57 = createWriteField(40, 75);
            // Segment information uses its own gadget and a three-column grid span; errorChecking
            // checks the first three characters of the stored "p8" value.
            setGadgetWriteField(write_object57, "Wizards.workflows.Gadgets.SegmentInfo");
            setGridSizeWriteField(write_object57, 3, 1);
            setEntryCodeWriteField(write_object57, entry, "p8");
            addWriteField(write_object57);

            newline();

            CheckBoxUnit checkbox_object32 = createCheckBox("N");
            setLabelCheckBox(checkbox_object32, "$<set_order_dates:u>");
            setGridSizeCheckBox(checkbox_object32, 3, 1);
            setGridPositionCheckBox(checkbox_object32, 1, -1);
            // The order dates checkbox is stored in "pJ", which errorChecking does not read.
            setEntryCodeCheckBox(checkbox_object32, entry, "pJ");
            addCheckBox(checkbox_object32);

            newline();
        }
    }

    /**
     * Passes the library to the vendor gadget so vendor lookups on this screen are scoped to it.
     */
    public void setLibrary(String library) {
        vendorGadget.setLibrary(library);
    }

    /**
     * Passes the fiscal cycle ID to the vendor gadget, in the same way as setLibrary.
     */
    public void setFiscalCycle(String fiscCycID) {
        vendorGadget.setFiscalCycle(fiscCycID);
    }

    /**
     * Returns 0 when every check passes, else the code of the last check that failed: each failure
     * overwrites both errorNum and the "MA" message, so later checks win. For example, a filled
     * unit price tag with an empty subfield sets 823, but if a later check fails, that check's
     * code and message are what remain.
     */
    public int errorChecking()
    {
    	int errorNum = 0;

    	String unitPriceTag = getEntryData(entry, "pM");
    	String unitPriceSubfield = getEntryData(entry, "pN");

    	// The pair is checked only when at least one part is filled; both empty is accepted. An
    	// empty subfield gives 823 and an empty tag gives 22, and since the first branch is tested
    	// first, at most one of these is set for the pair.
    	if (!Clib.strEqual(unitPriceTag, "") || !Clib.strEqual(unitPriceSubfield, ""))
    	{
    		if (Clib.strEqual(unitPriceSubfield, ""))
    		{
    			errorNum = 823;
    			setSimpleData("MA", "$(823) : $<unit_price_tagnum:u>");
    		}
    		else if (Clib.strEqual(unitPriceTag, ""))
    		{
    			errorNum = 22;
    			setSimpleData("MA", "$(22) : $<unit_price_tagnum:u>");
    		}

    		// The length test keeps substring from throwing on tags shorter than three characters;
    		// a tag such as "999" or "9991" then replaces any pair error with 21182, while "99"
    		// skips the prefix check.
    		if (unitPriceTag.length() >= 3)
    			if (Clib.strEqual(unitPriceTag.substring(0, 3), "999"))
    			{
    				errorNum = 21182;
    				setSimpleData("MA", "$(21182)");
    			}

    	}

    	String extPriceTag = getEntryData(entry, "pP");
    	String extPriceSubfield = getEntryData(entry, "pQ");
    	// Same pair rule as the unit price: an empty "pQ" gives 823, an empty "pP" gives 22, and a
    	// "999" prefix gives 21182.
    	if (!Clib.strEqual(extPriceTag, "") || !Clib.strEqual(extPriceSubfield, ""))
    	{
    		if (Clib.strEqual(extPriceSubfield, ""))
    		{
    			errorNum = 823;
    			setSimpleData("MA", "$(823) : $<ext_price_tagnum:u>");
    		}
    		else if (Clib.strEqual(extPriceTag, ""))
    		{
    			errorNum = 22;
    			setSimpleData("MA", "$(22) : $<ext_price_tagnum:u>");
    		}

    		if (extPriceTag.length() >= 3)
    			if (Clib.strEqual(extPriceTag.substring(0, 3), "999"))
    			{
    				errorNum = 21182;
    				setSimpleData("MA", "$(21182)");
    			}

    	}

    	String reqUseridTag = getEntryData(entry, "pR");
    	String reqUseridSubfield = getEntryData(entry, "pS");
    	// Same pair rule for the requestor user ID, with messages naming its own label so the user
    	// can tell which pair failed.
    	if (!Clib.strEqual(reqUseridTag, "") || !Clib.strEqual(reqUseridSubfield, ""))
    	{
    		if (Clib.strEqual(reqUseridSubfield, ""))
    		{
    			errorNum = 823;
    			setSimpleData("MA", "$(823) : $<requestor_userID_tagnum:u>");
    		}
    		else if (Clib.strEqual(reqUseridTag, ""))
    		{
    			errorNum = 22;
    			setSimpleData("MA", "$(22) : $<requestor_userID_tagnum:u>");
    		}

    		if (reqUseridTag.length() >= 3)
    			if (Clib.strEqual(reqUseridTag.substring(0, 3), "999"))
    			{
    				errorNum = 21182;
    				setSimpleData("MA", "$(21182)");
    			}

    	}

    	String addLinTag1 = getEntryData(entry, "pH");
    	String addLinSubfield1 = getEntryData(entry, "pI");
    	String addLinPpg1 = getEntryData(entry, "pO");
    	// Group box triples use a stricter rule: if any of tag, subfield or verified value is
    	// filled, the tag and verified value must both be present (22) before the subfield is
    	// tested (823).
    	if (!Clib.strEqual(addLinTag1, "") || !Clib.strEqual(addLinSubfield1, "") || !Clib.strEqual(addLinPpg1, ""))
    	{
    		// Example: "pH" = "100", "pI" empty, "pO" filled skips this branch and gives 823; with
    		// "pO" empty instead, it gives 22 and the subfield is not tested.
    		if (Clib.strEqual(addLinTag1, "") || Clib.strEqual(addLinPpg1, ""))
    		{
    			errorNum = 22;
    			setSimpleData("MA", "$(22) : $<addl_ordlin_info:u>");
    		}
    		else if (Clib.strEqual(addLinSubfield1, ""))
    		{
    			errorNum = 823;
    			setSimpleData("MA", "$(823) : $<addl_ordlin_info:u>");
    		}

    		// As with the pairs, a "999" tag prefix overrides the code from this block with 21182.
    		if (addLinTag1.length() >= 3)
    			if (Clib.strEqual(addLinTag1.substring(0, 3), "999"))
    			{
    				errorNum = 21182;
    				setSimpleData("MA", "$(21182)");
    			}

    	}

    	String addLinTag2 = getEntryData(entry, "pX");
    	String addLinSubfield2 = getEntryData(entry, "pY");
    	String addLinPpg2 = getEntryData(entry, "pZ");
    	// Second block (pX, pY, pZ), checked with the same rules as the first.
    	if (!Clib.strEqual(addLinTag2, "") || !Clib.strEqual(addLinSubfield2, "") || !Clib.strEqual(addLinPpg2, ""))
    	{
    		if (Clib.strEqual(addLinTag2, "") || Clib.strEqual(addLinPpg2, ""))
    		{
    			errorNum = 22;
    			setSimpleData("MA", "$(22) : $<addl_ordlin_info:u>");
    		}
    		else if (Clib.strEqual(addLinSubfield2, ""))
    		{
    			errorNum = 823;
    			setSimpleData("MA", "$(823) : $<addl_ordlin_info:u>");
    		}

    		if (addLinTag2.length() >= 3)
    			if (Clib.strEqual(addLinTag2.substring(0, 3), "999"))
    			{
    				errorNum = 21182;
    				setSimpleData("MA", "$(21182)");
    			}

    	}

    	String addLinTag3 = getEntryData(entry, "pa");
    	String addLinSubfield3 = getEntryData(entry, "pb");
    	String addLinPpg3 = getEntryData(entry, "pc");
    	// Third block (pa, pb, pc), checked with the same rules as the first.
    	if (!Clib.strEqual(addLinTag3, "") || !Clib.strEqual(addLinSubfield3, "") || !Clib.strEqual(addLinPpg3, ""))
    	{
    		if (Clib.strEqual(addLinTag3, "") || Clib.strEqual(addLinPpg3, ""))
    		{
    			errorNum = 22;
    			setSimpleData("MA", "$(22) : $<addl_ordlin_info:u>");
    		}
    		else if (Clib.strEqual(addLinSubfield3, ""))
    		{
    			errorNum = 823;
    			setSimpleData("MA", "$(823) : $<addl_ordlin_info:u>");
    		}

    		if (addLinTag3.length() >= 3)
    			if (Clib.strEqual(addLinTag3.substring(0, 3), "999"))
    			{
    				errorNum = 21182;
    				setSimpleData("MA", "$(21182)");
    			}

    	}

    	String addLinTag4 = getEntryData(entry, "pd");
    	String addLinSubfield4 = getEntryData(entry, "pe");
    	String addLinPpg4 = getEntryData(entry, "pf");
    	// Fourth block (pd, pe, pf), checked with the same rules as the first.
    	if (!Clib.strEqual(addLinTag4, "") || !Clib.strEqual(addLinSubfield4, "") || !Clib.strEqual(addLinPpg4, ""))
    	{
    		if (Clib.strEqual(addLinTag4, "") || Clib.strEqual(addLinPpg4, ""))
    		{
    			errorNum = 22;
    			setSimpleData("MA", "$(22) : $<addl_ordlin_info:u>");
    		}
    		else if (Clib.strEqual(addLinSubfield4, ""))
    		{
    			errorNum = 823;
    			setSimpleData("MA", "$(823) : $<addl_ordlin_info:u>");
    		}

    		if (addLinTag4.length() >= 3)
    		{
    			// Here the tag's first three characters are copied into addLinSubfield4 before the
    			// comparison, so after this block that variable holds the tag prefix rather than
    			// the subfield value.
    			addLinSubfield4 = addLinTag4.substring(0, 3);
    			if (Clib.strEqual(addLinSubfield4, "999"))
    			{
    				errorNum = 21182;
    				setSimpleData("MA", "$(21182)");
    			}
    		}

    	}

    	// addLinSubfield4 is reused here and still holds its last value when segInfo is short
    	String segInfo = getEntryData(entry, "p8");
    	if (segInfo.length() >= 3)
			addLinSubfield4 = segInfo.substring(0, 3);
		// A "p8" value of "999ABC" gives a prefix of "999" and so error 21182, the same code the
		// tag checks use.
		if (Clib.strEqual(addLinSubfield4, "999"))
		{
			errorNum = 21182;
			setSimpleData("MA", "$(21182)");
		}


    	// The caller gets only the last code set; the message explaining it has already been
    	// written to "MA".
    	return(errorNum);
    }
    
    /**
     * Inner (non-static) class so it can read the screen's entry list; the platform calls disable
     * to decide whether the fields it was attached to are active.
     */
    class DisableOrderId implements DisableComparator
    {

    	public boolean disable() {
    		// Disabled for any "p7" value other than "I", so an empty "p7", or Q or O, all disable
    		// the tag and subfield row.
    		return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p7"), "I");
    	}
    	
    }

}
