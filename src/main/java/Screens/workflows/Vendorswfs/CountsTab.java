package Screens.workflows.Vendorswfs;

import com.sirsi.platform.subroutine.Clib;

/**
 * Vendor tab of order and quantity counts; the two table layouts order their columns differently,
 * so each set's three arrays must be edited together.
 */
public class CountsTab extends VendorTab 
{
	
	/**
	 * VQ, labelled A33, sits between claimed and cancelled in the review layout.
	 */
	public static final String			ReviewAllDataCodes[] = 
											{	"VA",	// total
												"VZ",	// fiscal cycles
												"VO",	// orders
												"VE",	// qty ordered
												"VF",	// qty not received
												"VC",	// qty paid
												"VR",	// qty claimed
												"VQ",
												"VP",	// qty cancelled
										};
												 
	public static final String 			ReviewAllLabels[] = 
											{  	"$<P1240:c>", 			// total
												"$<P1245:c>", 			// fiscal cycles
												"$<orders:c>", 			// orders
												"$<quantity_ordered:c>",		// qty ordered
												"$<quantity_not_recd:c>",			// qty not received
												"$<quantity_paid:c>",			// qty paid
												"$<quantity_clmed:c>",				// qty claimed
												"$<A33:c>",
												"$<quantity_canceled:c>",					// qty cancelled
										};
									 
	public static final int				ReviewAllTypes[] = 
											{	8,				// total
												8,				// fiscal cycles
												2,				// orders
												2,				// qty ordered
												2,				// qty not received										
												2,				// qty paid
												2,				// qty claimed
												2,
												2				// qty cancelled
										};
	
	/**
	 * Here paid comes before not received, the reverse of the review layout.
	 */
	public static final String			DisplayAllCyclesDataCodes[] = 
											{	"AH",	// fiscal year
												"VO",	// orders
												"VE",	// qty ordered
												"VC",	// qty paid
												"VF",	// qty not received
												"VQ",
												"VR",	// qty claimed
												"VP",	// qty cancelled
										};
												 
	public static final String 			DisplayAllCyclesLabels[] = 
											{  	"$<fiscyc:c>",			// fiscal year
												"$<orders:c>", 			// orders
												"$<quantity_ordered:c>",		// qty ordered
												"$<quantity_paid:c>",			// qty paid
												"$<quantity_not_recd:c>",			// qty not received
												"$<A33:c>",
												"$<quantity_clmed:c>",				// qty claimed
												"$<quantity_canceled:c>",					// qty cancelled
									 		};
									 
	public static final int				DisplayAllCyclesTypes[] = 
											{ 	2,				// fiscal year
									 			2,				// orders
									 			2,				// qty ordered
									 			2,				// qty paid
									 			2,				// qty not received
									 			2,
									 			2,				// qty claimed
									 			2,				// qty cancelled
									 	};
	
	public CountsTab()
	{
		super(false);
	}
	 
	protected void drawScreen()
	{
		/* Get the current state */
		currentState = state.getClass().getName();
		
		if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") )
		{
			if (!isListEmpty("SelectedVendorList"))
			{
				// The total label is written into row 0 of SelectedVendorList,
				// which is the list drawn next.
				setEntryData(getListEntry("SelectedVendorList", 0), "VA", "$<total:u>");	// set total
				displayFixedFirstRowTable("SelectedVendorList", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, true);
			}
			else if (!isListEmpty("SingleCycleList"))
				displayReadOnlyTable(null, null, "SingleCycleList", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, false);
			else
			{
				// LK row 0 is relabelled only if it exists; the table is drawn either way.
				if (!isListEmpty("LK"))
					setEntryData(getListEntry("LK", 0), "VA", "$<total:u>");	// set total
				displayFixedFirstRowTable("LK", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, true);
			}
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState") )
		{
			if (!isListEmpty("CountsList"))
				displayFixedFirstRowTable("CountsList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
			else if (!isListEmpty("SingleCycleList"))
				displayReadOnlyTable(null, null, "SingleCycleList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
		}
	}

}
