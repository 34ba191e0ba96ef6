/*
 * Wraps a modal dialog around a subclass-supplied editor for one field object, with OK and Cancel
 * buttons added below it. Subclasses provide the editor through getContent, load a value through
 * setField, and accept or reject the input in onOk. A caller shows the dialog, which blocks
 * because it is modal, then reads getClickedOk and getField. getField gives back the edited object
 * only after OK, or when the newField flag is false, so a cancelled new field yields null.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.platform.graphics.ButtonBox;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

abstract class AbstractFieldDlg extends JDialog
{
	/**
	 * Defaults to false and is changed only through setNewField; getField uses it to decide
	 * whether a cancelled dialog still returns the field.
	 */
	private boolean newField;
	private boolean clickedOk;
	protected Object field;
	
	
	protected AbstractFieldDlg( JComponent owner, String title )
	{
		this( null, owner, title );
	}//AbstractFieldDlg()

	
	protected AbstractFieldDlg( Object field, JComponent owner, String title )
	{
		// The third argument makes the dialog modal. The owner is the nearest JFrame that contains
		// the component, or null when there is none. setField runs inside this constructor, before
		// a subclass's own field initializers, so overrides must not depend on them.
		super( getFrame( owner ), title, true );
		setField( field );
		setResizable( false );
	}//AbstractFieldDlg()

	
	public abstract void setField( Object field );

	
	public boolean getClickedOk()
	{
		return( this.clickedOk );
	}//getClickedOk()


	protected void setClickedOk( boolean ok )
	{
		this.clickedOk = ok;
	}//setClickedOk()

	
	public Object getField()
	{
		Object result = null;
		
		// A cancelled edit of an existing field still returns the field, while a cancelled new
		// field returns null.
		if( getClickedOk() || (!newField()))
		{
			result = this.field;
		}
		
		return( result );
	}//getField()
	
	
	public void setVisible( boolean show )
	{
		if( show )
		{
			// The content is rebuilt on every show, so each showing calls getContent again and
			// gets a fresh button panel with fresh listeners. clickedOk is not reset here.
			getContentPane().removeAll();
			getContentPane().setLayout( new GridBagLayout() );
			
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.anchor = GridBagConstraints.NORTHWEST;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets = new Insets( 5, 5, 5, 5 );
			constraints.gridx = constraints.gridy = 0;
			// Both rows share one column, and the weight together with HORIZONTAL fill stretches
			// them to the dialog's width.
			constraints.weightx = 100;

			getContentPane().add( getContent(), constraints );
			constraints.gridy += 1;
			getContentPane().add( getButtonPanel(), constraints );
			pack();
			
			setLocationRelativeTo( getOwner() );
		}//if

		// For a modal dialog this call blocks until an OK or Cancel handler disposes the dialog.
		super.setVisible( show );
	}//setVisible()
	
	
	protected abstract boolean onOk();
	
	
	protected abstract JComponent getContent();
	
	
	protected boolean newField()
	{
		return( this.newField );
	}//newField()
	
	
	protected void setNewField( boolean newField )
	{
		this.newField = newField;
	}//setNewField()
	
	
	private JPanel getButtonPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout( new FlowLayout( FlowLayout.CENTER ));
		
		final ButtonBox okButton = new ButtonBox( "$<OK>" );
		final ButtonBox cancelButton = new ButtonBox( "$<cancel:u>" );
		panel.add( okButton );
		panel.add( cancelButton );

		okButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					// When onOk returns false the dialog stays open and clickedOk keeps its value.
					if(( okButton == e.getSource()) && onOk())
					{
						clickedOk = true;
						dispose();
					}
				}
			}
		);
		
		cancelButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if( cancelButton == e.getSource() )
					{
						// Cancel only closes the dialog and leaves clickedOk as it was.
						dispose();
					}
				}
			}
		);
		
		return( panel );
	}//getButtonPanel()


	private static JFrame getFrame( JComponent owner )
	{
		return( (JFrame) SwingUtilities.getAncestorOfClass( JFrame.class, owner ));
	}//getFrame()
	
}//class AbstractFieldDlg
