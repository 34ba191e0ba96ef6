/*
 * Builds the vendor cycle tab of a wizard, choosing a layout from the class name of the current
 * state object. drawScreen stores that name in currentState and dispatches to one of four layouts:
 * per-cycle boxes, a single-cycle detail block, a read-only table of all cycles, or an edit block.
 * drawClaimCancelPeriods reads currentState again later, so drawScreen must set it first. The
 * single-cycle and edit layouts read vendor-level simple data, while the list and table read
 * entries of the LK or SingleCycleList lists. The singleCycle flag is shared state:
 * displayListOfCycles can switch it on during a draw, and drawScreen checks it right after.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This is a wizard tab providing vendor's cycle information fields.
 */
public class VendorCycleTab extends VendorTab {

  /**
   * Set by setSingleCycle and also switched on by displayListOfCycles when an LK entry lacks AH;
   * nothing in this class sets it back to false, so once on it stays on for later draws.
   */
  boolean singleCycle = false;
  /**
   * When true, drawScreen takes the display-specific-vendor branch whatever the current state is.
   */
  private boolean bCustom = false;

  
  public VendorCycleTab(boolean bCustom) {
		
	  super(true);
	  this.bCustom = bCustom;
	}
  
  /**
   * Set whether the cycle data is also shown as a single cycle.
   * @param c - true if single cycle data.
   */
  public void setSingleCycle(boolean c) {
		singleCycle = c;
	}



