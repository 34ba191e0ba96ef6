/*
 * Draws a glossary of shipping costs, but only when the simple datacode "MA" is absent. Otherwise
 * the screen stays empty. An expandable group box gets one row per entry of the list "lc": a label
 * and a 12-wide read field. After a separating line, a total row is bound to "4O".
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

public class ShippingCostGlossaryScreen extends BasicGlossaryScreen{


  protected void drawScreen() {
      
      if(!isSimpleDataPresent("MA"))
      {
          GroupBoxUnit g = createGroupBox("$<shipping_costs:u>",0);
          setExpandableGroupBox(g);
          addGroupBox(g);
          newlineToGroupBox(g);
          
      String lc = "lc";
      
      for(int i = 0; i<getListSize(lc); i++)
      {
          DataList entry = getListEntry(lc, i);
          String mn = getEntryData(entry, "4S");
          String description;
          // The label takes the entry's 4R text only when 4S equals "Y". Any other value,
          // including a missing one, leaves an empty label so the row still lines up.
          if(Clib.strEqual(mn, "Y") )
              description = getEntryData(entry, "4R");
          else
              description = "";
        
          LabelFieldUnit label = createLabelFieldInGroupBox(g,description);
          setAnchorLabelField(label, 17);
          addLabelField(label);
          ReadFieldUnit costField = createReadFieldInGroupBox(g,12); 
          // Each row copies its entry's 4T into the simple datacode w1 right before binding the
          // field. So every row's field is bound to the one code, w1, not to list entry data.
          setSimpleData("w1",getEntryData(entry, "4T"));  //shown through the simple datacode "w1"
          setDatacodeReadField(costField, "w1");
          addReadField(costField);
          newlineToGroupBox(g);
      }
      drawLineInGroupBox(g,false);
      // The total row is bound straight to the datacode 4O. It does not sum the rows above.
      LabelFieldUnit label = createLabelFieldInGroupBox(g,"$<total:3u>");
      setAnchorLabelField(label, 17);
      addLabelField(label);
      ReadFieldUnit costField = createReadFieldInGroupBox(g,12); 
      setDatacodeReadField(costField, "4O");
      addReadField(costField);
      newlineToGroupBox(g);
      
      }
  }

}
