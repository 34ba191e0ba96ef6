/*
 * Shows MARC editor help text, either as a browsable tree or, when the root node is a leaf, as a
 * details page with a description field and value/description tables. The constructor builds a
 * ListTree around the root node, and drawScreen later reads that root and its DataList to choose a
 * layout from the "WQ" data prefix. Each table list is rebuilt from a caret-separated string by
 * createHashMapValidValues and then drawn by drawTable. In editable mode drawTable uses
 * HelpTextTableUnit, which builds a HelpTextTable whose cells use HelpTextTableCellRenderer; the
 * table checks parsed indicator or subfield lists to decide which descriptions can be edited.
 * Mouse clicks on the tree pass the selected node and an action to the current BrowseState.
 */
package Screens.workflows.Policywfs;

import com.sirsi.cat.editor.policy.SirsiMarcRecordPolicy;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.ExcludeDocument;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.ListTree;
import com.sirsi.platform.graphics.ListTreeNode;
import com.sirsi.platform.graphics.SirsiTableCell;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.graphics.TextTableCellRenderer;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.BrowseState;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.TreeNodeAction;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A screen to display a list/tree of help text for MARC Editor help manual.
 */
public class MarcEditorHelpTextScreen extends BasicScreen implements MouseListener {

    /** Characters that may not be typed into help text fields. */
    private static final String EXCLUDE_CHARS = ";|";
    
    /**
     * Holds the root node that drawScreen reads; setRootNode replaces the whole tree rather than
     * changing its model.
     */
    private ListTree tree;
    /**
     * Read only at draw time by drawScreen and drawTable to choose write or read fields and
     * editable tables, so setEditable takes effect on the next draw.
     */
    private boolean editable;
    private static final char DB_DIGIT_SYMBOL_CHAR = '#';
    private static final char DB_DATE_SYMBOL_CHAR = '¥';
    private static final char DB_SPACE_SYMBOL_CHAR = '¢';
    
    /** constant for UI space symbol */
    private static final char UI_SPACE_SYMBOL_CHAR = ' ';
    
    /** constant for database pipe symbol */
    private static final char DB_PIPE_SYMBOL_CHAR = '<';
    
    /** constant for UI pipe symbol */
    private static final char UI_PIPE_SYMBOL_CHAR = '|';
    
    /**
     * The tree is built here so that drawScreen can fetch the root node from its model when the
     * screen is drawn.
     */
    public MarcEditorHelpTextScreen(ListTreeNode rootNode, boolean editable) {
        super(true, true);
        
        this.editable = editable;
        createTree(rootNode);

    }  
    
    /**
     * Hiding the root makes its children the first visible rows. Registering this screen as a
     * mouse listener routes clicks to mouseClicked. Every call makes a new tree with its own
     * listener.
     */
    private void createTree(ListTreeNode rootNode) {
        
        tree = new ListTree(rootNode);
        tree.setScrollsOnExpand(true);
        tree.setExpandsSelectedPaths(true);
        tree.setRootVisible(false);
        tree.addMouseListener(this);
    }
    
