/*
 * Wraps a single-selection Swing JList over a SortableListModel and records the edits made through
 * it. Callers change the list with add, set and remove, which act on the current selection and
 * then reselect the affected item wherever the model placed it. Three change lists hold what was
 * added, replaced or deleted, and isModified and the getters report them. Selection changes on the
 * JList are passed on to listeners registered here, with this object as the event source.
 */
package Screens.workflows.CEwfs.Location;

import Screens.workflows.CEwfs.SortableListModel;

import com.sirsi.platform.multimedia.font.FontPropertyFile;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListLocationFieldList
  implements LocationFieldList
{
  private JList list;
  /**
   * The three change lists net out edits: a field added and then removed leaves no entry, and
   * replacing an added field swaps its addedFields entry. Lookups use indexOf, so matching is by
   * equals.
   */
  private ArrayList addedFields = new ArrayList();
  private ArrayList updatedFields = new ArrayList();
  private ArrayList removedFields = new ArrayList();
  private ArrayList selectionListeners = new ArrayList();
  
  public ListLocationFieldList()
  {
    this.list = new JList()
    {
      public String getToolTipText(MouseEvent me)
      {
        Point p = new Point(me.getX(), me.getY());
        int index = locationToIndex(p);
        // locationToIndex gives -1 over an empty list, so no tooltip is shown then.
        if (index < 0) {
          return null;
        }
        String txt = ListLocationFieldList.this.list.getModel().getElementAt(index).toString();
        // getBounds(null) is the whole list's bounds, so the text is compared with the list width
        // and not a cell width.
        Rectangle rect = getBounds(null);
        int txtLen = getFontMetrics(getFont()).charsWidth(txt.toCharArray(), 0, txt
          .length());
        String ret = null;
        if (rect.width < txtLen) {
          ret = txt;
        }
        return ret;
      }
    };
    this.list.setModel(new SortableListModel());
    // 0 is single selection, so get, set and remove each act on exactly one index.
    this.list.setSelectionMode(0);
    this.list.setBorder(BorderFactory.createBevelBorder(1));
    this.list.setCellRenderer(new TextAreaCellRenderer());
    this.list.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent lse)
      {
        // Only events from the wrapped list are passed on to this object's listeners.
        if (ListLocationFieldList.this.list == lse.getSource()) {
          ListLocationFieldList.this.fireSelectionEvent();
        }
      }
    });
  }
  
  public ListLocationFieldList(Object[] fields)
  {
    this();
    ((SortableListModel)this.list.getModel()).addElements(fields);
    // Selects the first field, or clears the selection when the array is empty.
    setSelection(isEmpty() ? -1 : 0);
  }
  
  public void setSort(Comparator sortBy)
  {
    ((SortableListModel)this.list.getModel()).setComparator(sortBy);
  }
  
  public JComponent getComponent()
  {
    return this.list;
  }
  
  public Object get()
  {
    return this.list.getSelectedValue();
  }
  
  public Object set(Object field)
  {
    Object ret = null;
    if (getSelection() > -1)
    {
      // setElementAt returns the replaced element, which is used below to find its entry in the
      // change lists.
      ret = ((SortableListModel)this.list.getModel()).setElementAt(getSelection(), field);
      
      // The new value is looked up again because the model may hold it at a different index, and
      // the selection follows it.
      setSelection(((SortableListModel)this.list.getModel()).find(field));
      
      // A replaced field that was itself unsaved stays an addition. Otherwise there is one updates
      // entry per element, and later edits overwrite it instead of stacking.
      int addedIndex = this.addedFields.indexOf(ret);
      if (addedIndex != -1)
      {
        this.addedFields.set(addedIndex, field);
      }
      else
      {
        int updatedIndex = this.updatedFields.indexOf(ret);
        if (updatedIndex != -1) {
          this.updatedFields.set(updatedIndex, field);
        } else {
          this.updatedFields.add(field);
        }
      }
    }
    return ret;
  }
  
  public void add(Object field)
  {
    ((SortableListModel)this.list.getModel()).addElement(field);
    setSelection(((SortableListModel)this.list.getModel()).find(field));
    // Recorded as added even if an equal field is already in removedFields.
    this.addedFields.add(field);
  }
  
  public Object remove()
  {
    Object ret = null;
    if (getSelection() > -1)
    {
      int index = getSelection();
      ret = ((SortableListModel)this.list.getModel()).removeElement(getSelection());
      
      // Keeps the selection near the removed row: removing index 4 of 5 leaves 4 items and selects
      // index 3, and removing the only item gives -1, which clears the selection.
      setSelection(index < size() ? index : size() - 1);
      
      int addedIndex = this.addedFields.indexOf(ret);
      // Removing an unsaved addition just cancels it. Otherwise the removal is recorded and any
      // pending update is dropped, because the deletion replaces it.
      if (addedIndex != -1)
      {
        this.addedFields.remove(addedIndex);
      }
      else
      {
        this.removedFields.add(ret);
        
        int updatedIndex = this.updatedFields.indexOf(ret);
        if (updatedIndex != -1) {
          this.updatedFields.remove(updatedIndex);
        }
      }
    }
    return ret;
  }
  
  public int getSelection()
  {
    return this.list.getSelectedIndex();
  }
  
  public void setSelection(int index)
  {
    // Any index out of range, including -1, clears the selection instead of throwing.
    if ((index > -1) && (index < size())) {
      this.list.setSelectedIndex(index);
    } else {
      this.list.clearSelection();
    }
  }
  
  public boolean isEmpty()
  {
    return this.list.getModel().getSize() == 0;
  }
  
  public int size()
  {
    return this.list.getModel().getSize();
  }
  
  public void addListSelectionListener(ListSelectionListener lsl)
  {
    this.selectionListeners.add(lsl);
    // Fires at once, so the new listener learns the current selection; every registered listener
    // gets this event too.
    fireSelectionEvent();
  }
  
  public Object[] getFields()
  {
    int size = this.list.getModel().getSize();
    Object[] fields = new Object[size];
    for (int i = 0; i < size; i++) {
      fields[i] = this.list.getModel().getElementAt(i);
    }
    return fields;
  }
  
  public boolean isModified()
  {
    return (!this.addedFields.isEmpty()) || (!this.updatedFields.isEmpty()) || 
      (!this.removedFields.isEmpty());
  }
  
  public Object[] getAddedFields()
  {
    return this.addedFields.toArray();
  }
  
  public Object[] getUpdatedFields()
  {
    return this.updatedFields.toArray();
  }
  
  public Object[] getRemovedFields()
  {
    return this.removedFields.toArray();
  }
  
  private void fireSelectionEvent()
  {
    Object[] listeners = this.selectionListeners.toArray();
    // Listeners are called from last registered to first, over a snapshot array. Each event
    // carries the current selection as both first and last index, or -1 when nothing is selected.
    for (int i = listeners.length - 1; i >= 0; i--) {
      ((ListSelectionListener)listeners[i]).valueChanged(new ListSelectionEvent(
        this, getSelection(), getSelection(), false));
    }
  }
  
  class TextAreaCellRenderer
    extends JTextArea
    implements ListCellRenderer
  {
    protected Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    
    public TextAreaCellRenderer()
    {
      setOpaque(true);
      setBorder(this.noFocusBorder);
    }
    
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      setComponentOrientation(list.getComponentOrientation());
      if (isSelected) {
        // A selected cell without focus is drawn light gray on black instead of in the list's
        // selection colors.
        if (!cellHasFocus)
        {
          setBackground(SystemColor.lightGray);
          setForeground(SystemColor.black);
        }
        else
        {
          setBackground(list.getSelectionBackground());
          setForeground(list.getSelectionForeground());
        }
      } else {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }
      // Wraps long text at character boundaries, not whole words, so one cell can span several
      // lines.
      setLineWrap(true);
      setWrapStyleWord(false);
      setText(value.toString());
      setEnabled(list.isEnabled());
      setFont(FontPropertyFile.getWritefieldFont());
      // Only the cell with focus gets the look-and-feel focus border; the others keep a one-pixel
      // empty border of the same size.
      setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : this.noFocusBorder);
      return this;
    }
  }
}
