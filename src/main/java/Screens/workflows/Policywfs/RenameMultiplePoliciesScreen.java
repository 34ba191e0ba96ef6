package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.GridBagConstraints;

/**
 * Standard screen for users to rename multiple Policies, 
 * where "something happens" before or after rename.
 * (ie. craete a new "anchor" policy, or place the Policies in a list)
 *
 */
public abstract class RenameMultiplePoliciesScreen extends BasicScreen
{
    /** true if user rename something before other; false if after others */
    private boolean before;
    /** the anchor policy to draw */
    private DataList anchor; 
    /** the listcode of all other policies to rename */
    private String listcode;
    
    /**
     * Construct a RenameMultiplePoliciesScreen.
     * 
     * @param anchor anchor DataList holding class's data
     * @param listcode provider data list field code
     * @param before true if user rename something before; false if after
     */
    public RenameMultiplePoliciesScreen (DataList anchor, String listcode,
        boolean before)
    {
        this.anchor = anchor;
        this.listcode = listcode;
        this.before = before;
    }

    /**
     * Draw policy fields for the given "policy" specified in datalist.
     * Called for each policy "Add Another" policy to be added
     * (including this POlicy).
     * 
     * @param data workflow data list
     */
    protected abstract void drawPolicyFields (DataList data);

    /**
     * Draw policy name editable field.
     * <br><b>wrkflows</b> specific.
     * 
     * @param data workflow data list
     */
    protected void drawPolicyName (DataList data)
    {
        // The single-argument form always draws an editable name field; anchor rows pass false
        // explicitly to get a read-only field.
        drawPolicyName(data, true);
    }

    /**
     * Draw policy name editable/read field.
     * <br><b>wrkflows</b> specific.
     * 
     * @param data workflow data list
     * @param writefield true to draw as write field; false to draw read field
     */
    protected void drawPolicyName (DataList data, boolean writefield)
    {
        if (writefield)
        {
            // "|" is excluded from the name, and the name is forced to upper case before the field
            // is added.
            WriteFieldUnit getuc = createWriteField(10, 10);
            setExcludeCharsWriteField(getuc, "|");
            setEntryCodeWriteField(getuc, data, "uc");
            upperCaseWriteField(getuc);
            addWriteField(getuc);
        }
        else
        {   ReadFieldUnit getuc = createReadField(10);
            setEntryCodeReadField(getuc, data, "uc");
            addReadField(getuc);
        }
    }

    /**
     * Draw policy description editable field.
     * <br><b>wrkflows</b> specific.
     * 
     * @param data workflow data list
     */
    protected void drawPolicyDescription (DataList data)
    {   drawPolicyDescription(data, true);
    }
    
    /**
     * Draw policy description editable/read field.
     * <br><b>wrkflows</b> specific.
     * 
     * @param data workflow data list
     * @param writedescription true for write field; read field otherwise
     */
    protected void drawPolicyDescription (DataList data, 
        boolean writedescription)
    {
        // Editable descriptions exclude "|", like names, but keep their case.
        if (writedescription)
        {   WriteFieldUnit getud = createWriteField(20, 60);
            setExcludeCharsWriteField(getud, "|");
            setEntryCodeWriteField(getud, data, "ud");
            addWriteField(getud);
        }
        else
        {   ReadFieldUnit getud = createReadField(20);
            setEntryCodeReadField(getud, data, "ud");
            addReadField(getud);
        }
    }
    
    /**
     * Draw header.
     */
    protected void drawHeader ()
    {
        // Header labels go in the same column order as each row: name first, then description.
        LabelFieldUnit label = createLabelField("$<name:u>");
        setAnchorLabelField(label, GridBagConstraints.WEST);
        addLabelField(label);
        
        label = createLabelField("$<description:u>");
        setAnchorLabelField(label, GridBagConstraints.WEST);
        addLabelField(label);
    }

    protected void drawScreen()
    {
        LabelFieldUnit label = createLabelField("$(18189)");
        setAnchorLabelField(label, GridBagConstraints.WEST);
        setGridSizeLabelField(label, 20, 1);
        addLabelField(label);
        drawLine(false);
        
        drawHeader();
        newline();
        
        // The anchor row is read-only and is drawn either above or below the editable list,
        // depending on before. Exactly one of the two anchor blocks runs.
        if (!before)
        {
            // draw anchor policy, if after
            drawPolicyName(anchor, false);
            drawPolicyDescription(anchor, false);
            drawPolicyFields(anchor);
            newline();
        }
        
        // The list size is read again on every pass, so an empty list draws no editable rows but
        // still draws the anchor row.
        for (int i = 0; i < getListSize(listcode); i++)
        {
            DataList data = getListEntry(listcode, i);
            drawPolicyName(data);
            drawPolicyDescription(data);
            drawPolicyFields(data);
            newline();
        }
        
        // This mirrors the block above. Keep the two anchor blocks identical so the anchor looks
        // the same in either position.
        if (before)
        {
            // draw anchor policy, if before
            drawPolicyName(anchor, false);
            drawPolicyDescription(anchor, false);
            drawPolicyFields(anchor);
            newline();
        }
    }
}
