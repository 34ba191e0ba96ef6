/*
 * Supplies the header, Defaults and Behaviors content of a property page by overriding three
 * PropertyScreen hooks, each of which adds one inner ScreenBlock. The header holds a Y/N radio
 * under "zz". The Defaults tab draws four expandable boxes in a fixed order: create, search,
 * import image and file host. The Behaviors tab holds a Y/N radio under "dpp" and a write field
 * under "Hf". The inner classes are non-static, so each block instance belongs to an instance of
 * this screen. The create box adds its policy fields only when _CFG_ACCOUNTABILITY equals "1".
 */
package Screens.hyperion.Adminwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class OrgunitManagerPropertyScreen extends PropertyScreen
{

  protected void drawBehaviors()
  {
    // Each hook creates a new block on every call rather than reusing one.
    addCenterBlock(new BehaviorsTab());
  }

  protected void drawDefaults()
  {
    addCenterBlock(new DefaultsTab());
  }

  protected void drawHeader()
  {
    addHeaderBlock(new PropertyHeader());
  }


  /**
   * Header block with a single row: a label and a radio pair whose initial choice is "Y".
   */
  public class PropertyHeader extends ScreenBlock
  {

    protected void drawScreen()
    {
      GroupBoxUnit unit = createGroupBox(null, 3);
      {
        setExpandableGroupBox(unit);
        addGroupBox(unit);
      }
      {
        LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<display_prop_page:1>");
        setAnchorLabelField(unit2, 12);
        addLabelField(unit2);
        // Options are written as label;value pairs separated by "|", giving values Y and N, with
        // "Y" as the initial choice.
        RadioButtonUnit unit3 = createRadioButtonInGroupBox(unit, "$<always>;Y|$<never_lc:u>;N", "Y", true);
        {
          setDatacodeRadioButton(unit3, "zz");
        }
        addRadioButton(unit3);
        newline();
      }
    }
  }


  public class DefaultsTab extends ScreenBlock
  {

    protected void drawScreen()
    {
      // The call order sets the order of the four boxes on the tab.
      drawCreateOrgunitOptions();
      drawSearchOrgunitOptions();
      drawImportImageOptions();
      drawFileHostOptions();
    }


    private void drawCreateOrgunitOptions()
    {
      // Defaults for creating a unit: access level from the AccessLevelVerifyList flow under "Pw",
      // plus, with accountability on, classification, need-to-know and restrictions under the same
      // codes as ModifyScreen.
      GroupBoxUnit unit = createGroupBox("$<create_orgunit:c>",0);
      {
        setGridSizeGroupBox(unit, 2, 1);
        {
          setExpandableGroupBox(unit);
          addGroupBox(unit);
        }
      }
      {
        LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<access_level:c3>");
        setAnchorLabelField(unit2, 13);
        addLabelField(unit2);
        VerifyFieldUnit unit3 = createVerifyFieldInGroupBox(unit, "FLOW:Wizards.hyperion.Adminwfs.AccessLevelVerifyList", 14);
        {
          setDatacodeVerifyField(unit3, "Pw");
        }
        addVerifyField(unit3);
        newlineToGroupBox(unit);
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCOUNTABILITY"),"1"))
        {
          LabelFieldUnit unit4 = createLabelFieldInGroupBox(unit, "$<classification:c3>");
          setAnchorLabelField(unit4, 13);
          addLabelField(unit4);
          VerifyFieldUnit unit5 = createVerifyFieldInGroupBox(unit, "*CLRN", 10);
          {
            setDatacodeVerifyField(unit5, "fR");
          }
          addVerifyField(unit5);
          newlineToGroupBox(unit);
          {
            LabelFieldUnit unit6 = createLabelFieldInGroupBox(unit, "$<need_to_know:u3>");
            setAnchorLabelField(unit6, 13);
            addLabelField(unit6);
            VarlenFieldUnit unit7 = createVarlenFieldInGroupBox(unit, 50, 120);
            {
              setDatacodeVarlenField(unit7, "fT");
              setValidVarlenField(unit7, "*NDTK", ",");
              setGadgetVarlenField(unit7, "Wizards.workflows.Gadgets.SelectPolicies_NDTK");
            }
            addVarlenField(unit7);
            newlineToGroupBox(unit);
          }
          {
            LabelFieldUnit unit8 = createLabelFieldInGroupBox(unit, "$<restrictions:u3>");
            setAnchorLabelField(unit8, 13);
            addLabelField(unit8);
            VarlenFieldUnit unit9 = createVarlenFieldInGroupBox(unit, 50, 120);
            {
              setDatacodeVarlenField(unit9, "fV");
              setValidVarlenField(unit9, "*RSTR", ",");
              setGadgetVarlenField(unit9, "Wizards.workflows.Gadgets.SelectPolicies_RSTR");
            }
            addVarlenField(unit9);
          }
        }
      }
      // newline() runs at screen level after the box is complete, whichever branch was taken; the
      // restrictions row has no newlineToGroupBox of its own.
      newline();
    }


    private void drawSearchOrgunitOptions()
    {
      GroupBoxUnit unit = createGroupBox("$<search_orgunit:c>",0);
      {
        setGridSizeGroupBox(unit, 2, 1);
        {
          setExpandableGroupBox(unit);
          addGroupBox(unit);
        }
      }
      {
        {
          LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<resource_type:c3>");
          setAnchorLabelField(unit2, 13);
          addLabelField(unit2);
          // The search resource type is verified against "+ANY||*ORGA", whereas ModifyScreen draws
          // its resource type list from a flow.
          VerifyFieldUnit unit3 = createVerifyFieldInGroupBox(unit, "+ANY||*ORGA", 10);
          {
            setDatacodeVerifyField(unit3, "fa");
          }
          {
            setTransparentVerifyField(unit3);
          }
          addVerifyField(unit3);
          newlineToGroupBox(unit);
        }
        {
          LabelFieldUnit unit4 = createLabelFieldInGroupBox(unit, "$<extended_attribute:c3>");
          setAnchorLabelField(unit4, 13);
          addLabelField(unit4);
          // Extended attribute choices come from the SearchExtAttrVerifyList1 flow with caching
          // off, and the choice is stored under "fb".
          VerifyFieldUnit unit5 = createVerifyFieldInGroupBox(unit, "FLOW:Wizards.hyperion.Adminwfs.SearchExtAttrVerifyList1", 10);
          {
            setCacheVerifyField(unit5, false);
            {
              {
                setDatacodeVerifyField(unit5, "fb");
              }
            }
          }
          addVerifyField(unit5);
          newline();
        }
      }
    }


    private void drawImportImageOptions()
    {
      GroupBoxUnit unit = createGroupBox("$<import_image:c>",0);
      {
        setGridSizeGroupBox(unit, 2, 1);
        {
          setExpandableGroupBox(unit);
          addGroupBox(unit);
        }
      }
      {
        {
          LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<import_image_pc_directory:3>");
          setAnchorLabelField(unit2, 13);
          addLabelField(unit2);
          // The client-side directory is stored under "Wfp", with a gadget that opens the
          // platform's directory-selection wizard; the server directory below has no gadget and is
          // typed in.
          WriteFieldUnit unit3 = createWriteFieldInGroupBox(unit, 25, 1000);
          {
            setDatacodeWriteField(unit3, "Wfp");
            setGadgetWriteField(unit3, "com.sirsi.platform.builtin.gadgets.Wizards.SelectDirectoryWizard");
          }
          addWriteField(unit3);
          newlineToGroupBox(unit);
        }
      }
      {
        LabelFieldUnit unit4 = createLabelFieldInGroupBox(unit, "$<import_image_server_directory:3>");
        setAnchorLabelField(unit4, 13);
        addLabelField(unit4);
        WriteFieldUnit unit5 = createWriteFieldInGroupBox(unit, 25, 1000);
        {
          setDatacodeWriteField(unit5, "Wfs");
        }
        addWriteField(unit5);
        newline();
      }
    }


    private void drawFileHostOptions()
    {
      GroupBoxUnit unit = createGroupBox("$<file_host_info:c>",0);
      {
        setGridSizeGroupBox(unit, 2, 1);
        {
          setExpandableGroupBox(unit);
          addGroupBox(unit);
        }
      }
      {
        {
          // Host address and port of the file host are stored under "fhn" and "fhp".
          LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<ip_address:3u>");
          setAnchorLabelField(unit2, 13);
          addLabelField(unit2);
          WriteFieldUnit unit3 = createWriteFieldInGroupBox(unit, 15, 40);
          {
            setDatacodeWriteField(unit3, "fhn");
          }
          addWriteField(unit3);
          newlineToGroupBox(unit);
        }
        {
          LabelFieldUnit unit4 = createLabelFieldInGroupBox(unit, "$<port:3u>");
          setAnchorLabelField(unit4, 13);
          addLabelField(unit4);
          WriteFieldUnit unit5 = createWriteFieldInGroupBox(unit, 6, 6);
          {
            setDatacodeWriteField(unit5, "fhp");
          }
          addWriteField(unit5);
          newline();
        }
      }
    }
  }


  public class BehaviorsTab extends ScreenBlock
  {
    protected void drawScreen()
    {
      // This is the only box on the Behaviors tab; its rows use newlineToGroupBox so they stay
      // inside the box.
      GroupBoxUnit unit = createGroupBox("$<orgunit_manager:c>",0);
      {
        setGridSizeGroupBox(unit, 2, 1);
        {
          setExpandableGroupBox(unit);
          addGroupBox(unit);
        }
      }
      {
        LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<display_bottom_pane:c3>");
        setAnchorLabelField(unit2, 13);
        addLabelField(unit2);
        // Same Y/N pair layout as the header radio, with an initial choice of "Y", stored under
        // "dpp".
        RadioButtonUnit unit3 = createRadioButtonInGroupBox(unit, "$<yes:u>;Y|$<no:u>;N", "Y", true);
        {
          setDatacodeRadioButton(unit3, "dpp");
        }
        addRadioButton(unit3);
        newlineToGroupBox(unit);
      }
      {
        LabelFieldUnit unit4 = createLabelFieldInGroupBox(unit, "$<browse_hit_limit:c3>");
        setAnchorLabelField(unit4, 13);
        addLabelField(unit4);
        // The hit limit is stored as text under "Hf"; no validation list or gadget is attached to
        // this field.
        WriteFieldUnit unit5 = createWriteFieldInGroupBox(unit, 10, 10);
        {
          {
            setDatacodeWriteField(unit5, "Hf");
          }
        }
        addWriteField(unit5);
      }
    }
  }
}
