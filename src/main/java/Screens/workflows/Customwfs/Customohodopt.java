/*
 * Builds the options form for a custom report screen and binds each control to a key in the
 * screen's entry data, such as p0, pz or pV, so choices are read from and written to that entry.
 * The report-type radio group on p0 is the main switch. Most other controls get one of the inner
 * DisableComparator classes, whose disable() reads the current p0, pz or pV value from entry each
 * time it is called. The format choice in pz governs the orientation and density groups, and the
 * delimiter choice in pV governs the free-text delimiter field. drawScreen lays out nothing unless
 * entry already holds p0; otherwise it builds each section in turn as an outer group box holding
 * one inner box, where controls are created, configured and then added.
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
 * Adds only layout and enablement rules to CustomReportScreen; the entry object every comparator
 * and binding reads is inherited from that class.
 */
public class Customohodopt extends CustomReportScreen  
{
 	/**
 	 * Hands the screen name and data list to CustomReportScreen unchanged; all controls are built
 	 * later in drawScreen.
 	 */
 	public Customohodopt(String scrName, DataList data)
	{
		super(scrName, data);
  	}   	
	

    /**
     * Returns true when p0 is brief or long, so a control given this test is left open only for
     * notices, spreadsheet or any other p0 value; the patron address and homeschool check boxes
     * use it.
     */
    class DisableIfBriefLong implements DisableComparator
    {
        public boolean disable()
        {    	
        	// p0 is fetched from the enclosing screen's entry on every call rather than cached, so
        	// the answer always follows the current report-type selection.
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * True only when pz holds normal, the value stored by the Plain Text format button; it gates
     * the Normal/Condensed group, so that group is open only for RTF output.
     */
    class DisableIfPlainText implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * True for brief or notices, leaving the control open for long and spreadsheet reports; most
     * item, date and patron name/ID columns in Field Selection use it.
     */
    class DisableIfBriefNotices implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * Combines both radio groups: true when the format is plain text, or when the report is
     * notices in RTF. Example: p0 long, pz rtf gives false and false, so false; p0 notices, pz rtf
     * makes the second clause true, so true.
     */
    class DisableIfNoticesRTF implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal")
        			|| (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices") && Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "rtf")))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * True only for a brief report, so the control stays open for long, notices and spreadsheet.
     */
    class DisableIfBrief implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * True only when p0 is long.
     */
    class DisableIfLong implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * True only when p0 is notices; Total Book Values and Start New Page on Sort Key use it.
     */
    class DisableIfNotices implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * Reads p2, the key the Overdues check box writes, and returns true when it holds N.
     */
    class DisableIfOverdues implements DisableComparator
    {
        public boolean disable()
        {	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p2"), "N"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * Names the three other report types rather than testing for notices, so it returns false for
     * notices and also for any p0 value outside brief, long and spreadsheet. Example: p0 notices
     * makes all three strEqual calls fail, giving false.
     */
    class DisableIfNotNotices implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long")
        	|| Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "spreadsheet"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * Same pattern as DisableIfNotNotices: false for spreadsheet and for any p0 value not listed;
     * it gates the delimiter radio group.
     */
    class DisableIfNotSpreadsheet implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long")
        	|| Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * True for brief or spreadsheet, so the four message lines stay open for long and notices, the
     * two report types named in that box's title.
     */
    class DisableIfBS implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "spreadsheet"))
        		return(true);
        	else
        		return(false);
        }
    }
    