    protected void drawScreen() {
        // The root's DataList supplies the label text ("wa") and the start and end positions
        // ("wf", "wg") used in the table headers below.
        ListTreeNode rootNode = (ListTreeNode)(((DefaultTreeModel)tree.getModel()).getRoot());
        DataList rootList = rootNode.getObject();
        
        LabelFieldUnit labelUnit =
            createLabelField(getEntryData(rootList, "wa"));
        setAnchorLabelField(labelUnit, 17);
        setGridSizeLabelField(labelUnit, 2, 1);
        addLabelField(labelUnit);
        drawLine(false);
        ReadFieldUnit roptionDataField = null;
        WriteFieldUnit optionDataField = null;
        
        if (rootNode.isLeaf()) {  // A leaf root shows the details of a single entry; otherwise the tree is shown.
            // The prefix of "WQ" selects one of four layouts. Any other value leaves only the
            // label line and the drawn line.
            String entryDataWQ = getSimpleData("WQ");
            
            // The CODED, FIXED and LAYOUT branches share one shape: a description field, one value
            // table built from a raw string, and a positions header.
            if (entryDataWQ.startsWith("CODED")) {
                addLabelField(createLabelField("$<description:u1>"));
                
                if (editable) {
                    optionDataField = createWriteField(30, 200);
                    setDatacodeWriteField(optionDataField, "ud");
                    setExcludeCharsWriteField(optionDataField, EXCLUDE_CHARS);
                    addWriteField(optionDataField);
                } else {
                    roptionDataField = createReadField(50);
                    setDatacodeReadField(roptionDataField, "ud");
                    addReadField(roptionDataField);
                }

                newline();
                // The list is recreated from "um" on every draw, so rows always reflect the
                // current data and not earlier edits to the list.
                createHashMapValidValues("lc", getSimpleData("um")); // Coded value lists.lc
                // Both positions are parsed with Ulib.atoi. Equal values give a single number
                // after the header token, for example "7" and "7" give "7". Different values give
                // a range, for example "6" and "9" give "6-9".
                int StartLocation = Ulib.atoi(getEntryData(rootList, "wf"));
                int EndLocation = Ulib.atoi(getEntryData(rootList, "wg"));
                StringBuffer headerDescription= new StringBuffer("$<valid_positions:c1>");

                if (StartLocation == EndLocation) {
                    headerDescription.append(StartLocation);
                 } else {
                    headerDescription.append(StartLocation);
                    headerDescription.append("-");
                    headerDescription.append(EndLocation);
                 }

                 // No valid-value list is passed, so drawTable never marks rows in this table.
                 drawTable(headerDescription.toString(), "lc", getListSize("lc"), null);

            } else if (entryDataWQ.startsWith("FIXED")) {
                addLabelField( createLabelField("$<description:u1>"));
                    
                if (editable) {
                    optionDataField = createWriteField(30, 200);
                    setDatacodeWriteField(optionDataField, "ud");
                    setExcludeCharsWriteField(optionDataField, EXCLUDE_CHARS);
                    addWriteField(optionDataField);
                } else {                    
                    roptionDataField = createReadField(50);
                    setDatacodeReadField(roptionDataField, "ud");
                    addReadField(roptionDataField);
                }

                newline();
                // Same layout as the CODED branch, but the rows come from "uo" into list "lf".
                createHashMapValidValues("lf", getSimpleData("uo")); // Fixed Field Values.lf
                int StartLocation = Ulib.atoi(getEntryData(rootList, "wf"));
                int EndLocation = Ulib.atoi(getEntryData(rootList, "wg"));
                StringBuffer headerDescription= new StringBuffer("$<valid_positions:c1>");

                if (StartLocation == EndLocation) {
                    headerDescription.append(StartLocation);
                 } else {
                    headerDescription.append(StartLocation);
                    headerDescription.append("-");
                    headerDescription.append(EndLocation);
                 }

                 drawTable(headerDescription.toString(), "lf", getListSize("lf"), null);
                                    
            } else if (entryDataWQ.startsWith("LAYOUT")) {
                addLabelField(createLabelField("$<description:u1>"));
                    
                if (editable) {
                    optionDataField = createWriteField(30, 200);
                    // This layout binds its description to "ui" instead of "ud", and its rows come
                    // from "uj" into list "ll".
                    setDatacodeWriteField(optionDataField, "ui");
                    setExcludeCharsWriteField(optionDataField, EXCLUDE_CHARS);
                    addWriteField(optionDataField);
                } else {
                    roptionDataField = createReadField(50);
                    setDatacodeReadField(roptionDataField, "ui");
                    addReadField(roptionDataField);
                }
                
                newline();
                createHashMapValidValues("ll", getSimpleData("uj")); // MARC Layout Form.ll
                int StartLocation = Ulib.atoi(getEntryData(rootList, "wf"));
                int EndLocation = Ulib.atoi(getEntryData(rootList, "wg"));
                StringBuffer headerDescription= new StringBuffer("$<valid_positions:c1>");

                if (StartLocation == EndLocation) {
                    headerDescription.append(StartLocation);
                } else {
                    headerDescription.append(StartLocation);
                    headerDescription.append("-");
                    headerDescription.append(EndLocation);
                }

                drawTable(headerDescription.toString(), "ll", getListSize("ll"), null);

            } else if (entryDataWQ.startsWith("ENTRY")) {
                // ENTRY binds the description to "ve" and may add two indicator tables and a
                // subfield table below it.
                addLabelField(createLabelField("$<description:u1>"));
                
                if (editable) {
                    optionDataField = createWriteField(30, 200);
                    setDatacodeWriteField(optionDataField, "ve");
                    setExcludeCharsWriteField(optionDataField, EXCLUDE_CHARS);
                    addWriteField(optionDataField);
                } else {
                    roptionDataField = createReadField(50);
                    setDatacodeReadField(roptionDataField, "ve");
                    addReadField(roptionDataField);
                }
                newline();
                
                // For tags 001, 003 and 005 only the description is drawn. Every other tag gets
                // both indicator sections and the subfield table.
                if (! Clib.strEqual(getSimpleData("u4"),"001") && !Clib.strEqual(getSimpleData("u4"),"003") && !Clib.strEqual(getSimpleData("u4"),"005")) {
                    addLabelField(createLabelField("$<indicator_1:u1>"));
                
                    if (editable) {
                        optionDataField = createWriteField(30, 200);
                        setDatacodeWriteField(optionDataField, "va");
                        setExcludeCharsWriteField(optionDataField, EXCLUDE_CHARS);
                        addWriteField(optionDataField);
                    } else {
                        roptionDataField = createReadField(50);
                        setDatacodeReadField(roptionDataField, "va");
                        addReadField(roptionDataField);
                    }
                    
                    newline();
                    createHashMapValidValues("l1", getSimpleData("vc")); // Indicator Value Explanation..l1
                    // The valid indicator values parsed from "uG" let drawTable mark rows that are
                    // not allowed when the screen is read-only. HelpTextTable parses the same data
                    // again for its editing checks.
                    drawTable("$<legal_indicator_1:c>", "l1", getListSize("l1"), SirsiMarcRecordPolicy.parseIndicatorValues(getSimpleData("uG")));
        
                    addLabelField(createLabelField("$<indicator_2:u1>"));
                
                    if (editable) {
                        optionDataField = createWriteField(30, 200);
                        setDatacodeWriteField(optionDataField, "vb");
                            setExcludeCharsWriteField(optionDataField, EXCLUDE_CHARS);
                            addWriteField(optionDataField);
                    } else {
                        roptionDataField = createReadField(50);
                        setDatacodeReadField(roptionDataField, "vb");
                        addReadField(roptionDataField);
                    }
                    
                    newline();
                    createHashMapValidValues("l2", getSimpleData("vd")); // Indicator Value Explanation2.l2
                    drawTable("$<legal_indicator_2:c>", "l2", getListSize("l2"), SirsiMarcRecordPolicy.parseIndicatorValues(getSimpleData("uH")));
        
                    createHashMapValidValues("ls", getSimpleData("vf")); // Subfield Explanations.ls
                    // The subfield table uses the codes parsed from "uF" as its valid list, which
                    // plays the same role as the indicator values above.
                    drawTable("$<P1092:u>", "ls", getListSize("ls"), SirsiMarcRecordPolicy.parseSubFieldCodes(getSimpleData("uF")));
                }
               
            }
            
        } else {
            // When the root is not a leaf, the whole tree is placed as one component and no detail
            // fields are drawn.
            addComponent(createComponent(tree));
        }

        
    }
    
