/*
 * Builds the routing modification screen, with the serial control header block on top and a
 * routing information group below. The group's first column shows the copy and name as read-only
 * fields. Its second column holds an optional library lookup, blank spacer labels and the editable
 * routing rank field.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.ConfigLib;

public class SerctlModRoutingScreen extends BasicScreen
{

	protected void drawScreen()
	{
		addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
		drawRect1();
	}

	private void drawRect1()
	{
		GroupBoxUnit outerGroup = createGroupBox("$<routing_info:c>", 0);
		setExpandableGroupBox(outerGroup);
		addGroupBox(outerGroup);

		GroupBoxUnit innerGroup = createGroupBoxInGroupBox(outerGroup, null, 3);
		addGroupBox(innerGroup);

		GroupBoxUnit columnGroup1 = createGroupBoxInGroupBox(innerGroup, null, 3);
		addGroupBox(columnGroup1);
		addLabeledComponentToGroupBox(columnGroup1, "$<copy:3u>", 17, null, "IS", new ReadFieldUnit(5));
		newlineToGroupBox(columnGroup1);
		addLabeledComponentToGroupBox(columnGroup1, "$<name:3u>", 17, null, "UA", new ReadFieldUnit(65));
		newlineToGroupBox(innerGroup);

		GroupBoxUnit columnGroup2 = createGroupBoxInGroupBox(innerGroup, null, 3);
		addGroupBox(columnGroup2);
		// The library is checked against the library list only in multi-library mode. This branch
		// also adds one blank label, so that case puts two blank labels ahead of the rank field
		// and the other case puts one.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			VerifyFieldUnit pdVerifyField = new VerifyFieldUnit(stack, "*LIBR", 12);
			pdVerifyField.setGridSize(2, 1);
			addLabeledComponentToGroupBox(columnGroup2, "$<library:3u>", 17, null, "hv", pdVerifyField);
			addLabelField(createLabelFieldInGroupBox(columnGroup2, " "));
		}
		addLabelField(createLabelFieldInGroupBox(columnGroup2, " "));
		addLabeledComponentToGroupBox(columnGroup2, "$<routing_rank:3>", 13, null, "ra", new WriteFieldUnit(5, 5));
		newlineToGroupBox(columnGroup2);

		newline();
	}
}
