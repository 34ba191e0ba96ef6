/*
 * Draws the option rows for a report entry whose ox value is "reload". Each option code the entry
 * holds gets one labelled control bound to that code, so edits are stored back into the same
 * entry. The blocks are checked in a fixed order, so rows appear in this order, and an absent code
 * leaves no gap. Two of the blocks are group boxes that appear when any one of their codes is
 * present. In the first group, the inner DisableErrorRecord rereads pI on each call, so the user
 * and RVST fields stay disabled until that check box holds Y.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.CopyProcessing;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CustomReload extends BasicScreen
{
  /**
   * Entry data list that every control reads from and writes to; the inner DisableErrorRecord also
   * reads it, so it must stay the same list the controls are bound to.
   */
  private DataList entry;


  public CustomReload(DataList entry)
  {
    this.entry = entry;
  }// constructor

  @Override
  protected void drawScreen()
  {
    // The whole screen stays empty unless ox equals "reload"; any other ox value draws nothing.
    if (Clib.strEqual(getEntryData (entry, "ox"), "reload"))
    {
      /**** PO *****/
      if (isEntryDataPresent(entry, "pO"))
      {
        LabelFieldUnit lab = createLabelField("$<P416:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        VerifyFieldUnit reloadprofile = createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_MarcReview", 20);
        // Binding to "pO" makes the verify field show the entry's current value and store the
        // user's choice under the same code.
        setEntryCodeVerifyField(reloadprofile, entry, "pO");
        // Caching is switched off only for this verify field; every other verify field on the
        // screen keeps the platform default.
        setCacheVerifyField(reloadprofile, false);
        addVerifyField(reloadprofile);
        newline();                    
      } 
      /**** PP *****/
      if (isEntryDataPresent(entry, "pP"))
      {
        LabelFieldUnit lab = createLabelField("$<P60:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        WriteFieldUnit initials = createWriteField(20, 1000);
        // The gadget is named by class string here, while the holding-code and copy-processing
        // fields below pass gadget instances instead.
        setGadgetWriteField(initials, "Wizards.workflows.Gadgets.PolicyList_ApproveRVST");  
        setEntryCodeWriteField(initials, entry, "pP");
        addWriteField(initials);
        newline();         
      } 
      /*** pI, p9, pH ***/
      if (   isEntryDataPresent(entry, "pI")
        || isEntryDataPresent(entry, "p9")
        || isEntryDataPresent(entry, "pH"))
      {
        // The group is drawn when any one of pI, p9 or pH is present, but all three of its
        // controls are then added unconditionally, so a code missing from the entry still gets a
        // bound control.
        GroupBoxUnit errGrp = createGroupBox(null, 0);
        setExpandableGroupBox(errGrp);
        setGridSizeGroupBox(errGrp, 3, 1); 
        addGroupBox(errGrp);
        newline();                
        // The check box starts at "N" and stores into pI; DisableErrorRecord reads this value to
        // decide whether the rows below are usable.
        CheckBoxUnit ignore = createCheckBoxInGroupBox(errGrp, "N"); 
        setGridPositionCheckBox(ignore, 1, -1);
        setLabelCheckBox(ignore, "$<P602>");
        setEntryCodeCheckBox(ignore, entry, "pI");
        setTransparentCheckBox(ignore);
        addCheckBox(ignore);
        newlineToGroupBox(errGrp);

        // One comparator instance is shared by both labels and both fields, so all four enable and
        // disable together from the single pI value.
        DisableErrorRecord dis = new DisableErrorRecord();
        LabelFieldUnit lab1 = createLabelFieldInGroupBox(errGrp, "$<P87:3>");
        setDisableIfLabelField(lab1, dis);
        setAnchorLabelField(lab1, 13);
        addLabelField(lab1);
        WriteFieldUnit user = createWriteFieldInGroupBox(errGrp, 13, 13);
        setDisableIfWriteField(user, dis);    
        setEntryCodeWriteField(user, entry, "pH");
        addWriteField(user);
        newlineToGroupBox(errGrp);

        LabelFieldUnit lab = createLabelFieldInGroupBox(errGrp, "$<P298:3>");
        setDisableIfLabelField(lab, dis);
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        VerifyFieldUnit rvst = createVerifyFieldInGroupBox(errGrp, "*RVST:1", 10);
        setDisableIfVerifyField(rvst, dis);
        setEntryCodeVerifyField(rvst, entry, "p9");
        addVerifyField(rvst);
        // The group ends with a screen-level newline rather than newlineToGroupBox, so the next
        // option row starts below the whole group.
        newline();         
      }  
      /**** P6 *****/
      if (isEntryDataPresent(entry, "p6"))
      {
        LabelFieldUnit lab = createLabelField("$<P963:3>");
        setAnchorLabelField(lab, 12);
        addLabelField(lab);
        // The five choices are separated by "|", and each pairs a display token with the code
        // after its semicolon; picking the first choice stores "c" under p6.
        RadioButtonUnit loadrecords = createRadioButton("$<create:u>;c|$<update_create_only_if_date_is_NEVER>;B|$<update_only_if_date_is_NEVER>;U|$<update_create_always>;b|$<update_always>;u", "", false);
        setGridSizeRadioButton(loadrecords, 2, 1);
        setEntryCodeRadioButton(loadrecords, entry, "p6");
        addRadioButton(loadrecords);
        newline();                    
      } 
      /**** P8 *****/
      if (isEntryDataPresent(entry, "p8"))
      {
        LabelFieldUnit lab = createLabelField("$<D162:3u>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        WriteFieldUnit changeallcodesto = createWriteField(15, 25);
        setGadgetWriteField(changeallcodesto, "Wizards.workflows.Gadgets.FixedDateWithToday");
        // Besides what the date gadget produces, the field accepts the keywords TODAY, NEVER and
        // NO CHANGE as single whole-string values.
        setValidWriteField(changeallcodesto, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE", SINGLE_STRING);
        setEntryCodeWriteField(changeallcodesto, entry, "p8");
        addWriteField(changeallcodesto);
        newline();                    
      } 
      /**** P2 *****/
      if (isEntryDataPresent(entry, "p2")) {
        LabelFieldUnit lab = createLabelField("$<P294:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);

        // The system setting picks the control type. Only the value "N" gives a plain upper-cased
        // write field; any other value gives a verify gadget checked against the HLDC list. Both
        // paths bind to p2 and use FindHoldingCode.
        if (Clib.strEqual (ConfigLib.getSystem("usehldcvfy_global"), "N")) {
          WriteFieldUnit holdingcode = createWriteField(15, 10);
          // Typed holding codes are forced to upper case before they are stored in p2.
          holdingcode.upperCase();
          setGadgetWriteField(holdingcode, new FindHoldingCode());
          setEntryCodeWriteField(holdingcode, entry, "p2");
          addWriteField(holdingcode);

        } else {
          // A VerifyFieldGadget has no create helper here, so it is built directly on the screen's
          // stack and wrapped in a ComponentUnit.
          VerifyFieldGadget holdingcode = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
          ComponentUnit holdinganCode = new ComponentUnit(holdingcode);

          // A raw component is not placed by a create helper, so it is given the screen's current
          // x, y grid position before it is bound and added.
          holdinganCode.setGridPosition(x, y);
          setEntryCodeComponent(holdinganCode, entry, "p2");
          addComponent(holdinganCode);
        }
        newline();
      } 
      /**** P3 *****/
      if (isEntryDataPresent(entry, "p3")) {
        LabelFieldUnit lab = createLabelField("$<P212:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        WriteFieldUnit copyprocessing = createWriteField(13, 13);
        // A fresh CopyProcessing instance is built with "NONE" for each draw.
        setGadgetWriteField(copyprocessing, new CopyProcessing("NONE"));
        setEntryCodeWriteField(copyprocessing, entry, "p3");
        addWriteField(copyprocessing);
        newline();
      }
      /**** P7 *****/
      if (isEntryDataPresent(entry, "p7"))
      {
        LabelFieldUnit lab = createLabelField("$<P136:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        WriteFieldUnit callnumberloadrule = createWriteField(20, 2500);
        setGadgetWriteField(callnumberloadrule, "Wizards.workflows.Gadgets.CallNumberLoadRuleWizard");
        setEntryCodeWriteField(callnumberloadrule, entry, "p7");
        addWriteField(callnumberloadrule);
        newline();                    
      } 

      /*** pK through pN****/      
      if (   isEntryDataPresent(entry, "pK")
        || isEntryDataPresent(entry, "pL")
        || isEntryDataPresent(entry, "pM")
        || isEntryDataPresent(entry, "pN"))
      {
        // Like the first group, this one appears when any one of pK to pN is present and then
        // always adds all four check boxes. They are laid out two per row, with newlineToGroupBox
        // only between the pairs.
        GroupBoxUnit fasfld = createGroupBox(null, 0);
        setExpandableGroupBox(fasfld);
        setGridSizeGroupBox(fasfld, 3, 1); 
        addGroupBox(fasfld);
        newline();
        CheckBoxUnit fjolbycode = createCheckBoxInGroupBox(fasfld, "N");
        setLabelCheckBox(fjolbycode, "$<P1173>");
        setEntryCodeCheckBox(fjolbycode, entry, "pK");
        addCheckBox(fjolbycode);

        CheckBoxUnit fastfieldrecords = createCheckBoxInGroupBox(fasfld, "N");
        setLabelCheckBox(fastfieldrecords, "$<P1172>");
        setEntryCodeCheckBox(fastfieldrecords, entry, "pL");
        addCheckBox(fastfieldrecords);
        newlineToGroupBox(fasfld);

        CheckBoxUnit fastfieldsearch = createCheckBoxInGroupBox(fasfld, "N");
        setLabelCheckBox(fastfieldsearch, "$<P1180>");
        setEntryCodeCheckBox(fastfieldsearch, entry, "pM");
        addCheckBox(fastfieldsearch);
        CheckBoxUnit fastfieldchar = createCheckBoxInGroupBox(fasfld, "N");
        setLabelCheckBox(fastfieldchar, "$<P1181>");
        setEntryCodeCheckBox(fastfieldchar, entry, "pN");
        addCheckBox(fastfieldchar);

      }   
      /*** pE ****/
      if (isEntryDataPresent(entry, "pE"))      
      {
        CheckBoxUnit suppresscustombiblevel = createCheckBox("N");
        setGridPositionCheckBox(suppresscustombiblevel, 1, -1);
        setLabelCheckBox(suppresscustombiblevel, "$<P1055>");
        setEntryCodeCheckBox(suppresscustombiblevel, entry, "pE");
        addCheckBox(suppresscustombiblevel);
        newline();
      }    
      /*** pQ ****/
      if (isEntryDataPresent(entry, "pQ"))      
      {
        CheckBoxUnit resetperiodset = createCheckBox("N");
        setGridPositionCheckBox(resetperiodset, 1, -1);
        setLabelCheckBox(resetperiodset, "$<P502>");
        setEntryCodeCheckBox(resetperiodset, entry, "pQ");addCheckBox(resetperiodset);
        newline();
      }    
      /*** pR ****/
      if (isEntryDataPresent(entry, "pR"))      
      {
        CheckBoxUnit addatmswayear = createCheckBox("N");
        setGridPositionCheckBox(addatmswayear, 1, -1);
        setLabelCheckBox(addatmswayear, "$<P198>");
        setEntryCodeCheckBox(addatmswayear, entry, "pR");
        addCheckBox(addatmswayear);
        newline();
      }
      /*** pS ****/
      if (isEntryDataPresent(entry, "pS")) {
        LabelFieldUnit lab = createLabelField("$<D675:1>");
        setAnchorLabelField(lab, 13);
        // The label is widened to span two grid columns.
        setGridSizeLabelField(lab, 2, 1);
        addLabelField(lab);
        /*** pe ****/
        WriteFieldUnit settitle = createWriteField(20, 1000);
        setGadgetWriteField(settitle, "Wizards.workflows.Gadgets.SetTitleInfo");
        // This block is shown when pS is present, but the write field reads and stores entry code
        // pe.
        setEntryCodeWriteField(settitle, entry, "pe");
        addWriteField(settitle);
        newline();
      }
      /*** pT ****/
      if (isEntryDataPresent(entry, "pT"))      
      {
        CheckBoxUnit forcedefaultspcf = createCheckBox("N");
        setGridPositionCheckBox(forcedefaultspcf, 1, -1);
        setLabelCheckBox(forcedefaultspcf, "$<use_default_format>");
        setEntryCodeCheckBox(forcedefaultspcf, entry, "pT");
        addCheckBox(forcedefaultspcf);
        newline();
      }    
    }
  }// DrawScreen()


  /**
   * Disable rule for the rows inside the first group box.
   */
  private class DisableErrorRecord implements DisableComparator
  {
    public boolean disable()
    {
      // The value is fetched through StackSpaceAPI on every call rather than cached, so toggling
      // the pI check box changes the result the next time the rule is asked.
      String ignore = StackSpaceAPI.getEntryData( entry, "pI");
      // Any value other than exactly "Y" disables the rows, including the check box's starting
      // "N"; with pI set to "Y" the method returns false and the rows are enabled.
      return ( !Clib.strEqual(ignore, "Y"));
    }
  }// DisableErrorRecord   
}// CustomReload
