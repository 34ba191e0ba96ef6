/*
 * Lays out the suggestions tab from the SuggestionList list: a SELECT/REJECT/INDIV choice for the
 * whole list, then nested boxes built by walking the entries in order. An entry carrying vc opens
 * a new interest box through drawInterestBox. Later entries carrying wo (a qualifier line, via
 * qualifiedBox) or WD (an item, via drawItemBox) go inside the most recent interest box. The codes
 * are tested in that order, so an entry holding several is handled by the first found. An empty
 * list draws a single box with a none label instead.
 */
package Screens.workflows.Outreachwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;

public class SuggestionsTab extends ScreenBlock {
	
	public SuggestionsTab(boolean Edit) {
		super(Edit);
	}

	protected void drawScreen() {
		// Both branches build a box titled with the suggestions label; only the non-empty branch
		// adds the bulk choice and the entries.
		if (!isListEmpty("SuggestionList")) {
			GroupBoxUnit gOuter;
			gOuter = createGroupBox(null, 3);
			gOuter.setWeight(1, 1);	
			setExpandableGroupBox(gOuter);	
			addGroupBox(gOuter);
			newlineToGroupBox(gOuter);

			GroupBoxUnit gSugg;
			String sTitle = null;
	
			gSugg = createGroupBoxInGroupBox(gOuter, "\u0024<suggestions:c>", 0);
			setExpandableGroupBox(gSugg);
			setAnchorGroupBox(gSugg, 18);
			addGroupBox(gSugg);

			GroupBoxUnit gSelectAll_all;
			RadioButtonUnit radioButton;
			gSelectAll_all = createGroupBoxInGroupBox(gSugg, null, 3);
			setExpandableGroupBox(gSelectAll_all);
			setAnchorGroupBox(gSelectAll_all, 18);
			addGroupBox(gSelectAll_all);
			// Bulk choice over all suggestions, bound to data code ww, offering SELECT, REJECT or
			// INDIV, with SELECT passed as the second argument.
			radioButton = new RadioButtonUnit("\u0024<select_all>;SELECT|\u0024<reject_all>;REJECT|\u0024<individual>;INDIV|", "SELECT", true);  
			addLabeledComponentToGroupBox(gSelectAll_all, "\u0024<D411:3u>", 18, null, "ww", radioButton);
			newlineToGroupBox(gSugg);
		
  
		  	if (!isListEmpty("SuggestionList")) {		
				// current_section holds the box returned for the latest interest entry; it stays
				// null until the first vc entry, so any wo or WD entries before that are skipped
				// without being drawn.
				GroupBoxUnit current_section = null;
				int inumentries = 0;
				DataList current_entry;
				inumentries = getListSize("SuggestionList");
				for (int i = 0; inumentries > i; i++) {
					current_entry = getListEntry("SuggestionList", i);
				  	// A null entry is passed over and leaves current_section unchanged.
				  	if (current_entry != null) {
						if (!missingRequiredEntryData(current_entry, "vc")) {
							current_section = drawInterestBox(gSugg, current_entry);
							newlineToGroupBox(gSugg);
						} else if (!missingRequiredEntryData(current_entry, "wo")) {
							if (current_section != null) {
								qualifiedBox(current_section, current_entry);
								newlineToGroupBox(current_section);
							} 
						} else if (!missingRequiredEntryData(current_entry, "WD")) {
							if (current_section != null) {
								drawItemBox(current_section, current_entry);
								newlineToGroupBox(current_section);
							}
						} else {
							// If not an interest, qualifier or item data continue onward
						}
					} else {
						// Couldn't get entry
					}
				} // end for loop through entries
			}

	  } else {
			// No data in ListID so display appropriate line
			packScreenBlock = false;
			GroupBoxUnit gSugg;
			gSugg = createGroupBox("\u0024<suggestions:c>", 0);
			gSugg.setWeight(1, 1);
			setExpandableGroupBox(gSugg);	
			addGroupBox(gSugg);
			GroupBoxUnit gNoSugg;
			gNoSugg = createGroupBoxInGroupBox(gSugg, null, 3);
			setAnchorGroupBox(gNoSugg, 18);
			gNoSugg.setWeight(1, 1);	
			addGroupBox(gNoSugg);
			LabelFieldUnit lABCD = null;
			lABCD = new LabelFieldUnit("");
			// An empty LabelFieldUnit with no data code carries only the none label.
			addLabeledComponentToGroupBox(gNoSugg, "\u0024<none_cs>", 18, null, null, lABCD);
		}
	} // end drawScreen


