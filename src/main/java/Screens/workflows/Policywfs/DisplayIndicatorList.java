/*
 * Lets the user pick indicator values from the Lp list and hands them back as one string. A radio
 * bound to q0 chooses ANY, NONE (the default) or OTHER. The checkboxes, one per Lp entry inside an
 * expandable group box, are enabled only while q0 is OTHER. getGadgetReturnData later reads q0 and
 * each entry's wa flag to build the result.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayIndicatorList extends BasicGadgetScreen {

   private class DisableSelected implements DisableComparator {
      
      public boolean disable() {
         // Evaluated on demand, so switching the radio to ANY or NONE greys out every checkbox at
         // once and OTHER enables them again.
         return (Clib.strEqual(getSimpleData("q0"),"ANY") || Clib.strEqual(getSimpleData("q0"),"NONE") );
      }
   }
   
   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      DisableSelected disableSelected = new DisableSelected();
      
      RadioButtonUnit dataRadioButton = createRadioButton("$<any:u>;ANY|$<none:u>;NONE|$<selected:u>;OTHER","NONE",true);

      setDatacodeRadioButton(dataRadioButton,"q0");
      setTransparentRadioButton(dataRadioButton);
      setAnchorRadioButton(dataRadioButton, 10);
      addRadioButton(dataRadioButton);
      
      newline();
      
      GroupBoxUnit groupBox = createGroupBox(null,0);
      setExpandableGroupBox(groupBox);
      addGroupBox(groupBox);
      
      for (int ii = 0; ii < getListSize("Lp"); ii++) {
         DataList list = getListEntry("Lp", ii);
         
         CheckBoxUnit dataCheckBox = createCheckBoxInGroupBox(groupBox,"N");

         // A SPACE entry gets a translated label; every other entry shows its raw ue value as the
         // label text.
         if ( Clib.strEqual(getEntryData(list, "uc"), "SPACE") ) {
            setLabelCheckBox(dataCheckBox,"$<space:u>");
         } else {
            setLabelCheckBox(dataCheckBox,getEntryData(list, "ue"));
         }

         // Keeps the check state in the entry itself under wa, which getGadgetReturnData compares
         // with "Y".
         setEntryCodeCheckBox(dataCheckBox, list, "wa");  // we're just putting things on the list
         setDisableIfCheckBox(dataCheckBox, disableSelected);
         addCheckBox(dataCheckBox);
      }
   }

   /*
    * Loop through the list and collect the checked elements
    */
   public Object getGadgetReturnData() {
      StringBuffer buffer = new StringBuffer();
      
      // ANY yields "*". OTHER joins the ue of each checked entry with no separator, so entries a,
      // b and c with a and c checked give "ac". NONE or any other q0 value yields the empty
      // string.
      if (Clib.strEqual(getSimpleData("q0"),"ANY")) {
         buffer.append("*");
      } else if (Clib.strEqual(getSimpleData("q0"),"OTHER")) {
         for (int ii = 0; ii < getListSize("Lp"); ii++) {
            DataList list = getListEntry("Lp", ii);
            if ( Clib.strEqual(getEntryData(list, "wa"), "Y") ) {
               buffer.append(getEntryData(list, "ue"));
            }
         }
      }

      return buffer.toString();      
   }
}
