/*
 * Sets up a two-list picker on the DisplayPolicies base, with move buttons between listFrom and
 * listTo and sorting turned off only for listTo. Items named by each character of the incoming
 * gadget data are preselected into listTo, and getGadgetReturnData merges the selected data of
 * listTo back into one string. It matches DisplaySubjectSource apart from the column width, the
 * header text and the sorting of listFrom.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;
import com.sirsi.platform.verifylist.VerifyItem;

public class DisplayTitleControlKey extends DisplayPolicies
{

	public DisplayTitleControlKey(Object voidObject)
	{
	  super(voidObject);

	  sortListTo(false);

	}
	
    /**
     * Method setColumnSize
     * 
     * This method sets the column size for listFrom 
     */
		protected void setColumnSize(){
			// Seventeen columns, narrower than the 25 used by DisplaySubjectSource.
			listFrom.setColumnSize(17);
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
	      // A line separates the help reference from the two title control text labels.
	      drawLineInGroupBox(headerGroup, false);
	      text = createLabelFieldInGroupBox(headerGroup, "$<title_control_text_3>");
	      setAnchorLabelField(text, 17);
	      addLabelField(text);
	      newlineToGroupBox(headerGroup);
	      
	      text = createLabelFieldInGroupBox(headerGroup, "$<title_control_text_4>");
	      setAnchorLabelField(text, 17);
	      addLabelField(text);
	      newlineToGroupBox(headerGroup);

	      newline();
	    }
		
		protected void drawListSelected()
	    {
			super.drawListSelected();
			drawMoveButtons();
	    }
		
		
	    // each character of the gadget data selects one item of listFrom
        protected void initializeList()
        {
            // For data "xy", "x" then "y" are looked up in listFrom; found items are added to
            // listTo in that order, and unmatched characters are skipped.
            if(isGadgetDataPresent()){
	            String gadgetData = getGadgetData();
	            for(int i = 0; i < gadgetData.length(); i++){
	                String templateID = new Character(gadgetData.charAt(i)).toString();
	                VerifyItem vi = listFrom.findItem(templateID);
	                if(vi != null){
	                	listTo.addValue(vi);
	                }
	            }
            }
        }
	    

	    
	    protected Object getGadgetReturnData(){
	    	
	    	String data = null;
	    	if(listTo != null){
	    		// Merges with the NUL character as separator; returns null if listTo was never
	    		// created.
	    		data = listTo.mergeSelectedData('\0');
	    	}
	    	return data;
	    }

		
}
