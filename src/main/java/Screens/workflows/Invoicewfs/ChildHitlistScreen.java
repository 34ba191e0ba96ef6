/*
 * Builds a composite hit-list screen from two pieces: a header block chosen by the record type
 * passed to the constructor, and a center block chosen by the top tab read from the screen's
 * state, cast to StateObject. The inner blocks are non-static, so while drawing they read the
 * outer recordType and write the outer invoicelines field. The order-lines tab lays out one table
 * over list "LL" and a second over list "Lv". The invoices tab lists "Lv" again with other
 * columns. getInvoicelines hands the "Lv" table to callers only after the order-lines tab has
 * drawn it.
 */
package Screens.workflows.Invoicewfs;

import java.awt.GridBagConstraints;

import Screens.workflows.Circwfs.BasicItemBlock;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.graphics.SirsiTable;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

public class ChildHitlistScreen extends CompositeScreen
   {

   /**
    * Fixed at construction. Besides choosing the header block, it decides inside
    * OrderlinesInvoicelinesTab whether the upper table uses the column set for value 2 or the
    * other one.
    */
   private int recordType;
   /**
    * Table over list "Lv", created only by OrderlinesInvoicelinesTab.drawScreen. It stays null
    * when any other tab is drawn, including InvoicesTab, which builds its own local table over the
    * same list.
    */
   private TableUnit invoicelines;

   public ChildHitlistScreen(int recordType)
      {
      super();
      this.recordType = recordType;

      }

   /**
    * Casts the unit's component to SirsiTable, or returns null when the unit has not been created,
    * so callers must handle null.
    */
   public SirsiTable getInvoicelines()
      {
      SirsiTable table = null;
      if (invoicelines != null)
         {
         table = (SirsiTable) invoicelines.getComponent();
         }
      return table;
     }

   protected void drawScreen()
      {
      int recordType = this.recordType;
      ScreenBlock block = null;
      ScreenBlock tabBlock = null;
      boolean expandable = false;
      // Cleared on each redraw so that getInvoicelines cannot return a table left over from an
      // earlier tab after a different tab is chosen.
      invoicelines = null;

      // Header block according to the record type: 1 order, 2 item, 3 vendor
      switch (recordType)
         {
         case 1 :
            {

            block = new BasicOrderBlock();
	    break;
 	    }
         case 2 :
            {

            block = new BasicItemBlock("N");
            break;
            }
         case 3 :
           {

           block = new BasicVendorBlock();

           break;
            }
         default :
            break;
         }

      // Any record type other than 1, 2 or 3 leaves block null, and the screen is then drawn
      // without a header block.
      if (block != null)
         {
         addHeaderBlock(block);
         }
      // Create the center block according to the selected tab

      switch (((StateObject) this.state).getTopTab())
         {
      case 4 :
         {

         tabBlock = new OrderlinesInvoicelinesTab();

         break;
         }

      case 5 :
         {

         tabBlock = new SummaryTab();
         // Only the summary tab is added as expandable; expandable stays false for tabs 4 and 6.
         expandable = true;
         break;
         }
      case 6 :
         {

         tabBlock = new InvoicesTab();

         break;
         }
      default :
         break;

         }

      // An unrecognized tab number leaves tabBlock null, so no center block is added and
      // getInvoicelines keeps returning null.
      if (tabBlock != null)
         {
         addCenterBlock(tabBlock, expandable);
         }
     }

   /**
    * Vendor header: an expandable outer group box holding a nested box of labeled read fields,
    * with newlineToGroupBox ending each row.
    */
   class BasicVendorBlock extends ScreenBlock
      {

      public BasicVendorBlock()
         {
         super(false);

         }

      protected void drawScreen()
         {
         GroupBoxUnit gbox = createGroupBox(null, 2);
         setExpandableGroupBox(gbox);
         addGroupBox(gbox);

         GroupBoxUnit vendorinfo = createGroupBoxInGroupBox(gbox, null, 3);
         vendorinfo.setAnchor(17);
         addGroupBox(vendorinfo);

         addLabeledComponentToGroupBox(
                   vendorinfo,
                   "$<P1240_cs:3u>",
                   17,
                   null,
                   "VA",
                   new ReadFieldUnit(20));
         LabelFieldUnit lfu = createLabelFieldInGroupBox(vendorinfo, "$<P224:3u>");
         lfu.setAnchor(17);
         addLabelField(lfu);

         ReadFieldUnit rfu = createReadFieldInGroupBox(vendorinfo, 20);
         rfu.setFill(GridBagConstraints.HORIZONTAL);
         // The read field is bound to data code "VL" only when that data is present. Otherwise it
         // is still added but left unbound, so the row layout does not change.
         if (!missingRequiredSimpleData("VL"))
            {
            this.setDatacodeReadField(rfu, "VL");
            }
         addReadField(rfu);

         addLabeledComponentToGroupBox(
                   vendorinfo,
                   "$<A42_cs:3>",
                   17,
                   null,
                   "Al",
                   new ReadFieldUnit(10));
         this.newlineToGroupBox(vendorinfo);

         // Unlike the neighbouring fields, this one is constructed from the current "VZ" value and
         // given a 5 by 1 grid size, so it spans more cells than the others.
         ReadFieldUnit address = new ReadFieldUnit(this.getSimpleData("VZ"));
         address.setGridSize(5, 1);
         this.addLabeledComponentToGroupBox(
                   vendorinfo,
                   "$<P1245:3u>",
                   17,
                   null,
                   "VZ",
                   address);
         this.newlineToGroupBox(vendorinfo);

         }

      }

   /**
    * Order header built the same way as the vendor block: two rows of two labeled read fields,
    * bound to "QA" and "AH", then to "VA" and "QH".
    */
   class BasicOrderBlock extends ScreenBlock
      {

      public BasicOrderBlock()
         {
         super(false);

         }

      protected void drawScreen()
         {
         GroupBoxUnit gbox = createGroupBox(null, 2);
         setExpandableGroupBox(gbox);
         addGroupBox(gbox);

         GroupBoxUnit titleinfo = createGroupBoxInGroupBox(gbox, null, 3);
         titleinfo.setAnchor(17);
         addGroupBox(titleinfo);

         addLabeledComponentToGroupBox(
                   titleinfo,
                   "$<orderID:3u>",
                   17,
                   null,
                   "QA",
                   new ReadFieldUnit(20));

         addLabeledComponentToGroupBox(
                   titleinfo,
                   "$<fiscal:3u>",
                   17,
                   null,
                   "AH",
                   new ReadFieldUnit(10));
         this.newlineToGroupBox(titleinfo);

         addLabeledComponentToGroupBox(
                   titleinfo,
                   "$<P1240:3u>",
                   17,
                   null,
                   "VA",
                   new ReadFieldUnit(20));
         addLabeledComponentToGroupBox(
                   titleinfo,
                   "$<P810:3u>",
                   17,
                   null,
                   "QH",
                   new ReadFieldUnit(20));

         this.newlineToGroupBox(titleinfo);
         }

      }

   /**
    * Summary of the invoices in list "Lv", with the six data codes kept as local constants and
    * shown two per row. It has no explicit constructor, so it uses ScreenBlock's no-argument
    * constructor, while the other blocks pass false.
    */
   class SummaryTab extends ScreenBlock
      {

      protected void drawScreen()
         {
         
         final String DATA_TOTAL_STR = "iD";
         final String DATA_LINES_STR = "id";
         final String DATA_LINES_PAID_STR = "iH";
         final String DATA_QUANTITY_STR = "ih";
         final String DATA_QUANTITY_PAID_STR = "iI";
         final String DATA_CURRENCY_STR = "iE";
          
         // The box title carries the entry count; for example, three entries in "Lv" give
         // "$<summary_of_invoices:u> (3)".
         StringBuffer labelbuf = new StringBuffer("$<summary_of_invoices:u> (");
         labelbuf.append(Integer.toString(this.getListSize("Lv")));
         labelbuf.append(")");
         GroupBoxUnit gbox =  createGroupBox(labelbuf.toString(), 0);
         setExpandableGroupBox(gbox);
         this.addGroupBox(gbox);

         GroupBoxUnit info = createGroupBoxInGroupBox(gbox, null, 3);
         info.setAnchor(17);
         this.addGroupBox(info);

         // The total field is created from an int argument and bound through its data code. The
         // remaining fields are constructed from the value already fetched with getSimpleData.
         this.addLabeledComponentToGroupBox(
                   info,
                   "$<native_total_inv:3u>",
                   17,
                   null,
                   DATA_TOTAL_STR,
                   new ReadFieldUnit(25));

         this.addLabeledComponentToGroupBox(
                   info,
                   "$<A115:3u>",
                   17,
                   null,
                   DATA_CURRENCY_STR,
                   new ReadFieldUnit(this.getSimpleData(DATA_CURRENCY_STR)));
         this.newlineToGroupBox(info);

         this.addLabeledComponentToGroupBox(
                   info,
                   "$<A77:3u>",
                   17,
                   null,
                   DATA_LINES_STR,
                   new ReadFieldUnit(getSimpleData(DATA_LINES_STR)));

         this.addLabeledComponentToGroupBox(
                   info,
                   "$<lines_paid:3u>",
                   17,
                   null,
                   DATA_LINES_PAID_STR,
                   new ReadFieldUnit(this.getSimpleData(DATA_LINES_PAID_STR)));
         this.newlineToGroupBox(info);

         this.addLabeledComponentToGroupBox(
                   info,
                   "$<quantity:3u>",
                   17,
                   null,
                   DATA_QUANTITY_STR,
                   new ReadFieldUnit(this.getSimpleData(DATA_QUANTITY_STR)));

         this.addLabeledComponentToGroupBox(
                   info,
                   "$<quantity_paid:3u>",
                   17,
                   null,
                   DATA_QUANTITY_PAID_STR,
                   new ReadFieldUnit(this.getSimpleData(DATA_QUANTITY_PAID_STR)));
         }

      }

   /**
    * Order-lines tab: an image button, then an upper table over list "LL", then the invoice-line
    * table over "Lv", which is stored in the outer invoicelines field.
    */
   class OrderlinesInvoicelinesTab extends ScreenBlock
      {

      public OrderlinesInvoicelinesTab()
         {
         super(false);

         }

      protected void drawScreen()
         {
         ImageButtonUnit button = createImageButton(1, "Images/Menus/0orddisall1.gif");
         this.setBalloonHelpImageButton(button, "$<display_orderline>");
         button.setAnchor(17);
         this.addImageButton(button);
         this.newline();
         // Reads the outer screen's recordType. Value 2 selects columns such as order ID, fiscal
         // cycle and date mailed; any other value shows line, title, invoiced/not paid and paid
         // columns.
         if (recordType == 2)
            {
             TableUnit aqline;
            aqline = createTable("LL", 0);
            setExpandableTable(aqline);
            aqline.retainFocus(true);
            // The library column is added first and only when _CFG_MULTI is configured to one, so
            // in that setup every later column shifts right by one position.
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
               {
               addColumnTable(aqline, "QT", "$<library:u>", 0, false);
               }

            this.addColumnTable(aqline, "QA", "$<orderID:u>", 0, false);
            this.addColumnTable(aqline, "SA", "$<order_line:u>", 0, false);
            this.addColumnTable(aqline, "AH", "$<fiscyc_cs>", 0, false);
            this.addColumnTable(aqline, "Sg", "$<parts_in_set:u>", 0, false);
            this.addColumnTable(aqline, "SW", "Quantity", 0, false);
            this.addColumnTable(aqline, "Sk", "Quantity;Received", 0, false);
            this.addColumnTable(aqline, "QC", "Date;Mailed", 0, false);

            this.addTable(aqline);

            }

         else
            {

            TableUnit aqline = this.createTable("LL", 0);
            this.setExpandableTable(aqline);

            this.addColumnTable(aqline, "SA", "$<line:c>", 2, false);

            this.addColumnTable(aqline, "IB", "$<title:c>", 0, false);

            this.addColumnTable(aqline, "SW", "$<quantity:c>", 2, false);

            this.addColumnTable(aqline, "Sk", "Received", 2, false);

            this.addColumnTable(aqline, "St", "Invoiced/Not Paid", 2, false);

            this.addColumnTable(aqline, "Su", "Paid", 2, false);

            this.addColumnTable(aqline, "Sg", "$<parts_in_set:u>", 2, false);

            aqline.retainFocus(true);

            this.addTable(aqline);

            }
         this.newline();

         // Assigning the outer field rather than a local variable is what makes this table
         // reachable through getInvoicelines.
         invoicelines = this.createTable("Lv", 0);
         this.setExpandableTable(invoicelines);

         this.addColumnTable(invoicelines, "if", "$<P518:c>", 0, false);

         this.addColumnTable(invoicelines, "ik", "$<line:c>", 2, false);
         // The extra argument gives this date column pipe-separated label;value choices.
         this.addColumnTable(invoicelines, "in", "$<date_paid:c>", 5, false,
               "+$<never>;NEVER|+$<today_uc>;TODAY");
         this.addColumnTable(invoicelines, "ia", "$<amount:c>", 4, false);

         invoicelines.retainFocus(true);

         this.addTable(invoicelines);
         }
      }

   /**
    * Invoices tab over the same "Lv" list, showing creation date, amount paid and line count. The
    * table lives only in a local variable, so getInvoicelines returns null while this tab is
    * shown.
    */
   class InvoicesTab extends ScreenBlock
      {

      public InvoicesTab()
         {
         super(false);

         }

      protected void drawScreen()
         {

         TableUnit invoices = this.createTable("Lv", 0);
         this.setExpandableTable(invoices);
         invoices.setAnchor(GridBagConstraints.NORTHWEST);

         this.addColumnTable(invoices, "if", "$<P518:c>", 0, false);

         this.addColumnTable(invoices, "ib", "$<hw_date_created:c>", 5, false);

         this.addColumnTable(invoices, "ii", "$<P47:c>", 4, false);

         this.addColumnTable(invoices, "iG", "$<amount_paid:c>", 4, false);

         this.addColumnTable(invoices, "id", "$<lines:c>", 2, false);

         invoices.retainFocus(true);

         this.addTable(invoices);
         }

      }

   }
