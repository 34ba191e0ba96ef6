/*
 * Shows a read-only glossary entry for a distribution. The fields are a unique name, description,
 * library, location, item type, price, two item categories, and two further coded values, laid out
 * mostly in pairs per row. Each read field is sized from getSimpleFieldLength for its own data
 * code, so the width follows the length defined for that data. The second constructor keeps the
 * DataList it receives in entry.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class SerctlDistGlossaryScreen extends BasicGlossaryScreen {
	/**
	 * Holds the DataList given to the second constructor; it stays null when the no-argument
	 * constructor is used.
	 */
	private DataList entry = null;
	
	public SerctlDistGlossaryScreen() {
		// stub for super's parameterless constructor.
	}
	
	public SerctlDistGlossaryScreen(DataList entry) {
		super();
		
		this.entry = entry;
	}
	
	protected void drawScreen() {
		GroupBoxUnit gbu = this.createGroupBox(null, 3);
		this.addGroupBox(gbu);
		
		// The width is looked up per data code before each field, because each field has its own
		// defined length.
		int fLgth = this.getSimpleFieldLength("uc");
		this.addLabeledComponentToGroupBox(gbu,"$<unique_name:3u>",17,null,"uc", 
			new ReadFieldUnit(fLgth));
		this.newlineToGroupBox(gbu);
		
		fLgth = this.getSimpleFieldLength("ud");
		this.addLabeledComponentToGroupBox(gbu,"$<description:3u>",17,null,"ud", 
			new ReadFieldUnit(fLgth));
		this.newlineToGroupBox(gbu);
		
		fLgth = this.getSimpleFieldLength("uf");
		this.addLabeledComponentToGroupBox(gbu,"$<library:3u>",17,null,"uf", 
			new ReadFieldUnit(fLgth));
		
		// Library and location share a row, since no newline is added between them; item type with
		// price, the two categories, and the last two fields are paired the same way.
		fLgth = this.getSimpleFieldLength("ug");
		this.addLabeledComponentToGroupBox(gbu,"$<locn:3u>",17,null,"ug", 
			new ReadFieldUnit(fLgth));
		this.newlineToGroupBox(gbu);
		
		fLgth = this.getSimpleFieldLength("uh");
		this.addLabeledComponentToGroupBox(gbu,"$<item_type:3>",17,null,"uh", 
			new ReadFieldUnit(fLgth));
		
		fLgth = this.getSimpleFieldLength("un");
		this.addLabeledComponentToGroupBox(gbu,"$<price:3u>",17,null,"un", 
			new ReadFieldUnit(fLgth));
		this.newlineToGroupBox(gbu);
		
		fLgth = this.getSimpleFieldLength("ui");
		this.addLabeledComponentToGroupBox(gbu,"$<item_cat1:3u>",17,null,"ui", 
			new ReadFieldUnit(fLgth));
		
		fLgth = this.getSimpleFieldLength("uj");
		this.addLabeledComponentToGroupBox(gbu,"$<item_cat2:3u>",17,null,"uj", 
			new ReadFieldUnit(fLgth));
		this.newlineToGroupBox(gbu);
		
		fLgth = this.getSimpleFieldLength("uk");
		this.addLabeledComponentToGroupBox(gbu,"$<D117:3u>",17,null,"uk", 
			new ReadFieldUnit(fLgth));
		
		fLgth = this.getSimpleFieldLength("um");
		this.addLabeledComponentToGroupBox(gbu,"$<permanent:3u>",17,null,"um", 
			new ReadFieldUnit(fLgth));
	}
}
