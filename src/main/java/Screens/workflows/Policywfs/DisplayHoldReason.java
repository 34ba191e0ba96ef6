package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * Screen for a hold reason policy; it has one optional row, so with no ue only the description is
 * shown.
 */
public class DisplayHoldReason extends DisplayPolicy {

   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      drawDescription();

      // [1] ue is optional, check to make sure data is there
      if (isSimpleDataPresent("ue")) {
         LabelFieldUnit label0 = createLabelField("$<hold_reason_type:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("*HOLD_REASON_TYPE", 20);
         setDatacodeVerifyField(verify,"ue");
         addVerifyField(verify);

         newline();
      }
   }
}
