/*
 * Overrides the empty criteria hook of SearchPolicyBlock with a group box of three labeled verify
 * fields. The base drawScreen places them above the search buttons. Each row is a label followed
 * by its field, then a newline.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

import java.awt.GridBagConstraints;

/** 
 * Block class for the shipping cost "search" policies screen.
 */
public class ShippingCostSearchPolicyBlock extends SearchPolicyBlock 
{    
    @Override
    protected void drawSearchCategory ()
    {
        GroupBoxUnit getbox = createGroupBox(null, 3);
        setAnchorGroupBox(getbox, GridBagConstraints.NORTHWEST);
        addGroupBox(getbox);

        LabelFieldUnit getlabel = createLabelFieldInGroupBox(getbox, "$<library:u1>");
        // Anchoring the label EAST keeps it right-aligned against the verify field that follows on
        // the same row.
        setAnchorLabelField(getlabel, GridBagConstraints.EAST);
        addLabelField(getlabel);

        VerifyFieldUnit getverify = createVerifyFieldInGroupBox(getbox,
            "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
        // The datacodes q0, q1 and q2 bind the three rows' values, in top-to-bottom order.
        setDatacodeVerifyField(getverify, "q0");
        addVerifyField(getverify);
        newlineToGroupBox(getbox);
        
        getlabel = createLabelFieldInGroupBox(getbox, "$<P1218:1>");
        setAnchorLabelField(getlabel, GridBagConstraints.EAST);
        addLabelField(getlabel);

        getverify = createVerifyFieldInGroupBox(getbox,
            "FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20);
        setDatacodeVerifyField(getverify, "q1");
        addVerifyField(getverify);
        newlineToGroupBox(getbox);
        
        getlabel = createLabelFieldInGroupBox(getbox, "$<mail_service:u1>");
        setAnchorLabelField(getlabel, GridBagConstraints.EAST);
        addLabelField(getlabel);

        // Unlike the first two rows, which name a FLOW workflow for verification, this field takes
        // an inline specification string.
        getverify = createVerifyFieldInGroupBox(getbox, 
            "*MSRV||+$<all:u>;ALL", 20);
        setDatacodeVerifyField(getverify, "q2");
        addVerifyField(getverify);
        newlineToGroupBox(getbox);
    }
}
