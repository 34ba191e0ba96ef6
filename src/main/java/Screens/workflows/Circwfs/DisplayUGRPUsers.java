/*
 * Builds a detail screen for a selected line item, always starting with a user block and then one
 * section picked by listType: holds for 1 or 2, a bill for 3, a pay-bills block for 4, a charge
 * for 5. Each section first copies its datacodes from a DataList into the screen's simple data,
 * dropping the first two characters of each found value. It then builds group boxes that add a
 * label and read field row for each code that passes missingRequiredSimpleData. Callers set
 * parentEntry and listEntry through the setters before drawScreen, because each draw method reads
 * those fields and skips its copying and group boxes when they are null.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * One screen class serves every list type; the type set at construction or by setType decides
 * which section drawScreen adds below the user block.
 */
public class DisplayUGRPUsers extends BasicScreen {
	
	/**
	 * Picks the section in drawScreen: 1 and 2 draw holds, 3 a bill, 4 the pay-bills block, 5 a
	 * charge, and any other value draws only the user block.
	 */
	private int listType;			
	/**
	 * Source for drawBill, drawHold and drawCharge; when null those methods add nothing.
	 */
	private DataList listEntry;
	/**
	 * Source for the user block data copied in drawUser; when null, drawUser still adds the user
	 * block but copies nothing and leaves the LC list as it was.
	 */
	private DataList parentEntry;
	/**
	 * Passed to PayBillsBlock by drawPayBill; getTableSize declares a local of the same name with
	 * value 5 that hides this one inside that method.
	 */
	private static final int MAX_LIST_SIZE = 10;
    /**
     * Set as a side effect of getTableSize from a system setting, then read by drawPayBill, so it
     * only has a current value after getTableSize has run.
     */
    protected boolean dispUserLists = false;


	/**
	 * Codes cleared and copied from parentEntry by drawUser; a code missing from this array is
	 * neither reset nor refreshed from the entry.
	 */
	static final String[] displayDatacodes = new String[]{"UO","Uk","UA","PE","PM","UM","UD", "UQ","Ut","UK","US","PG","PH","P3","P4","P5",
			"UZ","UN","uY","UJ","UC","UH","Up", "UG","UE","UI","Ud", "Uo","Ua", "Uy","vC","Ue", "U1", "UR", "Uq", "Ur","U6"};

	/**
	 * Codes cleared and copied from listEntry by drawHold; order here does not affect layout,
	 * which follows the order of the row-building code.
	 */
	static final String[] holdDatacodes = new String[]{"IB","HJ","HO","DX","HK","HE","h7","HA","HB","HD","h4","h5","HV","HI","DH", "HG"};

	
	/**
	 * Codes cleared and copied by drawBill; Bo, BB, BC, BO, BP and BQ get default text when the
	 * entry lacks them.
	 */
	static final String[] billDatacodes = new String[]{"NQ","IB","IA","IQ","DX","BB","BC","BO", "BP", "BQ","BT","BJ","NS", "BD","BF","BI", "Bo", "BH", "BK" };
	
	/**
	 * Codes cleared and copied by drawCharge, which gives no defaults, so absent codes stay
	 * cleared.
	 */
	static final String[] chargeDatacodes = new String[]{"NQ","IQ","IP","IB","IA","DX","NS", "CI","CX", "CA","CZ","CC","CB","CD", "Ca","BH","CQ","CJ","CV","CE"};

	/**
	 * Only stores the type; entries must be supplied through the setters before drawScreen.
	 */
	public  DisplayUGRPUsers(int listType) {
		this.listType = listType;
	}

	/**
	 * Lets one instance be reused for another section type; takes effect at the next drawScreen.
	 */
	public void setType(int newType)
	{
		listType = newType;
	}
	
	//the listEntry is the lineitem the user selects from (ex: the line of bill to display info on)
	public void setEntry (DataList newEntry) {
		// Stored as given; a null entry makes the type-specific draw methods add nothing.
		listEntry = newEntry;
	}
	
	/**
	 * Stored as given and read only by drawUser.
	 */
	public void setParentEntry (DataList newEntry) {
		parentEntry = newEntry;
	}

