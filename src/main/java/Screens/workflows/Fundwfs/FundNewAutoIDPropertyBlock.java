/*
 * Adds one checkbox in a style-3 group box for generating fund IDs automatically, saved under "wu"
 * with a starting value of "N".
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FundNewAutoIDPropertyBlock extends ScreenBlock {
  protected void drawScreen() {
    GroupBoxUnit gbox = createGroupBox(null, 3);
    addGroupBox(gbox);
    CheckBoxUnit chk = createCheckBoxInGroupBox(gbox, "N");
    setLabelCheckBox(chk, " $<generate_fund_id_automatically>");
    setDatacodeCheckBox(chk, "wu");
    addCheckBox(chk);
    setTransparentCheckBox(chk);
    newline();
  }
}
