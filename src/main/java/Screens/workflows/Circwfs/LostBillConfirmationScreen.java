/*
 * Draws a read-only lost-bill summary in three stacked group boxes: the user's identifier and
 * name; the lost-item fee with an optional processing fee and paid-in-full label; then item lines.
 * The constructor arguments affect only the second box. Everything else comes from the screen's
 * simple data and the system configuration.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.GridBagConstraints;

/**
 * The LostBillConfirmationScreen displays the user, the lost item fee and the
 * item details for a lost bill.
 *
 */
public class LostBillConfirmationScreen extends BasicScreen {

  private String processingFee;
  private boolean paidInFull;

  public LostBillConfirmationScreen(String processingFee, boolean paidInFull) {
    this.processingFee = processingFee;
    this.paidInFull = paidInFull;
  }

  protected void drawScreen() {

    ReadFieldUnit   readFieldUnit;
    GroupBoxUnit    groupBoxUnit;

    groupBoxUnit = createGroupBox("", 3);
    setAnchorGroupBox(groupBoxUnit, GridBagConstraints.WEST);
    addGroupBox(groupBoxUnit);
    // Uk replaces UO, with the alternate-ID label, only when useuserid_global is N and
    // usealtidkey_global is Y.
    if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "N") 
    		&& Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y") )
    	addLabeledComponentToGroupBox(groupBoxUnit, "$<altID:u3>",
                GridBagConstraints.WEST, null, "Uk", new ReadFieldUnit(20));
    else
    	addLabeledComponentToGroupBox(groupBoxUnit, "$<userID:u3>",
	                GridBagConstraints.WEST, null, "UO", new ReadFieldUnit(20));

    newlineToGroupBox(groupBoxUnit);

    readFieldUnit = createReadFieldInGroupBox(groupBoxUnit, getSimpleData("UA"));
    setAnchorReadField(readFieldUnit, GridBagConstraints.WEST);
    addReadField(readFieldUnit);
    newline();

    groupBoxUnit = createGroupBox("", 3);
    setAnchorGroupBox(groupBoxUnit, GridBagConstraints.WEST);
    addGroupBox(groupBoxUnit);
    addLabeledComponentToGroupBox(groupBoxUnit, "$<lost_item_fee:u3>",
                GridBagConstraints.WEST, null, "BI", new ReadFieldUnit(16));
    newlineToGroupBox(groupBoxUnit);

    // An empty processingFee adds no row.
    if (! Clib.strIsEmpty(processingFee)) {
      addLabeledComponentToGroupBox(groupBoxUnit, "$<process_fee:u3>",
                  GridBagConstraints.WEST, null, null, new ReadFieldUnit(processingFee));
      newlineToGroupBox(groupBoxUnit);
    }

    // paidInFull adds the D423 label row.
    if (paidInFull) {
      readFieldUnit = createReadFieldInGroupBox(groupBoxUnit, "$<D423:u>    ");
      setAnchorReadField(readFieldUnit, GridBagConstraints.WEST);
      addReadField(readFieldUnit);
    }
      // Runs whether or not paidInFull is set, so the item box always starts on a new row.
      newline();

    groupBoxUnit = createGroupBox(null, 3);
    setAnchorGroupBox(groupBoxUnit, GridBagConstraints.WEST);
    addGroupBox(groupBoxUnit);

    // Display accession number and piece id if configured
    if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
      readFieldUnit = createReadFieldInGroupBox(groupBoxUnit, getSimpleData("IQ"));
      setAnchorReadField(readFieldUnit, GridBagConstraints.WEST);
      addReadField(readFieldUnit);

      newlineToGroupBox(groupBoxUnit);

      readFieldUnit = createReadFieldInGroupBox(groupBoxUnit, getSimpleData("NQ"));
      setAnchorReadField(readFieldUnit, GridBagConstraints.WEST);
      addReadField(readFieldUnit);

      newlineToGroupBox(groupBoxUnit);
    }

    // The IB and IA lines are each skipped when that data is missing, so this box can end up
    // empty.
    if (! missingRequiredSimpleData("IB")) {
      readFieldUnit = createReadFieldInGroupBox(groupBoxUnit, getSimpleData("IB"));
      setAnchorReadField(readFieldUnit, GridBagConstraints.WEST);
      addReadField(readFieldUnit);
      newlineToGroupBox(groupBoxUnit);
    }

    if (! missingRequiredSimpleData("IA")) {
      readFieldUnit = createReadFieldInGroupBox(groupBoxUnit, getSimpleData("IA"));
      setAnchorReadField(readFieldUnit, GridBagConstraints.WEST);
      addReadField(readFieldUnit);
      newlineToGroupBox(groupBoxUnit);
    }

  }

}