  /**
   * Draw panel based on current state.
   */
  protected void drawScreen() {
		
    // Holds the fully qualified class name, which is compared to the literal names below and read
    // again by drawClaimCancelPeriods during the same draw.
    currentState = state.getClass().getName();

    // With a non-empty LK list, each cycle gets its own box, and the single-cycle block follows
    // only if singleCycle is on. With an empty LK list, only the single-cycle block is drawn.
    if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState") || bCustom) {
			if (!isListEmpty("LK"))	{
        packScreenBlock = true;
        displayListOfCycles();
				// This check comes after displayListOfCycles so that a flag set there, on finding
				// an entry without AH, takes effect in this same draw.
				if (singleCycle) displaySingleCycle();
      } else {
				displaySingleCycle();
			}
      return;
    }
    else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ModifyVendorState")) {
			// The modify state shows one cycle; inside editCycleInfo its claim and cancel periods
			// become editable number fields.
			displaySingleCycle();
      return;
    }
    else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState")) {
      // This state and the delete state below share the same read-only table.
      displayAllCycles();
      return;
    }

    else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DeleteVendorState")) {
      displayAllCycles();
      return;
    }

    else {
      // Any state not named above gets only the edit block; drawClaimCancelPeriods adds editable
      // period fields for the add, add-cycle and duplicate states.
      editCycleInfo();
      return;
    }
  }


	/**
	 * Nests a cycle box inside the main box and a details box inside the cycle box, then fills the
	 * details box with the library and fiscal cycle fields and the claim/cancel periods. It
	 * returns the details box so displaySingleCycle can append more rows to it.
	 */
	private GroupBoxUnit editCycleInfo() {

		packScreenBlock = true;
		
	    GroupBoxUnit main_group_box = createMainGroupBox();

		// AH is appended only when present, so a vendor without AH gets the bare label token as
		// its title.
		StringBuffer group_box_name = new StringBuffer("$<vencyc:3u>");
    if (!missingRequiredSimpleData("AH")) {
			group_box_name.append(getSimpleData("AH"));
    }
    GroupBoxUnit cycle_group_box = null;
    cycle_group_box = createGroupBoxInGroupBox(main_group_box, group_box_name.toString(), 0);
		cycle_group_box.setWeight(1.0, 1.0);
		setAnchorGroupBox(cycle_group_box, 18);
    setExpandableGroupBox(cycle_group_box);
		addGroupBox(cycle_group_box);
    newlineToGroupBox(cycle_group_box);
    
	GroupBoxUnit details_group_box = null;
	details_group_box = createGroupBoxInGroupBox(cycle_group_box, null, 3);
	details_group_box.setWeight(1.0, 1.0);
	details_group_box.setAnchor(18);
	addGroupBox(details_group_box);
    
    // The library field QT appears only under this configuration; the space keeps it on the same
    // row as the fiscal cycle field.
    if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))	{
        addLabeledComponentToGroupBox(details_group_box,"$<library:3u>", 17,  null, "QT",
			new ReadFieldUnit(getFieldLength("QT")));
        addSpaceToGroupBox(1, details_group_box);
      }
      addLabeledComponentToGroupBox(details_group_box,"$<fiscyc:3u>", 17,  null, "AH",
			 new ReadFieldUnit(getFieldLength("AH")));

	newlineToGroupBox(details_group_box);
	// Which period fields appear, and whether they can be edited, depends on currentState.
	drawClaimCancelPeriods(details_group_box);
	return details_group_box;

	}


  /**
   * Display a vendor cycle's attributes.
   */
  private void displaySingleCycle() {

		packScreenBlock = true;

    // editCycleInfo and all the detail rows are built only when AH is present; otherwise a
    // separate box shows just the no-cycles message.
    if (!missingRequiredSimpleData("AH")) {

		GroupBoxUnit details_group_box = editCycleInfo();
		addSpaceToGroupBox(1, details_group_box);
		newlineToGroupBox(details_group_box);

	      // Each detail group sits behind a simple-data flag that must equal "Y": df for the
	      // invoiced and encumbered amounts, dn for the average prices, and dg for the order
	      // quantities.
	      if (Clib.strEqual(getSimpleData("df"), "Y"))    {
	        	addLabeledComponentToGroupBox(details_group_box,"$<A159:3u>", 17, null, "Vy",
					new ReadFieldUnit(getFieldLength("Vy")));
				addSpaceToGroupBox(1, details_group_box);
		        addLabeledComponentToGroupBox(details_group_box,"$<total_invoiced:3u>", 17, null, "Vv",
					new ReadFieldUnit(getFieldLength("Vv")));
				newlineToGroupBox(details_group_box);
	      		addLabeledComponentToGroupBox(details_group_box,"$<total_encumbered:3u>", 17, null, "VB",
					new ReadFieldUnit(getFieldLength("VB")));
				addSpaceToGroupBox(1, details_group_box);
	        	addLabeledComponentToGroupBox(details_group_box,"$<A160:3u>", 17, null, "VD",
					new ReadFieldUnit(getFieldLength("VD")));
			}

	      newlineToGroupBox(details_group_box);
			
	      if (Clib.strEqual(getSimpleData("dn"), "Y"))	{
	       		addLabeledComponentToGroupBox(details_group_box,"$<average_order_price:3u>", 17, null, "Aj",
					new ReadFieldUnit(getFieldLength("Aj")));
				addSpaceToGroupBox(1, details_group_box);
	        	addLabeledComponentToGroupBox(details_group_box,"$<average_paid_price:3u>", 17, null, "AT",
					new ReadFieldUnit(getFieldLength("AT")));
					newlineToGroupBox(details_group_box);
	      }
		  addSpaceToGroupBox(1, details_group_box);
		  newlineToGroupBox(details_group_box);

	      if (Clib.strEqual(getSimpleData("dg"), "Y")) {
	        	addLabeledComponentToGroupBox(details_group_box,"$<total_orders:3u>", 17, null, "VO",
					new ReadFieldUnit(getFieldLength("VO")));
				addSpaceToGroupBox(1, details_group_box);
	        	addLabeledComponentToGroupBox(details_group_box,"$<quantity_ordered:3u>", 17, null, "VE",
					new ReadFieldUnit(getFieldLength("VE")));
				newlineToGroupBox(details_group_box);
				addLabeledComponentToGroupBox(details_group_box,"$<quantity_paid:3u>", 17, null, "VC",
					new ReadFieldUnit(getFieldLength("VC")));
				addSpaceToGroupBox(1, details_group_box);
				addLabeledComponentToGroupBox(details_group_box,"$<quantity_not_recd:3u>", 17, null, "VF",
					new ReadFieldUnit(getFieldLength("VF")));
				newlineToGroupBox(details_group_box);
				addLabeledComponentToGroupBox(details_group_box,"$<A33:3u>", 17, null, "VQ",
					new ReadFieldUnit(getFieldLength("VQ")));
				addSpaceToGroupBox(1, details_group_box);
				addLabeledComponentToGroupBox(details_group_box,"$<quantity_clmed:3u>", 17, null, "VR",
		        	new ReadFieldUnit(getFieldLength("VR")));
				newlineToGroupBox(details_group_box);
				addLabeledComponentToGroupBox(details_group_box,"$<quantity_canceled:3u>", 17, null, "VP",
					new ReadFieldUnit(getFieldLength("VP")));
				newlineToGroupBox(details_group_box);

	  	   }

		  // The dn flag is checked a second time so that Vd lands after the quantity rows rather
		  // than next to the average prices.
		  if (Clib.strEqual(getSimpleData("dn"), "Y"))    {
	        	addLabeledComponentToGroupBox(details_group_box,"$<P80:3u>", 17, null, "Vd",
					new ReadFieldUnit(getFieldLength("Vd")));
				addSpaceToGroupBox(1, details_group_box);
			}


	   	   // The discount is shown as literal text with a percent sign, for example an Ak of 12
	   	   // becomes "12%". When Ak is missing, a none label with empty text is shown instead.
	   	   if (!missingRequiredSimpleData("Ak"))
		   {
			   StringBuffer discounts = new StringBuffer();
			   discounts.append(getSimpleData("Ak"));
			   discounts.append("%");
			   addLabeledComponentToGroupBox(details_group_box, "$<average_discount:3u>", 17, null, null,
			                new LabelFieldUnit(discounts.toString()));
		   }
		   else
		   {
			   addLabeledComponentToGroupBox(details_group_box, "$<average_discount_none>", 18, null, null,
			                new LabelFieldUnit(""));
		   }
   		} else {
    		// Built with createGroupBox instead of createMainGroupBox, so the no-cycles message
    		// stands on its own box.
    		GroupBoxUnit main_group_box = createGroupBox(null, 3);
			setAnchorGroupBox(main_group_box, 17);
        	addGroupBox(main_group_box);
        	addLabeledComponentToGroupBox(main_group_box,"$<vendor_cycles_none>", 18, null, null,
                new LabelFieldUnit(""));
    }
  }

  /**
   * Display the table of data for all cycles.
   */
  private void displayAllCycles() {

	  // Unlike the other layouts, the table view turns packScreenBlock off.
	  packScreenBlock = false;

	  GroupBoxUnit main_group_box = null;
	  main_group_box = createMainGroupBox();

	  // SingleCycleList is consulted only when LK is empty. In both cases the table is drawn only
	  // if the first entry exists and has AH; otherwise just the empty main box remains.
	  if (!isListEmpty("LK"))
	  {
		  DataList nullEntry = getListEntry("LK", 0);
		  if (nullEntry != null && (!missingRequiredEntryData(nullEntry, "AH")))
		  {
			  displayReadOnlyTable(main_group_box, "$<vendor_cycles:c>", "LK",
						 DisplayAllCyclesDataCodes, DisplayAllCyclesLabels,
						 DisplayAllCyclesTypes, true);
		  }
	  }
	  else if (!isListEmpty("SingleCycleList"))
		  {
		  DataList nullEntry = getListEntry("SingleCycleList", 0);
		  if (nullEntry != null && (!missingRequiredEntryData(nullEntry, "AH")))
		  {
			  displayReadOnlyTable(main_group_box, "$<vencyc:c>", "SingleCycleList",
					  DisplayAllCyclesDataCodes, DisplayAllCyclesLabels,
					  DisplayAllCyclesTypes, true);
		  }
		  }

  }

  /**
   * These three arrays run in parallel: index i pairs a data code with its column label and type,
   * so they must keep the same length and order.
   */
  public static final String[] DisplayAllCyclesDataCodes = {"AH", "Vb", "Vc"};

  public static final String[] DisplayAllCyclesLabels = {"$<fiscyc:c>", "$<order_claim_period:c>", "$<order_cancel_period:c>"};

  /**
   * Every column uses type 2.
   */
  public static final int[] DisplayAllCyclesTypes = {2, 2, 2};



  /**
   * Display cycle data for vendor displays.
   */
  private void displayListOfCycles() {

    // Draws one box per LK entry. Field values and lengths come from the entry itself, but the df,
    // dg and dn flags come from vendor-level simple data, so every cycle shows the same groups.
    GroupBoxUnit main_group_box = createMainGroupBox();

    int num_entries = getListSize("LK");

    for (int i = 0; i < num_entries; i++) {
      DataList entry = getListEntry("LK", i);
      // Stops at the first entry without AH and hands off to the single-cycle block. For entries
      // [AH=A, no AH, AH=C], only A's box is drawn before the break.
      if (missingRequiredEntryData(entry, "AH")) {
			singleCycle = true;
			break;
      }

      int fieldLength = 0;
      GroupBoxUnit cycle_group_box = null;
		StringBuffer group_box_name = new StringBuffer("$<vendor_cycles:3u>");  // Vendor Cycles
      group_box_name.append(getEntryData(entry, "AH"));
      cycle_group_box = createGroupBoxInGroupBox(main_group_box, group_box_name.toString(), 0);
      setAnchorGroupBox(cycle_group_box, 17);
      addGroupBox(cycle_group_box);
      // QT's length comes from the one-argument getFieldLength, not from the entry as the other
      // fields here do.
      if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))	{
        addLabeledComponentToGroupBox(cycle_group_box,"$<library:3u>", 17,  null, "QT",
			new ReadFieldUnit(getFieldLength("QT")));
        addSpaceToGroupBox(1, cycle_group_box);
      }
		fieldLength = getFieldLength(entry, "AH");
      addLabeledComponentToGroupBox(cycle_group_box,"$<fiscyc:3u>", 17, entry, "AH",
			 new ReadFieldUnit(fieldLength));
      newlineToGroupBox(cycle_group_box);

      // The dg flag controls both the claim and cancel periods here and the quantity rows further
      // down.
      if (Clib.strEqual(getSimpleData("dg"), "Y"))
      {
        fieldLength = getFieldLength(entry, "Vb");
        addLabeledComponentToGroupBox(cycle_group_box,"$<P182:3u>", 17, entry, "Vb",
			new ReadFieldUnit(fieldLength));
				addSpaceToGroupBox(1, cycle_group_box);
		fieldLength = getFieldLength(entry, "Vc");
      	addLabeledComponentToGroupBox(cycle_group_box,"$<P146:3u>", 17, entry, "Vc",
			new ReadFieldUnit(fieldLength));
		newlineToGroupBox(cycle_group_box);
	  }

	   addSpaceToGroupBox(1, cycle_group_box); 
	  newlineToGroupBox(cycle_group_box);

	   if (Clib.strEqual(getSimpleData("df"), "Y"))    {
		fieldLength = getFieldLength(entry, "Vy");
        addLabeledComponentToGroupBox(cycle_group_box,"$<A159:3u>", 17, entry, "Vy",
			new ReadFieldUnit(fieldLength));
				addSpaceToGroupBox(1, cycle_group_box);
		fieldLength = getFieldLength(entry, "Vv");
      		addLabeledComponentToGroupBox(cycle_group_box,"$<A83:3u>", 17, entry, "Vv",
			new ReadFieldUnit(fieldLength));
				newlineToGroupBox(cycle_group_box);
		fieldLength = getFieldLength(entry, "VB");
      		addLabeledComponentToGroupBox(cycle_group_box,"$<A52:3u>", 17, entry, "VB",
			new ReadFieldUnit(fieldLength));
				addSpaceToGroupBox(1, cycle_group_box);
		fieldLength = getFieldLength(entry, "VD");
        		addLabeledComponentToGroupBox(cycle_group_box,"$<paid:3u>", 17, entry, "VD",
			new ReadFieldUnit(fieldLength));
	    }

		newlineToGroupBox(cycle_group_box); 

		if (Clib.strEqual(getSimpleData("dn"), "Y"))	{
			fieldLength = getFieldLength(entry, "Aj");
          	addLabeledComponentToGroupBox(cycle_group_box,"$<average_order_price:3u>", 17, entry, "Aj",
			   new ReadFieldUnit(fieldLength));
			addSpaceToGroupBox(1, cycle_group_box);
			fieldLength = getFieldLength(entry, "AT");
           	addLabeledComponentToGroupBox(cycle_group_box,"$<A22:3u>", 17, entry, "AT",
			   new ReadFieldUnit(fieldLength));
				newlineToGroupBox(cycle_group_box);
		}

		  addSpaceToGroupBox(1, cycle_group_box);
		  newlineToGroupBox(cycle_group_box);

	      if (Clib.strEqual(getSimpleData("dg"), "Y")) {
			fieldLength = getFieldLength(entry, "VO");
	        addLabeledComponentToGroupBox(cycle_group_box,"$<total_orders:3u>", 17, entry, "VO",
			 new ReadFieldUnit(fieldLength));
			addSpaceToGroupBox(1, cycle_group_box);
			fieldLength = getFieldLength(entry, "VE");
	        addLabeledComponentToGroupBox(cycle_group_box,"$<D143:3u>", 17, entry, "VE",
			 new ReadFieldUnit(fieldLength));
			newlineToGroupBox(cycle_group_box);
			fieldLength = getFieldLength(entry, "VC");
	        addLabeledComponentToGroupBox(cycle_group_box,"$<P211:3u>", 17, entry, "VC",
			 new ReadFieldUnit(fieldLength));
			addSpaceToGroupBox(1, cycle_group_box);
			fieldLength = getFieldLength(entry, "VF");
		  addLabeledComponentToGroupBox(cycle_group_box,"$<copies_not_received:3u>", 17, entry, "VF",
			 new ReadFieldUnit(fieldLength));
			newlineToGroupBox(cycle_group_box);
			fieldLength = getFieldLength(entry, "VQ");
		  addLabeledComponentToGroupBox(cycle_group_box,"$<A33:3u>", 17, entry, "VQ",
			 new ReadFieldUnit(fieldLength));
			addSpaceToGroupBox(1, cycle_group_box);
			fieldLength = getFieldLength(entry, "VR");
		  addLabeledComponentToGroupBox(cycle_group_box,"$<A36:3u>", 17, entry, "VR",
			 new ReadFieldUnit(fieldLength));
			newlineToGroupBox(cycle_group_box);
			fieldLength = getFieldLength(entry, "VP");
		  addLabeledComponentToGroupBox(cycle_group_box,"$<A35:3u>", 17, entry, "VP",
			 new ReadFieldUnit(fieldLength));
			newlineToGroupBox(cycle_group_box);
		  }

		  if (Clib.strEqual(getSimpleData("dn"), "Y"))    {
			fieldLength = getFieldLength(entry, "Vd");
	        addLabeledComponentToGroupBox(cycle_group_box,"$<P80:3u>", 17, entry, "Vd",
				new ReadFieldUnit(fieldLength));
			addSpaceToGroupBox(1, cycle_group_box);
		  }

		   // This test is a plain null check on the entry value; both branches use the same label,
		   // and a null value leaves the text empty.
		   if (getEntryData(entry, "Ak") != null)
		   {
			   StringBuffer discounts = new StringBuffer();
			   discounts.append(getEntryData(entry, "Ak"));
			   discounts.append("%");
			   addLabeledComponentToGroupBox(cycle_group_box, "$<discount:3u>", 17, null, null,
			                new LabelFieldUnit(discounts.toString()));
		   }
		   else
		   {
			   addLabeledComponentToGroupBox(cycle_group_box, "$<discount:3u>", 18, null, null,
			                new LabelFieldUnit(""));
		   }


      // The empty lines separate the cycle boxes, and the newline on the main box starts the next
      // cycle on a new row.
      addEmptyLineToGroupBox(4, cycle_group_box);
      newlineToGroupBox(main_group_box);
    }
  }

  /**
   * In the display-specific state it shows read-only Vb and Vc only when dg is "Y". In the modify
   * state it shows them as editable whole-number fields, also only when dg is "Y". In the add,
   * add-cycle and duplicate states it shows editable fields unconditionally. Any other state adds
   * nothing.
   */
  private void drawClaimCancelPeriods(GroupBoxUnit group_box) {

	  if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState")) {  
			if (Clib.strEqual(getSimpleData("dg"), "Y")) {
	          addLabeledComponentToGroupBox(group_box,"$<order_claim_period:3u>", 
				17, null, "Vb",
				new ReadFieldUnit(getFieldLength("Vb")));  
			  addSpaceToGroupBox(1, group_box);
	          addLabeledComponentToGroupBox(group_box,"$<order_cancel_period:3u>", 
				17, null, "Vc",
				new ReadFieldUnit(getFieldLength("Vc"))); 
		      newlineToGroupBox(group_box);
			}
	  } 

		else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ModifyVendorState"))  {
			if (Clib.strEqual(getSimpleData("dg"), "Y")) {
				// Each editable period field is given bounds of 0 and 5 through the
				// WholeNumberField constructor.
				int minValue = 0;
				int maxValue = 5;
				WholeNumberField field1 = null;
				WholeNumberField field2 = null;
				addLabeledComponentToGroupBox(group_box,"$<order_claim_period:3u>", 17, null, "Vb",
					createComponentInGroupBox(group_box, new WholeNumberField(minValue, maxValue)));
				addSpaceToGroupBox(1, group_box);
				addLabeledComponentToGroupBox(group_box,"$<order_cancel_period:3u>", 17, null, "Vc",
					createComponentInGroupBox(group_box, new WholeNumberField(minValue, maxValue) ));
				newlineToGroupBox(group_box);
			}
	  } 

	  else if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.AddVendorState") || 
				Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.AddVendorCycleState") ||
				Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DuplicateVendorState")) {  


		        // Unlike the modify branch, this branch ignores the dg flag and adds no trailing
		        // newline after the two fields.
		        int minValue = 0;
				int maxValue = 5;
		        WholeNumberField field1 = null;
		        WholeNumberField field2 = null;
		        addLabeledComponentToGroupBox(group_box,"$<order_claim_period:3u>", 17, null, "Vb",
					createComponentInGroupBox(group_box, new WholeNumberField(minValue, maxValue)));
				addSpaceToGroupBox(1, group_box);
		        addLabeledComponentToGroupBox(group_box,"$<order_cancel_period:3u>", 17, null, "Vc",
					createComponentInGroupBox(group_box, new WholeNumberField(minValue, maxValue) ));

		    }
  }
}
