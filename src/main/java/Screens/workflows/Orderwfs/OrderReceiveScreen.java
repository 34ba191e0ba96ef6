/*
 * Builds the receive screen of an order workflow. drawScreen picks one of three layouts from the
 * level string and from the order kind held in the shared state object, then adds a single block
 * to the center of the screen. The composite and summary layouts pick that block from the state's
 * top tab. ReceivedTab shows a table of received orderlines with tool buttons. ReceivingTab shows
 * bib data, notes, the orderline fields and its unreceived distributions, using the outer class's
 * predicates on simple data and distribution entries. ReceivingTab stores the order kind in the
 * outer orderType field at the start of its drawScreen, and its distribution methods read that
 * field afterward.
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Orderwfs.OrderStateObject;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

import java.awt.Color;

/**
 * Receive screen whose layout is fixed by the level given at construction and by the order kind
 * and top tab of the state object. The inner blocks read the outer fields and helper predicates
 * directly.
 */
public class OrderReceiveScreen extends OrderCompositeScreen
{
    /*
    ** Kind of order we are receiving.
    */
    private int orderType = 0;

    /*
    ** Level of the screen, e.g. SUMMARY or ORDERLINE.
    */
    private String level = null;
    
    /**
     * Only the exact value "Y" makes ReceivedTab draw the add-invoice button; any other value
     * leaves it out.
     */
    private String showAddInvoiceButton;
    /**
     * Only the exact value "Y" makes ReceivedTab draw the add-invoice-lines button.
     */
    private String showAddInvlinesButton;

    /**
     * Constructor
     */
    public OrderReceiveScreen( String level )
    {
        // Passes "N" for both button flags, so neither invoice button appears on the received tab.
        this(level, "N", "N");
    }

    /**
     * Constructor
     */
    public OrderReceiveScreen( String level, String showAddInvoiceButton, String showAddInvlinesButton )

    {
        // The level is read again on every drawScreen call, so a later setLevel changes the layout
        // on the next redraw.
        this.level = level;
        this.showAddInvoiceButton = showAddInvoiceButton;
        this.showAddInvlinesButton = showAddInvlinesButton;
    }
 
    /**
     * The ORDERLINE level and order kind 3 both win over SUMMARY. For example, level SUMMARY with
     * kind 3 gives the composite layout, and kind 1 gives the summary layout. Any level other than
     * ORDERLINE or SUMMARY with a kind other than 3 falls through to the panel layout.
     */
    @Override
    protected void drawScreen()
    {
        /*
        * Orderline level and order kind 3 use the composite display.
        * Otherwise show the summary or the panel display.
        */
        if ( Clib.strEqual( level, "ORDERLINE" ) || ((OrderStateObject)state).getOrderKind() == 3 )
        {
            drawCompositeReceiveScreen();
        }
        else if ( Clib.strEqual( level, "SUMMARY" ) )
        {
            drawSummaryReceiveScreen();
        }
        else
        {
            drawPanelReceiveScreen();
        }
    }

    public String getLevel()
    {
        return level;
    }

    /**
     * Has no effect on what is already drawn; the new level is used only when drawScreen next
     * runs.
     */
    public void setLevel(String level)
    {
        this.level = level;
    } 

    /*
     * Draw composite receive screen.
     */
    protected void drawCompositeReceiveScreen()
    {
        // The block stays null for any top tab other than 10 or 11, and then nothing is added to
        // the center.
        ScreenBlock tab = null;
        boolean addTabGlue;

        addTabGlue = true;
        switch(((StateObject)state).getTopTab())
        {
            case 10:
                tab = new ReceivingTab();
                break;

            case 11:
                tab = new ReceivedTab();
                // The received tab goes in without glue, while the receiving tab is added with
                // glue.
                addTabGlue = false;
                break;

            default:    
                break;
        }

        if (tab != null )
        {
            // The second argument carries the glue choice made in the switch for the selected tab.
            addCenterBlock(tab,addTabGlue);
        }
    }

