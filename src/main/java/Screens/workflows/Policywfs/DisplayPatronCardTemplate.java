/*
 * Edits a patron card template: the usual name and description fields, a printer chosen through a
 * verify flow, three editable prefix or postfix fields, and a free-text template area. The text
 * area is not bound to a datacode, so readValue copies its text into template, and getTemplate
 * returns it. A press on the area whose modifier mask equals 4 opens a popup menu. Each menu
 * action calls readValue first, then inserts at the caret either a prefix field's current value or
 * a control character. That control character is written as its decimal code between the "uh"
 * prefix and the "ui" postfix.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Subroutine;
import com.sirsi.platform.translation.Translation;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Class that displays Patron Card template objects.
 */
public class DisplayPatronCardTemplate extends DisplayPolicy implements MouseListener {

	/**
	 * Template editor built in the constructor; drawScreen only wraps it in a scroll pane.
	 */
	private JTextArea content;
	/**
	 * Holds the constructor argument until the first readValue, then the area's text as of the
	 * latest readValue.
	 */
	private String template;
	private CharacterPopupMenu popup;
	
	/**
	 * Each name serves three purposes: it is a menu key, it is translated for the item label, and
	 * it is matched in actionPerformed.
	 */
	private static final String CHAR_7F = "0x7F";
	private static final String CHAR_ACK = "ACK";
	private static final String CHAR_BEL = "BEL";
	private static final String CHAR_BS = "BS";
	private static final String CHAR_CAN = "CAN";
	private static final String CHAR_CR = "CR";
	private static final String CHAR_LF_CR = "LF/CR";
	private static final String CHAR_CS1 = "CS1";
	private static final String CHAR_DC2 = "DC2";
	private static final String CHAR_DC3 = "DC3";
	private static final String CHAR_DC4 = "DC4";
	private static final String CHAR_EIB = "EIB";
	private static final String CHAR_EIX = "EIX";
	private static final String CHAR_EM = "EM";
	private static final String CHAR_EOI = "EOI";
	private static final String CHAR_ENQ = "ENQ";
	private static final String CHAR_ESC = "ESC";
	private static final String CHAR_FS = "FS";
	private static final String CHAR_FF = "FF";
	private static final String CHAR_GS = "GS";
	private static final String CHAR_HI = "HI";
	private static final String CHAR_LF = "LF";
	private static final String CHAR_NAK = "NAK";
	private static final String CHAR_NUL = "NUL";
	private static final String CHAR_RS = "RS";
	private static final String CHAR_SI = "SI";
	private static final String CHAR_SIB = "SIB";
	private static final String CHAR_SIX = "SIX";
	private static final String CHAR_SLE = "SLE";
	private static final String CHAR_SO = "SO";
	private static final String CHAR_SOH = "SOH";
	private static final String CHAR_SYN = "SYN";
	private static final String CHAR_US = "US";
	private static final String CHAR_VI = "VI";
	/**
	 * Lists every control name that actionPerformed maps to a byte code.
	 */
	private static final String masterCharacters[] = { CHAR_7F, CHAR_ACK, CHAR_BEL, CHAR_BS, CHAR_CAN, CHAR_CR, CHAR_LF_CR,
		CHAR_CS1, CHAR_DC2, CHAR_DC3, CHAR_DC4, CHAR_EIB, CHAR_EIX, CHAR_EM, CHAR_EOI, CHAR_ENQ, CHAR_ESC, CHAR_FS, CHAR_FF,
		CHAR_GS, CHAR_HI, CHAR_LF, CHAR_NAK, CHAR_NUL, CHAR_RS, CHAR_SI, CHAR_SIB, CHAR_SIX, CHAR_SLE, CHAR_SO, CHAR_SOH,
		CHAR_SYN, CHAR_US, CHAR_VI };
	/**
	 * Only these seven names become popup items, in this order, after the three field-insert
	 * items.
	 */
	private static final String suppertedCharacters[] = { CHAR_CR, CHAR_ESC, CHAR_FF, CHAR_LF, CHAR_LF_CR, CHAR_SOH, CHAR_SYN };
	

