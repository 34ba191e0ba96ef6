/*
 * Shows a policy's description and, when any of the twenty datacodes ue through ux has data, one
 * labelled variable-length field bound to wd with a policy-selection gadget.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;

public class DisplayReqList extends DisplayPolicy
{
   protected void drawScreen()
   {
      // Display the description Area and Title
      drawDescription();



      // The checks are joined with ||, so one present datacode is enough and evaluation stops at
      // the first true one. The field below is bound to wd rather than to any tested code, so the
      // tested codes decide only whether it appears.
      if (isSimpleDataPresent("ue") || isSimpleDataPresent("uf") || isSimpleDataPresent("ug") || isSimpleDataPresent("uh") || isSimpleDataPresent("ui") || isSimpleDataPresent("uj") || isSimpleDataPresent("uk") || isSimpleDataPresent("ul")
      || isSimpleDataPresent("um") || isSimpleDataPresent("un") || isSimpleDataPresent("uo") || isSimpleDataPresent("up") || isSimpleDataPresent("uq") || isSimpleDataPresent("ur") || isSimpleDataPresent("us")
      || isSimpleDataPresent("ut") || isSimpleDataPresent("uu") || isSimpleDataPresent("uv") || isSimpleDataPresent("uw") || isSimpleDataPresent("ux"))
      {
      
         // Drawing a label
         LabelFieldUnit ud_lbl = createLabelField("$<requests:1u>");
         setAnchorLabelField(ud_lbl, 12);
         addLabelField(ud_lbl);

         // Drawing the varlen
         VarlenFieldUnit wd_vln = createVarlenField(40, 1683);
         setGadgetVarlenField(wd_vln, "Wizards.workflows.Gadgets.SelectPolicies_RTYP");
         setDatacodeVarlenField(wd_vln, "wd");
         addVarlenField(wd_vln);

         newline();
      }
   }
}
