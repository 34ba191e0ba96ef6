/*
 * Draws up to two preference sections, each a titled group box holding a search type radio row and
 * a search index field. Which sections appear depends only on the action: 1 gives only item
 * lookup, 4 and 8 give both, and any other value gives only selection list lookup. Item lookup
 * also gets a library row in multi-library configurations.
 */
package Screens.workflows.Selectionwfs;

import java.awt.GridBagConstraints;

import Wizards.shared.BuildAcqLookupList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Block for setting selection list and item lookup preferences.
 */
public class PropertyLookupPreferencesBlock extends ScreenBlock {
	
	/**
	 * Used only by the item section, which offers Browse in addition to the Search and Exact types
	 * of the selection list section.
	 */
	private static final String	searchType = "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";
	
	private int action = 0;
	
	public PropertyLookupPreferencesBlock(int action){
		super();
		this.action = action;
	}
	
	protected void drawScreen(){
		
		RadioButtonUnit rbu;
		VerifyFieldUnit vfu;
		LabelFieldUnit lfu;
		
		// Selection list lookup preferences, shown for every action except 1.
		if (action != 1) {
			GroupBoxUnit box = createGroupBox(" $<selectlist_lookup_pref_cs> ", 0);
			setExpandableGroupBox(box);
			addGroupBox(box);
		
			GroupBoxUnit box2 = createGroupBoxInGroupBox(box, null, 3);
			box2.setAnchor(GridBagConstraints.WEST);
			addGroupBox(box2);
			lfu = createLabelFieldInGroupBox(box2, "$<preferred_search_type:3u>");
			lfu.setAnchor(GridBagConstraints.WEST);
			addLabelField(lfu);
			newlineToGroupBox(box2);
			// No default is given, and the choice is stored under "wt".
			rbu = createRadioButtonInGroupBox(box2, "$<search:c>;Search|$<exact:c>;Exact", null, true);
			rbu.setAnchor(GridBagConstraints.WEST);
			rbu.setGridSize(2,1);
			setDatacodeRadioButton(rbu,"wt");
			addRadioButton(rbu);
			newlineToGroupBox(box2);
			// Offers the same index options as the "wa" field in LookupSelectionlistBlock; the
			// choice is stored under "ws".
			vfu =  new VerifyFieldUnit(stack, "+$<selectlist_id:u>|+$<selectlist_name:c>|+$<selectlist_ownerid:c>|+$<selectlist_owneraltid:c>|+$<selectlist_ownername:c>|+$<selectlist_cat1:c>|+$<selectlist_cat2:c>|+$<P987:c>|+$<selector_id:c>|+$<selector_altid:c>|+$<selector_name:c>|", 20);
			addLabeledComponentToGroupBox(box2, "$<preferred_search_index:3u>", GridBagConstraints.WEST, null, "ws", vfu);
			// Ends the row of the block itself, so the item section, when present, starts below
			// this one.
			newline();
		}
		
		// Item lookup preferences.
		if (action == 1
				   || action == 4
				   || action == 8){
			GroupBoxUnit box = createGroupBox(" $<item_lookup_pref> ", 0);
			setExpandableGroupBox(box);
			addGroupBox(box);
			
			GroupBoxUnit box2 = createGroupBoxInGroupBox(box, null, 3);
			box2.setAnchor(GridBagConstraints.WEST);
			addGroupBox(box2);
			lfu = createLabelFieldInGroupBox(box2, "$<preferred_search_type:3u>");
			lfu.setAnchor(GridBagConstraints.WEST);
			addLabelField(lfu);
			newlineToGroupBox(box2);
			rbu = createRadioButtonInGroupBox(box2, searchType, null, true);
			rbu.setAnchor(GridBagConstraints.WEST);
			rbu.setGridSize(2,1);
			// The item search type is stored under "wv" and its index, built by
			// BuildAcqLookupList, under "wu".
			setDatacodeRadioButton(rbu,"wv");
			addRadioButton(rbu);
			newlineToGroupBox(box2);
			BuildAcqLookupList lookupList = new BuildAcqLookupList();
			addLabeledComponentToGroupBox(box2, "$<preferred_search_index:3u>", GridBagConstraints.WEST, null, "wu", new VerifyFieldUnit(stack, lookupList, 20));

			// Library preference, only for multi-library configurations.
			if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				newlineToGroupBox(box2);
				// The library list begins with an "all libraries" entry, and the choice is stored
				// under "yj".
				vfu = new VerifyFieldUnit(stack, "+$<LIBG_desc_all_libs>;ALL|*LIBR", 20);
				addLabeledComponentToGroupBox(box2, "$<P539:3u>", GridBagConstraints.WEST, null, "yj", vfu);
			}
		}
		
	}
}
