/*
 * Builds the vendor deposit account tab in three forms chosen from the current state's class name.
 * The specific-vendor state gets a read-only box for one cycle, the all-cycles state gets a table
 * of every cycle, and any other state gets an edit form. The three parallel arrays describe the
 * table's columns, and editOverencumberedFlag rewrites each row's do value before the table is
 * drawn. Each branch sets packScreenBlock before drawing; it is false only for the table. The
 * read-only and edit forms read single values by data code, using 0 or leaving parts out when a
 * code is missing.
 */
package Screens.workflows.Vendorswfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;

public  class DepositAccountTab extends VendorTab
{
	/**
	 * Entries at the same index in this array, DisplayAllCyclesLabels and DisplayAllCyclesTypes
	 * describe one column, so a column must be added or removed at the same position in all three.
	 */
	public static final String			DisplayAllCyclesDataCodes[] = 
											{	"AH",		// fiscal year
												"Va",		// allocation
												"Vf",		// free balance
												"Vx",		// free balance %
												"Ve",		// cash balance
												"Vw",		// cash balance %
												"Vg",		// overencumbered %
												"do",		// over encumbered
										};
												 
	public static final String 			DisplayAllCyclesLabels[] = 
											{  	"$<fiscyc:c>",			// fiscal year
												"$<A47:c>", 			// allocation
												"$<A59:c>",				// free balance
												"$<free_balance_prcnt:c>",			// free balance %
												"$<A30:c>",				// cash balance
												"$<cash_balance_prcnt:c>",			// cash balance %
												"$<P10:c>",					// overencumbered %
												"$<overencumbered_spent:c>",				// over encumbered
										};
									 
	public static final int				DisplayAllCyclesTypes[] = 
											{ 	2,				// fiscal year
									 			4,				// allocation
									 			4,				// free balance
									 			2,				// free balance %   
									 			4,				// cash balance
									 			3,				// cash balance %   
									 			3,				// overencumbered %
									 			1,				// over encumbered
										};
	
