package Screens.standalone.Userwfs;

import Wizards.standalone.Userwfs.CreateUserWizard;
import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * CreateUser.java
 * Screen which displays fields for the Create User wizard.
 */
public class CreateUser extends BasicScreen
{
    /** The MAX size of fields **/
    private static final int MAX_SIZE = 10;
    private static final int TITLE_SIZE = 4;
    private static final int YEAR_SIZE = 4;
    private static final int NAME_MAX_SIZE = 60;
    private static final int NAME_DISP_MAX_SIZE = 30;
    private static final int ADDR_DISP_MAX_SIZE = 40;
    private static final int ADDR_MAX_SIZE = 100;
    private static final int LIBR_MAX_SIZE = 10;
    private static final int PROF_MAX_SIZE = 10;
    private static final int DEPT_MAX_SIZE = 10;
    private static final int USERID_MAX_SIZE = 20;

    /** Constant for defining a "Yes" answer **/
    private static final String VALY = "Y";

    /** Constant for defining a "No" answer **/
    private static final String VALN = "N";

    /** Constant for Primary address **/
    private static final String Blist = "$<user_addr1:u>;1|$<user_addr2:u>;2|$<user_addr3:u>;3";

    /** Yes/No/All value list **/
    private static final String Verifylist = "+$<yes:u>;Y|+$<no:u>;N|+$<all:u>;A";

    /** Value list for Address 1 fields **/
    private static final String VERIFY_ADDRESS_1 = "+||*ENID:13:0";

    /** Value list for Address 2 fields **/
    private static final String VERIFY_ADDRESS_2 = "*ENID:21:0";

    /** Value list for Address 3 fields **/
    private static final String VERIFY_ADDRESS_3 = "+||*ENID:22:0";

    /** Value list for Extended information **/
    private static final String VERIFY_EXTENDED_INFO = "+||*ENID:2:0";

