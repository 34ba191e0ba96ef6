package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Class that displays the low level user screens and is extended in higher level
 * objects to display more data
 */
public class DisplayPolicy extends BasicScreen 
{
	/**
	 * Width and maximum length of the name field, 10 unless given to the constructor.
	 */
	int iMaxFieldSize = 10;

	/**
	 * Creates the screen with the given size of the name field.
	 */
	public DisplayPolicy(int iMaxFieldSize) 
	{
		// Calls the default constructor before setting the field size.
		this();
		this.iMaxFieldSize = iMaxFieldSize;
	}	
	
	/**
	 * default constructor.
	 */
	public DisplayPolicy() 
	{
	}

	/**
	 * Constructor passing both flags to the base screen.
	 * 
	 * @param includeBorder
	 *            indicates whether or not to add the border/title bar
	 * @param includeTitle
	 *            indicates whether or not to add the title
	 */
	public DisplayPolicy(boolean includeBorder, boolean includeTitle) 
	{
		super(includeBorder, includeTitle);
	}

	/**
	 * Draws the name field.
	 */
	protected void drawScreen() 
	{
		drawPolicyName();
	}

	/**
	 * Draws the name field followed by the description field.
	 */
	protected void drawDescription() 
	{
		drawPolicyName();
		drawDescription(null);
	}

	/**
	 * Method creates a description field.
	 * 
	 * @param gBU
	 *            the enclosing group box (or null if there is none)
	 */
	protected void drawDescription(GroupBoxUnit gBU) {
		if (isSimpleDataPresent("ud")) {
			LabelFieldUnit lf0;

			if (gBU != null)
				lf0 = createLabelFieldInGroupBox(gBU, "$<description:1u>");
			else
				lf0 = createLabelField("$<description:1u>");

			setAnchorLabelField(lf0, 13);
			addLabelField(lf0);

			WriteFieldUnit wu1;
			if (gBU != null)
				wu1 = createWriteFieldInGroupBox(gBU, 40, 60);
			else
				wu1 = createWriteField(40, 60);

			// '|' is excluded because it is the separator in the screen's option and data strings.
			setExcludeCharsWriteField(wu1, "|");
			setDatacodeWriteField(wu1, "ud");
			addWriteField(wu1);

			// Inside a group box the group's row ends first, and then the outer row.
			if (gBU != null)
				newlineToGroupBox(gBU);

			newline();
		}
	}

	/**
	 * Draws the name field outside of any group box.
	 */
	protected void drawPolicyName() 
	{
		drawPolicyName(null);
	}

	/**
	 * returns the list of excluded characters
	 * @return the characters not allowed in the name field
	 */
	protected String getExcludeString()
	{
		// Subclasses can override this to change which characters the name field rejects.
		return " ~!@#?%^&*()+`=[]{}\\;:'\"<>,./|";
	}
	/**
	 * Draws the name field, editable only when a policy is being created.
	 * 
	 * @param gBU
	 *            the enclosing group box (or null if there is none)
	 */
	protected void drawPolicyName(GroupBoxUnit gBU) 
	{
		// The name row appears only when the data carries "uc".
		if (isSimpleDataPresent("uc")) 
		{
			LabelFieldUnit lf0;
			
			if (gBU != null)
				lf0 = createLabelFieldInGroupBox(gBU, "$<name:1u>");
			else
				lf0 = createLabelField("$<name:1u>");

			setAnchorLabelField(lf0, 13);
			addLabelField(lf0);

			// The name can be typed only while creating; it is entered upper-case under "WP".
			// Otherwise the existing "uc" is shown read-only.
			if (Clib.strEqual(getSimpleData("wc"), "$<create:u>")) 
			{
				WriteFieldUnit wu1;
				if (gBU != null)
					wu1 = createWriteFieldInGroupBox(gBU, iMaxFieldSize, iMaxFieldSize);
				else
					wu1 = createWriteField(iMaxFieldSize, iMaxFieldSize);

				setExcludeCharsWriteField(wu1, getExcludeString());
				setDatacodeWriteField(wu1, "WP");
				upperCaseWriteField(wu1);
				addWriteField(wu1);
			} 
			else 
			{
				ReadFieldUnit ru1;
				if (gBU != null)
					ru1 = createReadFieldInGroupBox(gBU, iMaxFieldSize);
				else
					ru1 = createReadField(iMaxFieldSize);
				setDatacodeReadField(ru1, "uc");
				addReadField(ru1);
			}
			if (gBU != null)
				newlineToGroupBox(gBU);

			else
				newline();
		}
	}
}
