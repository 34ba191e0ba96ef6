/*
 * Builds the booking lookup preference fields, either as configurable property settings or as live
 * lookup options. drawScreen lays out one expandable group box with an inner grid. It then adds an
 * optional pickup library field, an optional radio choice between two time period modes, and
 * either month/year number fields or start/end calendar date fields. In property mode each field
 * is bound to a datacode taken from the BookingProperty state, so state must be a BookingProperty;
 * otherwise fixed datacodes are used. The constructor flags alone decide which branches draw.
 */
package Screens.workflows.Bookingwfs;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.ConfigLib;

public class BookingLookupPreferencesBlock extends ScreenBlock
{
  private boolean bProperties;                          // whether screen is for configurable properties settings
  private boolean bCalRangeAvailable;                   // available radio button choice "Calendar Week/Month"
  private boolean bCalRangeSelected;                    // selected radio button choice "Calendar Week/Month"
  private boolean bTransparent;                         // whether to set transparent the gadgets/fields

    /**
     * Delegates with bTransparent false, so this form never makes the pickup library or date
     * fields transparent.
     */
    public BookingLookupPreferencesBlock(boolean bProperties, boolean bCalRangeAvailable, boolean bCalRangeSelected)
    {
        this(bProperties, bCalRangeAvailable, bCalRangeSelected, false);
    }

    public BookingLookupPreferencesBlock(boolean bProperties, boolean bCalRangeAvailable, boolean bCalRangeSelected, boolean bTransparent)
    {
      super(false);
      this.bProperties = bProperties;
      this.bCalRangeAvailable = bCalRangeAvailable;
      this.bCalRangeSelected = bCalRangeSelected;
      this.bTransparent = bTransparent;
    }

    protected void drawScreen()
    {
        // The group box title depends on the mode; every later row goes into the inner grid box
        // created next, not into this outer box.
        GroupBoxUnit gbx = createGroupBox(bProperties ? "$<booking_lookup_preferences>" : "$<change_booking_lkp_options>", 0);
        setExpandableGroupBox(gbx);
        addGroupBox(gbx);

        GroupBoxUnit workingGroupBoxUnit = createGroupBoxInGroupBox(gbx, null, 3);
        workingGroupBoxUnit.setAnchor(17);
        addGroupBox(workingGroupBoxUnit);

        // Pickup Library
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {
            // The pickup library row is drawn only when ConfigLib reports _CFG_MULTI configured to
            // one; otherwise no library field exists and its datacode is never bound.
            newlineToGroupBox(workingGroupBoxUnit);
            VerifyFieldUnit libField = new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 18, false);
            // In property mode the datacode comes from the PickupLibraryKey property; in lookup
            // mode it is the fixed code "ya", which BookingsTab also reads for its pickup library
            // title text.
            String pickupLibKeyStuff = bProperties ? ((BookingProperty)state).getPropertyDatacode("PickupLibraryKey") : "ya";
            addLabeledComponentToGroupBox(workingGroupBoxUnit, "$<P862:3>", 17, null, pickupLibKeyStuff, libField);
            if (bTransparent)
                libField.setTransparent(state);
            libField.setGridSize(3, 1);
            newlineToGroupBox(workingGroupBoxUnit);
        }

        // Dates
        if (bProperties && bCalRangeAvailable)
        {
            // The time period radio appears only in property mode when the calendar range choice
            // is available; it offers the choices C and S and is bound to the TimePeriodOptionKey
            // datacode.
            RadioButtonUnit radioButtonUnit = createRadioButtonInGroupBox(workingGroupBoxUnit, "$<calendar_number_ofmonth>;C|$<req_othr_rang>;S", "C", true);
            setDatacodeRadioButton(radioButtonUnit, ((BookingProperty)state).getPropertyDatacode("TimePeriodOptionKey"));
            setTransparentRadioButton(radioButtonUnit);
            radioButtonUnit.setGridSize(2, 1);
            addRadioButton(radioButtonUnit);
            newlineToGroupBox(workingGroupBoxUnit);
        }