    /*
     * Draw the panel receive screen.
     */ 
    protected void drawPanelReceiveScreen()
    {
        ScreenBlock panel = null;
        // The panel is given this screen so it can work with the outer screen's data and helpers.
        panel = new ReceiveOrderPanel( this );
        if ( panel != null )
        {
            addCenterBlock( panel, false );
        }
    }

    /*
     * Draw standard receive screen for summary levels.
     */ 
    protected void drawSummaryReceiveScreen()
    {
        ScreenBlock tab = null;
        boolean addTabGlue;

        addTabGlue = true;
        // The summary layout knows tabs 1, 2 and 11; tab 10, the receiving tab, is only reachable
        // through the composite layout.
        switch(((StateObject)state).getTopTab())
        {
            case 1:
                tab = new OrderInfoBlock();
                break;

            case 2:
                tab = new OrderlinesTab();
                addTabGlue = false;
                break;

            case 11:
                tab = new ReceivedTab();
                addTabGlue = false;
                break;
 
            default:
                break;
        }

        if ( tab != null )
        {
            addCenterBlock(tab,addTabGlue);
        }
    }

    /**
     * Return true if this is a multi-part orderline.
     *
     * @return is or isn't multipart
     */
    protected boolean isMultiPartOrderLine()
    {
        // Only the exact value "Y" in Sf counts as multi-part; an absent value or any other text
        // means a single-part line. The null test runs before the comparison.
        String sf = getSimpleData("Sf");
        return (sf!=null && Clib.strEqual(sf,"Y") );
    }
    
    /*
     * Return true if the title has any holds.
     */
    public boolean titleHasHolds()
    {
        // Holds are reported when IE is present and is not the string "0". For example, "2" gives
        // true, while "0" or an absent IE gives false.
        if ( !missingRequiredSimpleData("IE")
             && !Clib.strEqual(getSimpleData("IE"),"0") )
        {
            return true;
        }
        return false;
    }


    /** Return true if a distribution entry is for a parent. */
    protected boolean distIsParent( DataList dist)
    {
        // An entry counts as a parent when either sN or sQ is present; both have to be missing for
        // it not to be a parent.
        return ( !missingRequiredEntryData(dist,"sN")
            || !missingRequiredEntryData(dist,"sQ") );
    }

    /** Return true if a distribution entry is not received. */
    protected boolean distNotReceived( DataList dist )
    {
        // An entry is unreceived only when sC is missing and sE is either missing or equal to
        // NEVER. For example, sC absent with sE "NEVER" gives true, and any present sC gives false
        // whatever sE holds.
        if ( missingRequiredEntryData(dist,"sC")
            && ( missingRequiredEntryData(dist,"sE")
            || Clib.strEqual(getEntryData(dist,"sE"),"NEVER") ))
        {
            return true;
        }
        return false;
    }


    /**
     * Received order lines.	
     */
    class ReceivedTab extends ScreenBlock
    {
        public ReceivedTab()
        {
            super(false);
        }

