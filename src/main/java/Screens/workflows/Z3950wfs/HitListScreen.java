/*
 * Lays out one titled box per search target inside a results box, taking the target count from
 * simple data ab. defineStructures must run first to size the per-target arrays.
 * setListModelListenerColumns then fills slot idx with a list, model, listener and column count.
 * drawScreen builds a HitListTable only for slots where the list, model and listener are all set.
 * release frees the tables and drops the arrays.
 */
package Screens.workflows.Z3950wfs;

import Wizards.workflows.Z3950wfs.SearchState;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class HitListScreen extends BasicScreen
{
    private HitListTable	hitlisttable[];
	private ComponentUnit	component;
	private ListData		list[] = null;
	private HitListTableModel	model[] = null;

/**
 * The array is static, so all instances share one listener array, and the latest defineStructures
 * or release call replaces it for every instance.
 */
private static SearchState.TableActionListener tal[] = null;

private int				noOfColumns[];

    public HitListScreen()
    {
		super();
    }
    
    public HitListScreen(boolean inherit, boolean anchorOnLastCycle)
    {
		super(inherit, anchorOnLastCycle);
    }
    

    protected void drawScreen()
	{

	// The target count is parsed from ab; this array and those made in defineStructures are sized
	// from it, so ab must keep the same value in between.
	int size = Ulib.atoi(getSimpleData("ab"));
	int i = 0;

		hitlisttable = new HitListTable[size];
		GroupBoxUnit[] tmp = new GroupBoxUnit[size];

		GroupBoxUnit master = createGroupBox("$<search_results:c>", 0);
        setExpandableGroupBox(master);
        master.setWeight(1.00, 1.00);
        addGroupBox(master);

		String rc = "";

		for (i=0; i < Ulib.atoi(getSimpleData("ab")); i++) {
			rc = getSimpleData("rc" + i);
			// A count of exactly "1" takes the singular resource text; any other value, including
			// 0, takes the plural text, giving for example the Ma0 value, the found text, 3 and
			// the plural text.
			if ( Clib.strEqual(rc,"1") ) {
				tmp[i] = createGroupBoxInGroupBox(master, (getSimpleData("Ma" + i) + " $<found> " + rc + " $<record>") , 0);
			} else {
				tmp[i] = createGroupBoxInGroupBox(master, (getSimpleData("Ma" + i) + " $<found> " + rc + " $<records>") , 0);
			}

			setExpandableGroupBox(tmp[i]);
			tmp[i].setWeight(1.00, 1.00);
			addGroupBox(tmp[i]);

			// A slot missing any of the three parts still gets its titled box but no table.
			if ((list[i] != null) && (model[i] != null) && (tal[i] != null)) {
				hitlisttable[i] = new HitListTable(	noOfColumns[i], list[i], tal[i], model[i]);
				component = createComponentInGroupBox(tmp[i], hitlisttable[i]);
				component.setWeight(1.0, 1.0);	
				component.setFill(java.awt.GridBagConstraints.BOTH);
				addComponent(component);
			}

			newlineToGroupBox(master);

		}

	}
	public void defineStructures()
	{
		int size = Ulib.atoi(getSimpleData("ab"));
		list = new ListData[size];
		model = new HitListTableModel[size];
		tal = new SearchState.TableActionListener[size];
		noOfColumns = new int[size];
	}

	/**
	 * Stores by index without checks, so idx must fall within the size ab had when
	 * defineStructures ran.
	 */
	public void setListModelListenerColumns(int idx, ListData onlist,
									HitListTableModel listModel,
									SearchState.TableActionListener lavnt,
									int ncolumns)
	{
				list[idx] = onlist;
				model[idx] = listModel;
				tal[idx] = lavnt;
				noOfColumns[idx] = ncolumns;
	}
		

    /**
     * Each built table releases its own listener and model link first; the arrays are then
     * dropped, but noOfColumns is kept.
     */
    public void release()
    {
	if (hitlisttable != null) {
		for (int i = 0; i < hitlisttable.length ; i++ ) {
			HitListTable ht = hitlisttable[i];
			
			if (ht != null) {
				ht.release();
			}
		}
		hitlisttable = null;
	}

			list = null;
			model = null;
			tal = null;
    }

}
