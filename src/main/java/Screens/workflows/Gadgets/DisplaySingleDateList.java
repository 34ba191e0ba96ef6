package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.ListBox;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.DataTypeDate;

import javax.swing.DefaultListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * DisplaySingleDateList - a set of displays for editing a list
 * of single dates
 *
 * 
 */
public class DisplaySingleDateList extends DisplayMultipleObjectSelection implements ListSelectionListener
{
  
	/**
	 * Built once in the constructor and reused. populateRowData fills this block and
	 * constructNewData reads the date back from it.
	 */
	private LabelledCalendarBlock day = null;
	protected ListBox selected;
  /**
   * Constructor DisplaySingleDateList
   *
   *
   */
  public DisplaySingleDateList()
  {
    super();
                
                day = new LabelledCalendarBlock("$<date:c>");
  }
  
  /**
   * Method drawSelectionBlock
   *
   * code to display the date entry block
   * 
   */
  protected void drawSelectionBlock()
  {

          GroupBoxUnit group = createGroupBox(null, 3);
          setAnchorGroupBox(group, 11);
          addGroupBox(group);
          addScreenBlock(createScreenBlockInGroupBox(group, day));
      
    drawButtons();
  }

  /**
   * Method drawSelectedBlock
   *
   * code to display a list of selected items
   * 
   */
  protected void drawSelectedBlock()
  {
	  GroupBoxUnit group2 = createGroupBox("$<date_list:c>", 0);
      setAnchorGroupBox(group2, 11);
      addGroupBox(group2);
	  
		
	  ListBoxUnit listbox = this.createListBoxInGroupBox(group2, null, 10);
	  this.addListBox(listbox);
	  this.selected = (ListBox)listbox.getComponent();
	  // The array has one slot per list entry, so each date keeps its position. An entry whose
	  // "q0" text does not validate as a date leaves its slot null.
	  Object storedValues[] = new Object[getListSize(getListCode())];
	  for(int i = 0; i< this.getListSize(this.getListCode()); i++){
		  DataList item = getListEntry(getListCode(), i);
		  DataTypeDate itemDate = new DataTypeDate();
		  // Only validated text is parsed, so the list box holds DataTypeDate objects rather than
		  // the raw "q0" strings.
		  if(itemDate.validateData(this.getEntryData(item, "q0"))){
			  itemDate.parseData(this.getEntryData(item, "q0"));
			  storedValues[i] = itemDate;
		  }
	  }
	  listbox.addValues(storedValues);
          
	   newline();
  }

  /**
   * Method drawButtons
   * 
   */
  protected void drawButtons()
  {
	  GroupBoxUnit group = this.createGroupBox(null, 3);
	  this.setExpandableGroupBox(group);
	  addGroupBox(group);
	  ImageButtonUnit button;
	// Button 1 shows the right arrow in left-to-right layouts and the left arrow otherwise, and
	// button 2 the reverse. The ids keep their meaning when the layout is mirrored.
	if (StationPreference.getLeftToRight())
		button = createImageButtonInGroupBox(group, 1, "Images/Right.gif");
		else 
			button = createImageButtonInGroupBox(group, 1, "Images/Left.gif");
		
      setAnchorImageButton(button, 10);
      addImageButton(button);
	  newlineToGroupBox(group);
	  if (StationPreference.getLeftToRight())
		  button = createImageButtonInGroupBox(group, 2, "Images/Left.gif");
		else button = createImageButtonInGroupBox(group, 2, "Images/Right.gif");
      setAnchorImageButton(button, 10);
      addImageButton(button);
  }
  
  /**
   * Method getListCode
   *
   * Get the code for the internal list of elements
   * 
   */
  public String getListCode()
  {
	  return "lt";
  }

  /**
   * Formats an entry as its raw "q0" date text and nothing else.
   */
  protected String formatObject(DataList obj)
  {
      StringBuffer buf = new StringBuffer();
      buf.append(this.getEntryData(obj, "q0"));
      return buf.toString();
  }
   
 
   /**
    * Method populateRowData
    * 
    * Populates all display fields when a list item is
    * selected.
    */
   public void populateRowData(DataList item){
	   DataTypeDate dateItem = new DataTypeDate();
	   dateItem.parseData(this.getEntryData(item, "q0"));
	   day.populateData(dateItem.yearValue(), dateItem.monthValue(), dateItem.dayValue());

         
   }
   /**
    * Method constructNewData
    * 
    * Builds a new list entry from the date currently entered.
    */

   public DataList constructNewData(){
	   DataList item = new DataList(null);
	   this.setEntryData(item, "q0", day.getDate());        
   	   return item;  
   }
   
   /**
    * Returns null if the list box has not been drawn yet or nothing is selected.
    */
   public String getSelectedEntry(){
	   String selectedValue = null;
	   if(this.selected != null && this.selected.getSelectedValue() != null){
	   	 selectedValue = this.selected.getSelectedValue().toString();
	   }
	   return selectedValue;
   }
   
   public void removeSelected(){
	   this.selected.removeSelected();
   }
   
   public void setSelectedValue(String value){
	   this.selected.setSelectedValue(value);
   }
   
   

   public void valueChanged(ListSelectionEvent event) {

		DataList item = new DataList(null);
		// Only completed selection events with a selected value refill the calendar block. The
		// selected value's text is wrapped in a temporary entry so populateRowData can parse it
		// like a stored one.
		if(!event.getValueIsAdjusting() && selected.getSelectedValue() != null){
			this.setEntryData(item, "q0", selected.getSelectedValue().toString());
			this.populateRowData(item);
		}
   }

   /**
    * Keeps dates in ascending order by inserting each new date before the first later one. An
    * equal date goes after the dates already present. For example, adding 5 to [3, 7] passes 3,
    * finds 7 later and inserts at index 1.
    */
   class SortedDateListModel extends DefaultListModel{
	// inserts the date before the first later date, or at the end
	private void addDataTypeDate(DataTypeDate date){
		boolean added = false;
		int i = 0;
		if(this.getSize() > 0){
			System.out.println("here1");
			while(added == false && i < this.getSize()){
				System.out.println("here2");
				if(date.compareTo((DataTypeDate)this.getElementAt(i)) < 0){
					System.out.println("here3");
					super.add(i, date);
					added = true;
				}
				i++;
			}
		}
		// If no later date was found, i has reached the list size, so the date is appended at the
		// end.
		if(added == false){

			System.out.println("here4");
			super.add(i, date);
		}
	}
	/**
	 * Strings that do not validate as dates, and any object that is not a String, are not added.
	 */
	public void addElement(Object obj){

		if(obj instanceof String){
			DataTypeDate date = new DataTypeDate();
			
			if(date.validateData((String)obj)){
				date.parseData((String)obj);
				this.addDataTypeDate(date);
			}
		}
	}
	
	public Object getElementAt(int index){
		Object value = super.getElementAt(index);
		System.out.println(value);
		return value;
	}
  }

}