        protected void drawScreen()
        {

            GroupBoxUnit gb;
            TableUnit t;
            StringBuffer sb = new StringBuffer();
	
            // The group box gets full weight in both directions and is expandable, so the table
            // inside can grow with the window.
            gb = createGroupBox("$<list_of_items_received_cs>",0);
            gb.setWeight(1.0,1.0);
            setExpandableGroupBox(gb);
            addGroupBox(gb);
	
            // Each button passes an index and an image path; the two invoice buttons below depend
            // on the outer constructor flags.
            drawImageButton( gb, 5, "Images/Menus/0bib1.gif", "$<display_description:c>" );  
            drawImageButton( gb, 1, "Images/Menus/0orddisall1.gif", "$<display_orderline:c>" );  

            drawImageButton( gb, 3, "Images/Menus/0sermod1.gif",  "$<modify_orderline_tool>");  
            if (Clib.strEqual(showAddInvoiceButton, "Y"))
            {
                drawImageButton( gb, 7, "Images/Menus/0invcre1.gif",  "$<add_invoice:c>");  
            }
            if (Clib.strEqual(showAddInvlinesButton, "Y"))
            {
                drawImageButton( gb, 8, "Images/Menus/0invlinadd1.gif",  "$<add_invoicelines:c>");  
            }

            // Moves to a new row so the last-item line and the table sit below the button row.
            newlineToGroupBox( gb );
	
            /*
             * Show the last item entered.
             */
            if ( !missingRequiredSimpleData("wt") )
            {
                sb.setLength(0);
                sb.append("$<A158:u> ");
                sb.append( getSimpleData("sC"));
                sb.append(":");
		
                GroupBoxUnit oneLineGroup = createGroupBoxInGroupBox( gb, null, 3 );
                oneLineGroup.setAnchor(17);
                oneLineGroup.setGridSize(5, 1);
                addGroupBox(oneLineGroup); 
                ReadFieldUnit rf = new ReadFieldUnit(5);
                addLabeledComponentToGroupBox(oneLineGroup,sb.toString(),17,null,"wt",rf);
            }

            // Add the table of received orderlines.

            newlineToGroupBox( gb );
            // The table is bound to the ListOfReceivedOrderlines list. The five columns take IB,
            // IA, SH, qa and qb, in that order.
            t = createTableInGroupBox( gb,"ListOfReceivedOrderlines",0);
            setExpandableTable(t);
            t.setGridSize(5, 1);
            addColumnTable(t,"IB","$<title:u>",0,false);
            addColumnTable(t,"IA","$<author:u>",0,false);
            addColumnTable(t,"SH","$<status:u>",0,false);
            addColumnTable(t,"qa","$<orderID:u>/$<line:u> ($<fiscal:u>)",0,false);
            addColumnTable(t,"qb","$<holds:u>",1,false); 
            // Widths are set for indexes 1 to 5, one call for each of the five columns added
            // above.
            setTableColumnWidth(t,1,4);
            setTableColumnWidth(t,2,4);
            setTableColumnWidth(t,3,1);
            setTableColumnWidth(t,4,2);
            setTableColumnWidth(t,5,1); 
            t.retainFocus(true);
            addTable(t);
        }

        /**
         * Convenience method to draw an ImageButton 
         * with balloon help into a groupbox.
         *
         */
        private  void drawImageButton(GroupBoxUnit gb, int index, String images, String balloonHelp )
        {
            ImageButtonUnit ib;

            // Creation, balloon help and anchoring all happen before addImageButton, which places
            // the finished button.
            ib = createImageButtonInGroupBox(gb, index, images);
            setBalloonHelpImageButton(ib, balloonHelp );
            ib.setAnchor(17);
            addImageButton(ib);
        }
    }

    /**
     * Receiving tab.	
     */
    class ReceivingTab extends ScreenBlock
    {

        public ReceivingTab()
        {
            super();
        }

