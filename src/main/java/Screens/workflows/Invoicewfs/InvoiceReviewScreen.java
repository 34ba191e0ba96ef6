/*
 * Draws the invoice review screen: an invoice lookup header on top and, beneath it, either a
 * vendor list or one folder of invoice data. Which center block appears depends on showFolders,
 * set through setShowFolders, and, when folders are shown, on the state's top tab, matched against
 * the four tab constants. The vendor list reads list "LK" and the preference codes "wa" and "wc";
 * the amounts, dates and numbers folders each show list "Lv" in a table under helper button 512,
 * while the summary folder shows read-only totals. Nothing at all is drawn when state is null.
 */
package Screens.workflows.Invoicewfs;

import Wizards.shared.HelperInfo;
import Wizards.workflows.Invoicewfs.InvoiceCommon;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

public class InvoiceReviewScreen extends CompositeScreen {

   /**
    * Tab numbers compared with StateObject.getTopTab() in drawScreen; a top tab with any other
    * value leaves the center area empty.
    */
   public static final int SUMMARY_TAB = 1;
   public static final int AMOUNTS_TAB = 2;
   public static final int DATES_TAB = 3;
   public static final int NUMBERS_TAB = 4;

   // Instance Members
   public boolean showFolders = false;

   // Constants
   public static final String ERROR           = "wk";
   public static final int    MAX_LINES_PER_TABLE = 8;

   // Override Methods

   protected void drawScreen() {

      // Stays null unless the top tab matches one of the four cases, which the null check after
      // the switch relies on.
      ScreenBlock sectionBlock = null;
      // Passed to addCenterBlock as the stretch flag; it stays false for the vendor list and is
      // set per folder, true only for the summary folder.
      boolean              stretches = false;


      // Without state neither the header nor any center block is drawn; the cast to StateObject
      // further down also depends on state being present.
      if (state != null) {
         // Draw header
         this.addHeaderBlock(new InvoiceLookupHeaderBlock());
         // showFolders starts false, so the vendor list is what appears until setShowFolders(true)
         // is called before a draw.
         if (!this.showFolders) {
            // draw vendor list
            this.addCenterBlock(new VendorListBlock(), stretches);
         }
         else {
            // The cast requires the screen's state to be a StateObject; any other type throws
            // ClassCastException here.
            StateObject wizState = (StateObject)this.state;
            // depending on folder active, draw that panel
            switch (wizState.getTopTab()) {
               // Example: top tab 1 gives a SummaryTab with stretches true, while top tab 3 gives
               // a DatesTab with stretches false.
               case SUMMARY_TAB:
                  sectionBlock = new SummaryTab();
                  stretches = true;
                  break;
               case AMOUNTS_TAB:
                  sectionBlock = new AmountsTab();
                  stretches = false;
                  break;
               case DATES_TAB:
                  sectionBlock = new DatesTab();
                  stretches = false;
                  break;
               case NUMBERS_TAB:
                  sectionBlock = new NumbersTab();
                  stretches = false;
                  break;
            } // end switch(wizState.getTopTab())

            // Covers a top tab outside 1 to 4, for example 0, where no case matched and no center
            // block is added under the header.
            if (sectionBlock != null) {
               this.addCenterBlock(sectionBlock, stretches);
            }
         }
      }
   }

   /**
    * The flag is read only inside drawScreen, so a change shows up on the next draw of this
    * screen.
    */
   public void setShowFolders(boolean value) {
      this.showFolders = value;
   }


   // start of vendor list block
   class VendorListBlock extends ScreenBlock {

      /**
       * Passes false to the ScreenBlock constructor, as the folder blocks and header block do;
       * only SummaryTab passes true.
       */
      public VendorListBlock() {
         super(false);
      }

