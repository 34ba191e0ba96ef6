/*
 * Property screen defaults with the always option turned off, made of one centered block. A group
 * box pairs a label with a write field stored under wa that offers a file selection wizard gadget.
 * The layout matches EZTransferOutPropertyScreen, label text included.
 */
package Screens.workflows.K12wfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;

public class MarcMagicianPropertyScreen extends PropertyScreen {

 // --- Constructors
  public MarcMagicianPropertyScreen() {
	includeAlwaysOption = false;
  }
	
 // --- Handlers
 @Override
 protected void drawDefaults() {
	addCenterBlock(new DefaultsBlock());
 }  	
	 	
 class DefaultsBlock extends ScreenBlock {	
	protected void drawScreen() {
		GroupBoxUnit gb1 = createGroupBox(null, 3);
		setAnchorGroupBox(gb1, 17);
		addGroupBox(gb1);

		LabelFieldUnit lf = createLabelFieldInGroupBox(gb1, "$<marc_magician:1u>");
		setAnchorLabelField(lf, 17);
		addLabelField(lf);

		WriteFieldUnit wf = createWriteFieldInGroupBox(gb1, 40, 256);
		setDatacodeWriteField(wf, "wa");
		setGadgetWriteField(wf, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
		addWriteField(wf);

		newline();
	}	
   }
}
