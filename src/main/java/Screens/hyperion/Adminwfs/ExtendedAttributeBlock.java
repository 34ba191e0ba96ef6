/*
 * An entry block for extended attributes, built on the platform's entry block with a FLOW verify
 * list and a group box label. Each entry's tag field is drawn as a verify field bound to "NH".
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;

import javax.swing.JComponent;

public class ExtendedAttributeBlock extends VedEntryBlock {
    
    public ExtendedAttributeBlock(Object state, String blockId) {
        super(state, blockId, "FLOW:Wizards.hyperion.Adminwfs.ExtAttrVerifyList", "$<ext_meta_data:c>", true);
        
        setPosition(false);
    }

    /**
     * Builds each entry's tag field as an uncached verify field bound to "NH" in that entry, and
     * installs the keyboard mapping on its Swing component.
     */
    protected void drawTagNumberField( GroupBoxUnit gb, DataList curEntry ) {
        VerifyFieldUnit vf = createVerifyFieldInGroupBox( gb, verify, 10 );
        setCacheVerifyField(vf,false);
        setAnchorVerifyField( vf, 12 );
        setEntryCodeVerifyField( vf, curEntry, "NH" );
       
        addVerifyField( vf );
        installKeyboardMapping((JComponent)vf.getComponent());
       

    }
}
