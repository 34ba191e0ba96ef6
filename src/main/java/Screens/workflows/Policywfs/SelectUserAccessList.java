package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

/**
 * Select User Access List Screen for Select Access Button
 * 
 */
public class SelectUserAccessList extends ListPolicy
{    
	/**
	 * Construct an instance of SelectUserAccessList.
	 */
	public SelectUserAccessList ()
	{   super(true);
	}

    @Override
    protected void drawScreen ()
    {   
        addCenterBlock(new SelectUserAccessListBlock(sortTable));
    }
    
    /**
     * Searchable display class for users Access List.
     */
    class SelectUserAccessListBlock extends DisplayPolicyListBlock
    {
        /**
         * @param sort true to allow list sorts; false otherwise
         */
        SelectUserAccessListBlock (boolean sort)
        {   super(sort);
        }

        /**
         * Add datacode for table columns.
         */
        @Override
        protected void addTableColumns (TableUnit table)
        {
            // Only the select column (wa) is editable. The name (uc) and description (ud) columns
            // are read-only.
            table.addColumn("$<select:u>", "wa", 1, true);
            table.addColumn("$<name:u>", "uc", 0, false);
            table.addColumn("$<description:u>", "ud", 0, false);
        }
        
        /**
         * Set each column size.
         */
        @Override
        protected void setTableColumnWidth (TableUnit table)
        {
            // Widths are set by column index and must follow the column order set in
            // addTableColumns.
            table.setColumnWidth(0, 5);
            table.setColumnWidth(1, 10);
            table.setColumnWidth(2, 30);
        }
    }
}
