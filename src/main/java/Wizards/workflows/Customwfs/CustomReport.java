/*
 * Maps custom report tool names to a display label and to the screen that edits their options.
 * Both lookups are static and hold no state. getCustomDisplayString reads the customTools table,
 * while getCustomScreen checks names in its own code, so a new tool needs an entry in both places.
 */
package Wizards.workflows.Customwfs;

import Screens.workflows.Customwfs.CustomReportScreen;
import Screens.workflows.Customwfs.Customohcasage;
import Screens.workflows.Customwfs.Customohcasvalue;
import Screens.workflows.Customwfs.Customohcatlabels;
import Screens.workflows.Customwfs.Customohcatopt;
import Screens.workflows.Customwfs.Customohcircheckouts;
import Screens.workflows.Customwfs.Customohcirreceipts;
import Screens.workflows.Customwfs.Customohdumblabels;
import Screens.workflows.Customwfs.Customohemailreport;
import Screens.workflows.Customwfs.Customohlibrary;
import Screens.workflows.Customwfs.Customohodopt;
import Screens.workflows.Customwfs.Customohpatlabels;
import Screens.workflows.Customwfs.Customohpatopt;
import Screens.workflows.Customwfs.Customohuser;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

@SuppressWarnings("serial")
public class CustomReport {
	
	/**
	 * Each row pairs a tool name with its label. The closing {null, null} row never matches a
	 * lookup, because equals against null returns false.
	 */
	public static final String[][] customTools = {{"ohcatopt"  ,"Output Options"},
												  {"ohodopt"   ,"Output Options"},
												  {"ohpatopt"  ,"Output Options"},
												  {"ohodopt"   ,"Output Options"},
												  {"ohuser"    ,"User Options"},
												  {"ohlibrary" ,"Select Library"},
												  {"ohemailreport" ,"Email Report"},
												  {"ohcatlabels" ,"Label Options"},
												  {"ohpatlabels" ,"Label Options"},
												  {"ohdumblabels" ,"Label Options"},
												  {"ohcasage" ,"Output Options"},
												  {"ohcircheckouts" ,"Output Options"},
												  {"ohinvstep3" ,"Output Options"},
												  {"ohcirreceipts" ,"Output Options"},
												  {"ohcasvalue" ,"Output Options"},
												  {null ,null}};
												  
	/**
	 * Scans every row without stopping, so the last matching row supplies the label. A name with
	 * no row comes back unchanged: "ohuser" gives "User Options", but "xyz" gives "xyz". toolName
	 * must not be null, since equals is called on it.
	 */
	public static String getCustomDisplayString(String toolName){
		String displayString = toolName;
		for(int i = 0; i < customTools.length; i++){
			if(toolName.equals(customTools[i][0])){
				displayString = customTools[i][1];
			}
		}
		
		return displayString;
	}
	
	/**
	 * Builds the screen for the named tool, passing the name and data list to its constructor. The
	 * checks are separate ifs, but since the names differ, at most one assigns. A name with no
	 * branch returns null, which callers must handle.
	 */
	public static BasicScreen getCustomScreen(String toolName, DataList list){
		CustomReportScreen screen = null;
		if(Clib.strEqual(toolName, "ohdumblabels")){
			screen = new Customohdumblabels(toolName,list);
		}
		if(Clib.strEqual(toolName, "ohcircheckouts")){
			screen = new Customohcircheckouts(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohodopt")){
			screen = new Customohodopt(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohpatopt")){
			screen = new Customohpatopt(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohcatopt")){
			screen = new Customohcatopt(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohuser")){
			screen = new Customohuser(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohemailreport")){
			screen = new Customohemailreport(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohpatlabels")){
			screen = new Customohpatlabels(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohcatlabels")){
			screen = new Customohcatlabels(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohcasage")){
			screen = new Customohcasage(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohlibrary")){
			screen = new Customohlibrary(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohcasvalue")){
			screen = new Customohcasvalue(toolName, list);
		}
		if(Clib.strEqual(toolName, "ohcirreceipts")){
			screen = new Customohcirreceipts(toolName, list);
		}
		
		return screen;
	}
}
