/*
 * Base class for fund screen tabs. drawScreen combines the tab number with the lookup action to
 * choose between the editable and non-editable drawing that subclasses provide. It also helps
 * subclasses size list columns from the translated width of each field.
 */
package Screens.workflows.Fundwfs;

import Wizards.workflows.Fundwfs.FundLookupState;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.translation.Translation;

import java.util.Vector;

public abstract class FundScreenTab extends ScreenBlock {
  /**
   * The tab number, fixed at construction, that drawScreen switches on.
   */
  private int tab;
  
  /**
   * Stays -1 unless the state is a FundLookupState; a value of -1 leaves tabs 1, 2 and 8 empty.
   */
  protected int action = -1;
  
  public FundScreenTab(int tab) { this.tab = tab; }
  
  public FundScreenTab(int tab, boolean key) {
    super(key);
    this.tab = tab;
  }
  
  protected void drawScreen() {
    if (this.state instanceof FundLookupState)
      this.action = ((FundLookupState)this.state).getAction(); 
    // Tabs 1, 2 and 8 depend on the action. Actions 3, 4, 11 and 12 draw non-editable, actions 5
    // to 9 draw editable, and any other action draws nothing. Tabs 3 to 7 and 9, and any unlisted
    // tab, always draw non-editable.
    switch (this.tab) {
      case 2:
      case 8:
      case 1:
        switch (this.action) {
          case 3:
          case 4:
          case 11:
          case 12:
            drawNonEditable();
            return;
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
            drawEditable();
            return;
        } 
        return;
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
        drawNonEditable();
        return;
    } 
    drawNonEditable();
  }
  
  protected abstract void drawEditable();
  
  protected abstract void drawNonEditable();
  
  /**
   * Returns one width, as a string, for each field in the order given. These widths are measured
   * over every entry of the list stored under the datacode.
   */
  protected Vector initialize(String datacode, String[] fields) {
    Vector<String> lens = new Vector();
    ListData list = getList(datacode);
    for (int i = 0; i < fields.length; i++) {
      lens.add(Integer.toString(findLongest(list, fields[i])));
    }
    return lens;
  }
  
  // Length of the longest translated value of the field, kept between 10 and 30.
  private int findLongest(ListData list, String datacode) {
    int maxLen = 0;
    for (int i = 0; i < list.size(); i++) {
      DataList el = list.getEntry(i);
      if (el != null) {
        SimpleData value = el.finddata(datacode);
        if (value != null) {
          // The width is measured on the translated text. Entries or values that are missing are
          // skipped, so an empty list gives the minimum of 10.
          String trans = Translation.translate(value.getData());
          if (trans != null && maxLen < trans.length()) {
            maxLen = trans.length();
          }
        } 
      } 
    }
    if (maxLen < 10) {
      maxLen = 10;
    } else if (maxLen > 30) {
      maxLen = 30;
    }
    return maxLen;
  }
}
