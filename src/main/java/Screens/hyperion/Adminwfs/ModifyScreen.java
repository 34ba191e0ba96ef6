/*
 * Builds the edit form for a record's metadata. An expandable outer box titled with the current
 * "Pk" value holds an expandable metadata box of editable fields. An ExtendedAttributeBlock for
 * the "lo" list is then appended inside the outer box. Resource type and access level come from
 * flow-driven verify lists, and name, alt id and description are free-text fields. Classification,
 * need-to-know and restrictions are added only when _CFG_ACCOUNTABILITY equals "1". Every field
 * uses the same data codes that MetadataScreen2 reads.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ModifyScreen extends BasicScreen
{
    protected void drawScreen()
    {
        // The box title is read from "Pk" when drawScreen runs; the name field below edits that
        // same code.
        GroupBoxUnit unit = createGroupBox(getSimpleData("Pk"), 0);
        {
          setExpandableGroupBox(unit);
          addGroupBox(unit);
        }
        {
          GroupBoxUnit unit2 = createGroupBoxInGroupBox(unit, "$<meta_data:c>", 0);
          {
            setExpandableGroupBox(unit2);
            addGroupBox(unit2);
          }
          {
            LabelFieldUnit unit3 = createLabelFieldInGroupBox(unit2, "$<resource_type:c3>");
            setAnchorLabelField(unit3, 13);
            addLabelField(unit3);
            // The choices come from the AttrVerifyList flow with caching switched off for this
            // field, while the access level field below keeps the default.
            VerifyFieldUnit unit4 = createVerifyFieldInGroupBox(unit2, "FLOW:Wizards.hyperion.Adminwfs.AttrVerifyList", 10);
            {
              setDatacodeVerifyField(unit4, "Pm");
              setCacheVerifyField(unit4, false);
            }
            {
              setTransparentVerifyField(unit4);
            }
            addVerifyField(unit4);
            // Each field row is followed by two newlines, where MetadataScreen2 uses one per row.
            newlineToGroupBox(unit2);
            newlineToGroupBox(unit2);
            LabelFieldUnit unit5 = createLabelFieldInGroupBox(unit2, "$<name:c3>");
            setAnchorLabelField(unit5, 12);
            addLabelField(unit5);
            VarlenFieldUnit unit6 = createVarlenFieldInGroupBox(unit2, 50, 120);
            {
              setDatacodeVarlenField(unit6, "Pk");
            }
            addVarlenField(unit6);
            newlineToGroupBox(unit2);
            newlineToGroupBox(unit2);
            LabelFieldUnit unit7 = createLabelFieldInGroupBox(unit2, "$<alt_id:c3>");
            setAnchorLabelField(unit7, 12);
            addLabelField(unit7);
            VarlenFieldUnit unit8 = createVarlenFieldInGroupBox(unit2, 50, 120);
            {
              setDatacodeVarlenField(unit8, "Pq");
            }
            addVarlenField(unit8);
            newlineToGroupBox(unit2);
            newlineToGroupBox(unit2);
            LabelFieldUnit unit9 = createLabelFieldInGroupBox(unit2, "$<description:c3>");
            setAnchorLabelField(unit9, 12);
            addLabelField(unit9);
            VarlenFieldUnit unit10 = createVarlenFieldInGroupBox(unit2, 50, 100);
            {
              setDatacodeVarlenField(unit10, "Pr");
            }
            addVarlenField(unit10);
            newlineToGroupBox(unit2);
            newlineToGroupBox(unit2);
            LabelFieldUnit unit11 = createLabelFieldInGroupBox(unit2, "$<access_level:c3>");
            setAnchorLabelField(unit11, 13);
            addLabelField(unit11);
            VerifyFieldUnit unit12 = createVerifyFieldInGroupBox(unit2, "FLOW:Wizards.hyperion.Adminwfs.AccessLevelVerifyList", 14);
            {
              setDatacodeVerifyField(unit12, "Pw");
            }
            addVerifyField(unit12);
            newlineToGroupBox(unit2);
            newlineToGroupBox(unit2);
            // Same accountability gate as the read-only screen: only a config value of exactly "1"
            // adds the three policy fields.
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCOUNTABILITY"),"1"))
            {
                LabelFieldUnit unit13 = createLabelFieldInGroupBox(unit2, "$<classification:u3>");
                setAnchorLabelField(unit13, 13);
                addLabelField(unit13);
                // Classification is picked from the *CLRN list, while need-to-know and
                // restrictions below are text fields validated against *NDTK and *RSTR.
                VerifyFieldUnit unit14 = createVerifyFieldInGroupBox(unit2, "*CLRN", 10);
                {
                  setDatacodeVerifyField(unit14, "fR");
                }
                addVerifyField(unit14);
                newlineToGroupBox(unit2);
                newlineToGroupBox(unit2);
                LabelFieldUnit unit15 = createLabelFieldInGroupBox(unit2, "$<need_to_know:u3>");
                setAnchorLabelField(unit15, 12);
                addLabelField(unit15);
                VarlenFieldUnit unit16 = createVarlenFieldInGroupBox(unit2, 50, 120);
                {
                  {
                    setDatacodeVarlenField(unit16, "fT");
                    // A comma is passed as the separator for values checked against *NDTK, and the
                    // gadget opens the named selection wizard to fill the field; restrictions
                    // below repeat this with *RSTR.
                    setValidVarlenField(unit16, "*NDTK", ",");
                    setGadgetVarlenField(unit16, "Wizards.workflows.Gadgets.SelectPolicies_NDTK");
                  }
                }
                addVarlenField(unit16);
                newlineToGroupBox(unit2);
                newlineToGroupBox(unit2);
                LabelFieldUnit unit17 = createLabelFieldInGroupBox(unit2, "$<restrictions:u3>");
                setAnchorLabelField(unit17, 12);
                addLabelField(unit17);
                VarlenFieldUnit unit18 = createVarlenFieldInGroupBox(unit2, 50, 120);
                {
                  setDatacodeVarlenField(unit18, "fV");
                  setValidVarlenField(unit18, "*RSTR", ",");
                  setGadgetVarlenField(unit18, "Wizards.workflows.Gadgets.SelectPolicies_RSTR");
                }
                addVarlenField(unit18);
                newlineToGroupBox(unit2);
                newlineToGroupBox(unit2);
            }
          }
        }
        // The extended attributes are drawn by a separate block given the current state and the
        // list name "lo", the same list MetadataScreen2 shows read-only. It is placed in the outer
        // box after the metadata box.
        addScreenBlock(createScreenBlockInGroupBox(unit, new ExtendedAttributeBlock(getCurrentState(),"lo")));
        newline();
    }
}