	/* (non-Javadoc)
	 * @see com.sirsi.platform.screen.BasicScreen#drawScreen()
	 */
	@Override
	protected void drawScreen()
	{
		CreateUserWizard.CreateUserWizardStart theStart = null;
		new CreateUserWizard().new CreateUserWizardStart();

        /*  Fields for display on the first Look-like tab will be listed */
        if(isTopTab(1))//Look-Like Tab
            {
    		//GroupBox /////////////////////////////////////////////////////////////
    		GroupBoxUnit x_Main = createGroupBox(null, 3);
    		setAnchorGroupBox(x_Main, 10);
    		addGroupBox(x_Main);
    		
    		//userID LabelField
    	    LabelFieldUnit e_LBar = createLabelFieldInGroupBox(x_Main, "$<userID:u1>");
            setAnchorLabelField(e_LBar, 13);
            addLabelField(e_LBar);
    	    
    		//userID Single Line Field
    		WriteFieldUnit pbar = createWriteFieldInGroupBox(x_Main, USERID_MAX_SIZE, USERID_MAX_SIZE);
    		setDatacodeWriteField(pbar, "UO");
    		upperCaseWriteField(pbar);
    		addWriteField(pbar);
    		newlineToGroupBox(x_Main);
    		
    		//AltID LabelField
            LabelFieldUnit AltID = createLabelFieldInGroupBox(x_Main, "$<AltID:u1>");
            setAnchorLabelField(AltID, 13);
    		addLabelField(AltID);
    		
    		//AltID Single Line Field
    		WriteFieldUnit AltIDField = createWriteFieldInGroupBox(x_Main, USERID_MAX_SIZE, USERID_MAX_SIZE);
            setDatacodeWriteField(AltIDField, "Uk");
            addWriteField(AltIDField);
            newlineToGroupBox(x_Main);
    		
    		//title brf LabelField
     	    LabelFieldUnit b_Title = createLabelFieldInGroupBox(x_Main, "$<title:u1>");
            setAnchorLabelField(b_Title, 13);
     	    addLabelField(b_Title);
     	    
    		//title brf Single Line Field
    	    WriteFieldUnit title = createWriteFieldInGroupBox(x_Main, TITLE_SIZE, TITLE_SIZE);
    	    setDatacodeWriteField(title, "UR");
    	    addWriteField(title);
    	    newlineToGroupBox(x_Main);
    	    
    		//D317 LabelField
    	    LabelFieldUnit e_Name = createLabelFieldInGroupBox(x_Main, "$<D317:u1>");
            setAnchorLabelField(e_Name, 13);
    		addLabelField(e_Name);
    	    
    		//D317 Single Line Field
    		WriteFieldUnit pdl = createWriteFieldInGroupBox(x_Main, NAME_DISP_MAX_SIZE, NAME_MAX_SIZE);
    		setDatacodeWriteField(pdl, "UA");
    		addWriteField(pdl);
    		newlineToGroupBox(x_Main);
    	    
    		//library LabelField
            LabelFieldUnit e_Library = createLabelFieldInGroupBox(x_Main, "$<library:u1>");
            setAnchorLabelField(e_Library, 13);
    		addLabelField(e_Library);
    		
    		//library Single Line Field
    		VerifyFieldUnit e_Lib = createVerifyFieldInGroupBox(x_Main, "*LIBR", LIBR_MAX_SIZE);
            // The library is checked against *LIBR; the profile ID just below is free text in UN
            // with no list check.
            setDatacodeVerifyField(e_Lib, "UM");
    		addVerifyField(e_Lib);
    		newlineToGroupBox(x_Main);
    		
    		//P1206 LabelField
    	    LabelFieldUnit e_Note = createLabelFieldInGroupBox(x_Main, "$<P1206:u1>");
            setAnchorLabelField(e_Note, 13);
    		addLabelField(e_Note);
    		
    		//P1206 Single Line Field
    		WriteFieldUnit e_ProfileID = createWriteFieldInGroupBox(x_Main, PROF_MAX_SIZE, PROF_MAX_SIZE);
            setDatacodeWriteField(e_ProfileID, "UN");
    		addWriteField(e_ProfileID);
    		newlineToGroupBox(x_Main);
    		
    		//birth_date labeled Single Line Field
    		WriteFieldUnit e_MbrshpDate = new WriteFieldUnit(11,10);
            // The birth date field is built directly and placed through
            // addLabeledComponentToGroupBox, which sets its label, anchor 13 and UZ datacode in
            // one call.
            addLabeledComponentToGroupBox(x_Main, "$<birth_date:3u>", 13, null, "UZ", e_MbrshpDate);
            // CalendarWithNever is set as the gadget here in place of the plain Calendar that the
            // reserve screens use.
            setGadgetWriteField(e_MbrshpDate, new CalendarWithNever());
            // Upper-casing applies to the typed date text as well.
            upperCaseWriteField(e_MbrshpDate);
    		newlineToGroupBox(x_Main);
    		
    		//P1218 LabelField
    	    LabelFieldUnit e_AclPatron = createLabelFieldInGroupBox(x_Main, "$<P1218:u1>");
            setAnchorLabelField(e_AclPatron, 13);
    		addLabelField(e_AclPatron);
    		
    		//P1218 Single Line Field
    		VerifyFieldUnit e_AlcPat = createVerifyFieldInGroupBox(x_Main, "*UPRF", PROF_MAX_SIZE);
            setDatacodeVerifyField(e_AlcPat, "PE");
    		addVerifyField(e_AlcPat);
    		newlineToGroupBox(x_Main);
    		
    		//language LabelField
    	    LabelFieldUnit e_PatCatLang = createLabelFieldInGroupBox(x_Main, "$<language:u1>");
            setAnchorLabelField(e_PatCatLang, 13);
    		addLabelField(e_PatCatLang);
    		
    		//language Single Line Field
    		VerifyFieldUnit e_PatLang = createVerifyFieldInGroupBox(x_Main, "*LANG", PROF_MAX_SIZE);
            setDatacodeVerifyField(e_PatLang, "Ib");
    		addVerifyField(e_PatLang);
    		newlineToGroupBox(x_Main);
    		
    		//These fields are only shown for profile type 0
    		if(Clib.strEqual(ConfigLib.getConfig("_CFG_PROFILE_TYPE"),"0"))
    		{
    		//locn LabelField
    	    LabelFieldUnit e_Pickup = createLabelFieldInGroupBox(x_Main, "$<locn:3u>");
            setAnchorLabelField(e_Pickup, 13);
    		addLabelField(e_Pickup);
    		
    		//locn Single Line Field
    		VerifyFieldUnit e_PickupLib = createVerifyFieldInGroupBox(x_Main, "*LOCN", LIBR_MAX_SIZE);
            setDatacodeVerifyField(e_PickupLib, "UT");
    		addVerifyField(e_PickupLib);
    		newlineToGroupBox(x_Main);
    		
    		//envn LabelField
            LabelFieldUnit e_Holdings = createLabelFieldInGroupBox(x_Main, "$<envn:3u>");
            setAnchorLabelField(e_Holdings, 13);
    		addLabelField(e_Holdings);
    		
    		//envn Single Line Field
    		VerifyFieldUnit e_HoldLib = createVerifyFieldInGroupBox(x_Main, "*ENVN", LIBR_MAX_SIZE);
            setDatacodeVerifyField(e_HoldLib, "UX");
    		addVerifyField(e_HoldLib);
    		newlineToGroupBox(x_Main);
    		
    		//User_access LabelField
            LabelFieldUnit e_UserAccess = createLabelFieldInGroupBox(x_Main, "$<user_access:3u>");
            setAnchorLabelField(e_UserAccess, 13);
    		addLabelField(e_UserAccess);
    		
    		//User_access Single Line Field
            VerifyFieldUnit e_UserAccessField = createVerifyFieldInGroupBox(x_Main, "*UACS", LIBR_MAX_SIZE);
            setDatacodeVerifyField(e_UserAccessField, "UV");
            addVerifyField(e_UserAccessField);
		    newlineToGroupBox(x_Main);

            }
    		
        }
        /*Fields for the Address tabs*/
		else 
		{
			new CreateUserWizard().new CreateUserWizardStart();
			// Tabs are tested in order 1, 2, 3. A tab number outside that range draws nothing.
			if(isTopTab(2))//Address Tab
			{
	    		//GroupBox /////////////////////////////////////////////////////////////
	    		GroupBoxUnit x_Main = createGroupBox(null, 3);
    	    	setExpandableGroupBox(x_Main);
	    		addGroupBox(x_Main);
	    		
	    		//Labels /////////////////////////////////////////////////////////////
	    		//primary LabelField
	    	    LabelFieldUnit e_Albl = createLabelFieldInGroupBox(x_Main, "$<primary:u3> ");
	            // Anchor 17 is used here, not the 13 that the other tabs use for their labels.
	            setAnchorLabelField(e_Albl, 17);
	    	    addLabelField(e_Albl);
	    		
	    		// Add radio buttons
	    		RadioButtonUnit r_Primary = createRadioButtonInGroupBox(x_Main, Blist, "1", true);
	    		setDatacodeRadioButton(r_Primary, "UL");
	    		addRadioButton(r_Primary);
	    		
	    		newline();
		
				// Definition /////////////////////////////////////////////////////////////
	    		GroupBoxUnit l_Address = createGroupBox(null, 3);
	    		setAnchorGroupBox(l_Address, 10);
	    		addGroupBox(l_Address);
	    		
	    		// Address1 /////////////////////////////////////////////////////////////
	    		AddVEDList(l_Address, "LV", VERIFY_ADDRESS_1, "$<user_addr1>");
	    		newlineToGroupBox(l_Address);
	    		
	    		// Address2 /////////////////////////////////////////////////////////////
	    		AddVEDList(l_Address, "Lk", VERIFY_ADDRESS_2, "$<user_addr2>");
	    		newlineToGroupBox(l_Address);
	    		
	    		// Address3 /////////////////////////////////////////////////////////////
	    		AddVEDList(l_Address, "Ll", VERIFY_ADDRESS_3, "$<user_addr3>");
	    		newlineToGroupBox(l_Address);
			}
	
			else
			    {
				new CreateUserWizard().new CreateUserWizardStart();
				if(isTopTab(3))//Additional Tab
				{
		    		//GroupBox /////////////////////////////////////////////////////////////
		    		GroupBoxUnit x_Main = createGroupBox(null, 3);
		    		setAnchorGroupBox(x_Main, 10);
		    		addGroupBox(x_Main);		
					
		    		//extended LineField
		    		this.AddVEDList(x_Main, "LC", VERIFY_EXTENDED_INFO, "$<extended_information>");
				}
			}
		}
	}

    /**
     * Add a Ved entry block into an existing group
     *
     * @param p_GBox Group Box object to receive new block
     * @param p_Datacode DATA CODE for block
     * @param p_VedReference Ved reference
     * @param p_Label Label for the Look-Like
     *
     * @return boolean True if the block has been correctly added into the group box
     */
    protected boolean AddVEDList(GroupBoxUnit p_GBox, String p_Datacode, String p_VedReference, String p_Label)
    {
        // The block is built on the current screen state, so the entries it shows belong to the
        // data being edited.
        VedEntryBlock b_VedEntrySub = new VedEntryBlock(getCurrentState(), p_Datacode, p_VedReference, p_Label);
        b_VedEntrySub.setPosition(false);
        // The block is wrapped for the group box and then added to the screen; it is not placed in
        // p_GBox directly.
        addScreenBlock(createScreenBlockInGroupBox(p_GBox, b_VedEntrySub));
        // Always returns true. Nothing in this method reports a failure.
        return true;
    }

}
