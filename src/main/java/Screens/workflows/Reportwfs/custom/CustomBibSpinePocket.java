/*
 * Draws the option controls for a report entry whose "ox" value is "bibspinepocket", adding one
 * row for each option code the entry carries. Each control is bound to its code so that it reads
 * and writes that code's value in the entry. Two inner comparators read p0 and p7 from the same
 * entry each time they are asked. The spine rows are greyed out unless p0 is "Y", and the pocket
 * rows are greyed out unless both p0 and p7 are "Y". drawScreen creates both comparators before
 * any control and attaches them as each control is built.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomBibSpinePocket extends BasicScreen {

	/**
	 * The entry list that every control is bound to and that both inner comparators query when
	 * asked; the constructor keeps the reference it is given.
	 */
	private DataList entry;

	public CustomBibSpinePocket(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

	protected void drawScreen() {
	  
	  	// Both comparators are built once per draw and shared by many controls; they hold no state
	  	// of their own and read the entry through the enclosing instance, so their answers follow
	  	// the entry's current values.
	  	DisableIfPrintSpineLabel print_spine_label = new DisableIfPrintSpineLabel();
		DisableIfPrintPocketLabel print_pocket_label = new DisableIfPrintPocketLabel();
        
	  
	   	LabelFieldUnit labelField;
	    WriteFieldUnit writeField;
	    CheckBoxUnit checkBox;  	   
	    RadioButtonUnit radioButton;
		 
	 	// Only the "bibspinepocket" entry gets controls; for any other "ox" value the method adds
	 	// nothing.
	 	if (Clib.strEqual( getEntryData( entry, "ox" ), "bibspinepocket" )) {
		
			// p0 is the master switch: it carries no disable rule itself, and both comparators
			// test it for "Y".
			if (isEntryDataPresent( entry, "p0" ))
			{	
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P917>" );
				setEntryCodeCheckBox ( checkBox, entry, "p0" );		
				setTransparentCheckBox(checkBox);
				addCheckBox( checkBox ); 
				newline();
			} 
        
        	if (isEntryDataPresent( entry, "pG" ))
			{
				// Each choice is a label, a semicolon and the value stored, with bars between
				// choices, so pG receives either CREATED or BOTH.
				radioButton = createRadioButton("$<print_created_item_keys:u>;CREATED|$<print_created_updated_item_keys:u>;BOTH", "", false); 		  	
			  
				setGridPositionRadioButton ( radioButton, 1, -1); 
			  	setEntryCodeRadioButton ( radioButton, entry, "pG" );   
          		setTransparentRadioButton(radioButton);	 		
				// The radio button follows the spine rule, so it is greyed out while p0 is not
				// "Y".
				setDisableIfRadioButton(radioButton,(DisableComparator) print_spine_label); 
			  	addRadioButton( radioButton );				 
			  	newline();
			 } 
		
			// p1 through p4 share one shape: a label and a write field, both tied to the spine
			// rule, so both grey out together.
			if (isEntryDataPresent( entry, "p1" ))
			{
			    labelField = createLabelField("$<P695:3>");
		 	 	// Every label on this screen uses anchor 12+1, i.e. 13; a new row should use the
		 	 	// same value.
		 	 	setAnchorLabelField( labelField, 12+1  );
				setDisableIfLabelField( labelField,(DisableComparator) print_spine_label); 	 	
			  	addLabelField( labelField );
		  
				writeField = createWriteField(10,22);
				setEntryCodeWriteField ( writeField, entry, "p1" );		  
			  	setDisableIfWriteField( writeField,(DisableComparator) print_spine_label); 		
			  	addWriteField( writeField );
			  	newline();
			 } 
        
		     if (isEntryDataPresent( entry, "p2" ))
			{
			    labelField = createLabelField("$<P567:3>");	 	
			  	setDisableIfLabelField( labelField,(DisableComparator) print_spine_label);  		 
			    setAnchorLabelField( labelField, 12+1  );		
	  		    addLabelField( labelField );
		  
			    writeField = createWriteField(10,22);
			 	setEntryCodeWriteField ( writeField, entry, "p2" );		  
			  	setDisableIfWriteField( writeField,(DisableComparator) print_spine_label); 
			   	addWriteField( writeField );
			  	newline();
			}
        
		     if (isEntryDataPresent( entry, "p3" ))
			{
			    labelField = createLabelField("$<P1142:3>");	 	
			  	setDisableIfLabelField( labelField, (DisableComparator) print_spine_label);  		 
			    setAnchorLabelField( labelField, 12+1  );		
	  		    addLabelField( labelField );
		  
			    writeField = createWriteField(10,22);
			 	setEntryCodeWriteField ( writeField, entry, "p3" );		  
			  	setDisableIfWriteField( writeField, (DisableComparator) print_spine_label); 
			   	addWriteField( writeField );
			  	newline();
			}        
		  
		     if (isEntryDataPresent( entry, "p4" ))
			{
			    labelField = createLabelField("$<P744:3u>");	 	
			  	setDisableIfLabelField( labelField, (DisableComparator) print_spine_label);  		 
			    setAnchorLabelField( labelField, 12+1  );		
	  		    addLabelField( labelField );
		  
			    writeField = createWriteField(10,22);
			 	setEntryCodeWriteField ( writeField, entry, "p4" );	  
			  	setDisableIfWriteField( writeField, (DisableComparator) print_spine_label); 
			   	addWriteField( writeField );
			  	newline();
			}  
		  
		  
		  
		  	// p5 and p6 are plain checkboxes under the spine rule.
		  	if (isEntryDataPresent( entry, "p5" ))
			{	  	 	
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P897>" );
				setEntryCodeCheckBox ( checkBox, entry, "p5" );		
			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_spine_label); 
				
				addCheckBox( checkBox ); 
				newline();
			} 
        
        
        	if (isEntryDataPresent( entry, "p6" ))
			{
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 );  		
				setLabelCheckBox( checkBox, "$<P884>" );
				setEntryCodeCheckBox ( checkBox, entry, "p6" );		
			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_spine_label); 
				addCheckBox( checkBox ); 
				newline();
			} 
		
			// p7 is itself under the spine rule and also gates the pocket rule. Once p0 is not
			// "Y", p7 greys out and so does every pocket row below.
			if (isEntryDataPresent( entry, "p7" ))
			{
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P909>" );
				setEntryCodeCheckBox ( checkBox, entry, "p7" );		
				
					
				setTransparentCheckBox(checkBox);  

			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_spine_label); 
				addCheckBox( checkBox ); 
				newline();
			} 
			
				
			// From p8 on, every control uses the pocket comparator instead of the spine one.
			if (isEntryDataPresent( entry, "p8" ))
			{
			    labelField = createLabelField("$<P695:3>");
		 	 	setAnchorLabelField( labelField, 12+1 );
				// This label repeats the p1 label text but follows the pocket rule.
				setDisableIfLabelField( labelField,(DisableComparator) print_pocket_label);   	 	
			  	addLabelField( labelField );
		  
				writeField = createWriteField(10,22);
				setEntryCodeWriteField ( writeField, entry, "p8" );	  
			  	setDisableIfWriteField( writeField,(DisableComparator) print_pocket_label); 
			  	addWriteField( writeField );
			  	newline();
			} 
        
		    if (isEntryDataPresent( entry, "p9" ))
			{
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P893>" );
			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_pocket_label); 
				setEntryCodeCheckBox ( checkBox, entry, "p9" );		
				addCheckBox( checkBox ); 
				newline();
			}
		
			if (isEntryDataPresent( entry, "pA" ))
			{
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P889>" );
			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_pocket_label); 
				setEntryCodeCheckBox ( checkBox, entry, "pA" );		
				addCheckBox( checkBox ); 
				newline();
			}
		
			if (isEntryDataPresent( entry, "pB" ))
			{
			   	labelField = createLabelField("$<P69:3>");
			  	setDisableIfLabelField( labelField,(DisableComparator) print_pocket_label); 		 	
			  	setAnchorLabelField( labelField, 12+1  );	
			  	addLabelField( labelField );
		  
			  	// pB and pC get wider write fields than the spine rows, and each carries the same
			  	// gadget, named by its class path.
			  	writeField = createWriteField(36,36);
			  	setGadgetWriteField(writeField,"Wizards.workflows.Gadgets.Subfields");
			  	setDisableIfWriteField( writeField,(DisableComparator) print_pocket_label); 
			 	setEntryCodeWriteField ( writeField, entry, "pB" );	
			  	addWriteField( writeField );
			 	newline();
			}	
       
		   // pC mirrors pB exactly except for its label and code, so a change to one of these rows
		   // usually belongs in both.
		   if (isEntryDataPresent( entry, "pC" ))
			{
			   	labelField = createLabelField("$<P1140:3>");
			  	setDisableIfLabelField( labelField,(DisableComparator) print_pocket_label); 		 	
			  	setAnchorLabelField( labelField, 12+1  );	
			  	addLabelField( labelField );
		  
			  	writeField = createWriteField(36,36);
			  	setGadgetWriteField(writeField,"Wizards.workflows.Gadgets.Subfields");
			  	setDisableIfWriteField( writeField,(DisableComparator) print_pocket_label); 
			 	setEntryCodeWriteField ( writeField, entry, "pC" );	
			  	addWriteField( writeField );
			 	newline();
			}	
			
			if (isEntryDataPresent( entry, "pD" ))
			{
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P583>" );
			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_pocket_label); 
				setEntryCodeCheckBox ( checkBox, entry, "pD" );		
				addCheckBox( checkBox ); 
				newline();
			}
      	   
			if (isEntryDataPresent( entry, "pE" ))
			{
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P879>" );
			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_pocket_label); 
				setEntryCodeCheckBox ( checkBox, entry, "pE" );		
				addCheckBox( checkBox ); 
				newline();
			}
       
          	if (isEntryDataPresent( entry, "pF" ))
			{
				checkBox = createCheckBox("N"); 		  
				setGridPositionCheckBox ( checkBox, 1, -1 ); 	  		
				setLabelCheckBox( checkBox, "$<P891>" );
				setEntryCodeCheckBox ( checkBox, entry, "pF" );		
			  	setDisableIfCheckBox(checkBox,(DisableComparator) print_pocket_label); 
				addCheckBox( checkBox ); 
				newline();
			}
			
			
		 }
	}
	  
	  /**
	   * Returns true (disable) for any p0 value other than "Y". For example, p0 = "N" disables
	   * every spine control, and p0 = "Y" enables them.
	   */
	  class DisableIfPrintSpineLabel implements DisableComparator {
			public boolean disable() { 
											
		  
				// Reads through the static StackSpaceAPI call using the enclosing screen's entry
				// field, not through the screen's own getEntryData.
				if ( !Clib.strEqual( StackSpaceAPI.getEntryData( entry, "p0" ), "Y" )) {
		  
					return true;		
		  		}
		  		else {
		   	  		return false;
		  		} 
			}
		}
		
		/**
		 * Disables unless p0 and p7 are both "Y". For example, p0 = "Y" with p7 = "N" makes the
		 * second test true, so the pocket rows stay greyed out.
		 */
		class DisableIfPrintPocketLabel implements DisableComparator {
			public boolean disable() { 
											
		  
				if (!Clib.strEqual( StackSpaceAPI.getEntryData( entry, "p0" ), "Y" ) || !Clib.strEqual( StackSpaceAPI.getEntryData( entry, "p7" ), "Y" )) {
		  
		  	  		return true;		
		  		}
		  		else {
		   	  		return false;
		  		} 
			}
		}
		
		
	}
