/*
 * Builds the vendor workflow screen: an optional identify-vendor header, then either one folder
 * tab or a searchable vendor list in the centre, with scrolling chosen per tab and workflow state.
 * drawScreen first records the running state's class name in currentState, which the inner
 * VendorList then reads to decide which check box and table columns to show. VendorList shows the
 * search description, the vendor count, optional browse buttons and the "LK" list as a table.
 * Before the over-encumbered column is added, the "do" flags are rewritten to Y/N. Callers set
 * showFolders through setShowFolders before the screen is drawn.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * The screen picks its content from two inputs: the showFolders switch and whichever folder is the
 * top tab.
 */
public class VendorCompositeScreen extends CompositeScreen {
	/**
	 * When false, the centre always shows the vendor list. When true, it shows the top folder tab.
	 */
	public boolean showFolders = false;

	/**
	 * Folder IDs passed to isTopTab, both when picking the centre block and when picking
	 * scrolling.
	 */
	public static final int VENDOR_INFO_FOLDER_ID = 1;
	public static final int EXTENED_INFO_FOLDER_ID = 2;
	public static final int ADDRESS_FOLDER_ID = 3;
	public static final int EDI_ADDRESS_FOLDER_ID = 4;
	public static final int VENDOR_CYCLE_FOLDER_ID = 5;
	public static final int DEPOSIT_ACCOUNT_FOLDER_ID = 6;
	public static final int DISCOUNT_TABLE_FOLDER_ID = 7;
	public static final int ORDERS_FOLDER_ID = 8;
	public static final int SERIALS_CONTROL_LINKS_FOLDER_ID = 9;
	public static final int INVOICES_FOLDER_ID = 10;
	public static final int AMOUNTS_FOLDER_ID = 11;
	public static final int AVERAGES_FOLDER_ID = 12;
	public static final int COUNTS_FOLDER_ID = 13;
	public static final int DELETE_VENDOR_CYCLE_FOLDER_ID = 14;

    /**
     * Command IDs handed to createImageButtonInGroupBox for the browse back and forward buttons.
     */
    public static final int BROWSEBACKWARD_BUTTON = 11;
    public static final int BROWSEFORWARD_BUTTON = 22;
   
    public static final int SEARCH = 33;
    public static final int CURRENT = 44;
    public static final int DISPLAY_INVOICE_BTN = 55;
    public static final int DISPLAY_ORDER_BTN = 66;

	/**
	 * Fully qualified class name of the running state. It is refreshed on every drawScreen and
	 * compared by VendorList and setScrolling.
	 */
	public String currentState = null;

	/**
	 * Passed on to the first five tab blocks. When true, it also suppresses the identify-vendor
	 * header.
	 */
	private boolean bCustom = false;

	/**
	 * Defaults to the non-custom layout, so the header block is shown.
	 */
	public VendorCompositeScreen() {
		this(false);
	}

	public VendorCompositeScreen(boolean bCustom) {
		this.bCustom = bCustom;
	}

