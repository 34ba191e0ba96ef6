/*
 * Defaults tab for the detailed hold count helper's property screen. It stores a library, chosen
 * through a lookup flow, under wh; a level (copy, volume or title) under wi; and a scope under wj.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DetailedHoldCountHelperPropertyScreen extends HelperPropertyScreen
{
	protected void drawDefaults()
	{ addCenterBlock(new DefaultsTab()); }
	
	
	public class DefaultsTab extends CircPropertyBlock
	{

		protected void drawScreen()
		{
		    GroupBoxUnit gbox = createGroupBox(null, 3);
		    setAnchorGroupBox(gbox,17);
		    addGroupBox(gbox);
		
		    addLabeledComponentToGroupBox(gbox,"$<library:3u>",17,null,"wh",
						    new VerifyFieldUnit(stack,
									"FLOW:Wizards.shared.LookupLibraryCircModify",
									20));
		    newlineToGroupBox(gbox);
		
		    addLabeledComponentToGroupBox(gbox,"$<level:3u>",17,null,"wi",
		                                      new RadioButtonUnit("$<copy:u>;COPY|$<D660:u>;VOLUME|$<title:u>;TITLE|",
							        "", true));
		    newlineToGroupBox(gbox);

		    // The scope choices depend on _CFG_MULTI. When it equals "1", a GROUP option appears
		    // between LIBRARY and SYSTEM; otherwise only LIBRARY and SYSTEM are offered.
		    String options;
		    if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
		    {
			options = "$<my_library:u>;LIBRARY|"
			           + "$<my_group:u>;GROUP|"
			           + "$<all:u>;SYSTEM|";
		    }
		    else
		    { options = "$<my_library:u>;LIBRARY|"
		                     + "$<all:u>;SYSTEM|";
		    }

		    addLabeledComponentToGroupBox(gbox,"$<for:3u>",17,null,"wj",
		                                      new RadioButtonUnit(options,"", true));
		}


	} 
}
