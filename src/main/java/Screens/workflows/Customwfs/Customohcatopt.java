/*
 * Builds an options screen for a report in which the p0 report-type choice decides which later
 * controls are usable. The decision is made by a set of DisableComparator inner classes.
 * drawScreen creates those comparators first. Then, only when entry already has a p0 value, it
 * lays out four expandable group boxes: report type, report format, brief options and
 * long/spreadsheet options. Each radio button, checkbox and write field is bound to an entry code.
 * The comparators read the live entry when the platform asks them, not a value captured at draw
 * time, so a control's disabled state follows whatever p0, pJ or pz hold at that moment.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Gets the entry and every layout helper used below from CustomReportScreen; the only drawing done
 * here is in drawScreen.
 */
public class Customohcatopt extends CustomReportScreen
{
	/**
	 * Passes both arguments unchanged to CustomReportScreen and sets up no state of its own.
	 */
	public Customohcatopt(String userrootname, DataList parmslist) 
	{
		super(userrootname, parmslist);
	}
	
	/**
	 * Non-static inner class, so it reads the enclosing screen's entry. It returns true unless pJ
	 * equals "other", which leaves the delimiter write field usable only after the Other: radio
	 * choice is picked; for example, pJ="comma" gives strEqual false, negated to true, so the
	 * field is disabled.
	 */
	class DisableIfOther implements DisableComparator
	{
		public boolean disable()
		{
			return (!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pJ"), "other"));
		}
	}
	