	/**
	 * Tabs are tested in a fixed sequence, and each match adds its block and returns at once, so
	 * at most one centre block is added. If showFolders is true and no listed folder is on top, no
	 * centre block is added at all.
	 */
	protected void drawScreen() {
		// This must run before anything reads currentState, because VendorList reads this field
		// while it draws.
		currentState = state.getClass().getName();
		boolean setScrolling = setScrolling(currentState);
		// The header is skipped while adding a vendor or in custom mode. In every other case it
		// comes before the centre block.
		if( ! Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.AddVendorState")&&
			!bCustom ){
			addHeaderBlock(new IdentifyVendorBlock(showFolders));
		}
		if( showFolders ){
			if( isTopTab(VENDOR_INFO_FOLDER_ID) ) {	addCenterBlock(new VendorInfoTab(bCustom), setScrolling); return; }
			if( isTopTab(EXTENED_INFO_FOLDER_ID) ) { addCenterBlock(new ExtendedInfoTab(bCustom), setScrolling); return; }
			if( isTopTab(ADDRESS_FOLDER_ID) ) { addCenterBlock(new AddressTab(bCustom), setScrolling); return; }
			if( isTopTab(EDI_ADDRESS_FOLDER_ID) ) { addCenterBlock(new EdiAddressTab(bCustom), setScrolling); return; }
			if( isTopTab(VENDOR_CYCLE_FOLDER_ID) ) { addCenterBlock(new VendorCycleTab(bCustom), setScrolling); return; }
			// The delete-cycle tab is tested ahead of the deposit, discount, order and statistics
			// tabs.
			if( isTopTab(DELETE_VENDOR_CYCLE_FOLDER_ID) ) { addCenterBlock(new DeleteVendorCycleTab(), setScrolling); return; }
			if( isTopTab(DEPOSIT_ACCOUNT_FOLDER_ID) ) { addCenterBlock(new DepositAccountTab(), setScrolling); return; }
			if( isTopTab(DISCOUNT_TABLE_FOLDER_ID) ) { addCenterBlock(new DiscountTableTab(), setScrolling); return; }
			if( isTopTab(ORDERS_FOLDER_ID) ) { addCenterBlock(new OrdersTab(), setScrolling); return; }
			if( isTopTab(SERIALS_CONTROL_LINKS_FOLDER_ID) ) { addCenterBlock(new SerialsControlLinksTab(), setScrolling); return; }
			if( isTopTab(INVOICES_FOLDER_ID) ) { addCenterBlock(new InvoicesTab(), setScrolling); return; }
			if( isTopTab(AMOUNTS_FOLDER_ID) ) { addCenterBlock(new AmountsTab(), setScrolling); return; }
			if( isTopTab(AVERAGES_FOLDER_ID) ) { addCenterBlock(new AveragesTab(), setScrolling); return; }
			if( isTopTab(COUNTS_FOLDER_ID) ) { addCenterBlock(new CountsTab(), setScrolling); return; }
        }else{
	            // Without folders the list never scrolls, because setScrolling returns false in
	            // this branch.
	            addCenterBlock(new VendorList(), setScrolling);
		}
	}

