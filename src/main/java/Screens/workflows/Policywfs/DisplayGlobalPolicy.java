/*
 * Builds a two-column table of global policy settings for whichever top tab is active. drawScreen
 * clears the working list "lx" and walks every entry of list "Lp". For each entry whose "ua"
 * policy type belongs to the active tab, it calls a per-type setter. Each setter appends a row
 * through getNewEntry and fills the "we" value column with a label token chosen from the entry's
 * "ue" code. drawTable then builds the table from "lx", showing each row's "ud" name and "we"
 * value. "lx" is the state these steps share, so it is cleared before the loop and filled before
 * drawTable reads it.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * The screen reads policy rows from "Lp" and rebuilds "lx" on every draw; apart from the list-name
 * constant it holds no fields of its own.
 */
public class DisplayGlobalPolicy  extends  BasicScreen{

	/**
	 * Name of the working list that holds one row per displayed policy. drawScreen passes the
	 * literal "lx" to the setters, which is this same name, so rows land in the list that
	 * drawTable reads.
	 */
	public static final String TEMP_LIST = "lx";
	public DisplayGlobalPolicy() {
		super(false, false);
	}

	/**
	 * True when the entry's "ua" field equals the given type under Clib.strEqual. drawScreen uses
	 * it to route each "Lp" entry to exactly one setter, since its tests form an if/else chain.
	 */
	public static boolean matchPolicyType(DataList entry, String policyType) {
		return Clib.strEqual(BasicScreen.getEntryData(entry, "ua"), policyType);
	}

