package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import Wizards.shared.LookupLibraryItemModify;
import Wizards.workflows.Circwfs.BuildIndVerifyList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.barcode.BarcodeBARFEntry;
import com.sirsi.platform.barcode.BarcodeValidation;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen for adding a brief title: displays the title tag data and
 * the call number and copy information.
 *
 * Properties:
 * PROP_TITLEBRADD_CALLNUM_ACCESS - Allow editing of callnumber field in stage screen
 * PROP_TITLEBRADD_HOMELOCN_ACCESS - Allow editing of home locn in stage screen
 * PROP_TITLEBRADD_ICAT1_ACCESS - Allow editing of item_cat1 in stage screen
 * PROP_TITLEBRADD_ICAT2_ACCESS - Allow editing of item_cat2 in stage screen
 * PROP_TITLEBRADD_ITEMID_ACCESS - Allow editing of itemID in stage screen
 * PROP_TITLEBRADD_ITEMTYPE_ACCESS - Allow editing of item_type field in stage screen
 * PROP_TITLEBRADD_LIB_ACCESS - Allow editing of library field in stage screen
 */

public class AddBriefTitleScreen extends BasicScreen
{
	/**
	 * Flag indicating whether screen instance is a helper or a wizard
	 * instance.
	 */
	private boolean isHelper;
	
	/**
	 * Creates brief title add screen
	 */
	public AddBriefTitleScreen()
	{
		
	}
	
	/**
	 * Creates brief title add screen using helper screen or wizard instance
	 * @param helper  describes whether this screen instance will be used as a helper
	 * or wizard.
	 */
	public AddBriefTitleScreen( boolean helper )
	{
		// The helper form hides the new call number field and reads the PROP_SR_ access properties
		// instead of the PROP_TITLEBRADD_ ones.
		this.isHelper = helper;
	}
	
	/**
	 * Initializes the screen.
	 * Lays out
	 * 1. Block for displaying item info on top
	 * 2. Title tag information
	 * 3. Copy information
	 *    Call Number | Location | etc
	 */
	protected void drawScreen()
	{
		// The item info block is added first so it sits above the title and copy blocks.
		addScreenBlock(createScreenBlock(new BasicItemBlock(true)));
        addTitleBlock();
        newline();
        addCopyBlock();
	}
	
