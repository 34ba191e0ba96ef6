/*
 * Builds the vendor address tab in one of two layouts, chosen in drawScreen from the current
 * state's class name or from the constructor's flag. The editable layout binds three radio buttons
 * to VI, VK and VJ, then lays out editable verify lists for LV, Lk and Ll. The read-only layout
 * shows the same three codes as read fields and, for each list, either the list or a none label.
 * Both layouts start from createMainGroupBox and separate rows with newline, so the order of the
 * calls sets the order on screen.
 */
package Screens.workflows.Vendorswfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class AddressTab extends VendorTab 
{
	/**
	 * When true, drawScreen uses the read-only layout whatever the current state is.
	 */
	private boolean bCustom = false;
		
	public AddressTab( boolean bCustom )
	{
		super( true ); 
		this.bCustom = bCustom;
	}
		
	protected void drawScreen()
	{
		/* Get the current state */
		currentState = state.getClass().getName();
		
		// States are matched by their fully qualified class name as text, so a state class that is
		// moved or renamed without updating these strings falls through to the editable layout.
		if (Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState")
				|| Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState")
				|| bCustom)
		{
			displayAddresLists();
		}
		else {
			editAddressLists();
		}
	}
	
	private void editAddressLists()
	{
		GroupBoxUnit group = createMainGroupBox();

		// Each radio button offers the values 1, 2 and 3 and is bound to the data code passed just
		// before it.
		addLabeledComponentToGroupBox(group, "$<A10:3u>", GridBagConstraints.WEST, null, "VI", 
				new RadioButtonUnit("$<cattb_tm_mnm_comment_1:c>;1|$<cattb_tm_mnm_comment_2:c>;2|$<cattb_tm_mnm_comment_3:c>;3|", "Y", true));	
		addLabeledComponentToGroupBox(group, "$<A128:3u>", GridBagConstraints.WEST, null, "VK", 
				new RadioButtonUnit("$<cattb_tm_mnm_comment_1:c>;1|$<cattb_tm_mnm_comment_2:c>;2|$<cattb_tm_mnm_comment_3:c>;3|", "Y", true));
		/* service */
		addLabeledComponentToGroupBox(group, "$<service:3u>", GridBagConstraints.WEST, null, "VJ", 
				new RadioButtonUnit("$<cattb_tm_mnm_comment_1:c>;1|$<cattb_tm_mnm_comment_2:c>;2|$<cattb_tm_mnm_comment_3:c>;3|", "Y", true));
		newline();
				
		/* address list 1 	 LV */		
		editVerifyList("LV", "+||*ENID:16:0", "$<addr_1:c>");
		newline();
		/* address list 2  	 Lk */		
		editVerifyList("Lk", "+||*ENID:16:0", "$<addr_2:c>");
		newline();
		/* address list 3	 Ll */		
		editVerifyList("Ll", "+||*ENID:16:0", "$<addr_3:c>");		
	}

	private void displayAddresLists()
	{
		GroupBoxUnit group = createMainGroupBox();
		
		addLabeledComponentToGroupBox(group, "$<A10:3u>", GridBagConstraints.NORTHWEST, null, "VI", 
				new ReadFieldUnit(14));
		
		addLabeledComponentToGroupBox(group, "$<A128:3u>", GridBagConstraints.NORTHWEST, null, "VK", 
				new ReadFieldUnit(14));
		
		/* service */
		addLabeledComponentToGroupBox(group, "$<service:3u>", GridBagConstraints.NORTHWEST, null, "VJ", 
				new ReadFieldUnit(14));
		newline();
			
		// Each address list is tested on its own, so an empty list gets its own none label while
		// the other lists still display.
		if (!isListEmpty("LV"))
		{
			displayVerifyList("$<address_1>", "LV", "+||*ENID:16:0");
			newline();
		}	
		else 
		{
			displayNoneLabel(null, "$<address_1_none>");
			newline();
		}

		if (!isListEmpty("Lk"))
		{
			displayVerifyList("$<address_2>", "Lk", "+||*ENID:16:0");
			newline();
		}
		else 
		{
			displayNoneLabel(null, "$<address_2_none>");
			newline();
		}
		
		if (!isListEmpty("Ll"))
		{
			displayVerifyList("$<address_3>", "Ll", "+||*ENID:16:0");
			newline();
		}
		else 
		{
			displayNoneLabel(null, "$<address_3_none>");
			newline();
		}
	}	
}
