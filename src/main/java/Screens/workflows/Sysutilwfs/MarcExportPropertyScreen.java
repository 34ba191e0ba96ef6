/*
 * Builds the defaults tab of a MARC export property screen as one block of checkboxes, radio
 * groups, verify fields and write fields, each bound to a two-letter data code. The inner
 * comparator classes read one data code through getSimpleData and return true when another unit
 * should be disabled. Most of these rules follow a checkbox or radio group drawn just before the
 * field they control. The encoding radio group is drawn only when the configured character set is
 * UTF-8, and the file format group's disable rule runs that same configuration check.
 */
package Screens.workflows.Sysutilwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class MarcExportPropertyScreen extends PropertyScreen
{
  /**
   * Each option string is a "|"-separated list of label;value pairs, and the value after ";" is
   * what the unit stores in its data code: MARC or FLAT for the file format group, and N or Y for
   * the two split groups.
   */
  public static final String FILE_TYPE_SELECTION = "$<marc:u>;MARC|$<flat:u>;FLAT";
  public static final String ENCODING_SCHEME = "$<marc8>;A|$<unicode>;U";
  public static final String SPLIT_EXPORT_SELECTION = "$<export_all_records_one_file:u>;N|$<include:u>;Y";
  public static final String SPLIT_VIEW_SELECTION = "$<view_all_records:u>;N|$<include:u>;Y";
  public static final int RADIO = 1;
  
  public MarcExportPropertyScreen()
  {
    // Set in the constructor, before any draw method runs, so the flag inherited from
    // PropertyScreen is false for every instance of this screen.
    includeAlwaysOption = false;
  }
  //******************************************************************
  //  Draw the center block
  //******************************************************************
  protected void drawDefaults()
  {
    addCenterBlock(new DefaultsTab());
  }
  //******************************************************************
  //  Only allow the Include Catkeys field to be edittible
  //  if the user has selected to include catkeys
  //******************************************************************
  class DisableIncludeCatkeys implements DisableComparator
  {
    public boolean disable()
    {
      // Any value of "wi" other than "Y" returns true and disables the catkey list "wk"; checking
      // the include catkeys box sets wi to "Y", so this returns false and the list becomes
      // editable.
      return (!Clib.strEqual(getSimpleData("wi"),"Y"));
    }
  }
  //******************************************************************
  //  Only allow the split field to be edittible if 
  //  the user has selected include number of records
  //******************************************************************
  class DisablePreviewSplit implements DisableComparator {
    public boolean disable()
    {
      // Follows the same pattern for the preview split box "wg", which stays disabled until the
      // view radio group "wf" holds "Y".
      return (!Clib.strEqual(getSimpleData("wf"),"Y"));
    }
  }
  //******************************************************************
  //  Only allow the split field to be edittible
  //  if the user has selected to include number of records
  //******************************************************************
  class DisableExportSplit implements DisableComparator
  {
    public DisableExportSplit()
    {
    }
    public boolean disable()
    {
      // With the export radio group at its default "Y" this returns false, so the records-per-file
      // box "we" starts out editable, and choosing the N option disables it.
      return (!Clib.strEqual(getSimpleData("wd"),"Y"));
    }
  }
  
  // Disable the file format choice when the MARC8 encoding is selected
  // on a UTF-8 configured system
  class DisableRadioFlat implements DisableComparator
  {
    public boolean disable()
    {
      // Both tests are needed: on a system that is not UTF-8 the encoding group "wh" is never
      // drawn, and this method returns false whatever "wh" holds.
      if (ConfigLib.isConfigCharacterSetUTF8())
      {
        if (Clib.strEqual(getSimpleData("wh"),"A"))
          return true;
      }
      return false;
    }
  }
  //******************************************************************
  //******************************************************************
  //  INTERFACE BLOCKS
  //******************************************************************
  //******************************************************************

  class DefaultsTab extends ScreenBlock
  {
    protected void drawScreen()
    {
      //Include Holdings Tag
    CheckBoxUnit incHoldTagsCB = createCheckBox("N");
    setLabelCheckBox(incHoldTagsCB,"$<include_holdings_tag:u>");
    setGridSizeCheckBox(incHoldTagsCB, 2, 1);
    setDatacodeCheckBox(incHoldTagsCB,"wa");
      addCheckBox(incHoldTagsCB);
    newline();
      //Include Dump Junk Tag
    CheckBoxUnit dumpJunkCB = createCheckBox("N");
    setLabelCheckBox(dumpJunkCB,"$<include_dump_junk_tag:u>");
    setGridSizeCheckBox(dumpJunkCB, 2, 1);
    setDatacodeCheckBox(dumpJunkCB,"wb");
    addCheckBox(dumpJunkCB);
    newline();

      //Include Catkeys
    DisableIncludeCatkeys disableICK = new DisableIncludeCatkeys();
    CheckBoxUnit includeCK = createCheckBox("N");
    setLabelCheckBox(includeCK,"$<include_catkeys:u>");
    setGridSizeCheckBox(includeCK, 3, 1);
    setDatacodeCheckBox(includeCK,"wi");
    setTransparentCheckBox(includeCK);
    addCheckBox(includeCK);
      //Include Catkey List
    VerifyFieldUnit spinCKLst = createVerifyField
      ("FLOW:Wizards.workflows.Verifywfs.SimpleMarcENID_CATALOG",10);
    setGridSizeVerifyField(spinCKLst, 3, 1);
    setDatacodeVerifyField(spinCKLst,"wk");
    setDisableIfVerifyField(spinCKLst,disableICK);
    addVerifyField(spinCKLst);
    newline();
      //File output format
      //Label
    LabelFieldUnit formatLabel = createLabelField("$<format_of_the_output_file:u1>");
      setAnchorLabelField(formatLabel,17);
    addLabelField(formatLabel);
    
      //File Format Radio Btns
    RadioButtonUnit fileFormatRadio = createRadioButton(FILE_TYPE_SELECTION,"MARC",true);
    setTransparentRadioButton(fileFormatRadio);
    setDatacodeRadioButton(fileFormatRadio,"wc");
    setDisableIfRadioButton(fileFormatRadio, new DisableRadioFlat());
    setGridSizeRadioButton(fileFormatRadio, 3, 1);
    addRadioButton(fileFormatRadio);
    newline();
    
    //Encoding Scheme
    if(ConfigLib.isConfigCharacterSetUTF8())
    {
        //Label
      LabelFieldUnit encodingLabel = createLabelField("$<encoding_scheme:u1>");
        setAnchorLabelField(encodingLabel,17);
      addLabelField(encodingLabel);
  
        //Encoding Radio Btns
      RadioButtonUnit encodingRadio = createRadioButton(ENCODING_SCHEME,"A",true);
      setTransparentRadioButton(encodingRadio);
      setDatacodeRadioButton(encodingRadio,"wh");
      setGridSizeRadioButton(encodingRadio, 3, 1);
      addRadioButton(encodingRadio);
      newline();
    }
    
      //Export All
    RadioButtonUnit exportAllRadio = createRadioButton(SPLIT_EXPORT_SELECTION,"Y",true);
    setGridSizeRadioButton(exportAllRadio, 3, 1);
    setDatacodeRadioButton(exportAllRadio,"wd");
    setTransparentRadioButton(exportAllRadio);
    addRadioButton(exportAllRadio);
      //export split text box
    WriteFieldUnit exportSplit = createWriteField(7,10);
    setDatacodeWriteField(exportSplit,"we");
    setDisableIfWriteField(exportSplit, new DisableExportSplit());
    addWriteField(exportSplit);
    //Records each file label
    LabelFieldUnit exportRecEachLabel =createLabelField("$<records_each_file>");
    setAnchorLabelField(exportRecEachLabel,17);
    addLabelField(exportRecEachLabel);
    newline();
    
      //View All
    RadioButtonUnit viewAllRadio = createRadioButton(SPLIT_VIEW_SELECTION,"Y",true);
    setGridSizeRadioButton(viewAllRadio, 2, 1);
    setDatacodeRadioButton(viewAllRadio,"wf");
    setTransparentRadioButton(viewAllRadio);
    addRadioButton(viewAllRadio);
    
      //view split box.
    WriteFieldUnit viewWriteSplit = createWriteField(7,10);
    setDatacodeWriteField(viewWriteSplit,"wg");
    setDisableIfWriteField(viewWriteSplit, new DisablePreviewSplit());
    addWriteField(viewWriteSplit);
    
    //Records each file label
    LabelFieldUnit viewRecEachLabel =createLabelField("$<records_each_file>");
    setAnchorLabelField(viewRecEachLabel,17);
    setGridSizeLabelField(viewRecEachLabel, 4,1);
    addLabelField(viewRecEachLabel);
    newline();
    }
  }
}
