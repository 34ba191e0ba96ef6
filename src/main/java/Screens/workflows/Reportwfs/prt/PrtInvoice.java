/*
 * Builds the option screen for an invoice report, and draws it only when entry code "ox" equals
 * "prtinvoice". drawScreen adds check boxes, each bound to an entry code, either directly on the
 * screen or inside group boxes, and a block is drawn only when the entry data has one of its
 * codes. The inner comparator classes read the shared entry list each time they are evaluated.
 * When "pI" (delimited output) is "Y", the boxes that use the delimited-subfield comparator are
 * enabled and the boxes that use the everything comparator are disabled; any other value reverses
 * this. Tax-related boxes appear only when _CFG_ACQ_TAXRATE is configured to one.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class PrtInvoice extends BasicScreen
{
	/**
	 * Shared with the inner comparators, which read "pI" and "pG" from it when they are evaluated,
	 * so it must be the same list the check boxes write into through setEntryCodeCheckBox.
	 */
	private DataList entry;
	///////////////////////////////////////////////////////////////////////////

	/**
	 * This will create a new entry screen with the data identified in the dataList.
	 * 
	 * @param entry
	 *            The entry data list.
	 */
	public PrtInvoice(DataList entry) {
		this.entry = entry;
	}

	///////////////////////////////////////////////////////////////////////////

	/**
	 * This will draw the entry screen with the data identified in the dataList.
	 */
	@Override
	protected void drawScreen() {

	    // One instance of each comparator is shared by many check boxes; they hold no state of
	    // their own and look up the entry values on every call.
	    DisableTaxAmounts disable_tax_amounts = new DisableTaxAmounts();
	    DisableBreakdown disable_breakdown = new DisableBreakdown();
	    DisableEverything disable_everything = new DisableEverything();
	    DisableDelimitedSubfields disable_delimited_subfields = new DisableDelimitedSubfields();
	    
		// If "ox" is anything else, nothing at all is drawn.
		if(Clib.strEqual(getEntryData(entry, "ox"), "prtinvoice"))
		{
			// The delimited-output block below is nested inside this condition, so pI through pM
			// appear only when one of these codes is present and tax is configured.
			if(isEntryDataPresent(entry, "p0") ||
			  isEntryDataPresent(entry, "p1") ||
			  isEntryDataPresent(entry, "p2") ||
			  isEntryDataPresent(entry, "p3") ||
			  isEntryDataPresent(entry, "pB") ||		// User access
			  isEntryDataPresent(entry, "pC") ||		// Tax 
			  isEntryDataPresent(entry, "pD"))			// Fund summary
		    {
			    if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"))		//# if Tax is Configured.
			    {
			        // pI is the master switch for the delimited options; it gets no disable
			        // comparator, so it stays editable while the comparators on other boxes react
			        // to its "Y" or other value.
			        CheckBoxUnit pI = createCheckBox("N");						//# $<generate_delimited_output:u>
			        setGridPositionCheckBox(pI, 1, -1);
			        setLabelCheckBox(pI, "$<generate_delimited_output:u>");
			        setEntryCodeCheckBox(pI, entry, "pI");
			        setTransparentCheckBox(pI);
			        addCheckBox(pI);
			        newline();

			        //# checkboxes for delimited output, once you have selecte the delimited output, Dont 
			        //# allow choice for remaining.

			        GroupBoxUnit delimitedGb = createGroupBox(null, 3);
			        // The two empty read fields added next take the first cells of this outer box,
			        // so the nested box holding pJ through pM sits after them rather than at the
			        // left edge; the pH breakdown block repeats this layout.
			        setGridSizeGroupBox(delimitedGb, 2, 1);
			        setExpandableGroupBox(delimitedGb);
			        addGroupBox(delimitedGb);
			        addFiller(delimitedGb);
			        addFiller(delimitedGb);

			        GroupBoxUnit subDelimitedGb = createGroupBoxInGroupBox(delimitedGb, null, 3);
			        setGridSizeGroupBox(subDelimitedGb, 2, 1);
			        addGroupBox(subDelimitedGb);

			        // Each sub-option uses the delimited-subfield comparator, so with pI "N" its
			        // disable() returns true and the box is greyed out until pI becomes "Y".
			        CheckBoxUnit pJ = createCheckBoxInGroupBox(subDelimitedGb, "N");      // Invoice and Invoice Line 
			        setGridPositionCheckBox(pJ, 1, -1);
			        setLabelCheckBox(pJ, "$<invoice_and_invoiceline:u>");
			        setEntryCodeCheckBox(pJ, entry, "pJ");
			        setTransparentCheckBox(pJ);
			        setDisableIfCheckBox(pJ, disable_delimited_subfields);
			        addCheckBox(pJ);
			        newlineToGroupBox(subDelimitedGb);

			        CheckBoxUnit pK = createCheckBoxInGroupBox(subDelimitedGb, "N");      // invoice by fund summary 
			        setGridPositionCheckBox(pK, 1, -1);
			        setLabelCheckBox(pK, "$<invoice_by_fund_summary:u>");
			        setEntryCodeCheckBox(pK, entry, "pK");
			        setTransparentCheckBox(pK);
			        setDisableIfCheckBox(pK, disable_delimited_subfields);
			        addCheckBox(pK);
			        newlineToGroupBox(subDelimitedGb);

			        CheckBoxUnit pL = createCheckBoxInGroupBox(subDelimitedGb, "N");      // totals for records 
			        setGridPositionCheckBox(pL, 1, -1);
			        setLabelCheckBox(pL, "$<totals_for_records:u>");
			        setEntryCodeCheckBox(pL, entry, "pL");
			        setTransparentCheckBox(pL);
			        setDisableIfCheckBox(pL, disable_delimited_subfields);
			        addCheckBox(pL);
			        newlineToGroupBox(subDelimitedGb);

			        CheckBoxUnit pM = createCheckBoxInGroupBox(subDelimitedGb, "N");      // fund summary totals 
			        setGridPositionCheckBox(pM, 1, -1);
			        setLabelCheckBox(pM, "$<fund_summary_totals:u>");
			        setEntryCodeCheckBox(pM, entry, "pM");
			        setTransparentCheckBox(pM);
			        setDisableIfCheckBox(pM, disable_delimited_subfields);
			        addCheckBox(pM);
			        // Uses newline() rather than newlineToGroupBox so that the row ends on the
			        // main screen after the nested box is finished.
			        newline();
			    }

		    	GroupBoxUnit groupbox = createGroupBox("$<P519:c>", 0);
		      setGridSizeGroupBox(groupbox, 2, 1);
		      setExpandableGroupBox(groupbox);
		      addGroupBox(groupbox);
		
		      // These boxes get no grid position and flow inside the group box; each
		      // newlineToGroupBox after the third box starts a new row, giving rows of amount,
		      // dates, user access and then extended, nums, fund summary.
		      CheckBoxUnit checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<amount:u>");
		      setEntryCodeCheckBox(checkbox, entry, "p0");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
		
		  		checkbox = createCheckBoxInGroupBox(groupbox, "N");
		  		setLabelCheckBox(checkbox, "$<dates:u>");
		  		setEntryCodeCheckBox(checkbox, entry, "p1");
		  		setDisableIfCheckBox(checkbox, disable_everything);
		  		addCheckBox(checkbox);
		  		
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<user_access:u>");
		      setEntryCodeCheckBox(checkbox, entry, "pB");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
		      newlineToGroupBox(groupbox);

		
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<extended:u>");
		      setEntryCodeCheckBox(checkbox, entry, "p2");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
		
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<nums:u>");
		      setEntryCodeCheckBox(checkbox, entry, "p3");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
		      
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<fund_summary:u>");
		      setEntryCodeCheckBox(checkbox, entry, "pD");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
		      newlineToGroupBox(groupbox);
		  	
		
		      // Even when "pC" is present in the entry data, its box is drawn only when tax is
		      // configured; the outer condition can still be met by pC alone, which then yields a
		      // group box of the other six options.
		      if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"))
		      {
		          checkbox = createCheckBoxInGroupBox(groupbox, "N");
		          setLabelCheckBox(checkbox, "$<invoice_tax_amount:u>");
		          setDisableIfCheckBox(checkbox, disable_tax_amounts);				// # Dont allow if Tax is not configured.
		          setEntryCodeCheckBox(checkbox, entry, "pC");
		          setDisableIfCheckBox(checkbox, disable_everything);
		          addCheckBox(checkbox);
		      }
		      newline();
		    }  	
		    
			// Same presence rule as the first group; pF can make this group appear but is drawn
			// only when tax is configured.
			if(isEntryDataPresent(entry, "p4") ||
			  isEntryDataPresent(entry, "p5") ||
			  isEntryDataPresent(entry, "p6") ||
			  isEntryDataPresent(entry, "p8") ||
			  isEntryDataPresent(entry, "pE") ||	//# Audit Trail
			  isEntryDataPresent(entry, "pF"))//# Tax
		    {
		      GroupBoxUnit groupbox = createGroupBox("$<P521:c>", 0);
		      setGridSizeGroupBox(groupbox, 2, 1);
		      setExpandableGroupBox(groupbox);
		      addGroupBox(groupbox);
		
		      CheckBoxUnit checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<amount:u>");
		      setEntryCodeCheckBox(checkbox, entry, "p4");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
		
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<check:u>");
		      setEntryCodeCheckBox(checkbox, entry, "p5");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
	
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<extended:u>");
		      setEntryCodeCheckBox(checkbox, entry, "p6");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
		
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");    
        	  setLabelCheckBox(checkbox, "$<audit_trail:u>");
        	  setEntryCodeCheckBox(checkbox, entry, "pE");
        	  setDisableIfCheckBox(checkbox, disable_everything);
        	  addCheckBox(checkbox);     
            // Ends a row of four boxes (amount, check, extended, audit trail); misc and the
            // optional tax box form the second row.
            newlineToGroupBox(groupbox);
		
		      checkbox = createCheckBoxInGroupBox(groupbox, "N");
		      setLabelCheckBox(checkbox, "$<misc:u>");
		      setEntryCodeCheckBox(checkbox, entry, "p8");
		      setDisableIfCheckBox(checkbox, disable_everything);
		      addCheckBox(checkbox);
        	  
			  if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"))
        	  {
            	checkbox = createCheckBoxInGroupBox(groupbox, "N");
            	setLabelCheckBox(checkbox, "$<tax:u>");
            	setEntryCodeCheckBox(checkbox, entry, "pF");
            	setDisableIfCheckBox(checkbox, disable_everything);
            	addCheckBox(checkbox);
        	  }
		      newline();
		    }
	  		// Both the subtotal/taxtotal box and its breakdown depend on tax being configured,
	  		// whatever codes are present.
	  		if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"))
	  		{
	  			if(isEntryDataPresent(entry, "pG"))
	  			{
		  			CheckBoxUnit checkbox = createCheckBox("N");
		  			setGridPositionCheckBox(checkbox, 1, -1);
		  			setLabelCheckBox(checkbox, "$<subtotal_taxtotal::u>");
		  			setTransparentCheckBox(checkbox);
		  			setEntryCodeCheckBox(checkbox, entry, "pG");
		  			setDisableIfCheckBox(checkbox, disable_everything);
		  			addCheckBox(checkbox);
		  			newline();
	  			}

	  			if(isEntryDataPresent(entry, "pH"))
	  			{
	  				// Outer box, fillers and nested box repeat the delimited-output layout, so the
	  				// breakdown box sits offset beneath the subtotal/taxtotal box it depends on.
	  				GroupBoxUnit groupbox = createGroupBox(null, 3);
		  			setGridSizeGroupBox(groupbox, 2, 1);
		  			setExpandableGroupBox(groupbox);
		  			addGroupBox(groupbox);
		  			addFiller(groupbox);
		  			addFiller(groupbox);
		
		  			GroupBoxUnit s_groupbox = createGroupBoxInGroupBox(groupbox, null, 3);
		  			setGridSizeGroupBox(s_groupbox, 2, 1);
		  			addGroupBox(s_groupbox);
		
		  			CheckBoxUnit checkbox = createCheckBoxInGroupBox(s_groupbox, "N");
		  			setLabelCheckBox(checkbox, "$<breakdown_tax::u>");
		  			setEntryCodeCheckBox(checkbox, entry, "pH");
		  			// Uses the breakdown comparator, so this box follows both pG and pI rather
		  			// than pI alone.
		  			setDisableIfCheckBox(checkbox, disable_breakdown);
		  			addCheckBox(checkbox);
		  			newline();
	  			}
	  		}

	  		// The three boxes that follow sit directly on the screen at grid column 1, and each is
	  		// drawn only if its own code is present.
	  		if(isEntryDataPresent(entry, "p9"))
		    {
				CheckBoxUnit checkbox = createCheckBox("N");
				setGridPositionCheckBox(checkbox, 1, -1);
				setLabelCheckBox(checkbox, "$<totals:u>");
				setEntryCodeCheckBox(checkbox, entry, "p9");
				setDisableIfCheckBox(checkbox, disable_everything);
				addCheckBox(checkbox);
				newline();
		    }

		    if(isEntryDataPresent(entry, "p7"))
		    {
				CheckBoxUnit checkbox = createCheckBox("N");
				setGridPositionCheckBox(checkbox, 1, -1);
				setLabelCheckBox(checkbox, "$<fund_summary_totals:u>");
				setEntryCodeCheckBox(checkbox, entry, "p7");
				setDisableIfCheckBox(checkbox, disable_everything);
				addCheckBox(checkbox);
				newline();
		    }
			if(isEntryDataPresent(entry, "pA"))
		    {
		    	CheckBoxUnit checkbox = createCheckBox("N");
		    	setGridPositionCheckBox(checkbox, 1, -1);
		    	setLabelCheckBox(checkbox, "$<P959>");
		    	setEntryCodeCheckBox(checkbox, entry, "pA");
		    	setDisableIfCheckBox(checkbox, disable_everything);
		    	addCheckBox(checkbox);
				newline();
		    }
		}
	}
  /**
   * Adds an empty read field of size 4 with fill setting 2 to the given group box; it carries no
   * entry code and is used only as spacing before a nested group box.
   */
  private void addFiller(GroupBoxUnit groupbox)
  {
  	ReadFieldUnit readfield = createReadFieldInGroupBox(groupbox, 4);
  	readfield.setFill(2);
  	addReadField(readfield);
  }

  /**
   * Returns true for any pI value other than exactly "Y" (for example "N"), so the four delimited
   * sub-options are usable only while delimited output is chosen.
   */
  class DisableDelimitedSubfields implements DisableComparator 
	{
		public boolean disable()
		{
			return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pI"), "Y");  //# ENABLE only when Delimited Output is Y.
		}
	}
  /**
   * The exact complement of DisableDelimitedSubfields: for any pI value, one of the two sets of
   * boxes is enabled and the other disabled.
   */
  class DisableEverything implements DisableComparator 
  {
  	public boolean disable()
  	{
  		return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pI"), "Y");  //# Disable Everythingelse when Delimited Output is Y.
  	}
  }
  /**
   * Worked cases: pG "N" gives true (disabled); pG "Y" with pI "Y" gives true; pG "Y" with pI "N"
   * gives false (enabled); a pG value that is neither "Y" nor "N" matches neither clause and gives
   * false, leaving the box enabled.
   */
  class DisableBreakdown implements DisableComparator 
	{
		public boolean disable()
		{  //# DISABLE IF Subtotal/Taxtotal is N, or it is Y while Delimited Output is Y, ELSE ENABLE
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pG"), "N") || (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pG"), "Y")
			&& Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pI"), "Y"));
		}
	}
  /**
   * Rereads the configuration on every evaluation; the box it is attached to is itself drawn only
   * inside the same configuration check, so at draw time this returns false.
   */
  class DisableTaxAmounts implements DisableComparator 
  {
		public boolean disable()
		{
			return !ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"); //# Disable If Tax is Not Configured.
		}
  }
}
