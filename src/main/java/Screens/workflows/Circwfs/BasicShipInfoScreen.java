/*
 * Draws shipping information for a user. An optional message group comes first when the
 * constructor got a non-null message. An info group follows with a heading label and fields for
 * each datacode that is present. User ID, user name, tracking number, creation and mail service
 * are read-only, while the cost ("4O") is an editable write field.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class BasicShipInfoScreen extends BasicScreen
{
    String message;
    public BasicShipInfoScreen(String m)
    {
        this.message = m;
    }
    
    /**
     * The no-argument form passes null, so no message group is drawn.
     */
    public BasicShipInfoScreen()
    {
        this(null);
    }
    
    protected void drawScreen()
    {
    
        if ( message != null )
        {
            GroupBoxUnit messageGroup = createGroupBox(null,3);
            setExpandableGroupBox(messageGroup);
	        setAnchorGroupBox (messageGroup, 17);
	        addGroupBox (messageGroup);
	        
	        LabelFieldUnit messageLabel = createLabelFieldInGroupBox (messageGroup,message);
	        setAnchorLabelField (messageLabel, 17);
	        addLabelField (messageLabel);	
	        newlineToGroupBox(messageGroup);
	        packGroupBox(messageGroup);
	        newline();
    	}
    	
        GroupBoxUnit infoGroup = createGroupBox(null,0);
        setExpandableGroupBox(infoGroup);
        setAnchorGroupBox (infoGroup, 17);
        addGroupBox (infoGroup);
        
        LabelFieldUnit ship =createLabelFieldInGroupBox(infoGroup,"$(21188)");
        setAnchorLabelField(ship,17);
        addLabelField(ship);
        newlineToGroupBox(infoGroup);
        // A label holding only a newline adds vertical space between the heading and the user
        // fields.
        addLabelField(createLabelFieldInGroupBox(infoGroup,"\n"));
        newlineToGroupBox(infoGroup);
        

        // Each field is added only when its datacode is present, so absent data leaves no empty
        // labeled row.
        if ( missingRequiredSimpleData("UO") == false)
        {
            ReadFieldUnit readuo= new  ReadFieldUnit(11);
            addLabeledComponentToGroupBox(infoGroup, "$<user_id:u3>", 17, null, "UO",(Object)readuo);
            newlineToGroupBox(infoGroup);
        }

        if ( missingRequiredSimpleData("UA") == false)
        {
            ReadFieldUnit readua= new  ReadFieldUnit(20);
           addLabeledComponentToGroupBox(infoGroup, "$<user_name:u3>", 17, null, "UA",(Object)readua);
           newlineToGroupBox(infoGroup);
        }

        // A second newline label separates the user fields from the shipment fields.
        addLabelField(createLabelFieldInGroupBox(infoGroup,"\n"));
        newlineToGroupBox(infoGroup);

        if ( missingRequiredSimpleData("J1") == false)
        {
            ReadFieldUnit readj1= new  ReadFieldUnit(20);
            addLabeledComponentToGroupBox(infoGroup, "$<tracking_number:u3>", 17, null, "J1",(Object)readj1);
            newlineToGroupBox(infoGroup);
        }

        if ( missingRequiredSimpleData("J6") == false)
        {
            ReadFieldUnit readj6= new ReadFieldUnit(16);
            addLabeledComponentToGroupBox(infoGroup, "$<created:3u>", 17, null, "J6",(Object)readj6);
            newlineToGroupBox(infoGroup);
        }

        if ( missingRequiredSimpleData("4N") == false)
        {
            ReadFieldUnit rreadi4n = new ReadFieldUnit(10);
            addLabeledComponentToGroupBox(infoGroup, "$<mail_service:3u>", 17, null, "4N",(Object)rreadi4n);
            newlineToGroupBox(infoGroup);
        }
        // Cost is the only field the user can edit here; it is created with createWriteField,
        // unlike the read fields above.
        if ( missingRequiredSimpleData("4O") == false)
        {
            WriteFieldUnit wcost = createWriteField(10,16);
            addLabeledComponentToGroupBox(infoGroup, "$<cost:3u>", 17, null, "4O",(Object)wcost);
            newlineToGroupBox(infoGroup);
        }
    }
}
