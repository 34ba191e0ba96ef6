/*
 * Shows an ordered, single-selection list of the "Lp" entries with up and down arrow buttons, so
 * the user can shift one element within the sequence. drawScreen fills the list and preselects the
 * element whose "Vl" matches the entry passed to the constructor. Callers then reorder through
 * moveUp and moveDown and read the result through getSelectedIndex and getValue, all of which act
 * on the list box created in drawScreen.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.verifylist.VerifyItem;

public class DisplayShiftElement extends BasicScreen
{
        private DataList parentEntry;
        private DataList elementEntry;
        /**
         * Created in drawScreen; moveUp, moveDown, getSelectedIndex and getValue all depend on
         * drawScreen having run first.
         */
        private ListBoxUnit elementList;


        public DisplayShiftElement(DataList parentEntry, DataList elementEntry)
        {
                this.parentEntry = parentEntry;
                this.elementEntry = elementEntry;
        }


        protected void drawScreen()
        {
                elementList = createListBox( null, 25 );
                // Sorting is turned off so the list keeps the "Lp" order and the moves made by
                // moveUp and moveDown are not undone by resorting.
                elementList.sortList( false );
                elementList.setSingleSelection();
                addItems();
                // The selection is set after addItems so an item with that "Vl" value already
                // exists to be selected.
                elementList.setValue( getEntryData( elementEntry, "Vl" ) );
                addListBox( elementList );
                drawButtons();
        }


		protected void drawButtons()
		{
			GroupBoxUnit grp;
			ImageButtonUnit button;

			// The up arrow is given button number 1 and the down arrow number 2; newlineToGroupBox
			// stacks them vertically in one expandable group.
			grp = createGroupBox( null, 3 );
			setExpandableGroupBox( grp );
			addGroupBox( grp );
		
			button = createImageButtonInGroupBox( grp, 1, "Images/UpArrow.gif" );
			setAnchorImageButton( button, 10 );
			addImageButton( button );
		
			newlineToGroupBox( grp );
			
			button = createImageButtonInGroupBox( grp, 2, "Images/DownArrow.gif" );
			setAnchorImageButton( button, 10 );
			addImageButton( button );
		}


        /**
         * Turns each "Lp" entry into a VerifyItem for its "Vl" value, adding the trimmed "ud"
         * description only when it is non-blank. For example, "ud" = "  Issue " gives an item with
         * description "Issue", while "ud" = "   " trims to length 0 and gives an item with the
         * value alone.
         */
        private void addItems()
        {
                int i;
                DataList temp;
                String desc;
                VerifyItem value;

                for (i = 0; i < getListSize( "Lp" ); i++)
                {
                        temp = getListEntry( "Lp", i );
                        desc = getEntryData( temp, "ud" );
                        if (desc != null) desc = desc.trim();
                        if (Clib.strLength( desc ) > 0) value = new VerifyItem( desc, getEntryData( temp, "Vl" ) );
                        else value = new VerifyItem( getEntryData( temp, "Vl" ) );
                        elementList.addValue( value );
                }
        }


        public void moveUp()
        {
                elementList.moveUp();
        }


        public void moveDown()
        {
                elementList.moveDown();
        }


        /**
         * Returns the list box's lead selection index, which follows the selected element after it
         * has been moved.
         */
        public int getSelectedIndex()
        {
                return elementList.getLeadSelectionIndex();
        }


        public Object getValue()
        {
                return elementList.getValue();
        }
}