    /**
     * The branches are reversed compared with the other comparators: it returns false only when pV
     * is other, so the custom delimiter field is open for that choice alone.
     */
    class DisableIfOther implements DisableComparator
    {
        public boolean disable()
        {    	
        	if (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pV"), "other"))
        		return(false);
        	else
        		return(true);
        }
    }
    

 
    /**
     * Builds the whole form in a fixed order of sections: report type, format, user ID, general
     * options, print options, message, field selection, email and delimiter. Within each inner box
     * a control is created, bound to its entry key, optionally given a comparator, then added, and
     * newlineToGroupBox starts the next row; newline() after a section moves on to the next box.
     * Every comparator reads live entry values, so the enablement shown tracks radio changes
     * without redrawing.
     */
    protected void drawScreen()
    {
    	// One instance of each comparator is made up front and handed to every control needing
    	// that rule; the comparators have no fields and only read entry when asked, so one
    	// instance serves many controls.
    	DisableIfBS disableifBS = new DisableIfBS();
    	DisableIfBrief disableifBrief = new DisableIfBrief();
    	DisableIfOverdues disableifOverdues = new DisableIfOverdues();
    	DisableIfLong disableifLong = new DisableIfLong();
    	DisableIfNotices disableifNotices = new DisableIfNotices();
    	DisableIfBriefLong disableifBriefLong = new DisableIfBriefLong();
    	DisableIfBriefNotices disableifBriefNotices = new DisableIfBriefNotices();
    	DisableIfPlainText disableifPlainText = new DisableIfPlainText();
    	DisableIfNoticesRTF disableifNoticesRTF = new DisableIfNoticesRTF();
    	DisableIfNotSpreadsheet disableifNotSpreadsheet = new DisableIfNotSpreadsheet();
    	DisableIfOther disableifOther = new DisableIfOther();
    	DisableIfNotNotices disableifNotNotices = new DisableIfNotNotices();
    	// With no p0 value in entry the method adds nothing, leaving the screen empty; the
    	// comparators above are still created in that case.
    	if (isEntryDataPresent(entry,"p0") )
    	{   // ************************ REPORT TYPE ************************
    		GroupBoxUnit groupbox1 = createGroupBox("Report Type", 0);
    		setGridSizeGroupBox(groupbox1,2,1);
    		setExpandableGroupBox(groupbox1);
    		addGroupBox(groupbox1);
    		    		
    		GroupBoxUnit groupbox2 = createGroupBoxInGroupBox(groupbox1,null,3);
    		setGridSizeGroupBox(groupbox2,2,1);
    		addGroupBox(groupbox2);
    		
    		// Each option is written label;value and options are split by |. The stored values
    		// brief, long, notices and spreadsheet are the exact strings every comparator compares
    		// p0 against, so renaming one here means changing every matching strEqual above.
    		RadioButtonUnit radiobutton = createRadioButtonInGroupBox(groupbox2,
    				"Brief;brief|Long;long|Notices;notices|Spreadsheet;spreadsheet", "brief", true);
    		setEntryCodeRadioButton(radiobutton,entry,"p0");
    		setTransparentRadioButton(radiobutton);
    		addRadioButton(radiobutton);
    		newline();
    		
    		// ************************ REPORT FORMAT ************************
    		GroupBoxUnit groupbox11 = createGroupBox("Report Format", 0);
    		setGridSizeGroupBox(groupbox11,2,1);
    		setExpandableGroupBox(groupbox11);
    		addGroupBox(groupbox11);
    		    		
    		GroupBoxUnit groupbox12 = createGroupBoxInGroupBox(groupbox11,null,3);
    		setGridSizeGroupBox(groupbox12,2,1);
    		addGroupBox(groupbox12);
    		    		
    		// The values normal and rtf stored in pz are what DisableIfPlainText and
    		// DisableIfNoticesRTF test. py below also stores normal, but the comparators only ever
    		// read it from pz.
    		RadioButtonUnit radiobutton11 = createRadioButtonInGroupBox(groupbox12,"Plain Text;normal|RTF;rtf|","normal", true);
      		setEntryCodeRadioButton(radiobutton11,entry,"pz");
      		setTransparentRadioButton(radiobutton11);
      		addRadioButton(radiobutton11);
    		
    		newlineToGroupBox(groupbox12);   		    		
    		RadioButtonUnit radiobutton12 = createRadioButtonInGroupBox(groupbox12,"Portrait;portrait|Landscape;landscape|","portrait", true);
    		setEntryCodeRadioButton(radiobutton12,entry,"px");
    		setTransparentRadioButton(radiobutton12);
    		// px is open only for RTF output on a report that is not notices. Example: p0 brief,
    		// pz rtf enables it; p0 notices, pz rtf or any p0 with pz normal disables it.
    		setDisableIfRadioButton(radiobutton12,disableifNoticesRTF);
    		addRadioButton(radiobutton12);
    		
    		newlineToGroupBox(groupbox12);
    		RadioButtonUnit radiobutton13 = createRadioButtonInGroupBox(groupbox12,"Normal;normal|Condensed;condensed|","normal", true);
    		setEntryCodeRadioButton(radiobutton13,entry,"py");
    		setTransparentRadioButton(radiobutton13);
    		// Condensed versus normal density applies only when pz is rtf, whatever the report
    		// type.
    		setDisableIfRadioButton(radiobutton13, disableifPlainText);
    		addRadioButton(radiobutton13);
    		newline();
    		
    		// ************************ ID TYPE ************************
    		GroupBoxUnit groupbox21 = createGroupBox("User ID Selection", 0);
    		setGridSizeGroupBox(groupbox21,2,1);
    		setExpandableGroupBox(groupbox21);
    		addGroupBox(groupbox21);
    		    		
    		GroupBoxUnit groupbox22 = createGroupBoxInGroupBox(groupbox21,null,3);
    		setGridSizeGroupBox(groupbox22,2,1);
    		addGroupBox(groupbox22);
    		
    		// pi stores id or altid and has no disable test, so it applies to every report type.
    		RadioButtonUnit radiobutton21 = createRadioButtonInGroupBox(groupbox22,"ID;id|Alt-ID;altid|","id", true);
      		setEntryCodeRadioButton(radiobutton21,entry,"pi");
      		setTransparentRadioButton(radiobutton21);
      		addRadioButton(radiobutton21);
    		newline();
    		
    		// ************************ GENERAL OPTIONS ************************
    		GroupBoxUnit groupbox31 = createGroupBox("General Options", 0);
    		setGridSizeGroupBox(groupbox31,2,1);
    		setExpandableGroupBox(groupbox31);
    		addGroupBox(groupbox31);
    		
    		GroupBoxUnit groupbox32 = createGroupBoxInGroupBox(groupbox31,null,3);
    		setGridSizeGroupBox(groupbox32 ,2,1);
    		addGroupBox(groupbox32);        	
        	
        	// Two check boxes per row. The ones given no setDisableIf call here (p2, p3, pW, p5,
        	// pX, pZ) apply to every report type.
        	CheckBoxUnit checkbox301 = createCheckBoxInGroupBox(groupbox32, "Y");
        	setLabelCheckBox(checkbox301, "Overdues");
        	setEntryCodeCheckBox(checkbox301, entry, "p2");
        	addCheckBox(checkbox301);
        	
        	CheckBoxUnit checkbox302 = createCheckBoxInGroupBox(groupbox32, "Y");
        	setLabelCheckBox(checkbox302, "Unpaid Bills");
        	setEntryCodeCheckBox(checkbox302, entry, "p3");
        	addCheckBox(checkbox302);
        	

        	newlineToGroupBox(groupbox32);
        	
        	CheckBoxUnit checkbox303 = createCheckBoxInGroupBox(groupbox32,"Y");
        	setLabelCheckBox(checkbox303, "HIDE Inactive Transactions");
        	setEntryCodeCheckBox(checkbox303, entry, "pW");
        	addCheckBox(checkbox303);
        	
        	CheckBoxUnit checkbox304 = createCheckBoxInGroupBox(groupbox32,"Y");
        	setLabelCheckBox(checkbox304, "Total Bills and Charges");
        	setEntryCodeCheckBox(checkbox304, entry, "p5");
        	addCheckBox(checkbox304);
        	
        	newlineToGroupBox(groupbox32);
        	
        	CheckBoxUnit checkbox305 = createCheckBoxInGroupBox(groupbox32,"N");
        	setLabelCheckBox(checkbox305, "HIDE Active Transactions");
        	setEntryCodeCheckBox(checkbox305,entry,"pX");
        	addCheckBox(checkbox305);
        	
        	CheckBoxUnit checkbox306 = createCheckBoxInGroupBox(groupbox32,"N");
        	setLabelCheckBox(checkbox306, "Total Book Values");
        	setEntryCodeCheckBox(checkbox306,entry,"pY");
        	// Total Book Values is closed only for notices, so it shows for brief, long and
        	// spreadsheet.
        	setDisableIfCheckBox(checkbox306,disableifNotices);
        	addCheckBox(checkbox306);
        	
        	newlineToGroupBox(groupbox32);
        	
        	CheckBoxUnit checkbox307 = createCheckBoxInGroupBox(groupbox32, "Y");
        	setLabelCheckBox(checkbox307, "HIDE Historical Transactions");
        	setEntryCodeCheckBox(checkbox307,entry,"pZ");
        	addCheckBox(checkbox307);
        	
        	CheckBoxUnit checkbox308 = createCheckBoxInGroupBox(groupbox32, "Y");
        	setLabelCheckBox(checkbox308, "Start New Page on Sort Key");
        	// Here the disable test is set before the entry binding; both calls still come before
        	// addCheckBox, as for every control in this method.
        	setDisableIfCheckBox(checkbox308,disableifNotices);
        	setEntryCodeCheckBox(checkbox308,entry,"p4");
        	addCheckBox(checkbox308);
        	
        	newlineToGroupBox(groupbox32);
        	
        	CheckBoxUnit checkbox309 = createCheckBoxInGroupBox(groupbox32, "N");
        	setLabelCheckBox(checkbox309, "Two Notices per Page");
        	setEntryCodeCheckBox(checkbox309,entry,"p6");
        	// Two Notices per Page is the reverse case: open for notices and closed for brief,
        	// long and spreadsheet.
        	setDisableIfCheckBox(checkbox309,disableifNotNotices);
        	addCheckBox(checkbox309);
        	
        	CheckBoxUnit checkbox310 = createCheckBoxInGroupBox(groupbox32, "Y");
        	setLabelCheckBox(checkbox310, "Show default Late Fee/Fine Message");
        	setEntryCodeCheckBox(checkbox310,entry,"ph");
        	// The default late fee message is offered for every report type except brief.
        	setDisableIfCheckBox(checkbox310,disableifBrief);
        	addCheckBox(checkbox310);
        	
        	newlineToGroupBox(groupbox32);
        	newline();
    			
    		// ************************ PRINT OPTIONS ************************
    		GroupBoxUnit groupbox41 = createGroupBox("Print Options", 0);
    		setGridSizeGroupBox(groupbox41,5,1);
    		setExpandableGroupBox(groupbox41);
    		addGroupBox(groupbox41);
    		
    		GroupBoxUnit groupbox42 = createGroupBoxInGroupBox(groupbox41,null,3);
    		setGridSizeGroupBox(groupbox42,2,1);
    		addGroupBox(groupbox42);        	

    		RadioButtonUnit radiobutton421 = createRadioButtonInGroupBox(groupbox42,"PC;pc|Mac;mac","pc", true);
    		setEntryCodeRadioButton(radiobutton421,entry,"pf");
    		setTransparentRadioButton(radiobutton421);
    		// The PC/Mac choice shares the notices-only rule, so for brief, long and spreadsheet
    		// it is disabled.
    		setDisableIfRadioButton(radiobutton421,disableifNotNotices);
    		addRadioButton(radiobutton421);
    		
    		newlineToGroupBox(groupbox41);
    		newline();
    		
    		// ************************ MESSAGE ************************
    		GroupBoxUnit groupbox51 = createGroupBox("Message (Notices and Long Report)", 0);
    		setGridSizeGroupBox(groupbox51,5,1);
    		setExpandableGroupBox(groupbox51);
    		addGroupBox(groupbox51);

    		GroupBoxUnit groupbox52 = createGroupBoxInGroupBox(groupbox51,null,3);
    		setGridSizeGroupBox(groupbox52,2,1);
    		addGroupBox(groupbox52); 
    		   
    		// Four message lines bound to p8, p9, pA and pB all share DisableIfBS, and each is
    		// followed by newlineToGroupBox so they stack one per row.
    		WriteFieldUnit writefield51 = createWriteFieldInGroupBox(groupbox52, 75, 75);
    		setEntryCodeWriteField(writefield51,entry,"p8");
    		setDisableIfWriteField(writefield51,disableifBS);
    		addWriteField(writefield51);   		
    		newlineToGroupBox(groupbox52);
    		
    		WriteFieldUnit writefield52 = createWriteFieldInGroupBox(groupbox52, 75, 75);
    		setEntryCodeWriteField(writefield52,entry,"p9");
    		setDisableIfWriteField(writefield52,disableifBS);
    		addWriteField(writefield52);        	    		    	
    		newlineToGroupBox(groupbox52);
    		
    		WriteFieldUnit writefield53 = createWriteFieldInGroupBox(groupbox52, 75, 75);
    		setEntryCodeWriteField(writefield53,entry,"pA");
    		setDisableIfWriteField(writefield53,disableifBS);
    		addWriteField(writefield53);        	
    		newlineToGroupBox(groupbox52);
    		
    		WriteFieldUnit writefield54 = createWriteFieldInGroupBox(groupbox52, 75, 75);
    		setEntryCodeWriteField(writefield54,entry,"pB");
    		setDisableIfWriteField(writefield54,disableifBS);
    		addWriteField(writefield54);        	
    		newlineToGroupBox(groupbox52);
    		
    		newline();
    		
    		// ************************ FIELD SELECTION ************************
    		GroupBoxUnit groupbox61 = createGroupBox("Field Selection", 0);
    		setGridSizeGroupBox(groupbox61,2,1);
    		setExpandableGroupBox(groupbox61);
    		addGroupBox(groupbox61);
    		
    		GroupBoxUnit groupbox62 = createGroupBoxInGroupBox(groupbox61,null,3);
    		setGridSizeGroupBox(groupbox62,2,1);
    		addGroupBox(groupbox62);       	
    			
        	// Three check boxes per row. The rule each gets decides which report types offer it:
        	// DisableIfBriefNotices leaves it for long and spreadsheet, DisableIfBrief for every
        	// type but brief, DisableIfBriefLong for notices and spreadsheet, and
        	// DisableIfNotNotices for notices only.
        	CheckBoxUnit checkbox601 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox601, "Item:  Title");
        	setEntryCodeCheckBox(checkbox601,entry,"pC");
        	setDisableIfCheckBox(checkbox601,disableifBriefNotices);
        	addCheckBox(checkbox601);
        	
        	CheckBoxUnit checkbox602 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox602, "Date: Checkout");
        	setEntryCodeCheckBox(checkbox602,entry,"pM");
        	setDisableIfCheckBox(checkbox602,disableifBriefNotices);
        	addCheckBox(checkbox602);
        	