      /**************************************************************************
       *  Method to draw the Vendor List in a screen block.
       */
      protected void drawScreen() {
         TableUnit table = null;
         GroupBoxUnit listGroupBox = null;
         StringBuffer title = null;
         GroupBoxUnit browseGb = null;

         // Two layouts: a non-empty "LK" list gets a title describing the search and a column
         // order following the "wa" preference; an empty list gets a fixed title and the ID-first
         // column order.
         if (!isListEmpty("LK")) {
            title = new StringBuffer("$<search> ");
            GroupBoxUnit tagGb = null;
            // The title starts with the search word and the index label: VENID picks P1240, any
            // other value picks P1245.
            if (Clib.strEqual(getSimpleData("wa"), "VENID"))
               title.append("$<P1240:u>  ");
            else
               title.append("$<P1245>  ");

            // The search term from "wd" follows the index label, or the word ALL when "wd" is
            // missing.
            if (!missingRequiredSimpleData("wd"))
               title.append(getSimpleData("wd"));
            else title.append("ALL");

            // The "QT" value is added after a semicolon only when present; nothing is added
            // otherwise.
            if (!missingRequiredSimpleData("QT")) {
               title.append("; ");
               title.append(getSimpleData("QT"));
            }

            // The count comes from "Vh" followed by the vendors word, or else from the size of
            // "LK". Example: index VENNAME, "wd" SMITH, no "QT", no "Vh" and 12 rows give
            // "$<search> $<P1245>  SMITH; 12".
            if (!missingRequiredSimpleData("Vh")) {
               title.append("; ");
               title.append(getSimpleData("Vh"));
               title.append(" $<vendors:c>");
            }
            else {
               title.append("; ");
               title.append(Ulib.itoa(getListSize("LK")));
            }
            listGroupBox = createGroupBox(title.toString(), 0);
            setAnchorGroupBox(listGroupBox, 17);
            setExpandableGroupBox(listGroupBox);
            listGroupBox.setWeight(1.0, 1.0);
            addGroupBox(listGroupBox);
            // Browse buttons appear only for the BROWSE search type; they sit in their own row
            // above the table, which the newline on listGroupBox closes.
            if (Clib.strEqual(getSimpleData("wc"), "BROWSE")) {
               tagGb = null;
               browseGb = createGroupBoxInGroupBox
                  (listGroupBox, null, 3);
               setAnchorGroupBox(browseGb, 17);
               addGroupBox(browseGb);
               addBrowseButtons(browseGb);
               newlineToGroupBox(listGroupBox);
            }
            // Table rows come from list "LK", the same list whose emptiness chose this branch.
            table = createTableInGroupBox(listGroupBox, "LK", 0);
            setExpandableTable(table);
            // Only the non-empty layout asks the table to retain focus.
            table.retainFocus(true);
            // VENID puts the ID column first and VENNAME puts the name column first; a "wa" value
            // that is neither adds both of them nowhere, leaving only the "VL" and "Al" columns.
            if (Clib.strEqual(getSimpleData("wa"), "VENID")) {
               addColumnTable(table, "VA", "$<P1240:u>", 0, false);
               addColumnTable(table, "VZ", "$<P1245:u>", 0, false);
            }
            else if (Clib.strEqual(getSimpleData("wa"), "VENNAME")) {
               addColumnTable(table, "VZ", "$<P1245:u>", 0, false);
               addColumnTable(table, "VA", "$<P1240:u>", 0, false);
            }
            addColumnTable(table, "VL", "$<P224:u>", 0, false);
            addColumnTable(table, "Al", "$<A42:u>", 2, false);
            addTable(table);
         }
         else {
            // With no rows a fixed title is used, and the table is still built so its four columns
            // show with an empty body.
            listGroupBox = createGroupBox("$<list_vendors:u>", 0);
            setAnchorGroupBox(listGroupBox, 17);
            setExpandableGroupBox(listGroupBox);
            listGroupBox.setWeight(1.0, 1.0);
            addGroupBox(listGroupBox);
            table = createTableInGroupBox(listGroupBox, "LK", 0);
            setExpandableTable(table);
            addColumnTable(table, "VA", "$<P1240:u>", 0, false);
            addColumnTable(table, "VZ", "$<P1245:u>", 0, false);
            addColumnTable(table, "VL", "$<P224:u>", 0, false);
            addColumnTable(table, "Al", "$<A42:u>", 2, false);
            addTable(table);
         }
      }

