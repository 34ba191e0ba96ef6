/*
 * Shows a policy's description followed, only when ue has data, by one checkbox for ue defaulting
 * to N at grid position 1, -1 on its own line.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;

public class DisplayReqStatus extends DisplayPolicy
{
   protected void drawScreen()
   {
      // Draw the description and the Title
      drawDescription();


      if (isSimpleDataPresent("ue"))
      {
         // Handling the Checkbox
         CheckBoxUnit ue_cbx = createCheckBox("N");
         setLabelCheckBox(ue_cbx, "$<update_reply_date>");
         setGridPositionCheckBox(ue_cbx, 1, -1);
         setDatacodeCheckBox(ue_cbx, "ue");
         addCheckBox(ue_cbx);

         newline();
      }
   }
}
