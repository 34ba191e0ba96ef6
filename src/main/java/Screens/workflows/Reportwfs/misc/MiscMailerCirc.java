/*
 * Builds the option panel for the mlrcirc report. drawScreen reads the shared DataList entry. Only
 * when that entry's ox value equals "mlrcirc" does it add one row for each entry code that is
 * present, in a fixed top-to-bottom order. Each widget is bound to its code with a setEntryCode
 * call, so the screen reads and writes the entry instead of holding values itself. Three rows get
 * disable rules built from other codes (pE, pA, pB), which ties them to check boxes placed above
 * them.
 */
package Screens.workflows.Reportwfs.misc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;
import Screens.workflows.Reportwfs.DisablePatronLibrary;
import Screens.workflows.Reportwfs.DisableSendFromLibrary;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscMailerCirc extends BasicScreen {
	
	/**
	 * Entry list passed in by the caller; every widget below is bound to one of its codes, so
	 * edits land in this same object.
	 */
	private DataList entry;
	
	public MiscMailerCirc(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen() {
		
		// For any other ox value nothing is added, even if the p codes below are present.
		if (Clib.strEqual(getEntryData(entry, "ox"), "mlrcirc")) {
			
			// Each block follows the same pattern. A present code yields its widget, and an absent
			// code yields no row at all, so the layout shrinks instead of showing blanks. newline
			// ends each row so the next widget starts below it.
			if (isEntryDataPresent(entry, "pA")) {
				CheckBoxUnit mlrcircCombN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircCombN,1,-1);
				setLabelCheckBox(mlrcircCombN, "$<combine_notices>");
				setEntryCodeCheckBox(mlrcircCombN, entry, "pA");
				setTransparentCheckBox(mlrcircCombN);
				addCheckBox(mlrcircCombN);
				newline();
			}
			
			if (isEntryDataPresent(entry, "pE")) {
				CheckBoxUnit mlrcircUselibN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircUselibN,1,-1);
				setLabelCheckBox(mlrcircUselibN, "$<P576>");
				setEntryCodeCheckBox(mlrcircUselibN, entry, "pE");
				setTransparentCheckBox(mlrcircUselibN);
				addCheckBox(mlrcircUselibN);
				newline();
			}
			
			if (isEntryDataPresent(entry, "pB")) {
				CheckBoxUnit mlrcircUseplibN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircUseplibN,1,-1);
				setLabelCheckBox(mlrcircUseplibN, "$<patron_libr_addr>");
				setEntryCodeCheckBox(mlrcircUseplibN, entry, "pB");
				// Whether this box is enabled is decided by DisablePatronLibrary from the entry
				// and codes pE and pA, which are the two check boxes placed above this one.
				setDisableIfCheckBox(mlrcircUseplibN, new DisablePatronLibrary(entry,"pE","pA"));
				setTransparentCheckBox(mlrcircUseplibN);
				addCheckBox(mlrcircUseplibN);
				newline();
			}
			
			if (isEntryDataPresent(entry, "pC")) {
				LabelFieldUnit mlrcircSndfromF = createLabelField("$<sent_from_library:3u>");
				setAnchorLabelField(mlrcircSndfromF, 13);
				// The label and its field each get their own DisableSendFromLibrary over the same
				// codes pE, pB and pA. Changing the codes in one call but not the other would let
				// label and field disagree.
				setDisableIfLabelField(mlrcircSndfromF, new DisableSendFromLibrary(entry,"pE","pB","pA"));
				addLabelField(mlrcircSndfromF);
				VerifyFieldUnit mlrcircSndfrom = createVerifyField("*LIBR", 10);
				setEntryCodeVerifyField(mlrcircSndfrom, entry, "pC");
				setDisableIfVerifyField(mlrcircSndfrom, new DisableSendFromLibrary(entry,"pE","pB","pA"));
				addVerifyField(mlrcircSndfrom);
				newline();
			}
			
			if (isEntryDataPresent(entry, "pD")) {
				LabelFieldUnit mlrcircAddrF = createLabelField("$<P575:3>");
				setAnchorLabelField(mlrcircAddrF, 13);
				addLabelField(mlrcircAddrF);
				// Options are label;code pairs split by |. The first option pairs its label with
				// an empty code and the rest with 1, 2 and 3, so a stored pD of 2 selects the
				// third button.
				RadioButtonUnit mlrcircAddr = createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
				setEntryCodeRadioButton(mlrcircAddr, entry, "pD");
				// The disable rule needs pE, so without that code no disable rule is attached to
				// this group.
				if (isEntryDataPresent(entry, "pE")) {	
					setDisableIfRadioButton(mlrcircAddr, new DisableIfNoLibraryAddress(entry,"pE"));
				}
				addRadioButton(mlrcircAddr);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit mlrcircReqFilF = createLabelField("$<P627:3u>");
				setAnchorLabelField(mlrcircReqFilF, 13);
				addLabelField(mlrcircReqFilF);
				// Uses the same spec string, width 20 and anchor 13 as p0 in MiscMailerTest.
				VerifyFieldUnit mlrcircReqFil = createVerifyField("*RFIL:notices::", 20);
				setEntryCodeVerifyField(mlrcircReqFil, entry, "p0");
				addVerifyField(mlrcircReqFil);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p1")) {
				CheckBoxUnit mlrcircPgBrkN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircPgBrkN,1,-1);
				setLabelCheckBox(mlrcircPgBrkN, "$<P1195>");
				setEntryCodeCheckBox(mlrcircPgBrkN, entry, "p1");
				addCheckBox(mlrcircPgBrkN);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p2")) {
				CheckBoxUnit mlrcircDsabFldN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircDsabFldN,1,-1);
				setLabelCheckBox(mlrcircDsabFldN, "$<P214>");
				setEntryCodeCheckBox(mlrcircDsabFldN, entry, "p2");
				addCheckBox(mlrcircDsabFldN);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit mlrcircPrtOptF = createLabelField("$<P905:3>");
				setAnchorLabelField(mlrcircPrtOptF, 13);
				addLabelField(mlrcircPrtOptF);
				// Write field with the size arguments 20 and 1000. The gadget is named by its
				// fully qualified class name as a string, so renaming that class would not show up
				// as a compile error here.
				WriteFieldUnit mlrcircPrtOpt = createWriteField(20, 1000);
				setGadgetWriteField(mlrcircPrtOpt, "Wizards.workflows.Gadgets.ListPrintOptions");
				setEntryCodeWriteField(mlrcircPrtOpt, entry, "p3");
				addWriteField(mlrcircPrtOpt);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit mlrcircMlrStyleF = createLabelField("$<mailer_style:3>");
				setAnchorLabelField(mlrcircMlrStyleF, 12);
				addLabelField(mlrcircMlrStyleF);
				// Two options with codes self and plain; the last argument is false, where the
				// address group above passes true.
				RadioButtonUnit mlrcircMlrStyle = createRadioButton("$<self_mailer>;self|$<plain_mailer>;plain", "", false);
				setEntryCodeRadioButton(mlrcircMlrStyle, entry, "p4");
				addRadioButton(mlrcircMlrStyle);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p5")) {
				CheckBoxUnit mlrcircPfxDt = createCheckBox("N");
				setGridPositionCheckBox(mlrcircPfxDt,1,-1);
				setLabelCheckBox(mlrcircPfxDt, "$<start_message_with_todays_date>");
				setEntryCodeCheckBox(mlrcircPfxDt, entry, "p5");
				addCheckBox(mlrcircPfxDt);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p6")) {
				CheckBoxUnit mlrcircFlushN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircFlushN,1,-1);
				setLabelCheckBox(mlrcircFlushN, "$<P1212>");
				setEntryCodeCheckBox(mlrcircFlushN, entry, "p6");
				addCheckBox(mlrcircFlushN);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p7")) {
				CheckBoxUnit mlrcircCallnbrN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircCallnbrN,1,-1);
				setLabelCheckBox(mlrcircCallnbrN, "$<call_num_item_id_in_notice>");
				setEntryCodeCheckBox(mlrcircCallnbrN, entry, "p7");
				addCheckBox(mlrcircCallnbrN);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p8")) {
				CheckBoxUnit mlrcircHomeLib = createCheckBox("N");
				setGridPositionCheckBox(mlrcircHomeLib,1,-1);
				setLabelCheckBox(mlrcircHomeLib, "$<home_locn_in_notice>");
				setEntryCodeCheckBox(mlrcircHomeLib, entry, "p8");
				addCheckBox(mlrcircHomeLib);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p9")) {
				CheckBoxUnit mlrcircItmPrice = createCheckBox("N");
				setGridPositionCheckBox(mlrcircItmPrice,1,-1);
				setLabelCheckBox(mlrcircItmPrice, "$<item_price:u>");
				setEntryCodeCheckBox(mlrcircItmPrice, entry, "p9");
				addCheckBox(mlrcircItmPrice);
				newline();
			}
			
			
			// pQ is tested last, after p9, so its check box is the bottom row when present.
			if (isEntryDataPresent(entry, "pQ")) {
				CheckBoxUnit mlrcircPipeN = createCheckBox("N");
				setGridPositionCheckBox(mlrcircPipeN,1,-1);
				setLabelCheckBox(mlrcircPipeN, "$<generate_pipe_delimited_output>");
				setEntryCodeCheckBox(mlrcircPipeN, entry, "pQ");
				addCheckBox(mlrcircPipeN);
				newline();
			}
		} 
	}
}
