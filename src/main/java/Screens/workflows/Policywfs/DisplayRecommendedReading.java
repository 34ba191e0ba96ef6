/*
 * Shows a policy's description and, when ue data is present, a labelled variable-length field for
 * ue that opens a selection gadget and is validated against the *REC_READING_LIST list.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;

public class DisplayRecommendedReading extends DisplayPolicy
{
   protected void drawScreen()
   {
      // display the description area
      drawDescription();
     
      if (isSimpleDataPresent("ue"))
      {
         // Handling the label
         LabelFieldUnit ue_lbl = createLabelField("$<rec_reading_list:1>");
         setAnchorLabelField(ue_lbl,12);
         addLabelField(ue_lbl);


         // Handling the varlen
         VarlenFieldUnit ue_vrn = createVarlenField(40,10000);
         setGadgetVarlenField(ue_vrn,"Wizards.workflows.Gadgets.SelectPolicies_RecReading");
         setDatacodeVarlenField(ue_vrn,"ue");
         // The third argument is ',', the separator given alongside the *REC_READING_LIST
         // validation list for this multi-value field.
         setValidVarlenField(ue_vrn,"*REC_READING_LIST",",");
         addVarlenField(ue_vrn);

         newline();
      }
   }
}