	/**
	 * Returns the scrolling flag for the current top tab and the named state; it starts as true.
	 */
	protected boolean setScrolling(String stateName){
		// Stays true when folders are shown and no listed tab is on top.
		boolean setScrolling = true;
		if( showFolders ){
			if( isTopTab(VENDOR_INFO_FOLDER_ID) )
				setScrolling =	true;
			else if( isTopTab(EXTENED_INFO_FOLDER_ID) )
				setScrolling =	true;
			else if( isTopTab(ADDRESS_FOLDER_ID) )
				setScrolling =	true;
			else if( isTopTab(EDI_ADDRESS_FOLDER_ID) )
				setScrolling =	true;
			else if( isTopTab(VENDOR_CYCLE_FOLDER_ID) ){
				// On the vendor-cycle tab, scrolling is turned off only for the all-cycles display
				// and delete states. For example, a modify state keeps true.
				if( Clib.strEqual(stateName, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState"))
					setScrolling =	false;
				else if( Clib.strEqual(stateName, "Wizards.workflows.Vendorswfs.DeleteVendorState"))
					setScrolling =	false;
			}else if( isTopTab(DELETE_VENDOR_CYCLE_FOLDER_ID) ){
				// The delete-cycle tab never scrolls.
				setScrolling =	false;
			}else if( isTopTab(DEPOSIT_ACCOUNT_FOLDER_ID) ){
				// The deposit tab turns scrolling off only in the all-cycles display state. The
				// delete state keeps true here, unlike on the cycle tab.
				if( Clib.strEqual(stateName, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState"))
					setScrolling =	false;
			}else if( isTopTab(DISCOUNT_TABLE_FOLDER_ID) )
				setScrolling =	true;
			else if( isTopTab(ORDERS_FOLDER_ID) )
				setScrolling =	false;
			else if( isTopTab(SERIALS_CONTROL_LINKS_FOLDER_ID) )
				setScrolling =	false;
			else if( isTopTab(INVOICES_FOLDER_ID) )
				setScrolling =	false;
			else if( isTopTab(AMOUNTS_FOLDER_ID) )
				setScrolling =	false;
			else if( isTopTab(AVERAGES_FOLDER_ID) )
				setScrolling =	false;
			else if( isTopTab(COUNTS_FOLDER_ID) )
				setScrolling =	false;
        }else{
	        // The plain vendor list is expandable and manages its own table, so the block itself
	        // does not scroll.
	        setScrolling =	false;
		}

		return setScrolling;
	}


	/**
	 * Must be called before drawScreen for the change to affect which block is drawn.
	 */
	public void setShowFolders(boolean show){
		this.showFolders = show;
	}

   // main center block
    class VendorList extends ScreenBlock{
        public VendorList(){
            super(false);
        }
        /**
         * Chooses between two layouts by whether the "LK" vendor list has entries. A filled list
         * gets a search-description box, a count label, optional browse buttons and a table whose
         * column order follows the search item in "wa". An empty list gets a plain box whose table
         * uses the vendor ID column order.
         */
        protected void drawScreen(){
		GroupBoxUnit groupBoxCB;
	        // Outer expandable box that holds either the search-result box or the empty-list box.
	        groupBoxCB = createGroupBox(null, 3);
	        groupBoxCB.setWeight(1.0, 1.0);
	        setExpandableGroupBox(groupBoxCB);
	        addGroupBox(groupBoxCB);
		newlineToGroupBox(groupBoxCB);

            GroupBoxUnit groupBox = null;
            // A non-empty "LK" means a search has returned vendors.
            if ( !isListEmpty("LK") ) {
                String vendorlistLabel = null;
                //create a vendor list label if the user has searched
                //1st string: the search criteria
                StringBuffer label = new StringBuffer("$<search> ");
                //2nd: the search item
                label.append(getSimpleData("wa"));
                // Example: wa "Vendor name", no wd, QT "x", no AH gives "$<search> Vendor name
                // ALL; x".
                label.append("  ");
                //3rd: the search index
                if(!missingRequiredSimpleData("wd"))
                    label.append(getSimpleData("wd"));
                else
                    label.append("ALL");
                //4th: optional qualification
                if(!missingRequiredSimpleData("QT")){
                    label.append("; ");
                    label.append(getSimpleData("QT"));
                }
                //5th: optional extra criterion
                if(!missingRequiredSimpleData("AH")){
                    label.append("; ");
                    label.append(getSimpleData("AH"));
                }
                //set the label
                vendorlistLabel = label.toString();
                // Anchor 17 is also used for the empty-list box and the browse-button box, which
                // keeps them aligned the same way.
                groupBox = createGroupBoxInGroupBox(groupBoxCB, vendorlistLabel, 0);
                groupBox.setWeight(1.0, 1.0);
                setExpandableGroupBox(groupBox);
                setAnchorGroupBox(groupBox, 17);
                addGroupBox(groupBox);
		// The select-all box appears only when reviewing all vendors. It is enabled here because
		// there are rows to select, and it is bound to data code "wx".
		if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") ){
	            GroupBoxUnit groupBoxSelectAll = null;
                    groupBoxSelectAll = createGroupBoxInGroupBox(groupBox, "", 2);
                    addGroupBox(groupBoxSelectAll);
		    CheckBoxUnit selectAllCB = createCheckBoxInGroupBox(groupBoxSelectAll, "N");
                    setLabelCheckBox(selectAllCB, "$<select_all:u>");//Select/Deselect All
                    setDatacodeCheckBox(selectAllCB, "wx");
                    setTransparentCheckBox(selectAllCB);
		    addCheckBox(selectAllCB);
		    selectAllCB.setEnabled(true);
	            newlineToGroupBox(groupBox);
		}
            // A count from "Vh" takes priority. Otherwise the count comes from the list size, so
            // 25 entries give "$<list_of> 25 $<vendors:c>".
            StringBuffer labelText_list_of_vendors = new StringBuffer("$<list_of> ");
            if(!missingRequiredSimpleData("Vh"))
                labelText_list_of_vendors.append(getSimpleData("Vh"));
            else{
                int count = getListSize("LK");
                labelText_list_of_vendors.append(Ulib.itoa(count));
            }

            labelText_list_of_vendors.append(" $<vendors:c>");
            addLabeledComponentToGroupBox(groupBox,labelText_list_of_vendors.toString(),
                    17, null, null, new LabelFieldUnit(""));

            newlineToGroupBox(groupBox);
            //add browse buttons to the vendor List block if the user has chosen "browse vendor database" on the search criteria
            if (Clib.strEqual(getSimpleData("wc"), "BROWSE")) {
                //To separate this button box, use another Group Box
                GroupBoxUnit browse_buttons_groupbox = null;
                // The browse buttons go in their own three-column box inside the result box.
                browse_buttons_groupbox = createGroupBoxInGroupBox(groupBox, null, 3);
                setAnchorGroupBox(browse_buttons_groupbox, 17);
                addGroupBox(browse_buttons_groupbox);
                addBrowseButtons(browse_buttons_groupbox);
                newlineToGroupBox(groupBox);
            }
                // The "LK" list is bound to the table. Columns are added below, and their order
                // depends on the search item.
                TableUnit table = createTableInGroupBox(groupBox, "LK", 0);
                setExpandableTable(table);
                table.retainFocus(true);
		// With a vendor ID search, the columns are VA, VZ, VL. A name search puts VZ first, and a
		// customer number search puts VL first. If "wa" matches none of the three, only columns
		// that don't depend on it get added.
		if( Clib.strEqual(getSimpleData("wa"), "vendor ID") ){
		    if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") )
			addColumnTable(table, "ws", "$<selected:c>",1, true);
                        addColumnTable(table, "VA", "$<P1240:u>",0, false);
                        addColumnTable(table, "VZ", "$<P1245:u>",0, false);
                        addColumnTable(table, "VL", "$<P224:u>",0, false);
			// The display-all-cycles and delete states show the "Al" column instead. The
			// over-encumbered column appears only in the display, modify and duplicate states, and
			// only outside browse mode.
			if( !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState")&&
			    !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DeleteVendorState")){
			    if(	Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState")||
			        Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ModifyVendorState")||
				Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DuplicateVendorState")){
				if( !Clib.strEqual(getSimpleData("wc"), "BROWSE") ){
		    		// Rewrites every row's "do" value to Y or N before the column that displays it
		    		// is added.
		    		editOverEncumberedFlag();
                                addColumnTable(table, "do", "$<overencumbered_spent:u>",1, false);
		    }
			    }
			}else
		    addColumnTable(table, "Al", "$<A42:u>",2, false);
            }else if (Clib.strEqual(getSimpleData("wa"), "Vendor name")) {
		    if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") )
			addColumnTable(table, "ws", "$<selected:c>",1, true);
                        addColumnTable(table, "VZ", "$<P1245:u>",0, false);
                        addColumnTable(table, "VA", "$<P1240:u>",0, false);
                        addColumnTable(table, "VL", "$<P224:u>",0, false);
			if( !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState")&&
			    !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DeleteVendorState")){
			    if(	Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState")||
			        Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ModifyVendorState")||
				Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DuplicateVendorState")){
				if( !Clib.strEqual(getSimpleData("wc"), "BROWSE") ){
		    		editOverEncumberedFlag();
                                addColumnTable(table, "do", "$<overencumbered_spent:u>",1, false);
		    }
				}
			}else
		    addColumnTable(table, "Al", "$<A42:u>",2, false);
            }else if (Clib.strEqual(getSimpleData("wa"), "customer number")) {
		    if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") )
			addColumnTable(table, "ws", "$<selected:c>",1, true);
                        addColumnTable(table, "VL", "$<P224:u>",0, false);
                        addColumnTable(table, "VA", "$<P1240:u>",0, false);
                        addColumnTable(table, "VZ", "$<P1245:u>",0, false);
			if( !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState")&&
			    !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DeleteVendorState")){
			    if(	Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState")||
			        Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ModifyVendorState")||
				Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DuplicateVendorState")){
				if( !Clib.strEqual(getSimpleData("wc"), "BROWSE") ){
		    		editOverEncumberedFlag();
                                addColumnTable(table, "do", "$<overencumbered_spent:u>",1, false);
		    }
				}
			}else
		    addColumnTable(table, "Al", "$<A42:u>",2, false);
            }

            addTable(table);
            // Only the populated table registers the selection listener. The empty-list table gets
            // none.
            table.addListSelectionListener(listener);
            } else {
                // Fallback when the search returned nothing. It keeps the same column layout in
                // vendor ID order.
                GroupBoxUnit groupBox1 = createGroupBoxInGroupBox(groupBoxCB, "$<list_vendors:u>", 0);
                groupBox1.setWeight(1.0, 1.0);
                setAnchorGroupBox(groupBox1, 17);
                setExpandableGroupBox(groupBox1);
                addGroupBox(groupBox1);
		if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") ){
	            GroupBoxUnit groupBoxSelectAll = null;
                    groupBoxSelectAll = createGroupBoxInGroupBox(groupBox1, "", 2);
                    addGroupBox(groupBoxSelectAll);
		    CheckBoxUnit selectAllCB = createCheckBoxInGroupBox(groupBoxSelectAll, "N");
                    setLabelCheckBox(selectAllCB, "$<select_all:u>");//Select/Deselect All
                    setDatacodeCheckBox(selectAllCB, "wx");
                    setTransparentCheckBox(selectAllCB);
		    addCheckBox(selectAllCB);
                    // The select-all box is disabled because there are no rows to select.
                    selectAllCB.setEnabled(false);
                    newlineToGroupBox(groupBox1);
		    }
                TableUnit table1 = createTableInGroupBox(groupBox1, "LK", 0);
                setExpandableTable(table1);
		table1.retainFocus(true);
		if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") )
	            addColumnTable(table1, "ws", "$<selected:c>",1, true);
                addColumnTable(table1, "VA", "$<P1240:u>",0, false);
                addColumnTable(table1, "VZ", "$<P1245:u>",0, false);
                addColumnTable(table1, "VL", "$<P224:u>",0, false);
		if( !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState")&&
		    !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DeleteVendorState")){
		    if(	Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState")||
		        Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ModifyVendorState")||
			Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DuplicateVendorState")){
			// No flag rewrite is needed here because the list is empty.
			if( !Clib.strEqual(getSimpleData("wc"), "BROWSE") )
                            addColumnTable(table1, "do", "$<overencumbered_spent:u>",1, false);
			}
		}else
	            addColumnTable(table1, "Al", "$<A42:u>",2, false);
                addTable(table1);
            }
        }

	/**
	 * Normalises each "LK" entry's "do" value in place. ">" or "Y" becomes "Y", and anything else
	 * becomes "N". For example, ">" becomes "Y" and "" becomes "N". It does nothing if the list is
	 * empty.
	 */
	private void editOverEncumberedFlag(){
			if(!isListEmpty("LK")){
	    			int count = getListSize("LK");
				for( int i=0; i< count; i++ ){
					DataList dt = getListEntry("LK",i);
			    		if( !Clib.strEqual(getEntryData(dt,"do"), ">") && //limited spent encumberance
				    		!Clib.strEqual(getEntryData(dt,"do"), "Y") )	  //over spent encumberance
						setEntryData(dt, "do", "N");
			    		else
						setEntryData(dt, "do", "Y");
				}
			}

	}

        /**
         * Adds the back button and then the forward button, each with balloon help. Each button is
         * disabled by its own comparator, which reads a Y flag from the data.
         */
        private void addBrowseButtons(GroupBoxUnit browse_buttons) {//add Browse Back and Forward Buttons to the list of Vendor Block
            //Browse this search!
            ImageButtonUnit browseBackward = createImageButtonInGroupBox(browse_buttons, BROWSEBACKWARD_BUTTON, "Images/Helpers/back.gif");
            setBalloonHelpImageButton(browseBackward, "$<G14:c>");
            browseBackward.setBalloonHelp("$<D877:c>");
            // The comparator is queried for the disabled state, so the back button is disabled
            // unless "ci" is "Y".
            setDisableIfImageButton(browseBackward, new ShowBrowseBackward());
            addImageButton(browseBackward);
            //Browse next search!
            ImageButtonUnit browseForward = createImageButtonInGroupBox(browse_buttons, BROWSEFORWARD_BUTTON, "Images/Helpers/forward.gif");
            setBalloonHelpImageButton(browseForward, "$<browse_forward:c>");
            browseForward.setBalloonHelp("$<C83>");
            setDisableIfImageButton(browseForward, new ShowBrowseForward());
            addImageButton(browseForward);
        }

        class ShowBrowseBackward implements DisableComparator {

            /**
             * Returns true, meaning disabled, unless "ci" equals "Y". A missing or other value
             * keeps the button disabled.
             */
            public boolean disable() {
                boolean show = true;
                if (Clib.strEqual(getSimpleData("ci"), "Y")){
                    show = false;
                }
                return show;
            }
        }

        class ShowBrowseForward implements DisableComparator {

            /**
             * Returns true, meaning disabled, unless "ch" equals "Y". This mirrors the backward
             * check.
             */
            public boolean disable() {
                boolean show = true;
                if (Clib.strEqual(getSimpleData("ch"), "Y")){
                    show = false;
                }
                return show;
            }
        }
	}

}
