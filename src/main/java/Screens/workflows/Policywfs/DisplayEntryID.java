/*
 * Draws the searchable entry ID policy element. It starts with the shared description and a
 * purpose row checked against *PURPOSE_LIST. A type row offers SIMPLE / SYNONYMLST radio buttons,
 * unless "wc" equals "$<modify:u>", in which case the stored type is shown as fixed text. The
 * include/exclude and entries rows are drawn in every case except modify mode with a SIMPLE type.
 * When they are drawn, one DisableSynonymList disables them while "uf" is SIMPLE. getExcludeString
 * supplies a fixed set of symbol characters.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Gadgets.SelectPolicies_ENID;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * This libary class implements the screen display for
 * the searchable entry ID policy element
 */
public
class DisplayEntryID extends DisplayPolicy
{

	//----------------------------------------------------------------
	// Class: DisableSynonymList
	//----------------------------------------------------------------
	/**
	 *  Disables the synonym list fields when the type is a
	 *  simple entry ID
	 */
	private
	class DisableSynonymList implements DisableComparator
	{
		public
		boolean
		disable()
		{
			// "uf" is read on every call instead of being cached, so the result reflects the value
			// at the moment of the call, not at draw time.
			return(Clib.strEqual(getSimpleData("uf"),"SIMPLE"));
		}
	}

	//----------------------------------------------------------------
	// drawScreen
	//----------------------------------------------------------------
	/**
	 * Draws the searchable entry ID policy element for display
	 * and for editing mode
	 */
	protected
	void
	drawScreen(
		)
	{
		// One instance is shared by the include/exclude label, its radio buttons and the entries
		// field, so all three are enabled or disabled together.
		DisableSynonymList	disableSynonymList = new DisableSynonymList();


		//
		// Shared description
		//
		drawDescription();

		if (isSimpleDataPresent("ue"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<purpose:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			ReadFieldUnit	unitRead = createReadField(30);
			setValidReadField(unitRead,"*PURPOSE_LIST",SINGLE_STRING);
			setDatacodeReadField(unitRead,"ue");
			addReadField(unitRead);

			newline();
		}

		if (isSimpleDataPresent("uf"))
		{
			LabelFieldUnit		unitLabel = createLabelField("$<type:1u>");

			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// Outside modify mode the type can be chosen. In modify mode it is only displayed: for
			// example, uf "SYNONYMLST" with wc "$<modify:u>" shows the synonym-list label.
			if(!Clib.strEqual(getSimpleData("wc"),"$<modify:u>"))
			{
				// Options are written as "label;value" pairs separated by "|". The values SIMPLE
				// and SYNONYMLST are what the disable check and the later mode test compare
				// against.
				RadioButtonUnit	unitRadio = createRadioButton(
												"$<simple_entry_id>;" +
												"SIMPLE|" +
												"$<synonym_list:c>;" +
												"SYNONYMLST","", true);
				setDatacodeRadioButton(unitRadio,"uf");
				setTransparentRadioButton(unitRadio);
				addRadioButton(unitRadio);
			}
			else
			{
				LabelFieldUnit	unitLabelEntry;

				// Any value other than exactly "SIMPLE", including an empty one, falls through to
				// the synonym-list label.
				if(Clib.strEqual(getSimpleData("uf"),"SIMPLE"))
				{
					unitLabelEntry = createLabelField("$<simple_entry_id>");
				}
				else
				{
					unitLabelEntry = createLabelField("$<synonym_list:c>");
				}
				setAnchorLabelField(unitLabelEntry,17);
				addLabelField(unitLabelEntry);
			}
			newline();

		}


		/* draw the rest of simple entry ID or either include/exclude messages */
		if( !(
			(Clib.strEqual(getSimpleData("wc"),"$<modify:u>")) &&
			(Clib.strEqual(getSimpleData("uf"),"SIMPLE")) )
		  )
		{

			//
			// INCLUDE /EXCLUDE messages in the list
			//
			if (isSimpleDataPresent("ug"))
			{


				// Reached in create mode for either type; there a SIMPLE selection draws the row
				// but disables it. Also reached in modify mode with a synonym list, where the row
				// is drawn and enabled.
				LabelFieldUnit	unitLabel = createLabelField("$<P637:1>");
				setDisableIfLabelField(unitLabel,disableSynonymList);
				setAnchorLabelField(unitLabel,12);
				addLabelField(unitLabel);

				RadioButtonUnit	unitRadio = createRadioButton(
												"$<include_entries:u>;" +
												"INCLUDE|" +
												"$<exclude_entries>;" +
												"EXCLUDE","", false);
				setDatacodeRadioButton(unitRadio,"ug");
				setDisableIfRadioButton(unitRadio, disableSynonymList);
				addRadioButton(unitRadio);

				newline();
			}

			if (isSimpleDataPresent("uh"))
			{
				LabelFieldUnit	unitLabel = createLabelField("$<entries:u1>");
				setDisableIfLabelField(unitLabel,disableSynonymList);
				setAnchorLabelField(unitLabel,13);
				addLabelField(unitLabel);

				WriteFieldUnit	 unitWrite = createWriteField(30, 1683);
				// getSimpleData("ue") is evaluated once, here at draw time, and passed with
				// "SIMPLE" into the new gadget.
				setGadgetWriteField(unitWrite,
					new SelectPolicies_ENID(getSimpleData("ue"),"SIMPLE"));
				setDatacodeWriteField(unitWrite,"uh");
				setDisableIfWriteField(unitWrite, disableSynonymList);
				addWriteField(unitWrite);

				newline();
			}
		}

	}

	//----------------------------------------------------------------
	// getExcludeString
	//----------------------------------------------------------------
	/**
	 * @return	String containing all excluded symbols
	 */
	protected
	String
	getExcludeString(
		)
	{
		// The Java escapes \\ and \" put a single backslash and a single double quote into the
		// set. The leading space is also one of the characters.
		return(" ~!@#?%^&*()+`=[]{}\\;:'\"<>,.|");
	}
}