	/**
	 * Creates the screen with the given template text.
	 * @param template the template text to display
	 */
	public DisplayPatronCardTemplate(String template) 
	{
		this.template = template;
		// Runs before drawScreen, so content already exists when the screen adds it.
		initializeTemplateContent();
	}
	
	private void initializeTemplateContent() 
	{
		// Ten rows by thirty columns with wrapping off, so long template lines scroll sideways
		// instead of wrapping.
		content = new JTextArea(10,30);
		content.addMouseListener(this);
		popup = new CharacterPopupMenu();
		
		// A null template leaves the area empty instead of passing null to setText.
		if (template != null) {
			content.setText(template);
		}
		content.setLineWrap(false);
		content.setWrapStyleWord(false);
	}

	/**
	 * drawDescription reaches drawPolicyName(null) by dynamic dispatch, so the override in this
	 * class draws the name row here.
	 */
	protected void drawScreen() 
	{
		// include the standard name and description portion
		drawDescription();

		// create the unique fields for this object
		// patron card printer (gadget)
		LabelFieldUnit patronCardLabel = createLabelField("$<patron_card_printer:u1>");
		setAnchorLabelField(patronCardLabel, 13);
		addLabelField(patronCardLabel);
		
		// The printer code is stored in "uf" and is checked by the named verification flow.
		VerifyFieldUnit patronCardFieldVU = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyPATRON_CARD_PRINTER", 20);
		setDatacodeVerifyField(patronCardFieldVU, "uf");		
		addVerifyField(patronCardFieldVU);
		
		newline();

		// prefix (+$)
		
		LabelFieldUnit datacodePrefixLabel = createLabelField("$<datacode_prefix:u1>");
		setAnchorLabelField(datacodePrefixLabel, 13);
		addLabelField(datacodePrefixLabel);
		
		// Built directly rather than through createVerifyField, so it must be placed at the
		// current grid cursor by hand; being editable, it also accepts prefixes that are not in
		// the list.
		VerifyFieldUnit datacodePrefixFieldVU = new VerifyFieldUnit(stack, "+$|+%|+#", 4, 1, false);
		datacodePrefixFieldVU.setGridPosition(x, y);
		setDatacodeVerifyField(datacodePrefixFieldVU, "ug");		
		setEditableVerifyField(datacodePrefixFieldVU);
		addVerifyField(datacodePrefixFieldVU);		
		
		newline();
		
		// pre (\|)
		
		LabelFieldUnit controlPrefixLabel = createLabelField("$<control_character_prefix:u1>");
		setAnchorLabelField(controlPrefixLabel, 13);
		addLabelField(controlPrefixLabel);
		
		// Prefix stored in "uh", written before each inserted control code.
		VerifyFieldUnit controlPrefixFieldVU = new VerifyFieldUnit(stack, "+\\|+#|+!", 4, 1, false);
		controlPrefixFieldVU.setGridPosition(x, y);
		setDatacodeVerifyField(controlPrefixFieldVU, "uh");		
		setEditableVerifyField(controlPrefixFieldVU);
		addVerifyField(controlPrefixFieldVU);		
		
		newline();

		// post (!)
		
		LabelFieldUnit controlPostfixLabel = createLabelField("$<control_character_postfix:u1>");
		setAnchorLabelField(controlPostfixLabel, 13);
		addLabelField(controlPostfixLabel);
		
		// Postfix stored in "ui", written after each inserted control code; it offers the same
		// choices as the prefix.
		VerifyFieldUnit controlPostfixFieldVU = new VerifyFieldUnit(stack, "+\\|+#|+!", 4, 1, false);
		controlPostfixFieldVU.setGridPosition(x, y);
		setDatacodeVerifyField(controlPostfixFieldVU, "ui");		
		setEditableVerifyField(controlPostfixFieldVU);
		addVerifyField(controlPostfixFieldVU);		

		newline();
		
		// template
		
		GroupBoxUnit templateGBU = createGroupBox("$<template:u>", 0);		
		setGridSizeGroupBox(templateGBU, 2, 1);
		addGroupBox(templateGBU);
		// The text area joins the screen without a datacode; its text travels only through
		// readValue and getTemplate.
		addComponent(createComponentInGroupBox(templateGBU, new JScrollPane(content)));
	}
	
	
	/** 
	 * Draws the name field, editable only when a policy is being created.
	 * 
	 * @param gBU the enclosing group box (or null if there is none)
	 */
	
