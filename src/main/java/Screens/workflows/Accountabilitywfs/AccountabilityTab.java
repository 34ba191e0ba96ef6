/*
 * Base for the accountability tabs. drawScreen calls drawReadOnlyScreen or drawEditableScreen
 * according to the read-only flag; both are empty until a subclass overrides them. The helpers
 * size read fields from the current data and add glossary-labelled or plain labelled fields to a
 * group box supplied by the caller.
 */
package Screens.workflows.Accountabilitywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

abstract public class AccountabilityTab extends ScreenBlock {

    protected boolean bReadOnly = true;

    public AccountabilityTab(boolean bReadOnly)
    {
        // This form always requests a border.
        this(bReadOnly, true);
    }

    public AccountabilityTab(boolean bReadOnly, boolean isShowingBorder)
    {
        super(isShowingBorder);
        this.bReadOnly = bReadOnly;
    }

    @Override
    protected void drawScreen() 
    {
        if (bReadOnly) 
            drawReadOnlyScreen();
        else 
            drawEditableScreen();
    }

    protected void drawReadOnlyScreen() 
    {

    }

    protected void drawEditableScreen() 
    {

    }
    
    /**
     * Sizes a field for a simple data value as its length plus 2, capped at 70, or 1 when the
     * value is missing. "ABC" gives 5, and a 100-character value gives 70.
     */
    protected int getFieldLength(String datacode) 
    {
        int l = 1;
        
        if (!missingRequiredSimpleData(datacode)) 
        {
            String x = getSimpleData(datacode);
            l = x.length();
            
            l++;
            l++;
        }
        
        
        if (l > 70) 
        {
            l = 70;
        }
        
        return l;
    }

    protected int getFieldLength(DataList list, String datacode) 
    {
        int l = 1;
        
        // A null list returns 1, the same result as a missing value.
        if (list != null) 
        {
            if (!missingRequiredEntryData(list, datacode))
            {
                String x = getEntryData(list, datacode);
                l = x.length();
                
                l++;
                l++;
            }
            
            if (l > 70) 
            {
                l = 70;
            }
            
        }
        
        return l;
    }

    /**
     * Copies the entry's value into a label, keeping at most its first 20 characters. Null is
     * passed for the list and data code, so only that copied text reaches the labelled field.
     */
    protected void addEntryGlossaryFieldInGroupBox(
            DataList list,
            GroupBoxUnit groupBoxRestrictionsContentFixed, 
            String labelKey, 
            String datacode,
            Object oGlossaries) {
        
        int maxlen = 20;

        if ( list != null )
        {
            String val = getEntryData(list, datacode);
        
            if (val.length() > maxlen) 
            {
                val = val.substring(0, maxlen);
            }

            LabelFieldUnit lfu = new LabelFieldUnit(val);

            // The condition holds whenever a glossary is given. With a null glossary it still
            // holds unless the value is exactly one space.
            if ((oGlossaries != null) || (!Clib.strEqual(val, " "))) 
            {
                setGlossaryLabelField(lfu, oGlossaries);
            }

            addLabeledComponentToGroupBox(groupBoxRestrictionsContentFixed, labelKey, 17, null, null, lfu);
            
        }
    }

    
    /**
     * Builds a read field bound to a simple data code. Its width is 2 when the value is missing;
     * otherwise it is getFieldLength capped again at 50, so a 60-character value gets 50 instead
     * of 62.
     */
    protected void addGlossaryFieldInGroupBox(
            GroupBoxUnit groupBoxRestrictionsContentFixed, 
            String labelKey, 
            String datacode,
            Object oGlossaries) {

        int maxlen = 50;
        int l = 2;

        if (!missingRequiredSimpleData(datacode)) 
        {
            l = getFieldLength(datacode);

            if (l > maxlen) 
            {
                l = maxlen;
            }

        }

        ReadFieldUnit rfu = new ReadFieldUnit(l);

        if (oGlossaries != null) 
        {
            setGlossaryReadField(rfu, oGlossaries);
        }

        addLabeledComponentToGroupBox(groupBoxRestrictionsContentFixed, labelKey, 17, null, datacode, rfu);
    }
}
