package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Screen for a holiday policy, with a single optional date row.
 */
public class DisplayHoliday extends DisplayPolicy {

   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      drawDescription();

      // [1] ue is optional, check to make sure data is there
      if (isSimpleDataPresent("ue")) {
         LabelFieldUnit label0 = createLabelField("$<date:1u>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         WriteFieldUnit dataWriteField = createWriteField(30, 30);
         // The date is entered through the Holiday gadget; the field is 30 wide and holds up to 30
         // characters.
         setGadgetWriteField(dataWriteField,"Wizards.workflows.Gadgets.Holiday");
         setDatacodeWriteField(dataWriteField,"ue");
         addWriteField(dataWriteField);

         newline();
      }
   }
}
