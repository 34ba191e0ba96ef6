/*
 * Builds the defaults tab of the Create User property screen: drawDefaults adds one DefaultsTab
 * block to the center, and its drawScreen stacks four labelled rows in a single expandable group
 * box: library, profile ID, the P1218 value and language. Each row follows the same order: create
 * the label in the box, anchor it, add it, then create, bind and add the field, and move to a new
 * line in the box. The data codes UM, UN, PE and Ib match those CreateUser binds on its first tab.
 */
package Screens.standalone.Userwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * CreateUserPropScreen.java
 * Screen which displays fields for the Create User Property screen.
 */
public class CreateUserPropScreen extends PropertyScreen
{

    /** Constant for defining a "Yes" answer **/
    private static final String VALY = "Y";

    /** The Max size of Library field **/
    private static final int LIBR_MAX_SIZE = 10;

    /** The Max size of Profile id field **/
    private static final int PROF_MAX_SIZE = 10;

    /** The Max size of Department field **/
    private static final int DEPT_MAX_SIZE = 10;
    

    /*
     * (non-Javadoc)
     *
     * @see Screens.shared.PropertyScreen#drawDefaults()
     */
    @Override
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    /**
     * DefaultsTab is an inner (non-static) class, so each instance belongs to the property screen
     * whose drawDefaults created it.
     */
    public class DefaultsTab extends ScreenBlock
    {

        /*
         * (non-Javadoc)
         *
         * @see com.sirsi.platform.api.ScreenBlock#drawScreen()
         */
        protected void drawScreen()
        {
       		// GroupBox
       		GroupBoxUnit x_Main = createGroupBox(null, 3);
    		setExpandableGroupBox(x_Main);
    		addGroupBox(x_Main);
    		 		    		
    		// Library Label
            LabelFieldUnit e_Library = createLabelFieldInGroupBox(x_Main, "$<P1216:u1>");
            setAnchorLabelField(e_Library, 13);
    		addLabelField(e_Library);
    		
    		// Library Field
    	    VerifyFieldUnit lib = createVerifyFieldInGroupBox(x_Main, "*LIBR", LIBR_MAX_SIZE);
            setDatacodeVerifyField(lib, "UM");
            addVerifyField(lib);
            // Without this newline the profile label would continue on the library row.
            newlineToGroupBox(x_Main);

    		// Profile Label
            LabelFieldUnit t_ProfileID = createLabelFieldInGroupBox(x_Main, "$<P1206:u1>");
            setAnchorLabelField(t_ProfileID, 13);
    		addLabelField(t_ProfileID);
    		
    		// Profile id Field
    		WriteFieldUnit e_ProfileID = createWriteFieldInGroupBox(x_Main, PROF_MAX_SIZE, PROF_MAX_SIZE);
            // Unlike the other three rows, the profile ID is a plain write field, 10 wide and 10
            // long, so its value is not checked against a list here.
            setDatacodeWriteField(e_ProfileID, "UN");
    		addWriteField(e_ProfileID);
            newlineToGroupBox(x_Main);

            LabelFieldUnit e_AclPatron = createLabelFieldInGroupBox(x_Main, "$<P1218:u1>");
            setAnchorLabelField(e_AclPatron, 13);
    		addLabelField(e_AclPatron);
    		
    		// Acl Pat Number Field
    		VerifyFieldUnit e_AlcPat = createVerifyFieldInGroupBox(x_Main, "*UPRF", PROF_MAX_SIZE);
            setDatacodeVerifyField(e_AlcPat, "PE");
    		addVerifyField(e_AlcPat);
    		newlineToGroupBox(x_Main);


            LabelFieldUnit e_PatCatLang = createLabelFieldInGroupBox(x_Main, "$<language:u1>");
            setAnchorLabelField(e_PatCatLang, 13);
    		addLabelField(e_PatCatLang);

            VerifyFieldUnit e_PatLang = createVerifyFieldInGroupBox(x_Main, "*LANG", PROF_MAX_SIZE);
            setDatacodeVerifyField(e_PatLang, "Ib");
    		addVerifyField(e_PatLang);
    		newlineToGroupBox(x_Main);
        }
    }

}
