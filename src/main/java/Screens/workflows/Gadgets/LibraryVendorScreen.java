package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;

/**
 * The class <code>LibraryVendorScreen</code> is a modification of the
 * superclass BrowseVendorScreen whose selected table shows the vendor
 * and library columns.
 */
public class LibraryVendorScreen extends BrowseVendorScreen
{

  /**
   * Constructs the vendor screen.
   *
   * @param deleteOnly delete only mode
   */
  public LibraryVendorScreen(boolean deleteOnly, boolean correctDataRange)
   {
	super(deleteOnly, correctDataRange);
   }

  /**
   * The selected table is bound to "lt" with 5 rows and keeps focus. Its columns come from
   * addSelectedTableColumns.
   */
  @Override
  protected void drawSelectedTable()
   {
    GroupBoxUnit panel;
    TableUnit tabelList;

    panel = createGroupBox(null, 3);
    setExpandableGroupBox(panel);
    addGroupBox(panel);
    tabelList = createTableInGroupBox(panel, "lt", 5);
    setExpandableTable(tabelList);
    retainFocusTable(tabelList, true);
    addSelectedTableColumns(tabelList);
    addTable(tabelList);
   }

  @Override
  protected void addSelectedTableColumns(TableUnit listTo)
   {
    // The VA and QT codes must match the entries placed in "lt".
    addColumnTable(listTo, "VA", "$<P1240:u>", 0, false);
    // Library column
    addColumnTable(listTo, "QT", "$<library:u>", 0, false);
   }
}