      /**
       * Add buttons to browse list
       */
      private void addBrowseButtons(GroupBoxUnit browseGb) {

         ImageButtonUnit imgButton = null;

         // Button 201 uses the back image and button 202 the forward image; each one's disable
         // test reads its own flag, "ci" for back and "ch" for forward.
         imgButton = createImageButtonInGroupBox(browseGb, 201,
                                                 "Images/Helpers/back.gif");
         setBalloonHelpImageButton(imgButton, "$<G14:c>");
         imgButton.setBalloonHelp("$<D877:c>");
         setDisableIfImageButton(imgButton, new ShowBrowseBackward());
         addImageButton(imgButton);

         imgButton = createImageButtonInGroupBox(browseGb, 202,
                                                 "Images/Helpers/forward.gif");
         setBalloonHelpImageButton(imgButton, "$<browse_forward:c>");
         imgButton.setBalloonHelp("$<C83>");
         setDisableIfImageButton(imgButton, new ShowBrowseForward());
         addImageButton(imgButton);

      }

      /**
       * DisableComparator for browse backward
       */
      class ShowBrowseBackward implements DisableComparator {
         /*
          * (non-Javadoc)
          * @see com.sirsi.platform.graphics.DisableComparator#disable()
          */
         public boolean disable() {

            // Starts disabled and is enabled only when "ci" equals "Y", so any other value keeps
            // the back button disabled.
            boolean disabled = true;

            if (Clib.strEqual(getSimpleData("ci"), "Y"))
               disabled = false;
            return disabled;
         }
      }
      
      /**
       * DisableComparator for browse Forward
       */
      class ShowBrowseForward implements DisableComparator {
         /*
          * (non-Javadoc)
          * @see com.sirsi.platform.graphics.DisableComparator#disable()
          */
         public boolean disable() {

            // Same rule as the back button but reading "ch": the forward button is enabled only
            // when "ch" equals "Y".
            boolean disabled = true;

            if (Clib.strEqual(getSimpleData("ch"), "Y"))
               disabled = false;
            return disabled;
         }
      }
   }

   // Summary Tab

   class SummaryTab extends ScreenBlock {
      /**
       * Unlike every other block in this screen, passes true to the ScreenBlock constructor.
       */
      public SummaryTab() {
         super(true);
      }

