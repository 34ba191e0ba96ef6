/*
 * Builds a serial-distribution selection form from one DataList. Nothing is drawn unless "ox"
 * equals "selserdist"; when it matches, up to seven rows appear, one for each key from p0 through
 * p6 that the entry holds. Besides label and write-field rows, the screen adds a radio button for
 * p0 and a check box for p5, and each is bound to its key the same way the write fields are.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelSerialDist extends BasicScreen {
	/**
	 * drawScreen reads this list to pick the rows and binds each field to one of its keys.
	 */
	private DataList entry;
	
	public SelSerialDist(DataList entry) {
		super();
		this.entry = entry;
		
	}
	
	protected void drawScreen() {
		
		if (Clib.strEqual(this.getEntryData(entry, "ox"), "selserdist")) {
			
			/* Parent Record Type*/ 
			if (this.isEntryDataPresent(entry, "p0")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<parent_record_type:1>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
				
				// The radio button has two choices, each a label followed by ";" and a code, here
				// 1 and 2, joined by "|".
				com.sirsi.platform.api.RadioButtonUnit rbutton = this.createRadioButton("$<serctl:u>;1" +
						"|$<prediction:u>;2", "", true);
				setEntryCodeRadioButton(rbutton, entry, "p0");
			    this.addRadioButton(rbutton);
			    this.newline();
			}
			
			/* Holding Code */
			if (this.isEntryDataPresent(entry, "p1")) {
				com.sirsi.platform.api.LabelFieldUnit holdingLabel = this.createLabelField("$<holding_code:1>");
		        this.setAnchorLabelField(holdingLabel, 13);
		        this.addLabelField(holdingLabel);
		        
		        com.sirsi.platform.api.WriteFieldUnit holdingField = this.createWriteField(20, 5500);
		        // Only the holding-code field has upperCase applied. It is set before the gadget
		        // and the valid-value list, which both name the same HLDC policy.
		        holdingField.upperCase();
		        setGadgetWriteField(holdingField,"Wizards.workflows.Gadgets.PolicyList_HLDC");
			    this.setValidWriteField(holdingField,"*HLDC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        
			    setEntryCodeWriteField(holdingField, entry, "p1");
			    this.addWriteField(holdingField);
			    this.newline();		
			}
			
			/* Num copy expected*/
			if (this.isEntryDataPresent(entry, "p2")) {
				com.sirsi.platform.api.LabelFieldUnit onumLabel = this.createLabelField("$<num_copy_expected:1>");
		        this.setAnchorLabelField(onumLabel, 13);
		        this.addLabelField(onumLabel);
		        
		        // The copy counts p2, p3 and p4 and the routed count p6 all use sizes 10 and 22
		        // with the number-range gadget.
		        com.sirsi.platform.api.WriteFieldUnit onumField = this.createWriteField(10, 22);
		        setGadgetWriteField(onumField,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
		        setEntryCodeWriteField(onumField, entry, "p2");
		        this.addWriteField(onumField);
		        this.newline();	
			}
			
			/* Num copy received*/
			if (this.isEntryDataPresent(entry, "p3")) {
				com.sirsi.platform.api.LabelFieldUnit onumLabel = this.createLabelField("$<num_copy_received:1>");
		        this.setAnchorLabelField(onumLabel, 13);
		        this.addLabelField(onumLabel);
		        
		        com.sirsi.platform.api.WriteFieldUnit onumField = this.createWriteField(10, 22);
		        setGadgetWriteField(onumField,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
		        setEntryCodeWriteField(onumField, entry, "p3");
		        this.addWriteField(onumField);
		        this.newline();	
			}
			
			/* Num copy Create*/
			if (this.isEntryDataPresent(entry, "p4")) {
				com.sirsi.platform.api.LabelFieldUnit onumLabel = this.createLabelField("$<num_copy_create:1>");
		        this.setAnchorLabelField(onumLabel, 13);
		        this.addLabelField(onumLabel);
		        
		        com.sirsi.platform.api.WriteFieldUnit onumField = this.createWriteField(10, 22);
		        setGadgetWriteField(onumField,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
		        setEntryCodeWriteField(onumField, entry, "p4");
		        this.addWriteField(onumField);
		        this.newline();	
			}
			
			/* Update holding record*/
			if (this.isEntryDataPresent(entry, "p5")) {
				// The check box is created with "N" and has no separate label field; its text
				// comes from setLabelCheckBox. setGridPositionCheckBox places it at 1, -1 before
				// addCheckBox adds it.
				com.sirsi.platform.api.CheckBoxUnit ckurh = this.createCheckBox("N");
				this.setLabelCheckBox(ckurh,"$<update_holdings_record:u>");
			    this.setEntryCodeCheckBox(ckurh, this.entry, "p5");
			    this.setGridPositionCheckBox(ckurh, 1, -1);					
			    this.addCheckBox(ckurh);
			    this.newline();		
			}
			
			/* Num copy routed*/
			if (this.isEntryDataPresent(entry, "p6")) {
				com.sirsi.platform.api.LabelFieldUnit onumLabel = this.createLabelField("$<num_copy_routed:1>");
		        this.setAnchorLabelField(onumLabel, 13);
		        this.addLabelField(onumLabel);
		        
		        com.sirsi.platform.api.WriteFieldUnit onumField = this.createWriteField(10, 22);
		        setGadgetWriteField(onumField,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
		        // This block appears only when "p6" is present, and the value is bound to that
		        // key.
		        setEntryCodeWriteField(onumField, entry, "p6");
		        this.addWriteField(onumField);
		        this.newline();	
			}
		}
	}
}
