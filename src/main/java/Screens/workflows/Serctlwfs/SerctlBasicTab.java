/*
 * Lays out the serial control Basic tab on a SerctlScreenTab built with 1. Both drawing methods
 * fill one group box with the same rows: control ID and status, SISAC ID and category 1, vendor
 * title number and category 2, base call number alone, "Ir" and date created, and finally "tX".
 * The read-only view uses read fields and shows the control ID from "TT". Its policy-coded fields
 * get a PolicyDescGlossary seeded with their current data. The editable view writes the control ID
 * to "TW" and checks coded fields against their policy lists.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Circwfs.PolicyDescGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * The <code>SerctlBasicTab</code> class contains the view for the serial
 * control Basic tab in create-edit mode.
 *
 */
public class SerctlBasicTab extends SerctlScreenTab {

    int action = -1;
    
    /** Creates a new instance of SerctlBasicTab */
    public SerctlBasicTab() {
        super(1);
    }

    /**
	 * Draw the screen in read-only mode.
	 */
	protected void drawNonEditable() {

        GroupBoxUnit basicGB = createGroupBox(null,3);
        basicGB.setAnchor(18);
        addGroupBox(basicGB);

        // control id - non editable we don't need a glossary 
        // for just a view
        addLabeledComponentToGroupBox(basicGB,
                "$<controlID:3u>",
                17, null, "TT",
                new ReadFieldUnit(20));
                
		// tmpReadUnit is reassigned to a fresh unit for each coded field, so each glossary is
		// attached to the field that was just added and not to an earlier one.
		ReadFieldUnit tmpReadUnit = new ReadFieldUnit(10);
		addLabeledComponentToGroupBox(basicGB,
		        "$<status:3u>",
		        17, null, "tC", tmpReadUnit);
		// The glossary receives the policy type "SCST" and the "tC" value read at draw time.
		// Status, category 1, category 2 and "Ir" follow the same pattern with "SCST", "SCT1",
		// "SCT2" and "CLAS".
		setGlossaryReadField(tmpReadUnit, new PolicyDescGlossary("SCST",
		        getSimpleData("tC")));
		
        newlineToGroupBox(basicGB);

        addLabeledComponentToGroupBox(basicGB,
                "$<SISACID:3>",
                17, null, "TR",
                new ReadFieldUnit(20));

		tmpReadUnit = new ReadFieldUnit(10);
		addLabeledComponentToGroupBox(basicGB,
		        "$<cat1:3u>",
		        17, null, "tA", tmpReadUnit);
		setGlossaryReadField(tmpReadUnit, new PolicyDescGlossary("SCT1",
		        getSimpleData("tA")));
		
        newlineToGroupBox(basicGB);

        addLabeledComponentToGroupBox(basicGB,
                "$<vendor_title_num:3u>",
                17, null, "tD",
                new ReadFieldUnit(10));

		tmpReadUnit = new ReadFieldUnit(10);
		addLabeledComponentToGroupBox(basicGB,
		        "$<cat2:3u>",
		        17, null, "tB", tmpReadUnit);
		setGlossaryReadField(tmpReadUnit, new PolicyDescGlossary("SCT2",
		        getSimpleData("tB")));
		
        newlineToGroupBox(basicGB);

        // The base call number sits alone on its row with a width of 30, wider than the width of
        // 10 or 20 used by the fields paired with it on other rows.
        addLabeledComponentToGroupBox(basicGB,
                "$<base_call_num:3u>",
                17, null, "Td",
                new ReadFieldUnit(30));

        newlineToGroupBox(basicGB);

        tmpReadUnit = new ReadFieldUnit(10);
        addLabeledComponentToGroupBox(basicGB,"$<D126:3u>",
                17, null, "Ir", tmpReadUnit);
		setGlossaryReadField(tmpReadUnit, new PolicyDescGlossary("CLAS",
		        getSimpleData("Ir")));

        addLabeledComponentToGroupBox(basicGB,
                "$<date_created:3u>",
                17, null, "TD",
                new ReadFieldUnit(30));

        newlineToGroupBox(basicGB);

        addLabeledComponentToGroupBox(basicGB,
                "$<C116:3u>",
                17, null, "tX",
                new ReadFieldUnit(30));
	}

    /**
     * Mirrors the read-only rows, but the policy-coded fields become VerifyFieldUnits against
     * "*SCST", "*SCT1", "*SCT2" and "*CLAS" instead of read fields with glossaries.
     */
    protected void drawEditable() {
        
        GroupBoxUnit basicGB = createGroupBox(null, 3);
        basicGB.setAnchor(18);
        addGroupBox(basicGB);

            // control id
            WriteFieldUnit cID = new WriteFieldUnit(20,24);
            // In this mode the control ID is written to "TW", while the read-only view shows "TT",
            // so the two views use different datacodes.
            addLabeledComponentToGroupBox(basicGB,
                    "$<C81:3u>",
                    17, null, "TW",
                    cID);
            // The uppercase setting is applied to cID after it has already been added to the group
            // box.
            cID.upperCase();

            addLabeledComponentToGroupBox(basicGB, "$<status:3u>",
                    17, null, "tC",
                    new VerifyFieldUnit(stack,"*SCST",15));

            newlineToGroupBox(basicGB);

            addLabeledComponentToGroupBox(basicGB, "$<SISACID:3>",
                    17, null, "TR",
                    new WriteFieldUnit(20,24));

            addLabeledComponentToGroupBox(basicGB, "$<cat1:3u>",
                    17, null, "tA",
                    new VerifyFieldUnit(stack,"*SCT1",15));

            newlineToGroupBox(basicGB);

            addLabeledComponentToGroupBox(basicGB, "$<vendor_title_num:3u>",
                    17, null, "tD",
                    new WriteFieldUnit(20,24));

            addLabeledComponentToGroupBox(basicGB,
                    "$<cat2:3u>",
                    17, null, "tB",
                    new VerifyFieldUnit(stack,"*SCT2",15));

            newlineToGroupBox(basicGB);

            addLabeledComponentToGroupBox(basicGB,
                    "$<base_call_num:3u>",
                    17, null, "Td",
                    new WriteFieldUnit(30,30));
            newlineToGroupBox(basicGB);

            addLabeledComponentToGroupBox(basicGB, "$<D126:3u>",
                    17, null, "Ir",
                    new VerifyFieldUnit(stack,"*CLAS",15));

            // Date created stays a ReadFieldUnit even in this mode, so it can be seen but never
            // edited on this tab.
            addLabeledComponentToGroupBox(basicGB,
		        "$<date_created:3u>",
		        17, null, "TD",
		        new ReadFieldUnit(24));

		    newlineToGroupBox(basicGB);

            addLabeledComponentToGroupBox(basicGB, "$<C116:3u>",
                    17, null, "tX",
                    new WriteFieldUnit(20,24));
            
    }
}
