/*
 * Shows one fund as a tabbed display: a header block of fund ID, name and cycle, and below it one
 * center block picked by the active top tab. drawScreen stores the fund's budget-cycle count from
 * "Al" in numberOfCycles before it creates any tab block, and BdgtCycleTab later reads that field
 * to choose between a message and its table. The tabs skip drawing when fund ID "AC" is missing or
 * the ERROR data code is set; BasicInfoTab draws filler rows instead. The Copies, Financial and
 * Performance tabs share one pattern: when list "LH" has entries they copy it to a working list,
 * insert a summary first row built from the fund's simple data, and show that list in a
 * DisplayFundTableUnit. When "LH" is empty they show the same fund-level values as single labeled
 * fields.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Ulib;

/**
 * Owns the tab ids and the cycle count. The inner tab classes are non-static, so they read
 * numberOfCycles and MAX_LINES_PER_TABLE straight from this instance.
 */
public class FundDisplayCycleAllScreen extends CompositeScreen {
	  /** Tab folder identifiers */ 
	    public static final int BASICINFO_FOLDER_ID = 1;
	    /**
	     * Each id is compared by isTopTab in drawScreen to pick the center block. A new tab needs
	     * both an id here and a branch there.
	     */
	    public static final int BDGTCYCLE_FOLDER_ID = 2;
	    public static final int COPIES_FOLDER_ID = 3;
	    public static final int PERFORMANCE_FOLDER_ID = 4;
	    public static final int FINANCIAL_FOLDER_ID = 5;
	    public static final int INVOICES_FOLDER_ID = 6;
	    public static final int ORDERS_FOLDER_ID = 7;
	    public static final int EXTENDEDINFO_FOLDER_ID = 8;
	    /**
	     * Data code whose presence means the fund could not be shown. Every guard reads
	     * !missingRequiredSimpleData(ERROR) as "an error is present, draw nothing".
	     */
	    public static final String ERROR = "wk";

	    /**
	     * Row count passed to each DisplayFundTableUnit built from the "LH" lists.
	     */
	    private static final int MAX_LINES_PER_TABLE = 8;
	    
	    //Used to decide whether the budget cycle table is shown
	    private int numberOfCycles = -1; 	

	    public ExtendedInfoBlock extendedInfoBlock = null;
	    
	    /**
	     * The order matters: numberOfCycles must be set before a tab block is created, because
	     * BdgtCycleTab has no other source for the count.
	     */
	    protected void drawScreen() {
	        //Number of budget cycles of the fund.
	        numberOfCycles = Ulib.atoi(getSimpleData("Al")); 
	        
	        // The header is added for every tab, even when no fund is loaded; FundHeaderBlock does
	        // its own data checks.
	        addHeaderBlock(new DisplayFundHeader());

	        // Only the first matching tab adds a center block. If no id matches, the screen shows
	        // only the header.
	        if (isTopTab(BASICINFO_FOLDER_ID)) {
	            addCenterBlock(new BasicInfoTab());
	        } else if (isTopTab(BDGTCYCLE_FOLDER_ID)) {
	            addCenterBlock(new BdgtCycleTab());
	        } else if (isTopTab(COPIES_FOLDER_ID)) {
	            addCenterBlock(new CopiesTab());
	        } else if (isTopTab(PERFORMANCE_FOLDER_ID)) {
	            addCenterBlock(new PerformanceTab());
	        } else if (isTopTab(FINANCIAL_FOLDER_ID)) {
	            addCenterBlock(new FinancialTab());
	        } else if (isTopTab(INVOICES_FOLDER_ID)) {
	            addCenterBlock(new InvoicesTab());
	        } else if (isTopTab(ORDERS_FOLDER_ID)) {
	            addCenterBlock(new OrdersTab());
	        } else if (isTopTab(EXTENDEDINFO_FOLDER_ID)) {
	            addCenterBlock(new ExtendedInfoTab());
	        }
	    }

	    /**
	     * Lists the order lines in list "LL" as an expandable table, or a "none" label when the
	     * list is empty.
	     */
	    class OrdersTab extends ScreenBlock {
	        public OrdersTab() {
	        }

