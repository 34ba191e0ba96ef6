/*
 * Draws a policy's description and then up to four checkboxes for ue, uf, ug and uh, in that
 * order. Each is created with a default of N, placed at grid position 1, -1, and added only when
 * its datacode has data. A newline follows each box, so they stack one per row.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;

public class DisplayReport extends DisplayPolicy
{
   protected void drawScreen()
   {
      // Unlike the other screens here, drawDescription is called with an explicit null argument
      // rather than with no arguments.
      drawDescription(null);


      if (isSimpleDataPresent("ue"))
      {
         CheckBoxUnit ue_cbx = createCheckBox("N");
         setGridPositionCheckBox(ue_cbx, 1, -1);
         setLabelCheckBox(ue_cbx, "$<allow_direct_printing>");
         setDatacodeCheckBox(ue_cbx, "ue");
         addCheckBox(ue_cbx);

         newline();
      }

      if (isSimpleDataPresent("uf"))
      {
         CheckBoxUnit uf_cbx = createCheckBox("N");
         setGridPositionCheckBox(uf_cbx, 1, -1);
         setLabelCheckBox(uf_cbx, "$<allow_direct_email>");
         setDatacodeCheckBox(uf_cbx, "uf");
         addCheckBox(uf_cbx);

         newline();
      }

      if (isSimpleDataPresent("ug"))
      {
         CheckBoxUnit ug_cbx = createCheckBox("N");
         setGridPositionCheckBox(ug_cbx, 1, -1);
         setLabelCheckBox(ug_cbx, "$<allow_emailing_of_notices>");
         setDatacodeCheckBox(ug_cbx, "ug");
         addCheckBox(ug_cbx);

         newline();
      }

      if (isSimpleDataPresent("uh"))
      {
         CheckBoxUnit uh_cbx = createCheckBox("N");
         setGridPositionCheckBox(uh_cbx, 1, -1);
         setLabelCheckBox(uh_cbx, "$<allow_sender_email_address>");
         setDatacodeCheckBox(uh_cbx, "uh");
         addCheckBox(uh_cbx);

         newline();
      }      
   }
}
