/*
 * Builds the options screen for a report whose type, format and output columns are chosen with
 * radio buttons and check boxes, each bound to a named code in the shared entry. Inner comparator
 * classes read codes from that same entry and return true when a control should be disabled, so
 * choices such as p0 or pJ decide which other controls can be used. drawScreen creates one
 * instance of each comparator, then builds nested group boxes in order: report type, format, brief
 * options, then long and spreadsheet options. Nothing is drawn unless the entry already holds p0.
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
 * Adds only disable rules and a layout to the inherited screen; the entry field and the create,
 * set and add helpers used below are inherited.
 */
public class Customohinvstep3 extends CustomReportScreen {


  /**
   * Passes both arguments straight to the superclass; this class keeps no state of its own.
   */
  public Customohinvstep3(String s, DataList list) {
       super(s, list);
  }
  /**
   * Inner rather than static, so disable reads the enclosing screen's entry each time it runs;
   * with p0 set to "spreadsheet" it returns false, which leaves the Call Number box, the delimiter
   * label and the delimiter buttons enabled.
   */
  class DisableIfBriefLong implements DisableComparator
  {
  /** Run for IfBriefLong
  @return true if entrydata p0 is brief or long */
  public boolean disable()
  {
  // Each comparison fetches p0 again rather than caching it, so the result follows whatever value
  // the entry holds at the moment of the call.
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief"))||(Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long")); }
  }
  
  
  /**
   * Compares the format code pz with "normal", the code of the Plain Text button, not with the
   * label text.
   */
  class DisableIfPlainText implements DisableComparator
  {
  /** Run for IfPlainText
  @return true if entrydata pz is normal */
  public boolean disable()
  {
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal")); }
  }
  
  class DisableIfPlainTexts implements DisableComparator
  {
  /** Run for IfPlainTexts
  @return true if entrydata pz is normal or p0 is spreadsheet */
  public boolean disable()
  {
  // Either condition alone is enough: pz of "rtf" with p0 of "spreadsheet" still returns true.
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal"))||(Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "spreadsheet")); }
  }
  
  class DisableIfBriefNotices implements DisableComparator
  {
  /** Run for IfBriefNotices
  @return true if entrydata p0 is brief or notices */
  public boolean disable()
  {
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief"))||(Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices")); }
  }
  
  /**
   * The rule most Long/Spreadsheet controls use: any p0 other than "brief", including a value
   * outside the three offered codes, leaves them enabled.
   */
  class DisableIfBrief implements DisableComparator
  {
  /** Run for IfBrief
  @return true if entrydata is brief */
  public boolean disable()
  {
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief")); }
  }
  
  /**
   * Tests the two codes explicitly instead of negating DisableIfBrief, so a p0 outside brief, long
   * and spreadsheet returns false here as well; the Brief Options buttons use this rule.
   */
  class DisableIfNotBrief implements DisableComparator
  {
  /** Run for IfNotBrief
  @return true if entrydata p0 is long or spreadsheet */
  public boolean disable()
  {
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long")||Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "spreadsheet")); }
  }
  
  class DisableIfLong implements DisableComparator
  {
  /** Run for IfLong
  @return true if entrydata p0 is long */
  public boolean disable()
  {
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long")); }
  }
  
  class DisableIfNotices implements DisableComparator
  {
  /** Run for IfNotices
  @return true if entrydata p0 is notices */
  public boolean disable()
  {
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices")); }
  }
  
  /**
   * Compares p2 with "N", the same letter the ISBN check box bound to p2 starts with.
   */
  class DisableIfOverdues implements DisableComparator
  {
  /** Run for IfOverdues
  @return true if entrydata p2 is N */
  public boolean disable()
  {
  return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p2"), "N")); }
  }
  
  /**
   * Negated, so the Other delimiter text field stays disabled for comma, tab or pipe: with pJ set
   * to "tab" strEqual gives false and disable returns true.
   */
  class DisableIfOther implements DisableComparator
  {
  /** Run for IfOther
  @return true unless entrydata pJ is other */
  public boolean disable()
  {
  return !(Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pJ"), "other")); }
  }
  
   /**
    * Creates the comparators once, then builds the layout top to bottom; each unit is created,
    * bound and configured before its add call, and the comparators are handed to the units by
    * reference, not evaluated here.
    */
   protected void drawScreen() {
      
      DisableIfOther if_other = new DisableIfOther();
      
      DisableIfBrief if_brief = new DisableIfBrief();
      
      DisableIfOverdues if_overdues = new DisableIfOverdues();
      
      DisableIfLong if_long = new DisableIfLong();
      
      DisableIfNotBrief if_not_brief = new DisableIfNotBrief();
      
      DisableIfBriefLong if_brief_long = new DisableIfBriefLong();
      
      DisableIfBriefNotices if_brief_notices = new DisableIfBriefNotices();
      
      DisableIfPlainText if_plain_text = new DisableIfPlainText();
      DisableIfPlainTexts if_plain_texts = new DisableIfPlainTexts();
             
   // Every control sits inside this block, so when the entry lacks p0 no control is built at all.
   if (isEntryDataPresent(entry,"p0")) {   
   // Each section follows one pattern: an expandable outer group box, an inner group box holding
   // the controls, and the controls added after both boxes.
   GroupBoxUnit Report_Type_gb = createGroupBox("Report Type", 0);
          setGridSizeGroupBox(Report_Type_gb, 2, 1);
          setExpandableGroupBox(Report_Type_gb);
          addGroupBox(Report_Type_gb);
          GroupBoxUnit Report_Type_radio_gb = createGroupBoxInGroupBox(Report_Type_gb, null, 3);
          setGridSizeGroupBox(Report_Type_radio_gb, 2, 1);
          addGroupBox(Report_Type_radio_gb);
          // Options are written as Label;code pairs separated by |, and brief, long and
          // spreadsheet are the very codes the comparators test p0 against; the third argument,
          // "brief", is one of those codes.
          RadioButtonUnit Report_Type_radio_btn = createRadioButtonInGroupBox(Report_Type_radio_gb, "Brief;brief|Long;long|Spreadsheet;spreadsheet", "brief", true);
          setEntryCodeRadioButton(Report_Type_radio_btn, entry, "p0");
          setTransparentRadioButton(Report_Type_radio_btn);
          addRadioButton(Report_Type_radio_btn);
		  newline();	

   GroupBoxUnit Report_Format_gb = createGroupBox("Report Format", 0);
          setGridSizeGroupBox(Report_Format_gb, 2, 1);
          setExpandableGroupBox(Report_Format_gb);
          addGroupBox(Report_Format_gb);
          GroupBoxUnit Report_Format_radio_gb = createGroupBoxInGroupBox(Report_Format_gb, null, 3);
          setGridSizeGroupBox(Report_Format_radio_gb, 2, 1);
          addGroupBox(Report_Format_radio_gb);
          // The three button sets in this section bind to pz, px and py and carry no disable rule,
          // so the format choices stay available for every report type.
          RadioButtonUnit Report_Format_radio_btn1 = createRadioButtonInGroupBox(Report_Format_radio_gb, "Plain Text;normal|RTF;rtf|", "rtf", true);
          setEntryCodeRadioButton(Report_Format_radio_btn1, entry, "pz");
          setTransparentRadioButton(Report_Format_radio_btn1);
          addRadioButton(Report_Format_radio_btn1);
          // Starts a new row inside the inner group box so each of the three button sets gets its
          // own line.
          newlineToGroupBox(Report_Format_radio_gb);
          RadioButtonUnit Report_Format_radio_btn2 = createRadioButtonInGroupBox(Report_Format_radio_gb, "Portrait;portrait|Landscape;landscape|", "landscape", true);
          setEntryCodeRadioButton(Report_Format_radio_btn2, entry, "px");
          setTransparentRadioButton(Report_Format_radio_btn2);
          addRadioButton(Report_Format_radio_btn2);
          newlineToGroupBox(Report_Format_radio_gb);
          RadioButtonUnit Report_Format_radio_btn3 = createRadioButtonInGroupBox(Report_Format_radio_gb, "Normal;normal|Condensed;condensed|", "normal", true);
          setEntryCodeRadioButton(Report_Format_radio_btn3, entry, "py");
          setTransparentRadioButton(Report_Format_radio_btn3);
          addRadioButton(Report_Format_radio_btn3);
          newline(); 
          
          
    GroupBoxUnit Brief_gb = createGroupBox("Brief Options", 0);
          setGridSizeGroupBox(Brief_gb, 2, 1);
          setExpandableGroupBox(Brief_gb);
          addGroupBox(Brief_gb);
          GroupBoxUnit Brief_radio_gb = createGroupBoxInGroupBox(Brief_gb, null, 3);
          setGridSizeGroupBox(Brief_radio_gb, 2, 1);
          addGroupBox(Brief_radio_gb);
          // Uses the same Label;code format, bound to p1; "itmcdate" is the code of the Item date
          // created option.
          RadioButtonUnit Brief_radio_btn = createRadioButtonInGroupBox(Brief_radio_gb, "No Date;nodate|Bib date created;bibcdate|Bib date modified; bibmdate|Item date created;itmcdate|Activity date;itmadate|Checkout Date;itmckdate|Inventoried;itmidate|Publication Year;pubyear", "itmcdate", false);
          setEntryCodeRadioButton(Brief_radio_btn, entry, "p1");
          setTransparentRadioButton(Brief_radio_btn);
          // With if_not_brief this date choice is disabled when p0 is long or spreadsheet, so it
          // can be changed only for the brief report.
          setDisableIfRadioButton(Brief_radio_btn,if_not_brief);
          addRadioButton(Brief_radio_btn);
          newline();
            
    GroupBoxUnit Long_gb = createGroupBox("Long/Spreadsheet Options", 0);
          setGridSizeGroupBox(Long_gb, 2, 1);
          setExpandableGroupBox(Long_gb);
          addGroupBox(Long_gb);
       // Every unit in this section carries a disable rule, mostly if_brief, so choosing Brief
       // disables the whole section while the outer group box itself stays shown.
       LabelFieldUnit Bib_lf = createLabelFieldInGroupBox(Long_gb, "Bibliographic Field Selections:");
          setAnchorLabelField(Bib_lf, 17);
          setDisableIfLabelField(Bib_lf,if_brief);
          addLabelField(Bib_lf);
          newlineToGroupBox(Long_gb);           
          //created a new groupbox inside the long/spreadsheet options groupbox
       GroupBoxUnit Bib_cb_gb = createGroupBoxInGroupBox(Long_gb, null, 3);
          setGridSizeGroupBox(Bib_cb_gb, 2, 1);
          addGroupBox(Bib_cb_gb);          
       // Bibliographic boxes start with "N", bind to p2 through p5 and are laid out two per row.
       CheckBoxUnit isbn_cb = createCheckBoxInGroupBox(Bib_cb_gb, "N");
          setLabelCheckBox(isbn_cb, "ISBN");
          setEntryCodeCheckBox(isbn_cb, entry, "p2");
          setDisableIfCheckBox(isbn_cb,if_brief);
          addCheckBox(isbn_cb);
       CheckBoxUnit pub_cb = createCheckBoxInGroupBox(Bib_cb_gb, "N");
          setLabelCheckBox(pub_cb, "Publisher");
          setEntryCodeCheckBox(pub_cb, entry, "p3");
          setDisableIfCheckBox(pub_cb,if_brief);
          addCheckBox(pub_cb); 
          newlineToGroupBox(Bib_cb_gb);          
       CheckBoxUnit cd_cb = createCheckBoxInGroupBox(Bib_cb_gb, "N");
          setLabelCheckBox(cd_cb, "Creation Date");
          setEntryCodeCheckBox(cd_cb, entry, "p4");
          setDisableIfCheckBox(cd_cb,if_brief);
          addCheckBox(cd_cb); 
       CheckBoxUnit mod_cb = createCheckBoxInGroupBox(Bib_cb_gb, "N");
          setLabelCheckBox(mod_cb, "Modification Date");
          setEntryCodeCheckBox(mod_cb, entry, "p5");
          setDisableIfCheckBox(mod_cb,if_brief);
          addCheckBox(mod_cb);
          newlineToGroupBox(Long_gb);
          
       LabelFieldUnit Other_lf = createLabelFieldInGroupBox(Long_gb, "Other Field Selections:");
          setAnchorLabelField(Other_lf, 17);
          setDisableIfLabelField(Other_lf,if_brief);
          addLabelField(Other_lf);
          newlineToGroupBox(Long_gb);
          
       // Check boxes in this group are laid out three per row, each row closed by
       // newlineToGroupBox, and all but Call Number use if_brief.
       GroupBoxUnit Other_cb_gb = createGroupBoxInGroupBox(Long_gb, null, 3);
          setGridSizeGroupBox(Other_cb_gb, 2, 1);
          addGroupBox(Other_cb_gb); 
          
       // Most boxes here start with "Y", while the three notes boxes bound to ph, pi and pj start
       // with "N"; pH and ph, pI and pi, pJ and pj are different strings, so keep the case exact
       // when adding or changing a code.
       CheckBoxUnit bar_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(bar_cb, "Barcode");
          setEntryCodeCheckBox(bar_cb, entry, "pF");
          setDisableIfCheckBox(bar_cb,if_brief);
          addCheckBox(bar_cb);  
       CheckBoxUnit clnum_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(clnum_cb, "Call Number");
          setEntryCodeCheckBox(clnum_cb, entry, "pG");
          // Uses if_brief_long instead, so among the three Report Type codes Call Number can be
          // toggled only when p0 is spreadsheet.
          setDisableIfCheckBox(clnum_cb,if_brief_long);
          addCheckBox(clnum_cb); 
       CheckBoxUnit stat_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(stat_cb, "Status");
          setEntryCodeCheckBox(stat_cb, entry, "pH");
          setDisableIfCheckBox(stat_cb,if_brief);
          addCheckBox(stat_cb);
          newlineToGroupBox(Other_cb_gb);
       CheckBoxUnit title_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(title_cb, "Title");
          setEntryCodeCheckBox(title_cb, entry, "pI");
          setDisableIfCheckBox(title_cb,if_brief);
          addCheckBox(title_cb);
       CheckBoxUnit groupid_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(groupid_cb, "Item Group");
          setEntryCodeCheckBox(groupid_cb, entry, "p6");
          setDisableIfCheckBox(groupid_cb,if_brief);
          addCheckBox(groupid_cb);
       CheckBoxUnit matty_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(matty_cb, "Material Type");
          setEntryCodeCheckBox(matty_cb, entry, "p7");
          setDisableIfCheckBox(matty_cb,if_brief);
          addCheckBox(matty_cb);
          newlineToGroupBox(Other_cb_gb);
       CheckBoxUnit acff_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(acff_cb, "Funding Source");
          setEntryCodeCheckBox(acff_cb, entry, "p8");
          setDisableIfCheckBox(acff_cb,if_brief);
          addCheckBox(acff_cb);
       CheckBoxUnit cratdate_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(cratdate_cb, "Creation Date");
          setEntryCodeCheckBox(cratdate_cb, entry, "pA");
          setDisableIfCheckBox(cratdate_cb,if_brief);
          addCheckBox(cratdate_cb);
       CheckBoxUnit invdate_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(invdate_cb, "Inventory date");
          setEntryCodeCheckBox(invdate_cb, entry, "pB");
          setDisableIfCheckBox(invdate_cb,if_brief);
          addCheckBox(invdate_cb);
          newlineToGroupBox(Other_cb_gb);
       CheckBoxUnit cirn_cb = createCheckBoxInGroupBox(Other_cb_gb, "N");
          setLabelCheckBox(cirn_cb, "Circ Notes");
          setEntryCodeCheckBox(cirn_cb, entry, "ph");
          setDisableIfCheckBox(cirn_cb,if_brief);
          addCheckBox(cirn_cb);
       CheckBoxUnit pubn_cb = createCheckBoxInGroupBox(Other_cb_gb, "N");
          setLabelCheckBox(pubn_cb, "Public Notes");
          setEntryCodeCheckBox(pubn_cb, entry, "pi");
          setDisableIfCheckBox(pubn_cb,if_brief);
          addCheckBox(pubn_cb);
       CheckBoxUnit stfn_cb = createCheckBoxInGroupBox(Other_cb_gb, "N");
          setLabelCheckBox(stfn_cb, "Staff Notes");
          setEntryCodeCheckBox(stfn_cb, entry, "pj");
          setDisableIfCheckBox(stfn_cb,if_brief);
          addCheckBox(stfn_cb);
          newlineToGroupBox(Other_cb_gb);
       CheckBoxUnit cirdate_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(cirdate_cb, "Last Activity Date");
          setEntryCodeCheckBox(cirdate_cb, entry, "pC");
          setDisableIfCheckBox(cirdate_cb,if_brief);
          addCheckBox(cirdate_cb);
       CheckBoxUnit ckdate_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(ckdate_cb, "Last Checkout Date");
          setEntryCodeCheckBox(ckdate_cb, entry, "pD");
          setDisableIfCheckBox(ckdate_cb,if_brief);
          addCheckBox(ckdate_cb);
       CheckBoxUnit numcheckout_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(numcheckout_cb, "Total Number of Checkouts");
          setEntryCodeCheckBox(numcheckout_cb, entry, "pE");
          setDisableIfCheckBox(numcheckout_cb,if_brief);
          addCheckBox(numcheckout_cb);
          newlineToGroupBox(Other_cb_gb);
       CheckBoxUnit author_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(author_cb, "Author");
          setEntryCodeCheckBox(author_cb, entry, "pL");
          setDisableIfCheckBox(author_cb,if_brief);
          addCheckBox(author_cb);
       CheckBoxUnit price_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(price_cb, "Price");
          setEntryCodeCheckBox(price_cb, entry, "pM");
          setDisableIfCheckBox(price_cb,if_brief);
          addCheckBox(price_cb);
       CheckBoxUnit lib_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(lib_cb, "Library");
          setEntryCodeCheckBox(lib_cb, entry, "pN");
          setDisableIfCheckBox(lib_cb,if_brief);
          addCheckBox(lib_cb);
          newlineToGroupBox(Other_cb_gb); 
       CheckBoxUnit circrec_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(circrec_cb, "User");
          setEntryCodeCheckBox(circrec_cb, entry, "pO");
          setDisableIfCheckBox(circrec_cb,if_brief);
          addCheckBox(circrec_cb);
       CheckBoxUnit intransit_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(intransit_cb, "Inhouse Checkouts");
          setEntryCodeCheckBox(intransit_cb, entry, "pP");
          setDisableIfCheckBox(intransit_cb,if_brief);
          addCheckBox(intransit_cb);
       CheckBoxUnit pyear_cb = createCheckBoxInGroupBox(Other_cb_gb, "Y");
          setLabelCheckBox(pyear_cb, "Pub. Year");
          setEntryCodeCheckBox(pyear_cb, entry, "pQ");
          setDisableIfCheckBox(pyear_cb,if_brief);
          addCheckBox(pyear_cb);
          // The row break goes to Long_gb, not Other_cb_gb, closing the check box block before the
          // delimiter label.
          newlineToGroupBox(Long_gb);
          
       // The delimiter label and buttons share if_brief_long with Call Number, so they are enabled
       // only for the spreadsheet report.
       LabelFieldUnit fd_sel_lf = createLabelFieldInGroupBox(Long_gb, "Spreadsheet Delimiter Selection:");
          setAnchorLabelField(fd_sel_lf, 17);
          setDisableIfLabelField(fd_sel_lf,if_brief_long);
          addLabelField(fd_sel_lf);
          newlineToGroupBox(Long_gb);
          
       GroupBoxUnit field_delims_gb = createGroupBoxInGroupBox(Long_gb, null, 3);
          setGridSizeGroupBox(field_delims_gb, 2, 1);
          addGroupBox(field_delims_gb);
       // The code "other" of the Other: button is what DisableIfOther looks for in pJ, and "comma"
       // is passed as the starting code.
       RadioButtonUnit delimiters_rb = createRadioButtonInGroupBox(field_delims_gb, "Comma;comma|Tab;tab|Pipe;pipe|Other:;other", "comma", true); 
          setEntryCodeRadioButton(delimiters_rb, entry, "pJ");
          setTransparentRadioButton(delimiters_rb);
          setDisableIfRadioButton(delimiters_rb,if_brief_long);
          addRadioButton(delimiters_rb);
       // Sits beside the buttons in the same group box; it is bound with setDatacodeWriteField to
       // pK rather than an entry-code setter, and its only disable rule is if_other, which reads
       // pJ.
       WriteFieldUnit other_delim_wf = createWriteFieldInGroupBox(field_delims_gb, 3, 3);
          setDatacodeWriteField(other_delim_wf, "pK");
          setDisableIfWriteField(other_delim_wf,if_other);
          addWriteField(other_delim_wf);

   }}
}
