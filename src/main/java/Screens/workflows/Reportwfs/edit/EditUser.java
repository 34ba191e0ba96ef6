/*
 * Builds an edit form for one data entry by checking its "ox" code and, when that code is
 * "edituser", adding one labelled input row for each code in a fixed set that the entry holds. The
 * constructor keeps the entry in a field. drawScreen reads that field and binds each new field to
 * the matching code with setEntryCodeWriteField or setEntryCodeVerifyField. Rows appear in block
 * order, each made of a label, a field and a newline, so a code the entry lacks adds nothing.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen built on BasicScreen whose inherited helpers do all the layout work, including
 * createLabelField, createWriteField, createVerifyField, addLabelField, newline and the entry
 * accessors; this class adds only the entry reference and the order of rows.
 */
public class EditUser extends BasicScreen
{
  /**
   * Entry that is both tested and bound to: the same reference serves the "ox" check, every
   * isEntryDataPresent test and every field binding.
   */
  private DataList entry;

  /**
   * Keeps the reference as given, with no check; drawScreen is the first place it is read.
   */
  public EditUser(DataList entry)
  {
    this.entry = entry;
  }

  /**
   * Each block repeats the same steps: create a label from a "$<...>" token, anchor it, add it,
   * then create, bind and add a field and call newline. Only the label token, the field kind
   * (write or verify), its size or source, and the code string vary, so a new code is added by
   * copying one block and changing those parts. Example: an entry with ox "edituser" and only p1
   * and p3 present gets two rows, the p3 row straight after the p1 row.
   */
  protected void drawScreen()
  {
    // Only the "edituser" entry is drawn; each present code gets a labelled field
    if (Clib.strEqual(getEntryData(this.entry, "ox"), "edituser"))
    {
      // p1 is the first row, and pP is tested next, ahead of p2, so the rows do not follow the
      // order of the code names.
      if (isEntryDataPresent(this.entry, "p1"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P770:3>");
        // Every label on both screens is anchored with the same value, 13, and in every block the
        // anchor is set before the label is added.
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // The pair (10, 22) is the write-field size used by most rows here; p6, p7, pA, pE, pF,
        // pH, pI and pQ use other pairs.
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        // The code passed here must match the one tested by isEntryDataPresent above, as it does
        // in every block, or the row would bind to a different code than the one it was drawn for.
        setEntryCodeWriteField(writeUnit, this.entry, "p1");
        addWriteField(writeUnit);
        // newline() is inside the if, so an absent code adds neither a field nor a newline.
        newline();
      }
      if (isEntryDataPresent(this.entry, "pP"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P19:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pP");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p2"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P692:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "p2");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p3"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P757:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "p3");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p4"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P699:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "p4");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p5"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P750:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "p5");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p6"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<title:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // p6 uses createWriteField(4, 4), the smallest size pair on this screen.
        WriteFieldUnit writeUnit = createWriteField(4, 4);
        setEntryCodeWriteField(writeUnit, this.entry, "p6");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p7"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<department:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(13, 13);
        setEntryCodeWriteField(writeUnit, this.entry, "p7");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p8"))
      {
        // From p8 on, some codes get verify fields instead of write fields: createVerifyField
        // takes a source string and one number, and setEntryCodeVerifyField binds it to the code
        // in the same way. The rows p8, p9, pX, pY and pZ use the sources "*CAT1" to "*CAT5" in
        // that order, each with the number 10.
        LabelFieldUnit labelUnit = createLabelField("$<P1203:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*CAT1", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "p8");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p9"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P1204:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*CAT2", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "p9");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pX"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<user_cat_3:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*CAT3", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pX");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pY"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<user_cat_4:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*CAT4", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pY");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pZ"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<user_cat_5:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*CAT5", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pZ");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pA"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<birth_date:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // pA returns to a write field sized (15, 25), the same pair that pE, pF, pH and pI use.
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "pA");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pB"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<library:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // pB, pC and pD are verify rows with the star-prefixed sources "*LIBR", "*LOCN" and
        // "*UPRF", each with the number 10.
        VerifyFieldUnit verifyUnit = createVerifyField("*LIBR", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pB");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pC"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<locn:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*LOCN", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pC");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pD"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<profile:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        VerifyFieldUnit verifyUnit = createVerifyField("*UPRF", 10);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pD");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pE"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P924:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "pE");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pF"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P923:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "pF");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pG"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P780:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pG");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pH"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P549:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "pH");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pI"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<date_created:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(15, 25);
        setEntryCodeWriteField(writeUnit, this.entry, "pI");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pJ"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<delinquency_status:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        // Unlike the star-prefixed sources above, this verify field gets an inline list of four
        // choices separated by "|". Each choice is a "+$<...>" token followed by ";" and an
        // uppercase value: OK, DELINQUENT, BLOCKED and BARRED. Its number, 12, is the only verify
        // size on this screen that is not 10.
        VerifyFieldUnit verifyUnit = createVerifyField("+$<OK>;OK|+$<delinquent:u>;DELINQUENT|+$<blocked:u>;BLOCKED|+$<barred:u>;BARRED", 12);
        setEntryCodeVerifyField(verifyUnit, this.entry, "pJ");
        addVerifyField(verifyUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pK"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P697:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pK");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pL"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P729:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pL");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pM"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<num_bills:u3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pM");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pN"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P778:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pN");
        addWriteField(writeUnit);
        newline();
      }
      // The sequence jumps from pN to pQ: pO is never tested, and pP was already drawn near the
      // top, after p1.
      if (isEntryDataPresent(this.entry, "pQ"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<zip_code:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(13, 13);
        setEntryCodeWriteField(writeUnit, this.entry, "pQ");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pR"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P727:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pR");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pS"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P765:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pS");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pT"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P1017:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pT");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pU"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P782:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pU");
        addWriteField(writeUnit);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pV"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<P690:3>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pV");
        addWriteField(writeUnit);
        newline();
      }
      // pW is the last row, so a block added after this one appears at the bottom of the form and
      // stays inside the "edituser" check.
      if (isEntryDataPresent(this.entry, "pW"))
      {
        LabelFieldUnit labelUnit = createLabelField("$<orchuser:3u>");
        setAnchorLabelField(labelUnit, 13);
        addLabelField(labelUnit);
        WriteFieldUnit writeUnit = createWriteField(10, 22);
        setEntryCodeWriteField(writeUnit, this.entry, "pW");
        addWriteField(writeUnit);
        newline();
      }
    }
  }
}
