/*
 * Builds a screen holding one expandable group box with a HyperionTable inside it. The table's
 * rows come from list "lb" when that list has entries, and otherwise from list "lob". setListModel
 * has to be called before drawScreen, because the table is built only when both the listener and
 * the model are set. Without them, or when the chosen list is null, the group box is drawn empty.
 */
package Screens.hyperion.Adminwfs;

import Wizards.hyperion.Adminwfs.OrgunitManager;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.Cursor;

import javax.swing.JPanel;

public class ChildrenScreen extends BasicScreen {
    TableUnit tu;
    TableUnit tu1;
   
   
    private HyperionTable htable;
    private ComponentUnit component;
   
    private OrgunitManager.CreatePanes.TableActionListener tal = null;
    private HyperionTableModel model = null;
    private OrgunitManager.CreatePanes cp = null;
    
    /**
     * Replaces the default panel with a plain JPanel that uses the inherited layout and shows the
     * default cursor.
     */
    @Override
    protected void initPanel() {
        panel = new JPanel();
        panel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        panel.setLayout(layout);
    }  

    protected void drawScreen() 
    {
     ListData list; 
    
    //group box begins here
      GroupBoxUnit gb2 = createGroupBox("$<children_metadata:c>", 0);
      setGridPositionGroupBox( gb2, 0, 1);
      setGridSizeGroupBox( gb2,3 , 1 );
      gb2.setWeight(1.0,1.0);
      setExpandableGroupBox( gb2);
      addGroupBox( gb2 );
      
      // Falls back to "lob" only when "lb" has no entries. Both branches then build and place the
      // table in the same way.
      if (isListEmpty("lb")){
          list =(ListData)getList("lob");
          if( list != null){
              if(tal != null && model != null){
                  htable = new HyperionTable(list, tal, model, cp);
                 
                  component =createComponentInGroupBox(gb2,htable);
                  // Full weight in both directions, together with the fill setting, lets the table
                  // take up the extra room as the group box grows.
                  component.setWeight(1.0,1.0);
                  component.setFill(1);
                  addComponent(component);
                 
              }
          }
      
      }
      else {
          list = (ListData)getList("lb");

          if( list != null){
              if(tal != null && model != null){
                  htable = new HyperionTable(list, tal, model, cp);
                  component =createComponentInGroupBox(gb2,htable);
                  component.setWeight(1.0,1.0);
                  component.setFill(1);
                  addComponent(component);
              }
          } 

      }
    }
    /**
     * Stores the listener, model and panes that drawScreen passes to each new HyperionTable. New
     * values reach only tables built by a later drawScreen call.
     */
    public void setListModel(OrgunitManager.CreatePanes.TableActionListener actionListener, HyperionTableModel model,
            OrgunitManager.CreatePanes panes){
        tal = actionListener;
        this.model = model;
        cp = panes;
    } 
}
