/*
 * Builds tab 2 of the serial control composite screen, the binding details, as one three-column
 * group box of labeled fields. Whichever of drawNonEditable and drawEditable the base tab runs,
 * both lay out the same eight data codes in the same rows: two rows of paired short fields, then
 * four rows holding one 40-wide field each. Read-only mode uses ReadFieldUnit widths, and edit
 * mode uses WriteFieldUnit with matching sizes. Edit mode also upper-cases the two 10-wide fields
 * and gives each a CalendarWithNever gadget.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class SerctlBindingTab extends SerctlScreenTab {
	
	public SerctlBindingTab() {
		// The number 2 matches BINDING_TAB in SerctlCompositeScreen, which creates this tab when
		// the state's top tab has that value.
		super(2);
	}
	
	protected void drawNonEditable() {

		GroupBoxUnit theGroup = createGroupBox( null, 3 );		// 3 columns X no gaps
		theGroup.setAnchor(18);
		addGroupBox( theGroup );
		
		addLabeledComponentToGroupBox( theGroup, "$<C89:3u>", 17, null, "ta", new ReadFieldUnit(5)  );
		addLabeledComponentToGroupBox( theGroup, "$<P281:3u>", 17, null, "tb", new ReadFieldUnit(10) );
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<C43:3u>", 17, null, "tv", new ReadFieldUnit(5)   );
		addLabeledComponentToGroupBox( theGroup, "$<C51:3u>", 17, null, "tc", new ReadFieldUnit(10)  );
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<C122:3u>", 17, null, "tg", new ReadFieldUnit(40)  );
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<material:3u>", 17, null, "te", new ReadFieldUnit(40) );
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<C35:3u>", 17, null, "td", new ReadFieldUnit(40) );
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<P109:3u>", 17, null, "tf", new ReadFieldUnit(40)  );
		newlineToGroupBox( theGroup );


	}
	
	
	/**
	 * This method must mirror drawNonEditable field for field. A data code added to only one of
	 * the two modes would show only while viewing or only while editing.
	 */
	protected void drawEditable() {

		GroupBoxUnit theGroup = createGroupBox( null, 3 );		// 3 columns X no gaps
		theGroup.setAnchor(18);
		addGroupBox( theGroup );
		
		addLabeledComponentToGroupBox( theGroup, "$<C89:3u>", 17, null, "ta", new WriteFieldUnit(5, 5)  );
	    // The tb field is kept in a variable so that, after it is added to the group, it can be
	    // upper-cased and given a CalendarWithNever gadget; tc below is handled the same way.
	    WriteFieldUnit wfu = new WriteFieldUnit( 10, 10 );
		addLabeledComponentToGroupBox( theGroup, "$<P281:3u>", 17, null, "tb", wfu );
		wfu.upperCase();
		setGadgetWriteField(wfu,  new CalendarWithNever());
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<C43:3u>", 17, null, "tv", new WriteFieldUnit(5, 5)   );
		WriteFieldUnit wfu2 = new WriteFieldUnit( 10, 10 );
		addLabeledComponentToGroupBox( theGroup, "$<C51:3u>", 17, null, "tc", wfu2  );
		wfu2.upperCase();
		setGadgetWriteField(wfu2,  new CalendarWithNever());
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<C122:3u>", 17, null, "tg", new WriteFieldUnit(40, 40) );
		newlineToGroupBox( theGroup );
	    addLabeledComponentToGroupBox( theGroup, "$<material:3u>", 17, null, "te", new WriteFieldUnit(40, 40) );
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<C35:3u>", 17, null, "td", new WriteFieldUnit(40, 40)  );
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<P109:3u>", 17, null, "tf", new WriteFieldUnit(40, 40) );
		newlineToGroupBox( theGroup );

		
	}
	
}
