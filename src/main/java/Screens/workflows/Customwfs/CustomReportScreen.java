/*
 * Keeps the tool name and entry data list passed to the constructor in protected fields, which
 * subclasses use when they draw their controls.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public abstract class CustomReportScreen extends BasicScreen
{
    protected String toolName;
    protected DataList entry;

    public CustomReportScreen(String toolName, DataList entry)
    {
	this.toolName = toolName;
	this.entry = entry;
    }
}