    /**
     * Removes the old tree's children and builds a fresh tree. Nothing is redrawn here; the new
     * root is used on the next drawScreen.
     */
    public void setRootNode(ListTreeNode rootNode) {
        if (tree != null) {
            tree.removeAll();
        }
        createTree(rootNode);
    }
    
    /**
     * Only stores the flag. Fields and tables already drawn keep their mode until the screen is
     * drawn again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    
    public boolean isEditable() {
        return(editable);
    }
    
    /**
     * Fills a new list with value/description rows parsed from a "^"-separated
     * string of "description;value" pairs.
     */
    private void createHashMapValidValues(String listCode, String rawString) {
    
        // Rows are appended in string order. For example, "Unknown;u^Other;x" gives rows (wa "u",
        // wb "Unknown") and (wa "x", wb "Other"), because the description comes before the value
        // in each pair.
        String fieldDescription = null;
        String fieldValue = null;
        
        DataList row = null;
        
        // The list is created before any row is added, since createListEntry appends to the list
        // named by listCode.
        createList(listCode);        
        
        ScanToken st1 = new ScanToken(rawString, "^");
        while(st1.more()) {
            ScanToken st2 =  new ScanToken(st1.getString(), ";");
            fieldDescription = st2.getString();
            fieldValue = st2.getString();
            row = createListEntry(listCode, LAST);
            setEntryData(row, "wa", fieldValue);
            setEntryData(row, "wb", fieldDescription);
        }
        
        // Clears the edited flag once the list is filled, so loading the rows is not itself
        // counted as a change to the list.
        clearListEditedFlag(listCode);
    }
    
    
    /**
     * drawTable method is to generate a clickable table in the current row.
     * @param title
     * @param listCode
     * @param rows
     * @param tempValidValues values still valid; other rows are marked obsolete when read-only
     */
    private void drawTable(String title,  String listCode, int rows, ArrayList tempValidValues) {
        // An empty list draws nothing at all, not even the group box or its title.
        if (getListSize(listCode) > 0) {
            // Rows are marked only in read-only mode and only when a valid list is given. A row
            // passes if its value, or its value plus "*", is in the list. With valid values
            // ["0","1*"], rows "0" and "1" pass and row "2" gets the suffix added to its
            // description. drawScreen rebuilds each list just before calling this method, so the
            // suffix is not added twice.
            if (!editable && (tempValidValues!=null)) {
                for  (int i = 0; i<getListSize(listCode); i++) {
                    DataList row = getListEntry(listCode, i);
                    if (tempValidValues.contains(getEntryData(row, "wa")) || tempValidValues.contains(getEntryData(row, "wa")+"*")) {
                        // Valid;
                    } else {
                        setEntryData(row, "wb", getEntryData(row, "wb") + " [$<hsqldb_obsolete:u>]");
                    }
                }
            }
            GroupBoxUnit helpTextGroupBox = createGroupBox(title, 0);
            setGridSizeGroupBox(helpTextGroupBox, 2, 1);
            addGroupBox(helpTextGroupBox);
            newline();

            TableUnit helpTextTableUnit;

            // The editable path builds HelpTextTableUnit directly so that its cells use
            // HelpTextTable. Only "l1", "l2" and "ls" get sort settings from the state; the other
            // lists are built with null sort properties.
            if (editable) {
                    ListData tempList = getList(listCode);
                    if (! Clib.strEqual(listCode, "l1") && ! Clib.strEqual(listCode, "l2") && ! Clib.strEqual(listCode, "ls")) {                
                         helpTextTableUnit = new HelpTextTableUnit(tempList, null, null, rows);
                         helpTextTableUnit.setGroupBox(helpTextGroupBox);
                         helpTextTableUnit.setGridPosition(helpTextGroupBox.getNextPositionX(), helpTextGroupBox.getNextPositionY()); 
                    } else {
                         initializeSortTableProperties(listCode);
                         helpTextTableUnit = new HelpTextTableUnit(tempList, ((StateObject)state).getTableSortBy(listCode), ((StateObject)state).getTableSortOrder(listCode), rows);
                         helpTextTableUnit.setGroupBox(helpTextGroupBox);
                         helpTextTableUnit.setGridPosition(helpTextGroupBox.getNextPositionX(), helpTextGroupBox.getNextPositionY());              
                    }
               } else {
                    // Read-only tables use the standard table unit inside the group box, so the
                    // per-cell editing rules of HelpTextTable are not used there.
                    helpTextTableUnit = createTableInGroupBox(helpTextGroupBox, listCode, rows);
               }
            
               setGridSizeTable(helpTextTableUnit, 2, 1);
               retainFocusTable(helpTextTableUnit, true);

               // The value column is always read-only. Column index 1, the description, is the
               // column that HelpTextTable and the renderer check.
               helpTextTableUnit.addColumn("$<value:u>", "wa", 0, false);
               if (editable) {
                   helpTextTableUnit.addColumn("$<description:u>", "wb", 0, true);               
               } else {
                   helpTextTableUnit.addColumn("$<description:u>", "wb", 0, false);
               }
            addTable(helpTextTableUnit);
            // Column widths are set after the table has been added to the screen.
            helpTextTableUnit.setColumnWidth(0, 10);
            helpTextTableUnit.setColumnWidth(1, 40);
        }
    }
    
