/*
 * Replaces the import section of the inherited MARC import screen with a source and destination
 * pair and a note on title control matching. The source is a verify field stored under Wf, whose
 * choices come from a flow that retrieves a file list. The destination is a write field stored
 * under WN. Below a separator line, the description text depends on the
 * PROP_MARCMAGICIAN_TITLE_CONTROL property, which is read each time the screen is drawn.
 */
package Screens.workflows.K12wfs;

import Screens.workflows.Sysutilwfs.MarcImportScreen;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class EZTransferInScreen extends MarcImportScreen {
	
	 @Override
	 protected void drawImport(){
		 	LabelFieldUnit sourceLbf = createLabelField("$<source:u1>");
			setAnchorLabelField(sourceLbf, 13);
			addLabelField(sourceLbf);
			
			
			VerifyFieldUnit sourceVrf = createVerifyField("FLOW:Wizards.workflows.K12wfs.EZRetrieveFileList", 30, 30, false);
			setDatacodeVerifyField(sourceVrf, "Wf");
			// With caching off, the verify field does not reuse an earlier cached copy of the file
			// list.
			setCacheVerifyField(sourceVrf, false);
			addVerifyField(sourceVrf);
			
			newline();

			LabelFieldUnit destinationLbf = createLabelField("$<destination:u1>");
			setAnchorLabelField(destinationLbf, 13);
			addLabelField(destinationLbf);

			WriteFieldUnit destinationWf = createWriteField(14, 14);
			setDatacodeWriteField(destinationWf, "WN");
			addWriteField(destinationWf);

			newline();
			
			drawLine(false);
			
	    // Describe the title control matching rule configured in the properties
	    String titleControlOption = getProperty("PROP_MARCMAGICIAN_TITLE_CONTROL");
		// When the property is B, four rule2 text lines are shown, and each is given a grid size
		// of 2 by 1.
		if (Clib.strEqual(titleControlOption, "B")) {
			ReadVarlenFieldUnit customMatchField = createReadVarlenField(60,
					200);
			setValueReadVarlenField(customMatchField, "$<rule2_text_1>");
			setGridSizeReadVarlenField(customMatchField, 2, 1);
			addReadVarlenField(customMatchField);

			newline();

			customMatchField = createReadVarlenField(60, 200);
			setValueReadVarlenField(customMatchField, "$<rule2_text_2>");
			setGridSizeReadVarlenField(customMatchField, 2, 1);
			addReadVarlenField(customMatchField);

			newline();

			customMatchField = createReadVarlenField(60, 200);
			setValueReadVarlenField(customMatchField, "$<rule2_text_3>");
			setGridSizeReadVarlenField(customMatchField, 2, 1);
			addReadVarlenField(customMatchField);

			newline();
			
			customMatchField = createReadVarlenField(60, 200);
			setValueReadVarlenField(customMatchField, "$<rule2_text_4>");
			setGridSizeReadVarlenField(customMatchField, 2, 1);
			addReadVarlenField(customMatchField);

			newline();
			
		} else {
			ReadVarlenFieldUnit customMatchField = createReadVarlenField(60,
					200);
			setValueReadVarlenField(customMatchField, "$<rule4_text_1>");
			setGridSizeReadVarlenField(customMatchField, 2, 1);
			addReadVarlenField(customMatchField);

			newline();

			customMatchField = createReadVarlenField(60, 200);
			setValueReadVarlenField(customMatchField, "$<marcmagic>");
			setGridSizeReadVarlenField(customMatchField, 2, 1);
			addReadVarlenField(customMatchField);

			newline();
		}	    	

	}

}
