/*
 * Builds a read-only patron summary from the block's simple data in two stacked areas: an upper
 * pair of columns (box1, box2) of account details, and a lower three-column grid of activity
 * counts. drawScreen nests every box inside mainBox when one was supplied, and otherwise adds the
 * boxes at the block's top level. System and config settings read through ConfigLib decide which
 * rows appear. afterInfoBlock trims the upper area. Field widths come from addFieldInGroupBox,
 * which sizes each field to its current value, and addFieldIf puts a fixed "none" text in place of
 * an absent or zero count.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

public class UserSummaryBlock extends ScreenBlock
{
  /**
   * Parent group box for both areas; null makes drawScreen create top-level boxes and use
   * newline() between the areas instead of newlineToGroupBox.
   */
  private GroupBoxUnit mainBox = null;
  /**
   * When true, privilege expiry becomes a blank label, and the profile, category, birth, library,
   * language and loan-history rows are left out.
   */
  private boolean afterInfoBlock = false;
  
  /**
   * Leaves afterInfoBlock false, so the full upper area is drawn.
   */
  public UserSummaryBlock(GroupBoxUnit mainBox)
  {
    super();
    this.mainBox = mainBox;
  }
  
  public UserSummaryBlock(GroupBoxUnit mainBox, boolean afterInfoBlock)
  {
    super();
    this.mainBox = mainBox;
    this.afterInfoBlock = afterInfoBlock;    
  }

  private ReadFieldUnit addFieldInGroupBox(GroupBoxUnit groupBox, String label, int maxSize, String key)
  {    
    return addFieldInGroupBox(groupBox, label, maxSize, key, null, false);
  }

  private ReadFieldUnit addFieldInGroupBox(GroupBoxUnit groupBox, String label, int maxSize, String key, boolean largerSize)
  {    
    return addFieldInGroupBox(groupBox, label, maxSize, key, null, largerSize);
  }
  
  /**
   * Width is the value length plus one, capped at maxSize, and only then widened by 3 for
   * largerSize, so it can exceed maxSize: a 20-character value with maxSize 10 gives 10, then 13.
   * A key with no value gives width 0. validValues maps stored codes to the display text shown,
   * for example "NEVER" in the privilege field.
   */
  private ReadFieldUnit addFieldInGroupBox(GroupBoxUnit groupBox, String label, int maxSize, String key, String validValues, boolean largerSize)
  {    
    ReadFieldUnit readField;
    
    int fieldSize = 0;
    if( getSimpleData(key) != null)
    {
      fieldSize = getSimpleData(key).length() + 1;
      if( fieldSize > maxSize ) fieldSize = maxSize;
      if (largerSize) fieldSize = fieldSize + 3;    
    }
 
    readField = new ReadFieldUnit(fieldSize);
    if( validValues != null) setValidReadField(readField, validValues, ScreenBlock.SINGLE_STRING);
    addLabeledComponentToGroupBox(groupBox, label, 17, (DataList)null, key, readField);
    return readField;
  }
  
  private void addFieldIf(GroupBoxUnit groupBox, String label, int maxSize, String key)
  {
    if( !isSimpleDataPresent(key) || Clib.strEqual(getSimpleData(key),"0") )
      addLabeledComponentToGroupBox(groupBox, label, 17, (DataList)null, null, new ReadFieldUnit("$<none>") ); 
    else
      addFieldInGroupBox(groupBox, label, maxSize, key);
  }
  
  /**
   * Called with blank text to fill a slot in a column where a field is skipped.
   */
  private void addLabelInGroupBox(GroupBoxUnit groupBox, String label, int anchor)
  {
    LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, label);
    setAnchorLabelField(labelField, anchor);
    addLabelField(labelField);  
  }
  
  protected void drawScreen()
  {
    GroupBoxUnit topBox, box1, box2, box3;    
    
    // The upper box is expandable and holds box1 and box2 side by side, each anchored the same
    // way.
    if( mainBox != null )
    {
      topBox = createGroupBoxInGroupBox(mainBox, null, 3);
    }
    else
    {
      topBox = createGroupBox( null, 3);    
    }
    setExpandableGroupBox(topBox);
    addGroupBox(topBox);
    
    box1 = createGroupBoxInGroupBox(topBox, null, 3);
    setAnchorGroupBox(box1, 17);
    addGroupBox(box1);
    
    box2 = createGroupBoxInGroupBox(topBox, null, 3);
    setAnchorGroupBox(box2, 17);
    addGroupBox(box2);
       
    // user key ( card number ), if configured for display
    if( !missingRequiredSimpleData("U6") && Clib.strEqual(ConfigLib.getSystem("dspuserkey_global"), "Y") )
    {
      addFieldInGroupBox(box1, "$<userkey:3u>", 12, "U6");
      newlineToGroupBox(box1);
    }

    // user status
    addFieldInGroupBox(box1, "$<status_is:3u>", 12, "UJ", "+$<OK>;OK|+$<barred>;BARRED|+$<delinquent>;DELINQUENT|+$<blocked>;BLOCKED", false );
    newlineToGroupBox(box1);

    // Either branch puts exactly one entry in box2 before its newline.
    if (!afterInfoBlock)
    {
    	// privilege expires
    	addFieldInGroupBox(box2, "$<privilege_expires:3u>", 10, "UQ", "+$<never>;NEVER", false);
    }
    else
    {
    	// privilege expires is shown after the info block
    	addLabelInGroupBox( box2, " ", 17);
    }
    newlineToGroupBox(box2);

    // if use password, add password info - date modified, failed logins, last failed passwd date & time
    if( Clib.strEqual(ConfigLib.getConfig("_CFG_USE_PASSWORD"), "1") )
    {
      // Password details add two rows to each column: box1 gets date modified plus a blank label,
      // and box2 gets failed logins and last failure.
      addFieldInGroupBox(box1, "$<date_modified:3u>", 10, "U8");
      newlineToGroupBox(box1);
      addLabelInGroupBox( box1, " ", 17);
      newlineToGroupBox(box1);
      addFieldInGroupBox(box2, "$<failed_logins:3u>", 10, "U0");
      newlineToGroupBox(box2);
      addFieldInGroupBox(box2, "$<last_failed:3u>", 10, "U9");
      newlineToGroupBox(box2);
	}

    // profile
    if (!afterInfoBlock)
    {
      addFieldInGroupBox(box1, "$<profile_name:3u>", 10, "PE");
      newlineToGroupBox(box1);
    }
    
    // user group ID, if used
    if( Clib.strEqual(ConfigLib.getSystem("useusergroupidkey_global"), "Y" ) && Clib.strEqual(ConfigLib.getConfig("_CFG_USERGRPID_INDEX"), "1"))
    {
      // With group IDs in use, the family-card group name goes under the ID in box2. Without them,
      // box2 gets a blank row and the name moves to box1.
      addFieldInGroupBox(box2, "$<groupID:3u>", 14, "UC");
      if( ConfigLib.isConfiguredToOne( "_CFG_FAMILY_CARD") )
      {
        newlineToGroupBox(box2); 
        addFieldInGroupBox(box2, "$<ugrp_name:3>", 10, "P2" );        
      }
      newlineToGroupBox(box2);
    }
    else
    { 
      addLabelInGroupBox( box2, " ", 17);
      newlineToGroupBox(box2);   
      if( ConfigLib.isConfiguredToOne( "_CFG_FAMILY_CARD") )
      {
        addFieldInGroupBox(box1, "$<ugrp_name:3>", 10, "P2" );        
        newlineToGroupBox(box1);
      }
    }

    // category 1-5
    if (!afterInfoBlock)
    {
    	// The enabled categories alternate between box1 and box2. Each is widened by 3 and gets
    	// balloon help looked up by its policy type code, such as CAT1.
    	if( Clib.strEqual(ConfigLib.getSystem("useusercat1_global"), "Y") )
	    {
	      setBalloonHelpPolicyDescriptionReadField( addFieldInGroupBox(box1, "$<user_cat1:3u>", 10, "PG", true), "CAT1");
	      newlineToGroupBox(box1);  
	    }
	    if( Clib.strEqual(ConfigLib.getSystem("useusercat2_global"), "Y") )
	    {
	      setBalloonHelpPolicyDescriptionReadField( addFieldInGroupBox(box2, "$<user_cat2:3u>", 10, "PH", true), "CAT2");
	      newlineToGroupBox(box2);  
	    }
	    if( Clib.strEqual(ConfigLib.getSystem("useusercat3_global"), "Y") )
	    {
	      setBalloonHelpPolicyDescriptionReadField( addFieldInGroupBox(box1, "$<user_cat3:3u>", 10, "P3", true), "CAT3");
	      newlineToGroupBox(box1);  
	    }
	    if( Clib.strEqual(ConfigLib.getSystem("useusercat4_global"), "Y") )
	    {
	      setBalloonHelpPolicyDescriptionReadField( addFieldInGroupBox(box2, "$<user_cat4:3u>", 10, "P4", true), "CAT4");
	      newlineToGroupBox(box2);  
	    }  
	    if( Clib.strEqual(ConfigLib.getSystem("useusercat5_global"), "Y") )
	    {
	      setBalloonHelpPolicyDescriptionReadField( addFieldInGroupBox(box1, "$<user_cat5:3u>", 10, "P5", true), "CAT5");
	      newlineToGroupBox(box1);    
	    }
	    
	    
	    // date of birth
	    if( Clib.strEqual(ConfigLib.getSystem("useuserbirth_global"), "Y") )
	    {
	      addFieldInGroupBox(box2, "$<birth_date:3u>", 10, "UZ");    
	      newlineToGroupBox(box2);
	      addFieldInGroupBox(box2, "$<cat_cendi_YR:3u>", 5, "uY");
	      newlineToGroupBox(box2);
	    }

	    if( ConfigLib.isConfiguredToOne("_CFG_MULTI")  )
	    {
	      setBalloonHelpPolicyDescriptionReadField( addFieldInGroupBox(box1, "$<library:3u>", 16, "UM", true), "LIBR");
	      newlineToGroupBox(box1);  
	    }
	    // Language is added whenever afterInfoBlock is false, regardless of configuration.
	    addFieldInGroupBox(box1, "$<language:3u>", 16, "Ib");
	    newlineToGroupBox(box1);
	    
	    if( Clib.strEqual(ConfigLib.getConfig("_CFG_LOAN_HISTORY"), "1") )
	    {
	      addFieldInGroupBox(box2, "$<chg_hist_rule:3u>", 10, "P7");    
	      newlineToGroupBox(box2);
	    }
    }

    // The lower area starts on a new line below the upper one, in the same parent as the upper
    // box.
    if( mainBox != null )
    {
      newlineToGroupBox(mainBox);
      box3 = createGroupBoxInGroupBox(mainBox, null, 3);
    }
    else
    {
      newline();
      box3 = createGroupBox(null, 3);  
    }
    setExpandableGroupBox(box3);
    addGroupBox(box3);

    // topBox, box1 and box2 are reused here as the three lower columns, separated by four-space
    // labels added directly to box3.
    topBox = createGroupBoxInGroupBox(box3, null, 3);
    setAnchorGroupBox(topBox, 18);
    addGroupBox(topBox);   
    addLabelInGroupBox(box3, "    ", 17 );

    box1 = createGroupBoxInGroupBox(box3, null, 3);
    setAnchorGroupBox(box1, 18);
    addGroupBox(box1);   
    addLabelInGroupBox(box3, "    ", 17 );
    
    box2 = createGroupBoxInGroupBox(box3, null, 3);
    setAnchorGroupBox(box2, 18);
    addGroupBox(box2);   
    
    addFieldIf(topBox, "$<date_of_resumption:3u>", 12, "Bt");
    newlineToGroupBox( topBox );

    addFieldIf(box1, "$<datacode_BH:3u>", 10, "Up");
    newlineToGroupBox( box1 );

    addFieldIf(box2, "$<credit_balance:3u>", 10, "Z5");
    newlineToGroupBox( box2 );
    
    // Each row takes one entry from every column, followed by a newline in all three columns so
    // the rows stay level.
    addFieldIf(topBox, "$<checkouts:3u>", 5, "UH");
    addFieldIf(box1, "$<unpaid_bills:3u>", 5, "UI");
    addFieldIf(box2, "$<holds:3u>", 5, "UG");
    newlineToGroupBox( topBox );
    newlineToGroupBox( box1 );
    newlineToGroupBox( box2 );
    
    if( isSimpleDataPresent("UE") && notesPresent() )
    {      
      addLabeledComponentToGroupBox(topBox, "$<ext_info_s:3u>", 17, (DataList)null, null, new ReadFieldUnit("$<yes>") );
    }
    else
    {
      addLabeledComponentToGroupBox(topBox, "$<ext_info_s:3u>", 17, (DataList)null, null, new ReadFieldUnit("$<none>") );
    }
    // Without bookings, two blank labels hold box1's slot in this row.
    if( Clib.strEqual(ConfigLib.getConfig("_CFG_BOOKING"), "1") )
      addFieldIf(box1, "$<bookings:3u>", 5, "Ua");
    else
    {
      addLabelInGroupBox(box1, " ", 17);
      addLabelInGroupBox(box1, " ", 17);
    }
    
    // Routings have no placeholder when disabled, so box2 is left short on that row.
    if( Clib.strEqual(ConfigLib.getSystem("useuserrouting_global"), "Y") )
      addFieldIf(box2, "$<routings:3u>", 5, "Ud");   
    newlineToGroupBox( topBox );
    newlineToGroupBox( box1 );
    newlineToGroupBox( box2 );
    
    addFieldIf(topBox, "$<claims_returned:3u>", 5, "Uo");   
    if( Clib.strEqual(ConfigLib.getConfig("_CFG_ACQUISITIONS"), "1") )
    {        
      addFieldIf(box1, "$<orders:3u>", 5, "Ue");
      addFieldIf(box2, "$<distributions:3u>", 5, "Uy");   
    }
    newlineToGroupBox( topBox );
    newlineToGroupBox( box1 );
    newlineToGroupBox( box2 );

    // Outreach status: an absent vC shows "$<no>". Otherwise Y or N becomes yes/active or
    // yes/inactive, and any other value becomes a single space. The result is written into wC and
    // then displayed. Example: "Y" gives an 18-character string, so the width is 19 capped to 14.
    if (Clib.strEqual(ConfigLib.getConfig("_CFG_OUTREACH"), "1"))
    {
      if( !isSimpleDataPresent("vC") )  
      {    
        addLabeledComponentToGroupBox(topBox, "$<orchuser:3u>", 17, (DataList)null, null, new ReadFieldUnit("$<no>") );
      }      
      else
      {
        String status = getSimpleData("vC"); 
        if (Clib.strEqual(status, "Y"))
        {
          setSimpleData( "wC", "$<yes> ($<active>)");
        }
        else
        {
          if (Clib.strEqual(status, "N"))
          {
            setSimpleData( "wC", "$<yes> ($<inactive>)" );
          }
          else
          {
            setSimpleData( "wC", " " );
          }
        }
        addFieldInGroupBox(topBox, "$<orchuser:3u>", 14, "wC");
      }    
    }
    
    // Shown only when list LN has at least one entry, and the field displays that entry count.
    int nDummySuspends = getListSize("LN");
    if( nDummySuspends > 0 )
    {
      addLabeledComponentToGroupBox(box1, "$<suspensions:u3>", 17, (DataList)null, null, new ReadFieldUnit(Ulib.itoa(nDummySuspends))); 
    }
 
    if( Clib.strEqual(ConfigLib.getConfig("_CFG_REQUESTS"), "1") )
      addFieldIf(box2, "$<requests_messages:3u>", 5, "PN");   
  }

  
  /**
   * Scans list LC and stops at the first entry that is non-null, has NH data and passes the NE
   * required-data check. An empty list returns false.
   */
  private boolean notesPresent()
  {
    boolean notesPresent = false;
    DataList patronNotes;
    
    for( int i = 0; i < getListSize("LC") && !notesPresent; i++)
    {
      patronNotes = getListEntry("LC", i);
      if(patronNotes == null ) continue;
      if( getEntryData(patronNotes, "NH") == null ) continue;
      if( missingRequiredEntryData(patronNotes, "NE") ) continue;      
      notesPresent = true;
    }
    return notesPresent;
  }
}
