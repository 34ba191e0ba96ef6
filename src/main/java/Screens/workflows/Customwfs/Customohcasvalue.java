/*
 * Builds the Report Format section of a report screen: a nested group box with three radio button
 * groups that store their choices under the entry codes pz, px and py. The inner DisableComparator
 * classes each test entry values, and drawScreen attaches DisableIfPlainText to the px and py
 * groups so both are disabled while pz holds "normal".
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class Customohcasvalue extends CustomReportScreen {


  
  class DisableIfPlainText implements DisableComparator
  {
    /**
     * Reads pz again on every call, so the result follows the current radio choice rather than the
     * value at construction.
     */
    public boolean disable()
    {
      return Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pz"), "normal");     
    }
  }
  
  class DisableIfSpreadsheet implements DisableComparator
  {
    public boolean disable()
    {
      return Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pz"), "spreadsheet");      
    }
  }
  
  class DisableIfOther implements DisableComparator
  {
    public boolean disable()
    {
      // Negated test: returns true for every p1 value except "other".
      return !Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p1"), "other");      
    }
  }
	public Customohcasvalue(String scrnName, DataList datalist) {
		super(scrnName, datalist);
	}
		protected void drawScreen() {    
		    // A single comparator instance serves both dependent radio groups below.
		    DisableIfPlainText disableIfPlainText = new DisableIfPlainText();
		    GroupBoxUnit gbimpu = createGroupBox("Report Format", 0);  
		    setGridSizeGroupBox(gbimpu, 2, 1); 
		    setExpandableGroupBox(gbimpu);
		    addGroupBox(gbimpu);
		    GroupBoxUnit gbxtotalradio = createGroupBoxInGroupBox(gbimpu, null, 3);
		    setGridSizeGroupBox(gbxtotalradio,2,1);
		    addGroupBox(gbxtotalradio);		      		 
		    // Options are label;value pairs separated by |, and the value after each semicolon is
		    // what gets stored in pz.
		    RadioButtonUnit r_label = createRadioButtonInGroupBox(gbxtotalradio, "Plain Text;normal|RTF;rtf",
									    "normal", 
									    true);
		    setEntryCodeRadioButton(r_label,entry,"pz");
		    setTransparentRadioButton(r_label);
		    addRadioButton(r_label);  
		      
		    newlineToGroupBox(gbxtotalradio);
		    RadioButtonUnit r_label_b= createRadioButtonInGroupBox(gbxtotalradio, "Portrait;portrait|Landscape;landscape|",
					    "portrait", 
					    true);
		    setEntryCodeRadioButton(r_label_b,entry,"px");
		    setTransparentRadioButton(r_label_b);
		    // Example: with pz at "normal", disable() returns true and this group is off; picking
		    // RTF stores "rtf", the test fails, and the group turns on.
		    setDisableIfRadioButton(r_label_b,disableIfPlainText);
		    addRadioButton(r_label_b);  
		    
		    newlineToGroupBox(gbxtotalradio);  
		    // This "normal" is stored in py, not pz, so choosing it does not touch any disable
		    // rule.
		    RadioButtonUnit r_label_c= createRadioButtonInGroupBox(gbxtotalradio, "Normal;normal|Condensed;condensed|",
					    "condensed", 
					    true);
		    setEntryCodeRadioButton(r_label_c,entry,"py");
		    setTransparentRadioButton(r_label_c);
		    setDisableIfRadioButton(r_label_c,disableIfPlainText);
		    addRadioButton(r_label_c);  
		    newline();
		}
	 class DisableIfNotExcel implements DisableComparator
	  {
	    public boolean disable()
	    {
	      return (Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pz"), "rtf")||Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pz"), "normal") );     
	    }
	  }
}
