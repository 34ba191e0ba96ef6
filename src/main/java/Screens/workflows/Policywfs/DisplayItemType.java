package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen for an item type policy; some rows also depend on configuration switches.
 */
public class DisplayItemType extends DisplayPolicy {

   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      drawDescription();

      // ug is optional, check to make sure data is there
      if (isSimpleDataPresent("ug")) {
         LabelFieldUnit label0 = createLabelField("$<hold_threshold:1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         WriteFieldUnit dataWriteField = createWriteField(5, 5);
         setDatacodeWriteField(dataWriteField,"ug");
         addWriteField(dataWriteField);

         newline();
      }

      // [2] ui is optional, check to make sure data is there
      if (Clib.strEqual(ConfigLib.getConfig("_CFG_BOOKING"), "1") && isSimpleDataPresent("ui")) {
         LabelFieldUnit label0 = createLabelField("$<booking_profile:1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.SingleBKIN", 20);
         setDatacodeVerifyField(verify,"ui");
         addVerifyField(verify);

         newline();
      }

      // ue is optional, check to make sure data is there
      if (isSimpleDataPresent("ue") && (!ConfigLib.isConfiguredToOne("_CFG_FLOATING_GROUPS"))) {
         CheckBoxUnit checkBox = createCheckBox("N");
         setLabelCheckBox(checkBox,"$<floating>");
         setGridPositionCheckBox(checkBox, 1, -1);
         setDatacodeCheckBox(checkBox,"ue");
         addCheckBox(checkBox);

         newline();
      }

      // uk is optional at this point, check it
      if (isSimpleDataPresent("uk")) {
         CheckBoxUnit checkBox = createCheckBox("N");
         setLabelCheckBox(checkBox,"$<multi_circ>");
         setGridPositionCheckBox(checkBox, 1, -1);
         setDatacodeCheckBox(checkBox,"uk");
         addCheckBox(checkBox);

         newline();
      }

   }
}
