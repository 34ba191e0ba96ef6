/*
 * Draws a read-only booking detail panel from the single "LK" list entry, two fields per row. Each
 * left-column field gets a right inset of 50 and each right-column field a right inset of 2, and
 * newline() closes the row. The constructor flag picks the variant. When false, the D648, user ID
 * and alternate ID rows are shown. When true, those rows are left out and the item ID, call number
 * and copy fields appear instead. The title/author, pickup and shipping rows depend on the entry's
 * data and on configuration.
 */
package Screens.workflows.Bookingwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.GridBagConstraints;

public class BookingInfoTab extends ScreenBlock {
	/**
	 * Set once by the constructor and read on every draw. True hides the user-identity rows and
	 * adds the item ID, call number and copy fields.
	 */
	private boolean bUser;

	//
	// The constructor.
	//
	public BookingInfoTab(boolean bUserTab) {
		bUser = bUserTab;
	}

	//
	// The framework calls this method when it is time to draw the screen.
	//
	protected void
	drawScreen() {
		// Use the "LK" entry only when there is exactly one.
		DataList pPatron = (getListSize("LK") == 1) ? getListEntry("LK", 0) : null;

		// Draw the title and author.
		if (!missingRequiredEntryData(pPatron, "wb")) {
			// Spans 7 grid columns so the title/author text runs across both field columns below.
			// It is drawn only when the entry has "wb" data, and is followed by a blank label line
			// as a spacer.
			ReadVarlenFieldUnit pName = new ReadVarlenFieldUnit(55, 10000);
			pName.setGridSize(7, 1);
			addLabeledComponent("$<title_author:3>", GridBagConstraints.NORTHWEST, pPatron, "wb", pName);
			newline();
			addLabelField(createLabelField("                "));
			newline();
		}

		// Draw the user's D648.
		if (!bUser) {
			// pPatron is null when "LK" has zero entries or more than one; that null is passed on
			// unchanged to every getEntryData and addLabeledComponent call in this method.
			ReadFieldUnit pD648 = new ReadFieldUnit(getEntryData(pPatron, "UA"));
			// The right inset of 50 marks a left-column field. The right-column partner uses 2 and
			// is followed by newline().
			pD648.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<D648:u3>", GridBagConstraints.WEST, pPatron, "UA", pD648);
		}

		// Draw the user's userID.
		if (!bUser) {
			String szUO = getEntryData(pPatron, "UO");
			ReadFieldUnit pMainID;
			
			if (szUO != null)
				pMainID = new ReadFieldUnit(szUO.length() + 5);
			else
				pMainID = new ReadFieldUnit(szUO);
			pMainID = new ReadFieldUnit(getEntryData(pPatron, "UO"));
			pMainID.setInsets(3, 1, 1, 2);
			addLabeledComponent("$<userID_cs:3>", GridBagConstraints.WEST, pPatron, "UO", pMainID);
		}

		// When bUser is true, no fields have been added since the title, so this newline adds an
		// empty row.
		newline();

		// Draw the user's alternate ID.
		if (!bUser) {
			ReadFieldUnit pAltID = new ReadFieldUnit(getEntryData(pPatron, "Uk"));
			pAltID.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<altID_cs:3>", GridBagConstraints.WEST, pPatron, "Uk", pAltID);
			newline();
		}

		// Draw the job ID.
		ReadFieldUnit pJobID = new ReadFieldUnit(getEntryData(pPatron, "bx"));
		pJobID.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<jobID:u3>", GridBagConstraints.WEST, pPatron, "bx", pJobID);

		String szMDSK = getEntryData(pPatron, "I8");

		// Draw the media desk.
		ReadFieldUnit pMDSK;
		// With a value, the field width is the value's length plus 5, so "MAIN" gives 9. With no
		// value, the null string goes to the text constructor instead.
		if (szMDSK != null)
			pMDSK = new ReadFieldUnit(szMDSK.length() + 5);
		else
			pMDSK = new ReadFieldUnit(szMDSK);
		pMDSK.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<media_desk:u3>", GridBagConstraints.WEST, pPatron, "I8", pMDSK);
		pMDSK.setBalloonHelp("MDSK", stack);

		newline();

		// Pickup is shown only when _CFG_MULTI is configured to one. Otherwise a blank label two
		// grid cells wide, with the same left-column inset, takes its place so that "created"
		// still lands in the right column.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			String szBT = getEntryData(pPatron, "bt");

			// Draw pickup at, which is only in multi-library mode.
			ReadFieldUnit pBT;
			if (szBT != null)
				pBT = new ReadFieldUnit(szBT.length() + 5);
			else
				pBT = new ReadFieldUnit(szBT);
			pBT.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<pickup_at:u3>", GridBagConstraints.WEST, pPatron, "bt", pBT);
			pBT.setBalloonHelp("LIBR", stack);
		}
		else {
			// Draw a dummy field so that it looks right.
			LabelFieldUnit pDummy = createLabelField(" ");
			pDummy.setGridSize(2, 1);
			pDummy.setInsets(3, 1, 1, 50);
			addLabelField(pDummy);
		}

