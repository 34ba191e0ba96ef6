/*
 * Builds the text for a pick list of workforms, which it fetches from the collection exchange
 * module using the inherited stack. It drops the workform whose key matches the value given at
 * construction. Each kept workform becomes "+name;key" followed by "|". A HatWrapperException is
 * printed, and whatever text was built so far is returned.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.CEModule;
import com.sirsi.hatwrapper.workform.Workform;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * Get a list of available workform
 * +name1;key1|name2;key2|...|
 */
public class BuildWorkformList extends BuildVerifyList 
{
    private int excludeWorkform = -1;
    
    public BuildWorkformList()
    {
        // With -1, only a workform whose key is -1 would be left out.
        this(-1);
    }

    public BuildWorkformList(int excludeWorkform)
    {
        super();
        this.excludeWorkform = excludeWorkform;
    }
        
    public Object buildVerifyList() 
    {
        StringBuffer sBuff = new StringBuffer();
        try
        {
            Workform[] workforms = CEModule.getWorkformList(stack).getWorkforms();
            int len = workforms.length;
            for (int i = 0; i < len; ++i)
            {
                int key = workforms[i].getKey();
                // Example: excluding 5 with keys 3, 5 and 7 and names A, B and C gives
                // "+A;3|+C;7|".
                if (key != excludeWorkform)
                {
                    sBuff.append("+"); //$NON-NLS-1$
                    sBuff.append(workforms[i].getName());
                    sBuff.append(";"); //$NON-NLS-1$
                    sBuff.append(key);
                    if (i < len)
                    {
                        sBuff.append("|"); //$NON-NLS-1$
                    }
                }
            }
        }
        catch (HatWrapperException e)
        {
            System.out.println(e);
            e.printStackTrace();
        }
        return sBuff.toString();
    }
}
