/*
 * Supplies the booking version of the checkout property screen by overriding the hooks that draw
 * its behaviors, defaults and helpers tabs, each of which adds one block to the screen center. The
 * helpers tab is an anonymous BookingHelpersTab that registers helper properties bound to
 * BookingProperty datacodes, plus a hidden start-with-lookup check box. The defaults tab lays out
 * autopay fields, a preferred search index, an embedded BookingLookupPreferencesBlock in property
 * mode and a checkout-all check box. The behaviors tab replaces the configure group box with
 * booking check boxes. The nested tabs cast state to BookingProperty, so the screen depends on
 * that state type.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.CheckoutPropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.workflows.Bookingwfs.BookingDef;
import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class CheckoutBookingPropertyScreen extends CheckoutPropertyScreen
{
    protected void drawBehaviors()
    {
        // BehaviorsTab is a non-static inner class, so it is created bound to this screen
        // instance.
        CheckoutBookingPropertyScreen.BehaviorsTab tab = new CheckoutBookingPropertyScreen.BehaviorsTab();
        addCenterBlock(tab);
    }
    
    protected void drawDefaults()
    {
        CheckoutBookingPropertyScreen.DefaultsTab tab = new CheckoutBookingPropertyScreen.DefaultsTab();
        addCenterBlock(tab);
    }
    
    protected void drawHelpers()
    {
        BookingHelpersTab tab = new BookingHelpersTab() {
            protected void addHelperProperties(GroupBoxUnit gbx)
            {
                // Each helper is bound to the datacode that BookingProperty returns for the named
                // property key.
                addHelperProperty(gbx, 11, 5, ((BookingProperty)state).getPropertyDatacode("UserSearchKey"));
                addHelperProperty(gbx, 1, 0, ((BookingProperty)state).getPropertyDatacode("DisplayUserKey"));
                addHelperProperty(gbx, 3, 2, ((BookingProperty)state).getPropertyDatacode("RenewUserPrivilegeKey"));
                addHelperProperty(gbx, 6, 3, ((BookingProperty)state).getPropertyDatacode("PayBillsKey"));
                addHelperProperty(gbx, 10, 7, ((BookingProperty)state).getPropertyDatacode("ItemSearchKey"));
                addHelperProperty(gbx, 13, 0, ((BookingProperty)state).getPropertyDatacode("CircCheckoutKey"));
                addHelperProperty(gbx, 14, 0, ((BookingProperty)state).getPropertyDatacode("CreateBookingKey"));
                newline();
                
                // After a row break, a check box bound to the StartWithUserLookupKey property is
                // placed in a hidden helper group box.
                addCheckBoxToGroupBox(addHiddenHelperGroupBox(), "$<start_with_lookup>", ((BookingProperty)state).getPropertyDatacode("StartWithUserLookupKey"), false);
            }
        };
        addCenterBlock(tab);
    }
    
    public class DefaultsTab extends CircPropertyBlock
    {
        protected void drawScreen()
        {
            GroupBoxUnit gbx = addHelperGroupBox("$<autopay_defaults:c>");

            // Payment type and credit reason use the fixed datacodes "yd" and "ye" rather than
            // property keys, and each value is checked through its own FLOW verify workflow.
            String paymentMethod = "yd";
            VerifyFieldUnit paymentMethodField = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP", 15, false);
            addLabeledComponentToGroupBox(gbx, "$<payment_type:3u>", 17, null, paymentMethod, paymentMethodField);
            newlineToGroupBox(gbx);

            String creditReason = "ye";
            VerifyFieldUnit creditReasonField = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15, false);
            addLabeledComponentToGroupBox(gbx, "$<credit_reason:3u>", 17, null, creditReason, creditReasonField);

            newline();
            GroupBoxUnit gbx2 = createGroupBox(" $<identify_bkgsearch_preferences>  ", 0);
            setExpandableGroupBox(gbx2);
            addGroupBox(gbx2);
            
            GroupBoxUnit gbx3 = createGroupBoxInGroupBox(gbx2, null, 3);
            gbx3.setAnchor(17);
            addGroupBox(gbx3);
            
            // Preferred Search Index
            String VerifyBookingSearch = BookingDef.VERIFY_BOOKING_SEARCH;
            // The preferred search index is bound to the LookupItemTypeKey property and verified
            // with BookingDef.VERIFY_BOOKING_SEARCH; DefaultsTab.this.stack explicitly names this
            // tab's stack.
            addLabeledComponentToGroupBox(gbx3, "$<preferred_search_index:3u>", 17, null, ((BookingProperty) state).getPropertyDatacode("LookupItemTypeKey"), new VerifyFieldUnit(CheckoutBookingPropertyScreen.DefaultsTab.this.stack, VerifyBookingSearch, 20, false));
            newline();

            // The block is embedded in property mode with the calendar range unavailable and
            // unselected. It therefore shows no time period radio, only the optional pickup
            // library and the StartDateKey and EndDateKey calendar fields.
            addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(true, false, false)));
            
            newline();
            GroupBoxUnit gbx4 = createGroupBox("$<checkout_all_or_selected>", 0);
            setExpandableGroupBox(gbx4);
            addGroupBox(gbx4);
            GroupBoxUnit checkGroupBoxUnit = createGroupBoxInGroupBox(gbx4, null, 2);
            checkGroupBoxUnit.setAnchor(17);
            addGroupBox(checkGroupBoxUnit);
           
            // option to check out all bookings or just those selected
            String datacode = ((BookingProperty)state).getPropertyDatacode("RemoveSelectedKey");
            CheckBoxUnit cbx = createCheckBoxInGroupBox(checkGroupBoxUnit, "N");
            setDatacodeCheckBox(cbx, datacode);
            setLabelCheckBox(cbx, "$<checkout_all>");
            addCheckBox(cbx);
            newline();
        }
    }
    
    public class BehaviorsTab extends CheckoutPropertyScreen.BehaviorsTab
    {
        protected void drawConfigureGroupBox()
        {
            // Overrides the parent's configure group box; each check box is bound to a fixed
            // datacode, and hide item, hide booking and extend privilege pass true as the last
            // argument.
            GroupBoxUnit cGBox = addHelperGroupBox(" $<configure:u> ");
            addCheckBoxToGroupBox(cGBox, " $<hide_current_user>", "wf", false);
            addCheckBoxToGroupBox(cGBox, " $<hide_current_item>", "wj", true);
            addCheckBoxToGroupBox(cGBox, " $<hide_current_booking>", "yu", true);
            addCheckBoxToGroupBox(cGBox, " $<pay_bills>", "wi", false);
            addCheckBoxToGroupBox(cGBox, " $<extend_user_priv:u>", "wg", true);
            addCheckBoxToGroupBox(cGBox, " $<display_circulation_note>", "zb", false);
        }
    }
}
