/*
 * Draws a policy data screen where one checkbox, bound to ul, can switch off every other input. A
 * single IgnoreItemDisableIf instance is passed to the label, write, verify, checkbox and currency
 * widgets drawn for ue through un, and each asks it whether ul currently equals "Y". Every row is
 * optional and appears only when its data code is present. The ul checkbox is drawn first and
 * carries no disable rule, so it stays usable while it greys out the rest.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayHoldingCode extends DisplayPolicy {

   /**
    * Reads ul on every call rather than keeping a copy, so the disabled state follows the checkbox
    * as the user toggles it; with ul missing or holding anything but "Y", nothing is disabled.
    */
   private class IgnoreItemDisableIf implements DisableComparator {
      
      public boolean disable() {
         return Clib.strEqual(getSimpleData("ul"),"Y");
      }
   }
   
   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      // Created once and handed to every dependent widget below; it holds no state of its own, so
      // one shared instance serves them all.
      IgnoreItemDisableIf disableIf = new IgnoreItemDisableIf();
      drawDescription();

      // [1] ul is optional at this point, check it
      if (isSimpleDataPresent("ul")) {
         // Gets no disable rule: if this box were disabled whenever ul is "Y", a checked box could
         // never be cleared again.
         CheckBoxUnit checkBox = createCheckBox("N");
         setLabelCheckBox(checkBox,"$<ignore_item:u>");
         setGridPositionCheckBox(checkBox, 1, -1);
         setTransparentCheckBox(checkBox);
         setDatacodeCheckBox(checkBox,"ul");
         addCheckBox(checkBox);

         newline();
      }

      // [2] ue is optional, check to make sure data is there
      if (isSimpleDataPresent("ue")) {
         LabelFieldUnit label0 = createLabelField("$<code:1u>");
         setAnchorLabelField(label0, 13);
         setDisableIfLabelField(label0, disableIf);
         addLabelField(label0);

         WriteFieldUnit dataWriteField = createWriteField(10, 40);
         // Rejects the space and most punctuation. Together with the uppercasing below, typed
         // "ab-1" is kept as "AB-1" because the hyphen is not in the list, while "ab.1" cannot
         // take the period.
         setExcludeCharsWriteField(dataWriteField, "~!@#$%^&*() +`=[]{}\\|;:'\"<>,.?/");
         setDatacodeWriteField(dataWriteField,"ue");
         upperCaseWriteField(dataWriteField);
         setDisableIfWriteField(dataWriteField, disableIf);
         addWriteField(dataWriteField);
         
         newline();
      }

      // [3] uf is optional, check to make sure data is there
      if (isSimpleDataPresent("uf")) {
         LabelFieldUnit label0 = createLabelField("$<library:1u>");
         setAnchorLabelField(label0, 13);
         setDisableIfLabelField(label0, disableIf);
         addLabelField(label0);

         // Verifies against a list named with a leading asterisk, unlike the location, item type
         // and two category rows that follow, which verify through FLOW: classes.
         VerifyFieldUnit verify = createVerifyField("*LIBR", 20);
         setDatacodeVerifyField(verify,"uf");
         setDisableIfVerifyField(verify, disableIf);
         addVerifyField(verify);

         newline();
      }

      // [4] ug is optional, check to make sure data is there
      if (isSimpleDataPresent("ug")) {
         LabelFieldUnit label0 = createLabelField("$<locn:1u>");
         setAnchorLabelField(label0, 13);
         setDisableIfLabelField(label0, disableIf);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", 20);
         setDatacodeVerifyField(verify,"ug");
         setDisableIfVerifyField(verify, disableIf);
         addVerifyField(verify);

         newline();
      }

      // [5] uh is optional, check to make sure data is there
      if (isSimpleDataPresent("uh")) {
         LabelFieldUnit label0 = createLabelField("$<item_type:1u>");
         setAnchorLabelField(label0, 13);
         setDisableIfLabelField(label0, disableIf);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYP", 20);
         setDatacodeVerifyField(verify,"uh");
         setDisableIfVerifyField(verify, disableIf);
         addVerifyField(verify);

         newline();
      }

      // [6] ui is optional, check to make sure data is there
      if (isSimpleDataPresent("ui")) {
         LabelFieldUnit label0 = createLabelField("$<P530:1>");
         setAnchorLabelField(label0, 13);
         setDisableIfLabelField(label0, disableIf);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyICT1", 20);
         setDatacodeVerifyField(verify,"ui");
         setDisableIfVerifyField(verify, disableIf);
         addVerifyField(verify);

         newline();
      }

      // [7] uj is optional, check to make sure data is there
      if (isSimpleDataPresent("uj")) {
         LabelFieldUnit label0 = createLabelField("$<P531:1>");
         setAnchorLabelField(label0, 13);
         setDisableIfLabelField(label0, disableIf);
         addLabelField(label0);

         VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyICT2", 20);
         setDatacodeVerifyField(verify,"uj");
         setDisableIfVerifyField(verify, disableIf);
         addVerifyField(verify);

         newline();
      }
      
      // [8] uk is optional at this point, check it
      if (isSimpleDataPresent("uk")) {
         // Starts at "N" like the ul box, but unlike it follows the ignore rule, so checking ul
         // greys this box out along with the other fields.
         CheckBoxUnit checkBox = createCheckBox("N");
         setLabelCheckBox(checkBox,"$<D117:u>");
         setGridPositionCheckBox(checkBox, 1, -1);
         setDatacodeCheckBox(checkBox,"uk");
         setDisableIfCheckBox(checkBox, disableIf);
         addCheckBox(checkBox);

         newline();
      }
            
      // [9] um is optional at this point, check it
      if (isSimpleDataPresent("um")) {
         CheckBoxUnit checkBox = createCheckBox("N");
         setLabelCheckBox(checkBox,"$<permanent:u>");
         setGridPositionCheckBox(checkBox, 1, -1);
         setDatacodeCheckBox(checkBox,"um");
         setDisableIfCheckBox(checkBox, disableIf);
         addCheckBox(checkBox);

         newline();
      }
      
      // [10] un is optional at this point, check it
      if (isSimpleDataPresent("un")) {
         LabelFieldUnit label0 = createLabelField("$<price:1u>");
         setDisableIfLabelField(label0, disableIf);
         setAnchorLabelField(label0, 13);
         addLabelField(label0);

         // price = 0.00 -- 2000000000.00 (range of price allowed)
         ComponentUnit cu0 = createComponent(new CurrencyNumberField(0.0, 2000000000.0));
         setDatacodeComponent(cu0, "un");
         // Without this the price would stay editable while every other field is off for an
         // ignored item.
         setDisableIfComponent(cu0,disableIf);
         addComponent(cu0);

         newline();
      }
   }
}
