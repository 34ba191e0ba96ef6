/*
 * Sets up a data-range entry screen for birth dates. Each side of the range gets one write field
 * with a BirthDateCalendar gadget attached: the start field is bound to data code "q0" and the end
 * field to "q1".
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DataRangesScreen;
import com.sirsi.platform.builtin.gadgets.Wizards.BirthDateCalendar;

public class BirthDateRangeListScreen extends DataRangesScreen {
	protected String getMessageString() {
		return "$<enter_birthdate_range>";
	}
	/**
	 * The gadget and the data code are attached before addWriteField, so the field is registered
	 * already configured. drawEndRangePanel repeats the same steps with "q1".
	 */
	protected void drawStartRangePanel(GroupBoxUnit startBox) {
        WriteFieldUnit writeField = createWriteFieldInGroupBox(startBox,10,10);
        
        setGadgetWriteField(writeField, new BirthDateCalendar());
        setDatacodeWriteField(writeField, "q0");
        addWriteField(writeField);
    }
    protected void drawEndRangePanel(GroupBoxUnit endBox) {
        WriteFieldUnit writeField = createWriteFieldInGroupBox(endBox,10,10);
        
        setGadgetWriteField(writeField, new BirthDateCalendar());
        setDatacodeWriteField(writeField, "q1");

        addWriteField(writeField);
    }	
}