	        @Override
	        protected void drawScreen() {
	            // Stops when no fund ID is loaded or an error code is present, so no table is
	            // built over stale or missing lists.
	            if (missingRequiredSimpleData("AC") || !missingRequiredSimpleData(ERROR)) return;

	            // Zero or negative sizes both count as empty, so the table is only created when at
	            // least one entry exists.
	            if (getListSize("LL") <= 0) {
	                addLabelField(createLabelField("$<orders_none>"));
	                return;
	            }

	            TableUnit table = createTable("LL", 6);
	            setExpandableTable(table);
	            sortTable(table, false, -1);

	            // Each column binds a data code of "LL" entries to a localized header token.
	            addColumnTable(table, "QA", "$<orderID:c>", 8, false);
	            addColumnTable(table, "SA", "$<line_num_l:u>", 2, false);
	            addColumnTable(table, "sa", "$<copies:u> $<A62:u>", 2, false);
	            addColumnTable(table, "sn", "$<copies:u> $<paid:c>", 2, false);
	            addColumnTable(table, "sm", "$<amount:u> $<paid:c>", 4, false);

	            addTable(table);
	        }
	    }

	    /**
	     * Same structure as OrdersTab, but over invoice list "Lv" with invoice id, line, date and
	     * amount columns.
	     */
	    class InvoicesTab extends ScreenBlock {
	        public InvoicesTab() {
	        }

	        @Override
	        protected void drawScreen() {
	            // Same guard as the other tabs: no fund ID, or the ERROR code present, means
	            // nothing is drawn.
	            if (missingRequiredSimpleData("AC") || !missingRequiredSimpleData(ERROR)) return;


	            // An empty or absent invoice list shows a single label token instead of the table.
	            if (getListSize("Lv") <= 0) {
	                 addLabelField(createLabelField("$<A86>"));
	                return;
	            }

	            TableUnit table = createTable("Lv", 6);
	            setExpandableTable(table);
	            sortTable(table, false, -1);

	            addColumnTable(table, "if", "$<P518:c>", 8, false);
	            addColumnTable(table, "ik", "$<line:u>", 2, false);
	            addColumnTable(table, "ig", "$<date:u>", 5, false);
	            addColumnTable(table, "ia", "$<amount:u>", 4, false);

	            addTable(table);
	        }
	    }

	    class ExtendedInfoTab extends ScreenBlock {
	        public ExtendedInfoTab() {
	        }

	        @Override
	        protected void drawScreen() {
	        }
	    }

	    /**
	     * Shows the fund's money figures. With cycles, they appear as a table of "LH" rows headed
	     * by a total row; without cycles, as label/value pairs with the percentages appended.
	     */
	    class FinancialTab extends ScreenBlock {
	        public FinancialTab() {
	        }

