/*
 * Draws the tax mapping policy screen: the description, optional library and tax-structure rows,
 * and then two expandable group boxes. The first group box holds up to three tax-type mapping rows
 * (ug, uh, ui), each with a selection gadget. The second holds the uj tax-policy row. Each row
 * appears only when isSimpleDataPresent accepts its code. Rows inside a box are placed with
 * newlineToGroupBox, while newline advances the outer screen layout.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/** Displays the tax mapping policies. */
public class DisplayX12Tax extends DisplayPolicy
{
  protected void drawScreen() 
  {
    // The description is drawn before any field, so it stays at the top of the screen.
    drawDescription();

    if (isSimpleDataPresent("ue")) 
    {
      LabelFieldUnit library_code = createLabelField ("$<library:1u>");
      setAnchorLabelField (library_code, 13);
      addLabelField (library_code);
      // The library row is a verify field checked against *LIBR, while the uf row below uses
      // *TMAP; both pass 20.
      VerifyFieldUnit library_code_write = createVerifyField ("*LIBR", 20);
      setDatacodeVerifyField (library_code_write, "ue");
      addVerifyField (library_code_write);
      newline();
    }

    if (isSimpleDataPresent("uf")) 
    {
      LabelFieldUnit tax_structure = createLabelField ("$<tax_structure:1>");
      setAnchorLabelField (tax_structure, 13);
      addLabelField (tax_structure);
      VerifyFieldUnit tax_structure_write = createVerifyField ("*TMAP", 20);
      setDatacodeVerifyField (tax_structure_write, "uf");
      addVerifyField (tax_structure_write);
      newline();
    }

    // Both outer boxes are added whether or not any of their codes are present, so an empty titled
    // box can appear.
    GroupBoxUnit group_box1 = createGroupBox ("$<tax_type_code_mapping>", 0);
    setGridSizeGroupBox (group_box1, 2, 1);
    setExpandableGroupBox (group_box1);
    addGroupBox (group_box1);

    // Rows are placed in this untitled inner box, created with 3, rather than in the titled outer
    // box directly, so every tax-type row must target group_box2.
    GroupBoxUnit group_box2 = createGroupBoxInGroupBox (group_box1, null, 3);
    addGroupBox (group_box2);

    if (isSimpleDataPresent("ug")) 
    {
      LabelFieldUnit tax_type = createLabelFieldInGroupBox (group_box2, "$<tax_1_mapping:1u>");
      setAnchorLabelField (tax_type, 13);
      addLabelField (tax_type);
      // All three tax-type rows share the same 60, 60 arguments and the
      // SelectPolicies_X12_TAX_TYPE gadget, so they stay uniform.
      WriteFieldUnit tax_type_write = createWriteFieldInGroupBox (group_box2, 60, 60);
      setGadgetWriteField (tax_type_write, "Wizards.workflows.Gadgets.SelectPolicies_X12_TAX_TYPE" );
      setDatacodeWriteField (tax_type_write, "ug");
      addWriteField (tax_type_write);
      newlineToGroupBox (group_box2);
    }

    if (isSimpleDataPresent("uh")) 
    {
      LabelFieldUnit tax_type2 = createLabelFieldInGroupBox (group_box2, "$<tax_2_mapping:1u>");
      setAnchorLabelField (tax_type2, 13);
      addLabelField (tax_type2);
      WriteFieldUnit tax_type2_write = createWriteFieldInGroupBox (group_box2, 60, 60); 
      setGadgetWriteField (tax_type2_write, "Wizards.workflows.Gadgets.SelectPolicies_X12_TAX_TYPE" );
      setDatacodeWriteField (tax_type2_write, "uh");
      addWriteField (tax_type2_write);
      newlineToGroupBox (group_box2);
    }

    // The ui row ends without newlineToGroupBox, unlike ug and uh.
    if (isSimpleDataPresent("ui")) 
    {
      LabelFieldUnit tax_type3 = createLabelFieldInGroupBox (group_box2, "$<tax_3_mapping:1u>");
      setAnchorLabelField (tax_type3, 13);
      addLabelField (tax_type3);
      WriteFieldUnit tax_type3_write = createWriteFieldInGroupBox (group_box2, 60, 60);
      setGadgetWriteField (tax_type3_write, "Wizards.workflows.Gadgets.SelectPolicies_X12_TAX_TYPE" );
      setDatacodeWriteField (tax_type3_write, "ui");
      addWriteField (tax_type3_write);
    }

    // This newline advances the outer layout past the first group box before the second one is
    // added.
    newline();

    GroupBoxUnit group_box3 = createGroupBox ("$<service_promotion_mapping>", 0);
    setGridSizeGroupBox (group_box3, 2, 1);
    setExpandableGroupBox (group_box3);
    addGroupBox (group_box3);

    GroupBoxUnit group_box4 = createGroupBoxInGroupBox (group_box3, null, 3);
    addGroupBox (group_box4);

    if (isSimpleDataPresent("uj")) 
    {
      LabelFieldUnit tax_policy = createLabelFieldInGroupBox (group_box4, "$<tax_policy:1u>");
      setAnchorLabelField (tax_policy, 13);
      addLabelField (tax_policy);
      // The uj verify field is created inside group_box4 and checked against *ATAX, so it appears
      // under the service promotion mapping box.
      VerifyFieldUnit tax_policy_write = createVerifyFieldInGroupBox (group_box4, "*ATAX",  20);
      setDatacodeVerifyField (tax_policy_write, "uj");
      addVerifyField (tax_policy_write);
    }

    newline();
  } // drawScreen
} // DisplayX12Tax
