/*
 * Lets the user pick one material type from the list passed to the constructor, with the combo
 * filled in list order inside drawScreen. getSelection needs drawScreen to have run, and every
 * list element must be a CollectionMaterialType, or its cast fails.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.policies.CollectionMaterialType;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.util.ArrayList;
import java.util.Iterator;

public class AddProfileHelperScreen extends BasicScreen {
    private ArrayList availableTypes;
    private JComboBoxEx newTypeBox;

    public AddProfileHelperScreen(ArrayList availableTypes) {
        super();
        this.availableTypes = availableTypes;
    }

    public CollectionMaterialType getSelection() {
        return (CollectionMaterialType) newTypeBox.getSelectedItem() ;
    }

    protected void drawScreen()
    {
      panel.add( new LabelField( "$<select_profile:u1>" ));
      newTypeBox = new JComboBoxEx();
      newTypeBox.setFont( FontPropertyFile.getVerifyfieldFont());

      Iterator items = availableTypes.iterator();
      while(items.hasNext()){
        newTypeBox.addItem(items.next());
      }
      panel.add(newTypeBox);
    }

}
