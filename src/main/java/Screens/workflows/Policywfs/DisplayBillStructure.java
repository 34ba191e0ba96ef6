/*
 * Builds the billing policy screen as four stacked group boxes under the description, with each
 * input bound to a data code in the policy's simple data. The overdue-checkout box shows either
 * suspension fields or a fee section, chosen from the current "uq" value when the screen is drawn.
 * The fee section embeds FinePolicyBlock, which draws the first row of list "Lf" for FLAT or every
 * row inside a scroll pane for GRADUATED. addFineEntry and removeFineEntry change that list and
 * then reread values and redraw the whole screen. The block's focus listener fills lastComponent,
 * which getCurrentEntryIndex uses to find the row the user last worked in.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.CurrencyNumberField;
import com.sirsi.platform.graphics.DataSpaceAssociation;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.RadioButton;
import com.sirsi.platform.graphics.RadioButtonGroup;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class DisplayBillStructure extends DisplayPolicy {
    /** Used to store the component the user wants to work on **/
    private Component lastComponent = null;

    /**
     * The groups are laid out top to bottom in call order, and each draw method ends with
     * newline() so the next group starts on its own row.
     */
    @Override
    protected void drawScreen() {
        drawDescription();
        drawGeneral();
        drawOverdueCheckout();
        drawOverdueRecallBilling();
        drawTransactionFeeBilling();
    }

    private void drawGeneral() {
        GroupBoxUnit groupBoxUnit = createGroupBox("$<general:u>", 0);
        setGridSizeGroupBox(groupBoxUnit, 2, 1);
        setExpandableGroupBox(groupBoxUnit);
        addGroupBox(groupBoxUnit);
        LabelFieldUnit labelFieldUnit;
        ComponentUnit componentUnit;
        
        labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<maximum_fee:1>");
        setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
        addLabelField(labelFieldUnit);

        // The cap is 10000000.0, far above the 10000.0 used by every other fee field on this
        // screen.
        componentUnit = createComponentInGroupBox(groupBoxUnit, new CurrencyNumberField(0.0, 10000000.0));
        setDatacodeComponent(componentUnit, "uk");
        addComponent(componentUnit);

        packGroupBox(groupBoxUnit);
        newline();
    }
    
    private void drawOverdueCheckout() {
        GroupBoxUnit groupBoxUnit = createGroupBox("$<overdue_checkouts:c>", 0);
        setGridSizeGroupBox(groupBoxUnit, 2, 1);
        setExpandableGroupBox(groupBoxUnit);
        addGroupBox(groupBoxUnit);

        RadioButtonUnit radioButtonUnit;
        // Each option pairs a display label with a stored value, as label;VALUE, and options are
        // separated by '|'. The selected value is written to "uq", and "BILL" is the default.
        radioButtonUnit = createRadioButtonInGroupBox(groupBoxUnit, 
                "$<bill:u>;BILL|$<privilege_suspension>;SUSPENSION", "BILL", true);
        setGridSizeRadioButton(radioButtonUnit, 4, 1);                        
        setDatacodeRadioButton(radioButtonUnit, "uq");
        setTransparentRadioButton(radioButtonUnit);
        addRadioButton(radioButtonUnit);
        newlineToGroupBox(groupBoxUnit);

        // The branch is fixed when the screen is drawn, so a new choice only changes the layout on
        // the next redraw. Any value other than "SUSPENSION" gets the fee section.
        if (Clib.strEqual(getSimpleData("uq"),"SUSPENSION")) {
            drawSuspension(groupBoxUnit);
        } else {
            drawAssessFee(groupBoxUnit);
        }

        packGroupBox(groupBoxUnit);
        newline();        
    }
    
    private void drawOverdueRecallBilling() {
        GroupBoxUnit groupBoxUnit = createGroupBox("$<overdue_recall_billing:c>", 0);
        setGridSizeGroupBox(groupBoxUnit, 2, 1);
        setExpandableGroupBox(groupBoxUnit);
        addGroupBox(groupBoxUnit);
        LabelFieldUnit labelFieldUnit;
        ComponentUnit componentUnit;
        RadioButtonUnit radioButtonUnit;

        // The accrual row is drawn only outside K12 and Quickstart configurations, and only when
        // "ui" or "um" exists. Otherwise the group box is still added but stays empty.
        if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart() 
            && (isSimpleDataPresent("ui") || isSimpleDataPresent("um"))) {
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<accrue:u>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            componentUnit = createComponentInGroupBox(groupBoxUnit, new CurrencyNumberField(0.0, 10000.0));
            setDatacodeComponent(componentUnit, "ui");
            addComponent(componentUnit);

            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<every>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            radioButtonUnit = createRadioButtonInGroupBox(groupBoxUnit,
                    "$<hour:u>;HOURLY|$<day:u>;DAILY|$<week:u>;WEEKLY|$<month:u>;MONTHLY", "HOURLY", true);
            setDatacodeRadioButton(radioButtonUnit, "um");
            addRadioButton(radioButtonUnit);
        }

        packGroupBox(groupBoxUnit);
        newline();
    }

    private void drawTransactionFeeBilling() {
        GroupBoxUnit groupBoxUnit = createGroupBox("$<transaction_fee_billing:c>", 0);
        setGridSizeGroupBox(groupBoxUnit, 2, 1);
        setExpandableGroupBox(groupBoxUnit);
        addGroupBox(groupBoxUnit);
        LabelFieldUnit labelFieldUnit;
        ComponentUnit componentUnit;

        // Each fee row depends only on its own data code, so either row can appear without the
        // other. The row break follows the first row so that the second starts below it.
        if (isSimpleDataPresent("uh")) {
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<hold_fulfill_fee:1>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            componentUnit = createComponentInGroupBox(groupBoxUnit, new CurrencyNumberField(0.0, 10000.0));
            setDatacodeComponent(componentUnit, "uh");
            addComponent(componentUnit);
            newlineToGroupBox(groupBoxUnit);
        }

        if (isSimpleDataPresent("uj")) {
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<BRSN_desc_charge:1>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            componentUnit = createComponentInGroupBox(groupBoxUnit, new CurrencyNumberField(0.0, 10000.0));
            setDatacodeComponent(componentUnit, "uj");
            addComponent(componentUnit);
        }
        packGroupBox(groupBoxUnit);
        newline();
    }
    
    private void drawSuspension(GroupBoxUnit groupBoxUnit) {
        // All three suspension codes must be present. If any is missing, nothing is drawn below
        // the BILL/SUSPENSION choice.
        if (!isSimpleDataPresent("un") || !isSimpleDataPresent("up") || !isSimpleDataPresent("ur")) {
            return;
        }
        drawLineInGroupBox(groupBoxUnit, false);
                
        LabelFieldUnit labelFieldUnit;
        labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<user_suspended_for:1>");
        setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
        addLabelField(labelFieldUnit);       
        
        WriteFieldUnit writeFieldUnit;
        writeFieldUnit = createWriteFieldInGroupBox(groupBoxUnit, 6, 5);
        setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.Number_0_25000");
        setDatacodeWriteField(writeFieldUnit, "un");
        addWriteField(writeFieldUnit);
        newlineToGroupBox(groupBoxUnit);
        
        RadioButtonUnit radioButtonUnit;
        radioButtonUnit = createRadioButtonInGroupBox(groupBoxUnit,
                "$<days:u>;DAILY|$<P1263:u>;WEEKLY|$<P642:u>;MONTHLY", "HOURLY", true);
        setGridSizeRadioButton(radioButtonUnit, 3, 1);                        
        setDatacodeRadioButton(radioButtonUnit, "up");
        addRadioButton(radioButtonUnit);
        newlineToGroupBox(groupBoxUnit);
        
        labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<max_susp_amount:1>");
        setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
        addLabelField(labelFieldUnit);       
        
        writeFieldUnit = createWriteFieldInGroupBox(groupBoxUnit, 6, 5);
        setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.Number_0_25000");
        setDatacodeWriteField(writeFieldUnit, "ur");
        addWriteField(writeFieldUnit);        
    }
    
    /**
     * The FLAT/GRADUATED choice is stored in "wa", which FinePolicyBlock reads to decide how many
     * rows to draw and whether to add the insert/delete buttons.
     */
    private void drawAssessFee(GroupBoxUnit groupBoxUnit) {
        RadioButtonUnit radioButtonUnit;
        radioButtonUnit = createRadioButtonInGroupBox(groupBoxUnit, 
                "$<flat_overdue_fee_structure:u>;FLAT|$<graduated_overdue_fee_structure:u>;GRADUATED", "FLAT", true);
        setGridSizeRadioButton(radioButtonUnit, 4, 1);                        
        setDatacodeRadioButton(radioButtonUnit, "wa");
        setTransparentRadioButton(radioButtonUnit);
        addRadioButton(radioButtonUnit);
        
        drawLineInGroupBox(groupBoxUnit, false);

        drawFine(groupBoxUnit);
    }
    
    private void drawFine(GroupBoxUnit groupBoxUnit) {
        // Creating the block inside the group box places the fine rows inside the overdue-checkout
        // box, below the separator line.
        ScreenBlock screenBlock = createScreenBlockInGroupBox(groupBoxUnit, new FinePolicyBlock());
        addScreenBlock(screenBlock);
    }
    
    /**
     * Inserts a new "Lf" entry at index with the defaults "0.00", "HOURLY" and "0", rereads values
     * and redraws the screen. It returns the new entry's "ue" datum so a caller such as AddFine
     * can move focus to the amount field of the inserted row.
     */
    public SimpleData addFineEntry(int index) {
        DataList entry = createListEntry("Lf", index);
        setEntryData(entry, "ue", "0.00");
        setEntryData(entry, "uf", "HOURLY");
        setEntryData(entry, "ug", "0");
        
        readValue();
        refreshScreen();
        return entry.finddata("ue");
    }
    
    public SimpleData removeFineEntry(int index) {
        SimpleData simpleData = null;

        // The last remaining row is never removed, and an index outside the list does nothing; in
        // both cases the method returns null.
        if (getListSize("Lf") > 1 && index >= 0 && index < getListSize("Lf")) {
            // Focus goes to the row before the removed one, or to row 0 when row 0 is removed. For
            // example, in a three-row list, removing index 2 focuses index 1, and removing index 0
            // focuses the row that moved into index 0.
            int newFocus = index - 1;
            if (newFocus < 0) {
                newFocus = 0;
            }
            removeEntry("Lf", index);
            readValue();
            refreshScreen();
            DataList entry;
            entry = getListEntry("Lf", newFocus);
            if (entry != null) {
                simpleData = entry.finddata("ue");
            }
        }        
        
        return simpleData;
    }

    /**
     * Builds a rectangle from the component's location and size in its parent's coordinates, then
     * asks the parent to scroll that rectangle into view. A null component does nothing, and the
     * parent must be a JComponent for the cast to succeed.
     */
    public void scrollToComponent(Component component) {
        JScrollPane scrollPane = null;
        Point zero = new Point(0, 0);
        if (component != null) {
            Container parent = component.getParent();
            Dimension preferredSize = component.getSize();
            component.getLocationOnScreen();
            Point pos = component.getLocation();
            Rectangle positionRectangle = new Rectangle(pos.x - zero.x, pos.y - zero.y, 
                    preferredSize.width, preferredSize.height);
            if (parent != null) {
                JComponent jComponent = (JComponent)parent;
                jComponent.scrollRectToVisible(positionRectangle);
            }
        }
    }

    /**
     * Returns the list position of the entry that owns the data code bound to the last focused
     * component. It returns 0 when nothing has been focused yet, or when that component is not
     * bound to a list entry.
     */
    public int getCurrentEntryIndex() {
        int index = 0;

        if (lastComponent instanceof DataSpaceAssociation) {
            SimpleData simpleData = ((DataSpaceAssociation)lastComponent).getDataCode();
            if (simpleData != null && simpleData.getParentObject() instanceof DataList) {
                DataList entry = (DataList)simpleData.getParentObject();
                index = entry.getIndexPosition();
            }
        }
        
        return index;
    }

    /**
     * ScreenBlock to allow for overdue fines to be added to the display screen
     */
    class FinePolicyBlock extends ScreenBlock implements FocusListener {
        
        /**
         * @see com.sirsi.platform.api.ScreenBlock#drawScreen()
         **/
        protected void drawScreen() {
            // Insert and delete buttons are shown only for GRADUATED, since FLAT displays a single
            // row.
            if (Clib.strEqual(getSimpleData("wa"), "GRADUATED")) {
                createButtonPanel();
                newline();
            }
            drawFine();
        }

        protected void createButtonPanel() {
            GroupBoxUnit groupBoxUnit;
            ImageButtonUnit imageButtonUnit;

            groupBoxUnit = createGroupBox(null, 3);
            setAnchorGroupBox(groupBoxUnit, GridBagConstraints.NORTHWEST);
            addGroupBox(groupBoxUnit);
                    
            imageButtonUnit = createImageButtonInGroupBox(groupBoxUnit, 10001, "Images/Menus/insertrow-after1.gif");
            setBalloonHelpImageButton(imageButtonUnit, "$<insert_after:c>");
            addImageButton(imageButtonUnit);
            imageButtonUnit = createImageButtonInGroupBox(groupBoxUnit, 10002, "Images/Menus/insertrow-before1.gif"); 
            setBalloonHelpImageButton(imageButtonUnit, "$<insert_before:c>");
            addImageButton(imageButtonUnit);

            imageButtonUnit = createImageButtonInGroupBox(groupBoxUnit, 10003, "Images/Menus/deleterow1.gif");
            setBalloonHelpImageButton(imageButtonUnit, "$<delete_row:c>");
            addImageButton(imageButtonUnit);            
        }
        
        protected void drawFine() {
            GroupBoxUnit groupBoxUnit = null;

            groupBoxUnit = createGroupBox(null, 3);
            
            // Starting at 0 means that FLAT binds only the first entry of "Lf", and draws nothing
            // when the list is empty.
            int index = 0;
            if (Clib.strEqual(getSimpleData("wa"), "FLAT")) {
                // If FLAT, just show the first row
                if (getListSize("Lf") > 0) {
                    drawFineEntry(groupBoxUnit, index, getListEntry("Lf", index));                
                }
            } else {
                // Otherwise show all the rows
                for (index=0; index<getListSize("Lf"); index++) {
                    drawFineEntry(groupBoxUnit, index, getListEntry("Lf", index));
                }
            }

            // For GRADUATED, the rows' panel goes into a borderless scroll pane sized by
            // calculateBlockSize, so a long list scrolls instead of stretching the screen. For
            // FLAT, the group box is added directly.
            if (Clib.strEqual(getSimpleData("wa"), "GRADUATED")) {
               JScrollPane pane = new JScrollPane(groupBoxUnit.getComponent());
               Dimension blkDimension = calculateBlockSize();
               JScrollBar vsb = pane.getVerticalScrollBar();
               // The vertical scroll bar's width is added so the bar does not take space from the
               // fields.
               blkDimension.width += vsb.getPreferredSize().width;               
               pane.setBorder(new EmptyBorder(0,0,0,0));
               pane.setPreferredSize(blkDimension);
               ComponentUnit componentUnit = createComponent(pane);
               setAnchorComponent(componentUnit, GridBagConstraints.WEST);
               addComponent(componentUnit);
           } else {
               addGroupBox(groupBoxUnit);
           }           
        }

        /**
         * Draws one row as two nested boxes. The first holds the amount "ue" and the period "uf".
         * The second, drawn only for GRADUATED, holds the period count "ug". Each input registers
         * this block as a focus listener so that focusGained can record which row is active.
         */
        protected void drawFineEntry(GroupBoxUnit groupBoxUnit, int index, DataList entry) {

            LabelFieldUnit labelFieldUnit;
            ComponentUnit componentUnit;
            RadioButtonUnit radioButtonUnit;

            GroupBoxUnit groupBoxUnit1;
            groupBoxUnit1 = createGroupBoxInGroupBox(groupBoxUnit, null, 3);
            setAnchorGroupBox(groupBoxUnit1, GridBagConstraints.WEST);
            addGroupBox(groupBoxUnit1);
    
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit1, "$<accrue:u>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);
            CurrencyNumberField cnf = new CurrencyNumberField(0.0, 10000.0);
            cnf.addFocusListener(this);
            componentUnit = createComponentInGroupBox(groupBoxUnit1, cnf);
            setEntryCodeComponent(componentUnit, entry, "ue");
            addComponent(componentUnit);

            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit1, "$<every>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            radioButtonUnit = createRadioButtonInGroupBox(groupBoxUnit1,
                    "$<hour:u>;HOURLY|$<day:u>;DAILY|$<week:u>;WEEKLY|$<month:u>;MONTHLY", "HOURLY", true);
            setEntryCodeRadioButton(radioButtonUnit, entry, "uf");
            addRadioButton(radioButtonUnit);
            radioButtonUnit.getComponent().addFocusListener(this);
            
            newlineToGroupBox(groupBoxUnit);

            GroupBoxUnit groupBoxUnit2;
            groupBoxUnit2 = createGroupBoxInGroupBox(groupBoxUnit, null, 3);
            setAnchorGroupBox(groupBoxUnit2, GridBagConstraints.WEST);
            addGroupBox(groupBoxUnit2);
    
            if (Clib.strEqual(getSimpleData("wa"), "GRADUATED")) {
                // Row 0 gets a plain label and a count field that is always enabled. Later rows
                // get a LIMIT/NO_LIMIT choice stored in "pe", with NO_LIMIT as the default.
                if (index == 0) {
                    labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit2, "$<number_of_periods_at_this_rate:u>");
                    setAnchorLabelField(labelFieldUnit, GridBagConstraints.WEST);
                    addLabelField(labelFieldUnit);
                } else {
                    radioButtonUnit = createRadioButtonInGroupBox(groupBoxUnit2, 
                    "$<number_of_periods_at_this_rate:u>;LIMIT|$<use_this_rate_until_maximum>;NO_LIMIT", "NO_LIMIT", false);
                    setEntryCodeRadioButton(radioButtonUnit, entry, "pe");
                    setTransparentRadioButton(radioButtonUnit);
                    addRadioButton(radioButtonUnit);
                    radioButtonUnit.getComponent().addFocusListener(this);
                }
    
                WholeNumberField wnf = new WholeNumberField(0, 3);
                wnf.addFocusListener(this);
                extra:{
                    componentUnit = createComponentInGroupBox(groupBoxUnit2, wnf);
                    setAnchorComponent(componentUnit, GridBagConstraints.NORTHWEST);
                    setEntryCodeComponent(componentUnit, entry, "ug");
                    if (index != 0) {
                        // From the second row on, the count field is disabled unless that row's
                        // "pe" is LIMIT.
                        setDisableIfComponent(componentUnit, new DisableIfUnlimited(entry));
                    }
                    addComponent(componentUnit);
                    
                    // The break is made on the outer box, so the next row starts below this one.
                    newlineToGroupBox(groupBoxUnit);
                    
                }
            }
        }
        
        /**
         * Measures throwaway copies of one row's widgets. The first-line height is the tallest of
         * the two labels, the period buttons and the amount field, and its width is their sum. The
         * second line adds the taller of the LIMIT choice and the count field to the height. The
         * width is the wider of the two lines plus 30. For example, with line heights of 20 and
         * 22, GRADUATED gives (42+5)*2 = 94, which is room for about two rows, plus one blank
         * label's height.
         */
        protected Dimension calculateBlockSize() {
            Dimension dimension = new Dimension();
            LabelField field1;
            LabelField field2;
            WholeNumberField field3;
            CurrencyNumberField field4;
            RadioButtonGroup buttons;
            int height, width;

            field1 = new LabelField("$<accrue:u>");
            field2 = new LabelField("$<every>");
            field3 = new WholeNumberField(0, 3);
            field4 = new CurrencyNumberField(0.0, 10000.0);
            buttons = new RadioButtonGroup("$<hour:u>;HOURLY|$<day:u>;DAILY|$<week:u>;WEEKLY|$<month:u>;MONTHLY", "HOURLY", true);

            height = field1.getPreferredSize().height;
            if (height < field2.getPreferredSize().height) {
                height = field2.getPreferredSize().height;
            }
            if (height < buttons.getPreferredSize().height) {
                height = buttons.getPreferredSize().height;
            }
            if (height < field4.getPreferredSize().height) {
                height = field4.getPreferredSize().height;
            }
            
            width = field1.getPreferredSize().width + field2.getPreferredSize().width + buttons.getPreferredSize().width + field4.getPreferredSize().width;

            buttons = new RadioButtonGroup("$<number_of_periods_at_this_rate:u>;LIMIT|$<use_this_rate_until_maximum>;NO_LIMIT", "NO_LIMIT", false);
            field3 = new WholeNumberField(0, 3);

            if (buttons.getPreferredSize().height < field3.getPreferredSize().height) {
                height += field3.getPreferredSize().height;
            } else {
                height += buttons.getPreferredSize().height;
            }
            
            int width2 = buttons.getPreferredSize().width + field3.getPreferredSize().width;

            if (width > width2) {
                dimension.width = width;
            } else {
                dimension.width = width2;
            }

            dimension.width += 30;
            if (Clib.strEqual(getSimpleData("wa"), "GRADUATED")) {
                dimension.height = (height + 5) * 2;
            } else {
                dimension.height = height + 5;
            }
            
            // add an extra gap for spacing
            field1 = new LabelField(" ");
            
            dimension.height += field1.getPreferredSize().height;
            
            return dimension;
        }

        /***
         * Remember the component that gained focus; for radio buttons, their group
         * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
         **/
        public void focusGained(FocusEvent arg) {
            // A radio button's parent group is stored instead of the button, so
            // getCurrentEntryIndex looks up the data code on the group.
            if (arg.getSource() instanceof RadioButton) {
                lastComponent = ((Component)arg.getSource()).getParent();
            } else {
                lastComponent = (Component)arg.getSource();
            }
        }

        /***
         * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
         **/
        public void focusLost(FocusEvent arg0) {
        }
    }    

    /**
     * Checks its own entry's "pe" each time disable() is asked, so the count field follows the
     * radio choice. Any value other than LIMIT disables the field.
     */
    class DisableIfUnlimited implements DisableComparator {
        private DataList entry;

        DisableIfUnlimited(DataList entry) {
            this.entry = entry;
        }
               
        public boolean disable() {
            boolean returnValue = false;
            
            String type = StackSpaceAPI.getEntryData(entry, "pe");
            if (!Clib.strEqual(type, "LIMIT")) {
                returnValue = true;
            }
            return(returnValue);                
        }        
    }

    class DeleteFine extends AbstractAction {
        private int index;

        DeleteFine(int index) {
            this.index = index;
        }

        public void actionPerformed(ActionEvent e) {
            if (getListSize("Lf") > 1) {
            }
        } 
    }
    
    class AddFine extends AbstractAction {
        private int index;
        private boolean after;

        /**
         * Clamps the insertion point. With after, it is base+1, capped at the list size, which
         * appends. Otherwise it is base, floored at 0. For example, with three rows, base 2 with
         * after gives 3, and base -1 without after gives 0.
         */
        AddFine(int base, boolean after) {
             if (after) {
                 index = base + 1;
                 if (index >= getListSize("Lf")) {
                     index = getListSize("Lf");
                 }
             } else {
                 index = base;
                 if (index < 0) {
                     index = 0;
                 }
             }
        }

        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         **/
        public void actionPerformed(ActionEvent arg0) {
            SimpleData simpleData = null;
            // Inserts the row, then moves focus to the amount field of the new row.
            simpleData =addFineEntry(index);
            JComponent field = (JComponent)focusField(simpleData);
            field.requestFocus();
        }
    }    

    
}
