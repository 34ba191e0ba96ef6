/*
 * Draws a responsibility policy screen: after the description come two verified fields, uf checked
 * against *LEVEL_TYPE and um against *RSPB_TYPE. Checkboxes for ug, uh, ui, uj, uk, ul and un
 * follow. Each element is added only when its own datacode has data, so absent codes leave no gap,
 * and each is followed by a newline. The on-screen order is uf, um, then ug through ul, then un,
 * which is not alphabetical because um comes second.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class DisplayResponsibilityPolicy extends DisplayPolicy
{
   protected void drawScreen()
   {
      drawDescription();


      if (isSimpleDataPresent("uf"))
      {
         LabelFieldUnit uf_lbl = createLabelField("$<resp_level_tt>");
         setAnchorLabelField(uf_lbl, 13);
         addLabelField(uf_lbl);

         // The verify list is named directly with a leading '*' here, rather than through a FLOW:
         // wizard path as some other screens do.
         VerifyFieldUnit uf_vfr = createVerifyField("*LEVEL_TYPE", 20);
         setDatacodeVerifyField(uf_vfr, "uf");
         addVerifyField(uf_vfr);

         newline();
      }

      if (isSimpleDataPresent("um"))
      {
         LabelFieldUnit um_lbl = createLabelField("$<resp_type_tt>");
         setAnchorLabelField(um_lbl, 13);
         addLabelField(um_lbl);

         VerifyFieldUnit um_vfr = createVerifyField("*RSPB_TYPE", 20);
         setDatacodeVerifyField(um_vfr, "um");
         addVerifyField(um_vfr);

         newline();
      }

      if (isSimpleDataPresent("ug"))
      {
         // All seven checkboxes start with N and sit at grid position 1, -1. Only the ug and un
         // boxes skip setTransparentCheckBox, while uh through ul all call it.
         CheckBoxUnit ug_cbx = createCheckBox("N");
         setLabelCheckBox(ug_cbx, "$<display_charges_tt>");
         setGridPositionCheckBox(ug_cbx, 1, -1);
         setDatacodeCheckBox(ug_cbx, "ug");
         addCheckBox(ug_cbx);

         newline();
      }

      if (isSimpleDataPresent("uh"))
      {
         CheckBoxUnit uh_cbx = createCheckBox("N");
         setLabelCheckBox(uh_cbx, "$<display_holds_tt>");
         setGridPositionCheckBox(uh_cbx, 1, -1);
         setDatacodeCheckBox(uh_cbx, "uh");
         setTransparentCheckBox(uh_cbx);
         addCheckBox(uh_cbx);

         newline();
      }

      if (isSimpleDataPresent("ui"))
      {
         CheckBoxUnit ui_cbx = createCheckBox("N");
         setLabelCheckBox(ui_cbx, "$<checkout_holds_tt>");
         setGridPositionCheckBox(ui_cbx, 1, -1);
         setDatacodeCheckBox(ui_cbx, "ui");
         setTransparentCheckBox(ui_cbx);
         addCheckBox(ui_cbx);

         newline();
      }

      if (isSimpleDataPresent("uj"))
      {
         CheckBoxUnit uj_cbx = createCheckBox("N");
         setLabelCheckBox(uj_cbx, "$<remove_holds_tt>");
         setGridPositionCheckBox(uj_cbx, 1, -1);
         setDatacodeCheckBox(uj_cbx, "uj");
         setTransparentCheckBox(uj_cbx);
         addCheckBox(uj_cbx);

         newline();
      }

      if (isSimpleDataPresent("uk"))
      {
         CheckBoxUnit uk_cbx = createCheckBox("N");
         setLabelCheckBox(uk_cbx, "$<display_bills_tt>");
         setGridPositionCheckBox(uk_cbx, 1, -1);
         setDatacodeCheckBox(uk_cbx, "uk");
         setTransparentCheckBox(uk_cbx);
         addCheckBox(uk_cbx);

         newline();
      }      

      if (isSimpleDataPresent("ul"))
      {
         CheckBoxUnit ul_cbx = createCheckBox("N");
         setLabelCheckBox(ul_cbx, "$<pay_bills>");
         setGridPositionCheckBox(ul_cbx, 1, -1);
         setDatacodeCheckBox(ul_cbx, "ul");
         setTransparentCheckBox(ul_cbx);
         addCheckBox(ul_cbx);

         newline();
      }

      // un is drawn last even though um appears second, so moving a block changes the on-screen
      // order but not the datacode each control writes.
      if (isSimpleDataPresent("un"))
      {
         CheckBoxUnit un_cbx = createCheckBox("N");
         setLabelCheckBox(un_cbx, "$<allow_group_choice_tt>");
         setGridPositionCheckBox(un_cbx, 1, -1);
         setDatacodeCheckBox(un_cbx, "un");
         addCheckBox(un_cbx);

         newline();
      }
   }
}
