/*
 * Sets up a two-list picker on the DisplayPolicies base, with move buttons between listFrom and
 * listTo. The constructor turns sorting off on both lists. initializeList preselects items by
 * looking up each character of the incoming gadget data in listFrom, and getGadgetReturnData
 * merges the selected data of listTo back into one string.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;
import com.sirsi.platform.verifylist.VerifyItem;

public class DisplaySubjectSource extends DisplayPolicies
{

	public DisplaySubjectSource(Object voidObject)
	{
	  super(voidObject);

	  // Both lists are left unsorted, unlike DisplayTitleControlKey, which turns off sorting only
	  // for listTo.
	  sortListTo(false);
	  sortListFrom(false);

	}
	
    /**
     * Method setColumnSize
     * 
     * This method sets the column size for listFrom 
     */
		protected void setColumnSize(){
			// Twenty-five columns, wider than the 17 used by DisplayTitleControlKey.
			listFrom.setColumnSize(25);
		}

		protected void drawMessage()
	    {
	      GroupBoxUnit headerGroup = createGroupBox(null, 3);
	      setExpandableGroupBox(headerGroup);
	      setGridSizeGroupBox(headerGroup, 3, 1);
	      addGroupBox(headerGroup);
	      LabelFieldUnit text = createLabelFieldInGroupBox(headerGroup, "$<see_help_text_1>");
	      setAnchorLabelField(text, 17);
	      addLabelField(text);
          newlineToGroupBox(headerGroup);
          
	      drawLineInGroupBox(headerGroup, false);
	      text = createLabelFieldInGroupBox(headerGroup, "$<title_control_text_3>");
	      setAnchorLabelField(text, 17);
	      addLabelField(text);
	      newlineToGroupBox(headerGroup);
	      
	      text = createLabelFieldInGroupBox(headerGroup, "$<title_control_text_4>");
	      setAnchorLabelField(text, 17);
	      addLabelField(text);
	      newlineToGroupBox(headerGroup);

	    
 	      // A single-space label acts as a blank row between the heading text and the removal
 	      // prompt.
 	      text = createLabelFieldInGroupBox(headerGroup, " ");  
 	      addLabelField(text);
	      newlineToGroupBox(headerGroup);
	      
 	      text = createLabelFieldInGroupBox(headerGroup, "$<select_rem_subjects>");
	      setAnchorLabelField(text, 17);
	      addLabelField(text);
	      newlineToGroupBox(headerGroup);

	      newline();
	    }
		
		protected void drawListSelected()
	    {
			// Move buttons are drawn only after the base class has laid out the lists.
			super.drawListSelected();
			drawMoveButtons();
	    }
		
		
	    // each character of the gadget data selects one item of listFrom
        protected void initializeList()
        {
            // With no gadget data listTo starts empty. For data "ab", listFrom is searched for "a"
            // then "b", and each found item is added to listTo in that order; characters with no
            // match are skipped.
            if(isGadgetDataPresent()){
	            String gadgetData = getGadgetData();
	            for(int i = 0; i < gadgetData.length(); i++){
	                Character subject = new Character(gadgetData.charAt(i));
	                VerifyItem vi = listFrom.findItem(subject.toString());
	                if(vi != null){
	                	
	                	listTo.addValue(vi);
	                }
	            }
            }
        }
	    

	    
	    protected Object getGadgetReturnData(){
	    	
	    	String data = null;
	    	if(listTo != null){
	    		// The NUL character is passed as the merge separator; the result stays null if
	    		// listTo was never created.
	    		data = listTo.mergeSelectedData('\0');
	    	}
	    	return data;
	    }

		
}