    /**
     * Adds the wo text of a qualifier entry as a plain label in its own three-column box beneath
     * the current interest.
     */
    private void qualifiedBox(GroupBoxUnit current_section, DataList current_entry){

        if (current_entry == null) {
            return;
        }

		GroupBoxUnit gAnswer = null;
		gAnswer = createGroupBoxInGroupBox(current_section, null, 3);
		setExpandableGroupBox(gAnswer);
		setAnchorGroupBox(gAnswer, 18);
		addGroupBox(gAnswer);
		String sTitle = null;
		LabelFieldUnit lABCD = null;
			lABCD = createLabelFieldInGroupBox(gAnswer, getEntryData(current_entry, "wo"));
			setAnchorLabelField(lABCD, 17);
			addLabelField(lABCD);
			newlineToGroupBox(gAnswer);
	} // end qualifiedBox



	/**
	 * Builds the box for one interest, titled with the interest label and the entry's vc value,
	 * and fills a three-column inner box with read-only fields from that entry's data. It returns
	 * the outer titled box, which drawScreen keeps as the parent for the following qualifier and
	 * item entries. A null entry returns null, so the qualifier and item entries after it are
	 * skipped.
	 */
	protected GroupBoxUnit drawInterestBox(GroupBoxUnit current_section, DataList current_entry){
		
		// current_entry == null means we couldn't get the entry data
		if (current_entry == null) {
			return null;
		};
		
		final int just = 5;
		StringBuffer DispStr = new StringBuffer("\u0024<interest:3u> "); 
		GroupBoxUnit gSelect = null;
		DispStr.append(getEntryData(current_entry, "vc"));
		gSelect = createGroupBoxInGroupBox(current_section, DispStr.toString(), 0);
		setExpandableGroupBox(gSelect);
		setAnchorGroupBox(gSelect, 18);
		addGroupBox(gSelect);
		String sTitle = null;

		GroupBoxUnit gAnswer;
		gAnswer = createGroupBoxInGroupBox(gSelect, null, 3);
		setExpandableGroupBox(gAnswer);
		setAnchorGroupBox(gAnswer, 18);
		addGroupBox(gAnswer);
		ReadFieldUnit RFUB = null;		
		int iFieldSize = 0;

		// Each read field is sized from the same entry value it displays, so widths can differ
		// from one interest to the next.
		iFieldSize = getFieldLength(current_entry, "vg");
		RFUB = new ReadFieldUnit( iFieldSize);
		addLabeledComponentToGroupBox(gAnswer, "\u0024<requested:3u>", 17, current_entry, "vg", RFUB);
		
		iFieldSize = getFieldLength(current_entry, "vb");
		RFUB = new ReadFieldUnit( iFieldSize);
		addLabeledComponentToGroupBox(gAnswer, "\u0024<rank:3u>", 17, current_entry, "vb", RFUB);
		newlineToGroupBox(gAnswer);

		iFieldSize = getFieldLength(current_entry, "vh");
		RFUB = new ReadFieldUnit( iFieldSize);
		addLabeledComponentToGroupBox(gAnswer, "\u0024<selected_cs:3u>", 17, current_entry, "vh", RFUB);
		
		iFieldSize = getFieldLength(current_entry, "vo");
		RFUB = new ReadFieldUnit( iFieldSize);
		addLabeledComponentToGroupBox(gAnswer, "\u0024<D354:3u>", 17, current_entry, "vo", RFUB);		
		newlineToGroupBox(gAnswer);
		
		iFieldSize = getFieldLength(current_entry, "vh");
		RFUB = new ReadFieldUnit( iFieldSize);
		addLabeledComponentToGroupBox(gAnswer, "\u0024<D619:3u>", 17, current_entry, "vh", RFUB);
		
		iFieldSize = getFieldLength(current_entry, "vi");
		RFUB = new ReadFieldUnit( iFieldSize);
		addLabeledComponentToGroupBox(gAnswer, "\u0024<repeat:3u>", 17, current_entry, "vi", RFUB);
				
		newlineToGroupBox(gSelect);
		return gSelect;

	}

