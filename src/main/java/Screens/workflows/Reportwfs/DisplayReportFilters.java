/*
 * Draws an expandable filter group box with an optional owner filter and a date filter, each made
 * of a label, an all-or-specific radio button and a write field. The owner row is added only when
 * datacode o8 is "Y". Radio choices are stored under q1 and q3, and typed values under q2 and q4.
 * The two inner comparator classes read q1 and q3 back through getSimpleData, so each write field
 * stays disabled until its radio selects the specific option.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayReportFilters extends BasicScreen {

	
	//these are defined in the constructor
	private String userlistGadget = null;    
	private String dateFilterLabel;

    /**
     * Both arguments are kept for drawFilter: gadget is attached to the owner write field, and
     * filterLabel becomes the text of the date row's label.
     */
    public DisplayReportFilters(String gadget,String filterLabel) {
        userlistGadget = gadget;
        dateFilterLabel = filterLabel;
    }
    
    protected void drawScreen() {
        drawFilter();
    }
    
    private void drawFilter() {
        GroupBoxUnit gp = createGroupBox("$<filter:c>", 0);
        setExpandableGroupBox(gp);
        addGroupBox(gp);
        RadioButtonUnit rb;
        LabelFieldUnit lf;
        WriteFieldUnit wf;
		
		//owner filter
		if (Clib.strEqual(getSimpleData("o8"), "Y"))
		{
			lf = createLabelFieldInGroupBox(gp,"$<P835:1u>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);
	
			// Options are coded "a" and "o", with "a" preselected, so the owner field below starts
			// disabled by DisableOwnerSpecific.
			rb = createRadioButtonInGroupBox(gp, "$<all:u>;a|$<specific>;o", "a", true);
			setDatacodeRadioButton(rb,"q1");
			setTransparentRadioButton(rb);
			addRadioButton(rb);

			wf = createWriteFieldInGroupBox(gp,14,200);
			setGadgetWriteField(wf,userlistGadget);
			setDisableIfWriteField(wf,new DisableOwnerSpecific());
			upperCaseWriteField(wf);
			setDatacodeWriteField(wf,"q2");
			addWriteField(wf);
	
			newlineToGroupBox(gp);
		}
	
		//date filter    
		lf = createLabelFieldInGroupBox(gp, dateFilterLabel);
		setAnchorLabelField(lf, 13);
		addLabelField(lf);	
		
		// This follows the owner row's pattern: "n" is preselected, so the date field stays
		// disabled until "d" is chosen.
		rb = createRadioButtonInGroupBox(gp, "$<all:u>;n|$<specific>;d", "n", true);
		setDatacodeRadioButton(rb,"q3");
		setTransparentRadioButton(rb);
		addRadioButton(rb);
	
		wf = createWriteFieldInGroupBox(gp, 20, 20);
		setGadgetWriteField(wf,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
		setDisableIfWriteField(wf,new DisableDateSpecific());
		setDatacodeWriteField(wf,"q4");
		addWriteField(wf);
	
		newline();   
   }

	/**
	 * Builds the sort and order groups, stored in oJ and oK. The sort choice gains a leading "u"
	 * option when o8 is "Y", and the groups default to "r" and "d".
	 */
	private void drawSortAndOrder() {
		LabelFieldUnit lf;
		RadioButtonUnit rb;
	
		GroupBoxUnit gp = createGroupBox("$<P1074:c>", 0);
		setExpandableGroupBox(gp);
		addGroupBox(gp);
	
		// Sort
		GroupBoxUnit gtype = createGroupBoxInGroupBox(gp, null, 3);
		setAnchorGroupBox(gtype, 11);
		addGroupBox(gtype);
	
		lf = createLabelFieldInGroupBox(gtype, "$<P1073:1u>");
		setAnchorLabelField(lf, 12);
		addLabelField(lf);
	       
		if (Clib.strEqual(getSimpleData("o8"), "Y"))
		{
			rb = createRadioButtonInGroupBox(gtype, "$<P835:u>;u|$<P974:c>;n|$<date_created:c>;r", "r", false);
		}
		else
		{
			rb = createRadioButtonInGroupBox(gtype, "$<P974:c>;n|$<date_created:c>;r", "r", false);
		}
	
		setDatacodeRadioButton(rb,"oJ");
		addRadioButton(rb);
	
		// Order
		GroupBoxUnit gorder = createGroupBoxInGroupBox(gp, null, 3);
		setAnchorGroupBox(gorder, 11);
		addGroupBox(gorder);
	
		lf = createLabelFieldInGroupBox(gorder, "$<order:1u>");
		setAnchorLabelField(lf, 12);
		addLabelField(lf);
	       
		rb = createRadioButtonInGroupBox(gorder, "$<ascending>;a|$<descending>;d", "d", false);
		setDatacodeRadioButton(rb,"oK");
		addRadioButton(rb);
	}

	/**
	 * This is a non-static inner class so that disable can read the screen's current q1 value. It
	 * returns true for anything but "o", including the default "a".
	 */
	private class DisableOwnerSpecific implements DisableComparator {
		
		public boolean disable() {
			return !Clib.strEqual(getSimpleData("q1"),"o");
		}
	}

	private class DisableDateSpecific implements DisableComparator {
		
		public boolean disable() {
			return !Clib.strEqual(getSimpleData("q3"),"d");
		}
	}
}
