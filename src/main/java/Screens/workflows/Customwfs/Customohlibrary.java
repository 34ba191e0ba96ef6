/*
 * Draws a library selection screen: a label, a verify field bound to entry code p0, two blank
 * spacer rows and a note, each followed by newline so every unit takes its own row, all only when
 * the entry already holds p0.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;

public class Customohlibrary extends CustomReportScreen {


  public Customohlibrary(String s, DataList list) {
       super(s, list);
  }


   protected void drawScreen() {
   if (isEntryDataPresent(entry,"p0")) {   
   LabelFieldUnit select_lf = createLabelField("Select Library: ");
          setAnchorLabelField(select_lf, 17);
          addLabelField(select_lf);
          newline();
   // The chosen value is stored in p0, the same code the guard above checks for.
   VerifyFieldUnit library_vf = createVerifyField("*LIBR", 10);
          setAnchorVerifyField(library_vf, 17);
          setEntryCodeVerifyField(library_vf, entry, "p0");
          addVerifyField(library_vf);
          newline();
   LabelFieldUnit space_lf = createLabelField("  ");
          setAnchorLabelField(space_lf, 17);
          addLabelField(space_lf);
          newline();
   LabelFieldUnit space2_lf = createLabelField(" ");
          setAnchorLabelField(space2_lf, 17);
          addLabelField(space2_lf);
          newline();
    LabelFieldUnit note_lf = createLabelField("Note:  Choosing no library is the same as choosing DISTRICT.");
          setAnchorLabelField(note_lf, 17);
          addLabelField(note_lf);
          newline();
          
   }}
}