        /**
         * orderType is assigned first because the line, fiscal and distribution sections below
         * branch on it.
         */
        protected void drawScreen()
        {
            /*
          	* Determine the kind of order to draw the
          	* appropriate form.
          	*/
            orderType = ((OrderStateObject)state).getOrderKind();

            // Add the GroupBox

            GroupBoxUnit gb;
            gb = createGroupBox("$<bib_info_cs>",0);
            setExpandableGroupBox(gb);
            addGroupBox( gb );

            // Each identifying field gets its own row only when its data is present, so absent
            // fields leave no empty rows.
            if ( !missingRequiredSimpleData("IQ") )
            {
                GroupBoxUnit callnumGroup;
                callnumGroup = createGroupBoxInGroupBox( gb, null, 3 );
                callnumGroup.setAnchor(17);
                addGroupBox(callnumGroup); 
                ReadFieldUnit callnumReadField = new ReadFieldUnit(40);
                addLabeledComponentToGroupBox(callnumGroup, "$<call_num:3u>", 17, null, "IQ", callnumReadField);

                newlineToGroupBox( gb );
            }

            if ( !missingRequiredSimpleData("Q1") )
            {
                GroupBoxUnit isxnGroup;
                isxnGroup = createGroupBoxInGroupBox( gb, null, 3 );
                isxnGroup.setAnchor(17);
                addGroupBox(isxnGroup); 
                ReadFieldUnit isxnReadField = new ReadFieldUnit(20);
                addLabeledComponentToGroupBox(isxnGroup, "$<ordlin_isxn:3u>", 17, null, "Q1", isxnReadField);

                newlineToGroupBox( gb );
            }

            // Both fields are drawn when either IU or tJ is present; a missing one still gets a
            // read field of width 2.
            if ( !missingRequiredSimpleData("IU") || !missingRequiredSimpleData("tJ") )
            {
                GroupBoxUnit catkeyGroup;
                catkeyGroup = createGroupBoxInGroupBox( gb, null, 3 );
                catkeyGroup.setAnchor(17);
                addGroupBox(catkeyGroup); 
                // The field width is the value's length plus 2, or just 2 when the value is
                // absent. For example, an IU of "12345" gives a width of 7.
                ReadFieldUnit catlinkReadField = new ReadFieldUnit(2 + (getSimpleData("IU") == null ? 0 : getSimpleData("IU").length()) );
                addLabeledComponentToGroupBox(catkeyGroup, "$<P1138:3> ",17,null,"IU",catlinkReadField);

                ReadFieldUnit catkeyReadField = new ReadFieldUnit(2 + (getSimpleData("tJ") == null ? 0 : getSimpleData("tJ").length()) );
                addLabeledComponentToGroupBox(catkeyGroup, "$<catkey_cs:3> ",17,null,"tJ",catkeyReadField);
                newlineToGroupBox( gb );
            }

            // Bib notes are drawn only when the LT list has entries.
            if ( getListSize("LT") > 0 )
            {
                drawBibEntries(gb);
            }

            newline();
	
            // Display the order extended info if any
            if ( getListSize("Ly") > 0 )
            {
                drawOrderExtinfo();
            }

            newline();
	
            // Display the orderline notes either from the fields
            // or if there are any holds.
            if ( getListSize("LC") > 0  || OrderReceiveScreen.this.titleHasHolds() )
            {
                // The notes box appears when LC has entries or when the title has holds;
                // drawOrderlineExtinfo then checks each case again on its own.
                drawOrderlineExtinfo();
            }

            newline();
            GroupBoxUnit ordlinGroup;
            ordlinGroup = createGroupBox("$<ordlin_info_c>",0);
            setExpandableGroupBox(ordlinGroup);
	
            addGroupBox(ordlinGroup); 
	
            GroupBoxUnit oneLineGroup;

            // Display the vendor Id
            oneLineGroup = createGroupBoxInGroupBox( ordlinGroup, null, 3 );
            oneLineGroup.setAnchor(17);
            addGroupBox(oneLineGroup); 
            // The vendor field is given a glossary, named by its class name as a string.
            ReadFieldUnit vendorReadField = new ReadFieldUnit(20);
            //set glossary for vendor id field
            setGlossaryReadField(vendorReadField, "Wizards.workflows.Orderwfs.VendorIdGlossary");

            addLabeledComponentToGroupBox(oneLineGroup, "$<P1240_cs:3>", 17, null, "VA", vendorReadField);

            newlineToGroupBox( ordlinGroup );
            oneLineGroup = createGroupBoxInGroupBox( ordlinGroup, null, 3 );
            oneLineGroup.setAnchor(17);
            addGroupBox(oneLineGroup); 

            ReadFieldUnit rf = new ReadFieldUnit(18);
            addLabeledComponentToGroupBox(oneLineGroup, "$<P810:3u>", 17, null, "QH", rf);
            rf = new ReadFieldUnit(10);
            addLabeledComponentToGroupBox(oneLineGroup, "$<orderID:3u>", 17, null, "QA", rf);

            /*
            * Use a writefield for multi part order lines.
            */
            if ( orderType == 3 )
            {
                // For order kind 3 the line number is editable; every other kind shows it
                // read-only in a field of the same width.
                WriteFieldUnit wf = new WriteFieldUnit(5,5);
                addLabeledComponentToGroupBox(oneLineGroup, "$<line:3u>", 17, null, "SA", wf);
            }
            else
            {
                ReadFieldUnit rf2 = new ReadFieldUnit(5);
                addLabeledComponentToGroupBox(oneLineGroup, "$<line:3u>", 17, null, "SA", rf2);
            }

            /*
            * Use a writefield for multi part order lines.
            */
            if ( orderType == 3 )
            {
                // Order kind 3 also makes the fiscal field editable; other kinds get a read-only
                // field of width 7.
                WriteFieldUnit wf2 = new WriteFieldUnit(7,5);
                addLabeledComponentToGroupBox(oneLineGroup, "$<fiscal:3u>", 17, null, "AH", wf2);
            }
            else
            {
                ReadFieldUnit rf3 = new ReadFieldUnit(7);
                addLabeledComponentToGroupBox(oneLineGroup, "$<fiscal:3u>", 17, null, "AH", rf3);
            }
	
            newlineToGroupBox( ordlinGroup );
            oneLineGroup = createGroupBoxInGroupBox( ordlinGroup, null, 3 );
            oneLineGroup.setAnchor(17);
            addGroupBox(oneLineGroup); 
            ReadFieldUnit quantityCodeReadField = new ReadFieldUnit(15);
            addLabeledComponentToGroupBox( oneLineGroup, "$<P405:3u>", 17, null, "SD", quantityCodeReadField );
            ReadFieldUnit quantityOrderedReadField = new ReadFieldUnit(5);
            addLabeledComponentToGroupBox( oneLineGroup, "$<quantity_ordered:3u>", 17, null, "SW", quantityOrderedReadField );
            ReadFieldUnit quantityRecReadField = new ReadFieldUnit(5);
            addLabeledComponentToGroupBox( oneLineGroup, "$<quantity_recd:3u>", 17, null, "Sk", quantityRecReadField);
            newlineToGroupBox( oneLineGroup );
            ReadFieldUnit quantityExpectReadField = new ReadFieldUnit(5);
            addLabeledComponentToGroupBox( oneLineGroup, "$<quantity_expect:3u>", 17, null, "GD", quantityExpectReadField );
            // Multi-part lines get no line-level receiving quantity. In that case
            // drawDistributionsForVolumeReceive shows a receiving quantity for each distribution
            // entry instead.
            if ( !isMultiPartOrderLine() )
            {
                WriteFieldUnit quantityRecvingWriteField = new WriteFieldUnit(5,5);
                // The comparator reads GD when it runs, so the field is disabled whenever no
                // copies are expected.
                setDisableIfWriteField(quantityRecvingWriteField, new DisableReceiveCopies());
                addLabeledComponentToGroupBox( oneLineGroup, "$<quantity_recving:3u>", 17, null, "sF", quantityRecvingWriteField);
            }
            newline();

            // Distributions are drawn last, after newline, so they sit below the orderline box.
            drawDistributions();
        }

