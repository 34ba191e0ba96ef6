package Screens.workflows.Vendorswfs;

import com.sirsi.platform.subroutine.Clib;

/**
 * Vendor tab of amount totals; the three arrays of each set are parallel and must keep the same
 * length and order.
 */
public class AmountsTab extends VendorTab
{
	public static final	String			ReviewAllDataCodes[] = 
											{	"VA",	// total
												"VZ",	// fiscal cycles
												"Vy",	// cash balance
												"VB",	// period spent
												"Vv",	// fiscal cycle spent
												"VD",	// total paid
										};
												 
	public static final String 			ReviewAllLabels[] = 
											{  	"$<P1240:c>", 	// total
												"$<P1245:c>", 	// fiscal cycles
												"$<D400:c>", 	// cash balance
												"$<A52:c>", 	// period spent
												"$<A83:c>",		// fiscal cycle spent
												"$<paid:c>", 	// total paid
										};
									 
	public static final int				ReviewAllTypes[] = 
											{	8,				// total
												8,				// fiscal cycles
												4,				// cash balance
												4,				// period spent
												4,				// fiscal cycle spent
												4				// total paid
										};
	
	public static final	String			DisplayAllCyclesDataCodes[] = 
											{	"AH",			// fiscal year
												"Vy",			// cash balance
												"Vv",			// fiscal cycle spent
												"VB",			// period spent
												"VD"			// total paid
										};
																		 
	public static final String 			DisplayAllCyclesLabels[] = 
											{  	"$<fiscyc:c>",	// fiscal year
												"$<D400:c>",	// cash balance
												"$<A83:c>",		// fiscal cycle spent
												"$<A52:c>",		// period spent
												"$<paid:c>" 	// total paid
										};
	
	public static final int				DisplayAllCyclesTypes[] = 
											{ 	2,				// fiscal year
									 			4,				// cash balance
									 			4,				// fiscal cycle spent
									 			4,				// period spent
									 			4,				// total paid
									 	};
	public AmountsTab()
	{
		super(false);
	}
	
	protected void drawScreen()
	{
		/* Get the current state */
		currentState = state.getClass().getName();
			
		if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState"))
		{
			// The first non-empty list wins: selected vendors, then a single cycle, then LK.
			if (!isListEmpty("SelectedVendorList"))
			{
				// Row 0 is the fixed first row, so its VA cell is overwritten with the total label
				// before drawing.
				setEntryData(getListEntry("SelectedVendorList", 0), "VA", "$<total:u>");	// set total
				displayFixedFirstRowTable("SelectedVendorList", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, true);
			}
			else if (!isListEmpty("SingleCycleList"))
			{
				displayReadOnlyTable(null, null, "SingleCycleList", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, false);
			}
			else
			{
				// Only LK is guarded here; the table is drawn even when LK is empty.
				if (!isListEmpty("LK"))
					setEntryData(getListEntry("LK", 0), "VA", "$<total:u>");	// set total
				displayFixedFirstRowTable("LK", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, true);
			}
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState") )
		{
			// When neither list has entries, nothing is drawn for this state.
			if (!isListEmpty("AmountsList"))
			{
				setEntryData(getListEntry("AmountsList", 0), "VA", "$<total:u>");	// set total
				displayFixedFirstRowTable("AmountsList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
			}
			else if (!isListEmpty("SingleCycleList"))
				displayReadOnlyTable(null, null, "SingleCycleList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
		}
	}
}
