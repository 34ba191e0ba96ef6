/*
 * Builds an item status display: two expandable group boxes hold a BasicItemBlock and a
 * TransitRecommendationBlock, then a third group box, titled with the status token, gets one
 * section for each entry of list "lt". The entry's "nq" value picks the section. Most sections add
 * a header label anchored at column 10 and a nested group box of rows, each pairing a label of
 * width 17 with a read field bound to a data code. Many rows appear only when a code is present or
 * missing, or when system or configuration values allow them. An entry whose value matches no
 * branch adds only a trailing newline.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ItemStatusScreen extends com.sirsi.platform.screen.BasicScreen
{
 /**
  * Widgets are added in the order of these calls, and newline or newlineToGroupBox ends the
  * current row, so moving a call changes where its widget lands.
  */
 protected void drawScreen()
  {
    GroupBoxUnit basicItemGroup;
    LabelFieldUnit statusLabel;
    ReadFieldUnit holdRouteToField;
    GroupBoxUnit holdGroup;
    String labelRoot;
    // These fields are shared by several branches, and each branch creates a new ReadFieldUnit
    // before binding it.
    ReadFieldUnit rf_holdLoc, rf_mat, rf_renewal;
    LabelFieldUnit lf;
    StringBuffer sb;
    String status;
        
    /// basic item block
    basicItemGroup = this.createGroupBox(null, 3);
    this.setExpandableGroupBox(basicItemGroup);
    this.addGroupBox(basicItemGroup);		
    this.addScreenBlock(this.createScreenBlockInGroupBox(basicItemGroup, new BasicItemBlock()));
    newline();
    
    /// TransitRecommendationBlock
        basicItemGroup = this.createGroupBox(null, 3);
        this.setExpandableGroupBox(basicItemGroup);
        this.addGroupBox(basicItemGroup);		
        this.addScreenBlock(this.createScreenBlockInGroupBox(basicItemGroup, new TransitRecommendationBlock()));
        newline();
        
    // This titled box is the target of every status section the loop adds below.
    basicItemGroup = this.createGroupBox(" $<status:u> ", 0);
    this.setExpandableGroupBox(basicItemGroup);
    this.addGroupBox(basicItemGroup);
    
        // The list size is read again on each pass, and when it is 0 the loop body never runs and
        // the status box stays empty.
        for (int i = 0; i < this.getListSize("lt"); i++)
        {
          DataList entry = this.getListEntry("lt", i);
          // Only the status comes from the entry; every field shown below is bound to the screen's
          // simple data codes, not to the entry.
          status = this.getEntryData(entry, "nq");
          if (Clib.strEqual(status, "INTRANSIT"))
        {
          // The TransitInfoBlock here is built with no entry argument.
          statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<in_transit:u>");
          this.setAnchorLabelField(statusLabel, 10);
          this.addLabelField(statusLabel);
          newlineToGroupBox(basicItemGroup);
          this.addScreenBlock(this.createScreenBlockInGroupBox(basicItemGroup, new TransitInfoBlock()));
          newlineToGroupBox(basicItemGroup);

         
        }
          else if (Clib.strEqual(status, "CHARGED") || Clib.strEqual(status, "LOST_CHARGED"))
        {
          if (Clib.strEqual(status, "CHARGED"))
            statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<item_checked_out_cs>");
          else
            statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<lost_item_cs>");
          this.setAnchorLabelField(statusLabel, 10);
          this.addLabelField(statusLabel);
          newlineToGroupBox(basicItemGroup);

          holdGroup = this.createGroupBoxInGroupBox(basicItemGroup, null, 3);
          this.addGroupBox(holdGroup);
          
          this.addLabeledComponentToGroupBox(holdGroup, "$<name:3u>", 17, null, "CL", new ReadFieldUnit(35));
          // The user ID column appears only when the system setting "useuserid_global" equals "Y".
          if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y"))
            this.addLabeledComponentToGroupBox(holdGroup, "$<userID:3u>", 17, null, "CK", new ReadFieldUnit(20));
          newlineToGroupBox(holdGroup);
          
          this.addLabeledComponentToGroupBox(holdGroup, "$<date_due:3u>", 17, null, "CI", new ReadFieldUnit(16));
          this.addLabeledComponentToGroupBox(holdGroup, "$<checked_out:3u>", 17, null, "CA", new ReadFieldUnit(16));
          newlineToGroupBox(holdGroup);

          // When CD is absent the renewals cell shows the "$<NONE>" token; otherwise it shows CD's
          // raw value as a plain label.
          if (!this.isSimpleDataPresent("CD"))
            lf = new LabelFieldUnit("$<NONE>");
          else
            lf = new LabelFieldUnit(this.getSimpleData("CD"));
          this.addLabeledComponentToGroupBox(holdGroup, "$<renewals:3u>", 17, null, null, lf);
          if (!this.isSimpleDataPresent("CQ"))
            lf = new LabelFieldUnit("$<never>");
          else
            lf = new LabelFieldUnit(this.getSimpleData("CQ"));
          this.addLabeledComponentToGroupBox(holdGroup, "$<claims_ret:3u>", 17, null, null, lf);
          newlineToGroupBox(holdGroup);

          // The renewed-date row (CB) is tied to CD as well, so it appears only when the renewals
          // cell shows a value.
          if (this.isSimpleDataPresent("CD"))
          {
            this.addLabeledComponentToGroupBox(holdGroup, "$<renewed:3u>", 17, null, "CB", new ReadFieldUnit(16));
            newlineToGroupBox(holdGroup);
          }
          
          this.addLabeledComponentToGroupBox(holdGroup, "$<dates:u>--       $<last_notice:3u>", 17, null, "CE", new ReadFieldUnit(12));
          // Both checks must be false, so the recalled column is dropped in either the K12 or the
          // Quickstart configuration; the recalls column below follows the same rule.
          if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart())
          this.addLabeledComponentToGroupBox(holdGroup, "$<recalled:3u>", 17, null, "CC", new ReadFieldUnit(12));
          newlineToGroupBox(holdGroup);
          
          this.addLabeledComponentToGroupBox(holdGroup, "$<notices:u>--   $<overdues:3u>", 17, null, "CJ", new ReadFieldUnit(4));
          if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart())
        this.addLabeledComponentToGroupBox(holdGroup, "$<recalls:3u>", 17, null, "CV", new ReadFieldUnit(4));
          newlineToGroupBox(holdGroup);
          
          // When BH is present the fine row is added with no newline inside holdGroup, and the
          // newline after it goes to the outer box.
          if (this.isSimpleDataPresent("BH"))
          {
            this.addLabeledComponentToGroupBox(holdGroup, "$<fine:3u>", 17, null, "BH", new ReadFieldUnit(16));
          }
          
          newlineToGroupBox(basicItemGroup);
        }
          else if (Clib.strEqual(status, "HOLD_CANCELLED"))
        {
          // This branch has no nested box, and its route-to field (IN) sits straight in the status
          // box with LOCN policy balloon help.
          statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<hold_cancelled:c>");
          this.setAnchorLabelField(statusLabel, 10);
          this.addLabelField(statusLabel);
          newlineToGroupBox(basicItemGroup);

          holdRouteToField = new ReadFieldUnit(19);
          this.addLabeledComponentToGroupBox(basicItemGroup, "$<route_to:3u>", 17, null, "IN", holdRouteToField);
          this.setBalloonHelpPolicyDescriptionReadField(holdRouteToField, "LOCN");
          newlineToGroupBox(basicItemGroup);
        }
          else if (Clib.strEqual(status, "ONHOLD"))
        {
          statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<hold:u>");
          this.setAnchorLabelField(statusLabel, 10);
          this.addLabelField(statusLabel);
          newlineToGroupBox(basicItemGroup);

          holdGroup = this.createGroupBoxInGroupBox(basicItemGroup, null, 3);
          this.addGroupBox(holdGroup);

          // HJ decides which rows a hold shows. With HJ present, HM gets the "on hold for" label
          // and the mailing, location and phone rows follow. With HJ absent, it gets the "name"
          // label and the placed, level, expires and pickup rows follow.
          if (this.isSimpleDataPresent("HJ"))
            labelRoot = "$<on_hold_for:3u>";
          else
            labelRoot = "$<name:3u>";
          this.addLabeledComponentToGroupBox(holdGroup, labelRoot, 17, null, "HM", new ReadFieldUnit(29));
          this.addLabeledComponentToGroupBox(holdGroup, "$<userID:3u>", 17, null, "HL", new ReadFieldUnit(20));
          newlineToGroupBox(holdGroup);

          if (this.isSimpleDataPresent("HJ"))
          {
            // For the mailing center the row binds "nu" unless missingRequiredSimpleData reports
            // it missing, in which case it falls back to NS.
            if (Clib.strEqual(this.getSimpleData("4M"), "Y")) // use mailing center
            {
              rf_mat = new ReadFieldUnit(10);
              if (!this.missingRequiredSimpleData("nu"))
                this.addLabeledComponentToGroupBox(holdGroup, "$<mailing_center_libr:3u>", 17, null, "nu", rf_mat);
              else
                this.addLabeledComponentToGroupBox(holdGroup, "$<mailing_center_libr:3u>", 17, null, "NS", rf_mat);
              newlineToGroupBox(holdGroup);
            }
            else if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1") && !Clib.strEqual(this.getSimpleData("HO"), this.getSimpleData("FE")))
            {
              rf_holdLoc = new ReadFieldUnit(13);
              this.addLabeledComponentToGroupBox(holdGroup, "$<at:3u>", 17, null, "HO", rf_holdLoc);
              this.setBalloonHelpPolicyDescriptionReadField(rf_holdLoc, "LOCN");
              newlineToGroupBox(holdGroup);
            }

            if (!this.missingRequiredSimpleData("HN"))
            {
              this.addLabeledComponentToGroupBox(holdGroup, "$<phone:3u>", 17, null, "HN", new ReadFieldUnit(20));
              newlineToGroupBox(holdGroup);
            }
          }

          // The notified row depends only on HD, so it can appear for either HJ case.
          if (this.isSimpleDataPresent("HD"))
          {
            this.addLabeledComponentToGroupBox(holdGroup, "$<notified:3u>", 17, null, "HD", new ReadFieldUnit(12));
            newlineToGroupBox(holdGroup);
          }
          // This block is the opposite of the HJ check above, so each hold shows one of the two
          // row sets, never both.
          if (!this.isSimpleDataPresent("HJ"))
          {
            this.addLabeledComponentToGroupBox(holdGroup, "$<placed:3u>", 17, null, "HA", new ReadFieldUnit(10));
            
            if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart())
            {
              ReadFieldUnit levelTypeField = new ReadFieldUnit(15);
              // The valid-value string lists "+token;VALUE" pairs separated by "|", which ties the
              // HK field to the five values COPY, CALL, VOLUME, TITLE and SYSTEM.
              this.setValidReadField(levelTypeField, "+$<copy_uc>;COPY|+$<call_uc>;CALL|+$<volume_uc>;VOLUME|+$<title_uc>;TITLE|+$<system_uc>;SYSTEM|", SINGLE_STRING);
              this.addLabeledComponentToGroupBox(holdGroup, "$<level:3u>", 17, null, "HK", levelTypeField);
            
              // The range row is skipped only when _CFG_DEMAND_MANAGEMENT is configured as "0",
              // and the newline that ends the level row sits inside this block.
              if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0"))
              {
                ReadFieldUnit rangeField = new ReadFieldUnit(15);
                this.setValidReadField(rangeField, "+$<library_uc>;LIBRARY|+$<group_uc>;GROUP|+$<system_uc>;SYSTEM", SINGLE_STRING);
                this.addLabeledComponentToGroupBox(holdGroup, "$<range:3u>", 17, null, "HE", rangeField);
                newlineToGroupBox(holdGroup);
              }
              
              // The label is DH's value followed by the recall token, so a DH of "3" yields "3
              // $<recall>".
              sb = new StringBuffer();
              sb.append(this.getSimpleData("DH"));
              sb.append(" $<recall>");
              lf = this.createLabelFieldInGroupBox(holdGroup, sb.toString());
              this.setAnchorLabelField(lf, 17);
              this.addLabelField(lf);         
              newlineToGroupBox(holdGroup);
            }
        
            newlineToGroupBox(holdGroup);
            
            // HB present gives a read field; otherwise the expires cell shows the "$<never>"
            // token.
            if (this.isSimpleDataPresent("HB"))
              this.addLabeledComponentToGroupBox(holdGroup, "$<expires:3u>", 17, null, "HB", new ReadFieldUnit(12));
            else
              this.addLabeledComponentToGroupBox(holdGroup, "$<expires:3u>", 17, null, null, new LabelFieldUnit("$<never>"));

            // The reserve marker goes on the same row as expires, right after it.
            if (this.isSimpleDataPresent("HI"))
            {
              lf = this.createLabelFieldInGroupBox(holdGroup, "($<reserve:c>)");
              this.setAnchorLabelField(lf, 17);
              this.addLabelField(lf);
            }

            newlineToGroupBox(holdGroup);
          
            // This repeats the mailing center choice from the HJ branch, but the multi-library
            // case labels HO as pickup and skips the HO/FE comparison.
            if (Clib.strEqual(this.getSimpleData("4M"), "Y")) // use mailing center
            {
              rf_mat = new ReadFieldUnit(10);
              if (!this.missingRequiredSimpleData("nu"))
                this.addLabeledComponentToGroupBox(holdGroup, "$<mailing_center_libr:3u>", 17, null, "nu", rf_mat);
              else
                this.addLabeledComponentToGroupBox(holdGroup, "$<mailing_center_libr:3u>", 17, null, "NS", rf_mat);

              newlineToGroupBox(holdGroup);
            }
            else if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
            {
              rf_holdLoc = new ReadFieldUnit(13);
              this.addLabeledComponentToGroupBox(holdGroup, "$<pickup:3u>", 17, null, "HO", rf_holdLoc);
              this.setBalloonHelpPolicyDescriptionReadField(rf_holdLoc, "LOCN");   
              newlineToGroupBox(holdGroup);
            }
          }
            
          // The comment row (HG) is added for both HJ cases, as the last row of the hold box.
          if (!this.missingRequiredSimpleData("HG"))
            this.addLabeledComponentToGroupBox(holdGroup, "$<comment:3u>", 17, null, "HG", new ReadFieldUnit(50));

          newlineToGroupBox(basicItemGroup);
        }
          else if (Clib.strEqual(status, "BOOKED")) 
        {
          // A booked item shows its media desk (I8) with LOCN policy balloon help in a nested box.
          statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<item_booked:c>");
          this.setAnchorLabelField(statusLabel, 10);
          this.addLabelField(statusLabel);
          newlineToGroupBox(basicItemGroup);

          holdGroup = this.createGroupBoxInGroupBox(basicItemGroup, null, 3);
          this.addGroupBox(holdGroup);
          ReadFieldUnit rf_booklock_mediadesk = new ReadFieldUnit(13);
          this.addLabeledComponentToGroupBox(holdGroup, "$<media_desk:3u>", 17, null, "I8", rf_booklock_mediadesk);
          this.setBalloonHelpPolicyDescriptionReadField(rf_booklock_mediadesk, "LOCN");
          newlineToGroupBox(basicItemGroup);
        }
          else if (Clib.strEqual(status, "ONRESERVE"))
        {
          // An item on reserve shows RJ with balloon help from the RSRV policy instead of LOCN.
          statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<on_reserve:u>");
          this.setAnchorLabelField(statusLabel, 10);
          this.addLabelField(statusLabel);
          newlineToGroupBox(basicItemGroup);

          holdGroup = this.createGroupBoxInGroupBox(basicItemGroup, null, 3);
          this.addGroupBox(holdGroup);
          
          rf_renewal = new ReadFieldUnit(13);
          this.addLabeledComponentToGroupBox(holdGroup, "$<P993:3u>", 17, null, "RJ", rf_renewal);
          this.setBalloonHelpPolicyDescriptionReadField(rf_renewal, "RSRV");
          newlineToGroupBox(basicItemGroup);
        }
          else if (Clib.strEqual(status, "AVAILABLE_SOON"))
        {
          // The home location (IN) is placed straight in the status box, without a nested box.
          statusLabel = this.createLabelFieldInGroupBox(basicItemGroup, "$<LOCNTYPE_desc_AVAIL_SOON>");
          this.setAnchorLabelField(statusLabel, 10);
          this.addLabelField(statusLabel);
          newlineToGroupBox(basicItemGroup);

          rf_holdLoc = new ReadFieldUnit(13);
          this.addLabeledComponentToGroupBox(basicItemGroup, "$<home_locn:3u>", 17, null, "IN", rf_holdLoc);
          this.setBalloonHelpPolicyDescriptionReadField(rf_holdLoc, "LOCN");	
          newlineToGroupBox(basicItemGroup);
        }
          else if (Clib.strEqual(status, "ONSHELF"))
        {
                // On-shelf items get no header label; the shelf location (IL) is the first row of
                // the nested box.
                holdGroup = this.createGroupBoxInGroupBox(basicItemGroup, null, 3);
          this.addGroupBox(holdGroup);
          // on-shelf
      rf_holdLoc = new ReadFieldUnit(13);
          this.addLabeledComponentToGroupBox(holdGroup, "$<on_shelf:3u>", 17, null, "IL", rf_holdLoc);
          this.setBalloonHelpPolicyDescriptionReadField(rf_holdLoc, "LOCN");	
          newlineToGroupBox(holdGroup);

          // owner
          if (!Clib.strEqual(this.getSimpleData("NS"), this.getSimpleData("FE")))
          {
            if (Clib.strEqual(this.getSimpleData("jx"), "Y"))
              labelRoot = "$<transferred_from:3u>";
            else
              labelRoot = "$<owning_library:3u>";
            this.addLabeledComponentToGroupBox(holdGroup, labelRoot, 17, null, "NS", new ReadFieldUnit(10));
            newlineToGroupBox(holdGroup);

            // material type from
            if (this.isSimpleDataPresent("MA") && Clib.strEqual(this.getSimpleData("jx"), "Y"))
            {
              holdGroup = this.createGroupBoxInGroupBox(basicItemGroup, null, 3);
              this.setAnchorGroupBox(holdGroup, 10);
              this.addGroupBox(holdGroup);
              rf_mat = this.createReadFieldInGroupBox(holdGroup, 78);
              this.setDatacodeReadField(rf_mat, "MA");
              this.setAnchorReadField(rf_mat, 17);
              this.addReadField(rf_mat);
            }
          }

          newlineToGroupBox(basicItemGroup);
        }

          // Every entry, matched or not, ends with a newline in the status box.
          newlineToGroupBox(basicItemGroup);
    }
  }
}
