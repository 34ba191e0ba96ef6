/*
 * Draws the booking detail panel from simple data, with nAction deciding which fields can be
 * edited. For actions 3 and 4, pickup, shipping and patron start/end become verify or write
 * fields. Action 9 makes pickup editable at once, and the others only after the CreateBookingState
 * reports the booking created. When "NR" is present, the item fields prefer the values under "wg",
 * "wq" and "ws" and are labelled in bold. When "bb" is "2", a fixed time slot replaces the patron
 * start/end row.
 */
package Screens.workflows.Bookingwfs;

import Wizards.workflows.Bookingwfs.CreateBookingState;
import Wizards.workflows.Circwfs.UserGlossaryInfo;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.DateTime;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.GridBagConstraints;

public class BookingInfoTabNew extends ScreenBlock {
	/**
	 * Action code given by the caller. The no-arg constructor passes 0, which matches none of 3, 4
	 * or 9, so every field is drawn read-only.
	 */
	private int nAction;

	//
	// The constructor.
	//
	public BookingInfoTabNew() {
		this(0);
	}

	//
	// The constructor.
	//
	public BookingInfoTabNew(int nAction) {
		this.nAction = nAction;
	}

	//
	// The framework calls this method when it is time to draw the screen.
	//
	protected void
	drawScreen() {
		// Draw the title and author.
		ReadVarlenFieldUnit pName = new ReadVarlenFieldUnit(55, 10000);
		pName.setGridSize(7, 1);
		// Unlike BookingInfoTab, every field here reads simple data and passes null as the list
		// entry.
		addLabeledComponent("$<title_author:3u>", GridBagConstraints.NORTHWEST, null, "yf", pName);
		newline();
		addLabelField(createLabelField(" "));
		newline();

		// Draw the user's D648.
		ReadFieldUnit pD648 = new ReadFieldUnit(getSimpleData("UA"));
		pD648.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<D648:u3>", GridBagConstraints.WEST, null, "UA", pD648);

		String szUO = getSimpleData("UO");

		// Draw the user's userID.
		ReadFieldUnit pMainID;
		if (szUO != null)
			pMainID = new ReadFieldUnit(szUO.length() + 5);
		else
			pMainID = new ReadFieldUnit(szUO);
		pMainID = new ReadFieldUnit(getSimpleData("UO"));
		pMainID.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<userID_cs:3>", GridBagConstraints.WEST, null, "UO", pMainID);
		setGlossaryReadField(pMainID, new UserGlossaryInfo(true));

		newline();

		String szUk = getSimpleData("Uk");

		// Draw the user's alternate ID.
		ReadFieldUnit pAltID = new ReadFieldUnit((szUk == null || szUk.startsWith("-")) ? "" : szUk);
		pAltID.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<altID_cs:3>", GridBagConstraints.WEST, null, 
				(szUk == null || szUk.startsWith("-")) ? "" : "Uk", pAltID);
		newline();

		// Draw the job ID.
		ReadFieldUnit pJobID = new ReadFieldUnit(getSimpleData("bx"));
		pJobID.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<jobID:u3>", GridBagConstraints.WEST, null, "bx", pJobID);

		String szMDSK = getSimpleData("I8");

		// Draw the media desk.
		ReadFieldUnit pMDSK;
		if (szMDSK != null)
			pMDSK = new ReadFieldUnit(szMDSK.length() + 5);
		else
			pMDSK = new ReadFieldUnit(szMDSK);
		pMDSK.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<media_desk:u3>", GridBagConstraints.WEST, null, "I8", pMDSK);
		pMDSK.setBalloonHelp("MDSK", stack);

