package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

/**
 * FormatSelectionScreen is a BasicGadgetScreen that lists format types
 * that can be selected.
 */
public abstract class FormatSelectionScreen extends BasicGadgetScreen {
  /**
   * Draw the label CheckBoxUnit so that it coordinates with the represented
   * DataList entry.
   *
   * @param checkBox the CheckBoxUnit affected
   * @param entry the DataList entry affected
   */
  protected abstract void drawCheckBoxLabel(
      CheckBoxUnit checkBox, DataList entry);

  /**
   * Set the disableIfCondition for the CheckBoxUnit so that it disables
   * properly relative to the represented DataList entry.
   *
   * @param checkBox the CheckBoxUnit affected
   * @param entry the DataList entry affected
   */
  protected abstract void setDisableIfCondition(
      CheckBoxUnit checkBox, DataList entry);

  /**
   * Add a line break after every third field.
   *
   * @param groupBox the GroupBox in question
   * @param i the current field index
   */
  protected void lineBreak(GroupBoxUnit groupBox, int i) {
    // i is zero-based, so the break follows indexes 2, 5, 8 and so on, closing each row of three
    // fields to match the three-column group box.
    if ((i + 1) % 3 == 0)
      this.newlineToGroupBox(groupBox);
  }

  /**
   * Builds one check box per "Lp" entry, bound to that entry's "wa" code. Subclasses supply the
   * label and the disable rule; an empty list leaves an empty group box.
   */
  protected void drawSelection() {
    GroupBoxUnit groupBox = createGroupBox(null, 3);
    this.addGroupBox(groupBox);

    CheckBoxUnit checkBox;
    DataList entry;

    // The list size is read on every pass, so the loop follows the current length of "Lp".
    for (int i = 0; i < this.getListSize("Lp"); i++) {
      entry = this.getListEntry("Lp", i);

      checkBox = this.createCheckBoxInGroupBox(groupBox, "N");
      // Label and disable condition are set before addCheckBox, so the box is complete when it is
      // added.
      this.drawCheckBoxLabel(checkBox, entry);
      this.setEntryCodeCheckBox(checkBox, entry, "wa");
      this.setDisableIfCondition(checkBox, entry);
      this.addCheckBox(checkBox);

      this.lineBreak(groupBox, i);
    }
  }

  /**
   * Joins the "ue" value of every entry whose "wa" is "Y", in list order and with no separator.
   * For example, entries with "ue" of "A" (Y), "B" (N) and "C" (Y) give "AC". With nothing
   * selected the result is empty.
   */
  protected Object getGadgetReturnData() {
    StringBuffer text = new StringBuffer();
    DataList workList;

    for (int i = 0; i < getListSize("Lp"); i++) {
      workList = getListEntry("Lp", i);

      if (Clib.strEqual(getEntryData(workList, "wa"), "Y"))
        text.append(getEntryData(workList, "ue"));
    }
    return text.toString();
  }
}