        //Draw the Bib Entries
        protected void drawBibEntries(GroupBoxUnit gb)
        {
            // One buffer is reused for every label and reset with setLength before each note.
            StringBuffer sb = new StringBuffer();

            // Add the group of Bib notes
            GroupBoxUnit bibNoteGroup = createGroupBoxInGroupBox(gb,null,3);
            addGroupBox(bibNoteGroup); 

            //there may be several notes to display
            int nlen = getListSize("LT");
            for (int i =0;i<nlen;i++)
            {
                DataList bibnot = getListEntry("LT",i);
                // Entries without NH are skipped. The label is taken from NP plus a colon, and the
                // note text NE goes into a variable-length read field.
                if ( !missingRequiredEntryData(bibnot,"NH") )
                {
                    sb.setLength(0);
                    sb.append( getEntryData(bibnot,"NP") );
                    sb.append(":");
                    ReadVarlenFieldUnit varLabel = new ReadVarlenFieldUnit(65,10000);
                    addLabeledComponentToGroupBox(bibNoteGroup,sb.toString(),18,bibnot,"NE",varLabel);
                    newlineToGroupBox(bibNoteGroup);
                }
            }
        }

        // Display the distributions.
        protected void drawDistributions()
        {
            // The choice depends on the Sf flag read by isMultiPartOrderLine.
            if ( !isMultiPartOrderLine() )
            {
                drawDistributionsForSimpleReceive();
            }
            else
            {
                drawDistributionsForVolumeReceive();
            }
        }

