/*
 * Builds a three-section options screen for a checkout report: output format, which checkouts to
 * include, and a spreadsheet delimiter. drawScreen binds each control to an entry code. It
 * attaches DisableComparator inner classes that read pz or p6 from entry whenever they are
 * evaluated, so the format choice in pz decides which later controls are usable. All sections are
 * drawn without first checking for existing entry data.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class Customohcircheckouts extends CustomReportScreen
{
	public Customohcircheckouts(String userrootname, DataList parmslist)
	{
		super(userrootname, parmslist);
	}

	/**
	 * Returns true unless p6, the delimiter radio's code, equals "other"; for example, p6="tab"
	 * disables the write field.
	 */
	class DisableIfOther implements DisableComparator
	{
		public boolean disable()
		{
			return (!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p6"),"other"));
		}
	}
	
	/**
	 * True only when pz is "spreadsheet".
	 */
	class DisableIfSpreadsheet implements DisableComparator
	{
		public boolean disable()
		{
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"),"spreadsheet"));
		}
	}
	
	/**
	 * True for "normal" or "spreadsheet", so among the three pz choices only "rtf" enables
	 * orientation and spacing.
	 */
	class DisableIfPlainText implements DisableComparator
	{
		public boolean disable()
		{
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"),"normal"))||(Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"),"spreadsheet"));
		}
	}
	
	/**
	 * True for "rtf" or "normal", so among the three pz choices only "spreadsheet" enables the
	 * delimiter radio.
	 */
	class DisableIfNotExcel implements DisableComparator
	{
		public boolean disable()
		{
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"),"rtf"))||Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"),"normal");
		}
	}
	
	protected void drawScreen()
	{
		// Each comparator is created once and can be shared by several controls; none holds state
		// of its own.
		DisableIfSpreadsheet ifSpreadsheet = new DisableIfSpreadsheet();
		DisableIfNotExcel ifNotExcel = new DisableIfNotExcel();
		DisableIfOther ifOther = new DisableIfOther();
		DisableIfPlainText ifPlainText=new DisableIfPlainText();
	
			//SECTION 1 - Report Format-----------------------------------------------//
	
			GroupBoxUnit groupboxReportFormat = createGroupBox("Report Format", 0);
			setGridSizeGroupBox(groupboxReportFormat, 2, 1);
			setExpandableGroupBox(groupboxReportFormat);
			addGroupBox(groupboxReportFormat);

			    GroupBoxUnit groupboxReportFormat1 = createGroupBoxInGroupBox(groupboxReportFormat, null, 3);
				setGridSizeGroupBox(groupboxReportFormat1, 2, 1);
				addGroupBox(groupboxReportFormat1);
				
		        // Writes pz with rtf as the default, so on a fresh screen orientation and spacing
		        // start enabled and the delimiter radio starts disabled.
		        RadioButtonUnit radpageformat = createRadioButtonInGroupBox(groupboxReportFormat1, "Plain Text;normal|RTF;rtf|Spreadsheet;spreadsheet", "rtf", true);
		        setEntryCodeRadioButton(radpageformat, entry, "pz");
		        setTransparentRadioButton(radpageformat);
		        addRadioButton(radpageformat);
		        
		        newlineToGroupBox(groupboxReportFormat1);
		        
		        // Writes px with portrait as the default; it is locked unless pz is rtf.
		        RadioButtonUnit radpageorient = createRadioButtonInGroupBox(groupboxReportFormat1, "Portrait;portrait|Landscape;landscape|", "portrait", true);
		        setEntryCodeRadioButton(radpageorient, entry, "px");
		        setTransparentRadioButton(radpageorient);
		        setDisableIfRadioButton(radpageorient, ifPlainText);
		        addRadioButton(radpageorient);
		        
		        newlineToGroupBox(groupboxReportFormat1);
		        
		        // Writes py with condensed as the default, under the same rtf-only rule as
		        // orientation.
		        RadioButtonUnit radpagespace = createRadioButtonInGroupBox(groupboxReportFormat1, "Normal;normal|Condensed;condensed|", "condensed", true);
		        setEntryCodeRadioButton(radpagespace, entry, "py");
		        setTransparentRadioButton(radpagespace);
		        setDisableIfRadioButton(radpagespace, ifPlainText);
		        addRadioButton(radpagespace);
		        
		        newline();
		        
			//SECTION 2 - Other Options-----------------------------------------------//
		        
			GroupBoxUnit groupboxOtherOptions = createGroupBox("Other Options", 0);
			setGridSizeGroupBox(groupboxOtherOptions, 2, 1);
			setExpandableGroupBox(groupboxOtherOptions);
			addGroupBox(groupboxOtherOptions);

			    GroupBoxUnit groupboxOtherOptions1 = createGroupBoxInGroupBox(groupboxOtherOptions, null, 3);
				setGridSizeGroupBox(groupboxOtherOptions1, 2, 1);
				addGroupBox(groupboxOtherOptions1);
				
		        // Writes p3 and is disabled only when pz is "spreadsheet", so it stays usable for
		        // plain text and rtf.
		        CheckBoxUnit chkBoxFormatPref = createCheckBoxInGroupBox(groupboxOtherOptions1, "N");
		        setLabelCheckBox(chkBoxFormatPref, "Insert Page Breaks on Sort Key");
		        setEntryCodeCheckBox(chkBoxFormatPref, entry, "p3");
		        setDisableIfCheckBox(chkBoxFormatPref, ifSpreadsheet);
		        addCheckBox(chkBoxFormatPref);
		        
		        newlineToGroupBox(groupboxOtherOptions1);
		        
		        // p4 and p5 have no disable rule, so both checkboxes are usable in every format
		        // and both start from "Y".
		        CheckBoxUnit chkBoxFormatNonOverdueCheckouts = createCheckBoxInGroupBox(groupboxOtherOptions1, "Y");
		        setLabelCheckBox(chkBoxFormatNonOverdueCheckouts, "Show Non-Overdue Checkouts");
		        setEntryCodeCheckBox(chkBoxFormatNonOverdueCheckouts, entry, "p4");
		        addCheckBox(chkBoxFormatNonOverdueCheckouts);
		        
		        newlineToGroupBox(groupboxOtherOptions1);
		        
		        CheckBoxUnit chkBoxFormatOverdueCheckouts = createCheckBoxInGroupBox(groupboxOtherOptions1, "Y");
		        setLabelCheckBox(chkBoxFormatOverdueCheckouts, "Show Overdue Checkouts");
		        setEntryCodeCheckBox(chkBoxFormatOverdueCheckouts, entry, "p5");
		        addCheckBox(chkBoxFormatOverdueCheckouts);
		        
		        newline();
		        
		    //SECTION 3 - Spreadsheet Delimiter-----------------------------------------------//
		        
				GroupBoxUnit groupboxDelimiter = createGroupBox("Spreadsheet Delimiter", 0);
				setGridSizeGroupBox(groupboxDelimiter, 2, 1);
				setExpandableGroupBox(groupboxDelimiter);
				addGroupBox(groupboxDelimiter);

				    GroupBoxUnit groupboxDelimiter1 = createGroupBoxInGroupBox(groupboxDelimiter, null, 3);
					setGridSizeGroupBox(groupboxDelimiter1, 2, 1);
					addGroupBox(groupboxDelimiter1);
					
					// Writes p6 with tab as the default; ifNotExcel locks it unless pz is
					// spreadsheet.
					RadioButtonUnit radOtherDelimiter = createRadioButtonInGroupBox(groupboxDelimiter1, "Comma;comma|Tab;tab|Pipe;pipe|Other:;other", "tab", true);
					setEntryCodeRadioButton(radOtherDelimiter, entry, "p6");
					setTransparentRadioButton(radOtherDelimiter);
					setDisableIfRadioButton(radOtherDelimiter, ifNotExcel);
					addRadioButton(radOtherDelimiter);
					
					// Writes p7 with upperCaseWriteField applied. It checks only p6, so if p6 is
					// "other" and pz is later switched to rtf, this field stays enabled while the
					// radio beside it is disabled.
					WriteFieldUnit wfOtherDelimeter = createWriteFieldInGroupBox(groupboxDelimiter1, 5, 5);
					setDatacodeWriteField(wfOtherDelimeter, "p7");
					upperCaseWriteField(wfOtherDelimeter);
					setDisableIfWriteField(wfOtherDelimeter, ifOther);
					addWriteField(wfOtherDelimeter);
	}
}
