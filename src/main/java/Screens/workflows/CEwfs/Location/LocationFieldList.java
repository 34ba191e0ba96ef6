/*
 * Declares what a location list panel exposes: its Swing component, a selection, element get, set,
 * add and remove, and change tracking split into added, updated and removed entries.
 * LocationField.update passes such a list to the model's setter.
 */
package Screens.workflows.CEwfs.Location;

import javax.swing.JComponent;
import javax.swing.event.ListSelectionListener;

/**
 * Defines the interface required to use a list component in a
 * location-related dialog.
 * 
 */
public interface LocationFieldList {
  public JComponent getComponent();

  public Object get();

  public Object set(Object obj);

  public void add(Object obj);

  public Object remove();

  public int getSelection();

  public void setSelection(int no);

  public boolean isEmpty();

  public int size();

  public void addListSelectionListener(ListSelectionListener l);

  public Object[] getFields();

  public boolean isModified();

  public Object[] getAddedFields();

  public Object[] getUpdatedFields();

  public Object[] getRemovedFields();
}