	private void addTitleBlock()
	{
		GroupBoxUnit titleBox = createGroupBox("$<title_info:u>", 0);
		setExpandableGroupBox(titleBox);
		addGroupBox(titleBox);
		GroupBoxUnit tiBox = createGroupBoxInGroupBox(titleBox, "", 3);
		setAnchorGroupBox(tiBox, GridBagConstraints.WEST);
		addGroupBox(tiBox);
		
		// Check for List
		int ltSize = getListSize("LT");
		// Reset to 52 or 32 for each entry. If "LT" is empty, no rows are drawn and this stays 0.
		int dataLen = 0;
		if (ltSize > 0)
		{
			StringBuffer sb = new StringBuffer();
			// Iterate over the list
			for (int i = 0; i < ltSize; i++)
			{
				DataList  listEntry  =  getListEntry("LT", i);
				// Skip entries without ND data
				if( !missingRequiredEntryData(listEntry, "ND" ))
				{
					// Now determine if we are going to add a label for the tag in use 
					if (Clib.strEqual(getProperty("PROP_SR_TITLEBRADD_DESCLABELS_S"), "Y"))
					{
						// The buffer is reused for the label, the "*ENID:" lookup and the
						// indicators, so it is cleared before each use.
						sb.setLength(0);
						sb.append(getEntryData(listEntry, "NP"));
						sb.append(":");
						LabelFieldUnit tagDesc = this.createLabelFieldInGroupBox(tiBox, sb.toString());
						tagDesc.setAnchor(GridBagConstraints.WEST);
						
						addLabelField(tagDesc);						
					}
					
					// if entry data is not missing
					if (!missingRequiredEntryData(listEntry, "nA"))
					{
						// tag read field from the list							
						ReadFieldUnit titleReadField = this.createReadFieldInGroupBox(tiBox, 9);
						setEntryCodeReadField(titleReadField, listEntry, "NH");
						addReadField(titleReadField);
					}
					else
					{
						// tag verify field from the list
						sb.setLength(0);
						// Example: if "IK" holds X, the verify source is "*ENID:X", so the allowed
						// tags depend on "IK".
						sb.append("*ENID:");
						sb.append(getSimpleData("IK"));
						VerifyFieldUnit marcIndicator = this.createVerifyFieldInGroupBox(tiBox, sb.toString(), 10 );
						setEntryCodeVerifyField(marcIndicator, listEntry, "NH");
						setTransparentVerifyField(marcIndicator);
						// Caching is off, so the tag list is rebuilt per field rather than reused
						// across entries.
						setCacheVerifyField(marcIndicator, false);
						addVerifyField(marcIndicator);
					}
					if (Clib.strEqual(getSimpleData("Iz"), "MARC"))
					{
						// Get the indicator data from the list
						String indData = getEntryData(listEntry, "NG");
					
						// Now if indicator is populated, slice the value up into two one-char substrings
						sb.setLength(0);
						// A null or empty "NG" leaves both IND1 and IND2 untouched. One character
						// sets only IND1.
						if ((indData!=null) && (indData.length() > 0))
						{
							sb.append(indData);
						}
						// now set indicator values
						if (sb.length() > 0)
						{
							// Example: "NG" = "10" gives IND1 "1" and IND2 "0". Characters beyond
							// the second are ignored.
							setEntryData(listEntry, "IND1", sb.substring(0, 1).toString());
							// The edited flags are cleared so that seeding from "NG" does not
							// count as a user edit.
							clearEntryDataEditedFlags(listEntry, "IND1");
						}
						// now set indicator values
						if (sb.length() > 1)
						{
							setEntryData(listEntry, "IND2", sb.substring(1, 2).toString());
							clearEntryDataEditedFlags(listEntry, "IND2");
						}
						// indicators
						if (!missingRequiredEntryData(listEntry, "nA"))
						{
							// title indicator read field from the list							
							ReadFieldUnit marcIndicator1 = this.createReadFieldInGroupBox(tiBox, 2);
							setEntryCodeReadField(marcIndicator1, listEntry, "IND1");
							addReadField(marcIndicator1);
							
							// title indicator read field from the list							
							ReadFieldUnit marcIndicator2 = this.createReadFieldInGroupBox(tiBox, 2);
							setEntryCodeReadField(marcIndicator2, listEntry, "IND2");
							addReadField(marcIndicator2);
						}
						else
						{
							// Indicator validation, built from the list
							VerifyFieldUnit marcIndicator1 = this.createVerifyFieldInGroupBox(tiBox, new BuildIndVerifyList(listEntry, 1), 3);
							setCacheVerifyField(marcIndicator1, false);
							setEntryCodeVerifyField(marcIndicator1, listEntry, "IND1"); 
							addVerifyField(marcIndicator1);
							
							// Indicator validation, built from the list
							VerifyFieldUnit marcIndicator2 = this.createVerifyFieldInGroupBox(tiBox, new BuildIndVerifyList(listEntry, 2), 3);
							setCacheVerifyField(marcIndicator2, false);
							setEntryCodeVerifyField(marcIndicator2, listEntry, "IND2"); 
							addVerifyField(marcIndicator2);
						}
					}
					// The data width is 52 columns, narrowed to 32 when descriptive tag labels
					// take part of the row.
					dataLen = 52;

					// this dictates the data width to display
					if (Clib.strEqual(getProperty("PROP_SR_TITLEBRADD_DESCLABELS_S"), "Y"))
					{
						// narrower data field to make room for the tag labels
						dataLen = 32;
					}
					if (!missingRequiredEntryData(listEntry, "nA"))
					{
						ReadFieldUnit tiReadField = this.createReadFieldInGroupBox(tiBox, dataLen);
						setEntryCodeReadField(tiReadField, listEntry, "NE");
						addReadField(tiReadField);
					}
					else
					{
						// Shown width dataLen, but input may be up to 10000 characters.
						WriteFieldUnit tiField = this.createWriteFieldInGroupBox(tiBox, dataLen, 10000);
						setEntryCodeWriteField(tiField, listEntry, "NE");
						// The GBK character set takes priority. For GBK the 007 gadget is never
						// set, even on MARC tag 007.
						if (Clib.strEqual(ConfigLib.getConfig("_CFG_CHARACTER_SET"), "GBK"))
						{
							// Setup PinYin keyboard for Chinese entry
							setGadgetWriteField(tiField, "Gadget:PinYin||");
						}
						else if (Clib.strEqual(getEntryData(listEntry, "NH"), "007"))
						{
							// If the system is MARC and the tag is 007, then the 007 tag gadget needs to be
							// used.
							if (Clib.strEqual(getSimpleData("Iz"), "MARC"))
							{
								// Setup Tag007Layout gadget for 007 single field
								setGadgetWriteField(tiField, "Gadget:Tag007Layout||");
							}
						}
						addWriteField(tiField);			
					}	
					// Extra read field when MA data is present
					if (!missingRequiredEntryData(listEntry, "MA"))
					{
						newlineToGroupBox(tiBox);
						ReadFieldUnit subFieldReadField = this.createReadFieldInGroupBox(tiBox, 75);
						setEntryCodeReadField(subFieldReadField, listEntry, "MA");
						addReadField(subFieldReadField);
					}
				}
				newlineToGroupBox(tiBox);
			}
		}
    }

