/*
 * Lays out a policy display screen: the description area, then a verified field for ue shown only
 * when its data is present, then a blank spacer row. After that come five write fields, uf through
 * uj, which are always drawn whatever data is present. Each of the five pairs a label anchored at
 * 13 with a write field of the same size that rejects the '|' character and stores to its own
 * datacode, one per line.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayPubPatternLoadMap extends DisplayPolicy
{
   protected void drawScreen()
   {
      // Display the description area
      drawDescription();


      if (isSimpleDataPresent("ue"))
      {
         LabelFieldUnit ue_lbl = createLabelField("$<chronology_type:1>");
         setAnchorLabelField(ue_lbl,13);
         addLabelField(ue_lbl);

         VerifyFieldUnit ue_vfr = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifySRNT",20);
         setDatacodeVerifyField(ue_vfr,"ue");
         addVerifyField(ue_vfr);

         newline();
      }

      newline();

      // A label holding a single space fills an otherwise empty row, separating the optional ue
      // field from the five fixed fields below it.
      addLabelField(createLabelField(" "));

      newline();

      LabelFieldUnit uf_lbl = createLabelField("$<conser_chron_1:1>");
      setAnchorLabelField(uf_lbl,13);
      addLabelField(uf_lbl);

      WriteFieldUnit uf_wrt = createWriteField(40,60);
      // The '|' character is excluded here and in each of the four fields below, so none of the
      // five can accept it as input.
      setExcludeCharsWriteField(uf_wrt,"|");
      setDatacodeWriteField(uf_wrt,"uf");
      addWriteField(uf_wrt);

      newline();

      LabelFieldUnit ug_lbl = createLabelField("$<conser_chron_2:1>");
      setAnchorLabelField(ug_lbl,13);
      addLabelField(ug_lbl);

      WriteFieldUnit ug_wrt = createWriteField(40,60);
      setExcludeCharsWriteField(ug_wrt,"|");
      setDatacodeWriteField(ug_wrt,"ug");
      addWriteField(ug_wrt);

      newline();

      LabelFieldUnit uh_lbl = createLabelField("$<conser_chron_3:1>");
      setAnchorLabelField(uh_lbl,13);
      addLabelField(uh_lbl);

      WriteFieldUnit uh_wrt = createWriteField(40,60);
      setExcludeCharsWriteField(uh_wrt,"|");
      setDatacodeWriteField(uh_wrt,"uh");
      addWriteField(uh_wrt);

      newline();

      LabelFieldUnit ui_lbl = createLabelField("$<conser_chron_4:1>");
      setAnchorLabelField(ui_lbl,13);
      addLabelField(ui_lbl);

      WriteFieldUnit ui_wrt = createWriteField(40,60);
      setExcludeCharsWriteField(ui_wrt,"|");
      setDatacodeWriteField(ui_wrt,"ui");
      addWriteField(ui_wrt);

      newline();

      LabelFieldUnit uj_lbl = createLabelField("$<conser_chron_5:1>");
      setAnchorLabelField(uj_lbl,13);
      addLabelField(uj_lbl);

      WriteFieldUnit uj_wrt = createWriteField(40,60);
      setExcludeCharsWriteField(uj_wrt,"|");
      setDatacodeWriteField(uj_wrt,"uj");
      addWriteField(uj_wrt);

      newline();
   }
}