	        @Override
	        protected void drawScreen() {
	            if (missingRequiredSimpleData("AC") ||
	                        !missingRequiredSimpleData(ERROR)) return;


	            // initializeTotal must run before the table is built, because it creates
	            // "LHFinancial" from "LH". The name here must match the one in initializeTotal.
	            if (getListSize("LH") > 0){
	            	
	                //Temporary name to back up the main budget cycle list.
	                final String FINANCIAL_CYCLE_LIST = "LHFinancial";

	                //Use total record and list of cycles
	                initializeTotal();

	                // The table reads the copied list, not "LH", so the inserted total row never
	                // changes the list that BdgtCycleTab shows.
	                DisplayFundTableUnit financialTable = new DisplayFundTableUnit(
	                		getList(FINANCIAL_CYCLE_LIST),
	                		getTableSortBy(FINANCIAL_CYCLE_LIST),
	                		getTableSortOrder(FINANCIAL_CYCLE_LIST), MAX_LINES_PER_TABLE, null);
	                
	                financialTable.setAnchor(17);
	                financialTable.setShowGrid(true);
	                sortTable(financialTable, true, -1);

	                // The unlabeled "AH" column holds each row's label. Cycle rows show their own
	                // "AH"; the inserted row shows "$<total:u>".
	                addColumnTable(financialTable, "AH", "", 2, false);
	                addColumnTable(financialTable, "AA", "$<A27:c>", 4, false);
	                addColumnTable(financialTable, "AB", "$<A52:u>", 4, false);
	                addColumnTable(financialTable, "AR", "$<A83:c>", 4, false);
	                addColumnTable(financialTable, "AE", "$<paid:c>", 4, false);
	                addInternalComponent(financialTable);
 
	                // Sets a glossary lookup on table column index 3, handled by the named wizard
	                // state class.
	                setTableGlossaryColumn(financialTable, 3, 
	                		"Wizards.workflows.Fundwfs.FundPerformanceTableGlossaryState");

	                newline();
	            }
	            else{
	                
	                // Scratch data code that holds the built expenditure string, so a
	                // ReadFieldUnit can bind to it by code.
	                final String EXPENDITURE_PERCENTAGE_LABEL = "wy";

	                addLabeledComponent("$<A27:3>", 17, null,
	                		    "AA", new ReadFieldUnit(16));
	                
	                addField("$<A52:3>", "AB");
	                newline();

	                //Add info for Expenditures percentages and budget
	                StringBuffer percentage = new StringBuffer("");
	                // Builds "amount (percent%)". For example, AP "120.00" and AY "40" give
	                // "120.00 (40%)". If only AY is present the result is " (40%)", and if neither
	                // is present it is an empty string.
	                if (!missingRequiredSimpleData("AP")) {
	                    percentage.append(getSimpleData("AP"));
	                }
	               
	                if (!missingRequiredSimpleData("AY")) { 
	                    percentage.append(" (");
	                    percentage.append(getSimpleData("AY"));
	                    percentage.append("%)");
	                }

	                // Stored in simple data because addLabeledComponent binds the field by data
	                // code, not by value.
	                setSimpleData(EXPENDITURE_PERCENTAGE_LABEL, percentage.toString());
	                addLabeledComponent("$<A59:3>", 17, null,
	                					EXPENDITURE_PERCENTAGE_LABEL, new ReadFieldUnit(26));


	                addField("$<A83:3>", "AR");
	                newline();

	                //Add info for Encumbrances percentages and budget
	                percentage.setLength(0);
	                 
	                // The same buffer is reused for the encumbrance text after setLength(0), so
	                // the expenditure text already stored in "wy" is not affected.
	                if (!missingRequiredSimpleData("AQ")) {
	                    percentage.append(getSimpleData("AQ"));               
	                }
	                
	                if (!missingRequiredSimpleData("AZ")) {
	                    percentage = percentage.append(" (");
	                    percentage.append(getSimpleData("AZ"));
	                    percentage.append("%)");
	                }
	                // Here "wz" in simple data holds the encumbrance text. The "wz" set to "Y" by
	                // initializeTotal lives on a list entry, not in simple data.
	                setSimpleData("wz", percentage.toString());

	                addLabeledComponent("$<A30:3>", 17, null,
	                					"wz", new ReadFieldUnit(26));
	                addField("$<paid:3>", "AE");
	                newline();
	            }
	        }

	        /**
	         * Copies "LH" to "LHFinancial" and inserts a new entry at FIRST, filled with the
	         * fund-level totals from simple data. It sets "AH" to "$<total:u>" as the row label
	         * and marks the entry with "wz" = "Y".
	         */
	        private void initializeTotal(){
	        	//Temporary name to back up the main list.
				final String FINANCIAL_LIST = "LHFinancial";

	        	//Initialize a list table with one entry with the total record.
	            copyList("LH", FINANCIAL_LIST);
	            // A null result means no entry was inserted. The else branch below then calls
	            // removeEntry at FIRST on the copied list.
	            DataList entry = createListEntry(FINANCIAL_LIST, FIRST);

	            if (entry != null){
	                //Add data to the entry
	                setEntryData(entry, "AH", "$<total:u>");

	                // Each column value of the total row comes from the simple data code of the
	                // same name, so the row matches the fields that the non-cycle branch shows.
	                setEntryData(entry, "AA", getSimpleData("AA"));
	                
	                setEntryData(entry, "AB", getSimpleData("AB"));

	                setEntryData(entry, "AR", getSimpleData("AR"));

	                setEntryData(entry, "AE", getSimpleData("AE"));

	                //Set the total percentage
	                setEntryData(entry, "wz", "Y");
	                // The percentage codes are copied onto the total row even though the table has
	                // no column for them.
	                setEntryData(entry, "AQ", getSimpleData("AQ"));
	                setEntryData(entry, "AZ", getSimpleData("AZ"));
	                setEntryData(entry, "AP", getSimpleData("AP"));
	                setEntryData(entry, "AY", getSimpleData("AY"));
	            }
	            //removing the first entry in case of unsuccessful added
	            else removeEntry(FINANCIAL_LIST, FIRST);
	        }

