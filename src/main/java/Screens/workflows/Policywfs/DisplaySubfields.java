/*
 * A gadget screen for choosing subfields. The user picks an operator of ALL, INCLUDE or EXCLUDE,
 * stored in "q0", and ticks one check box per "Lp" entry, stored in that entry's "wa". The check
 * boxes are disabled while the operator is ALL. getGadgetReturnData packs the choice into a
 * string: empty for ALL, otherwise the "ue" codes of the ticked entries, with a leading "-" for
 * EXCLUDE.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplaySubfields extends BasicGadgetScreen
{
	/**
	 * Stays null until drawSubfields creates a DisableSelected and shares it among every check
	 * box.
	 */
	protected DisableComparator comparator=null;


	protected void drawScreen()
	{
		drawOperator();
		drawSubfields();
	}


	protected void drawOperator()
	{
		RadioButtonUnit temp;

		temp = createRadioButton( "$<all:u>;ALL|$<include:u>;INCLUDE|$<exclude:u>;EXCLUDE", "ALL",
									true);
		setDatacodeRadioButton( temp, "q0" );
		setTransparentRadioButton( temp );
		setAnchorRadioButton( temp, 10 );
		addRadioButton( temp );

		newline();
	}


	protected void drawSubfields()
	{
		CheckBoxUnit temp;
		DataList entry;
		GroupBoxUnit grp;
		int i;

		comparator = new DisableSelected();
		grp = createGroupBox( null, 0);
		setExpandableGroupBox( grp );
		addGroupBox( grp );

		for (i=0; i<getListSize("Lp"); i++)
		{
			entry = getListEntry("Lp", i);

		  		temp = createCheckBoxInGroupBox(grp, "N");
				setLabelCheckBox(temp, getEntryData( entry,"ue"));
				// Each box writes its state into its own entry's "wa", which getGadgetReturnData
				// later tests for "Y".
				setEntryCodeCheckBox( temp, entry,"wa" );
		  		setDisableIfCheckBox( temp, comparator );
				addCheckBox( temp );

			// The test i%10 == 9 is true after the 10th, 20th and later boxes; for example, with
			// 23 entries the rows hold 10, 10 and 3 boxes.
			if (i%10 == 9)// ten check boxes per row
			{
				newlineToGroupBox( grp );
			}
		}
	}


	public Object getGadgetReturnData()
	{
		StringBuffer list;
		DataList entry;
		int i=0;

		list = new StringBuffer();

		// Ticks are ignored under ALL. Example: operator EXCLUDE with entries a (Y), b (N) and c
		// (Y) returns "-ac", while INCLUDE returns "ac".
		if (!Clib.strEqual( getSimpleData( "q0" ), "ALL" ) )
		{
	  		if (Clib.strEqual( getSimpleData( "q0" ), "EXCLUDE" ))
			{
				list.append("-");
			}

			for (i=0; i<getListSize("Lp");i++)
			{
				entry = getListEntry("Lp", i);
		  		if(Clib.strEqual( getEntryData( entry,"wa"), "Y" ))
					list.append( getEntryData( entry, "ue" ) );
			}
  		}

		return list.toString();
	}


	private class DisableSelected implements DisableComparator
	{
		public boolean disable()
		{
			return (Clib.strEqual( getSimpleData( "q0" ), "ALL"));
		}
	}
}
