/*
 * Draws a policy data screen with the shared description first, then up to five rows, one for each
 * data code from ue to ui that is present in the current data. Each row pairs a label anchored at
 * 13 with a verify field of width 20 bound to that code. A missing code leaves no row and no gap,
 * and the order of the blocks fixes the order of the rows.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class DisplayHoldMap extends DisplayPolicy {

   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      // Drawn before any row so the description always heads the screen; each row below depends
      // only on whether its own code exists, not on the others.
      drawDescription();

      // [1] if ue is present, draw it
      if (isSimpleDataPresent("ue")) {
         LabelFieldUnit label0 = createLabelField("$<P539:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
         setDatacodeVerifyField(verify,"ue");
         addVerifyField(verify);

         // Ends the row; without it the next label would follow on the same line.
         newline();
      }

      // [2] uf is optional at this point, check it
      if (isSimpleDataPresent("uf")) {
         LabelFieldUnit label0 = createLabelField("$<item_type:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYPIncludeAll", 20);
         setDatacodeVerifyField(verify,"uf");
         addVerifyField(verify);

         newline();
      }

      // [3] ug is optional at this point, check it
      if (isSimpleDataPresent("ug")) {
         LabelFieldUnit label0 = createLabelField("$<P1218:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20);
         setDatacodeVerifyField(verify,"ug");
         addVerifyField(verify);

         newline();
      }

      // [4] uh is optional at this point, check it
      if (isSimpleDataPresent("uh")) {
         LabelFieldUnit label0 = createLabelField("$<permission:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         // The first three rows verify through FLOW: classes, but this row and the next verify
         // against a list named with a leading asterisk, so changing the string changes which
         // values the field accepts.
         VerifyFieldUnit verify = createVerifyField("*HMAP_PERMISSIONS", 20);
         setDatacodeVerifyField(verify,"uh");
         addVerifyField(verify);

         newline();
      }

      // [5] ui is optional at this point, check it
      if (isSimpleDataPresent("ui")) {
         LabelFieldUnit label0 = createLabelField("$<priority:u1>");
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("*HMAP_PRIORITY", 20);
         setDatacodeVerifyField(verify,"ui");
         addVerifyField(verify);

         newline();
      }
   }
}
