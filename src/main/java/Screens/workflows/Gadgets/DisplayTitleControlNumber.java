/*
 * Builds a gadget screen for choosing one of five title control matching rules and returns the
 * chosen rule's code. drawScreen first lays out an untitled group box with two instruction labels
 * and a read-only description. It then adds a radio button group whose selection is stored under
 * datacode "q0". Finally it adds a titled panel of two to four read-only text lines for whichever
 * rule "q0" holds when the screen is drawn. getGadgetReturnData hands back that same "q0" value.
 */
package Screens.workflows.Gadgets;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Constructs the Title Control Number screen using a gadget.
 */

public class DisplayTitleControlNumber extends BasicGadgetScreen
 {

  @Override
  protected void drawScreen()
   {
    GroupBoxUnit panel;

    panel = createGroupBox(null, 3);
    addGroupBox(panel);
    newline();

    LabelFieldUnit lf;
    lf = createLabelFieldInGroupBox(panel, "$<select_title_control_matching_rule>");
    // WEST anchoring left-aligns the label inside the group box rather than centring it.
    setAnchorLabelField(lf,  GridBagConstraints.WEST);
    addLabelField(lf);
    // Starts a new row inside the panel so the next label sits below this one.
    newlineToGroupBox(panel);

    lf = createLabelFieldInGroupBox(panel, "$<select_radiobutton_below>");
    setAnchorLabelField(lf,  GridBagConstraints.WEST);
    addLabelField(lf);
    newlineToGroupBox(panel);
    
    ReadVarlenFieldUnit wf;

    // Description of the matching rules
    setSimpleData("w1", "$<title_control_matching_text>");
    // The description field is placed in the same top panel as the two instruction labels.
    wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
    // The field shows whatever was stored under "w1" just above, so the setSimpleData call must
    // stay before this binding.
    setDatacodeReadVarlenField(wf, "w1");
    addReadVarlenField(wf);

    drawLine(false);

    // Buttons for rule selection
    RadioButtonUnit rb;
    // Each option is "label;code" separated by "|", giving codes c, B, U, b and u for rules 1 to
    // 5. The codes are case-sensitive, so "B" (rule 2) and "b" (rule 4) are different choices, and
    // the branches below must compare against exactly these strings.
    rb = createRadioButton("$<rule:u> 1 ;c|$<rule:u> 2;B|$<rule:u> 3;U|$<rule:u> 4;b|$<rule:u> 5;u", "", true);
    // Binding to "q0" is what lets both the rule branches below and getGadgetReturnData read the
    // user's choice.
    setDatacodeRadioButton(rb, "q0");
    setTransparentRadioButton(rb);
    addRadioButton(rb);
    newline();
    
    // Show up to 4 lines of text based on which rule is selected
    if (Clib.strEqual(getSimpleData("q0"),"c"))
     { // Rule 1
      // Panel for rule 1
      panel = createGroupBox("$<rule:u> 1", 0);
      // Rule 1 shows three text lines under the keys wa, wb and wc. If "q0" matches none of the
      // five codes, no rule panel is drawn at all.
      addGroupBox(panel);
      // Text line 1
      setSimpleData("wa", "$<rule1_text_1>");
      // All rule branches reuse the keys wa to wd, so only the selected rule's text is held under
      // them.
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wa");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 2
      setSimpleData("wb", "$<rule1_text_2>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wb");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 3
      setSimpleData("wc", "$<rule1_text_3>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wc");
      addReadVarlenField(wf);
     }
    else if (Clib.strEqual(getSimpleData("q0"),"B"))
     { // Rule 2
      // Panel for rule 2
      panel = createGroupBox("$<rule:u> 2", 0);
      // Rule 2 is the only rule with four lines, so it is also the only one that sets "wd".
      addGroupBox(panel);
      // Text line 1
      setSimpleData("wa", "$<rule2_text_1>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wa");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 2
      setSimpleData("wb", "$<rule2_text_2>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wb");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 3
      setSimpleData("wc", "$<rule2_text_3>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wc");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 4
      setSimpleData("wd", "$<rule2_text_4>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wd");
      addReadVarlenField(wf);
     }
    else if (Clib.strEqual(getSimpleData("q0"),"U"))
     { // Rule 3
      // Panel for rule 3
      panel = createGroupBox("$<rule:u> 3", 0);
      addGroupBox(panel);
      // Text line 1
      setSimpleData("wa", "$<rule3_text_1>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wa");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 2
      setSimpleData("wb", "$<rule3_text_2>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wb");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 3
      setSimpleData("wc", "$<rule3_text_3>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wc");
      addReadVarlenField(wf);
     }
    else if (Clib.strEqual(getSimpleData("q0"),"b"))
     { // Rule 4
      // Panel for rule 4
      panel = createGroupBox("$<rule:u> 4", 0);
      // Rule 4 has only two lines, so only "wa" and "wb" are set here.
      addGroupBox(panel);
      // Text line 1
      setSimpleData("wa", "$<rule4_text_1>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wa");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      // Text line 2
      setSimpleData("wb", "$<rule4_text_2>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wb");
      addReadVarlenField(wf);
     }
    else if (Clib.strEqual(getSimpleData("q0"),"u"))
     { // Rule 5
      // Panel for rule 5
      panel = createGroupBox("$<rule:u> 5", 0);
      addGroupBox(panel);
      // Text line 1
      setSimpleData("wa", "$<rule5_text_1>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wa");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      /* Text line 2 */
      setSimpleData("wb", "$<rule5_text_2>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wb");
      addReadVarlenField(wf);
      newlineToGroupBox(panel);
      /* Text line 3 */
      setSimpleData("wc", "$<rule5_text_3>");
      wf = createReadVarlenFieldInGroupBox(panel, 60, 300);
      setDatacodeReadVarlenField(wf, "wc");
      addReadVarlenField(wf);
     }
   }

  @Override
  public Object getGadgetReturnData()
   {
    // Returns the raw code, for example "B" for rule 2, not the rule number.
    return getSimpleData("q0");
   }

 }
