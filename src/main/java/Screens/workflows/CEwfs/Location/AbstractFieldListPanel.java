/*
 * Builds a titled panel around a LocationFieldList's component, with icon buttons that modify, add
 * and delete entries and optional backward and forward buttons that step through them. The list
 * drives the buttons: every selection event enables or disables them. The buttons drive the list:
 * edits go through the subclass's dialog from getDlg and come back through set or add, and
 * deletions go through remove after a confirmation. The constructor builds nothing, so a subclass
 * must call init before showModifyDlg or showAddDlg, and its displayBrowse and displayAddDel
 * overrides are read only during init.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.translation.Translation;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class AbstractFieldListPanel extends JPanel
{
	private static final int HORIZONTAL_SPACING = 4;
	private static final int VERTICAL_SPACING = 0;
	
	private LocationFieldList fields;
	private String title;
	private ButtonBox modifyButton;
	private ButtonBox addButton;
	private ButtonBox deleteButton;
	private ButtonBox forwardButton;
	private ButtonBox backwardButton;
	
	
	AbstractFieldListPanel( LocationFieldList fields, String title )
	{
		this.fields = fields;
		this.title = title;
	}//AbstractFieldListPanel()

	
	public LocationFieldList getFieldList()
	{
		return( this.fields );
	}//getFieldList()

	
/**
 * Opens the modify dialog by clicking the modify button.
 */
	public void showModifyDlg()
	{
		this.modifyButton.doClick();
	}//showModifyDlg()
	
	
	/**
	 * Goes through the add button's own listener, so it does the same as a user's click. The
	 * button exists only after init.
	 */
	public void showAddDlg()
	{
		this.addButton.doClick();
	}//showAddDlg()
	
	
	protected void init()
	{
		// All five buttons are created before the selection listener is registered, because a list
		// may notify listeners during registration and the handler below touches every button.
		this.modifyButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/Edit.gif" )));
		this.addButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/Add.gif" )));
		this.deleteButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/Delete.gif" )));
		this.forwardButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/forward_nav.gif" )));
		this.backwardButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/backward_nav.gif" )));
		
		
		this.fields.addListSelectionListener
		(
			new ListSelectionListener()
			{
				public void valueChanged( ListSelectionEvent e )
				{
					if( fields == e.getSource() )
					{
						if( fields.getSelection() == -1 )
						{
							modifyButton.setEnabled( false );
							deleteButton.setEnabled( false );
							forwardButton.setEnabled( false );
							backwardButton.setEnabled( false );
						}
						else
						{
							modifyButton.setEnabled( true );
							deleteButton.setEnabled( true );
							// Forward is enabled only when the selection is below the last index
							// and backward only above 0. For example, with 3 entries and selection
							// 2, forward is off and backward is on.
							forwardButton.setEnabled( fields.getSelection() < ( fields.size() - 1 ));
							backwardButton.setEnabled( fields.getSelection() > 0 );
						}
					}//if
				}//valueChanged()
			}//ListSelectionListener()
		);
		
		this.modifyButton.setBorderPainted( false );
		this.modifyButton.setOpaque( false );
		this.modifyButton.setToolTipText( "$<modify:u>" );
		this.modifyButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if(( modifyButton == e.getSource()) && ( fields.getSelection() > -1 ))
					{
						// setVisible blocks on the modal dialog, so the outcome can be read on the
						// next lines. The list changes only when OK was clicked.
						final AbstractFieldDlg dlg = getDlg();
						dlg.setField( fields.get());
						dlg.setVisible( true );
						
						if( dlg.getClickedOk() )
						{
							fields.set( dlg.getField());
						}
						
						// Focus goes back to the list whether or not the edit was accepted.
						fields.getComponent().requestFocus();
					}
				}//actionPerformed()
			}
		);//this.modifyButton.addActionListener
		
		this.modifyButton.addMouseListener
		(
			new MouseAdapter()
			{
				public void mouseEntered( MouseEvent e )
				{
					if( e.getSource() == modifyButton )
					{
						modifyButton.setBorderPainted( true );
					}
				}//mouseEntered()
				
				
				public void mouseExited( MouseEvent e )
				{
					if( e.getSource() == modifyButton )
					{
						modifyButton.setBorderPainted( false );
					}
				}//mouseExited()
			}
		);//this.modifyButton.addMouseListener
		
		
		this.addButton.setBorderPainted( false );
		this.addButton.setOpaque( false );
		this.addButton.setToolTipText( "$<add:u>" );
		this.addButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if( addButton == e.getSource() )
					{
						final AbstractFieldDlg dlg = getDlg();
						// Passing null tells the dialog to start from no existing field. On OK,
						// the result is appended, and the list's add also selects it.
						dlg.setField( null );
						dlg.setVisible( true );
						
						if( dlg.getClickedOk() )
						{
							fields.add( dlg.getField());
						}
						
						fields.getComponent().requestFocus();
					}
				}//actionPerformed()
			}
		);//this.addButton.addActionListener
		
		
		this.addButton.addMouseListener
		(
			new MouseAdapter()
			{
				public void mouseEntered( MouseEvent e )
				{
					if( e.getSource() == addButton )
					{
						addButton.setBorderPainted( true );
					}
				}//mouseEntered()
				
				
				public void mouseExited( MouseEvent e )
				{
					if( e.getSource() == addButton )
					{
						addButton.setBorderPainted( false );
					}
				}//mouseExited()
			}
		);//this.addButton.addMouseListener
		
		
		this.deleteButton.setBorderPainted( false );
		this.deleteButton.setOpaque( false );
		this.deleteButton.setToolTipText( "$<remove:u>" );
		this.deleteButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if(( deleteButton == e.getSource()) && ( fields.getSelection() > -1 ))
					{
						// Only a Yes answer removes the selected entry. The message is looked up
						// through Translation.
						if( JOptionPane.showConfirmDialog( null, Translation.translate( "$(17988)" ), null, JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION )
						{
							fields.remove();
						}
						
						fields.getComponent().requestFocus();
					}
				}//actionPerformed()
			}
		);//this.deleteButton.addActionListener
		
		
		this.deleteButton.addMouseListener
		(
			new MouseAdapter()
			{
				public void mouseEntered( MouseEvent e )
				{
					if( e.getSource() == deleteButton )
					{
						deleteButton.setBorderPainted( true );
					}
				}//mouseEntered()
				
				
				public void mouseExited( MouseEvent e )
				{
					if( e.getSource() == deleteButton )
					{
						deleteButton.setBorderPainted( false );
					}
				}//mouseExited()
			}
		);//this.deleteButton.addMouseListener
		
		
		this.forwardButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if( forwardButton == e.getSource() )
					{
						int index = fields.getSelection();

						// This check repeats the button's enablement rule. For example, index 1 of
						// 3 moves to 2, and index 2 of 3 stays put.
						if(( index > -1 ) && ( index < ( fields.size() - 1 )))
						{
							fields.setSelection( ++index );
						}
					}
				}//actionPerformed()
			}
		);//this.forwardButton.addActionListener
		
		
		this.forwardButton.addFocusListener
		(
			new FocusAdapter()
			{
				public void focusLost( FocusEvent e )
				{
					// When stepping forward reaches the last entry, this button is disabled and
					// loses focus, so focus moves to backward if it can take it and the keyboard
					// stays on the browse pair.
					if( !e.getComponent().isEnabled() && backwardButton.isEnabled())
					{
						backwardButton.requestFocus();
					}//if
				}//focusLost()
			}//FocusAdapter()
		);//this.forwardButton.addFocusListener
		
		
		this.backwardButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if( backwardButton == e.getSource() )
					{
						int index = fields.getSelection();

						// Index 0 and an empty selection (-1) both leave the selection unchanged.
						if( index > 0 )
						{
							fields.setSelection( --index );
						}
					}
				}//actionPerformed()
			}
		);//this.backwardButton.addActionListener


		this.backwardButton.addFocusListener
		(
			new FocusAdapter()
			{
				public void focusLost( FocusEvent e )
				{
					// Mirrors the forward button: when backward becomes disabled at index 0, focus
					// passes to forward.
					if( !e.getComponent().isEnabled() && forwardButton.isEnabled())
					{
						forwardButton.requestFocus();
					}//if
				}//focusLost()
			}//FocusAdapter()
		);//this.backwardButton.addFocusListener
		
		
		
		setLayout( new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING ));
		add( getTitlePanel(), BorderLayout.NORTH );
		// Added without a constraint, so BorderLayout puts the list in the center, where it takes
		// the remaining space.
		add( this.fields.getComponent());
		
		if( displayBrowse())
		{
			JPanel buttonPanel = new JPanel();
			buttonPanel.add( this.backwardButton );
			buttonPanel.add( this.forwardButton );
			add( buttonPanel, BorderLayout.SOUTH );
		}
	}//init()
	
	
	protected abstract AbstractFieldDlg getDlg();
	
	
	protected boolean displayBrowse()
	{
		return( false );
	}//displayBrowse()

	
	protected boolean displayAddDel()
	{
		return( true );
	}//displayAddDel()
	
	
	private JPanel getTitlePanel()
	{
		JPanel panel = new JPanel( new GridLayout());
		panel.setBackground( SystemColor.controlShadow );
		panel.setBorder( BorderFactory.createLoweredBevelBorder());
		
		Box box = Box.createHorizontalBox();
		LabelField titleLabel = new LabelField( this.title );
		titleLabel.setForeground( SystemColor.textHighlightText );
		
		box.add( titleLabel );
		box.add( Box.createHorizontalGlue());
		// The modify button is always shown. Add and delete appear only when displayAddDel is
		// true, which is the default.
		box.add( this.modifyButton );
		
		if( displayAddDel())
		{
			box.add( this.addButton );
			box.add( this.deleteButton );
		}
		
		panel.add( box );
		return( panel );
	}//getTitlePanel()

}//abstract class AbstractFieldListPanel
