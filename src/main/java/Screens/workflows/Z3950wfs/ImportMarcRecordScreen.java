/*
 * Draws the MARC import options and picks the control set from the I7 value. "0" shows a
 * replace-or-match choice, match-type buttons, and title control key, MARC tag and call number
 * source fields, plus a library field on multi-library configurations. "1" shows the same
 * replace-or-match choice, stored under a different code, and an authority control key field; any
 * other value draws nothing. The two inner comparators read the current opt and ph values, so one
 * choice greys out the controls that no longer apply.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ImportMarcRecordScreen extends BasicScreen {
/**
  * Disables the match type radio buttons.
  */
private class DisableMatchType implements DisableComparator {
  /**
   * Disables the match type radio buttons.
   * @return true to disable, false to enable
   */
  public boolean disable() {
	// This is true when opt is "1", the replace-current-record option, so the match-type buttons
	// are disabled when the record is replaced.
	return Clib.strEqual(getSimpleData("opt"), "1");
  }
}
/**
  * Disables the match tag fields.
  */
private class DisableMatchMarcTag implements DisableComparator {
  /**
   * Disables the match tag fields.
   * @return true to disable, false to enable
   */
  public boolean disable() {
	// The MARC tag field is disabled when the record is replaced (opt "1") or when the match type
	// is "X"; match types "N" and "Y" leave it enabled.
	return (Clib.strEqual(getSimpleData("ph"), "X") ||
		Clib.strEqual(getSimpleData("opt"), "1"));
  }
}
  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {
    if (Clib.strEqual(getSimpleData("I7"), "0")) {
	RadioButtonUnit radio;
	RadioButtonUnit radio2;

	// Options are "label;value" pairs split by "|". The choice is stored under opt and starts as
	// "2", so match-and-load is the default and the dependent controls start enabled.
	radio = createRadioButton(
				  "$<replace_current_record:u>;1|"+
                                 "$<match_load:u>;2",
                              "2", false);
	setDatacodeRadioButton(radio, "opt");
	setTransparentRadioButton(radio);
	addRadioButton(radio);
	newline();

	// The match-type choice is stored under ph and laid out two cells wide, and its default is
	// empty.
	radio2 = createRadioButton(
                                   "$<match_tcn:u>;X|"+
                                   "$<match_tcn_or_imt:u>;N|"+
                                   "$<match_tcn_and_imt:u>;Y|",
	                           "", false);
	setGridSizeRadioButton(radio2, 2, 1);
	setAnchorRadioButton(radio2, 17);
	setDatacodeRadioButton(radio2, "ph");
	setTransparentRadioButton(radio2);
	setDisableIfRadioButton(radio2, new DisableMatchType());
	addRadioButton(radio2);
	newline();

	LabelFieldUnit label;
	label = createLabelField("$<title_ctrl_num_src:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
	WriteFieldUnit field;
        field = createWriteField(25, 1000);
	setGadgetWriteField(field,
			      "Wizards.workflows.Gadgets.TitleControlKey");
	setDatacodeWriteField(field, "I2t");
	addWriteField(field);
	newline();

	label = createLabelField("$<marc_tag_number_source:3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
	field = createWriteField(15, 25);
	setGadgetWriteField(field,
			      "Wizards.workflows.Gadgets.MarcTagHierarchy");
	setDatacodeWriteField(field, "Jo");
	// Because of DisableMatchMarcTag, this field depends on both opt and ph.
	setDisableIfWriteField(field, new DisableMatchMarcTag());
	addWriteField(field);
	newline();

	label = createLabelField("$<call_sources:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
        field = createWriteField(25, 1000);
	setGadgetWriteField(field,
			      "Wizards.workflows.Gadgets.CallNumberLoadRuleWizard");
	setDatacodeWriteField(field, "I3");
	addWriteField(field);
	newline();

	// The library field is added only when _CFG_MULTI is configured to one; its value goes to NS
	// and takes its choices from the *LIBR verify source.
	if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
	    label = createLabelField("$<library:u3>");
	    setAnchorLabelField(label, 13);
	    addLabelField(label);
	    VerifyFieldUnit vfield;
	    vfield = createVerifyField("*LIBR", 10);
	    setDatacodeVerifyField(vfield, "NS");
	    addVerifyField(vfield);
	    newline();
	}
    } else if (Clib.strEqual(getSimpleData("I7"), "1")) {
	RadioButtonUnit radio;

	radio = createRadioButton(
				  "$<replace_current_record:u>;1|"+
                                  "$<match_load:u>;2",
                                  "2", false);
	// This choice is stored under opa, not opt, so neither comparator reacts to it, and this
	// branch adds no disable rules.
	setDatacodeRadioButton(radio, "opa");
	setTransparentRadioButton(radio);
	addRadioButton(radio);
	newline();

	LabelFieldUnit label;
	label = createLabelField("$<authority_ctrl_num_src:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
	WriteFieldUnit field;
        field = createWriteField(25, 1000);
	setGadgetWriteField(field,
			      "Wizards.workflows.Gadgets.AuthorityControlKey");
	setDatacodeWriteField(field, "I2a");
	addWriteField(field);
	newline();
    }
  }
}
