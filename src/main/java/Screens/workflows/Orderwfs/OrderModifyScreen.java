/*
 * Draws an order editing screen from shared screen data. drawScreen may first add a header block,
 * then picks one centre block from the state object's top tab number. That block is either one of
 * the inner ScreenBlock classes below or SegmentsTabReadWrite. The inner blocks bind data codes
 * such as QO, SA and LL and read the outer fields action, createType and newOrderline, plus the
 * read-only and custom-action flags set by the constructors. Properties fetched with getProperty
 * switch optional fields and buttons on or off. The centre block drawn last is kept in tab, so
 * updateFundingQuantity reaches it only while the segments tab is shown.
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Gadgets.SelectVendorWizard;
import Wizards.workflows.Gadgets.SingleUserWizard;
import Wizards.workflows.Orderwfs.OrderCommon;
import Wizards.workflows.Orderwfs.OrderStateObject;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.builtin.gadgets.Wizards.Discount;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.StateObject;

public class OrderModifyScreen extends CompositeScreen 
{
    /**
     * Set only by the four-argument constructor when the order status is exactly "Y"; it is passed
     * to OrderTab, which then shows QL and VA as read fields instead of write fields.
     */
    private boolean bReadOnly = false;
    /**
     * Set only when the batch-lines argument is "Y"; it is handed to OrderlinesTab, where it hides
     * the add button and the remove button.
     */
    private boolean bCustomAction = false;
    /**
     * Compared only against 2, 5 and 10 in OrderlinesTab to decide which orderline buttons appear;
     * constructors that take no action leave it 0.
     */
    private int action;
    /**
     * Stays 0 unless a constructor or setCreateType supplies it. While it is 0, tab 1 draws
     * nothing, and the value 3 makes prices read-only and can disable adding orderlines.
     */
    private int createType;
    /**
     * Read by OrderlineTab: when true, currency becomes a verify field and the Qj and Qk fields
     * are left out.
     */
    private boolean newOrderline;
    /**
     * Reset at the start of every drawScreen and set only when a centre block is created, so it
     * never points at a block from an earlier tab.
     */
    private ScreenBlock tab;

    public OrderModifyScreen(int action) 
    {
        // Leaves createType at 0, so tab 1 shows no centre block unless setCreateType is called
        // before drawing.
        this(action, 0, false);
    }

    public OrderModifyScreen(int action, String orderStatus, String batchLinesAction, boolean newOrderline) 
    {
        // Delegates first so the flags below are applied on top of the defaults from the
        // three-argument constructor.
        this(action, 0, newOrderline);
        bReadOnly = Clib.strEqual(orderStatus, "Y");
        bCustomAction = Clib.strEqual(batchLinesAction, "Y");
    }

    /**
     * Used when there is no action; action 0 matches none of 2, 5 or 10, so OrderlinesTab then
     * shows the add button and the remove button.
     */
    public OrderModifyScreen(int createType, boolean newOrderline) 
    {
        this(0, createType, newOrderline);
    }

    public OrderModifyScreen(int action, int createType, boolean newOrderline) 
    {
        this.action = action;
        this.createType = createType;
        this.newOrderline = newOrderline;
    }

    /**
     * Must run before drawScreen to take effect, because createType is only read while the blocks
     * draw.
     */
    public void setCreateType(int createType) 
    {
        this.createType = createType;
    }

    protected void drawScreen() 
    {
        // Stays null when the tab number is not handled, or when tab 1 has a createType of 0; in
        // that case no centre block is added.
        ScreenBlock screenBlock = null;
        // Passed to addCenterBlock; the orderlines and segments cases turn it off, and every other
        // case keeps it on.
        boolean useManager = true;

        int currentStateTab = ((StateObject) state).getTopTab();
        tab = null;

        // The header is added when the state asks for it. It is also added when QO is the string
        // "1", LL is empty, and SA is present and not "ALL". For example, QO "1", an empty LL and
        // SA "NEW" add the header even if displayHeader() is false.
        if(((OrderStateObject)state).displayHeader() ||
            (Clib.strEqual(getSimpleData("QO"), "1") &&
            isListEmpty("LL") &&
            !missingRequiredSimpleData("SA") &&
            !Clib.strEqual(getSimpleData("SA"), "ALL")))
        {
            addHeaderBlock(new OrderHeaderBlock());
        }

        switch (currentStateTab) 
        {
            case 1:
            // With createType 0 (the default from the action-only constructors) tab 1 is left
            // empty.
            if (this.createType != 0) 
            {
                screenBlock = new OrderTab(bReadOnly);
            }
            break;
            case 2:
            screenBlock = new OrderlinesTab(bCustomAction);
            useManager = false;
            break;
            case 3:
            screenBlock = new OrderlineTab();
            break;
            case 7:
            screenBlock = new SegmentsTabReadWrite();
            useManager = false;
            break;
            case 9:
            screenBlock = new TitleInfoTab();
            break;            
        }
            
        if (screenBlock != null) 
        {
            tab = screenBlock;
            addCenterBlock(screenBlock, useManager);
        }
    }    

    /**
     * Forwards only while the current centre block is the segments tab; on any other tab, or
     * before the first draw, the call does nothing.
     */
    public void updateFundingQuantity(SimpleData toUpdate)
    {
        if(tab instanceof SegmentsTabReadWrite)
        {
            ((SegmentsTabReadWrite)tab).updateFundingQuantity(toUpdate);
        }
    }    

    /**
     * Lists the LT entries under a call-number line, or shows a single label when LT is absent.
     */
    class TitleInfoTab extends ScreenBlock
    {
        public TitleInfoTab()
        {

        }

        protected void drawScreen() 
        {
            // Checks only for presence; an LT list that is present but empty still draws the group
            // box with the IQ line and no notes.
            if(isListPresent("LT")) 
            {
                drawBibEntries();
            }
            else
            {
                LabelFieldUnit noData = createLabelField("$<no_title_supplied:u>");
                setAnchorLabelField(noData, 18);
                addLabelField(noData);
                newline();
            }
        }

        protected void drawBibEntries()
        {
            // One buffer is reused for every entry's label and cleared with setLength(0) before
            // each use.
            StringBuffer tag = new StringBuffer();
    
            GroupBoxUnit group = createGroupBox(null, 3);
            addGroupBox(group);
            addLabeledComponentToGroupBox(group, "$<call_num:3u>", 17, null, "IQ", new ReadFieldUnit(getSimpleData("IQ")));
            newlineToGroupBox(group);
    
            int id = 0;
            int numEntries = getListSize("LT");
    
            for(int i = 0; i < numEntries; i++) 
            {
                DataList entry = getListEntry("LT", i);
    
                // Entries with no NH value are skipped entirely, so they get neither a label nor a
                // notes field.
                if(!missingRequiredEntryData(entry, "NH")) 
                {  
                    tag.setLength(0);
                    // The label is the entry's NP value followed by a colon; for example, NP "500"
                    // gives the label "500:".
                    tag.append(getEntryData(entry, "NP"));
                    tag.append(":");
    
                    // A read-only variable-length field, bound to the entry's NE value, that shows
                    // the note text.
                    ReadVarlenFieldUnit notes = new ReadVarlenFieldUnit(60, 500);
                    notes.setAnchor(18);
                    addLabeledComponentToGroupBox(group, tag.toString(), 18, entry, "NE", notes);
                    newlineToGroupBox(group);
                }           
            }
        }        
    }

    /**
     * Draws the LL table of orderlines with a totals header and image buttons. Each button's
     * enabled state is recomputed from QO and createType by the comparators below.
     */
    class OrderlinesTab extends ScreenBlock 
    {
        /**
         * Shadows the outer flag of the same name and receives its value through the boolean
         * constructor; the no-argument constructor leaves it false.
         */
        private boolean bCustomAction = false;

        public OrderlinesTab() 
        {
            super(false);
        }

        public OrderlinesTab(boolean screenReadOnly) 
        {
            super(false);
            bCustomAction = screenReadOnly;
        }

        /**
         * Returns true unless a hiding rule matches. Action 2 hides the button unless the
         * ORDERMODIFY property is "Y". Action 5 and action 10 do the same with the
         * ORDERADDORDERLINES and ORDERDUPLICATE properties. bCustomAction always hides it. For
         * example, action 2 with that property set to "Y" shows the button, and any other action
         * shows it unless bCustomAction is set.
         */
        private boolean addRemoveButton() 
        {
            boolean displayInModify = OrderModifyScreen.this.action == 2
                && !Clib.strEqual(getProperty("PROP_ORDERMODIFY_DISPLAY_REMOVE_ORDERLINE_D"), "Y");
            boolean displayInAddOrderlines = OrderModifyScreen.this.action == 5
                && !Clib.strEqual(getProperty("PROP_ORDERADDORDERLINES_DISPLAY_REMOVE_ORDERLINE_D"), "Y");
            boolean displayInDuplicate = OrderModifyScreen.this.action == 10
                && !Clib.strEqual(getProperty("PROP_ORDERDUPLICATE_DISPLAY_REMOVE_ORDERLINE_D"), "Y");

            return !(displayInModify || displayInAddOrderlines || displayInDuplicate || bCustomAction);
        }

        protected void drawScreen() 
        {
            // Set the group box header
            StringBuffer groupBoxLabel = new StringBuffer(Translation.translate(" $<total:3>"));
            groupBoxLabel.append("  ");
            groupBoxLabel.append("$<ordlins:u>");
            groupBoxLabel.append(" ");
            if (!missingRequiredSimpleData("QO")) 
            {
                    groupBoxLabel.append(getSimpleData("QO"));
            }
            groupBoxLabel.append(";  ");
            groupBoxLabel.append(Translation.translate("$<quantity:u>"));
            groupBoxLabel.append(" ");		
            if (!missingRequiredSimpleData("QD")) 
            {
                    groupBoxLabel.append(getSimpleData("QD"));
            }
            groupBoxLabel.append(";  ");
            groupBoxLabel.append(Translation.translate("$<amount:u>"));
            groupBoxLabel.append(" ");
            if (!missingRequiredSimpleData("QM"))
            {
                    groupBoxLabel.append(getSimpleData("QM"));
            }
            groupBoxLabel.append("  ");
    
            // Create the group box
            GroupBoxUnit orderlinesGroup = createGroupBox(groupBoxLabel.toString(), 0);
            orderlinesGroup.setWeight(1.0, 1.0);
            setExpandableGroupBox(orderlinesGroup);
            addGroupBox(orderlinesGroup);
    
            // Create the image buttons
            if (OrderModifyScreen.this.action != 2 && OrderModifyScreen.this.action != 10 && !bCustomAction) 
            {
                drawImageButton(orderlinesGroup, 2, "Images/Menus/0sercre1.gif", "$<add_new_ordlin>");
            }
    
            // The duplicate button appears only for actions 5 and 10.
            if (OrderModifyScreen.this.action == 5 || OrderModifyScreen.this.action == 10) 
            {
                drawImageButton(orderlinesGroup, 9, "Images/Menus/0serdup1.gif", "$<duplicate_ordlin>");
            }
    
            // These four buttons are always drawn; like every button except add, they are disabled
            // while QO parses to 0.
            drawImageButton(orderlinesGroup, 3, "Images/Menus/0sermod1.gif", "$<modify_orderline_tool>");
            drawImageButton(orderlinesGroup, 1, "Images/Menus/0orddisall1.gif", "$<display_orderline>");
            drawImageButton(orderlinesGroup, 20, "Images/Menus/0orddatasav1.gif", "$<save_order_line_to_file>");
            drawImageButton(orderlinesGroup, 5, "Images/Menus/0bib1.gif", "$<display_description:c>");
    
            if (addRemoveButton()) 
            {
                drawImageButton(orderlinesGroup, 4, "Images/Menus/0serrem1.gif", "$<delete_orderline_tool>");
            }
    
            newlineToGroupBox(orderlinesGroup);
    
            // Create the orderlines table
            TableUnit orderlinesList;
            orderlinesList= createTableInGroupBox(orderlinesGroup, "LL", 0);
            // Sorting is set up before the columns are added and the table is attached.
            sortTable(orderlinesList, true, -1);
            setExpandableTable(orderlinesList);
            orderlinesList.setGridSize(8, 1);
        
            addColumnTable(orderlinesList, "zy", "$<title:u>", 0, false);
            addColumnTable(orderlinesList, "SA", "$<line:u>", 2, false);
            addColumnTable(orderlinesList, "SW", "$<quantity:u>", 2, false);
            addColumnTable(orderlinesList, "SD", "$<P405:u>", 4, false);
            addColumnTable(orderlinesList, "zv", "$<funding:u>", 0, false);
            addColumnTable(orderlinesList, "zw", "$<distribution:u>", 0, false);
    
            orderlinesList.retainFocus(true);
            addTable(orderlinesList);
            // The column indices below follow the order of addColumnTable above: 0 is zy, and 4
            // and 5 are zv and zw, which get glossary classes. These calls come after addTable;
            // adding, removing or reordering a column shifts these indices.
            setTableColumnWidth(orderlinesList, 0, 25);
            setTableGlossaryColumn(orderlinesList, 4, "Wizards.workflows.Orderwfs.OrderFundingTableGlossary");
            setTableGlossaryColumn(orderlinesList, 5, "Wizards.workflows.Orderwfs.OrderDistributionTableGlossary");
        }

        /**
         * Creates a button for the given action id and icon, sets its help text and anchor, and
         * attaches a disable rule. Action id 2 gets DisableAddOrderline and every other id gets
         * DisableOrderlineButton; the button is added last, after it is configured.
         */
        private void drawImageButton
            (
                GroupBoxUnit grpBox, 
                int ibAction, 
                String customIcon, 
                String balloonHelpText
            )
        {
            ImageButtonUnit btnImage = createImageButtonInGroupBox(grpBox, ibAction, customIcon);
            setBalloonHelpImageButton(btnImage, balloonHelpText);

            btnImage.setAnchor(17);

            if (ibAction == 2) 
            {
                    setDisableIfImageButton(btnImage, new DisableAddOrderline());
            } 
            else 
            {
                    setDisableIfImageButton(btnImage, new DisableOrderlineButton());
            }

            addImageButton(btnImage);
        }

        class DisableAddOrderline implements DisableComparator 
        {
            public DisableAddOrderline() 
            {
                    super();
            }

            /**
             * Disable if an orderline already exists and the create type is 3.
             */
            public boolean disable() 
            {
                // For example, createType 3 with QO "1" disables the add button, while createType
                // 3 with QO "0", or any other createType, leaves it enabled.
                if (OrderModifyScreen.this.createType == 3 && Ulib.atoi(OrderlinesTab.this.getSimpleData("QO")) > 0) 
                {		
                    return true;
                }
                return false;
            }
        }

        class DisableOrderlineButton implements DisableComparator 
        {
            public DisableOrderlineButton() 
            {
                super();
            }

            public boolean disable() 
            {
                // Disables every non-add button while QO parses to 0, so view, modify, remove and
                // similar actions need at least one line.
                if (Ulib.atoi(OrderlinesTab.this.getSimpleData("QO")) == 0) 
                {		
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Draws the fields of one orderline. The block is also its own DisableComparator for the
     * quantity field, so the y0 checkbox controls whether quantity can be typed.
     */
    class OrderlineTab extends ScreenBlock implements DisableComparator 
    {
        /**
         * True only when createType is 3 and SA parses to 1. As a special case, SA "NEW" with QO
         * "0" is treated as type "1". For example, createType 3 with SA "NEW" and QO "0" gives
         * true, SA "2" gives false, and any other createType gives false. The null check keeps a
         * missing SA from reaching atoi.
         */
        public boolean isPriceReadOnly()
        {
            String type = getSimpleData("SA");
            String count = getSimpleData("QO");

            if(Clib.strEqual(type, "NEW") && Clib.strEqual(count, "0"))
            {
                type = "1";
            }

            return ((OrderModifyScreen.this.createType == 3) && (type != null) && Ulib.atoi(type) == 1);           
        }

        private boolean isPropertySetToYes(String key) 
        {		
            return Clib.strEqual(getProperty(key), "Y");
        }       

        protected void drawScreen() 
        {
            GroupBoxUnit orderlineInfoGroup = createGroupBox("$<ordlin_info:u>", 0);
            setExpandableGroupBox(orderlineInfoGroup);
            addGroupBox(orderlineInfoGroup);
    
            GroupBoxUnit orderlineFields = createGroupBoxInGroupBox(orderlineInfoGroup, null, 3);
            orderlineFields.setAnchor(17);
            addGroupBox(orderlineFields);

            // Decides whether SY is shown as a read field or an editable write field; the same
            // test is applied to SD further down.
            if(isPriceReadOnly())
            {
                addLabeledComponentToGroupBox(orderlineFields, "$<P1169:3u>", 17, null, "SY", new ReadFieldUnit(24));
            }
            else
            {
                addLabeledComponentToGroupBox(orderlineFields, "$<P1169:3u>", 17, null, "SY", new WriteFieldUnit(24, 16));
            }

            if(isPropertySetToYes("PROP_ACQSESSION_SPECIFY_DISCOUNT_D"))
            {
                WriteFieldUnit discount = new WriteFieldUnit(24, 18);
                addLabeledComponentToGroupBox(orderlineFields, "$<discount:3u>", 17, null, "SL", discount);
                discount.upperCase();
                setGadgetWriteField(discount, new Discount());
            }
    
            newlineToGroupBox(orderlineFields);

            if (isPropertySetToYes("PROP_ACQSESSION_FOREIGN_CURRENCY_D")) 
            {
                // Existing orderlines show SZ read-only; only a new orderline gets a verify field
                // to choose it.
                if(!OrderModifyScreen.this.newOrderline)
                {
                    addLabeledComponentToGroupBox(orderlineFields, "$<currency:3u>", 17, null, "SZ", new ReadFieldUnit(getSimpleData("SZ")));
                }
                else
                {
                    addLabeledComponentToGroupBox(orderlineFields, "$<currency:3u>", 17, null, "SZ", new VerifyFieldUnit(stack, "*CURR", 18));
                }
                // Sa is always an editable verify field when the foreign-currency property is "Y",
                // whatever newOrderline is.
                VerifyFieldUnit foreignPrice = new VerifyFieldUnit(stack, "|+TABLE|%.*", 18);
                foreignPrice.upperCase();
                addLabeledComponentToGroupBox(orderlineFields, "$<P394:3>", 17, null, "Sa", foreignPrice);
                setEditableVerifyField(foreignPrice);      
                newlineToGroupBox(orderlineFields);            
            }

            // The checkbox starts from "N" and is bound to y0; setting y0 to "Y" makes disable()
            // below return true, which disables the quantity field SW.
            CheckBoxUnit orderlineCheckBox = new CheckBoxUnit("N");	
            setLabelCheckBox(orderlineCheckBox, "$<sum_distribution_quantities>");
            setTransparentCheckBox(orderlineCheckBox);
            addLabeledComponentToGroupBox(orderlineFields, "", 17, null, "y0", orderlineCheckBox);
            newlineToGroupBox(orderlineFields);

            WriteFieldUnit orderlineField = new WriteFieldUnit(24, 18);
            setTransparentWriteField(orderlineField);
            // Passes this block as the comparator, so SW is disabled exactly while y0 is "Y".
            setDisableIfWriteField(orderlineField, this);
            addLabeledComponentToGroupBox(orderlineFields, "$<quantity:3u>", 17, null, "SW", orderlineField);
    
            if (isPropertySetToYes("PROP_ACQSESSION_EXT_PRICE_D")) 
            {
                // SD is skipped only for a new orderline with createType 3; existing lines, or any
                // other createType, show it when the property is "Y".
                if((!OrderModifyScreen.this.newOrderline) || OrderModifyScreen.this.createType != 3) 
                {
                    if(isPriceReadOnly())
                    {
                        addLabeledComponentToGroupBox(orderlineFields, "$<P405:3u>", 17, null, "SD", new ReadFieldUnit(24));
                    }
                    else
                    {
                        addLabeledComponentToGroupBox(orderlineFields, "$<P405:3u>", 17, null, "SD", new WriteFieldUnit(24, 18));
                    }
                    // SN appears only together with SD, on its own line, and only when the
                    // foreign-currency property is also "Y".
                    if(isPropertySetToYes("PROP_ACQSESSION_FOREIGN_CURRENCY_D")) 
                    {
                        newlineToGroupBox(orderlineFields);				
                        addLabeledComponentToGroupBox(orderlineFields, "$<A108:3u>", 17, null, "SN", new ReadFieldUnit(getSimpleData("SN")));
                    }
                }
            }
    
            newlineToGroupBox(orderlineFields);
    
            addLabeledComponentToGroupBox(orderlineFields, "$<req_othr_isxn:3u>", 17, null, "Q1", new WriteFieldUnit(24, 20));
    
            // createType 2 replaces the parts-in-set field with Ss and the renewal date Sr; every
            // other createType shows Sg instead.
            if(OrderModifyScreen.this.createType != 2) 
            {
                WriteFieldUnit inSet = new WriteFieldUnit(24, 30);
                addLabeledComponentToGroupBox(orderlineFields, "$<parts_in_set:3u>", 17, null, "Sg", inSet);
                setGadgetWriteField(inSet, new PartsInSet());
                newlineToGroupBox(orderlineFields);
            }
            else 
            {
                newlineToGroupBox(orderlineFields);
                addLabeledComponentToGroupBox(orderlineFields, "$<days_in_sub:3u>", 17, null, "Ss", new WriteFieldUnit(24, 18));
                WriteFieldUnit dateRenewal = new WriteFieldUnit(24, 10);
                // The field accepts TODAY and NEVER as choices besides a date, and its input is
                // upper-cased.
                setValidWriteField(dateRenewal, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
                addLabeledComponentToGroupBox(orderlineFields, "$<P969:3u>", 17, null, "Sr", dateRenewal);
                setGadgetWriteField(dateRenewal, new FixedDateWithTodayForAcq());
                upperCaseWriteField(dateRenewal);
                newlineToGroupBox(orderlineFields);		
            }
    
            if(isPropertySetToYes("PROP_ACQSESSION_REQID_D")) 
            {
                WriteFieldUnit requester = new WriteFieldUnit(24, 20);
                addLabeledComponentToGroupBox(orderlineFields, "$<requestor_userID:3u>", 17, null, "Sb", requester);
                
                setGadgetWriteField(requester, new SingleUserWizard());
                upperCaseWriteField(requester);
    
                // The read-only UA name is shown next to the requester only when both Sb and UA
                // have values, so a requester with no resolved name shows only the ID field.
                if(!missingRequiredSimpleData("Sb") && !missingRequiredSimpleData("UA") ) 
                {
                    ReadFieldUnit requesterName = createReadFieldInGroupBox(orderlineFields, getSimpleData("UA"));
                    setDatacodeReadField(requesterName, "UA");
                    requesterName.setGridSize(3, 1);
                    addReadField(requesterName);
                }
                newlineToGroupBox(orderlineFields);
            }
    
            /* Requisition Number */
            if(isPropertySetToYes("PROP_ACQSESSION_REQNO_D")) 
            {
                WriteFieldUnit reqNumber = new WriteFieldUnit(24, 10);
                reqNumber.upperCase();
                addLabeledComponentToGroupBox(orderlineFields, "$<P987:3u>", 17, null, "Sd", reqNumber);
            }
    
            newlineToGroupBox(orderlineFields);
    
            /* Not shown when adding an orderline */
            if(!OrderModifyScreen.this.newOrderline) 
            {			
                addLabeledComponentToGroupBox(orderlineFields, "$<datacode_SB:3u>", 17, null, "Qj", new ReadFieldUnit(getSimpleData("Qj")));
                
                WriteFieldUnit dateClaim = new WriteFieldUnit(24, 10);
                setValidWriteField(dateClaim, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
                addLabeledComponentToGroupBox(orderlineFields, "$<P257:3u>", 17, null, "Qk", dateClaim);
                setGadgetWriteField(dateClaim, new FixedDateWithTodayForAcq());
                upperCaseWriteField(dateClaim);
    
                newlineToGroupBox(orderlineFields);
            }
    
            newline();
    
            // The VED block for LC is added only when LC has entries, so empty lists produce no
            // extra section.
            if(!isListEmpty("LC"))
            {
                VedEntryBlock expanded_ordlin_info = new VedEntryBlock(state, "LC", "*ENID:12:0","$<additional_ordlin_info:u>");
                expanded_ordlin_info.setPosition(false);
                addScreenBlock(createScreenBlock(expanded_ordlin_info));
            }
        }		

        /**
         * Comparator for the quantity field: true (disabled) only when y0 is exactly "Y".
         */
        public boolean disable() 
        {
            return (Clib.strEqual(getSimpleData("y0"), "Y"));
        }
    }

    /**
     * Draws the order-level fields: dates, order ID QL, order type QH, vendor VA, read-only
     * totals, and a VED block for Ly.
     */
    class OrderTab extends ScreenBlock
    {
        /**
         * Shadows the outer read-only flag and is filled only through the constructor.
         */
        private boolean bReadOnly = false;

        public OrderTab(boolean readOnly)
        {
            bReadOnly = readOnly;
        }
        protected void drawScreen() 
        {
            GroupBoxUnit basicInfoGroup = createGroupBox("$<order_basic_info:u>", 0);
            setExpandableGroupBox(basicInfoGroup);
            addGroupBox(basicInfoGroup);
    
            GroupBoxUnit orderNumberGrpBox = createGroupBoxInGroupBox(basicInfoGroup, null, 3);
            orderNumberGrpBox.setAnchor(17);
            addGroupBox(orderNumberGrpBox);
    
            drawOrderDateFields(orderNumberGrpBox);
            addLabelField(createLabelFieldInGroupBox(orderNumberGrpBox,"  "));
            newlineToGroupBox(orderNumberGrpBox);
    
            // In read-only mode QL and VA become plain read fields showing their current values,
            // so neither can be edited and the vendor wizard is not attached.
            if(!bReadOnly)
            {
                WriteFieldUnit order = new WriteFieldUnit(25, 20);
                addLabeledComponentToGroupBox(orderNumberGrpBox, "$<A118:3u>", 17, null, "QL", order);
                upperCaseWriteField(order);
                newlineToGroupBox(orderNumberGrpBox);
            }
            else
            {
                addLabeledComponentToGroupBox(orderNumberGrpBox, "$<A118:3u>", 17, null, "QL", new ReadFieldUnit(getSimpleData("QL")));       
                newlineToGroupBox(orderNumberGrpBox);
            }
    
            // QH stays editable in both modes; its list of valid values comes from OrderCommon,
            // based on the current createType.
            addLabeledComponentToGroupBox(orderNumberGrpBox, "$<P810:3u>", 17, null, "QH", new VerifyFieldUnit(stack, OrderCommon.getOrderTypeVerifyObject(OrderModifyScreen.this.createType), 20));
            newlineToGroupBox(orderNumberGrpBox);
    
            if(!bReadOnly)
            {
                WriteFieldUnit vendor = new WriteFieldUnit(25, 20);
                addLabeledComponentToGroupBox(orderNumberGrpBox, "$<A119:3u>", 17, null, "VA", vendor );
                setGadgetWriteField(vendor, new SelectVendorWizard(false, false, true));
                upperCaseWriteField(vendor);
                newlineToGroupBox(orderNumberGrpBox);
            }
            else
            {
                addLabeledComponentToGroupBox(orderNumberGrpBox, "$<A119:3u>", 17, null, "VA",new ReadFieldUnit(getSimpleData("VA")));
                newlineToGroupBox(orderNumberGrpBox);
            }
    
            addLabelField(createLabelFieldInGroupBox(orderNumberGrpBox, "  "));
            newlineToGroupBox(orderNumberGrpBox);
    
            drawOrderSummary(orderNumberGrpBox);
            addLabelField(createLabelField("  "));
            newline();
    
            drawOrderExtinfo();
        }
    
        /**
         * QB and QN are read-only dates, while QC, QX and Qd are editable and accept TODAY or
         * NEVER; QS may be editable too, depending on the property below.
         */
        private void drawOrderDateFields(GroupBoxUnit mainGroupBox) 
        {
            ReadFieldUnit u = new ReadFieldUnit(20);
            setValidReadField(u, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
            addLabeledComponentToGroupBox(mainGroupBox, "$<date_created:3u>", 17, null, "QB", u );

            u = new ReadFieldUnit(20);
            setValidReadField(u, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
            addLabeledComponentToGroupBox(mainGroupBox, "$<date_modified:3u>", 17, null, "QN", u );
    
            newlineToGroupBox(mainGroupBox);
    
            LabelFieldUnit readyLabel = createLabelFieldInGroupBox(mainGroupBox, "$<P267:3u>");
            setAnchorLabelField(readyLabel, 17);
            addLabelField(readyLabel);
        // QS is built as a verify field offering TODAY and NEVER, and is upper-cased.
        VerifyFieldUnit dateReady = createVerifyFieldInGroupBox(mainGroupBox, "+$<today_uc>;TODAY|+$<never>;NEVER", 18, 20, false);
        setDatacodeVerifyField(dateReady, "QS");
        setEditableVerifyField(dateReady);
            upperCaseVerifyField(dateReady);
            addVerifyField(dateReady);

            // QS can be edited only when that property is exactly "Y"; otherwise it stays
            // disabled.
            dateReady.setEnabled(Clib.strEqual(getProperty("PROP_ACQSESSION_ENTER_DATE_READY_S"), "Y"));

    
            WriteFieldUnit dateCreate = new WriteFieldUnit(25, 20);
            setValidWriteField(dateCreate, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);	
            addLabeledComponentToGroupBox(mainGroupBox, "$<P257:3u>", 17, null, "QC", dateCreate);
            setGadgetWriteField(dateCreate, new FixedDateWithTodayForAcq());
            upperCaseWriteField(dateCreate);
            newlineToGroupBox(mainGroupBox);
    
            WriteFieldUnit dateClaim = new WriteFieldUnit(25, 20);
            setValidWriteField(dateClaim, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
            addLabeledComponentToGroupBox(mainGroupBox, "$<date_to_claim:3u>", 17, null, "QX", dateClaim);
            setGadgetWriteField(dateClaim, new FixedDateWithTodayForAcq());
            upperCaseWriteField(dateClaim);
    
            WriteFieldUnit dateReport = new WriteFieldUnit(25, 20);
            setValidWriteField(dateReport, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
            addLabeledComponentToGroupBox(mainGroupBox, "$<P282:3u>", 17, null, "Qd", dateReport);
            setGadgetWriteField(dateReport, new FixedDateWithTodayForAcq());
            upperCaseWriteField(dateReport);
    
            newlineToGroupBox(mainGroupBox);
        }
    
        private void drawOrderExtinfo() 
        {
            // Unlike LC on the orderline tab, the Ly VED block is added whether or not Ly has
            // entries.
            GroupBoxUnit extInfoGroup = createGroupBox(null, 3);
            setExpandableGroupBox(extInfoGroup);
            addGroupBox(extInfoGroup);
            VedEntryBlock expanded_order_info = new VedEntryBlock(state, "Ly", "*ENID:5:0", "$<order_ext_info:u>");
            expanded_order_info.setPosition(false);
            addScreenBlock(createScreenBlockInGroupBox(extInfoGroup, expanded_order_info));
        }
    
        /**
         * All totals here are read fields, two per row except QO and QM, so this area never
         * changes the order data.
         */
        private void drawOrderSummary(GroupBoxUnit summaryGrpBox) 
        {
            /* Quantities */
            addLabeledComponentToGroupBox(summaryGrpBox, "$<lines:3u>", 17, null, "QO", new ReadFieldUnit(20));
            newlineToGroupBox(summaryGrpBox);
    
            addLabeledComponentToGroupBox(summaryGrpBox, "$<quantity_ordered:3u>", 17, null, "QD", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(summaryGrpBox, "$<quantity_not_recd:3u>", 17, null, "QE", new ReadFieldUnit(20));
            newlineToGroupBox(summaryGrpBox);
    
            addLabeledComponentToGroupBox(summaryGrpBox, "$<quantity_invoiced:3u>", 17, null, "QP", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(summaryGrpBox, "$<quantity_clmed:3u>", 17, null, "Sz", new ReadFieldUnit(20));
            newlineToGroupBox(summaryGrpBox);
    
            addLabeledComponentToGroupBox(summaryGrpBox, "$<quantity_paid:3u>", 17, null, "QF", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(summaryGrpBox, "$<quantity_canceled:3u>", 17, null, "QI", new ReadFieldUnit(20));
            newlineToGroupBox(summaryGrpBox);
    
            addLabelField(createLabelFieldInGroupBox(summaryGrpBox, "  "));
            newlineToGroupBox(summaryGrpBox);
    
            /* Amounts */
            addLabeledComponentToGroupBox(summaryGrpBox, "$<A127:3u>", 17, null, "QY", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(summaryGrpBox, "$<A65:3u>", 17, null, "QZ", new ReadFieldUnit(20));
            newlineToGroupBox(summaryGrpBox);
    
            addLabeledComponentToGroupBox(summaryGrpBox, "$<A84:3u>", 17, null, "QJ", new ReadFieldUnit(20));
            addLabeledComponentToGroupBox(summaryGrpBox, "$<amount_paid:3u>", 17, null, "QQ", new ReadFieldUnit(20));
            newlineToGroupBox(summaryGrpBox);
    
            addLabeledComponentToGroupBox(summaryGrpBox, "$<P1144:3u>", 17, null, "QM", new ReadFieldUnit(20));
            newlineToGroupBox(summaryGrpBox);
        }
    }    
}