	@Override
	protected void drawScreen() {
		// Starting from an empty list means rows left over from an earlier draw, or from a
		// different tab, do not show again alongside the new ones.
		removeList(TEMP_LIST);
		// Entries are visited in "Lp" order, and the rows keep that order. A type that appears
		// twice in "Lp" under the active tab yields two rows, because nothing here checks for
		// duplicates.
		for (int i = 0; i < getListSize("Lp"); i++) {
			DataList entry = getListEntry("Lp", i);
			// The active tab is tested again for every entry, and the first tab in this chain that
			// matches wins. Each tab accepts only its own types, so an entry whose type is not
			// listed under the active tab adds no row. For example, a USEPIN entry shows only
			// while tab 28 is active.
			if (isTopTab(27)) {
				if (matchPolicyType(entry, "CATLOOKUP")) {
					// CATLOOKUP passes null instead of the entry. The setter then overwrites the
					// name and both type fields with fixed values, so the row's label does not
					// come from the "Lp" entry.
					this.setEntryForCATLOOKUP("lx", null);
				} else if (matchPolicyType(entry, "CATHITLISTHEADER")) {
					this.setEntryForConfigureCatHitlistColumns("lx", entry);
				} else if (matchPolicyType(entry, "DEBLINDSEARCH")) {
					this.setEntryForDEBLINDSEARCH("lx", entry);
				} else if (matchPolicyType(entry, "LIKESEARCH")) {
					this.setEntryForLIKESEARCH("lx", entry);
				} else if (matchPolicyType(entry, "USE880")) {
					this.setEntryForUSE880("lx", entry);
				} else if (matchPolicyType(entry, "USEPUBYEAR")) {
					this.setEntryForUSEPUBYEAR("lx", entry);
				} 
			} else if (isTopTab(29)) {
				if (matchPolicyType(entry, "USEUSERACCTBIRTHDATE")) {
					this.setEntryForUSEUSERACCTBIRTHDATE("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERACCTBIRTHPLACE")) {
					this.setEntryForUSEUSERACCTBIRTHPLACE("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERSOCIALSECNO")) {
					this.setEntryForUSEUSERSOCIALSECNO("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERCITIZENSHIP")) {
					this.setEntryForUSEUSERCITIZENSHIP("lx", entry);
				} 
			} else if (isTopTab(28)) {
				if (matchPolicyType(entry, "USEPIN")) {
					this.setEntryForUSEPIN("lx", entry);
				} else if (matchPolicyType(entry, "USEPINDISPLAY")) {
					this.setEntryForUSEPINDISPLAY("lx", entry);
				} else if (matchPolicyType(entry, "USERLOOKUP")) {
					// Like CATLOOKUP, this passes null and relies on the setter to supply a fixed
					// name and type.
					this.setEntryForUSERLOOKUP("lx", null);
				} else if (matchPolicyType(entry, "USEALTID")) {
					this.setEntryForUSEALTID("lx", entry);
				} else if (matchPolicyType(entry, "USEALTIDKEY")) {
					this.setEntryForUSEALTIDKEY("lx", entry);
				} else if (matchPolicyType(entry, "SEARCHUSERBYPREVID")) {
					this.setEntryForSEARCHUSERBYPREVID("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERID")) {
					this.setEntryForUSEUSERID("lx", entry);
				} else if (matchPolicyType(entry, "USEPREVIOUSUSERID")) {
					this.setEntryForUSEPREVIOUSUSERID("lx", entry);
				} else if (matchPolicyType(entry, "USEPASSWORDDISPLAY")) {
					if (ConfigLib.isConfiguredToOne("_CFG_USE_PASSWORD")) {  // Only display this policy if password is enabled
						this.setEntryForUSEPASSWORDDISPLAY("lx", entry);
					}
				} else if (matchPolicyType(entry, "USEUSERADDRESS1")) {
					this.setEntryForUSEUSERADDRESS1("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERADDRESS2")) {
					this.setEntryForUSEUSERADDRESS2("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERADDRESS3")) {
					this.setEntryForUSEUSERADDRESS3("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERBIRTH")) {
					this.setEntryForUSEUSERBIRTH("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERCAT1")) {
					this.setEntryForUSEUSERCAT1("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERCAT2")) {
					this.setEntryForUSEUSERCAT2("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERCAT3")) {
					this.setEntryForUSEUSERCAT3("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERCAT4")) {
					this.setEntryForUSEUSERCAT4("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERCAT5")) {
					this.setEntryForUSEUSERCAT5("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERDEPARTMENT")) {
					this.setEntryForUSEUSERDEPARTMENT("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERGROUPIDKEY")) {
					this.setEntryForUSEUSERGROUPIDKEY("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERROUTING")) {
					this.setEntryForUSEUSERROUTING("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERTITLE")) {
					this.setEntryForUSEUSERTITLE("lx", entry);
				} 
			} else if (isTopTab(14)) {
				if (matchPolicyType(entry, "USEACQCURRENCY")) {
					this.setEntryForUSEACQCURRENCY("lx", entry);
				} 
			} else if (isTopTab(13)) {
				if (matchPolicyType(entry, "EDITCURRLOCN")) {
					this.setEntryForEDITCURRLOCN("lx", entry);
				} else if (matchPolicyType(entry, "CNTRLID")) {
					this.setEntryForCNTRLID("lx", entry);
				} else if (matchPolicyType(entry, "DSPCATALOGKEY")) {
					this.setEntryForDSPCATALOGKEY("lx", entry);
				} else if (matchPolicyType(entry, "USEUPPERCASEITEMNUM")) {
					this.setEntryForUSEUPPERCASEITEMNUM("lx", entry);
				} else if (matchPolicyType(entry, "USEUPPERCASENEWITEMNUM")) {
					this.setEntryForUSEUPPERCASENEWITEMNUM("lx", entry);
				} else if (matchPolicyType(entry, "RECORDEDITORVALIDATION")) {
					this.setEntryForRECORDEDITORVALIDATION("lx", entry);
				} else if (matchPolicyType(entry, "DSPUNIMARC")) {
					this.setEntryForDSPUNIMARC("lx", entry);
				} else if (matchPolicyType(entry, "PAIRED_FIELDS")) {
					this.setEntryForPAIREDFIELDS("lx", entry);
				} else if (matchPolicyType(entry, "USEHLDCVFY")) {
					this.setEntryForUSEHLDCVFY("lx", entry);
				}  
			} else if (isTopTab(12)) {
				if (matchPolicyType(entry, "CLEAR_CHG")) {
					this.setEntryForCLEAR_CHG("lx", entry);
				} else if (matchPolicyType(entry, "DSPSTATUSHDR")) {
					this.setEntryForDSPSTATUSHDR("lx", entry);
				} else if (matchPolicyType(entry, "DSPUSERADDRESS")) {
					this.setEntryForDSPUSERADDRESS("lx", entry);
				} else if (matchPolicyType(entry, "DSPUSERKEY")) {
					this.setEntryForDSPUSERKEY("lx", entry);
				} else if (matchPolicyType(entry, "DSPUSERLISTS")) {
					this.setEntryForDSPUSERLISTS("lx", entry);
				} else if (matchPolicyType(entry, "TRANSIT")) {
					this.setEntryForTRANSIT("lx", entry);
				} else if (matchPolicyType(entry, "USEUSERPHOTO")) {
					this.setEntryForUSEUSERPHOTO("lx", entry);
				} else if (matchPolicyType(entry, "UNITFEESBYGROUP")) {
					this.setEntryForUNITFEESBYGROUP("lx", entry);
				} else if (matchPolicyType(entry, "USEHOLDRANGEGROUPDFT")) {
					this.setEntryForUSEHOLDRANGEGROUPDFT("lx", entry);
				} else if (matchPolicyType(entry, "AUTODELONORDERHOLDS")) {
					this.setEntryForAUTODELONORDERHOLDS("lx", entry);
				}
			} else if (isTopTab(24)) {
				// No policies are listed for this tab
			} else if (isTopTab(25)) {
				if (matchPolicyType(entry, "USERESCOL")) {
					this.setEntryForUSERESCOL("lx", entry);
				} else if (matchPolicyType(entry, "USERSVBOOKING")) {
					this.setEntryForUSERSVBOOKING("lx", entry);
				} 
			} else if (isTopTab(26)) {
				// No policies are listed for this tab
			} else if (isTopTab(31)) {
				if (matchPolicyType(entry, "UPDWFBYLIBRARY")) {
					this.setEntryForUPDWFBYLIBRARY("lx", entry);
				} 
			} else if (isTopTab(35)) {
				if (matchPolicyType(entry, "CEBRANCHQUOTA")) {
					this.setEntryForCEBRANCHQUOTA("lx", entry);
				} 
			}
		}
		
		// Runs once, after the loop, so the table is built from every row added for the active
		// tab.
		drawTable(TEMP_LIST);
	}

