/*
 * Lays out the send-user-message screen from top to bottom. First come a basic user block and an
 * expandable "identify user" group box that holds an IdentifyUserBlock. Then MessageInfo adds an
 * expandable message group box. That box has a request header label and one row per entry of the
 * list "L3". Each drawn row holds an NH code field, an editable NE message field and, when
 * present, an MA text line.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.RequestIdGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class SendUserMessageScreen extends BasicScreen {

  protected void drawScreen() {
    addScreenBlock(createScreenBlock(new BasicUserBlock()));    
    /*
      group box to house user search block
     */
    newline();

    GroupBoxUnit g = createGroupBox("$<identify_user:u>", 0);
    setExpandableGroupBox(g);
    addGroupBox(g);
    addScreenBlock(createScreenBlockInGroupBox(g, new IdentifyUserBlock()));
    newlineToGroupBox(g);
    
    newline();  
    // MessageInfo runs after the identify-user box and a newline, so the message group box sits
    // below it.
    MessageInfo();
    newline();

  } //end of drawScreen()



  protected void MessageInfo() {
    
    GroupBoxUnit g = createGroupBox("$<msg_info:u>", 0);
    setExpandableGroupBox(g);
    addGroupBox(g);

    GroupBoxUnit lg = createGroupBoxInGroupBox(g, null, 3);
    setAnchorGroupBox(lg, 10);
    addGroupBox(lg);
    
   /** 
     * request header
    */
   if( missingRequiredSimpleData("KF") && missingRequiredSimpleData("KA")) {
       LabelFieldUnit header = createLabelFieldInGroupBox(lg, "$<message_apdu:u>");
       setGridPositionLabelField(header, 1, -1);
       setAnchorLabelField(header, 17);
       addLabelField(header);
   }
    else {
        LabelFieldUnit header = createLabelFieldInGroupBox(lg, getSimpleData("KF") + " $<request> " + getSimpleData("KA"));
        setGridPositionLabelField(header, 1, -1);
        setAnchorLabelField(header, 17);
        setGlossaryLabelField(header, new RequestIdGlossaryInfo());
        addLabelField(header);
    }
        // The newline goes to the outer box g, so the content box made next starts on a new row
        // below the header box.
        newlineToGroupBox(g);

   /** 
         * message content
    */
   
      lg = createGroupBoxInGroupBox(g, null, 3);
      setAnchorGroupBox(lg, 17);
      addGroupBox(lg);
        
      // The size is read again on each pass. An entry that is null or lacks ND gets only the
      // trailing newline, so it leaves an empty row.
      for(int i = 0; i < getListSize("L3"); i++)
      {
          DataList entry = getListEntry("L3", i);

          if( entry != null && getEntryData(entry, "ND") != null) { //message content sequence
              // If NH is present it is shown read-only with policy balloon help for "ENID". If it
              // is missing, a write field with sizes 10 and 13 lets the user enter it.
              if(!missingRequiredEntryData(entry, "NH")) {  
                  ReadFieldUnit rda = createReadFieldInGroupBox(lg, 13);
                  setEntryCodeReadField(rda, entry, "NH");
                  setAnchorReadField(rda, 17);
                  addReadField(rda);
                  setBalloonHelpPolicyDescriptionReadField(rda, "ENID");
              }
              else {
                  WriteFieldUnit cta = createWriteFieldInGroupBox(lg, 10, 13);
                  setEntryCodeWriteField(cta, entry, "NH");
                  setAnchorWriteField(cta, 17);
                  addWriteField(cta);
              }

              // The message text field is bound to NE with sizes 58 and 10000. It is added for
              // every entry that has ND, whichever NH branch ran.
              WriteFieldUnit mca = createWriteFieldInGroupBox(lg, 58, 10000); //regular message content
              setEntryCodeWriteField(mca, entry, "NE");
              setAnchorWriteField(mca, 17);
              addWriteField(mca);
  
              /*
                  extra line with the entry's MA text, when present
              */
              if(!missingRequiredEntryData(entry, "MA")) {
                  newlineToGroupBox(lg);
                  LabelFieldUnit mc = createLabelFieldInGroupBox(lg, getEntryData(entry, "MA"));
                  setGridPositionLabelField(mc, 1, -1);
                  setAnchorLabelField(mc, 17);
                  addLabelField(mc);
              }
          }
         // Runs on every pass, so each entry ends its row, including skipped entries.
         newlineToGroupBox(lg);
       } //end of for(each data sequence)
 } //end of MessageInfo()


} // end of definition of SendUserMessageScreen
