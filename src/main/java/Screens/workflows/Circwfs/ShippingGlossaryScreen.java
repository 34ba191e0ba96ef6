/*
 * Builds a read-only glossary for one shipping entry, which the constructor passes to
 * EntryGlossaryScreen. It stacks five anchored group boxes separated by newlines. In order they
 * hold title and author, item details, user and shipping details, date pairs, and a comment. Each
 * labeled field is drawn only when its datacode is present; NQ and IS must also be non-empty.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

public class ShippingGlossaryScreen extends EntryGlossaryScreen  {


    public ShippingGlossaryScreen(DataList entry) {
       super(entry);
    }


	protected void drawScreen() {
		GroupBoxUnit g = createGroupBox(null,3);
		setAnchorGroupBox(g, 17);
		addGroupBox(g);
		
                /**
                 * title and author are each shown on their own when present
                 */
		if(!missingRequiredSimpleData("IB")) {
                          // Title and author each take 59-wide read fields, and each ends its own
                          // row.
                          addLabeledComponentToGroupBox(g,"$<title:u3>", 17,null,"IB",new ReadFieldUnit(59)); 
                          newlineToGroupBox(g);
		}
                if(!missingRequiredSimpleData("IA")) {
                    addLabeledComponentToGroupBox(g,"$<author:u3>", 17,null,"IA",new ReadFieldUnit(59));
                    newlineToGroupBox(g);
                }
                newline();
		// Item ID, call number, owning library and copy get widths of 16, 40, 10 and 5, one field
		// per row.
		GroupBoxUnit lg = createGroupBox(null,3);
		setAnchorGroupBox(lg, 17);
		addGroupBox(lg);
		// A present but empty NQ is skipped, so no blank item-ID row appears.
		if(!missingRequiredSimpleData("NQ")&& !Clib.strEqual(getSimpleData("NQ"),"")) {
                       addLabeledComponentToGroupBox(lg,"$<itemID:u3>", 17,null,"NQ",new ReadFieldUnit(16));  
                       newlineToGroupBox(lg);    
                }
		if(!missingRequiredSimpleData("I4")) {  
                    addLabeledComponentToGroupBox(lg,"$<call_num:u3>", 17,null,"I4",new ReadFieldUnit(40));
                    newlineToGroupBox(lg);
                }
		if(!missingRequiredSimpleData("NS")) {
                    addLabeledComponentToGroupBox(lg,"$<owning_library:u3>", 17,null,"NS",new ReadFieldUnit(10));   
                    newlineToGroupBox(lg);
                }
		if(!missingRequiredSimpleData("IS")&&!Clib.strEqual(getSimpleData("IS"),"")) {
                    addLabeledComponentToGroupBox(lg,"$<copy:u3>", 17,null,"IS",new ReadFieldUnit(5));  
                    newlineToGroupBox(lg);
                }
                newline();
                lg = createGroupBox(null,3);
		setAnchorGroupBox(lg, 17);
		addGroupBox(lg);
		// UA, the user name, is not checked on its own. It is drawn whenever UO is present, on the
		// same row as the user ID.
		if(!missingRequiredSimpleData("UO")) {
			addLabeledComponentToGroupBox(lg,"$<userID:3u>", 17,null,"UO",new ReadFieldUnit(20));
			addLabeledComponentToGroupBox(lg,"$<user_name:3u>", 17,null,"UA",new ReadFieldUnit(20));
			newlineToGroupBox(lg);
                }
		if(!missingRequiredSimpleData("J1")) {
                   addLabeledComponentToGroupBox(lg,"$<tracking_number:u3>", 17,null,"J1",new ReadFieldUnit(20));
                   newlineToGroupBox(lg);
                }
		if(!missingRequiredSimpleData("J8")) {
                   addLabeledComponentToGroupBox(lg,"$<mailing_center_libr:u3>", 17,null,"J8",new ReadFieldUnit(10));  
                   newlineToGroupBox(lg);  
                }
		if(!missingRequiredSimpleData("4N")) {
                  addLabeledComponentToGroupBox(lg,"$<mail_service:3u>", 17,null,"4N",new ReadFieldUnit(10));    
                  newlineToGroupBox(lg);
                }
                newline();
                lg = createGroupBox(null,3);
		setAnchorGroupBox(lg, 17);
		addGroupBox(lg);
			// Dates come in pairs on one row: J7 is shown whenever J6 is present, and J5 whenever
			// J4 is present.
			if(!missingRequiredSimpleData("J6")) {
                            addLabeledComponentToGroupBox(lg,"$<created:3u>", 17,null,"J6",new ReadFieldUnit(16));
                            addLabeledComponentToGroupBox(lg,"$<modified:3u>", 17,null,"J7",new ReadFieldUnit(16));
                            newlineToGroupBox(lg);
                        }
                        
                        if(!missingRequiredSimpleData("J4")) {
                            addLabeledComponentToGroupBox(lg,"$<shipped:3u>", 17,null,"J4",new ReadFieldUnit(16));
                            addLabeledComponentToGroupBox(lg,"$<received:3u>", 17,null,"J5",new ReadFieldUnit(16));
                            newlineToGroupBox(lg);
			}
                newline();
                lg = createGroupBox(null,3);
		setAnchorGroupBox(lg, 17);
		addGroupBox(lg);
		// The comment field J3 is added with no presence check, so this last box always has a
		// comment row.
		addLabeledComponentToGroupBox(lg,"$<comment:3u>",17,null,"J3",new ReadFieldUnit(55));

}
//end of drawScreen

}
