/*
 * Builds a report-options screen whose controls write the user's choices into codes of the
 * screen's entry and grey themselves out based on other codes in that entry. Nothing is drawn
 * unless the entry already carries p0, the report-type code that the first radio group sets. Small
 * DisableComparator inner classes each test one or two entry codes when disable() is called, so
 * one instance can be shared by many controls. The screen runs top to bottom through report type,
 * output format, a grid of field checkboxes, and the spreadsheet delimiter with its free-text
 * option.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Each disable() below reads the enclosing screen's entry on every call rather than caching it, so
 * its answer tracks whatever values the entry holds at that moment.
 */
public class Customohpatopt extends CustomReportScreen
{

   public Customohpatopt(String title, DataList list)
   {
      super(title, list);
   }

   /**
    * True when p0 is brief or long, which of the three report-type choices leaves only spreadsheet
    * enabled; the Barcode and Name checkboxes and the delimiter radio group use it.
    */
   class DisableIfBriefLong implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long"));
      }
   }

   class DisableIfBriefNotices implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices"));
      }
   }

   /**
    * Shared by every field checkbox from Address onward, so those fields can be picked for long
    * and spreadsheet reports but not for brief ones.
    */
   class DisableIfBrief implements DisableComparator
   {
      public boolean disable()
      {
         return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "brief");
      }
   }

   class DisableIfLong implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "long"));
      }
   }

   class DisableIfNotices implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "notices"));
      }
   }

   class DisableIfPlainText implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal"));
      }
   }

   /**
    * Combines two codes: true for plain-text format in pz or a spreadsheet report in p0. For
    * example, pz=rtf with p0=long gives false and the control is enabled, while pz=rtf with
    * p0=spreadsheet gives true. Orientation and print size are therefore editable only for an RTF,
    * non-spreadsheet report.
    */
   class DisableIfPlainTexts implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "spreadsheet"));
      }
   }

   class DisableIfOverdues implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p2"), "N"));
      }
   }

   /**
    * Inverts the match: it returns true (disable) for every pM value except other. For example,
    * pM=comma gives true and pM=other gives false, so the delimiter text field accepts input only
    * after Other: is picked.
    */
   class DisableIfOther implements DisableComparator
   {
      public boolean disable()
      {
         return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pM"), "other")) ? false : true;
      }
   }

   /**
    * Every control follows the same create, configure, add sequence, and it must be added after
    * its disable comparator and entry code are set. The comparators hold no state of their own, so
    * one instance of each serves every control that needs it.
    */
   protected void drawScreen()
   {
      DisableIfOther disableIfOther = new DisableIfOther();
      DisableIfBrief disableIfBrief = new DisableIfBrief();
      DisableIfOverdues disableIfOverdues = new DisableIfOverdues();
      DisableIfLong disableIfLong = new DisableIfLong();
      DisableIfNotices disableIfNotices = new DisableIfNotices();
      DisableIfBriefLong disableIfBriefLong = new DisableIfBriefLong();
      DisableIfBriefNotices disableIfBriefNotices = new DisableIfBriefNotices();
      DisableIfPlainText disableIfPlainText = new DisableIfPlainText();
      DisableIfPlainTexts disableIfPlainTexts = new DisableIfPlainTexts();

      // Without p0 in the entry the whole screen is skipped, not just the report-type group,
      // because the p0 radio group drives most of the disable rules below.
      if (isEntryDataPresent(this.entry, "p0"))
      {
         GroupBoxUnit groupBox;
         groupBox = createGroupBox("Report Type", 0);
         setGridSizeGroupBox(groupBox, 2, 1);
         setExpandableGroupBox(groupBox);
         addGroupBox(groupBox);
         // Each titled box holds an untitled inner box where the controls go. Both boxes get the
         // same 2-by-1 grid size and both are added; later controls are created inside the inner
         // box.
         GroupBoxUnit gb = createGroupBoxInGroupBox(groupBox, null, 3);
         setGridSizeGroupBox(gb, 2, 1);
         addGroupBox(gb);
         RadioButtonUnit radioButton;
         // Choices are label;code pairs separated by |. The chosen code, defaulting to brief, is
         // stored under p0 and is the value that most of the DisableIf classes read back.
         radioButton = createRadioButtonInGroupBox(gb, "Brief;brief|Long;long|Spreadsheet;spreadsheet", "brief", true);
         setEntryCodeRadioButton(radioButton, this.entry, "p0");
         setTransparentRadioButton(radioButton);
         addRadioButton(radioButton);
         newline();
         GroupBoxUnit groupBox2;
         groupBox2 = createGroupBox("Report Format", 0);
         setGridSizeGroupBox(groupBox2, 2, 1);
         setExpandableGroupBox(groupBox2);
         addGroupBox(groupBox2);
         GroupBoxUnit gb2 = createGroupBoxInGroupBox(groupBox2, null, 3);
         setGridSizeGroupBox(gb2, 2, 1);
         addGroupBox(gb2);
         RadioButtonUnit radioButton2;
         // The format code is stored under pz. Choosing normal (Plain Text) disables the
         // orientation and size rows below through DisableIfPlainTexts.
         radioButton2 = createRadioButtonInGroupBox(gb2, "Plain Text;normal|RTF;rtf|", "normal", true);
         setEntryCodeRadioButton(radioButton2, this.entry, "pz");
         setTransparentRadioButton(radioButton2);
         addRadioButton(radioButton2);
         // Inside an inner box, rows are broken with newlineToGroupBox, while newline() separates
         // one titled section from the next.
         newlineToGroupBox(gb2);
         RadioButtonUnit radioButton3;
         // Orientation goes to px, defaulting to portrait, and is disabled for plain text or
         // spreadsheet output.
         radioButton3 = createRadioButtonInGroupBox(gb2, "Portrait;portrait|Landscape;landscape|", "portrait", true);
         setEntryCodeRadioButton(radioButton3, this.entry, "px");
         setTransparentRadioButton(radioButton3);
         setDisableIfRadioButton(radioButton3, disableIfPlainTexts);
         addRadioButton(radioButton3);
         newlineToGroupBox(gb2);
         RadioButtonUnit radioButton4;
         // Print size goes to py, defaulting to normal, and follows the same disable rule as
         // orientation.
         radioButton4 = createRadioButtonInGroupBox(gb2, "Normal;normal|Condensed;condensed|", "normal", true);
         setEntryCodeRadioButton(radioButton4, this.entry, "py");
         setTransparentRadioButton(radioButton4);
         setDisableIfRadioButton(radioButton4, disableIfPlainTexts);
         addRadioButton(radioButton4);
         newline();
         GroupBoxUnit groupBox3;
         // The field checkboxes are laid out three per row, with newlineToGroupBox after every
         // third one. Adding or removing a field means shifting the later breaks to keep the rows
         // even; the last row holds two.
         groupBox3 = createGroupBox("Report Type", 0);
         setGridSizeGroupBox(groupBox3, 2, 1);
         setExpandableGroupBox(groupBox3);
         addGroupBox(groupBox3);
         GroupBoxUnit gb3 = createGroupBoxInGroupBox(groupBox3, null, 3);
         setGridSizeGroupBox(gb3, 2, 1);
         addGroupBox(gb3);
         CheckBoxUnit checkBox;
         // Barcode through Homeschool are created with Y and Notes onward with N. Each box writes
         // to its own entry code, so no two checkboxes share a code.
         checkBox = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox, "Barcode");
         setEntryCodeCheckBox(checkBox, this.entry, "pE");
         // Barcode and Name use DisableIfBriefLong, so they are offered only for spreadsheet
         // reports. Every later field uses DisableIfBrief instead and is also available for long
         // reports.
         setDisableIfCheckBox(checkBox, disableIfBriefLong);
         addCheckBox(checkBox);
         CheckBoxUnit checkBox2;
         checkBox2 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox2, "Name");
         setEntryCodeCheckBox(checkBox2, this.entry, "pF");
         setDisableIfCheckBox(checkBox2, disableIfBriefLong);
         addCheckBox(checkBox2);
         CheckBoxUnit checkBox3;
         checkBox3 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox3, "Address");
         setEntryCodeCheckBox(checkBox3, this.entry, "p2");
         setDisableIfCheckBox(checkBox3, disableIfBrief);
         addCheckBox(checkBox3);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox4;
         checkBox4 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox4, "City");
         setEntryCodeCheckBox(checkBox4, this.entry, "p3");
         setDisableIfCheckBox(checkBox4, disableIfBrief);
         addCheckBox(checkBox4);
         CheckBoxUnit checkBox5;
         checkBox5 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox5, "State");
         setEntryCodeCheckBox(checkBox5, this.entry, "p4");
         setDisableIfCheckBox(checkBox5, disableIfBrief);
         addCheckBox(checkBox5);
         CheckBoxUnit checkBox6;
         checkBox6 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox6, "Zip");
         setEntryCodeCheckBox(checkBox6, this.entry, "p5");
         setDisableIfCheckBox(checkBox6, disableIfBrief);
         addCheckBox(checkBox6);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox7;
         checkBox7 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox7, "Phone");
         setEntryCodeCheckBox(checkBox7, this.entry, "p6");
         setDisableIfCheckBox(checkBox7, disableIfBrief);
         addCheckBox(checkBox7);
         CheckBoxUnit checkBox8;
         checkBox8 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox8, "Email");
         setEntryCodeCheckBox(checkBox8, this.entry, "p7");
         setDisableIfCheckBox(checkBox8, disableIfBrief);
         addCheckBox(checkBox8);
         CheckBoxUnit checkBox9;
         checkBox9 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox9, "Library");
         setEntryCodeCheckBox(checkBox9, this.entry, "pG");
         setDisableIfCheckBox(checkBox9, disableIfBrief);
         addCheckBox(checkBox9);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox10;
         checkBox10 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox10, "Profile");
         setEntryCodeCheckBox(checkBox10, this.entry, "p8");
         setDisableIfCheckBox(checkBox10, disableIfBrief);
         addCheckBox(checkBox10);
         CheckBoxUnit checkBox11;
         checkBox11 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox11, "Created");
         setEntryCodeCheckBox(checkBox11, this.entry, "pH");
         setDisableIfCheckBox(checkBox11, disableIfBrief);
         addCheckBox(checkBox11);
         CheckBoxUnit checkBox12;
         checkBox12 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox12, "Balance");
         setEntryCodeCheckBox(checkBox12, this.entry, "p9");
         setDisableIfCheckBox(checkBox12, disableIfBrief);
         addCheckBox(checkBox12);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox13;
         checkBox13 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox13, "Number of Bills");
         setEntryCodeCheckBox(checkBox13, this.entry, "pA");
         setDisableIfCheckBox(checkBox13, disableIfBrief);
         addCheckBox(checkBox13);
         CheckBoxUnit checkBox14;
         checkBox14 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox14, "Number of Holds");
         setEntryCodeCheckBox(checkBox14, this.entry, "pB");
         setDisableIfCheckBox(checkBox14, disableIfBrief);
         addCheckBox(checkBox14);
         CheckBoxUnit checkBox15;
         checkBox15 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox15, "Last Activity");
         setEntryCodeCheckBox(checkBox15, this.entry, "pC");
         setDisableIfCheckBox(checkBox15, disableIfBrief);
         addCheckBox(checkBox15);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox16;
         checkBox16 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox16, "Alt ID");
         setEntryCodeCheckBox(checkBox16, this.entry, "pD");
         setDisableIfCheckBox(checkBox16, disableIfBrief);
         addCheckBox(checkBox16);
         CheckBoxUnit checkBox17;
         checkBox17 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox17, "Homeroom");
         setEntryCodeCheckBox(checkBox17, this.entry, "pI");
         setDisableIfCheckBox(checkBox17, disableIfBrief);
         addCheckBox(checkBox17);
         CheckBoxUnit checkBox18;
         checkBox18 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox18, "Teacher");
         setEntryCodeCheckBox(checkBox18, this.entry, "pJ");
         setDisableIfCheckBox(checkBox18, disableIfBrief);
         addCheckBox(checkBox18);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox19;
         checkBox19 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox19, "Grade");
         setEntryCodeCheckBox(checkBox19, this.entry, "pK");
         setDisableIfCheckBox(checkBox19, disableIfBrief);
         addCheckBox(checkBox19);
         CheckBoxUnit checkBox20;
         checkBox20 = createCheckBoxInGroupBox(gb3, "Y");
         setLabelCheckBox(checkBox20, "Homeschool");
         setEntryCodeCheckBox(checkBox20, this.entry, "pL");
         setDisableIfCheckBox(checkBox20, disableIfBrief);
         addCheckBox(checkBox20);
         CheckBoxUnit checkBox21;
         // From Notes onward the checkboxes are created with N rather than Y; the disable rule
         // stays DisableIfBrief.
         checkBox21 = createCheckBoxInGroupBox(gb3, "N");
         setLabelCheckBox(checkBox21, "Notes");
         setEntryCodeCheckBox(checkBox21, this.entry, "pR");
         setDisableIfCheckBox(checkBox21, disableIfBrief);
         addCheckBox(checkBox21);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox22;
         checkBox22 = createCheckBoxInGroupBox(gb3, "N");
         setLabelCheckBox(checkBox22, "PIN");
         setEntryCodeCheckBox(checkBox22, this.entry, "pP");
         setDisableIfCheckBox(checkBox22, disableIfBrief);
         addCheckBox(checkBox22);
         CheckBoxUnit checkBox23;
         checkBox23 = createCheckBoxInGroupBox(gb3, "N");
         setLabelCheckBox(checkBox23, "Program");
         setEntryCodeCheckBox(checkBox23, this.entry, "pO");
         setDisableIfCheckBox(checkBox23, disableIfBrief);
         addCheckBox(checkBox23);
         CheckBoxUnit checkBox24;
         checkBox24 = createCheckBoxInGroupBox(gb3, "N");
         setLabelCheckBox(checkBox24, "Comments");
         setEntryCodeCheckBox(checkBox24, this.entry, "pS");
         setDisableIfCheckBox(checkBox24, disableIfBrief);
         addCheckBox(checkBox24);
         newlineToGroupBox(gb3);
         CheckBoxUnit checkBox25;
         checkBox25 = createCheckBoxInGroupBox(gb3, "N");
         setLabelCheckBox(checkBox25, "Expiration Date");
         setEntryCodeCheckBox(checkBox25, this.entry, "pT");
         setDisableIfCheckBox(checkBox25, disableIfBrief);
         addCheckBox(checkBox25);
         CheckBoxUnit checkBox26;
         checkBox26 = createCheckBoxInGroupBox(gb3, "N");
         setLabelCheckBox(checkBox26, "Internet Use");
         setEntryCodeCheckBox(checkBox26, this.entry, "pU");
         setDisableIfCheckBox(checkBox26, disableIfBrief);
         addCheckBox(checkBox26);
         newline();
         GroupBoxUnit groupBox4;
         groupBox4 = createGroupBox("Spreadsheet Delimiter", 0);
         setGridSizeGroupBox(groupBox4, 2, 1);
         setExpandableGroupBox(groupBox4);
         addGroupBox(groupBox4);
         GroupBoxUnit gb4 = createGroupBoxInGroupBox(groupBox4, null, 3);
         setGridSizeGroupBox(gb4, 2, 1);
         addGroupBox(gb4);
         RadioButtonUnit radioButton5;
         // The delimiter code is stored in pM, defaulting to comma, and the group is enabled only
         // for spreadsheet reports. Choosing other is what DisableIfOther waits for to unlock the
         // text field next to it.
         radioButton5 = createRadioButtonInGroupBox(gb4, "Comma;comma|Tab;tab|Pipe;pipe|Other:;other", "comma", true);
         setEntryCodeRadioButton(radioButton5, this.entry, "pM");
         setTransparentRadioButton(radioButton5);
         setDisableIfRadioButton(radioButton5, disableIfBriefLong);
         addRadioButton(radioButton5);
         WriteFieldUnit writeField;
         // Unlike the other controls, this field is bound with setDatacodeWriteField to pN without
         // passing the entry, and its input is upper-cased.
         writeField = createWriteFieldInGroupBox(gb4, 5, 5);
         setDatacodeWriteField(writeField, "pN");
         upperCaseWriteField(writeField);
         // Its enabled state depends only on pM, through DisableIfOther, and not on the report
         // type.
         setDisableIfWriteField(writeField, disableIfOther);
         addWriteField(writeField);
      }
   }
}
