package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Screen for an image directory policy.
 */
public class DisplayImageDir extends DisplayPolicy {

   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      drawDescription();

      // [1] ue is optional, check to make sure data is there
      if (isSimpleDataPresent("ue")) {
         LabelFieldUnit label0 = createLabelField("$<path:1u>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         // The path field is 40 wide and accepts up to 100 characters.
         WriteFieldUnit dataWriteField = createWriteField(40, 100);
         setDatacodeWriteField(dataWriteField,"ue");
         addWriteField(dataWriteField);

         newline();
      }

      // uf is optional, check to make sure data is there
      if (isSimpleDataPresent("uf")) {
         LabelFieldUnit label0 = createLabelField("$<max_file:1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         // 1 -- 2000000000 (range of max_file allowed)
         WriteFieldUnit dataWriteField = createWriteField(10, 10);
         setGadgetWriteField(dataWriteField,"Wizards.workflows.Gadgets.Number_1_2000000000");
         setDatacodeWriteField(dataWriteField,"uf");
         addWriteField(dataWriteField);

         newline();
      }

      // ug is optional, check to make sure data is there
      if (isSimpleDataPresent("ug")) {
         LabelFieldUnit label0 = createLabelField("$<max_byte:1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         // 1 -- 2000000000 (range of max_byte allowed)
         WriteFieldUnit dataWriteField = createWriteField(12, 10);
         setGadgetWriteField(dataWriteField,"Wizards.workflows.Gadgets.Number_1_2000000000");
         setDatacodeWriteField(dataWriteField, "ug");
         addWriteField(dataWriteField);

         newline();
      }
   }
}
