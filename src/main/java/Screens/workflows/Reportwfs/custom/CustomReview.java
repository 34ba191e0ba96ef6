/*
 * Draws the review options for a report entry whose ox value is "review". Each option code present
 * in the entry adds one labelled row bound to that code, so absent codes leave no gap. Rows follow
 * this fixed order: pK, pL, pJ, p0, p1, pG, pH, pM, pI. No row depends on another row's value.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomReview extends BasicScreen
{
  private DataList entry;


  public CustomReview(DataList entry)
  {
    this.entry = entry;
  }// constructor

  @Override
  protected void drawScreen()
  {
    // Nothing is drawn unless ox equals "review".
    if (Clib.strEqual(getEntryData (entry, "ox"), "review"))
    {    
      /**** PK ****/        
      if (isEntryDataPresent(entry, "pK")) 
      {
        LabelFieldUnit lab = createLabelField("$<P603:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        // The two choices store "m" or "f" in pK.
        RadioButtonUnit type = createRadioButton("$<MARC>;m|$<flat:U>;f", "", true);
        setEntryCodeRadioButton(type, entry, "pK");
        addRadioButton(type);
        newline();
      }
      /*** pL ****/
      if (isEntryDataPresent(entry, "pL")) 
      {
        LabelFieldUnit lab = createLabelField("$<P869:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        // Instead of a named list, the verify field gets an inline set of "+"-prefixed choices
        // separated by "|". The text after each semicolon is what gets stored; choosing the last
        // entry stores NONE in pL.
        VerifyFieldUnit convert = createVerifyField("+$<convert_oclc_999>;marcprepoclc|+$<convert_microlif_999>;marcprep852|+$<convert_old_microlif_999>;marcprepbt|+$<none:u>;NONE", 20);
        setEntryCodeVerifyField(convert, entry, "pL");
        addVerifyField(convert);
        newline();
      }
      /**** PJ *****/
      if (isEntryDataPresent(entry, "pJ"))
      {
        LabelFieldUnit lab = createLabelField("$<P417:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        // The field is a plain write field with no gadget, so whatever is typed is stored in pJ.
        WriteFieldUnit duplicatecopyrecord = createWriteField(20, 2500);
        setEntryCodeWriteField(duplicatecopyrecord, entry, "pJ");
        addWriteField(duplicatecopyrecord);
        newline();
      }// duplicate copy records
      /**** P0 *****/
      if (isEntryDataPresent(entry, "p0"))
      {
        LabelFieldUnit lab1 = createLabelField("$<P297:3>");
        setAnchorLabelField(lab1, 13);
        addLabelField(lab1);
        // Two FORM lists joined by "|" are offered together, and the pick is stored in p0.
        VerifyFieldUnit rrnl = createVerifyField("*FORM:7:0|*FORM:41:0", 10);
        setEntryCodeVerifyField(rrnl, entry, "p0");
        addVerifyField(rrnl);
        newline();        
      }
      /**** P1 *****/
      if (isEntryDataPresent(entry, "p1"))
      {
        LabelFieldUnit lab1 = createLabelField("$<P1138:3>");
        setAnchorLabelField(lab1, 13);
        addLabelField(lab1);
        // The title-control key gadget is named by class string and its result is stored in p1.
        WriteFieldUnit titlecontrol = createWriteField(20, 1000);
        setGadgetWriteField(titlecontrol, "Wizards.workflows.Gadgets.TitleControlKey");
        setEntryCodeWriteField(titlecontrol, entry, "p1");
        addWriteField(titlecontrol);
        newline();        
      }
      /*** pG ****/
      if (isEntryDataPresent(entry, "pG"))      
      {
        // The check box starts at "N" and is stored in pG, whether or not p1 is present.
        CheckBoxUnit titlecontrolskiplocked = createCheckBox("N");
        setGridPositionCheckBox(titlecontrolskiplocked, 1, -1); // grid position.
        setLabelCheckBox(titlecontrolskiplocked, "$<P1091>");
        setEntryCodeCheckBox(titlecontrolskiplocked, entry, "pG");
        addCheckBox(titlecontrolskiplocked);
        newline();
      } // P1091  
      /**** PH *****/
      if (isEntryDataPresent(entry, "pH"))
      {
        LabelFieldUnit label7 = createLabelField("$<P298:3>");
        setAnchorLabelField(label7, 13);
        addLabelField(label7);
        // The field is checked against the same RVST list as the error-record field of the reload
        // screen, but here it is stored in pH.
        VerifyFieldUnit record_verification = createVerifyField("*RVST:1", 10);
        setEntryCodeVerifyField(record_verification, entry, "pH");
        addVerifyField(record_verification);
        newline();        
      }
      /**** PM *****/
      if (isEntryDataPresent(entry, "pM"))
      {
        LabelFieldUnit lab = createLabelField("$<P86:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        // Like the pJ row, this is a plain write field without a gadget or a valid-value list.
        WriteFieldUnit copycontrol = createWriteField(20, 2500);
        setEntryCodeWriteField(copycontrol, entry, "pM");
        addWriteField(copycontrol);
        newline();        
      }        
      /**** PI *****/
      if (isEntryDataPresent(entry, "pI"))
      {
        LabelFieldUnit lab1 = createLabelField("$<D96:3u>");
        setAnchorLabelField(lab1, 13);
        addLabelField(lab1);
        // The holding library is checked against the LIBR list and stored in pI.
        VerifyFieldUnit holdinglibrary = createVerifyField("*LIBR", 10);
        setEntryCodeVerifyField(holdinglibrary, entry, "pI");
        addVerifyField(holdinglibrary);
        newline();        
      }

    }// ox = review
  }// DrawScreen
}// CustomReview
