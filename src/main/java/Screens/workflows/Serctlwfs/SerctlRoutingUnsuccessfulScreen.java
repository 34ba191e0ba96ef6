/*
 * Reports routings that could not be copied. An expandable box is always added, and it gets a
 * message label and a table of title, copy and reason only when list ly holds entries. With ly
 * empty the box stays blank.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Lists the routings that could not be copied.
 *
 */

public class SerctlRoutingUnsuccessfulScreen extends BasicScreen
{
   public SerctlRoutingUnsuccessfulScreen()
   {
       super(false,false);
   }

   protected void drawScreen()
   {
      newline();
      TableUnit tu;
      GroupBoxUnit gu = createGroupBox(null, 3);
      setExpandableGroupBox(gu);
      gu.setWeight(1.0, 1.0);
      addGroupBox(gu);
      
      if (!isListEmpty("ly"))
      {
			LabelFieldUnit lu = createLabelFieldInGroupBox(gu, "$<the_following_routings_could_not_be_copied>");
			lu.setAnchor(17);
			addLabelField(lu);

	        getListSize("ly");
 	        newlineToGroupBox(gu);

	        tu = createTableInGroupBox(gu, "ly", 0);
	        sortTable(tu,false);
	        setExpandableTable(tu);
	        tu.setGridSize(3, 1);
	        addColumnTable(tu, "IB", "$<title:u>", 0, false);
	        addColumnTable(tu, "IS", "$<copy:u>", 0, false);
	        addColumnTable(tu, "MA", "$<reason:u>", 0, false);
	        addTable(tu);
      }

   }
}
