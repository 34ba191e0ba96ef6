/*
 * Builds a holds options block: an outer group box holding one box for radio buttons and one for
 * entry fields. When _CFG_MULTI is configured to one, it adds radio buttons bound to HS and a
 * library lookup field bound to HR. The radio buttons are disabled through LibraryDisableIf while
 * HR holds no single library. It then adds a hold-type verify field bound to DG, whose choices
 * depend on the K12 and Quickstart settings and on the constructor flag.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class UserHoldsOptionsBlock extends ScreenBlock{
	/**
	 * When true, the hold-type list gains the "none" choice with code N.
	 */
	boolean property = false;
	public UserHoldsOptionsBlock(boolean property) {
		this.property = property;
	}
	protected void drawScreen(){
		GroupBoxUnit groupOuter = createGroupBox("", 3);
		setAnchorGroupBox(groupOuter, 17);
		setGridSizeGroupBox( groupOuter, 1,1);
		addGroupBox(groupOuter);
		GroupBoxUnit groupBoxRadioButtons = createGroupBoxInGroupBox(groupOuter,"", 3);
		setGridSizeGroupBox( groupOuter, 1,1);
		setAnchorGroupBox(groupBoxRadioButtons, 18);
		addGroupBox(groupBoxRadioButtons);
		newlineToGroupBox(groupOuter);
		GroupBoxUnit groupBoxfields = createGroupBoxInGroupBox(groupOuter,"", 3);
		setGridSizeGroupBox( groupOuter, 1,1);
		setAnchorGroupBox(groupBoxfields, 18);
		addGroupBox(groupBoxfields);
		// The radio buttons and the library field exist only in a multi configuration, so HS and
		// HR are never drawn otherwise.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")){
			/*
			 * Radio Button 
			 */
			RadioButtonUnit rbl = createRadioButtonInGroupBox(groupBoxRadioButtons, "$<P862>;P|$<P864>;H|$<owning_library:u>;O|", null, true);
			
			setDatacodeRadioButton(rbl,"HS");
			DisableComparator c=new LibraryDisableIf(); 
			// The comparator reads HR each time it is asked, so the buttons follow whatever is
			// chosen in the library field added below.
			setDisableIfRadioButton(rbl,c);
			addRadioButton(rbl);
			setTransparentRadioButton(rbl);
			newlineToGroupBox(groupOuter);
			VerifyFieldUnit lib = new VerifyFieldUnit(stack,"FLOW:Wizards.shared.LookupLibraryUserDisplayAllEmpty",15,false);		
			addLabeledComponentToGroupBox(groupBoxfields, "$<library:3u> ", 17, null, "HR",lib);
			setTransparentVerifyField(lib);
			LabelFieldUnit lbl = createLabelFieldInGroupBox(groupBoxfields,"    ");
			addLabelField(lbl);
		}
		// Each choice is written as "+label;code|", giving the codes A, Y, I, V and S here.
		StringBuffer vString = new StringBuffer("+$<all:c>;A|+$<active:c>;Y|+$<inactive:c>;I|+$<available:c>;V|+$<reserve:c>;S|");
		// R is added only when the configuration is neither K12 nor Quickstart, so with both off
		// and property true the list ends "...;S|+...;R|+...;N|".
		if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()){
		    vString.append("+$<recalled:c>;R|");
		}
		if (property){
			vString.append("+$<none:u>;N|");
		}
		VerifyFieldUnit vf = new VerifyFieldUnit(stack,vString.toString(),10,false);
		addLabeledComponentToGroupBox(groupBoxfields, "$<type_of_hold:3u>", 17, null, "DG",vf);
		setTransparentVerifyField(vf);
	}

	// disables the radio buttons while no single library is selected
	class LibraryDisableIf implements DisableComparator{

		/**
		 * Returns true if HR is missing, equals "ALL_LIBS" or is empty; for example HR =
		 * "ALL_LIBS" gives true, while any other non-empty value gives false.
		 */
		public boolean disable() {
			boolean retval = false;
			if (missingRequiredSimpleData("HR") || Clib.strEqual(getSimpleData("HR"), "ALL_LIBS") || Clib.strEqual(getSimpleData("HR"),"")){
				retval = true; 
			}
			return retval;
		}
		
	}

}
