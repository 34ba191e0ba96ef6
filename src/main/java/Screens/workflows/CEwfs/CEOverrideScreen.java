/*
 * Builds a screen with a message box on top and, below it, a second box holding a message and a
 * masked entry field for an override. The constructor only stores the three texts. Nothing is laid
 * out until drawScreen runs, and that call also fixes the field's code.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class CEOverrideScreen extends BasicScreen
{
    /**
     * Stays null until drawScreen has run, then holds "w1", the code passed along with the
     * password field.
     */
    private String overrideCode = null;
    private String boxMessage = null;
    private String message1 = null;
    private String message2 = null;

    /**
     * @param bM the message shown in the top box
     * @param M1 the message shown above the override field
     * @param M2 the label of the override field
     */
    public CEOverrideScreen(String bM, String M1, String M2)
    {
        boxMessage = bM;
        message1 = M1;
        message2 = M2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sirsi.platform.screen.BasicScreen#drawScreen()
     */
    protected void drawScreen()
    {
        addOverrideReason("w1");
    }

    /**
     * @return Returns the overrideCode.
     */
    public String getOverrideCode()
    {
        return overrideCode;
    }

    private void addOverrideReason(String code)
    {
        GroupBoxUnit gb1 = null, container = null;
        LabelFieldUnit lf = null;
        PasswordFieldUnit passwordField = null;
        // Stored before anything is built, so getOverrideCode returns the same code that is handed
        // to the labelled field below.
        overrideCode = code;
        gb1 = createGroupBox("", 0); //$NON-NLS-1$
        setExpandableGroupBox(gb1);
        addGroupBox(gb1);
        // The inner box sits inside the first box and carries the top message; both boxes are made
        // expandable.
        container = createGroupBoxInGroupBox(gb1, "", 3); //$NON-NLS-1$
        setExpandableGroupBox(container);
        addGroupBox(container);
        lf = createLabelFieldInGroupBox(container, boxMessage);
        addLabelField(lf);
        newlineToGroupBox(gb1);
        newline();


        gb1 = createGroupBox("", 3); //$NON-NLS-1$
        setAnchorGroupBox(gb1, 17);
        addGroupBox(gb1);

        //override box
        lf = createLabelFieldInGroupBox(gb1, message1);
        setAnchorLabelField(lf, 17);
        addLabelField(lf);
        newlineToGroupBox(gb1);
        newline();

        passwordField = new PasswordFieldUnit(10, 10);
        addLabeledComponentToGroupBox(gb1, message2, 17, null, overrideCode, passwordField);
    }


}