	private void addCopyBlock()
	{
		GroupBoxUnit groupBox_copy = createGroupBox("$<call_num_copy_info:u>", 0);
		setGridSizeGroupBox(groupBox_copy, 1, 1);
		setExpandableGroupBox(groupBox_copy);
		addGroupBox(groupBox_copy);

		// Create an inner box for the copy fields
		GroupBoxUnit groupBox_copyI = createGroupBoxInGroupBox(groupBox_copy, "", 3);
		setAnchorGroupBox(groupBox_copyI, GridBagConstraints.WEST);
		addGroupBox(groupBox_copyI);

		// New call number field
		if (!this.isHelper)
		{
		    // Only the wizard form gets a new call number. Helpers never show "NA".
		    WriteFieldUnit newCallNumField = new WriteFieldUnit(42, 42);
	        setDisableIfWriteField(newCallNumField, new DisableIfProperty("PROP_TITLEBRADD_CALLNUM_ACCESS"));
			addLabeledComponentToGroupBox(groupBox_copyI, "$<new_call_number:u3>", GridBagConstraints.WEST,
				null, "NA", newCallNumField);
			newlineToGroupBox(groupBox_copyI);
		}
		
		// Library
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
		{
	        VerifyFieldUnit lib = createVerifyField(new LookupLibraryItemModify(), 15);
			 setDisableIfVerifyField(lib, 
					new DisableIfProperty(this.isHelper?"PROP_SR_TITLEBRADD_LIB_ACCESS":"PROP_TITLEBRADD_LIB_ACCESS"));
			addLabeledComponentToGroupBox(groupBox_copyI, "$<library:u3>", GridBagConstraints.WEST,
				null, "ne", lib);
			upperCaseVerifyField(lib);
			newlineToGroupBox(groupBox_copyI);
		}

		// Item type field
		VerifyFieldUnit it = new VerifyFieldUnit(stack, "*ITYP", 16);
		setDisableIfVerifyField(it, 
				new DisableIfProperty(this.isHelper?"PROP_SR_TITLEBRADD_ITEMTYPE_ACCESS":"PROP_TITLEBRADD_ITEMTYPE_ACCESS"));
		addLabeledComponentToGroupBox(groupBox_copyI, "$<item_type:u3>", GridBagConstraints.WEST,
			null, "IG", it);
		upperCaseVerifyField(it);
		newlineToGroupBox(groupBox_copyI);

		// Home location field
		VerifyFieldUnit l = new VerifyFieldUnit(stack, "*LOCN", 16);
		setDisableIfVerifyField(l, 
				new DisableIfProperty(this.isHelper?"PROP_SR_TITLEBRADD_HOMELOCN_ACCESS":"PROP_TITLEBRADD_HOMELOCN_ACCESS"));
		addLabeledComponentToGroupBox(groupBox_copyI, "$<home_locn:u3>", GridBagConstraints.WEST,
			null, "IN", l);
		upperCaseVerifyField(l);
		newlineToGroupBox(groupBox_copyI);
		
		// Item ID
	    if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
		{
			WriteFieldUnit itemFld = new WriteFieldUnit(20, 20);
			setDisableIfWriteField(itemFld,
					new DisableIfProperty(this.isHelper?"PROP_SR_TITLEBRADD_ITEMID_ACCESS":"PROP_TITLEBRADD_ITEMID_ACCESS"));
			addLabeledComponentToGroupBox(groupBox_copyI, "$<itemID:u3>", GridBagConstraints.WEST, null,
				"NR", itemFld);

			if ( "2".equals( ConfigLib.getConfig("_CFG_BARCODE_VALIDATION") ) )
			{
				// A null policy for the item subformat leaves the field as a plain write field
				// with no barcode checks.
				BarcodeBARFEntry barcodeFormatPolicy = BarcodeValidation.getInstance().getBarcodeFormatPolicy(getProperty("PROP_BARCODE_SUBFORMAT_ITEM"));
				if (barcodeFormatPolicy != null)
					itemFld.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_ITEM"),
                             getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"),
                             barcodeFormatPolicy );
			}
		
			// Uppercasing is applied whether or not barcode validation was attached.
			upperCaseWriteField(itemFld);

			newlineToGroupBox(groupBox_copyI);
		}

