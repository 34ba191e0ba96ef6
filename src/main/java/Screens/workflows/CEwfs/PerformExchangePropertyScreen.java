/*
 * Builds the perform-exchange property screen from three blocks: behaviors, defaults and helpers,
 * one added by each draw hook. The helpers and defaults blocks cast the current state to
 * PerformExchangeProperty and copy each control's initial value from it, and their listeners write
 * every change straight back to that state or to its display options. The behaviors block binds
 * checkboxes and a file field to data codes through the platform unit API. Some of those controls
 * stay disabled unless another code's value is "Y".
 */
package Screens.workflows.CEwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.CEwfs.PerformExchangePropertyWizard;

import com.sirsi.hatwrapper.ICodeValuePair;
import com.sirsi.hatwrapper.item.BasicDisplayItemOptions;
import com.sirsi.hatwrapper.policies.item.ItemViewType;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;
import com.sirsi.uiextensions.controls.JTextFieldEx;
import com.sirsi.util.Utils;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PerformExchangePropertyScreen extends PropertyScreen {

    public PerformExchangePropertyScreen() {

        // customize basic behavior
        includeAlwaysOption = false;

    }

    protected void drawBehaviors()
    {
        addCenterBlock(new BehaviorsTab());
    }

    protected void drawDefaults()
    {
        addCenterBlock(new DefaultTab());
    }

    protected void drawHelpers()
    {
        addCenterBlock(new HelpersTab());
    }


    // --------------------------------------------------------------------------

    public class HelpersTab extends ScreenBlock
    {
        /**
         * Lays out six helper rows. Each row has a checkbox seeded from state and a button or
         * label beside it, which is enabled only while the box is ticked. Ticking or unticking
         * stores the flag in state, and clicking one of the four buttons calls the matching state
         * handler.
         */
        protected void drawScreen()
        {

            final PerformExchangePropertyWizard.PerformExchangeProperty state = (PerformExchangePropertyWizard.PerformExchangeProperty) getCurrentState();


            // A single constraints object is reused for every row. Each row ends by resetting
            // gridx to 0 and stepping gridy, so the next row starts in column 0.
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.insets.left = 6;
            c.insets.top = 6;
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;


            ButtonBox itemHelperButton = new ButtonBox("$<lookup_item_helper>");
            final CheckBox enableItemHelper = new CheckBox(state.isLookupHelper());

            // Matches the button's initial enabled state to the stored flag, so a helper already
            // off in state starts greyed out.
            itemHelperButton.setEnabled(enableItemHelper.isSelected());

            enableItemHelper.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {

                    itemHelperButton.setEnabled(enableItemHelper.isSelected());
                    state.setLookupHelper(enableItemHelper.isSelected());
                }
            });

            itemHelperButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    state.onItemLookupClicked();
                }
            });

            panel.add(enableItemHelper, c);
            c.gridx++;
            panel.add(itemHelperButton, c);
            // An empty label in column 2 with weightx 1 takes up all spare width. Without it the
            // grid's columns would have no weight and would float in the middle of the panel
            // instead of staying at the left.
            c.weightx = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(), c);
            // Weight and fill are reset so that the next row's checkbox and button do not stretch.
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0;
            c.gridx = 0;
            c.gridy++;

            ButtonBox changeItemHelperButton = new ButtonBox("$<change_item_barcode_helper>");
            final CheckBox enableChangeItemHelper = new CheckBox(state.isChangeBarcodeHelper());

            changeItemHelperButton.setEnabled(enableChangeItemHelper.isSelected());

            enableChangeItemHelper.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {

                    changeItemHelperButton.setEnabled(enableChangeItemHelper.isSelected());
                    state.setChangeBarcodeHelper(enableChangeItemHelper.isSelected());
                }
            });

            changeItemHelperButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    state.onChangeItemHelperClicked();
                }
            });

            panel.add(enableChangeItemHelper, c);
            c.gridx++;
            panel.add(changeItemHelperButton, c);
            c.weightx = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(), c);
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0;
            c.gridx = 0;
            c.gridy++;


            ButtonBox activateLibraryHelperButton = new ButtonBox("$<activate_library_helper>");
            final CheckBox enableActivateLibraryHelper = new CheckBox(state.isActivateLibraryHelper());

            activateLibraryHelperButton.setEnabled(enableActivateLibraryHelper.isSelected());

            enableActivateLibraryHelper.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {

                    activateLibraryHelperButton.setEnabled(enableActivateLibraryHelper.isSelected());
                    state.setActivateLibraryHelper(enableActivateLibraryHelper.isSelected());
                }
            });

            activateLibraryHelperButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    state.onChangeActivateLibraryHelperClicked();
                }
            });

            panel.add(enableActivateLibraryHelper, c);
            c.gridx++;
            panel.add(activateLibraryHelperButton, c);

            // This row has no filler label. Column 2 still takes the spare width, because a
            // GridBagLayout column uses the largest weight of any cell in it.
            c.gridx = 0;
            c.gridy++;

            // A label rather than a button, so this row has no click action; the checkbox only
            // stores the flag and greys or ungreys the text.
            LabelField managePriorityListHelperButton = new LabelField("$<manage_priority_list_helper>");
            final CheckBox enableManagePriorityListHelper = new CheckBox(state.isManagePriorityListHelper());

            managePriorityListHelperButton.setEnabled(enableManagePriorityListHelper.isSelected());

            enableManagePriorityListHelper.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {

                    managePriorityListHelperButton.setEnabled(enableManagePriorityListHelper.isSelected());
                    state.setManagePriorityListHelper(enableManagePriorityListHelper.isSelected());

                }
            });

            panel.add(enableManagePriorityListHelper, c);
            c.gridx++;
            panel.add(managePriorityListHelperButton, c);
            c.weightx = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(), c);
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0;
            c.gridx = 0;
            c.gridy++;

            ButtonBox removePendingItemHelperButton = new ButtonBox("$<remove_pending_item_helper>");
            final CheckBox enableRemovePendingItemHelper = new CheckBox(state.isRemovePendingItemHelper());

            removePendingItemHelperButton.setEnabled(enableRemovePendingItemHelper.isSelected());

            enableRemovePendingItemHelper.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {

                    removePendingItemHelperButton.setEnabled(enableRemovePendingItemHelper.isSelected());
                    state.setRemovePendingItemHelper(enableRemovePendingItemHelper.isSelected());

                }
            });

            removePendingItemHelperButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    state.onRemovePendingItemHelperClicked();
                }
            });

            panel.add(enableRemovePendingItemHelper, c);
            c.gridx++;
            panel.add(removePendingItemHelperButton, c);

            c.gridx = 0;
            c.gridy++;


            // A label row like the priority-list row: the checkbox alone carries the setting.
            LabelField exchangeIncompleteHelperButton = new LabelField("$<exchange_incomplete_series_helper>");
            final CheckBox enableExchangeIncompleteSeriesHelper = new CheckBox(state.isExchangeIncompleteSeriesHelper());

            exchangeIncompleteHelperButton.setEnabled(enableExchangeIncompleteSeriesHelper.isSelected());

            enableExchangeIncompleteSeriesHelper.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {

                    exchangeIncompleteHelperButton.setEnabled(enableExchangeIncompleteSeriesHelper.isSelected());
                    state.setExchangeIncompleteSeriesHelper(enableExchangeIncompleteSeriesHelper.isSelected());
                }
            });

            panel.add(enableExchangeIncompleteSeriesHelper, c);
            c.gridx++;
            panel.add(exchangeIncompleteHelperButton, c);
            c.weightx = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(), c);
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0;
            c.gridx = 0;
            c.gridy++;


            // The last filler has weighty 1 and takes up the leftover height, which keeps every
            // row pinned to the top of the panel.
            c.weighty = 1.0;
            c.fill = GridBagConstraints.VERTICAL;
            panel.add(new JLabel(), c);
        }
    }

    // -------------------------------------------------------------------------

    public class DefaultTab extends ScreenBlock
    {
        /**
         * The record-view combo and the entries field are fields so that the listener on each one
         * can read or enable the other.
         */
        private JComboBoxEx m_cboRecordView = new JComboBoxEx();
        private JTextFieldEx m_tfEntries = new JTextFieldEx(20);
        /**
         * Filled from state in drawScreen. The combo and the entries field write into this object,
         * not into state's setters directly.
         */
        private BasicDisplayItemOptions m_displayOptions = null;

        /**
         * These are translated when the tab object is created. Their positions, 0 and 1, are the
         * values stored in state as the default send-back choice.
         */
        private String[] SEND_BACK_OPTIONS = {
                Translation.translate("$<orign_xlib>"),
                Translation.translate("$<previous_xlib>")
        };

        protected void drawScreen()
        {
            final PerformExchangePropertyWizard.PerformExchangeProperty state = (PerformExchangePropertyWizard.PerformExchangeProperty) getCurrentState();

            m_displayOptions = state.getDisplayOptions();

            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.insets.left = 6;
            c.insets.top = 6;
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;

            LabelField defaultSendBack = new LabelField("$<default_send_back:3>");
            panel.add(defaultSendBack, c);

            final JComboBoxEx defaultSendTo = new JComboBoxEx(SEND_BACK_OPTIONS);
            defaultSendTo.setFont(FontPropertyFile.getVerifyfieldFont());
            // The stored value is used directly as a combo index, so it must be 0 or 1; JComboBox
            // rejects an index below -1 or at or above the item count. The listener is added only
            // after this call, so setting the initial selection does not write back to state.
            defaultSendTo.setSelectedIndex(state.getDefaultSendBackTo());
            defaultSendTo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                   state.setDefaultSendBackTo(defaultSendTo.getSelectedIndex());
                }
            });
            c.gridx++;
            panel.add(defaultSendTo, c);

            final CheckBox notify = new CheckBox("$<notify_on_send_back>");
            notify.setSelected(state.isNotifyOnSendBack());
            notify.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                   state.setNotifyOnSendBack(notify.isSelected());
                }
            });
            c.gridx++;
            c.anchor = GridBagConstraints.LINE_START;
            panel.add(notify, c);

            c.gridx = 0;
            c.gridy++;
            c.anchor = GridBagConstraints.LAST_LINE_START;
            c.weighty = 0.0;
            c.weightx = 0.0;
            // -1 is GridBagConstraints.RELATIVE, meaning the cell spans up to the next-to-last
            // column of the row.
            c.gridwidth = -1;
            c.fill = GridBagConstraints.NONE;

            JLabel recordViewLabel = new JLabel(Translation.translate("$<record_view:c3>") );
            JLabel entriesLabel = new JLabel(Translation.translate("$<cattb_tmprop_entries>"));

            // The mnemonic is the first character of a translated string, so that translation must
            // not be empty, or charAt(0) throws.
            recordViewLabel.setDisplayedMnemonic((Translation.translate("$<cat_lkp_mnm_record_view>")).charAt(0));
            entriesLabel.setDisplayedMnemonic((Translation.translate("$<cat_lkp_mnm_entries>")).charAt(0));

            // Linking each label to its control makes the label's mnemonic move keyboard focus to
            // the combo or the field.
            recordViewLabel.setLabelFor(m_cboRecordView);
            entriesLabel.setLabelFor(m_tfEntries);

            // Enables the entries field only while the selected view equals SPECIFIED_ENTRIES,
            // then stores the selected item's code as the display options' record view.
            m_cboRecordView.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    ICodeValuePair selected = (ICodeValuePair) m_cboRecordView.getSelectedItem();
                    m_tfEntries.setEnabled(Utils.equals(selected, ItemViewType.SPECIFIED_ENTRIES));
                    m_displayOptions.setViewOfRecords(((ICodeValuePair) m_cboRecordView.getSelectedObject()).getCode());
                }
            });

            // The action event fires only when Enter is pressed in the field; text typed without
            // pressing Enter is stored by the document listener added below.
            m_tfEntries.addActionListener( new ActionListener() {
                public void actionPerformed( ActionEvent actionEvent ) {
                    m_displayOptions.setSpecificEntries(m_tfEntries.getText());
                }
            });

            List availableValues = ItemViewType.getAvailableValues();

            // The combo is filled after its listener is attached. If adding the items changes the
            // selection, that listener runs and sets the entries field's enabled state from the
            // stored view.
            m_cboRecordView.addItems(availableValues, ItemViewType.get(m_displayOptions.getViewOfRecords()), true);

            // The stored text is loaded before the document listener is attached, so loading it
            // does not write back.
            m_tfEntries.setText(m_displayOptions.getSpecificEntries());

            // Every insert or removal stores the field's whole text. Typing "abc" stores "a", then
            // "ab", then "abc".
            m_tfEntries.getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    m_displayOptions.setSpecificEntries(m_tfEntries.getText());
                }
                public void removeUpdate(DocumentEvent e) {
                    m_displayOptions.setSpecificEntries(m_tfEntries.getText());
                }
                public void changedUpdate(DocumentEvent e) {
                    m_displayOptions.setSpecificEntries(m_tfEntries.getText());
                }
            });

            c.gridy++;
            c.gridx = 0;
            c.insets.left = 6;
            c.insets.top = 6;
            c.fill = GridBagConstraints.NONE;
            // Labels sit in column 0, anchored to their right edge so they line up against their
            // controls.
            c.anchor = GridBagConstraints.FIRST_LINE_END;
            c.gridwidth = 1;

            panel.add(recordViewLabel, c);
            c.anchor = GridBagConstraints.FIRST_LINE_START;
            c.gridx++;
            // 0 is GridBagConstraints.REMAINDER, meaning the combo fills the rest of its row.
            c.gridwidth = 0;
            panel.add(m_cboRecordView, c);
            // Steps back to column 0 for the entries label, after the combo had moved gridx to 1.
            c.gridx--;
            c.gridy++;
            c.gridwidth = 1;
            c.anchor = GridBagConstraints.FIRST_LINE_END;
            panel.add(entriesLabel, c);
            c.gridx++;
            // Only the entries field stretches across its cell; the combo above keeps fill NONE.
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridwidth = 0;
            c.anchor = GridBagConstraints.PAGE_START;
            panel.add(m_tfEntries, c);
        }
    }

    // -------------------------------------------------------------------------

    public class BehaviorsTab extends ScreenBlock
    {
        /**
         * Each checkbox is created with "N" and bound to a data code: w1 for quotas, w2 for trap
         * hold, and w3 and w4 for remove-hold and continue. The w3 and w4 boxes sit in the holds
         * group, and both are disabled unless w2 reads "Y".
         */
        protected void drawScreen()
        {

            CheckBoxUnit applyQuotasUnit = createCheckBox( "N" );
            setDatacodeCheckBox( applyQuotasUnit, "w1" );
            setLabelCheckBox( applyQuotasUnit, "$<apply_profile_quotas>" );
            addCheckBox( applyQuotasUnit );

            newline();

            GroupBoxUnit holdsGroup = createGroupBox( "$<holds_cs>", 0 );
            CheckBoxUnit holdUnit = createCheckBoxInGroupBox( holdsGroup, "N" );
            setDatacodeCheckBox( holdUnit, "w2" );
            setLabelCheckBox( holdUnit, "$<trap_hold>" );
            setTransparentCheckBox( holdUnit );
            addCheckBox( holdUnit );

            newlineToGroupBox( holdsGroup );

            // A single comparator guards both dependent boxes. It returns true, meaning disable,
            // whenever w2's value is not equal to "Y", for example "N" or an empty value.
            DisableComparator holdDisabledComparator = new DisableComparator()
            {
                public boolean disable()
                {
                    return !Clib.strEqual( getSimpleData( "w2" ), "Y" );
                }
            };

            CheckBoxUnit removeHoldUnit = createCheckBoxInGroupBox( holdsGroup, "N" );
            setDatacodeCheckBox( removeHoldUnit, "w3" );
            setLabelCheckBox( removeHoldUnit, "$<remove_hold>" );
            setDisableIfCheckBox( removeHoldUnit, holdDisabledComparator );
            addCheckBox( removeHoldUnit );

            newlineToGroupBox( holdsGroup );

            CheckBoxUnit continueUnit = createCheckBoxInGroupBox( holdsGroup, "N" );
            setDatacodeCheckBox( continueUnit, "w4" );
            setLabelCheckBox( continueUnit, "$<continue_exchange>" );
            setDisableIfCheckBox( continueUnit, holdDisabledComparator );
            addCheckBox( continueUnit );

            newlineToGroupBox( holdsGroup );

            // The group box is configured and packed after all three checkboxes are placed in it,
            // and only then added to the block.
            setExpandableGroupBox( holdsGroup );
            packGroupBox( holdsGroup );
            addGroupBox( holdsGroup );

            newline();

            drawSoundGroupBox();

            newline();
        }

        /**
         * Builds the sound group: a checkbox bound to wv and a file-name field bound to wc. The
         * field is disabled unless wv is "Y", and it offers a file-selection wizard to fill it.
         */
        private void drawSoundGroupBox() {
            GroupBoxUnit soundGroup = createGroupBox("$<sounds:u>", 0);

            CheckBoxUnit soundCheckBoxUnit = createCheckBoxInGroupBox(soundGroup, "N");
            setLabelCheckBox(soundCheckBoxUnit, " $<play_sound_exchange_item_alert>");
            setDatacodeCheckBox(soundCheckBoxUnit, "wv");
            setTransparentCheckBox( soundCheckBoxUnit );
            addCheckBox(soundCheckBoxUnit);

            WriteFieldUnit soundFieldUnit = createWriteFieldInGroupBox(soundGroup, 30, 256);
            setDisableIfWriteField( soundFieldUnit, new DisableComparator()
                        {
                            public boolean disable()
                            {
                                // Uses the same test as the holds comparator, but checks the sound
                                // checkbox's code, so the field follows that box.
                                return !Clib.strEqual(getSimpleData("wv"), "Y");
                            }
                        });
            setDatacodeWriteField(soundFieldUnit, "wc");
            setGadgetWriteField(soundFieldUnit, new SelectFileWizard());
            addWriteField(soundFieldUnit);
            newlineToGroupBox( soundGroup );

            packGroupBox( soundGroup );

            setExpandableGroupBox( soundGroup );
            addGroupBox( soundGroup );

        }


    }
}
