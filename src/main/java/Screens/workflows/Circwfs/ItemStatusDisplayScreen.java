/*
 * Draws an item status panel: one expandable outer group box that stacks a BasicItemBlock, a
 * TransitRecommendationBlock and then a group box of status lines. The status lines come from the
 * "lt" list. Each entry's "nq" value picks which labeled read fields, bound to simple data codes,
 * are added for that entry. The branches share one ReadFieldUnit variable and a flag that controls
 * the blank spacer row after each entry.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Draws the details showing the status of the item, including shelving  
 * information and any unusual conditions.
 */
public class ItemStatusDisplayScreen extends BasicScreen {
	/** Class constructor for objects of class ItemStatusDisplayScreen. */
	public ItemStatusDisplayScreen() {
		super();
	}

	/** 
	 * Draws the details showing the status of the item.
	 */
	protected void drawScreen() {
		//---Define groups for output.
		GroupBoxUnit top_gb = createGroupBox(null,3);
		setExpandableGroupBox(top_gb);
		addGroupBox(top_gb);
		
		//---Output the itemBlock.		
		GroupBoxUnit gbu = createGroupBoxInGroupBox(top_gb,null,3);
		setExpandableGroupBox(gbu);
		addGroupBox(gbu);
		addScreenBlock(createScreenBlockInGroupBox(gbu, new BasicItemBlock()));
		newlineToGroupBox(top_gb);
		
		//---Output the TransitRecommendationBlock.		
		gbu = createGroupBoxInGroupBox(top_gb,null,3);
		setExpandableGroupBox(gbu);
		addGroupBox(gbu);
		addScreenBlock(createScreenBlockInGroupBox(gbu, new TransitRecommendationBlock()));
		
		//---Loop through each lt entry and output its location info.
		newlineToGroupBox(top_gb);
		// This box is added even when the "lt" list has no entries, and in that case it stays
		// empty.
		GroupBoxUnit loop_gb = createGroupBoxInGroupBox(top_gb,null,3);
		setExpandableGroupBox(loop_gb);
		addGroupBox(loop_gb);
		int iLT = getListSize("lt");
		String strDesc = "";
		ReadFieldUnit rfu = null;
		// Starts true and is only false while handling an entry whose "nq" matched no known
		// status.
		boolean lastEntryPrinted = true;
		for (int i=0; i < iLT; i++) {
			// The "nq" string is compared against fixed status names, and at most one branch runs
			// per entry.
			strDesc = getEntryData(getListEntry("lt",i),"nq");
			if (Clib.strEqual(strDesc, "INTRANSIT")) {
				//"in transit to / from / P279 est avail:"
				addLabeledComponentToGroupBox(loop_gb, "$<in_transit_to:3u>", 
						17, null, "nu", new ReadFieldUnit(10));
				addLabeledComponentToGroupBox(loop_gb, "$<from:3u>", 
						17, null, "nt", new ReadFieldUnit(10));
				newlineToGroupBox(loop_gb);
				addLabeledComponentToGroupBox(loop_gb, "$<P279:3u>", 
						17, null, "nv", new ReadFieldUnit(16));
			}
			else if (Clib.strEqual(strDesc, "BOOKED")) {
				//"booked at media desk for"
				rfu = new ReadFieldUnit(13);
				addLabeledComponentToGroupBox(loop_gb, "$<media_desk:3u>", 
						17, null, "I8", 
						rfu); 
				// Balloon help is attached to the same rfu object after it has been added, so the
				// field must be created before this call.
				setBalloonHelpPolicyDescriptionReadField(rfu, "MDSK");
			}
			else if (Clib.strEqual(strDesc, "CHARGED")) {
				//"checked out to / due: "
				addLabeledComponentToGroupBox(loop_gb, "$<checkedout_to:3u>", 
						17, null, "CL", new ReadFieldUnit(52));
				newlineToGroupBox(loop_gb);
				addLabeledComponentToGroupBox(loop_gb, "$<date_due:3u>", 
						17, null, "CI", new ReadFieldUnit(55));
			}
			else if (Clib.strEqual(strDesc, "ONHOLD")) {
				//"item on hold for / at:" ReadFieldUnit(52)
				addLabeledComponentToGroupBox(loop_gb, "$<item_on_hold_for:3u>",17,null,
						"HM",new ReadFieldUnit(52));
				newlineToGroupBox(loop_gb);
				// When "4M" equals "Y", the second line shows a mailing center label bound to "nu"
				// instead of the "HO" field.
				if (Clib.strEqual(getSimpleData("4M"),"Y")) {
					addLabeledComponentToGroupBox(loop_gb,"$<mailing_center_libr:3u>",17,
							null,"nu", new ReadFieldUnit(10));
				}
				else {
					addLabeledComponentToGroupBox(loop_gb,"$<at:3u>",17,null,
							"HO",new ReadFieldUnit(10));
				}
			}
			else if (Clib.strEqual(strDesc, "ONRESERVE")) {
				//"on reserve:" with the reserve data
				LabelFieldUnit labf = createLabelFieldInGroupBox(loop_gb,"$<on_reserve:3u>");
				setAnchorLabelField(labf,17);
				addLabelField(labf);
				newlineToGroupBox(loop_gb);
				rfu = new ReadFieldUnit(13);
				addLabeledComponentToGroupBox(loop_gb,"$<P993:3u>",17, null,  "RJ", rfu);
				setBalloonHelpPolicyDescriptionReadField(rfu, "RSRV");
			}
			else if (Clib.strEqual(strDesc, "AVAILABLE_SOON")) {
				//"available soon:" with the home location
				LabelFieldUnit labf = createLabelFieldInGroupBox(loop_gb,"$<LOCNTYPE_desc_AVAIL_SOON>");
				setAnchorLabelField(labf,17);
				addLabelField(labf);
				newlineToGroupBox(loop_gb);
				rfu = new ReadFieldUnit(13);
				addLabeledComponentToGroupBox(loop_gb,"$<home_locn:3u>",17, null,"IN", rfu);
				setBalloonHelpPolicyDescriptionReadField(rfu, "LOCN");
				newlineToGroupBox(loop_gb);				
			}
			else if (Clib.strEqual(strDesc, "ONSHELF")) {
				//"owned by/transferred from"
				if (!Clib.strEqual(getSimpleData("NS"), getSimpleData("FE"))) {
					String lbl = "";
					// Both labels display "NS". Only the label text changes with "jx".
					if (Clib.strEqual(getSimpleData("jx"), "Y")) {
						lbl = "$<transferred_from:3u>";
					} 
					else {
						lbl = "$<owning_library:3u>";
					}
					GroupBoxUnit gb = createGroupBoxInGroupBox(loop_gb,null,3);
					setAnchorGroupBox(gb, 17);
					addGroupBox(gb);
					addLabeledComponentToGroupBox(gb, lbl, 
							17, null, "NS", 
							new ReadFieldUnit(10));
					// The "MA" message is shown only for the transferred case, in its own 78-wide
					// field anchored at 10.
					if ((Clib.strEqual(getSimpleData("jx"), "Y")) && (isSimpleDataPresent("MA"))) {
						newlineToGroupBox(loop_gb);
						GroupBoxUnit gb2 = createGroupBoxInGroupBox(loop_gb,null,3);
						setAnchorGroupBox(gb2, 10);
						addGroupBox(gb2);
						rfu = createReadFieldInGroupBox(gb2, 78);
						setDatacodeReadField(rfu, "MA");
						addReadField(rfu);
					}
				}
				else {
					// When "NS" matches "FE", no owner line is drawn. The "pa" data, if present,
					// takes a 78-wide read field instead.
					if(!missingRequiredSimpleData("pa")){
						rfu = createReadFieldInGroupBox(loop_gb, 78);
						setDatacodeReadField(rfu,"pa");
						addReadField(rfu);
					}
				}
			}
			else {
				// An unrecognized status adds no fields.
				lastEntryPrinted = false;
			}
			// A matched entry gets a newline plus a blank label row as a spacer. An unmatched one
			// skips it and resets the flag, so for example entries UNKNOWN then CHARGED give no
			// spacer after UNKNOWN but one after CHARGED.
			if(lastEntryPrinted) {
				newlineToGroupBox(loop_gb);			
				addLabeledComponentToGroupBox(loop_gb," ",17,null,null,new LabelFieldUnit(" "));
			}
			else {
				lastEntryPrinted = true;
			}
			// Every entry, matched or not, ends with a newline, so an unmatched entry still leaves
			// one empty line.
			newlineToGroupBox(loop_gb);
		}
	}
}
