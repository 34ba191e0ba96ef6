package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

public class HoldFeeRenameMultipleScreen extends RenameMultiplePoliciesScreen {
  /**
   * Creates a new HoldFeeRenameMultipleScreen.
   *
   * @param list DataList containing the policies.
   * @param title the title of the wizard.
   * @param deleteLast passed on to the superclass.
   */
  public HoldFeeRenameMultipleScreen(DataList list, String title, boolean deleteLast) {
    super(list, title, deleteLast);
  }

  /**
   * Draw header fields.
   */
  protected void drawHeader() {
    // The superclass header is drawn first, so these labels follow it in the same order as the
    // columns from drawPolicyFields.
    super.drawHeader();

    // The four labels match the four columns "ue", "uf", "ug" and "uh" drawn by drawPolicyFields.
    LabelFieldUnit labelField = createLabelField("$<P539:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);

    labelField = createLabelField("$<P1218:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);

    labelField = createLabelField("$<self_service_fee:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);

    labelField = createLabelField("$<staff_assisted_fee:u>");
    setAnchorLabelField(labelField, 17);
    this.addLabelField(labelField);
  }

  /**
   * Display the policy data. This method displays all of the parameters
   * and elements particular to the policy type for which names are being
   * generated.
   * @param policy DataList entry containing the policy.
   */
  protected void drawPolicyFields(DataList policy) {
    // Each column appears only if the policy holds data for that code. A policy missing a value
    // gets no field for it, so its later values move left and may no longer sit under their
    // headers.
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
  }
}
