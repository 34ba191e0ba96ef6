/*
 * Draws tab 5 read-only, showing base call number, SISACID and creation date as plain fields. It
 * also shows four coded fields, each given a PolicyDescGlossary built from a policy type and the
 * field's current value.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Circwfs.PolicyDescGlossary;

import com.sirsi.platform.api.ReadFieldUnit;

public class SerctlControlTab extends SerctlScreenTab {

	public SerctlControlTab() {
		super(5);
	}
	
	protected void drawNonEditable() {
	    addLabeledComponent("$<base_call_num:3c>", 17, null,"Td",  new ReadFieldUnit(30) );
	    newline();
	    // theRF is reassigned before each coded field, so every glossary attaches to the field
	    // just added. The pairs are CLAS with Ir, SCST with tC, SCT1 with tA and SCT2 with tB.
	    ReadFieldUnit theRF = new ReadFieldUnit( 20 );
	    addLabeledComponent( "$<D126:3c>", 17, null, "Ir", theRF);
	    setGlossaryReadField( theRF, new PolicyDescGlossary( "CLAS", getSimpleData("Ir")) );
	    theRF = new ReadFieldUnit( 16 );
	    addLabeledComponent( "$<status:3u>", 17, null, "tC", theRF);
	    setGlossaryReadField( theRF, new PolicyDescGlossary("SCST", getSimpleData("tC")) );
	    newline();
	    addLabeledComponent("$<SISACID:3>",  17, null, "TR", new  ReadFieldUnit(20) );
	    theRF = new ReadFieldUnit( 16 );
	    addLabeledComponent( "$<cat1:3u>", 17, null, "tA", theRF);
	    setGlossaryReadField( theRF, new PolicyDescGlossary("SCT1", getSimpleData("tA")) );
	    newline();
	    addLabeledComponent("$<date_created:3c>", 17, null, "TD", new ReadFieldUnit(12) );
	    theRF = new ReadFieldUnit( 16 );
	    addLabeledComponent( "$<cat2:3u>", 17, null, "tB", theRF);
	    setGlossaryReadField( theRF, new PolicyDescGlossary("SCT2", getSimpleData("tB")) );
	}
}
