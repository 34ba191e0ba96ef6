/*
 * Draws a two-line item summary in a read-only block. The first line joins the title ("IB") and
 * author ("IA"). The second, shown only when copy display is on, joins call number, copy number,
 * an accession ID when configured, and optionally type and current location. Missing data is
 * replaced with blank placeholders. When copy display is on and both lines are empty, a translated
 * placeholder is added, and glossary links are attached only to lines with real data.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;

public class BasicItemBlock extends ScreenBlock 
{
    private boolean m_bShowCopy = true;
    private static final int MAX_LEN = 80;
    private boolean m_bShowType = false;
    
    public BasicItemBlock()
    {
        // The no-argument form shows the copy line, hides type and location, and passes true for
        // bBraillined.
        this(true, false, true);
    }
    
    public BasicItemBlock(String showCopy)
    {
        // Only the exact string "Y" turns the copy line on; any other value, null included, hides
        // it.
        this(Clib.strEqual(showCopy,"Y"), false, true);
    }

   
    public BasicItemBlock(boolean showCopy)
    {
        this(showCopy, false, true); 
    }

    public BasicItemBlock(boolean showCopy, boolean showType)
    {
        this(showCopy, showType, true);
    }

    public BasicItemBlock(boolean showCopy, boolean showType, boolean bBraillined)
    {
        super(bBraillined);
        m_bShowCopy = showCopy;
        m_bShowType = showType;
    }
    
    protected void drawScreen()
    {
        // Default to trying to show item title and copy
        boolean bTitleNotAvailable = false;
        boolean bCopyNotAvailable = false;
        StringBuffer itemBuf = new StringBuffer();
        StringBuffer copyBuf = new StringBuffer();
        String truncTitle = "";
        
        GroupBoxUnit gBox = createGroupBox(null,2);
        setExpandableGroupBox(gBox);        
        addGroupBox (gBox);
        
        GroupBoxUnit subGrouping1 = createGroupBoxInGroupBox(gBox, null,3);
        setAnchorGroupBox(subGrouping1,17);
        addGroupBox (subGrouping1);

        // Titles over 80 characters are cut to 76 and given "...", 79 characters in all. The full
        // title is kept in truncTitle for balloon help.
        if ( missingRequiredSimpleData("IB") == false)
        {
            itemBuf.append(getSimpleData("IB"));
            if (itemBuf.length()> MAX_LEN)
            {
               truncTitle = itemBuf.toString();
               itemBuf.delete(MAX_LEN -4,itemBuf.length());
               itemBuf.append("...");
            }
        }
        
        if ( missingRequiredSimpleData("IA") == false)
        {
            // The separator is added only when a title is already present, so an author-only line
            // has no leading " / ".
            if ( itemBuf.length() > 0)
            {
               itemBuf.append(" / ");
            }
            itemBuf.append(getSimpleData("IA"));
        }
        
        // When both title and author are missing, three spaces stand in and mark the title as
        // unavailable.
        if( itemBuf.length() == 0 )
        {
            itemBuf.append("   ");
            bTitleNotAvailable = true;
        }            
        if (m_bShowCopy)
        {
            if ( missingRequiredSimpleData("IQ") == false)
            {                        
                copyBuf.append(getSimpleData("IQ"));
                copyBuf.append("    ");
            }
            
            if ( missingRequiredSimpleData("IS") == false)
            {               
                copyBuf.append("$<copy:u3>");
                copyBuf.append(getSimpleData("IS"));
                copyBuf.append("       ");            
            }
            
            // The accession ID is added only when _CFG_ACCESSION_NUMS is "1".
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"),"1"))
            {
                if ( missingRequiredSimpleData("NQ") == false)
                {                        
                    copyBuf.append("$<ID:3>");
                    copyBuf.append(getSimpleData("NQ"));
                }
            }
           
            if ( m_bShowType)
            {
                if ( missingRequiredSimpleData("IG") == false)
                {               
                    copyBuf.append("       ");
                    copyBuf.append("$<type:u3> ");
                    copyBuf.append(getSimpleData("IG"));
                }
                if ( missingRequiredSimpleData("IL") == false)
                {               
                    copyBuf.append("   ");
                    copyBuf.append("$<curr_locn:u3> ");
                    copyBuf.append(getSimpleData("IL"));
                }
                
            }
          
            // Copy text over 150 characters is cut at 150. An empty copy line gets the three-space
            // placeholder and is marked unavailable.
            if ( copyBuf.length() > 150)
            {
                // Too much data to display
                copyBuf.delete(150,copyBuf.length());
            }
            else if ( copyBuf.length() == 0 )
            {
                copyBuf.append("   ");
                bCopyNotAvailable = true;
            }//copybuf = 0
        } //show copy

        // This holds only when the copy line is shown, since bCopyNotAvailable is set only inside
        // that branch.
        if (bTitleNotAvailable && bCopyNotAvailable)
        {
            itemBuf.append(Translation.translate("$<item_information>"));
        }
        
        // Title read field    
        ReadFieldUnit titleRF = createReadFieldInGroupBox(subGrouping1, itemBuf.toString() );
        setAnchorReadField(titleRF, 17);
        addReadField(titleRF);
        // Placeholder lines get no glossary link, and balloon help is set only for titles that
        // were truncated.
        if( !bTitleNotAvailable )
        {
            setGlossaryReadField(titleRF, "Wizards.workflows.Circwfs.TitleGlossary");
            if ( truncTitle != "")
                setBalloonHelpReadField(titleRF, truncTitle);
        }
        newlineToGroupBox(subGrouping1);

        // Copy read field
        if (m_bShowCopy)
        {
            ReadFieldUnit copyRF = createReadFieldInGroupBox(subGrouping1, copyBuf.toString() );
            setAnchorReadField(copyRF, 17);
            addReadField(copyRF);
            if ( !bCopyNotAvailable )
            {
                setGlossaryReadField(copyRF, "Wizards.workflows.Circwfs.ItemGlossary");
            }
        }
    }
}
