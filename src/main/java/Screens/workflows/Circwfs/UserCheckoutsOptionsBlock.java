/*
 * Draws the checkout filter options for a user. In a multi-library configuration it adds a library
 * verify field bound to dM. Unless _CFG_OWNING_LIBRARY is "1", it also adds a charging/owning
 * radio button bound to dJ, which stays disabled until a single library is chosen. It then adds a
 * checkout-type verify field bound to DF, whose choices depend on the configuration and the
 * property flag. displayCheckoutType must be called before drawScreen to leave the type field out.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
*
*  ScreenBlock to hold the patron options.
*  contain the verify fields holding the options.
*
**/


public 
class UserCheckoutsOptionsBlock
extends
ScreenBlock
{
	/**
	 * Set by the constructor; when true the checkout type list also offers the None choice.
	 */
	boolean property   = true;
	boolean displayCheckoutType = true;

	public UserCheckoutsOptionsBlock(boolean prop) { property = prop; }

	public void displayCheckoutType(boolean display) { displayCheckoutType = display; }

	/*
	* CheckOutLibraryDisableIf() - disables when no single checkout library is selected.
	*/
	class CheckOutLibraryDisableIf implements DisableComparator
	{
		/**
		 * Returns true when dM is missing, empty or "ALL_LIBS". For example, dM = "ALL_LIBS"
		 * disables the radio button, while any other non-empty library value enables it.
		 */
		public boolean disable()
		{
			boolean result         = false;

			if		(missingRequiredSimpleData("dM")                ||
				     Clib.strEqual(getSimpleData("dM"),"ALL_LIBS")       ||
				     Clib.strEqual(getSimpleData("dM"),""))
			result                 = true;

			return (result);

		}  // disable()
	}   // class CheckOutLibraryDisableIf 	


	protected void drawScreen()
	{

		GroupBoxUnit groupbox;
		GroupBoxUnit innerGroupbox;

		VerifyFieldUnit       verifyField;
		RadioButtonUnit       radiobutton;
		StringBuffer type;

		groupbox = createGroupBox("", 3);
		setAnchorGroupBox(groupbox,17);
		addGroupBox(groupbox);

		// Both library controls are drawn only when _CFG_MULTI is configured to one; otherwise the
		// block holds at most the type field.
		if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {
        	/*
			*  create public check out library
			*/
			if (!Clib.strEqual(ConfigLib.getConfig("_CFG_OWNING_LIBRARY"), "1"))
			{
				// Reached only when _CFG_OWNING_LIBRARY is not "1", so the charging/owning choice
				// is left out in that configuration.
				innerGroupbox = createGroupBoxInGroupBox(groupbox, "", 3);
				setAnchorGroupBox(innerGroupbox,17);
				addGroupBox(innerGroupbox);
				radiobutton = createRadioButtonInGroupBox
				    (
				    innerGroupbox,
					"$<charging_library:u>;Y|$<owning_library:u>;N|",
					null,
					true
					);
				setDatacodeRadioButton   (radiobutton, "dJ");
				setDisableIfRadioButton  (radiobutton, new CheckOutLibraryDisableIf());
				addRadioButton           (radiobutton);
				setTransparentRadioButton(radiobutton);
			    newlineToGroupBox(groupbox);
			}
			/*
			* create checkout library
			*/
			innerGroupbox = createGroupBoxInGroupBox(groupbox, "", 3);
			setAnchorGroupBox(innerGroupbox,17);
			addGroupBox(innerGroupbox);

			// A 15-wide library lookup field bound below to dM, which is the value
			// CheckOutLibraryDisableIf tests.
			verifyField = new VerifyFieldUnit
				(
				stack, "FLOW:Wizards.shared.LookupLibraryUserDisplayAllEmpty",
				15,
				false
				) ;

			addLabeledComponentToGroupBox
				(
				innerGroupbox,
				"$<library:3u> ",
				17,
				null,
				"dM",
		        verifyField
				) ;
			setTransparentVerifyField(verifyField);
			addLabelField(createLabelFieldInGroupBox(innerGroupbox, "    "));

		 }


		/***********************************************************************************************
		*  only display check out type if requested.
		*  verify field for checkout types.
		**********************************************************************************************/ 
		if (displayCheckoutType)
		{
			// Choices are label;code pairs ended by "|". Outside K12 and Quickstart with property
			// true, recalls and none are appended, giving eight choices: A, Y, Z, C, O, W, R and
			// N.
			type = new StringBuffer("+$<all:u>;A|+$<active:u>;Y|+$<inactive:u>;Z|+$<claims:u>;C|+$<overdue:u>;O|+$<renews:u>;W|");
		
			if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart())
			{
				type.append("+$<recalls:u>;R|");
			}
			if (property)
			{
				/*
				* Include only in property not in Wizard. 
				*/
				type.append("+$<none:u>;N|");
			}
			
			verifyField = new VerifyFieldUnit
				(
				stack, type.toString(), 10, false
				) ;

			addLabeledComponentToGroupBox
				(
				groupbox,
				"$<type_of_checkout:3u> ",
				17, null, "DF",
				verifyField
				) ;
			setTransparentVerifyField(verifyField);
		}		
	}  // drawScreen()

}  // public class UserCheckoutsOptionsBlock extends ScreenBlock
