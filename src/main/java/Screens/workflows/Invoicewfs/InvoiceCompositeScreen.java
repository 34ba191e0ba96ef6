/*
 * Builds an invoice screen whose layout depends on the action code given at construction and on
 * the currently selected top tab. drawScreen either shows only a header entry form, for action 7
 * when "io" is missing, or stacks optional header blocks (proration message and payment, lock
 * warning) above a center block chosen by tab: tab 1 gets InvoiceInfoBlock, tab 3 the invoice-line
 * table. The inner blocks read the outer screen's action, toolsToAdd, needsProration, isLocked and
 * addSelectColumn while they draw, so those fields must be set before drawing.
 */
package Screens.workflows.Invoicewfs;

import Wizards.shared.BuildLibrAcqMLookupList;
import Wizards.shared.HelperInfo;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Gadgets.SelectVendorWizard;
import Wizards.workflows.Invoicewfs.InvoiceCommon;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.StateObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.Map;

public class InvoiceCompositeScreen extends CompositeScreen {

	/**
	 * Action codes for the image buttons drawn above the line table; null means no tool row at
	 * all, and no extra newline.
	 */
	private Integer[] toolsToAdd = null;
	/**
	 * Chooses which blocks and columns appear: 2, 5 and 6 add a selection column, 5 adds the
	 * payment block on tab 3, and 7 can switch to the entry form.
	 */
	private int action = 0;

    /**
     * The table and the select-all container both use NUMBER_OF_ROWS-1, that is 9, as their grid
     * height.
     */
    public final static int NUMBER_OF_ROWS = 10;

    public InvoiceCompositeScreen () {
    	// Action 0 with no tools matches none of the action branches, so there is no select
    	// column, no payment block and no entry form.
    	this(0, null);
    }

	public InvoiceCompositeScreen (int action, Integer[] toolsToAdd) {
		super();
		this.action = action;
		this.toolsToAdd = toolsToAdd;
    }

	/**
	* Return true if we should add a column to select invoice lines for various
	* actions
	*/
	private boolean addSelectColumn() {
		// Called several times while one table is drawn (select-all box, select column, four
		// column widths), and it depends only on action, so all those calls agree.
		boolean result = false;
		if (action == 2 ||
			action == 5 ||
			action == 6)	{
			result = true;
		}
		return result;
	}

	protected void drawScreen() {

		ScreenBlock block = null;
		boolean expandCenter = true;

		// In this case only the entry form is drawn; proration, lock and tab content are skipped.
		if (action == 7 && missingRequiredSimpleData("io")) {
			addHeaderBlock(new EnterInvoiceInfoBlock());
		}
		else {
			// display message when proration is needed, or the payment block for action 5
			if (needsProration() || action == 5) {
				addHeaderBlock(new ProrationMessageAndPaymentBlock());
			}

			if (isLocked()) {
				addHeaderBlock(new LockedMessageBlock());
			}

			// Tabs other than 1 and 3 leave block null, so only the header blocks are shown.
			switch (((StateObject)state).getTopTab()) {
				case 1:
					block = new InvoiceInfoBlock(action);
				break;
				case 3:
					block = new InvoicelinesTab();
					// The lines tab is added without center expansion; its group box and table are
					// made expandable inside the block.
					expandCenter = false;
				break;
			}

			if (block != null) {
				addCenterBlock(block, expandCenter);
			}
		}
	}

	public boolean needsProration() {
		boolean result = false;
		// True only when "iy" is present and equals "Y"; a missing value or any other value gives
		// false.
		if (!missingRequiredSimpleData("iy") && Clib.strEqual(getSimpleData("iy"), "Y")) {
			result = true;
		}
		return result;
	}

	public boolean isLocked() {
		// Any "PL" value other than "NEVER" counts as locked.
		return !Clib.strEqual(getSimpleData("PL"), "NEVER");
	}