      /**************************************************************************
       *  Method to draw the Summary screen in the screen block.
       */
      protected void drawScreen() {

         GroupBoxUnit  totaladdgb = null;

         //Create the summary group box
         StringBuffer title = new StringBuffer("$<A154> ");
         // The title puts the invoice count from "ij" between two text tokens; for example "ij" of
         // 7 gives "$<A154> 7 $<invoices_uc>".
         title.append(getSimpleData("ij"));
         title.append(" $<invoices_uc>");
         GroupBoxUnit summarygb = createGroupBox(title.toString(), 0);
         setExpandableGroupBox(summarygb);
         addGroupBox(summarygb);

         //Create the group box for the totals
         totaladdgb = createGroupBoxInGroupBox(summarygb, null, 3);
         totaladdgb.setAnchor(17);
         addGroupBox(totaladdgb);

         //Add the read text fields for the totals
         //Row 1
         addLabeledComponentToGroupBox(totaladdgb,
                                       "$<native_total_inv:3u>",
                                       17, null, "iD", new ReadFieldUnit(15));

         // Row 1 pairs "iD" with "iE"; rows 2 and 3 pair "id" with "iH" and "ih" with "iI", the
         // same codes the amounts and numbers folders show as table columns.
         addLabeledComponentToGroupBox(totaladdgb,
                                       "$<A115:3u>",
                                       17, null, "iE", new ReadFieldUnit(15));
                                       
         
         // Closes row 1; the "  " label added next, followed by another newline, forms the spacer
         // row.
         newlineToGroupBox(totaladdgb);

         //Empty Line
         addLabelField(createLabelFieldInGroupBox(totaladdgb, "  "));
         newlineToGroupBox(totaladdgb);

         //Row 2
         addLabeledComponentToGroupBox(totaladdgb,
                                       "$<A82:3u>",
                                       17, null, "id", new ReadFieldUnit(15));

         addLabeledComponentToGroupBox(totaladdgb,
                                       "$<lines_paid:3u>",
                                       17, null, "iH", new ReadFieldUnit(15));

         newlineToGroupBox(totaladdgb);

         //Empty Line
         addLabelField(createLabelFieldInGroupBox(totaladdgb, "  "));

         newlineToGroupBox(totaladdgb);

         //Row 3
         addLabeledComponentToGroupBox(totaladdgb,
                                       "$<quantity:3u>",
                                       17, null, "ih", new ReadFieldUnit(15));

         // Second field of row 3, beside "ih" on the same line.
         addLabeledComponentToGroupBox(totaladdgb,
                                       "$<quantity_paid:3u>",
                                       17, null, "iI", new ReadFieldUnit(15));

         //Empty Line
         newlineToGroupBox(totaladdgb);
         // Spacer after row 3, closed by the final newline so the box ends on a fresh row.
         addLabelField(createLabelFieldInGroupBox(totaladdgb, "  "));

         newlineToGroupBox(totaladdgb);
      }

   } // end of SummaryTab class

   // numbers tab
   class NumbersTab extends ScreenBlock {

      public NumbersTab() {
         super(false);
      }

      /**************************************************************************
       *  Method to draw the Numbers screen in the screen block.
       */
      protected void drawScreen() {

         ImageButtonUnit imgButton = null;
         TableUnit table = null;
         GroupBoxUnit numbersgb = createGroupBox(null, 0);
         setExpandableGroupBox(numbersgb);
         numbersgb.setWeight(1.0, 1.0);
         addGroupBox(numbersgb);

         // Create the image button object in the group box
         HelperInfo helperInfo = InvoiceCommon.getToolInfo(512);
         // Button 512 takes its image and tooltip from InvoiceCommon.getToolInfo(512); the dates
         // and amounts folders place the same button above their tables.
         imgButton = createImageButtonInGroupBox(numbersgb, 512,
                                                 helperInfo.getImage());
         setBalloonHelpImageButton(imgButton, helperInfo.getTooltip());
         imgButton.setAnchor(17);
         addImageButton(imgButton);
         newlineToGroupBox(numbersgb);


         //Add the table for numbers
         table = createTableInGroupBox(numbersgb, "Lv", 0);
         // The numbers, dates and amounts folders all bind to list "Lv", so switching folder
         // changes only which columns of the same rows are shown.
         setExpandableTable(table);

         //Create the columns
         addColumnTable(table, "if", "$<P518:u>", 0, false);
         // Each folder table opens with "if" and "VA"; the remaining columns here repeat the
         // counts shown in rows 2 and 3 of the summary folder.
         addColumnTable(table, "VA", "$<P1240:u>", 0, false);
         addColumnTable(table, "id", "$<A82:u>", 2, false);
         addColumnTable(table, "iH", "$<lines_paid:u>", 2, false);
         addColumnTable(table, "ih", "$<quantity:u>", 2, false);
         addColumnTable(table, "iI", "$<quantity_paid:u>", 2, false);
         // As in the other folders, the table is told to retain focus before it is added.
         table.retainFocus(true);
         //Add the table
         addTable(table);
      }
   } // end of NumbersTab

   // dates Tab

   class DatesTab extends ScreenBlock {

      public DatesTab() {
         super(false);
      }