    /**
     * a method to replace all pipe symbols into < signs.
     */
    public static String ReplacePipeSymbolsUiToDb(String field) {
        // Turns each "|" into "<", for example "a|b" becomes "a<b". A null field is returned as
        // null.
        return(field == null ? null: field.replace(UI_PIPE_SYMBOL_CHAR, DB_PIPE_SYMBOL_CHAR));
    }
    
    /**
     * a method to replace all database < symbols into pipe symbols.
     */
    public static String ReplacePipeSymbolsDbToUi(String field) {
        // Turns each "<" back into "|". Text that held a "<" before conversion also comes back
        // with "|" in its place.
        return(field == null ? null: field.replace(DB_PIPE_SYMBOL_CHAR, UI_PIPE_SYMBOL_CHAR));
    }
    
    
    
    /**
     * invoked when the mouse button has been released on a component.
     */
    public void mouseReleased(MouseEvent e) {
    }
    
    /**
     * invoked when a mouse button has been pressed on a component.
     */
    public void mousePressed(MouseEvent e) {
    }
    
    /**
     * invoked when the mouse exits a component.
     */
    public void mouseExited(MouseEvent e) {
    }
    
    /**
     * invoked when the mouse enters a component.
     */
    public void mouseEntered(MouseEvent e) {
    }
    
