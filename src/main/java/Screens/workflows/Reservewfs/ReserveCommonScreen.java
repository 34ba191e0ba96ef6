/*
 * Composite screen for reserve control records that chooses its blocks from a screen type string
 * and the selected top tab. With type "MultipleReserves" it shows only a MultipleReserves center
 * block. Any other type shows a DisplayReserveHeader followed by the block for whichever folder is
 * on top. screenType and individualReserveAddMode are plain fields read at draw time, so they must
 * be set before the screen draws.
 */
package Screens.workflows.Reservewfs;

import Screens.workflows.Circwfs.IdentifyItemBlock;

import Wizards.workflows.Reservewfs.ReserveRenewState;
import Wizards.workflows.Reservewfs.ReserveStatusAlert;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;

import java.awt.Color;

public class ReserveCommonScreen extends CompositeScreen {

	/**
	 * Folder IDs that drawScreen tests with isTopTab; each one maps to a single center block.
	 */
	public final static int BASIC_FOLDER_ID = 1;
	public final static int RESERVE_FOLDER_ID = 2;
	public final static int COPY_FOLDER_ID = 3;
	public final static int EXTENED_INFO_FOLDER_ID = 4;
	/**
	 * Defaults to a value other than "MultipleReserves", so the tabbed layout is drawn unless
	 * SetScreenType changes it.
	 */
	private String screenType = "ExistingReserveControlRecord";
	private boolean individualReserveAddMode = false;

	/**
	 * returns the screenType of the screen.
	 * 
	 * @return java.lang.String
	 */
	public String GetScreenType() {
		return screenType;
	}

	/**
	 * set the screen type for the screen.
	 * 
	 */
	public void SetScreenType(String screentype) {
		screenType = screentype;
	}

	/**
	 * Handed to IndividualReserveTab when the reserve folder is on top.
	 */
	public void setIndividualReserveAddMode(boolean individualReserveAddMode) {
		this.individualReserveAddMode = individualReserveAddMode;
	}

	public boolean isIndividualReserveAddMode() {
		return individualReserveAddMode;
	}

	/**
	 * This method draws the screen for reserve control record to display and
	 * modify existing record details.
	 * 
	 */
	protected void drawScreen() {

		// The comparison is exact. If no folder ID matches in the else branch, only the header is
		// drawn.
		if (Clib.strEqual(screenType, "MultipleReserves")) {
			addCenterBlock(new MultipleReserves());
		} else {
			addHeaderBlock(new DisplayReserveHeader());
			if (isTopTab(BASIC_FOLDER_ID)) {
				addCenterBlock(new BasicTab());
			} else if (isTopTab(RESERVE_FOLDER_ID)) {
				addCenterBlock(new IndividualReserveTab(individualReserveAddMode));
			} else if (isTopTab(COPY_FOLDER_ID)) {
				addCenterBlock(new CopyTab());
			} else if (isTopTab(EXTENED_INFO_FOLDER_ID)) {
				addCenterBlock(new ExtendedInfoTab());
			}
		}
	}

	class DisplayReserveHeader extends ScreenBlock {

		public DisplayReserveHeader() {
			super();
		}

		protected void drawScreen() {

			GroupBoxUnit group = null;
			group = createGroupBox("$<identify_reserve>", 0);
			setExpandableGroupBox(group);
			addGroupBox(group);
			ScreenBlock sb = null;
			sb = createScreenBlockInGroupBox(group, new IdentifyItemBlock());
			addScreenBlock(sb);
			// The mark-as-seen checkbox, bound to wc and starting at "N", appears only while the
			// state is a ReserveRenewState.
			if (getCurrentState() instanceof ReserveRenewState) {
				CheckBoxUnit cb = null;
				cb = createCheckBoxInGroupBox(group, "N");
				setLabelCheckBox(cb, "$<mark_as_seen:u>");
				setDatacodeCheckBox(cb, "wc");
				setTransparentCheckBox(cb);
				addCheckBox(cb);
				newlineToGroupBox(group);
			}
			// The red status alert label, whose glossary is ReserveStatusAlert, is added only when
			// list Lw exists and has entries.
			if (isListPresent("Lw") && !isListEmpty("Lw")) {
				newline();
				newlineToGroupBox(group);
				GroupBoxUnit gb4 = null;
				gb4 = createGroupBox(null, 3);
				setAnchorGroupBox(gb4, 17);
				addGroupBox(gb4);
				LabelFieldUnit lf = null;
				if (!isListEmpty("Lw")) {
					lf = createLabelFieldInGroupBox(gb4, "$<status_alert:u>");
					setAnchorLabelField(lf, 17);
					addLabelField(lf);
					setForegroundColorLabelField(lf, Color.red);
					setGlossaryLabelField(lf, new ReserveStatusAlert());
				}
			}
		}
	}
}
