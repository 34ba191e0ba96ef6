/*
 * Abstract base for invoice property screens: subclasses implement drawScreen and call these
 * helpers to lay out preference and default sections, each binding widgets to data codes. Several
 * helpers take an optional parent group box, nesting their section inside it or creating a
 * top-level box when it is null. Some fields are shown or hidden once, at draw time, from current
 * data, properties and configuration. The tax-fund field is disabled through an inner comparator
 * that reads data on each check.
 */
package Screens.workflows.Invoicewfs;

import Wizards.workflows.Gadgets.SelectFundWizard;
import Wizards.workflows.Invoicewfs.InvoiceCommon;
import Wizards.workflows.Orderwfs.BuildOrderDispLookupList;
import Wizards.workflows.Orderwfs.BuildOrderDispLookupListWithReqNbr;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public abstract class InvoiceCommonPropertyBlock extends ScreenBlock {
   /**
    * abstract drawScreen function needed to be implemented by each properties
    * screen.
    */
   protected abstract void drawScreen();

   /******************************************************************************
    * drawGroupBox
    * 
    * Draws a group box
    * 
    * @param pLabel
    *           The label of this groupbox
    * @param pExpandable
    *           boolean if the groupbox will be expandable
    * @param pPlacement
    *           placement of the groupbox
    ****************************************************************************/
   protected GroupBoxUnit drawGroupBox(String pLabel, boolean pExpandable,
         int pPlacement) {
      GroupBoxUnit gbox = null;

      gbox = this.createGroupBox(pLabel, pPlacement);
      if (pExpandable) {
         this.setExpandableGroupBox(gbox);
      }
      this.addGroupBox(gbox);
      return gbox;
   }

   /**
    * drawInvoiceSearchPreferences
    * 
    * draw InvoiceLookupPreferenceBlock bounded by a group box
    */
   protected void drawInvoiceSearchPreferences(GroupBoxUnit pGb) {
      // A null pGb places the lookup preferences block at top level; otherwise the block is nested
      // in the given box.
      if (pGb != null) {
         this.addScreenBlock(this
               .createScreenBlockInGroupBox(pGb, new InvoiceLookupPreferencesBlock()));
      }
      else {
         this.addScreenBlock(this
               .createScreenBlock(new InvoiceLookupPreferencesBlock()));
      }
   }

   /**
    * drawInvoiceLineDefaults
    * 
    * draw InvoiceLine Default bounded by a group box
    */
   protected void drawInvoiceLineDefaults() {
      final String INVLINE_LINK_STR = "wi";
      final String INVLINE_QUANTITY_STR = "wj";
      final String INVLINE_DEF_TAX_FUND_STR = "y3";
      final String TAX_FLAG_STR = "y1";
      final String TAX_EXEMPT_STR = "wc";
      
      GroupBoxUnit gbox = null;
      GroupBoxUnit gb = null;

      // The outer box is expandable and top level. Fields go into an unlabeled nested box created
      // with placement 3, as in the other helpers.
      gbox = this.drawGroupBox("$<invline_defaults>", true, 0);

      gb = this.createGroupBoxInGroupBox(gbox, null, 3);
      this.addGroupBox(gb);

      // Verify field over the "*ACQ_INVLINE" list, bound to data code "wi" by the
      // labeled-component call below.
      VerifyFieldUnit vfu = new VerifyFieldUnit(stack, "*ACQ_INVLINE",20); 
      
       this.addLabeledComponentToGroupBox(gb, "$<link:3u>",
         17, null, INVLINE_LINK_STR,vfu);
      
       this.setTransparentVerifyField(vfu);
       this.newlineToGroupBox(gb);
 
         // Decided from the link value at draw time: the quantity row appears only when
         // InvoiceCommon classes the current "wi" value as an order or fund link. A later change
         // to the link shows only when the block is drawn again.
         if (InvoiceCommon.isOrderLink(getSimpleData(INVLINE_LINK_STR)) ||
             InvoiceCommon.isFundLink(getSimpleData(INVLINE_LINK_STR)))
         {
            this.addLabeledComponentToGroupBox(gb, "$<quantity:3u>",
               17, null, INVLINE_QUANTITY_STR,
               new WriteFieldUnit(5,5));
            this.newlineToGroupBox(gb);
         }
      

      // The tax section appears only when the _CFG_ACQ_TAXRATE configuration value equals the
      // string "1".
      if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQ_TAXRATE"), "1"))
      {
         WriteFieldUnit wfTaxFund = new WriteFieldUnit(18, 20);
         wfTaxFund.upperCase();
         wfTaxFund.setGadget(this.stack, new SelectFundWizard(false, false, true));
         this.addLabeledComponentToGroupBox(gb, "$<def_tax_fund:3u>",
            17, null, INVLINE_DEF_TAX_FUND_STR,wfTaxFund);
         // The comparator re-checks "y1", so the fund field stays editable only while that tax
         // flag is "Y".
         this.setDisableIfWriteField(wfTaxFund, new DisableWriteFieldComparator(TAX_FLAG_STR));
         this.newlineToGroupBox(gb);

         CheckBoxUnit chkTax = this.createCheckBoxInGroupBox(gb, "N");
         this.setDatacodeCheckBox(chkTax, TAX_EXEMPT_STR);
         chkTax.setAnchor(17);
         chkTax.setLabel("$<tax_exempt:u>");
         chkTax.setGridSize(2, 1);
         this.addCheckBox(chkTax);
         this.newlineToGroupBox(gb);
      }
   }

   /**
    * drawFundSearchPreferences
    * 
    * draw Fund search Preference 1)Label for SearchPreference 2)Radio buttons
    * for the search type 3)label for the search index 4)search index
    */

   protected void drawFundSearchPreferences(GroupBoxUnit pGb) {
      final String FUND_SEARCH_STR = "wm";
      final String FUND_SEARCH_INDEX_STR = "wn";

      StringBuffer buf = new StringBuffer();
      GroupBoxUnit gbox = null;
      GroupBoxUnit gb = null;

      // With a parent box the labeled section is nested inside it; with null it becomes a
      // top-level box. In both cases it is expandable.
      if (pGb != null) {
         gbox = this.createGroupBoxInGroupBox(pGb, "$<fund_search_pref:c>",
               0);
      }
      else {
         gbox = this.createGroupBox("$<fund_search_pref:c>",0);
      }
      
      this.setExpandableGroupBox(gbox);
      this.addGroupBox(gbox);

      gb = this.createGroupBoxInGroupBox(gbox, null, 3);
      this.addGroupBox(gb);

      // create a field
      LabelFieldUnit lunit = this.createLabelFieldInGroupBox(gb,
         "$<preferred_search_type:u>:");
      lunit.setAnchor(17);
      this.addLabelField(lunit);

      this.newlineToGroupBox(gb);

      // Choices are written as label;value pairs separated by '|', so the radio buttons store
      // Search, Browse or Exact under "wm".
      buf.append("$<search:u>;Search|");
      buf.append("$<browse:u>;Browse|");
      buf.append("$<exact:u>;Exact");

      RadioButtonUnit rbunit = this.createRadioButtonInGroupBox(gb, buf.toString(),
         null, true);
      this.setDatacodeRadioButton(rbunit, FUND_SEARCH_STR);

      rbunit.setAnchor(17);
      rbunit.setGridSize(2, 1);
      this.setTransparentRadioButton(rbunit);
      this.addRadioButton(rbunit);

      this.newlineToGroupBox(gb);

      LabelFieldUnit lfuIndex = this.createLabelFieldInGroupBox(gb,
         "$<preferred_search_index:3u>");
      lfuIndex.setAnchor(17);
      this.addLabelField(lfuIndex);
      // Index choices use the same label;value pair format, giving Acct, FID or FName for data
      // code "wn".
      VerifyFieldUnit vfu = this.createVerifyFieldInGroupBox(
         gb,
         "+$<P18:c>;Acct|+$<fundID:u>;FID|+$<P459:c>;FName",
         20);
      this.setDatacodeVerifyField(vfu, FUND_SEARCH_INDEX_STR);
      this.addVerifyField(vfu);

   }

   /**
    * drawOrderSearchPreferences 
    * draws the group Box 1)Label for SearchPreference 2) Radio
    * buttons for the search type 3) search index 4) library, when multi-library
    */

   protected void drawOrderSearchPreferences(GroupBoxUnit pGb) {
      final String ORDER_SEARCH_TYPE_STR = "wt";
      final String ORDER_SEARCH_INDEX_STR = "ws";
      final String ACQ_SOURCE_STR = "wu";

      GroupBoxUnit gbox = null;
      GroupBoxUnit gb = null;
      // Same stored values as the fund search type, but the first label differs. Unlike the fund
      // radio buttons, this group is not set transparent.
      String searchTypeValues = "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";

      if (pGb != null) {
         gbox = this.createGroupBoxInGroupBox(pGb, "$<order_search_pref:c>",
               0);
      }
      else {
         gbox = this.createGroupBox("$<order_search_pref:c>",0);
      }
      this.setExpandableGroupBox(gbox);
      this.addGroupBox(gbox);

      gb = this.createGroupBoxInGroupBox(gbox, null, 3);
      this.addGroupBox(gb);

      LabelFieldUnit lunit = this.createLabelFieldInGroupBox(gb,
         "$<preferred_search_type:3u>");
      lunit.setAnchor(17);
      this.addLabelField(lunit);

      this.newlineToGroupBox(gb);

      RadioButtonUnit rbunit = this.createRadioButtonInGroupBox(gb, searchTypeValues,
         null, true);
      rbunit.setAnchor(17);
      rbunit.setGridSize(2, 1);
      this.setDatacodeRadioButton(rbunit, ORDER_SEARCH_TYPE_STR);
      this.addRadioButton(rbunit);

      this.newlineToGroupBox(gb);

      Object lookupList;

      // Offer the requisition number index only when the property enables it
      if (Clib.strEqual(getProperty("PROP_ACQSESSION_REQNO_D"), "Y")) {
         lookupList = new BuildOrderDispLookupListWithReqNbr();
      }
      else {
         lookupList = new BuildOrderDispLookupList();
      }

      // The lookup list object chosen above feeds the index verify field bound to "ws".
      this.addLabeledComponentToGroupBox(gb,"$<preferred_search_index:3u>",
        17, null, ORDER_SEARCH_INDEX_STR,new VerifyFieldUnit(stack,
           lookupList, 20));

      // The acquisition source row is added only in a multi-library setup. Its choices are an ALL
      // entry followed by the "*LIBR" list, bound to "wu".
      if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
         this.newlineToGroupBox(gb);
         this.addLabeledComponentToGroupBox(gb, "$<P539:3u>",
           17, null, ACQ_SOURCE_STR,
           new VerifyFieldUnit(stack,"+$<all_uc>;ALL||*LIBR",20));
      } 
   }

   /**
    * drawSelectionDefaults 
    * draw selection Defaults bounded by a group box
    */

   protected void drawSelectionDefaults(String pDC) {

      GroupBoxUnit gbox = null;
      GroupBoxUnit gb = null;
      CheckBoxUnit chkbox;

      // Always a top-level box, since this helper has no parent parameter. The select-all checkbox
      // starts at "N" and is bound to the caller's data code pDC.
      gbox = this.createGroupBox("$<selection_defaults:u>", 0);
      this.setExpandableGroupBox(gbox);
      this.addGroupBox(gbox);
      
      gb = this.createGroupBoxInGroupBox(gbox, null, 2);
       gb.setAnchor(17);
      this.addGroupBox(gb);
      
      chkbox = this.createCheckBoxInGroupBox(gb, "N");
      this.setLabelCheckBox(chkbox, "$<select_all:u>");
      this.setDatacodeCheckBox(chkbox, pDC);
      this.setTransparentCheckBox(chkbox);
      this.addCheckBox(chkbox);
   }

   /**
    * drawCheckBox
    * 
    * Draws a checkbox and associates with a datacode
    * 
    * @param pDC
    *           The datacode to associate with checkbox
    * @param pLabel
    *           checkbox label
    */
   protected void drawCheckBox(String pDC, String pLabel) {
      // Passing a null group box makes the checkbox top level.
      drawCheckBoxInGroupBox(null, pDC, pLabel);
   }

   /**
    * drawCheckBoxInGroupBox
    * 
    * Draws a checkbox and associates with a datacode
    * 
    * @param pDC
    *           The datacode to associate with checkbox
    * @param pLabel
    *           checkbox label
    * @param pGb
    *           The group box object
    */
   protected void drawCheckBoxInGroupBox(GroupBoxUnit pGb, String pDC, String pLabel) {
      CheckBoxUnit chkbox;
      // Both branches start the checkbox at "N", and the rest of the setup is shared, so nested
      // and top-level checkboxes are configured alike.
      if (pGb != null) {
         chkbox = this.createCheckBoxInGroupBox(pGb, "N");
      }
      else {
         chkbox = this.createCheckBox("N");
      }
      this.setDatacodeCheckBox(chkbox, pDC);
      chkbox.setAnchor(17);
      this.setTransparentCheckBox(chkbox);
      chkbox.setGridSize(2, 1);
      chkbox.setLabel(pLabel);
      this.addCheckBox(chkbox);
   }

   // Disables the field unless the given datacode is "Y"
   class DisableWriteFieldComparator implements DisableComparator {
      /**
       * The data code is read on every disable() call through the enclosing block's getSimpleData,
       * so the result follows the current data rather than the value at construction.
       */
      private String dataCode;

      public DisableWriteFieldComparator(String dataCode) {
         super();
         this.dataCode = dataCode;
      }

      /**
       * Returns false only when the data equals "Y". Any other value, such as "N", returns true
       * and disables the field.
       */
      public boolean disable() {
         if (Clib.strEqual(getSimpleData(dataCode), "Y")) {
            return false;
         }
         return true;
      }
   }

}
