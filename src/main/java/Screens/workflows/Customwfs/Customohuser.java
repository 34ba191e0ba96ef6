/*
 * Draws a user-selection screen of up to four rows, each shown only when the entry already carries
 * its code: p0 Homeroom, p1 Homeschool and p2 Program as gadget-backed text fields, and p3 User
 * Status as a radio group. Each row runs label, field, newline, and its field writes back to the
 * same code that made the row appear.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;

public class Customohuser extends CustomReportScreen
{

   public Customohuser(String title, DataList list)
   {
      super(title, list);
   }

   /**
    * The four checks are independent, so a missing code only drops its own row, and the order of
    * the checks fixes the on-screen order.
    */
   protected void drawScreen()
   {
      if (isEntryDataPresent(entry, "p0"))
      {
         // Homeroom
         LabelFieldUnit labelField;
         labelField = createLabelField("Homeroom:");
         setAnchorLabelField(labelField, 13);
         addLabelField(labelField);
         WriteFieldUnit writeField;
         writeField = createWriteField(20, 2500);
         // Homeroom uses the StringList_20 gadget, while Homeschool and Program use
         // StringListWithOperator_10.
         setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringList_20");
         setEntryCodeWriteField(writeField, this.entry, "p0");
         addWriteField(writeField);
         newline();
      }
      if (isEntryDataPresent(entry, "p1"))
      {
         // Homeschool
         LabelFieldUnit labelField;
         labelField = createLabelField("Homeschool:");
         setAnchorLabelField(labelField, 13);
         addLabelField(labelField);
         WriteFieldUnit writeField;
         writeField = createWriteField(20, 2500);
         setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_10");
         setEntryCodeWriteField(writeField, this.entry, "p1");
         addWriteField(writeField);
         newline();
      }
      if (isEntryDataPresent(entry, "p2"))
      {
         // Program
         LabelFieldUnit labelField;
         labelField = createLabelField("Program:");
         setAnchorLabelField(labelField, 13);
         addLabelField(labelField);
         WriteFieldUnit writeField;
         writeField = createWriteField(20, 2500);
         setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_10");
         setEntryCodeWriteField(writeField, this.entry, "p2");
         addWriteField(writeField);
         newline();
      }
      if (isEntryDataPresent(entry, "p3"))
      {
         // User Status
         LabelFieldUnit labelField;
         labelField = createLabelField("User Status:");
         setAnchorLabelField(labelField, 13);
         addLabelField(labelField);
         RadioButtonUnit radioButton;
         // Stores active, inactive or both under p3, defaulting to active.
         radioButton = createRadioButton("Active;active|Inactive;inactive|Both;both", "active", true);
         setEntryCodeRadioButton(radioButton, this.entry, "p3");
         setTransparentRadioButton(radioButton);
         addRadioButton(radioButton);
         newline();
      }
   }
}
