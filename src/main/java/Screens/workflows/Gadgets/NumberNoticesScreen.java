package Screens.workflows.Gadgets;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * The class <code>NumberNoticesScreen</code> prompts for a comparison on a
 * number of notices and a notice.
 */
public class NumberNoticesScreen extends BasicGadgetScreen
 {
  /**
   * Sets both the display width and the maximum length of the number field.
   */
  protected int dataSize;

  public NumberNoticesScreen(int numberSize)
   {
   dataSize = numberSize;
   }
  @Override
  protected void drawScreen()
   {
    GroupBoxUnit panel;
    panel = createGroupBox(null, 0);
    setGridSizeGroupBox(panel, 5, 1);
    setExpandableGroupBox(panel);
    addGroupBox(panel);
    drawButtons(panel);
    newlineToGroupBox(panel);
    drawDataPanel(panel);
   }

  /**
   * Add the operator buttons.
   * @param panel group box to add the buttons.
   */
  protected void drawButtons(GroupBoxUnit panel)
   {
    GroupBoxUnit buttonSubpanel;
    buttonSubpanel = createGroupBoxInGroupBox(panel, null, 3);
    setAnchorGroupBox(buttonSubpanel, GridBagConstraints.CENTER);
    setGridSizeGroupBox(buttonSubpanel, 5, 1);
    addGroupBox(buttonSubpanel);
    drawEqualToButton(buttonSubpanel);
    drawLessThanButton(buttonSubpanel);
    drawGreaterThanButton(buttonSubpanel);
   }
  /**
   * Add the equal to button.
   * @param panel group box to add the button.
   */
  protected void drawEqualToButton(GroupBoxUnit panel)
   {
    // The button ids 2, 3 and 4 distinguish =, < and >. The id-to-operator mapping used to set
    // "q1" lies outside this class.
    addButton(createButtonInGroupBox(panel, 2, "="));
   }
  /**
   * Add the less than button.
   * @param panel group box to add the button.
   */
  protected void drawLessThanButton(GroupBoxUnit panel)
   {
    addButton(createButtonInGroupBox(panel, 3, "<"));
   }
  /**
   * Add the greater than button.
   * @param panel group box to add the button.
   */
  protected void drawGreaterThanButton(GroupBoxUnit panel)
   {
    addButton(createButtonInGroupBox(panel, 4, ">"));
   }
  /**
   * Add labels based on the selected operator.
   * @param panel group box to add labels.
   */
  protected void drawLabels(GroupBoxUnit panel)
   {
    LabelFieldUnit label;
    // Any value other than "=" or "<", including an empty one, gets the third label.
    if (Clib.strEqual(getSimpleData("q1"), "="))
     {
      label = createLabelFieldInGroupBox(panel, "$<P392>");
     }
    else if (Clib.strEqual(getSimpleData("q1"), "<"))
     {
      label = createLabelFieldInGroupBox(panel, "$<less_than:u>");
     }
    else
     {
      label = createLabelFieldInGroupBox(panel, "$<P477>");
     }
     addLabelField(label);

   }
  /**
   * Add screen fields for the number and the notice.
   * @param panel group box to add fields.
   */
  protected void drawDataPanel(GroupBoxUnit panel)
   {
    GroupBoxUnit minPanel;
    minPanel = createGroupBoxInGroupBox(panel, null, 3);
    setAnchorGroupBox(minPanel, GridBagConstraints.CENTER);
    setGridSizeGroupBox(minPanel, 2, 1);
    addGroupBox(minPanel);
    drawLabels(minPanel);
    WriteFieldUnit wf;
    wf = createWriteFieldInGroupBox(minPanel, dataSize, dataSize);
    setDatacodeWriteField(wf, "q2");
    addWriteField(wf);
    // The notice row goes into the outer panel, on a new line below the number subpanel.
    newlineToGroupBox(panel);

    {
      LabelFieldUnit label;
      label = createLabelFieldInGroupBox(panel,"$<P683:1>");
      addLabelField(label);
      VerifyFieldUnit vf;
      vf = createVerifyFieldInGroupBox(panel,"*RFIL:notices::",14);
      setDatacodeVerifyField(vf,"q3");
      addVerifyField(vf);
    }
   }

  /**
   * The returned value is the operator, the number, a comma and the notice, for example
   * "<3,overdue". An unset part leaves its slot empty, with no separator between operator and
   * number.
   */
  @Override
  protected Object getGadgetReturnData()
   {
    StringBuffer buf = new StringBuffer();
    buf.append(getSimpleData("q1"));  // Operator
    buf.append(getSimpleData("q2"));  // Number
    buf.append(',');
    buf.append(getSimpleData("q3"));  // Notice
    return buf.toString();
   }
 }

// End of NumberNoticesScreen.java