	class LockedMessageBlock extends ScreenBlock {
		public LockedMessageBlock() {
			super(false);
		}

		protected void drawScreen() {
			// Checks again even though the outer drawScreen adds this block only when locked, so
			// the block draws nothing if it is added for an unlocked invoice.
			if (isLocked()) {
				StringBuffer label = new StringBuffer(Translation.translate("$<this_invoice_is_locked>"));
				GroupBoxUnit libGroup = createGroupBox(null, 3);
				addGroupBox(libGroup);
				LabelFieldUnit mesField = createLabelFieldInGroupBox(libGroup, label.toString());
				//change the color of the message
				Font f = mesField.getComponent().getFont();
				// The red foreground is applied by deriving a new font from the label font's
				// attributes and setting it back on the label.
				Map fontAttribs = f.getAttributes();
				fontAttribs.put(TextAttribute.FOREGROUND, Color.red);
				Font newF = f.deriveFont(fontAttribs);
				mesField.setFont(newF);
				addLabelField(mesField);
				newline();
			}
		}
	}

	class ProrationMessageAndPaymentBlock extends ScreenBlock {
		public ProrationMessageAndPaymentBlock() {
			super(false);
		}

		protected void drawScreen() {

			int topTabs = ((StateObject)state).getTopTab();
			if (needsProration() ) {
				// Here the red colour comes from HTML markup in the label text, not from font
				// attributes as in LockedMessageBlock.
				StringBuffer mesString = new StringBuffer("<html><FONT COLOR=red>");
				mesString.append(Translation.translate("$<this_invoice_needs_prorate>"));
				mesString.append("</FONT>");
				GroupBoxUnit libGroup = createGroupBox(null, 3);
				addGroupBox(libGroup);
				addLabelField(createLabelFieldInGroupBox(libGroup, mesString.toString()));
				newline();
			}

			// The outer screen adds this block for action 5 even when no proration is needed, so
			// on tabs other than 3 the block may draw nothing.
			if (action == 5 && topTabs == 3) {
				addScreenBlock(createScreenBlock(new InvoicePaymentBlock()));
			}
		}
	}

	class EnterInvoiceInfoBlock extends ScreenBlock {
		public EnterInvoiceInfoBlock() {
			super();
		}

		protected void drawScreen() {

			GroupBoxUnit libGroup = createGroupBox("$<enter_inv_vend_id:c>", 0);
			setExpandableGroupBox(libGroup);
			addGroupBox(libGroup);
			GroupBoxUnit headerGrp = createGroupBoxInGroupBox(libGroup, null, 3);
			addGroupBox(headerGrp);

			// Invoice ID field "if" offers an AUTO choice and forces upper case.
			VerifyFieldUnit verifyIFLD = new VerifyFieldUnit(stack, "|+$<auto>;AUTO", 16, 20);
			verifyIFLD.setEditable();
			verifyIFLD.upperCase();
			addLabeledComponentToGroupBox(
				headerGrp, "$<P518:3u>", 17, null, "if", verifyIFLD);
			newlineToGroupBox(headerGrp);

			// Without a parent state the vendor "VA" can be typed or picked through the vendor
			// gadget; inside a parent workflow it is shown read-only.
			if (((StateObject) state).getParentState() == null) {
				WriteFieldUnit writeVALD = new WriteFieldUnit (20, 20);
				addLabeledComponentToGroupBox(
					headerGrp, "$<P1240:3u>", 17, null, "VA", writeVALD);

				writeVALD.upperCase();

				setGadgetWriteField(writeVALD, new SelectVendorWizard(true, false, true));
			}
			else {
				ReadFieldUnit readVALD = new ReadFieldUnit(20);
				addLabeledComponentToGroupBox(
					headerGrp, "$<P1240:3u>", 17, null, "VA", readVALD);
			}
			newlineToGroupBox(headerGrp);

			// The library field appears only when the multi-library setting is configured to one.
			if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				VerifyFieldUnit verifyMLD = new VerifyFieldUnit(stack, new BuildLibrAcqMLookupList(), 16, 20);
				verifyMLD.upperCase();
				addLabeledComponentToGroupBox(
					headerGrp, "$<library:3u>", 17, null, "QT", verifyMLD);
				newlineToGroupBox(headerGrp);
			}