    /**
     * invoked when the mouse button has been clicked (pressed and released) on a component.
     */
    public void mouseClicked(MouseEvent e) {
        // The source can be cast to JTree because this listener is only added to the tree in
        // createTree.
        JTree tree = (JTree)e.getSource();
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        
        // Acts on the last selected node, while the path sent with the action is taken from the
        // click position.
        if (tree.getLastSelectedPathComponent() instanceof ListTreeNode) {
            ListTreeNode node = (ListTreeNode)tree.getLastSelectedPathComponent();
            System.out.println(node.getClass().getName());
            ((BrowseState)getCurrentState()).setCurrentNode(node);
            
            // One click sends action 101. More clicks send 102 when the clicked path is collapsed
            // and 105 otherwise.
            if (e.getClickCount()==1) {
                ((BrowseState)getCurrentState()).gotAction(new WizardActionEvent(path, new TreeNodeAction(101,-1,-1)));
            } else if (tree.isCollapsed(path)) {
                ((BrowseState)getCurrentState()).gotAction(new WizardActionEvent(path, new TreeNodeAction(102,-1,-1)));
            } else {
                ((BrowseState)getCurrentState()).gotAction(new WizardActionEvent(path, new TreeNodeAction(105,-1,-1)));
            }
            
        }
    }
    
    /**
     * Overrides getTableObject so that each table this unit draws is a HelpTextTable with its
     * per-cell editing rules.
     */
    class HelpTextTableUnit extends TableUnit {
        
        public HelpTextTableUnit(ListData list, Properties sortBy, Properties sortOrder, int totalCount) {    
            super(list, sortBy, sortOrder, totalCount);
        }
        
        /** Get a table object. Called to create the table when table drawn. */
        protected Table getTableObject(ListTableModel tableModel, int totalCount, int returnCount) {
    
            return new HelpTextTable(tableModel, totalCount, returnCount);
        }
    }
    
    class HelpTextTable extends Table {
    
        /**
         * Stays null for lists other than "l1", "l2" and "ls", which means no per-row restriction.
         */
        private ArrayList validList = null;
    
        /**
         * The valid list is chosen by list code and read from the enclosing screen's data once,
         * when the table is built.
         */
        public HelpTextTable(ListTableModel model, int totalCount, int returnCount) {
    
            super(model, totalCount, returnCount);
            ListData list = ((ListTableModel)getModel()).getList();
    
            if (Clib.strEqual(list.getCode(), "l1"))  {
                validList = SirsiMarcRecordPolicy.parseIndicatorValues(MarcEditorHelpTextScreen.this.getSimpleData("uG"));
             }

            if (Clib.strEqual(list.getCode(), "l2"))  {
                validList = SirsiMarcRecordPolicy.parseIndicatorValues(MarcEditorHelpTextScreen.this.getSimpleData("uH"));
            }  

            if (Clib.strEqual(list.getCode(), "ls"))  {
                validList = SirsiMarcRecordPolicy.parseSubFieldCodes(MarcEditorHelpTextScreen.this.getSimpleData("uF"));
            }
        }
    