	public DepositAccountTab()
	{
		super(false);
	}
	
	
	protected void drawScreen()
	{
		/* Get the current state */
		currentState = state.getClass().getName();

		if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState"))
		{
			packScreenBlock = true;
			displaySpecificCycle();
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState"))
		{
			packScreenBlock = false;
			DisplayAllCycles();		
		}
		else
		{
			packScreenBlock = true;
			editDepositAccountInfo();
		}
	}
	
	
	private void DisplayAllCycles()
	{
		// DepositAccountList is preferred, SingleCycleList is used only when it is empty, and when
		// both are empty nothing is drawn.
		if (!isListEmpty("DepositAccountList"))
		{
			editOverencumberedFlag("DepositAccountList");
			displayFixedFirstRowTable("DepositAccountList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
		}
		else if (!isListEmpty("SingleCycleList"))
		{
			editOverencumberedFlag("SingleCycleList");
			displayReadOnlyTable(null, null, "SingleCycleList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
		}
	}
	
	private void editOverencumberedFlag(String strList)
	{
		if (!isListEmpty(strList))
		{
			int iLen = getListSize(strList);
	
			for (int i=0; i<iLen; i++)
			{
				DataList entry = getListEntry(strList, i);
				
				// The do value is rewritten in place: > becomes Y, N/A is kept, and any other
				// value, including an empty one, becomes N.
				if (Clib.strEqual(getEntryData(entry, "do"), ">"))
					setEntryData(entry, "do", "Y");
				else if (!Clib.strEqual(getEntryData(entry, "do"), "N/A"))
					setEntryData(entry, "do", "N");
			}
		}
	}
	
	private void editDepositAccountInfo()
	{
		GroupBoxUnit mainGroupBox = createMainGroupBox();
		GroupBoxUnit group;
		
		/* new group with tm/cyc as title */
		StringBuffer title = new StringBuffer("$<vencyc:3u>");
		// The title is the cycle label followed by AH when AH is present, and the bare label
		// otherwise.
		if(!missingRequiredSimpleData("AH"))
			title.append(getSimpleData("AH"));
		group = createGroupBoxInGroupBox(mainGroupBox, title.toString(), 0);
		group.setWeight(1, 1);
		setAnchorGroupBox(group, GridBagConstraints.NORTHWEST);
		addGroupBox(group);
		newlineToGroupBox(group);
		
		/* overencumbered flag */
		if (!Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.AddVendorCycleState")
				&& Clib.strEqual("$(571)", getSimpleData("MA")))
		{
			// The overencumbered notice appears only outside the add-cycle state and when MA
			// equals $(571), followed by an empty label field.
			addLabeledComponentToGroupBox(group, "$<vendor_over_encumbered>", GridBagConstraints.NORTHWEST, null, null, new LabelFieldUnit(""));
			newlineToGroupBox(group);
		}
		
		/* allocation */
		addLabeledComponentToGroupBox(group, "$<A47:3u>", GridBagConstraints.NORTHWEST, null, "Va", new WriteFieldUnit(14, 14));
		addSpaceToGroupBox(10, group);
		
		/* overencumbered % */
		WholeNumberField number = new WholeNumberField(0, 3);
		addLabeledComponentToGroupBox(group, "$<P10:3u>", GridBagConstraints.NORTHWEST, null, "Vg", createComponentInGroupBox(group, number));		
	}
	
	private void displaySpecificCycle()
	{
		GroupBoxUnit group;
		
		group = createVendorCycleBox();

		/* overencumbered */
		if (Clib.strEqual("$(571)", getSimpleData("MA")))
		{
			// In the read-only form the same notice depends only on MA, with no state check.
			addLabeledComponentToGroupBox(group, "$<vendor_over_encumbered>", GridBagConstraints.NORTHWEST, null, null, new LabelFieldUnit(""));
			newlineToGroupBox(group);
		}
		
		/* allocation */
		addLabeledComponentToGroupBox(group, "$<A47:3u>", GridBagConstraints.NORTHWEST, null, "Va", new ReadFieldUnit(getFieldLength("Va")));
		addSpaceToGroupBox(10, group);
		
		/* overencumbered % */
		StringBuffer percentage = new StringBuffer();	
		percentage.delete(0, percentage.length());
		// A missing Vg still yields a label, so the value reads as just %; Vg 15 gives 15%.
		if (!missingRequiredSimpleData("Vg"))
			percentage.append(getSimpleData("Vg"));
		percentage.append("%");
		addLabeledComponentToGroupBox(group, "$<P10:3u>", GridBagConstraints.NORTHWEST, null, null, new LabelFieldUnit(percentage.toString()));
		newlineToGroupBox(group);
		
		drawFreeAndCashBalances(group);
		
		newlineToGroupBox(group);
	}
	
	private void drawFreeAndCashBalances(GroupBoxUnit group)
	{	
		// Balances are drawn only when an allocation exists and is not the text $0.00, so a zero
		// allocation shows no free or cash balance lines.
		if (!missingRequiredSimpleData("Va") 
				&& !Clib.strEqual(getSimpleData("Va"), "$0.00"))
		{
			/* free balance */
			StringBuffer balance = new StringBuffer();
			balance.delete(0, balance.length());
			// Each balance label has the form amount(percent%), with 0 for a missing part; Vf
			// $200.00 with Vx missing gives $200.00(0%).
			if (missingRequiredSimpleData("Vf"))
				balance.append("0");
			else
				balance.append(getSimpleData("Vf"));
			
			balance.append("(");
			if (missingRequiredSimpleData("Vx"))
				balance.append("0");
			else
				balance.append(getSimpleData("Vx"));
			balance.append("%)");
			addLabeledComponentToGroupBox(group, "$<A59:3u>", GridBagConstraints.NORTHWEST, null, null, new LabelFieldUnit(balance.toString()));
			addSpaceToGroupBox(5, group);
			
			/* cash balance */
			balance.delete(0, balance.length());
			// The buffer was cleared just above, so the cash balance label is built fresh from Ve
			// and Vw in the same format as the free balance.
			if (missingRequiredSimpleData("Ve"))
				balance.append("0");
			else
				balance.append(getSimpleData("Ve"));
			
			balance.append("(");
			if (missingRequiredSimpleData("Vw"))
				balance.append("0");
			else
				balance.append(getSimpleData("Vw"));
			balance.append("%)");
			addLabeledComponentToGroupBox(group, "$<A30:3u>", GridBagConstraints.NORTHWEST, null, null, new LabelFieldUnit(balance.toString()));
		}	
	}
}
