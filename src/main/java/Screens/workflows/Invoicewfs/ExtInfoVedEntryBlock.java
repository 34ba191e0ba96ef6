package Screens.workflows.Invoicewfs;

import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;

/**
 * This class is used to support a Ved Entry Block extension.
 */
public class ExtInfoVedEntryBlock extends VedEntryBlock {

    /**
     * Backing list held by this block; every list query below goes to it and ignores the requested
     * list name.
     */
    private ListData list = null;

    /**
     * Constructor
     * 
     * @param s
     *          stack for this Unit
     * @param list
     * @param infoHandler
     *          Object that will handle info requests.
     * @param className
     *          String name of class that will handle ved button pushes.
     */
    public ExtInfoVedEntryBlock(Object s, ListData list, Object infoHandler, String className) {
        // Null is passed to the parent in place of the list; this subclass keeps the list itself
        // and serves it through the overrides below.
        super(s, null, infoHandler, className, false);

        this.list = list;
    }

    /**
     * Override this method to disable adding an entry
     * 
     * @return -1, no entry is added.
     */
    public int addFirstVedEntry() {
        // Always -1, so the block never adds a first entry by itself.
        return -1;

    }
    
    /**
     * Returns a DataList from the full list
     */
    @Override
    public DataList getListEntry(String listName, int entryID) {
         DataList entry = null;

         if (list != null) {
            // LAST picks the final element. On an empty list, size()-1 is -1, and get(-1) is
            // expected to throw.
            if (entryID == LAST) {
               entry = (DataList)list.get(list.size() - 1);
            }
            else if (entryID > -1 && entryID < list.size()) {
               entry = (DataList)list.get(entryID);
            }
         }
         return entry;
      }

    /**
     * Gets the size of the list
     * 
     * @param listName The list being queried
     * @return The size of the list.
     */
    @Override
    public int getListSize(String listName) {
        int size = 0;

        if (list != null) {
            size = list.size();
        }
        else {
            size = 0;
        }
        return size;
    }

    /**
     * Add an entry to an existing list.
     * 
     * 
     * @param listName
     * @param entryID (if larger than the real last entry, add as last)
     * @return The newly created entry or null.
     */
    @Override
    protected DataList createListEntry(String listName, int entryID) {
        DataList entry = null;

        // With no list, nothing is created and null is returned.
        if (list != null) {
            entry = new DataList(null);
            // An index past the end is treated as append. An index equal to size appends as well,
            // through the normal insert; for example, with size 3, both 3 and 7 add at position 3.
            if (entryID > list.size()) {
               entryID = LAST;
            }
            if (entryID == LAST) {
               list.add(list.size(), entry);
            }
            else {
               // A negative index other than LAST is passed through to the list insert unchanged.
               list.add(entryID, entry);
            }

        }
        return entry;
    }

    /**
     * Handles the list initialization that takes place as part of the state
     * initialization.
     * 
     * 
     * @return the initialized list data.
     */
    protected ListData initializeList() {
        // Hands back the list given to the constructor instead of building a new one; it may be
        // null.
        return list;
    }
}
