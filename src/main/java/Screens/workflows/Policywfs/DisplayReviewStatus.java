/*
 * Shows a policy's description and, only when ue has data, a label anchored at 13 and a field for
 * ue verified against *RVST_TYPE.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class DisplayReviewStatus extends DisplayPolicy
{
   protected void drawScreen()
   {
      drawDescription();

      // When ue has no data, the screen shows only the description.
      if (isSimpleDataPresent("ue"))
      {
         // Handling the label
         LabelFieldUnit ue_lbl = createLabelField("$<type:1u>");
         setAnchorLabelField(ue_lbl,13);
         addLabelField(ue_lbl);

         // Handling the verify
         VerifyFieldUnit ue_vfr = createVerifyField("*RVST_TYPE",20);
         setDatacodeVerifyField(ue_vfr,"ue");
         addVerifyField(ue_vfr);
      }
   }
}