	/**
	 * Creates a table over the given list with two columns: the policy name field "ud" and the
	 * value field "we". The column headers are the label tokens for name and value.
	 */
	private void drawTable(String listID) {
		final TableUnit tab = createTable(listID, 0);
		sortTable(tab, false);
		retainFocusTable(tab, true);

		addColumnTable(tab, "ud", "$<name:u>", 0, false);
		addColumnTable(tab, "we", "$<value:u>", 0, false);
		addTable(tab);
	}

	/**
	 * Appends a new row to the list and seeds it from the source entry. The "ue" code and "ud"
	 * name are copied, the "ua" type goes into both "WQ" and "ua", and "uc" goes into "WP". The
	 * "we" value column is left for the caller to set, which is why the new row is returned.
	 */
	private DataList getNewEntry(String listID, DataList entry) {
		// removeList in drawScreen leaves no list, so the first row added on each draw creates it
		// here.
		if (!isListPresent(listID)) {
			createList(listID);
		}
		// LAST appends the row at the end, so rows keep the order in which "Lp" entries were
		// visited.
		final DataList list = createListEntry(listID, LAST);
		setEntryData(list, "ue", BasicScreen.getEntryData(entry, "ue"));
		setEntryData(list, "ud", BasicScreen.getEntryData(entry, "ud"));
		// "WQ" and "ua" both receive the type. The CATLOOKUP and USERLOOKUP setters later
		// overwrite both together, so the two fields stay equal.
		setEntryData(list, "WQ", BasicScreen.getEntryData(entry, "ua"));
		setEntryData(list, "ua", BasicScreen.getEntryData(entry, "ua"));
		setEntryData(list, "WP", BasicScreen.getEntryData(entry, "uc"));
		return list;
	}

	
	/**
	 * Replaces the copied name with a fixed catalog-search-fields token and sets both type fields
	 * to CATLOOKUP. No "we" value is set here, so the value column holds nothing from this class
	 * for this row.
	 */
	private void setEntryForCATLOOKUP(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		setEntryData(list, "ud", "$<catalog_search_fields:c>");
		setEntryData(list, "WQ", "CATLOOKUP");
		setEntryData(list, "ua", "CATLOOKUP");
	}
	
