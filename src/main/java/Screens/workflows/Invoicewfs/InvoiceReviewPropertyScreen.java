/*
 * Supplies the defaults page of a property screen for invoice review: drawDefaults puts one
 * DefaultsTab block in the center, and that block asks for a preferred search type and a preferred
 * search index. The type is stored under data code "wc" and the index under "wa";
 * InvoiceReviewScreen reads both codes to build its vendor list title, column order and browse
 * buttons.
 */
package Screens.workflows.Invoicewfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

public class InvoiceReviewPropertyScreen extends PropertyScreen {

   /**
    *  Constructor
    */
   public InvoiceReviewPropertyScreen() {
      // Clears the includeAlwaysOption flag inherited from PropertyScreen, in the constructor so
      // it is set before anything is drawn.
      this.includeAlwaysOption = false;
   }

   @Override
   protected void drawDefaults() {
      addCenterBlock(new DefaultsTab());
   }

   public class DefaultsTab extends ScreenBlock {

      /**************************************************************************
       *  Method to draw the screen in the screen block
       */
      protected void drawScreen() {

         RadioButtonUnit radioButtonUnit;

         GroupBoxUnit defaultsSearchGb = createGroupBox(" $<lookup_pref:u> ",
                                                        0);

         setExpandableGroupBox(defaultsSearchGb);
         addGroupBox(defaultsSearchGb);

         GroupBoxUnit searchboxGroupBox = createGroupBoxInGroupBox(defaultsSearchGb, null,
            3);
         setAnchorGroupBox(searchboxGroupBox, 17);
         addGroupBox(searchboxGroupBox);


         LabelFieldUnit browselk = createLabelFieldInGroupBox(searchboxGroupBox, "$<preferred_search_type:3u>");
         browselk.setAnchor(17);
         addLabelField(browselk);
         newlineToGroupBox(searchboxGroupBox);

         // Options are written "label;VALUE" and separated by "|"; SEARCH is the initial choice,
         // and the stored value is what VendorListBlock compares with "BROWSE".
         radioButtonUnit = createRadioButtonInGroupBox(searchboxGroupBox,
                                                       "$<search:c>;SEARCH|$<browse:c>;BROWSE|$<exact:c>;EXACT",
                                                       "SEARCH", true);
         radioButtonUnit.setGridSize(2,1);
         radioButtonUnit.setAnchor(17);
         setDatacodeRadioButton(radioButtonUnit, "wc");
         addRadioButton(radioButtonUnit);
         newlineToGroupBox(searchboxGroupBox);

         // The index field offers VENID or VENNAME under "wa"; VendorListBlock uses the same value
         // to pick its title label and column order.
         addLabeledComponentToGroupBox(searchboxGroupBox, "$<preferred_search_index:3u>",
            17, null, "wa",
            new VerifyFieldUnit(stack, "+$<P1240:u>;VENID||+$<P1245:u>;VENNAME", 15));

      }
   } // end DefaultsTab
}
