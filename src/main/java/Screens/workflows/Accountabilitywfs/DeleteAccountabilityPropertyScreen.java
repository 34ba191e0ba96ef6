/*
 * Replaces the behaviors tab of the accountability property screen with one that adds a configure
 * section below the inherited tab content. The section pairs a reset-classification checkbox bound
 * to data code wy, initially N, with a classification verify field bound to wz whose choices come
 * from NotClassifiedVerifyList. The verify field's disabling is tied to the same wy code through a
 * DisableButton, so the two widgets depend on that one value.
 */
package Screens.workflows.Accountabilitywfs;

import Wizards.workflows.Accountabilitywfs.NotClassifiedVerifyList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

import java.awt.GridBagConstraints;

public class DeleteAccountabilityPropertyScreen extends AccountabilityPropertyScreen
{
    @Override
    protected void drawBehaviors()
    {
        // Overriding drawBehaviors means this subclass tab is added as the center block in place
        // of the parent's behaviors drawing.
        addCenterBlock(new DeleteAccountabilityBehaviorsTab());        
    }
    
    private class DeleteAccountabilityBehaviorsTab extends AccountabilityBehaviorsTab
    {
        public DeleteAccountabilityBehaviorsTab()
        {
        }

        @Override
        protected void drawScreen()
        {
            super.drawScreen();
            // The parent content is drawn first; the newline starts the configure section on its
            // own row below it.
            newline();
            
            GroupBoxUnit gbu,local_grpbox;
            LabelFieldUnit lfu;

            // Configure section
            gbu = createGroupBox("$<configure>",0);
            setAnchorGroupBox(gbu,GridBagConstraints.WEST);
            setExpandableGroupBox(gbu);
            addGroupBox(gbu);
    
            local_grpbox = createGroupBoxInGroupBox(gbu,null,3);
            setAnchorGroupBox(local_grpbox,GridBagConstraints.WEST);
            addGroupBox(local_grpbox);
    
            CheckBoxUnit cbu;
            cbu = createCheckBoxInGroupBox(local_grpbox,"N"); 
            setLabelCheckBox(cbu,"$<reset_classification:u>"); 
            setDatacodeCheckBox(cbu,"wy");
            setTransparentCheckBox(cbu);
            addCheckBox(cbu);

            // The two-space label leaves a gap between the checkbox and the classification field
            // on the same row.
            lfu = createLabelFieldInGroupBox(local_grpbox,"  ");
            addLabelField(lfu);
    
            VerifyFieldUnit vfu;
            NotClassifiedVerifyList wctvl = new NotClassifiedVerifyList();
            vfu = new VerifyFieldUnit(stack,wctvl,10);  
            setDisableIfVerifyField(vfu,new DisableButton("wy"));
            addLabeledComponentToGroupBox(local_grpbox,"$<classification:3u>",GridBagConstraints.WEST,null,"wz",vfu);
        }
    }
    
}
