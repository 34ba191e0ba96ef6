/*
 * Lays out barcode validation session properties. The header is left empty, and drawBehaviors adds
 * one block whose drawScreen draws three expandable groups in order: default barcode prefixes,
 * barcode format policy and check digit. The showUserSettings flag, fixed at construction and true
 * for the no-argument constructor, decides whether the first two groups include a user ID row.
 * Their item ID rows are always shown.
 */
package Screens.shared;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class BarcodeValidationSessionScreen extends PropertyScreen {

	public static final String POLICY_VERIFY_BARCODE_FORMAT = "*BARF";
	
	private boolean showUserSettings;
	
	public BarcodeValidationSessionScreen() {
		this(true); // default show settings for users
	}

	public BarcodeValidationSessionScreen(boolean showUser) {
		showUserSettings = showUser;
	}

	/**
	 * Overridden with an empty body, so this screen adds no header block.
	 */
	@Override
	protected void drawHeader() {
		
	}

	@Override
	protected void drawBehaviors() {
		addCenterBlock(new BarcodeValidationSessionBehaviorBlock());
	}

	class BarcodeValidationSessionBehaviorBlock extends ScreenBlock
	{
		protected void drawScreen() {
			
			drawPrefix();
			newline();

			drawBarcodeFormat();
			newline();

			drawCheckDigitInfo();
		}

		private void drawPrefix() {
			GroupBoxUnit gb = createGroupBox(" $<default_barcode_prefix> ", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);{

				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				setAnchorGroupBox(innerGb, 17);
				addGroupBox(innerGb);{
					// User prefix wd is 20 wide and item prefix wf is 16 wide. Both are
					// upper-cased after being placed.
					if (showUserSettings) {
						WriteFieldUnit wf = new WriteFieldUnit(20, 20);
						addLabeledComponentToGroupBox(innerGb, "$<user_id:3u>", 17,  null, "wd", wf);
						upperCaseWriteField(wf);
						newlineToGroupBox(innerGb);
					}
					
					WriteFieldUnit wf = new WriteFieldUnit(16, 16);
					addLabeledComponentToGroupBox(innerGb, "$<itemID:3u>", 17,  null, "wf", wf);
					upperCaseWriteField(wf);
				}
			}
		}
		
		protected void drawBarcodeFormat() {
			
			// Width of the format fields: 10, doubled to 20 when _CFG_DISP_POLDESC is configured
			// to 1.
			int size = 10;
			if (ConfigLib.isConfiguredToOne("_CFG_DISP_POLDESC")) {
				size *= 2;
			}
			
			GroupBoxUnit gb = createGroupBox(" $<barcode_format_policy> ", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);{

				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				setAnchorGroupBox(innerGb, 17);
				addGroupBox(innerGb);{
					if (showUserSettings) {
						VerifyFieldUnit  wf = new VerifyFieldUnit(stack, "FLOW:Wizards.shared.BarcodeFormatActiveUserList", size);
						addLabeledComponentToGroupBox(innerGb, "$<user_id:3u>", 17,  null, "we", wf);
						newlineToGroupBox(innerGb);
					}
					
					VerifyFieldUnit  wf = new VerifyFieldUnit(stack, "FLOW:Wizards.shared.BarcodeFormatActiveItemList", size);
					addLabeledComponentToGroupBox(innerGb, "$<itemID:3u>", 17,  null, "wg", wf);
				}
			}
		}
		
		protected void drawCheckDigitInfo() {

			GroupBoxUnit gb = createGroupBox(" $<check_digit> ", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);{

				GroupBoxUnit innerGb = createGroupBoxInGroupBox(gb, null, 3);
				setAnchorGroupBox(innerGb, 17);
				addGroupBox(innerGb);{

					// Two choices, ? and X, with ? as the starting value, stored under wh.
					StringBuffer label = new StringBuffer();
					label.append("?;?|");
					label.append("X;X|");
					RadioButtonUnit rb = new RadioButtonUnit(label.toString(), "?", true);
					addLabeledComponentToGroupBox(innerGb, "$<check_digit_wild_char:3u>", 17,  null, "wh", rb);
				}
			}
		}
	}
}
