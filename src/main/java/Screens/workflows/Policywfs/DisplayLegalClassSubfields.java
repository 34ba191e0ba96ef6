/*
 * Shows the subfields in list "Lp" as a table with subfield, valid and repeatable columns, and
 * returns the result as a code string for the calling gadget.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class DisplayLegalClassSubfields extends BasicGadgetScreen
{
 protected void drawScreen()
 {
  TableUnit tb = createTable ("Lp", 15);
  sortTable(tb, false);
  retainFocusTable(tb, true);

  addColumnTable (tb, "ue", "$<subfield:u>", 0, false);
  addColumnTable (tb, "wa", "$<valid:u>", 1, true);
  addColumnTable (tb, "wb", "$<repeatable:u>", 1, true);
  addTable (tb);
 }

 // Gadget return string is a concatenation of the valid subfields, each repeatable one followed by "*".
 public Object getGadgetReturnData()
  {
  // For example, entries a (Y,N), b (Y,Y) and c (N,Y) give "ab*". An empty "Lp" returns an empty
  // string.
  StringBuffer sb  = new StringBuffer();

  for (int i = 0; i < getListSize ("Lp"); i++)
   {
   DataList e = getListEntry ("Lp", i);
   // Only an exact "Y" counts. Entries with any other value are skipped, along with their
   // repeatable flag.
   if (Clib.strEqual (getEntryData (e, "wa"), "Y"))
    {
    sb.append (getEntryData (e, "ue"));
    if (Clib.strEqual (getEntryData (e, "wb"), "Y"))
     {
     sb.append ("*");
     }
    }
   }
  return sb.toString();
 }
}
