/*
 * Shows the members of a user group in a table read from list LA, under a label giving the member
 * count. Nothing is drawn unless _CFG_FAMILY_CARD is configured to one and the getUserInterface
 * field is either null or reports a user-defined user. The group box title adds the group name
 * when one was given to the constructor.
 */
package Screens.workflows.Gadgets;

import Wizards.workflows.Circwfs.INewUser;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayGroupMembership extends BasicScreen
{
private INewUser	 getUserInterface = null;		// Class that implements the INewUser Interface
private String		 groupName;   

public DisplayGroupMembership(String grpName)
	{
	this.groupName = grpName;
	}

protected void drawScreen()
	{

	if ( ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD") && (getUserInterface == null || getUserInterface.isUserDefined()) ) 
	{
	StringBuffer groupCount = new StringBuffer();
	// The count label reads, for example, the member-count text followed by " 3" when LA holds
	// three rows, or the NONE text when the list is empty.
	int intRowSize = getListSize("LA"); 
	groupCount.append("$<ugrp_number_mem:u3>");
	
	if (intRowSize > 0)
	{
	groupCount.append(" " + intRowSize);
	} else
	{
	groupCount.append(" $<NONE>");
	}
	
	GroupBoxUnit    groupbox = null;  
	
	// A null group name leaves the box titled with only the user group text.
	if ( groupName != null )
	 {
	  
	    groupbox = createGroupBox("$<usergroup:c>" + " " + groupName, 0);
	 }
	 else
	  groupbox = createGroupBox("$<usergroup:c>", 0);
	
	setExpandableGroupBox( groupbox );
	addGroupBox( groupbox );

		LabelFieldUnit LabelFieldUserIdentification = createLabelFieldInGroupBox(groupbox, groupCount.toString());
		setAnchorLabelField(LabelFieldUserIdentification, 17);
		addLabelField( LabelFieldUserIdentification);

		newlineToGroupBox( groupbox );

		TableUnit tableUserIdentification = createTableInGroupBox( groupbox,"LA",10);
		setExpandableTable( tableUserIdentification );
		sortTable(tableUserIdentification, true, -1);

		addColumnTable(tableUserIdentification,"UA","$<user_name:u>", 0 ,false);	   
		addColumnTable(tableUserIdentification,"UO","$<user_id:u>", 0  ,false	 );	  
		addColumnTable(tableUserIdentification,"4j","$<notice_master_tt:u>", 0  ,false );	 
		// The status column shows the stored codes OK, BARRED, DELINQUENT and BLOCKED as localized
		// labels, with OK as the default.
		addColumnTable(tableUserIdentification,"UJ","$<status:u>", 0  ,false ,"+$<OK>;OK|+$<barred>;BARRED|+$<delinquent>;DELINQUENT|+$<blocked>;BLOCKED","OK");
		addColumnTable(tableUserIdentification,"UI","$<bills:u>", 0  ,false  );	
		addColumnTable(tableUserIdentification,"Up","$<estimated_fines:u>", 0  ,false   );	  
		addColumnTable(tableUserIdentification,"Uq","$<overdues:u>", 0  ,false  );
	
		addTable(tableUserIdentification);
				
	     // The glossary goes on column 0, the user name column, and is attached after the table
	     // has been added.
	     setTableGlossaryColumn(tableUserIdentification, 0, "Wizards.workflows.Circwfs.GroupMemberGlossary");		
	}

      
	}// end Screen

}
