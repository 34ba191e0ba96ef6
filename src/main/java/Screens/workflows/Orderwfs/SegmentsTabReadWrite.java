/*
 * Builds the editable form of the order segments tab. drawScreen first lays out a toolbar row of
 * image buttons for adding a fund cluster, split, holding or user distribution, claim,
 * cancellation, or for deleting a segment, and then hands over to SegmentsTab to draw the segments
 * below it. Each segment type gets its own draw method, which binds labeled widgets in
 * segmentsPanel to codes in that segment's DataList. Whether a widget is editable, read-only or
 * shown at all depends on the workflow state object, simple-data flags such as "dt", "Qc" and
 * "Sf", and system or session settings. Editable funded-quantity fields are collected in
 * components, so updateFundingQuantity can push a changed value into them later. Those same fields
 * are greyed out through this class's disable() check on "y0".
 */
package Screens.workflows.Orderwfs;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.SelectFundWizard;
import Wizards.workflows.Gadgets.SingleUserWizard;
import Wizards.workflows.Orderwfs.OrderLineAddState;
import Wizards.workflows.Orderwfs.OrderModifyState;
import Wizards.workflows.Orderwfs.OrderStateObject;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.graphics.WriteField;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JSplitPane;

/**
 * Segments Tab.
 * 
 * Shows the fund/holding/claim etc segments associated with a purchase order.
 */
public class SegmentsTabReadWrite extends SegmentsTab implements DisableComparator
{
    /**
     * Verify-list strings shared by the field builders below: alternatives are separated by "|",
     * and each pairs a localized label token with the keyword after ";" that the field stores.
     */
    private static final String VERIFY_DATE = "+$<never>;NEVER|+$<today_uc>;TODAY";
    private static final String VERIFY_CANCELREASON = "+$<library_uc>;LIBRARY|+$<user_uc>;USER|+$<vendor_uc>;VENDOR";
    private static final String VERIFY_CLAIMSTATUS = "+$<open_uc>;OPEN|+$<D480_uc>;RECEIVED|+$<SCST_desc_cancelled_uc>;CANCELLED";

	/**
	 * Only the editable funded-quantity fields built by drawSingleFundingSegment and
	 * drawMultiFundingSegment are collected here, so updateFundingQuantity can reach them.
	 * drawScreen empties the list before each redraw.
	 */
	private ArrayList<WriteField> components = new ArrayList<WriteField>();

    /** {@inheritDoc} */
    protected void addSplitPaneComponent()
    {
    	// The split pane sits at column 0, row 1 and spans 9 grid columns. A weight of 1.0 in both
    	// directions gives it all spare space, and registering it as the expandable component lets
    	// the tab resize it.
    	JSplitPane splitPane = createSplitPane();
        ComponentUnit component = new ComponentUnit(splitPane);
        setExpandableComponent(component);
        component.setGridPosition(0, 1);
        component.setGridSize(9, 1);
        component.setWeight(1.0, 1.0);
        this.addInternalComponent(component);
    }

