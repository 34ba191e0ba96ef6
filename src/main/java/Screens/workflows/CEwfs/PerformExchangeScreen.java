/*
 * Builds the screen for running exchanges from the current PerformExchangeState. The Swing panes
 * are created together in initDisplayPanes and reused. drawScreen attaches the pane that matches
 * the top tab, or lays out a form of platform units for tab 5. The inner PerformExchangePanel
 * holds the item ID field, the destination label and combo box, and the override check box. Its
 * shared listener passes the typed ID and an exchange flag to state.performExchange, and its
 * cancel button calls skipExchange. The screen's public methods delegate to that panel, the
 * priority list or the item information panel, so drawScreen must have run first to build them.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ActiveLocationsModel;
import Wizards.workflows.CEwfs.NotificationModel;
import Wizards.workflows.CEwfs.PerformExchangeState;

import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataSpace;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.ScreenButton;
import com.sirsi.platform.graphics.UpperCaseListener;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class PerformExchangeScreen extends BasicScreen
{
    /**
     * Created in initDisplayPanes and replaced on each rebuild, together with the other panels
     * below.
     */
    private PerformExchangePanel performPanel;
    private ItemInformationPanel itemInformationPanel;
    private JPanel exchangeStatePanel;
    private PriorityListPanel priorityListPanel;
    private IncompleteSeriesPanel incompleteSeriesPanel;
    private NotificationPanel messagesPanel;

    /**
     * Null until the first drawScreen. Its font is also the reference that tells drawScreen when
     * the screen font has changed.
     */
    private JScrollPane ActiveLibraryPane = null;
    private JScrollPane IncompleteSeriesPane = null;
    private JScrollPane ExchangeStatePane = null;
    /**
     * Vertical split with the entry form and item information on top and the messages below; shown
     * on the default tab.
     */
    private JSplitPane ExchangesPane = null;

    protected void drawScreen()
    {
       // Rebuilds every pane when none exists yet or the screen font differs from the stored one.
       // The font is stored only on ActiveLibraryPane, so it must be set right after the rebuild,
       // or the next draw would rebuild again.
       if (ActiveLibraryPane==null || !panel.getFont().equals(ActiveLibraryPane.getFont()))
       {
           initDisplayPanes();
           ActiveLibraryPane.setFont(panel.getFont());
       }
       // Tabs 1, 3 and 4 and the default tab each add one prebuilt pane under a BorderLayout. Only
       // tab 5 is laid out anew on every draw.
       if (isTopTab(1))	//active libraries
        {
            panel.setLayout(new BorderLayout());
            panel.add(ActiveLibraryPane, BorderLayout.CENTER);
        }
        else
        if (isTopTab(3))	//incomplete sets
        {
            panel.setLayout(new BorderLayout());
            panel.add(IncompleteSeriesPane, BorderLayout.CENTER);
        }
        else
        if (isTopTab(4))	//exchange state
        {
            panel.setLayout(new BorderLayout());
            panel.add(ExchangeStatePane, BorderLayout.CENTER);
        }
        else
        if (isTopTab(5))	//change master
        {
            // Tab 5 uses the platform's grid units instead of Swing panes: a search group, a
            // set-information group and a table of set items.
            initPanel();
            newline();
            GroupBoxUnit mgrp1 = createGroupBox("", 3);
            setExpandableGroupBox(mgrp1);
            addGroupBox(mgrp1);
             //Search ID
            LabelFieldUnit lsrch = createLabelFieldInGroupBox(mgrp1, "$<search>: ");
            addLabelField(lsrch);
            WriteFieldUnit search_id = createWriteFieldInGroupBox(mgrp1, 60, 60);
            setDatacodeWriteField(search_id, "NQ");
            setGridSizeWriteField(search_id, 4, 1);
            upperCaseWriteField(search_id);
            addWriteField(search_id);
             //Search Button
            ButtonUnit SearchButton = createButtonInGroupBox(mgrp1, 1, "$<search>");
            addButton(SearchButton);
            newlineToGroupBox(mgrp1);
             
             //Index (verify field)
            lsrch = createLabelFieldInGroupBox(mgrp1, "$<Index>");
            addLabelField(lsrch);
            // The index choices come as one string of translated labels, each paired with the code
            // S or I, with the pairs separated by '|'.
            VerifyFieldUnit search_idx = new VerifyFieldUnit(stack, "+$<ce_set_name>;S|+$<itemID_cs>;I", 40, false);
            search_idx.setGroupBox(mgrp1);
            search_idx.setGridPosition(mgrp1.getNextPositionX(), mgrp1.getNextPositionY());
            setDatacodeVerifyField(search_idx, "mk");
            setGridSizeVerifyField(search_idx, 4, 1);
            addVerifyField(search_idx);
            newlineToGroupBox(mgrp1);
                
            lsrch = createLabelFieldInGroupBox(mgrp1, "$<modify_destination:3>");
            setGridPositionLabelField(lsrch, 1, -1);
            addLabelField(lsrch);
            // The destination list starts with the do-not-exchange choice, code N, followed by the
            // locations the state supplies. N is the value disableExchange treats as no
            // destination.
            VerifyFieldUnit dest = new VerifyFieldUnit(stack, "+$<do_not_exchange>;N||" + getPerformExchangeState().getVerifyLocations(), 20, false);
            dest.setGroupBox(mgrp1);
            dest.setGridPosition(mgrp1.getNextPositionX(), mgrp1.getNextPositionY());
            setDatacodeVerifyField(dest, "zO");
            addVerifyField(dest);
                
            ButtonUnit mbutt = createButtonInGroupBox(mgrp1, 2, "$<exchange>");
            addButton(mbutt);
            // Each change of destination calls disableIf on the button, so the disableExchange
            // rule is rechecked as soon as the choice changes.
            final ScreenButton buttonExchange = (ScreenButton)mbutt.getComponent();
            dest.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    buttonExchange.disableIf();
                }
            });
            setDisableIfButton(mbutt, new disableExchange());
                
            ButtonUnit cbutt = createButtonInGroupBox(mgrp1, 3, "$<cancel:u>");
            addButton(cbutt);
                 
            packGroupBox(mgrp1);
            newline();
             
            GroupBoxUnit mgrp2 = createGroupBox("$<ce_set_information>", 0);
            setExpandableGroupBox(mgrp2);
            addGroupBox(mgrp2);
             
            ReadFieldUnit read_field = createReadField(30);
            setDatacodeReadField(read_field, "4y");
            setAnchorReadField(read_field, GridBagConstraints.NORTHWEST);
            addLabeledComponentToGroupBox(mgrp2, "$<ce_set_name>:", GridBagConstraints.NORTHWEST, null, "4y", read_field);
             
            // An empty label with vertical weight 0.8 takes up spare height between the set name
            // and the total parts line.
            LabelFieldUnit extraLabel = new LabelFieldUnit("");
            extraLabel.setWeight(1.0, 0.8);
            addLabeledComponentToGroupBox(mgrp2, null, GridBagConstraints.CENTER, null, null, extraLabel);
            read_field = createReadField(30);
            setDatacodeReadField(read_field, "ts");
            setAnchorReadField(read_field, GridBagConstraints.WEST);
            addLabeledComponentToGroupBox(mgrp2, "$<ce_total_set_parts>: ", GridBagConstraints.WEST, null, null, read_field);
            packGroupBox(mgrp2);
            newline();
            GroupBoxUnit mgrp3 = createGroupBox("$<ce_list_set_items>", 0);
            setExpandableGroupBox(mgrp3);
            addGroupBox(mgrp3);
            TableUnit table;
            table = createTableInGroupBox(mgrp3, "LB", 15);
            sortTable(table, true, -1);
            addColumnTable(table,  "IB", "$<title_cs>",0, false);
            addColumnTable(table, "zU", "$<exchange_library>", 0, false);
            addColumnTable(table,  "IQ", "$<call_num_cs>", 0, false);
            addColumnTable(table,  "NQ", "$<itemID_cs>", 0, false);
            setExpandableTable(table);
            // All four table columns start at the same width of 10.
            setTableColumnWidth(table, 0, 10);
            setTableColumnWidth(table, 1, 10);
            setTableColumnWidth(table, 2, 10);
            setTableColumnWidth(table, 3, 10);

            addTable(table);
            
        }
        else	//perform
        {
            panel.setLayout(new BorderLayout());
            panel.add(ExchangesPane, BorderLayout.CENTER);
            // Showing the perform tab puts focus in the item ID field of the entry form.
            focusedComponent = performPanel.getFirstFocusedComponent();
        }
    }

   /**
    * Creates every panel and scroll pane from the current state's models. Each call replaces the
    * earlier panel objects, so the delegating methods below always reach the newest ones.
    */
   private void initDisplayPanes()
   {
        Border emptyborder = BorderFactory.createEmptyBorder();
        ActiveLocationsModel activeLocationsModel = getPerformExchangeState().getActiveLocationsModel();
        // The model is marked non-editable before the priority list panel is built on it.
        activeLocationsModel.setEdititable(false);
        priorityListPanel = new PriorityListPanel(activeLocationsModel, BorderFactory.createRaisedBevelBorder(), true); 
        priorityListPanel.setBorder(emptyborder);
        ActiveLibraryPane = new JScrollPane(priorityListPanel);
        
        performPanel = new PerformExchangePanel(getPerformExchangeState());
        // The item information panel is created after the perform panel. During the first build,
        // the perform panel's constructor therefore sees itemInformationPanel as null.
        itemInformationPanel = new ItemInformationPanel((PerformExchangeState)getCurrentState());
        
        performPanel.setBorder(emptyborder);
        JScrollPane performPane = new JScrollPane(performPanel);
        performPane.setBorder(BorderFactory.createRaisedBevelBorder());
        
        messagesPanel = new NotificationPanel(getPerformExchangeNotification());
        messagesPanel.setBorder(emptyborder);        
        JScrollPane messagesPane = new JScrollPane(messagesPanel);
        messagesPane.setBorder(BorderFactory.createRaisedBevelBorder());
        // A minimum height of 70 keeps some message rows visible when the split divider is dragged
        // down.
        messagesPane.setMinimumSize(new Dimension(10, 70));

        JScrollPane itemInfoPane = new JScrollPane(itemInformationPanel);
        // A preferred height of only 10 leaves the item information pane no height claim of its
        // own; it gets its space from the split and the resize weights.
        itemInfoPane.setPreferredSize(new Dimension(100, 10));
        itemInfoPane.setMinimumSize(new Dimension(10, 10));
        LabelField label = new LabelField("$<D600>");
        label.setBackground(SystemColor.controlDkShadow);
        label.setOpaque(true);
        label.setForeground(SystemColor.textHighlightText);
        itemInfoPane.setColumnHeaderView(label);

        // Fixing both the minimum and maximum at the preferred size keeps the entry form from
        // being stretched or squeezed by the split pane.
        performPane.setMinimumSize(performPane.getPreferredSize());
        performPane.setMaximumSize(performPane.getPreferredSize());
        
        // Fills the upper-right corner beside the column header with the header's dark colour, so
        // the header band runs the full width when a vertical scroll bar is shown.
        itemInfoPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new JComponent() {
           protected void paintComponent(Graphics g)
           {
                g.setColor(SystemColor.controlDkShadow);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        });

        JSplitPane topPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, performPane, itemInfoPane);
        topPane.setBorder(BorderFactory.createEmptyBorder());
        topPane.setDividerSize(0);
        // Divider size 0 hides the divider. Resize weight 0 sends all extra height of the top
        // split to the lower item information pane.
        topPane.setResizeWeight(0.0);
        // The minimum is the sum of both panes' minimums plus 50 pixels of height. For example,
        // minimum heights of 10 and 120 give 180.
        int mw = (itemInfoPane.getMinimumSize().width+performPane.getMinimumSize().width);
        int mh = (itemInfoPane.getMinimumSize().height+performPane.getMinimumSize().height+50);
        topPane.setMinimumSize(new Dimension(mw, mh));
        
        
        ExchangesPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, topPane, messagesPane);
        ExchangesPane.setDividerLocation(0.666); // proportion of the height
        // Weight 0.5 shares any later change in height equally between the top pane and the
        // messages pane.
        ExchangesPane.setResizeWeight(0.5);

        incompleteSeriesPanel = new IncompleteSeriesPanel(getPerformExchangeState().getIncompletSetsModel());
        incompleteSeriesPanel.setBorder(emptyborder);        
        IncompleteSeriesPane = new JScrollPane(incompleteSeriesPanel);

        exchangeStatePanel = new ExchangeStatePanel(getPerformExchangeState().getExchangeStateModel());
        exchangeStatePanel.setBorder(emptyborder);
        ExchangeStatePane = new JScrollPane(exchangeStatePanel);
   }

    /**
     * The cast throws ClassCastException if the current state is not a PerformExchangeState.
     */
    protected PerformExchangeState getPerformExchangeState()
    {
        return (PerformExchangeState)super.getCurrentState();
    }
    
    protected NotificationModel getPerformExchangeNotification()
    {
        // Reads the protected state field directly, not getCurrentState, and casts it the same
        // way.
        return (((PerformExchangeState)state).getNotificationModel());
    }

    /**
     * Like the other delegates below, this needs drawScreen to have built the panels first; only
     * clearItemInformation checks for null.
     */
    public void updateItemInformation(final DataSpace dspace, final String itemID)
    {
        itemInformationPanel.update(dspace, itemID);
    }    

    public ExchangeLibraryHeading getSelectedLibrary()
    {
        return(performPanel.getSelectedLibrary());
    }

    public boolean isForcingLibrary()
    {
        return(performPanel.isForcingLibrary());
    }

    public void setItemId(String id)
    {
        performPanel.setItemId(id);
    }

    public String getItemId()
    {
        return(performPanel.getItemId());
    }

    public void setDestination(int libid)
    {
        performPanel.setDestination(libid);
    }
    
    public void clearDestination(boolean clearId)
    {
        performPanel.clearDestination(clearId);
    }
    
    /**
     * Returns the libraries as held by the priority list panel built in the last initDisplayPanes.
     */
    public ExchangeLibraryHeading[] getLibraries()
    {
        return(priorityListPanel.getLibraries());
    }
    
    public void clearItemInformation()
    {
        if (itemInformationPanel != null)
            itemInformationPanel.clear();
    }
    
    /**
     * Entry form of the perform tab, laid out in GridBagLayout rows. The rows are: item ID and
     * get-item button; the destination banner; a spacer; the destination combo box with the
     * exchange and cancel buttons; and the override check box.
     */
    class PerformExchangePanel extends JPanel
    {
        private JLabel labelDestination = new JLabel(" ");
        private JTextField itemID = new JTextField();
        private JComboBoxEx modifyDestination;
        private CheckBox forcingLibrary;
        /**
         * Maps each location key, written as a decimal string, to its heading, so setDestination
         * can look up a numeric library ID.
         */
        private HashMap locHeadings = new HashMap();
        /**
         * The last heading passed to setDestination. getSelectedLibrary falls back to it when the
         * combo box has no selection.
         */
        private ExchangeLibraryHeading suggestedLibrary;

        
        public PerformExchangePanel(PerformExchangeState state)
        {
            setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            // Top inset of 12 pixels for the first row; later rows adjust it by the amounts noted
            // below.
            gbc.insets.top = 9+3;
            gbc.insets.left = 6;
            LabelField labelItemID = new LabelField("$<itemID2:3u>");
            add(labelItemID, gbc); 
            labelItemID.setLabelFor(itemID);
            
            itemID.addKeyListener(new UpperCaseListener());
            gbc.gridx = GridBagConstraints.RELATIVE;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets.right = 6;
            gbc.gridwidth=2;
            add(itemID, gbc);

            gbc.fill = GridBagConstraints.NONE;
            gbc.insets.right = 0;
            ButtonBox getItemButton = new ButtonBox("$<get_item_information>");
            add(getItemButton, gbc);

            gbc.gridx = 0;
            gbc.gridy++;
            labelDestination.setBackground(SystemColor.textHighlight);
            labelDestination.setOpaque(true);
            labelDestination.setForeground(SystemColor.textHighlightText);
            labelDestination.setHorizontalAlignment(JLabel.CENTER);
            Font currentFont = labelDestination.getFont();
            // The destination banner uses the label's font in bold, 4 points larger; for example,
            // a 12-point font becomes 16-point bold.
            Font newFont = new Font(currentFont.getName(), currentFont.getStyle()|Font.BOLD, currentFont.getSize() + 4);
            labelDestination.setFont(newFont); 
            labelDestination.setBorder(BorderFactory.createLoweredBevelBorder());
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            // The banner gets 6 extra pixels of right inset, which are removed again right after
            // it is added.
            gbc.insets.right += 6;
            add(labelDestination, gbc);
            
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            gbc.gridwidth=1; 
            gbc.insets.right -= 6;

            // The top inset grows from 12 to 18 for the spacer row.
            gbc.insets.top += 6;
            
            gbc.gridx = 0;
            gbc.gridy++;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            //setup force location toggle
            forcingLibrary = new CheckBox("$<manual_override>", false);
            // An empty label spans this row as a spacer. The override check box created above is
            // added only at the bottom of the panel.
            add(new JLabel(), gbc);

            // The top inset drops from 18 to 6, so the destination row sits closer to the spacer.
            gbc.insets.top -= 12;
            
            gbc.gridwidth=1;
            ExchangeLibraryHeading[] libs = state.getLocations();
            for (int i = 0; i < libs.length; i++)
            {
                // A later location with the same key replaces the earlier one in the map.
                locHeadings.put(String.valueOf(libs[i].getKey()), libs[i]);
            }
            
            // Destination choices are the active locations, sorted by name.
            ExchangeLibraryHeading[] activeLocations = state.getActiveLocations();
            if (activeLocations != null)
            {
                // Sorting a clone, a shallow copy of the array, leaves the order of the state's
                // own array unchanged.
                ExchangeLibraryHeading[] tmpLibs = activeLocations.clone();
                Arrays.sort(tmpLibs, new Comparator() {
                    public int compare(Object s, Object t)
                    {
                        // Orders headings by their toString text, case-sensitively; a null heading
                        // in the array would throw here.
                        return s.toString().compareTo(t.toString());
                    }
                } );
                modifyDestination = new JComboBoxEx(tmpLibs);
            }
            else
            {
                modifyDestination = new JComboBoxEx();
            }
            // The do-not-exchange entry is appended last, so its index is getItemCount() - 1, the
            // index clearDestination selects.
            modifyDestination.addItem(Translation.translate("$<do_not_exchange:u>"));
            // Indents the destination label by 22 pixels under the spacer row; the indent is
            // removed after the label is added.
            gbc.insets.left += 22;
            gbc.gridx=0;
            gbc.gridy++;
            LabelField labelDest = new LabelField("$<modify_destination:3>");
            labelDest.setLabelFor(modifyDestination);
            gbc.gridwidth=2;
            add(labelDest, gbc);

            gbc.gridwidth=1;
            gbc.insets.left -= 22;
            
            gbc.gridx = GridBagConstraints.RELATIVE;
            modifyDestination.setFont(FontPropertyFile.getVerifyfieldFont());
            // Set a little extra space for the modify destination combo box.
            gbc.insets.right += 6;
            add(modifyDestination, gbc);
        
            // Remove extra space for next component.
            gbc.insets.right -= 6;
            // Shift the exchange button up slightly.
            gbc.insets.top -= 3;

            // Declared final so that the anonymous listeners below can compare event sources
            // against it and enable or disable it.
            final ButtonBox exchangeButton = new ButtonBox("$<exchange>");
            add(exchangeButton, gbc); 

            ActionListener exchangeListener = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Only act while the perform tab is on top.
                    if (isTopTab(2))
                    {
                        // The exchange button always asks for an exchange. Enter in the ID field
                        // and the get-item button ask for one only when the override check box
                        // fetches "Y".
                        boolean exchange = e.getSource() == exchangeButton;
                        if (!exchange)
                        {
                            exchange = forcingLibrary.fetch().equals("Y");
                        }
                        state.performExchange(itemID.getText(), exchange);    
                        // Selecting the whole ID and refocusing the field lets the next scan or
                        // typed ID replace it directly.
                        itemID.selectAll();
                        itemID.requestFocus();
                        // Only after an exchange are the ID and destination cleared. A plain
                        // lookup keeps the ID and the suggested destination shown.
                        if (exchange)
                        {
                            itemID.setText("");
                            clearDestination(true);
                        }
                    }
                }
            };
            exchangeButton.addActionListener(exchangeListener);
            itemID.addActionListener(exchangeListener);
            getItemButton.addActionListener(exchangeListener);
            
            ButtonBox cancelButton = new ButtonBox("$<cancel:u>");
            add(cancelButton, gbc); 
            
            cancelButton.addActionListener( new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Cancel tells the state to skip the current item, then empties the ID, the
                    // destination and the item information.
                    state.skipExchange();
                    itemID.setText("");
                    clearDestination(true);
                    clearItemInformation();
                }            
            } );

            modifyDestination.addActionListener( new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // The exchange button is enabled only while a real library heading is
                    // selected. The do-not-exchange string or no selection disables it.
                    exchangeButton.setEnabled(modifyDestination.getSelectedItem() instanceof ExchangeLibraryHeading);
                }
            } );

            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            gbc.gridwidth=1; 
            // Takes 6 more pixels off the right inset after the earlier add-and-remove pair, and
            // raises the top inset by 6 for the last row.
            gbc.insets.right -= 6;

            gbc.insets.top += 6;
            
            gbc.gridx = 0;
            gbc.gridy++;
        	gbc.gridwidth = GridBagConstraints.REMAINDER;
            // The override check box goes last, alone on its own full-width row.
            add(forcingLibrary, gbc);
            // The panel starts with the do-not-exchange entry selected and an empty ID. On the
            // first build, clearItemInformation meets a null panel, which it skips.
            clearDestination(true);
        }
        
        public Component getFirstFocusedComponent()
        {
            return itemID;
        }

        /**
         * While the override check box is ticked, the shown destination and combo choice are kept.
         * The ID is cleared only when asked, and the item information always.
         */
        public void clearDestination(boolean clearID)
        {
            if (!isForcingLibrary())
            {
                labelDestination.setText(" ");
                modifyDestination.setSelectedIndex(modifyDestination.getItemCount() - 1);
            }
            if (clearID)
                itemID.setText("");
            clearItemInformation();
        }
        
        public void setDestination(int libid)
        {
            String key = String.valueOf(libid);
            // The int is turned into the same decimal string form used as the map key when
            // locHeadings was filled.
            ExchangeLibraryHeading heading = (ExchangeLibraryHeading)locHeadings.get(key);
            suggestedLibrary = heading;
            labelDestination.setText(heading.getName());
            // Clearing the selection first makes the next call a real selection change, even when
            // the same heading was already chosen.
            modifyDestination.setSelectedItem(null);
            modifyDestination.setSelectedItem(heading);
        }
        
        public void setItemId(String id)
        {
            itemID.setText(id);
            // Posting an action event runs the shared listener as if Enter were pressed. Setting
            // an ID from code therefore looks it up, or exchanges it when the override check box
            // is ticked.
            itemID.postActionEvent();
        }
        
        public String getItemId()
        {
            return (itemID.getText());
        }
            
        public boolean isForcingLibrary()
        {
            return(forcingLibrary.isSelected());
        }
        
        /**
         * Returns the suggested library while nothing is selected and the chosen heading when one
         * is. It returns null when the do-not-exchange string is selected.
         */
        public ExchangeLibraryHeading getSelectedLibrary()
        {
            ExchangeLibraryHeading newlib = null;
            Object selectedDestination = modifyDestination.getSelectedItem();
            if (selectedDestination == null)
                newlib = suggestedLibrary;
            else if (selectedDestination instanceof ExchangeLibraryHeading)
                newlib = (ExchangeLibraryHeading)selectedDestination;
            
            return(newlib);
        }
        
    }

    /**
     * Disable rule for the tab 5 exchange button: it is disabled unless zO holds a destination
     * other than N and ts is present and not "0". For example, zO "N" or ts "0" disables it, while
     * a location code with ts "4" enables it.
     */
    private class disableExchange implements DisableComparator
    {
        public disableExchange()
        {
        }

        public boolean disable()
        {
            ((PerformExchangeState)state).fetchScreenData();
            
            // The values are read only after fetchScreenData, so the rule sees what is currently
            // on the screen.
            String doNotChange = getSimpleData("zO");
            String totalParts = getSimpleData("ts");
            if (doNotChange != null && !doNotChange.equals("N") && totalParts != null && !totalParts.equals("0"))
                return false;
            return true;
        }
    }

}
