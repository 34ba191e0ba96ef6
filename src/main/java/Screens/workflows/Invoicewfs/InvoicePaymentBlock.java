/*
 * Draws an expandable payment-details box with a check number field (wm) and a paid-date field
 * (wn) that accepts TODAY and offers a date gadget. When the foreign-currency property is "Y", it
 * also adds an editable verify field for Sa. Every field is bound by key with a null entry.
 */
package Screens.workflows.Invoicewfs;

import Wizards.workflows.Gadgets.FixedDateNotNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

/**
 * The invoice payment block.
 */
public class InvoicePaymentBlock extends ScreenBlock {

	/**
	* Extended default constructor.
	*/
	public InvoicePaymentBlock () {
		super(false);
	}



	protected void drawScreen() {

		GroupBoxUnit paydataGB = createGroupBox("$<payment_details_cs>",0);
		setExpandableGroupBox(paydataGB);
		addGroupBox(paydataGB);

		GroupBoxUnit fieldDataGB = createGroupBoxInGroupBox(paydataGB,null,3);
		addGroupBox(fieldDataGB);
		newlineToGroupBox(fieldDataGB);

		// check number
		WriteFieldUnit wm = new WriteFieldUnit(12, 10);
		wm.upperCase();
		// Blank four-space labels act as spacers between the fields.
		addLabelField(createLabelFieldInGroupBox(fieldDataGB,"    "));
		addLabeledComponentToGroupBox(fieldDataGB,"$<check_num:3u>",17,null,"wm",wm);

		// paid date
		addLabelField(createLabelFieldInGroupBox(fieldDataGB,"    "));
		WriteFieldUnit wn = new WriteFieldUnit(12,12);
		wn.upperCase();
		// The only code accepted here is TODAY; NEVER is not offered.
		setValidWriteField(wn,"+$<today_uc:u>;TODAY",SINGLE_STRING);
		addLabeledComponentToGroupBox(fieldDataGB,"$<date_paid:3u>",17,null,"wn",wn);
		setGadgetWriteField(wn,new FixedDateNotNever());

		// we only draw this section if foreign currency is enabled
		boolean libOrder = false;
		String PROP_ACQSESSION_FOREIGN_CURRENCY_D = getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D");
		if( Clib.strEqual(PROP_ACQSESSION_FOREIGN_CURRENCY_D, "Y") ) {
			libOrder = true;
		}
		if( libOrder ) {
			addLabelField(createLabelFieldInGroupBox(fieldDataGB,"    "));
			VerifyFieldUnit Sa = new VerifyFieldUnit(stack,"|+TABLE|%.*",10);
			Sa.upperCase();
			addLabeledComponentToGroupBox(fieldDataGB,"$<P394:3>",17,null,"Sa",Sa);
			setTransparentVerifyField(Sa);
			// Sa is made both transparent and editable, so the user can type a value as well as
			// pick one.
			setEditableVerifyField(Sa);
		}
	}
}
