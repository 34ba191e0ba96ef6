package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;

/**
 * Screen for a hold fee policy; each row is drawn only when its data code is present, so a missing
 * code leaves that row out.
 */
public class DisplayHoldFee extends DisplayPolicy {

   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      drawDescription();

      // [1] ue is optional, check to make sure data is there
      if (isSimpleDataPresent("ue")) {
         // Every label is anchored the same way, 13, so the field columns line up across rows.
         LabelFieldUnit label0 = createLabelField("$<Library:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
         setDatacodeVerifyField(verify,"ue");
         addVerifyField(verify);

         newline();
      }

      // [2] uf is optional, check to make sure data is there
      if (isSimpleDataPresent("uf")) {
         LabelFieldUnit label0 = createLabelField("$<P1218:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20);
         setDatacodeVerifyField(verify,"uf");
         addVerifyField(verify);

         newline();
      }

      // ug is optional, check to make sure data is there
      if (isSimpleDataPresent("ug")) {
         LabelFieldUnit label0 = createLabelField("$<self_service_fee:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         // fee = 0.00 -- 10000.00 (range of fee allowed)
         ComponentUnit cu0 = createComponent(new CurrencyNumberField(0.0, 10000.0));
         setDatacodeComponent(cu0, "ug");
         addComponent(cu0);

         newline();
      }

      // uh is optional, check to make sure data is there
      if (isSimpleDataPresent("uh")) {
         LabelFieldUnit label0 = createLabelField("$<staff_assisted_fee:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         // fee = 0.00 -- 10000.00 (range of fee allowed)
         ComponentUnit cu0 = createComponent(new CurrencyNumberField(0.0, 10000.0));
         setDatacodeComponent(cu0, "uh");
         addComponent(cu0);

         newline();
      }
   }
}