		// Draw date/time of booking creation.
		ReadFieldUnit pBA = new ReadFieldUnit(getEntryData(pPatron, "bA"));
		pBA.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<created:u3>", GridBagConstraints.WEST, pPatron, "bA", pBA);

		newline();

		String szIG = getEntryData(pPatron, "IG");

		// Draw the item type.
		ReadFieldUnit pIG;
		if (szIG != null)
			pIG = new ReadFieldUnit(szIG.length() + 5);
		else
			pIG = new ReadFieldUnit(szIG);

		pIG.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<item_type:u3>", GridBagConstraints.WEST, pPatron, "IG", pIG);
		pIG.setBalloonHelp("ITYP", stack);

		// Draw the item ID on the user screen only.
		if (bUser) {
			// On the user tab the item ID sits in the right column beside item type. On the other
			// tab, item type stands alone on its row.
			ReadFieldUnit pVolID = new ReadFieldUnit(getEntryData(pPatron, "NQ"));
			pVolID.setInsets(3, 1, 1, 2);
			addLabeledComponent("$<itemID:u3>", GridBagConstraints.WEST, pPatron, "NQ", pVolID);
		}

		newline();

		if (bUser) {
			ReadFieldUnit pIQ = new ReadFieldUnit(getEntryData(pPatron, "IQ"));
			pIQ.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<call_num:u3>", GridBagConstraints.WEST, pPatron, "IQ", pIQ);
		}

		// Draw the copy info.
		if (bUser) {
			ReadFieldUnit pIS = new ReadFieldUnit(getEntryData(pPatron, "IS"));
			pIS.setInsets(3, 1, 1, 2);
			addLabeledComponent("$<copy:u3>", GridBagConstraints.WEST, pPatron, "IS", pIS);
		}

		newline();

		String szBW = getEntryData(pPatron, "bW");

		// Draw booking profile.
		ReadFieldUnit pBW;
		if (szBW != null)
			pBW = new ReadFieldUnit(szBW.length() + 5);
		else
			pBW = new ReadFieldUnit(szBW);
		pBW.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<booking_profile:u3>", GridBagConstraints.WEST, pPatron, "bW", pBW);
		pBW.setBalloonHelp("BKIN", stack);

		newline();

		// The ship rows need "bq" data and a _CFG_UNICORN_TYPE other than "6". Their newline sits
		// inside the block, so no empty row is left when the block is skipped.
		if (!missingRequiredEntryData(pPatron, "bq") &&
				!Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "6")) {
			// Ship on date.
			ReadFieldUnit pShipOnDate = new ReadFieldUnit(getEntryData(pPatron, "bS"));
			pShipOnDate.setInsets(3, 1, 1, 50);
			addLabeledComponent("$<ship_on:u3>", GridBagConstraints.WEST, pPatron, "bS", pShipOnDate);
			
			// Ship schedule.
			ReadFieldUnit pShipSched = new ReadFieldUnit(getEntryData(pPatron, "bq"));
			pShipSched.setInsets(3, 1, 1, 2);
			addLabeledComponent("$<ship_sched:u3>", GridBagConstraints.WEST, pPatron, "bq", pShipSched);

			newline();
		}

		// K32
		ReadFieldUnit pK32 = new ReadFieldUnit(getEntryData(pPatron, "bm"));
		pK32.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<K32:u3>", GridBagConstraints.WEST, pPatron, "bm", pK32);

		// Cleanup time.
		ReadFieldUnit pCleanup = new ReadFieldUnit(getEntryData(pPatron, "bn"));
		pCleanup.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<clean_up:u3>", GridBagConstraints.WEST, pPatron, "bn", pCleanup);

		newline();

		// Draw the patron booking start/end times.
		ReadFieldUnit pBO = new ReadFieldUnit(getEntryData(pPatron, "bo"));
		pBO.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<patron_booking_starts:u3>", GridBagConstraints.WEST, pPatron, "bo", pBO);

		ReadFieldUnit pBP = new ReadFieldUnit(getEntryData(pPatron, "bp"));
		pBP.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<patron_booking_ends:u3>", GridBagConstraints.WEST, pPatron, "bp", pBP);

		newline();

		// Draw the preparation start and cleanup end times.
		ReadFieldUnit pBK = new ReadFieldUnit(getEntryData(pPatron, "bk"));
		pBK.setInsets(3, 1, 1, 50);
		addLabeledComponent("$<start_prep:u3>", GridBagConstraints.WEST, pPatron, "bk", pBK);

		ReadFieldUnit pBL = new ReadFieldUnit(getEntryData(pPatron, "bl"));
		pBL.setInsets(3, 1, 1, 2);
		addLabeledComponent("$<cleanup_ends:u3>", GridBagConstraints.WEST, pPatron, "bl", pBL);
	}
}
