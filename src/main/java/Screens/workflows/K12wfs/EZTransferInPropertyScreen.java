/*
 * Builds the defaults page of a property screen that has the always option turned off and places
 * one block in the center. The block's first group box pairs a label with a write field stored
 * under data code wa, which offers a file selection wizard gadget for picking the file. The second
 * group box explains the title control matching rule and lets the user pick rule 1 or rule 2
 * through a radio button stored under we. It then shows the description lines for whichever rule
 * we holds when the block is drawn.
 */
package Screens.workflows.K12wfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class EZTransferInPropertyScreen extends PropertyScreen{
	
	 // --- Constructor
	 public EZTransferInPropertyScreen() {
		// Set in the constructor so this screen runs without the inherited always option.
		includeAlwaysOption = false;	
	}
	 // -- Handlers
	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsBlock());
	}

	/**
	 * Inner block drawn in the center; newline and newlineToGroupBox end each row, so the order of
	 * the calls below is the order of the rows.
	 */
	class DefaultsBlock extends ScreenBlock {
		protected void drawScreen() {

			GroupBoxUnit gb1 = createGroupBox(null, 3);
			setAnchorGroupBox(gb1, 17);
			addGroupBox(gb1);

				LabelFieldUnit lf = createLabelFieldInGroupBox(gb1, "$<application_to_view:1u>");
				setAnchorLabelField(lf, 17);
				addLabelField(lf);

				WriteFieldUnit wf = createWriteFieldInGroupBox(gb1, 40, 256);
				setDatacodeWriteField(wf, "wa");
				setGadgetWriteField(wf, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
				addWriteField(wf);

			newline();

			GroupBoxUnit gb2 = createGroupBox(null, 0);
			setAnchorGroupBox(gb2, 17);
			addGroupBox(gb2);
			
		    	ReadVarlenFieldUnit rvf = createReadVarlenFieldInGroupBox(gb2, 60, 200);
				setValueReadVarlenField(rvf,"$<select_title_control_matching_rule>");
				addReadVarlenField(rvf);
				
				newlineToGroupBox(gb2);
				
					rvf = createReadVarlenFieldInGroupBox(gb2, 60,200);
					setValueReadVarlenField(rvf, "$<select_radiobutton_below>");
					addReadVarlenField(rvf);
					
					
					newlineToGroupBox(gb2);
					
					rvf = createReadVarlenFieldInGroupBox(gb2, 60,200);
					setValueReadVarlenField(rvf, "$<title_control_matching_text>");
					addReadVarlenField(rvf);
					
					newlineToGroupBox(gb2);
					drawLineInGroupBox(gb2, false);
					
					
					// Choices are separated by '|', and each is a label followed, after ';', by
					// its stored value, so rule 1 stores B and rule 2 stores lowercase b in we.
					RadioButtonUnit rb = createRadioButtonInGroupBox(gb2, "$<rule:u> 1;B|$<rule:u> 2;b", "B", true);
					setDatacodeRadioButton(rb, "we");
					setTransparentRadioButton(rb);
					addRadioButton(rb);
					
					newlineToGroupBox(gb2);
					// Show the description text of the selected rule
					if(Clib.strEqual(getSimpleData("we"), "B")){
						rvf = createReadVarlenFieldInGroupBox(gb2, 60, 200);
						setValueReadVarlenField(rvf,"$<rule1_text_1>");
						addReadVarlenField(rvf);
						
						newlineToGroupBox(gb2);
						
						rvf = createReadVarlenFieldInGroupBox(gb2, 60, 200);
						setValueReadVarlenField(rvf,"$<rule1_text_2>");
						addReadVarlenField(rvf);
						
						newlineToGroupBox(gb2);
						
						rvf = createReadVarlenFieldInGroupBox(gb2, 60, 200);
						setValueReadVarlenField(rvf,"$<rule1_text_3>");
						addReadVarlenField(rvf);
						
						newlineToGroupBox(gb2);
					}else{
						rvf = createReadVarlenFieldInGroupBox(gb2, 60,200);
						setValueReadVarlenField(rvf, "$<rule2_text_1>");
						addReadVarlenField(rvf);
						
						newlineToGroupBox(gb2);
						
						rvf = createReadVarlenFieldInGroupBox(gb2, 60,200);
						setValueReadVarlenField(rvf, "$<rule2_text_2>");
						addReadVarlenField(rvf);
						
						newlineToGroupBox(gb2);
						
						rvf = createReadVarlenFieldInGroupBox(gb2, 60,200);
						setValueReadVarlenField(rvf, "$<rule2_text_3>");
						addReadVarlenField(rvf);
						
						newlineToGroupBox(gb2);
						
						rvf = createReadVarlenFieldInGroupBox(gb2, 60,200);
						setValueReadVarlenField(rvf, "$<rule2_text_4>");
						addReadVarlenField(rvf);
						
						newlineToGroupBox(gb2);
					}
					newline();
		}
	}
}
