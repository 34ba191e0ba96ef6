/*
 * Draws the pay-bills screen. drawScreen stacks four parts in order: a basic user header, an
 * expandable group box holding an identify-user block, a bills block, and the transaction lists.
 * isHelper picks which property controls forgiven payment types for the bills block.
 * internalGroupBox is shared state: drawUserInfoBlock and createInternalGroupBox both set it, and
 * createInvisibleGroupBox nests a box inside it.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.StateObject;

/**
 * Pay bills screen.
 */

public class PayBillsScreen extends K12CircScreen
{
	protected GroupBoxUnit internalGroupBox;
	protected GroupBoxUnit invisibleGroupBox;
	protected boolean isHelper = false;

	public PayBillsScreen()
	{
		super();
		// The no-argument constructor treats the screen as a helper, overriding the field's false
		// default.
		this.isHelper = true;
	}

	public PayBillsScreen(boolean isHelper)
	{
		super();
		this.isHelper = isHelper;
	}
	
	/**
	 * Draw the current screen.
	 */
	protected void drawScreen()
	{
		drawUserHeaderBlock();
		drawUserInfoBlock();
		drawBillsInfoBlock();
		displayTransactionLists(true, false, true);
	}

	private void drawUserHeaderBlock()
	{
        BasicUserBlock basicBlk = new BasicUserBlock();
        addScreenBlock(createScreenBlock(basicBlk));
        newline();
	}
	
	private void drawUserInfoBlock()
	{
		// User Info Block
		boolean notPayingBillsWizard = false;
		Object ss = getCurrentState();
		if (ss instanceof StateObject)
		{
			// True when the current state belongs to any wizard other than the paying-bills
			// wizard. It stays false when the state is not a StateObject.
			notPayingBillsWizard = !Clib.strEqual(((StateObject)ss).getAssociatedWizard(), "Wizards.workflows.Circwfs.PayingBillsWizard");
		}
		internalGroupBox = createGroupBox("$<identify_user:u>", 0);
		setExpandableGroupBox(internalGroupBox);
		addGroupBox(internalGroupBox);
        IdentifyUserBlock basicBlk = new IdentifyUserBlock(notPayingBillsWizard);
	    addScreenBlock(createScreenBlockInGroupBox(internalGroupBox, basicBlk));
		newline();
	}
	
	protected boolean displayTotalOwed()
	{
		return true;
    }

    protected void drawBillsInfoBlock()
	{
		// The table size for the bills block is derived from the size of the "LF" list.
		int sumsize = getTableSize(getListSize("LF"));
    	
        // Helper screens read the SR-prefixed property, and other screens read the plain one.
        PayBillsBlock billledgBlock = new PayBillsBlock(10, dispUserLists, sumsize, getProperty(isHelper?"PROP_SR_PAYINGBILLS_INCLUDE_FORGIVEN_PTYP":"PROP_PAYINGBILLS_INCLUDE_FORGIVEN_PTYP"));
		addScreenBlock(createScreenBlock(billledgBlock));
	    newline();
	}

	protected void createInternalGroupBox(String title)
	{
		internalGroupBox = createGroupBox(title, 0);
		setExpandableGroupBox(internalGroupBox);
		addGroupBox(internalGroupBox);
	}

	protected void createInvisibleGroupBox()
	{
		// internalGroupBox must already be set by drawUserInfoBlock or createInternalGroupBox,
		// since the invisible box is created inside it.
		invisibleGroupBox = createGroupBoxInGroupBox(internalGroupBox, null, 3);
		setAnchorGroupBox(invisibleGroupBox, 17);
		addGroupBox(invisibleGroupBox);
	}
}
