/*
 * Supplies the two tabs of a user-display property screen: drawHelpers adds a tab with one helper
 * check box, and drawBehaviors adds a tab of options that choose which user tabs show and what
 * each lists. Check boxes and radio groups each write to a two-letter data code such as "yg" or
 * "yh". Sections tied to accountability, acquisitions and outreach appear only when the matching
 * setting is "1", and K12 or Quickstart setups get shorter radio lists.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayUserHelperPropertyScreen extends HelperPropertyScreen
{
 
	public static final int BUTTON_USERALERT_HELPER = 1;

	protected void drawBehaviors()
	{
		BehaviorsTab behaviorsTab = new BehaviorsTab();
		this.addCenterBlock(behaviorsTab);
	}

	protected void drawHelpers()
	{
		HelpersTab helpersTab = new HelpersTab();
		this.addCenterBlock(helpersTab);
	}

	public class HelpersTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
	        GroupBoxUnit helperGroupBox = this.addConfigHelperGroupBox();
	        
	        this.addCheckBoxToGroupBox(helperGroupBox ,"  $<user_alert_helper>","ym",true,false);
		}
	}

	public class BehaviorsTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			GroupBoxUnit groupBox = this.createGroupBox("$<tab_options>",0);
			this.setExpandableGroupBox(groupBox);
			this.addGroupBox(groupBox);	
			
			GroupBoxUnit helperGroupBox = this.addHelperGroupBoxInGroupBox(groupBox, null);

			// Read through getSystem, while the other switches here use getConfig.
			if (Clib.strEqual(ConfigLib.getSystem("_CFG_ACCOUNTABILITY"),"1"))
			{
				this.addCheckBoxToGroupBox(helperGroupBox,"$<show_accountability_tab>","yn",true);
			}

			this.addCheckBoxToGroupBox(helperGroupBox,"$<show_addresses_tab>","yf",false);
			this.addCheckBoxToGroupBox(helperGroupBox,"$<show_bookings_tab>","yr",true);
			this.addCheckBoxToGroupBox(helperGroupBox,"$<show_extended_info_tab>","yj",false);
			this.addCheckBoxToGroupBox(helperGroupBox,"$<show_routings_tab>","ys",false);
			
			this.newlineToGroupBox(groupBox);
			
			helperGroupBox = this.addHelperGroupBoxInGroupBox(groupBox,"$<bills_tab>");
			// Each "|"-separated choice pairs a label key with the value stored after ";", so
			// choosing the paid label stores "P" in "yg".
			RadioButtonUnit rbu = new RadioButtonUnit("$<all:u>;A|$<paid:u>;P|$<unpaid>;Y|$<none:u>;N|",null,true);
			this.addLabeledComponentToGroupBox(helperGroupBox,"",WEST,null,"yg",rbu);

			this.newlineToGroupBox(groupBox);

			// begin checkouts tab
			helperGroupBox = this.addHelperGroupBoxInGroupBox(groupBox,"$<checkouts_tab>");

			// K12 and Quickstart configurations drop the recalls choice "R" from the checkouts
			// list.
			if (ConfigLib.isConfigK12() || ConfigLib.isConfigQuickstart())
		    {
				rbu = new RadioButtonUnit("$<all:u>;Y|$<claims:u>;C|$<overdue:u>;O|$<renews:u>;W|$<none:u>;N",null,true);
		    }
			else
			{
				rbu = new RadioButtonUnit("$<all:u>;Y|$<claims:u>;C|$<overdue:u>;O|$<recalls:u>;R|$<renews:u>;W|$<none:u>;N",null,true);
			}
			
			this.addLabeledComponentToGroupBox(helperGroupBox,"",WEST,null,"yh",rbu);
			
			this.newlineToGroupBox(groupBox);

			// begin holds tab
			helperGroupBox = this.addHelperGroupBoxInGroupBox(groupBox,"$<holds_tab>");

			// The same rule applies to holds: those configurations lose the recalled choice "R".
			if (ConfigLib.isConfigK12() || ConfigLib.isConfigQuickstart())
		    {
				rbu = new RadioButtonUnit("$<all:u>;Y|$<available:u>;V|$<reserve:u>;S|$<none:u>;N",null,true);
			}
			else
			{
				rbu = new RadioButtonUnit("$<all:u>;Y|$<available:u>;V|$<recalled:u>;R|$<reserve:u>;S|$<none:u>;N",null,true);
			}
			
			this.addLabeledComponentToGroupBox(helperGroupBox,"",WEST,null,"yi",rbu);

			if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQUISITIONS"),"1"))
			{
				// Each optional section starts with its own newline, so no extra row is added when
				// the section is off.
				this.newlineToGroupBox(groupBox);

				// begin orders tab
				helperGroupBox = this.addHelperGroupBoxInGroupBox(groupBox,"$<orders_tab>");

				if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"),"1"))
				{
				    // In multi-library mode an empty or "$<ALL>" value in "QT" is replaced by "FE"
				    // before the library field is drawn; otherwise "QT" is always set from "FE"
				    // and no library field is shown.
				    if (Clib.strEqual(this.getSimpleData("QT"),"") || Clib.strEqual(this.getSimpleData("QT"),"$<ALL>"))
				    {
				    	this.setSimpleData("QT",this.getSimpleData("FE"));
				    }
					VerifyFieldUnit vfu = new VerifyFieldUnit(stack,"*ACQLIBR",15);
					this.addLabeledComponentToGroupBox(helperGroupBox,"$<library:u3>",WEST,null,"QT",vfu);	
				    this.newlineToGroupBox(helperGroupBox);
				}
				else
				{
					this.setSimpleData("QT",this.getSimpleData("FE"));
				}
				rbu = new RadioButtonUnit("$<all:u>;Y|$<closed:u>;C|$<open>;O|$<none:u>;N|",null,true);
				this.addLabeledComponentToGroupBox(helperGroupBox,"$<requests:u3>",WEST,null,"yp",rbu);

				this.newlineToGroupBox(helperGroupBox);
				rbu = new RadioButtonUnit("$<all:u>;Y|$<delivered:u>;D|$<undelivered:u>;U|$<none:u>;N|",null,true);
				this.addLabeledComponentToGroupBox(helperGroupBox,"$<distributions:u3>",WEST,null,"yq",rbu);
			}

			// Outreach options for "yu" and "yv" appear only when _CFG_OUTREACH is "1".
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_OUTREACH"),"1"))
			{
				this.newlineToGroupBox(groupBox);

				// begin outreach tab
				helperGroupBox = this.addHelperGroupBoxInGroupBox(groupBox,"$<outreach_tab>");
				rbu = new RadioButtonUnit("$<all:u>;Y|$<active:u>;A|$<inactive:u>;I|$<none:u>;N|",null,true);
				this.addLabeledComponentToGroupBox(helperGroupBox,"$<interests:u3>",WEST,null,"yu",rbu);

				this.newlineToGroupBox(helperGroupBox);
				rbu = new RadioButtonUnit("$<all:u>;Y|$<rejections>;R|$<selections>;S|$<none:u>;N|",null,true);
				this.addLabeledComponentToGroupBox(helperGroupBox,"$<histories:u3>",WEST,null,"yv",rbu);
			}
		}
	}
}
