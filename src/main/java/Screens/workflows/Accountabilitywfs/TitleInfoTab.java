/*
 * Builds a tab of labelled fields for an accountability record, in three layouts: read-only,
 * editable for a new record, and editable for an existing record. drawEditableScreen picks the
 * new-record layout only when state is an AccountabilityState reporting a new record; any other
 * state gets the modify layout. Each draw method does nothing unless data code "gC" has simple
 * data. It then nests an inner group box inside an expandable outer one and fills the inner box
 * row by row, with newlineToGroupBox closing each row. The read-only layout uses ReadFieldUnit and
 * glossary fields, while the editable layouts turn some of those rows into VerifyFieldUnit and
 * WriteFieldUnit inputs.
 */
package Screens.workflows.Accountabilitywfs;

import Wizards.workflows.Accountabilitywfs.AccountabilityState;
import Wizards.workflows.Accountabilitywfs.GenericPolicyGlossary;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class TitleInfoTab extends AccountabilityTab
{
   /**
    * The flag is only passed up to AccountabilityTab; this class never reads it itself.
    */
   public TitleInfoTab(boolean readOnly)
   {
      super(readOnly);
   }
  
   protected void drawReadOnlyScreen()
   {
      // Without data for "gC" the tab stays empty: no group box or field is added.
      if (!missingRequiredSimpleData("gC"))
      {
         int cols = 2;
         
         GroupBoxUnit gb;
         
         String title = "$<D600>";
         int align = 0;
   
         // The outer box is the expandable, anchored frame; the inner box created below is where
         // every field goes.
         gb = createGroupBox(title, align);
         setAnchorGroupBox(gb, 17);
         setExpandableGroupBox(gb);
         this.addGroupBox(gb);
   
         title = null;
         // gb is reassigned to the inner box, so every later add in this method targets the inner
         // box and not the outer frame.
         gb = createGroupBoxInGroupBox(gb, title, 3);
         setAnchorGroupBox(gb, 17);
         this.addGroupBox(gb);
         // Each read field is sized from the length of its own data code, so the widget fits the
         // value it shows.
         int fieldLength = getFieldLength("gC");
         addLabeledComponentToGroupBox(gb, "$<created_by:3u>", 17, null, "gC", new ReadFieldUnit(fieldLength));
         fieldLength = getFieldLength("gA");
         addLabeledComponentToGroupBox(gb, "$<date_created_cs:3u>", 17, null, "gA", new ReadFieldUnit(fieldLength));
         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("gD");
         addLabeledComponentToGroupBox(gb, "$<modified_by:3u>", 17, null, "gD", new ReadFieldUnit(fieldLength));
         fieldLength = getFieldLength("gB");
         addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, "gB", new ReadFieldUnit(fieldLength));
         newlineToGroupBox(gb);     
         
         // Shows the current "gE" value through a GenericPolicyGlossary built with the "CLRN"
         // type, instead of a plain read field.
         addGlossaryFieldInGroupBox(gb, "$<classification:3u>", "gE", new GenericPolicyGlossary(getSimpleData("gE"), "CLRN"));
         
         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("gG");
         addLabeledComponentToGroupBox(gb, "$<N17:3u>", 17, null, "gG", new ReadFieldUnit(fieldLength));
         fieldLength = getFieldLength("gF");
         addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, "gF", new ReadFieldUnit(fieldLength));
         
         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("gI");
         addLabeledComponentToGroupBox(gb, "$<P852:3u>", 17, null, "gI", new ReadFieldUnit(fieldLength));
         fieldLength = getFieldLength("gH");
         ReadFieldUnit productionModifiedAt = new ReadFieldUnit(fieldLength);
         // A 3-by-1 grid size lets this field span three columns of its row, unlike the
         // single-cell fields above.
         productionModifiedAt.setGridSize(3, 1);
         
         addLabeledComponentToGroupBox(gb, "$<N36:3u>", 17, null, "gH", productionModifiedAt);
         
         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("hX");
         // Also spans three columns, so "hX" takes a row of its own.
         ReadFieldUnit lastValuableChangeBy =  new ReadFieldUnit(fieldLength);
         lastValuableChangeBy.setGridSize(3, 1);
         
         addLabeledComponentToGroupBox(gb, "$<N37:3u>", 17, null, "hX", lastValuableChangeBy);
         
         newlineToGroupBox(gb); 
         addGlossaryFieldInGroupBox(gb, "$<P95:3u>", "hm", new GenericPolicyGlossary(getSimpleData("hm"), "CLRN"));
         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("ho");
         addLabeledComponentToGroupBox(gb, "$<N10:3u>", 17, null, 
               "ho", new ReadFieldUnit(fieldLength));
         
         fieldLength = getFieldLength("hn");
         addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, 
                 "hn", new ReadFieldUnit(fieldLength));
         
      }
   }
  
   protected void drawEditableScreen()
   {
    // The instanceof test guards the cast, so a state of another type never throws here and falls
    // through to the modify layout.
    if ((state instanceof AccountabilityState) && ((AccountabilityState) state).isNewAccountabilityRecord()) {
    	drawEditableForCreateAccountability();
    } else {
    	drawEditableForModifyAccountability();
    }
   }

   /**
    * Same rows as the read-only layout, but "gE", "gI" and "hm" become verify fields and "gH" and
    * "hX" become write fields.
    */
   protected void drawEditableForModifyAccountability()
   {
      if (!missingRequiredSimpleData("gC"))
      {
         int cols = 2;

         GroupBoxUnit gb;
  
         String title = "$<D600>";
         int align = 0;

         gb = createGroupBox(title, align);
         setAnchorGroupBox(gb, 17);
         setExpandableGroupBox(gb);
         this.addGroupBox(gb);
  
         title = null;
         gb = createGroupBoxInGroupBox(gb, title, 3);
         setAnchorGroupBox(gb, 17);
         this.addGroupBox(gb);
         int fieldLength = getFieldLength("gC");
         addLabeledComponentToGroupBox(gb, "$<created_by:3u>", 17, null, "gC", new ReadFieldUnit(fieldLength));

         fieldLength = getFieldLength("gA");
         addLabeledComponentToGroupBox(gb, "$<date_created_cs:3u>", 17, null, "gA", new ReadFieldUnit(fieldLength));
         
         newlineToGroupBox(gb); 
         
         // The modified-by row is added only when "gB" has data, so a record with no modify date
         // shows no such row; the read-only layout adds it unconditionally.
         if (!missingRequiredSimpleData("gB")) {
            fieldLength = getFieldLength("gD");
            addLabeledComponentToGroupBox(gb, "$<modified_by:3u>", 17, null, "gD", new ReadFieldUnit(fieldLength));
            fieldLength = getFieldLength("gB");
            addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, "gB", new ReadFieldUnit(fieldLength));
            newlineToGroupBox(gb);     
         }
         
         // Entry for "gE" is checked against "*CLRN" in a field 10 wide.
         VerifyFieldUnit vf = new VerifyFieldUnit(stack, "*CLRN", 10);
         // These insets are set only in this layout; the create layout adds the same field without
         // them.
         vf.setInsets(1, 1, 1, 45);         

         addLabeledComponentToGroupBox(gb, "$<classification:3u>", 17, null, "gE", vf);
         
         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("gG");
         addLabeledComponentToGroupBox(gb, "$<N17:3u>", 17, null, "gG", new ReadFieldUnit(fieldLength));
         fieldLength = getFieldLength("gF");
         addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, "gF", new ReadFieldUnit(fieldLength));
         newlineToGroupBox(gb);         
         
         VerifyFieldUnit vf2 = new VerifyFieldUnit(stack, "*CLRN", 10);
         addLabeledComponentToGroupBox(gb, "$<P852:3u>", 17, null, "gI", vf2);

         WriteFieldUnit wf;  
         wf = new WriteFieldUnit(10, 10);
         // Limits "gH" to the NEVER and TODAY entries, given as one SINGLE_STRING value.
         setValidWriteField(wf, "+$<never>;NEVER|+$<today_uc>;TODAY|", SINGLE_STRING);
         addLabeledComponentToGroupBox(gb, "$<N36:3u>", 17, null, "gH", wf);
         upperCaseWriteField(wf);
         
         // FixedDateWithTodayForAcq is attached as the field's gadget on the same stack as the
         // verify fields.
         wf.setGadget(stack, new FixedDateWithTodayForAcq());
         
         newlineToGroupBox(gb); 
    
         // The second size argument 55 - 5 evaluates to 50, against 44 for the first.
         wf = new WriteFieldUnit(44, (55 - 5));
         upperCaseWriteField(wf);         
         wf.setGridSize(3, 1);
         
         addLabeledComponentToGroupBox(gb, "$<N37:3u>", 17, null, "hX", wf);
         
         newlineToGroupBox(gb); 
         
         VerifyFieldUnit vf3 = new VerifyFieldUnit(stack, "*CLRN", 10);
         addLabeledComponentToGroupBox(gb, "$<P95:3u>", 17, null, "hm", vf3);


         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("ho");
         addLabeledComponentToGroupBox(gb, "$<N10:3u>", 17, null, 
               "ho", new ReadFieldUnit(fieldLength));
         
         fieldLength = getFieldLength("hn");
         addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, 
                 "hn", new ReadFieldUnit(fieldLength));         
      }
   }
   /**
    * A new record gets no rows for "gI", "gH" or "hX", so only "gE" and "hm" can be edited here.
    */
   protected void drawEditableForCreateAccountability()
   {
      if (!missingRequiredSimpleData("gC"))
      {
         int cols = 2;
         
         GroupBoxUnit gb;
         
         String title = "$<D600>";
         int align = 0;
   
         gb = createGroupBox(title, align);
         setAnchorGroupBox(gb, 17);
         setExpandableGroupBox(gb);
         this.addGroupBox(gb);
   
         title = null;
         gb = createGroupBoxInGroupBox(gb, title, 3);
         setAnchorGroupBox(gb, 17);
         this.addGroupBox(gb);
         int fieldLength = getFieldLength("gC");
         addLabeledComponentToGroupBox(gb, "$<created_by:3u>", 17, null, "gC", new ReadFieldUnit(fieldLength));
         fieldLength = getFieldLength("gA");
         addLabeledComponentToGroupBox(gb, "$<date_created_cs:3u>", 17, null, "gA", new ReadFieldUnit(fieldLength));
         newlineToGroupBox(gb);
         
         if (!missingRequiredSimpleData("gB")) {
            fieldLength = getFieldLength("gD");
            addLabeledComponentToGroupBox(gb, "$<modified_by:3u>", 17, null, "gD", new ReadFieldUnit(fieldLength));
            fieldLength = getFieldLength("gB");
            addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, "gB", new ReadFieldUnit(fieldLength));
            newlineToGroupBox(gb);            
         }
         
         VerifyFieldUnit vf = new VerifyFieldUnit(stack, "*CLRN", 10);
         addLabeledComponentToGroupBox(gb, "$<classification:3u>", 17, null, "gE", vf);
         
         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("gG");
         addLabeledComponentToGroupBox(gb, "$<N17:3u>", 17, null, "gG", new ReadFieldUnit(fieldLength));
         fieldLength = getFieldLength("gF");
         addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, "gF", new ReadFieldUnit(fieldLength));
         newlineToGroupBox(gb); 
         
         VerifyFieldUnit vf3 = new VerifyFieldUnit(stack, "*CLRN", 10);
         addLabeledComponentToGroupBox(gb, "$<P95:3u>", 17, null, "hm", vf3);

         newlineToGroupBox(gb); 
         
         fieldLength = getFieldLength("ho");
         addLabeledComponentToGroupBox(gb, "$<N10:3u>", 17, null, 
                 "ho", new ReadFieldUnit(fieldLength));
         
         fieldLength = getFieldLength("hn");
         addLabeledComponentToGroupBox(gb, "$<date_modified_cs:3u>", 17, null, 
                 "hn", new ReadFieldUnit(fieldLength));
      }
   }
}
