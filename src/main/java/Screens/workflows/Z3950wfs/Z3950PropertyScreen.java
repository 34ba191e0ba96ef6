/*
 * Builds a property screen for Z39.50 client settings as one defaults tab. Each input is bound to
 * a datacode key, and its value is read back through getSimpleData under that key. drawDefaults
 * puts a DefaultsTab in the center block, and its drawScreen draws these sections in order: MARC
 * import, hit limits, proxy, timeout and full display. Disable comparators read the current values
 * of the radio datacodes "opt", "ph" and "wa", so dependent fields switch on and off as those
 * choices change. Configuration flags decide which fields and sections appear, and the constructor
 * flag can hide the authority record options.
 */
package Screens.workflows.Z3950wfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class Z3950PropertyScreen extends PropertyScreen
{

	/**
	 * When true, drawMarcImportGroupBox leaves out the authority record load options group, so the
	 * "opa" and "I2a" datacodes get no inputs. It is set only in the constructor.
	 */
	private boolean bSkipAuthority;

	public Z3950PropertyScreen( boolean skipAuthority )
	{
		super();

		// We do not want the 'Always' option at the Bottom
		includeAlwaysOption = false;

		// Assign value of skipAuthority
		bSkipAuthority = skipAuthority;
	}

	/**
	 * Declared as an inner (non-static) class so its drawing helpers can read the outer
	 * bSkipAuthority field.
	 */
	public class DefaultsTab extends ScreenBlock
	{
		/**
		 * Calls run top to bottom because layout follows drawing order. The first two group boxes
		 * set grid rows 0 and 1, and the timeout and full display rows use fixed rows 7 and 8.
		 * When the proxy flag is off, drawProxyGroupBox adds nothing, and the rows after it are
		 * unchanged.
		 */
		protected void drawScreen()
		{

			drawMarcImportGroupBox();
			drawHitLimitBriefDisplayGroupBox();

			//Draws the Group Box for Proxy
			drawProxyGroupBox();

			drawTimeOut();
			drawFullDisplayFormat();
		}

		private void drawMarcImportGroupBox()
		{
			// Outer MARC import box at column 0, row 0, three columns wide. Every bibliographic,
			// authority and general import field below is drawn inside it.
			GroupBoxUnit marcImportGroupBox = createGroupBox("$<marcimport>", 0);
			setGridPositionGroupBox(marcImportGroupBox, 0, 0);

			setGridSizeGroupBox(marcImportGroupBox, 3, 1);
			setAnchorGroupBox(marcImportGroupBox, 17);
			addGroupBox(marcImportGroupBox);

			// The bibliographic options sit in a nested box, two columns wide and expandable.
			// Fields are added with newlineToGroupBox between rows, so each setting gets its own
			// row.
			GroupBoxUnit mainRecordGroupBox = createGroupBoxInGroupBox(marcImportGroupBox, "$<bibliographic_record_load_options:c>", 0);
			setGridSizeGroupBox(mainRecordGroupBox, 2, 1);
			setExpandableGroupBox(mainRecordGroupBox);
			addGroupBox(mainRecordGroupBox);
			newlineToGroupBox(marcImportGroupBox);
			// Parameter is a datacode that controls whether or not the Z39.50 client will
			// replace bibliographic titles in the catalog via a match point.
			RadioButtonUnit replaceCurrentWithMatchLoadRadioButton = createRadioButtonInGroupBox(mainRecordGroupBox, "$<replace_current_record:u>;1|" + "$<match_load:u>;2", "2", false);
			setDatacodeRadioButton(replaceCurrentWithMatchLoadRadioButton, "opt");
			setTransparentRadioButton(replaceCurrentWithMatchLoadRadioButton);
			addRadioButton(replaceCurrentWithMatchLoadRadioButton);
			newlineToGroupBox(mainRecordGroupBox);
			// Description: The desired type of match (tcn or imt) for Z39.50 query lookups.
			RadioButtonUnit matchTypeRadio = createRadioButtonInGroupBox(mainRecordGroupBox, "$<match_tcn:u>;X|" + "$<match_tcn_or_imt:u>;N|" + "$<match_tcn_and_imt:u>;Y|", "", false);
			setGridSizeRadioButton(matchTypeRadio, 2, 1);
			setAnchorRadioButton(matchTypeRadio, 17);
			setDatacodeRadioButton(matchTypeRadio, "ph");
			setTransparentRadioButton(matchTypeRadio);
			setDisableIfRadioButton(matchTypeRadio, new DisableMatchType());
			addRadioButton(matchTypeRadio);

			newlineToGroupBox(mainRecordGroupBox);
			// Description: Match key(s) for bibliographic records.
			LabelFieldUnit titleCtrlSrcLabel = createLabelFieldInGroupBox(mainRecordGroupBox, "$<title_ctrl_num_src:u3>");
			setAnchorLabelField(titleCtrlSrcLabel, 13);
			addLabelField(titleCtrlSrcLabel);

			WriteFieldUnit titleCtrlKey = createWriteFieldInGroupBox(mainRecordGroupBox, 25, 1000);
			// The gadget is named by a class path string, so renaming that class breaks this field
			// without any compile error.
			setGadgetWriteField(titleCtrlKey, "Wizards.workflows.Gadgets.TitleControlKey");

			setDatacodeWriteField(titleCtrlKey, "I2t");
			addWriteField(titleCtrlKey);

			newlineToGroupBox(mainRecordGroupBox);
			// Description: Match on this tag number source for bibliographic and authority records.
			LabelFieldUnit marcTagNumberSrcLabel = createLabelFieldInGroupBox(mainRecordGroupBox, "$<marc_tag_number_source:3>");
			setAnchorLabelField(marcTagNumberSrcLabel, 13);
			addLabelField(marcTagNumberSrcLabel);

			WriteFieldUnit marcTagNumberSrcField = createWriteFieldInGroupBox(mainRecordGroupBox, 15, 25);
			setGadgetWriteField(marcTagNumberSrcField, "Wizards.workflows.Gadgets.MarcTagHierarchy");

			setDatacodeWriteField(marcTagNumberSrcField, "Jo");
			// Editable only when "ph" is not X and "opt" is not "1". For example, opt "2" with ph
			// "N" leaves it enabled, while ph "X" disables it whatever opt holds.
			setDisableIfWriteField(marcTagNumberSrcField, new DisableMatchMarcTag());
			addWriteField(marcTagNumberSrcField);

			newlineToGroupBox(mainRecordGroupBox);
			// Description: A MARC field tag-number and subfield or Control Number Identifier manifold list, which groups together
			// call numbers, collection codes, admin libraries, and default item catalog form IDs.
			LabelFieldUnit callNumbersLabel = createLabelFieldInGroupBox(mainRecordGroupBox, "$<call_sources:u3>");
			setAnchorLabelField(callNumbersLabel, 13);
			addLabelField(callNumbersLabel);

			WriteFieldUnit callNumbersField = createWriteFieldInGroupBox(mainRecordGroupBox, 25, 1000);
			setGadgetWriteField(callNumbersField, "Wizards.workflows.Gadgets.CallNumberLoadRuleWizard");

			setDatacodeWriteField(callNumbersField, "I3");
			addWriteField(callNumbersField);

			newlineToGroupBox(mainRecordGroupBox);
			// Description: The administrative library or default circ library for Z39.50 client bibliographic records.
			if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
			{

				LabelFieldUnit libraryLabel = createLabelFieldInGroupBox(mainRecordGroupBox, "$<library:u3>");
				setAnchorLabelField(libraryLabel, 13);
				addLabelField(libraryLabel);

				VerifyFieldUnit libraryField = createVerifyFieldInGroupBox(mainRecordGroupBox, "*LIBR", 10);
				setDatacodeVerifyField(libraryField, "NS");
				addVerifyField(libraryField);
				newlineToGroupBox(mainRecordGroupBox);
			}
			else
			{
	
				// Fills "NS" with the station's library, so the datacode has a value even though
				// no field is shown for it.
				setSimpleData("NS", StationPreference.getStationLibrary());
			}

			// Description: A flow-selected form identifier of the catalog for Z39.50 client MARC bibliographic records.
			if (ConfigLib.isConfiguredToOne("_CFG_MULTIPLE_MARC"))
			{

				LabelFieldUnit marcFam = createLabelFieldInGroupBox(mainRecordGroupBox, "$<marc_family:u3>");
				setAnchorLabelField(marcFam, 13);
				addLabelField(marcFam);

				VerifyFieldUnit marc_family = createVerifyFieldInGroupBox(mainRecordGroupBox, "*MFAM", 10);
				setDatacodeVerifyField(marc_family, "Jz");
				setTransparentVerifyField(marc_family);
				addVerifyField(marc_family);
				newlineToGroupBox(mainRecordGroupBox);

				LabelFieldUnit catlabel = createLabelFieldInGroupBox(mainRecordGroupBox, "$<datacode_IK:u3>");
				setAnchorLabelField(catlabel, 13);
				addLabelField(catlabel);

				// The verify list source is a "FLOW:" prefix followed by the fully qualified flow
				// name, built by string concatenation.
				VerifyFieldUnit catalogField = createVerifyFieldInGroupBox(mainRecordGroupBox, "FLOW:" + "Wizards.workflows.Z3950wfs." + "BibFormatVerifyList", 10);
				setDatacodeVerifyField(catalogField, "IK");
				setTransparentVerifyField(catalogField);
				addVerifyField(catalogField);
				newlineToGroupBox(mainRecordGroupBox);
			}
			else
			{
				LabelFieldUnit catlabel = createLabelFieldInGroupBox(mainRecordGroupBox, "$<datacode_IK:u3>");
				setAnchorLabelField(catlabel, 13);
				addLabelField(catlabel);

				VerifyFieldUnit catalogField = createVerifyFieldInGroupBox(mainRecordGroupBox, "FLOW:" + "Wizards.workflows.Policywfs." + "Verify.CatalogFORM", 10);
				setDatacodeVerifyField(catalogField, "IK");
				setTransparentVerifyField(catalogField);
				addVerifyField(catalogField);
				newlineToGroupBox(mainRecordGroupBox);
			}
			// Description: A MARC field tag-number and subfield list of Z39.50 subject fields whose
			//        subject headings will be stripped from MARC 6XX fields.
			LabelFieldUnit stripSubHeadLabel = createLabelFieldInGroupBox(mainRecordGroupBox, "$<strip_sub_headings>");
			setAnchorLabelField(stripSubHeadLabel, 17);
			addLabelField(stripSubHeadLabel);

			WriteFieldUnit stripSubHeadField = createWriteFieldInGroupBox(mainRecordGroupBox, 15, 25);
			setGadgetWriteField(stripSubHeadField, "Wizards.workflows.Gadgets.SubjectSource");

			setDatacodeWriteField(stripSubHeadField, "Az");
			addWriteField(stripSubHeadField);
			newlineToGroupBox(mainRecordGroupBox);

			// The authority box is added to the outer MARC import box, not the bibliographic box,
			// so it appears as a sibling below the bibliographic options.
			if (!bSkipAuthority)
			{
				GroupBoxUnit authRecordGroupBox = createGroupBoxInGroupBox(marcImportGroupBox, "$<authority_record_load_options:c>", 0);
				setGridSizeGroupBox(authRecordGroupBox, 2, 1);
				setExpandableGroupBox(authRecordGroupBox);
				addGroupBox(authRecordGroupBox);

				// Description: MARC authority file handling for Z39.50 client records.
				RadioButtonUnit replaceCurAuthRecordSR = createRadioButtonInGroupBox(authRecordGroupBox, "$<replace_current_record:u>;1|" + "$<match_load:u>;2", "2", false);
				setDatacodeRadioButton(replaceCurAuthRecordSR, "opa");
				setTransparentRadioButton(replaceCurAuthRecordSR);
				addRadioButton(replaceCurAuthRecordSR);
				newlineToGroupBox(authRecordGroupBox);

				// Description: Match key(s) for authority records.
				LabelFieldUnit aut_ctrl_num_src = createLabelFieldInGroupBox(authRecordGroupBox, "$<authority_ctrl_num_src:u3>");
				// The authority key label and field get explicit grid positions, column 0 and
				// column 1 of row 2, inside the authority box.
				setGridPositionLabelField(aut_ctrl_num_src, 0, 2);
				setAnchorLabelField(aut_ctrl_num_src, 13);
				addLabelField(aut_ctrl_num_src);

				WriteFieldUnit aut_ctrl_num_field = createWriteFieldInGroupBox(authRecordGroupBox, 25, 1000);
				setGadgetWriteField(aut_ctrl_num_field, "Wizards.workflows.Gadgets.AuthorityControlKey");
				setGridPositionWriteField(aut_ctrl_num_field, 1, 2);
				setDatacodeWriteField(aut_ctrl_num_field, "I2a");

				addWriteField(aut_ctrl_num_field);

				newlineToGroupBox(authRecordGroupBox);
			}

			// From here on, fields go into the outer MARC import box, so they follow whichever
			// sub-boxes were drawn above.
			newlineToGroupBox(marcImportGroupBox);
			// Description: Performs fast-add for Z39.50 client records with flow-selected forms.
			LabelFieldUnit verifyOptionsLabel = createLabelFieldInGroupBox(marcImportGroupBox, "$<verify_options:u3>");
			setAnchorLabelField(verifyOptionsLabel, 13);
			addLabelField(verifyOptionsLabel);

			// Yes or No under "vo", defaulting to Y.
			RadioButtonUnit yesNoRadio = createRadioButtonInGroupBox(marcImportGroupBox, "$<yes:u>;Y|" + "$<no:u>;N", "Y", true);
			setDatacodeRadioButton(yesNoRadio, "vo");

			addRadioButton(yesNoRadio);
			newlineToGroupBox(marcImportGroupBox);

			// Description: Strips junk (non-printable) characters from Z39.50 records.
			LabelFieldUnit stripJunkTags = createLabelFieldInGroupBox(marcImportGroupBox, "$<strip_junktags:u3>");
			setAnchorLabelField(stripJunkTags, 13);
			addLabelField(stripJunkTags);

			// Yes or No under "Jq", defaulting to N.
			RadioButtonUnit stripJunkTagsRadio = createRadioButtonInGroupBox(marcImportGroupBox, "$<yes:u>;Y|" + "$<no:u>;N", "N", true);
			setDatacodeRadioButton(stripJunkTagsRadio, "Jq");
			addRadioButton(stripJunkTagsRadio);
			newlineToGroupBox(marcImportGroupBox);

			// Description: A script that modifies MARC records retrieved via a Z39.50 client.
			LabelFieldUnit scriptField = createLabelFieldInGroupBox(marcImportGroupBox, "$<script_special_proc:3>");
			setAnchorLabelField(scriptField, 13);
			addLabelField(scriptField);

			// A plain text field with no gadget, so the value under "dS" is whatever the user
			// types.
			WriteFieldUnit scriptSpecialProc = createWriteFieldInGroupBox(marcImportGroupBox, 25, 1000);
			setDatacodeWriteField(scriptSpecialProc, "dS");
			addWriteField(scriptSpecialProc);
			newlineToGroupBox(marcImportGroupBox);

			// Ends the block row so the hit limit box can be placed below the MARC import box.
			newline();

		}

		/**
		 * Draws Hit Limit Brief Display GroupBox
		 *  
		 */
		private void drawHitLimitBriefDisplayGroupBox()
		{
			// Placed at column 0, row 1, directly under the MARC import box and with the same
			// three-column width.
			GroupBoxUnit hitLimitBriefDisplay = createGroupBox("$<hit_limit_brief_display:u>", 0);
			setGridPositionGroupBox(hitLimitBriefDisplay, 0, 1);
			setGridSizeGroupBox(hitLimitBriefDisplay, 3, 1);

			setAnchorGroupBox(hitLimitBriefDisplay, 17);
			addGroupBox(hitLimitBriefDisplay);

			// Description: The maximum number of brief results to display for a single server.
			LabelFieldUnit singleServerLimitLabel = createLabelFieldInGroupBox(hitLimitBriefDisplay, "$<single_server_limit:u3>");
			setAnchorLabelField(singleServerLimitLabel, 13);
			addLabelField(singleServerLimitLabel);

			// The writeField variable is reused for all three limits. Each field is added before
			// the variable is reassigned, so the three datacodes "shl", "mhl" and "btl" stay bound
			// to separate fields.
			WriteFieldUnit writeField = createWriteFieldInGroupBox(hitLimitBriefDisplay, 10, 10);
			setDatacodeWriteField(writeField, "shl");
			addWriteField(writeField);
			newlineToGroupBox(hitLimitBriefDisplay);

			// Description: The maximum number of brief results to return for multiple servers.
			//        This is a cumulative limit.
			LabelFieldUnit multiServerLimitLabel = createLabelFieldInGroupBox(hitLimitBriefDisplay, "$<multi_server_limit:u3>");
			setAnchorLabelField(multiServerLimitLabel, 13);
			addLabelField(multiServerLimitLabel);

			writeField = createWriteFieldInGroupBox(hitLimitBriefDisplay, 10, 10);
			setDatacodeWriteField(writeField, "mhl");
			addWriteField(writeField);
			newlineToGroupBox(hitLimitBriefDisplay);

			// Description: The maximum number of Z39.50 browse terms to be displayed.
			LabelFieldUnit browseTermsLabel = createLabelFieldInGroupBox(hitLimitBriefDisplay, "$<browse_terms_limit:u3>");
			setAnchorLabelField(browseTermsLabel, 13);
			addLabelField(browseTermsLabel);

			writeField = createWriteFieldInGroupBox(hitLimitBriefDisplay, 10, 10);
			setDatacodeWriteField(writeField, "btl");
			addWriteField(writeField);
			newlineToGroupBox(hitLimitBriefDisplay);
			newline();
		}

		/**
		 * Draws Proxy GroupBox
		 *  
		 */
		private void drawProxyGroupBox()
		{
			// Drawn only when the SOCKS proxy flag is configured. Otherwise no proxy inputs exist,
			// and the datacodes "wa" through "wg" get no fields on this screen.
			if (ConfigLib.isConfiguredToOne("_CFG_VIA_SOCKS_PROXY"))
			{
				// Unlike the other sections, the titles and labels here are literal strings, not
				// $<...> entries.
				String proxyGroupBoxTitle = "Proxy Server Information";

				GroupBoxUnit proxyGroupBox = createGroupBox(proxyGroupBoxTitle, 0);
				setGridSizeGroupBox(proxyGroupBox, 10, 3);

				setAnchorGroupBox(proxyGroupBox, 17);
				addGroupBox(proxyGroupBox);

				String proxyGroupBoxRadioButtonChoices = "Ip Address;I|Domain Name;D";

				//Draws the Choice buttons - IP Address and Domain Name.
				RadioButtonUnit  proxyGroupBoxRadioButtons = createRadioButtonInGroupBox(proxyGroupBox,proxyGroupBoxRadioButtonChoices,"D",true);

				setAnchorRadioButton(proxyGroupBoxRadioButtons, 17);
				setDatacodeRadioButton(proxyGroupBoxRadioButtons, "wa");
				setTransparentRadioButton(proxyGroupBoxRadioButtons);
				addRadioButton(proxyGroupBoxRadioButtons);
				newlineToGroupBox(proxyGroupBox);

				String ipSpacerName = "IP Address";
				//Group Box for Ip Address fields
				GroupBoxUnit ipAddressGroupBox = createGroupBoxInGroupBox(proxyGroupBox, ipSpacerName, 0);
				setGridSizeGroupBox(ipAddressGroupBox, 2, 1);
				setExpandableGroupBox(ipAddressGroupBox);
				addGroupBox(ipAddressGroupBox);

				String ipAddressString = "IP Address:";
				//Draws the IP Address fields
				LabelFieldUnit addressLabel = createLabelFieldInGroupBox(ipAddressGroupBox, ipAddressString);

				setGridPositionLabelField(addressLabel, 0, 3);
				setAnchorLabelField(addressLabel, 17);
				addLabelField(addressLabel);

				// Four three-character fields, "wb", "wc", "wd" and "we", each hold one octet,
				// separated by "." labels. Only the first gets an explicit grid position, and the
				// rest flow after it on the same row.
				WriteFieldUnit ipGroup1 = createWriteFieldInGroupBox(ipAddressGroupBox, 3, 3);
				setDatacodeWriteField(ipGroup1, "wb");
				setAnchorWriteField(ipGroup1, 17);
				// Each octet field gets its own DisableIPAddress instance, but all of them read
				// the same "wa" value, so they enable and disable together.
				setDisableIfWriteField(ipGroup1, new DisableIPAddress());
				setGridPositionWriteField(ipGroup1, 1, 3);
				addWriteField(ipGroup1);

				LabelFieldUnit dotLabel = createLabelFieldInGroupBox(ipAddressGroupBox, ".");
				setAnchorLabelField(dotLabel, 17);
				addLabelField(dotLabel);

				WriteFieldUnit ipGroup2 = createWriteFieldInGroupBox(ipAddressGroupBox, 3, 3);
				setDatacodeWriteField(ipGroup2, "wc");
				setAnchorWriteField(ipGroup2, 17);
				setDisableIfWriteField(ipGroup2, new DisableIPAddress());
				addWriteField(ipGroup2);

				dotLabel = createLabelFieldInGroupBox(ipAddressGroupBox, ".");
				setAnchorLabelField(dotLabel, 17);
				addLabelField(dotLabel);

				WriteFieldUnit ipGroup3 = createWriteFieldInGroupBox(ipAddressGroupBox, 3, 3);
				setDatacodeWriteField(ipGroup3, "wd");
				setAnchorWriteField(ipGroup3, 17);
				setDisableIfWriteField(ipGroup3, new DisableIPAddress());
				addWriteField(ipGroup3);

				dotLabel = createLabelFieldInGroupBox(ipAddressGroupBox, ".");
				setAnchorLabelField(dotLabel, 17);
				addLabelField(dotLabel);

				WriteFieldUnit ipGroup4 = createWriteFieldInGroupBox(ipAddressGroupBox, 3, 3);
				setDatacodeWriteField(ipGroup4, "we");
				setAnchorWriteField(ipGroup4, 17);
				setDisableIfWriteField(ipGroup4, new DisableIPAddress());
				addWriteField(ipGroup4);

				newlineToGroupBox(ipAddressGroupBox);
				newlineToGroupBox(proxyGroupBox);

				String domainSpacerName = "Domain Name";

				//Group Box for domain fields
				GroupBoxUnit domainGroupBox = createGroupBoxInGroupBox(proxyGroupBox,domainSpacerName, 0);
				setGridSizeGroupBox(domainGroupBox, 10, 1);
				setExpandableGroupBox(domainGroupBox);
				addGroupBox(domainGroupBox);
				newlineToGroupBox(proxyGroupBox);

				//Draws the field for Domain name
				String domainNameString = "Domain Name:";
				LabelFieldUnit domainNameLabel = createLabelFieldInGroupBox(domainGroupBox,domainNameString);
				setGridPositionLabelField(domainNameLabel, 0, 4);
				setAnchorLabelField(domainNameLabel, 13);
				addLabelField(domainNameLabel);

				// The domain name is stored under "wf" and disabled while "wa" is "I".
				WriteFieldUnit domainName = createWriteFieldInGroupBox(domainGroupBox, 20, 20);
				setDatacodeWriteField(domainName, "wf");
				setGridPositionWriteField(domainName, 1, 4);
				setAnchorWriteField(domainName, 17);
				setDisableIfWriteField(domainName, new DisableDomainAddress());
				addWriteField(domainName);
				newlineToGroupBox(domainGroupBox);

				String portSpacerName = "Port";
				//Group Box for Port fields
				GroupBoxUnit portGroupBox = createGroupBoxInGroupBox(proxyGroupBox, portSpacerName, 0);
				setGridSizeGroupBox(portGroupBox, 10, 1);
				setExpandableGroupBox(portGroupBox);
				addGroupBox(portGroupBox);

				String portString = "Port";
				//Draws the field for Port
				LabelFieldUnit portLabel = createLabelFieldInGroupBox(portGroupBox, portString);
				setGridPositionLabelField(portLabel, 0, 5);
				setAnchorLabelField(portLabel, 17);
				addLabelField(portLabel);

				// The port field under "wg" has no disable comparator, so it stays editable for
				// both the IP and the domain choice.
				WriteFieldUnit port = createWriteFieldInGroupBox(portGroupBox, 8, 8);
				setDatacodeWriteField(port, "wg");
				setGridPositionWriteField(port, 1, 5);
				setAnchorWriteField(port, 17);
				addWriteField(port);
				newlineToGroupBox(portGroupBox);
				newlineToGroupBox(proxyGroupBox);

				newline();
			}
		}

		/**
		 * The following classes are enable and disable checks for the Radio
		 * buttons in Proxy Server Information 
		 */

		private class DisableIPAddress implements DisableComparator
		{
			/**
			 * Returns true when "wa" equals "D", as compared by Clib.strEqual.
			 */
			public boolean disable()
			{
				return Clib.strEqual(getSimpleData("wa"), "D");
			}
		}

		private class DisableDomainAddress implements DisableComparator
		{

			public boolean disable()
			{
				// Returns true when "wa" equals "I", the opposite case from DisableIPAddress.
				return Clib.strEqual(getSimpleData("wa"), "I");
			}
		}

		/**
		 * Draws Time out Constructs
		 *  
		 */
		private void drawTimeOut()
		{
			// Drawn directly in the block, not in a group box, on grid row 7: the label in column
			// 0, the five-character seconds field "gto" in column 1 and the units label in column
			// 2.
			LabelFieldUnit timeOut = createLabelField("$<datacode_Mw:u3>");
			setGridPositionLabelField(timeOut, 0, 7);
			setAnchorLabelField(timeOut, 13);
			addLabelField(timeOut);

			WriteFieldUnit timeSeconds = createWriteField(5, 5);
			setGridPositionWriteField(timeSeconds, 1, 7);
			setDatacodeWriteField(timeSeconds, "gto");
			setAnchorWriteField(timeSeconds, 17);
			addWriteField(timeSeconds);

			LabelFieldUnit timeUnits = createLabelField("$<seconds>");
			setGridPositionLabelField(timeUnits, 2, 7);
			setAnchorLabelField(timeUnits, 17);
			addLabelField(timeUnits);
			newline();
		}

		/**
		 * Draws Full Display format break
		 * location. 
		 */
		private void drawFullDisplayFormat()
		{
			// Row 8 holds the label in column 0 and a Yes or No radio under "fm", defaulting to Y
			// and spanning columns 1 and 2.
			LabelFieldUnit fullDisplay = createLabelField("$<formatted_full_display:3>");
			setGridPositionLabelField(fullDisplay, 0, 8);
			setAnchorLabelField(fullDisplay, 13);
			addLabelField(fullDisplay);

			RadioButtonUnit whereOrHow = createRadioButton("$<yes:u>;Y|" + "$<no:u>;N", "Y", true);
			setGridPositionRadioButton(whereOrHow, 1, 8);
			setGridSizeRadioButton(whereOrHow, 2, 1);

			setDatacodeRadioButton(whereOrHow, "fm");
			addRadioButton(whereOrHow);
			newline();
		}

		private class DisableMatchType implements DisableComparator
		{
			public boolean disable()
			{
				// Returns true when "opt" is "1", so the match type radio is locked while replace
				// current record is selected.
				return Clib.strEqual(getSimpleData("opt"), "1");
			}
		}

		// This object determines if the Marc Tag Source
		// drop-down should be disabled. It disables the gadget
		// when the ph radio button has a value of X or opt is 1.
		private class DisableMatchMarcTag implements DisableComparator
		{
			public boolean disable()
			{
				// Either condition alone is enough. For example, ph "Y" with opt "1" still
				// disables the field, through the second test.
				return (Clib.strEqual(getSimpleData("ph"), "X")) || (Clib.strEqual(getSimpleData("opt"), "1"));
			}
		} // end class
	} // end class

	// Methods required by Screen Type
	@Override
	protected void drawDefaults()
	{
		// Defaults Tab
		DefaultsTab defaultsTab = new DefaultsTab();
		// Each call creates a new DefaultsTab and adds it as the center block. Its drawScreen then
		// builds every field.
		addCenterBlock(defaultsTab);
	}

	@Override
	protected void drawHeader()
	{
		// Add title to the form
		addHeaderBlock(new PropertyHeader());
	}
}
