/*
 * Draws the Z server database policy screen: the description, then one row for each data code from
 * ue through ur, in order, each only when isSimpleDataPresent accepts it. There are three kinds of
 * row: verify fields checked by named flows (ue, uf), plain or gadget-assisted write fields, and
 * checkboxes (uk, un, uo, ur). Checkboxes carry their own label and use a grid position instead of
 * a separate anchored label field. Every row ends with newline, so a skipped code leaves no gap.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/** Displays the Z Server Database Administration policies. */
public class DisplayZserverDatabase extends DisplayPolicy
{
  protected void drawScreen() 
  {
    drawDescription();

    if (isSimpleDataPresent("ue")) 
    {
      LabelFieldUnit z3950_attributes = createLabelField ("$<z3950_attributes:1>");
      setAnchorLabelField (z3950_attributes, 13);
      addLabelField (z3950_attributes);
      // The ue and uf rows are verify fields, so their values go through the VerifyZATT and
      // VerifyZTGS flows rather than being free text.
      VerifyFieldUnit z3950_attributes_write = createVerifyField ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyZATT", 20);
      setDatacodeVerifyField (z3950_attributes_write, "ue");
      addVerifyField (z3950_attributes_write);
      newline();
    }

    if (isSimpleDataPresent("uf")) 
    {    
      LabelFieldUnit marc_tags_maps = createLabelField ("$<marc_tags_maps:1>");
      setAnchorLabelField (marc_tags_maps, 13);
      addLabelField (marc_tags_maps);
      VerifyFieldUnit marc_tags_maps_write = createVerifyField ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyZTGS", 20);
      setDatacodeVerifyField (marc_tags_maps_write, "uf");
      addVerifyField (marc_tags_maps_write);
      newline();
    }

    if (isSimpleDataPresent("ug")) 
    {
      LabelFieldUnit browse_database = createLabelField ("$<browse_database:1>");
      setAnchorLabelField (browse_database, 13);
      addLabelField (browse_database);
      // The ug field passes 4 for both arguments, and uh below passes 8 for both; ui passes the
      // unequal pair 20 and 60.
      WriteFieldUnit browse_database_write = createWriteField (4, 4);
      setDatacodeWriteField (browse_database_write, "ug");
      addWriteField (browse_database_write);
      newline();
    }

    if (isSimpleDataPresent("uh")) 
    {
      LabelFieldUnit browse_thesaurus = createLabelField ("$<browse_thesaurus:1>");
      setAnchorLabelField (browse_thesaurus, 13);
      addLabelField (browse_thesaurus);
      WriteFieldUnit browse_thesaurus_write = createWriteField (8, 8);
      setDatacodeWriteField (browse_thesaurus_write, "uh");
      addWriteField (browse_thesaurus_write);
      newline();
    }

    if (isSimpleDataPresent("ui")) 
    {
      LabelFieldUnit thesaurus_field = createLabelField ("$<thesaurus_field:1>");
      setAnchorLabelField (thesaurus_field, 13);
      addLabelField (thesaurus_field);
      WriteFieldUnit thesaurus_field_write = createWriteField (20, 60);
      setDatacodeWriteField (thesaurus_field_write, "ui");
      addWriteField (thesaurus_field_write);
      newline();
    }

    // Zserver Database UJ. 
    if (isSimpleDataPresent("uj")) 
    {
      LabelFieldUnit sort_limit = createLabelField ("$<sort_limit:1>");
      setAnchorLabelField (sort_limit, 13);
      addLabelField (sort_limit);
      WriteFieldUnit sort_limit_write = createWriteField (5, 5);
      // The uj value is entered through the Number_0_65000 gadget, while ul, um and up use other
      // Number gadgets.
      setGadgetWriteField (sort_limit_write, "Wizards.workflows.Gadgets.Number_0_65000");
      setDatacodeWriteField (sort_limit_write, "uj");
      addWriteField (sort_limit_write);
      newline();
    }

    // Zserver Database UK.
    if (isSimpleDataPresent("uk")) 
    {
      // This checkbox gets its caption from setLabelCheckBox rather than a label field, and
      // setGridPositionCheckBox(1, -1) takes the place of setAnchorLabelField.
      CheckBoxUnit browsing_allowed = createCheckBox ("N");
      setLabelCheckBox (browsing_allowed, "$<browsing_allowed>");
      setGridPositionCheckBox (browsing_allowed, 1, -1);
      setDatacodeCheckBox (browsing_allowed, "uk");
      addCheckBox (browsing_allowed);
      newline();
    }

    if (isSimpleDataPresent("ul")) 
    {
      LabelFieldUnit port_number = createLabelField ("$<port_number:1>");
      setAnchorLabelField (port_number, 13);
      addLabelField (port_number);
      WriteFieldUnit port_number_write = createWriteField (5, 5);
      // The ul row uses Number_1_32768, not Number_0_32768 as used by um and up, so the gadget
      // names differ between these rows.
      setGadgetWriteField (port_number_write, "Wizards.workflows.Gadgets.Number_1_32768");
      setDatacodeWriteField (port_number_write, "ul");
      addWriteField (port_number_write);
      newline();
    }
	  
	// Zserver Database UM.	 
    if (isSimpleDataPresent("um")) 
    { 	
      LabelFieldUnit maximum_clients = createLabelField ("$<maximum_clients:1>");
      setAnchorLabelField (maximum_clients, 13);
      addLabelField (maximum_clients);
      WriteFieldUnit maximum_clients_write = createWriteField (5, 5);
      setGadgetWriteField (maximum_clients_write, "Wizards.workflows.Gadgets.Number_0_32768");
      setDatacodeWriteField (maximum_clients_write, "um");
      addWriteField (maximum_clients_write);
      newline();
    }

    // Zserver Database UN.
    if (isSimpleDataPresent("un")) 
    {
      // The un, uo and ur checkboxes repeat the uk pattern exactly: "N" at creation and the same
      // grid position, bound to their own codes.
      CheckBoxUnit session_log = createCheckBox ("N");
      setLabelCheckBox (session_log, "$<session_log>");
      setGridPositionCheckBox (session_log, 1, -1);
      setDatacodeCheckBox (session_log, "un");
      addCheckBox (session_log);
      newline();
    }

    // Zserver Database UO.
    if (isSimpleDataPresent("uo")) 
    {
      CheckBoxUnit text_log = createCheckBox ("N");
      setLabelCheckBox (text_log, "$<text_log>");
      setGridPositionCheckBox (text_log, 1, -1);
      setDatacodeCheckBox (text_log, "uo");
      addCheckBox (text_log);
      newline();
    }

    if (isSimpleDataPresent("up")) 
    {
      LabelFieldUnit session_timeout = createLabelField ("$<session_timeout:1>");
      setAnchorLabelField (session_timeout, 13);
      addLabelField (session_timeout);
      WriteFieldUnit session_timeout_write = createWriteField (5, 5);
      setGadgetWriteField (session_timeout_write, "Wizards.workflows.Gadgets.Number_0_32768");
      setDatacodeWriteField (session_timeout_write, "up");
      addWriteField (session_timeout_write);
      newline();
    }

    if (isSimpleDataPresent("uq")) 
    {
      LabelFieldUnit browse_user_name = createLabelField ("$<browse_user_name:1>");
      setAnchorLabelField (browse_user_name, 13);
      addLabelField (browse_user_name);
      // The uq field passes 17 for both arguments.
      WriteFieldUnit browse_user_name_write = createWriteField (17, 17);
      setDatacodeWriteField (browse_user_name_write, "uq");
      addWriteField (browse_user_name_write);
      newline();
    }

    if (isSimpleDataPresent("ur")) 
    {    
      CheckBoxUnit remove_hyphen = createCheckBox ("N");
      setLabelCheckBox (remove_hyphen, "$<remove_hyphen>");
      setGridPositionCheckBox (remove_hyphen, 1, -1);
      setDatacodeCheckBox (remove_hyphen, "ur");
      addCheckBox (remove_hyphen);
      newline();
    }
  } // drawScreen 
} // DisplayZserverDatabase
