/*
 * Draws the two tabs of a MARC export screen: a header with the selected-record data when present,
 * then either save-location controls on tab 1 or preview file selection on tab 2. Two screen
 * properties decide whether each tab gets a per-file verify field. Two count properties, parsed
 * with Ulib.atoi, set how many entries VerifyExportFileList asks the MarcExportState for. The
 * radio group "p4" drives two comparators, which enable either the server filename field or the
 * client filename field depending on the option chosen.
 */
package Screens.workflows.Sysutilwfs;

import Wizards.workflows.Sysutilwfs.MarcExportState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.BuildVerifyList;

public class MarcExportScreen extends BasicScreen
{
  protected void drawScreen()
  {
    // Display the number of records selected, if known,
    // followed by the contents of the current tab.
    drawSelectedRecordInfo();
    // For any other tab number neither branch runs, so only the header is drawn.
    if (isTopTab(1))
      drawExport();
    else if (isTopTab(2))
      drawPreview();
  }
  //******************************************************************
  // Display how many records were selected for this session.
  //******************************************************************
  private void drawSelectedRecordInfo() 
  {
  	// The whole group box, including the record count "ot", is skipped when "oP" has no data, even
  	// if "ot" has a value.
  	if(isSimpleDataPresent("oP"))
    {
  	  GroupBoxUnit recordInfo = createGroupBox(null, 3);
  	  setAnchorGroupBox(recordInfo,17);
  	  addGroupBox(recordInfo);
  		LabelFieldUnit record = createLabelFieldInGroupBox(recordInfo,"$<records_selected_on:u1>");
      setAnchorLabelField(record,17);
  	  addLabelField(record);
  	  ReadFieldUnit recs = createReadFieldInGroupBox(recordInfo, 20);
      setDatacodeReadField(recs,"oP");
  	  addReadField(recs);

      LabelFieldUnit record_count =
    		  createLabelFieldInGroupBox(recordInfo,"$<record_count:u1>");
      setAnchorLabelField(record_count,17);
          addLabelField(record_count);
  	    ReadFieldUnit rcdcnt = createReadFieldInGroupBox(recordInfo,10);
      setDatacodeReadField(rcdcnt,"ot");
  	  addReadField(rcdcnt);
          newline();
  	}
  }
    //***********************************************************
    // find out if the volume needs to be exported in to seperate
    //  files or not
    //***********************************************************
  public boolean splitExportVolume()
  {
    // Returns true only for the exact value "Y"; a missing property (null) is tested first so
    // strEqual is never given null, and any other value, such as "N", gives false.
    boolean retVal = false;
    String value = getProperty("PROP_MARCEXPORT_SPLIT_FOR_EXPORT");
    if (value!=null && Clib.strEqual(value,"Y"))
      retVal = true;
    return retVal;
  }
    //***********************************************************
    // find out if the volume needs to be viewed in seperate
    //  files or not
    //***********************************************************
  public boolean splitPreviewVolume()
  { 
    boolean retVal = false;
    // Applies the same test as splitExportVolume, but to the preview property.
    String value = getProperty("PROP_MARCEXPORT_SPLIT_FOR_PREVIEW");
    if (value!=null && Clib.strEqual(value,"Y"))
      retVal = true;
    return retVal;
  }
    //*****************************************************************
    // these routines return the split number of records
    //*****************************************************************
  private int getExportSplitCount()
  {
    // The parsed number goes straight into VerifyExportFileList, so this property decides how many
    // entries getExportFileList is asked for.
    return (Ulib.atoi(getProperty("PROP_MARCEXPORT_SPLIT_FOR_EXPORT_COUNT")));
   }
  
