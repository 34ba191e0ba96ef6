/*
 * Draws one of two search forms, chosen by the "src" simple data value. The basic form has one
 * search term and four search buttons. The advanced form has a heading row and three criteria
 * rows. Every control is built, attached to a group box and added in order, and the order of these
 * calls sets the layout. newlineToGroupBox starts the next row, and each input binds its value to
 * its own datacode.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Extends BasicScreen, whose create, set and add methods build the controls; the SEARCH_BUTTON
 * constants are the IDs passed to createButtonInGroupBox, and values 1 to 5 are kept distinct so
 * each button can be told apart.
 */
public class SearchdataScreen extends BasicScreen {
	
	// Button ID's
	public static final int SEARCH_BUTTON_BASIC     = 1;
	public static final int SEARCH_BUTTON_ADVANCED  = 2;
	public static final int SEARCH_BUTTON_NAME      = 3;
	public static final int SEARCH_BUTTON_ALTID     = 4;
	public static final int SEARCH_BUTTON_DESC = 5;
	
		
	/**
	 * The two checks on "src" are separate ifs with different values, so at most one form is
	 * drawn; any other value leaves the screen without controls.
	 */
	protected void drawScreen() {
		// The screen is able to show two different Searches.
		
		if (Clib.strEqual(getSimpleData("src"),"simplesearch")) {
			GroupBoxUnit gbBasicSearch = createGroupBox("$<basic_search:c>",0);
			setExpandableGroupBox(gbBasicSearch);
			addGroupBox(gbBasicSearch);
			
			LabelFieldUnit lbBasicSearch = createLabelFieldInGroupBox(gbBasicSearch, "$<search_criteria:u3>");
			setAnchorLabelField(lbBasicSearch,13);
			addLabelField(lbBasicSearch);
			
			// The basic form's term is bound to datacode fcc, while each advanced row uses
			// datacodes of its own, so the two forms never write to the same field.
			WriteFieldUnit wfInput = createWriteFieldInGroupBox(gbBasicSearch, 25, 1000);
			setDatacodeWriteField(wfInput, "fcc");
			addWriteField(wfInput);
			
			ButtonUnit buSearchAll = createButtonInGroupBox(gbBasicSearch, SEARCH_BUTTON_BASIC, "$<search_all:u>");
			addButton(buSearchAll);
			
			ButtonUnit buSearchName = createButtonInGroupBox(gbBasicSearch,SEARCH_BUTTON_NAME,"$<name:u>");
			addButton(buSearchName);
			
			ButtonUnit buSearchAlt = createButtonInGroupBox(gbBasicSearch,SEARCH_BUTTON_ALTID,"$<alt_id:u>");
			addButton(buSearchAlt);	
			
			ButtonUnit buSearchDesc = createButtonInGroupBox(gbBasicSearch,SEARCH_BUTTON_DESC,"$<description:u>");
			addButton(buSearchDesc);
		
		}
	
		if (Clib.strEqual(getSimpleData("src"),"advsearch")) {
			GroupBoxUnit gbAdvSearch  = createGroupBox("$<advanced_search:c>",0);
			setExpandableGroupBox(gbAdvSearch);
			addGroupBox(gbAdvSearch);
			
			newline();
			
			// All four headings share the same anchor value, matching the four columns each
			// criteria row adds.
			LabelFieldUnit lbResources = createLabelFieldInGroupBox(gbAdvSearch, "$<resource_type:c>");
			setAnchorLabelField(lbResources,17);
			addLabelField(lbResources);
			
			LabelFieldUnit lbFields = createLabelFieldInGroupBox(gbAdvSearch,"$<field_search:c>");
			setAnchorLabelField(lbFields, 17);
			addLabelField(lbFields);
			
			LabelFieldUnit lbTerms = createLabelFieldInGroupBox(gbAdvSearch, "$<search_term:c>");
			setAnchorLabelField(lbTerms, 17);
			addLabelField(lbTerms);
			
			LabelFieldUnit lbOps = createLabelFieldInGroupBox(gbAdvSearch,"$<operator:c>");
			setAnchorLabelField(lbOps, 17);
			addLabelField(lbOps);
			
			newlineToGroupBox(gbAdvSearch);
			
			// Criteria 1
			
			VerifyFieldUnit cmbResources1 = createVerifyFieldInGroupBox(gbAdvSearch,"+$<any_uc>;ANY||*ORGA",10);
			setDatacodeVerifyField(cmbResources1, "fa");
			setTransparentVerifyField(cmbResources1);
			addVerifyField(cmbResources1);
			
			// Each row's field list comes from its own FLOW list, numbered 1, 2 and 3, and caching
			// is switched off for it.
			VerifyFieldUnit cmbExtAttributes1 = createVerifyFieldInGroupBox(gbAdvSearch,"FLOW:Wizards.hyperion.Adminwfs.SearchExtAttrVerifyList1",10);
			setCacheVerifyField(cmbExtAttributes1, false);
			setDatacodeVerifyField(cmbExtAttributes1, "fb");
			addVerifyField(cmbExtAttributes1);
			
			WriteFieldUnit wfInputTerm1 = createWriteFieldInGroupBox(gbAdvSearch, 25, 1000);
			setDatacodeWriteField(wfInputTerm1, "fcd");
			addWriteField(wfInputTerm1);
			
			// The operator choice offers AND, OR or NOT and appears only on rows 1 and 2.
			VerifyFieldUnit cmbLogic1 = createVerifyFieldInGroupBox(gbAdvSearch,"+AND|+OR|+NOT",5);
			setDatacodeVerifyField(cmbLogic1, "fd");
			addVerifyField(cmbLogic1);
			
			newlineToGroupBox(gbAdvSearch);
			
			// Criteria 2
			VerifyFieldUnit cmbResources2 = createVerifyFieldInGroupBox(gbAdvSearch,"+$<any_uc>;ANY||*ORGA",10);
			setDatacodeVerifyField(cmbResources2, "fe");
			setTransparentVerifyField(cmbResources2);
			addVerifyField(cmbResources2);
			
			VerifyFieldUnit cmbExtAttributes2 = createVerifyFieldInGroupBox(gbAdvSearch,"FLOW:Wizards.hyperion.Adminwfs.SearchExtAttrVerifyList2",10);
			setCacheVerifyField(cmbExtAttributes2, false);
			setDatacodeVerifyField(cmbExtAttributes2, "ff");
			addVerifyField(cmbExtAttributes2);
			
			WriteFieldUnit wfInputTerm2 = createWriteFieldInGroupBox(gbAdvSearch, 25, 1000);
			setDatacodeWriteField(wfInputTerm2, "fg");
			addWriteField(wfInputTerm2);
			
			VerifyFieldUnit cmbLogic2 = createVerifyFieldInGroupBox(gbAdvSearch,"+AND|+OR|+NOT",5);
			setDatacodeVerifyField(cmbLogic2, "fh");
			addVerifyField(cmbLogic2);
			
			newlineToGroupBox(gbAdvSearch);
			
			// Criteria 3
			VerifyFieldUnit cmbResources3 = createVerifyFieldInGroupBox(gbAdvSearch,"+$<any_uc>;ANY||*ORGA",10);
			setDatacodeVerifyField(cmbResources3, "fi");
			setTransparentVerifyField(cmbResources3);
			addVerifyField(cmbResources3);
			
			VerifyFieldUnit cmbExtAttributes3 = createVerifyFieldInGroupBox(gbAdvSearch,"FLOW:Wizards.hyperion.Adminwfs.SearchExtAttrVerifyList3",10);
			setCacheVerifyField(cmbExtAttributes3, false);
			setDatacodeVerifyField(cmbExtAttributes3, "fj");
			addVerifyField(cmbExtAttributes3);
						
			// Row 3 ends with its term field and has no operator, so only fd and fh hold
			// operators.
			WriteFieldUnit wfInputTerm3=createWriteFieldInGroupBox(gbAdvSearch, 25, 1000);
			setDatacodeWriteField(wfInputTerm3, "fk");
			addWriteField(wfInputTerm3);
					
			newlineToGroupBox(gbAdvSearch);
			
			// The single advanced search button is placed after the last row with an explicit grid
			// position and anchor instead of following the row flow.
			ButtonUnit buButton = createButtonInGroupBox(gbAdvSearch, SEARCH_BUTTON_ADVANCED, "$<search:u>");
			setGridPositionButton(buButton, 1,4);
			setAnchorButton(buButton, 10);
			addButton(buButton);
		}
	}
}
