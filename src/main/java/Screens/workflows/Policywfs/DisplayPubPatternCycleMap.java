/*
 * Builds a policy display screen with the shared description area, then two optional rows. The ue
 * row is a verified field and the uf row is a gadget-backed write field. Each row has its anchored
 * label and appears only when isSimpleDataPresent reports that datacode.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayPubPatternCycleMap extends DisplayPolicy
{
   protected void drawScreen()
   {
      drawDescription();


      if (isSimpleDataPresent("ue"))
      {
         LabelFieldUnit ue_lbl = createLabelField("$<frequency_code:1>");
         setAnchorLabelField(ue_lbl, 13);
         addLabelField(ue_lbl);

         VerifyFieldUnit ue_vfr = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyFREQ", 20);
         setDatacodeVerifyField(ue_vfr, "ue");
         addVerifyField(ue_vfr);

         newline();
      }

      // This extra newline runs whether or not ue was drawn, so the uf row always sits at least
      // one blank line below the description or the ue row.
      newline();

      if (isSimpleDataPresent("uf"))
      {
         LabelFieldUnit uf_lbl = createLabelField("$<pub_cycle:1>");
         setAnchorLabelField(uf_lbl, 13);
         addLabelField(uf_lbl);

         WriteFieldUnit uf_wrt = createWriteField(40, 1000);
         setGadgetWriteField(uf_wrt, "Wizards.workflows.Gadgets.PublicationCycle");
         setDatacodeWriteField(uf_wrt, "uf");
         addWriteField(uf_wrt);

         newline();
      }   
   }
}
