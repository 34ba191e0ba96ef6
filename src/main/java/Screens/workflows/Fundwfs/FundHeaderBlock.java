/*
 * Draws the fund header row — ID, name, cycle and a "QT" field — in a group box nested inside an
 * expandable one, and draws nothing unless the state is a FundLookupState. The state's action
 * picks the ID field and the cycle text.
 */
package Screens.workflows.Fundwfs;

import Wizards.workflows.Fundwfs.FundBasicInfoGlossaryState;
import Wizards.workflows.Fundwfs.FundLookupState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FundHeaderBlock extends ScreenBlock {
	protected void drawScreen() {
		// Display basic fund information
				
		if (state != null && state instanceof FundLookupState) {
			// Actions 5 and 6 show "wa" when it is present. Otherwise action 5 shows an empty
			// field and action 6 shows a message. Any other action shows "AC".
			int action = ((FundLookupState)state).getAction();
			newline();

			GroupBoxUnit parentGroupBox = createGroupBox(null, 2);
			setExpandableGroupBox(parentGroupBox);
			addGroupBox(parentGroupBox);

			GroupBoxUnit groupBox = createGroupBoxInGroupBox(parentGroupBox,
					null, 3);
			groupBox.setAnchor(17);
			addGroupBox(groupBox);

			// Every branch below assigns both fields, so the setAnchor and addReadField calls
			// always get a created unit.
			ReadFieldUnit fieldUnit;
			ReadFieldUnit fieldName;
			if (action == 5 || action == 6) {
				if (!missingRequiredSimpleData("wa")) {
					fieldUnit = createReadFieldInGroupBox(groupBox, 20);	
					setDatacodeReadField(fieldUnit, "wa");	
					setGlossaryReadField(fieldUnit, new FundBasicInfoGlossaryState());
				}
				else if (action == 5) {
					fieldUnit = createReadFieldInGroupBox(groupBox, 20);	
					setExpandableReadField(fieldUnit);
				}
				else { // show message
					fieldUnit = createReadFieldInGroupBox(groupBox, 50);	
					// Builds the message text from the state's fund ID; for example, ID "F100"
					// gives "Duplicating F100". It is stored in "wc" so the field can bind to it.
					StringBuffer message = new StringBuffer("Duplicating ");
					message.append(((FundLookupState)state).getFundId());
					setSimpleData("wc", message.toString());
					setDatacodeReadField(fieldUnit, "wc");	
				}
			}
			else {
				if (!missingRequiredSimpleData("AC")) {
					// fund ID
					fieldUnit = createReadFieldInGroupBox(groupBox, 20);	
					setDatacodeReadField(fieldUnit, "AC");	
					setGlossaryReadField(fieldUnit, new FundBasicInfoGlossaryState());
				}
				else {
					fieldUnit = createReadFieldInGroupBox(groupBox, 20);	
					setExpandableReadField(fieldUnit);
				}
			}
			
			fieldUnit.setAnchor(17);
			addReadField(fieldUnit);

			// name
			if (!missingRequiredSimpleData("AM")) {
				fieldName = createReadFieldInGroupBox(groupBox, 25);	
				setDatacodeReadField(fieldName, "AM");	
			}
			else { // not set
				fieldName = createReadFieldInGroupBox(groupBox, 25);	
				setExpandableReadField(fieldName);
			} 
			fieldName.setAnchor(17);
			addReadField(fieldName);

			// cycle
			ReadFieldUnit fieldLibrary = createReadFieldInGroupBox(groupBox, 5);	
			// Action 3 writes the "$<all:u>" token into "wl" and shows that. Every other action
			// shows the fund's cycle "AH".
			if (action == 3) {
				setSimpleData("wl", "$<all:u>");
				setDatacodeReadField(fieldLibrary, "wl");
			}
			else {
				setDatacodeReadField(fieldLibrary, "AH");	
			}
			fieldLibrary.setAnchor(17);
			addReadField(fieldLibrary);

			ReadFieldUnit fieldLibraryName = createReadFieldInGroupBox(groupBox, 10);	
			setDatacodeReadField(fieldLibraryName, "QT");	
			fieldLibraryName.setAnchor(17);
			addReadField(fieldLibraryName);
			newline();
		}
	}
}