	/**
	 * True only when p0 is "brief". It guards the field labels and almost every checkbox in the
	 * long/spreadsheet box, so those lock while the brief report is chosen.
	 */
	class DisableIfBrief implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief");
		}
	}
	
	/**
	 * True for "long" or "spreadsheet", the two non-brief values the report-type radio offers. For
	 * example, p0="long" makes it true and locks the brief date radio, while p0="brief" makes both
	 * comparisons false and leaves that radio enabled.
	 */
	class DisableIfNotBrief implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long")||
					Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "spreadsheet");
		}
	}
	
	/**
	 * True when p0 is "brief" or "notices"; each call reads p0 from entry afresh.
	 */
	class DisableIfBriefNotices implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief")||
					Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices");
		}
	}

	
	/**
	 * True only when p0 is "notices".
	 */
	class DisableIfNotices implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices");
		}
	}
	
	/**
	 * True only when p0 is "long".
	 */
	class DisableIfLong implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long");
		}
	}
	
	/**
	 * True for "brief" or "long", so a control guarded by it is enabled for "spreadsheet". For
	 * example, p0="spreadsheet" makes both comparisons false, and Call Number and the delimiter
	 * controls become usable.
	 */
	class DisableIfBriefLong implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief")||
					Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long");
		}
	}
	
	/**
	 * Reads pz, the code written by the Plain Text/RTF radio, and disables when it is "normal".
	 */
	class DisableIfPlainText implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal");
		
		}
	}
	
	/**
	 * Mixes two codes: it disables when pz is "normal" or when p0 is "spreadsheet", so either
	 * choice alone is enough.
	 */
	class DisableIfPlainTexts implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal")||
			Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "spreadsheet");
		
		}
	}
	
	/**
	 * True when p2 is "N"; p2 is the code the ISBN checkbox in the long/spreadsheet box writes.
	 */
	class DisableIfOverdues implements DisableComparator
	{
		public boolean disable()
		{
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p2"),"N"));
		}
	}
	
	
	/**
	 * Creates one instance of each comparator up front so several controls can share the same
	 * object; the instances hold no state and only read entry when asked.
	 */
	protected void drawScreen()
	{
		//Disablecomparators
		DisableIfOther ifOther = new DisableIfOther();
		DisableIfBrief ifBrief = new DisableIfBrief();
		DisableIfOverdues ifOverdues = new DisableIfOverdues();
		DisableIfLong ifLong = new DisableIfLong();
		DisableIfNotBrief ifNotBrief = new DisableIfNotBrief();
		DisableIfBriefLong ifBriefLong = new DisableIfBriefLong();
		DisableIfBriefNotices ifBriefNotices = new DisableIfBriefNotices();
		DisableIfPlainText ifPlainText = new DisableIfPlainText();
		DisableIfPlainTexts ifPlainTexts = new DisableIfPlainTexts();
		
		// When p0 is absent the method adds no controls at all, so every section below depends on
		// p0 already being in entry.
		if (isEntryDataPresent(entry, "p0"))
		{
			//SECTION 1 - Report Type-----------------------------------------------//
			GroupBoxUnit grpReportType = createGroupBox("Report Type", 0);
			setGridSizeGroupBox(grpReportType, 2, 1);
			setExpandableGroupBox(grpReportType);
			addGroupBox(grpReportType);

			    GroupBoxUnit grpReportType1 = createGroupBoxInGroupBox(grpReportType, null, 3);
				setGridSizeGroupBox(grpReportType1, 2, 1);
				addGroupBox(grpReportType1);
				
				// Options are Label;code pairs separated by '|', with "brief" as the default. The
				// next call makes the choice land in p0, which every p0-reading comparator then
				// sees.
				RadioButtonUnit radCodePref = createRadioButtonInGroupBox(grpReportType1, "Brief;brief|Long;long|Spreadsheet;spreadsheet", "brief", true);
		        setEntryCodeRadioButton(radCodePref, entry, "p0");
		        setTransparentRadioButton(radCodePref);
		        addRadioButton(radCodePref);
		        
			//SECTION 2 - Report Format-----------------------------------------------//
		        			
			newline();

			GroupBoxUnit grpReportformat = createGroupBox("Report Format", 0);
			setGridSizeGroupBox(grpReportformat, 2, 1);
			setExpandableGroupBox(grpReportformat);
			addGroupBox(grpReportformat);

			    GroupBoxUnit grpReportformat1 = createGroupBoxInGroupBox(grpReportformat, null, 3);
				setGridSizeGroupBox(grpReportformat1, 2, 1);
				addGroupBox(grpReportformat1);
				
		        // Reassigning radCodePref only repoints the local variable, because the earlier
		        // unit was already passed to addRadioButton. This unit writes pz and defaults to
		        // rtf.
		        radCodePref = createRadioButtonInGroupBox(grpReportformat1, "Plain Text;normal|RTF;rtf|", "rtf", true);
		        setEntryCodeRadioButton(radCodePref, entry, "pz");
		        setTransparentRadioButton(radCodePref);
		        addRadioButton(radCodePref);
		        
		        // Starts a new row inside the inner format box so each format radio group sits on
		        // its own line.
		        newlineToGroupBox(grpReportformat1);
		        
		        // Writes px and defaults to landscape. Like the other two format radios, it has no
		        // disable rule, so it stays usable for every report type.
		        RadioButtonUnit radCodePrefa = createRadioButtonInGroupBox(grpReportformat1, "Portrait;portrait|Landscape;landscape|", "landscape", true);
		        setEntryCodeRadioButton(radCodePrefa, entry, "px");
		        setTransparentRadioButton(radCodePrefa);
		        addRadioButton(radCodePrefa);
		        
		        newlineToGroupBox(grpReportformat1);
		        
		        
		        
		        // Writes py and defaults to normal.
		        RadioButtonUnit radCodePrefb = createRadioButtonInGroupBox(grpReportformat1, "Normal;normal|Condensed;condensed|", "normal", true);
		        setEntryCodeRadioButton(radCodePrefb, entry, "py");
		        setTransparentRadioButton(radCodePrefb);
		        addRadioButton(radCodePrefb);
		        
		    //SECTION 3 - Brief Options-----------------------------------------------//
		        			
		newline();

		GroupBoxUnit grpbrief = createGroupBox("Brief Options", 0);
		setGridSizeGroupBox(grpbrief, 2, 1);
		setExpandableGroupBox(grpbrief);
		addGroupBox(grpbrief);

		    GroupBoxUnit grpbrief1 = createGroupBoxInGroupBox(grpbrief, null, 3);
			setGridSizeGroupBox(grpbrief1, 2, 1);
			addGroupBox(grpbrief1);
			
	        // Date choices for the brief report, stored in p1 with itmcdate as the default.
	        // ifNotBrief locks this radio when p0 is long or spreadsheet.
	        radCodePref = createRadioButtonInGroupBox(grpbrief1, "No Date;nodate|Bib date created;bibcdate|Bib date modified; bibmdate|Item date created;itmcdate|Activity date;itmadate|Checkout Date;itmckdate|Inventoried;itmidate|Publication Year;pubyear", "itmcdate", false);
	        setEntryCodeRadioButton(radCodePref, entry, "p1");
	        setTransparentRadioButton(radCodePref);
	        setDisableIfRadioButton(radCodePref, ifNotBrief);
	        addRadioButton(radCodePref);
	        
	 //SECTION 4 - Long/Spreadsheet Options-----------------------------------------------//
            			
		newline();

		// Every control in this box is gated by p0 through ifBrief or ifBriefLong. With p0="long",
		// ifBrief is false, so the field checkboxes are enabled, while ifBriefLong is true, so
		// Call Number and the delimiter controls stay locked. With p0="spreadsheet", all of them
		// are enabled.
		GroupBoxUnit grpBriefLoptions = createGroupBox("Long/Spreadsheet Options", 0);
		setGridSizeGroupBox(grpBriefLoptions, 2, 1);
		setExpandableGroupBox(grpBriefLoptions);
		addGroupBox(grpBriefLoptions);
			
			// The label gets the same ifBrief rule as the checkboxes beneath it, so the heading
			// greys out together with them.
			LabelFieldUnit labelbiblio = createLabelFieldInGroupBox(grpBriefLoptions,"Bibliographic Field Selections:");
			setAnchorLabelField(labelbiblio, 17);
			setDisableIfLabelField(labelbiblio, ifBrief);
			addLabelField(labelbiblio);
			
			newlineToGroupBox(grpBriefLoptions);
	        
            GroupBoxUnit grpBriefLoptions2 = createGroupBoxInGroupBox(grpBriefLoptions, null, 3);
    		setGridSizeGroupBox(grpBriefLoptions2, 2, 1);
    		addGroupBox(grpBriefLoptions2);
			
	        // Each checkbox writes its own entry code; this one starts from "N" and writes p2, the
	        // same code DisableIfOverdues reads.
	        CheckBoxUnit chkBoxfb = createCheckBoxInGroupBox(grpBriefLoptions2, "N");
	        setLabelCheckBox(chkBoxfb, "ISBN");
	        setEntryCodeCheckBox(chkBoxfb, entry, "p2");
	        setDisableIfCheckBox(chkBoxfb, ifBrief);
	        addCheckBox(chkBoxfb);
	        
	        // chkBoxfb and chkBoxfb1 alternate and are each reassigned only after addCheckBox has
	        // taken the previous unit.
	        CheckBoxUnit chkBoxfb1 = createCheckBoxInGroupBox(grpBriefLoptions2, "N");
	        setLabelCheckBox(chkBoxfb1, "Publisher");
	        setEntryCodeCheckBox(chkBoxfb1, entry, "p3");
	        setDisableIfCheckBox(chkBoxfb1, ifBrief);
	        addCheckBox(chkBoxfb1);
	        
	        newlineToGroupBox(grpBriefLoptions2);
	        
	        // This Creation Date writes p4; the Creation Date in the other-fields box writes pA,
	        // so the two are independent values.
	        chkBoxfb = createCheckBoxInGroupBox(grpBriefLoptions2, "N");
	        setLabelCheckBox(chkBoxfb, "Creation Date");
	        setEntryCodeCheckBox(chkBoxfb, entry, "p4");
	        setDisableIfCheckBox(chkBoxfb, ifBrief);
	        addCheckBox(chkBoxfb);
	        
	        chkBoxfb1 = createCheckBoxInGroupBox(grpBriefLoptions2, "N");
	        setLabelCheckBox(chkBoxfb1, "Modification Date");
	        setEntryCodeCheckBox(chkBoxfb1, entry, "p5");
	        setDisableIfCheckBox(chkBoxfb1, ifBrief);
	        addCheckBox(chkBoxfb1);
	        
	        // This newline is applied to the outer box, so the next label goes below the whole
	        // inner box rather than into its grid.
	        newlineToGroupBox(grpBriefLoptions);
	        
	        LabelFieldUnit labelother = createLabelFieldInGroupBox(grpBriefLoptions,"Other Field Selections:");
			setAnchorLabelField(labelother, 17);
			setDisableIfLabelField(labelother, ifBrief);
			addLabelField(labelother);
			
			newlineToGroupBox(grpBriefLoptions);
	        
            GroupBoxUnit grpBriefLoptions3 = createGroupBoxInGroupBox(grpBriefLoptions, null, 3);
    		setGridSizeGroupBox(grpBriefLoptions3, 2, 1);
    		addGroupBox(grpBriefLoptions3);
			
	        // The newlineToGroupBox calls lay the other-field checkboxes out three per row; most
	        // start from "Y", and the three note fields start from "N".
	        CheckBoxUnit chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Barcode");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pF");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        CheckBoxUnit chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Call Number");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pG");
	        // Unlike its neighbours, Call Number uses ifBriefLong, so it is enabled only when p0
	        // is neither brief nor long, such as spreadsheet.
	        setDisableIfCheckBox(chkBoxfc1, ifBriefLong);
	        addCheckBox(chkBoxfc1);
	        
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Status");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pH");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        newlineToGroupBox(grpBriefLoptions3);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Title");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pI");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Item Group");
	        setEntryCodeCheckBox(chkBoxfc, entry, "p6");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Material Type");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "p7");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        newlineToGroupBox(grpBriefLoptions3);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Funding Source");
	        setEntryCodeCheckBox(chkBoxfc, entry, "p8");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Creation Date");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pA");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Inventory date");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pB");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        newlineToGroupBox(grpBriefLoptions3);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "N");
	        setLabelCheckBox(chkBoxfc1, "Circ Notes");
	        // ph, pi and pj are lowercase codes, separate from the uppercase pH, pI and pJ used
	        // for Status, Title and the delimiter; changing the case would bind the checkbox to a
	        // different field.
	        setEntryCodeCheckBox(chkBoxfc1, entry, "ph");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "N");
	        setLabelCheckBox(chkBoxfc, "Public Notes");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pi");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "N");
	        setLabelCheckBox(chkBoxfc1, "Staff Notes");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pj");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        newlineToGroupBox(grpBriefLoptions3);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Last Activity Date");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pC");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Last Checkout Date");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pD");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Total Number of Checkouts");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pE");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);	        
	        
	        newlineToGroupBox(grpBriefLoptions3);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Author");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pL");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Price");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pM");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Library");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pN");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        newlineToGroupBox(grpBriefLoptions3);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "User");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pO");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        chkBoxfc1 = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc1, "Inhouse Checkouts");
	        setEntryCodeCheckBox(chkBoxfc1, entry, "pP");
	        setDisableIfCheckBox(chkBoxfc1, ifBrief);
	        addCheckBox(chkBoxfc1);
	        
	        chkBoxfc = createCheckBoxInGroupBox(grpBriefLoptions3, "Y");
	        setLabelCheckBox(chkBoxfc, "Pub. Year");
	        setEntryCodeCheckBox(chkBoxfc, entry, "pQ");
	        setDisableIfCheckBox(chkBoxfc, ifBrief);
	        addCheckBox(chkBoxfc);
	        
	        newlineToGroupBox(grpBriefLoptions);
	        
		        LabelFieldUnit labelspread = createLabelFieldInGroupBox(grpBriefLoptions,"Spreadsheet Delimiter Selection:");
				setAnchorLabelField(labelspread, 17);
				// Shares ifBriefLong with the delimiter radio below it, so the heading and the
				// choices grey out together.
				setDisableIfLabelField(labelspread, ifBriefLong);
				addLabelField(labelspread);
			
			newlineToGroupBox(grpBriefLoptions);
	        
            GroupBoxUnit grpBriefLoptions4 = createGroupBoxInGroupBox(grpBriefLoptions, null, 3);
    		setGridSizeGroupBox(grpBriefLoptions4, 2, 1);
    		addGroupBox(grpBriefLoptions4);
			
            // Writes pJ with comma as the default; pJ is what DisableIfOther reads to decide on
            // the write field next to it.
            RadioButtonUnit radspread = createRadioButtonInGroupBox(grpBriefLoptions4, "Comma;comma|Tab;tab|Pipe;pipe|Other:;other", "comma", true);
	        setEntryCodeRadioButton(radspread, entry, "pJ");
	        setTransparentRadioButton(radspread);
	        setDisableIfRadioButton(radspread, ifBriefLong);
	        addRadioButton(radspread);
	        
	        // Bound to pK through setDatacodeWriteField, which, unlike the other bindings here,
	        // takes no entry argument. It checks only pJ, so if pJ is "other" and p0 is "long",
	        // the write field stays enabled while the radio beside it is disabled.
	        WriteFieldUnit wfIncreaseThreshold = createWriteFieldInGroupBox(grpBriefLoptions4,3 ,3);
	        setDatacodeWriteField(wfIncreaseThreshold, "pK");
	        setDisableIfWriteField(wfIncreaseThreshold, ifOther);
	        addWriteField(wfIncreaseThreshold);
	 //END-----------------------------------------------//
	        
		}
	
	}
}
