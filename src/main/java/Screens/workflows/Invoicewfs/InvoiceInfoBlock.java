package Screens.workflows.Invoicewfs;

import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Orderwfs.VendorIdGlossary;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class InvoiceInfoBlock extends ScreenBlock
{
	///////////////////////////////////////////
	//  Class Member Variables
	///////////////////////////////////////////
	private int action = 0;
	/**
	 * Width used for every read-only field that takes no initial value.
	 */
	private int maxLength = 20;
	private boolean bReadField = false;


	///////////////////////////////////////////
	//  Constructors
	///////////////////////////////////////////				
	public InvoiceInfoBlock(int action)
	{
		super();
		this.action = action;
	}


	public InvoiceInfoBlock(int action, boolean bReadField)
	{
		super();
		this.action = action;
		this.bReadField = bReadField;
	}

	public InvoiceInfoBlock()
	{
		super();
	}


	///////////////////////////////////////////
	//  Protected Methods
	///////////////////////////////////////////						 		
	protected void drawScreen()
	{
		// actions 7, 4 and 8 get the editable tab
		if ((action == 7) ||
				(action == 4) ||
				(action == 8))
		{
			drawEditableInvoiceTab();
		}
		else
		{
			drawDisplayOnlyInvoiceTab();
		}
	}


	///////////////////////////////////////////
	//  Private Methods
	///////////////////////////////////////////	
	private void drawDisplayOnlyInvoiceTab()
	{

		GroupBoxUnit gBox = createGroupBox("$<invoice:3u>", 0);
		setExpandableGroupBox(gBox);
		addGroupBox(gBox);

		packGroupBox(gBox);

		// Display controls for invoice
		// invoice number field
		addLabeledComponentToGroupBox(gBox, "$<P518:3u>", 17, null, "if", new ReadFieldUnit(maxLength));

		// vendor ID field
		ReadFieldUnit readField = new ReadFieldUnit(maxLength);
		addLabeledComponentToGroupBox(gBox, "$<P1240:3u>", 17, null, "VA",readField);
		setGlossaryReadField(readField, new VendorIdGlossary());

		newlineToGroupBox(gBox);

		// Claim/control number field
		addLabeledComponentToGroupBox(gBox, "$<cntrnum:3u> ", 17, null, "hT", new ReadFieldUnit(maxLength));

		// Fiscal cycle field
		addLabeledComponentToGroupBox(gBox, "$<created_fiscal_cycle:3u> ", 17, null, "Bz", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// Library
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			addLabeledComponentToGroupBox(gBox, "$<library:3u>", 17, null, "QT", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);
		}

		// Dates Title
		DrawTitleLine(gBox, "$<dates:3u>");

		// invoice date (ig)
		ReadFieldUnit dReadField = new ReadFieldUnit(maxLength);
		// Dates are limited to a single string, with NEVER and TODAY as the named values shown
		// through their localized labels.
		setValidReadField(dReadField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<P253:3u>", 17, null, "ig", dReadField);

		// paid date (PK)
		dReadField = new ReadFieldUnit(maxLength);
		setValidReadField(dReadField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<P267:3u>", 17, null, "PK", dReadField);

		newlineToGroupBox(gBox);

		// Date locked field
		dReadField = new ReadFieldUnit(maxLength);
		setValidReadField(dReadField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<date_locked:3u>", 17, null, "PL", dReadField);

		newlineToGroupBox(gBox);

		// audit trail Title
		DrawTitleLine(gBox, "$<audit_trail:3u>");

		// created by (PI)
		addLabeledComponentToGroupBox(gBox, "$<created_by:3u> ", 17, null, "PI", new ReadFieldUnit(maxLength));

		// date created (ib)
		dReadField = new ReadFieldUnit(maxLength);
		setValidReadField(dReadField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<date_created:3u>", 17, null, "ib", dReadField);

		newlineToGroupBox(gBox);

		// last modified by (PJ)
		addLabeledComponentToGroupBox(gBox, "$<last_modified_by:3u> ", 17, null, "PJ", new ReadFieldUnit(maxLength));

		// date modified (ic)
		dReadField = new ReadFieldUnit(maxLength);
		setValidReadField(dReadField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<date_modified:3u>", 17, null, "ic", dReadField);

		newlineToGroupBox(gBox);

		// numtotals Title
		DrawTitleLine(gBox, "$<numtotals:3u>");

		// quantity (ih)
		addLabeledComponentToGroupBox(gBox, "$<quantity> ", 17, null, "ih", new ReadFieldUnit(maxLength));

		// quantity received (id)
		addLabeledComponentToGroupBox(gBox, "$<A77:3u>", 17, null, "id", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// currency (iq)
		if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y"))
		{
			addLabeledComponentToGroupBox(gBox, "$<currency:3u>", 17, null, "iq", new ReadFieldUnit(maxLength));
			// native amount paid (iD)
			addLabeledComponentToGroupBox(gBox, "$<native_total_inv:3u>", 17, null, "iD", new ReadFieldUnit(maxLength));	
			// conversion rate (iE)
			addLabeledComponentToGroupBox(gBox, "$<A115:3u>", 17, null, "iE", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);
		}


		newlineToGroupBox(gBox);

		// Total amount invoiced (ii)
		addLabeledComponentToGroupBox(gBox, "$<total_amount_invoiced:3>", 17, null, "ii", new ReadFieldUnit(maxLength));

		// Amount paid (iG)
		addLabeledComponentToGroupBox(gBox, "$<P1149:3u>", 17, null, "iG", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// Tax section, only when taxes are configured for use
		if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"))
		{
			// Tax Title
			DrawTitleLine(gBox, "$<tax_info:3u>");

			// tax structure (PH)
			addLabeledComponentToGroupBox(gBox, "$<tax_structure:3u>", 17, null, "PH", new ReadFieldUnit(maxLength));

			// Paid to vendor (PG)
			addLabeledComponentToGroupBox(gBox, "$<paid_to_vendor:3u>", 17, null, "PG", new ReadFieldUnit(maxLength));

			newlineToGroupBox(gBox);

			// Display the Base Tax Values
			displayTaxInfo(gBox);
		}

		newline();

		///////////////////////////////////////
		// Display the invoice extended info
		///////////////////////////////////////		
		displayExtendedInfo();
	}



	/**
	 * Shared by both tabs, so the tax figures always display read-only even on the editable tab;
	 * callers draw it only when _CFG_ACQ_TAXRATE is configured to one.
	 */
	private void displayTaxInfo(GroupBoxUnit gBox)
	{
		// These calculated values are datacoded at the top level, not
		// in the policy specific data area
		// tax_calc (PF)
		addLabeledComponentToGroupBox(gBox, "$<tax_calc:3u>", 17, null, "PF", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// Spacer
		addLabeledComponentToGroupBox(gBox, "       ", 17, null, "w8", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y"))
		{
			// amount not covered by tax w/ currency (iQ)
			addLabeledComponentToGroupBox(gBox, "$<native_subtotal:3u>", 17, null, "iQ", new ReadFieldUnit(maxLength));
			// sum of H (subgroup order lines) with currency w/ currency (iS)
			addLabeledComponentToGroupBox(gBox, "$<native_subtotal_amt_paid:3u>", 17, null, "iS", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);
		}

		// amount not covered by tax in vendor currency (iT)
		addLabeledComponentToGroupBox(gBox, "$<vendor_subtotal:3u>", 17, null, "iT", new ReadFieldUnit(maxLength));
		// sum of H (subgroup order lines) with currency in vendor currency (iU)      
		addLabeledComponentToGroupBox(gBox, "$<vendor_subtotal_amt_paid:3u>", 17, null, "iU", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// Spacer
		addLabeledComponentToGroupBox(gBox, "       ", 17, null, "w8", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);         

		if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y"))
		{
			// tax total w/ currency (iV)
			addLabeledComponentToGroupBox(gBox, "$<native_tax_total:3u>", 17, null, "iV", new ReadFieldUnit(maxLength));
			// tax amount paid total w/ currency (h8)
			addLabeledComponentToGroupBox(gBox, "$<native_tax_total_amt_paid:3u>", 17, null, "h8", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);
		}

		// tax total in vendor currency (i7)
		addLabeledComponentToGroupBox(gBox, "$<vendor_tax_total:3u>", 17, null, "i7", new ReadFieldUnit(maxLength));

		// tax amount paid total in vendor currency (i8)
		addLabeledComponentToGroupBox(gBox, "$<vendor_tax_amt_paid:3u>", 17, null, "i8", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// Spacer line
		addLabeledComponentToGroupBox(gBox, "       ", 17, null, "w8", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// Order Sub Area (W section)
		// datacode is "PW"
		if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y"))
		{
			// Each policy sub area (PW, PY, PZ) is drawn only when its policy name is present, and
			// the native-currency rows also need the foreign currency property set to Y; the
			// vendor-currency rows below need only the policy name.
			if (!missingRequiredSimpleData("PW"))
			{
				// tax total in native currency (iX)
				addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<native_tax_total:u>", "PW"), 17, null, "iX", new ReadFieldUnit(maxLength));
				// tax amount paid in native currency (iZ)
				addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<native_tax_total_amt_paid:u>", "PW"), 17, null, "iZ", new ReadFieldUnit(maxLength));
				newlineToGroupBox(gBox);
			}
		}

		// Unlike the PZ section, the PW and PY sections end with a spacer line so the next sub
		// area starts visually apart.
		if (!missingRequiredSimpleData("PW"))
		{
			// tax total in vendor currency (i9)                    
			addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<vendor_tax_total:u>", "PW"), 17, null, "i9", new ReadFieldUnit(maxLength));
			// tax amount paid in vendor currency (i0)
			addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<P1149:u>", "PW"), 17, null, "i0", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);

			// Spacer line
			addLabeledComponentToGroupBox(gBox, "       ", 17, null, "w8", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);
		}


		// Serial Sub Area (Y section)
		// datacode is "PY"
		if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y"))
		{
			if (!missingRequiredSimpleData("PY"))
			{
				// tax total in native currency (i1)
				addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<native_tax_total:u>", "PY"), 17, null, "i1", new ReadFieldUnit(maxLength));
				// tax amount paid in native currency (i3)
				addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<native_tax_total_amt_paid:u>", "PY"), 17, null, "i3", new ReadFieldUnit(maxLength));
				newlineToGroupBox(gBox);
			}
		}

		if (!missingRequiredSimpleData("PY"))
		{
			// tax total in vendor currency (PA)                    
			addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<vendor_tax_total:u>", "PY"), 17, null, "PA", new ReadFieldUnit(maxLength));
			// tax amount paid in vendor currency (PB)
			addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<P1149:u>", "PY"), 17, null, "PB", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);

			// Spacer line
			addLabeledComponentToGroupBox(gBox, "       ", 17, null, "w8", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);
		}

		// Item Sub Area (Z section)
		// datacode is "PZ"
		if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y"))
		{
			if (!missingRequiredSimpleData("PZ"))
			{
				// tax total in native currency (i4)
				addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<native_tax_total:u>", "PZ"), 17, null, "i4", new ReadFieldUnit(maxLength));
				// tax amount paid in native currency (i6)
				addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<native_tax_total_amt_paid:u>", "PZ"), 17, null, "i6", new ReadFieldUnit(maxLength));
				newlineToGroupBox(gBox);
			}
		}

		if (!missingRequiredSimpleData("PZ"))
		{
			// tax total in vendor currency (PC)                    
			addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<vendor_tax_total:u>", "PZ"), 17, null, "PC", new ReadFieldUnit(maxLength));
			// tax amount paid in vendor currency (PD)
			addLabeledComponentToGroupBox(gBox, CombineLabelPolicyName("$<P1149:u>", "PZ"), 17, null, "PD", new ReadFieldUnit(maxLength));
			newlineToGroupBox(gBox);
		}
	}

	/**
	 * Used only by the display-only tab; the editable tab instead embeds an
	 * InvoiceExtendedInfoBlock.
	 */
	private void displayExtendedInfo()
	{
		DataList ext_datalist;
		StringBuffer buffer = new StringBuffer("");

		// Outer area for the Ext Info section
		GroupBoxUnit levelOneBox = createGroupBox("$<ext_info_s_cs>", 0);
		setExpandableGroupBox(levelOneBox);
		addGroupBox(levelOneBox);

		// inner area
		GroupBoxUnit levelTwoBox = createGroupBoxInGroupBox(levelOneBox, null, 3);
		addGroupBox(levelTwoBox);


		// Ly list
		if (!isListEmpty("Ly"))
		{
			// The list size is read again on every pass; entries without an NP prompt are skipped
			// so no unlabeled row appears.
			for (int i = 0; i < getListSize("Ly"); i++)
			{
				ext_datalist = getListEntry("Ly", i);
				// The buffer is reused across entries, so it must be cleared before each label is
				// built.
				buffer.setLength(0);

				if (getEntryData(ext_datalist, "NP") != null)
				{
					buffer.append(getEntryData(ext_datalist, "NP"));
					buffer.append(": ");
					// Extended values are shown with a variable-length read field, 55 wide with up
					// to 10000 characters, since their text can be long.
					addLabeledComponentToGroupBox(levelTwoBox, buffer.toString(), 17, ext_datalist, "NE", new ReadVarlenFieldUnit(55, 10000) );
					newlineToGroupBox(levelTwoBox);
				}
			}
		}
		else
		{
			// With an empty Ly list the section still appears, showing a "none" label instead of
			// an empty box.
			LabelFieldUnit label = createLabelFieldInGroupBox(levelTwoBox, "$<none:U>");
			addLabelField(label);
		}
	}



	private void drawEditableInvoiceTab()
	{
		GroupBoxUnit gBox;
		VerifyFieldUnit vBox;
		LabelFieldUnit labelField;
		ReadFieldUnit readField;
		boolean bLocked = false;

		// The invoice counts as locked unless its date-locked value is exactly NEVER, so a missing
		// or empty PL value also locks it; every editable control below falls back to a read-only
		// field when bLocked is true.
		if (!Clib.strEqual(getSimpleData("PL"), "NEVER"))
		{
			bLocked = true;
		}


		gBox = createGroupBox("$<invoice:3u>", 0);
		setExpandableGroupBox(gBox);
		addGroupBox(gBox);


		///////////////////////// Basic Info ////////////////////////////////
		// invoice number     

		// if the action is editing, this is read only when locked
		// or the policy is always created and never to be edited.
		// if the policy is never created or auto, it has to be editable

		if ((missingRequiredSimpleData("if") || Clib.strEqual(getSimpleData("if"),"AUTO")) )
		{
			vBox = new VerifyFieldUnit(stack, "|+$<auto>;AUTO",16);
			upperCaseVerifyField(vBox);
			setEditableVerifyField(vBox);
			addLabeledComponentToGroupBox(gBox, "$<P518:3u>", 17, null, "if", vBox);  
		}
		else
		{
			// The number is shown read-only when the caller built the block with bReadField or
			// when the invoice is locked.
			if (bReadField || bLocked)
			{
				addLabeledComponentToGroupBox(gBox, "$<P518:3u>", 17, null, "if",new ReadFieldUnit(getSimpleData("if")) );
			}
			else
			{
				// The editable invoice number writes to datacode "io", not "if", while its label
				// and the read-only branches use "if".
				WriteFieldUnit	wField = new WriteFieldUnit(20, 20);
				wField.upperCase();
				addLabeledComponentToGroupBox(gBox, "$<P518:3u>", 17, null, "io",wField);
			}
		}

		// vendor ID        
		addLabeledComponentToGroupBox(gBox, "$<P1240:3u>", 17, null, "VA", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// claim/control Number
		addLabeledComponentToGroupBox(gBox, "$<cntrnum:3u>", 17, null, "hT", new ReadFieldUnit(maxLength));

		// Fiscal cycle 
		vBox = new VerifyFieldUnit(stack, new BuildFiscalCycleList(), 16);
		vBox.setEditable();
		if (!bLocked)
		{
			addLabeledComponentToGroupBox(gBox, "$<created_fiscal_cycle:3u>", 17, null, "Bz", vBox);
			newlineToGroupBox(gBox);
		}
		else
		{
			// A locked invoice shows the current fiscal cycle as fixed text; the verify field
			// built above is then never added.
			addLabeledComponentToGroupBox(gBox, "$<created_fiscal_cycle:3u>", 17, null, "Bz",new ReadFieldUnit(getSimpleData("Bz")) );
			newlineToGroupBox(gBox);
		}

		// library                
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			addLabeledComponentToGroupBox(gBox, "$<library:3u>", 17, null, "QT",new ReadFieldUnit(maxLength));
		}

		newlineToGroupBox(gBox);


		// dates
		DrawTitleLine(gBox, "$<dates:3u>");

		// invoice date (ig)
		if (!bLocked)
		{
			// Invoice Date (ig)
			WriteFieldUnit	dateField   = new WriteFieldUnit(20, 20);

			addLabeledComponentToGroupBox(gBox, "$<P253:3u>", 17, null, "ig", dateField);
			setValidWriteField(dateField,  "+$<today_uc:u>;TODAY|+$<never>;NEVER",
					SINGLE_STRING);
			// The date gadget is attached after the field is added and given its valid values.
			setGadgetWriteField(dateField,	new  FixedDateWithTodayForAcq());
		}
		else
		{
			addLabeledComponentToGroupBox(gBox, "$<P253:3u>", 17, null, "ig", new ReadFieldUnit(getSimpleData("ig")));
		}

		// paid date (PK)
		if (!bLocked)
		{
			labelField = createLabelFieldInGroupBox(gBox, "$<P267:3u>");

			setAnchorLabelField(labelField, 17);
			addLabelField(labelField);

			// Paid date uses a separately built verify field rather than a labeled component, so
			// the label is anchored at 17 by hand to line up with the other rows.
			vBox = createVerifyFieldInGroupBox(gBox, "+$<today_uc>;TODAY|+$<never>;NEVER", 15, 20, false);
			setDatacodeVerifyField(vBox, "PK");
			setEditableVerifyField(vBox);
			// Input is upper-cased so typed values match the TODAY and NEVER codes.
			upperCaseVerifyField(vBox);
			addVerifyField(vBox);
		}
		else
		{
			addLabeledComponentToGroupBox(gBox, "$<P267:3u>", 17, null, "PK", new ReadFieldUnit(getSimpleData("PK")));
		}

		newlineToGroupBox(gBox);

		// date locked (PL)
		readField = new ReadFieldUnit(maxLength);
		setValidReadField(readField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<date_locked:3u>", 17, null, "PL", readField);

		newlineToGroupBox(gBox);


		// tax
		if (ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE"))
		{
			CheckBoxUnit	checkBox;

			DrawTitleLine(gBox, "$<tax:3u>");

			if (!bLocked)
			{ 
				// tax_structure (policy name PH)
				addLabeledComponentToGroupBox(gBox, "$<tax_structure:3u>", 17, null, "PH", new VerifyFieldUnit(stack, "*TMAP", 10, false));

				// paid to vendor (policy name PG)
				checkBox = createCheckBoxInGroupBox(gBox, "Y");    
				setDatacodeCheckBox(checkBox, "PG");
				checkBox.setAnchor(17);    
				checkBox.setLabel("$<paid_to_vendor:u>");
				addCheckBox(checkBox);
			}
			else
			{
				addLabeledComponentToGroupBox(gBox, "$<tax_structure:3u>", 17, null, "PH", new ReadFieldUnit(getSimpleData("PH")));

				// paid to vendor (policy name PG)
				addLabeledComponentToGroupBox(gBox, "$<paid_to_vendor:3u>", 17, null, "PG", new ReadFieldUnit(getSimpleData("PG")));

			}

			newlineToGroupBox(gBox);

			displayTaxInfo(gBox);  
		}

		// audit trail
		DrawTitleLine(gBox, "$<audit_trail:3u>");

		//  created by
		addLabeledComponentToGroupBox(gBox, "$<created_by:3u> ", 17, null, "PI", new ReadFieldUnit(maxLength));

		//  date created
		readField = new ReadFieldUnit(maxLength);
		setValidReadField(readField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<date_created:3u>", 17, null, "ib", readField);

		newlineToGroupBox(gBox);

		// last modified by
		addLabeledComponentToGroupBox(gBox, "$<last_modified_by:3u> ", 17, null, "PJ", new ReadFieldUnit(maxLength));

		// last modified date
		readField = new ReadFieldUnit(maxLength);
		setValidReadField(readField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING);
		addLabeledComponentToGroupBox(gBox, "$<date_modified:3u>", 17, null, "ic", readField);

		newlineToGroupBox(gBox);

		// numtotals
		DrawTitleLine(gBox, "$<numtotals:3u>");

		// quantity 
		addLabeledComponentToGroupBox(gBox, "$<quantity> ", 17, null, "ih", new ReadFieldUnit(maxLength));

		// quantity received
		addLabeledComponentToGroupBox(gBox, "$<A77:3u>", 17, null, "id", new ReadFieldUnit(maxLength));

		newlineToGroupBox(gBox);

		// Foreign currency information
		if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y"))
		{
			// currency type
			addLabeledComponentToGroupBox(gBox, "$<currency:3u>", 17, null, "iq", new ReadFieldUnit(maxLength));              

			// total native amount paid 
			addLabeledComponentToGroupBox(gBox, "$<native_total_inv:c>", 17, null, "iD", new ReadFieldUnit(maxLength));	
			// conversion rate
			addLabeledComponentToGroupBox(gBox, "$<A115:3u>", 17, null, "iE", new ReadFieldUnit(maxLength));

			newlineToGroupBox(gBox);
		}


		// total amount inv
		addLabeledComponentToGroupBox(gBox, "$<total_amount_invoiced:3>", 17, null, "ii", new ReadFieldUnit(maxLength));

		// total amount paid
		addLabeledComponentToGroupBox(gBox, "$<P1149:3u>", 17, null, "iG", new ReadFieldUnit(maxLength));
		newlineToGroupBox(gBox);

		newline();

		// Invoice extended info
		GroupBoxUnit eiGroupBox = createGroupBox("$<inv_extended_info:c>", 0);                       
		setExpandableGroupBox(eiGroupBox);
		addGroupBox(eiGroupBox);
		// The extended info for the editable tab comes from a separate screen block nested in its
		// own expandable group box.
		ScreenBlock sBlock = new InvoiceExtendedInfoBlock();
		addScreenBlock(createScreenBlockInGroupBox(eiGroupBox, sBlock));


	}


	/**
	 * Draws a title between two blank spacer rows bound to "w8", so each section gets a blank line
	 * before and after its heading.
	 */
	protected void DrawTitleLine(GroupBoxUnit gBox, String title)
	{
		// Spacer line
		boolean	bShadow = false;
		addLabeledComponentToGroupBox(gBox, "       ", 17, null, "w8", new ReadFieldUnit(maxLength));
		newlineToGroupBox(gBox);
		drawTitledLineInGroupBox(gBox, bShadow, title);
		addLabeledComponentToGroupBox(gBox, "       ", 17, null, "w8", new ReadFieldUnit(maxLength));
		newlineToGroupBox(gBox);
	}             


	// Combine the base label and the policy name of the data tag into one label
	private String CombineLabelPolicyName(String baseLabel, String tag )
	{
		StringBuffer buffer = new StringBuffer(baseLabel);
		buffer.append(" ");
		buffer.append(getSimpleData(tag));
		buffer.append(":");
		return buffer.toString();
	}
}