    private void insertSpacer()
    {
    	// The spacer is a width-10 read field stretched horizontally, used to separate button
    	// groups in the toolbar row.
    	ReadFieldUnit spacer = createReadField(10);
    	spacer.setFill(GridBagConstraints.HORIZONTAL);
    	addReadField(spacer);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawScreen()
    {
    	// Fields from an earlier draw must be dropped first. Otherwise updateFundingQuantity would
    	// keep writing into widgets that are no longer on screen, and the list would grow on every
    	// redraw.
    	components.clear();

        // Buttons appear in the order they are added, not in id order. Delete has the lowest id
        // (10) but is placed last, after the add-buttons 11 to 16 and two spacers.
        ImageButtonUnit imageButton1 = createImageButton(11, "Images/Menus/0clustercre1.gif");
        imageButton1.setBalloonHelp("$<add_fund_dist_cluster>");
        addImageButton(imageButton1);

        ImageButtonUnit imageButton2 = createImageButton(12, "Images/Menus/0addsplit1.gif");
        imageButton2.setBalloonHelp("$<add_additional_split>");
        addImageButton(imageButton2);

        ImageButtonUnit imageButton3 = createImageButton(13, "Images/Menus/0addhlddistrib1.gif");
        imageButton3.setBalloonHelp("$<add_holding_distribution>");
        addImageButton(imageButton3);

        ImageButtonUnit imageButton4 = createImageButton(14, "Images/Menus/0addusrdistrib1.gif");
        imageButton4.setBalloonHelp("$<add_user_distribution>");
        addImageButton(imageButton4);

        insertSpacer();

        ImageButtonUnit imageButton8 = createImageButton(15, "Images/Menus/0addclaim1.gif");
        imageButton8.setBalloonHelp("$<add_claim>");
        addImageButton(imageButton8);

        ImageButtonUnit imageButton9 = createImageButton(16, "Images/Menus/0addcancel1.gif");
        imageButton9.setBalloonHelp("$<add_cancellation>");
        addImageButton(imageButton9);

        insertSpacer();

        ImageButtonUnit imageButton5 = createImageButton(10, "Images/Menus/0delsegment1.gif");
        imageButton5.setBalloonHelp("$<delete_segment>");
        addImageButton(imageButton5);

        // Ending the toolbar row before calling the parent keeps the buttons on their own line
        // above the segment area that SegmentsTab draws.
        newline();
        super.drawScreen();
    }

    /**
     * {@inheritDoc}
     */
    protected void drawSingleFundingSegment( DataList entry )
    {
		// The fund code is typed in uppercase, or picked through the SelectFundWizard gadget, and
		// bound to the entry's "AC" code.
		WriteFieldUnit fund = new WriteFieldUnit(20, 20);
		fund.upperCase();
		fund.setGadget(stack, new SelectFundWizard(true, true, true));
		addLabeledComponentToGroupBox(segmentsPanel, "$<fundID:3u>", GridBagConstraints.WEST, entry, "AC", fund);
		fund.setTransparent(state);
        // When "dt" is "0", the funded quantity ("sa") is display-only. Any other value gives an
        // editable field, which is registered in components and greyed out whenever disable()
        // returns true.
        if (Clib.strEqual(getSimpleData("dt"), "0"))
        {
			ReadFieldUnit quantity = new ReadFieldUnit(20);
			addLabeledComponentToGroupBox(segmentsPanel, "$<funded_quantity:3u>", GridBagConstraints.WEST, entry, "sa", quantity);
        }
        else
        {
			WriteFieldUnit quantity = new WriteFieldUnit(20, 10);
			quantity.upperCase();
			quantity.setDisableIf(this);
	        components.add((WriteField)quantity.getComponent());

			addLabeledComponentToGroupBox(segmentsPanel, "$<funded_quantity:3u>", GridBagConstraints.WEST, entry, "sa", quantity);
			quantity.setTransparent(state);
        }
		newlineToGroupBox(segmentsPanel);
        // Payment fields appear only when adding an order line with PREPAY set to "Y", or in any
        // modify state. Because of short-circuiting, the cast and property lookup run only after
        // the state is known to be a line-add state.
        if ((state instanceof OrderLineAddState && Clib.strEqual(((OrderStateObject)state).getPropertyValue("PREPAY"), "Y")) || state instanceof OrderModifyState)
        {
            // Unless "Qc" is "Y", the paid date ("sl") and amount ("sm") are editable. The date
            // offers the NEVER and TODAY keywords, and setEditable also allows a typed value.
            if (!Clib.strEqual(getSimpleData("Qc"), "Y"))
            {
				VerifyFieldUnit paidDate = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
				paidDate.setEditable();
				addLabeledComponentToGroupBox(segmentsPanel, "$<date_paid:3u>", GridBagConstraints.WEST, entry, "sl", paidDate);
				newlineToGroupBox(segmentsPanel);

				WriteFieldUnit amount = new WriteFieldUnit(20, 10);
				addLabeledComponentToGroupBox(segmentsPanel, "$<amount:3u>", GridBagConstraints.WEST, entry, "sm", amount);
            }
            else
            {
				// With "Qc" set, the same two values are shown read-only, and the paid date still
				// displays the TODAY or NEVER keywords through its own valid-value list.
				ReadFieldUnit paidDate = new ReadFieldUnit(20);
				setValidReadField(paidDate, "+$<today_uc:u>;TODAY|+$<never>;NEVER", SINGLE_STRING);
				addLabeledComponentToGroupBox(segmentsPanel, "$<date_paid:3u>", GridBagConstraints.WEST, entry, "sl", paidDate);
				newlineToGroupBox(segmentsPanel);

				ReadFieldUnit total = new ReadFieldUnit(12);
				addLabeledComponentToGroupBox(segmentsPanel, "$<amount:3u>", GridBagConstraints.WEST, entry, "sm", total);
            }

            // The "Qc" flag also adds three read-only counts bound to "sn", "so" and "sp". Here
            // two of them use the same quantity label.
            if (Clib.strEqual(getSimpleData("Qc"), "Y"))
            {
				ReadFieldUnit copies = new ReadFieldUnit(10);
				addLabeledComponentToGroupBox(segmentsPanel, "$<quantity:3u>", GridBagConstraints.WEST, entry, "sn", copies);
				newlineToGroupBox(segmentsPanel);

				ReadFieldUnit journal = new ReadFieldUnit(10);
				addLabeledComponentToGroupBox(segmentsPanel, "$<A14:3u>", GridBagConstraints.WEST, entry, "so", journal);

				ReadFieldUnit quantity = new ReadFieldUnit(10);
				addLabeledComponentToGroupBox(segmentsPanel, "$<quantity:3u>", GridBagConstraints.WEST, entry, "sp", quantity);
            }
        }
        // Closes the segment's last row so the next segment starts on a fresh line in the group
        // box.
        newlineToGroupBox(segmentsPanel);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawMultiFundingSegment( DataList entry )
    {
		// No fund field is bound here. The fund label is paired with a fixed "multiple" label
		// instead, and both are added as plain labels rather than through
		// addLabeledComponentToGroupBox.
		LabelFieldUnit fundLabel = createLabelFieldInGroupBox(segmentsPanel, "$<fundID:3u>");
		fundLabel.setAnchor(GridBagConstraints.WEST);
		addLabelField(fundLabel);

		LabelFieldUnit multipleLabel = createLabelFieldInGroupBox(segmentsPanel, "$<multiple:u>");
		multipleLabel.setAnchor(GridBagConstraints.WEST);
		addLabelField(multipleLabel);

		// Unlike the single-fund version, the funded quantity is always editable here, with no
		// "dt" check. It is still registered in components and controlled by disable().
		WriteFieldUnit quantity = new WriteFieldUnit(20, 10);
		quantity.upperCase();
		quantity.setDisableIf(this);
		components.add((WriteField)quantity.getComponent());

		addLabeledComponentToGroupBox(segmentsPanel, "$<funded_quantity:3u>", GridBagConstraints.WEST, entry, "sa", quantity);
		quantity.setTransparent(state);
		newlineToGroupBox(segmentsPanel);
        // Uses the same payment-field rule as drawSingleFundingSegment: a line-add state with
        // PREPAY "Y", or a modify state.
        if ((state instanceof OrderLineAddState && Clib.strEqual(((OrderStateObject)state).getPropertyValue("PREPAY"), "Y")) || state instanceof OrderModifyState)
        {
            if (!Clib.strEqual(getSimpleData("Qc"), "Y"))
            {
				VerifyFieldUnit paidDate = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
				paidDate.setEditable();
				addLabeledComponentToGroupBox(segmentsPanel, "$<date_paid:3u>", GridBagConstraints.WEST, entry, "sl", paidDate);
				newlineToGroupBox(segmentsPanel);

				WriteFieldUnit amount = new WriteFieldUnit(20, 10);
				addLabeledComponentToGroupBox(segmentsPanel, "$<amount:3u>", GridBagConstraints.WEST, entry, "sm", amount);
            }
            else
            {
				// The read-only branch matches the single-fund one but uses different widths and
				// labels. The counts bound to "sn" and "sp" are labeled as number of copies and
				// copies invoiced.
				ReadFieldUnit paidDate = new ReadFieldUnit(22);
				setValidReadField(paidDate, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
				addLabeledComponentToGroupBox(segmentsPanel, "$<date_paid:3u>", GridBagConstraints.WEST, entry, "sl", paidDate);
				newlineToGroupBox(segmentsPanel);

				ReadFieldUnit total = new ReadFieldUnit(12);
				addLabeledComponentToGroupBox(segmentsPanel, "$<amount:3u>", GridBagConstraints.WEST, entry, "sm", total);
            }

            if (Clib.strEqual(getSimpleData("Qc"), "Y"))
            {
				ReadFieldUnit copies = new ReadFieldUnit(7);
				addLabeledComponentToGroupBox(segmentsPanel, "$<number_copies:3u>", GridBagConstraints.WEST, entry, "sn", copies);
				newlineToGroupBox(segmentsPanel);

				ReadFieldUnit journal = new ReadFieldUnit(18);
				addLabeledComponentToGroupBox(segmentsPanel, "$<A14:3u>", GridBagConstraints.WEST, entry, "so", journal);

				ReadFieldUnit invoiced = new ReadFieldUnit(7);
				addLabeledComponentToGroupBox(segmentsPanel, "$<num_copies_invcd:3u>", GridBagConstraints.WEST, entry, "sp", invoiced);
            }
        }
        newlineToGroupBox(segmentsPanel);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawPercentSplitSegment( DataList entry )
    {
		// A percentage split binds a fund ("AC") and its share ("sb"). Both fields pass the state
		// to setTransparent after being added.
		WriteFieldUnit fund = new WriteFieldUnit(20, 20);
		fund.upperCase();
		fund.setGadget(stack, new SelectFundWizard(true, true, true));
		addLabeledComponentToGroupBox(segmentsPanel, "$<fundID:3u>", GridBagConstraints.WEST, entry, "AC", fund);
		fund.setTransparent(state);

		WriteFieldUnit percent = new WriteFieldUnit(20, 10);
		addLabeledComponentToGroupBox(segmentsPanel, "$<P855:3u>", GridBagConstraints.WEST, entry, "sb", percent);
		percent.setTransparent(state);
		newlineToGroupBox(segmentsPanel);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawAmountSplitSegment( DataList entry )
    {
		// An amount split binds a fund ("AC") and an uppercase amount ("sc"). The fund's
		// setTransparent call comes before it is added, while the amount's comes after.
		WriteFieldUnit fund = new WriteFieldUnit(20, 20);
		fund.upperCase();
		fund.setTransparent(state);
		fund.setGadget(stack, new SelectFundWizard(true, true, true));
		addLabeledComponentToGroupBox(segmentsPanel, "$<fundID:3u>", GridBagConstraints.WEST, entry, "AC", fund);

		WriteFieldUnit amount = new WriteFieldUnit(20, 10);
		amount.upperCase();
		addLabeledComponentToGroupBox(segmentsPanel, "$<amount:3u>", GridBagConstraints.WEST, entry, "sc", amount);
		amount.setTransparent(state);

        // The currency is shown only when the entry has an "sg" value. That value is wrapped in
        // parentheses, uppercased and stored back under "wg" before binding, so the read field has
        // something to display. For example, "sg" = "usd" becomes "wg" = "(USD)", shown with no
        // label.
        if (!missingRequiredEntryData(entry, "sg"))
        {
            StringBuffer sb = new StringBuffer("(");
            sb.append(getEntryData(entry, "sg"));
            sb.append(")");

            setEntryData(entry, "wg", sb.toString().toUpperCase());
			ReadFieldUnit currency = createReadFieldInGroupBox(segmentsPanel, 11);
			addLabeledComponentToGroupBox(segmentsPanel, null, GridBagConstraints.WEST, entry, "wg", currency);
        }
		newlineToGroupBox(segmentsPanel);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawHoldingDistributionSegment( DataList entry )
    {
        // The holding code ("sA") is a free uppercase write field with the FindHoldingCode gadget
        // only when the system setting usehldcvfy_global equals "N". Any other value, including an
        // unset one, gives a field verified against the "*HLDC" list with the same gadget.
        if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N"))
        {
			WriteFieldUnit holding = new WriteFieldUnit(15, 10);
			holding.upperCase();
			addLabeledComponentToGroupBox(segmentsPanel, "$<holding_code_lc:3u>", GridBagConstraints.WEST, entry, "sA", holding);
			setTransparentWriteField(holding);
			setGadgetWriteField(holding, new FindHoldingCode());
        }
        else
        {
    		VerifyFieldGadget holding = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
			addLabeledComponentToGroupBox(segmentsPanel, "$<holding_code_lc:3u>", GridBagConstraints.WEST, entry, "sA", new ComponentUnit(holding));
			holding.setTransparent(state);
        }

        // Same "dt" rule as the funded quantity: "0" makes the distributed quantity ("sB")
        // read-only, and anything else makes it editable. This field is not added to components.
        if (Clib.strEqual(getSimpleData("dt"), "0"))
        {
			ReadFieldUnit quantity = new ReadFieldUnit(12);
			addLabeledComponentToGroupBox(segmentsPanel, "$<distquantity:3u>", GridBagConstraints.WEST, entry, "sB", quantity);
        }
        else
        {
			WriteFieldUnit quantity = new WriteFieldUnit(20, 10);
			quantity.upperCase();
			addLabeledComponentToGroupBox(segmentsPanel, "$<distquantity:3u>", GridBagConstraints.WEST, entry, "sB", quantity);
			quantity.setTransparent(state);
        }
		newlineToGroupBox(segmentsPanel);

        // A ship-to field ("sT"), verified against "*SHIP", is added only when the session
        // property PROP_ACQSESSION_SHIPTO_D is "Y".
        if (Clib.strEqual(getProperty("PROP_ACQSESSION_SHIPTO_D"), "Y"))
        {
        	VerifyFieldUnit ship = new VerifyFieldUnit(stack, "*SHIP", 15);
			addLabeledComponentToGroupBox(segmentsPanel, "$<ship:3u>", GridBagConstraints.WEST, entry, "sT", ship);
			newlineToGroupBox(segmentsPanel);
        }

        // Receipt and load dates are offered only when the entry's "sN" flag is not "Y" and the
        // state is an order state. A modify state shows both groups. Otherwise RECEIVING and
        // LOADING each switch on their own group separately.
        if (!Clib.strEqual(getEntryData(entry, "sN"), "Y") && state instanceof OrderStateObject)
        {
            boolean modify = (state instanceof OrderModifyState);
            if (modify || Clib.strEqual(((OrderStateObject)state).getPropertyValue("RECEIVING"), "Y"))
            {
				VerifyFieldUnit date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
				date.setEditable();
				// The received date ("sE") and pack list ("sC") are placed on one row, and the row
				// ends only after the pack list.
				addLabeledComponentToGroupBox(segmentsPanel, "$<D480:3u>", GridBagConstraints.WEST, entry, "sE", date);

				WriteFieldUnit packlist = new WriteFieldUnit(20, 20);
				packlist.upperCase();
				addLabeledComponentToGroupBox(segmentsPanel, "$<packlist_cs:3u>", GridBagConstraints.WEST, entry, "sC", packlist);
				newlineToGroupBox(segmentsPanel);
            }
            if (modify || Clib.strEqual(((OrderStateObject)state).getPropertyValue("LOADING"), "Y"))
            {
				VerifyFieldUnit date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
				date.setEditable();
				addLabeledComponentToGroupBox(segmentsPanel, "$<loaded:3u>", GridBagConstraints.WEST, entry, "sJ", date);
				newlineToGroupBox(segmentsPanel);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void drawUserDistributionSegment( DataList entry )
    {
        // The user ID ("sD") is entered in uppercase or picked through SingleUserWizard, and the
        // distributed quantity shares the holding segment's "sB" code.
        WriteFieldUnit user = new WriteFieldUnit(20, 20);
        user.upperCase();
        user.setGadget(stack, new SingleUserWizard());
        addLabeledComponentToGroupBox(segmentsPanel, "$<dist_userID:3u>", GridBagConstraints.WEST, entry, "sD", user);
		user.setTransparent(state);

		WriteFieldUnit quantity = new WriteFieldUnit(20, 10);
		addLabeledComponentToGroupBox(segmentsPanel, "$<distquantity:3u>", GridBagConstraints.WEST, entry, "sB", quantity);
		quantity.setTransparent(state);
		newlineToGroupBox(segmentsPanel);

        if (Clib.strEqual(getProperty("PROP_ACQSESSION_SHIPTO_D"), "Y"))
        {
            VerifyFieldUnit ship = new VerifyFieldUnit(stack, "*SHIP", 15);
	        addLabeledComponentToGroupBox(segmentsPanel, "$<ship:3u>", GridBagConstraints.WEST, entry, "sT", ship);
	        newlineToGroupBox(segmentsPanel);
        }

        // Follows the same "sN", state and property rules as drawHoldingDistributionSegment. Only
        // the labels differ: received and delivered instead of D480 and loaded, over the same "sE"
        // and "sJ" codes.
        if (!Clib.strEqual(getEntryData(entry, "sN"), "Y") && state instanceof OrderStateObject)
        {
            boolean modify = (state instanceof OrderModifyState);
            if (modify || Clib.strEqual(((OrderStateObject)state).getPropertyValue("RECEIVING"), "Y"))
            {
				VerifyFieldUnit date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
				date.setEditable();
				addLabeledComponentToGroupBox(segmentsPanel, "$<received:3u>", GridBagConstraints.WEST, entry, "sE", date);

				WriteFieldUnit packlist = new WriteFieldUnit(20, 20);
				packlist.upperCase();
				addLabeledComponentToGroupBox(segmentsPanel, "$<packlist_cs:3u>", GridBagConstraints.WEST, entry, "sC", packlist);
				newlineToGroupBox(segmentsPanel);
            }

            if (modify || Clib.strEqual(((OrderStateObject)state).getPropertyValue("LOADING"), "Y"))
            {
				VerifyFieldUnit date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
				date.setEditable();
				addLabeledComponentToGroupBox(segmentsPanel, "$<delivered:3u>", GridBagConstraints.WEST, entry, "sJ", date);
				newlineToGroupBox(segmentsPanel);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void drawVolumeDistributionSegment( DataList entry )
    {
        // Volume segments show parts, received date, pack list and loaded date no matter what the
        // state or flags are. None of these fields calls setTransparent.
        WriteFieldUnit parts = new WriteFieldUnit(20, 10);
        addLabeledComponentToGroupBox(segmentsPanel, "$<parts:3u>", GridBagConstraints.WEST, entry, "sI", parts);
        newlineToGroupBox(segmentsPanel);

        VerifyFieldUnit received = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
        received.setEditable();
        addLabeledComponentToGroupBox(segmentsPanel, "$<received:3u>", GridBagConstraints.WEST, entry, "sE", received);

		WriteFieldUnit packlist = new WriteFieldUnit(20, 20);
		packlist.upperCase();
		addLabeledComponentToGroupBox(segmentsPanel, "$<packlist_cs:3u>", GridBagConstraints.WEST, entry, "sC", packlist);
		newlineToGroupBox(segmentsPanel);

		VerifyFieldUnit loaded = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
		loaded.setEditable();
		addLabeledComponentToGroupBox(segmentsPanel, "$<loaded:3u>", GridBagConstraints.WEST, entry, "sJ", loaded);
		newlineToGroupBox(segmentsPanel);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawCancelSegment( DataList entry )
    {
        // The cancel reason ("sW") is one of the LIBRARY, USER or VENDOR keywords, and the
        // cancelled quantity ("sX") is entered in uppercase.
        VerifyFieldUnit reason = new VerifyFieldUnit(stack, VERIFY_CANCELREASON, 15);
        addLabeledComponentToGroupBox(segmentsPanel, "$<P147:3u>", GridBagConstraints.WEST, entry, "sW", reason);
		reason.setTransparent(state);

		WriteFieldUnit quantity = new WriteFieldUnit(20, 5);
		quantity.upperCase();
		addLabeledComponentToGroupBox(segmentsPanel, "$<quantity:3u>", GridBagConstraints.WEST, entry, "sX", quantity);
		quantity.setTransparent(state);
		newlineToGroupBox(segmentsPanel);

        VerifyFieldUnit date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
        date.setEditable();
        addLabeledComponentToGroupBox(segmentsPanel, "$<cancelled:3u>", GridBagConstraints.WEST, entry, "sU", date);

        // The variable is reused only to hold a new unit. The first date field ("sU") is already
        // added, so the second one ("sV") lands beside it on the same row.
        date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
        date.setEditable();
        addLabeledComponentToGroupBox(segmentsPanel, "$<D340:3u>", GridBagConstraints.WEST, entry, "sV", date);

        // When the simple-data flag "Sf" is "Y", a parts field bound to "SU" with the PartsInSet
        // gadget goes on its own row. drawClaimSegment binds the same code under the same flag.
        if (Clib.strEqual(getSimpleData("Sf"), "Y"))
        {
        	newlineToGroupBox(segmentsPanel);
            WriteFieldUnit parts = new WriteFieldUnit(20, 30);
            setGadgetWriteField(parts, new PartsInSet());
            addLabeledComponentToGroupBox(segmentsPanel, "$<parts:3u>", GridBagConstraints.WEST, entry, "SU", parts);
        }
        newlineToGroupBox(segmentsPanel);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawClaimSegment( DataList entry )
    {
        // The claim reason ("SG") is verified against the "*ACRN" list. Only the reason and
        // quantity ("Sz") fields are passed the state through setTransparent.
        VerifyFieldUnit reason = new VerifyFieldUnit(stack, "*ACRN", 15);
        addLabeledComponentToGroupBox(segmentsPanel, "$<claim_reason:3u>", GridBagConstraints.WEST, entry, "SG", reason);
		reason.setTransparent(state);

		WriteFieldUnit quantity = new WriteFieldUnit(20, 5);
		addLabeledComponentToGroupBox(segmentsPanel, "$<quantity:3u>", GridBagConstraints.WEST, entry, "Sz", quantity);
		quantity.setTransparent(state);
		newlineToGroupBox(segmentsPanel);

        // The claim status ("SS") is limited to the OPEN, RECEIVED and CANCELLED keywords.
        VerifyFieldUnit status = new VerifyFieldUnit(stack, VERIFY_CLAIMSTATUS, 15);
        addLabeledComponentToGroupBox(segmentsPanel, "$<status:3u>", GridBagConstraints.WEST, entry, "SS", status);

        VerifyFieldUnit date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
        date.setEditable();
        addLabeledComponentToGroupBox(segmentsPanel, "$<claim_on:3u>", GridBagConstraints.WEST, entry, "QX", date);
		newlineToGroupBox(segmentsPanel);

        // Each reassignment creates a new date field, so the fields bound to "QX", "SQ" and "SI"
        // stay separate widgets.
        date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
        date.setEditable();
        addLabeledComponentToGroupBox(segmentsPanel, "$<D340:3u>", GridBagConstraints.WEST, entry, "SQ", date);

        WriteFieldUnit times = new WriteFieldUnit(20, 5);
        addLabeledComponentToGroupBox(segmentsPanel, "$<times_claimed:3u>", GridBagConstraints.WEST, entry, "SR", times);
        newlineToGroupBox(segmentsPanel);

        // The vendor response ("SJ") is verified against the "*VRES" list and shares a row with
        // the response date ("SI").
        VerifyFieldUnit response = new VerifyFieldUnit(stack, "*VRES", 15);
        addLabeledComponentToGroupBox(segmentsPanel, "$<response:3u>", GridBagConstraints.WEST, entry, "SJ", response);

        date = new VerifyFieldUnit(stack, VERIFY_DATE, 15);
        date.setEditable();
        addLabeledComponentToGroupBox(segmentsPanel, "$<responded:3u>", GridBagConstraints.WEST, entry, "SI", date);

        if (Clib.strEqual(getSimpleData("Sf"), "Y"))
        {
        	newlineToGroupBox(segmentsPanel);
            WriteFieldUnit parts = new WriteFieldUnit(20, 30);
            setGadgetWriteField(parts, new PartsInSet());
            addLabeledComponentToGroupBox(segmentsPanel, "$<parts:3u>", GridBagConstraints.WEST, entry, "SU", parts);
        }
        newlineToGroupBox(segmentsPanel);
    }

    /**
     * {@inheritDoc}
     */
    public boolean disable()
    {
        // Every funded-quantity field registered with setDisableIf(this) is disabled when the
        // simple data "y0" is "Y". Any other value leaves those fields enabled.
        return Clib.strEqual(getSimpleData("y0"), "Y");
    }

    /**
     * Refreshes the funded quantity fields bound to the given data.
     */
    public void updateFundingQuantity( SimpleData quantity )
    {
        // A field matches only when its data code is the very same SimpleData object, compared by
        // reference, not by equal contents. Every field bound to that object gets the new text,
        // fields bound to other objects are left alone, and null entries are skipped.
        for (WriteField field : components)
        {
            if (field != null && field.getDataCode() == quantity)
                field.setText(quantity.getData());
        }
    }
}