	protected void drawPolicyName(GroupBoxUnit gBU) 
	{
		if (isSimpleDataPresent("uc")) {
			LabelFieldUnit lf0;
			lf0=createLabelField("$<name:1u>");
			setAnchorLabelField(lf0, 13);
			addLabelField(lf0);

			// Editable only while creating, as signalled by "wc"; the new name goes to "WP" in
			// upper case.
			if (Clib.strEqual(getSimpleData("wc"), "$<create:u>")) 
			{
				WriteFieldUnit wu1;
				if (gBU != null) 
					wu1 = createWriteFieldInGroupBox(gBU, 30, 30);
				else 
					wu1 = createWriteField(10, 10);
				
				// Unlike the base getExcludeString, this list also blocks '$'.
				setExcludeCharsWriteField(wu1, " ~!@#$%^&*()+`=[]{}\\;:'\"<>,.?/|");
				setDatacodeWriteField(wu1, "WP");
				upperCaseWriteField(wu1);
				addWriteField(wu1);
			} 
			else 
			{
				ReadFieldUnit ru1;
				// The read-only name is always 30 wide and outside any group box, even when gBU is
				// given; the row likewise ends with newline rather than newlineToGroupBox.
				ru1 = createReadField(30);
				setDatacodeReadField(ru1, "uc");
				addReadField(ru1);
			}
			newline();
		}
	}	
	
	/**
	 * Reads the field values and the template text.
	 */
	public void readValue() 
	{
		// The superclass reads first, so the field data is current before the template text is
		// copied.
		super.readValue();
		template = content.getText();
	}	
	
	/**
	 * return the template
	 * 
	 * @return the template content
	 */
	public String getTemplate() {
		return template;
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		
		// Opens the menu only when the modifier mask is exactly 4; a press that also carries
		// another modifier bit is ignored.
		if (e.getModifiers() == 4) {
			
			Point p = new Point(e.getX(), e.getY());
			Point pTextLoc = content.getLocationOnScreen();
			Point pRel = new Point();

			// Converts the click to screen coordinates for relocateComponent, then subtracts the
			// area's screen origin again because JPopupMenu.show takes coordinates relative to the
			// invoker.
			pRel.x = pTextLoc.x + p.x;
			pRel.y = pTextLoc.y + p.y;

			Point pok = Subroutine.relocateComponent(content, popup, pRel);
			pok.x -= pTextLoc.x;
			pok.y -= pTextLoc.y;
			
			popup.show(content, pok.x, pok.y);
		}
	}

	public void mouseReleased(MouseEvent e) {
	}
	
	class CharacterAddAction extends AbstractAction 
	{
		private String command;

		/**
		 * The command is both the lookup key and, once translated, the menu label.
		 */
		CharacterAddAction(String command) {

			super(Translation.translate(command));
			this.command = command;
		}

