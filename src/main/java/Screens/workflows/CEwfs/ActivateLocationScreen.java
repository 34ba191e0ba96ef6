/*
 * Screen where locations move between an inactive list and a prioritized active list, both taken
 * from the wizard's ActivateLocationState. A next-activation panel holds an exchange date and a
 * return-required checkbox, and both are applied to the locations being activated. The right-arrow
 * button passes the selected inactive locations to activateElements. The left-arrow button passes
 * the selected priority-panel rows to deactivate. The constructor configures the date editor
 * before drawScreen lays it out.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ActivateExchangeLibraryWizard;
import Wizards.workflows.CEwfs.ActiveLocationsModel;

import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.translation.Translation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import mseries.Calendar.MDefaultPullDownConstraints;
import mseries.ui.MDateEntryField;
import mseries.ui.MSimpleDateFormat;

/**
 * This screen is used to add and remove locations from the exchange
 * library locations list.
 *
 */
public class ActivateLocationScreen extends BasicScreen {

    /**
     * Constructor for this screen.  It configures the date edit field.
     */
    public ActivateLocationScreen() {
        MDefaultPullDownConstraints datePullDownConstraints = new MDefaultPullDownConstraints();
        datePullDownConstraints.firstDay = 1;
        datePullDownConstraints.changerStyle = 3;
        dateEditor.setConstraints( datePullDownConstraints );

        // Dates are formatted and parsed with the configured pattern, so text typed in another
        // pattern makes getValue throw ParseException when locations are activated.
        dateEditor.setDateFormatter( new MSimpleDateFormat( ConfigLib.getConfigDatePattern() ) );
        dateEditor.setFont( FontPropertyFile.getWritefieldFont() );

    }

    protected void drawScreen() {
        // One GridBagConstraints object is reused, first for the date panel and then for the outer
        // panel, so each placement resets the fields it depends on; leftover values would
        // otherwise carry into the next component.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 0;
        c.insets.bottom = 0;

        JPanel dateEntryPanel = new JPanel( new GridBagLayout() );

        // The title is translated here because TitledBorder is plain Swing and shows its text as
        // given.
        TitledBorder titledBorder = BorderFactory.createTitledBorder( Translation.translate( "$<next_activation>" ) );

        titledBorder.setTitleFont( FontPropertyFile.getLabelFont() );

        dateEntryPanel.setBorder( titledBorder );


        LabelField exchDateLabel = new LabelField( "$<Exchange_Date:1>" );

        dateEntryPanel.add( exchDateLabel, c );
        exchDateLabel.setLabelFor( dateEditor );

        c.gridx++;

        dateEntryPanel.add( dateEditor, c );

        // start on second row
        c.gridx = 0;
        c.gridy++;

        // disable return required button if location is headquarters
        String status = getSimpleData( "q1" );

        // A missing "q1" counts as not headquarters; "Y" or "y" counts as headquarters.
        final boolean isHQ = status == null ? false : status.equalsIgnoreCase( "Y" );
        returnRequiredButton = new CheckBox( "$<return_required>", false );

        // Each time the check runs for a headquarters location it also clears the checkbox, so
        // activateSelectedLocations reads false there.
        returnRequiredButton.disableIf( new DisableComparator() {
            public boolean disable() {
                // unselect if is headquarters
                if( isHQ ) {
                    returnRequiredButton.setSelected( false );
                }
                // disable if site is headquarters
                return isHQ;
            }
        } );
        dateEntryPanel.add( returnRequiredButton, c );

        // Resets to row 0 spanning every column to place the date panel on the outer panel; the
        // bottom inset of 11 set below separates it from the lists.
        c.gridx = 0;
        c.gridy = 0;
        c.insets.bottom = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;

        c.insets.bottom = 11;

        panel.add( dateEntryPanel, c );

        // Back to one column so the lists and buttons below each take their own column.
        c.gridwidth = 1;

        JPanel unassignedPanel = new JPanel( new BorderLayout() );

        JPanel unassignedHeader = new JPanel( new BorderLayout() );
        unassignedHeader.setBorder( BorderFactory.createEtchedBorder() );
        unassignedHeader.add( new LabelField( "$<inactive_locations>" ), BorderLayout.WEST );
        unassignedPanel.add( unassignedHeader, BorderLayout.NORTH );

        inactiveLocations = new JList( getState().getInactiveLocationsModel() );
        inactiveLocations.setFont( FontPropertyFile.getListboxFont() );
        // Selected rows use the system highlight colors while the list has focus and light gray
        // with black text when it does not.
        inactiveLocations.setCellRenderer( new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(
                    JList list, Object value, int index, boolean isSelected, boolean cellHasFocus ) {
                if( list.hasFocus() ) {
                    list.setSelectionBackground( SystemColor.textHighlight );
                    list.setSelectionForeground( SystemColor.textHighlightText );
                } else {
                    list.setSelectionBackground( SystemColor.lightGray );
                    list.setSelectionForeground( SystemColor.black );
                }
                return super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
            }

        } );

