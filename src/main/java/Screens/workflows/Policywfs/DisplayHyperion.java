/*
 * Draws one row per entry of the Lp list, choosing the widget by the entry's uc value and binding
 * it to that same entry's ue code. Four uc values get a two-cell checkbox that stores "1" or "0".
 * DISPLAY_UNAVAILABLE_SEARCH_HIT gets a labelled three-way radio that stores "0", "1" or "2".
 * drawCheckBox holds the shared checkbox setup, so those four rows differ only in their label.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class DisplayHyperion extends DisplayPolicy {
   
   private void drawCheckBox(String label,DataList list) {
      CheckBoxUnit checkBox = createCheckBox("N");
      setLabelCheckBox(checkBox,label);
      // Stores "1" and "0" in ue rather than the "Y" and "N" other screens use, so the list holds
      // numeric flags.
      setCheckedValueCheckBox(checkBox, "1");
      setUncheckedValueCheckBox(checkBox, "0");
      setGridSizeCheckBox(checkBox, 2, 1);
      setEntryCodeCheckBox(checkBox, list, "ue");
      addCheckBox(checkBox);
   }
   
   /**
    * Draw the data collection screen.
    */
   protected void drawScreen() {
      // Entries are drawn in list order, each bound to its own DataList so a widget writes back
      // into the entry it came from.
      for (int ii = 0; ii < getListSize("Lp"); ii++) {
         DataList list = getListEntry("Lp", ii);

         if (Clib.strEqual(getEntryData(list, "uc"), "DISPLAY_ORGUNIT_ATTRIBUTE")) {
            drawCheckBox("$<display_orgunit_attributes>",list);
         } else if (Clib.strEqual(getEntryData(list, "uc"), "DISPLAY_UNAVAILABLE_SEARCH_HIT")) {
            LabelFieldUnit dataLabelField = createLabelField("$<display_unavailable_search_hit:1>");
            setAnchorLabelField(dataLabelField, 18);
            addLabelField(dataLabelField);
            
            RadioButtonUnit dataRadioButton = createRadioButton("$<not_found:c>;0|$<unavailable:u>;1|$<display:u>;2", "0", false);

            setEntryCodeRadioButton(dataRadioButton,list,"ue");
            addRadioButton(dataRadioButton);
         } else if (Clib.strEqual(getEntryData(list, "uc"), "EXTENDED_ATTRIBUTE")) {
            drawCheckBox("$<extended_attribute>",list);
         } else if (Clib.strEqual(getEntryData(list, "uc"), "FTR_AVAILABLE")) {
            drawCheckBox("$<ftr_available>",list);
         } else if (Clib.strEqual(getEntryData(list, "uc"), "SEARCH_HITS_WITH_CHILDREN")) {
            drawCheckBox("$<search_hits_with_children>",list);
         }
         // Runs for every entry, including one whose uc matches no case, so such an entry leaves
         // an empty row.
         newline();
      }
   }
}