		public void actionPerformed(ActionEvent e) {

			StringBuffer sb = new StringBuffer();
			byte code[] = { 0, 0 };

			// Refreshes "ug", "uh" and "ui" so that the inserted text uses the prefix values
			// currently on screen.
			readValue();
			
			// The three field commands insert the field's value as it stands; setting code to null
			// skips the control-code step.
			if (Clib.strEqual(command, "$<datacode_prefix:c>")) {
				sb.append( getSimpleData("ug") );
				code = null;
			} else if (Clib.strEqual(command, "$<control_character_prefix:c>")) {
				sb.append( getSimpleData("uh") );
				code = null;
			} else if (Clib.strEqual(command, "$<control_character_postfix:c>")) {
				sb.append( getSimpleData("ui") );
				code = null;
			} else if (Clib.strEqual(command, CHAR_7F)) {
				code[0] = 0x7F;
			} else if (Clib.strEqual(command, CHAR_ACK)) {
				code[0] = 0x06;
			} else if (Clib.strEqual(command, CHAR_BEL)) {
				code[0] = 0x07;
			} else if (Clib.strEqual(command, CHAR_BS)) {
				code[0] = 0x08;
			} else if (Clib.strEqual(command, CHAR_CAN)) {
				code[0] = 0x18;
			} else if (Clib.strEqual(command, CHAR_CR)) {
				code[0] = 0x0d;
			} else if (Clib.strEqual(command, CHAR_LF_CR)) {
				code[0] = 0x0a;
				code[1] = 0x0d;
			} else if (Clib.strEqual(command, CHAR_CS1)) {
				code[0] = 0x11;
			} else if (Clib.strEqual(command, CHAR_DC2)) {
				code[0] = 0x12;
			} else if (Clib.strEqual(command, CHAR_DC3)) {
				code[0] = 0x13;
			} else if (Clib.strEqual(command, CHAR_DC4)) {
				code[0] = 0x14;
			} else if (Clib.strEqual(command, CHAR_EIB)) {
				code[0] = 0x17;
			} else if (Clib.strEqual(command, CHAR_EIX)) {
				code[0] = 0x03;
			} else if (Clib.strEqual(command, CHAR_EM)) {
				code[0] = 0x19;
			} else if (Clib.strEqual(command, CHAR_EOI)) {
				code[0] = 0x04;
			} else if (Clib.strEqual(command, CHAR_ENQ)) {
				code[0] = 0x05;
			} else if (Clib.strEqual(command, CHAR_ESC)) {
				code[0] = 0x1b;
			} else if (Clib.strEqual(command, CHAR_FS)) {
				code[0] = 0x1c;
			} else if (Clib.strEqual(command, CHAR_FF)) {
				code[0] = 0x0c;
			} else if (Clib.strEqual(command, CHAR_GS)) {
				code[0] = 0x1d;
			} else if (Clib.strEqual(command, CHAR_HI)) {
				code[0] = 0x09;
			} else if (Clib.strEqual(command, CHAR_LF)) {
				code[0] = 0x0a;
			} else if (Clib.strEqual(command, CHAR_NAK)) {
				code[0] = 0x15;
			} else if (Clib.strEqual(command, CHAR_NUL)) {
				code[0] = 0x00;
			} else if (Clib.strEqual(command, CHAR_RS)) {
				code[0] = 0x1e;
			} else if (Clib.strEqual(command, CHAR_SI)) {
				code[0] = 0x0f;
			} else if (Clib.strEqual(command, CHAR_SIB)) {
				code[0] = 0x1a;
			} else if (Clib.strEqual(command, CHAR_SIX)) {
				code[0] = 0x02;
			} else if (Clib.strEqual(command, CHAR_SLE)) {
				code[0] = 0x10;
			} else if (Clib.strEqual(command, CHAR_SO)) {
				code[0] = 0x0e;
			} else if (Clib.strEqual(command, CHAR_SOH)) {
				code[0] = 0x01;
			} else if (Clib.strEqual(command, CHAR_SYN)) {
				code[0] = 0x16;
			} else if (Clib.strEqual(command, CHAR_US)) {
				code[0] = 0x1f;
			} else if (Clib.strEqual(command, CHAR_VI)) {
				code[0] = 0x0b;
			} else {
				code = null;
			}
			
			// control characters are written as their decimal code between the prefix and postfix
			if (code != null) {
				sb.append( getSimpleData("uh") );
				sb.append( new Byte(code[0]).intValue() );
				sb.append( getSimpleData("ui") );
				// Only LF/CR sets a second byte, and a zero second byte is treated as absent.
				if (code[1] > 0) {
					sb.append( getSimpleData("uh") );
					sb.append( new Byte(code[1]).intValue() );
					sb.append( getSimpleData("ui") );
				}
			}
			
			// An unknown command produces nothing, so the text stays unchanged.
			if (sb.length() > 0) {
				content.insert(sb.toString(), content.getCaretPosition());
				content.repaint();
			}
		}
	}
	
	class CharacterPopupMenu extends JPopupMenu 
	{
		CharacterPopupMenu() 
		{
			super();

			add( new CharacterAddAction("$<datacode_prefix:c>") );			
			add( new CharacterAddAction("$<control_character_prefix:c>") );			
			add( new CharacterAddAction("$<control_character_postfix:c>") );			

			addSeparator();
			
			// Adds one item per name in suppertedCharacters.
			for (int i = 0; i < suppertedCharacters.length; i++) {
				add( new CharacterAddAction(suppertedCharacters[i]) );
			}
		}
	}
}
