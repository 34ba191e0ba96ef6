/*
 * Builds the property screen for a circulation slip: a defaults tab with print options, header,
 * receipt-field and footer lists, and a behaviors tab with per-field layout and font settings. The
 * three constructors store the receipt field list, the receipt gadget class name and one extra
 * option (accountability gadgets or display-option bit flags). Both tabs read and write the same
 * stack data through datacodes. The behaviors tab builds its rows from the header, receipt and
 * footer values the defaults tab stores. FontField saves a font under a datacode as
 * "name:size:style", and the three Disable comparators grey out fields until their matching allow
 * flag is "Y".
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.MultiLineFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.FontChooser;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.WriteField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ScanToken;

import java.awt.Font;

/**
 * From this screen, settings for circulation slips can be customized.
 */
public class SlipPropertyScreen extends HelperPropertyScreen {

	/**
	 * The option to display no charge or discharge settings.
	 */
	public static final int NODISPLAYOPTION = 0;
	
	/**
	 * The option to display the charge settings.
	 */
	public static final int CHARGEDISPLAYOPTION = 1;
	
	/**
	 * The option to display the discharge settings.
	 */
	public static final int DISCHARGEDISPLAYOPTION = 2;
	
	/**
	 * The option to display the checkout totals setting.
	 */
	public static final int TOTALSDISPLAYOPTION = 4;

	/**
	 * The datacode for the slip header.
	 */
	public static final String HEADER_DATACODE = "wc";

	/**
	 * The datacode for the slip receipt text.
	 */
	public static final String RECEIPT_DATACODE = "wd";

	/**
	 * The datacode for the slip footer.
	 */
	public static final String FOOTER_DATACODE = "we";

	/**
	 * Whether the header and footer use the accountability string list gadget.
	 */
	private boolean isAcountability = false;

	/**
	 * The listing/hashtable of data fields that can appear on receipts
	 */
	private String slipFields = null;

	/**
	 * The gadget that gives functionality to the receipt fields
	 */
	private String slipGadget = null;

	/**
	 * Bit flags that determine which settings are displayed on the defaults tab
	 */
	private int displayOption = NODISPLAYOPTION;

	/**
	 * Maximum number of patron ID characters, entered in a 4-wide field that is only enabled while
	 * ALLOW_ID_LIMITING holds "Y"; MAX_NAME_DATACODE works the same way with ALLOW_NAME_LIMITING.
	 */
	public static final String MAX_ID_DATACODE = "w15";

	public static final String MAX_NAME_DATACODE = "w16";

	public static final String ALLOW_ID_LIMITING = "w17";

	public static final String ALLOW_NAME_LIMITING = "w18";

	/**
	 * "Y" or "N" flag from the date free text checkbox; any value other than "Y" makes
	 * DisableFreeText grey out the DATE_FREE_TEXT field.
	 */
	public static final String ALLOW_DATE_FREE_TEXT = "w19";

	public static final String DATE_FREE_TEXT = "w20";

	/**
	 * Layout datacodes w21 to w30 hold the HORIZONTAL or VERTICAL choice for one receipt field
	 * token each, and font datacodes w31 to w40 hold the matching FontField "name:size:style"
	 * strings.
	 */
	public static final String USERID_LAYOUT = "w21";

	public static final String HOLDNAME_LAYOUT = "w22";

	public static final String ITEMID_LAYOUT = "w23";

	public static final String TITLE_LAYOUT = "w24";

	public static final String EXPIRES_LAYOUT = "w25";

	public static final String USERCAT_1_LAYOUT = "w26";

	public static final String USERCAT_2_LAYOUT = "w27";

	public static final String USERCAT_3_LAYOUT = "w28";

	public static final String USERCAT_4_LAYOUT = "w29";

	public static final String USERCAT_5_LAYOUT = "w30";

	public static final String USERID_FONT = "w31";

	public static final String HOLDNAME_FONT = "w32";

	public static final String ITEMID_FONT = "w33";

	public static final String TITLE_FONT = "w34";

	public static final String EXPIRES_FONT = "w35";

	public static final String USERCAT_1_FONT = "w36";

	public static final String USERCAT_2_FONT = "w37";

