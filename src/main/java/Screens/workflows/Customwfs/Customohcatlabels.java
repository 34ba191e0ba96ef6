/*
 * Builds the option screen for a label report: a top box that picks the computer type (pF) and the
 * label type (p0), a Spine Label Options box, a Barcode Label Options box ending in a page grid,
 * and an Important Notes box of fixed text. The five inner comparators read p0 and pH from the
 * screen's entry on each call. drawScreen attaches them to the units so that spine controls switch
 * off when p0 is "bc" and barcode controls switch off when p0 is "sp". Grid cells also switch off
 * according to the page format in pH.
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

public class Customohcatlabels extends CustomReportScreen {

  /**
   * Returns true while p0 holds "bc" (Barcode Labels); attached to every caption and field in the
   * Spine Label Options box.
   */
  class DisableIfBC implements DisableComparator
  {
    public boolean disable()
    {
      return (Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p0"), "bc"));
    }
  }
  
  /**
   * Returns true while p0 holds "sp" (Spine Labels); attached to the barcode controls and to half
   * of the page grid cells.
   */
  class DisableIfSP implements DisableComparator
  {
    public boolean disable()
    {
      return (Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p0"), "sp"));
    }
  }
  
  /**
   * True when pH is "skiprow" or "skipcol", or when p0 is "sp". The p0 test keeps the cell off for
   * spine labels whatever page format is stored. It is used for the middle cell of every second
   * grid row, the only cells that either skip format switches off.
   */
  class DisableIfRowCol implements DisableComparator{
	    public boolean disable()
	    {
	      return (Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pH"), "skiprow")||Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pH"), "skipcol")||Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p0"), "sp"));
	    }
  }
  
  /**
   * True for "skiprow" in pH or "sp" in p0, so "skipcol" leaves these cells on; used for the outer
   * cells of every second grid row.
   */
  class DisableIfRow implements DisableComparator{
	    public boolean disable()
	    {
	      return (Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pH"), "skiprow")||Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p0"), "sp"));
	    }
  }
  
  /**
   * True for "skipcol" in pH or "sp" in p0, so "skiprow" leaves these cells on; used for the
   * middle cell of the other grid rows.
   */
  class DisableIfCol implements DisableComparator{
	    public boolean disable()
	    {
	      return (Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pH"), "skipcol")||Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p0"), "sp"));
	    }
}
	public Customohcatlabels(String scrnName, DataList datalist) {
		super(scrnName, datalist);
	}
		 protected void drawScreen() {
		    
		    // One instance of each comparator is shared by all the units it controls; none holds
		    // state, since each disable() call reads the entry afresh.
		    DisableIfBC disableIfBC = new DisableIfBC();
		    DisableIfSP disableIfSP = new DisableIfSP();
		    DisableIfRowCol disableIfRowCol = new DisableIfRowCol();
		    DisableIfRow disableIfRow = new DisableIfRow();
		    DisableIfCol disableIfCol = new DisableIfCol();
		    GroupBoxUnit gbimpu = createGroupBox("Label Type(s)", 0);  
		    setGridSizeGroupBox(gbimpu, 2, 1); 
		    setExpandableGroupBox(gbimpu);
		    addGroupBox(gbimpu);
		    GroupBoxUnit gbxtotalradio = createGroupBoxInGroupBox(gbimpu, null, 3);
		    setGridSizeGroupBox(gbxtotalradio,2,1);
		    addGroupBox(gbxtotalradio);
		      
		    // Options are label;value pairs separated by |, and the value after each semicolon is
		    // what gets stored under pF.
		    RadioButtonUnit r_label = createRadioButtonInGroupBox(gbxtotalradio, "MAC;mac|PC;pc",
		                  "pc", 
		                  true);
		    setEntryCodeRadioButton(r_label,entry,"pF");
		    setTransparentRadioButton(r_label);
		    addRadioButton(r_label);  
		      
		    newlineToGroupBox(gbxtotalradio);
		    // The value stored in p0 drives the label-type rules on this screen: "bc" disables the
		    // whole Spine Label Options box, while "sp" disables the barcode controls and every
		    // page grid cell.
		    RadioButtonUnit r_label_b= createRadioButtonInGroupBox(gbxtotalradio, "Barcode Labels;bc|Spine Labels;sp",
					    "bc", 
					    true);
		    setEntryCodeRadioButton(r_label_b,entry,"p0");
		    setTransparentRadioButton(r_label_b);
		    addRadioButton(r_label_b);  
		    newline();
		      
		    // Holds the spine-only settings pG, pA and p8; every unit in it carries disableIfBC.
		    GroupBoxUnit gbimpu_c = createGroupBox("Spine Label Options", 0);  
		    setGridSizeGroupBox(gbimpu_c, 2, 1); 
		    setExpandableGroupBox(gbimpu_c);
		    addGroupBox(gbimpu_c);
		    GroupBoxUnit gbxtotalradio_c = createGroupBoxInGroupBox(gbimpu_c, null, 3);
		    setGridSizeGroupBox(gbxtotalradio_c,2,1);
		    addGroupBox(gbxtotalradio_c);
		    
		    newlineToGroupBox(gbxtotalradio_c);
		    LabelFieldUnit iblabel = createLabelFieldInGroupBox(gbxtotalradio_c, "Font Size:");
		    // The caption gets the same rule as its field so the two switch on and off together.
		    setDisableIfLabelField(iblabel,disableIfBC);
		    setAnchorLabelField(iblabel,17);
		    addLabelField(iblabel);
		    
		    WriteFieldUnit w_label = createWriteFieldInGroupBox(gbxtotalradio_c, 5, 5);
		    setEntryCodeWriteField(w_label,entry,"pG");
		    setAnchorWriteField(w_label,17);
		    setDisableIfWriteField(w_label, disableIfBC);
		    addWriteField(w_label);
		    
		    newlineToGroupBox(gbxtotalradio_c);
		    LabelFieldUnit iblabel_a = createLabelFieldInGroupBox(gbxtotalradio_c, "Start on Label #:");
		    setDisableIfLabelField(iblabel_a,disableIfBC);
		    setAnchorLabelField(iblabel_a,17);
		    addLabelField(iblabel_a);
		    
		    WriteFieldUnit w_label_a = createWriteFieldInGroupBox(gbxtotalradio_c, 5, 5);
		    // The spine start label lives in pA, apart from the barcode start label p9 below, so
		    // each label type keeps its own value.
		    setEntryCodeWriteField(w_label_a,entry,"pA");
		    setAnchorWriteField(w_label_a,17);
		    setDisableIfWriteField(w_label_a, disableIfBC);
		    addWriteField(w_label_a);
		    
		    newlineToGroupBox(gbxtotalradio_c);
		    LabelFieldUnit iblabel_email = createLabelFieldInGroupBox(gbxtotalradio_c, "Send Email To:");
		    setDisableIfLabelField(iblabel_email,disableIfBC);
		    setAnchorLabelField(iblabel_email,17);
		    addLabelField(iblabel_email);
		    
		    WriteFieldUnit w_label_email = createWriteFieldInGroupBox(gbxtotalradio_c, 45, 45);
		    setEntryCodeWriteField(w_label_email,entry,"p8");
		    setDisableIfWriteField(w_label_email, disableIfBC);
		    addWriteField(w_label_email);
		    
		    newline(); 
		    
		    // Barcode-only settings: checkboxes p2, p3 and p5, fields p9, pE and p7, the pH page
		    // format and the page grid. All of them carry disableIfSP or a comparator that also
		    // tests for "sp".
		    GroupBoxUnit gbimpub = createGroupBox("Barcode Label Options", 0);  
		    setGridSizeGroupBox(gbimpub, 2, 1); 
		    setExpandableGroupBox(gbimpub);
		    addGroupBox(gbimpub);
		    GroupBoxUnit gbxtotalcbox = createGroupBoxInGroupBox(gbimpub,null,3);
		    setGridSizeGroupBox(gbxtotalcbox,2,1);
		    addGroupBox(gbxtotalcbox);
		    
		  
		    newlineToGroupBox(gbxtotalcbox);
		    CheckBoxUnit schooldistrict = createCheckBoxInGroupBox(gbxtotalcbox, "N");
		    setLabelCheckBox(schooldistrict, "Print School District");
		    // Each checkbox writes its own entry code; the first argument given at creation is "N"
		    // for all three.
		    setEntryCodeCheckBox(schooldistrict,entry,"p2");
		    setDisableIfCheckBox(schooldistrict, disableIfSP);
		    addCheckBox(schooldistrict);
		    
		    newlineToGroupBox(gbxtotalcbox);
		    CheckBoxUnit schoollibrary = createCheckBoxInGroupBox(gbxtotalcbox, "N");
		    setLabelCheckBox(schoollibrary, "Print School/Library");
		    setEntryCodeCheckBox(schoollibrary,entry,"p3");
		    setDisableIfCheckBox(schoollibrary, disableIfSP);
		    addCheckBox(schoollibrary);
		    
		    newlineToGroupBox(gbxtotalcbox);
		    // This label holds only a space and has no disable rule, so it stays as written
		    // whatever the label type.
		    LabelFieldUnit ibtlabel = createLabelFieldInGroupBox(gbxtotalcbox, " ");
		    setAnchorLabelField(ibtlabel,17);
		    addLabelField(ibtlabel);   
		    
		    
		    newlineToGroupBox(gbxtotalcbox);
		    CheckBoxUnit pagebreaks = createCheckBoxInGroupBox(gbxtotalcbox, "N");
		    setLabelCheckBox(pagebreaks,"Page Breaks");
		    setDisableIfCheckBox(pagebreaks, disableIfSP);
		    setEntryCodeCheckBox(pagebreaks,entry,"p5");
		    
		    addCheckBox(pagebreaks);
		   
		    newlineToGroupBox(gbxtotalcbox);
		    LabelFieldUnit iblabel_c = createLabelFieldInGroupBox(gbxtotalcbox, "Start on Label #:");
		    setDisableIfLabelField(iblabel_c,disableIfSP);
		    setAnchorLabelField(iblabel_c,17);
		    addLabelField(iblabel_c);
		    
		    WriteFieldUnit w_label_c = createWriteFieldInGroupBox(gbxtotalcbox, 5, 5);
		    setEntryCodeWriteField(w_label_c,entry,"p9");
		    setAnchorWriteField(w_label_c,17);
		    setDisableIfWriteField(w_label_c, disableIfSP);
		    addWriteField(w_label_c);
		    
		    newlineToGroupBox(gbxtotalcbox);
		    LabelFieldUnit iblabel_b = createLabelFieldInGroupBox(gbxtotalcbox, "Optional Text:");
		    setDisableIfLabelField(iblabel_b,disableIfSP);
		    setAnchorLabelField(iblabel_b,17);
		    addLabelField(iblabel_b);
		    
		    WriteFieldUnit w_label_b = createWriteFieldInGroupBox(gbxtotalcbox, 45, 45);
		    setEntryCodeWriteField(w_label_b,entry,"pE");
		    setDisableIfWriteField(w_label_b, disableIfSP);
		    setAnchorWriteField(w_label_b,17);
		    addWriteField(w_label_b);
		    
		    newlineToGroupBox(gbxtotalcbox);
		    LabelFieldUnit iblabel_email1 = createLabelFieldInGroupBox(gbxtotalcbox, "Send Email To:");
		    setDisableIfLabelField(iblabel_email1,disableIfSP);
		    setAnchorLabelField(iblabel_email1,17);
		    addLabelField(iblabel_email1);
		    
		    WriteFieldUnit w_label_email1 = createWriteFieldInGroupBox(gbxtotalcbox, 45, 45);
		    setEntryCodeWriteField(w_label_email1,entry,"p7");
		    setAnchorWriteField(w_label_email1,17);
		    setDisableIfWriteField(w_label_email1, disableIfSP);
		    addWriteField(w_label_email1);
		    
		    newlineToGroupBox(gbxtotalcbox);
		    LabelFieldUnit iblabel_p = createLabelFieldInGroupBox(gbxtotalcbox, "Page Format:");
		    setDisableIfLabelField(iblabel_p,disableIfSP);
		    setAnchorLabelField(iblabel_p,17);
		    addLabelField(iblabel_p);
		    
		    // pH starts from "full", which leaves every grid cell on for barcode labels. Choosing
		    // "skipcol" or "skiprow" switches cells off through disableIfCol, disableIfRow and
		    // disableIfRowCol.
		    RadioButtonUnit radioButton_label_page = createRadioButtonInGroupBox(gbxtotalcbox, "Full Page;full|Skip Column;skipcol|Skip Rows;skiprow",
					    "full", 
					    true);
		    setEntryCodeRadioButton(radioButton_label_page,entry,"pH");
		    setAnchorRadioButton(radioButton_label_page,17);
		    setDisableIfRadioButton(radioButton_label_page, disableIfSP);
		    setTransparentRadioButton(radioButton_label_page);
		    addRadioButton(radioButton_label_page);  
		    
		    newlineToGroupBox(gbxtotalcbox);
		    // This blank caption sits beside the grid and follows the barcode rule like the rest
		    // of the box.
		    LabelFieldUnit iblabel_new = createLabelFieldInGroupBox(gbxtotalcbox, " ");
		    setDisableIfLabelField(iblabel_new,disableIfSP);
		    setAnchorLabelField(iblabel_new,17);
		    addLabelField(iblabel_new);
		    
		    // Label page grid; cells are enabled according to the chosen page format
		    GroupBoxUnit gbxtotalpage = createGroupBoxInGroupBox(gbxtotalcbox,null,2);
		    setGridSizeGroupBox(gbxtotalpage,2,1);  
		    setAnchorGroupBox(gbxtotalpage,17);
		    addGroupBox(gbxtotalpage);
		    
		    // The grid is ten rows of three fields. Rows 1, 3, 5, 7 and 9 use disableIfSP on the
		    // outer cells and disableIfCol in the middle. Rows 2, 4, 6, 8 and 10 use disableIfRow
		    // on the outer cells and disableIfRowCol in the middle. Example: with pH "skipcol",
		    // every middle cell is off and the outer cells stay on; with "skiprow", every cell of
		    // the even rows is off; with p0 "sp", all thirty cells are off.
		    WriteFieldUnit w_label_new = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_new,entry,"pI");
		    setDisableIfWriteField(w_label_new, disableIfSP);
		    addWriteField(w_label_new);
		    
		    WriteFieldUnit w_label_n = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_n,entry,"pI");
		    // Odd-row middle cell: off under "skipcol", still on under "skiprow".
		    setDisableIfWriteField(w_label_n, disableIfCol);
		    addWriteField(w_label_n);
		    
		    WriteFieldUnit w_label_q = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_q,entry,"pI");
		    setDisableIfWriteField(w_label_q, disableIfSP);
		    addWriteField(w_label_q);
		    
		    // Each newlineToGroupBox call here starts the next grid row; this is row 2, the first
		    // of the rows that "skiprow" switches off.
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_x = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_x,entry,"pI");
		    setDisableIfWriteField(w_label_x, disableIfRow);
		    addWriteField(w_label_x);
		    
		    WriteFieldUnit w_label_d = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_d,entry,"pI");
		    // Even-row middle cell: off under either skip format, so it is on only with "full".
		    setDisableIfWriteField(w_label_d, disableIfRowCol);
		    addWriteField(w_label_d);
		    
		    WriteFieldUnit w_label_e = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_e,entry,"pI");
		    setDisableIfWriteField(w_label_e, disableIfRow);  
		    addWriteField(w_label_e);
		    
		    // Row 3 repeats the pattern of row 1; rows then alternate between the two patterns
		    // down to row 10.
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_f = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_f,entry,"pI");
		    setDisableIfWriteField(w_label_f, disableIfSP);
		    addWriteField(w_label_f);
		    
		    WriteFieldUnit w_label_g = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_g,entry,"pI");
		    setDisableIfWriteField(w_label_g, disableIfCol);
		    addWriteField(w_label_g);
		    
		    WriteFieldUnit w_label_h = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_h,entry,"pI");
		    setDisableIfWriteField(w_label_h, disableIfSP);  
		    addWriteField(w_label_h);
		    
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_i = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_i,entry,"pI");
		    setDisableIfWriteField(w_label_i, disableIfRow);
		    addWriteField(w_label_i);
		    
		    WriteFieldUnit w_label_t = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_t,entry,"pI");
		    setDisableIfWriteField(w_label_t, disableIfRowCol);
		    addWriteField(w_label_t);
		    
		    WriteFieldUnit w_label_k = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_k,entry,"pI");
		    setDisableIfWriteField(w_label_k, disableIfRow); 
		    addWriteField(w_label_k);
		    
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_l = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_l,entry,"pI");
		    setDisableIfWriteField(w_label_l, disableIfSP);
		    addWriteField(w_label_l);
		    
		    WriteFieldUnit w_label_m = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_m,entry,"pI");
		    setDisableIfWriteField(w_label_m, disableIfCol);
		    addWriteField(w_label_m);
		    
		    WriteFieldUnit w_label_r = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_r,entry,"pI");
		    setDisableIfWriteField(w_label_r, disableIfSP);  
		    addWriteField(w_label_r);
		    
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_j = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_j,entry,"pI");
		    setDisableIfWriteField(w_label_j, disableIfRow);
		    addWriteField(w_label_j);
		    
		    WriteFieldUnit w_label_o = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_o,entry,"pI");
		    setDisableIfWriteField(w_label_o, disableIfRowCol);
		    addWriteField(w_label_o);
		    
		    WriteFieldUnit w_label_p = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_p,entry,"pI");
		    setDisableIfWriteField(w_label_p, disableIfRow);
		    addWriteField(w_label_p);
		    
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_s = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_s,entry,"pI");
		    setDisableIfWriteField(w_label_s, disableIfSP);
		    addWriteField(w_label_s);
		    
		    WriteFieldUnit w_label_u = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_u,entry,"pI");
		    setDisableIfWriteField(w_label_u, disableIfCol);
		    addWriteField(w_label_u);
		    
		    WriteFieldUnit w_label_v = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_v,entry,"pI");
		    setDisableIfWriteField(w_label_v, disableIfSP);
		    addWriteField(w_label_v);
		    
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_w = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_w,entry,"pI");
		    setDisableIfWriteField(w_label_w, disableIfRow);
		    addWriteField(w_label_w);
		    
		    WriteFieldUnit w_label_y = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_y,entry,"pI");
		    setDisableIfWriteField(w_label_y, disableIfRowCol);
		    addWriteField(w_label_y);
		    
		    WriteFieldUnit w_label_z = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_z,entry,"pI");
		    setDisableIfWriteField(w_label_z, disableIfRow);
		    addWriteField(w_label_z);
		    
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_aa = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_aa,entry,"pI");
		    setDisableIfWriteField(w_label_aa, disableIfSP);
		    addWriteField(w_label_aa);
		    
		    WriteFieldUnit w_label_bb = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_bb,entry,"pI");
		    setDisableIfWriteField(w_label_bb, disableIfCol);
		    addWriteField(w_label_bb);
		    
		    WriteFieldUnit w_label_cc = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_cc,entry,"pI");
		    setDisableIfWriteField(w_label_cc, disableIfSP);
		    addWriteField(w_label_cc);
		    
		    newlineToGroupBox(gbxtotalpage);
		    WriteFieldUnit w_label_dd = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_dd,entry,"pI");
		    setDisableIfWriteField(w_label_dd, disableIfRow);
		    addWriteField(w_label_dd);
		    
		    WriteFieldUnit w_label_ee = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_ee,entry,"pI");
		    setDisableIfWriteField(w_label_ee, disableIfRowCol);
		    addWriteField(w_label_ee);
		    
		    WriteFieldUnit w_label_ff = createWriteFieldInGroupBox(gbxtotalpage, 7, 7);
		    setEntryCodeWriteField(w_label_ff,entry,"pI");
		    setDisableIfWriteField(w_label_ff, disableIfRow);
		    addWriteField(w_label_ff);
		    // Closes the tenth and final grid row.
		    newlineToGroupBox(gbxtotalpage);
		    
		    // The next box starts on a fresh line below the barcode options.
		    newline(); 
		    // No unit in this box has a disable rule, so the notes stay readable for both label
		    // types.
		    GroupBoxUnit gbimpu_b = createGroupBox("Important Notes", 0);  
		    setGridSizeGroupBox(gbimpu_b, 2, 1); 
		    setExpandableGroupBox(gbimpu_b);
		    addGroupBox(gbimpu_b);
		    GroupBoxUnit gbxtotalnote = createGroupBoxInGroupBox(gbimpu_b, null, 3);
		    setGridSizeGroupBox(gbxtotalnote,2,1);
		    addGroupBox(gbxtotalnote);
		    
		    // The note is split across several labels, one per line, each anchored with the same
		    // value as the controls above.
		    LabelFieldUnit iblabel_a5 = createLabelFieldInGroupBox(gbxtotalnote, 
		    		"When viewing the labels from the finished report screen, uncheck the Format and");
		    setAnchorLabelField(iblabel_a5,17);
		    addLabelField(iblabel_a5);
		    
		    newlineToGroupBox(gbxtotalnote);
		    LabelFieldUnit iblabel_a6 = createLabelFieldInGroupBox(gbxtotalnote, 
		    "Log options.  Of course, if you need to review the log, you may do so.  But, in order");
		    setAnchorLabelField(iblabel_a6,17);
		    addLabelField(iblabel_a6);
		    
		    newlineToGroupBox(gbxtotalnote);
		    LabelFieldUnit iblabel_a7 = createLabelFieldInGroupBox(gbxtotalnote, 
		    "to prevent viewer problems, the log should be viewed without the labels.");
		    setAnchorLabelField(iblabel_a7,17);
		    addLabelField(iblabel_a7);
		    
		    newlineToGroupBox(gbxtotalnote);
		    // A label holding only spaces makes an empty line between the two notes.
		    LabelFieldUnit iblabel_b7 = createLabelFieldInGroupBox(gbxtotalnote, 
		    "  ");
		    setAnchorLabelField(iblabel_b7,17);
		    addLabelField(iblabel_b7);
		    
		    newlineToGroupBox(gbxtotalnote);
		    // This note refers to the MAC/PC radio group at the top, whose choice is stored in pF.
		    LabelFieldUnit iblabel_b1 = createLabelFieldInGroupBox(gbxtotalnote, 
		    		"Finally, you MUST choose PC or MAC from the top box.  Different fonts are used depending");
		    setAnchorLabelField(iblabel_b1,17);
		    addLabelField(iblabel_b1);
		    
		    newlineToGroupBox(gbxtotalnote);
		    LabelFieldUnit iblabel_b2 = createLabelFieldInGroupBox(gbxtotalnote, 
		    "on your type of computer.  You must have these fonts installed in order to view the labels.");
		    setAnchorLabelField(iblabel_b2,17);
		    addLabelField(iblabel_b2);
		    
		    newlineToGroupBox(gbxtotalnote);
		    LabelFieldUnit iblabel_b3 = createLabelFieldInGroupBox(gbxtotalnote, 
		    "  ");
		    setAnchorLabelField(iblabel_b3,17);
		    addLabelField(iblabel_b3);
		    newlineToGroupBox(gbxtotalnote);
		  }
}
