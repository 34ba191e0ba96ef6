/*
 * Lays out a read-only glossary for one request: header fields from simple data codes, then a
 * request descriptions list ("L2") and a response descriptions list ("L3"). Each list shows a
 * placeholder label when it is empty. Read field widths come from getFieldLength, which sizes each
 * field from the current data. The local displayVerifyList skips entries that lack "NH" or "NE"
 * and labels each shown entry with "NP", or "NH" when "NP" is missing.
 */
package Screens.workflows.Requestwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class requestIDGlossaryScreen extends BasicGlossaryScreen {
  
  /**
   * Shared by every date field so that the stored values NEVER and TODAY are displayed through the
   * $<never> and $<today_uc> labels.
   */
  private static final String never_today = "+$<never>;NEVER|+$<today_uc>;TODAY";
  
  protected void drawScreen()
  {
    GroupBoxUnit gb_1= null;
        
    gb_1 = createGroupBox(null, 3 );
    setExpandableGroupBox(gb_1);
    addGroupBox(gb_1);
    newlineToGroupBox(gb_1);
    
    GroupBoxUnit inner_gb = null;
    inner_gb = createGroupBoxInGroupBox(gb_1, null, 3 );
    setAnchorGroupBox(inner_gb, 17);
    addGroupBox(inner_gb);
    
           
    // The request ID is shown as a plain label built from the current "KA" value and is not bound
    // to any data code.
    addLabeledComponentToGroupBox( inner_gb, "$<request_ID:u3>",
        17, null, null, new LabelFieldUnit(getSimpleData("KA")));
    
    ReadFieldUnit rf= new ReadFieldUnit(getFieldLength("KB"));
    setValidReadField(rf, never_today, SINGLE_STRING);
    addLabeledComponentToGroupBox(inner_gb,"$<date_placed_cs:3>", 17, null,
                                  "KB", rf);
    newlineToGroupBox( inner_gb );
    
    addLabeledComponentToGroupBox( inner_gb, "$<request_type:3u>",
        17, null, "KF",
        new ReadFieldUnit(getFieldLength("KF")));
    
    rf= new ReadFieldUnit(getFieldLength("KC"));
    setValidReadField(rf, never_today, SINGLE_STRING);
    addLabeledComponentToGroupBox(inner_gb,"$<date_replied_cs:3u>", 17, null,
                                  "KC", rf);
    newlineToGroupBox( inner_gb );
    
    addLabeledComponentToGroupBox( inner_gb, "$<status_cs:3>",
        17, null, "KE", new ReadFieldUnit(getFieldLength("KE")));
    
    // The date-modified field appears only when "KJ" has data; otherwise that slot on the row is
    // left out.
    if (isSimpleDataPresent("KJ")) {
      rf= new ReadFieldUnit(getFieldLength("KJ"));
      setValidReadField(rf, never_today, SINGLE_STRING);
      addLabeledComponentToGroupBox(inner_gb,"$<date_modified_cs:3>", 17, null,
                                  "KJ", rf);
    }
    
    newlineToGroupBox( inner_gb );
    
    addLabeledComponentToGroupBox( inner_gb, "$<user_access_cs:3u>",
        17, null, "KD",
        new ReadFieldUnit(getFieldLength("KD")));
    
    rf= new ReadFieldUnit(getFieldLength("KG"));
    setValidReadField(rf, never_today, SINGLE_STRING);
    addLabeledComponentToGroupBox(inner_gb,"$<D176_cs:3>", 17, null,
                                  "KG", rf);
    newlineToGroupBox( inner_gb );
    
    addLabeledComponentToGroupBox( inner_gb, "$<D405_cs:3>",
        17, null, "KR",
        new ReadFieldUnit(getFieldLength("KR")));          
    
    addLabeledComponentToGroupBox( inner_gb, "$<D546_cs:3>",
        17, null, "KS",
        new ReadFieldUnit(getFieldLength("KS")));          
    
    newlineToGroupBox( inner_gb );
    addLabeledComponentToGroupBox( inner_gb, "$<name_cs:3>",
        17, null, "UA",
        new ReadFieldUnit(getFieldLength("UA")));          
         
         
    addLabeledComponentToGroupBox( inner_gb, "$<userID_cs:3>",
        17, null, "UO",
        new ReadFieldUnit(getFieldLength("UO")));          
        
    newline();
    
    GroupBoxUnit innerGroup1 = null; 
    innerGroup1 = createGroupBox("$<list_of_request_descriptions_cs>", 0 );
    setAnchorGroupBox(innerGroup1, 17);
    setExpandableGroupBox(innerGroup1);
    addGroupBox(innerGroup1);
    
    GroupBoxUnit inner_gb1 = null;
    inner_gb1 = createGroupBoxInGroupBox(innerGroup1, null,3);
    setAnchorGroupBox(inner_gb1, 17);
    addGroupBox(inner_gb1);
        
    // Request descriptions come from "L2"; if it is empty, the $<D502> label is shown in its
    // place.
    if (!isListEmpty("L2"))
    {
      displayVerifyList(inner_gb1, "L2", "+||*ENID:");
    }
    else
    {
      LabelFieldUnit label_field = createLabelFieldInGroupBox(inner_gb1, "$<D502>");
      setAnchorLabelField(label_field, 17);
      addLabelField(label_field);  
    }
    
    newline();
    
    innerGroup1 = createGroupBox("$<list_of_response_descriptions_cs>", 0 );
    setAnchorGroupBox(innerGroup1, 17);
    setExpandableGroupBox(innerGroup1);
    addGroupBox(innerGroup1);
    
    inner_gb1 = createGroupBoxInGroupBox(innerGroup1, null,3);
    setAnchorGroupBox(inner_gb1, 17);
    addGroupBox(inner_gb1);
        
    // Response descriptions come from "L3", with the $<D498> label when it is empty.
    if (!isListEmpty("L3"))
    {
      displayVerifyList(inner_gb1, "L3", "+||*ENID:");
    }
    else
    {
      LabelFieldUnit label_field = createLabelFieldInGroupBox(inner_gb1, "$<D498>");
      setAnchorLabelField(label_field, 17);
      addLabelField(label_field);  
    }
}

     
    /**
     * Walks the entries of listCode in order and adds one read-only row per usable entry, followed
     * by a blank spacer row. An entry is skipped when it is null, has no "NH", or is missing "NE".
     * The filterString parameter is not read here.
     */
    protected void displayVerifyList(
            GroupBoxUnit gb,
            String listCode,
            String filterString)
    {
        if(isListEmpty(listCode))
            return;
        
        int size = getListSize(listCode);

        for(int idx=0; idx < size; idx++) {
            DataList entry = getListEntry(listCode, idx);
            if(entry == null
                    || getEntryData(entry,"NH") == null
                            || missingRequiredEntryData(entry, "NE"))
                continue;

            String label = "";
                // Uses "NP" when present and "NH" otherwise. For example, "NH" = "Title" with no
                // "NP" gives the label "Title: ".
                label = (missingRequiredEntryData(entry, "NP"))?
                        getEntryData(entry,"NH") + ": ":
                            getEntryData(entry, "NP") + ": ";


            // The field length equals the length of the "NE" value; for "abc" the field holds 3
            // characters within a display width of 80.
            int fieldLength = getEntryData(entry,"NE").length();
            
            addLabeledComponentToGroupBox(gb, label, 17, entry,
                    "NE", new ReadVarlenFieldUnit(80, fieldLength));
            newlineToGroupBox(gb);
            // A blank two-space label row separates consecutive entries.
            LabelFieldUnit label_field = createLabelFieldInGroupBox(gb, "  ");
            setAnchorLabelField(label_field,17);
            addLabelField(label_field);
            newlineToGroupBox( gb);
        }
    }
    
    /**
     * Returns 1 when the code has no data, otherwise the data length plus 2. For example, "ABC"
     * gives 5, which leaves room beyond the text itself.
     */
    protected int getFieldLength(String dataCode){
      int fieldLength = 1;
      if(!missingRequiredSimpleData(dataCode)){
        fieldLength = getSimpleData(dataCode).length(); fieldLength++; fieldLength++;
      }
      return fieldLength; 
    }

}