        /**
                * Display the distributions for simple orders and order lines.
                *
                */
        protected void drawDistributionsForSimpleReceive()
        {
            GroupBoxUnit distributionsBox = createGroupBox("$<unrcv_distributions:u>",0);
            setExpandableGroupBox(distributionsBox);
            addGroupBox(distributionsBox);
	
            GroupBoxUnit pairsGrp = createGroupBoxInGroupBox(distributionsBox,null,3);
            addGroupBox(pairsGrp);
	
            LabelFieldUnit nonelf;
            // A missing or empty Ls list shows a single "none" label instead of any distribution
            // rows.
            ListData dists = getList("Ls");
            if ( dists == null || dists.size() == 0 )
            {
                nonelf = createLabelFieldInGroupBox(pairsGrp,"$<none:U>");
                nonelf.setAnchor(17);
                addLabelField(nonelf);
            }
            else
            {
                //for each entry draw it
                int ndist = getListSize("Ls");
                for (int i=0;i<ndist;i++)
                {
                    DataList oneDist = dists.getEntry(i);
                    // Null entries are skipped, and so are received ones, so only unreceived
                    // distributions are listed in this view.
                    if ( oneDist == null) continue;
			
                    if ( !OrderReceiveScreen.this.distNotReceived(oneDist) )
                    {
                        continue;
                    }
			
                    String distType = getEntryData(oneDist,"SV");
			
                    // Only holding and user distribution types are drawn here; entries of any
                    // other type produce nothing, not even a newline.
                    if ( Clib.strEqual(distType,"HOLDING_DISTRIBUTION") 
                        || Clib.strEqual(distType,"USER_DISTRIBUTION") )
                    {
                        if ( !missingRequiredEntryData(oneDist,"sA") )
                        {
                            ReadFieldUnit rfu = new ReadFieldUnit(12);
                            addLabeledComponentToGroupBox(pairsGrp,"$<holding_code:3L>", 
                            17,oneDist,"sA",rfu);
			
                        }
			
                        if ( !missingRequiredEntryData(oneDist,"sD") )
                        {
                            ReadFieldUnit rfu = new ReadFieldUnit(20);
                            addLabeledComponentToGroupBox(pairsGrp,"$<user:3>", 
                            17,oneDist,"sD",rfu);
                        }
			
                        // Quantity expected appears when the entry has a holding code or a user.
                        // The parts field is added only for order kind 3 with sI present.
                        if ( !missingRequiredEntryData(oneDist,"sA") 
                            || !missingRequiredEntryData(oneDist,"sD"))
                        {
                            ReadFieldUnit rfu = new ReadFieldUnit(5);
                            addLabeledComponentToGroupBox(pairsGrp,"$<quantity_expect:3u>", 
                            17,oneDist,"sB",rfu);
                            if ( orderType == 3 
                                && !missingRequiredEntryData(oneDist,"sI") )
                            {
                                rfu = new ReadFieldUnit(25);
                                addLabeledComponentToGroupBox(pairsGrp,"$<parts:3u>", 
                                17,oneDist,"sI",rfu);
                            }
					
                        }
                        // Every holding or user entry ends its row, even when neither sA nor sD
                        // was present and the row is empty.
                        newlineToGroupBox(pairsGrp);
                    }
                }
            }
        }

