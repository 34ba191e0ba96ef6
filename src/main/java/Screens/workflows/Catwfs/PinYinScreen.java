/*
 * A gadget screen with four labeled, variable-length entry fields bound to data codes NE, nl, nj
 * and nk. Each prompt sits right-aligned against its field on its own grid row. The gadget return
 * hook gives back no object.
 */
package Screens.workflows.Catwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

import java.awt.GridBagConstraints;

/**
 * Allows user to enter the pinyin
 */
public class PinYinScreen extends BasicGadgetScreen
{

	protected void drawScreen()
	{			
	   	LabelFieldUnit labelFieldUnit;
		labelFieldUnit = createLabelField ("$<D828:1>");
		setAnchorLabelField (labelFieldUnit, GridBagConstraints.EAST);		
		addLabelField (labelFieldUnit);
	
		VarlenFieldUnit varlenFieldUnit = createVarlenField (50, 1000);
		setDatacodeVarlenField (varlenFieldUnit, "NE");
		addVarlenField (varlenFieldUnit);	
		// newline closes the row, so each prompt-and-field pair takes one grid row in the order
		// NE, nl, nj, nk.
		newline();

		labelFieldUnit = createLabelField ("$<segmented:1>");	
		setAnchorLabelField (labelFieldUnit, GridBagConstraints.EAST);
		addLabelField (labelFieldUnit);
		
		varlenFieldUnit = createVarlenField (50, 1000);
		setDatacodeVarlenField (varlenFieldUnit, "nl");
		addVarlenField (varlenFieldUnit);	
		newline();
		
		labelFieldUnit = createLabelField ("$<pinyin:1>");	
		setAnchorLabelField (labelFieldUnit, GridBagConstraints.EAST);
		addLabelField (labelFieldUnit);
		
		varlenFieldUnit = createVarlenField (50, 1000);
		setDatacodeVarlenField (varlenFieldUnit, "nj");
		addVarlenField (varlenFieldUnit);	
		newline();

		labelFieldUnit = createLabelField ("$<simplified_pinyin:1>");	
		setAnchorLabelField (labelFieldUnit, GridBagConstraints.EAST);
		addLabelField (labelFieldUnit);
		
		varlenFieldUnit = createVarlenField (50, 1000);
		setDatacodeVarlenField (varlenFieldUnit, "nk");
		addVarlenField (varlenFieldUnit);	
		newline();		
	}
	
	/**
	 * Returns null in every case, so no object comes back through the gadget return value; only
	 * the bound data codes hold what was typed.
	 */
	protected Object getGadgetReturnData ()
	{
		return null;
	}
}