 			WriteFieldUnit writeIGLD = new WriteFieldUnit (20, 20);
			addLabeledComponentToGroupBox(
				headerGrp, "$<P253:3u>", 17, null, "ig", writeIGLD);
			// "ig" accepts the NEVER and TODAY choices, and the attached gadget helps enter a
			// date.
			setValidWriteField(writeIGLD, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
			setGadgetWriteField(writeIGLD, new FixedDateWithTodayForAcq());
			newlineToGroupBox(headerGrp);

			VerifyFieldUnit verifyFCLD = new VerifyFieldUnit(stack, new BuildFiscalCycleList(), 16);
			verifyFCLD.setEditable();
			addLabeledComponentToGroupBox(
				headerGrp, "$<created_fiscal_cycle:3u>",
				17, null, "v9", verifyFCLD);
			newlineToGroupBox(headerGrp);

			// Tax structure and the paid-to-vendor box appear only when the acquisition tax-rate
			// setting is configured to one.
			if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE")) {
				// Tax structure
				VerifyFieldUnit vfldTSTX = new VerifyFieldUnit (stack, "*TMAP", 10);
				addLabeledComponentToGroupBox(headerGrp, "$<tax_structure:3u>",
					17, null, "PH", vfldTSTX);
				newlineToGroupBox(headerGrp);

				// Paid to vendor
				CheckBoxUnit checkPGLD = createCheckBoxInGroupBox(headerGrp, "Y");
				setDatacodeCheckBox(checkPGLD, "PG");
				checkPGLD.setAnchor(17);
				checkPGLD.setLabel("$<paid_to_vendor:u>");
				addCheckBox(checkPGLD);
				newlineToGroupBox(headerGrp);
			}
		}
	}

	class InvoicelinesTab extends ScreenBlock {
		public InvoicelinesTab() {
			super(false);
		}

		protected void drawScreen() {

			// The group caption joins line count "id", quantity "ih" and amount "ii", each
			// replaced by "0" when missing; e.g. id=3, ih=5 and no ii give the lines label then
			// "3; ", the quantity label then "5; ", the amount label then "0; ".
			StringBuffer mesG = new StringBuffer("$<lines:3u>");

			if (!missingRequiredSimpleData("id"))
				mesG.append(getSimpleData("id")); // active invoice lines
			else
				mesG.append("0");

			mesG.append(";");
			mesG.append(" ");

			mesG.append("$<quantity:3u>");

			if (!missingRequiredSimpleData("ih"))
				mesG.append(getSimpleData("ih")); // total quantity
			else
				mesG.append("0");

			mesG.append(";");
			mesG.append(" ");

			mesG.append("$<P1144:3u>");

			if (!missingRequiredSimpleData("ii"))
				mesG.append(getSimpleData("ii")); // total amount
			else
				mesG.append("0");

			mesG.append(";");
			mesG.append(" ");

			GroupBoxUnit disGroup = createGroupBox(mesG.toString(), 0);
			disGroup.setWeight(1.0, 1.0);
			setExpandableGroupBox(disGroup);
			addGroupBox(disGroup);

			// Draws one image button per tool code, then a single newline so the table starts on
			// its own row.
			if (toolsToAdd != null) {
				for(int j = 0; j< toolsToAdd.length; j++) {
					drawImageButton(disGroup, toolsToAdd[j]);
				}
				newlineToGroupBox(disGroup);
			}

			if (addSelectColumn()) {
				// For action 2 on a locked invoice, lines can't be selected.
				boolean inScope = true;
				if (action == 2 && isLocked()) {
					inScope = false;
				}

				// All purpose container
				GroupBoxUnit disInSelectGroup = createGroupBoxInGroupBox(disGroup, "", 2);
				// Gives the container the same 9-row grid height as the table below.
				disInSelectGroup.setGridSize(NUMBER_OF_ROWS-1, 1);
				addGroupBox(disInSelectGroup);

				// Select all check box
				CheckBoxUnit selectAll = createCheckBoxInGroupBox(disInSelectGroup, "N");
				setLabelCheckBox(selectAll, "$<select_all:u>");
				setDatacodeCheckBox(selectAll, "wx");
				setTransparentCheckBox(selectAll);
				addCheckBox(selectAll);

				// Select-all is usable only when the "L1" list has rows and the invoice is not a
				// locked action-2 invoice.
				selectAll.setEnabled((!isListEmpty("L1") && inScope));

				newlineToGroupBox(disGroup);
			}

			TableUnit disTIN = createTableInGroupBox(
				disGroup, "L1", FIRST);

			setExpandableTable(disTIN);

			disTIN.setGridSize(NUMBER_OF_ROWS-1, 1);

			// Uses the same lock rule as inScope above to decide whether the select column can be
			// edited.
			if (addSelectColumn())  {
				boolean isSelectEnabled = true;
				if (action == 2 && isLocked())
					isSelectEnabled = false;

				addColumnTable(disTIN, "wa", "$<select:c>", 1, isSelectEnabled);
			}

			addColumnTable(disTIN, "ik", "$<line:u>", 0, false);
			addColumnTable(disTIN, "ie", "$<quantity:u>", 2, false);
			addColumnTable(disTIN, "IB", "$<title:u>", 0, false);
			addColumnTable(disTIN, "ia", "$<amount:u>", 4, false);

			/* Invoice foreign amount: $<A109> */
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y")) {
				addColumnTable(disTIN, "iF", "$<A109:u>", 4, false);
				addColumnTable(disTIN, "Sa", "$<P394>", 0, false, "+$<table_uc>;TABLE|");
			}

			addColumnTable(disTIN, "ip", "$<link:u>", 0, false, InvoiceCommon.VERIFYLINK);
			addColumnTable(disTIN, "wz", "$<linked_to:c>", 0, false);
			addColumnTable(disTIN, "AH", "$<fiscyc:c>", 0, false);
			addColumnTable(disTIN, "in", "$<date_paid:c>", 5, false, "+$<never>;NEVER|+$<today_uc>;TODAY");
			addColumnTable(disTIN, "Sg", "$<parts_in_set:c>", 0, false);
			addColumnTable(disTIN, "R9", "$<coverage:u>", 5, false);
			disTIN.retainFocus(true);

			addTable(disTIN);

			// Widths are set by column position, so every index shifts by one when the select
			// column takes index 0; with it, line gets index 1 and width 10, quantity index 2 and
			// width 5, title index 3 and width 30, amount index 4 and width 10.
			disTIN.setColumnWidth(addSelectColumn() ? 1 : 0, 10);
			disTIN.setColumnWidth(addSelectColumn() ? 2 : 1, 5);
			disTIN.setColumnWidth(addSelectColumn() ? 3 : 2, 30);
			disTIN.setColumnWidth(addSelectColumn() ? 4 : 3, 10);
		}

		private void drawImageButton(GroupBoxUnit gb, int actionCode) {
			// tool 1024 gets no button here
			if (actionCode != 1024) {
				// The tool info supplies the button image and balloon-help text for this action
				// code.
				HelperInfo tool = InvoiceCommon.getToolInfo(actionCode);
				ImageButtonUnit ibu = createImageButtonInGroupBox(gb, actionCode, tool.getImage());
				setBalloonHelpImageButton(ibu, tool.getTooltip());
				ibu.setAnchor(17);
				addImageButton(ibu);
			}
		}

	 } // end of InvoicelinesTab
}