        /**
                * Display the distributions or volumes for volume order and
                * order lines.
                *
                */
        protected void drawDistributionsForVolumeReceive()
        {
            GroupBoxUnit distributionsBox = createGroupBox("$<unrcv_distributions:u>",0);
            setExpandableGroupBox(distributionsBox);
            addGroupBox(distributionsBox);
	
            GroupBoxUnit pairsGrp = createGroupBoxInGroupBox(distributionsBox,null,3);
            addGroupBox(pairsGrp);
	
            LabelFieldUnit nonelf;
            // Unlike the simple view, received entries are not skipped up front; each type applies
            // its own visibility rule below.
            ListData dists = getList("Ls");
            if ( dists == null || dists.size() == 0 )
            {
                nonelf = createLabelFieldInGroupBox(pairsGrp,"$<none:U>");
                nonelf.setAnchor(17);
                addLabelField(nonelf);
            }
            else
            {
                //for each entry draw it
                int ndist = getListSize("Ls");
                for (int i=0;i<ndist;i++)
                {
                    DataList oneDist = dists.getEntry(i);
                    if ( oneDist == null) continue;
			
                    String distType = getEntryData(oneDist,"SV");
			
                    if ( Clib.strEqual(distType,"HOLDING_DISTRIBUTION") 
                        || Clib.strEqual(distType,"USER_DISTRIBUTION") )
                    {
                        // Holding and user entries stay visible while unreceived or when they are
                        // parents, so a received parent is still listed.
                        if ( OrderReceiveScreen.this.distNotReceived(oneDist)
                            || OrderReceiveScreen.this.distIsParent(oneDist) )
                        {
                            if ( !missingRequiredEntryData(oneDist,"sA") )
                            {
                                ReadFieldUnit rfu;
                                rfu= new ReadFieldUnit(12);
                                addLabeledComponentToGroupBox(pairsGrp,"$<holding_code:3L>", 
                                17,oneDist,"sA",rfu);
                            }
			
                            if ( !missingRequiredEntryData(oneDist,"sD") )
                            {
                                ReadFieldUnit rfu;
                                rfu = new ReadFieldUnit(20);
                                addLabeledComponentToGroupBox(pairsGrp,"$<user:3>", 
                                17,oneDist,"sD",rfu);
                            }
                        }
			
                        // The quantity fields follow the same visibility rule and also need sA or
                        // sD. Receiving is editable for each entry here, in place of the
                        // line-level field.
                        if ( (!missingRequiredEntryData(oneDist,"sA") 
                            || !missingRequiredEntryData(oneDist,"sD"))
                            && ( OrderReceiveScreen.this.distNotReceived(oneDist)
                            || OrderReceiveScreen.this.distIsParent(oneDist) ))
                        {
                            ReadFieldUnit rfu;
                            rfu = new ReadFieldUnit(5);
                            addLabeledComponentToGroupBox(pairsGrp,"$<quantity_expect:3>", 
                            17,oneDist,"sB",rfu);
					
                            WriteFieldUnit wfu = new WriteFieldUnit(5,5);
                            addLabeledComponentToGroupBox(pairsGrp,"$<quantity_recving:3>", 
                            17,oneDist,"sF",wfu);
                            newlineToGroupBox(pairsGrp);
					
                            // Parts received and unreceived fields appear only for unreceived
                            // non-parent entries that have sI. Both are write fields driven by the
                            // PartsInSet gadget.
                            if ( OrderReceiveScreen.this.distNotReceived(oneDist)
                                && !OrderReceiveScreen.this.distIsParent(oneDist )
                                && !missingRequiredEntryData(oneDist,"sI") )
                            {
                                WriteFieldUnit partsWriteField;
                                partsWriteField = new WriteFieldUnit(30,30);
                                setGadgetWriteField(partsWriteField, new PartsInSet() );
                                addLabeledComponentToGroupBox(pairsGrp,"$<parts_rcvd:3>", 
                                17,oneDist,"sI",partsWriteField);
                                newlineToGroupBox(pairsGrp);
					
                                WriteFieldUnit partWriteField;
                                partWriteField = new WriteFieldUnit(30,30);
                                setGadgetWriteField(partWriteField, new PartsInSet() );
                                addLabeledComponentToGroupBox(pairsGrp,"$<unrcvd:3>", 
                                17,oneDist,"sP",partWriteField);
                            }
                        }
                        newlineToGroupBox(pairsGrp);
                    }
                    else if ( Clib.strEqual(distType,"VOLUME_DISTRIBUTION")
                        && OrderReceiveScreen.this.distNotReceived(oneDist) )
                    {
                        WriteFieldUnit partsWriteField;
                        partsWriteField = new WriteFieldUnit(30,30);
                        setGadgetWriteField(partsWriteField, new PartsInSet() );
                        addLabeledComponentToGroupBox(pairsGrp,"$<parts_rcvd:3>", 
                        17,oneDist,"sI",partsWriteField);
                        newlineToGroupBox(pairsGrp);
			
                        partsWriteField = new WriteFieldUnit(30,30);
                        setGadgetWriteField(partsWriteField, new PartsInSet() );
                        addLabeledComponentToGroupBox(pairsGrp,"$<unrcvd:3>", 
                        17,oneDist,"sP",partsWriteField);
                        newlineToGroupBox(pairsGrp);
			
                    }
                }
            }
        }

