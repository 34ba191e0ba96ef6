package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;

/**
 * The class <code>FiscalCyclePurchaseOrderScreen</code> is a modification
 * of the superclass BrowseOrderScreen whose selected table shows the
 * order number, fiscal cycle and library columns.
 */
public class FiscalCyclePurchaseOrderScreen extends BrowseOrderScreen
 {
  /**
   * Constructs the purchase order screen.
   *
   * @param addLibraryColumn library column to be added if true
   * @param deleteOnly delete only mode
   */
  public FiscalCyclePurchaseOrderScreen(boolean addLibraryColumn, boolean deleteOnly)
   {
    super(addLibraryColumn, deleteOnly);
   }

  /**
   * The selected table is bound to "lt" with 5 visible rows and keeps focus after actions.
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
    // The column codes QA, AH and QT must match the data entries placed in "lt".
    addColumnTable(listTo, "QA", "$<order_number:u>", 0, false);
    addColumnTable(listTo, "AH", "$<fiscyc:u>", 0, false);
    // Library column
    addColumnTable(listTo, "QT", "$<library:u>", 0, false);
   }
}
