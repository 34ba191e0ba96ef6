package Screens.workflows.Invoicewfs;

import Wizards.workflows.Invoicewfs.InvoiceCommon;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.verifylist.VerifyListCache;

class InvoiceLineBlock extends ScreenBlock {

	private DataList entry;

	/** Constructor */
	InvoiceLineBlock() {
		// With a null entry, every field reads from the screen's simple data instead.
		this(null);
	}
	
	/** overloaded Constructor */
	InvoiceLineBlock(DataList entry) {
		this.entry = entry;
	}
	
	/** Draws the audit trail field portion of the layout
	 * @param gb GroupBoxUnit containing the audit trail fields
	 * @param entry DataList containing the audit trail data from the database
	 */
	private void display_audit_trail_fields(GroupBoxUnit gb, DataList entry)
	{
		newlineToGroupBox(gb);

		ReadFieldUnit rf = new ReadFieldUnit(12);
		// TODAY and NEVER are accepted as special date values besides a real date.
		setValidReadField(rf,"+$<today_uc>;TODAY" + "|" + "+$<never>;NEVER", SINGLE_STRING);
		addLabeledComponentToGroupBox(gb, "$<date_created:3u>", 17, entry, "PS", rf);

		addFiller(gb);
		ReadFieldUnit rf1 = new ReadFieldUnit(12);
		addLabeledComponentToGroupBox(gb, "$<created_by:3u>", 17, entry, "PU", rf1);

		newlineToGroupBox(gb);
		ReadFieldUnit rf2 = new ReadFieldUnit(12); 
		setValidReadField(rf2,"+$<today_uc>;TODAY" + "|" + "+$<never>;NEVER", SINGLE_STRING);
		addLabeledComponentToGroupBox(gb, "$<date_last_modified:3u>", 17, entry, "PT", rf2);

		addFiller(gb);
		ReadFieldUnit rf3 = new ReadFieldUnit(12);
		addLabeledComponentToGroupBox(gb, "$<last_modified_by:3u>", 17, entry, "PV", rf3);

		newlineToGroupBox(gb);
	}
	