	        //This method will display a data field considering its label and information.
	        //The left hand side will display the label and the right hand side will display
	        //the information.
	        private void addField(String dataCodeLabel, String dataCodeInformation){
	            // The label token goes on the left, and the current text of dataCodeInformation
	            // goes on the right as a plain label. The value is read once, at this call, rather
	            // than bound by data code.
	            LabelFieldUnit changeLabel = createLabelField(dataCodeLabel);
	            changeLabel.setAnchor(17);

	            addLabelField(changeLabel);

	            LabelFieldUnit changeInfo = createLabelField(getSimpleData(dataCodeInformation));
	            changeInfo.setAnchor(17);

	            addLabelField(changeInfo);
	        }

	    }

	    /**
	     * Shows the average paid price, order price and discount. With cycles they form a table of
	     * "LH" rows headed by an average row; without cycles they are single fields, with
	     * "$<not_applicable_s>" wherever a source value is missing.
	     */
	    class PerformanceTab extends ScreenBlock {
	        public PerformanceTab() {
	        }

	        @Override
	        protected void drawScreen() {
	            // Same no-fund and error guard as the other tabs.
	            if (missingRequiredSimpleData("AC") ||
	                        !missingRequiredSimpleData(ERROR)) return;

	            //Used where cycles exist.
	            if (getListSize("LH") > 0){
	            	
	                // Must match AVERAGE_LIST_BACKUP in initializeAverage, which creates and fills
	                // this list just below.
	                final String AVERAGE_LIST = "LHPerformance";

	                
	                //Create the list.
	                initializeAverage();

	                //Create table with the content of the main list and the highlighted average record.
	                DisplayFundTableUnit averageTable = new DisplayFundTableUnit(
	                		getList(AVERAGE_LIST),
	                		getTableSortBy(AVERAGE_LIST),
	                		getTableSortOrder(AVERAGE_LIST), MAX_LINES_PER_TABLE, null);
	                averageTable.setAnchor(17);
	                averageTable.setShowGrid(true);
	                sortTable(averageTable, true, -1);

	                // "wa", "wb" and "wc" exist only on the copied list. initializeAverage fills
	                // them from "AT", "Aj" and "Ak" on every entry.
	                addColumnTable(averageTable, "AH", " ", 2, false);
	                addColumnTable(averageTable, "wa", "$<average_paid_price:c>", 4, false);
	                addColumnTable(averageTable, "wb", "$<average_order_price:c>", 4, false);
	                addColumnTable(averageTable, "wc", "$<average_discount:c>", 4, false);
	                addInternalComponent(averageTable);

	                newline();
	            }
	            else{
	                //Used when cycles not exist.
	                
	                final String AVERAGE_DATA_VALUE = "wf";

	                // The single scratch code "wf" is rewritten before each of the three values is
	                // shown. For example, a missing "Aj" puts "$<not_applicable_s>" there.
	                setNotApplicable("Aj", AVERAGE_DATA_VALUE);

	                addLabeledComponent("$<average_order_price:3L>", 17, null,
	                									AVERAGE_DATA_VALUE, new ReadFieldUnit(16));

					// Appends "%" to the discount and writes it back into "Ak" itself, so "12.5"
					// becomes "12.5%". A missing "Ak" is left unchanged and shows as not
					// applicable.
					if (!missingRequiredSimpleData("Ak")) {
						StringBuffer value = new StringBuffer(getSimpleData("Ak"));
						value.append("%");
						setSimpleData("Ak", value.toString());
					}
					
	                setNotApplicable("Ak", AVERAGE_DATA_VALUE);
	                
					// addField copies the text of "wf" now, so the discount shown here keeps its
					// value even though "wf" is overwritten with "AT" two lines later.
					addField("$<average_discount:3L>", AVERAGE_DATA_VALUE);
	                newline();

	                setNotApplicable("AT", AVERAGE_DATA_VALUE);
	                
					addLabeledComponent("$<average_paid_price:3L>", 17, null,
	                									AVERAGE_DATA_VALUE, new ReadFieldUnit(16));
	                newline();
	            }
	        }

