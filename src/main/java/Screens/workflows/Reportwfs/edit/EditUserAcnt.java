/*
 * Draws the edit form for an entry whose "ox" code is "edituseracnt", following the same pattern
 * as EditUser. The constructor keeps the DataList. For each code in its fixed list that the entry
 * holds, drawScreen adds a label anchored at 13, a write or verify field bound to that code, and a
 * newline. Codes the entry lacks are skipped without leaving a row, and rows follow block order
 * rather than code order.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditUserAcnt extends BasicScreen
{
  /**
   * The DataList given to the constructor; drawScreen reads its "ox" value, tests each code on it
   * and binds every created field to a code in it.
   */
  private DataList entry;

  public EditUserAcnt(DataList entry)
  {
    this.entry = entry;
  }

  /**
   * Nothing is added unless "ox" equals "edituseracnt", so an entry meant for EditUser, whose "ox"
   * is "edituser", adds no rows here.
   */
  protected void drawScreen()
  {
    // Only the "edituseracnt" entry is drawn; each present code gets a labelled field
    if (Clib.strEqual(getEntryData(this.entry, "ox"), "edituseracnt"))
    {
      // p0 is tested first here, while EditUser has no p0 row at all.
      if (isEntryDataPresent(this.entry, "p0"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<date_created:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "p0");
        addWriteField(writeUnit);
        newline();
      }
      // p2 is tested before p1, so the rows appear as p0, p2, p1, p3: each (15, 25) row for p0 and
      // p1 is followed by a (13, 13) row for p2 and p3.
      if (isEntryDataPresent(this.entry, "p2"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<created_by:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(13, 13);
        setEntryCodeWriteField(writeUnit, this.entry, "p2");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p1"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<date_modified:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "p1");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p3"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<modified_by:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(13, 13);
        setEntryCodeWriteField(writeUnit, this.entry, "p3");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p4"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<clrnc:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // Verify rows here take the source "*CLRN" for p4 and "*CITZ" for pB, both with the number
        // 10; p8 uses an inline list instead.
        VerifyFieldUnit verifyUnit = createVerifyField("*CLRN", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "p4");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p5"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P245:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "p5");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p6"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P190:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(13, 13);
        setEntryCodeWriteField(writeUnit, this.entry, "p6");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p7"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<clearance_authority:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // p7 and pC share the size pair (20, 60), larger than the pairs used above them.
        WriteFieldUnit writeUnit = createWriteField(20, 60);
        setEntryCodeWriteField(writeUnit, this.entry, "p7");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p8"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<patron_type:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // The inline source holds two choices separated by "|", each a "+$<...>" token with its
        // uppercase value after ";": INTERNAL and EXTERNAL.
        VerifyFieldUnit verifyUnit = createVerifyField("+$<internal:u>;INTERNAL|+$<external:u>;EXTERNAL", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "p8");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p9"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P767:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "p9");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pA"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P752:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pA");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pB"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<citizenship:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*CITZ", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pB");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pC"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<birth_place:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(20, 60);
        setEntryCodeWriteField(writeUnit, this.entry, "pC");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pD"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<D557:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // pD is the last row and has the largest second number on either screen, 2500, with the
        // first number 20, as for p7 and pC.
        WriteFieldUnit writeUnit = createWriteField(20, 2500);
        setEntryCodeWriteField(writeUnit, this.entry, "pD");
        addWriteField(writeUnit);
        newline();
      }
    }
  }
}
