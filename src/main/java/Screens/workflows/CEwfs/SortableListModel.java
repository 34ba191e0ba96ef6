/*
 * Keeps an ArrayList of items for a Swing list and, when a comparator is set, holds them in that
 * comparator's order. New items go in at their sorted place, and the whole list is resorted
 * whenever the comparator changes. Each change fires the matching AbstractListModel event (added,
 * removed or changed) with the affected index range, so attached views update.
 */
package Screens.workflows.CEwfs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractListModel;

public class SortableListModel extends AbstractListModel { 
			private List delegate = null;
			/**
			 * Null means insertion order; each mutator checks it to choose between sorted
			 * insertion and plain appending or replacing.
			 */
			private Comparator comparator = null;   
		 
		 	// constructors
			public SortableListModel() {
				super();
				this.delegate = new ArrayList ();
			} 
			
			public SortableListModel( Comparator comparator ) {
				super();
				this.delegate = new ArrayList ();
				this.setComparator( comparator );
			} 
			
			/**
			 * Items keep array order here; only the constructor that also takes a comparator sorts
			 * them.
			 */
			public SortableListModel( Object [] items ) {
				super();
				this.delegate = new ArrayList( Arrays.asList( items ) );
				this.fireIntervalAdded( this, 0, this.delegate.size() - 1 );
			}
			
			public SortableListModel( Object [] items, Comparator comparator ) {
				this( items );
				this.setComparator( comparator );
			} 
		 	
		 	// comparator property
		 	public void setComparator( Comparator comparator ) {
		 		this.comparator = comparator;
		 		this.sortListModel();
		 	} 
		 	
		 	public Comparator getComparator(){ return this.comparator; } 
		  	private void sortListModel() {
		  		if (this.comparator != null) {
					Collections.sort( this.delegate, this.comparator );
					this.fireContentsChanged( this, 0, this.delegate.size()-1 );
				} 
		  	}
		  
		    // delegate modifier methods
		    public void addElement( Object item ) {
		        // The loop scans from the front while the new item compares greater than or equal
		        // to the current one, so equal items go after existing ones: adding 3 to [1, 3, 3,
		        // 5] stops at index 3, giving [1, 3, 3, 3, 5].
		        int insertionIndex = 0; 
		        
		        if (this.comparator != null) {
					while ((insertionIndex < this.delegate.size()) && (this.comparator.compare( item, this.delegate.get( insertionIndex ) ) >= 0)) insertionIndex++;
					
					this.delegate.add( insertionIndex, item );
					this.fireIntervalAdded( this, insertionIndex, insertionIndex );
				}
			else {
					insertionIndex = this.delegate.size();
					
					this.delegate.add( item );
					this.fireIntervalAdded( this, insertionIndex, insertionIndex );
			}   	             
			}
			
			public void addElements( Object [] items ) {
		        for (int i=0; i < items.length; ++i) {
					this.addElement( items[i] );
				}
		    }
			
			public Object removeElement( int index ) {
				Object removedItem = this.delegate.remove( index );
				
				this.fireIntervalRemoved( this, index, index );
				return removedItem;
		    } 
		    
			/**
			 * Matches by equals through indexOf; an absent item yields -1, and
			 * ArrayList.remove(-1) throws IndexOutOfBoundsException.
			 */
			public Object removeElement( Object item ) {
				return this.removeElement( this.delegate.indexOf( item ) );
		    } 
		    	
			public Object [] removeElements( Object [] items ) {
				ArrayList removedItems = new ArrayList();
				
				for (int i=0; i < items.length; ++i) {
					removedItems.add( this.removeElement( items[i] ) );
				}
				
				return removedItems.toArray();
		    } 
		    
			/**
			 * With a comparator, the new item is re-inserted at its sorted position, so it may not
			 * end up at index; the replaced item is returned either way.
			 */
			public Object setElementAt( int index, Object item ) {
				Object returnItem = null;
				
				if (this.comparator != null) {
					returnItem = this.delegate.remove( index );
					this.fireIntervalRemoved( this, index, index );
					this.addElement( item );
				}
			else {
					returnItem = this.delegate.set( index, item );
					this.fireContentsChanged( this, index, index );
			} 				 
				return returnItem;
		    } 
		          
			/**
			 * Unlike indexOf, matches by identity (==), returning the first index holding this
			 * exact object, or -1.
			 */
			public int find( Object item ) {
				int index = -1;
				
				for (int i=0; i < this.delegate.size() && index == -1; ++i) {
					if (item == this.delegate.get( i )) {
						index = i;
					} 
				}
				
				return index;
			}  
		    
			// methods forwarded to delegate
			public int indexOf( Object item ) { return this.delegate.indexOf( item ); }  
			public int lastIndexOf( Object item ) { return this.delegate.lastIndexOf( item ); } 
			public Object getElementAt( int index ) { return this.delegate.get( index ); } 
			public int getSize() { return this.delegate.size(); } 
		       
		}
