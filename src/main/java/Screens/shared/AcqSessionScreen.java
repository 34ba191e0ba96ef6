/*
 * Builds the acquisitions session properties screen on top of BasicSessionScreen, which supplies
 * the header with the review-each-session check box. drawDefaults adds AcqSessionBlock, whose
 * drawScreen lays out a column of expandable group boxes from top to bottom. drawBehaviors adds
 * AcqBehaviorBlock, which holds a single order-behavior check box. Most controls are bound to a
 * short data code such as wm or y1, and those codes are the shared state: the nested
 * DisableComparator classes read them back through getSimpleData so that one control can switch
 * others off. Some groups appear only when _CFG_MULTI, _CFG_ACQ_TAXRATE or
 * _CFG_ACQUISITION_SELECTIONLIST is configured as 1.
 */
package Screens.shared;

import Wizards.shared.BuildLibrAcqDLookupList;
import Wizards.shared.BuildLibrAcqMLookupList;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Gadgets.SelectFundWizard;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class AcqSessionScreen extends BasicSessionScreen
{
	@Override
	protected void drawBehaviors() {
		addCenterBlock(new AcqBehaviorBlock());
	}

	@Override
	protected void drawDefaults() {
		addCenterBlock(new AcqSessionBlock());
	}

	/**
	 * Choice list for the cancel-reason field y9. Entries are separated by |, and each one pairs a
	 * label token before the semicolon with the value stored after it, so picking the vendor entry
	 * stores VENDOR.
	 */
	public static final String VERIFY_CANCEL_REASON =
		"+$<library_uc>;LIBRARY|" +
		"+$<user_uc>;USER|" +
		"+$<vendor_uc>;VENDOR";

	/**
	 * Choice list for the claim-reason field y7.
	 */
	public static final String VERIFY_CLAIM_REASON =
		"+ |*ACRN";

	/**
	 * Lays out the session defaults. The bare braces after each addGroupBox call are plain Java
	 * blocks. They only indent the children visually and scope local names such as innerGb and
	 * vfu, which is why later groups can declare those names again.
	 */
	class AcqSessionBlock extends ScreenBlock
	{
		protected void drawScreen() {
			GroupBoxUnit gb;

			// Open group box for 'SESSION PREFERENCES'
			gb = createGroupBox(" $<session_preferences:c> ", 0);
			setExpandableGroupBox(gb);
			gb.setGridSize(2, 1);
			addGroupBox(gb);{
				
				// SESSION PREFERENCES
				GroupBoxUnit sessionPrefGb = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(sessionPrefGb);

				// Add maintenance and display library fields.
				// Only add them if it's a multi-library system.
				if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
					// Maintenance library wa and display library wd are built from different
					// lookup-list builders, and both are forced to upper case.
					VerifyFieldUnit vfu = new VerifyFieldUnit(stack, new BuildLibrAcqMLookupList(), 16);
					upperCaseVerifyField(vfu);
					addLabeledComponentToGroupBox(sessionPrefGb, "$<maintenance_library:3u>", 17, null, "wa", vfu);
					vfu.setTransparent(state);
	
					newlineToGroupBox(sessionPrefGb);

					VerifyFieldUnit displayLibVfu = new VerifyFieldUnit(stack, new BuildLibrAcqDLookupList(), 16);
					upperCaseVerifyField(displayLibVfu);
					addLabeledComponentToGroupBox(sessionPrefGb, "$<display_library:3u>", 17, null, "wd", displayLibVfu);
					newlineToGroupBox(sessionPrefGb);
				}

				// Fiscal Cycle
				VerifyFieldUnit fiscalCycleVerifyField = new VerifyFieldUnit(stack, new BuildFiscalCycleList(), 16);
				fiscalCycleVerifyField.setEditable();
				fiscalCycleVerifyField.setTransparent(state);
				addLabeledComponentToGroupBox(sessionPrefGb, "$<fiscyc:3u>", 17, null, "wb", fiscalCycleVerifyField);
				newline();
			}

			// Open group box for 'FUND PREFERENCES'
			gb = createGroupBox(" $<fund_preferences:c> ", 0);
			setExpandableGroupBox(gb);
			gb.setGridSize(2, 1);
			addGroupBox(gb);{
				// ----------------------------------------------------------------------
				// FUND PREFERENCES 
				// ----------------------------------------------------------------------
			
				//  Funding/Library 
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
					GroupBoxUnit fundLibGroupBox = createGroupBoxInGroupBox(gb, null, 3);
					addGroupBox(fundLibGroupBox);

					VerifyFieldUnit vfu = createVerifyFieldInGroupBox(gb, "*FLIB", 15);
					vfu.upperCase();
					setEditableVerifyField(vfu);
					addLabeledComponentToGroupBox(fundLibGroupBox, "$<library_auth:3u>", 17, null, "we", vfu);

					newlineToGroupBox(gb);
					
				}
	
				// Automatically add audit trail
				GroupBoxUnit autoAuditGroupBox = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(autoAuditGroupBox);{
	
					CheckBoxUnit auditCb = createCheckBoxInGroupBox(autoAuditGroupBox, "N");
					auditCb.setLabel("$<automatically_add_audit_trail_to:u> ");
					setDatacodeCheckBox(auditCb, "wj");
					addCheckBox(auditCb);

					VerifyFieldUnit vfu = createVerifyFieldInGroupBox(autoAuditGroupBox, "*ENID:4:0", 12);
					setDatacodeVerifyField(vfu, "wk");
					addVerifyField(vfu);
				}
				newline();
			}

			//----------------------------------------------------------------------
			// Set DISPLAY PREFERENCES
			//----------------------------------------------------------------------

			// Open group box for 'DISPLAY PREFERENCES'
			gb = createGroupBox("$<display_prefs>", 0);
			setExpandableGroupBox(gb);
			gb.setGridSize(2, 1);
			addGroupBox(gb);{

				// Create the inner check box group
				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				setAnchorGroupBox(innerGb, 18);
				addGroupBox(innerGb);{
				
					// Each call adds a check box that starts at N, is transparent and takes one
					// grid cell. Rows hold two boxes each and are broken by newlineToGroupBox.
					addCheckBoxToGroupBox(innerGb, "$<order_in_for_curr>", "w1");
					addCheckBoxToGroupBox(innerGb, "$<specify_discount_in_order>", "w2");
					
					newlineToGroupBox(innerGb);
					addCheckBoxToGroupBox(innerGb, "$<enter_reqno_in_order>", "w3");
					addCheckBoxToGroupBox(innerGb, "$<enter_ship_info_in_dist>", "w4");
					newlineToGroupBox(innerGb);
					addCheckBoxToGroupBox(innerGb, "$<enter_requestor_id>", "w5");
					addCheckBoxToGroupBox(innerGb, "$<enter_ext_price>", "w6");

					newlineToGroupBox(innerGb);
					// Controls denoted segments -- add checkbox to group box
					addCheckBoxToGroupBox(innerGb, "$<display_single_segment>", "wy");

					newlineToGroupBox(innerGb);
					// The segment-count label and its write field wz are both disabled while wy is
					// Y, so a count can be entered only when single-segment display is not set.
					LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGb, "$<specify_segments_number_property:3>");
					setDisableIfLabelField(labelField, new DisableIfYesComparator("wy"));
					addLabelField(labelField);

					WriteFieldUnit nosegWf = createWriteFieldInGroupBox(innerGb, 5, 3);
					setDisableIfWriteField(nosegWf, new DisableIfYesComparator("wy"));
					setDatacodeWriteField(nosegWf, "wz");
					addWriteField(nosegWf);
				}
			}
			newline();

			// DISPLAY ORDERLINE TREE 
			gb = createGroupBox("$<orderline_tree>", 0);
			setExpandableGroupBox(gb);
			gb.setGridSize(2, 1);
			addGroupBox(gb);{

				// Create the inner check box group
				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(innerGb);{

					// Order-line tree flags wf, wg, wh and wi each sit on their own row.
					addCheckBoxToGroupBox(innerGb, "$<dsp_expanded_xinfo_alerts>", "wf");
					newlineToGroupBox(innerGb);

					addCheckBoxToGroupBox(innerGb, "$<dsp_expanded_dists>", "wg");
					newlineToGroupBox(innerGb);

					addCheckBoxToGroupBox(innerGb, "$<dsp_expanded_clm_cancels>", "wh");
					newlineToGroupBox(innerGb);
					
					// Sort order lines by title
					addCheckBoxToGroupBox(innerGb, "$<sort_orderlines_by_title>", "wi");
				}
			}
			newline();

			// Open group box for 'INVOICE BEHAVIOR PREFERENCES'
			gb = createGroupBox("$<invoice_behavior_prefs>", 0);
			gb.setGridSize(2, 1);
			setExpandableGroupBox(gb);
			addGroupBox(gb);{

				// Create the inner check box group
				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(innerGb);{

					// The longer overload gives these check boxes a grid width of three columns
					// and a height of one row.
					addCheckBoxToGroupBox(innerGb, "$<auto_number_invoicelines>", "w7", true, 3, 1, null);
					newlineToGroupBox(innerGb);

					addCheckBoxToGroupBox(innerGb, "$<warn_invoice_order_amount_exceeds_prcnt>", "w8", true, 3, 1, null);

					// Threshold field w9 and the currency amount wr below are enabled only while
					// w8 is Y, because DisableWriteFieldComparator disables them for any other
					// value.
					WriteFieldUnit wf = createWriteFieldInGroupBox(innerGb, 10, 10);
					setDatacodeWriteField(wf, "w9");
					setDisableIfWriteField(wf, new DisableWriteFieldComparator("w8"));
					addWriteField(wf);

					ComponentUnit compo = createComponentInGroupBox(innerGb, new CurrencyNumberField(0.0, 1E07));
					setDatacodeComponent(compo, "wr");
					setDisableIfComponent(compo,  new DisableWriteFieldComparator("w8"));
					// The label is the and token followed by the configured currency. For example,
					// with _CFG_CURRENCY set to USD it reads "$<and> USD".
					StringBuffer labelBuffer = new StringBuffer();
					labelBuffer.append("$<and> ");
					labelBuffer.append(ConfigLib.getConfig("_CFG_CURRENCY"));
					addLabeledComponentToGroupBox(innerGb, labelBuffer.toString(), 17, null, "wr", compo);
					
					newlineToGroupBox(innerGb);

					addCheckBoxToGroupBox(innerGb, "$<warn_invoice_qty_exceeds_received_qty>", "y5", true, 3, 1, null);
					newlineToGroupBox(innerGb);

					
			// Tax settings, only when acquisition tax rates are configured
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQ_TAXRATE"), "1")) {

				// Create Auto Tax Calculated by Fund checkbox in the innerGb
				addCheckBoxToGroupBox(innerGb, "$<auto_inv_tax_calc:u>", "y1", true, 3, 1, null);
				newlineToGroupBox(innerGb);

				// Create Taxes are In An Invoice Line LINK Type textbox in the innerGb
				String tmp = "+$<tax_fund_session>;6|+$<tax_adjust_session>;7";
				// Link type y2 stores 6 or 7, taken from its two entries. Like y3 and y4 below, it
				// is disabled unless y1, the automatic tax check box just added, is Y.
				VerifyFieldUnit vfu = new VerifyFieldUnit(stack, tmp, 30, false);
				vfu.setTransparent(state);
				addLabeledComponentToGroupBox(innerGb, "$<inv_line_lnk_type:3u>", 17, null, "y2", vfu);
				setDisableIfVerifyField(vfu, new DisableWriteFieldComparator("y1"));
				newlineToGroupBox(innerGb);
		
				// Create Default Fund For Tax Records: textbox in the innerGb
				WriteFieldUnit taxFundWf = new WriteFieldUnit(18, 20);
				taxFundWf.upperCase();
				// Tax fund y3 is upper-cased and gets SelectFundWizard as its gadget.
				taxFundWf.setGadget(stack, new SelectFundWizard(false, false, true));
				addLabeledComponentToGroupBox(innerGb, "$<def_tax_fund:3u>", 17, null, "y3", taxFundWf);
				setDisableIfWriteField(taxFundWf, new DisableWriteFieldComparator("y1"));
				newlineToGroupBox(innerGb);
					
				// Create Allow Fundselect To Edit Calculated Amount: checkbox in the innerGb
				addCheckBoxToGroupBox(innerGb, "$<allow_edit_autotax_amt:u>", "y4", true, 3, 1, new DisableWriteFieldComparator("y1"));
				}
			}
			}
			newline();
			
			// Default settings for creating invoice lines for an order
			gb = createGroupBox(" $<create_invlines_fororder_helper_deflts> ", 0);
			setExpandableGroupBox(gb);
			gb.setGridSize(2, 1);
			addGroupBox(gb);{ 

				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				setAnchorGroupBox(innerGb, 17);
				addGroupBox(innerGb);{

					final StringBuffer label = new StringBuffer("");
					label.append("$<auto_invoice_all_ordlns>;INVALL|");
					label.append("$<auto_invoice_recvd_ordlns>;INVRECVD|");
					label.append("$<allow_selection_ordlns_invc>;INVSELECTED");

					// Radio group ze stores INVALL, INVRECVD or INVSELECTED, the code after each
					// semicolon. INVRECVD is passed to the constructor and matches the middle
					// entry.
					RadioButtonUnit rb = createRadioButtonInGroupBox(innerGb, label.toString(), "INVRECVD", false);
					rb.setAnchor(17);
					setDatacodeRadioButton(rb, "ze");
					rb.setGridSize(2, 1);
					addRadioButton(rb);
					newlineToGroupBox(innerGb);

		 			// zd starts at N while zb below starts at Y.
		 			CheckBoxUnit cb = createCheckBoxInGroupBox(innerGb, "N");
					setDatacodeCheckBox(cb, "zd");
					cb.setLabel("$<set_invline_amt_from_ordlin>");
					cb.setGridSize(2, 1);
					addCheckBox(cb);
					newlineToGroupBox(innerGb);

		 			cb = createCheckBoxInGroupBox(innerGb, "Y");
					setDatacodeCheckBox(cb, "zb");
					cb.setLabel("$<display_confirm_create_invlines>");
					cb.setGridSize(2, 1);
					addCheckBox(cb);
					newlineToGroupBox(innerGb);

					VerifyFieldUnit vfu = new VerifyFieldUnit(stack, "*ENID:11:0", 16);

					addLabeledComponentToGroupBox(innerGb, "$<invlinex_linkerr_entry>", 17,  null, "zc", vfu);
	
				}
 			}
			newline();
			
			// The selection-list group, holding the list-line vendor flag ws, is drawn only when
			// _CFG_ACQUISITION_SELECTIONLIST is 1.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQUISITION_SELECTIONLIST"), "1")) {

				gb = createGroupBox("$<selection_behavior_prefs>", 0);
				setExpandableGroupBox(gb);
				gb.setGridSize(2, 1);
				addGroupBox(gb);{

					GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
					addGroupBox(innerGb);{

						addCheckBoxToGroupBox(innerGb, "$<enter_listline_vendor>", "ws");
						newlineToGroupBox(innerGb);
	
					}
				}
				newline();
	
				}
			
			gb = createGroupBox("$<orderline_defaults>", 0);
			setExpandableGroupBox(gb);
			gb.setGridSize(2, 1);
			addGroupBox(gb);{

				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(innerGb);{

					addCheckBoxToGroupBox(innerGb, "$<sum_distribution_quantities>", "y0");
					newlineToGroupBox(innerGb);

				}
			}
			newline();

			gb = createGroupBox("$<new_segments_defaults:c>", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);{
				
				// Holding-code lookup library wt is offered only on multi-library systems. Its
				// choices come from the workflow class named in the FLOW: string rather than from
				// an inline list.
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
					GroupBoxUnit fundGb = createGroupBoxInGroupBox(gb, "$<default_hldcode_lookup_libr>", 0);
					setExpandableGroupBox(fundGb);
					addGroupBox(fundGb);{
						GroupBoxUnit innerGb= createGroupBoxInGroupBox(fundGb, null, 3);
						innerGb.setAnchor(17);
						addGroupBox(innerGb);{
							VerifyFieldUnit vfu = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyLIBR", 16);
							addLabeledComponentToGroupBox(innerGb, null, 17,  null, "wt", vfu);
						}
					}
					newlineToGroupBox(gb);
				}

				GroupBoxUnit fundGb = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(fundGb);{

					// Funding wm stores S or M. Split funding wn, which stores P or A, reads wm
					// through DisableIfSingleFundingComparator and is disabled while wm is S.
					final String tmp = "+$<single_funding:c>;S|+$<multiple_funding:c>;M";
					VerifyFieldUnit vfu = new VerifyFieldUnit(stack, tmp, 16);
					vfu.setTransparent(state);
					addLabeledComponentToGroupBox(fundGb, "$<funding:3u>", 17,  null, "wm", vfu);
					newlineToGroupBox(fundGb);

		 			vfu = new VerifyFieldUnit(stack, "+$<percentage_split:c>;P|+$<amount_split:c>;A", 16);
					addLabeledComponentToGroupBox(fundGb, "$<split_funding:3u>", 17,  null, "wn", vfu);
					vfu.setDisableIf(new DisableIfSingleFundingComparator());

					newlineToGroupBox(fundGb);

		 			// Distribution wo stores H or U.
		 			vfu = new VerifyFieldUnit(stack, "+$<holding_distribution:c>;H|+$<user_distribution:c>;U|", 16);
					addLabeledComponentToGroupBox(fundGb, "$<dist:3u>", 17,  null, "wo", vfu);

				}
			}
			gb = createGroupBox("$<claim_cancellation_defaults>", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);{

				GroupBoxUnit ccGb = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(ccGb);{

					// Cancel reason y9 and claim reason y7 reuse the public choice constants
					// declared on the screen.
					VerifyFieldUnit vfu = new VerifyFieldUnit(stack, VERIFY_CANCEL_REASON, 16);
					addLabeledComponentToGroupBox(ccGb, "$<P147:u3>", 17,  null, "y9", vfu);
					newlineToGroupBox(ccGb);

					vfu = new VerifyFieldUnit(stack, VERIFY_CLAIM_REASON, 16);
					addLabeledComponentToGroupBox(ccGb, "$<claim_reason:3>", 17,  null, "y7", vfu);
					newlineToGroupBox(ccGb);

	 				// Claim-on date y8 is configured after it has been placed. It is upper-cased,
	 				// accepts the TODAY and NEVER tokens as single strings, and gets
	 				// FixedDateWithTodayForAcq as its gadget.
	 				WriteFieldUnit wf = new WriteFieldUnit(20, 10);
					addLabeledComponentToGroupBox(ccGb, "$<claim_on:u3>", 17,  null, "y8", wf);

					wf.upperCase();
					wf.setFill(2);
					setValidWriteField(wf, "+$<today_uc:u>;TODAY|+$<never>;NEVER", SINGLE_STRING);
					setGadgetWriteField(wf,new FixedDateWithTodayForAcq());
					newlineToGroupBox(ccGb);
					

				}
 			}
		}

		/**
		 * Shorthand for the common case: transparent, a one-by-one grid cell and no disable rule.
		 */
		private void addCheckBoxToGroupBox(GroupBoxUnit groupBox, String label, String datacode) {
			addCheckBoxToGroupBox(groupBox, label, datacode, true, 1, 1, null); 
		}

		/**
		 * Every check box made here starts at N. Grid size is set only when it differs from 1 by
		 * 1, and a disable rule only when one is given, so callers may pass null.
		 */
		private void addCheckBoxToGroupBox(GroupBoxUnit groupBox, String label, String datacode, boolean makeTransparent, int gridWidth, int gridHeight, DisableComparator disabler) {
			CheckBoxUnit cb = createCheckBoxInGroupBox(groupBox, "N");
			cb.setLabel(label);
			setDatacodeCheckBox(cb, datacode);
			if (makeTransparent) setTransparentCheckBox(cb);
			if (gridWidth != 1 || gridHeight != 1) cb.setGridSize(gridWidth, gridHeight);
			if (disabler != null) setDisableIfCheckBox(cb, disabler);
			addCheckBox(cb);
		}


		/**
		 * Disables its control whenever the value under dataCode is exactly Y. Only the code is
		 * kept, and getSimpleData resolves through the enclosing block, so each disable() call
		 * sees the current value.
		 */
		class DisableIfYesComparator implements DisableComparator
		{
			private String dataCode = null;

			public DisableIfYesComparator(String dataCode) {
				this.dataCode = dataCode;
			}

			public boolean disable() {
				return Clib.strEqual(getSimpleData(dataCode), "Y");
			}
		}
		
		/**
		 * Inverse of DisableIfYesComparator. The control stays disabled for any value other than
		 * Y, so it becomes enabled only once the controlling check box holds Y.
		 */
		class DisableWriteFieldComparator implements DisableComparator
		{
			private String dataCode = null;

			public DisableWriteFieldComparator(String dataCode) {
				this.dataCode = dataCode;
			}

			public boolean disable() {
				return !Clib.strEqual(getSimpleData(dataCode), "Y");
			}
		}
		
		class DisableUnlessCancelComparator implements DisableComparator
		{
			public boolean disable() {
				return !Clib.strEqual(getSimpleData("wp"), "CANCEL");
			}
		}
		
		/**
		 * Disables the split-funding field while funding wm holds S. With M or any other value,
		 * the field stays enabled.
		 */
		class DisableIfSingleFundingComparator implements DisableComparator
		{
			public boolean disable() {
				return Clib.strEqual(getSimpleData("wm"), "S");
			}
		}
		
	}

	/**
	 * Behavior block with one check box, ya, that starts at N.
	 */
	class AcqBehaviorBlock extends ScreenBlock
	{
		protected void drawScreen() {

			GroupBoxUnit gb = createGroupBox("$<order_behavior>", 0);
			setExpandableGroupBox(gb);
			gb.setGridSize(2, 1);
			addGroupBox(gb);{

				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(innerGb);{
					CheckBoxUnit cb = createCheckBoxInGroupBox(innerGb, "N");
					cb.setLabel("$<enter_date_ready>");
					setDatacodeCheckBox(cb, "ya");
					addCheckBox(cb);
		 		}
 			}
 		}
	}
}
