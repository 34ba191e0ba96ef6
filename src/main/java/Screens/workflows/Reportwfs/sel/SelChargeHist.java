/*
 * Builds a selection form on a BasicScreen from a DataList entry: drawScreen first checks that the
 * entry's "ox" value equals selchargehist, and only then adds, for each p-key present in the
 * entry, a label followed by an input bound to that key. The entry arrives once through the
 * constructor and is read again on every drawScreen call. Policy-list inputs carry a valid-value
 * list split on "|". Date inputs use a DateRangeWizard gadget with fixed keyword choices. Number
 * and amount inputs get only a range gadget, and pC gets a radio button.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelChargeHist extends BasicScreen
{
	/**
	 * Supplies both the "ox" selector and every per-key value; it is assigned only in the
	 * constructor and read each time drawScreen runs.
	 */
	private DataList	entry;
	
	/**
	 * Only stores the entry and draws nothing, so the entry's contents at drawScreen time decide
	 * which fields appear.
	 */
	public SelChargeHist ( DataList entry )
	  {
	    super();

	    this.entry = entry;
	  }
	/**
	 * Every block below has one shape: test a key with isEntryDataPresent, add a label anchored
	 * with 13, add an input bound to the same key, then call newline(). Blocks run in source order
	 * (p0, pA, p3, pD, pC, ...), not key order, so moving a block moves where its field is added.
	 * If "ox" does not match, or the entry holds none of these keys, nothing is added.
	 */
	protected void drawScreen()
	  {
	    // The literal must match the entry's "ox" value exactly, or every block below is skipped
	    // even when p-keys are present.
	    if ( Clib.strEqual(getEntryData(entry,"ox"),"selchargehist") ) {
	      if ( isEntryDataPresent(entry,"p0") ) {
	        LabelFieldUnit u1 = createLabelField("$<library:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // Policy-list input with the PolicyList_LIBR gadget. Its valid list, split on "|",
	        // holds a "*LIBR" item and then two "+label;VALUE" items whose values are INVALID and
	        // EMPTY. pA and pE repeat this setup with LOCN and CIRC, and pH repeats it unchanged.
	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_LIBR") ;
	        setValidWriteField(u2, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        // The key tested above decides whether the field is drawn, and this one decides which
	        // entry value it edits, so the two strings must stay equal.
	        setEntryCodeWriteField(u2, entry, "p0");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pA") ) {
	        LabelFieldUnit u1 = createLabelField("$<curr_locn:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_LOCN") ;
	        setValidWriteField(u2, "*LOCN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        setEntryCodeWriteField(u2, entry, "pA");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p3") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_charged:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // Date input: DateRangeWizard plus four keyword choices, TODAY, NEVER, NO CHANGE and
	        // ANY. They are passed as one string with SINGLE_STRING instead of separator
	        // arguments, and every date key in this file repeats the same list.
	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p3");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pD") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_due:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "pD");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pC") ) {
	        LabelFieldUnit u1 = createLabelField("$<overdue:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // Three "label;value" choices split on "|": Y, N, and a third whose value is empty
	        // after its ";".
	        RadioButtonUnit u2 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true) ;
	        setEntryCodeRadioButton(u2, entry, "pC");
	        addRadioButton(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pB") ) {
	        LabelFieldUnit u1 = createLabelField("$<P21:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // AmountRangeWizard input with no valid-value list set, unlike the policy and date
	        // inputs.
	        WriteFieldUnit u2 = createWriteField(10, 32) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard") ;
	        setEntryCodeWriteField(u2, entry, "pB");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p5") ) {
	        LabelFieldUnit u1 = createLabelField("$<P272:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p5");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p6") ) {
	        LabelFieldUnit u1 = createLabelField("$<P764:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // NumberRangeWizard input that also sets no valid-value list; pI, p7 and p8 use this
	        // same setup.
	        WriteFieldUnit u2 = createWriteField(10, 22) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard") ;
	        setEntryCodeWriteField(u2, entry, "p6");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pI") ) {
	        LabelFieldUnit u1 = createLabelField("$<P773:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(10, 22) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard") ;
	        setEntryCodeWriteField(u2, entry, "pI");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p2") ) {
	        LabelFieldUnit u1 = createLabelField("$<P242:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p2");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p9") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_recalled:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p9");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p1") ) {
	        LabelFieldUnit u1 = createLabelField("$<P259:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p1");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p7") ) {
	        LabelFieldUnit u1 = createLabelField("$<P758:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(10, 22) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard") ;
	        setEntryCodeWriteField(u2, entry, "p7");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p8") ) {
	        LabelFieldUnit u1 = createLabelField("$<P762:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(10, 22) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard") ;
	        setEntryCodeWriteField(u2, entry, "p8");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pE") ) {
	        LabelFieldUnit u1 = createLabelField("$<circ_rule:u3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_CIRC") ;
	        setValidWriteField(u2, "*CIRC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        setEntryCodeWriteField(u2, entry, "pE");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pG") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_discharged:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "pG");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pH") ) {
	        LabelFieldUnit u1 = createLabelField("$<discharge_library:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // Same gadget and valid list as the p0 input, but bound to pH.
	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_LIBR") ;
	        setValidWriteField(u2, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        setEntryCodeWriteField(u2, entry, "pH");
	        addWriteField(u2);

	        newline();
	      } ;

	    } ;

	  }

}
