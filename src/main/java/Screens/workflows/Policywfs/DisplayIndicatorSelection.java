/*
 * Gadget screen for one of two entry indicators, chosen by the number passed to the constructor. A
 * yes/no radio bound to q0 (default N) enables the verify field bound to q1 only while q0 is Y.
 * getGadgetReturnData returns q1 in that case and "*" otherwise. The value 1 selects the first
 * label and builds the verifier from uG; any other value selects the second label and uH.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Policywfs.DefaultIndicator;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayIndicatorSelection extends BasicGadgetScreen {

   /**
    * The initial 1 is replaced by the constructor argument. Only 1 is tested, so 2 or 0 both
    * select the second indicator.
    */
   private int indicatorNumber = 1;

   public DisplayIndicatorSelection(int theIndicator) {
      super();
      
      indicatorNumber = theIndicator;
   }

   private class DisableSelected implements DisableComparator {
      
      public boolean disable() { 
         return !Clib.strEqual(getSimpleData("q0"),"Y");
      }
   }

   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      DisableSelected disableSelected = new DisableSelected();
      LabelFieldUnit dataLabelField;

      if (indicatorNumber == 1) {
         dataLabelField = createLabelField("$<use_entry_indicator1>");
      } else {
         dataLabelField = createLabelField("$<use_entry_indicator2>");
      }
      setAnchorLabelField(dataLabelField, 18);
      addLabelField(dataLabelField);

      RadioButtonUnit dataRadioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N", "N", false);

      setDatacodeRadioButton(dataRadioButton, "q0");
      setTransparentRadioButton(dataRadioButton);
      addRadioButton(dataRadioButton);

      VerifyFieldUnit dataVerifyField;

      if (indicatorNumber == 1) {
         // Builds the verifier from uG's value as read at draw time; the second indicator reads uH
         // instead.
         dataVerifyField = createVerifyField(new DefaultIndicator(getSimpleData("uG")), 6);
      } else {
         dataVerifyField = createVerifyField(new DefaultIndicator(getSimpleData("uH")), 6);
      }

      setDatacodeVerifyField(dataVerifyField, "q1");
      setCacheVerifyField(dataVerifyField, false);
      setAnchorVerifyField(dataVerifyField, 18);
      // Trailing spaces are kept in q1, so an indicator that ends in a space, or is only a space,
      // reaches getGadgetReturnData unchanged.
      keepTrailingSpaceVerifyField(dataVerifyField, true);
      setDisableIfVerifyField(dataVerifyField, new DisableSelected());
      addVerifyField(dataVerifyField);
   }

   /*
    * Returns the selected indicator, or "*" when no indicator is used
    */
   public Object getGadgetReturnData() {
      StringBuffer buffer = new StringBuffer();

      // Only an exact "Y" returns q1, so q0 "Y" with q1 "a" gives "a"; N, empty or missing q0 all
      // give "*".
      if (Clib.strEqual(getSimpleData("q0"), "Y")) {
         buffer.append(getSimpleData("q1"));
      } else {
         buffer.append("*");
      }

      return buffer.toString();
   }
}
