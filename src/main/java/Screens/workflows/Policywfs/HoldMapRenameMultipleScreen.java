package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

public class HoldMapRenameMultipleScreen extends RenameMultiplePoliciesScreen {
  /**
   * Creates a new HoldMapRenameMultipleScreen.
   *
   * @param list DataList containing the policies
   * @param title the title of the wizard.
   * @param deleteLast passed on to the superclass.
   */
  public HoldMapRenameMultipleScreen(DataList list, String title, boolean deleteLast) {
    super(list, title, deleteLast);
  }

  /**
   * Draw header fields.
   */
  protected void drawHeader() {
    // The superclass header comes first; the five labels after it are in the same order as the
    // columns from drawPolicyFields.
    super.drawHeader();

    // These labels line up with the codes "ue" through "ui" drawn in drawPolicyFields.
    LabelFieldUnit labelField = createLabelField("$<P539:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);

    labelField = createLabelField("$<item_type:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);

    labelField = createLabelField("$<P1218:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);

    labelField = createLabelField("$<permission:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);

    labelField = createLabelField("$<priority:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);
  }

  /**
   * Display the policy data. This method displays all of the parameters
   * and elements particular to the policy type for which names are being
   * generated.
   * @param policy DataList entry containing the policy
   */
  protected void drawPolicyFields(DataList policy) {
    // A column is added only when the policy has data for that code. Skipping one moves the values
    // after it left, so they may no longer line up with the five header labels.
    ReadFieldUnit rField;

    if (isEntryDataPresent(policy, "ue")) {
      rField = createReadField(10);
      setEntryCodeReadField(rField, policy, "ue");
      this.addReadField(rField);
    }

    if (isEntryDataPresent(policy, "uf")) {
      rField = createReadField(10);
      setEntryCodeReadField(rField, policy, "uf");
      this.addReadField(rField);
    }

    if (isEntryDataPresent(policy, "ug")) {
      rField = createReadField(10);
      setEntryCodeReadField(rField, policy, "ug");
      this.addReadField(rField);
    }

    if (isEntryDataPresent(policy, "uh")) {
      rField = createReadField(10);
      setEntryCodeReadField(rField, policy, "uh");
      this.addReadField(rField);
    }

    if (isEntryDataPresent(policy, "ui")) {
      rField = createReadField(10);
      setEntryCodeReadField(rField, policy, "ui");
      this.addReadField(rField);
    }
  }

}
