/*
 * Builds a two-tab property screen for printing library cards. drawDefaults and drawHelpers each
 * add one inner block, and both blocks pass the same libraryAction value to CircPropertyBlock. The
 * helpers tab ties a lookup-user button and a hidden-helper checkbox to the "wy" datacode. The
 * defaults tab holds a checkbox on "wa", a card template field on "wb" and a desktop printer field
 * on "wc". PrintLibraryCardScreen uses the same "wb" and "wc" datacodes for its template and
 * printer fields.
 */
package Screens.workflows.Circwfs;

import Screens.shared.PropertyScreen;

import Wizards.shared.CardPrinterBalloonHelp;
import Wizards.shared.DesktopPrinterList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.VerifyField;

/**-------------------------------------------------------------------------
Print Library Card Property Screen - Property Screen to allow the customer to
configure Print Library Card for defaults.

This screen contains the following blocks:
- Helpers block
- Defaults block
**/

public class PrintLibraryCardPropertyScreen
	extends PropertyScreen
	{
	/**
	 * Button id given to the lookup-user helper button in HelpersTab.
	 */
	public static final int BUTTON_LOOKUPUSER_HELPER = 1;

	/**
	 * Action value passed to CircPropertyBlock by both HelpersTab and DefaultsTab.
	 */
	private static final int libraryAction = 101;


	/**------------------------------------------------------------------------
	 Constructor; the "always" option is not offered on this property screen.
	**/
	public PrintLibraryCardPropertyScreen()
		{
		includeAlwaysOption = false;
		}

	/**------------------------------------------------------------------------
	 Draw the Defaults tab.
	 **/
	protected void drawDefaults() {
		// A new block instance is created on every call, so nothing is carried over from an
		// earlier draw.
		addCenterBlock(new DefaultsTab());
	}

	protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}
	
	/**------------------------------------------------------------------------
	 Draw the Helper blocks.
	**/
	public class HelpersTab
		extends CircPropertyBlock
		{
		public HelpersTab()
		{
			super(libraryAction);
		}
		
		protected void drawScreen() {
			GroupBoxUnit group;
	      group = addConfigHelperGroupBox();
       // The button's own datacode and its disable rule both use "wy".
       addButtonToGroupBox(group, "$<lookup_user_helper>", "wy", BUTTON_LOOKUPUSER_HELPER, new DisableIfHelper("wy"), false);
       newline();
       group = addHiddenHelperGroupBox();
       // This checkbox uses the same DisableIfHelper("wy") rule as the button, so both follow one
       // datacode.
       addCheckBoxToGroupBox(group, "$<start_with_lookup>", "zl", true, false, new DisableIfHelper("wy"));
		}
	}
	           
	/**------------------------------------------------------------------------
	 Draw the blocks.
	**/
	public class DefaultsTab
		extends CircPropertyBlock
		{
			public DefaultsTab()
			{
				super(libraryAction);
			}

          protected void drawScreen()
          {
	          // The checkbox starts as "N" and spans two grid columns.
	          CheckBoxUnit ck = createCheckBox("N");
	          setLabelCheckBox(ck, "$<display_printer_template_selection>");
	          setGridSizeCheckBox(ck, 2, 1);
	          setDatacodeCheckBox(ck, "wa");
	          addCheckBox(ck);
             newline();
             addLabelField(createLabelField("$<patron_card_template:u3>"));
				 VerifyFieldUnit entry = createVerifyField("*PATRON_CARD_TEMPLATE", 20);
             setDatacodeVerifyField(entry, "wb");
	          ( (VerifyField)entry.getComponent()).setBalloonHelp(new CardPrinterBalloonHelp(stack, getSimpleData("wb")));
  				 addVerifyField(entry);
             newline();
             addLabelField(createLabelField("$<desktop_printer:u3>"));
		       // Printer choices come from a DesktopPrinterList, not a named list, and the field
		       // is 30 wide against 20 for the template.
		       entry = createVerifyField(new DesktopPrinterList(), 30);
		       setDatacodeVerifyField(entry, "wc");
				 addVerifyField(entry);
             newline();
          }
     } // end of DefaultsTab

	} // end of PrintLibraryCardPropertyScreen