	        /**
	         * Entry-level version: copies the source value into the target code of the same entry,
	         * or writes the not-applicable token when the source is missing.
	         */
	        private void setNotApplicable(DataList entry, String sourceDatacode,
	        										String targetDatacode) {
	            
	            if (missingRequiredEntryData(entry, sourceDatacode)) 	
	                setEntryData(entry, targetDatacode,	 "$<not_applicable_s>");
	            	
	            else setEntryData(entry, targetDatacode, 
	            				getEntryData(entry, sourceDatacode));
	        }

	        /**
	         * Simple-data version of the same rule, used by the branch without cycles.
	         */
	        private void setNotApplicable(String sourceDatacode, String targetDatacode){
	            if (missingRequiredSimpleData(sourceDatacode)){
	            	setSimpleData(targetDatacode,
	                								"$<not_applicable_s>");
	            }
	            else setSimpleData(targetDatacode, 
	            				getSimpleData(sourceDatacode));
	        }

	        /**
	         * Copies "LH" to "LHPerformance" and inserts an average row at FIRST with "AH" set to
	         * "$<average:u>" and "wz" = "Y". It then fills the display columns on every entry,
	         * including the new row.
	         */
	        private void initializeAverage(){
	            //Temporary name to back up the main budget cycle list.
				final String AVERAGE_LIST_BACKUP = "LHPerformance";

	            //Initialize a list table with one entry with the total average record.
	            copyList("LH", AVERAGE_LIST_BACKUP);
	            // Null means no entry was inserted. The else branch then calls removeEntry at
	            // FIRST.
	            DataList entry = createListEntry(AVERAGE_LIST_BACKUP, FIRST);

	            if (entry != null){
	                //Add data to the entry
	                setEntryData(entry, "AH", "$<average:u>");
	                
	                // The average row takes its source values from the fund-level simple data
	                // "AT", "Aj" and "Ak".
	                setEntryData(entry, "AT", getSimpleData("AT"));
	                
	                setEntryData(entry, "Aj", getSimpleData("Aj"));
	                setEntryData(entry, "Ak", getSimpleData("Ak"));
	                
	                //Set the average percentage
	                setEntryData(entry, "wz", "Y");
	            }
	            //removing the first entry in case of unsuccessful added
	            else{
	                removeEntry(AVERAGE_LIST_BACKUP, FIRST);
	            }
	            
	            //Fill the displayed average columns, or mark them not applicable.
				for (int i = 0; i < getListSize(AVERAGE_LIST_BACKUP); i++) {
					// Each entry gets "wa" from "AT", "wb" from "Aj" and "wc" from "Ak". For
					// example, AT "5.00", Aj missing and Ak "3" give wa "5.00", wb
					// "$<not_applicable_s>" and wc "3".
					DataList listTemp = getListEntry(AVERAGE_LIST_BACKUP, i);
					if (listTemp != null) {
						
						// total paid price
						setNotApplicable(listTemp, "AT", "wa");
						setNotApplicable(listTemp, "Aj", "wb");
						setNotApplicable(listTemp, "Ak", "wc");
					}
				}
	        }

	        /**
	         * Same as FinancialTab.addField: the value text is read from simple data once, when
	         * this is called.
	         */
	        private void addField(String dataCodeLabel, String dataCodeInformation){
	            LabelFieldUnit changeLabel = createLabelField(dataCodeLabel);
	            changeLabel.setAnchor(17);

	            addLabelField(changeLabel);

	            LabelFieldUnit changeInfo = createLabelField(getSimpleData(dataCodeInformation));
	            changeInfo.setAnchor(17);

	            addLabelField(changeInfo);
	        }
	    }

	    /**
	     * Shows copy counts. With cycles they form a table of "LH" rows headed by a total row;
	     * without cycles they are four labeled read fields.
	     */
	    class CopiesTab extends ScreenBlock {
	        public CopiesTab() {
	        }

