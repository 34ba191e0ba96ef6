/*
 * Draws the Z39.50 attribute policy screen: the description, then one row for code ue when
 * present, with a SelectPoliciesUseAttributes gadget attached to its write field.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/** Displays the Z 3950 Attribute policies. */
public class DisplayZ3950Attr extends DisplayPolicy
{
  protected void drawScreen() 
  {
    drawDescription();

    if (isSimpleDataPresent("ue"))
    {
      LabelFieldUnit attribute_entries = createLabelField ("$<attribute_entries:1>");
      setAnchorLabelField (attribute_entries, 13);
      addLabelField (attribute_entries);
      // This field uses 35 and 1000, the same arguments as the use-attribute fields in the mapping
      // screen.
      WriteFieldUnit attribute_entries_write = createWriteField (35, 1000);
      setDatacodeWriteField (attribute_entries_write, "ue");
      setGadgetWriteField (attribute_entries_write, 
        "Wizards.workflows.Gadgets.SelectPoliciesUseAttributes");
      addWriteField (attribute_entries_write);
      newline();
    }
  } // drawScreen
} // DisplayZ3950Attr
