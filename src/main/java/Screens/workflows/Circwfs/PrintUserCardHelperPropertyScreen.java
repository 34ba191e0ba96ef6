/*
 * Draws one expandable group box with a print-preview checkbox on "wa" and, when label templates
 * load, a verify field on "wb". Before that field is built, "wb" keeps its current value if the
 * template list contains it. Otherwise it is set to the station's default label template, if the
 * list contains that. If neither is found, it is left as it was. A HatWrapperException is printed
 * and the template field is not added. A null template list also leaves the field out.
 */
package Screens.workflows.Circwfs;

import com.sirsi.hatwrapper.HatWrapper;
import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.LabelTemplatePolicy;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Subroutine;

import java.util.Iterator;

public class PrintUserCardHelperPropertyScreen
	extends BasicScreen
	{

	protected void drawScreen()
      {
      CheckBoxUnit cb;

		GroupBoxUnit gbx = createGroupBox(null, 3);
		setExpandableGroupBox(gbx);
		addGroupBox(gbx);
         
		cb = createCheckBoxInGroupBox(gbx, "N");
		setDatacodeCheckBox(cb, "wa");
		setLabelCheckBox(cb, "$<print_preview:u>");
		addCheckBox(cb);
		newlineToGroupBox(gbx);
         
		Policies policies = HatWrapper.getPolicies(stack);
		try
			{
			Policy labelTemplates = policies.getLabelTemplateList(false);
			if (labelTemplates != null)
				{
			   String dc = getSimpleData("wb");

			   // keep the current template if known, otherwise fall back to the station default
			   if (labelTemplates.find(dc) != null)
					{
					setSimpleData("wb", dc);
					}
			   else
					{
					String defTemplate = StationPreference.getDefaultLabelTemplate();
					if (labelTemplates.find(defTemplate) != null)
						setSimpleData("wb", defTemplate);
					}
				// The choices come from buildVerifyList, so only user templates are offered.
				addLabeledComponentToGroupBox(gbx, "$<P1080:3>", 17, null, "wb", createVerifyField(buildVerifyList(labelTemplates), 15));
				}
			}
		catch (HatWrapperException hex)
		   {
			Subroutine.printException(hex);
			}
      }
	
	/**
	 * Joins every user template as "+description;name", with "|" between entries. Other templates
	 * are skipped, and the result is empty if there are none. Example: user templates A ("Adult")
	 * and B ("Kid") give "+Adult;A|+Kid;B".
	 */
	private String buildVerifyList(Policy labelTemplates)
		{
		StringBuffer buffer = new StringBuffer();
		LabelTemplatePolicy ltp;
		for (Iterator i = labelTemplates.iterator(); i.hasNext();)
			{
			ltp = (LabelTemplatePolicy) i.next();
			if (ltp.isUserTemplate())
				{
				// The separator goes only before the second and later entries, so there is none at
				// the start or end.
				if (buffer.length() > 0)
					buffer.append("|");
				buffer.append("+");
				buffer.append(ltp.getDescription());
				buffer.append(";");
				buffer.append(ltp.getName());
				}
			}		
		return buffer.toString();
		}
}