        // bCalRangeSelected picks month/year number fields; otherwise two calendar date fields are
        // drawn. In lookup mode both branches reuse "yb" and "yc" (start month and month count
        // versus start and end date), so the meaning of those codes depends on which branch was
        // drawn.
        if (bCalRangeSelected)
        {
            // Start Month, Number of Months and Calendar Year fields
            if (!bProperties)
            {
                // The start month row exists only in lookup mode, bound to "yb"; property mode has
                // no property key for it and skips the row.
                LabelFieldUnit labelFieldUnit1 = createLabelFieldInGroupBox(workingGroupBoxUnit, "$<start_month:3u>");
                labelFieldUnit1.setAnchor(17);
                addLabelField(labelFieldUnit1);

                ComponentUnit componentUnit1 = createComponentInGroupBox(workingGroupBoxUnit, new WholeNumberField(0, 8, false, 12));
                setDatacodeComponent(componentUnit1, "yb");
                addComponent(componentUnit1);
                newlineToGroupBox(workingGroupBoxUnit);
            }

            LabelFieldUnit labelFieldUnit2 = createLabelFieldInGroupBox(workingGroupBoxUnit, "$<number_of_months:3u>");
            labelFieldUnit2.setAnchor(17);
            addLabelField(labelFieldUnit2);

            ComponentUnit componentUnit2 = createComponentInGroupBox(workingGroupBoxUnit, new WholeNumberField(0, 8, false, 24));
            // Bound to the NumberOfMonthsKey property in property mode, or to "yc" in lookup mode.
            setDatacodeComponent(componentUnit2, bProperties ? ((BookingProperty)state).getPropertyDatacode("NumberOfMonthsKey") : "yc");
            addComponent(componentUnit2);
            newlineToGroupBox(workingGroupBoxUnit);

            LabelFieldUnit labelFieldUnit3 = createLabelFieldInGroupBox(workingGroupBoxUnit, "$<calendar_year:3u>");
            labelFieldUnit3.setAnchor(17);
            addLabelField(labelFieldUnit3);

            ComponentUnit componentUnit3 = createComponentInGroupBox(workingGroupBoxUnit, new WholeNumberField(0, 8, false, 2050));
            // Bound to the CalendarYearKey property or to "yd"; no newline follows because this is
            // the last row of the branch.
            setDatacodeComponent(componentUnit3, bProperties ? ((BookingProperty)state).getPropertyDatacode("CalendarYearKey") : "yd");
            addComponent(componentUnit3);
        }
        else
        {
            // Each date field is a write field with a Calendar gadget attached through the stack.
            WriteFieldUnit writeFieldUnit = new WriteFieldUnit(18, 10);
            writeFieldUnit.setGadget(stack, new Calendar());

            // Uses the StartDateKey property in property mode and "yb" in lookup mode.
            String startDateKeyStuff = bProperties ? ((BookingProperty)state).getPropertyDatacode("StartDateKey") : "yb";
            addLabeledComponentToGroupBox(workingGroupBoxUnit, "$<P1083:3>", 17, null, startDateKeyStuff, writeFieldUnit);
            if (bTransparent)
                writeFieldUnit.setTransparent(state);
            newlineToGroupBox(workingGroupBoxUnit);
           
            WriteFieldUnit writeFieldUnit2 = new WriteFieldUnit(18, 10);
            writeFieldUnit2.setGadget(stack, new Calendar());

            // Uses the EndDateKey property or "yc"; this is the last row of the date branch.
            String endDateKeyStuff = bProperties ? ((BookingProperty)state).getPropertyDatacode("EndDateKey") : "yc";
            addLabeledComponentToGroupBox(workingGroupBoxUnit, "$<P385:3>", 17, null, endDateKeyStuff, writeFieldUnit2);
            if (bTransparent)
                writeFieldUnit2.setTransparent(state);
        }
    }
}
