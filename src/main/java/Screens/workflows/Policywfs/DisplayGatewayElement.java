/*
 * Builds the edit screen for one gateway element out of platform screen blocks, binding each field
 * by a short data code to a value that is read back with getSimpleData. drawScreen always adds a
 * header block with the name, description, number, destination type and web flag. It then adds
 * exactly one center block, chosen by the selected top tab: web presentation, destination
 * settings, search fields, or general settings. The destination and search-field blocks both
 * branch on the destination type held in uf, so that one value decides which rows they draw. Small
 * DisableComparator classes read a controlling value each time they are called and grey out the
 * fields that depend on it.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Verifywfs.SearchNameMapping;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayGatewayElement extends CompositeScreen {
    /**
     * Set only by the constructor and read only by BasicInfoBlock, where it is one of three
     * conditions for the web-in-use checkbox; the other two are the _CFG_WEBCAT setting equal to
     * "1" and vy being present.
     */
    private boolean useWeb;
    /**
     * Also fixed at construction. BasicInfoBlock makes the name read-only when this is 2 and
     * offers a list for the destination type only when it is 1. Any other value, such as 0, gives
     * an editable name with a read-only type.
     */
    private int mode;

    public DisplayGatewayElement(boolean useWeb, int mode) {
	this.useWeb = useWeb;
	this.mode = mode;
    }

    /**
     * The header block is added first for every tab. The center block is then picked by testing
     * tabs 19, 22 and 23 in that order; the first true test wins, and GeneralBlock covers every
     * other tab. Each draw adds only one center block.
     */
    protected void drawScreen() {
	addHeaderBlock(new BasicInfoBlock());

	if (isTopTab(19))
	    addCenterBlock(new WWWInformationBlock());
	else if (isTopTab(22))
	    addCenterBlock(new DestinationBlock());
	else if (isTopTab(23))
	    addCenterBlock(new SearchFieldBlock());
	else
	    addCenterBlock(new GeneralBlock());
    }

    /**
     * Header rows shared by all tabs. Each row is drawn only when its data code is there, so an
     * element without ud simply has no description row. Every row follows one pattern: a label
     * anchored at 13, its control, then newline() to end the row.
     */
    class BasicInfoBlock extends ScreenBlock {
	protected void drawScreen() {
	    // These locals are reused from row to row, but each create call returns a new unit, so no
	    // two rows share a unit.
	    LabelFieldUnit labelField;
	    WriteFieldUnit writeField;
	    ReadFieldUnit readField;
	    VerifyFieldUnit verifyField;

	    if (isSimpleDataPresent("Vl")) {
		labelField = createLabelField("$<name:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// the name is read-only in mode 2
		if (mode != 2) {
		    // The exclude string holds space and most ASCII punctuation; the backslash and double
		    // quote are escaped in the Java literal. Hyphen, underscore and parentheses are not in
		    // it, so a name like MAIN_GATE-2 passes, and upperCaseWriteField on the same unit
		    // keeps the name in capitals.
		    writeField = createWriteField(20, 20);
		    setExcludeCharsWriteField(writeField, " ~!@#$%^&*+`=[]{}\\;:'\"<>,.?/|");
		    setDatacodeWriteField(writeField, "Vl");
		    upperCaseWriteField(writeField);
		    addWriteField(writeField);
		} else {
		    // In mode 2 the same Vl value is bound to a read field instead, so the name is shown
		    // but cannot be edited.
		    readField = createReadField(26);
		    setDatacodeReadField(readField, "Vl");
		    addReadField(readField);
		}

		newline();
	    }

	    if (isSimpleDataPresent("ud")) {
		labelField = createLabelField("$<description:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// Only '|' is excluded here, unlike the long list on the name, so the description can hold
		// spaces and ordinary punctuation.
		writeField = createWriteField(40, 60);
		setExcludeCharsWriteField(writeField, "|");
		setDatacodeWriteField(writeField, "ud");
		addWriteField(writeField);

		newline();
	    }

	    // Unlike the other header rows, this one is gated on the length of ub's value being above
	    // zero rather than on isSimpleDataPresent.
	    if (Clib.strLength(getSimpleData("ub")) > 0) {
		labelField = createLabelField("$<number:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// No mode makes ub editable: the number is always bound to a read field.
		readField = createReadField(10);
		setDatacodeReadField(readField, "ub");
		addReadField(readField);

		newline();
	    }

	    if (isSimpleDataPresent("uf")) {
		labelField = createLabelField("$<type:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// the destination type can only be chosen in mode 1
		if (mode == 1) {
		    // The uf value chosen here is what DestinationBlock and SearchFieldBlock branch on. A
		    // type value that DestinationBlock does not test for draws no destination rows at all.
		    verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayDestinationType", 20);
		    setDatacodeVerifyField(verifyField, "uf");
		    setTransparentVerifyField(verifyField);
		    addVerifyField(verifyField);
		} else {
		    // Outside mode 1 the type is shown read-only, and its value is checked against the
		    // *GATE_DEST list given as a single string.
		    readField = createReadField(12);
		    setValidReadField(readField, "*GATE_DEST", SINGLE_STRING);
		    setDatacodeReadField(readField, "uf");
		    addReadField(readField);
		}

		newline();
	    }

	    // The outer useWeb field is reached through DisplayGatewayElement.this because this code
	    // runs in an inner block. All three conditions must hold; for example, with useWeb true
	    // but _CFG_WEBCAT set to "0", no checkbox is drawn even when vy is present.
	    if (DisplayGatewayElement.this.useWeb
		    && Clib.strEqual(ConfigLib.getConfig("_CFG_WEBCAT"), "1")
		    && isSimpleDataPresent("vy")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<www_in_use>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setDatacodeCheckBox(checkBox, "vy");
		setTransparentCheckBox(checkBox);
		addCheckBox(checkBox);
		newline();
	    }
	}
    }

    /**
     * Fallback center block for any tab other than 19, 22 or 23. Like the header, each row depends
     * on its own data code being present.
     */
    class GeneralBlock extends ScreenBlock {
	protected void drawScreen() {
	    LabelFieldUnit labelField;
	    VerifyFieldUnit verifyField;

	    if (isSimpleDataPresent("ug")) {
		labelField = createLabelField("$<user_hierarchy_level:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// The level and status rows draw their choices from named lists, while the icon row below
		// uses a flow class as its source. All three bind straight to their codes and have no
		// enable rule.
		verifyField = createVerifyField("*HIERARCHY", 20);
		setDatacodeVerifyField(verifyField, "ug");
		addVerifyField(verifyField);

		newline();
	    }

	    if (isSimpleDataPresent("ui")) {
		labelField = createLabelField("$<element_status:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyField("*ELEMENT_STATUS", 20);
		setDatacodeVerifyField(verifyField, "ui");
		addVerifyField(verifyField);

		newline();
	    }

	    if (isSimpleDataPresent("uj")) {
		labelField = createLabelField("$<icon_name:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayElementIconList", 20);
		setDatacodeVerifyField(verifyField, "uj");
		addVerifyField(verifyField);

		newline();
	    }

	    // The checkbox binds vB and the list binds uk, and either code being present draws both of
	    // them, so the switch and the field it controls always appear together.
	    if (isSimpleDataPresent("vB") || isSimpleDataPresent("uk")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<display_instructions>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setTransparentCheckBox(checkBox);
		setDatacodeCheckBox(checkBox, "vB");
		addCheckBox(checkBox);
		newline();

		// One DisableInstruction instance is attached to both the label and the list, so the two
		// grey out together whenever vB is not "Y".
		DisableInstruction disable = new DisableInstruction();

		labelField = createLabelField("$<instruction:1>");
		setDisableIfLabelField(labelField, disable);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayInstructionList", 20);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "uk");
		addVerifyField(verifyField);

		newline();
	    }

	    if (isSimpleDataPresent("vC")) {
		labelField = createLabelField("$<heading:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		VarlenFieldUnit varlenField = createVarlenField(30, 80);
		setDatacodeVarlenField(varlenField, "vC");
		addVarlenField(varlenField);

		newline();
	    }

	    // Vj only gates this section; no field here is bound to it. The three checkboxes write q0,
	    // q1 and q2.
	    if (isSimpleDataPresent("Vj")) {
		labelField = createLabelField("$<available_clients_for_access:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// The first checkbox has no grid position call and follows the label on its line, while q1
		// and q2 use the same (1, -1) position as the other checkboxes in this screen.
		CheckBoxUnit checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<webcat>");
		setDatacodeCheckBox(checkBox, "q0");
		addCheckBox(checkBox);
		newline();

		checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<workflow>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setDatacodeCheckBox(checkBox, "q1");
		addCheckBox(checkBox);
		newline();

		// The infoview checkbox is left out when _CFG_UNICORN_TYPE is "1", "5" or "7". A setting
		// of "3" shows it; "5" hides it. The config is fetched again for each comparison.
		if (!Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "1")
			&& !Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "5")
			&& !Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "7")) {
		    checkBox = createCheckBox("N");
		    setLabelCheckBox(checkBox, "$<infoview>");
		    setGridPositionCheckBox(checkBox, 1, -1);
		    setDatacodeCheckBox(checkBox, "q2");
		    addCheckBox(checkBox);
		}

		// This newline closes the last checkbox row whether or not q2 was added.
		newline();
	    }
	}

	/**
	 * Reads vB each time it is called rather than once at draw time, so the instruction fields
	 * follow the checkbox as it changes. Any value other than "Y", for example "N", disables them.
	 */
	class DisableInstruction implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("vB"), "Y"));
	    }
	}
    }

    /**
     * Center block for tab 19. Four groups pair a controlling checkbox or radio with a dependent
     * field, each through its own comparator. They are followed by a wallpaper list and three
     * stand-alone display checkboxes.
     */
    class WWWInformationBlock extends ScreenBlock {
	protected void drawScreen() {
	    LabelFieldUnit labelField;
	    VerifyFieldUnit verifyField;
	    CheckBoxUnit checkBox;

	    // The checkbox binds vq and the list binds vn; either code being present draws both, the
	    // same pairing rule as the instruction rows in GeneralBlock.
	    if (isSimpleDataPresent("vq") ||
		    isSimpleDataPresent("vn")) {
		checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<display_introduction>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setTransparentCheckBox(checkBox);
		setDatacodeCheckBox(checkBox, "vq");
		addCheckBox(checkBox);
		newline();

		// Shared by label and list so they switch together; the comparator reads vq, the code the
		// checkbox above writes.
		DisableIntroduction disable = new DisableIntroduction();

		labelField = createLabelField("$<introduction:1>");
		setDisableIfLabelField(labelField, disable);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayIntroductionList", 20);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "vn");
		addVerifyField(verifyField);

		newline();
	    }

	    // No checkbox here: the vA radio acts as the switch. Its choices are written as
	    // label;value pairs split by '|', so picking top stores "1", bottom "2" and none "0".
	    if (isSimpleDataPresent("vx") ||
		    isSimpleDataPresent("vA")) {
		labelField = createLabelField("$<display_paragraph:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		RadioButtonUnit radioButton = createRadioButton(
			"$<top>;1|$<bottom>;2|$<none:u>;0",
			"", true);
		setDatacodeRadioButton(radioButton, "vA");
		setTransparentRadioButton(radioButton);
		addRadioButton(radioButton);
		newline();

		// DisableParagraph tests vA for "0" rather than testing a "Y" flag. The paragraph list is
		// therefore enabled when vA is "1" or "2" and disabled only for the none choice.
		DisableParagraph disablePara = new DisableParagraph();

		labelField = createLabelField("$<paragraph:1>");
		setDisableIfLabelField(labelField, disablePara);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayParagraphList", 20);
		setDisableIfVerifyField(verifyField, disablePara);
		setDatacodeVerifyField(verifyField, "vx");
		addVerifyField(verifyField);

		newline();
	    }

	    // The sentence is free text in a varlen field created with 30 and 300, not a pick from a
	    // list like the introduction, paragraph and footer.
	    if (isSimpleDataPresent("vs") ||
		    isSimpleDataPresent("vw")) {
		checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<display_sentence>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setTransparentCheckBox(checkBox);
		setDatacodeCheckBox(checkBox, "vs");
		addCheckBox(checkBox);
		newline();

		DisableSentence disable = new DisableSentence();

		labelField = createLabelField("$<sentence:1>");
		setDisableIfLabelField(labelField, disable);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		VarlenFieldUnit varField = createVarlenField(30, 300);
		setDisableIfVarlenField(varField, disable);
		setDatacodeVarlenField(varField, "vw");
		addVarlenField(varField);

		newline();
	    }

	    // Footer pair: the checkbox writes vr and the list writes vo, and DisableFooter reads vr
	    // to decide whether the list and its label are usable.
	    if (isSimpleDataPresent("vr") ||
		    isSimpleDataPresent("vo")) {
		checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<display_footer>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setTransparentCheckBox(checkBox);
		setDatacodeCheckBox(checkBox, "vr");
		addCheckBox(checkBox);
		newline();

		DisableFooter disable = new DisableFooter();

		labelField = createLabelField("$<P432:1>");
		setDisableIfLabelField(labelField, disable);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayFooterList", 20);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "vo");
		addVerifyField(verifyField);

		newline();
	    }

	    // Single list with no switch and no enable rule; it is drawn whenever Up is present.
	    if (isSimpleDataPresent("Up")) {
		labelField = createLabelField("$<wall_paper_cover_background:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayOtherIconList", 20);
		setDatacodeVerifyField(verifyField, "Up");
		addVerifyField(verifyField);

		newline();
	    }

	    // These three checkboxes have no comparator and nothing else on this screen reads them, so
	    // each one is independent.
	    if (isSimpleDataPresent("vt")) {
		checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<display_icon_list>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setDatacodeCheckBox(checkBox, "vt");
		addCheckBox(checkBox);
		newline();
	    }

	    if (isSimpleDataPresent("vu")) {
		checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<display_check_list>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setDatacodeCheckBox(checkBox, "vu");
		addCheckBox(checkBox);
		newline();
	    }

	    if (isSimpleDataPresent("vv")) {
		checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<display_detail_list>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setDatacodeCheckBox(checkBox, "vv");
		addCheckBox(checkBox);
		newline();
	    }
	}

	/**
	 * Disables the footer label and list unless vr is exactly "Y"; vr is re-read each call, so
	 * ticking the checkbox enables them without redrawing the block.
	 */
	class DisableFooter implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("vr"), "Y"));
	    }
	}

	/**
	 * Same rule for the sentence: the label and the varlen field for vw are disabled whenever vs
	 * is anything but "Y".
	 */
	class DisableSentence implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("vs"), "Y"));
	    }
	}

	/**
	 * The only comparator here that names the disabling value rather than the enabling one: vA
	 * equal to "0" disables, so "1" or "2" keeps the paragraph list enabled.
	 */
	class DisableParagraph implements DisableComparator {
	    public boolean disable() {
		return (Clib.strEqual(getSimpleData("vA"), "0"));
	    }
	}

	/**
	 * Disables the introduction label and list unless vq is "Y", following the
	 * display-introduction checkbox above.
	 */
	class DisableIntroduction implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("vq"), "Y"));
	    }
	}
    }

    /**
     * Center block for tab 22. It draws only the rows that suit the destination type in uf, so the
     * same tab shows quite different fields for, say, GROUP and WEB.
     */
    class DestinationBlock extends ScreenBlock {
	protected void drawScreen() {
	    // uf is fetched anew for each comparison, and the first match wins. Five types (NETWORK,
	    // DIALOUT, CDROM, REFDB, Z3950_SRCH) share drawNetworkInformation, which branches on uf
	    // again inside. A value matching none of these tests, for example an empty one, leaves the
	    // block with no rows.
	    if (Clib.strEqual(getSimpleData("uf"), "GROUP"))
		drawGroupDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "NETWORK") ||
		Clib.strEqual(getSimpleData("uf"), "DIALOUT") ||
		Clib.strEqual(getSimpleData("uf"), "CDROM") ||
		Clib.strEqual(getSimpleData("uf"), "REFDB") ||
		Clib.strEqual(getSimpleData("uf"), "Z3950_SRCH"))
		drawNetworkInformation();
	    else if (Clib.strEqual(getSimpleData("uf"), "CAT_ACCESS"))
		drawCatalogAccessDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "WEB"))
		drawWebDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "RESERVE"))
		drawReserveDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "REQUEST"))
		drawRequestDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "CONTENTS"))
		drawContentsDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "INTERNAL"))
		drawInternalDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "CAT_BULTN"))
		drawCatalogBulletinDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "ARCHIVE"))
		drawArchiveDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "REL_ALIAS"))
		drawRelatedAliasDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "CUST_PAGE"))
		drawCustomPageDestination();
	    else if (Clib.strEqual(getSimpleData("uf"), "ANOTHER"))
		drawAnotherDestination();
	}

	/**
	 * GROUP destinations get two independent checkboxes, Uu and Vh, each drawn only when its code
	 * is present.
	 */
	private void drawGroupDestination() {
	    if (isSimpleDataPresent("Uu")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<sort_group>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setTransparentCheckBox(checkBox);
		setDatacodeCheckBox(checkBox, "Uu");
		addCheckBox(checkBox);
		newline();
	    }

	    if (isSimpleDataPresent("Vh")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<applicationlevel_group>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setTransparentCheckBox(checkBox);
		setDatacodeCheckBox(checkBox, "Vh");
		addCheckBox(checkBox);
		newline();
	    }
	}

	/**
	 * Serves all five network-style types. The three count fields come first for every type. A
	 * section for NETWORK, REFDB and Z3950_SRCH follows, then rows only for DIALOUT or only for
	 * CDROM, and finally the uo row. That last row sits outside every type test, so it is drawn
	 * for all five types.
	 */
	private void drawNetworkInformation() {
	    if (isSimpleDataPresent("ul")) {
		LabelFieldUnit labelField = createLabelField("$<number_of_simultaneous_users:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// Each count field pairs the NumberWithUnlimited_1_24999 gadget with a valid list that
		// maps the unlimited label to "0". The same setup repeats for um and un below and for vP
		// further down.
		WriteFieldUnit writeField = createWriteField(9, 9);
		setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.NumberWithUnlimited_1_24999");
		setDatacodeWriteField(writeField, "ul");
		setValidWriteField(writeField, "+$<unlimited:u>;0",
			SINGLE_STRING);
		addWriteField(writeField);
		newline();
	    }

	    if (isSimpleDataPresent("um")) {
		LabelFieldUnit labelField = createLabelField("$<D595:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		WriteFieldUnit writeField = createWriteField(9, 9);
		setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.NumberWithUnlimited_1_24999");
		setDatacodeWriteField(writeField, "um");
		setValidWriteField(writeField, "+$<unlimited:u>;0",
			SINGLE_STRING);
		addWriteField(writeField);
		newline();
	    }

	    if (isSimpleDataPresent("un")) {
		LabelFieldUnit labelField = createLabelField("$<session_limit:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		WriteFieldUnit writeField = createWriteField(9, 9);
		setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.NumberWithUnlimited_1_24999");
		setDatacodeWriteField(writeField, "un");
		setValidWriteField(writeField, "+$<unlimited:u>;0",
			SINGLE_STRING);
		addWriteField(writeField);
		newline();
	    }

	    // Only these three types get an address row and the settings below it. DIALOUT and CDROM
	    // skip straight to their own rows after the counts.
	    if (Clib.strEqual(getSimpleData("uf"), "NETWORK") ||
		    Clib.strEqual(getSimpleData("uf"), "REFDB") ||
		    Clib.strEqual(getSimpleData("uf"), "Z3950_SRCH")) {
		// Policy.nameServerConfigured, a static flag owned by Policy, picks between a domain-name
		// row bound to uq and an IP-address row bound to ur. At most one of the two is drawn in a
		// draw.
		if (Policy.nameServerConfigured) {
		    if (isSimpleDataPresent("uq")) {
			LabelFieldUnit labelField = createLabelField("$<domain_name:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDatacodeWriteField(writeField, "uq");
			addWriteField(writeField);
			newline();
		    }
		} else {
		    if (isSimpleDataPresent("ur")) {
			LabelFieldUnit labelField = createLabelField("$<ip_address:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDatacodeWriteField(writeField, "ur");
			addWriteField(writeField);
			newline();
		    }
		}

		// NETWORK gets only the program row. REFDB and Z3950_SRCH go to the else branch, which
		// holds the port, database, format and the rest of the search settings.
		if (Clib.strEqual(getSimpleData("uf"), "NETWORK")) {
		    if (isSimpleDataPresent("up")) {
			LabelFieldUnit labelField = createLabelField("$<program:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDatacodeWriteField(writeField, "up");
			addWriteField(writeField);
			newline();
		    }
		} else {
		    if (isSimpleDataPresent("vg")) {
			LabelFieldUnit labelField = createLabelField("$<port:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			// The port field uses the Number_1_32768 gadget and is created with 6 and 5, unlike
			// the 30 and 200 used for the text rows around it.
			WriteFieldUnit writeField = createWriteField(6, 5);
			setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.Number_1_32768");
			setDatacodeWriteField(writeField, "vg");
			addWriteField(writeField);
			newline();
		    }

		    if (isSimpleDataPresent("uy")) {
			LabelFieldUnit labelField = createLabelField("$<database_name:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDatacodeWriteField(writeField, "uy");
			addWriteField(writeField);
			newline();
		    }

		    if (isSimpleDataPresent("vR")) {
			LabelFieldUnit labelField = createLabelField("$<format:1u>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			VerifyFieldUnit verifyField = null;

			// Both branches bind vR, but the format list comes from a different flow class for
			// Z3950_SRCH than for REFDB. The stored code is the same while the allowed choices
			// differ by type.
			if (Clib.strEqual(getSimpleData("uf"), "Z3950_SRCH")) {
			    verifyField = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.Z3950FORM", 20);
			    setDatacodeVerifyField(verifyField, "vR");
			    addVerifyField(verifyField);
			} else {
			    verifyField = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.RefdbFORM", 20);
			    setDatacodeVerifyField(verifyField, "vR");
			    addVerifyField(verifyField);
			}

			newline();
		    }

		    // These five checkboxes are independent switches; none is read by a comparator in this
		    // block.
		    if (isSimpleDataPresent("vk")) { 
			CheckBoxUnit checkBox = createCheckBox("N");
			setLabelCheckBox(checkBox, "$<result_set_naming>");
			setGridPositionCheckBox(checkBox, 1, -1);
			setTransparentCheckBox(checkBox);
			setDatacodeCheckBox(checkBox, "vk");
			addCheckBox(checkBox);
			newline();
		    }

		    if (isSimpleDataPresent("vS")) {
			CheckBoxUnit checkBox = createCheckBox("N");
			setLabelCheckBox(checkBox, "$<sorting>");
			setGridPositionCheckBox(checkBox, 1, -1);
			setTransparentCheckBox(checkBox);
			setDatacodeCheckBox(checkBox, "vS");
			addCheckBox(checkBox);
			newline();
		    }

		    if (isSimpleDataPresent("vT")) {
			CheckBoxUnit checkBox = createCheckBox("N");
			setLabelCheckBox(checkBox, "$<browsing>");
			setGridPositionCheckBox(checkBox, 1, -1);
			setTransparentCheckBox(checkBox);
			setDatacodeCheckBox(checkBox, "vT");
			addCheckBox(checkBox);
			newline();
		    }

		    if (isSimpleDataPresent("vU")) {
			CheckBoxUnit checkBox = createCheckBox("N");
			setLabelCheckBox(checkBox, "$<cross_references>");
			setGridPositionCheckBox(checkBox, 1, -1);
			setTransparentCheckBox(checkBox);
			setDatacodeCheckBox(checkBox, "vU");
			addCheckBox(checkBox);
			newline();
		    }

		    if (isSimpleDataPresent("vV")) {
			CheckBoxUnit checkBox = createCheckBox("N");
			setLabelCheckBox(checkBox, "$<intermediate_results>");
			setGridPositionCheckBox(checkBox, 1, -1);
			setTransparentCheckBox(checkBox);
			setDatacodeCheckBox(checkBox, "vV");
			addCheckBox(checkBox);
			newline();
		    }

		    // Stores one of LABELD_FLD, SRCH_ICON, SINGLE_FLD or NONE in vN. Unlike the vN radio
		    // in drawCatalogAccessDestination, it has no enable rule here.
		    if (isSimpleDataPresent("vN")) {
			LabelFieldUnit labelField = createLabelField("$<presentation_type:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			RadioButtonUnit radioButton = createRadioButton(
				"$<labelled_fields>;LABELD_FLD|$<search_icons>;SRCH_ICON|$<single_field>;SINGLE_FLD|$<none:u>;NONE",
				"", true);
			setDatacodeRadioButton(radioButton, "vN");
			addRadioButton(radioButton);
			newline();
		    }

		    // The vO value chosen here is what SearchFieldBlock passes to SearchNameMapping to
		    // fill its name lists. This choice therefore shapes the search-field tab for REFDB and
		    // Z3950_SRCH.
		    if (isSimpleDataPresent("vO")) {
			LabelFieldUnit labelField = createLabelField("$<z3950_search_mapping:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			VerifyFieldUnit verifyField = createVerifyField(
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyZNMP", 20);
			setDatacodeVerifyField(verifyField, "vO");
			addVerifyField(verifyField);
			newline();
		    }

		    if (isSimpleDataPresent("vP")) {
			LabelFieldUnit labelField = createLabelField("$<rank_for_holdings_lookup:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(9, 9);
			setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.NumberWithUnlimited_1_24999");
			setDatacodeWriteField(writeField, "vP");
			setValidWriteField(writeField, "+$<unlimited:u>;0",
				SINGLE_STRING);
			addWriteField(writeField);
			newline();
		    }

		    if (isSimpleDataPresent("vQ")) {
			LabelFieldUnit labelField = createLabelField("$<z3950_operation:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			// Writes SEARCH or BROWSE to vQ. drawCatalogAccessDestination binds the same code with
			// four choices, and the operator and presentation comparators read it.
			RadioButtonUnit radioButton = createRadioButton(
				"$<search:u>;SEARCH|$<browse:u>;BROWSE",
				"", true);
			setDatacodeRadioButton(radioButton, "vQ");
			addRadioButton(radioButton);
			newline();
		    }

		    // Either code draws both rows. The checkbox writes Ul, and DisableAuthorization greys
		    // out the authorization string (Um) and its label unless Ul is "Y".
		    if (isSimpleDataPresent("Ul") || isSimpleDataPresent("Um")) {
			CheckBoxUnit checkBox = createCheckBox("N");
			setLabelCheckBox(checkBox, "$<authentication_needed>");
			setGridPositionCheckBox(checkBox, 1,
					-1);
			setTransparentCheckBox(checkBox);
			setDatacodeCheckBox(checkBox, "Ul");
			addCheckBox(checkBox);
			newline();

			DisableAuthorization disable = new DisableAuthorization();
			LabelFieldUnit labelField = createLabelField("$<authorization_string:1>");
			setDisableIfLabelField(labelField, disable);
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDisableIfWriteField(writeField, disable);
			setDatacodeWriteField(writeField, "Um");
			addWriteField(writeField);
			newline();
		    }

		    // Rows only for Z3950_SRCH: protocol, posting, character and query coding, diacritics,
		    // negotiation and the two ESN choices.
		    if (Clib.strEqual(getSimpleData("uf"), "Z3950_SRCH")) {
			if (isSimpleDataPresent("Vf")) {
			    LabelFieldUnit labelField = createLabelField("$<z3950_protocol:1>");
			    setAnchorLabelField(labelField, 13);
			    addLabelField(labelField);

			    VerifyFieldUnit verifyField = createVerifyField("*REC_MARC", 20);
			    setDatacodeVerifyField(verifyField, "Vf");
			    addVerifyField(verifyField);
			    newline();
			}

			if (isSimpleDataPresent("vz")) {
			    CheckBoxUnit checkBox = createCheckBox("N");
			    setLabelCheckBox(checkBox, "$<post_holdings>");
			    setGridPositionCheckBox(checkBox, 1,
					-1);
			    setTransparentCheckBox(checkBox);
			    setDatacodeCheckBox(checkBox, "vz");
			    addCheckBox(checkBox);
			    newline();
			}

			if (isSimpleDataPresent("Vq")) {
			    LabelFieldUnit labelField = createLabelField("$<character_coding:1u>");
			    setAnchorLabelField(labelField, 13);
			    addLabelField(labelField);

			    // The six codings are given inline as "+label;value" entries joined by "||"
			    // instead of a named source. Vq and Vr use the identical list, so a change to one
			    // should be matched in the other.
			    VerifyFieldUnit verifyField = createVerifyField(
				"+$<marc8>;MARC8||+$<unicode>;UNICODE||+ANSI;ANSI||+$<cccii>;CCCII||+$<big5>;BIG5||+$<gbk>;GBK", 10);
			    setDatacodeVerifyField(verifyField, "Vq");
			    addVerifyField(verifyField);
			    newline();
			}

			if (isSimpleDataPresent("Vr")) {
			    LabelFieldUnit labelField = createLabelField("$<query_coding:1u>");
			    setAnchorLabelField(labelField, 13);
			    addLabelField(labelField);

			    VerifyFieldUnit verifyField = createVerifyField(
				"+$<marc8>;MARC8||+$<unicode>;UNICODE||+ANSI;ANSI||+$<cccii>;CCCII||+$<big5>;BIG5||+$<gbk>;GBK", 10);
			    setDatacodeVerifyField(verifyField, "Vr");
			    addVerifyField(verifyField);
			    newline();
			}

			if (isSimpleDataPresent("Vs")) {
			    CheckBoxUnit checkBox = createCheckBox("N");
			    setLabelCheckBox(checkBox, "$<strip_diacritics>");
			    setGridPositionCheckBox(checkBox, 1,
					-1);
			    setTransparentCheckBox(checkBox);
			    setDatacodeCheckBox(checkBox, "Vs");
			    addCheckBox(checkBox);
			    newline();
			}

			if (isSimpleDataPresent("Vv")) {
			    CheckBoxUnit checkBox = createCheckBox("N");
			    setLabelCheckBox(checkBox, "$<do_not_send_char_neg>");
			    setGridPositionCheckBox(checkBox, 1,
					-1);
			    setTransparentCheckBox(checkBox);
			    setDatacodeCheckBox(checkBox, "Vv");
			    addCheckBox(checkBox);
			    newline();
			}

			if (isSimpleDataPresent("Vt")) {
			    LabelFieldUnit labelField = createLabelField("$<search_esn:1u>");
			    setAnchorLabelField(labelField, 13);
			    addLabelField(labelField);

			    // Vt and Vu share one inline list whose stored values are F, B, F1, F2 and F3.
			    VerifyFieldUnit verifyField = createVerifyField(
				"+$<full_uc>;F||+$<brief_uc>;B||+$<F1>;F1||+$<F2>;F2||+$<F3>;F3", 10);
			    setDatacodeVerifyField(verifyField, "Vt");
			    addVerifyField(verifyField);
			    newline();
			}

			if (isSimpleDataPresent("Vu")) {
			    LabelFieldUnit labelField = createLabelField("$<catalog_esn:1u>");
			    setAnchorLabelField(labelField, 13);
			    addLabelField(labelField);

			    VerifyFieldUnit verifyField = createVerifyField(
				"+$<full_uc>;F||+$<brief_uc>;B||+$<F1>;F1||+$<F2>;F2||+$<F3>;F3", 10);
			    setDatacodeVerifyField(verifyField, "Vu");
			    addVerifyField(verifyField);
			    newline();
			}
		    }
		}
	    }

		// DIALOUT adds phone, baud rate and parity rows, and CDROM adds server and printer rows.
		// The two are exclusive, and NETWORK, REFDB and Z3950_SRCH match neither.
		if (Clib.strEqual(getSimpleData("uf"), "DIALOUT")) {
		    if (isSimpleDataPresent("uu")) {
			LabelFieldUnit labelField = createLabelField("$<phone_number:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDatacodeWriteField(writeField, "uu");
			addWriteField(writeField);
			newline();
		    }

		    if (isSimpleDataPresent("uv")) {
			LabelFieldUnit labelField = createLabelField("$<baud_rate:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			VerifyFieldUnit verifyField = createVerifyField("*BAUD_RATE", 10);
			setDatacodeVerifyField(verifyField, "uv");
			addVerifyField(verifyField);

			newline();
		    }

		    if (isSimpleDataPresent("uw")) {
			LabelFieldUnit labelField = createLabelField("$<parity:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			VerifyFieldUnit verifyField = createVerifyField("*PARITY_ATTR", 10);
			setDatacodeVerifyField(verifyField, "uw");
			addVerifyField(verifyField);

			newline();
		    }
		} else if (Clib.strEqual(getSimpleData("uf"), "CDROM")) {
		    if (isSimpleDataPresent("us")) {
			LabelFieldUnit labelField = createLabelField("$<server:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDatacodeWriteField(writeField, "us");
			addWriteField(writeField);
			newline();
		    }

		    if (isSimpleDataPresent("ut")) {
			LabelFieldUnit labelField = createLabelField("$<printer_parameter:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			WriteFieldUnit writeField = createWriteField(30, 200);
			setDatacodeWriteField(writeField, "ut");
			addWriteField(writeField);
			newline();
		    }
		}

		// Reached for every type routed here, since it lies outside every uf test in this method.
		if (isSimpleDataPresent("uo")) {
		    LabelFieldUnit labelField = createLabelField("$<uniscript:1>");
		    setAnchorLabelField(labelField, 13);
		    addLabelField(labelField);

		    WriteFieldUnit writeField = createWriteField(30, 200);
		    setDatacodeWriteField(writeField, "uo");
		    addWriteField(writeField);
		    newline();
		}
	}

	/**
	 * CAT_ACCESS layout: the initial operation radio and the presentation type on the block
	 * itself, then the search-qualifier rows inside an expandable group box.
	 */
	private void drawCatalogAccessDestination() {
	    LabelFieldUnit labelField;
	    RadioButtonUnit radioButton;

	    // Writes one of SEARCH, BROWSE, TERM_SRCH or NONE to vQ. Only SEARCH leaves the
	    // presentation type below, and the operator fields in SearchFieldBlock, enabled.
	    if (isSimpleDataPresent("vQ")) {
		labelField = createLabelField("$<initial_catalog_operation:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		radioButton = createRadioButton(
			"$<search:u>;SEARCH|$<browse:u>;BROWSE|$<term_search>;TERM_SRCH|$<none:u>;NONE",
			"", true);
		setDatacodeRadioButton(radioButton, "vQ");
		setTransparentRadioButton(radioButton);
		addRadioButton(radioButton);
		newline();
	    }

	    if (isSimpleDataPresent("vN")) {
		// With vQ set to BROWSE, TERM_SRCH or NONE, this comparator disables both the presentation
		// label and its radio; switching vQ back to SEARCH enables them again.
		DisablePresentationType disable = new DisablePresentationType();

		labelField = createLabelField("$<presentation_type:1>");
		setDisableIfLabelField(labelField, disable);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		radioButton = createRadioButton(
			"$<labelled_fields>;LABELD_FLD|$<search_icons>;SRCH_ICON|$<single_field>;SINGLE_FLD|$<none:u>;NONE",
			"", true);
		setDisableIfRadioButton(radioButton, disable);
		setDatacodeRadioButton(radioButton, "vN");
		addRadioButton(radioButton);
		newline();
	    }

	    // The group box is added unconditionally, so it appears even when none of the qualifier
	    // codes below is present.
	    GroupBoxUnit groupBox = createGroupBox("$<catalog_search_qualifier>",
			0);
	    setGridSizeGroupBox(groupBox, 2, 1);
	    setExpandableGroupBox(groupBox);
	    addGroupBox(groupBox);

	    VerifyFieldUnit verifyField;

	    // Every qualifier row is created through the InGroupBox variants and ended with
	    // newlineToGroupBox rather than newline(), so the rows stack inside the box.
	    if (isSimpleDataPresent("Uy")) {
		labelField = createLabelFieldInGroupBox(groupBox, "$<home_locn:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox,
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", 20);
		setDatacodeVerifyField(verifyField, "Uy");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }

	    if (isSimpleDataPresent("Ve")) {
		labelField = createLabelFieldInGroupBox(groupBox, "$<P539:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox, "*LIBR", 20);
		setDatacodeVerifyField(verifyField, "Ve");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }

	    if (isSimpleDataPresent("Vc")) {
		labelField = createLabelFieldInGroupBox(groupBox, "$<item_language:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox,
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyLANG", 20);
		setDatacodeVerifyField(verifyField, "Vc");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }

	    if (isSimpleDataPresent("Ux")) {
		labelField = createLabelFieldInGroupBox(groupBox, "$<item_format:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox,
			"FLOW:Wizards.workflows.Policywfs.Verify.CatalogFORM", 20);
		setDatacodeVerifyField(verifyField, "Ux");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }

	    if (isSimpleDataPresent("Uz")) {
		labelField = createLabelFieldInGroupBox(groupBox, "$<item_type:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox,
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYP", 20);
		setDatacodeVerifyField(verifyField, "Uz");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }

	    if (isSimpleDataPresent("Va")) {
		labelField = createLabelFieldInGroupBox(groupBox, "$<P530:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox,
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyICT1", 20);
		setDatacodeVerifyField(verifyField, "Va");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }

	    if (isSimpleDataPresent("Vb")) {
		labelField = createLabelFieldInGroupBox(groupBox, "$<P531:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox,
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyICT2", 20);
		setDatacodeVerifyField(verifyField, "Vb");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }

	    // The publication-year row takes free text in a write field, while the other qualifiers
	    // pick from lists.
	    if (isSimpleDataPresent("Vd")) {
		addLabelField(createLabelFieldInGroupBox(groupBox,
			"$<publication_year_qualifier_string:1>"));

		WriteFieldUnit writeField = createWriteFieldInGroupBox(groupBox, 30, 200);
		setDatacodeWriteField(writeField, "Vd");
		addWriteField(writeField);

		newlineToGroupBox(groupBox);
	    }

	    if (isSimpleDataPresent("Vm")) {
		labelField = createLabelFieldInGroupBox(groupBox,
			"$<search_result_set_be_sorted_by:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		verifyField = createVerifyFieldInGroupBox(groupBox, "*SORT_BY", 20);
		setDatacodeVerifyField(verifyField, "Vm");
		addVerifyField(verifyField);

		newlineToGroupBox(groupBox);
	    }
	}

	/**
	 * Reads vQ on each call; any value but SEARCH disables the presentation fields it is attached
	 * to.
	 */
	class DisablePresentationType implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("vQ"), "SEARCH"));
	    }
	}

	/**
	 * CAT_BULTN shows one list row for vm; nothing else on this tab applies to that type.
	 */
	private void drawCatalogBulletinDestination() {
	    if (isSimpleDataPresent("vm")) {
		LabelFieldUnit labelField = createLabelField("$<bulletin_destination:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		VerifyFieldUnit verifyField = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyBLST",
				    20);
		setDatacodeVerifyField(verifyField, "vm");
		addVerifyField(verifyField);
		newline();
	    }
	}

	/**
	 * RESERVE shows one row: a search type for vl, checked against the *GATE_RESERVE list.
	 */
	private void drawReserveDestination() {
	    if (isSimpleDataPresent("vl")) {
		LabelFieldUnit labelField = createLabelField("$<search_type:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		VerifyFieldUnit verifyField = createVerifyField("*GATE_RESERVE", 20);
		setDatacodeVerifyField(verifyField, "vl");
		addVerifyField(verifyField);
		newline();
	    }
	}

	/**
	 * WEB shows a single free-text row for Vo, created with 30 and 200.
	 */
	private void drawWebDestination() {
	    if (isSimpleDataPresent("Vo")) {
		LabelFieldUnit labelField = createLabelField("$<url:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		WriteFieldUnit writeField = createWriteField(30, 200);
		setDatacodeWriteField(writeField, "Vo");
		addWriteField(writeField);

		newline();
	    }
	}

	/**
	 * Any of the three codes draws the whole group. The radio writes REQUEST, REQ_LIST or UACS_REQ
	 * to Uv, and the two lists bound to Un and Vn are placed at grid positions (1, 1) and (1, 2)
	 * beside it.
	 */
	private void drawRequestDestination() {
	    if (isSimpleDataPresent("Uv") || isSimpleDataPresent("Un") || isSimpleDataPresent("Vn")) {
		RadioButtonUnit radioButton = createRadioButton(
			"$<request:u>;REQUEST|$<request_list>;REQ_LIST|$<uacs_request>;UACS_REQ", "", false);
		setGridSizeRadioButton(radioButton, 1, 3);
		setAnchorRadioButton(radioButton, 16);
		setDatacodeRadioButton(radioButton, "Uv");
		setTransparentRadioButton(radioButton);
		addRadioButton(radioButton);

		// Each list gets its own comparator. With Uv = "REQUEST" only Un is enabled, with
		// "REQ_LIST" only Vn is enabled, and with "UACS_REQ" both are disabled.
		DisableRequestType disableType = new DisableRequestType();
		VerifyFieldUnit verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyRTYP", 20);
		setAnchorVerifyField(verifyField, 16);
		setDisableIfVerifyField(verifyField, disableType);
		setGridPositionVerifyField(verifyField, 1, 1);
		setDatacodeVerifyField(verifyField, "Un");
		addVerifyField(verifyField);

		DisableRequestList disableList = new DisableRequestList();
		verifyField = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyRQLS", 20);
		setAnchorVerifyField(verifyField, 18);
		setDisableIfVerifyField(verifyField, disableList);
		setGridPositionVerifyField(verifyField, 1, 2);
		setDatacodeVerifyField(verifyField, "Vn");
		addVerifyField(verifyField);

		newline();
	    }
	}

	/**
	 * Enables the request-type list only while Uv is exactly "REQUEST".
	 */
	class DisableRequestType implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("Uv"), "REQUEST"));
	    }
	}

	/**
	 * Enables the request-list field only while Uv is exactly "REQ_LIST".
	 */
	class DisableRequestList implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("Uv"), "REQ_LIST"));
	    }
	}

	/**
	 * Both rows pair the AvailableDestination gadget with Destination as the valid source. The
	 * same setup is used for Ur in the internal type, Vi in the archive type and Vg in the
	 * related-alias type.
	 */
	private void drawContentsDestination() {
	    LabelFieldUnit labelField;
	    WriteFieldUnit writeField;
	    if (isSimpleDataPresent("Uo")) {
		labelField = createLabelField("$<contents:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteField(25, 25);
		setGadgetWriteField(writeField, "Wizards.workflows.Policywfs.AvailableDestination");
		setValidWriteField(writeField, "FLOW:Wizards.workflows.Verifywfs.Destination",
				SINGLE_STRING);
		setDatacodeWriteField(writeField, "Uo");
		addWriteField(writeField);
		newline();
	    }

	    if (isSimpleDataPresent("Uq")) {
		labelField = createLabelField("$<table_of_contents_node:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteField(25, 25);
		setGadgetWriteField(writeField, "Wizards.workflows.Policywfs.AvailableDestination");
		setValidWriteField(writeField, "FLOW:Wizards.workflows.Verifywfs.Destination",
				SINGLE_STRING);
		setDatacodeWriteField(writeField, "Uq");
		addWriteField(writeField);
		newline();
	    }
	}

	private void drawCustomPageDestination() {
	    if (isSimpleDataPresent("vp")) {
		LabelFieldUnit labelField = createLabelField("$<custom_page:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		VerifyFieldUnit verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomList",
				       20);
		setDatacodeVerifyField(verifyField, "vp");
		addVerifyField(verifyField);
		newline();
	    }
	}

	/**
	 * INTERNAL shows a destination picker (Ur), an include-subgroups checkbox (Us) and a free-text
	 * search string (Ut), each gated on its own code.
	 */
	private void drawInternalDestination() {
	    LabelFieldUnit labelField;
	    WriteFieldUnit writeField;

	    if (isSimpleDataPresent("Ur")) {
		labelField = createLabelField("$<internal_destination:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteField(25, 25);
		setGadgetWriteField(writeField, "Wizards.workflows.Policywfs.AvailableDestination");
		setValidWriteField(writeField, "FLOW:Wizards.workflows.Verifywfs.Destination",
				SINGLE_STRING);
		setDatacodeWriteField(writeField, "Ur");
		addWriteField(writeField);
		newline();
	    }

	    if (isSimpleDataPresent("Us")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setLabelCheckBox(checkBox, "$<include_subgroups>");
		setGridPositionCheckBox(checkBox, 1, -1);
		setTransparentCheckBox(checkBox);
		setDatacodeCheckBox(checkBox, "Us");
		addCheckBox(checkBox);
		newline();
	    }

	    if (isSimpleDataPresent("Ut")) {
		labelField = createLabelField("$<internal_search_string:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteField(30, 200);
		setDatacodeWriteField(writeField, "Ut");
		addWriteField(writeField);
		newline();
	    }
	}

	private void drawArchiveDestination() {
	    LabelFieldUnit labelField;
	    WriteFieldUnit writeField;

	    // Only when _CFG_ARCHIVE is "1" are the archive rows offered; any other setting replaces
	    // them with a single not-configured label, even if Uw or Vi is present.
	    if (Clib.strEqual(ConfigLib.getConfig("_CFG_ARCHIVE"), "1")) {
		if (isSimpleDataPresent("Uw")) {
		    labelField = createLabelField("$<archive_type:1>");
		    setAnchorLabelField(labelField, 13);
		    addLabelField(labelField);

		    VerifyFieldUnit verifyField = createVerifyField("*GATE_ARCH_TYPE", 20);
		    setDatacodeVerifyField(verifyField, "Uw");
		    addVerifyField(verifyField);

		    newline();
		}

		if (isSimpleDataPresent("Vi")) {
		    labelField = createLabelField("$<footer_search_destination:1>");
		    setAnchorLabelField(labelField, 13);
		    addLabelField(labelField);

		    writeField = createWriteField(25, 25);
		    setGadgetWriteField(writeField, "Wizards.workflows.Policywfs.AvailableDestination");
		    setValidWriteField(writeField, "FLOW:Wizards.workflows.Verifywfs.Destination",
				    SINGLE_STRING);
		    setDatacodeWriteField(writeField, "Vi");
		    addWriteField(writeField);
		    newline();
		}
	    } else {
		addLabelField(createLabelField("$<archive_not_configured>"));
		newline();
	    }
	}

	/**
	 * REL_ALIAS offers one destination picker bound to Vg, set up like the content destinations.
	 */
	private void drawRelatedAliasDestination() {
	    if (isSimpleDataPresent("Vg")) {
		LabelFieldUnit labelField = createLabelField("$<aliased_element:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		WriteFieldUnit writeField = createWriteField(25, 25);
		setGadgetWriteField(writeField, "Wizards.workflows.Policywfs.AvailableDestination");
		setValidWriteField(writeField, "FLOW:Wizards.workflows.Verifywfs.Destination",
				SINGLE_STRING);
		setDatacodeWriteField(writeField, "Vg");
		addWriteField(writeField);
		newline();
	    }
	}

	/**
	 * ANOTHER picks another gateway through the VerifyGATE flow and stores it in Vk.
	 */
	private void drawAnotherDestination() {
	    if (isSimpleDataPresent("Vk")) {
		LabelFieldUnit labelField = createLabelField("$<another_gateway:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		VerifyFieldUnit verifyField = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyGATE",
				    20);
		setDatacodeVerifyField(verifyField, "Vk");
		addVerifyField(verifyField);
		newline();
	    }
	}

	/**
	 * Used by the authorization rows in drawNetworkInformation: the string field and its label
	 * stay disabled unless Ul is exactly "Y".
	 */
	class DisableAuthorization implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("Ul"), "Y"));
	    }
	}
    }

    /**
     * Center block for tab 23. For Z3950_SRCH or REFDB it draws eight one-line search rows; for
     * CAT_ACCESS it draws eight two-line entries; for any other uf value it draws nothing.
     */
    class SearchFieldBlock extends ScreenBlock {
	protected void drawScreen() {
	    LabelFieldUnit labelField;
	    WriteFieldUnit writeField;
	    VerifyFieldUnit verifyField;

	    if (Clib.strEqual(getSimpleData("uf"), "Z3950_SRCH")
		|| Clib.strEqual(getSimpleData("uf"), "REFDB")) {
		// Built once per draw from the vO value read at that moment. The same instance feeds all
		// eight name lists, so every row offers the same names.
		SearchNameMapping nameMap = new SearchNameMapping(getSimpleData("vO"));

		// One header label spans three grid columns over the name, search key and operator columns
		// that follow on each row.
		labelField = createLabelField("$<name:u> / $<search_key:u> / $<D390:u>");
		setAnchorLabelField(labelField, 17);
		setGridSizeLabelField(labelField, 3, 1);
		addLabelField(labelField);

		newline();

		// First row: the name goes to v4, the search key to uD and the operator to uC. Rows two to
		// eight follow as v5/uI/uH, v6/uN/uM, v7/uS/uR, v8/uX/uW, v9/u2/u1, Ua/u7/u6 and Ub/vc/vb.
		verifyField = createVerifyField(nameMap, 20);
		// Caching is switched off on each of the eight name fields fed by nameMap; the operator
		// fields keep the default.
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "v4");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uD");
		addWriteField(writeField);

		// Created with the four-argument form and given no comparator, so in this layout the
		// operators stay enabled whatever vQ holds.
		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "uC");
		addVerifyField(verifyField);

		newline();

		// A label holding a single space plus a newline puts a blank line between search rows. The
		// same spacer repeats after every row except the last.
		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Second row: v5, uI, uH.
		verifyField = createVerifyField(nameMap, 20);
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "v5");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uI");
		addWriteField(writeField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "uH");
		addVerifyField(verifyField);

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Third row: v6, uN, uM.
		verifyField = createVerifyField(nameMap, 20);
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "v6");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uN");
		addWriteField(writeField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "uM");
		addVerifyField(verifyField);

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Fourth row: v7, uS, uR.
		verifyField = createVerifyField(nameMap, 20);
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "v7");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uS");
		addWriteField(writeField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "uR");
		addVerifyField(verifyField);

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Fifth row: v8, uX, uW.
		verifyField = createVerifyField(nameMap, 20);
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "v8");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uX");
		addWriteField(writeField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "uW");
		addVerifyField(verifyField);

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Sixth row: v9, u2, u1.
		verifyField = createVerifyField(nameMap, 20);
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "v9");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "u2");
		addWriteField(writeField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "u1");
		addVerifyField(verifyField);

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Seventh row: Ua, u7, u6.
		verifyField = createVerifyField(nameMap, 20);
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "Ua");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "u7");
		addWriteField(writeField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "u6");
		addVerifyField(verifyField);

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Last row, with no spacer after it: Ub, vc, vb.
		verifyField = createVerifyField(nameMap, 20);
		setCacheVerifyField(verifyField, false);
		setDatacodeVerifyField(verifyField, "Ub");
		addVerifyField(verifyField);

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "vc");
		addWriteField(writeField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6, 6, false);
		setDatacodeVerifyField(verifyField, "vb");
		addVerifyField(verifyField);

		newline();
	    } else if (Clib.strEqual(getSimpleData("uf"), "CAT_ACCESS")) {
		// Two header labels, each spanning eight grid columns, sit over the two lines that every
		// entry uses.
		labelField = createLabelField("$<label__keyword_index__browse_index__operator>");
		setAnchorLabelField(labelField, 17);
		setGridSizeLabelField(labelField, 8, 1);
		addLabelField(labelField);

		newline();

		labelField = createLabelField("$<predefined_searchkey_searchicon_specialprocessing_thesaurus>");
		setAnchorLabelField(labelField, 17);
		setGridSizeLabelField(labelField, 8, 1);
		addLabelField(labelField);

		newline();

		// First line of entry one: label uz, keyword index uA, browse index uB, operator uC.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "uz");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "uA");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "uB");
		addVerifyField(verifyField);

		// One DisableOperatorList is shared by all eight operator fields, so every operator in
		// this layout is enabled only while vQ, set in the destination tab, is SEARCH.
		DisableOperatorList disable = new DisableOperatorList();
		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "uC");
		addVerifyField(verifyField);

		newline();

		// Second line of entry one: search key uD, search icon vE, special processing Uc, and the
		// authorities list vW when that is configured.
		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uD");
		addWriteField(writeField);

		verifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
				14);
		setDatacodeVerifyField(verifyField, "vE");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Uc");
		addVerifyField(verifyField);

		// The authorities column appears only when _CFG_AUTHORITIES is "1". Otherwise each second
		// line ends after the special-processing field, and the vW to v3 codes get no field.
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "vW");
		    addVerifyField(verifyField);
		}

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Entry two: uE, uF, uG, uH on the first line, then uI, vF, Ud and vX.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "uE");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "uF");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "uG");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "uH");
		addVerifyField(verifyField);

		newline();

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uI");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
			14);
		setDatacodeVerifyField(verifyField, "vF");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Ud");
		addVerifyField(verifyField);

		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "vX");
		    addVerifyField(verifyField);
		}

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Entry three: uJ, uK, uL, uM, then uN, vG, Ue and vY.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "uJ");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "uK");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "uL");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "uM");
		addVerifyField(verifyField);

		newline();

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uN");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
			14);
		setDatacodeVerifyField(verifyField, "vG");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Ue");
		addVerifyField(verifyField);

		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "vY");
		    addVerifyField(verifyField);
		}

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Entry four: uO, uP, uQ, uR, then uS, vH, Uf and vZ.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "uO");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "uP");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "uQ");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "uR");
		addVerifyField(verifyField);

		newline();

		writeField = createWriteField(16, 16);
		setDatacodeWriteField(writeField, "uS");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
			14);
		setDatacodeVerifyField(verifyField, "vH");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Uf");
		addVerifyField(verifyField);

		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "vZ");
		    addVerifyField(verifyField);
		}

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Entry five: uT, uU, uV, uW, then uX, vI, Ug and v0.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "uT");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "uU");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "uV");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "uW");
		addVerifyField(verifyField);

		newline();

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "uX");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
			14);
		setDatacodeVerifyField(verifyField, "vI");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Ug");
		addVerifyField(verifyField);

		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "v0");
		    addVerifyField(verifyField);
		}

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Entry six: uY, uZ, u0, u1, then u2, vJ, Uh and v1.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "uY");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "uZ");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "u0");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "u1");
		addVerifyField(verifyField);

		newline();

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "u2");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
			14);
		setDatacodeVerifyField(verifyField, "vJ");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Uh");
		addVerifyField(verifyField);

		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "v1");
		    addVerifyField(verifyField);
		}

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Entry seven: u3, u4, u5, u6, then u7, vK, Ui and v2.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "u3");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "u4");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "u5");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "u6");
		addVerifyField(verifyField);

		newline();

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "u7");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
			14);
		setDatacodeVerifyField(verifyField, "vK");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Ui");
		addVerifyField(verifyField);

		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "v2");
		    addVerifyField(verifyField);
		}

		newline();

		labelField = createLabelField(" ");
		addLabelField(labelField);

		newline();

		// Entry eight, with no spacer after it: u8, u9, va, vb, then vc, vL, Uj and v3.
		writeField = createWriteField(16, 20);
		setDatacodeWriteField(writeField, "u8");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
		setDatacodeVerifyField(verifyField, "u9");
		addVerifyField(verifyField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
		setDatacodeVerifyField(verifyField, "va");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*OPERATOR_LIST", 6);
		setDisableIfVerifyField(verifyField, disable);
		setDatacodeVerifyField(verifyField, "vb");
		addVerifyField(verifyField);

		newline();

		writeField = createWriteField(16, 60);
		setDatacodeWriteField(writeField, "vc");
		addWriteField(writeField);

		verifyField = createVerifyField(
			"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList",
			14);
		setDatacodeVerifyField(verifyField, "vL");
		addVerifyField(verifyField);

		verifyField = createVerifyField("*SPECIAL_PROC", 10);
		setDatacodeVerifyField(verifyField, "Uj");
		addVerifyField(verifyField);

		if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"), "1")) {
		    verifyField = createVerifyField(
			    "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
		    setDatacodeVerifyField(verifyField, "v3");
		    addVerifyField(verifyField);
		}

		newline();
	    }
	}

	/**
	 * Same test as DisablePresentationType, read on each call: a vQ of BROWSE, TERM_SRCH, NONE or
	 * anything else but SEARCH disables every operator field it is attached to.
	 */
	class DisableOperatorList implements DisableComparator {
	    public boolean disable() {
		return !(Clib.strEqual(getSimpleData("vQ"), "SEARCH"));
	    }
	}
    }
}