	public static final String USERCAT_3_FONT = "w38";

	public static final String USERCAT_4_FONT = "w39";

	public static final String USERCAT_5_FONT = "w40";

	public static final String DATE_FREE_TEXT_SIZE = "w41";

	/**
	 * Radio button choice list in the form "label;value|label;value", so a layout datacode stores
	 * either HORIZONTAL or VERTICAL.
	 */
	public static final String PRINT_LAYOUT = "$<horizontal:u>;HORIZONTAL|$<vertical:u>;VERTICAL";

	/**
	 * The accountability flag stays false and displayOption stays NODISPLAYOPTION, so the defaults
	 * tab shows only the option-free groups.
	 */
	public SlipPropertyScreen(String fieldsImport, String slipGadgetImport) {
		slipFields = fieldsImport;
		slipGadget = slipGadgetImport;
	}

	/**
	 * With acountability true, the header and footer lists use the StringList_Acnt_80 gadget
	 * instead of MultiLineStringList_30.
	 */
	public SlipPropertyScreen(boolean acountability, String fieldsImport, String slipGadgetImport) {
		isAcountability = acountability;
		slipFields = fieldsImport;
		slipGadget = slipGadgetImport;
	}

	/**
	 * displayOption is a bit set of CHARGEDISPLAYOPTION, DISCHARGEDISPLAYOPTION and
	 * TOTALSDISPLAYOPTION, checked in DefaultsTab.drawScreen.
	 */
	public SlipPropertyScreen(int displayOption, String fieldsImport, String slipGadgetImport) {
		this.displayOption = displayOption;
		slipFields = fieldsImport;
		slipGadget = slipGadgetImport;
	}