	/**
	 * Same pattern as CATLOOKUP: a fixed user-search-fields name, both type fields set to
	 * USERLOOKUP, and no "we" value.
	 */
	private void setEntryForUSERLOOKUP(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		setEntryData(list, "ud", "$<user_search_fields:c>");
		setEntryData(list, "WQ", "USERLOOKUP");
		setEntryData(list, "ua", "USERLOOKUP");
	}
	
	/**
	 * Only the code "EXACT" gives the exact label; any other code, including an empty one, shows
	 * the partial label.
	 */
	private void setEntryForDEBLINDSEARCH(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "EXACT")) {
			setEntryData(list, "we", "$<exact:c>");
		} else {
			setEntryData(list, "we", "$<partial:c>");
		}
	}
	
	/**
	 * A three-way mapping: "EXACT" and "KEYWORD" each have a label, and every other code falls
	 * through to partial. For example, "KEYWORD" fails the first test and matches the second.
	 */
	private void setEntryForLIKESEARCH(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "EXACT")) {
			setEntryData(list, "we", "$<exact:c>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "KEYWORD")) {
			setEntryData(list, "we", "$<keyword:c>");
		} else {
			setEntryData(list, "we", "$<partial:c>");
		}
	}

	/**
	 * Adds a row only when the station character set is "UTF8". Otherwise it returns before
	 * getNewEntry, so the policy is absent from the table rather than shown with a default.
	 */
	private void setEntryForUSE880(String listID, DataList entry) {
		if (!Clib.strEqual(StationPreference.getCharacterSet(), "UTF8")) {
			return;
		}
		DataList list = getNewEntry(listID, entry);
		// "REGULAR" and "REGULARAND880" each have a label; any other code shows the 880-or-regular
		// label.
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "REGULAR")) {
			setEntryData(list, "we", "$<use880_regularonly:c>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "REGULARAND880")) {
			setEntryData(list, "we", "$<use880_regularand880:c>");
		} else {
			setEntryData(list, "we", "$<use880_880orregularifno880>");
		}
	}
	
	/**
	 * Only "N" gives the no label; "Y", an empty code or an unknown code all show yes.
	 */
	private void setEntryForUSEPUBYEAR(String listID, DataList entry) {
		/*
		 * Policy ue code values: Y, N.
		 */
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<usepubyear_no:c>");
		} else {
			setEntryData(list, "we", "$<usepubyear_yes:c>");
		}
	}

	/**
	 * Same two-way rule: "N" shows the no label and any other code shows the yes label.
	 */
	private void setEntryForUSEPIN(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<usepin_no:c>");
		} else {
			setEntryData(list, "we", "$<usepin_yes:c>");
		}
	}

	/**
	 * "NO" and "SHOW" each have a label. Anything else shows the hidden label, so an unrecognised
	 * code reads as hidden.
	 */
	private void setEntryForUSEPINDISPLAY(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "NO")) {
			setEntryData(list, "we", "$<display_pin_no:c>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "SHOW")) {
			setEntryData(list, "we", "$<display_pin_show:c>");
		} else {
			setEntryData(list, "we", "$<display_pin_hidden:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEALTID(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<usealtid_no:c>");
		} else {
			setEntryData(list, "we", "$<usealtid_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEALTIDKEY(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<usealtidkey_no:c>");
		} else {
			setEntryData(list, "we", "$<usealtidkey_yes:c>");
		}
	}
	
	/**
	 * Unlike the two-way setters, this tests both "N" and "Y". Any code other than those two shows
	 * the multi label.
	 */
	private void setEntryForSEARCHUSERBYPREVID(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<searchuserbyprevid_no>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "Y")) {
			setEntryData(list, "we", "$<searchuserbyprevid_yes>");
		} else {
			setEntryData(list, "we", "$<searchuserbyprevid_multi>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERID(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<useuserid_no:c>");
		} else {
			setEntryData(list, "we", "$<useuserid_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEPREVIOUSUSERID(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<useprevioususerid_no:c>");
		} else {
			setEntryData(list, "we", "$<useprevioususerid_yes:c>");
		}
	}
	
	/**
	 * This tests the code "NO", not "N". Any other code, including "N", shows the hidden label.
	 */
	private void setEntryForUSEPASSWORDDISPLAY(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "NO")) {
			setEntryData(list, "we", "$<display_password_no:c>");
		} else {
			setEntryData(list, "we", "$<display_password_hidden:c>");
		}
	}
	
	/**
	 * A code other than "N", including an empty one, displays as yes.
	 */
	private void setEntryForUSEACQCURRENCY(String listID, DataList entry) {
		/*
		 * Policy ue code values: Y, N.
		 */
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<useacqcurrency_no:c>");
		} else {
			setEntryData(list, "we", "$<useacqcurrency_yes:c>");
		}
	}
	
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForEDITCURRLOCN(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<editcurrlocn_no:c>");
		} else {
			setEntryData(list, "we", "$<editcurrlocn_yes:c>");
		}
	}
	
	/**
	 * Shows the raw "ue" code as the value with no label token, so the code appears in the value
	 * column exactly as stored.
	 */
	private void setEntryForCNTRLID(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		setEntryData(list, "we", BasicScreen.getEntryData(entry ,"ue"));
	}

	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUPPERCASEITEMNUM(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<useuppercase_item_num_no:c>");
		} else {
			setEntryData(list, "we", "$<useuppercase_item_num_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUPPERCASENEWITEMNUM(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<useuppercase_new_item_num_no:c>");
		} else {
			setEntryData(list, "we", "$<useuppercase_new_item_num_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForRECORDEDITORVALIDATION(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<record_editor_validation_no:c>");
		} else {
			setEntryData(list, "we", "$<record_editor_validation_yes:c>");
		}
	}

	/**
	 * "AUTO" and "PROMPT" each have a label; every other code shows the no-clear label.
	 */
	private void setEntryForCLEAR_CHG(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "AUTO")) {
			setEntryData(list, "we", "$<auto_clearcharge:c>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "PROMPT")) {
			setEntryData(list, "we", "$<prompt_clearcharge:c>");
		} else {
			setEntryData(list, "we", "$<no_clearcharge:c>");
		}
	}
	
	/**
	 * A code other than "N" displays as yes.
	 */
	private void setEntryForDSPCATALOGKEY(String listID, DataList entry) {
		/*
		 * Policy ue code values: Y, N.
		 */
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<dspcatalogkey_no:c>");
		} else {
			setEntryData(list, "we", "$<dspcatalogkey_yes:c>");
		}
	}

	/**
	 * "N" shows no and "E" shows the expand label; every other code shows yes.
	 */
	private void setEntryForDSPSTATUSHDR(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<dspstatushdr_no>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "E")) {
			setEntryData(list, "we", "$<dspstatushdr_expand>");
		} else {
			setEntryData(list, "we", "$<dspstatushdr_yes>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForDSPUSERADDRESS(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<dspuseraddress_no>");
		} else {
			setEntryData(list, "we", "$<dspuseraddress_yes>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForDSPUSERKEY(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<dspuserkey_no:c>");
		} else {
			setEntryData(list, "we", "$<dspuserkey_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForDSPUSERLISTS(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<dspuserlists_no:c>");
		} else {
			setEntryData(list, "we", "$<dspuserlists_yes:c>");
		}
	}

	/**
	 * Same three-way shape as CLEAR_CHG: "AUTO" and "PROMPT" each have a label, and anything else
	 * shows the no-transit label.
	 */
	private void setEntryForTRANSIT(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "AUTO")) {
			setEntryData(list, "we", "$<auto_circ_transit:c>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "PROMPT")) {
			setEntryData(list, "we", "$<prompt_circ_transit:c>");
		} else {
			setEntryData(list, "we", "$<no_circ_transit:c>");
		}
	}

	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERPHOTO(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<useuserphoto_no:c>");
		} else {
			setEntryData(list, "we", "$<useuserphoto_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSERESCOL(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<userescol_no:c>");
		} else {
			setEntryData(list, "we", "$<userescol_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSERSVBOOKING(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<usersvbooking_no:c>");
		} else {
			setEntryData(list, "we", "$<usersvbooking_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERACCTBIRTHDATE(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_useracctbirthdate_no:c>");
		} else {
			setEntryData(list, "we", "$<use_useracctbirthdate_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERACCTBIRTHPLACE(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_useracctbirthplace_no:c>");
		} else {
			setEntryData(list, "we", "$<use_useracctbirthplace_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes. The address 2 and 3 setters below follow
	 * the same rule.
	 */
	private void setEntryForUSEUSERADDRESS1(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_useraddress1_no:c>");
		} else {
			setEntryData(list, "we", "$<use_useraddress1_yes:c>");
		}
	}
	
	private void setEntryForUSEUSERADDRESS2(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_useraddress2_no:c>");
		} else {
			setEntryData(list, "we", "$<use_useraddress2_yes:c>");
		}
	}
	
	private void setEntryForUSEUSERADDRESS3(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_useraddress3_no:c>");
		} else {
			setEntryData(list, "we", "$<use_useraddress3_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERBIRTH(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_userbirth_no:c>");
		} else {
			setEntryData(list, "we", "$<use_userbirth_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes. The category 2 to 5 setters below repeat
	 * this rule with their own tokens.
	 */
	private void setEntryForUSEUSERCAT1(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usercat1_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usercat1_yes:c>");
		}
	}
	
	private void setEntryForUSEUSERCAT2(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usercat2_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usercat2_yes:c>");
		}
	}
	
	private void setEntryForUSEUSERCAT3(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usercat3_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usercat3_yes:c>");
		}
	}
	
	private void setEntryForUSEUSERCAT4(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usercat4_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usercat4_yes:c>");
		}
	}
	
	private void setEntryForUSEUSERCAT5(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usercat5_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usercat5_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERCITIZENSHIP(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usercitizenship_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usercitizenship_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERDEPARTMENT(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_userdepartment_no:c>");
		} else {
			setEntryData(list, "we", "$<use_userdepartment_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERGROUPIDKEY(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usergroupidkey_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usergroupidkey_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERROUTING(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_userrouting_no:c>");
		} else {
			setEntryData(list, "we", "$<use_userrouting_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERSOCIALSECNO(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usersocialsecno_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usersocialsecno_yes:c>");
		}
	}
	
	/**
	 * "N" shows the no label; any other code shows yes.
	 */
	private void setEntryForUSEUSERTITLE(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<use_usertitle_no:c>");
		} else {
			setEntryData(list, "we", "$<use_usertitle_yes:c>");
		}
	}
	
	/**
	 * "N" shows the by-site label; any other code shows the by-library label.
	 */
	private void setEntryForUPDWFBYLIBRARY(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "N")) {
			setEntryData(list, "we", "$<update_client_by_site:c>");
		} else {
			setEntryData(list, "we", "$<update_client_by_library:c>");
		}
	}
	
	/**
	 * Only these five codes have labels. A code outside them matches no branch, so the row is
	 * still added but its "we" value is never set, rather than falling back to a default.
	 */
	private void setEntryForUNITFEESBYGROUP(String listID, DataList entry) {
		/*
		 * ue code values: NO, FULL, DIS, CHRG, LOAN
		 */
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "NO")) {
			setEntryData(list, "we", "$<maximum_fee_policy_not_used>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "FULL")) {
			setEntryData(list, "we", "$<maximum_fee_full>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "DIS")) {
			setEntryData(list, "we", "$<maximum_fee_dischg>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "CHRG")) {
			setEntryData(list, "we", "$<maximum_fee_dischg_charge>");
		} else if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "LOAN")) {
			setEntryData(list, "we", "$<maximum_fee_dischg_loan>");
		}
	}
	
	/**
	 * This tests "Y" rather than "N", so the default flips: an empty or unknown code shows the
	 * do-not-display label.
	 */
	private void setEntryForDSPUNIMARC(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "Y")) {
			setEntryData(list, "we", "$<display_unimarc_format:c>");
		} else {
			setEntryData(list, "we", "$<do_not_display_unimarc_format:c>");
		}
	}
	
	/**
	 * Uses the same "UTF8" character-set gate as USE880, so no row is added on other character
	 * sets. Then "Y" shows the enable label and any other code shows disable.
	 */
	private void setEntryForPAIREDFIELDS(String listID, DataList entry) {
		if (!Clib.strEqual(StationPreference.getCharacterSet(), "UTF8"))  { 
			return;
		}
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "Y")) {
			setEntryData(list, "we", "$<enable_paired_field_functionality:c>");
		} else {
			setEntryData(list, "we", "$<disable_paired_field_functionality:c>");
		}
	}
	
	/**
	 * "Y" shows the enable label; any other code, including an empty one, shows disable.
	 */
	private void setEntryForUSEHLDCVFY(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "Y")) {
			setEntryData(list, "we", "$<enable_hldc_verify>");
		} else {
			setEntryData(list, "we", "$<disable_hldc_verify>");
		}
	}
	
	/**
	 * "Y" shows the always-use-group-range label; any other code shows the allow-user-selection
	 * label.
	 */
	private void setEntryForUSEHOLDRANGEGROUPDFT(String listID, DataList entry) {
		/*
		 * Policy ue code values: Y, N
		 */
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "Y")) {
			setEntryData(list, "we", "$<always_use_group_range>");
		} else {
			setEntryData(list, "we", "$<allow_user_sel_for_range>");
		}	
	}
	
	/**
	 * Returns without adding a row unless ConfigLib.isAllowOnOrderHolds() is true. When it is
	 * true, "Y" shows the auto-cancel label and any other code shows the do-not label.
	 */
	private void setEntryForAUTODELONORDERHOLDS(String listID, DataList entry) {
		/*
		 * Policy ue code values: Y, N
		 */
		if (!ConfigLib.isAllowOnOrderHolds())  { 
			return;
		}
		DataList list = getNewEntry(listID, entry);
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "Y")) {
			setEntryData(list, "we", "$<auto_cancel_on_order_holds:c>");
		} else {
			setEntryData(list, "we", "$<do_not_auto_cancel_on_order_holds:c>");
		}
		
	}
	
	/**
	 * Copies the eight fields "uf" through "um" from the source entry onto the row unchanged, and
	 * sets no "we" value. None of these copied fields are among the columns that drawTable adds.
	 */
	private void setEntryForConfigureCatHitlistColumns(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		setEntryData(list, "uf", BasicScreen.getEntryData(entry ,"uf"));
		setEntryData(list, "ug", BasicScreen.getEntryData(entry ,"ug"));
		setEntryData(list, "uh", BasicScreen.getEntryData(entry ,"uh"));
		setEntryData(list, "uj", BasicScreen.getEntryData(entry ,"uj"));
		setEntryData(list, "ui", BasicScreen.getEntryData(entry ,"ui"));
		setEntryData(list, "uk", BasicScreen.getEntryData(entry ,"uk"));
		setEntryData(list, "ul", BasicScreen.getEntryData(entry ,"ul"));
		setEntryData(list, "um", BasicScreen.getEntryData(entry ,"um"));
	}

	
	
	/**
	 * "Y" selects the per-x label; any other code, including an empty one, selects the deficit
	 * label.
	 */
	private void setEntryForCEBRANCHQUOTA(String listID, DataList entry) {
		DataList list = getNewEntry(listID, entry);
		// ce_send_per_x & ce_send_deficit
		if (Clib.strEqual(BasicScreen.getEntryData(entry, "ue"), "Y")) {
			setEntryData(list, "we", "$<ce_send_per_x>");
		} else {
			setEntryData(list, "we", "$<ce_send_deficit>");
		}
	}
}