	/**
	 * The box title joins the item's IQ and NQ values, each after its own label, with two spaces
	 * between the two parts.
	 */
	private void drawItemBox(GroupBoxUnit current_section, DataList current_entry){
		// Displays one suggested item with its details and a select/reject/ignore choice.

		if (current_entry == null) {
			return;
		}

			final int just = 5;
			StringBuffer DispStr = new StringBuffer("\u0024<call_num:3u> "); 
			GroupBoxUnit gSelect = null;
			DispStr.append(getEntryData(current_entry, "IQ"));
			DispStr.append("  ");
			DispStr.append("\u0024<itemID:3u> "); 
			DispStr.append(getEntryData(current_entry, "NQ"));
			gSelect = createGroupBoxInGroupBox(current_section, DispStr.toString(), 0);
			setExpandableGroupBox(gSelect);
			setAnchorGroupBox(gSelect, 18);
			addGroupBox(gSelect);
			String sTitle = null;

			GroupBoxUnit gAnswer;
			gAnswer = createGroupBoxInGroupBox(gSelect, null, 3);
			setAnchorGroupBox(gAnswer, 18);	
			addGroupBox(gAnswer);

			VerifyFieldUnit AFUA = null;
			ReadFieldUnit RFUB = null;		
			int iFieldSize = 0;

			iFieldSize = getFieldLength(current_entry, "IB");
			RFUB = new ReadFieldUnit( iFieldSize);
			addLabeledComponentToGroupBox(gAnswer, "\u0024<title:3u>", 17, current_entry, "IB", RFUB);
			
			iFieldSize = getFieldLength(current_entry, "IZ");
			RFUB = new ReadFieldUnit( iFieldSize);
			addLabeledComponentToGroupBox(gAnswer, "\u0024<copies_cs:3u>", 17, current_entry, "IZ", RFUB);
			newlineToGroupBox(gAnswer);

			iFieldSize = getFieldLength(current_entry, "IA");
			RFUB = new ReadFieldUnit( iFieldSize);
			addLabeledComponentToGroupBox(gAnswer, "\u0024<author_cs:3u>", 17, current_entry, "IA", RFUB);
			
			iFieldSize = getFieldLength(current_entry, "NS");
			RFUB = new ReadFieldUnit( iFieldSize);
			addLabeledComponentToGroupBox(gAnswer, "\u0024<at:3u>", 17, current_entry, "NS", RFUB);		
			newlineToGroupBox(gAnswer);
		
			iFieldSize = getFieldLength(current_entry, "IF");
			RFUB = new ReadFieldUnit( iFieldSize);
			addLabeledComponentToGroupBox(gAnswer, "\u0024<Pub_year:3u>", 17, current_entry, "IF", RFUB);
			
			iFieldSize = getFieldLength(current_entry, "IL");
			RFUB = new ReadFieldUnit( iFieldSize);
			addLabeledComponentToGroupBox(gAnswer, "\u0024<copies_CurrentLocation:3u>", 17, current_entry, "IL", RFUB);
			newlineToGroupBox(gAnswer);

	
	// The per-item decision is a verified field bound to v1 on this entry, offering SELECT, REJECT
	// or IGNORE, so each item keeps its own answer.
	AFUA = new VerifyFieldUnit(stack, "+\u0024<select:U>;SELECT|+\u0024<reject:U>;REJECT|+\u0024<ignore:U>;IGNORE|", 18, false);
	addLabeledComponentToGroupBox(gAnswer, "\u0024<D410:3u>", 17, current_entry, "v1", AFUA);

	} // end drawItemBox

    /**
     * Same width rule as the screen-level version but reading one list entry: value length plus 2,
     * capped at 70, or 1 when the code has no data or the entry itself is null. A 10-character
     * title gives 12.
     */
    protected int getFieldLength(DataList current_entry, String ID) {

		int field_width = 1;
		int pad_space = 2;

		// Make sure Simple Data tag exists
		if (current_entry != null) {
			if (!missingRequiredEntryData(current_entry, ID)) {
				field_width = 0;
				field_width = getEntryData(current_entry, ID).length();
				field_width = field_width + pad_space;
			} 
			if (field_width > 70) { // if field too long to fit on screen
				return (70);
			} else {
				return (field_width);
			}
		} else {
			return (field_width);
		}
    	
    } // end getFieldLength

} // end class
