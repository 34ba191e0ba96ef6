/*
 * Manages a user's IDs across three list boxes: active (w2), inactive (w1) and discarded (w0).
 * Each is read as a comma-separated string and turned into verify format before it is drawn.
 * activate, deactivate, discard, undiscard and a double-click all call moveItems, which refuses
 * the move with code 21401 when the primary ID in w3 is involved. addID puts a typed ID into the
 * active list, taking it out of the inactive or discarded list if it is already there, and returns
 * 969 if it is already active. saveData writes all three lists back, and the entry row is enabled
 * only while fewer than 100 IDs are active.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.ListBox;
import com.sirsi.platform.graphics.ScreenButton;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.platform.wizard.ScreenButtonAction;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;

public class UserIdManagerScreen extends BasicScreen implements MouseListener {
    String allIDs;
    String activeIDs;
    String inactiveIDs;
    String discardedIDs;

    protected Object verifyString;
    
    protected ListBoxUnit listActive;
    protected ListBoxUnit listTest;
    protected ListBoxUnit listInactive;
    protected ListBoxUnit listDiscarded;
    
    /**
     * These flags are passed to sortList when the matching list box is drawn.
     */
    protected boolean listActiveSorted = true;
    protected boolean listInactiveSorted = true;
    protected boolean listDiscardedSorted = true;
    
    protected void drawScreen() {
        //get active ids
        activeIDs = getSimpleData("w2");
        // The lists must be read and converted before the list boxes below are created from these
        // fields.
        activeIDs = toVerify(activeIDs);

        //get inactive ids
        inactiveIDs = getSimpleData("w1");
        inactiveIDs = toVerify(inactiveIDs);

        //get discarded ids
        discardedIDs = getSimpleData("w0");
        discardedIDs = toVerify(discardedIDs);
    
        drawTop();
        newline();
        GroupBoxUnit g1 = createGroupBox(null, 3);
        setExpandableGroupBox(g1);
        addGroupBox(g1);
        
        // The active list must be drawn first, since the other two lists copy its size and
        // drawBottom reads its contents and size.
        drawListActive(g1);
        
        GroupBoxUnit g3 = createGroupBoxInGroupBox(g1, null, 3);
        setExpandableGroupBox(g3);
        addGroupBox(g3);
        
        drawListInactive(g1);
                
        GroupBoxUnit g4 = createGroupBoxInGroupBox(g1, null, 3);
        setExpandableGroupBox(g4);
        addGroupBox(g4);
        
        drawListDiscarded(g1);

        newline();
        drawBottom();
        
        // The two boxes between the lists hold the arrow buttons, using item ids 2 and 1 for g3
        // and 3 and 4 for g4.
        drawButtons(g3, 2,1);
        drawButtons(g4,3,4);

        // Alt+Right / Alt+Left shortcuts for the move buttons
        String action = "MOVE_RIGHT";
    	ButtonUnit but = createButton(6, "");
        // A char literal here widens to getKeyStroke(int, int), so '\'' (39) and '%' (37) act as
        // the Right and Left arrow key codes.
        KeyStroke key = KeyStroke.getKeyStroke('\'', InputEvent.ALT_MASK);
  
		InputMap im = this.getPanel().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);  
        
        // Removing any existing binding before putting the new one keeps a single mapping per key;
        // WHEN_IN_FOCUSED_WINDOW fires it while any part of the window has focus.
        im.remove(key);
        im.put(key, action);
        
		ActionMap am = this.getPanel().getActionMap();  

        am.remove(action);
        
        // The action map entry wraps the button's component, so the key press triggers that
        // button.
        am.put(action, new ScreenButtonAction((ScreenButton)but.getComponent()));
    action = "MOVE_LEFT";
   	but = createButton(7, "");
   	key = KeyStroke.getKeyStroke('%', InputEvent.ALT_MASK);
   	
  
      im.remove(key);
       im.put(key, action);
        
       am.remove(action);
        
        am.put(action, new ScreenButtonAction((ScreenButton)but.getComponent()));

    }
    
    void drawTop() {
        GroupBoxUnit g1 = createGroupBox(null, 3);
        setExpandableGroupBox(g1);
        addGroupBox(g1);
        
        addLabeledComponentToGroupBox(g1, "$<D648:3u>", 17, null, "UA", new ReadFieldUnit(20));

        addLabeledComponentToGroupBox(g1, "$<userkey:3u>", 17, null, "U6", new ReadFieldUnit(10));

        packGroupBox(g1);
    }
    
    void drawBottom() {
        GroupBoxUnit g1 = createGroupBox(null, 3);
        setExpandableGroupBox(g1);
        addGroupBox(g1);
        LabelFieldUnit enter = createLabelFieldInGroupBox(g1, "$<new_userID:3c>");
        setAnchorLabelField(enter, 17);
        addLabelField(enter);
        // Each control in the entry row is enabled only while activeSize() is below 100; with 99
        // active IDs they are enabled, and with 100 they are disabled.
        enter.setEnabled( activeSize() < 100 );
        
        WriteFieldUnit wtemp = createWriteFieldInGroupBox(g1, 22, 20);
        addWriteField(wtemp);
        wtemp.setDatacode(stack, "w7");
        wtemp.setEnabled( activeSize() < 100 );
        upperCaseWriteField(wtemp);
        
        String action = "ADD";
    	ButtonUnit add = createButtonInGroupBox(g1, 5, "$<add:c>");
        // 'A' widens to key code 65 (VK_A), so Alt+A triggers the add button through the same
        // input and action map binding used for the arrows.
        KeyStroke key = KeyStroke.getKeyStroke('A', InputEvent.ALT_MASK);
  
		InputMap im = this.getPanel().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);  
        
        im.remove(key);
        im.put(key, action);
        
		ActionMap am = this.getPanel().getActionMap();
        am.remove(action);
        
        am.put(action, new ScreenButtonAction((ScreenButton)add.getComponent()));

        addButton(add);
        add.setEnabled( activeSize() < 100 );

        newlineToGroupBox(g1);
        
        // The primary ID choices come from the active list's selected display data, joined with
        // commas and converted by toVerify; they are built only when the screen is drawn.
        String dstr = toVerify(listActive.mergeSelectedDisplayData(','));

        addLabeledComponentToGroupBox(g1, "$<primary_userID:3c>", 17, null, "w3",new VerifyFieldUnit(stack,dstr,15,false));
        
        packGroupBox(g1);
    }
    
    void drawButtons( GroupBoxUnit g, int addItem, int removeItem) {
        ImageButtonUnit ib = createImageButtonInGroupBox(g, addItem, "Images/Right.gif");
        setAnchorImageButton(ib, 10);
        addImageButton(ib);

        newlineToGroupBox(g);
        
        ib = createImageButtonInGroupBox(g, removeItem, "Images/Left.gif");
        setAnchorImageButton(ib, 10);
        addImageButton(ib);    
    }
    
    protected void drawListActive(GroupBoxUnit g) {
        GroupBoxUnit g2 = createGroupBoxInGroupBox(g, "$<active_ids:c>", 0 );
        setExpandableGroupBox(g2);
        addGroupBox( g2 );
        
        listActive = createListBoxInGroupBox(g2, activeIDs, 20);
        listActive.setDatacode( stack, "w2");        

        listActive.sortList(listActiveSorted);
        listActive.getComponent().addMouseListener(this);    
        listActive.setColumnSize(15);   
        addListBox(listActive);   
    }
    
    protected void drawListInactive( GroupBoxUnit g) {
        GroupBoxUnit g2 = createGroupBoxInGroupBox(g, "$<inactive_ids:c>", 0 );
        setExpandableGroupBox(g2);
        addGroupBox( g2 );
        
        listInactive = createListBoxInGroupBox(g2, inactiveIDs, 20);
        
        listInactive.setDatacode( stack, "w1");    

        listInactive.setSizeSameAs( listActive );

        listInactive.sortList(listInactiveSorted);
        listInactive.getComponent().addMouseListener(this); 
        addListBox(listInactive);           
    }

    protected void drawListDiscarded( GroupBoxUnit g ) {
        GroupBoxUnit g2 = createGroupBoxInGroupBox(g, "$<discard_ids:c>", 0 );
        setExpandableGroupBox(g2);
        addGroupBox( g2 );
        
        listDiscarded = createListBoxInGroupBox(g2, discardedIDs, 20);
        listDiscarded.setDatacode( stack, "w0");            
        
        listDiscarded.setSizeSameAs( listActive );

        listDiscarded.sortList(listDiscardedSorted);
        listDiscarded.getComponent().addMouseListener(this);
        addListBox(listDiscarded);               
    }

    
    //convert a comma-separated id list to verify format
    String toVerify(String idList){
        // Splits on commas and wraps each token as "+token|"; for example "A1,B2" becomes
        // "+A1|+B2|", and null gives an empty string.
        String vStr = "";
        if(idList != null){
            ScanToken template = new ScanToken(idList, ",");
            while(template.more()){
                String ans = template.getString();
                vStr += "+" + ans + "|";
            }
        }
        return vStr;
    }
    
    public int moveItems(ListBoxUnit source, ListBoxUnit target){
        String pID = getSimpleData("w3");
        int retval = 0;                                                                                 //cannot remove primary id
        // If either list is null, nothing moves and 0 is returned.
        if(source != null && target != null){
            Object[] ids = source.getValues();
            for(int a=0;a<ids.length;a++){
                // Every returned value is checked, whether it is a VerifyItem or a String. Each
                // cast is guarded by its own instanceof, so the non-short-circuit | cannot fail on
                // a cast.
                if((ids[a] instanceof VerifyItem && pID.equals(((VerifyItem)ids[a]).getValue())) | (ids[a] instanceof String && pID.equals((String)ids[a]))){
                    retval = 21401;
                }
            }
            // The move happens only if no value matched the primary ID; otherwise both lists stay
            // unchanged and 21401 is returned.
            if(retval==0){
            	target.addValues( ids );
            	source.removeSelected();
            }
         
        }
        return retval;
    }
    
    public int activate(){
        //add selected item from inactive to active
        return moveItems(listInactive, listActive);
    }
    
    public int deactivate(){
        //add selected item from active to inactive
        return moveItems(listActive, listInactive);
    }
    
    public int discard(){
        //add selected item from inactive to discarded
        return moveItems(listInactive, listDiscarded);
    }

    public int undiscard(){
        //add selected item from discarded to inactive
        return moveItems(listDiscarded, listInactive);
    }

    public int addID(String id){
    	int ret = 0;
        // The inactive list is searched before the discarded one. A found VerifyItem is moved as
        // the same object, and a new VerifyItem is made only when the ID is in neither list.
        if(listActive.findItem( id ) == null){
        	 VerifyItem toAdd = listInactive.findItem( id );
        	 if(toAdd !=null)
        		 listInactive.removeItem( toAdd );
        	else {
        		 toAdd = listDiscarded.findItem( id );
        		 if(toAdd != null)
        		listDiscarded.removeItem( toAdd );
        	}
        	if(toAdd != null)
        		listActive.addValue(toAdd);
        	else
        	listActive.addValue(new VerifyItem(id));
        } else
        	ret = 969;
        return ret;
    }

    public void saveData(){
        // Each list is saved with a comma separator, the same one toVerify splits on when the
        // lists are read again.
        listActive.setData(',');
        listInactive.setData(',');
        listDiscarded.setData(',');
    }
    
    public int activeSize(){
        // Counts the entries in the active list's data; drawBottom compares this count with 100.
        return listActive.getListData().length;
    }
    
    public int inactiveSize(){
        return listInactive.getListData().length;
    }

    public void mouseClicked(MouseEvent e){
        // Only double-clicks act. The source JList is matched against each list box's JList:
        // active moves to inactive, inactive to active, and discarded to inactive.
        if(e.getClickCount() == 2){
            JList src = (JList)e.getSource();
            if(src == ((ListBox)listActive.getComponent()).getJList()){
            
            readValue();
            moveItems(listActive, listInactive);
            // Saving and then refreshing after the move redraws the screen from the updated lists.
            saveData();
            refreshScreen();
            }
            else if(src == ((ListBox)listInactive.getComponent()).getJList()){
                
                readValue();
                moveItems(listInactive, listActive);
                saveData();
                refreshScreen();
            } else if(src == ((ListBox)listDiscarded.getComponent()).getJList()){
         
                readValue();
                moveItems(listDiscarded, listInactive);
                saveData();
                refreshScreen();
            }
        }
    }
    
    /**
     * The remaining MouseListener methods are required by the interface and do nothing.
     */
    public void mouseEntered(MouseEvent e){
        
    }
    
    public void mouseExited(MouseEvent e){
        
    }
    
    public void mousePressed(MouseEvent e){
        
    }
    
    public void mouseReleased(MouseEvent e){
        
    }  

}
