/*
 * Abstract base for serial control property tabs that builds on CircPropertyBlock. Both
 * constructors pass straight to the parent, and the one taking a row count forwards it unchanged.
 * Its helper builds the identify-user-default group and returns its inner panel for callers to
 * extend.
 */
package Screens.workflows.Serctlwfs;

import Screens.workflows.Circwfs.CircPropertyBlock;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;

/**
 * The <code>SerCtlPropertyBlock</code> class includes custom views used in 
 * the new property screens (tabs).
 *
 */
public abstract class SerCtlPropertyBlock extends CircPropertyBlock {

	public SerCtlPropertyBlock() {
	    super();
	}

	public SerCtlPropertyBlock(int nOfRows) {
	    super(nOfRows);
	}
	
	/**
	 * Nests the group in parent when one is given and otherwise places it at the top level, then
	 * returns userPnlGB rather than the outer group.
	 */
	protected GroupBoxUnit addIdentifyUserDefaultGroupBox(GroupBoxUnit parent,
            String radioButtonDatacode, String libraryDatacode) {

        GroupBoxUnit idGB;
        if(parent != null)
            idGB = createGroupBoxInGroupBox(parent, "$<identify_user_default>", 0);
        else
            idGB = createGroupBox("$<identify_user_default>", 0);
        setExpandableGroupBox(idGB);
        addGroupBox(idGB);

        // set up the panel the user radio buttons goes into
        GroupBoxUnit userPnlGB = createGroupBoxInGroupBox(idGB, "", 3);
        setAnchorGroupBox(userPnlGB, 17);
        addGroupBox(userPnlGB);

        // Offers five options, each label paired with the code stored under radioButtonDatacode:
        // N, U, A, G or C.
        RadioButtonUnit userRB = createRadioButtonInGroupBox(userPnlGB,
            "$<name:u>;N|$<userID:u>;U|$<altID:u>;A|$<groupID:u>;G|$<current:u>;C",
            null, true);
        setDatacodeRadioButton(userRB, radioButtonDatacode);
        setGridSizeRadioButton(userRB, 2, 1);
        addRadioButton(userRB);

        // The library field is added only when a library datacode is passed and the inherited
        // multipleLibrary flag is set. The switch has only a default case, so every
        // circLibraryAction value adds the same verify field.
        if (libraryDatacode != null && this.multipleLibrary) {
            
            // library field
            newlineToGroupBox(userPnlGB);
            switch (this.circLibraryAction) {
                default:
                    addLabeledComponentToGroupBox(userPnlGB, 
                            "$<library:3u>", 
                            17, null, libraryDatacode,
                            createVerifyField("FLOW:Wizards.shared.LookupLibraryUserModifyAll", 15));
            }
        }

        return userPnlGB;
    }
}
