/*
 * Implements LocationFieldList as a read-only scrolled text area that shows the toString of the
 * selected field, with -1 meaning no selection. Every selection change reloads the text and
 * notifies listeners. Changes since construction are tracked in added, updated and removed lists,
 * so a caller can check isModified and save only those differences.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.platform.multimedia.font.FontPropertyFile;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BrowseLocationFieldList implements LocationFieldList
{
	private static final int FIELD_ROWS_SIZE = 7;
	
	private JScrollPane scrollPane;	
	private JTextArea fieldText;
	/**
	 * Created only by the array constructor. Entries are matched by equals in the change lists.
	 */
	private ArrayList fields;
	private int currentFieldIndex = -1;
	private ArrayList selectionListeners = new ArrayList();
	private ArrayList addedFields = new ArrayList();
	private ArrayList updatedFields = new ArrayList();
	private ArrayList removedFields = new ArrayList();
	
	
	public BrowseLocationFieldList()
	{
		this.fieldText = new JTextArea();
		this.fieldText.setEditable( false );
		this.fieldText.setMaximumSize( this.fieldText.getPreferredSize());
		this.fieldText.setRows( FIELD_ROWS_SIZE );
		this.fieldText.setFont( FontPropertyFile.getWritefieldFont());
		this.scrollPane = new JScrollPane( this.fieldText );
	}//BrowseLocationFieldList()


	public BrowseLocationFieldList( Object[] initFields )
	{
		this();
		this.fields = new ArrayList( initFields.length );
		
		for( int i = 0; i < initFields.length; ++i )
		{
			this.fields.add( initFields[i] );
		}//for
		
		// The first entry is selected, or none when the array is empty.
		setSelection( ( isEmpty() ) ? ( -1 ) : ( 0 ));
	}//BrowseLocationFieldList()


	public JComponent getComponent()
	{
		return( this.scrollPane );
	}//getComponent()
	
	
	public Object get()
	{
		Object field = null;
		
		if( getSelection() > -1 )
		{
			field = this.fields.get( getSelection());
		}
		
		return( field );
	}//get()


	public Object set( Object newField )
	{
		Object rv = null;
		
		if( getSelection() > -1 )
		{
			rv = this.fields.set( getSelection(), newField );
			loadText();
			
			int index = -1;
			
			// A field added in this session stays in the added list under its new value, and one
			// already updated is replaced in place. Otherwise it is recorded as updated once.
			if(( index = this.addedFields.indexOf( rv )) != -1 )
			{
			  this.addedFields.set( index, newField );
			}
			else if(( index = this.updatedFields.indexOf( rv )) != -1 )
			{	
			  this.updatedFields.set( index, newField );
			}
			else
			{
			  this.updatedFields.add( newField );
			}
		}//if

		return( rv );
	}//set()
	
	
	public void add( Object newField )
	{
		this.fields.add( newField );
		setSelection( size() - 1 );

		this.addedFields.add( newField );
	}//add()

	
	public Object remove()
	{
		Object field = null;

		if( getSelection() > -1 )
		{
			int position = getSelection();
			field = this.fields.remove( getSelection());
			// The selection stays at the same position, or moves to the new last entry. For
			// example, removing index 2 of 3 selects 1, and removing the only entry gives -1.
			setSelection(( position < size()) ? ( position ) : ( size() - 1 ));
			
			int index = -1;
			// Adding and then removing a field cancels out. Removing an original field records it
			// as removed and drops any pending update to it.
			if(( index = this.addedFields.indexOf( field )) != -1 )
			{
				this.addedFields.remove( index );
			}
			else
			{
				this.removedFields.add( field );
				if(( index = this.updatedFields.indexOf( field )) != -1 )
				{
					this.updatedFields.remove( index );
				}
			}
		}//if

		return( field );
	}//remove()


	public int getSelection()
	{
		return( this.currentFieldIndex );
	}//getSelection()


	public void setSelection( int index )
	{
		// Any out-of-range index, such as 5 when there are 3 entries, becomes -1 rather than the
		// nearest index. Listeners are notified even when the index is unchanged.
		if(( index > -1 ) && ( index < size()))
		{
			this.currentFieldIndex = index;
		}
		else
		{
			this.currentFieldIndex = -1;
		}
		
		loadText();
		fireSelectionEvent();
	}//setSelection()
	
	
	public boolean isEmpty()
	{
		return( this.fields.isEmpty());
	}//isEmpty()
	
	
	public int size()
	{
		return( this.fields.size());
	}//size()

	
	public void addListSelectionListener( ListSelectionListener listener )
	{
		this.selectionListeners.add( listener );
		// Every listener is notified, so the new one at once sees the current selection.
		fireSelectionEvent();
	}//addListSelectionListener()


	public Object[] getFields()
	{
		return( this.fields.toArray());
	}//getFields()
	
  
	public boolean isModified()
	{ 
		return( !this.addedFields.isEmpty() || !this.updatedFields.isEmpty() || !this.removedFields.isEmpty());
	}//isModified()
	
	
	public Object[] getAddedFields()
	{
		return( this.addedFields.toArray());
	}//getAddedFields()
	
	
	public Object[] getUpdatedFields()
	{
		return( this.updatedFields.toArray());
	}//getUpdatedFields()

	
	public Object[] getRemovedFields()
	{
		return( this.removedFields.toArray());
	}//getRemovedFields()
	
	
	private void fireSelectionEvent()
	{
		// Iterating a snapshot lets a listener register others during dispatch. Listeners are
		// called from the last one registered to the first.
		Object[] listeners = this.selectionListeners.toArray();

		for( int i = listeners.length - 1; i >= 0; --i )
		{
			((ListSelectionListener)listeners[i]).valueChanged( new ListSelectionEvent( this, getSelection(), getSelection(), false ));
		}//for
	}//fireSelectionEvent()
	
	
	private void loadText()
	{
		if( getSelection() > -1 )
		{
			this.fieldText.setText( get().toString());
			// Puts the caret at the start of the new text.
			this.fieldText.select( 0, 0 );
		}
		else
		{
			this.fieldText.setText( null );
		}//else
	}//loadText()

}//class BrowseLocationFieldList
