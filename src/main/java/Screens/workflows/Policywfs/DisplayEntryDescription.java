/*
 * Builds the form for editing one format entry's description on a tabbed screen, and draws only
 * the tab that is selected. drawScreen first derives five entry-type flags from entryType and then
 * hands off to one draw method. Each draw method binds widgets to datacodes and picks which rows
 * appear from the purpose, the format held in marc, and whether each datacode is present in the
 * data. The variation tabs share one table over the list "Lp", a detail group and a nested row of
 * create, update and remove buttons. Inner DisableComparator classes read the current datacode
 * values on every call, so dependent rows enable and disable as other fields change.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Policywfs.CombinationEntryIdList;
import Wizards.workflows.Policywfs.CombinationSubfields;
import Wizards.workflows.Policywfs.DefaultIndicator;
import Wizards.workflows.Policywfs.FormatEntryType;
import Wizards.workflows.Policywfs.IndicatorSelection;
import Wizards.workflows.Policywfs.ModifyEntryDescription;
import Wizards.workflows.Policywfs.Policy;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen showing the description of a format entry, one tab at a time.
 */
public class DisplayEntryDescription extends BasicScreen {

    /**
     * Purpose code tested through the Policy helpers to decide which rows each tab draws. On the
     * basic tab it is also appended to the entry-id verify flow name, so it selects which verify
     * flow is used there.
     */
    private String purpose;
    /**
     * Format value given to Policy.isMarcFormat, isUnimarcFormat and isCendiFormat. It decides the
     * indicator, valid-subfield and entry-delimiter rows, the extra table columns and which
     * leading-article verify flow is used.
     */
    private String marc;
    /**
     * Used only to build the combination gadgets, CombinationEntryIdList and CombinationSubfields,
     * on the browse and authority variation tabs.
     */
    private String formatName;
    /**
     * Source of the five boolean flags below. Changing it through setEntryType leaves the flags
     * untouched until the next drawScreen call recomputes them from it.
     */
    private int entryType;
    /**
     * Each of these five flags is a cached copy derived from entryType at the start of drawScreen.
     * They stay false from construction until the first draw, so a draw method called on its own
     * before drawScreen sees every flag false. This one gates the four authority-entry rows on the
     * thesaurus tab and part of the authority tab's combination condition.
     */
    private boolean authoritativeTerm;
    /**
     * Read only in the authority variation tab's combination condition, where it counts for the
     * Authority purpose alongside authoritativeTerm.
     */
    private boolean improperTerm;
    /**
     * Used with mainEntry in the authority tab's combination condition, and passed as an argument
     * to CombinationEntryIdList on both combination tabs.
     */
    private boolean uniformTitle;
    /**
     * Gates the related-subfields row on the hypertext tab; it plays no part on the other tabs.
     */
    private boolean hypertext;
    /**
     * Gates the whole combination block on the browse tab. With uniformTitle it gates that block
     * on the authority tab, and it is passed to CombinationEntryIdList.
     */
    private boolean mainEntry;

    /**
     * Only stores the four inputs; no widgets are built here. All layout happens later in
     * drawScreen, which also sets the boolean flags.
     */
    public DisplayEntryDescription(String purpose, String marc, int entryType, String formatName) {
        super();
        
        this.purpose = purpose;
        this.marc = marc;
        this.formatName = formatName;
        this.entryType = entryType;
    }
    
    /**
     * Replaces only the stored type. The derived flags keep their old values until drawScreen runs
     * again and recomputes them, so code that reads a flag between these two calls sees the
     * previous type.
     */
    public void setEntryType(int newEntryType) {
    	this.entryType = newEntryType;
    }
    
    /**
     * Draws the fields of the currently selected top tab.
     */
    protected void drawScreen() {
    	
    	// Recomputing the flags here, before the tab dispatch, ensures that the draw methods
    	// called below see values matching the current entryType, including after setEntryType.
    	authoritativeTerm = ModifyEntryDescription.isEntryTypeAuthoritativeTerm(entryType);
    	hypertext = ModifyEntryDescription.isEntryTypeHypertext(entryType);
    	mainEntry = ModifyEntryDescription.isEntryTypeMainCatalog(entryType);
    	improperTerm = ModifyEntryDescription.isEntryTypeImproperTerm(entryType);
    	uniformTitle = ModifyEntryDescription.isEntryTypeUniformTitle(entryType);
    	
    	// Branches are tested in order and at most one draw method runs per call. If the selected
    	// tab matches none of these ids, no fields are drawn at all.
    	if(isTopTab(7)) {
    		drawBasicInformation();
    	}
    	else if(isTopTab(200)) {
    		drawDisplayVariation();
    	}
    	else if(isTopTab(201)) {
    		drawKeywordVariation();
    	}
    	else if(isTopTab(202)) {
    		drawBrowseVariation();
    	}
    	else if(isTopTab(203)) {
    		drawThesaurus();
    	}
    	else if(isTopTab(204)) {
    		drawAuthorityVariation();
    	}
    	else if(isTopTab(205)) {
    		drawHypertext();
    	}
    	else if(isTopTab(206)) {
    		drawHoldings();
    	}
    	else if(isTopTab(207)) {
    		drawImportExport();
    	}
    	else if(isTopTab(208)) {
    		drawRequest();
    	}
        else if(isTopTab(209)) {
    		drawPunctuationVariation();
    	}

    }
    
    /**
     * Draws the general settings of an entry. Most rows follow one pattern: a label with the same
     * anchor value, a field bound to a datacode, then newline. A row appears only when its
     * datacode is present and the purpose or format fits. Rows are appended in code order, so
     * moving a block moves it on screen. Several values set here, such as "ul", "uk", "um", "uG",
     * "uH" and "uz", are read later by comparators or by other tabs.
     */
    protected void drawBasicInformation() {
    	
    	// Entry id

    	if(Policy.isRimPurpose(purpose)) {
    		// Rim purposes get a plain write field on "uo" for the entry id. Every other purpose
    		// gets a verify field on "u4" instead, so the two paths store the id under different
    		// datacodes.
    		LabelFieldUnit label1 = createLabelField("$<rim_entry_id:1>");
            setAnchorLabelField(label1, 13);
            addLabelField(label1);

            WriteFieldUnit entryId = createWriteField(20,20);
            setDatacodeWriteField(entryId, "uo");
            addWriteField(entryId);
    	}
    	else {
    		LabelFieldUnit label1 = createLabelField("$<P389:1>");
    		setAnchorLabelField(label1, 13);
    		addLabelField(label1);
    	
    		VerifyFieldUnit entryId;
    	
    		if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
    			// The flow name is built by appending the purpose string. A purpose value P
    			// selects the flow ending in SimpleMarcENID_P for MARC and UNIMARC formats, and
    			// the one ending in SimpleENID_P for any other format.
    			entryId = createVerifyField("FLOW:Wizards.workflows.Verifywfs.SimpleMarcENID_" + purpose, 20, 20, false);
    		}
    		else {
    			entryId = createVerifyField("FLOW:Wizards.workflows.Verifywfs.SimpleENID_" + purpose, 20, 20, false);
    		}

    		setDatacodeVerifyField(entryId, "u4");
    		setTransparentVerifyField(entryId);
    		addVerifyField(entryId);

    		newline();
    	}
    	
        // Entry number

        LabelFieldUnit label2 = createLabelField("$<entry_number:u1>");
        setAnchorLabelField(label2, 13);
        addLabelField(label2);

        // Entry number and entry name are drawn for every purpose without a presence check. The
        // number is read-only here and comes from "u9".
        ReadFieldUnit entryNr = createReadField(10);
        setDatacodeReadField(entryNr, "u9");
        addReadField(entryNr);

        newline();
        
        // Entry name

        LabelFieldUnit label3 = createLabelField("$<entry_name:u1>");
        setAnchorLabelField(label3, 13);
        addLabelField(label3);

        // The pipe character is kept out of the name, as it is from most free-text fields on this
        // screen.
        WriteFieldUnit entryName = createWriteField(30, 60);
        setExcludeCharsWriteField(entryName, "|");
        setDatacodeWriteField(entryName, "ud");        
        addWriteField(entryName);
        
        newline();
        
        // Edit flag
        
        if(isSimpleDataPresent("ug") && !Policy.isZ3950Purpose(purpose) && !Policy.isRefdbPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isLoadPurpose(purpose)) {
        	// Edit flag and required flag share one gate: the datacode must be present and the
        	// purpose must not be Z3950, Refdb, Mesh or Load. Checkboxes are created with "N". The
        	// comparators at the end of the class test checkbox datacodes against "Y".
        	CheckBoxUnit editFlag = createCheckBox("N");
        	setLabelCheckBox(editFlag, "$<edit_flag>");
        	setGridPositionCheckBox(editFlag, 1, -1);
        	setDatacodeCheckBox(editFlag, "ug");
        	addCheckBox(editFlag);
        	
        	newline();
        }
        
        // Required flag
        
        if(isSimpleDataPresent("uh") && !Policy.isZ3950Purpose(purpose) && !Policy.isRefdbPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isLoadPurpose(purpose)) {
        	// Same gate as the edit flag, bound to "uh"; the two checkboxes are independent rows.
        	CheckBoxUnit requiredFlag = createCheckBox("N");
        	setLabelCheckBox(requiredFlag, "$<required_flag>");
        	setGridPositionCheckBox(requiredFlag, 1, -1);
        	setDatacodeCheckBox(requiredFlag, "uh");        	
        	addCheckBox(requiredFlag);  
            
            newline();
        }
        
        // RIM create entry
        
        if(isSimpleDataPresent("ue") && Policy.isRimPurpose(purpose)) {
        	// Rim-only row on "ue", drawn only when that datacode is present.
        	LabelFieldUnit rimDescription = createLabelField("$<rim_create:1>");
        	setAnchorLabelField(rimDescription, 13);
        	addLabelField(rimDescription);
        
        	WriteFieldUnit rimWrite = createWriteField(20, 20);
        	setDatacodeWriteField(rimWrite, "ue");
        	addWriteField(rimWrite);

        	newline();        	
        }
        
        newline();
        
        // Legal indicator 1, 2 - Groupbox_shin
        
        GroupBoxUnit gbox_shin = createGroupBox(null, 3);
        // This group box is added for every purpose and format. The indicator blocks below fill it
        // only for MARC and UNIMARC formats, so for any other format it holds no rows.
        setExpandableGroupBox(gbox_shin);
        setGridSizeGroupBox(gbox_shin, 2, 1);
        addGroupBox(gbox_shin);
        
