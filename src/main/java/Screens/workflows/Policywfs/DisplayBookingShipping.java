/*
 * Builds the add/edit form for a booking shipping policy on top of DisplayPolicy. After the
 * description it adds up to three rows: pickup time, transit time and closed dates. Each row has a
 * label anchored with 13 followed by its input, and newline() closes the row so the next block
 * starts on a fresh line.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.WholeNumberField;

/**
 * This is the display to add/edit a Booking Shipping Wizard Policy.
 */
public class DisplayBookingShipping extends DisplayPolicy {

    /**
     * The blocks run in a fixed order, and that order sets the order of rows on screen;
     * drawDescription runs first so its output comes before them.
     */
    protected void drawScreen() {
        drawDescription();

        // Draw the pickup time write-field
        if (isSimpleDataPresent("ue")) {
            LabelFieldUnit lbl = createLabelField("$<pickup_time:1u>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // The pickup time value is entered through the PickupTime gadget and stored under
            // "ue", the same datacode that decides whether the row is drawn.
            WriteFieldUnit pt = createWriteField(35, 448);
            setGadgetWriteField(pt,"Wizards.workflows.Gadgets.PickupTime");
            setDatacodeWriteField(pt,"ue");
            addWriteField(pt);
            newline();
        }

        // Draw the transit time fields (days, hours, minutes)
        if (isSimpleDataPresent("uf")) {
            LabelFieldUnit lbl = createLabelField("$<transit_time:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // The transit row is gated on "uf", but its three number fields bind to q0, q1 and q2.
            // Each is followed by its unit label inside the same group box, so days, hours and
            // minutes stay together on one row.
            GroupBoxUnit box = createGroupBox(null, 3);
            addGroupBox(box);

            ComponentUnit days = createComponentInGroupBox(box, new WholeNumberField(0,5));
            setDatacodeComponent(days, "q0");
            addComponent(days);

            LabelFieldUnit lbl2 = createLabelFieldInGroupBox(box, "$<P288>");
            addLabelField(lbl2);

            ComponentUnit hours = createComponentInGroupBox(box, new WholeNumberField(0,2));
            setDatacodeComponent(hours, "q1");
            addComponent(hours);

            lbl2 = createLabelFieldInGroupBox(box, "$<hours>");
            addLabelField(lbl2);

            ComponentUnit min = createComponentInGroupBox(box, new WholeNumberField(0,2));
            setDatacodeComponent(min, "q2");
            addComponent(min);

            lbl2 = createLabelFieldInGroupBox(box, "$<minutes>");
            addLabelField(lbl2);

            newline();
        }

        // Draw the closed dates list
        if (isSimpleDataPresent("ug") || isSimpleDataPresent("uh")) {
            // This row appears when either "ug" or "uh" is present, yet the write field is bound
            // to "wd", so the edited list is stored under that third datacode.
            LabelFieldUnit lfu = createLabelField("$<closed_dates:1>");
            setAnchorLabelField(lfu,13);
            addLabelField(lfu);

            WriteFieldUnit ptw = createWriteField(40,1664);
            setGadgetWriteField(ptw,"Wizards.workflows.Gadgets.ClosedDateList");
            setDatacodeWriteField(ptw,"wd");
            addWriteField(ptw);
            newline();
        }
    }
}
