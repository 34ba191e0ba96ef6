package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.SelectComparator;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/** Handles selecting a publication date for entry types. */
public class FormatEntryTypeScreen extends FormatSelectionScreen
{
  /**
   * The check box label is the format text from "ud" in the additional info.
   */
  protected void drawCheckBoxLabel(CheckBoxUnit label, DataList additional_info)
  {
    String format = getEntryData(additional_info, "ud");
    setLabelCheckBox(label, format);
  }
  
  protected void drawScreen()
  {
    drawSelection();
  }
  
  /**
   * Only entries whose "uc" contains "PUB" can be disabled. Other entries stay selectable no
   * matter what is chosen.
   */
  protected void setDisableIfCondition(CheckBoxUnit check_box, DataList select_entry)
  {
    String other_data  = getEntryData(select_entry, "uc"); 
    
    if (Clib.strIndex(other_data, "PUB") > -1)
    {
      DisableOtherPublicationDate disable_other_publication_dates = new DisableOtherPublicationDate(select_entry);
      // The check box is made transparent before its disable condition is set.
      setTransparentCheckBox (check_box);
      setDisableIfCheckBox (check_box, disable_other_publication_dates);
    }
  }
  
  
  /**
   * Makes publication dates mutually exclusive. Once one is selected with "wa" set to "Y", every
   * other publication date is disabled, and the selected one stays enabled so it can be cleared.
   */
  class DisableOtherPublicationDate  implements DisableComparator 
  {
    private DataList entry = null;

    DisableOtherPublicationDate(DataList entry_list)
    {
      entry = entry_list;
    }

    // @return true if a publication date selection has already been made and
    // this is not it. false if none, or if this is it.
    public boolean disable()
    {
      DataList check_entry = selectEntryFromList("Lp", new SelectedPublicationDate());
      // The identity comparison (!=) means the entry must be the same DataList object as the one
      // in "Lp". An equal copy would be disabled.
      return (check_entry != null) && (check_entry != entry);
    }
  } // DisableOtherPublicationDate


  // Selects a publication date entry that is marked as selected.
  class SelectedPublicationDate implements SelectComparator 
  {
    /**
     * Matches only entries that are a publication date ("uc" contains "PUB") and are selected
     * ("wa" equals "Y").
     */
    public boolean select(DataList check_entry)
    {
      return Clib.strIndex(StackSpaceAPI.getEntryData(check_entry, 
        "uc"), "PUB") > -1
        && Clib.strEqual(StackSpaceAPI.getEntryData(check_entry, "wa"), "Y");
    }
  } // SelectedPublicationDate
}
