/*
 * Builds the behaviors and defaults tabs of a MARC import property screen. The behaviors block has
 * two checkboxes and a format verify field, and the defaults block has catalog and authority
 * format verify fields. The DisableLoadFormat rule ties the format label and the field "JV" to the
 * second checkbox "wb", so they can be edited only while that box is checked.
 */
package Screens.workflows.Sysutilwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class MarcImportPropertyScreen extends PropertyScreen
{
  //*************************************************************************
  // Property options defined for this property screen
  //*************************************************************************
  public MarcImportPropertyScreen()
  {
    // Cleared in the constructor, before any draw method runs, so the inherited flag is false for
    // every instance of this screen.
    this.includeAlwaysOption = false;
  }
  protected void drawBehaviors()
  {
    addCenterBlock(new BehaviorsTab());
  }
  //******************************************************************
  //  Draw the center block
  //******************************************************************
  
  protected void drawDefaults()
  {
    addCenterBlock(new DefaultsTab());
  }
  
  
  //******************************************************************
  //******************************************************************
  //  INTERFACE BLOCKS
  //******************************************************************
  //******************************************************************

  class BehaviorsTab extends ScreenBlock
  {
      public BehaviorsTab()
    {
    }
    
    protected void drawScreen()
    {
      //useBip
      CheckBoxUnit useBipCB = createCheckBox("N");
      setLabelCheckBox(useBipCB,"$<use_bip>");
      setDatacodeCheckBox(useBipCB,"wa");
      setGridSizeCheckBox(useBipCB, 2, 1);
      addCheckBox(useBipCB);
      newline();
      
      //use microlif
      CheckBoxUnit mlifCB = createCheckBox("N");
      setLabelCheckBox(mlifCB,"$<use_microlif>");
      setDatacodeCheckBox(mlifCB,"wb");
      setGridSizeCheckBox(mlifCB, 2,1);
      setTransparentCheckBox(mlifCB);
      addCheckBox(mlifCB);
      newline();
      
      //Format
      DisableLoadFormat disableMLIF = new DisableLoadFormat();
      LabelFieldUnit formatLabel = createLabelField("$<P603:u1>");
      setAnchorLabelField( formatLabel, 13);
      setDisableIfLabelField(formatLabel,disableMLIF);
      addLabelField(formatLabel);
      VerifyFieldUnit spinCKLst = createVerifyField ("*FORM:25",10);
      setDatacodeVerifyField(spinCKLst,"JV");
      setDisableIfVerifyField(spinCKLst,disableMLIF);
      addVerifyField(spinCKLst);
      
    }

    //******************************************************************
    //  Only allow the LoadFormat field to be edittible if 
    //  the user has selected use MicroLif
    //******************************************************************
    class DisableLoadFormat implements DisableComparator
    {
      public boolean disable()
      {
        // Qualified with BehaviorsTab.this so that "wb" is read through the enclosing block; any
        // value other than "Y" returns true and disables the format controls.
        return (!Clib.strEqual(BehaviorsTab.this.getSimpleData("wb"),"Y"));
      }
    }
  }
  
  
  class DefaultsTab extends ScreenBlock
  {

    public DefaultsTab()
    { 
    }
    

    protected void drawScreen()
    {
      //Catalog Format
      LabelFieldUnit catalogFormatLabel = createLabelField("$<catalog_format:u1>");
      setAnchorLabelField(catalogFormatLabel,13);
      addLabelField(catalogFormatLabel);
      // The catalog source string names two entries separated by "|", while the authority field
      // below names one; the choices are stored in "JT" and "JU".
      VerifyFieldUnit catalogFormatVerify = createVerifyField("*FORM:7|*FORM:41",10);
      setDatacodeVerifyField(catalogFormatVerify,"JT");
      addVerifyField(catalogFormatVerify);
      newline();

      //Authority Format
      LabelFieldUnit authorityFormatLabel = createLabelField("$<authority_format:u1>");
      setAnchorLabelField(authorityFormatLabel,13);
      addLabelField(authorityFormatLabel);
      VerifyFieldUnit authorityFormatVerify = createVerifyField("*FORM:8",10);
      setDatacodeVerifyField(authorityFormatVerify,"JU");
      addVerifyField(authorityFormatVerify);
    }
  }
}
