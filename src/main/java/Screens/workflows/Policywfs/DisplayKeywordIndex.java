/*
 * Builds the editing screen for a keyword index policy: the description comes first, then each
 * field is drawn only when its datacode is present in the data space. The type radio button stores
 * SEARCHABLE, SYN_LIST, NON_SRCHBL or INT_SYNONM under "uf". Three comparator inner classes read
 * "uf" each time they are evaluated, so other fields follow the selected type. Internal name is
 * disabled for SYN_LIST, synonyms are enabled only for SYN_LIST, and use attribute is disabled for
 * NON_SRCHBL.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Verifywfs.ShortNames;
import Wizards.workflows.Verifywfs.VerifyUseAttribute;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayKeywordIndex extends DisplayPolicy
{

 protected void drawScreen()
 {
  drawDescription();

  // Index type
  if (isSimpleDataPresent ("uf"))
   {
   LabelFieldUnit label = createLabelField ("$<type:1u>");
   setAnchorLabelField (label, 12);
   addLabelField (label);

   RadioButtonUnit rb = createRadioButton ("$<searchable>;SEARCHABLE|$<synonym_list>;SYN_LIST|$<non_searchable>;NON_SRCHBL|$<internal_synonym>;INT_SYNONM", "", false);
   setDatacodeRadioButton (rb, "uf");
   setTransparentRadioButton (rb);
   addRadioButton (rb);

   newline ();
   }

  // Internal name
  if (isSimpleDataPresent ("ue"))
   {
   // One comparator instance is shared by the label and its field, so both are enabled or disabled
   // together from the same "uf" test.
   DisableIfSynonymList disSynList = new DisableIfSynonymList();
   LabelFieldUnit label = createLabelField ("$<internal_name:1>");
   setAnchorLabelField (label, 13);
   setDisableIfLabelField (label, disSynList);
   addLabelField (label);

   // The verify source is built from the "ue" value current when the screen is drawn. Caching is
   // turned off for this field.
   VerifyFieldUnit datafld = createVerifyField (new ShortNames (getSimpleData ("ue")), 8);
   setDatacodeVerifyField (datafld, "ue");
   setCacheVerifyField (datafld, false);
   setDisableIfVerifyField (datafld, disSynList);
   addVerifyField (datafld);

   newline ();
   }

  // Synonym list
  if (isSimpleDataPresent ("ug"))
   {
   // Gives the opposite test to DisableIfSynonymList, so the synonyms and the internal name are
   // never enabled at the same time.
   DisableIfNotSynonymList notDisSynList = new DisableIfNotSynonymList();
   LabelFieldUnit label = createLabelField ("$<synonyms:1>");
   setAnchorLabelField (label, 13);
   setDisableIfLabelField (label, notDisSynList);
   addLabelField (label);

   WriteFieldUnit datafld = createWriteField (40, 1683);
   setGadgetWriteField (datafld, "Wizards.workflows.Gadgets.SelectPolicies_SearchableKIND");
   setDatacodeWriteField (datafld, "ug");
   // Entered synonyms are validated through the named flow, with "," passed as the last argument.
   setValidWriteField (datafld, "FLOW:Wizards.workflows.Policywfs.Verify.SearchableKIND", ",");
   setDisableIfWriteField (datafld, notDisSynList);
   addWriteField (datafld);

   newline ();
   }

  // Sort index
  if (isSimpleDataPresent ("uh"))
   {
   LabelFieldUnit label = createLabelField ("$<sort_index:1>");
   setAnchorLabelField (label, 13);
   addLabelField (label);

   VerifyFieldUnit datafld = createVerifyField ("FLOW:Wizards.workflows.Policywfs.Verify.SrchAndNonsrchKIND", 20);
   setDatacodeVerifyField (datafld, "uh");
   setCacheVerifyField (datafld, false);
   addVerifyField (datafld);

   newline ();
   }

  // Use attribute
  if (isSimpleDataPresent ("ui"))
   {
   DisableIfNonSearchable disNSea = new DisableIfNonSearchable();
   LabelFieldUnit label = createLabelField ("$<use_attribute:1>");
   setAnchorLabelField (label, 13);
   setDisableIfLabelField (label, disNSea);
   addLabelField (label);

   // Built with its constructor rather than createVerifyField, so its grid position is set
   // explicitly from the current x and y.
   VerifyFieldUnit datafld = new VerifyFieldUnit (stack, new VerifyUseAttribute(), 20, 20, true, false);
   datafld.setGridPosition (x, y);
   setDatacodeVerifyField (datafld, "ui");
   setDisableIfVerifyField (datafld, disNSea);
   addVerifyField (datafld);

   newline ();
   }
 }

 /**
  * Disables the field when "Type" is "synonym list"
  */
 private class DisableIfSynonymList implements DisableComparator
 {
  public boolean disable()
  {
   // Reads "uf" on every call rather than once, so the disabled state follows later changes to the
   // radio button. For example, picking SYN_LIST disables the internal name.
   return Clib.strEqual (getSimpleData ("uf"), "SYN_LIST");
  }
 }

 /**
  * Disables the field unless "Type" is "synonym list"
  */
 private class DisableIfNotSynonymList implements DisableComparator
 {
  public boolean disable()
  {
   return !Clib.strEqual (getSimpleData ("uf"), "SYN_LIST");
  }
 }

 /**
  * Disables the field when "Type" is non-searchable
  */
 private class DisableIfNonSearchable implements DisableComparator
 {
  public boolean disable()
  {
   return Clib.strEqual (getSimpleData ("uf"), "NON_SRCHBL");
  }
 }
}