      /**************************************************************************
       *  Method to draw the Dates screen in the screen block.
       */
      protected void drawScreen() {

         ImageButtonUnit imgButton = null;
         TableUnit table = null;
         GroupBoxUnit datesgb = createGroupBox(null, 0);
         setExpandableGroupBox(datesgb);
         datesgb.setWeight(1.0, 1.0);
         addGroupBox(datesgb);

         // Create the image button object in the group box
         HelperInfo helperInfo = InvoiceCommon.getToolInfo(512);
         imgButton = createImageButtonInGroupBox(datesgb, 512,
                                                 helperInfo.getImage());
         setBalloonHelpImageButton(imgButton, helperInfo.getTooltip());
         imgButton.setAnchor(17);
         addImageButton(imgButton);
         newlineToGroupBox(datesgb);

         //Add the table for the dates
         table = createTableInGroupBox(datesgb, "Lv", 0);
         setExpandableTable(table);

         // Create the columns
         addColumnTable(table, "if", "$<P518:u>", 0, false);
         addColumnTable(table, "VA", "$<P1240:u>", 0, false);
         // Three date columns follow the shared "if" and "VA" columns: "ib", "ig" and "ic".
         addColumnTable(table, "ib", "$<date_created:u>", 5, false);
         addColumnTable(table, "ig", "$<P253:u>", 5, false);
         addColumnTable(table, "ic", "$<date_modified:u>", 5, false);
         table.retainFocus(true);
         // Add the table
         addTable(table);

      }
   } // end of DatesTab

   // amounts tab

   class AmountsTab extends ScreenBlock {

      public AmountsTab() {
         super(false);
      }

      /**************************************************************************
       *  Method to draw the Amounts screen in the screen block.
       */
      protected void drawScreen() {
         ImageButtonUnit imgButton = null;

         TableUnit table = null;
         GroupBoxUnit amountsgb = createGroupBox(null, 0);
         setExpandableGroupBox(amountsgb);
         amountsgb.setWeight(1.0, 1.0);
         addGroupBox(amountsgb);

         // Create the image button object in the group box
         HelperInfo helperInfo = InvoiceCommon.getToolInfo(512);
         imgButton = createImageButtonInGroupBox(amountsgb, 512,
                                                 helperInfo.getImage());
         setBalloonHelpImageButton(imgButton, helperInfo.getTooltip());
         imgButton.setAnchor(17);
         addImageButton(imgButton);
         newlineToGroupBox(amountsgb);

         //Add the table for amounts
         table = createTableInGroupBox(amountsgb, "Lv", 0);
         setExpandableTable(table);

         //Create the columns
         addColumnTable(table, "if", "$<P518:u>", 0, false);
         addColumnTable(table, "VA", "$<P1240:u>", 0, false);
         // These two total columns carry the same codes, "iD" and "iE", as row 1 of the summary
         // folder.
         addColumnTable(table, "iD", "$<native_total_inv:u>", 4, false);
         addColumnTable(table, "iE", "$<A115:u>", 4, false);
         table.retainFocus(true);
         //Add the table
         addTable(table);
      }

   } // end of AmountsTab

   // Start of Invoice Lookup Header Block

   class InvoiceLookupHeaderBlock extends ScreenBlock {

      public InvoiceLookupHeaderBlock() {
         super(false);
      }

      /**************************************************************************
       *  Method to draw the Invoice Lookup header screen in the screen block.
       */
      protected void drawScreen() {

         // Header box holding the lookup block; it is added before its nested block so that block
         // has a parent box to sit in.
         GroupBoxUnit lkGb = createGroupBox(null, 3);
         lkGb.setAnchor(17);
         addGroupBox(lkGb);

         // Places a new InvoiceLookupBlock inside the header box; the newline after it ends the
         // header row so the center block starts below.
         addScreenBlock(createScreenBlockInGroupBox(lkGb, new InvoiceLookupBlock()));
         newline();
      }

   } // end of InvoiceLookupHeaderBlock   

}