        /**
         * Both setup hooks do nothing here; editors and renderers come from getCellEditor and
         * getCellRenderer instead.
         */
        public void setColumnEditor() {
        }
    
        public void setColumnRenderer() {
        }
    
        /** Get TableCellEditor of a given cell. */
        public TableCellEditor getCellEditor(int row, int col) {
            // For the description column, the value is read from column 0 of the same row. A
            // missing cell or a null valid list counts as valid. A valid row gets a text field
            // limited to 1000 characters with EXCLUDE_CHARS blocked. A row not in the list falls
            // back to the superclass editor.
            boolean valid = true;
            TableCellEditor editor = null;
    
            if (col==1) {
                SirsiTableCell tableCell = ((ListTableModel)getModel()).findCell(row, col-1);
    
                if (tableCell!=null && tableCell.getDatacode()!= null && validList!=null) {
                    valid = validList.contains(tableCell.getDatacode().getData());
                    if (!valid) // Check for "*".
                        valid = validList.contains(tableCell.getDatacode().getData()+"*");
                }
                if (valid) {
                    JTextField comp = new JTextField();
                    // Set document filter to exclude sensitive characters.
                    comp.setDocument(new ExcludeDocument(1000, EXCLUDE_CHARS));
                    editor = new DefaultCellEditor(comp);
                }
                else
                    editor = super.getCellEditor(row, col);
            }
            else
                editor = super.getCellEditor(row, col);
    
            return editor;
        }
    
        /** Get TableCellRenderer of a given cell. */
        public TableCellRenderer getCellRenderer(int row, int col) {
             // A new renderer is returned for every cell, so the borders it sets do not carry over
             // between cells.
             return new HelpTextTableCellRenderer();
        }
    
        /** Is the cell editable. */
        public boolean isCellEditable(int row, int col) {
            // This is the same membership test as getCellEditor. When there is no cell or no valid
            // list, however, the superclass decides here. For example, in "l1" with valid
            // ["0","1"], a row with value "3" cannot be edited.
            boolean editable = true;
    
            if (col==1) {
                SirsiTableCell tableCell = ((ListTableModel)getModel()).findCell(row, col-1);
    
                if (tableCell!=null && tableCell.getDatacode()!= null && validList!=null) {
                    editable = validList.contains(tableCell.getDatacode().getData());
                    if (!editable) // Check for "*".
                        editable = validList.contains(tableCell.getDatacode().getData()+"*");
                }
                else {
                    editable = super.isCellEditable(row, col);
                }
            }
            else {
                editable = super.isCellEditable(row, col);
            }
        
            return editable;
        }
        
    }
    
     /**
      * Gives editable description cells a lowered border, so users can see which rows accept
      * input.
      */
     class HelpTextTableCellRenderer extends TextTableCellRenderer {
   
         public Component getTableCellRendererComponent(JTable table, Object value, 
             boolean isSelected, boolean hasFocus, int row, int column) {
             Border border;
             // The superclass is called first so that the border set afterwards replaces any
             // border it applied.
             Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
   
             if (column==1) { // Description column: lowered border when editable.
                 if (table.isCellEditable(row, column))
                     setBorder(new BevelBorder(BevelBorder.LOWERED));
                 else if (!isSelected) {   
                     // Unselected cells that cannot be edited get a border in the row's background
                     // colour: odd rows use Table.evenRowBackground, and even rows use the table
                     // background.
                     if ((row % 2) == 1) {
                         border = new LineBorder(Table.evenRowBackground);
                     }
                     else {
                         border = new LineBorder(table.getBackground());
                     }
   
                     setBorder(border);
                 }
                 else {
                     // Selected cells that cannot be edited always get a border in the table
                     // background colour, whatever the row.
                     border = new LineBorder(table.getBackground());
                     setBorder(border);
                 }
             }
   
             return comp;
         }
     }
}
