/*
 * Draws the fund identity fields, with a layout chosen by the action code from a FundLookupState
 * (0 for any other state). Actions 3, 4, 11 and 12 get read-only name, Al and fund ID fields, plus
 * level fields with policy glossaries when "dm" is "Y". Every other action gets an editable fund
 * ID and four level verify fields. A nonzero action also adds ID and name entry fields above them.
 * The addLabel, addLevel and insertSpace helpers place labels, read fields and spacers on the
 * current row.
 */
package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import Wizards.workflows.Circwfs.PolicyDescGlossary;
import Wizards.workflows.Fundwfs.FundCreateState;
import Wizards.workflows.Fundwfs.FundLookupState;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

    /**
     * Block with the fund ID, name, code and level fields.
     * The fields are editable when a fund is created and
     * read-only for the review and removal actions.
     */
public class FundCreationBlock extends ScreenBlock {

    protected void drawScreen() {
        // Without a FundLookupState the action stays 0, which skips the ID and name rows, so the
        // cast in the creation branch only runs for a FundLookupState.
        int action = 0;
        if(state instanceof FundLookupState)
        action = ((FundLookupState)state).getAction();
		if (action != 3 && action != 4 &&
				    action != 12 && action != 11) {
		    if(action != 0){
		// Creation of a fund

			if(!((FundLookupState)state).isEditableMode() && action != 7) {
				// The library row appears only for a FundCreateState with _CFG_MULTI configured to
				// one.
				if(((state instanceof FundCreateState)) && ConfigLib.isConfiguredToOne("_CFG_MULTI"))
				{
					// The read field is two wider than the current value; for example, a
					// 4-character library gives a width of 6.
					int libLen = getSimpleData("QT").length() + 2;
					
					addLabeledComponent("$<library:3u>", GridBagConstraints.WEST, null, "QT", new ReadFieldUnit(libLen));
				        newline();
				}
	
				addLabel("$<A116:3u>");
                // Outside editable mode, and for any action but 7, the "AO" field is an editable,
                // upper-cased verify field offering an AUTO option and spanning 4 columns.
                // Otherwise it is a plain 20-wide write field.
                VerifyFieldUnit newAutoID = createVerifyField("|+$<auto>;AUTO", 20);
				setDatacodeVerifyField(newAutoID, "AO");
				upperCaseVerifyField(newAutoID);
				setEditableVerifyField(newAutoID);
				setGridSizeVerifyField(newAutoID, 4, 1); 

				addVerifyField(newAutoID);
				newline();
			}
			else
			{
				WriteFieldUnit autoID = new WriteFieldUnit(20, 20);
				addLabeledComponent("$<A116:3u>", GridBagConstraints.WEST, null, "AO", autoID);
				autoID.upperCase();
				newline();
			}
                // Fund Name
			addLabel("$<name:3u>");
			WriteFieldUnit code = createWriteField(50, 60);
			setGridSizeWriteField(code, 4, 1);
			setDatacodeWriteField(code, "AM");
			addWriteField(code);
			newline();

			// A blank label adds an empty spacer row before the fund ID.
			addLabelField(createLabelField(" "));
			newline();				
				
		}

                // Fund ID
                WriteFieldUnit fund_id_field = new WriteFieldUnit(20,20);
			fund_id_field.upperCase();
                addLabeledComponent("$<P18:3u>", GridBagConstraints.WEST, null,
                    "Ad", fund_id_field);
                newline();

                // Level Policy Descriptions
		addLabeledComponent("$<P570:3u>", GridBagConstraints.WEST, null,
			  "AJ", new VerifyFieldUnit(stack, "*FLV1", 10));
		insertSpace();
		addLabeledComponent("$<P571:3u>", GridBagConstraints.WEST, null,
			  "AI", new VerifyFieldUnit(stack, "*FLV2", 10));
		newline();
		addLabeledComponent("$<P572:3u>", GridBagConstraints.WEST, null,
			  "AK", new VerifyFieldUnit(stack, "*FLV3", 10));
		insertSpace();
		addLabeledComponent("$<P573:3u>", GridBagConstraints.WEST, null,
			  "AL", new VerifyFieldUnit(stack, "*FLV4", 10));
		newline();
			}
			else {
			addLabel("$<name:3u>");
				ReadFieldUnit fundname = createReadField(50);
				setGridSizeReadField(fundname, 4, 1);
				setDatacodeReadField(fundname, "AM");
				addReadField(fundname);
				newline();

				addLabeledComponent("$<A42:3u>",GridBagConstraints.WEST, null,
											"Al", new ReadFieldUnit(17));
				newline();
				addLabelField(createLabelField(" "));
				newline();
				addLabeledComponent("$<P18:3u>",GridBagConstraints.WEST, null,
											"Ad", new ReadFieldUnit(20));
				newline();
            // The read-only level fields are drawn only when "dm" equals "Y".
            if (Clib.strEqual(getSimpleData("dm"),"Y")) {

               addLevel("$<P570:3u>", "AJ", "FLV1");
               insertSpace();
               addLevel("$<P571:3u>", "AI", "FLV2");
               newline();
               addLevel("$<P572:3u>", "AK", "FLV3");
               insertSpace();
               addLevel("$<P573:3u>", "AL", "FLV4");
               newline();
            }
			}
		}

    private void addLabel(String key) {
        LabelFieldUnit label = createLabelField(key);
        label.setAnchor(GridBagConstraints.WEST);
        addLabelField(label);
    }

    /**
     * Adds a label and a 10-wide read field bound to dc, with a glossary built from desc and dc's
     * current value; for example, "AJ" with "FLV1" describes the stored AJ level.
     */
    private void addLevel(String key, String dc, String desc) {
	addLabel(key);
        ReadFieldUnit level = createReadField(10);
        setDatacodeReadField(level, dc);
        setGlossaryReadField(level,
	    new PolicyDescGlossary(desc, getSimpleData(dc)));
        addReadField(level);
    }
	/**
	 * Adds a 5-wide expandable read field with no data code, used as a gap between the two level
	 * columns.
	 */
	private void insertSpace(){
		      ReadFieldUnit space = createReadField(5);
            setExpandableReadField(space);
            addReadField(space);
	}
}
