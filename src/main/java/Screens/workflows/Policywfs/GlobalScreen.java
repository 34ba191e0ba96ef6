/*
 * Builds the editing form for a single global policy entry, which arrives as a DataList and is
 * kept for drawing. drawScreen first shows the entry's "ud" value as a heading. It then tests the
 * entry's policy type against a fixed chain of names through DisplayGlobalPolicy.matchPolicyType
 * and calls the modify method of the first name that matches. Each modify method builds one input
 * unit, hands it the entry and the field name "ue" through an inherited setEntryCode helper, and
 * adds it to the screen. Three of these methods add nothing unless a station or configuration
 * check passes.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * The create, set, add and newline helpers called without a qualifier are inherited, since none is
 * declared here; this class only supplies drawScreen and its private helpers.
 */
public class GlobalScreen extends BasicScreen{
	
/**
 * Set once by the constructor and never reassigned. drawScreen passes it to every modify method,
 * and modifyCEBRANCHQUOTA also reads it through this.entry, so both names refer to the same
 * object.
 */
private DataList entry;

    /**
     * Stores the reference as given, with no null check; any problem with the entry only shows up
     * when drawScreen runs.
     */
    public GlobalScreen (DataList entry){
        this.entry = entry;
       
    }
       
    /**
     * Draws the heading first and then at most one policy-specific input. If the policy type
     * matches none of the names, the screen shows only the heading and the line break.
     */
    @Override 
    protected void drawScreen() 
    {
    	// The heading text is read from the entry's "ud" field, while every input below works with
    	// the "ue" field, so the heading and the edited value come from different fields of the
    	// same entry.
    	LabelFieldUnit description = createLabelField(getEntryData(entry, "ud"));
		// The same anchor value 17 is passed for the CNTRLID label in modifyCEBRANCHQUOTA's
		// sibling modifyCNTRLID, so that label is placed the same way as this heading.
		setAnchorLabelField(description, 17);
		addLabelField(description);
		// Ends the heading's line before the chain adds its unit.
		newline();
		
			// Each test uses an else-if, so the chain stops at the first name that matches. If an
			// entry could match two names, only the earlier one's form would be drawn, so moving a
			// branch can change which form appears. Each new policy type needs its own branch here
			// and a matching modify method below.
			if(DisplayGlobalPolicy.matchPolicyType(entry,"DEBLINDSEARCH")){
				modifyDEBLINDSEARCH(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"LIKESEARCH")){
				modifyLIKESEARCH(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USE880")){
				modifyUSE880(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEPUBYEAR")){
				modifyUSEPUBYEAR(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEPIN")){
				modifyUSEPIN(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEPINDISPLAY")){
				modifyUSEPINDISPLAY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEALTID")){
				modifyUSEALTID(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEALTIDKEY")){
				modifyUSEALTIDKEY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"SEARCHUSERBYPREVID")){
				modifySEARCHUSERBYPREVID(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERID")){
				modifyUSEUSERID(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEPREVIOUSUSERID")){
				modifyUSEPREVIOUSUSERID(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEPASSWORDDISPLAY")){
				modifyUSEPASSWORDDISPLAY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERACCTBIRTHDATE")){
				modifyUSEUSERACCTBIRTHDATE(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERACCTBIRTHPLACE")){
				modifyUSEUSERACCTBIRTHPLACE(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERADDRESS1")){
				modifyUSEUSERADDRESS1(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERADDRESS2")){
				modifyUSEUSERADDRESS2(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERADDRESS3")){
				modifyUSEUSERADDRESS3(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERBIRTH")){
				modifyUSEUSERBIRTH(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERCAT1")){
				modifyUSEUSERCAT1(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERCAT2")){
				modifyUSEUSERCAT2(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERCAT3")){
				modifyUSEUSERCAT3(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERCAT4")){
				modifyUSEUSERCAT4(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERCAT5")){
				modifyUSEUSERCAT5(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERCITIZENSHIP")){
				modifyUSEUSERCITIZENSHIP(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERDEPARTMENT")){
				modifyUSEUSERDEPARTMENT(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERGROUPIDKEY")){
				modifyUSEUSERGROUPIDKEY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERROUTING")){
				modifyUSEUSERROUTING(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERSOCIALSECNO")){
				modifyUSEUSERSOCIALSECNO(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERTITLE")){
				modifyUSEUSERTITLE(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEACQCURRENCY")){
				modifyUSEACQCURRENCY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"EDITCURRLOCN")){
				modifyEDITCURRLOCN(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"CNTRLID")){
				modifyCNTRLID(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"DSPCATALOGKEY")){
				modifyDSPCATALOGKEY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"CLEAR_CHG")){
				modifyCLEAR_CHG(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"DSPSTATUSHDR")){
				modifyDSPSTATUSHDR(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"DSPUSERADDRESS")){
				modifyDSPUSERADDRESS(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"DSPUSERKEY")){
				modifyDSPUSERKEY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"DSPUSERLISTS")){
				modifyDSPUSERLISTS(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"TRANSIT")){
				modifyTRANSIT(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUSERPHOTO")){
				modifyUSEUSERPHOTO(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USERESCOL")){
				modifyUSERESCOL(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USERSVBOOKING")){
				modifyUSERSVBOOKING(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUPPERCASEITEMNUM")){
				modifyUSEUPPERCASEITEMNUM(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"RECORDEDITORVALIDATION")){
				modifyRECORDEDITORVALIDATION(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEUPPERCASENEWITEMNUM")){ 
				modifyUSEUPPERCASENEWITEMNUM(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"UPDWFBYLIBRARY")){
				modifyUPDWFBYLIBRARY(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"UNITFEESBYGROUP")){
				modifyUNITFEESBYGROUP(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"DSPUNIMARC")){
				modifyDSPUNIMARC(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEHOLDRANGEGROUPDFT")){
				modifyUSEHOLDRANGEGROUPDFT(entry);	
			/*********** Paired Fields Functionality ***********/
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"PAIRED_FIELDS")){
				// The constant tested is "PAIRED_FIELDS", with an underscore, while the method
				// called is modifyPAIREDFIELDS. Search for the string, not the method name, when
				// looking for this branch.
				modifyPAIREDFIELDS(entry);
			/********** HLDCVFY */
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"USEHLDCVFY")){
				modifyUSEHLDCVFY(entry);
			/********** Auto Delete ON-order Holds */
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"AUTODELONORDERHOLDS")){
				modifyAUTODELONORDERHOLDS(entry);
			}else if(DisplayGlobalPolicy.matchPolicyType(entry,"CEBRANCHQUOTA")){
				// This is the last branch, and the chain has no final else, so an unmatched type
				// falls through silently.
				modifyCEBRANCHQUOTA(entry);
			}
    }
		
    /******** EntryCode - DEBLINDSEARCH ***********/
	private void modifyDEBLINDSEARCH(DataList entry) {		
		// The option string lists choices separated by "|". Each choice is a label token and a
		// stored value joined by ";", so this one yields the values PARTIAL and EXACT. The second
		// argument, "PARTIAL", is one of those values.
		RadioButtonUnit deblindsearch = createRadioButton("$<partial:c>;PARTIAL|$<exact:c>;EXACT", "PARTIAL", false);
		// Every radio button in this class is handed the entry and the field name "ue". To edit a
		// different field, change the third argument here and in the matching method.
		setEntryCodeRadioButton(deblindsearch, entry, "ue");
		addRadioButton(deblindsearch);
	}
	/******** EntryCode - LIKESEARCH ***********/
	private void modifyLIKESEARCH(DataList entry) {
		// Same pattern as DEBLINDSEARCH with one extra choice, giving three values: PARTIAL, EXACT
		// and KEYWORD.
		RadioButtonUnit likesearch = createRadioButton("$<partial:c>;PARTIAL|$<exact:c>;EXACT|$<keyword:c>;KEYWORD", "PARTIAL", false);
		setEntryCodeRadioButton(likesearch, entry, "ue");
		addRadioButton(likesearch);
	}
	/******** EntryCode - USE880 ***********/
	private void modifyUSE880(DataList entry) {
		// The radio group is built only when the station's character set, compared with
		// Clib.strEqual, equals "UTF8". On any other character set this method adds nothing, and
		// the form shows only the heading.
		if ( Clib.strEqual( StationPreference.getCharacterSet(), "UTF8") ) {
			// Three string pieces are joined into one option string with three values: REGULAR,
			// REGULARAND880 and 880ORREGULAR. The "|" separators sit at the edges of the pieces,
			// so keep them there when splitting or merging the literals.
			RadioButtonUnit use880 = createRadioButton("$<use880_regularonly:c>;REGULAR|" + "$<use880_regularand880:c>;REGULARAND880" + "|$<use880_880orregularifno880>;880ORREGULAR", "REGULAR", false);
			setEntryCodeRadioButton(use880, entry, "ue");
			addRadioButton(use880);
		}
	}
	/******** EntryCode - USEHLDCVFY ***********/
	private void modifyUSEHLDCVFY(DataList entry) {
		// A two-value group that stores N or Y, with N passed as the second argument. It is
		// reached near the end of the drawScreen chain even though it sits here among the earlier
		// methods.
		RadioButtonUnit usehldcvfy = createRadioButton("$<disable_hldc_verify>;N|$<enable_hldc_verify>;Y", "N", false);
		setEntryCodeRadioButton(usehldcvfy, entry, "ue");
		addRadioButton(usehldcvfy);
	}
	/******** EntryCode - USEPUBYEAR ***********/
	private void modifyUSEPUBYEAR(DataList entry) {
		RadioButtonUnit usepubyear = createRadioButton("$<usepubyear_no:c>;N|$<usepubyear_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(usepubyear, entry, "ue");
		addRadioButton(usepubyear);		
	}
	/******** EntryCode - USEPIN ***********/
	private void modifyUSEPIN(DataList entry) {
		// Unlike its neighbours, USEPIN uses a single checkbox rather than a radio group, so only
		// one state can be picked on screen. "N" is its constructor argument.
		CheckBoxUnit usepin = createCheckBox( "N" );
		// The checkbox gets the same entry and "ue" field as the radio groups, through the
		// checkbox variant of the helper.
		setEntryCodeCheckBox(usepin, entry, "ue");
		// The label is set after the entry binding and before the box is added to the screen.
		setLabelCheckBox(usepin, "$<usepin_yes:c>");
		addCheckBox(usepin);
	}
	/******** EntryCode - USEPINDISPLAY ***********/
	private void modifyUSEPINDISPLAY(DataList entry) {
		// Three stored values: NO, HIDDEN and SHOW. These are full words rather than single
		// letters, so code reading this field must compare against these words.
		RadioButtonUnit usepin = createRadioButton("$<display_pin_no:c>;NO|$<display_pin_hidden:c>;HIDDEN|$<display_pin_show:c>;SHOW", "NO", false);
		setEntryCodeRadioButton(usepin, entry, "ue");
		addRadioButton(usepin);
	}
	/******** EntryCode - USEALTID ***********/
	private void modifyUSEALTID(DataList entry) {
		RadioButtonUnit usealtid = createRadioButton("$<usealtid_no:c>;N|$<usealtid_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(usealtid, entry, "ue");
		addRadioButton(usealtid);
	}
	/******* EntryCode - USEALTIDKEY *********/
	private void modifyUSEALTIDKEY(DataList entry){
		RadioButtonUnit usealtidkey = createRadioButton("$<usealtidkey_no:c>;N|$<usealtidkey_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(usealtidkey, entry, "ue");
		addRadioButton(usealtidkey);
	}
	/******** EntryCode - SEARCHUSERBYPREVID ***********/
	private void modifySEARCHUSERBYPREVID(DataList entry){
		// Three stored values: N, Y and M. Unlike the two-value yes/no groups, code reading this
		// field has a third case, M, to handle.
		RadioButtonUnit searchuserbyprevid = createRadioButton("$<searchuserbyprevid_no>;N|$<searchuserbyprevid_yes>;Y|$<searchuserbyprevid_multi>;M", "N", false);
		setEntryCodeRadioButton(searchuserbyprevid, entry, "ue");		
		addRadioButton(searchuserbyprevid);
	}	
	/******** EntryCode - USEUSERID ***********/
	private void modifyUSEUSERID(DataList entry){
		RadioButtonUnit useuserid = createRadioButton("$<useuserid_no:c>;N|$<useuserid_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(useuserid, entry, "ue");		
		addRadioButton(useuserid);
	}	
	/******** EntryCode - USEPREVIOUSUSERID ***********/	
	private void modifyUSEPREVIOUSUSERID(DataList entry){
		RadioButtonUnit usepreviususerid = createRadioButton("$<useprevioususerid_no:c>;N|$<useprevioususerid_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(usepreviususerid, entry, "ue");		
		addRadioButton(usepreviususerid);
	}	
	/******** EntryCode - USEPASSWORDDISPLAY ***********/
	private void modifyUSEPASSWORDDISPLAY(DataList entry) {
		// Two stored values, NO and HIDDEN, with no SHOW option, unlike USEPINDISPLAY.
		RadioButtonUnit usepassword = createRadioButton("$<display_password_no:c>;NO|$<display_password_hidden:c>;HIDDEN", "NO", false);
		setEntryCodeRadioButton(usepassword, entry, "ue");
		addRadioButton(usepassword);
	}
	/******** EntryCode - EDITCURRLOCN ***********/
	private void modifyEDITCURRLOCN(DataList entry){
		RadioButtonUnit editcurrlocn = createRadioButton("$<editcurrlocn_no:c>;N|$<editcurrlocn_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(editcurrlocn, entry, "ue");
		addRadioButton(editcurrlocn);
	}
	/******** EntryCode - USEACQCURRENCY ***********/
	private void modifyUSEACQCURRENCY(DataList entry){
		RadioButtonUnit useacqcurrency = createRadioButton("$<useacqcurrency_no:c>;N|$<useacqcurrency_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(useacqcurrency, entry, "ue");
		addRadioButton(useacqcurrency);
	}
	/******** EntryCode - CNTRLID ***********/
	private void modifyCNTRLID(DataList entry) {
		// CNTRLID is the only branch that draws its own label before the input, and it uses the
		// same anchor call and value as the heading in drawScreen.
		LabelFieldUnit description = createLabelField("$<cntrlid:1u>");
		setAnchorLabelField(description, 17);
		addLabelField(description);
		
		// Both sizing arguments are 8. Change them together if the field's accepted length
		// changes.
		WriteFieldUnit cntrlid = createWriteField(8, 8);
		// The write field is handed the same entry and "ue" field as the radio groups, through the
		// write-field variant of the helper.
		setEntryCodeWriteField(cntrlid, entry, "ue");
		addWriteField(cntrlid);
	}	
	/******** EntryCode - DSPCATALOGKEY ***********/
	private void modifyDSPCATALOGKEY(DataList entry){
		RadioButtonUnit dspcatalogkey = createRadioButton("$<dspcatalogkey_no:c>;N|$<dspcatalogkey_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(dspcatalogkey, entry, "ue");
		addRadioButton(dspcatalogkey);
	}
	/******** EntryCode - USEUPPERCASEITEMNUM ***********/
	private void modifyUSEUPPERCASEITEMNUM(DataList entry){
		// Both the choice order and the second argument differ from most groups: Y is listed first
		// and Y is passed as the second argument.
		RadioButtonUnit useUpperCaseItemNum = createRadioButton("$<useuppercase_item_num_yes:c>;Y|$<useuppercase_item_num_no:c>;N", "Y", false);
		setEntryCodeRadioButton(useUpperCaseItemNum, entry, "ue");
		addRadioButton(useUpperCaseItemNum);
	}
	/******** EntryCode - RECORDEDITORVALIDATION ***********/
	private void modifyRECORDEDITORVALIDATION(DataList entry){
		RadioButtonUnit useValidation = createRadioButton("$<record_editor_validation_no:c>;N|$<record_editor_validation_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(useValidation, entry, "ue");
		addRadioButton(useValidation);
	}
	/******** EntryCode - USEUPPERCASENEWITEMNUM ***********/
	private void modifyUSEUPPERCASENEWITEMNUM(DataList entry){
		// Follows the same Y-first layout and Y second argument as modifyUSEUPPERCASEITEMNUM.
		RadioButtonUnit useUpperCaseNewItemNum = createRadioButton("$<useuppercase_new_item_num_yes:c>;Y|$<useuppercase_new_item_num_no:c>;N", "Y", false);
		setEntryCodeRadioButton(useUpperCaseNewItemNum, entry, "ue");
		addRadioButton(useUpperCaseNewItemNum);
	}
	/******** EntryCode - CLEAR_CHG ***********/
	private void modifyCLEAR_CHG(DataList entry){
		// Three stored values: NO, PROMPT and AUTO, with NO as the second argument. modifyTRANSIT
		// uses the same value set.
		RadioButtonUnit clear_chg = createRadioButton("$<no_clearcharge:c>;NO|$<prompt_clearcharge:c>;PROMPT|$<auto_clearcharge:c>;AUTO", "NO", false);
		setEntryCodeRadioButton(clear_chg, entry, "ue");
		addRadioButton(clear_chg);
	}
	/******** EntryCode - DSPSTATUSHDR ***********/
	private void modifyDSPSTATUSHDR(DataList entry){
		// Three stored values, in the order N, E, Y, so the middle choice stores E.
		RadioButtonUnit dspstatushdr = createRadioButton("$<dspstatushdr_no>;N|$<dspstatushdr_expand>;E|$<dspstatushdr_yes>;Y", "N", false);
		setEntryCodeRadioButton(dspstatushdr, entry, "ue");		
		addRadioButton(dspstatushdr);
	}
	/******** EntryCode - DSPUSERADDRESS ***********/
	private void modifyDSPUSERADDRESS(DataList entry){
		RadioButtonUnit dspuseraddress = createRadioButton("$<dspuseraddress_no>;N|$<dspuseraddress_yes>;Y", "N", false);
		setEntryCodeRadioButton(dspuseraddress, entry, "ue");		
		addRadioButton(dspuseraddress);
	}
	/******** EntryCode - DSPUSERKEY ***********/
	private void modifyDSPUSERKEY(DataList entry){
		RadioButtonUnit dspuserkey = createRadioButton("$<dspuserkey_no>;N|$<dspuserkey_yes>;Y", "N", false);
		setEntryCodeRadioButton(dspuserkey, entry, "ue");
		addRadioButton(dspuserkey);
	}
	
	/******** EntryCode - DSPUSERLISTS ***********/
	private void modifyDSPUSERLISTS(DataList entry) {
		RadioButtonUnit dspuserlists = createRadioButton("$<dspuserlists_no:c>;N|$<dspuserlists_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(dspuserlists, entry, "ue");
		addRadioButton(dspuserlists);
	}
	
	/******** EntryCode - TRANSIT ***********/
	private void modifyTRANSIT(DataList entry) {
		// Shares the NO, PROMPT and AUTO values of modifyCLEAR_CHG, with different label tokens.
		RadioButtonUnit transit = createRadioButton("$<no_circ_transit:c>;NO|$<prompt_circ_transit:c>;PROMPT|$<auto_circ_transit:c>;AUTO", "NO", false);
		setEntryCodeRadioButton(transit, entry, "ue");
		addRadioButton(transit);
	}
	/******** EntryCode - USEUSERPHOTO ***********/
	private void modifyUSEUSERPHOTO(DataList entry){
		RadioButtonUnit useUserPhoto = createRadioButton("$<useuserphoto_no:c>;N|$<useuserphoto_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(useUserPhoto, entry, "ue");
		addRadioButton(useUserPhoto);
	}
	
	/******** EntryCode - USERESCOL *************/
	private void modifyUSERESCOL(DataList entry) {
		RadioButtonUnit useresCol = createRadioButton("$<userescol_no:c>;N|$<userescol_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(useresCol, entry, "ue");
		addRadioButton(useresCol);
	}
	
	/******** EntryCode - USERSVBOOKING *************/
	private void modifyUSERSVBOOKING(DataList entry) {
		RadioButtonUnit usersvBooking = createRadioButton("$<usersvbooking_no:c>;N|$<usersvbooking_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(usersvBooking, entry, "ue");
		addRadioButton(usersvBooking);
	}
	
	/******** EntryCode - USEUSERACCTBIRTHDATE ***********/
	private void modifyUSEUSERACCTBIRTHDATE(DataList entry) {
		RadioButtonUnit use_userAcctBirthDate = createRadioButton("$<use_useracctbirthdate_no:c>;N|$<use_useracctbirthdate_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userAcctBirthDate, entry, "ue");
		addRadioButton(use_userAcctBirthDate);
	}
	
	/******** EntryCode - USEUSERACCTBIRTHPLACE ***********/
		private void modifyUSEUSERACCTBIRTHPLACE(DataList entry) {
			// The label tokens are the same strings used in modifyUSEUSERACCTBIRTHDATE, and the
			// stored values are N and Y.
			RadioButtonUnit use_userAcctBirthPlace = createRadioButton("$<use_useracctbirthdate_no:c>;N|$<use_useracctbirthdate_yes:c>;Y", "N", false);
			setEntryCodeRadioButton(use_userAcctBirthPlace, entry, "ue");
			addRadioButton(use_userAcctBirthPlace);
		}
		
	/******** EntryCode - USEUSERADDRESS1 ***********/
		private void modifyUSEUSERADDRESS1(DataList entry) {
			RadioButtonUnit use_userAddress1 = createRadioButton("$<use_useraddress1_no:c>;N|$<use_useraddress1_yes:c>;Y", "N", false);
			setEntryCodeRadioButton(use_userAddress1, entry, "ue");
			addRadioButton(use_userAddress1);
		}
		
		/******** EntryCode - USEUSERADDRESS2 ***********/
			private void modifyUSEUSERADDRESS2(DataList entry) {
				RadioButtonUnit use_userAddress2 = createRadioButton("$<use_useraddress2_no:c>;N|$<use_useraddress2_yes:c>;Y", "N", false);
				setEntryCodeRadioButton(use_userAddress2, entry, "ue");
				addRadioButton(use_userAddress2);
			}
			/******** EntryCode - USEUSERADDRESS3 ***********/
			private void modifyUSEUSERADDRESS3(DataList entry) {
				RadioButtonUnit use_userAddress3 = createRadioButton("$<use_useraddress3_no:c>;N|$<use_useraddress3_yes:c>;Y", "N", false);
				setEntryCodeRadioButton(use_userAddress3, entry, "ue");
				addRadioButton(use_userAddress3);
			}
	/******** EntryCode - USEUSERBIRTH ***********/
	private void modifyUSEUSERBIRTH(DataList entry) {
		RadioButtonUnit use_userBirth = createRadioButton("$<use_userbirth_no:c>;N|$<use_userbirth_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userBirth, entry, "ue");
		addRadioButton(use_userBirth);
	}
	/******** EntryCode - USEUSERCAT1 ***********/
	private void modifyUSEUSERCAT1(DataList entry) {
		RadioButtonUnit use_userCat1 = createRadioButton("$<use_usercat1_no:c>;N|$<use_usercat1_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userCat1, entry, "ue");
		addRadioButton(use_userCat1);
	}
	/******** EntryCode - USEUSERCAT2 ***********/
	private void modifyUSEUSERCAT2(DataList entry) {
		RadioButtonUnit use_userCat2 = createRadioButton("$<use_usercat2_no:c>;N|$<use_usercat2_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userCat2, entry, "ue");
		addRadioButton(use_userCat2);
	}
	/******** EntryCode - USEUSERCAT3 ***********/
	private void modifyUSEUSERCAT3(DataList entry) {
		RadioButtonUnit use_userCat3 = createRadioButton("$<use_usercat3_no:c>;N|$<use_usercat3_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userCat3, entry, "ue");
		addRadioButton(use_userCat3);
	}
	/******** EntryCode - USEUSERCAT4 ***********/
	private void modifyUSEUSERCAT4(DataList entry) {
		RadioButtonUnit use_userCat4 = createRadioButton("$<use_usercat4_no:c>;N|$<use_usercat4_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userCat4, entry, "ue");
		addRadioButton(use_userCat4);
	}
	/******** EntryCode - USEUSERCAT5 ***********/
	private void modifyUSEUSERCAT5(DataList entry) {
		RadioButtonUnit use_userCat5 = createRadioButton("$<use_usercat5_no:c>;N|$<use_usercat5_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userCat5, entry, "ue");
		addRadioButton(use_userCat5);
	}
	/******** EntryCode - USEUSERCITIZENSHIP ***********/
	private void modifyUSEUSERCITIZENSHIP(DataList entry) {
		RadioButtonUnit use_userCitizenship = createRadioButton("$<use_usercitizenship_no:c>;N|$<use_usercitizenship_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userCitizenship, entry, "ue");
		addRadioButton(use_userCitizenship);
	}
	/******** EntryCode - USEUSERDEPARTMENT ***********/
	private void modifyUSEUSERDEPARTMENT(DataList entry) {
		RadioButtonUnit use_userDepartment = createRadioButton("$<use_userdepartment_no:c>;N|$<use_userdepartment_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userDepartment, entry, "ue");
		addRadioButton(use_userDepartment);
	}
	/******** EntryCode - USEUSERGROUPIDKEY *********/
	private void modifyUSEUSERGROUPIDKEY(DataList entry) {
		RadioButtonUnit use_userGroupIdKey = createRadioButton("$<use_usergroupidkey_no:c>;N|$<use_usergroupidkey_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userGroupIdKey, entry, "ue");
		addRadioButton(use_userGroupIdKey);
	}
	/******** EntryCode - USEUSERROUTING ***********/
	private void modifyUSEUSERROUTING(DataList entry) {
		RadioButtonUnit use_userRouting = createRadioButton("$<use_userrouting_no:c>;N|$<use_userrouting_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userRouting, entry, "ue");
		addRadioButton(use_userRouting);
	}
	/******** EntryCode - USEUSERSOCIALSECNO***********/
	private void modifyUSEUSERSOCIALSECNO(DataList entry) {
		RadioButtonUnit use_userSocialSecNo = createRadioButton("$<use_usersocialsecno_no:c>;N|$<use_usersocialsecno_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userSocialSecNo, entry, "ue");
		addRadioButton(use_userSocialSecNo);
	}
	/******** EntryCode - USEUSERTITLE ***********/
	private void modifyUSEUSERTITLE(DataList entry) {
		RadioButtonUnit use_userTitle = createRadioButton("$<use_usertitle_no:c>;N|$<use_usertitle_yes:c>;Y", "N", false);
		setEntryCodeRadioButton(use_userTitle, entry, "ue");
		addRadioButton(use_userTitle);
	}
	
	/******** EntryCode - UPDWFBYLIBRARY ***********/
	private void modifyUPDWFBYLIBRARY(DataList entry) {
		// Both choices store a single letter, N or Y, even though the label tokens name two
		// different scopes.
		RadioButtonUnit update_client_by_site = createRadioButton("$<update_client_by_site:c>;N|$<update_client_by_library:c>;Y", "N", false);
		setEntryCodeRadioButton(update_client_by_site, entry, "ue");
		addRadioButton(update_client_by_site);
	}
	
	
	/******** EntryCode - UNITFEESBYGROUP ***********/
	private void modifyUNITFEESBYGROUP(DataList entry) {
		// The option string is split across two literals. The break falls after the ";" of the
		// third choice, so after joining the values are NO, FULL, DIS, CHRG and LOAN, with NO as
		// the second argument.
		RadioButtonUnit unitFeesbyGroup = createRadioButton("$<maximum_fee_policy_not_used>;NO|$<maximum_fee_full>;FULL|$<maximum_fee_dischg>;"
							+ "DIS|$<maximum_fee_dischg_charge>;CHRG|$<maximum_fee_dischg_loan>;LOAN", "NO", false);
		setEntryCodeRadioButton(unitFeesbyGroup, entry, "ue");
		addRadioButton(unitFeesbyGroup);
	}	
	// WF Global Policy DSPUNIMARC
	private void modifyDSPUNIMARC(DataList entry) {
		// Y is listed before N, but N is passed as the second argument, so list order and the
		// second argument are independent.
		RadioButtonUnit DSPUNIMARC = createRadioButton("$<display_unimarc_format:c>;Y|"+ "$<do_not_display_unimarc_format:c>;N", "N", false);
		setEntryCodeRadioButton(DSPUNIMARC, entry, "ue");
		addRadioButton(DSPUNIMARC);
	}	
	// WF Global Policy USEHOLDRANGEGROUPDFT
	private void modifyUSEHOLDRANGEGROUPDFT(DataList entry) {
		// Two stored values, N and Y, with N as the second argument.
		RadioButtonUnit USEHOLDRANGEGROUPDFLT = createRadioButton("$<allow_user_sel_for_range:c>;N|"+ "$<always_use_group_range:c>;Y", "N", false);
		setEntryCodeRadioButton(USEHOLDRANGEGROUPDFLT, entry, "ue");
		addRadioButton(USEHOLDRANGEGROUPDFLT);
	}	
	
	/******** EntryCode - PAIREDFIELDS ***********/
	private void modifyPAIREDFIELDS(DataList entry) {
		// Uses the same "UTF8" character-set check as modifyUSE880. On other character sets the
		// method adds nothing.
		if ( Clib.strEqual( StationPreference.getCharacterSet(), "UTF8" )) {
			RadioButtonUnit pairedfields = createRadioButton("$<enable_paired_field_functionality:c>;Y|"+ "$<disable_paired_field_functionality:c>;N", "N", false);
			setEntryCodeRadioButton(pairedfields, entry, "ue");
			addRadioButton(pairedfields);
		}
	}
	
	/******** EntryCode - AUTODELONORDERHOLDS ***********/
	private void modifyAUTODELONORDERHOLDS( DataList entry ) {
		// The group is drawn only when ConfigLib.isAllowOnOrderHolds returns true. Otherwise the
		// screen shows just the heading for this policy type.
		if ( ConfigLib.isAllowOnOrderHolds()) {
			RadioButtonUnit allowOnOrderHolds = createRadioButton( "$<auto_cancel_on_order_holds:c>;Y|" + "$<do_not_auto_cancel_on_order_holds:c>;N", "N", false);
			setEntryCodeRadioButton(allowOnOrderHolds, entry, "ue" );
			addRadioButton(allowOnOrderHolds);
		}
	}
	
	/******** EntryCode - CEBRANCHQUOTA ***********/
	private void modifyCEBRANCHQUOTA( DataList entry ) {
		// Y is listed first and N is passed as the second argument, the same layout as
		// modifyPAIREDFIELDS.
		RadioButtonUnit cebranchQuota = createRadioButton( "$<ce_send_per_x>;Y|" + "$<ce_send_deficit>;N" , "N", false);
		// Reads this.entry instead of the entry parameter. Since drawScreen passes the field
		// itself, both refer to the same object, but a caller that passed a different list would
		// be ignored here.
		setEntryCodeRadioButton(cebranchQuota, this.entry, "ue" );
		addRadioButton(cebranchQuota);
	}

}