	/**
	 * Create the default property tab.
	 */
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}

	/**
	 * Create the behaviors property tab.
	 */
	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}

	/**
	 * Read-only write field that shows a font as "name size" and lets the attached FontChooser
	 * pick the value, which fetch stores under the given datacode.
	 */
	class FontField extends WriteField {
		private FontChooser menuFont;

		private String datacode;

		/**
		 * Creates the widget with the appropriate label on it
		 */
		public FontField(String datacode) {
			super(20, 20);
			this.datacode = datacode;
			// A stored value such as "Serif:12:1" is split on ':' into name, size and style. Font
			// takes style before size, so this becomes new Font("Serif", 1, 12) and the field
			// shows "Serif 12".
			SimpleData data = SlipPropertyScreen.this.stack.finddata(datacode);
			Font font;
			if (data != null && Clib.strLength(data.getData()) > 0) {
				// stored as name:size:style
				ScanToken token = new ScanToken(data.getData(), ":");
				String fontName = token.getString();
				int fontSize = token.getInteger();
				int fontStyle = token.getInteger();
				font = new Font(fontName, fontStyle, fontSize);
			} else {
				// With no stored value or an empty one, the field starts from the platform's
				// default write-field font.
				font = FontPropertyFile.getWritefieldFont();
			}
			menuFont = new FontChooser(font);
			// Disabling the field keeps typed text from going around the chooser, whose selection
			// is the only thing fetch reads.
			setEnabled(false);
			setGadget(SlipPropertyScreen.this.stack, menuFont);
			setText(font.getName() + " " + font.getSize());
			setDataCode(SlipPropertyScreen.this.stack.finddata(datacode));
		}

		/**
		 * Used by property screen to get the write field's data.
		 * 
		 * @return The write field's data
		 */
		public String fetch() {
			Font selectedFont = menuFont.getSelectedFont();
			// Written in the same name:size:style order the constructor parses, so a saved value
			// loads back as the same font.
			String value = selectedFont.getName() + ":" + selectedFont.getSize() + ":" + selectedFont.getStyle();
			// The value is pushed onto the stack only when a datacode was given; the string is
			// returned either way.
			if (datacode != null) {
				SlipPropertyScreen.this.stack.addSimpleData(new SimpleData(datacode, value));
			}
			return value;
		}
	}

	/**
	 * Tab of per-field print settings, built from the header, receipt and footer values saved by
	 * DefaultsTab.
	 */
	public class BehaviorsTab extends CircPropertyBlock {

		/**
		 * Draws the layout and font settings for each field of a hold wrapper slip.
		 */
		protected void drawScreen() {
			// Only the hold wrapper slip gadget gets these settings; for any other slipGadget the
			// tab stays empty.
			if (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_HoldWrapperSlip") {
				String wcData = getSimpleData(HEADER_DATACODE);
				String wdData = getSimpleData(RECEIPT_DATACODE);
				String weData = getSimpleData(FOOTER_DATACODE);
				// if all fields empty
				if ((Clib.strLength(wcData) <= 0) && (Clib.strLength(wdData) <= 0) && (Clib.strLength(weData) <= 0)) {
					LabelFieldUnit fontSizeLabel = createLabelField("$<config_hold_wrapper_font_size_properties_cs>");
					setAnchorLabelField(fontSizeLabel, 17);
					addLabelField(fontSizeLabel);
				} else {
					GroupBoxUnit fontGroupBox = createGroupBox("$<config_hold_wrapper_font_size_properties_cs>", 0);
					addGroupBox(fontGroupBox);

					// Three column headings (field, layout, font) that line up with the label,
					// radio button and FontField that drawEachField puts on each row.
					LabelFieldUnit fieldLabel = createLabelFieldInGroupBox(fontGroupBox, "$<field:u>");
					setAnchorLabelField(fieldLabel, 10);
					addLabelField(fieldLabel);
					LabelFieldUnit layoutLabel = createLabelFieldInGroupBox(fontGroupBox,
							"$<print_hold_wrapper_layout_choice:u>");
					setAnchorLabelField(layoutLabel, 10);
					addLabelField(layoutLabel);
					LabelFieldUnit fontLabel = createLabelFieldInGroupBox(fontGroupBox, "$<font:u>");
					setAnchorLabelField(fontLabel, 10);
					addLabelField(fontLabel);
					newlineToGroupBox(fontGroupBox);

					// Header lines are split on tab, matching the header field's default
					// delimiter. Their datacodes are numbered from 1, so "A\tB" yields rows bound
					// to header_layout1/header_font1 and header_layout2/header_font2.
					ScanToken wcScanner = new ScanToken(wcData, "\t");
					int i = 1;
					while (wcScanner.more()) {
						drawEachField(fontGroupBox, wcScanner.getString(), "header_layout" + i,
								"header_font" + i);
						i++;
					}

					drawLineInGroupBox(fontGroupBox, false);

					// Receipt tokens are split on commas and mapped to fixed layout and font
					// datacodes. Tokens not listed here get no row, and a repeated token draws a
					// second row bound to the same datacodes.
					ScanToken wdScanner = new ScanToken(wdData, ",");
					while (wdScanner.more()) {
						String token = wdScanner.getString();
						if (Clib.strEqual(token, "HOLDUSERID")) {
							drawEachField(fontGroupBox, "$<user_id:3u>", USERID_LAYOUT, USERID_FONT);
						} else if (Clib.strEqual(token, "HOLDUSERNAME")) {
							drawEachField(fontGroupBox, "$<user_name:3u>", HOLDNAME_LAYOUT, HOLDNAME_FONT);
						} else if (Clib.strEqual(token, "USERCAT1")) {
							drawEachField(fontGroupBox, "$<user_cat1:3u>", USERCAT_1_LAYOUT, USERCAT_1_FONT);
						} else if (Clib.strEqual(token, "USERCAT2")) {
							drawEachField(fontGroupBox, "$<user_cat2:3u>", USERCAT_2_LAYOUT, USERCAT_2_FONT);
						} else if (Clib.strEqual(token, "USERCAT3")) {
							drawEachField(fontGroupBox, "$<user_cat3:3u>", USERCAT_3_LAYOUT, USERCAT_3_FONT);
						} else if (Clib.strEqual(token, "USERCAT4")) {
							drawEachField(fontGroupBox, "$<user_cat4:3u>", USERCAT_4_LAYOUT, USERCAT_4_FONT);
						} else if (Clib.strEqual(token, "USERCAT5")) {
							drawEachField(fontGroupBox, "$<user_cat5:3u>", USERCAT_5_LAYOUT, USERCAT_5_FONT);
						} else if (Clib.strEqual(token, "ITEMID")) {
							drawEachField(fontGroupBox, "$<item_id:3u>", ITEMID_LAYOUT, ITEMID_FONT);
						} else if (Clib.strEqual(token, "TITLE")) {
							drawEachField(fontGroupBox, "$<title:3u>", TITLE_LAYOUT, TITLE_FONT);
						} else if (Clib.strEqual(token, "HOLDPICKUPEXPIRES")) {
							drawEachField(fontGroupBox, "$<expires:3u>", EXPIRES_LAYOUT, EXPIRES_FONT);
						}
					}

					drawLineInGroupBox(fontGroupBox, false);
					// Footer lines are numbered the same way as the header lines, with their own
					// counter starting again at 1.
					int k = 1;
					ScanToken weScanner = new ScanToken(weData, "\t");
					while (weScanner.more()) {
						drawEachField(fontGroupBox, weScanner.getString(), "footer_layout" + k,
								"footer_font" + k);
						k++;
					}
				}

			}
		}

		/**
		 * draws the individual slip fields
		 * 
		 * @param groupBox
		 *            group box to put fields in
		 * @param label
		 *            label of field
		 * @param layoutDataCode
		 *            datacode for layout
		 * @param fontDataCode
		 *            datacode for font
		 */
		private void drawEachField(GroupBoxUnit groupBox, String label, String layoutDataCode, String fontDataCode) {
			LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, label);
			addLabelField(labelField);

			// HORIZONTAL is the preselected layout; setDatacodeRadioButton binds the choice to the
			// row's layout datacode.
			RadioButtonUnit layoutChoice = createRadioButtonInGroupBox(groupBox,
					SlipPropertyScreen.PRINT_LAYOUT, "HORIZONTAL", true);
			setDatacodeRadioButton(layoutChoice, layoutDataCode);
			addRadioButton(layoutChoice);
			// A new FontField is made for each row, so each font datacode has its own chooser and
			// its own saved value.
			addComponent(createComponentInGroupBox(groupBox, new FontField(fontDataCode)));
			newlineToGroupBox(groupBox);
		}
	}

	/**
	 * Greys out the date free text label and field unless ALLOW_DATE_FREE_TEXT holds "Y".
	 * DisableName and DisableID apply the same rule to the name and ID limit fields.
	 */
	class DisableFreeText implements DisableComparator {

		/**
		 * Checks ALLOW_DATE_FREE_TEXT to determine what to enable/disable
		 * 
		 * @return true if disabled, false if not
		 */
		public boolean disable() {
			if (Clib.strEqual(getSimpleData(ALLOW_DATE_FREE_TEXT), "Y")) {
				return false;
			} else {
				return true;
			}
		}
	}

	class DisableName implements DisableComparator {

		/**
		 * Checks ALLOW_NAME_LIMITING to determine what to enable/disable
		 * 
		 * @return true if disabled, false if not
		 */
		public boolean disable() {
			if (Clib.strEqual(getSimpleData(ALLOW_NAME_LIMITING), "Y")) {
				return false;
			} else {
				return true;
			}
		}
	}

	class DisableID implements DisableComparator {

		/**
		 * Checks ALLOW_ID_LIMITING to determine what to enable/disable
		 * 
		 * @return true if disabled, false if not
		 */
		public boolean disable() {
			if (Clib.strEqual(getSimpleData(ALLOW_ID_LIMITING), "Y")) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Describes the slip's default settings.
	 */
	public class DefaultsTab extends CircPropertyBlock {
		protected void drawScreen() {
			// The discharge flag takes precedence: when it is set, only the total-returned
			// checkbox is shown and the charge and totals bits are ignored. For example,
			// displayOption 5 (charge plus totals) shows the wa, wb and wg checkboxes, while 3
			// shows only wf.
			if ((displayOption & SlipPropertyScreen.DISCHARGEDISPLAYOPTION) != 0) {
				GroupBoxUnit globalSettingsGroup = createGroupBox(null, 3);
				addGroupBox(globalSettingsGroup);
				addCheckBoxToGroupBox(globalSettingsGroup, " $<print_total_returned:u>", "wf", true);
				newline();
			} else {
				GroupBoxUnit globalSettingsGroup = createGroupBox(null, 3);
				addGroupBox(globalSettingsGroup);
				if ((displayOption & SlipPropertyScreen.CHARGEDISPLAYOPTION) != 0) {
					addCheckBoxToGroupBox(globalSettingsGroup, " $<print_slip_each_item>", "wa", true);
					addCheckBoxToGroupBox(globalSettingsGroup, " $<print_current_charges:u>", "wb", true);
				}
				if ((displayOption & SlipPropertyScreen.TOTALSDISPLAYOPTION) != 0) {
					addCheckBoxToGroupBox(globalSettingsGroup, " $<print_checkout_totals:u>", "wg", true);
				}
				newline();
			}

			GroupBoxUnit customHeaderGroup = createGroupBox(null, 3);
			addGroupBox(customHeaderGroup);
			MultiLineFieldUnit customHeaderField = createMultiLineField(null, 5);
			// Header lines are stored tab-delimited, and duplicates are allowed so that identical
			// lines, such as repeated blank lines, can be kept. BehaviorsTab splits this value on
			// tab to build its header rows.
			customHeaderField.setDefaultDelimiter("\t");
			customHeaderField.allowDuplicates(true);
			addLabeledComponentToGroupBox(customHeaderGroup, "$<receipt_header:3u>",
					17, null, "wc", customHeaderField);
			// The header and footer share one gadget class, switched to the accountability list by
			// the isAcountability constructor.
			String gadgetClass = "Wizards.workflows.Gadgets.MultiLineStringList_30";
			if (isAcountability) {
				gadgetClass = "Wizards.workflows.Gadgets.StringList_Acnt_80";
			}
			setGadgetMultiLineField(customHeaderField, gadgetClass);

			newlineToGroupBox(customHeaderGroup);
			// The receipt field offers the slipFields list and uses the caller's slipGadget, so
			// each slip type supplies its own field choices.
			MultiLineFieldUnit customReceiptField = createMultiLineField(slipFields, 5);
			addLabeledComponentToGroupBox(customHeaderGroup, "$<receipt_fields:3u>",
					17, null, RECEIPT_DATACODE, customReceiptField);
			setGadgetMultiLineField(customReceiptField, slipGadget);

			newlineToGroupBox(customHeaderGroup);
			MultiLineFieldUnit customFooterField = createMultiLineField(null, 5);
			customFooterField.setDefaultDelimiter("\t");
			customFooterField.allowDuplicates(true);
			addLabeledComponentToGroupBox(customHeaderGroup, "$<receipt_footer:3u>",
					17, null, FOOTER_DATACODE, customFooterField);
			setGadgetMultiLineField(customFooterField, gadgetClass);
			// The date free text option is offered only for these seven slip gadgets.
			if ((slipGadget == "Wizards.workflows.Gadgets.SelectStringList_HoldWrapperSlip")
					|| (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_HoldSlip")
					|| (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_DateDueReceipt")
					|| (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_ReshelvingSlip")
					|| (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_ChargeReceipt")
					|| (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_TransitSlip")
					|| (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_PaymentReceipt")) {
				newline();
				CheckBoxUnit dateFreetextCheckBox;
				// If no ALLOW_DATE_FREE_TEXT value is stored yet, the checkbox starts as "N",
				// which leaves the free text field disabled.
				if (getSimpleData(ALLOW_DATE_FREE_TEXT) != null) {
					dateFreetextCheckBox = createCheckBox(getSimpleData(ALLOW_DATE_FREE_TEXT));
				} else {
					dateFreetextCheckBox = createCheckBox("N");
				}
				setTransparentCheckBox(dateFreetextCheckBox);
				setDatacodeCheckBox(dateFreetextCheckBox, ALLOW_DATE_FREE_TEXT);
				setLabelCheckBox(dateFreetextCheckBox, "$<allow_hold_wrapper_date_free_text>");
				addCheckBox(dateFreetextCheckBox);
				newline();
				GroupBoxUnit idGroupBox = createGroupBox("", 3);
				addGroupBox(idGroupBox);
				// A single comparator instance drives both the label and the write field, so they
				// enable and disable together.
				DisableFreeText disableComparison = new DisableFreeText();
				LabelFieldUnit idLabel = createLabelFieldInGroupBox(idGroupBox,
						"$<print_hold_wrapper_date_free_text:3u>");
				setDisableIfLabelField(idLabel, disableComparison);
				addLabelField(idLabel);
				WriteFieldUnit numberOfCharacters = createWriteFieldInGroupBox(idGroupBox, 20, 40);
				setDatacodeWriteField(numberOfCharacters, DATE_FREE_TEXT);
				setDisableIfWriteField(numberOfCharacters, disableComparison);
				addWriteField(numberOfCharacters);
				newlineToGroupBox(idGroupBox);
			}
			// The privacy limits appear only for the hold wrapper slip. Each limit is a checkbox
			// plus a 4-character count field whose comparator keeps it disabled until that
			// checkbox is "Y".
			if (slipGadget == "Wizards.workflows.Gadgets.SelectStringList_HoldWrapperSlip") {
				newline();
				GroupBoxUnit privacyGroupBox = createGroupBox("$<config_hold_wrapper_privacy_properties_cs>", 0);
				addGroupBox(privacyGroupBox);
				CheckBoxUnit idCheckBox;
				// As with the date checkbox, a missing stored value starts the box as "N".
				if (getSimpleData(ALLOW_ID_LIMITING) != null) {
					idCheckBox = createCheckBoxInGroupBox(privacyGroupBox, getSimpleData(ALLOW_ID_LIMITING));
				} else {
					idCheckBox = createCheckBoxInGroupBox(privacyGroupBox, "N");
				}
				setTransparentCheckBox(idCheckBox);
				setDatacodeCheckBox(idCheckBox, ALLOW_ID_LIMITING);
				setLabelCheckBox(idCheckBox, "$<allow_hold_wrapper_id_limiting>");
				addCheckBox(idCheckBox);
				newlineToGroupBox(privacyGroupBox);
				DisableID idComparison = new DisableID();
				LabelFieldUnit idLabel = createLabelFieldInGroupBox(privacyGroupBox,
						"$<print_hold_wrapper_max_patron_id:3u>");
				setDisableIfLabelField(idLabel, idComparison);
				addLabelField(idLabel);
				WriteFieldUnit numberOfCharacters = createWriteFieldInGroupBox(privacyGroupBox, 4, 4);
				setDatacodeWriteField(numberOfCharacters, MAX_ID_DATACODE);
				setDisableIfWriteField(numberOfCharacters, idComparison);
				addWriteField(numberOfCharacters);
				// create checkbox connected to Allow Name Limiting and create a writefield connected to Max
				// characters (disabled based on if true or false)
				newlineToGroupBox(privacyGroupBox);
				CheckBoxUnit nameCheckBox;
				if (getSimpleData(ALLOW_NAME_LIMITING) != null) {
					nameCheckBox = createCheckBoxInGroupBox(privacyGroupBox, getSimpleData(ALLOW_NAME_LIMITING));
				} else {
					nameCheckBox = createCheckBoxInGroupBox(privacyGroupBox, "N");
				}
				setTransparentCheckBox(nameCheckBox);
				setDatacodeCheckBox(nameCheckBox, ALLOW_NAME_LIMITING);
				setLabelCheckBox(nameCheckBox, "$<allow_hold_wrapper_name_limiting>");
				addCheckBox(nameCheckBox);
				newlineToGroupBox(privacyGroupBox);
				DisableName nameComparison = new DisableName();
				LabelFieldUnit nameLabel = createLabelFieldInGroupBox(privacyGroupBox,
						"$<print_hold_wrapper_max_patron_name:3u>");
				setDisableIfLabelField(nameLabel, nameComparison);
				addLabelField(nameLabel);
				WriteFieldUnit numberOfCharactersName = createWriteFieldInGroupBox(privacyGroupBox, 4, 4);
				setDatacodeWriteField(numberOfCharactersName, MAX_NAME_DATACODE);
				setDisableIfWriteField(numberOfCharactersName, nameComparison);
				addWriteField(numberOfCharactersName);
				newlineToGroupBox(privacyGroupBox);
			}
		}
	}
}