        	CheckBoxUnit checkbox603 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox603, "Patron:  Room");
        	setEntryCodeCheckBox(checkbox603,entry,"pJ");
        	// Patron room, teacher, program and grade use DisableIfBrief rather than
        	// DisableIfBriefNotices, so unlike the item and date columns they remain available on
        	// notices.
        	setDisableIfCheckBox(checkbox603,disableifBrief);
        	addCheckBox(checkbox603);
        	
        	newlineToGroupBox(groupbox62);
        	
        	CheckBoxUnit checkbox604 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox604, "Item:  Barcode Number");
        	setEntryCodeCheckBox(checkbox604,entry,"pE");
        	setDisableIfCheckBox(checkbox604,disableifBriefNotices);
        	addCheckBox(checkbox604);
        	
        	CheckBoxUnit checkbox605 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox605, "Date: Returned");
        	setEntryCodeCheckBox(checkbox605,entry,"pN");
        	setDisableIfCheckBox(checkbox605,disableifBriefNotices);
        	addCheckBox(checkbox605);
        	
        	CheckBoxUnit checkbox606 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox606, "Patron:  Teacher");
        	setEntryCodeCheckBox(checkbox606,entry,"pI");
        	setDisableIfCheckBox(checkbox606,disableifBrief);
        	addCheckBox(checkbox606);
        	
        	newlineToGroupBox(groupbox62);
        	
        	CheckBoxUnit checkbox607 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox607, "Item:  Callnum");
        	setEntryCodeCheckBox(checkbox607,entry,"pD");
        	setDisableIfCheckBox(checkbox607,disableifBriefNotices);
        	addCheckBox(checkbox607);
        	
        	CheckBoxUnit checkbox608 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox608, "Date: Due");
        	setEntryCodeCheckBox(checkbox608,entry,"pO");
        	setDisableIfCheckBox(checkbox608,disableifBriefNotices);
        	addCheckBox(checkbox608);
        	
        	CheckBoxUnit checkbox609 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox609, "Patron:  Program");
        	setEntryCodeCheckBox(checkbox609,entry,"pK");
        	setDisableIfCheckBox(checkbox609,disableifBrief);
        	addCheckBox(checkbox609);
        	
        	newlineToGroupBox(groupbox62);
        	
        	CheckBoxUnit checkbox610 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox610, "Item:  Author");
        	setEntryCodeCheckBox(checkbox610,entry,"pL");
        	setDisableIfCheckBox(checkbox610,disableifBriefNotices);
        	addCheckBox(checkbox610);
        	
        	CheckBoxUnit checkbox611 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox611, "Date: Notice Date");
        	setEntryCodeCheckBox(checkbox611,entry,"pS");
        	// Notice Date is the one field-selection box gated by DisableIfNotNotices, so only a
        	// notices report offers it.
        	setDisableIfCheckBox(checkbox611,disableifNotNotices);
        	addCheckBox(checkbox611);
        	
        	CheckBoxUnit checkbox612 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox612, "Patron:  Grade");
        	setEntryCodeCheckBox(checkbox612,entry,"pR");
        	setDisableIfCheckBox(checkbox612,disableifBrief);
        	addCheckBox(checkbox612);
        	
        	newlineToGroupBox(groupbox62);
        	
        	CheckBoxUnit checkbox613 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox613, "Item:  Estimated Fines");
        	setEntryCodeCheckBox(checkbox613,entry,"pQ");
        	// Estimated Fines and Price follow the patron-detail rule (closed for brief only), not
        	// the rule of the other item columns.
        	setDisableIfCheckBox(checkbox613,disableifBrief);
        	addCheckBox(checkbox613);
        	
        	CheckBoxUnit checkbox614 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox614, "Patron:  Name");
        	setEntryCodeCheckBox(checkbox614,entry,"pH");
        	setDisableIfCheckBox(checkbox614,disableifBriefNotices);
        	addCheckBox(checkbox614);
        	
        	CheckBoxUnit checkbox615 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox615, "Patron:  Address");
        	setEntryCodeCheckBox(checkbox615,entry,"pT");
        	// Address and Homeschool are open only for notices and spreadsheet, since
        	// DisableIfBriefLong closes them for brief and long.
        	setDisableIfCheckBox(checkbox615,disableifBriefLong);
        	addCheckBox(checkbox615);
        	
        	newlineToGroupBox(groupbox62);
        	
        	CheckBoxUnit checkbox616 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox616, "Item:  Price");
        	setEntryCodeCheckBox(checkbox616,entry,"p1");
        	setDisableIfCheckBox(checkbox616,disableifBrief);
        	addCheckBox(checkbox616);
        	
        	CheckBoxUnit checkbox617 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox617, "Patron:  ID/Alt-ID");
        	setEntryCodeCheckBox(checkbox617,entry,"pP");
        	setDisableIfCheckBox(checkbox617,disableifBriefNotices);
        	addCheckBox(checkbox617);
        	
        	CheckBoxUnit checkbox618 = createCheckBoxInGroupBox(groupbox62, "Y");
        	setLabelCheckBox(checkbox618, "Patron:  Homeschool");
        	setEntryCodeCheckBox(checkbox618,entry,"pU");
        	setDisableIfCheckBox(checkbox618,disableifBriefLong);
        	addCheckBox(checkbox618);
        	
        	newline();
        	// ************************ EMAIL ************************
        	GroupBoxUnit groupbox71 = createGroupBox("Email Notices", 0);
        	setGridSizeGroupBox(groupbox71 ,2,1);
        	setExpandableGroupBox(groupbox71);
        	addGroupBox(groupbox71);
        	
        	GroupBoxUnit groupbox72 = createGroupBoxInGroupBox(groupbox71,null,3);
        	setGridSizeGroupBox(groupbox72 ,2,1);
        	addGroupBox(groupbox72);  
        	
        	newlineToGroupBox(groupbox72);
        	
        	// Each caption and its input both get DisableIfNotNotices so they switch together, and
        	// both are given the same anchor value.
        	LabelFieldUnit labelfield71 = createLabelFieldInGroupBox(groupbox72, "Subject Line (Default: Library Notice):");
        	setDisableIfLabelField(labelfield71,disableifNotNotices);
        	setAnchorLabelField(labelfield71,17);
        	addLabelField(labelfield71);
        	
        	newlineToGroupBox(groupbox72);
        	    	
        	WriteFieldUnit writefield71 = createWriteFieldInGroupBox(groupbox72, 50, 50);
        	// The subject line is stored in pe and the from address below in pd; both are editable
        	// only for a notices report.
        	setEntryCodeWriteField(writefield71,entry,"pe");
        	setAnchorWriteField(writefield71,17);
        	setDisableIfWriteField(writefield71,disableifNotNotices);
        	addWriteField(writefield71);
        	
        	
        	newlineToGroupBox(groupbox72);
        	
        	LabelFieldUnit labelfield72 = createLabelFieldInGroupBox(groupbox72, "From Address (Default: Sirsi@servername):");
        	setDisableIfLabelField(labelfield72,disableifNotNotices);
        	setAnchorLabelField(labelfield72,17);
        	addLabelField(labelfield72);
        	
        	newlineToGroupBox(groupbox72);
        	
        	WriteFieldUnit writefield72 = createWriteFieldInGroupBox(groupbox72, 50, 50);
        	setEntryCodeWriteField(writefield72,entry,"pd");
        	setAnchorWriteField(writefield72,17);
        	setDisableIfWriteField(writefield72,disableifNotNotices);
        	addWriteField(writefield72);
        	
        	
        	newlineToGroupBox(groupbox72);
        	
        	// Both email switches, pa and pb, are stored as N until checked and are closed unless
        	// the report type is notices.
        	CheckBoxUnit checkbox711 = createCheckBoxInGroupBox(groupbox72, "N");
        	setLabelCheckBox(checkbox711, "Email notices to all patrons with valid email accounts");
        	setEntryCodeCheckBox(checkbox711,entry,"pa");
        	setDisableIfCheckBox(checkbox711,disableifNotNotices);
        	addCheckBox(checkbox711);
        	
        	newlineToGroupBox(groupbox72);
        	
        	CheckBoxUnit checkbox712 = createCheckBoxInGroupBox(groupbox72, "N");
        	setLabelCheckBox(checkbox712, "Report invalid email addresses in report log");
        	setEntryCodeCheckBox(checkbox712,entry,"pb");
        	setDisableIfCheckBox(checkbox712,disableifNotNotices);
        	addCheckBox(checkbox712);
        	
        	newlineToGroupBox(groupbox72);
        	newline();
        	
    		// ************************ SPREADSHEET DELIMITER ************************
    		GroupBoxUnit groupbox91 = createGroupBox("Spreadsheet Delimiter", 0);
    		setGridSizeGroupBox(groupbox91,2,1);
    		setExpandableGroupBox(groupbox91);
    		addGroupBox(groupbox91);
    		    		
    		GroupBoxUnit groupbox92 = createGroupBoxInGroupBox(groupbox91,null,3);
    		setGridSizeGroupBox(groupbox92,2,1);
    		addGroupBox(groupbox92);
    		
    		// The value other is the exact string DisableIfOther compares pV against, so the
    		// free-text field below follows this choice.
    		RadioButtonUnit radiobutton901 = createRadioButtonInGroupBox(groupbox92,"Comma;comma|Tab;tab|Pipe;pipe|Other:;other","tab", true);
      		setEntryCodeRadioButton(radiobutton901,entry,"pV");
      		setTransparentRadioButton(radiobutton901);
      		// The delimiter choice is open only for spreadsheet reports, and for any p0 value that
      		// DisableIfNotSpreadsheet does not list.
      		setDisableIfRadioButton(radiobutton901,disableifNotSpreadsheet);
      		addRadioButton(radiobutton901);

        	WriteFieldUnit writefield911 = createWriteFieldInGroupBox(groupbox92, 5, 5);
        	// Unlike the other inputs, this field is bound through setDatacodeWriteField with pg
        	// and no entry argument, and its text is upper-cased.
        	setDatacodeWriteField(writefield911,"pg");
        	upperCaseWriteField(writefield911);
        	// This test depends only on pV, not on the report type. Example: with p0 brief and a
        	// stored pV of other, the radio group above is disabled but this field stays open.
        	setDisableIfWriteField(writefield911,disableifOther);
        	addWriteField(writefield911);
    	}
    }
}