		// Item Category 1 field
		VerifyFieldUnit ic1 = new VerifyFieldUnit(stack, "*ICT1", 16);
		setDisableIfVerifyField(ic1, 
				new DisableIfProperty(this.isHelper?"PROP_SR_TITLEBRADD_ICAT1_ACCESS":"PROP_TITLEBRADD_ICAT1_ACCESS"));
		addLabeledComponentToGroupBox(groupBox_copyI, "$<item_cat1:u3>", GridBagConstraints.WEST,
			null, "NX", ic1);
		newlineToGroupBox(groupBox_copyI);
		
		// Item Category 2 field
		VerifyFieldUnit ic2 = new VerifyFieldUnit(stack, "*ICT2", 16);
		setDisableIfVerifyField(ic2, 
				new DisableIfProperty(this.isHelper?"PROP_SR_TITLEBRADD_ICAT2_ACCESS":"PROP_TITLEBRADD_ICAT2_ACCESS"));
		addLabeledComponentToGroupBox(groupBox_copyI, "$<item_cat2:u3>", GridBagConstraints.WEST,
				null, "NY", ic2);
	}
	
	/**
	 * Class to implement disable conditionality based on passed property
	 */
	public class DisableIfProperty implements DisableComparator
	{

		private String accessProperty;
		
		public DisableIfProperty( String propertyReference)
		{
			accessProperty = propertyReference;
		}
		
		/**
		 * Implemented DisableComparator method.
		 */
		public boolean disable()
		{
			// Disabled only when the property is exactly "N". Any other value, including unset,
			// leaves the field editable.
			boolean bDisable = false;
			
			// The outer instance's getProperty is used, so the lookup reads this screen's
			// properties.
			if( Clib.strEqual(AddBriefTitleScreen.this.getProperty(accessProperty), "N" ) )
			{
				bDisable = true;
			}
	
			return bDisable;
		}
	}
}
