/*
 * Draws the filter controls for a user's bills in one group box. When multiple-library mode is
 * configured to one, a library lookup bound to "BS" comes first. A choice bound to "DD" follows,
 * offering all, paid or unpaid bills, plus a none choice when the block was built with property
 * set to true.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/*
 * Built in ScreenBlock used to display as well as edit
 * the options for a request.
 * <ul>
 * <b>Controls:</b>
 * <li>BS
 * <li>DD
 *
 */
public class UserBillsOptionsBlock extends ScreenBlock {
    boolean property = false;

    /***************************************************************************
      * Constructor
      */
    public UserBillsOptionsBlock(boolean pro) {
		property = pro;
    }

    protected void drawScreen() {
		GroupBoxUnit gb = createGroupBox("", 3);
	setAnchorGroupBox(gb, 17);
	addGroupBox(gb);

	if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
	    {
		VerifyFieldUnit verifyLoc = new VerifyFieldUnit(stack,"FLOW:Wizards.shared.LookupLibraryBillDisplayAll",15,false);
		addLabeledComponentToGroupBox(gb,"$<library:3u> ", 17, null, "BS", verifyLoc);
		setTransparentVerifyField(verifyLoc);
		addLabelField(createLabelFieldInGroupBox(gb,"     "));
	    }

	// Each option has the form "+label;code|", so the codes offered are A, P and Y, with N added
	// when property is true.
	StringBuffer sb = new StringBuffer("+$<all:u>;A|+$<paid:u>;P|+$<unpaid:u>;Y|");

	if(property)
	    {
		sb.append("+$<none:u>;N|");
	    }
		
	VerifyFieldUnit verifyBills = new VerifyFieldUnit(stack,sb.toString(),10,false);
	addLabeledComponentToGroupBox(gb,"$<bills:3u> ",17,null,"DD",verifyBills);
	setTransparentVerifyField(verifyBills);
    }

}  // End of class