	/**
	 * The user block is always added first, so the type section follows it in the layout.
	 */
	public void drawScreen() {
		drawUser();
		// Types 1 and 2 share the same hold layout; nothing else in this method tells them apart.
		if (listType == 2 || listType == 1) {
			drawHold();
		} else if (listType == 3) {
			drawBill();
		} else if (listType == 5) {
			drawCharge();
		} else if (listType == 4) {
			drawPayBill();
		}
	}

	/**
	 * Copies user codes and the LC list from parentEntry into the screen, then adds a
	 * BasicUserBlock, which is added even when parentEntry is null.
	 */
	private void drawUser() {
		//draws the user block
		//get simpledata from parentEntry and put it into the screen
		if (parentEntry != null)
		{
			// Each code is cleared before the lookup so that a value left from an earlier entry
			// does not stay on screen when the new entry lacks it.
			for(String s:displayDatacodes){
				clearSimpleData(s);
				if (parentEntry.finddata(s) != null) {
					// finddata is called twice, once to test and once to read; substring(2) keeps
					// the text after the first two characters, e.g. a value whose text is "UOabc"
					// is stored as "abc", and text shorter than two characters would throw
					// StringIndexOutOfBoundsException.
					setSimpleData(s, parentEntry.finddata(s).toString().substring(2));
				}
			
			}
			
			// When the entry has no LC list the old one is removed, so a list from a previous
			// entry does not remain for the user block.
			if (parentEntry.findlist("LC") != null) {
				stack.addListData(parentEntry.findlist("LC"));
			} else {
				removeList("LC");
			}
		}
		
		// Added after the data copy so the block is built from the values just set.
		addScreenBlock(createScreenBlock(new BasicUserBlock()));
		
		newline();
	}

	
	/**
	 * Shows a bill group box from listEntry and, only when the entry carries NQ, a second item
	 * group box below it.
	 */
	private void drawBill() {

		boolean hasItems  = false;

		// With no entry nothing is cleared or drawn, so simple data from an earlier draw stays as
		// it was.
		if (listEntry != null) {

			// Same copy rule as drawUser; the else branches fill defaults only when the entry
			// lacks the code.
			for (String s : billDatacodes) {
				clearSimpleData(s);
				if (listEntry.finddata(s) != null) {
					setSimpleData(s, listEntry.finddata(s).toString().substring(2));
				} else if (s.equals("Bo")) {
					setSimpleData(s, "$<none:u>");
				} else if (s.equals("BB")||s.equals("BC")||s.equals("BO")||s.equals("BP")||s.equals("BQ")) {
					setSimpleData(s,"$<never:u>");
				}
			}

			// Grid 4 by 1 and expandable, matching the other sections' group boxes.
			GroupBoxUnit TemGroupBox = createGroupBox("$<P101:c>", 0);
			setGridSizeGroupBox(TemGroupBox, 4, 1);
			setExpandableGroupBox(TemGroupBox);
			addGroupBox(TemGroupBox);

			newlineToGroupBox(TemGroupBox);
			
			// Each row is a label anchored with 17 plus an 80-wide read field bound to the
			// datacode, and it is added only when missingRequiredSimpleData reports the code as
			// not missing; newlineToGroupBox ends the row so the next one starts below.
			if(!missingRequiredSimpleData("BH")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<owes:c>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox, 80);
				setDatacodeReadField(TempReadField, "BH");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			if(!missingRequiredSimpleData("BI")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<amt_billed:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox, 80);
				setDatacodeReadField(TempReadField, "BI");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			// Bo always has a value after the copy loop, either from the entry or the none
			// default.
			if(!missingRequiredSimpleData("Bo")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<tax:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  80);
				setDatacodeReadField(TempReadField, "Bo");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			if(!missingRequiredSimpleData("BK")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<date_billed:u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox, 80);
				setDatacodeReadField(TempReadField, "BK");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			if(!missingRequiredSimpleData("BF")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<hw_number_of_payments:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  80);
				setDatacodeReadField(TempReadField, "BF");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			if(!missingRequiredSimpleData("NS")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<library:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox, 80);
				setDatacodeReadField(TempReadField, "NS");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			if(!missingRequiredSimpleData("BD")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<bill_reason:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox, 80);
				setDatacodeReadField(TempReadField, "BD");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}


			// The item box is decided from the raw entry, not from simple data, so NQ must be in
			// listEntry itself for any item rows to appear.
			if (listEntry.finddata("NQ") != null){
				hasItems = true;
			}
			
			// Moves below the bill box so the item box starts on its own row.
			newline();
			
			if (hasItems) {

				GroupBoxUnit TemItemGroupBox = createGroupBox("$<item_information:c>", 0);
				setGridSizeGroupBox(TemItemGroupBox, 4,1);
				setExpandableGroupBox(TemItemGroupBox);
				addGroupBox(TemItemGroupBox);

				newlineToGroupBox(TemItemGroupBox);
				
				// Item rows use the same label and 80-wide field pattern as the bill rows, inside
				// the item box.
				if(!missingRequiredSimpleData("IB")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<title:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "IB");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("IA")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<author:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "IA");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("IQ")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<call_number:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "IQ");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("NQ")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<item_id:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "NQ");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("DX")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<item_library:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "DX");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				// BB through BQ always have a value here because of the never default set in the
				// copy loop.
				if(!missingRequiredSimpleData("BB")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<date_charged:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "BB");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("BC")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<date_due:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "BC");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("BO")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<date_recalled:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "BO");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("BP")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<P272>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "BP");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
				if(!missingRequiredSimpleData("BQ")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<date_item_returned:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "BQ");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}
								// Circulation rule row; BT has no default, so it appears only when
								// the entry supplied it.
								if(!missingRequiredSimpleData("BT")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemItemGroupBox, "$<circ_rule:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemItemGroupBox, 80);
					setDatacodeReadField(TempReadField, "BT");
					addReadField(TempReadField);
					newlineToGroupBox(TemItemGroupBox);
				}

			}
		}
	}

	/**
	 * Shows one hold group box from listEntry, with some rows governed by configuration values in
	 * addition to the data present.
	 */
	private void drawHold() {
		if (listEntry != null) {
			
			// Same copy rule as drawBill; HB and HD default to the never text, HI and HG to their
			// own placeholder texts.
			for(String s : holdDatacodes) {
				clearSimpleData(s);
				if (listEntry.finddata(s) != null) {
					setSimpleData(s, listEntry.finddata(s).toString().substring(2));
				}else if (s.equals("HB")||s.equals("HD")) {
					setSimpleData(s, "$<never:u>");

				}else if (s.equals("HI")) {
					setSimpleData("HI", "$<D846>");
				}else if (s.equals("HG")) {
					setSimpleData("HG", "$<none_uc>");
				}
			}
			
			GroupBoxUnit TemGroupBox = createGroupBox("$<hold_info:c>",0);
			setGridSizeGroupBox(TemGroupBox, 4, 1 );
			setExpandableGroupBox(TemGroupBox);
			addGroupBox(TemGroupBox);

			newlineToGroupBox(TemGroupBox);


			// Title row uses a 26-wide read field, narrower than the 80 used in the bill view.
			if(!missingRequiredSimpleData("IB")) {

				// T IB

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<title:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  26);
				setDatacodeReadField(TempReadField, "IB");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);

			}

			// The status row is gated on IB, the same code as the title, so a hold without a title
			// shows neither row.
			if(!missingRequiredSimpleData("IB")) {

				// T IStatus

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<status:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  16);

				// HJ only picks the wording of the status; its own value is not displayed.
				if(!missingRequiredSimpleData("HJ")) {
					// 4M is not in holdDatacodes, so this method neither clears nor sets it and
					// reads whatever simple data value it already holds.
					if(Clib.strEqual(getSimpleData("4M"),"Y")){

						setValueReadField(TempReadField, "$<available_for_mail:u>");
					}else{

						setValueReadField(TempReadField, "$<available>");
					}

				}else{

					// Any hold without HJ is shown as unavailable, whatever 4M holds.
					setValueReadField(TempReadField, "$<unavailable>");
				}

				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}


			if(!missingRequiredSimpleData("HO")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<hw_holds_pickup_lib>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "HO");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			
			
			if(!missingRequiredSimpleData("DX")){
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<hw_holds_placed_at_lib>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "DX");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}



			if(!missingRequiredSimpleData("HK")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<level:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  40);

				setDatacodeReadField(TempReadField, "HK");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			
			// Range and h7 rows are shown unless _CFG_DEMAND_MANAGEMENT is configured as "0"; when
			// it is, both rows are left out even if the codes hold data.
			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				// T Range
				if(!missingRequiredSimpleData("HE")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<range:u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  10);
					setDatacodeReadField(TempReadField, "HE");
					addReadField(TempReadField);
					newlineToGroupBox(TemGroupBox);
				}
				// T H7
				if(!missingRequiredSimpleData("h7")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<hw_no_holds_allowed_override:u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  10);
					setDatacodeReadField(TempReadField, "h7");
					addReadField(TempReadField);
					newlineToGroupBox(TemGroupBox);
				}
			}

			// T HA
			if(!missingRequiredSimpleData("HA")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<date_placed:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  40);
				setDatacodeReadField(TempReadField, "HA");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}


			// T HB
			if(!missingRequiredSimpleData("HB")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<expires:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox, 40);
				setDatacodeReadField(TempReadField, "HB");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			

			// T HD
			if(!missingRequiredSimpleData("HD")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<hw_holds_notified:1u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  40);
				setDatacodeReadField(TempReadField, "HD");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			
			// Same demand management test as for range and h7, applied here to the h4 and h5 rows.
			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				// T H4
				if(!missingRequiredSimpleData("h4")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<P1103:u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  10);
					setDatacodeReadField(TempReadField, "h4");
					addReadField(TempReadField);
					newlineToGroupBox(TemGroupBox);
				}

				// T H5
				if(!missingRequiredSimpleData("h5")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<unsuspended:u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  10);
					setDatacodeReadField(TempReadField, "h5");
					addReadField(TempReadField);
					newlineToGroupBox(TemGroupBox);
				}
			}
	
			// T HV
			if(!missingRequiredSimpleData("HV")){

				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<blanket_id:u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  10);
				setDatacodeReadField(TempReadField, "HV");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
	


			// T HI
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_RESERVES"), "1")){
				// Reached only when _CFG_RESERVES equals "1"; HI still receives its default in the
				// copy loop when reserves are off, but no row displays it.
				if(!missingRequiredSimpleData("HI")){

					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<reserve:1u>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  10);
					setDatacodeReadField(TempReadField, "HI");
					addReadField(TempReadField);
					newlineToGroupBox(TemGroupBox);
				}
			}
			

			// T DH
			if(!missingRequiredSimpleData("DH")){

				
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<recall_status_cs:u>");

				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  10);
				setDatacodeReadField(TempReadField, "DH");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			

			// T HG
			if(!missingRequiredSimpleData("HG")){

				// Comments get the widest field in this box, 50, while most other hold fields use
				// 10 to 40.
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<hw_holds_comments:u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  50);

				setDatacodeReadField(TempReadField, "HG");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

		}	
			
	}
	

	/**
	 * Shows one charge group box from listEntry with a nested notices box at its end; unlike
	 * drawBill and drawHold, no codes get defaults.
	 */
	private void drawCharge() {
		if (listEntry != null) {
			
			// Codes the entry lacks are left cleared, so their rows below are skipped through
			// missingRequiredSimpleData.
			for(String s : chargeDatacodes) {
				clearSimpleData(s);
				if (listEntry.finddata(s) != null) {
					setSimpleData(s, listEntry.finddata(s).toString().substring(2));
				}
			}

			// Same 4 by 1 expandable layout as the bill and hold boxes.
			GroupBoxUnit TemGroupBox = createGroupBox("$<P163:c>",0);
			setGridSizeGroupBox(TemGroupBox, 4,1 );
			setExpandableGroupBox(TemGroupBox);
			addGroupBox(TemGroupBox);

			newlineToGroupBox(TemGroupBox);

			// Rows here follow the same pattern as the bill rows but with narrower fields of 16 to
			// 40 characters.
			if(!missingRequiredSimpleData("NQ")){
				// T Item Barcode
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<itemID:3u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "NQ");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			if(!missingRequiredSimpleData("IQ")){
				// T Call Number
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<call_num:3u>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  40);
				setDatacodeReadField(TempReadField, "IQ");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			if(!missingRequiredSimpleData("IP")){

				// T Item Price
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<price:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  16);
				setDatacodeReadField(TempReadField, "IP");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}




			if(!missingRequiredSimpleData("IB")){
				// t Title
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<title:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  40);
				setDatacodeReadField(TempReadField, "IB");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			if(!missingRequiredSimpleData("IA")){
				// t Author
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<author:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  40);
				setDatacodeReadField(TempReadField, "IA");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			// Library rows appear only when _CFG_MULTI is "1"; otherwise neither NS nor DX is
			// shown, though both were copied.
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
				// With _CFG_OWNING_LIBRARY set to "1", NS alone is shown under the library label;
				// otherwise DX takes that label and NS is shown as owning library.
				if(Clib.strEqual(ConfigLib.getConfig("_CFG_OWNING_LIBRARY"),"1")) {
					if(!missingRequiredSimpleData("NS")){
						// t Library
						LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<library:u3>");
						setAnchorLabelField(TempLabelField, 17);
						addLabelField(TempLabelField);
						ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
						setDatacodeReadField(TempReadField, "NS");
						addReadField(TempReadField);
						newlineToGroupBox(TemGroupBox);
					}
				} else {
					if(!missingRequiredSimpleData("DX")){
						// t Item library 
						LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<library:u3>");
						setAnchorLabelField(TempLabelField, 17);
						addLabelField(TempLabelField);
						ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
						setDatacodeReadField(TempReadField, "DX");
						addReadField(TempReadField);
						newlineToGroupBox(TemGroupBox);
					}
					if(!missingRequiredSimpleData("NS")){
						// t Patron library
						LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<owning_library:3u>");
						setAnchorLabelField(TempLabelField, 17);
						addLabelField(TempLabelField);
						ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
						setDatacodeReadField(TempReadField, "NS");
						addReadField(TempReadField);
						newlineToGroupBox(TemGroupBox);
					}
				}
			}

			if(!missingRequiredSimpleData("CI")){
				// t Due Date
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<date_due:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "CI");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			
			if(!missingRequiredSimpleData("CX")){
				// t xrule
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<circ_rule2:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "CX");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			if(!missingRequiredSimpleData("CA")){
				// t CheckedOut
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<checked_out:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "CA");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			// CZ and CC rows are left out for K12 or Quickstart configurations, the same test used
			// for the recalls notice field below.
			if(!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()) {
				if(!missingRequiredSimpleData("CZ")){
					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<recall_date_due:u3>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
					setDatacodeReadField(TempReadField, "CZ");
					addReadField(TempReadField);
					newlineToGroupBox(TemGroupBox);
				}

				if(!missingRequiredSimpleData("CC")){
					// t Recalled
					LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<recalled:u3>");
					setAnchorLabelField(TempLabelField, 17);
					addLabelField(TempLabelField);
					ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
					setDatacodeReadField(TempReadField, "CC");
					addReadField(TempReadField);
					newlineToGroupBox(TemGroupBox);
				}
			}

			if(!missingRequiredSimpleData("CB")){
				// t Renewed
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<renewed:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "CB");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			if(!missingRequiredSimpleData("CD")){
				// t Renewals
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<renewals:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "CD");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			if(!missingRequiredSimpleData("Ca")){
				// t Unseen Renewals
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<unseen_renewals:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "Ca");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}

			// Fine row reads BH, which is in chargeDatacodes and so is copied from the charge
			// entry.
			if(!missingRequiredSimpleData("BH")){
				// t Fine
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<fine:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "BH");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			
			if(!missingRequiredSimpleData("CQ")){
				// t Claims
				LabelFieldUnit TempLabelField = createLabelFieldInGroupBox(TemGroupBox, "$<claims_ret:u3>");
				setAnchorLabelField(TempLabelField, 17);
				addLabelField(TempLabelField);
				ReadFieldUnit TempReadField = createReadFieldInGroupBox(TemGroupBox,  20);
				setDatacodeReadField(TempReadField, "CQ");
				addReadField(TempReadField);
				newlineToGroupBox(TemGroupBox);
			}
			
			//notices
			
			GroupBoxUnit NoticeGBox = createGroupBoxInGroupBox(TemGroupBox, "", 3);
			// The notices box is nested in the charge box, so it appears after every charge row
			// that was added.
			setAnchorGroupBox(NoticeGBox, 17);
			addGroupBox(NoticeGBox);

			// Heading label with no read field; the newline after it puts the notice fields on the
			// following row.
			LabelFieldUnit tempLabelField = createLabelFieldInGroupBox(NoticeGBox, "$<notices:3u>--");
			addLabelField(tempLabelField);
			newlineToGroupBox(NoticeGBox);

			// Unlike the rows above, the notice fields are added without a
			// missingRequiredSimpleData check, so they appear even when CJ, CV or CE were absent
			// and cleared.
			tempLabelField = createLabelFieldInGroupBox(NoticeGBox, "$<overdues:u3>");
			setAnchorLabelField(tempLabelField, 17);
			addLabelField(tempLabelField);
			ReadFieldUnit tempReadField = createReadFieldInGroupBox(NoticeGBox,  20);
			setDatacodeReadField(tempReadField, "CJ");
			addReadField(tempReadField);

			// No newlineToGroupBox call separates the notice fields, so overdues, recalls and last
			// notice are added one after another on the same row of the notices box.
			if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()) {
				tempLabelField = createLabelFieldInGroupBox(NoticeGBox, "$<recalls:u3>");
				setAnchorLabelField(tempLabelField, 17);
				addLabelField(tempLabelField);
				tempReadField = createReadFieldInGroupBox(NoticeGBox, 20);
				setDatacodeReadField(tempReadField, "CV");
				addReadField(tempReadField);

			}

			tempLabelField = createLabelFieldInGroupBox(NoticeGBox, "$<last_notice:u3>");
			setAnchorLabelField(tempLabelField, 17);
			addLabelField(tempLabelField);
			tempReadField = createReadFieldInGroupBox(NoticeGBox, 20);
			setDatacodeReadField(tempReadField, "CE");
			addReadField(tempReadField);

		}
	}
	
	/**
	 * Sizes the bill table from the LF list and adds a PayBillsBlock; unlike the other sections it
	 * does not read listEntry.
	 */
	private void drawPayBill() {
		int listSize = getListSize("LF");

		// getTableSize must run before the block is built because it also sets dispUserLists,
		// which the constructor call on the next line reads.
		int tableSize = getTableSize(listSize);
		// MAX_LIST_SIZE here is the field, 10, not the local 5 inside getTableSize.
		addScreenBlock(createScreenBlock(new PayBillsBlock(MAX_LIST_SIZE, dispUserLists, tableSize,false)));
		newline();
	}

    /**
     * Returns how many bill rows to show and, as a side effect, refreshes dispUserLists from the
     * dspuserlists_global system setting.
     */
    protected int getTableSize(int listSize) {
		int LIST_SIZE = 1;
		// Local cap of 5 that hides the field of the same name, so this method caps at 5 while
		// drawPayBill passes 10.
		int MAX_LIST_SIZE = 5;
        dispUserLists = Clib.strEqual(ConfigLib.getSystem("dspuserlists_global"), "Y");

		//tableSize is the size of the bill list the screen will display (default is 10)
        int tableSize = MAX_LIST_SIZE*2;
        // Without the setting equal to "Y" the result is always 10 whatever listSize is, e.g.
        // listSize 7 gives 10.
        if (dispUserLists) {
            // An empty list still gets one row, so listSize 0 gives 1.
            if (listSize == 0) {
                tableSize = LIST_SIZE;
            } else if (listSize < MAX_LIST_SIZE)
				tableSize = listSize;
            else {
                // Lists of 5 or more are capped at 5, e.g. listSize 3 gives 3 and listSize 7 gives
                // 5.
                tableSize = MAX_LIST_SIZE;
			}
        }
        return tableSize;
    }


	/**
	 * Inner screen built on PayBillsScreen that draws its bills information block before its
	 * transaction lists.
	 */
	public  class PayUGRPBillBlock extends PayBillsScreen{

		@Override
		protected void drawScreen() {
			drawBillsInfoBlock();
			// Runs after drawBillsInfoBlock, so the transaction lists are placed below the bills
			// information.
			displayTransactionLists(true,false,true);
		}

	}

}
