/*
 * Item-selection screen with an item ID field and an include-set-items checkbox, and its getters
 * and setters read and write those two controls directly.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.item.ItemIdentifier;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.WriteField;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.GridBagConstraints;

public class SelectItemScreen
    extends BasicScreen
{
    private WriteField itemField;
    private CheckBox includeSetCtrl;
    
    /**
     * itemField exists only after drawScreen, so this setter and the getters below need the screen
     * to be drawn first.
     */
    public void setItemId(String itemid ) 
    { 
    	itemField.setText(itemid); 
    }
    
    public ItemIdentifier getItemId() 
    { 
    	// The identifier is built from the typed text and an empty second argument.
    	return new ItemIdentifier(itemField.getText(),""); 
    }
    
    public boolean hasRemoveSet() 
    { 
    	return includeSetCtrl.isSelected(); 
    }

    protected void drawScreen()
    {
        GridBagConstraints constr = new GridBagConstraints();
        constr.gridy = 0; constr.gridx = 0;

        LabelField item = new LabelField("$<itemID:u1>");
        panel.add(item, constr);
        itemField = new WriteField(20,40);
        item.setLabelFor(itemField);
        constr.gridx++;
        panel.add(itemField, constr);
        includeSetCtrl = new CheckBox("$<include_set_items>");
        constr.gridx  = 0;
        // Spanning two columns places the checkbox across the label and field columns of row 1.
        constr.gridwidth = 2;
        constr.gridy++;
        panel.add(includeSetCtrl, constr);
    }
}
