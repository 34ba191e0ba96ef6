package Screens.workflows.Vendorswfs;

import com.sirsi.platform.subroutine.Clib;

/**
 * Vendor tab of averages; each code, label and type array must stay aligned index by index.
 */
public class AveragesTab extends VendorTab 
{
	public static final	String			ReviewAllDataCodes[] = 
											{	"VA",	// total
												"VZ",	// fiscal cycles
												"Aj",	// avg order price
												"Ak",	// avg discount
												"AT",	// avg paid price
												"Vd",		// over encumbred
										};
												 
	public static final String 			ReviewAllLabels[] = 
											{  	"$<P1240:c>", 	// total
												"$<P1245:c>", 	// fiscal cycles
												"$<average_order_price:c>", 	// avg order price
												"$<average_discount:c>", 		// avg discount
												"$<average_paid_price:c>",		// avg paid price
												"$<P80:c>",							// over encumbred
										};
									 
	public static final int				ReviewAllTypes[] = 
											{	8,				// total
												8,				// fiscal cycles
												4,				// avg order price
												2,				// avg discount
												4,				// avg paid price
												2			// over encumbred
										};
	
	public static final	String			DisplayAllCyclesDataCodes[] = 
											{	"AH",			// fiscal year
												"Aj",			// avg order price
												"Ak",			// avg discount
												"AT",			// avg price
												"Vd"				// over encumbred
									};
											
	public static final String 			DisplayAllCyclesLabels[] = 
											{  	"$<fiscyc:c>",	// fiscal year
										 		"$<average_order_price:c>",
										 		"$<average_discount:c>",
										 		"$<average_paid_price:c>",
										 		"$<P80:c>",
										 };
											
	public static final int 			DisplayAllCyclesTypes[] = 
											{ 	2,				// fiscal yr   
									 			4,				// avg order price
									 			2,				// avg discount   
									 			4,				// avg paid price
									 			2,			// over encumbred
									 };
	
	public AveragesTab()
	{
		super(false);
	}
	
	
	protected void drawScreen()
	{
		/* Get the current state */
		currentState = state.getClass().getName();
		
		
		if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState"))
		{
			if (!isListEmpty("SelectedVendorList"))
			{
				// Row 0 of the list is relabelled as the averages row before the fixed-first-row
				// table is drawn.
				setEntryData(getListEntry("SelectedVendorList", 0), "VA", "$<averages:u>");	// set total
				displayFixedFirstRowTable("SelectedVendorList", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, true);
			}
			else if (!isListEmpty("SingleCycleList"))
			{
				displayReadOnlyTable(null, null, "SingleCycleList", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, false);
			}
			else
			{
				if (!isListEmpty("LK"))
					setEntryData(getListEntry("LK", 0), "VA", "$<averages:u>");	// set total
				displayFixedFirstRowTable("LK", ReviewAllDataCodes, ReviewAllLabels, ReviewAllTypes, true);
			}
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState") )
		{
			// Unlike the amounts tab, row 0 of the averages list is drawn without relabelling.
			if (!isListEmpty("AveragesList"))
				displayFixedFirstRowTable("AveragesList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
			else if (!isListEmpty("SingleCycleList"))
				displayReadOnlyTable(null, null, "SingleCycleList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false);
		}
	}
}