	/** Draws the screen and all of it's elements */
	protected void drawScreen() {
		String type;
		
	   // draw a simple groupbox
       GroupBoxUnit gb = createGroupBox(null, 3);
       addGroupBox(gb);
       
       // draw a label field and a read field for Line 
		ReadFieldUnit rf = new ReadFieldUnit(getFieldLength("ik", entry));
		addLabeledComponentToGroupBox(gb, "$<line:3u>", 17, entry, "ik", rf);
       	
       	addFiller(gb);
       	
       	String tipeData; // link type, from the entry if given, else from the screen data
		tipeData = (entry != null) ? getEntryData(entry, "ip") : getSimpleData("ip");
       	
       	
       	// draw a label field  and a read field for Link
		ReadFieldUnit rf_link = new ReadFieldUnit(Translation.translate(VerifyListCache.get(stack, InvoiceCommon.VERIFYLINK).getDisplay(tipeData)));
       	setValidReadField(rf_link,InvoiceCommon.VERIFYLINK,SINGLE_STRING);
       	addLabeledComponentToGroupBox(gb, "$<link:3u>", 17, entry, "ip", rf_link);
		
		newlineToGroupBox(gb);

		// draw a label field  and a read field for amount
		ReadFieldUnit rf_amt = new ReadFieldUnit(getFieldLength("ia", entry));
		addLabeledComponentToGroupBox(gb, "$<amount:3u>", 17, entry, "ia", rf_amt);
	
		addFiller(gb);

		// draw a label field  and a read field for table
		ReadFieldUnit rf_tab = new ReadFieldUnit(getFieldLength("Sa", entry));
		setValidReadField(rf_tab,"+$<table_uc>;TABLE"+"|",SINGLE_STRING);
		addLabeledComponentToGroupBox(gb, "$<P394:3>", 17, entry, "Sa", rf_tab);	
			
		// Same link type read at 73, kept in its own variable because the branches below and the
		// title test at 234 compare it against ORDER, ADJUST, TAXADJUST, FUND and TAXFUND; any
		// other value, null included, gets no extra row.
		type = (entry != null) ? getEntryData(entry, "ip") : getSimpleData("ip");
		
		// Order-type lines show quantity, order, order line and fiscal cycle; the FUND branch at
		// 169 shows quantity, fund and fiscal cycle instead.
		if (Clib.strEqual(type, "ORDER") || (Clib.strEqual(type, "ADJUST") || Clib.strEqual(type, "TAXADJUST")))
		{
			addFiller(gb);
			
			// draw a label field  and a read field for quantity
			ReadFieldUnit rf_quant = new ReadFieldUnit(getFieldLength("ie", entry));
			addLabeledComponentToGroupBox(gb, "$<quantity:3>", 17, entry, "ie", rf_quant);
		
			newlineToGroupBox(gb);
			// draw a label field  and a read field for order
			ReadFieldUnit rf_ord = new ReadFieldUnit(getFieldLength("QA", entry));
			addLabeledComponentToGroupBox(gb, "$<orderID:3u>", 17, entry, "QA", rf_ord);
			
			addFiller(gb);

			// draw a label field  and a read field for orderLine
			ReadFieldUnit rf_orderLine = new ReadFieldUnit(getFieldLength("SA", entry));
			addLabeledComponentToGroupBox(gb, "$<ordlin:3u>", 17, entry, "SA", rf_orderLine);
			
			addFiller(gb);

			// draw a label field  and a read field for fiscal year
			ReadFieldUnit rf_fsycyr = new ReadFieldUnit(getFieldLength("AH", entry));
			addLabeledComponentToGroupBox(gb, "$<fiscyc:3u>", 17, entry, "AH", rf_fsycyr);

			// Tax rows appear only when tax rates are configured to one and the line is TAXADJUST;
			// ORDER and ADJUST lines never show them.
			if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE") && Clib.strEqual(type, "TAXADJUST"))
			{
				newlineToGroupBox(gb);

				// draw a label field  and a read field for tax
				ReadFieldUnit rf_tax = new ReadFieldUnit(getFieldLength("P0", entry));
				addLabeledComponentToGroupBox(gb, "$<tax:3u>", 17, entry, "P0", rf_tax);

				if ((entry != null) ? !missingRequiredEntryData(entry, "P4") : !missingRequiredSimpleData("P4"))
				{
					addFiller(gb);
					
					// draw a label field  and a read field for calculated tax
					ReadFieldUnit rf_calculated_tax = new ReadFieldUnit(getFieldLength("P4", entry));
					addLabeledComponentToGroupBox(gb, "$<calculated_tax:3u>", 17, entry, "P4", rf_calculated_tax);
				}

				// The native calculated tax shows only when the foreign-currency property is
				// exactly "Y" and the screen data holds P3, even though the width is taken from
				// the entry.
				if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y") && !missingRequiredSimpleData("P3"))
				{
					addFiller(gb);
					
					// draw a label field  and a read field for native calculated tax
					ReadFieldUnit rf_native_calculated_tax = new ReadFieldUnit(getFieldLength("P3", entry));
					addLabeledComponentToGroupBox(gb, "$<native_calculated_tax:3u>", 17, entry, "P3", rf_native_calculated_tax);
				}
			}	

			if (!missingRequiredSimpleData("Sg"))
			{
				newlineToGroupBox(gb);

				// draw a label field  and a read field for parts
				ReadFieldUnit rf_parts = new ReadFieldUnit(getFieldLength("Sg", entry));
				addLabeledComponentToGroupBox(gb, "$<parts:3u>", 17, entry, "Sg", rf_parts);
			}	
			
			if (!missingRequiredSimpleData("R9"))
			{
				// Coverage shares the parts row when parts was drawn, otherwise it starts a new
				// row so it does not follow the fiscal-cycle row.
				if (!missingRequiredSimpleData("Sg"))
					addFiller(gb);
				else
					newlineToGroupBox(gb);

				// draw a label field  and a read field for Coverage
				ReadFieldUnit rf_coverage = new ReadFieldUnit(getFieldLength("R9", entry));
				addLabeledComponentToGroupBox(gb, "$<coverage:3u>", 17, entry, "R9", rf_coverage);
			}
		}
		else if (Clib.strEqual(type, "FUND") || Clib.strEqual(type, "TAXFUND"))
		{
			addFiller(gb);

			// draw a label field  and a read field for quantity
			ReadFieldUnit rf_quant = new ReadFieldUnit(getFieldLength("ie", entry));
			addLabeledComponentToGroupBox(gb, "$<quantity:3>", 17, entry, "ie", rf_quant);
		
			newlineToGroupBox(gb);
			
			// draw a label field  and a read field for fundid
			ReadFieldUnit rf_fundid = new ReadFieldUnit(getFieldLength("AC", entry));
			addLabeledComponentToGroupBox(gb, "$<fundID:3u>", 17, entry, "AC", rf_fundid);
			
			addFiller(gb);

			// draw a label field  and a read field for fiscal year
			ReadFieldUnit rf_fsycyr = new ReadFieldUnit(getFieldLength("AH", entry));
			addLabeledComponentToGroupBox(gb, "$<fiscyc:3u>", 17, entry, "AH", rf_fsycyr);
			
			if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE") && Clib.strEqual(type, "TAXFUND"))
			{
				newlineToGroupBox(gb);

				// draw a label field  and a read field for tax
				ReadFieldUnit rf_tax = new ReadFieldUnit(getFieldLength("P0", entry));
				addLabeledComponentToGroupBox(gb, "$<tax:3u>", 17, entry, "P0", rf_tax);

				if ((entry != null) ? !missingRequiredEntryData(entry, "P4") : !missingRequiredSimpleData("P4"))
				{
					addFiller(gb);
					
					// draw a label field  and a read field for calculated tax
					ReadFieldUnit rf_calculated_tax = new ReadFieldUnit(getFieldLength("P4", entry));
					addLabeledComponentToGroupBox(gb, "$<calculated_tax:3u>", 17, entry, "P4", rf_calculated_tax);

				}

				if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y") && !missingRequiredSimpleData("P3"))
				{
					addFiller(gb);
					
					// draw a label field  and a read field for native calculated tax
					ReadFieldUnit rf_native_calculated_tax = new ReadFieldUnit(getFieldLength("P3", entry));
					addLabeledComponentToGroupBox(gb, "$<native_calculated_tax:3u>", 17, entry, "P3", rf_native_calculated_tax);
				}
			}
		}

		newlineToGroupBox(gb);	

		// draw readfield for date paid
		ReadFieldUnit rf_date_paid = new ReadFieldUnit(getFieldLength("in", entry));
		// setup valid read values
		setValidReadField(rf_date_paid,"+$<never>;NEVER" + "|" + "+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gb, "$<date_paid:3u>", 17, entry, "in", rf_date_paid);

		addFiller(gb);

		// draw a label field  and a read field for PaidBy field
		ReadFieldUnit rf_paid_by = new ReadFieldUnit(getFieldLength("im", entry));
		// setup valid read values
		setValidReadField(rf_paid_by,"+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
		addLabeledComponentToGroupBox(gb, "$<P171:3>", 17, entry, "im", rf_paid_by);

		// The title shows only for order-type lines whose title is in the entry or in the screen
		// data; the entry != null test keeps a null entry out of missingRequiredEntryData.
		if ((Clib.strEqual(type, "ORDER") || (Clib.strEqual(type, "ADJUST") || Clib.strEqual(type, "TAXADJUST"))) && ((entry != null && !missingRequiredEntryData(entry, "za")) || !missingRequiredSimpleData("za")))
		{
			newlineToGroupBox(gb);

			// draw a label field  and a read field for Title
			ReadVarlenFieldUnit rf_title = new ReadVarlenFieldUnit(55, 10000);
			rf_title.setGridSize(7,1);
			addLabeledComponentToGroupBox(gb, "$<title_cs:3>", 18, entry, "za", rf_title);
		}

		newlineToGroupBox(gb);	

		if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"))
		{
			if (!missingRequiredSimpleData("PW"))
			{
				// draw a label field for TaxCode_1
				ReadFieldUnit rf_taxcode_exempt_1 = new ReadFieldUnit(getFieldLength("PP", entry));
				// The tax code names in PW, PY and PZ label the exemption fields PP, PQ and PR;
				// each pair shows only when its code name is present.
				addLabeledComponentToGroupBox(gb, getSimpleData("PW") + " $<exempt:3>", 17, entry, "PP", rf_taxcode_exempt_1);
				addFiller(gb);
			}

			if (!missingRequiredSimpleData("PY"))
			{
				// draw a label field for TaxCode_2
				ReadFieldUnit rf_taxcode_exempt_2 = new ReadFieldUnit(getFieldLength("PQ", entry));
				addLabeledComponentToGroupBox(gb, getSimpleData("PY") + " $<exempt:3>", 17, entry, "PQ", rf_taxcode_exempt_2);
				addFiller(gb);
			}

			if (!missingRequiredSimpleData("PZ"))
			{
				// draw a label field for TaxCode_3
				ReadFieldUnit rf_taxcode_exempt_3 = new ReadFieldUnit(getFieldLength("PR", entry));
				addLabeledComponentToGroupBox(gb, getSimpleData("PZ") + " $<exempt:3>", 17, entry, "PR", rf_taxcode_exempt_3);
			}
		}

		newlineToGroupBox(gb);	

		// Audit fields go last and start a new row of their own.
		display_audit_trail_fields(gb, entry);	
	}
	
	/** Get the length of the datacode field to display
	 * @param datacode String with the field code to check for the length
	 * @param entry DataList containing the invoice entry data from the database
	 * @return Integer containing the length of the field
	 */
	protected int getFieldLength(String datacode, DataList entry)
	{
		// Starts at 1 so a field with no data still gets a positive width.
		int length = 1;
		
	    // With an entry given, only that entry is measured and screen data is ignored; with no
	    // entry, screen data is measured instead.
	    if (entry != null) 
	    {
	        // A present value sizes the field to its own length plus one, so "12.50" gives a width
	        // of 6; a missing value keeps the width at 1.
	        if (!missingRequiredEntryData(entry, datacode))
		        length = getEntryData(entry, datacode).length() + 1;
	    } 
	    else 
	    {
	        if (!missingRequiredSimpleData(datacode))
		        length = getSimpleData(datacode).length() + 1;
	    }

        return length;
	}
	
	/** Add a filler between the field(s) using the <code>GridLayout</code> of fill of 2
	 * @param ginfo GroupBoxUnit containing the field(s) 
	 */
	private void addFiller(GroupBoxUnit ginfo) {
		// Width-15 read field with fill 2 that pads the space between two labeled fields on a row.
		ReadFieldUnit filler = createReadFieldInGroupBox(ginfo,15);
        filler.setFill(2);
        addReadField(filler);
	}
}