        // Display the order extended info
        protected void drawOrderExtinfo()
        {
            ReadVarlenFieldUnit rf2;
            StringBuffer sb = new StringBuffer();
            GroupBoxUnit orderHoldGroup = createGroupBox("$<order_ext_info:u>",0);
            setExpandableGroupBox(orderHoldGroup);
            orderHoldGroup.setAnchor(17);
            addGroupBox( orderHoldGroup );
            GroupBoxUnit oneHoldGroup = createGroupBoxInGroupBox( orderHoldGroup, null, 3 );
            addGroupBox(oneHoldGroup);

            // display each ord_ext_info record
            int nholds = getListSize("Ly");
            // Each Ly entry becomes one labeled row: NP plus a colon as the label and NE in a
            // variable-length read field. Null entries are skipped.
            for (int i=0;i<nholds;i++)
            {
                DataList holds = getListEntry( "Ly", i );
                if ( holds == null ) continue;
                sb.setLength(0);
                sb.append(getEntryData(holds,"NP"));
                sb.append(":");
                rf2 = new ReadVarlenFieldUnit(53,10000);
                addLabeledComponentToGroupBox(oneHoldGroup,sb.toString(), 
                18,holds,"NE",rf2);
                newlineToGroupBox(oneHoldGroup);
            }

            // Ends the extended info section so the notes that follow start on a new row.
            newline();
        }

        /**
                * Display the orderline notes if any.
                *
                */
        protected void drawOrderlineExtinfo()
        {
            StringBuffer sb = new StringBuffer();
	
            GroupBoxUnit orderlineNoteGroup = createGroupBox("$<ordlin_notes>",0);
            orderlineNoteGroup.setAnchor(17);
            setExpandableGroupBox(orderlineNoteGroup);
            addGroupBox( orderlineNoteGroup );

            //There may be several notes.
            if ( getListSize("LC") > 0 )
            {
                GroupBoxUnit oneNoteGroup = createGroupBoxInGroupBox( orderlineNoteGroup, null, 3 );
                addGroupBox(oneNoteGroup);
                int nnote = getListSize("LC");
                for (int i=0;i<nnote;i++)
                {
                    DataList oneNote = getListEntry( "LC", i );
                    if ( oneNote == null ) continue;
                    sb.setLength(0);
                    sb.append(getEntryData(oneNote,"NP"));
                    sb.append(":");
                    ReadVarlenFieldUnit rf2 = new ReadVarlenFieldUnit(53,10000);
                    addLabeledComponentToGroupBox(oneNoteGroup,sb.toString(), 
                    18,oneNote,"NE",rf2);
                    newlineToGroupBox(oneNoteGroup);
                }
		
                newline();
            }

            // display holds message if any
            if  ( OrderReceiveScreen.this.titleHasHolds() )
            {
                GroupBoxUnit oneNoteGroup = createGroupBoxInGroupBox( orderlineNoteGroup, null, 3 );
                addGroupBox(oneNoteGroup);
                LabelFieldUnit lf2 = createLabelFieldInGroupBox(oneNoteGroup,"$<this_title_has_holds:U>");
                lf2.setAnchor(17);
                addLabelField(lf2);
                setForegroundColorLabelField(lf2,Color.red);
            }
        }


        // Disable quantity receiving if no copies are expected.
        class DisableReceiveCopies implements DisableComparator
        {
            public DisableReceiveCopies()
            {
            }

            /**
             * GD is converted with Ulib.atoi, and any value at or below zero disables the field.
             * For example, "0" gives 0 and disables it, while "3" leaves it enabled.
             */
            public boolean disable()
            {
                // get order line field data, quantity expected
                int x = Ulib.atoi(getSimpleData("GD"));
                if(x <= 0)
                {
                    return true;
                }
                return false;
            }

        }

    }
}
