/*
 * Lays out the report session settings as one center block of four stacked group boxes: two
 * file-path entry rows, expandable setup/schedule checkboxes, expandable view/print/email
 * checkboxes with a nested format sub-block, and one radio-button set. Each control binds a
 * two-letter datacode, and "ok", "oR", "kc" and "kd" are codes that ScheduledGlossaryScreen reads
 * back.
 */
package Screens.workflows.Reportwfs;

import Screens.shared.BasicSessionScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;

public class ReportSessionScreen extends BasicSessionScreen {

  /**
   * Puts the whole layout in the base screen's center area; the inner block does all of the
   * drawing.
   */
  protected void drawDefaults () {
    addCenterBlock(new ReportSessionBlock());
  }

  //=====================================================================
  //  ReportSessionBlock
  //=====================================================================

  class ReportSessionBlock extends ScreenBlock {

    /**
     * Draws the groups in a fixed top-to-bottom order, and every helper except the last ends with
     * newline(), so each following group starts on a new row.
     */
    protected void drawScreen () {
      drawViewApplication();
      drawSetupScheduleOptions();
      drawViewPrintEmailOptions();
      drawNoticeOptions();

    }
    private void drawViewApplication () {
    	
    	WriteFieldUnit wb;
    	LabelFieldUnit lab2;
    	
      // Untitled group (null title), created with 3 where the titled groups pass 0; its two
      // label/field pairs are split onto separate rows by newlineToGroupBox.
      GroupBoxUnit group = createGroupBox(null, 3);
      setAnchorGroupBox(group, 17);
      addGroupBox(group);

      LabelFieldUnit lab = createLabelFieldInGroupBox(group, "$<app_to_view_report:1u>");
      setAnchorLabelField(lab, 17);
      addLabelField(lab);
      
      // Both path fields use the same sizes and gadget class and differ only in label and datacode
      // ("wa" vs "wb").
      WriteFieldUnit wa=createWriteFieldInGroupBox(group, 30, 256);
      setDatacodeWriteField(wa, "wa");
      setGadgetWriteField(wa, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
      addWriteField(wa);

      newlineToGroupBox(group);

      lab2 = createLabelFieldInGroupBox(group, "$<app_to_print_report:1u>");
      setAnchorLabelField(lab2, 17);
      addLabelField(lab2);
      
      wb=createWriteFieldInGroupBox(group, 30, 256);
      setDatacodeWriteField(wb, "wb");
      setGadgetWriteField(wb, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
      addWriteField(wb);
      
      
      newline();

    }

    private void drawSetupScheduleOptions () {
	   CheckBoxUnit thecb;

	   // ScheduledGlossaryScreen shows "oR" as a yes/no row and tests "ok" together with "oz".
	   GroupBoxUnit group = createGroupBox("$<setup_schedule>",0);
	   setExpandableGroupBox(group);
	   addGroupBox(group);
	
	   thecb=createCheckBoxInGroupBox(group, "Y");
	   setLabelCheckBox(thecb, "$<display_report_source_column>");
	   setDatacodeCheckBox(thecb, "wf");
	   addCheckBox(thecb);
	   newlineToGroupBox(group);

	   thecb=createCheckBoxInGroupBox(group, "N");
	   setLabelCheckBox(thecb, "$<P686>");
	   setDatacodeCheckBox(thecb, "oR");
	   addCheckBox(thecb);
	   newlineToGroupBox(group);

	   thecb=createCheckBoxInGroupBox(group, "Y");
	   setLabelCheckBox(thecb, "$<send_notices_automatically>");
	   setDatacodeCheckBox(thecb, "ok");
	   addCheckBox(thecb);
	   newlineToGroupBox(group); 

	   thecb=createCheckBoxInGroupBox(group, "N");
	   setLabelCheckBox(thecb, "$<preserve_template_owner>");
	   setDatacodeCheckBox(thecb, "ro");
	   addCheckBox(thecb);
	   // The last checkbox gets no newlineToGroupBox; the group is packed directly, then newline()
	   // moves the outer layout below it.
	   packGroupBox(group);
	   newline();
    }
    
    private void drawViewPrintEmailOptions () {
    	CheckBoxUnit thecb;
    	
    	GroupBoxUnit group = createGroupBox("$<view_print_email_finished_reports>",0);
        setExpandableGroupBox(group);
        addGroupBox(group);

        thecb=createCheckBoxInGroupBox(group, "Y");
        setLabelCheckBox(thecb, "$<format_report>");
        setDatacodeCheckBox(thecb, "o0");
        addCheckBox(thecb);
        newlineToGroupBox(group);
 
        // "kc" and "kd" choose the glossary's delivery label: both "Y" shows $<P118>, only "kd"
        // shows $<P1005>, and anything else shows $<P611>.
        thecb=createCheckBoxInGroupBox(group, "Y");
        setLabelCheckBox(thecb, "$<P611>");
        setDatacodeCheckBox(thecb, "kc");
        addCheckBox(thecb);
        newlineToGroupBox(group);

        thecb=createCheckBoxInGroupBox(group, "Y");
        setLabelCheckBox(thecb, "$<P1005>");
        setDatacodeCheckBox(thecb, "kd");
        addCheckBox(thecb);
        newlineToGroupBox(group);

        
        thecb=createCheckBoxInGroupBox(group, "N");
        // Only this checkbox is given a grid size (2, 1).
        setGridSizeCheckBox(thecb, 2, 1);
        setLabelCheckBox(thecb, "$<display_format_page>");
        setDatacodeCheckBox(thecb, "wd");
        addCheckBox(thecb);
        newlineToGroupBox(group);
               
 		// Nested expandable group inside the outer one, filled by a wrapped
 		// ReportFormatScreenBlock instead of controls drawn here.
 		GroupBoxUnit reportversion = createGroupBoxInGroupBox(group,"$<nsbutton_format_pg:c>",0);
		setExpandableGroupBox(reportversion);
		addGroupBox(reportversion);
		ReportFormatScreenBlock rfsb= new ReportFormatScreenBlock();
		addScreenBlock(createScreenBlockInGroupBox(reportversion, rfsb));

        newline();

    }

    private void drawNoticeOptions () {
    	
    	 LabelFieldUnit title;
    	 RadioButtonUnit choices;
    	 GroupBoxUnit group = createGroupBox("$<view_print_email_finished_notice_reports>",0);
    	 setExpandableGroupBox(group);
    	 addGroupBox(group);
    	 
    	// Three entries joined by '|', each a message key followed by a one-letter value after ';'
    	// (i, e, n); the "i" passed below matches the first entry.
    	String title1="$<all:u>"+';'+'i'+'|'+'$'+'<'+"only_email_addresses"+'>'+';'+'e'+'|'+'$'+'<'+"only_without_email_addresses"+'>'+';'+'n';

    	title = createLabelFieldInGroupBox(group, "$<P957:1>");
		setAnchorLabelField(title, 12);
		addLabelField(title);
		choices = createRadioButtonInGroupBox(group,title1,"i",false);
		setDatacodeRadioButton(choices, "o9");
		addRadioButton(choices) ;
  
  	 packGroupBox(group);
    }
  }

}