  private int getPreviewSplitCount()
  {
    return(Ulib.atoi(getProperty("PROP_MARCEXPORT_SPLIT_FOR_PREVIEW_COUNT")));
  }
    //***********************************************************
    // Create the Export screen describing how the user can 
    // save the file.
    //***********************************************************
  private void drawExport()
  {
    // Save file to server, or to client
    GroupBoxUnit fielTargetRadioGB = createGroupBox(null, 3);
    setAnchorGroupBox(fielTargetRadioGB,17);
  	addGroupBox(fielTargetRadioGB);
  	LabelFieldUnit saveAs = createLabelFieldInGroupBox(fielTargetRadioGB,"$<save_exported_record:u1>");
    setAnchorLabelField(saveAs,13);
    addLabelField(saveAs);
    // The default "N" selects the client option, so at first DisableServerFile disables the server
    // label and field "p5" while the client field "GY" stays enabled; choosing Y reverses this.
    RadioButtonUnit fileTarget = createRadioButtonInGroupBox(fielTargetRadioGB,"$<on_server:u>;Y|$<on_client:u>;N","N",true);
    setDatacodeRadioButton(fileTarget,"p4");
    setTransparentRadioButton(fileTarget);
    addRadioButton(fileTarget);
      newlineToGroupBox(fielTargetRadioGB);

        // create the filename labelfield and write field specifications
    DisableServerFile disServF = new DisableServerFile();
    LabelFieldUnit serverLabel = createLabelFieldInGroupBox(fielTargetRadioGB,"$<filename_on_server:u1>");
    setDisableIfLabelField(serverLabel, disServF);
    setAnchorLabelField(serverLabel,13);
    addLabelField(serverLabel);
    WriteFieldUnit serverFileName = createWriteFieldInGroupBox(fielTargetRadioGB,20,20);
    setDisableIfWriteField(serverFileName, disServF);
    setDatacodeWriteField(serverFileName,"p5");
    addWriteField(serverFileName);
        newlineToGroupBox(fielTargetRadioGB);
        
    DisableClientFile disClientF = new DisableClientFile();
        LabelFieldUnit clientLabel = createLabelFieldInGroupBox(fielTargetRadioGB,"$<filename_on_client:u1>");
    setDisableIfLabelField(clientLabel, disClientF);
    setAnchorLabelField(clientLabel,13);
    addLabelField(clientLabel);
    WriteFieldUnit clientFileName = createWriteFieldInGroupBox(fielTargetRadioGB,30,256);
    setDisableIfWriteField(clientFileName, disClientF);
    setDatacodeWriteField(clientFileName,"GY");
    setGadgetWriteField(clientFileName,"com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");       
    addWriteField(clientFileName);
    newlineToGroupBox(fielTargetRadioGB);
        //create the verifyfield if the export file is to be split.
    if(splitExportVolume())
    {
      LabelFieldUnit toExportLabel = createLabelFieldInGroupBox(fielTargetRadioGB,"$<file_to_export:u1>");
      setAnchorLabelField(toExportLabel,13);
      addLabelField(toExportLabel);
      // A new VerifyExportFileList is built on every draw with the current export count, and
      // caching is turned off below, so the list is not held over from an earlier build.
      VerifyFieldUnit verifyBox = createVerifyFieldInGroupBox(fielTargetRadioGB,new VerifyExportFileList(getExportSplitCount()),10);
      setDatacodeVerifyField(verifyBox,"p3");
      setCacheVerifyField(verifyBox,false);
      addVerifyField(verifyBox);
    }
  }
    //***********************************************************
    // Create the Preview screen describing how the user can 
    // view the results.
    //***********************************************************
  private void drawPreview()
  {
    //create the verifyfield if the view file is to be split.
    if(splitPreviewVolume())
    { 
      // Unlike the export tab, even the group box is drawn only when preview splitting is on, so
      // with splitting off this tab shows nothing beyond the header.
      GroupBoxUnit groupBox = createGroupBox(null, 3);
      setAnchorGroupBox(groupBox,17);
      addGroupBox(groupBox);
      LabelFieldUnit toViewLabel = createLabelFieldInGroupBox(groupBox,"$<file_to_view:u1>");
      setAnchorLabelField(toViewLabel,13);
      addLabelField(toViewLabel);
      VerifyFieldUnit verifyBox = 
          createVerifyFieldInGroupBox(groupBox,new VerifyExportFileList(getPreviewSplitCount()),10);
      // Both tabs bind their file choice to the same data code "p3".
      setDatacodeVerifyField(verifyBox,"p3");
      setCacheVerifyField(verifyBox,false);
      addVerifyField(verifyBox);      
    }
  }

  //************************************************************************
  //    Conditions to disable different fields taking into account
  //    the property screen settings.
  //*************************************************************************

  class DisableClientFile implements DisableComparator
  {
    public boolean disable()
    {
      // Disables the client filename when "p4" is "Y", the on-server option.
      return (Clib.strEqual(getSimpleData("p4"),"Y"));   
    }
  }

  //************************************************************************
  class DisableServerFile implements DisableComparator
  {
    public DisableServerFile() { }
    public boolean disable()
    {
      // Mirrors DisableClientFile: the server filename is disabled when "p4" is "N", so with
      // either option selected exactly one of the two filename fields is enabled.
      return (Clib.strEqual(getSimpleData("p4"),"N"));
    }
  }

// Implementation of the VerifyFieldUnit list builder.
class VerifyExportFileList extends BuildVerifyList
{
  /**
   * Holds the number of files to list, set at construction from either the export or the preview
   * split count.
   */
  private int count = 0;
  public VerifyExportFileList(int count)
  {
  	this.count = count;
  }

  public Object buildVerifyList()
  {
    // The cast means this builder works only when the inherited state is a MarcExportState; any
    // other state type throws ClassCastException here.
    return (((MarcExportState)state).getExportFileList(count));
  }
}
}