	        @Override
	        protected void drawScreen() {
	            if (missingRequiredSimpleData("AC") ||
	                        !missingRequiredSimpleData(ERROR)) return;

	            // initializeTotal must run first, because it builds "LHCopies" from "LH". The list
	            // name must match the one there.
	            if (getListSize("LH") > 0){
	            	//Temporary name to back up the main budget cycle list.

	                final String COPIES_LIST = "LHCopies";

	                //Create the list.
	                initializeTotal();

	                //Create table with the content of the main list and the highlighted total record.
	                DisplayFundTableUnit copiesTable = new DisplayFundTableUnit(getList(COPIES_LIST),
	                						getTableSortBy(COPIES_LIST), getTableSortOrder(COPIES_LIST),
	                						MAX_LINES_PER_TABLE,
	                        				null);
	                copiesTable.setAnchor(17);
	                copiesTable.setShowGrid(true);
	                sortTable(copiesTable, true, -1);

	                // "AF", "AD" and "AW" show per-cycle counts; the first row holds the fund
	                // totals inserted by initializeTotal.
	                addColumnTable(copiesTable, "AH", "", 2, false);
	                addColumnTable(copiesTable, "AF", "$<D400:c>", 2, false);
	                addColumnTable(copiesTable, "AD", "$<paid:c>", 2, false);
	                addColumnTable(copiesTable, "AW", "$<A83:c>", 2, false);
	                addInternalComponent(copiesTable);
	                newline();
	            }
	            else{
					// Without cycles the fund-level fields are shown in two rows of two. "AG"
					// appears only here, not in the table.
					addLabeledComponent("$<D143:3>", 17,
							null, "AF", new ReadFieldUnit(5));
					addLabeledComponent("$<P209:3>", 17,
							null, "AW", new ReadFieldUnit(5));
					newline();
					addLabeledComponent("$<copies_not_received:3L>",
							17, null,
							"AG", new ReadFieldUnit(5));
					addLabeledComponent("$<P211:3>", 17,
							null, "AD", new ReadFieldUnit(5));
					newline();
	            }
	        }

	        /**
	         * Copies "LH" to "LHCopies" and inserts a first row labeled "$<total:u>" with the
	         * fund's "AF", "AD" and "AW" counts, marked with "wz" = "Y".
	         */
	        private void initializeTotal(){
	        	//Temporary name to back up the main budget cycle list.
				final String COPIES_LIST = "LHCopies";

	            final String FUND_LIST_CODE = "LH";
	            copyList(FUND_LIST_CODE, COPIES_LIST);

	             //Initialize a list table with one entry with the total copies
	            DataList entry = createListEntry(COPIES_LIST, FIRST);

	            if (entry != null){
	                //Add data to the entry
	                setEntryData(entry, "AH", "$<total:u>");
	                setEntryData(entry, "AF", getSimpleData("AF"));
	                setEntryData(entry, "AD", getSimpleData("AD"));
	                setEntryData(entry, "AW", getSimpleData("AW"));

	                //Mark the total entry
	                setEntryData(entry, "wz", "Y");
	            }
	            //removing the first entry in case of unsuccessful added
	            else{
	                removeEntry(COPIES_LIST, FIRST);
	            }
	        }
	 

	    }

	    /**
	     * Shows the budget cycles of the fund, or a message when the fund
	     * has no cycles.
	     */
	    class BdgtCycleTab extends ScreenBlock {
	        /**
	         * Empty constructor. The tab's content depends on the outer numberOfCycles and on list
	         * "LH".
	         */
	        public BdgtCycleTab() {
	        }

	        @Override
	        protected void drawScreen() {
	            //If there is no fund currently loaded, do not display the screen.
	            if (missingRequiredSimpleData("AC") || !missingRequiredSimpleData(ERROR)) return;

	            // Only a count of exactly zero shows the message. Any other value goes to
	            // drawTable, which checks the size of "LH" itself.
	            if (numberOfCycles == 0){
	                //Display message that the fund has no cycles.
	               String fundCycles = "$<fund_has_no_cycles>.";

	               // The message goes in its own group box so it sits apart from the header.
	               GroupBoxUnit groupBox = createGroupBox(null, 3);
					setAnchorGroupBox(groupBox, 18);
	                addGroupBox(groupBox);

	               LabelFieldUnit label = createLabelFieldInGroupBox(groupBox, fundCycles);
	               label.setAnchor(17);
	               addLabelField(label);
	            }
	            else drawTable();
	        }

