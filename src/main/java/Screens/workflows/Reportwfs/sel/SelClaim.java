/*
 * Adds selection fields to a BasicScreen for a DataList entry whose "ox" value equals selclaim:
 * one label and one input per p-key present, each bound back to its key. By gadget, the inputs are
 * a string list with an operator for p0, and policy lists with "|"-split valid lists for p4 and
 * p5. The rest are number ranges for p3 and p8, a ClaimStatus gadget for p7, and date ranges with
 * keyword choices for p1, p2, p6, p9 and pA.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelClaim extends BasicScreen
{
	/**
	 * Holds the "ox" selector and the per-key values; it is set only by the constructor and read
	 * on each drawScreen call.
	 */
	private DataList	entry;
	
	public SelClaim ( DataList entry )
	  {
	    super();

	    this.entry = entry;
	  }
	/**
	 * Blocks add their fields in source order (p0, p1, p4, p3, p8, p2, ...), and each block checks
	 * and binds the same key. A non-matching "ox", or an entry with none of these keys, leaves the
	 * screen empty.
	 */
	protected void drawScreen()
	  {
	    if ( Clib.strEqual(getEntryData(entry,"ox"),"selclaim") ) {
	      if ( isEntryDataPresent(entry,"p0") ) {
	        LabelFieldUnit u1 = createLabelField("$<P845:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // StringListWithOperator_30 gadget with no valid-value list; entered text goes
	        // straight into p0.
	        WriteFieldUnit u2 = createWriteField(20, 2500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.StringListWithOperator_30") ;
	        setEntryCodeWriteField(u2, entry, "p0");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p1") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_to_claim:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p1");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p4") ) {
	        LabelFieldUnit u1 = createLabelField("$<claim_reason:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // Policy-list input whose "|"-split valid list holds "*ACRN" followed by INVALID and
	        // EMPTY choices; p5 repeats this shape with VRES.
	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_ACRN") ;
	        setValidWriteField(u2, "*ACRN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        setEntryCodeWriteField(u2, entry, "p4");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p3") ) {
	        LabelFieldUnit u1 = createLabelField("$<num_time_claimed:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // NumberRangeWizard with no valid-value list; p8 below uses the identical setup.
	        WriteFieldUnit u2 = createWriteField(10, 22) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard") ;
	        setEntryCodeWriteField(u2, entry, "p3");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p8") ) {
	        LabelFieldUnit u1 = createLabelField("$<num_copy_claimed:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(10, 22) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard") ;
	        setEntryCodeWriteField(u2, entry, "p8");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p2") ) {
	        LabelFieldUnit u1 = createLabelField("$<P257:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p2");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p5") ) {
	        LabelFieldUnit u1 = createLabelField("$<P1246:3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_VRES") ;
	        setValidWriteField(u2, "*VRES|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        setEntryCodeWriteField(u2, entry, "p5");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p6") ) {
	        LabelFieldUnit u1 = createLabelField("$<response_date:u3>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p6");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p7") ) {
	        LabelFieldUnit u1 = createLabelField("$<status:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // ClaimStatus gadget, and like p0 and the number fields it sets no valid-value list.
	        WriteFieldUnit u2 = createWriteField(20, 1000) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.ClaimStatus") ;
	        setEntryCodeWriteField(u2, entry, "p7");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p9") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_created:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p9");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"pA") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_modified:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // Last date input. It uses the same DateRangeWizard and the same TODAY, NEVER, NO
	        // CHANGE and ANY choices as p1, p2, p6 and p9.
	        WriteFieldUnit u2 = createWriteField(15, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "pA");
	        addWriteField(u2);

	        newline();
	      } ;

	    } ;

	  }

}