		newline();

		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			// Pickup is editable for actions 3, 4 and 9 whether or not the booking has been
			// created, and is verified against "*LIBR". Other actions show it read-only with the
			// LIBR balloon help.
			if ((nAction == 3) || (nAction == 4) ||
					(nAction == 9)) {
				VerifyFieldUnit pBT = new VerifyFieldUnit(stack, "*LIBR", 16, true);
				addLabeledComponent("$<pickup_at:u3>", GridBagConstraints.WEST, null, "bt", pBT);
				pBT.setInsets(3, 1, 1, 50);
			}
			else {
				String szBT = getSimpleData("bt");

				ReadFieldUnit pBT;
				if (szBT != null)
					pBT = new ReadFieldUnit(szBT.length() + 5);
				else
					pBT = new ReadFieldUnit(szBT);
				pBT.setInsets(3, 1, 1, 50);
				addLabeledComponent("$<pickup_at:u3>", GridBagConstraints.WEST, null, "bt", pBT);
				pBT.setBalloonHelp("LIBR", stack);
			}
		}
		else {
			// Draw a dummy field so that it looks right.
			LabelFieldUnit pDummy = createLabelField(" ");
			pDummy.setGridSize(2, 1);
			pDummy.setInsets(3, 1, 1, 50);
			addLabelField(pDummy);
		}

		// Draw date/time booking was created.
		ReadFieldUnit pBA = new ReadFieldUnit(getSimpleData("bA"));
		pBA.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<created:u3>", GridBagConstraints.WEST, null, "bA", pBA);

		newline();

		String szIG = getSimpleData("IG");

		ReadFieldUnit pIG;
		if (szIG != null)
			pIG = new ReadFieldUnit(szIG.length() + 5);
		else
			pIG = new ReadFieldUnit(szIG);

		// Highlight the item fields when "NR" is present.
		if (!missingRequiredSimpleData("NR")) {
			if (!missingRequiredSimpleData("wg")) {
				pIG.setInsets(3, 1, 1, 50);
				addLabeledComponent("<html><b>$<item_type:u3>", GridBagConstraints.WEST, null, "wg", pIG);
				pIG.setBalloonHelp("ITYP", stack);
			}
			else {
				pIG.setInsets(3, 1, 1, 50);
				addLabeledComponent("$<item_type:u3>", GridBagConstraints.WEST, null, "IG", pIG);
				pIG.setBalloonHelp("ITYP", stack);
			}

			ReadFieldUnit pVolID = new ReadFieldUnit(getSimpleData("NR"));
			pVolID.setInsets(3, 1, 1, 2);
			addLabeledComponent("<html><b>$<itemID:u3>", GridBagConstraints.WEST, null, "NR", pVolID);
			
			newline();
			
			if (!missingRequiredSimpleData("wq")) {
				ReadFieldUnit pIQ = new ReadFieldUnit(getSimpleData("wq"));
				pIQ.setInsets(3, 1, 1, 50);
				addLabeledComponent("<html><b>$<call_num:u3>", GridBagConstraints.WEST, null, "wq", pIQ);
			}
			else {
				ReadFieldUnit pIQ = new ReadFieldUnit(getSimpleData("IQ"));
				pIQ.setInsets(3, 1, 1, 50);
				addLabeledComponent("$<call_num:u3>", GridBagConstraints.WEST, null, "IQ", pIQ);
			}
			
			if (!missingRequiredSimpleData("ws")) {
				ReadFieldUnit pIS = new ReadFieldUnit(getSimpleData("ws"));
				pIS.setInsets(3, 1, 1, 2);
				addLabeledComponent("<html><b>$<copy:u3>", GridBagConstraints.WEST, null, "ws", pIS);
			}
			else {
				ReadFieldUnit pIS = new ReadFieldUnit(getSimpleData("IS"));
				pIS.setInsets(3, 1, 1, 2);
				addLabeledComponent("$<copy:u3>", GridBagConstraints.WEST, null, "IS", pIS);
			}
			
			newline();			
		}
		else {
			// Without "NR", the plain "IG", "NQ", "IQ" and "IS" fields are shown, none of them
			// bold.
			pIG.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<item_type:u3>", GridBagConstraints.WEST, null, "IG", pIG);
			pIG.setBalloonHelp("ITYP", stack);
		
			ReadFieldUnit pVolID = new ReadFieldUnit(getSimpleData("NQ"));
			pVolID.setInsets(3, 1, 1, 2);
			addLabeledComponent("$<itemID:u3>", GridBagConstraints.WEST, null, "NQ", pVolID);
	
			newline();
	
			ReadFieldUnit pIQ = new ReadFieldUnit(getSimpleData("IQ"));
			pIQ.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<call_num:u3>", GridBagConstraints.WEST, null, "IQ", pIQ);
	
			ReadFieldUnit pIS = new ReadFieldUnit(getSimpleData("IS"));
			pIS.setInsets(3, 1, 1, 2);
			addLabeledComponent("$<copy:u3>", GridBagConstraints.WEST, null, "IS", pIS);
			newline();
		}

		String szBW = getSimpleData("bW");

		ReadFieldUnit pBW;
		if (szBW != null)
			pBW = new ReadFieldUnit(szBW.length() + 5);
		else
			pBW = new ReadFieldUnit(szBW);
		pBW.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<booking_profile:u3>", GridBagConstraints.WEST, null, "bW", pBW);
		pBW.setBalloonHelp("BKIN", stack);

		newline();

		// Draw the shipping methods, editable for these actions.
		if ((nAction == 3) || (nAction == 4) ||
				((nAction == 9) && ((CreateBookingState) state).getCreated())) {
			// The editable pair also appears when "uj" is "Y", so shipping methods can be entered
			// even when neither "bq" nor "bu" has data yet. Both fields are verified through the
			// VerifyBKSP flow.
			if ((isSimpleDataPresent("bq") || isSimpleDataPresent("bu") ||
					Clib.strEqual(getSimpleData("uj"), "Y")) &&
					!Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "6")) {
				// Delivery shipping method.
				VerifyFieldUnit pBQ = new VerifyFieldUnit(
						stack, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyBKSP", 16);
				addLabeledComponent("$<delivery_shipping:u3>", GridBagConstraints.WEST, null, "bq", pBQ);
				pBQ.setInsets(3, 1, 1, 50);
				
				// Return shipping method.
				VerifyFieldUnit pBU = new VerifyFieldUnit(
						stack, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyBKSP", 16);
				addLabeledComponent("$<return_shipping:3u>", GridBagConstraints.WEST, null, "bu", pBU);
				pBU.setInsets(3, 1, 1, 2);
				
				newline();
			}
		}
		else {
			// The read-only pair has no "uj" check, so it appears only when "bq" or "bu" has data
			// and the type config is not "6".
			if ((isSimpleDataPresent("bq") || isSimpleDataPresent("bu")) &&
					!Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "6")) {
				// Delivery shipping method.
				ReadFieldUnit pBQ = new ReadFieldUnit(getSimpleData("bq"));
				pBQ.setInsets(3, 1, 1, 50);
				addLabeledComponent("$<delivery_shipping:u3>", GridBagConstraints.WEST, null, "bq", pBQ);
				
				// Return shipping method.
				ReadFieldUnit pBU = new ReadFieldUnit(getSimpleData("bu"));
				pBU.setInsets(3, 1, 1, 2);
				addLabeledComponent("$<return_shipping:3u>", GridBagConstraints.WEST, null, "bu", pBU);
				
				newline();
			}
		}
		ReadFieldUnit pK32 = new ReadFieldUnit(getSimpleData("bm"));
		pK32.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<K32:u3>", GridBagConstraints.WEST, null, "bm", pK32);

		// Cleanup time.
		ReadFieldUnit pCleanup = new ReadFieldUnit(getSimpleData("bn"));
		pCleanup.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<clean_up:u3>", GridBagConstraints.WEST, null, "bn", pCleanup);

		newline();

		// When "bb" is "2", the fixed-time-slot rows are drawn. Any other value draws the patron
		// start/end row, editable under the same action rule as shipping.
		if (!Clib.strEqual(getSimpleData("bb"), "2")) {
			if ((nAction == 3) || (nAction == 4) ||
					((nAction == 9) && ((CreateBookingState) state).getCreated())) {
				WriteFieldUnit pBO = new WriteFieldUnit(16, 17);
				pBO.setInsets(3, 1, 1, 50);
				pBO.setFill(GridBagConstraints.HORIZONTAL);
				addLabeledComponent("$<patron_booking_starts:3u>",
						GridBagConstraints.WEST, null, "bo", pBO);
				// Each editable time field gets its DateTime gadget only after the field has been
				// added.
				setGadgetWriteField(pBO, new DateTime());
				
				WriteFieldUnit pBP = new WriteFieldUnit(16, 17);
				pBP.setInsets(3, 1, 1, 2);
				pBP.setFill(GridBagConstraints.HORIZONTAL);
				addLabeledComponent("$<patron_booking_ends:3u>",
						GridBagConstraints.WEST, null, "bp", pBP);
				setGadgetWriteField(pBP, new DateTime());
				
				newline();
			}
			else {
				// Draw the patron booking start/end times.
				ReadFieldUnit pBO = new ReadFieldUnit(getSimpleData("bo"));
				pBO.setInsets(3, 1, 1, 50);
				addLabeledComponent("$<patron_booking_starts:u3>", GridBagConstraints.WEST, null, "bo", pBO);
				
				ReadFieldUnit pBP = new ReadFieldUnit(getSimpleData("bp"));
				pBP.setInsets(3, 1, 1, 2);
				addLabeledComponent("$<patron_booking_ends:u3>", GridBagConstraints.WEST, null, "bp", pBP);
				
				newline();
			}
		}
		else {
			// The slot rows need "b0", whose value is passed as the VerifyFieldUnit's second
			// argument, where the pickup field passes "*LIBR". Without "b0", only a newline is
			// emitted.
			if (isSimpleDataPresent("b0")) {
				ReadFieldUnit pBa = new ReadFieldUnit(getSimpleData("ba"));
				pBa.setInsets(3, 1, 1, 50);
				addLabeledComponent("$<P1083:3u>", GridBagConstraints.WEST, null, "ba", pBa);

				// Show the fixed time slot read-only, or let it be chosen.
				if (!((nAction == 3) || (nAction == 4) ||
						((nAction == 9) && ((CreateBookingState) state).getCreated()))) {
					if ((nAction != 3) && (nAction != 4)) {
						ReadFieldUnit pT1084 = new ReadFieldUnit(getSimpleData("wu"));
						pT1084.setInsets(3, 1, 1, 2);
						addLabeledComponent("$<fixed_time_slot:3u>", GridBagConstraints.WEST, null, "wu", pT1084);
					}
				}
				else {
					VerifyFieldUnit pBo = new VerifyFieldUnit(stack, getSimpleData("b0"), 16,
							16, true, false);
					// The editable slot input is forced to upper case.
					pBo.upperCase();
					addLabeledComponent("$<fixed_time_slot:3u>", GridBagConstraints.WEST, null, "we", pBo);
					pBo.setInsets(3, 1, 1, 2);
				}
			}

			newline();
		}

		// Preparation start time.
		ReadFieldUnit pBK = new ReadFieldUnit(getSimpleData("bk"));
		pBK.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<start_prep:u3>", GridBagConstraints.WEST, null, "bk", pBK);

		// Cleanup end time.
		ReadFieldUnit pBL = new ReadFieldUnit(getSimpleData("bl"));
		pBL.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<cleanup_ends:u3>", GridBagConstraints.WEST, null, "bl", pBL);

		// The charge row brings its own leading newline, so when "bU" is absent the panel ends on
		// the cleanup row with no empty row after it.
		if (isSimpleDataPresent("bU")) {
			newline();

			// Draw the charge date/time.
			ReadFieldUnit pBU = new ReadFieldUnit(getSimpleData("bU"));
			pBU.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<date_charged:u3>", GridBagConstraints.WEST, null, "bU", pBU);
		}
	}
}
