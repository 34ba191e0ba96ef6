/*
 * Builds the hold-modification form: an optional recall choice, pickup library, expiration date,
 * an optional pickup-by date, optional suspend and unsuspend dates with books-by-mail fields, and
 * a comment action with its text. Each field is bound to a data code, so its value is read and
 * written through that code and is not kept in this class. The two constructor arguments decide
 * which optional rows appear, and they are fixed before drawScreen draws anything. Two inner
 * comparators read stored data codes again to decide when the mail-service field and the comment
 * text are disabled.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ModifyHoldDataScreen extends ModifyUserHoldScreen
{
	/**
	 * Caller's action code. Suspend dates are shown only when it is 17, 19 or 23 and the matching
	 * display property is Y, so the default -1 matches none of them.
	 */
	private int calledFrom = -1;
	/**
	 * When true, an extra pickup-by date field bound to GB is drawn.
	 */
	private boolean availableHoldsPresent = false;

	public ModifyHoldDataScreen(int action, boolean availableHoldsPresent)
	{
		this.calledFrom = action;
		this.availableHoldsPresent = availableHoldsPresent;
	}

	protected void drawScreen()
	{
		drawModifyHoldFieldsBlockWithComments();
	}

// the following will have the pickup hold, expiration date and comments fields
	private void drawModifyHoldFieldsBlockWithComments()
	{
      StringBuffer s = new StringBuffer();
		DisableIfNotMailed m_disableIfNotMailed = new DisableIfNotMailed();

		// Both comparators are created once and handed to the fields they control. Each one reads
		// its data code again whenever it is asked, so later changes to 4M or ws take effect.
		CommentDisableIf m_disableIfComments = new CommentDisableIf();
      	createInternalGroupBox("$<modify_hold_fields>");
        // do not display the recall option for these UnicornTypes
      	if ( !Clib.strEqual(m_CFGUnicornType, "1") && !Clib.strEqual(m_CFGUnicornType, "6") && !Clib.strEqual(m_CFGUnicornType, "7") && !Clib.strEqual(m_CFGUnicornType, "5") )
        {
          	newlineToGroupBox(internalGroupBox);
          	createInvisibleGroupBox();
           	getSimpleData("HK");
          	// The recall choice is stored in DH as STANDARD, NO or RUSH. The text after each
          	// semicolon is the stored value and the part before it is the label.
          	RadioButtonUnit recallUnit = createRadioButtonInGroupBox(hiddenGroupBox, "$<allow_recall:c>;STANDARD|$<no_recall:c>;NO|$<recall_now>;RUSH|", null, true);
          	setDatacodeRadioButton(recallUnit, "DH");
          	setTransparentRadioButton(recallUnit);
          	addRadioButton(recallUnit);          
          	newlineToGroupBox(internalGroupBox);
        }
			
 		// Pickup library and expiration share one invisible group box, and the pickup row appears
 		// only when _CFG_MULTI is exactly "1".
 		createInvisibleGroupBox();
		// multiple libraries pickup at ...
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))     // the library has multiple libraries
		{
			VerifyFieldUnit pickupLibrary = new VerifyFieldUnit(stack, "*LIBR", 11);
			addLabeledComponentToGroupBox(hiddenGroupBox, "$<pickup_at:3u>", 17, null, "HO", pickupLibrary);
		}
		// Expires ...
		WriteFieldUnit expires = new WriteFieldUnit(10, 11);
		addLabeledComponentToGroupBox(hiddenGroupBox, "$<expires:3u>", 17, null, "HB", expires);
		// NEVER is accepted as well as a date, and the CalendarWithNever gadget offers the same
		// choice, so HB may hold either.
		setValidWriteField(expires, "+$<never>;NEVER", SINGLE_STRING);
		setGadgetWriteField(expires, new CalendarWithNever());
		newlineToGroupBox(hiddenGroupBox);


        // Pickup-by uses a plain Calendar with no NEVER option, so GB takes only a date.
        if (availableHoldsPresent) {
            WriteFieldUnit pickupBy = new WriteFieldUnit(10, 11);
            addLabeledComponentToGroupBox(hiddenGroupBox, "$<pickup_by>", 17, null, "GB", pickupBy);
            setGadgetWriteField(pickupBy, new Calendar());
            newlineToGroupBox(hiddenGroupBox);
        }

		newlineToGroupBox(internalGroupBox);
        newlineToGroupBox(internalGroupBox);

		// Each action code is paired with its own property. For example, action 19 needs
		// PROP_HOLDMODU_DISP_SUSP_DATES_S set to Y, and a Y on another action's property does not
		// count. The whole test also fails when _CFG_DEMAND_MANAGEMENT is configured as 0.
		if ( (calledFrom == 17 && Clib.strEqual(getProperty("PROP_HOLDMODI_DISP_SUSP_DATES_S"), "Y")
            || calledFrom == 19 && Clib.strEqual(getProperty("PROP_HOLDMODU_DISP_SUSP_DATES_S"), "Y")
            || calledFrom == 23 && Clib.strEqual(getProperty("PROP_HOLDPLACE_DISP_SUSP_DATES_S"), "Y"))
            && !ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT","0")) {


			// date suspended
			WriteFieldUnit dateSuspended = new WriteFieldUnit(10, 11);
			// h4 and, below, h5 accept NEVER in the same way as the expiration field.
			setValidWriteField(dateSuspended, "+$<never>;NEVER", SINGLE_STRING);
			addLabeledComponentToGroupBox(hiddenGroupBox, "$<date_suspended:3u>", 17, null, "h4", dateSuspended);
			setGadgetWriteField(dateSuspended, new CalendarWithNever());
		
			// date unsuspended
			WriteFieldUnit dateUnsuspended = new WriteFieldUnit(10, 11);
			setValidWriteField(dateUnsuspended, "+$<never>;NEVER", SINGLE_STRING);
			addLabeledComponentToGroupBox(hiddenGroupBox, "$<date_unsuspended:3u>", 17, null, "h5", dateUnsuspended);
			setGadgetWriteField(dateUnsuspended, new CalendarWithNever());

			// books by mail. only displayed when the library has it enabled
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_BOOKS_BY_MAIL"), "1"))	{
				// The books-by-mail rows sit inside the suspend-date branch, so they need both
				// that condition and _CFG_BOOKS_BY_MAIL equal to 1.
				newlineToGroupBox(hiddenGroupBox);
				newlineToGroupBox(internalGroupBox);
				// The Y/N mail-item choice is stored in 4M, which DisableIfNotMailed reads to gate
				// the mail-service picker.
				RadioButtonUnit mailItem = createRadioButton("$<yes:u>;Y|$<no:u>;N","",true);
				setTransparentRadioButton(mailItem);
				addLabeledComponentToGroupBox(hiddenGroupBox, "$<mail_item:3u>", 17, null,  "4M", mailItem);
				// mailing options
				VerifyFieldUnit mailOptions = new VerifyFieldUnit(stack, "*MSRV", 11);
				setDisableIfVerifyField(mailOptions, m_disableIfNotMailed);
				addLabeledComponentToGroupBox(hiddenGroupBox, "$<mail_service:3u>", 17, null,  "4N", mailOptions);
			}
		}
		newlineToGroupBox(hiddenGroupBox);
		newlineToGroupBox(internalGroupBox);

		createInvisibleGroupBox();
		// The comment action is stored in ws as A, R or D, and CommentDisableIf reads it to decide
		// whether the text below is editable.
		RadioButtonUnit appendReplaceRemoveRadioButton = createRadioButtonInGroupBox(hiddenGroupBox, "$<append:c>;A|$<replace>;R|$<remove:c>;D|", null, true);
		setTransparentRadioButton(appendReplaceRemoveRadioButton);
		addLabeledComponentToGroupBox(hiddenGroupBox, "$<comment:3u>", 17, null, "ws", appendReplaceRemoveRadioButton);
		newlineToGroupBox(internalGroupBox); 


		// text of comment
		createInvisibleGroupBox();
		// The comment text is bound to HG and is enabled only while ws is A or R.
		WriteFieldUnit comment = createWriteFieldInGroupBox(hiddenGroupBox, 40, 50);
		setDatacodeWriteField(comment, "HG");
		setDisableIfWriteField(comment, m_disableIfComments);	
		addWriteField(comment);
		newlineToGroupBox(internalGroupBox); 
	}


  /**
   * Disables the mail-service picker when the mail item (4M) is N, and any other value leaves it
   * enabled.
   */
  class DisableIfNotMailed
	implements DisableComparator
  {
      public boolean disable()
		{
				// disable if the Y/N selector has N
			  String x;
		   	x = getSimpleData("4M");
     		return (Clib.strEqual(x,"N"));
 		}
  }

 /**
  * Starts from disabled and clears that only for append or replace. For example, ws = D keeps b
  * true, so the comment text cannot be edited when removing.
  */
 class CommentDisableIf
	implements DisableComparator
   {
		public boolean disable()
		{
			boolean b = true;
			// the comment text can only be entered for "Append" or "Replace"
			String x = getSimpleData("ws");

			if (Clib.strEqual(x,"A") || Clib.strEqual(x,"R"))
				b = false;
			return(b);
		}

   }
}