	        /**
	         * Shows "LH" as it is, with no summary row. When "LH" is empty it shows the "AH" field
	         * and a cycle-creation block instead.
	         */
	        private void drawTable(){
	            //If cycles exist draw the table.
	            if (getListSize("LH") > 0) {
	                DisplayFundTableUnit table = new DisplayFundTableUnit(getList("LH"),
	                        						getTableSortBy("LH"),
	                        						getTableSortOrder("LH"),
	                        						MAX_LINES_PER_TABLE,
	                        						null);
	                table.setAnchor(17);
	                table.setShowGrid(true);
	                sortTable(table, true, -1);

	                addColumnTable(table, "AH", "", 2, false);
	                // Each column maps a cycle data code to a localized header token.
	                addColumnTable(table, "Af", "$<P113:c>", 8,
	                    false);
	                addColumnTable(table, "AU", "$<encumbrance_percentage:c>", 2, false);

	                addColumnTable(table, "Ao", "$<block_over_expenditure:c>", 8, false);

	                addColumnTable(table, "An", "$<expenditure_percentage:c>", 2, false);

	                addColumnTable(table, "Ag", "$<P813:c>", 8, false);
	                addColumnTable(table, "Ah", "$<P847:c>", 8, false);

	                addInternalComponent(table);
	            }
	            else{
	            	
	                // Reached when the count was not zero but "LH" has no entries, so the user
	                // gets the block for creating a budget cycle.
	                GroupBoxUnit allocationBlock = createGroupBox(null,
	                														3);
	                allocationBlock.setAnchor(17);
	                addGroupBox(allocationBlock);

	                addLabeledComponentToGroupBox(allocationBlock,
	                    				"$<fiscal:3U>", 17, null,
	                    				"AH", new ReadFieldUnit(5));

	                newline();
	                
	                GroupBoxUnit budgetCycleBlock = createGroupBox(null,
	                														3);
	                setAnchorGroupBox(budgetCycleBlock, 18);
					addGroupBox(budgetCycleBlock);

	                // The creation block is wrapped inside the group box, and that wrapper is what
	                // gets added to this screen.
	                ScreenBlock budgetCycle = new FundCycleCreationBlock();
	                ScreenBlock budgetCycleOption = createScreenBlockInGroupBox(budgetCycleBlock, budgetCycle);
	                addScreenBlock(budgetCycleOption);

	             }                
	        }
	    }

	    /**
	     * Shows the fund creation block for a loaded fund, or blank filler rows otherwise. Its
	     * guard is the inverse of the other tabs' early return.
	     */
	    class BasicInfoTab extends ScreenBlock {
	        public BasicInfoTab() {
	        }

	        @Override
	        protected void drawScreen() {
	            // True only when fund ID "AC" is present and no ERROR code is set.
	            if (!missingRequiredSimpleData("AC") && missingRequiredSimpleData(ERROR)) {
	                GroupBoxUnit block = createGroupBox(null, 3);
					setAnchorGroupBox(block, 18);
	                
	                addGroupBox(block);
	                addScreenBlock(createScreenBlockInGroupBox(block,
	                    																new FundCreationBlock()));
	            }
	           else {
	                //Blank filler lines when no fund is shown.
	                int fillerLines = 10;

	                // One read field of width 65 is created once and added on each of the 10
	                // filler rows, each row followed by a blank label.
	                ReadFieldUnit fillerReadField = createReadField(65);

	                for (int i = 0; i < fillerLines; i++){
	                     addReadField(fillerReadField);
	                     addLabelField(createLabelField(" "));
	                     newline();
	                }
	           }
	        }
	    }

	    /**
	     * Puts FundHeaderBlock into the header area, followed by a line break.
	     */
	    class DisplayFundHeader extends ScreenBlock {
	        public DisplayFundHeader() {
	        }

	        @Override
	        protected void drawScreen() {
	            addScreenBlock(createScreenBlock(new FundHeaderBlock()));
	            newline();
	        }
	    }
}
