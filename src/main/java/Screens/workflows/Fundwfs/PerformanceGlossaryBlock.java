package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;

public class PerformanceGlossaryBlock extends ScreenBlock
{
    
    private DataList entry = null;

    /** @param entry data to display on screen */
    public PerformanceGlossaryBlock(DataList entry)
    {
        super();
        this.entry = entry;
    }

    //Draw the screen.
    protected void drawScreen()
    {
        // With a null entry, fields are read from simple data, and the same block serves both a
        // list row and the screen's own data.
        addLabeledComponent("$<A27:3" + ">", 17, entry, "AA", new ReadFieldUnit(16));
        addLabeledComponent("$<A52:3" + ">", 17, entry, "AB", new ReadFieldUnit(16));
        newline();

        // The percentage text must be built into wp before the read field for wp is added.
        setPercentageData("AP", "AY", "wp");
        addLabeledComponent("$<A59:3" + ">", 17, entry, "wp", new ReadFieldUnit(26));
        addLabeledComponent("$<A83:3" + ">", 17, entry, "AR", new ReadFieldUnit(16));
        newline();

        // Same step for wr, for example AQ "50.00" and AZ "25" give "50.00 (25%)".
        setPercentageData("AQ", "AZ", "wr");
        addLabeledComponent("$<A30:3" + ">", 17, entry, "wr", new ReadFieldUnit(26));
        addLabeledComponent("$<paid:3" + ">", 17, entry, "AE", new ReadFieldUnit(16));
        newline();

    }
    
    /**
     *  Sets the percentage data within the simple data fields,
     *  depending on if the entry parameter is null or not.
     *  If the entry parameter is null then simple data is used,
     *  otherwise entry data is used.
     * 
     *  @param valueCode price / cost / value
     *  @param percentCode percent
     *  @param targetCode destination   
     * 
     */
    private void setPercentageData(String valueCode, String percentCode, String targetCode)
    {
        String value = null;
        String percentage = null;

        if (entry == null)
        {
            value = getSimpleData(valueCode);
            percentage = getSimpleData(percentCode);
        }
        else
        {
            value = getEntryData(entry, valueCode);
            percentage = getEntryData(entry, percentCode);
        }

        // A missing value clears the target in the screen's own data; a
        // missing percentage gives the bare value, for example "50.00".
        if (value != null)
        {
            StringBuffer str = new StringBuffer(value);
            if (percentage != null)
            {
                str.append(" (");
                str.append(percentage);
                str.append("%)");
            }
            setSimpleData(targetCode, str.toString());
            if (entry != null)
            {
                // The result is always written to simple data first, then copied into the entry
                // when one is given, since the read field reads from the entry.
                copyToEntry(entry, targetCode);
            }
        }
        else if (entry == null)
        {
            setSimpleData(targetCode, "");
        }
    }

}
