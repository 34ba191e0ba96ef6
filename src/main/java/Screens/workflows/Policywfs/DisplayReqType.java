/*
 * Draws a request-type policy screen in which the special-use radio button for uk controls which
 * other fields are enabled. The two inner DisableComparator classes read the current uk value
 * through getSimpleData each time disable() is asked, and they are shared: drf by the
 * request-format pair for ue, and drp by every label and control for uf through uj. Each group is
 * added only when its datacode has data, in the order uk, ue, uf, ug, uh, ui, uj.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayReqType extends DisplayPolicy
{
   protected void drawScreen()
   {
      // One instance of each comparator is created up front and handed to several fields, so all
      // fields given the same instance follow the same rule.
      DisableRequestFormat drf = new DisableRequestFormat();
      DisableResponseFormat drp = new DisableResponseFormat();

      // Draw the description Area
      drawDescription();


      if (isSimpleDataPresent("uk"))
      {
         // Handling the label and spacing
         LabelFieldUnit uk_lbl = createLabelField("$<special_use:1>");
         setAnchorLabelField(uk_lbl, 12);
         addLabelField(uk_lbl);

         // Handling the radio button
         RadioButtonUnit uk_rdb = createRadioButton("$<none:u>;NONE|$<immediate_hold>;IMMEDIATE|$<P627:u>;MESSAGE|$<enhanced_hold>;ENH_HOLD", "", false);
         setDatacodeRadioButton(uk_rdb, "uk");
         setTransparentRadioButton(uk_rdb);
         addRadioButton(uk_rdb);

         newline();
      }


      if (isSimpleDataPresent("ue"))
      {
         LabelFieldUnit ue_lbl = createLabelField("$<request_format:1>");
         setAnchorLabelField(ue_lbl, 13);
         setDisableIfLabelField(ue_lbl, drf);
         addLabelField(ue_lbl);

         VerifyFieldUnit ue_vfr = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.RequestFORM", 20);
         setDatacodeVerifyField(ue_vfr, "ue");
         setDisableIfVerifyField(ue_vfr, drf);
         addVerifyField(ue_vfr);

         newline();
      }

      if (isSimpleDataPresent("uf"))
      {
         LabelFieldUnit uf_lbl = createLabelField("$<response_format:1>");
         setAnchorLabelField(uf_lbl, 13);
         setDisableIfLabelField(uf_lbl, drp);
         addLabelField(uf_lbl);

         VerifyFieldUnit uf_vfr = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.RequestFORM", 20);
         setDatacodeVerifyField(uf_vfr, "uf");
         setDisableIfVerifyField(uf_vfr, drp);
         addVerifyField(uf_vfr);

         newline();
      }

      if (isSimpleDataPresent("ug"))
      {
         LabelFieldUnit ug_lbl = createLabelField("$<user_key_required:1>");
         setAnchorLabelField(ug_lbl, 13);
         setDisableIfLabelField(ug_lbl, drp);
         addLabelField(ug_lbl);

         // Each of ug, uh and ui uses the same option string offering NONE, OPTIONAL and
         // MANDATORY, and each is disabled by drp.
         RadioButtonUnit ug_rdb = createRadioButton("$<none:u>;NONE|$<optional>;OPTIONAL|$<mandatory>;MANDATORY", "", true);
         setDatacodeRadioButton(ug_rdb, "ug");
         setDisableIfRadioButton(ug_rdb, drp);
         addRadioButton(ug_rdb);

         newline();
      }

      if (isSimpleDataPresent("uh"))
      {
         LabelFieldUnit uh_lbl = createLabelField("$<catalog_key_required:1>");
         setAnchorLabelField(uh_lbl, 13);
         setDisableIfLabelField(uh_lbl, drp);
         addLabelField(uh_lbl);

         RadioButtonUnit uh_rdb = createRadioButton("$<none:u>;NONE|$<optional>;OPTIONAL|$<mandatory>;MANDATORY", "", true);
         setDatacodeRadioButton(uh_rdb, "uh");
         setDisableIfRadioButton(uh_rdb, drp);
         addRadioButton(uh_rdb);

         newline();
      }

      if (isSimpleDataPresent("ui"))
      {
         LabelFieldUnit ui_lbl = createLabelField("$<request_text_required:1>");
         setAnchorLabelField(ui_lbl, 13);
         setDisableIfLabelField(ui_lbl, drp);
         addLabelField(ui_lbl);

         RadioButtonUnit ui_rdb = createRadioButton("$<none:u>;NONE|$<optional>;OPTIONAL|$<mandatory>;MANDATORY", "", true);
         setDatacodeRadioButton(ui_rdb, "ui");
         setDisableIfRadioButton(ui_rdb, drp);
         addRadioButton(ui_rdb);

         newline();
      }

      if (isSimpleDataPresent("uj"))
      {
         LabelFieldUnit uj_lbl = createLabelField("$<status:1u>");
         setAnchorLabelField(uj_lbl, 13);
         setDisableIfLabelField(uj_lbl, drp);
         addLabelField(uj_lbl);

         VerifyFieldUnit uj_vfr = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyRQST", 20);
         setDatacodeVerifyField(uj_vfr, "uj");
         setDisableIfVerifyField(uj_vfr, drp);
         addVerifyField(uj_vfr);

         newline();
      }   
   }

   /**
    * Disables the request-format label and field when uk is IMMEDIATE, MESSAGE or ENH_HOLD; for
    * NONE or any other value it returns false and they stay enabled.
    */
   private class DisableRequestFormat implements DisableComparator
   {
      public boolean disable()
      {
         return  Clib.strEqual(getSimpleData("uk"), "IMMEDIATE")
         ||      Clib.strEqual(getSimpleData("uk"), "MESSAGE")
         ||      Clib.strEqual(getSimpleData("uk"), "ENH_HOLD");
      }
   }

   /**
    * Disables the response-related fields only for IMMEDIATE or ENH_HOLD, so MESSAGE turns off the
    * request format but leaves uf through uj usable. For example, uk = MESSAGE gives drf true and
    * drp false, while uk = NONE gives false for both.
    */
   private class DisableResponseFormat implements DisableComparator
   {
      public boolean disable()
      {
         return   Clib.strEqual(getSimpleData("uk"), "IMMEDIATE")
         || Clib.strEqual(getSimpleData("uk"), "ENH_HOLD");
      }
   }
}
