/*
 * Draws one Z39.50 mapping entry: a search name, followed by search, scan and sort use-attribute
 * lists. All values are read from and written to the DataList given to the constructor, not to
 * simple policy data. No row is guarded by a presence check, so all four always appear. The three
 * attribute rows share the same gadget and the same VerifyAllUseAttribute validation.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/** Displays the Z mapping policies. */
public class DisplayZ3950Mapping extends DisplayPolicy
{
  /**
   * Holds the entry the fields are bound to; it stays null unless the constructor sets it, and
   * drawScreen passes it to every setEntryCode call.
   */
  private DataList entry = null;
  
  /**
   * The caller must pass the entry to edit, because drawScreen assumes it was set here.
   */
  public DisplayZ3950Mapping (DataList entry_list)
   {
     entry = entry_list; 
   }
   
  protected void drawScreen() 
  {   
    // Search name.
    LabelFieldUnit search_name = createLabelField ("$<search_name:u1>");
    addLabelField (search_name);
    VerifyFieldUnit search_name_write = 
      createVerifyField ("FLOW:Wizards.workflows.Policywfs.Verify.VerifySNAM", 10);
    // Binding through setEntryCodeVerifyField with entry ties this field to code ue of that entry,
    // unlike the setDatacode calls on the other policy screens.
    setEntryCodeVerifyField (search_name_write, entry, "ue");
    addVerifyField (search_name_write);
    newline();

    // Search use attributes (UF). 
    LabelFieldUnit search_use_attributes = createLabelField ("$<search_use_attributes:u1>");
    addLabelField (search_use_attributes);
    // The three use-attribute fields are built identically apart from their code (uf, ug, uh), so
    // a change to one normally applies to all three.
    WriteFieldUnit search_use_attributes_write = createWriteField (35, 1000);
    setEntryCodeWriteField (search_use_attributes_write, entry, "uf");
    setGadgetWriteField (search_use_attributes_write, 
      "Wizards.workflows.Gadgets.SelectPoliciesUseAttributes");
    // Besides the selection gadget, typed input is validated by the VerifyAllUseAttribute flow,
    // with the comma string passed as the last argument.
    setValidWriteField (search_use_attributes_write, 
      "FLOW:Wizards.workflows.Verifywfs.VerifyAllUseAttribute", ",");
    addWriteField (search_use_attributes_write);
    newline();

    // Scan Use Attributes (UG)
    LabelFieldUnit scan_use_attributes = createLabelField ("$<scan_use_attributes:u1>");
    addLabelField (scan_use_attributes);
    WriteFieldUnit scan_use_attributes_write = createWriteField (35, 1000);
    setEntryCodeWriteField (scan_use_attributes_write, entry, "ug");
    setGadgetWriteField (scan_use_attributes_write, 
      "Wizards.workflows.Gadgets.SelectPoliciesUseAttributes");
    setValidWriteField (scan_use_attributes_write, 
      "FLOW:Wizards.workflows.Verifywfs.VerifyAllUseAttribute", ",");
    addWriteField (scan_use_attributes_write);
    newline();

    // Sort Use Attributes (UH)
    LabelFieldUnit sort_use_attributes = createLabelField ("$<sort_use_attributes:u1>");
    addLabelField (sort_use_attributes);
    WriteFieldUnit sort_use_attributes_write = createWriteField (35, 1000);
    setEntryCodeWriteField (sort_use_attributes_write, entry, "uh");
    setGadgetWriteField (sort_use_attributes_write, 
      "Wizards.workflows.Gadgets.SelectPoliciesUseAttributes");
    setValidWriteField (sort_use_attributes_write, 
      "FLOW:Wizards.workflows.Verifywfs.VerifyAllUseAttribute", ",");
    addWriteField (sort_use_attributes_write);
    newline();
  } // drawScreen
} // DisplayZ3950Mapping