        // Selects the first inactive location when the list is not empty.
        if( inactiveLocations.getModel().getSize() > 0 ) {
            inactiveLocations.setSelectedIndex( 0 ); // make sure selection is set on first load
        }

        JScrollPane unassignedScroll = new JScrollPane( inactiveLocations );
        unassignedPanel.add( unassignedScroll, BorderLayout.CENTER );

        // Records the inactive list as the screen's focused component.
        focusedComponent = inactiveLocations;

        //add unassigned locations section
        c.gridx = 0;
        // The inactive list fills column 0 across rows 1 and 2; the priority panel takes column 2,
        // and the arrow buttons sit in column 1. Weightx 0.5 on both lists splits extra width
        // evenly.
        c.gridy++;
        c.gridwidth = 1;
        c.gridheight = 2;
        c.weightx = .5;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        panel.add( unassignedPanel, c );

        c.gridx = 2;

        ActiveLocationsModel activeModel = getState().getActiveLocationsModel();
        activeModel.setEdititable( true ); // allow changes to order to be recorded
        priorityPanel = new PriorityListPanel( activeModel, BorderFactory.createEtchedBorder() );
        panel.add( priorityPanel, c );

        // Gives the inactive list the priority panel's preferred size so the two columns start out
        // the same size.
        unassignedPanel.setPreferredSize( priorityPanel.getPreferredSize() );

        c.insets.left = 5;
        c.insets.right = 5;
        c.insets.bottom = 5;

        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = .5;
        c.fill = GridBagConstraints.NONE;

        // The activate button is anchored to the bottom of row 1 and the remove button to the top
        // of row 2. With weighty 0.5 on each, the pair meets at the middle between the lists.
        c.gridx = 1;
        c.gridy = 1;
        c.anchor = GridBagConstraints.SOUTH;
        activateButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/Right.gif" ) ) );
        panel.add( activateButton, c );

        c.gridy++;
        c.weighty = .5;
        c.anchor = GridBagConstraints.NORTH;
        removeButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/Left.gif" ) ) );
        panel.add( removeButton, c );

        activateButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                activateSelectedLocations();
            }
        } );
        removeButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                removeSelectedLocations();
            }
        } );
    }

    /**
     * Delegates to the priority panel; drawScreen must have run first, since priorityPanel is set
     * only there.
     */
    public void stopEditing() {
        priorityPanel.stopEditing();
    }

    /**
     * The checkbox is read first, then the date is parsed. If parsing throws, activateElements is
     * not called. With nothing selected, an empty array is passed.
     */
    private void activateSelectedLocations() {
        try {
            boolean returnRequired = returnRequiredButton.isSelected();
            getState().activateElements( inactiveLocations.getSelectedValues(), dateEditor.getValue(), returnRequired );
        } catch( ParseException pe ) {
            // an unparsable date leaves the locations unchanged
        }
    }

    private void removeSelectedLocations() {
        // Passes the indices of the rows selected in the priority panel straight to deactivate.
        int [] selections = priorityPanel.getSelections();
        getState().deactivate( selections );
    }

    /**
     * Requires the current wizard state to be an ActivateLocationState, or the cast throws
     * ClassCastException.
     */
    private ActivateExchangeLibraryWizard.ActivateLocationState getState() {
        return (ActivateExchangeLibraryWizard.ActivateLocationState) super.getCurrentState();
    }

    private ButtonBox removeButton;

    private ButtonBox activateButton;

    private CheckBox returnRequiredButton;

    private JList inactiveLocations;

    private PriorityListPanel priorityPanel;

    /**
     * Created with the screen so the constructor can configure it before drawScreen adds it to the
     * layout.
     */
    private MDateEntryField dateEditor = new MDateEntryField( 10 );

}
