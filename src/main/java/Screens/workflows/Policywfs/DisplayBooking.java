/*
 * Draws a booking policy screen below the description as a series of optional rows. Each row
 * appears only when its controlling data code is present. The first two rows each hold three
 * whole-number fields, bound to q0-q2 and q3-q5, and are gated by "ue" and "uf" rather than by
 * those codes. Later rows add a DeskHours write field for "uk" and two checkboxes for "uh" and
 * "uj". Two nested comparators decide from "ug" whether to disable a component.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Gadgets.DeskHours;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;

public class DisplayBooking extends DisplayPolicy {

    @Override
    protected void drawScreen() {
        drawDescription();
        // Only the presence of "ue" is checked; the three fields below are bound to q0, q1 and q2,
        // not to "ue".
        if (isSimpleDataPresent("ue")) {
            LabelFieldUnit labelFieldUnit;
            labelFieldUnit = createLabelField("$<preparation_time:1u>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            // A group box holds the three number fields and their unit labels on a single line
            // next to the right-aligned caption.
            GroupBoxUnit groupBoxUnit = createGroupBox(null, 3);
            addGroupBox(groupBoxUnit);

            ComponentUnit componentUnit;
            // The first number field allows five digits or values up to the WholeNumberField's
            // second argument, while the next two use 2; see that class for the exact meaning.
            componentUnit = createComponentInGroupBox(groupBoxUnit, new WholeNumberField(0, 5));
            setDatacodeComponent(componentUnit, "q0");
            addComponent(componentUnit);
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<P288>");
            addLabelField(labelFieldUnit);
            componentUnit = createComponentInGroupBox(groupBoxUnit, new WholeNumberField(0, 2));
            setDatacodeComponent(componentUnit, "q1");
            addComponent(componentUnit);
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<hours>");
            addLabelField(labelFieldUnit);
            componentUnit = createComponentInGroupBox(groupBoxUnit, new WholeNumberField(0, 2));
            setDatacodeComponent(componentUnit, "q2");
            addComponent(componentUnit);
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<minutes>");
            addLabelField(labelFieldUnit);

            newline();
        }

        // Same layout as the row above, gated by "uf" and bound to q3, q4 and q5.
        if (isSimpleDataPresent("uf")) {
            LabelFieldUnit labelFieldUnit;
            labelFieldUnit = createLabelField("$<K20:1u>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            GroupBoxUnit groupBoxUnit = createGroupBox(null, 3);
            addGroupBox(groupBoxUnit);

            ComponentUnit componentUnit;
            componentUnit = createComponentInGroupBox(groupBoxUnit, new WholeNumberField(0, 5));
            setDatacodeComponent(componentUnit, "q3");
            addComponent(componentUnit);
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<P288>");
            addLabelField(labelFieldUnit);
            componentUnit = createComponentInGroupBox(groupBoxUnit, new WholeNumberField(0, 2));
            setDatacodeComponent(componentUnit, "q4");
            addComponent(componentUnit);
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<hours>");
            addLabelField(labelFieldUnit);
            componentUnit = createComponentInGroupBox(groupBoxUnit, new WholeNumberField(0, 2));
            setDatacodeComponent(componentUnit, "q5");
            addComponent(componentUnit);
            labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit, "$<minutes>");
            addLabelField(labelFieldUnit);

            newline();
        }

        if (isSimpleDataPresent("uk")) {
            LabelFieldUnit labelFieldUnit;
            labelFieldUnit = createLabelField("$<fixed_time_slots:1>");
            setAnchorLabelField(labelFieldUnit, GridBagConstraints.EAST);
            addLabelField(labelFieldUnit);

            WriteFieldUnit writeFieldUnit;
            writeFieldUnit = createWriteField(30, 448);
            // The DeskHours gadget takes a title for the editor it opens and edits the "uk" value
            // through this write field.
            setGadgetWriteField(writeFieldUnit, new DeskHours("$<fixed_time_slots:c>"));
            setDatacodeWriteField(writeFieldUnit, "uk");
            addWriteField(writeFieldUnit);

            newline();
        }

        if (isSimpleDataPresent("uh")) {
            CheckBoxUnit checkBoxUnit;
            // "N" is the unchecked starting value, and the checkbox writes its state to "uh".
            checkBoxUnit = createCheckBox("N");
            setLabelCheckBox(checkBoxUnit, "$<rotate_copies>");
            setGridPositionCheckBox(checkBoxUnit, 1, -1);
            setDatacodeCheckBox(checkBoxUnit, "uh");
            addCheckBox(checkBoxUnit);
            newline();
        }

        if (isSimpleDataPresent("uj")) {
            CheckBoxUnit checkBoxUnit;
            checkBoxUnit = createCheckBox("N");
            setLabelCheckBox(checkBoxUnit, "$<shippable>");
            setGridPositionCheckBox(checkBoxUnit, 1, -1);
            setDatacodeCheckBox(checkBoxUnit, "uj");
            addCheckBox(checkBoxUnit);
            newline();
        }

    }


    /**
     * Disables its component whenever "ug" is anything other than "SINGLE".
     */
    private class GroupDisableIf implements DisableComparator {
        public boolean disable() {
            boolean returnValue = false;
            
            String type = getSimpleData("ug");
            if (!Clib.strEqual(type, "SINGLE")) {
                returnValue = true;
            }
            return(returnValue);                
        }        
    }

    /**
     * Disables its component whenever "ug" is anything other than "GROUP".
     */
    private class SingleDisableIf implements DisableComparator {
        public boolean disable() {
            boolean returnValue = false;
            
            String type = getSimpleData("ug");
            if (!Clib.strEqual(type, "GROUP")) {
                returnValue = true;
            }
            return(returnValue);                
        }        
    }
}
