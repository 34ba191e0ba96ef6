/*
 * Builds the language policy screen from optional fields and a list box for editing the language's
 * articles. Articles are entries of list "Lp", holding the text in "uc" and a flag in "wa". "N"
 * marks an entry added on this screen, "R" marks a stored entry marked for removal, and empty
 * marks a stored entry. drawArticles shows the non-removed entries and sets articleList. addItem,
 * fed from the "q0" field, and removeItems then keep the list box and "Lp" in step. Both need
 * articleList, so they depend on drawArticles having run.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.SelectComparator;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Clib;

public class DisplayLanguage extends DisplayPolicy
{
 /**
  * Assigned only in drawArticles. addItem uses it without a null check, while removeItems checks
  * it.
  */
 private ListBoxUnit articleList;

 protected void drawScreen()
 {
  drawDescription();

  // Language code
  if (isSimpleDataPresent ("ue"))
   {
   LabelFieldUnit label = createLabelField ("$<language_code:1>");
   setAnchorLabelField (label, 13);
   addLabelField (label);

   WriteFieldUnit datafld = createWriteField (10, 10);
   setDatacodeWriteField (datafld, "ue");
   addWriteField (datafld);

   newline ();
   }

  // Default language
  if (isSimpleDataPresent ("uf"))
   {
   CheckBoxUnit cb = createCheckBox ("N");
   setLabelCheckBox (cb, "$<default_language>");
   setGridPositionCheckBox (cb, 1, -1);
   setDatacodeCheckBox (cb, "uf");
   addCheckBox (cb);

   newline ();
   }

  // Writing direction (LEFT_RIGHT, RIGHT_LEFT, TOP_BOTTOM)
  if (isSimpleDataPresent ("ug"))
   {
   LabelFieldUnit label = createLabelField ("$<writing_direction:1>");
   setAnchorLabelField (label, 13);
   addLabelField (label);

   RadioButtonUnit rb = createRadioButton ("$<left_to_right>;LEFT_RIGHT|$<right_to_left>;RIGHT_LEFT|$<top_to_bottom>;TOP_BOTTOM", "", true);
   setDatacodeRadioButton (rb, "ug");
   addRadioButton (rb);

   newline ();
   }

  // Subfield for dictionary index
  if (isSimpleDataPresent ("uh"))
   {
   LabelFieldUnit label = createLabelField ("$<dictionary:1>");
   setAnchorLabelField (label, 13);
   addLabelField (label);

   WriteFieldUnit datafld = createWriteField (15, 32);
   setDatacodeWriteField (datafld, "uh");
   addWriteField (datafld);

   newline();
   }

  // ISO language and country code
  if (isSimpleDataPresent ("uj"))
   {
   LabelFieldUnit label = createLabelField ("$<iso_language_code:u1>");
   setAnchorLabelField (label, 13);
   addLabelField (label);

   VerifyFieldUnit datafld = createVerifyField ("*ISO639", 5);
   setDatacodeVerifyField (datafld, "q1");
   addVerifyField (datafld);

   newline ();

   label = createLabelField ("$<iso_country_code:u1>");
   setAnchorLabelField (label, 13);
   addLabelField (label);

   datafld = createVerifyField ("*ISO3166", 5);
   setDatacodeVerifyField (datafld, "q2");
   addVerifyField (datafld);

   newline ();
   }

  // Character set
  if (isSimpleDataPresent ("uk"))
   {
   LabelFieldUnit label = createLabelField ("$<char_set:u1>");
   setAnchorLabelField (label, 13);
   addLabelField (label);

   WriteFieldUnit datafld = createWriteField (15, 32);
   setDatacodeWriteField (datafld, "uk");
   addWriteField (datafld);

   newline ();
   }

  // List of articles for this language
  drawArticles ();
 }

 /**
  * Show the articles in scrollbox, with buttons to add/remove
  * entries.
  */
 private void drawArticles()
 {
  StringBuffer sb = new StringBuffer ();
  DataList el;

  // Only entries whose "wa" is empty or "N" are listed, so entries marked "R" stay hidden. For
  // example, "THE" (empty), "A" ("R") and "LE" ("N") give "+THE|+LE|".
  for (int i = 0; i < getListSize ("Lp"); i++)
   {
   el = getListEntry ("Lp", i);
   if (Clib.strLength (getEntryData (el, "wa")) == 0 || Clib.strEqual (getEntryData (el, "wa"), "N"))
    {
    sb.append ("+").append (getEntryData(el, "uc")).append("|");
    }
   }
  LabelFieldUnit label = createLabelField ("$<articles:u1>");
  setAnchorLabelField (label, 12);
  addLabelField (label);

  GroupBoxUnit gb = createGroupBox (null, 0);
  setGridPositionGroupBox (gb, 1, -1);
  setAnchorGroupBox (gb, 17);
  addGroupBox (gb);

  WriteFieldUnit writefield = createWriteFieldInGroupBox (gb, 10, 10);
  setAnchorWriteField (writefield, 11);
  setDatacodeWriteField (writefield, "q0");
  // Article text typed into "q0" is forced to upper case before addItem reads it.
  upperCaseWriteField (writefield);
  addWriteField (writefield);

  GroupBoxUnit buttonBox = createGroupBoxInGroupBox (gb, null, 3);
  setAnchorGroupBox (buttonBox, 11);
  addGroupBox (buttonBox);

  ImageButtonUnit ib;

  // Button 1 gets the arrow for the reading direction and button 2 the opposite one. The images
  // are mirrored on right-to-left stations, while the button numbers stay the same.
  if (StationPreference.getLeftToRight ())
   {
   ib = createImageButtonInGroupBox (buttonBox, 1, "Images/Right.gif");
   }
  else
   {
   ib = createImageButtonInGroupBox (buttonBox, 1, "Images/Left.gif");
   }
  setAnchorImageButton (ib, 10);
  addImageButton (ib);
  newlineToGroupBox (buttonBox);

  if (StationPreference.getLeftToRight ())
   {
   ib = createImageButtonInGroupBox (buttonBox, 2, "Images/Left.gif");
   }
  else
   {
   ib = createImageButtonInGroupBox (buttonBox, 2, "Images/Right.gif");
   }
  setAnchorImageButton (ib, 10);
  addImageButton (ib);

  // The list box is built from the filtered string above.
  articleList = createListBoxInGroupBox (gb, sb.toString (), 10);
  articleList.setColumnSize(10);
  addListBox (articleList);
 }

 /**
  * Add the article to the list.
  */
 public void addItem()
 {
  // SelectArticle compares against the current "q0" value, so it finds any "Lp" entry with the
  // same text, whatever its flag.
  SelectArticle sa = new SelectArticle();
  DataList el;
  String item = getSimpleData ("q0");

  // see if already there
  el = selectEntryFromList ("Lp", sa);
  // A match whose flag is empty or "N" is already shown, so nothing changes and duplicates are not
  // created.
  if (el == null)
   {
   // The list box is updated here for a new entry. An undeleted "R" entry is added back to the
   // list box below.
   articleList.addValue(item);

   el = createListEntry ("Lp", LAST);
   setEntryData(el, "uc", item);
   // Flagged "N" so that removeItems deletes the entry outright instead of marking it.
   setEntryData(el, "wa", "N");
   }
  else
   {
   // An existing entry marked for removal is simply undeleted.
   if (Clib.strEqual (getEntryData(el, "wa"), "R"))
    {
    // Clearing the flag restores it as a stored entry. It is re-added to the list box because
    // drawArticles and removeItems hide "R" entries.
    setEntryData(el, "wa", "");  // undelete it.
    articleList.addValue(item);
    }
   }
 }

 /**
  * Remove the items from actual list in DataSpace space.
  */
 public void removeItems()
 {
  DataList el;

  if (articleList != null)
   {
   Object values[] = articleList.getValues();
   if (values != null)
    {
    if (values.length > 0)
     {
     for (int i = 0; i<values.length; i++)
      {
      // Each value is matched against "uc" of the "Lp" entries.
      el = selectEntryFromList ("Lp", new RemoveArticle (values[i].toString()));

      if (el != null)
       {
       // An empty flag means a stored entry, which is kept but marked "R". Any other flag, such as
       // "N" for an entry added on this screen, removes it from "Lp" by index.
       if (Clib.strLength (getEntryData (el, "wa")) == 0) 
        {
        setEntryData (el, "wa", "R"); // Mark it as to be removed
        }
       else
        {
        int pos = el.getIndexPosition();
        System.out.println("position within list: " + pos);
        // A negative index position skips the removal.
        if (pos >= 0)
         {
         removeEntry ("Lp", pos);
         }
        }
       }
      }

     // The list box is updated only after all entries in "Lp" have been processed.
     articleList.removeSelected();
     }
    }
   }
 }

 /**
  * Select article to remove
  */
 class RemoveArticle implements SelectComparator
 {
  private String value;
  
  /**
   * The value is captured once, so each instance matches a single article text.
   */
  RemoveArticle (String val)
   {
   value = val;
   }

  public boolean select (DataList entry)
   {
   return Clib.strEqual (value, StackSpaceAPI.getEntryData(entry, "uc"));
   }
 }


 /**
  * Select article to add.
  */
 class SelectArticle implements SelectComparator
 {
  public boolean select (DataList entry)
   {
   // Reads "q0" at call time rather than at construction.
   return Clib.strEqual (getSimpleData ("q0"), StackSpaceAPI.getEntryData (entry, "uc"));
   }
 }
} // EOF