        // Shown when either the legal indicator "uG" or its default "u2" is present. A record
        // holding only the default therefore still gets both the indicator and the default rows.
        if((isSimpleDataPresent("uG") || isSimpleDataPresent("u2")) && (Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc))) {
        	LabelFieldUnit legalIndOne = createLabelFieldInGroupBox(gbox_shin, "$<legal_indicator_1:1>");
        	setAnchorLabelField(legalIndOne, 13);
        	addLabelField(legalIndOne);
        	
        	WriteFieldUnit legalIndOneEntry = createWriteFieldInGroupBox(gbox_shin, 10, 10);
        	// Trailing spaces are kept, so an indicator value that is, or ends with, a blank is
        	// stored as typed and not trimmed away.
        	keepTrailingSpaceWriteField(legalIndOneEntry, true);
        	setExcludeCharsWriteField(legalIndOneEntry, "|");        	
            setDatacodeWriteField(legalIndOneEntry, "uG");
            // "uG" is read by DisableDefaultLegalIndicator1. It also gates the indicator 1 rows on
            // the display, keyword and browse variation tabs, which appear only when it is
            // non-empty.
            setTransparentWriteField(legalIndOneEntry);
            setGadgetWriteField(legalIndOneEntry, "Wizards.workflows.Policywfs.IndicatorList");
            addWriteField(legalIndOneEntry);
            
            //Default for Legal Indicator 1:
            LabelFieldUnit defaultLegalIndOneLabel = createLabelFieldInGroupBox(gbox_shin, "$<def:1u>");
            // The default row is disabled while "uG" is empty. The label and the field each get
            // their own comparator instance, but both read the same datacode, so they switch
            // together.
            setDisableIfLabelField(defaultLegalIndOneLabel, new DisableDefaultLegalIndicator1());
            setAnchorLabelField(defaultLegalIndOneLabel, 13);
            addLabelField(defaultLegalIndOneLabel);
            
            // DefaultIndicator receives the string value of "uG" read once here, at draw time. The
            // comparators, by contrast, reread "uG" on every check.
            VerifyFieldUnit defaultLegalIndOneVerify = createVerifyFieldInGroupBox(gbox_shin, new DefaultIndicator(getSimpleData("uG")), 6);
            setDatacodeVerifyField(defaultLegalIndOneVerify, "u2");
            keepTrailingSpaceVerifyField(defaultLegalIndOneVerify, true);
            setDisableIfVerifyField(defaultLegalIndOneVerify, new DisableDefaultLegalIndicator1());
            // Caching is turned off for this verify field; the indicator 2 default below does the
            // same.
            setCacheVerifyField(defaultLegalIndOneVerify, false);
            addVerifyField(defaultLegalIndOneVerify);

            newlineToGroupBox(gbox_shin);
        }
        
        // Legal indicator 2
        
        if((isSimpleDataPresent("uH") || isSimpleDataPresent("u3")) && (Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc))) {
        	LabelFieldUnit legalIndTwo = createLabelFieldInGroupBox(gbox_shin, "$<legal_indicator_2:1>");
        	setAnchorLabelField(legalIndTwo, 13);
        	addLabelField(legalIndTwo);
        	
        	WriteFieldUnit legalIndTwoEntry = createWriteFieldInGroupBox(gbox_shin, 10, 10);
        	keepTrailingSpaceWriteField(legalIndTwoEntry, true);
        	setExcludeCharsWriteField(legalIndTwoEntry, "|");        	
            setDatacodeWriteField(legalIndTwoEntry, "uH");
            setTransparentWriteField(legalIndTwoEntry);
            setGadgetWriteField(legalIndTwoEntry, "Wizards.workflows.Policywfs.IndicatorList");
            addWriteField(legalIndTwoEntry); 
            
         // Default for Legal Indicator 2:
            LabelFieldUnit defaultLegalIndTwoLabel = createLabelFieldInGroupBox(gbox_shin, "$<def:1u>");
            setDisableIfLabelField(defaultLegalIndTwoLabel, new DisableDefaultLegalIndicator2());
            setAnchorLabelField(defaultLegalIndTwoLabel, 13);
            addLabelField(defaultLegalIndTwoLabel);
            
            // Mirrors the indicator 1 default. It is built from "uH" at draw time, bound to "u3",
            // and disabled while "uH" is empty through DisableDefaultLegalIndicator2.
            VerifyFieldUnit defaultLegalIndTwoVerify = createVerifyFieldInGroupBox(gbox_shin, new DefaultIndicator(getSimpleData("uH")), 6);
            keepTrailingSpaceVerifyField(defaultLegalIndTwoVerify, true);
            setDatacodeVerifyField(defaultLegalIndTwoVerify, "u3");
            setDisableIfVerifyField(defaultLegalIndTwoVerify, new DisableDefaultLegalIndicator2());
            setCacheVerifyField(defaultLegalIndTwoVerify, false);
            addVerifyField(defaultLegalIndTwoVerify);       	
        }
        
        newline();
        
        // Data type
        
        if(isSimpleDataPresent("uw") && !Policy.isRefdbPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isLoadPurpose(purpose) && !Policy.isZ3950Purpose(purpose)) {
        	// Data type, minimum size, maximum size and default create entry value share one gate:
        	// the datacode is present and the purpose is not Refdb, Mesh, Load or Z3950.
        	LabelFieldUnit dataType = createLabelField("$<data_type:1>");
        	setAnchorLabelField(dataType, 13);
        	addLabelField(dataType);
        	
        	VerifyFieldUnit dataTypeEntry = createVerifyField("*DATA_TYPE", 10, 10, false);
        	setDatacodeVerifyField(dataTypeEntry, "uw");
        	addVerifyField(dataTypeEntry);
        	 
        	newline();
        }
        
        // Valid subfields
        
        if(isSimpleDataPresent("uF") && (Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc))) {
        	// Valid subfields apply only to MARC and UNIMARC formats. The gadget is named by a
        	// fully qualified class-name string rather than passed as an object.
        	LabelFieldUnit validSubfields = createLabelField("$<valid_subfields:1>");
        	setAnchorLabelField(validSubfields, 13);
        	addLabelField(validSubfields);
        	
        	WriteFieldUnit legalSubfields = createWriteField(30, 60);
        	setExcludeCharsWriteField(legalSubfields, "|");
        	setDatacodeWriteField(legalSubfields, "uF");
        	setGadgetWriteField(legalSubfields, "Wizards.workflows.Policywfs.LegalClassSubfields");
        	addWriteField(legalSubfields);
        	
        	newline();	
        }
        
        // Minimum size
        
        if(isSimpleDataPresent("uu") && !Policy.isRefdbPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isLoadPurpose(purpose) && !Policy.isZ3950Purpose(purpose)) {
        	LabelFieldUnit minSize = createLabelField("$<minimum_size:1>");
        	setAnchorLabelField(minSize, 13);
        	addLabelField(minSize);
        	
        	// The size fields are bound to "uu" and "uv" and drawn independently, so either can
        	// appear without the other.
        	WriteFieldUnit minSizeEntry = createWriteField(4, 4);
        	setDatacodeWriteField(minSizeEntry, "uu");
        	addWriteField(minSizeEntry);
        	
        	newline();
        }
        
        // Maximum size
        
        if(isSimpleDataPresent("uv") && !Policy.isRefdbPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isLoadPurpose(purpose) && !Policy.isZ3950Purpose(purpose)) {
        	LabelFieldUnit maxSize = createLabelField("$<maximum_size:1>");
        	setAnchorLabelField(maxSize, 13);
        	addLabelField(maxSize);
          	
        	WriteFieldUnit maxSizeEntry = createWriteField(4, 4);
        	setDatacodeWriteField(maxSizeEntry, "uv");
        	addWriteField(maxSizeEntry);
        	
        	newline();
        }
        
        // Default create entry value
        
        if(isSimpleDataPresent("uy") && !Policy.isRefdbPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isLoadPurpose(purpose) && !Policy.isZ3950Purpose(purpose)) {
        	LabelFieldUnit defaultValue = createLabelField("$<default_create_entry_value:1>");
        	setAnchorLabelField(defaultValue, 13);
        	addLabelField(defaultValue);
        	
        	WriteFieldUnit defaultValueEntry = createWriteField(30, 200);
        	setExcludeCharsWriteField(defaultValueEntry, "|");
        	setDatacodeWriteField(defaultValueEntry, "uy");
        	addWriteField(defaultValueEntry);
        	
        	newline();
        	
        }
        
        // Entry delimiter
        
        if(isSimpleDataPresent("ux") && (Policy.isCendiFormat(marc) || Policy.isRefdbPurpose(purpose))) {
        	// This is the one row tied to the Cendi format check on marc, which it combines with
        	// the Refdb purpose test. Either alone is enough once "ux" is present.
        	LabelFieldUnit entryDel = createLabelField("$<entry_delimeter:1>");
        	setAnchorLabelField(entryDel, 13);
        	addLabelField(entryDel);
        	
        	WriteFieldUnit entryDelEntry = createWriteField(5, 5);
        	setDatacodeWriteField(entryDelEntry, "ux");
        	addWriteField(entryDelEntry);
        	
        	newline();
        }
        
        // Searchable flag
        
        if(isSimpleDataPresent("ul") && (Policy.isRimPurpose(purpose) || Policy.isUserExtendedInfoPurpose(purpose) || Policy.isUserAddress1Purpose(purpose) || Policy.isUserAddress2Purpose(purpose) || Policy.isUserAddress3Purpose(purpose))) {
        	// Shown for Rim, user extended info and the three user address purposes. Its value
        	// "ul" drives DisableRimSearchId, which disables the search id rows and the Rim input
        	// id row below unless it equals "Y".
        	CheckBoxUnit searchFlag = createCheckBox("N");
        	setLabelCheckBox(searchFlag, "$<searchable_flag>");
        	setGridPositionCheckBox(searchFlag, 1, -1);
        	setDatacodeCheckBox(searchFlag, "ul");
        	setTransparentCheckBox(searchFlag);
        	addCheckBox(searchFlag);
        	
        	newline();
        }
        
        // RIM search id
        
        if(isSimpleDataPresent("us")) {
        	// Only one search-id variant is drawn, chosen by purpose in this order. Rim gets a
        	// free write field. User extended info and the user address purposes get verify fields
        	// limited to fixed code sets. The isHyperionExtendedAttrPurpose case gets a write
        	// field with no disable rule. Any other purpose gets no field, though the newline
        	// below still runs.
        	if(Policy.isRimPurpose(purpose)) {
        		LabelFieldUnit rimSearch = createLabelField("$<rim_search_id:1>");
        		setDisableIfLabelField(rimSearch, new DisableRimSearchId());
        		setAnchorLabelField(rimSearch, 13);
		    	addLabelField(rimSearch);
		    	        	
		    	WriteFieldUnit rimSearchEntry = createWriteField(20, 20);
		    	setDisableIfWriteField(rimSearchEntry, new DisableRimSearchId());
		    	setDatacodeWriteField(rimSearchEntry, "us");
		    	addWriteField(rimSearchEntry);
	    	}
        	else if (Policy.isUserExtendedInfoPurpose(purpose)) {
        		LabelFieldUnit searchId = createLabelField("$<search_id:1>");
        		setDisableIfLabelField(searchId, new DisableRimSearchId());
        		setAnchorLabelField(searchId, 13);
        		addLabelField(searchId);
        		
        		// Eight pipe-separated codes form the accepted set for the user extended info
        		// purpose. Like the address set below, the string ends in a pipe.
        		VerifyFieldUnit searchIdEntry = createVerifyField("+AID1|+AID2|+AID3|+NOTE|+PID1|+PID2|+IDAC|+IDIN|", 20);
    	    	setDatacodeVerifyField(searchIdEntry, "us");
    	    	setDisableIfVerifyField(searchIdEntry, new DisableRimSearchId());
    	    	addVerifyField(searchIdEntry);
        	}
        	else if (Policy.isUserAddress1Purpose(purpose) || Policy.isUserAddress2Purpose(purpose) || Policy.isUserAddress3Purpose(purpose)) {
        		LabelFieldUnit searchId = createLabelField("$<search_id:1>");
        		setDisableIfLabelField(searchId, new DisableRimSearchId());
        		setAnchorLabelField(searchId, 13);
        		addLabelField(searchId);
        		
        		// Four pipe-separated codes, shared by all three user address purposes.
        		VerifyFieldUnit searchIdEntry = createVerifyField("+CNAM|+EMAI|+PHON|+SLAD|", 20);
    	    	setDatacodeVerifyField(searchIdEntry, "us");
    	    	setDisableIfVerifyField(searchIdEntry, new DisableRimSearchId());
    	    	addVerifyField(searchIdEntry);
        	}
        	else if (Policy.isHyperionExtendedAttrPurpose(purpose)) {
        		// Unlike the other three variants, neither label nor field has a disable
        		// comparator, so this row is never greyed out by "ul".
        		LabelFieldUnit exAttr = createLabelField("$<search_id:1>");
        		setAnchorLabelField(exAttr, 13);
		    	addLabelField(exAttr);
		    	        	
		    	WriteFieldUnit exAttrEntry = createWriteField(20, 20);
		    	setDatacodeWriteField(exAttrEntry, "us");
		    	addWriteField(exAttrEntry);
        	}
	    	
	    	// Runs whenever "us" is present, even when none of the purpose branches above drew a
	    	// field.
	    	newline();

        }
        
        // RIM display id
        
        if(isSimpleDataPresent("up") && Policy.isRimPurpose(purpose)) {
        	
        	// Disabled unless "uf" equals "Y". "uf" is the display checkbox drawn on the display
        	// variation tab, so the value set there controls this row on the basic tab.
        	LabelFieldUnit rimDisplay = createLabelField("$<rim_display_id:1>");
        	setDisableIfLabelField(rimDisplay, new DisableRimDisplayId());
        	setAnchorLabelField(rimDisplay, 13);
        	addLabelField(rimDisplay);
    	 
    		WriteFieldUnit rimDisplayEntry = createWriteField(20, 20);
    		// The datacode here is "up", a bare code like every other
    		// datacode in this class.
    		setDatacodeWriteField(rimDisplayEntry, "up");
    		setDisableIfWriteField(rimDisplayEntry, new DisableRimDisplayId());
    		addWriteField(rimDisplayEntry);
    	 
    		newline();
        }
        
        // Refdb Input ID
        
        if(isSimpleDataPresent("uq") && (Policy.isRefdbPurpose(purpose) || Policy.isMeshPurpose(purpose))) {
        	// The input id row comes in one of two variants, both bound to "uq". Refdb and Mesh
        	// purposes get a field that is never disabled.
        	LabelFieldUnit inputID = createLabelField("$<refdb_input_id:1>");
        	setAnchorLabelField(inputID, 13);
        	addLabelField(inputID);
        	
        	WriteFieldUnit inputIDEntry = createWriteField(20, 20);
        	setDatacodeWriteField(inputIDEntry, "uq");
        	addWriteField(inputIDEntry);
        	
        	newline();
        }
        else if (isSimpleDataPresent("uq") && Policy.isRimPurpose(purpose)) {
        	// The Rim variant of the input id uses DisableRimSearchId, so it is enabled only while
        	// the searchable flag "ul" is "Y". For example, "ul" set to "N" leaves it greyed out.
        	LabelFieldUnit inputID = createLabelField("$<refdb_input_id:1>");
        	setDisableIfLabelField(inputID, new DisableRimSearchId());
        	setAnchorLabelField(inputID, 13);
        	addLabelField(inputID);
        	
        	WriteFieldUnit inputIDEntry = createWriteField(20, 20);
        	setDatacodeWriteField(inputIDEntry, "uq");
        	setDisableIfWriteField(inputIDEntry, new DisableRimSearchId());
        	addWriteField(inputIDEntry);
        	
        	newline();
        }
        
        // RIM index flag
        
        if(isSimpleDataPresent("ui") && Policy.isRimPurpose(purpose)) {
        	// Rim-only checkbox on "ui", drawn when that datacode is present; nothing else in this
        	// class reads it.
        	CheckBoxUnit rimIndex = createCheckBox("N");
        	setLabelCheckBox(rimIndex, "$<P1025>");
        	setGridPositionCheckBox(rimIndex, 1, -1);
        	setDatacodeCheckBox(rimIndex, "ui");
        	addCheckBox(rimIndex);
        	
        	newline();
        }
        
        // Transfer flag
        
        if(isSimpleDataPresent("uj") && Policy.isRimPurpose(purpose)) {
        	CheckBoxUnit transferFlag = createCheckBox("N");
        	setLabelCheckBox(transferFlag, "$<transfer_flag>");
        	setGridPositionCheckBox(transferFlag, 1, -1);
        	setDatacodeCheckBox(transferFlag, "uj");
        	addCheckBox(transferFlag);

        	newline();
        }
        
        // RIM sorted flag
        
        if(isSimpleDataPresent("uk") && Policy.isRimPurpose(purpose)) {
        	// The sorted flag "uk" is read by DisableRimSortId, which enables the Rim sort id row
        	// below only when this box holds "Y".
        	CheckBoxUnit sortedFlag = createCheckBox("N");
        	setLabelCheckBox(sortedFlag, "$<rim_sortable_flag>");
        	setGridPositionCheckBox(sortedFlag, 1, -1);
        	setTransparentCheckBox(sortedFlag);
        	setDatacodeCheckBox(sortedFlag, "uk");
        	addCheckBox(sortedFlag);
        	
        	newline();
        }
        
        // RIM sort ID
        
        if(isSimpleDataPresent("ur") && Policy.isRimPurpose(purpose)) {
        	LabelFieldUnit sortID = createLabelField("$<rim_sort_id:1>");
        	// Disabled unless "uk" is "Y". For example, "uk" as "Y" enables it, while "N" or empty
        	// keeps it disabled.
        	setDisableIfLabelField(sortID, new DisableRimSortId());
        	setAnchorLabelField(sortID, 13);
        	addLabelField(sortID);
        	
        	WriteFieldUnit sortIDEntry = createWriteField(20, 20);
        	setDatacodeWriteField(sortIDEntry, "ur");
        	setDisableIfWriteField(sortIDEntry, new DisableRimSortId());
        	addWriteField(sortIDEntry);
        	
        	newline();
        }
        
        // Relational entry
        
        if(isSimpleDataPresent("um") && Policy.isRimPurpose(purpose)) {
        	// The relational flag "um" feeds DisableRelationalId, which enables the relational id
        	// row below only when it is "Y".
        	CheckBoxUnit relationalFlag = createCheckBox("N");
        	setLabelCheckBox(relationalFlag, "$<rim_relational_flag>");
        	setGridPositionCheckBox(relationalFlag, 1, -1);
        	setDatacodeCheckBox(relationalFlag, "um");
        	setTransparentCheckBox(relationalFlag);
        	addCheckBox(relationalFlag);
        	
        	newline();
        }
        
        // Relational ID field
        
        if(isSimpleDataPresent("ut") && Policy.isRimPurpose(purpose)) {
        	LabelFieldUnit relationalID = createLabelField("$<rim_relational_id:1>");
        	setDisableIfLabelField(relationalID, new DisableRelationalId());
        	setAnchorLabelField(relationalID, 13);
        	addLabelField(relationalID);
        	
        	WriteFieldUnit relationalIdEntry = createWriteField(20, 20);
        	setDatacodeWriteField(relationalIdEntry, "ut");
        	setDisableIfWriteField(relationalIdEntry, new DisableRelationalId());
        	addWriteField(relationalIdEntry);
        	
        	newline();
        }
        
        // RefDB browse id
        
        if(isSimpleDataPresent("uB") && (Policy.isRefdbPurpose(purpose) || (Policy.isCatalogPurpose(purpose) && Clib.strEqual(ConfigLib.getConfig("_CFG_OLD_BROWSE"), "1")) || (Policy.isCommunityInfoPurpose(purpose) && Clib.strEqual(ConfigLib.getConfig("_CFG_OLD_BROWSE"), "1")))) {
        	// The browse id row shows for the Refdb purpose whenever "uB" is present. For Catalog
        	// or CommunityInfo purposes it shows only when the config value _CFG_OLD_BROWSE equals
        	// "1". A Catalog purpose with that value "0" gets no row.
        	LabelFieldUnit browseID = createLabelField("$<refdb_browse_id:1>");
        	setAnchorLabelField(browseID, 13);
        	addLabelField(browseID);
        	
        	WriteFieldUnit entry = createWriteField(30, 60);
        	setExcludeCharsWriteField(entry, "|");
        	setDatacodeWriteField(entry, "uB");
        	addWriteField(entry);
        	
        	newline();
        }
        
        // Refdb input subfields
        
        if(isSimpleDataPresent("uC") && Policy.isRefdbPurpose(purpose)) {
        	LabelFieldUnit inputSubs = createLabelField("$<refdb_input_subfields:1>");
        	setAnchorLabelField(inputSubs, 13);
        	addLabelField(inputSubs);
        	
        	WriteFieldUnit inputSubsEntry = createWriteField(60, 60);
        	setDatacodeWriteField(inputSubsEntry, "uC");
        	addWriteField(inputSubsEntry);
        	
        	newline();
        }
        
        // Refdb browse subfields
        
        if(isSimpleDataPresent("uD") && Policy.isRefdbPurpose(purpose)) {
        	LabelFieldUnit browseSubs = createLabelField("$<refdb_browse_subfields:1>");
        	setAnchorLabelField(browseSubs, 13);
        	addLabelField(browseSubs);
        	
        	WriteFieldUnit entry = createWriteField(60, 60);
        	setDatacodeWriteField(entry, "uD");
        	addWriteField(entry);
        	
        	newline();
        }

        // Entry type
        
        if(isSimpleDataPresent("uz") && !Policy.isLoadPurpose(purpose) && !Policy.isMeshPurpose(purpose)) {
			// Hidden only for Load and Mesh purposes; the FormatEntryType gadget is built from
			// purpose and marc. A non-empty "uz" also gates the thesaurus rows on the thesaurus
			// tab.
			LabelFieldUnit type = createLabelField("$<entry_type:1>");
			setAnchorLabelField(type, 13);
			addLabelField(type);
			
			WriteFieldUnit typeEntry = createWriteField(30, 30);
			setDatacodeWriteField(typeEntry, "uz");
			setTransparentWriteField(typeEntry);		
			setGadgetWriteField(typeEntry, new FormatEntryType(purpose, marc));
			addWriteField(typeEntry);
			
			newline();
        }
        
        // Entry Class
        
        if(isSimpleDataPresent("un")) {
        	// Drawn for every purpose whenever "un" is present, as the last row of the basic tab.
        	LabelFieldUnit entryClass = createLabelField("$<entry_class:1>");
        	setAnchorLabelField(entryClass, 13);
        	addLabelField(entryClass);
        	
        	VerifyFieldUnit entryClassEntry = createVerifyField("*ENTRY_CLASS", 10, 10, false);
        	setDatacodeVerifyField(entryClassEntry, "un");
        	addVerifyField(entryClassEntry);
        	
        	newline();
        }
 
    }

    /**
     * Draws the display settings in order: a display checkbox, a holdings checkbox, Rim display
     * subfields, then the variation editor from drawLabelVariation, then an optional ranking
     * group. The "uf" checkbox here also controls the Rim display id on the basic tab and the Rim
     * display subfields row below, through DisableRimDisplayId.
     */
    protected void drawDisplayVariation() {
   	
    	// RIM Display Entry
    	
    	if(isSimpleDataPresent("uf") && (Policy.isRimPurpose(purpose) || Policy.isRefdbPurpose(purpose) || Policy.isMeshPurpose(purpose) || Policy.isZ3950Purpose(purpose))) {
    		// Shown for Rim, Refdb, Mesh and Z3950 purposes when "uf" is present.
    		CheckBoxUnit displayFlag = createCheckBox("N");
    		setLabelCheckBox(displayFlag, "$<P317>");
    		setGridPositionCheckBox(displayFlag, 1, -1);
    		setDatacodeCheckBox(displayFlag, "uf");
    		setTransparentCheckBox(displayFlag);
    		addCheckBox(displayFlag);
    		
    		newline();	
    	}
    	
    	// Holding display in the result list
    	
    	if(isSimpleDataPresent("uR") && (Policy.isZ3950Purpose(purpose) || Policy.isRefdbPurpose(purpose))) {
    		// Only for Z3950 or Refdb purposes; the checkbox value "uR" is not read by any
    		// comparator here.
    		CheckBoxUnit holdingDisplay = createCheckBox("N");
    		setLabelCheckBox(holdingDisplay, "$<holding_display>");
    		setGridPositionCheckBox(holdingDisplay, 1, -1);
    		setDatacodeCheckBox(holdingDisplay, "uR");
    		addCheckBox(holdingDisplay);
    		
    		newline();
    	}
    	
    	// RIM display subfields
    	
    	if(isSimpleDataPresent("uA") && Policy.isRimPurpose(purpose)) {
    		// Disabled unless the display checkbox "uf" above holds "Y". The label and field each
    		// get their own DisableRimDisplayId instance.
    		LabelFieldUnit rimDisplaySubs = createLabelField("$<rim_display_subfields:1>");
    		setDisableIfLabelField(rimDisplaySubs, new DisableRimDisplayId());
    		setAnchorLabelField(rimDisplaySubs, 13);
    		addLabelField(rimDisplaySubs);
    		
    		WriteFieldUnit rimDisplaySubsEntry = createWriteField(60, 60);
    		setDatacodeWriteField(rimDisplaySubsEntry, "uA");
    		setDisableIfWriteField(rimDisplaySubsEntry, new DisableRimDisplayId());
    		addWriteField(rimDisplaySubsEntry);
    		
    		newline();
    	}
    	
    	// The variation editor sits between the checkboxes and the ranking group, with two blank
    	// rows separating it from the ranking group.
    	drawLabelVariation();
    	newline();
    	newline();
    	
    	// Ranking for hit list displays
    	
    	if((isSimpleDataPresent("uK") || isSimpleDataPresent("uL") || isSimpleDataPresent("u6") || isSimpleDataPresent("u7")) && (Policy.isCatalogPurpose(purpose) || Policy.isCommunityInfoPurpose(purpose) || Policy.isZ3950Purpose(purpose))) {
    		// The group appears if any one of the four ranking datacodes is present and the
    		// purpose is Catalog, CommunityInfo or Z3950. Once shown, all four fields are drawn,
    		// so a record with only "uK" still gets empty fields for "uL", "u6" and "u7".
    		GroupBoxUnit rankingGroup = createGroupBox("$<ranking_for_hit_list_displays>", 0);
    		setExpandableGroupBox(rankingGroup);
    		setGridSizeGroupBox(rankingGroup, 2, 1);
    		addGroupBox(rankingGroup);
    		
    		LabelFieldUnit rankAuthor = createLabelFieldInGroupBox(rankingGroup, "$<D321:u>");

    		setAnchorLabelField(rankAuthor, 13);
    		addLabelField(rankAuthor);
    		
    		WriteFieldUnit rankAuthorEntry = createWriteFieldInGroupBox(rankingGroup, 5, 5);
    		setDatacodeWriteField(rankAuthorEntry, "uK");
    		addWriteField(rankAuthorEntry);
    		
    		LabelFieldUnit rankTitle = createLabelFieldInGroupBox(rankingGroup, "$<D322:u>");
    		setAnchorLabelField(rankTitle, 13);
    		addLabelField(rankTitle);
    		
    		WriteFieldUnit rankTitleEntry = createWriteFieldInGroupBox(rankingGroup, 5, 5);
    		setDatacodeWriteField(rankTitleEntry, "uL");
    		addWriteField(rankTitleEntry);
    		
    		LabelFieldUnit rankSubject = createLabelFieldInGroupBox(rankingGroup, "$<D323:u>");
    		setAnchorLabelField(rankSubject, 13);
    		addLabelField(rankSubject);
    		
    		WriteFieldUnit rankSubjectEntry = createWriteFieldInGroupBox(rankingGroup, 5, 5);
    		setDatacodeWriteField(rankSubjectEntry, "u6");
    		addWriteField(rankSubjectEntry);
    		
    		LabelFieldUnit rankItemNr = createLabelFieldInGroupBox(rankingGroup, "$<line_4>");
    		setAnchorLabelField(rankItemNr, 13);
    		addLabelField(rankItemNr);
    		
    		WriteFieldUnit rankItemNrEntry = createWriteFieldInGroupBox(rankingGroup, 5, 5);
    		setDatacodeWriteField(rankItemNrEntry, "u7");
    		addWriteField(rankItemNrEntry);
    		
    	}

     
    }
    
    /**
     * Adds a nested group box holding the create, update and remove buttons to the given box, each
     * button on its own row. Every variation tab calls it, passing the box its buttons belong to,
     * so the ids passed with each button are the same on every tab.
     */
    private void drawVariationButtons(GroupBoxUnit groupbox) {
    	
    	GroupBoxUnit variationButtons = createGroupBoxInGroupBox(groupbox, null, 3);
    	setAnchorGroupBox(variationButtons, 10);
    	addGroupBox(variationButtons);
    	
    	// Each button gets a fixed id and a label. Only the id differs in meaning between the
    	// three buttons; the layout calls are the same for all.
    	ButtonUnit create = createButtonInGroupBox(variationButtons, 10013, "$<nsbutton_create:u>");
    	setExpandableButton(create);
    	addButton(create);

    	newlineToGroupBox(variationButtons);

    	ButtonUnit updateVariation = createButtonInGroupBox(variationButtons, 10005, "$<update:u>");
    	setExpandableButton(updateVariation);
    	addButton(updateVariation);

    	newlineToGroupBox(variationButtons);

    	ButtonUnit deleteVariation = createButtonInGroupBox(variationButtons, 10007, "$<nsbutton_remove:u>");
    	setExpandableButton(deleteVariation);
    	addButton(deleteVariation);

    	newlineToGroupBox(variationButtons);
    }
    
    /**
     * Builds the display-variation editor: a note, a table over list "Lp", a detail group bound to
     * datacodes "Q0" to "Q4", and the buttons. The table columns and the detail rows depend on
     * MARC or UNIMARC format. The indicator rows also depend on the legal indicator values "uG"
     * and "uH" from the basic tab.
     */
    protected void drawLabelVariation() {
      	
    	// Groupbox parent wrapper for variations
    	
    	GroupBoxUnit variationBox = createGroupBox("$<variations>", 0);
    	setGridSizeGroupBox(variationBox, 2, 1);
    	setExpandableGroupBox(variationBox);
    	addGroupBox(variationBox);
    	
    	// Modify display variation note

    	ReadVarlenFieldUnit displayTxt = createReadVarlenFieldInGroupBox(variationBox, 70, 450);
    	setGridSizeReadVarlenField(displayTxt, 3, 1);
		setValueReadVarlenField(displayTxt, "$<modify_display_variation>");
		addReadVarlenField(displayTxt);
		
		newlineToGroupBox(variationBox);
		
		// Variation list
		
		GroupBoxUnit listBox = createGroupBoxInGroupBox(variationBox, "$<list_of_display_variations>", 0);
    	setGridSizeGroupBox(listBox, 3, 1);
    	setExpandableGroupBox(listBox);
    	addGroupBox(listBox);

		// Display variation list
		
		TableUnit variations = createTableInGroupBox(listBox, "Lp", 5);
    	// These three table settings are used for every variation table in this class.
    	sortTable(variations, false);
    	retainFocusTable(variations, true);
    	setExpandableTable(variations);
    	// The entry number column and one more are always present. The three MARC columns are
    	// appended only for MARC or UNIMARC, so any other format gets a two-column table.
    	addColumnTable(variations, "ue", "$<entry_number>", 0, false);
    	addColumnTable(variations, "uh", "$<D312:u>", 0, false);
    	
    	if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
    		addColumnTable(variations, "uf", "$<indicator_1>", 0, false);
    		addColumnTable(variations, "ug", "$<indicator_2>", 0, false);
    		addColumnTable(variations, "ui", "$<P1092:u>", 0, false);
    	}
    	
    	addTable(variations);
    	
		newlineToGroupBox(variationBox);
	
		// Groupbox for variation details
	
		GroupBoxUnit detailBox = createGroupBoxInGroupBox(variationBox, null, 3);
    	setGridSizeGroupBox(detailBox, 2, 1);
    	setAnchorGroupBox(detailBox, 13);
    	addGroupBox(detailBox);
    	   	

		// Indicator rows appear only for MARC or UNIMARC and, within that, only when the matching
		// legal indicator on the basic tab is non-empty. For example, "uG" set and "uH" empty
		// gives an indicator 1 row on "Q0" but no indicator 2 row on "Q1".
		if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
			if(Clib.strLength(getSimpleData("uG")) > 0) {
				// indicator 1 
				LabelFieldUnit ind1 = createLabelFieldInGroupBox(detailBox, "$<indicator_1:1>");
				setAnchorLabelField(ind1, 13);
				addLabelField(ind1);

				WriteFieldUnit ind1Write = createWriteFieldInGroupBox(detailBox, 3, 1);
				keepTrailingSpaceWriteField(ind1Write, true);
				setGadgetWriteField(ind1Write, new IndicatorSelection(1));
				setExcludeCharsWriteField(ind1Write, "|");
				setDatacodeWriteField(ind1Write, "Q0");
				addWriteField(ind1Write);

				newlineToGroupBox(detailBox);
            }
			
			if(Clib.strLength(getSimpleData("uH")) > 0) {
				// indicator 2
				LabelFieldUnit ind2 = createLabelFieldInGroupBox(detailBox, "$<indicator_2:1>");
				setAnchorLabelField(ind2, 13);
				addLabelField(ind2);

				WriteFieldUnit ind2Write = createWriteFieldInGroupBox(detailBox, 3, 1);
				keepTrailingSpaceWriteField(ind2Write, true);
				setGadgetWriteField(ind2Write, new IndicatorSelection(2));
				setExcludeCharsWriteField(ind2Write, "|");
				setDatacodeWriteField(ind2Write, "Q1");
				addWriteField(ind2Write);

				newlineToGroupBox(detailBox);
			}
		}
		
		// The data row on "Q2" and the send-unformatted checkbox are drawn for every format. The
		// subfields row on "Q3" is MARC and UNIMARC only.
		LabelFieldUnit data = createLabelFieldInGroupBox(detailBox, "$<D312:1>");
		setAnchorLabelField(data, 13);
		addLabelField(data);
		
		WriteFieldUnit dataWrite = createWriteFieldInGroupBox(detailBox, 20, 20);
		setExcludeCharsWriteField(dataWrite, "|");
		setDatacodeWriteField(dataWrite, "Q2");
		addWriteField(dataWrite);
		 
		newlineToGroupBox(detailBox);
			
	
		if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
			LabelFieldUnit legalSubfields = createLabelFieldInGroupBox(detailBox, "$<P1092:1>");
			setAnchorLabelField(legalSubfields, 13);
			addLabelField(legalSubfields);
		
			WriteFieldUnit legalSubfieldsWrite = createWriteFieldInGroupBox(detailBox, 30, 60);
			setGadgetWriteField(legalSubfieldsWrite, "Wizards.workflows.Policywfs.Subfields");
			setExcludeCharsWriteField(legalSubfieldsWrite, "|");
			setDatacodeWriteField(legalSubfieldsWrite, "Q3");
			addWriteField(legalSubfieldsWrite);

			newlineToGroupBox(detailBox);
		}
			
		// Send Unformatted
			
		CheckBoxUnit send = createCheckBoxInGroupBox(detailBox, "N");
		setLabelCheckBox(send, "$<send_unformatted>");
		setGridPositionCheckBox(send, 1, -1);
		setDatacodeCheckBox(send, "Q4");
		addCheckBox(send);

		newlineToGroupBox(detailBox);
		
		// Buttons go into the outer variation box, after the detail box, not into the detail box
		// itself.
		drawVariationButtons(variationBox);
    }
    
    /**
     * Builds the keyword variation editor in two top-level boxes: an unlabelled note box, and a
     * labelled box holding the table, details and buttons. Unlike the display tab, the table
     * always has the indicator and subfield columns. The indicator rows are gated only by "uG" and
     * "uH", not by format. Detail fields use datacodes "Q0" to "Q5".
     */
    protected void drawKeywordVariation() {
    
    	// Groupbox parent wrapper for variations
    	
    	GroupBoxUnit variationBox = createGroupBox(null, 3);
    	setExpandableGroupBox(variationBox);
    	addGroupBox(variationBox);
    	
    	ReadVarlenFieldUnit searchEngineTxt = createReadVarlenFieldInGroupBox(variationBox, 70, 450);
		setValueReadVarlenField(searchEngineTxt, "$<key_variation_note>");
		addReadVarlenField(searchEngineTxt);

		// This is newline, not newlineToGroupBox, so the row break is at screen level after the
		// note box.
		newline();
	
		// Modify keyword variations

    	GroupBoxUnit modifyBox = createGroupBox("$<key_variations>", 0);
    	setExpandableGroupBox(modifyBox);
    	addGroupBox(modifyBox);
    	
    	ReadVarlenFieldUnit modifyTxt = createReadVarlenFieldInGroupBox(modifyBox, 70, 450);
    	setGridSizeReadVarlenField(modifyTxt, 3, 1);
		setValueReadVarlenField(modifyTxt, "$<modify_key_variation>");
		addReadVarlenField(modifyTxt);

		newlineToGroupBox(modifyBox);

		// Variation list

		GroupBoxUnit variationListBox = createGroupBoxInGroupBox(modifyBox, "$<key_variations>", 0);
    	setGridSizeGroupBox(variationListBox, 3, 1);
    	setExpandableGroupBox(variationListBox);
    	addGroupBox(variationListBox);

		// Keyword variation list
	
    	TableUnit variations = createTableInGroupBox(variationListBox, "Lp", 5);
    	sortTable(variations, false);
    	retainFocusTable(variations, true);
    	setExpandableTable(variations);
		addColumnTable(variations, "ue", "$<entry_number>", 0, false);
		addColumnTable(variations, "ui", "$<D278:u>", 0, false);
		addColumnTable(variations, "uf", "$<indicator_1>", 0, false);
		addColumnTable(variations, "ug", "$<indicator_2>", 0, false);
		addColumnTable(variations, "uj", "$<P1092:u>", 0, false);
		
		addTable(variations);
		
		newlineToGroupBox(modifyBox);

		// Groupbox for variation details
	
		GroupBoxUnit detailBox = createGroupBoxInGroupBox(modifyBox, null, 3);
		setGridSizeGroupBox(detailBox, 2, 1);
	 	setAnchorGroupBox(detailBox, 13);
	 	addGroupBox(detailBox);
	
	 	LabelFieldUnit addLabel = createLabelFieldInGroupBox(detailBox, "$<this_variation_is> ");
	 	setAnchorLabelField(addLabel, 13);
	 	addLabelField(addLabel);
	
		// Two options are stored in "Q2". The label comes before each semicolon and the stored
		// word, ADDITION or SUPERSEDE, after it; the punctuation comparators' tests on "Q0" show
		// this same label;value pattern.
		RadioButtonUnit superscedePopup = createRadioButtonInGroupBox(detailBox, "$<in_addition_to_others>;ADDITION|$<supersedes_others>;SUPERSEDE", "",
                true);
		setDatacodeRadioButton(superscedePopup, "Q2");
		addRadioButton(superscedePopup);                     
	
		newlineToGroupBox(detailBox);
		
		// Same legal-indicator gate as the display tab, but without its MARC or UNIMARC check
		// around it.
		if(Clib.strLength(getSimpleData("uG")) > 0) {
			// indicator 1
			LabelFieldUnit ind1 = createLabelFieldInGroupBox(detailBox, "$<indicator_1:1>");
			setAnchorLabelField(ind1, 13);
			addLabelField(ind1);
		
			WriteFieldUnit ind1Write = createWriteFieldInGroupBox(detailBox, 3, 1);
			keepTrailingSpaceWriteField(ind1Write, true);
			setGadgetWriteField(ind1Write, new IndicatorSelection(1));
			setExcludeCharsWriteField(ind1Write, "|");
			setDatacodeWriteField(ind1Write, "Q0");
			addWriteField(ind1Write);

			newlineToGroupBox(detailBox);
		}
	
		if(Clib.strLength(getSimpleData("uH")) > 0) {
			// indicator 2
			LabelFieldUnit ind2 = createLabelFieldInGroupBox(detailBox, "$<indicator_2:1>");
			setAnchorLabelField(ind2, 13);
			addLabelField(ind2);		

			WriteFieldUnit ind2Write = createWriteFieldInGroupBox(detailBox, 3, 1);
			keepTrailingSpaceWriteField(ind2Write, true);
			setGadgetWriteField(ind2Write, new IndicatorSelection(2));
			setExcludeCharsWriteField(ind2Write, "|");
			setDatacodeWriteField(ind2Write, "Q1");
			addWriteField(ind2Write);

			newlineToGroupBox(detailBox);
		}
		
		// Search indicator
		
		LabelFieldUnit searchInd = createLabelFieldInGroupBox(detailBox, "$<D278:u1>"); 
		setAnchorLabelField(searchInd, 13);
		addLabelField(searchInd);
		
		// The search indicator is checked by the VerifyKIND flow. The browse tab uses VerifyBIND
		// and the authority tab VerifyAIND at the same place.
		VerifyFieldUnit searchIndEntry = createVerifyFieldInGroupBox(detailBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(searchIndEntry, "Q3");	
		addVerifyField(searchIndEntry);

		newlineToGroupBox(detailBox);
			
		// Subfields

		LabelFieldUnit artLabel = createLabelFieldInGroupBox(detailBox, "$<P1092:1>");
		setAnchorLabelField(artLabel, 13);
		addLabelField(artLabel);

		WriteFieldUnit artEntry = createWriteFieldInGroupBox(detailBox, 30, 60);
		setGadgetWriteField(artEntry, "Wizards.workflows.Policywfs.Subfields");
		setExcludeCharsWriteField(artEntry, "|");
		setDatacodeWriteField(artEntry, "Q4");
		addWriteField(artEntry);

		newlineToGroupBox(detailBox);

		// Leading article

		LabelFieldUnit lead = createLabelFieldInGroupBox(detailBox, "$<leading_article:1>");
		setAnchorLabelField(lead, 13);
		addLabelField(lead);
		
		VerifyFieldUnit leadEntry;
		
		// The leading-article flow depends on format: VerifyIndicatorList1 for MARC and UNIMARC,
		// VerifyIndicatorList2 otherwise. The browse and authority tabs and the combination
		// leading article make the same choice.
		if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
			leadEntry = createVerifyFieldInGroupBox(detailBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList1", 16);
		}
		else {
			leadEntry = createVerifyFieldInGroupBox(detailBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList2", 16);
		}
		
		setDatacodeVerifyField(leadEntry, "Q5");
		addVerifyField(leadEntry);
        
        // Here the buttons end the modify box; there is no combination block on this tab.
        drawVariationButtons(modifyBox);    
    }
    
    /**
     * Builds the browse variation editor with the same layout and detail datacodes as the keyword
     * tab, adding grid sizes to the detail fields. For main catalog entries it also adds a
     * combination block bound to "Q6" through "Qa". That block is disabled until the "Q6" checkbox
     * holds "Y".
     */
    protected void drawBrowseVariation() {
 	
    	// Groupbox parent wrapper for variations
    	
    	GroupBoxUnit variationBox = createGroupBox(null, 3);
    	setExpandableGroupBox(variationBox);
    	addGroupBox(variationBox);
    	
    	ReadVarlenFieldUnit userDeleteTxt = createReadVarlenFieldInGroupBox(variationBox, 70, 450);
		setValueReadVarlenField(userDeleteTxt, "$<browse_variation_note>");
		addReadVarlenField(userDeleteTxt);

		newline();
	
		// Modify label

    	GroupBoxUnit modifyBox = createGroupBox("$<browse_variations>", 0);
    	setExpandableGroupBox(modifyBox);
    	addGroupBox(modifyBox);
    	
    	ReadVarlenFieldUnit modifyTxt = createReadVarlenFieldInGroupBox(modifyBox, 70, 450);
    	setGridSizeReadVarlenField(modifyTxt, 3, 1);
		setValueReadVarlenField(modifyTxt, "$<modify_browse_variation>");
		addReadVarlenField(modifyTxt);

		newlineToGroupBox(modifyBox);

		// Variation list

		GroupBoxUnit variationListBox = createGroupBoxInGroupBox(modifyBox, "$<list_of_browse_variations>", 0);
		setGridSizeGroupBox(variationListBox, 3, 1);
		setExpandableGroupBox(variationListBox);
		addGroupBox(variationListBox);
		
		// Browse variation list
	
    	TableUnit userACList = createTableInGroupBox(variationListBox, "Lp", 5);
    	sortTable(userACList, false);
    	retainFocusTable(userACList, true);
    	setExpandableTable(userACList);
		addColumnTable(userACList, "ue", "$<entry_number>", 0, false);
		addColumnTable(userACList, "ui", "$<D278:u>", 0, false);
		addColumnTable(userACList, "uf", "$<indicator_1>", 0, false);
		addColumnTable(userACList, "ug", "$<indicator_2>", 0, false);
		addColumnTable(userACList, "uj", "$<P1092:u>", 0, false);
		
		addTable(userACList);
		
		newlineToGroupBox(modifyBox);

		// Groupbox for variation details
	
		GroupBoxUnit addBox = createGroupBoxInGroupBox(modifyBox, null, 3);
		setGridSizeGroupBox(addBox, 2, 1);
	 	setAnchorGroupBox(addBox, 13);
	 	addGroupBox(addBox);
	
	 	LabelFieldUnit addLabel = createLabelFieldInGroupBox(addBox, "$<this_variation_is> ");
	 	setAnchorLabelField(addLabel, 13);
	 	addLabelField(addLabel);
	
		RadioButtonUnit superscedePopup = createRadioButtonInGroupBox(addBox, "$<in_addition_to_others>;ADDITION|$<supersedes_others>;SUPERSEDE", "",
                true);
		setDatacodeRadioButton(superscedePopup, "Q2");
		setGridSizeRadioButton(superscedePopup, 2, 1);
		addRadioButton(superscedePopup);
		
		newlineToGroupBox(addBox);
		
		// The indicator rows follow the keyword tab: shown only when "uG" or "uH" is non-empty,
		// and not limited by format.
		if(Clib.strLength(getSimpleData("uG")) > 0) {
			// indicator 1
			LabelFieldUnit ind1 = createLabelFieldInGroupBox(addBox, "$<indicator_1:1>");
			setAnchorLabelField(ind1, 13);
			addLabelField(ind1);
		
			WriteFieldUnit ind1Write = createWriteFieldInGroupBox(addBox, 3, 1);
			keepTrailingSpaceWriteField(ind1Write, true);
			setGadgetWriteField(ind1Write, new IndicatorSelection(1));
			setGridSizeWriteField(ind1Write, 2, 1);
			setExcludeCharsWriteField(ind1Write, "|");
			setDatacodeWriteField(ind1Write, "Q0");
			addWriteField(ind1Write);

			newlineToGroupBox(addBox);
		}
	
		if(Clib.strLength(getSimpleData("uH")) > 0) {
			// indicator 2
			LabelFieldUnit ind2 = createLabelFieldInGroupBox(addBox, "$<indicator_2:1>");
			setAnchorLabelField(ind2, 13);
			addLabelField(ind2);		

			WriteFieldUnit ind2Write = createWriteFieldInGroupBox(addBox, 3, 1);
			keepTrailingSpaceWriteField(ind2Write, true);
			setGadgetWriteField(ind2Write, new IndicatorSelection(2));
			setExcludeCharsWriteField(ind2Write, "|");
			setDatacodeWriteField(ind2Write, "Q1");
			setGridSizeWriteField(ind2Write, 2, 1);
			addWriteField(ind2Write);

			newlineToGroupBox(addBox);
		}
		
		// Search indicator
		
		LabelFieldUnit searchInd = createLabelFieldInGroupBox(addBox, "$<D278:u1>"); 
		setAnchorLabelField(searchInd, 13);
		addLabelField(searchInd);
		
		// VerifyBIND checks the search indicator on this tab; otherwise the row matches the
		// keyword tab's "Q3" row.
		VerifyFieldUnit searchIndEntry = createVerifyFieldInGroupBox(addBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(searchIndEntry, "Q3");
		setGridSizeVerifyField(searchIndEntry, 2, 1);
		addVerifyField(searchIndEntry);

		newlineToGroupBox(addBox);
			
		// Subfields

		LabelFieldUnit artLabel = createLabelFieldInGroupBox(addBox, "$<P1092:1>");
		setAnchorLabelField(artLabel, 13);
		addLabelField(artLabel);

		WriteFieldUnit artEntry = createWriteFieldInGroupBox(addBox, 30, 60);
		setGadgetWriteField(artEntry, "Wizards.workflows.Policywfs.Subfields");
		setExcludeCharsWriteField(artEntry, "|");
		setDatacodeWriteField(artEntry, "Q4");
		setGridSizeWriteField(artEntry, 2, 1);
		addWriteField(artEntry);

		newlineToGroupBox(addBox);

		// Leading article

		LabelFieldUnit lead = createLabelFieldInGroupBox(addBox, "$<leading_article:1>");
		setAnchorLabelField(lead, 13);
		addLabelField(lead);
		
		VerifyFieldUnit leadEntry;
		
		if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
			leadEntry = createVerifyFieldInGroupBox(addBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList1", 16);
		}
		else {
			leadEntry = createVerifyFieldInGroupBox(addBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList2", 16);
		}
		
		setDatacodeVerifyField(leadEntry, "Q5");
		setGridSizeVerifyField(leadEntry, 2, 1);
		addVerifyField(leadEntry);
    
		// Buttons come before the combination block on this tab, and the newline below separates
		// them from it.
		drawVariationButtons(modifyBox);
		
		newlineToGroupBox(modifyBox);

		// mainEntry was set by drawScreen from entryType, so a non-main entry type gets no
		// combination rows. Because this block runs only when mainEntry is true,
		// CombinationEntryIdList below always receives true for it.
		if(mainEntry) {
			
			// One comparator instance is shared by all eight combination labels and fields. It
			// rereads "Q6" on every check, so sharing it is enough for them to switch together.
			DisableCombination disableCombination = new DisableCombination();
			
			// USE column combination as browse index value
			
			CheckBoxUnit combinationFlag = createCheckBoxInGroupBox(modifyBox, "N");
			// The checkbox itself has no disable rule. Its value "Q6" is the switch that
			// DisableCombination reads for the rows below.
			setLabelCheckBox(combinationFlag, "$<browse_index_based_on_entry_combination>");
			setGridSizeCheckBox(combinationFlag, 3, 1);
			setDatacodeCheckBox(combinationFlag, "Q6");
			setTransparentCheckBox(combinationFlag);			
			addCheckBox(combinationFlag);
			
			newlineToGroupBox(modifyBox);
			
			//Combination entry ID (high-lighted)
			
			LabelFieldUnit entryId = createLabelFieldInGroupBox(modifyBox, "$<combine_entry_id:u1>");
        	setAnchorLabelField(entryId, 13);
        	setGridSizeLabelField(entryId, 2, 1);
        	setDisableIfLabelField(entryId, disableCombination);
        	addLabelField(entryId);
	
        	// The entry id list is built from formatName and the two flags. Its list cache is
        	// turned off directly on the unit, rather than through the screen's cache setter used
        	// for the default indicators.
        	VerifyFieldUnit entryIdEntry = createVerifyFieldInGroupBox(modifyBox, new CombinationEntryIdList(formatName, mainEntry, uniformTitle), 20);
        	entryIdEntry.setCacheList(false);
        	setDatacodeVerifyField(entryIdEntry, "Q7");
        	setDisableIfVerifyField(entryIdEntry, disableCombination);
        	setTransparentVerifyField(entryIdEntry);
        	addVerifyField(entryIdEntry);
        
        	newlineToGroupBox(modifyBox);
        
        	// Which subfield delimiter
        
        	LabelFieldUnit delimiter = createLabelFieldInGroupBox(modifyBox, "$<what_subfield_delimiter:u1>");
        	setAnchorLabelField(delimiter, 13);
        	setDisableIfLabelField(delimiter, disableCombination);
        	setGridSizeLabelField(delimiter, 2, 1);
        	addLabelField(delimiter);
        	
        	VerifyFieldUnit delimiterEntry = createVerifyFieldInGroupBox(modifyBox, "FLOW:Wizards.workflows.Policywfs.CombinationSubfieldList", 3);
        	setDatacodeVerifyField(delimiterEntry, "Q8");
        	setDisableIfVerifyField(delimiterEntry, disableCombination);
        	addVerifyField(delimiterEntry);
        
        	newlineToGroupBox(modifyBox);
    	
     		//Subfields to be included in combination
    	
    		LabelFieldUnit subfields = createLabelFieldInGroupBox(modifyBox, "$<which_subfields_posted:u1>");
			setAnchorLabelField(subfields, 13);
			setDisableIfLabelField(subfields, disableCombination);
			setGridSizeLabelField(subfields, 2, 1);
			addLabelField(subfields);
	
			WriteFieldUnit subfieldsEntry = createWriteFieldInGroupBox(modifyBox, 30, 60);
			// The subfields gadget for the combination gets only formatName, unlike the plain
			// Subfields gadget named by string above.
			setGadgetWriteField(subfieldsEntry, new CombinationSubfields(formatName));
			setExcludeCharsWriteField(subfieldsEntry, "|");
			setDatacodeWriteField(subfieldsEntry, "Q9");
			setDisableIfWriteField(subfieldsEntry, disableCombination);
			addWriteField(subfieldsEntry);
			
			newlineToGroupBox(modifyBox);
	
			// Combination Leading Article
			
			LabelFieldUnit combLead = createLabelFieldInGroupBox(modifyBox, "$<combi_leading_article:u1>");
			setAnchorLabelField(combLead, 13);
			setDisableIfLabelField(combLead, disableCombination);
			setGridSizeLabelField(combLead, 2, 1);
			addLabelField(combLead);
			
			VerifyFieldUnit combLeadEntry;
	
			if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
				combLeadEntry = createVerifyFieldInGroupBox(modifyBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList1", 16);
			}
			else {
				combLeadEntry = createVerifyFieldInGroupBox(modifyBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList2", 16);
			}
	
			setDatacodeVerifyField(combLeadEntry, "Qa");
			setDisableIfVerifyField(combLeadEntry, disableCombination);
			addVerifyField(combLeadEntry);
		}
    }
    
    /**
     * Disables the combination rows on both the browse and authority tabs unless "Q6" is exactly
     * "Y". As an inner class it reads the screen's current data on each call.
     */
    private class DisableCombination implements DisableComparator{
    	public boolean disable() {
    		// For example, "Y" returns false and leaves the rows enabled, while "N", empty or any
    		// other text returns true and disables them.
    		return !Clib.strEqual(getSimpleData("Q6"), "Y");
    	}
    }
    
    /**
     * Draws an optional group for begin and end punctuation on "uI" and "uJ", then the punctuation
     * variation editor. The end punctuation row is disabled while the begin punctuation is empty.
     */
    protected void drawPunctuationVariation() {
    
     	// Shown if either datacode is present and the purpose is not Load. Once shown, both rows
     	// are drawn.
     	if((isSimpleDataPresent("uI") || isSimpleDataPresent("uJ")) && !Policy.isLoadPurpose(purpose)) {
    		GroupBoxUnit punctGroup = createGroupBox("$<punct_group>", 0);
    		setExpandableGroupBox(punctGroup);
    		addGroupBox(punctGroup);
    	
    		LabelFieldUnit beginPunct = createLabelFieldInGroupBox(punctGroup, "$<begin_punctuation:1>");
        	setAnchorLabelField(beginPunct, 13);
        	addLabelField(beginPunct);
	
        	WriteFieldUnit beginPunctEntry = createWriteFieldInGroupBox(punctGroup, 20, 20);
        	setExcludeCharsWriteField(beginPunctEntry, "|");
        	setDatacodeWriteField(beginPunctEntry, "uI");
        	// "uI" is read by DisableEndPunctuation. For example, an empty "uI" disables the end
        	// row, while any one-character value such as "(" enables it.
        	setTransparentWriteField(beginPunctEntry);
        	addWriteField(beginPunctEntry);
	
        	newlineToGroupBox(punctGroup);
	
    		LabelFieldUnit endPunct = createLabelFieldInGroupBox(punctGroup, "$<end_punctuation:1>");
        	// The label and the field get separate comparator instances that test the same "uI"
        	// value.
        	setDisableIfLabelField(endPunct, new DisableEndPunctuation());
        	setAnchorLabelField(endPunct, 13);
        	addLabelField(endPunct);
         
        	WriteFieldUnit endPunctEntry = createWriteFieldInGroupBox(punctGroup, 20, 20);
        	setExcludeCharsWriteField(endPunctEntry, "|");	
        	setDatacodeWriteField(endPunctEntry, "uJ");
        	setDisableIfWriteField(endPunctEntry, new DisableEndPunctuation());
        	addWriteField(endPunctEntry);
    		
    	}   	 		
    	
    	// The variation editor is drawn even when the group above is skipped.
    	newline();
    	drawPunctuationList();	
    }
    
    /**
     * Builds the punctuation variation editor over list "Lp". Before the table is created,
     * resetPunctuationList writes a label into column "wa" of each entry, and the table shows "wa"
     * rather than "uf". The detail rows on "Q1" to "Q4" are enabled by the type chosen in "Q0";
     * "Q5" is always enabled.
     */
    protected void drawPunctuationList() {
    
    	// Groupbox parent wrapper for variations
    	
    	GroupBoxUnit variationBox = createGroupBox("$<variations>", 0);
    	setExpandableGroupBox(variationBox);
    	addGroupBox(variationBox);
    	
    	// Modify punctuation text
    	
    	ReadVarlenFieldUnit punctTxt = createReadVarlenFieldInGroupBox(variationBox, 70, 450);
		setGridSizeReadVarlenField(punctTxt, 3, 1);
		setValueReadVarlenField(punctTxt, "$<modify_punct_variation>");
		addReadVarlenField(punctTxt);
		 
		newlineToGroupBox(variationBox);
		  
		// Variation list
		
		GroupBoxUnit variationListBox = createGroupBoxInGroupBox(variationBox, "$<list_of_punctuation_variations>", 0);
		setGridSizeGroupBox(variationListBox, 3, 1);
		setExpandableGroupBox(variationListBox);
		addGroupBox(variationListBox);
		 
		// Punctuation variation list
		
		resetPunctuationList();
		
		// The table is created after resetPunctuationList has run, so the "wa" values are already
		// written into every "Lp" entry when it is built.
		TableUnit punctVariations = createTableInGroupBox(variationListBox,"Lp", 5);
		sortTable(punctVariations, false);
		retainFocusTable(punctVariations, true);
		setExpandableTable(punctVariations);
		addColumnTable(punctVariations, "ue", "$<entry_number>", 0, false);
		// The type column reads "wa", the label column filled just above, and not "uf", which
		// holds the raw type word.
		addColumnTable(punctVariations, "wa", "$<type:u>", 0, false);
		addColumnTable(punctVariations, "ug", "$<begin_punctuation>", 0, false);
		addColumnTable(punctVariations, "uh", "$<middle_punctuation>", 0, false);
		addColumnTable(punctVariations, "ui", "$<end_punctuation>", 0, false);
		addColumnTable(punctVariations, "uj", "$<P971>", 0, false);
		addColumnTable(punctVariations, "uk", "$<P1092>", 0, false);

		addTable(punctVariations);
		 
		newlineToGroupBox(variationBox);
		  
		// Groupbox for variation details

		GroupBoxUnit detailBox = createGroupBoxInGroupBox(variationBox, null, 3);
		setGridSizeGroupBox(detailBox, 2, 1);
		setAnchorGroupBox(detailBox, 13);
		addGroupBox(detailBox);
		
		// Punctuation type (high-lighted)
		
		LabelFieldUnit punctType = createLabelFieldInGroupBox(detailBox, "$<type:1u>");
		setAnchorLabelField(punctType, 13);
		addLabelField(punctType);
	
		// The radio stores REPLACE, ENCLOSE or SEQUENCE in "Q0", and the four comparators below
		// test "Q0" for exactly these words. REPLACE enables only the replace row. ENCLOSE enables
		// begin and end. SEQUENCE enables begin and middle. An empty "Q0" leaves begin enabled and
		// the other three disabled.
		RadioButtonUnit typePopup = createRadioButtonInGroupBox(detailBox, "$<replace>;REPLACE|$<enclose>;ENCLOSE|$<sequence>;SEQUENCE", "", true);
		setDatacodeRadioButton(typePopup, "Q0");
		setTransparentRadioButton(typePopup);
		addRadioButton(typePopup);
		
		newlineToGroupBox(detailBox);
		
		// Beginning punctuation
	
		LabelFieldUnit beginPunct = createLabelFieldInGroupBox(detailBox, "$<begin_punctuation:1>");
		// Begin punctuation uses the inverse test: it is disabled only when the type is REPLACE.
		setDisableIfLabelField(beginPunct, new DisableReplacePunctuation());
		setAnchorLabelField(beginPunct, 13);
		addLabelField(beginPunct);
	
		WriteFieldUnit beginPunctEntry = createWriteFieldInGroupBox(detailBox, 20, 20);
		setExcludeCharsWriteField(beginPunctEntry, "|");
		setDatacodeWriteField(beginPunctEntry, "Q1");
		setDisableIfWriteField(beginPunctEntry, new DisableReplacePunctuation());
		addWriteField(beginPunctEntry);
		 
		newlineToGroupBox(detailBox);
	
		// Middle punctuation
	
		LabelFieldUnit midPunct = createLabelFieldInGroupBox(detailBox, "$<middle_punctuation:1>");
		setAnchorLabelField(midPunct, 13);
		setDisableIfLabelField(midPunct, new DisableNotSequencePunctuation());
		addLabelField(midPunct);
	
		WriteFieldUnit midPunctEntry = createWriteFieldInGroupBox(detailBox, 20, 20);
		setExcludeCharsWriteField(midPunctEntry, "|");	
		setDatacodeWriteField(midPunctEntry, "Q2");
		setDisableIfWriteField(midPunctEntry, new DisableNotSequencePunctuation());
		addWriteField(midPunctEntry);
		 
		newlineToGroupBox(detailBox);
	
		// Ending punctuation
		
		LabelFieldUnit endPunct = createLabelFieldInGroupBox(detailBox, "$<end_punctuation:1>");
	
		setAnchorLabelField(endPunct, 13);
		setDisableIfLabelField(endPunct, new DisableNotEnclosePunctuation());
		addLabelField(endPunct);
	
		WriteFieldUnit endPunctEntry = createWriteFieldInGroupBox(detailBox, 20, 20);
		setExcludeCharsWriteField(endPunctEntry, "|");	
		setDatacodeWriteField(endPunctEntry, "Q3");
		setDisableIfWriteField(endPunctEntry, new DisableNotEnclosePunctuation());
		addWriteField(endPunctEntry);
		 
		newlineToGroupBox(detailBox);

		// Replace punctuation

		LabelFieldUnit replacePunct = createLabelFieldInGroupBox(detailBox, "$<P971:1>");
		setAnchorLabelField(replacePunct, 13);
		setDisableIfLabelField(replacePunct, new DisableNotReplacePunctuation());
		addLabelField(replacePunct);
	
		WriteFieldUnit replacePunctEntry = createWriteFieldInGroupBox(detailBox, 20, 20);
		setExcludeCharsWriteField(replacePunctEntry, "|");	
		setDatacodeWriteField(replacePunctEntry, "Q4");
		setDisableIfWriteField(replacePunctEntry, new DisableNotReplacePunctuation());
		addWriteField(replacePunctEntry);
		 
		newlineToGroupBox(detailBox);

		// Subfields

		LabelFieldUnit artLabel = createLabelFieldInGroupBox(detailBox, "$<P1092:1>");
		setAnchorLabelField(artLabel, 13);
		addLabelField(artLabel);
		
		// Subfields on "Q5" have no disable rule, so they stay editable for every type.
		WriteFieldUnit artEntry = createWriteFieldInGroupBox(detailBox, 30, 60);
		setGadgetWriteField(artEntry, "Wizards.workflows.Policywfs.Subfields");
		setExcludeCharsWriteField(artEntry, "|");
		setDatacodeWriteField(artEntry, "Q5");
		addWriteField(artEntry);
		 
		newlineToGroupBox(detailBox);
		
		// Buttons
        
        drawVariationButtons(variationBox);
         
    }
    
    // Fills the display column "wa" with the label of each variation's punctuation type
    private void resetPunctuationList() {

    	 // getListSize is called again on each pass. Any "uf" value other than REPLACE or ENCLOSE,
    	 // including empty, gets the sequence label. For example, entries holding REPLACE, ENCLOSE
    	 // and "" receive the replace, enclose and sequence labels.
    	 for (int i = 0; i < getListSize("Lp"); i++) {
    		 DataList punctList = getListEntry("Lp", i);
   	  
		   	 if(Clib.strEqual(getEntryData(punctList, "uf"),  "REPLACE"))
		         setEntryData(punctList, "wa", "$<replace>");
		     else if(Clib.strEqual(getEntryData(punctList, "uf"), "ENCLOSE"))
		         setEntryData(punctList, "wa", "$<enclose>");
		     else
		    	 setEntryData(punctList, "wa", "$<sequence>");
    	 }
    }
    
    /**
     * Returns true, and so disables, unless "Q0" is SEQUENCE; it gates the middle punctuation row.
     */
    private class DisableNotSequencePunctuation implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("Q0"),"SEQUENCE");
        }
    }

    /**
     * Gates the end punctuation row in the detail group, which is enabled only while "Q0" is
     * ENCLOSE.
     */
    private class DisableNotEnclosePunctuation implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("Q0"),"ENCLOSE");
        }
    }

    /**
     * Gates the replace punctuation row, which is enabled only while "Q0" is REPLACE.
     */
    private class DisableNotReplacePunctuation implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("Q0"),"REPLACE");
        }
    }

    /**
     * The inverse of the other three: it disables only when "Q0" is REPLACE. Begin punctuation
     * therefore stays enabled for ENCLOSE, SEQUENCE and an empty type.
     */
    private class DisableReplacePunctuation implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(getSimpleData("Q0"),"REPLACE");
        }
    }
    
    /**
     * Draws up to three rows. Related subfields appear for Catalog or CommunityInfo purposes when
     * the entry type is hypertext. Search name and subfields appear for the Z3950 purpose.
     */
    protected void drawHypertext() {
    	// Related subfields
	
    	if(isSimpleDataPresent("uE") && (Policy.isCatalogPurpose(purpose) || Policy.isCommunityInfoPurpose(purpose)) && hypertext) {
    		// hypertext comes from drawScreen, so without that flag this row stays hidden even
    		// when "uE" is present.
    		LabelFieldUnit relatedLabel = createLabelField("$<related_subfields:1>");
    		setAnchorLabelField(relatedLabel, 13);
    		addLabelField(relatedLabel);
	
    		WriteFieldUnit relatedEntry = createWriteField(30, 60);
    		setExcludeCharsWriteField(relatedEntry, "|");
    		setDatacodeWriteField(relatedEntry, "uE");
    		setGadgetWriteField(relatedEntry, "Wizards.workflows.Policywfs.OrdinaryClassSubfields");
    		addWriteField(relatedEntry);
    		 
    		newline();
    	}
    	
    	// Z39.50 Search name
        
    	if((isSimpleDataPresent("uM")) && Policy.isZ3950Purpose(purpose)) {
    		LabelFieldUnit seperateNameLabel = createLabelField("$<hypertext_search_name:1>");
    		setAnchorLabelField(seperateNameLabel, 13);
    		addLabelField(seperateNameLabel);
    		
    		// The search name is checked by the VerifySNAM flow and bound to "uM".
    		VerifyFieldUnit seperateName = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifySNAM", 10);
    		setDatacodeVerifyField(seperateName, "uM");
    		addVerifyField(seperateName);
    		
    		newline();
    	}
    	
    	// Z39.50 Subfields
    	
    	if(isSimpleDataPresent("uN") && Policy.isZ3950Purpose(purpose)) {
    		LabelFieldUnit z3950FieldLabel = createLabelField("$<hypertext_subfields:1>");
    		setAnchorLabelField(z3950FieldLabel, 13);
    		addLabelField(z3950FieldLabel);
    		
    		WriteFieldUnit z3950Field = createWriteField(30, 60);
    		setExcludeCharsWriteField(z3950Field, "|");
    		setDatacodeWriteField(z3950Field, "uN");
    		setGadgetWriteField(z3950Field, "Wizards.workflows.Policywfs.OrdinaryClassSubfields");
    		addWriteField(z3950Field);
    		
    		newline();
    	}
    }
    
    /**
     * Draws the holding rows: rank and screen name for Z3950 or Refdb purposes, and holding
     * subfields for Z3950 only.
     */
    protected void drawHoldings() {
		
		// Rank for holding lookup
        
		if(isSimpleDataPresent("uO") && (Policy.isZ3950Purpose(purpose) || Policy.isRefdbPurpose(purpose))) {
			LabelFieldUnit rankFHLLabel = createLabelField("$<rank_for_holding_lookup:1>");
			setAnchorLabelField(rankFHLLabel, 13);
			addLabelField(rankFHLLabel);

			WriteFieldUnit rankFHLField = createWriteField(5, 5);
			setDatacodeWriteField(rankFHLField, "uO");
			addWriteField(rankFHLField);
                
			newline();
		}
        
		// HLS Screen Name

		if(isSimpleDataPresent("uP") && (Policy.isZ3950Purpose(purpose) || Policy.isRefdbPurpose(purpose))) {
			LabelFieldUnit screenNameLabel = createLabelField("$<holding_screen_name:1>");
			setAnchorLabelField(screenNameLabel, 13);
			addLabelField(screenNameLabel);

			WriteFieldUnit screenName = createWriteField(5, 5);
			setDatacodeWriteField(screenName, "uP");
			addWriteField(screenName);
                
			newline();
		}
        
		// HLS Subfields
        
		if(isSimpleDataPresent("uQ") && Policy.isZ3950Purpose(purpose)) {
			LabelFieldUnit hlsFieldLabel = createLabelField("$<holding_subfields:1>");
			setAnchorLabelField(hlsFieldLabel, 13);
			addLabelField(hlsFieldLabel);

			// This subfield field has no gadget, unlike the other subfield fields on this screen.
			WriteFieldUnit hlsField = createWriteField(30, 60);
			setExcludeCharsWriteField(hlsField, "|");
			setDatacodeWriteField(hlsField, "uQ");
			addWriteField(hlsField);
                
			newline();
		}
    }
    
    /**
     * Draws a single row, load subfields on "uS", for purposes other than Rim, Refdb, Mesh and
     * Load.
     */
    protected void drawImportExport() {
     
    	// Load subfields
    	
    	if(isSimpleDataPresent("uS") && !Policy.isRimPurpose(purpose) && !Policy.isRefdbPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isLoadPurpose(purpose)) {
    		LabelFieldUnit buildSubs = createLabelField("$<load_subfields:1>");
    		setAnchorLabelField(buildSubs, 13);
    		addLabelField(buildSubs);

    		WriteFieldUnit buildSubsENtry = createWriteField(30, 60);
    		setExcludeCharsWriteField(buildSubsENtry, "|");
    		setDatacodeWriteField(buildSubsENtry, "uS");
    		setGadgetWriteField(buildSubsENtry, "Wizards.workflows.Policywfs.OrdinaryClassSubfields");
    		addWriteField(buildSubsENtry);

    		newline();
    	}
    }
    
    /**
     * Draws settings for Authority purposes only, as pairs of rows. An entries field ("uU", "uV",
     * "uW", "uX") is gated by authoritativeTerm, and a thesaurus field ("uY", "uZ", "u0", "u1") by
     * a non-empty entry type "uz". With authoritativeTerm false but "uz" set, only the four
     * thesaurus rows appear; the term type row needs only "u5".
     */
    protected void drawThesaurus() {
        
        //Authority entries
    	  
    	if(isSimpleDataPresent("uU") && Policy.isAuthorityPurpose(purpose) && authoritativeTerm) {
    		LabelFieldUnit authEntry = createLabelField("$<default_authority_entries:1>");
    		setAnchorLabelField(authEntry, 13);
    		addLabelField(authEntry);
    		
    		// All four entries fields share this gadget and the same sizes.
    		WriteFieldUnit defaultAuth = createWriteField(30, 990);
    		setDatacodeWriteField(defaultAuth, "uU");
    		setGadgetWriteField(defaultAuth, "Wizards.workflows.Gadgets.SelectEntries_CatalogCommInfo");
    		addWriteField(defaultAuth);
         
    		newline();
    	}
    	 
		// Default thesaurus
    	
		if(isSimpleDataPresent("uY") && Policy.isAuthorityPurpose(purpose) && Clib.strLength(getSimpleData("uz")) > 0) {
			// The thesaurus rows test "uz", the entry type written on the basic tab, and not the
			// flags derived from entryType.
			LabelFieldUnit defaultThesauruLabel = createLabelField("$<default_thesaurus:1>");
			setAnchorLabelField(defaultThesauruLabel, 13);
			addLabelField(defaultThesauruLabel);
			 
			// The four thesaurus rows all use the ThesaurusATHS verify flow.
			VerifyFieldUnit defaultThesauruEntry = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.ThesaurusATHS", 10);
			setDatacodeVerifyField(defaultThesauruEntry, "uY");
			addVerifyField(defaultThesauruEntry);
       
			newline();	 
		 }
    	 
		// See from entries
    	
		if(isSimpleDataPresent("uV") && Policy.isAuthorityPurpose(purpose) && authoritativeTerm) {
			LabelFieldUnit seeFromLabel = createLabelField("$<main_added_authority_entries:1>");
			setAnchorLabelField(seeFromLabel, 13);
			addLabelField(seeFromLabel);
			  
			WriteFieldUnit seeFromEntry = createWriteField(30, 990);
			setDatacodeWriteField(seeFromEntry, "uV");
			setGadgetWriteField(seeFromEntry, "Wizards.workflows.Gadgets.SelectEntries_CatalogCommInfo");
			addWriteField(seeFromEntry);
			
			newline();
		}
		
		// See from thesaurus
    	
		if(isSimpleDataPresent("uZ") && Policy.isAuthorityPurpose(purpose) && Clib.strLength(getSimpleData("uz")) > 0) {
			LabelFieldUnit seeFromThesLabel = createLabelField("$<author_thesaurus:1>");
			setAnchorLabelField(seeFromThesLabel, 13);
			addLabelField(seeFromThesLabel);
				
			VerifyFieldUnit seeFromThesEntry = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.ThesaurusATHS", 10);
			setDatacodeVerifyField(seeFromThesEntry, "uZ");
			addVerifyField(seeFromThesEntry);
				 
			newline();	
				
		}
    	
    	//See Also Entries
    	
    	if(isSimpleDataPresent("uW") && Policy.isAuthorityPurpose(purpose) && authoritativeTerm) { 
    		LabelFieldUnit alsoLabel = createLabelField("$<subject_authority_entries:1>");
    		setAnchorLabelField(alsoLabel, 13);
    		addLabelField(alsoLabel);
    			
    		WriteFieldUnit alsoEntry = createWriteField(30, 990);
    		setDatacodeWriteField(alsoEntry, "uW");
    		setGadgetWriteField(alsoEntry, "Wizards.workflows.Gadgets.SelectEntries_CatalogCommInfo");
    		addWriteField(alsoEntry);
    			
    		newline();
    	}
    	 
		// See also thesaurus
    	
		if(isSimpleDataPresent("u0") && Policy.isAuthorityPurpose(purpose) && Clib.strLength(getSimpleData("uz")) > 0) {
			LabelFieldUnit alsoThesLabel = createLabelField("$<subject_thesaurus:1>");
			setAnchorLabelField(alsoThesLabel, 13);
			addLabelField(alsoThesLabel);
				
			VerifyFieldUnit alsoThesEntry = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.ThesaurusATHS", 10);
			setDatacodeVerifyField(alsoThesEntry, "u0");
			addVerifyField(alsoThesEntry);
			 
			newline();
				
		}
    	    	
    	// See subdivision entries
        
		if(isSimpleDataPresent("uX") && Policy.isAuthorityPurpose(purpose) && authoritativeTerm) {
			LabelFieldUnit subdivLabel = createLabelField("$<series_authority_entries:1>");
			setAnchorLabelField(subdivLabel, 13);
			addLabelField(subdivLabel);
			  
			WriteFieldUnit subdivEntry = createWriteField(30, 990);
			setDatacodeWriteField(subdivEntry, "uX");
			setGadgetWriteField(subdivEntry, "Wizards.workflows.Gadgets.SelectEntries_CatalogCommInfo");
			addWriteField(subdivEntry);	       
			
			newline();
		}
		
		// See subdivision thesaurus
    	
		if(isSimpleDataPresent("u1") && Policy.isAuthorityPurpose(purpose) && Clib.strLength(getSimpleData("uz")) > 0) {
			LabelFieldUnit subdivThesLabel = createLabelField("$<series_thesaurus:1>");
			setAnchorLabelField(subdivThesLabel, 13);
			addLabelField(subdivThesLabel);
				
			VerifyFieldUnit subdivThesEntry = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.ThesaurusATHS", 10);
			setDatacodeVerifyField(subdivThesEntry, "u1");
			addVerifyField(subdivThesEntry);
				 
			newline();	
				
		}
    	 
    	// Thesaurus term type
		 
		if(isSimpleDataPresent("u5") && Policy.isAuthorityPurpose(purpose)) {
			LabelFieldUnit termLabel = createLabelField("$<thesaurus_term_type:1>");
			setAnchorLabelField(termLabel, 13);
			addLabelField(termLabel);
	         
			// Drawn for the Authority purpose whenever "u5" is present, with no entry-type
			// condition.
			VerifyFieldUnit termEntry = createVerifyField("*THES_TERM_TYPE", 25);
			setDatacodeVerifyField(termEntry, "u5");
			addVerifyField(termEntry);
	
			newline();	
		}
    }

    /**
     * Builds the authority variation editor over list "Lp" with detail datacodes "Q0" to "Q4". For
     * qualifying entries it then adds the combination switch "Q6", entry id "Q7" and delimiter
     * "Q8". Catalog and CommunityInfo purposes get an extra cascade subfields column and row and
     * the combination entry id row; other purposes get neither.
     */
    protected void drawAuthorityVariation() {
    	
    	// Groupbox parent wrapper for variations
    	
    	GroupBoxUnit variationBox = createGroupBox(null, 3);
    	setExpandableGroupBox(variationBox);
    	addGroupBox(variationBox);
    	
    	ReadVarlenFieldUnit variationTxt = createReadVarlenFieldInGroupBox(variationBox, 70, 450);
		setValueReadVarlenField(variationTxt, "$<auth_variation_note>");
		addReadVarlenField(variationTxt);

		newline();
	
		// Modify authority variation
    	
    	GroupBoxUnit modifyBox = createGroupBox("$<auth_variations>", 0);
    	setExpandableGroupBox(modifyBox);
    	addGroupBox(modifyBox);
    	
    	ReadVarlenFieldUnit modifyTxt = createReadVarlenFieldInGroupBox(modifyBox, 70, 450);
    	setGridSizeReadVarlenField(modifyTxt, 3, 1);
		setValueReadVarlenField(modifyTxt, "$<modify_auth_variation>");
		addReadVarlenField(modifyTxt);

		newlineToGroupBox(modifyBox);

		// Variation list

		GroupBoxUnit variationListBox = createGroupBoxInGroupBox(modifyBox, "$<list_of_authority_variations>", 0);
    	setGridSizeGroupBox(variationListBox, 3, 1);
    	setExpandableGroupBox(variationListBox);
    	addGroupBox(variationListBox);

    	// Authority variation list
    	
    	TableUnit entryList = createTableInGroupBox(variationListBox,"Lp", 5);
    	sortTable(entryList, false);
    	retainFocusTable(entryList, true);
        setExpandableTable(entryList);
		addColumnTable(entryList, "ue", "$<entry_number>", 0, false);
		addColumnTable(entryList, "ug", "$<D278:u>", 0, false);
		addColumnTable(entryList, "uf", "$<indicator>", 0, false);
		addColumnTable(entryList, "uh", "$<prov_subfields>", 0, false);
		
		// The cascade column appears for Catalog and CommunityInfo purposes, matching the cascade
		// detail row on "Q3" below.
		if(Policy.isCatalogPurpose(purpose) || Policy.isCommunityInfoPurpose(purpose)) {
			addColumnTable(entryList, "ui", "$<cascade_subfields>", 0, false);
		}
		
		addTable(entryList);
		
		newlineToGroupBox(modifyBox);

		// Groupbox for variation details
	
		GroupBoxUnit detailBox = createGroupBoxInGroupBox(modifyBox, null, 3);
		setGridSizeGroupBox(detailBox, 2, 1);
	  	setAnchorGroupBox(detailBox, 13);
	  	addGroupBox(detailBox);

	  	// A single indicator row, shown only when "uH" is non-empty, using IndicatorSelection(2)
	  	// and stored in "Q0". "uG" plays no part on this tab.
	  	if(Clib.strLength(getSimpleData("uH")) > 0) {
			// indicator
	  		LabelFieldUnit ind1 = createLabelFieldInGroupBox(detailBox, "$<indicator:1>");
	  		setAnchorLabelField(ind1, 13);
	  		addLabelField(ind1);

	  		WriteFieldUnit ind1Write = createWriteFieldInGroupBox(detailBox, 3, 1);
	  		keepTrailingSpaceWriteField(ind1Write, true);
	  		setGadgetWriteField(ind1Write, new IndicatorSelection(2));
	  		setExcludeCharsWriteField(ind1Write, "|");
	  		setDatacodeWriteField(ind1Write, "Q0");
	  		addWriteField(ind1Write);

	  		newlineToGroupBox(detailBox);
		}
		
		LabelFieldUnit dataEntry = createLabelFieldInGroupBox(detailBox, "$<D278:u1>");
		setAnchorLabelField(dataEntry, 13);
		addLabelField(dataEntry);
	
		// VerifyAIND checks the search indicator here, bound to "Q1" rather than "Q3" as on the
		// keyword and browse tabs.
		VerifyFieldUnit searchIndEntry = createVerifyFieldInGroupBox(detailBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyAIND", 20);
		setDatacodeVerifyField(searchIndEntry, "Q1");
		addVerifyField(searchIndEntry);
		 
		newlineToGroupBox(detailBox);
		   
		LabelFieldUnit subfielsLabel = createLabelFieldInGroupBox(detailBox, "$<prov_subfields:1>");
		setAnchorLabelField(subfielsLabel, 13);
		addLabelField(subfielsLabel);
		   
		WriteFieldUnit subfieldsEntry = createWriteFieldInGroupBox(detailBox, 30, 60);
		setGadgetWriteField(subfieldsEntry, "Wizards.workflows.Policywfs.Subfields");
		setExcludeCharsWriteField(subfieldsEntry, "|");
		setDatacodeWriteField(subfieldsEntry, "Q2");
		addWriteField(subfieldsEntry);
	
		newlineToGroupBox(detailBox);

		if(Policy.isCatalogPurpose(purpose) || Policy.isCommunityInfoPurpose(purpose)) {
			LabelFieldUnit cascadeLabel = createLabelFieldInGroupBox(detailBox, "$<cascade_subfields:1>");

			setAnchorLabelField(cascadeLabel, 13);
			addLabelField(cascadeLabel);
		      
			WriteFieldUnit cascadeEntry = createWriteFieldInGroupBox(detailBox, 30, 60);
			setGadgetWriteField(cascadeEntry, "Wizards.workflows.Policywfs.CascadeSubfields");
			setExcludeCharsWriteField(cascadeEntry, "|");
			setDatacodeWriteField(cascadeEntry, "Q3");
			addWriteField(cascadeEntry);
			      
			newlineToGroupBox(detailBox);
		}
		
		LabelFieldUnit lead = createLabelFieldInGroupBox(detailBox, "$<leading_article:1>");
		setAnchorLabelField(lead, 13);
		addLabelField(lead);

		VerifyFieldUnit leadEntry;

		if(Policy.isMarcFormat(marc) || Policy.isUnimarcFormat(marc)) {
			leadEntry = createVerifyFieldInGroupBox(detailBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList1", 16);
		}
    	else {
    		leadEntry = createVerifyFieldInGroupBox(detailBox, "FLOW:Wizards.workflows.Verifywfs.VerifyIndicatorList2", 16);
    	}

    	setDatacodeVerifyField(leadEntry, "Q4");
    	addVerifyField(leadEntry);
    	   
    	// As on the browse tab, the buttons precede the combination block.
    	drawVariationButtons(modifyBox);
    	
    	newlineToGroupBox(modifyBox);

    	// The block appears for Catalog or CommunityInfo purposes when the entry is main or
    	// uniform title, and for Authority purposes when the term is authoritative or improper.
    	// Because && binds tighter than ||, the bracketing does not change this. For example, an
    	// Authority purpose with only improperTerm true qualifies, while a Catalog purpose with
    	// neither mainEntry nor uniformTitle does not.
    	if((Policy.isCatalogPurpose(purpose) && (mainEntry || uniformTitle)) || (Policy.isCommunityInfoPurpose(purpose) && (mainEntry || uniformTitle)|| (Policy.isAuthorityPurpose(purpose) && (authoritativeTerm || improperTerm)))) {
    		
    		// One comparator instance serves the entry id and delimiter rows. Each call rereads
    		// the switch "Q6".
    		DisableCombination disableCombination = new DisableCombination();
			
    		// USE column combination as browse index value
			
    		CheckBoxUnit combinationFlag = createCheckBoxInGroupBox(modifyBox, "N");
    		setLabelCheckBox(combinationFlag, "$<browse_index_based_on_entry_combination>");
    		setGridSizeCheckBox(combinationFlag, 3, 1);
    		setDatacodeCheckBox(combinationFlag, "Q6");
    		setTransparentCheckBox(combinationFlag);			
    		addCheckBox(combinationFlag);
			
    		newlineToGroupBox(modifyBox);
			 
    		// The entry id row is limited to Catalog and CommunityInfo, so Authority purposes get
    		// only the switch and the delimiter row. This tab draws no combination subfields or
    		// leading-article rows.
    		if(Policy.isCatalogPurpose(purpose) || Policy.isCommunityInfoPurpose(purpose)) {
    			
    			//Combination entry ID (high-lighted)
    			
    			LabelFieldUnit entryId = createLabelFieldInGroupBox(modifyBox, "$<combine_entry_id:u1>");
                setAnchorLabelField(entryId, 13);
                setGridSizeLabelField(entryId, 2, 1);
                setDisableIfLabelField(entryId, disableCombination);
                addLabelField(entryId);
            
                // Same construction as on the browse tab, but mainEntry and uniformTitle are
                // passed as set, so either can be false here.
                VerifyFieldUnit entryIdEntry = createVerifyFieldInGroupBox(modifyBox, new CombinationEntryIdList(formatName, mainEntry, uniformTitle), 20);
                entryIdEntry.setCacheList(false);
                setDatacodeVerifyField(entryIdEntry, "Q7");
                setDisableIfVerifyField(entryIdEntry, disableCombination);
                setTransparentVerifyField(entryIdEntry);
                addVerifyField(entryIdEntry);
                
                newlineToGroupBox(modifyBox);
    		}
    		
    		// Which subfield delimiter
    		
    		LabelFieldUnit delimiter = createLabelFieldInGroupBox(modifyBox, "$<what_subfield_delimiter:u1>");
    		setAnchorLabelField(delimiter, 13);
    		setDisableIfLabelField(delimiter, disableCombination);
    		setGridSizeLabelField(delimiter, 2, 1);
    		addLabelField(delimiter);
    	
    		// The delimiter row is drawn for all three qualifying purposes and is disabled with
    		// the others while "Q6" is not "Y".
    		VerifyFieldUnit delimiterEntry = createVerifyFieldInGroupBox(modifyBox, "FLOW:Wizards.workflows.Policywfs.CombinationSubfieldList", 3);
    		setDatacodeVerifyField(delimiterEntry, "Q8");
    		setDisableIfVerifyField(delimiterEntry, disableCombination);
    		addVerifyField(delimiterEntry);
    	
    		newlineToGroupBox(modifyBox);
    		
     	} 	   
    }
    
    /**
     * Draws the request entry id on "u8" for Z3950 or Refdb purposes, checked by the RequestENID
     * flow.
     */
    protected void drawRequest() {
       
        // Request entry ID
    	
    	if(isSimpleDataPresent("u8") && (Policy.isZ3950Purpose(purpose) || Policy.isRefdbPurpose(purpose))) {
    		LabelFieldUnit requestLabel = createLabelField("$<request_entry_id:1>");
    		setAnchorLabelField(requestLabel, 13);
			addLabelField(requestLabel);
			  
			VerifyFieldUnit requestEntry = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.RequestENID", 10);
			setDatacodeVerifyField(requestEntry, "u8");
			addVerifyField(requestEntry);
			      
			newline();  
		}
    }
    
    /**
     * Disables the default legal indicator 1 label and field while "uG" is empty. Length 0 is
     * below 1, so it returns true; "0" or a single space has length 1, so the row is enabled.
     */
    private class DisableDefaultLegalIndicator1 implements DisableComparator {
        public boolean disable() {
            return Clib.strLength(getSimpleData("uG")) < 1;
        }
    }
    
    /**
     * Same rule for indicator 2: an empty "uH" disables the "u3" default row, and any
     * one-character value enables it.
     */
    private class DisableDefaultLegalIndicator2 implements DisableComparator {
        public boolean disable() {
            return Clib.strLength(getSimpleData("uH")) < 1;
        }
    }
    
    /**
     * Enables the Rim sort id only when the sorted flag "uk" is "Y"; any other value, including
     * empty, disables it.
     */
    private class DisableRimSortId implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("uk"), "Y");
        }
    }
    
    /**
     * Reads "uf", the display checkbox. It is used by the Rim display id on the basic tab and the
     * Rim display subfields on the display variation tab.
     */
    private class DisableRimDisplayId implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("uf"), "Y");
        }
    }
    
    /**
     * Reads the searchable flag "ul". It is shared by the Rim search id, the user extended info
     * and address search id rows, and the Rim input id row.
     */
    private class DisableRimSearchId implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("ul"), "Y");
        }
    }
    
    /**
     * Enables the relational id row only while the relational flag "um" is "Y".
     */
    private class DisableRelationalId implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("um"), "Y");
        }
    } 
    
    /**
     * Disables the end punctuation "uJ" while the begin punctuation "uI" is empty, so end
     * punctuation can be entered only after a begin value exists.
     */
    private class DisableEndPunctuation implements DisableComparator {
        public boolean disable() {
            return Clib.strLength(getSimpleData("uI")) < 1;
        }
    }
    
}
