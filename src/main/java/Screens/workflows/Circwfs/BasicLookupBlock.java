/*
 * Draws the lookup preference group: a search-type radio choice ("yj") and a search-index lookup
 * ("yk"). For circulation-type blocks on multi-library systems it adds a preferred-library lookup
 * ("yi"). getVerifyString chooses that lookup's content from the "yl" and "ym" data.
 */
package Screens.workflows.Circwfs;

import Wizards.shared.BuildLibrAcqDLookupList;
import Wizards.shared.LookupLibraryAllAndGroupDisplay;
import Wizards.shared.LookupLibraryBillDisplay;
import Wizards.shared.LookupLibraryCircDisplay;
import Wizards.shared.LookupLibraryGroupDisplay;
import Wizards.shared.LookupLibraryUserDisplay;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class BasicLookupBlock extends CircPropertyBlock
{

   /**
    * Block type codes passed to the constructor; only CircLookupPropType changes what is drawn.
    */
   public static final int UndefinedPropType = 0;
   public static final int ReserveLookupPropType = 1;
   public static final int CourseLookupPropType = 2;
   public static final int CircLookupPropType = 3;
   private int m_Type = UndefinedPropType;
   
    public BasicLookupBlock(int type)
    {
       super();
       m_Type = type;
    }

    protected void drawScreen()
    {
        GroupBoxUnit  libGroupBox= addHelperGroupBox (" $<lookup_pref:u> ");

        RadioButtonUnit  searchType_RButtonUnit= new RadioButtonUnit("$<keyword:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact", "Search", true);
        addLabeledComponentToGroupBox(libGroupBox, "$<preferred_search_type:3u>", 17, null, "yj", (Object)searchType_RButtonUnit);
        newlineToGroupBox(libGroupBox);

        VerifyFieldUnit searchIndex_VFU=new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Circwfs.BuildCirculationVerifyList", 20);
        addLabeledComponentToGroupBox (libGroupBox, "$<preferred_search_index:3u>", 17, null, "yk", (Object)searchIndex_VFU);

	    // The library field needs both the multi-library configuration and the circulation type;
	    // reserve and course blocks never show it.
	    if(ConfigLib.isConfiguredToOne("_CFG_MULTI") && (m_Type == CircLookupPropType))
	    {
	        newlineToGroupBox( libGroupBox );
            Object Dl=getVerifyString();
            VerifyFieldUnit libVFUnit2 = new VerifyFieldUnit(stack, Dl,20);
            addLabeledComponentToGroupBox(libGroupBox, "$<preferred_search_library:3u>" , 17, null, "yi", (Object)libVFUnit2);
        }
    }

    //  used when multi library, determines the content of the library verify field.
    private Object getVerifyString()
    {
        Object retObj =null;
	String Pdesc,Pwhich;


        // "yl" chooses between library-only and group-aware lists, and "ym" chooses the
        // library-only variant.
        Pdesc=getSimpleData("yl");
        Pwhich=getSimpleData("ym");

        // For any "yl" other than "LIBR_ONLY", the result is group based: "SRCL_ONLY" gives group
        // libraries, and anything else gives all libraries and groups.
        if (!Clib.strEqual(Pdesc,"LIBR_ONLY"))
        {
           if (Clib.strEqual(Pdesc,"SRCL_ONLY"))
           {
              // retrieve only libraries from group.
              retObj =(Object)new LookupLibraryGroupDisplay();
              return(retObj);
            }
            else
            {
               // retrieve all libraries and groups.
               retObj =(Object)new LookupLibraryAllAndGroupDisplay();
               return(retObj);
             }
          }

          // LIBR_ONLY
          if (Clib.strEqual(Pwhich,"ALL"))
          {
            retObj =(Object)"+$<all_uc>;ALL||*LIBR";
            return(retObj);
          }

          if (Clib.strEqual (Pwhich,"ACQ_D"))
          {
            retObj =(Object)new BuildLibrAcqDLookupList();
            return(retObj);
          }

          if (Clib.strEqual (Pwhich,"BILL_D"))
          {
            retObj =(Object)new LookupLibraryBillDisplay();
            return(retObj);
          }

          if (Clib.strEqual (Pwhich,"USR_D"))
          {
            retObj =(Object)new LookupLibraryUserDisplay();
            return(retObj);
          }

          // Unmatched "ym" values, null included, fall back to the circulation library list.
          retObj =(Object)new LookupLibraryCircDisplay();
          return(retObj);
    }
}
