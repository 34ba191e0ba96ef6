/*
 * Draws the fund lookup form for a FundLookupState and supplies the text of its current-fund
 * button. drawScreen reads the action code from the state, and that code decides which search
 * types, cycle fields and current-fund row appear. The search type saved under "k0" chooses one of
 * two layouts: four fund-level fields, or one search-expression field with an index choice. The
 * action is read again on every draw, so the form always follows the state's latest action.
 * formatCurrentButtonText is called back for the button that drawScreen creates with this block as
 * its text source.
 */
package Screens.workflows.Fundwfs;

import Wizards.shared.BuildLibrAcqDLookupList;
import Wizards.shared.BuildLibrAcqMLookupList;
import Wizards.workflows.Fundwfs.FundAlertsState;
import Wizards.workflows.Fundwfs.FundLookupState;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.CurrentButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.CurrentButtonTextInterface;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class FundLookupBlock extends ScreenBlock implements CurrentButtonTextInterface {
  /**
   * Same text as the radio option value that drawScreen compares with "k0".
   */
  public static final String FUND_LEVEL = "FundLevel";
  
  /**
   * Stays -1 until drawScreen first copies the action from a FundLookupState; after that it holds
   * the action of the latest draw.
   */
  private int action = -1;
  
  /**
   * Returns true only for actions 1, 4, 6, 7, 9 and 12, which adds a FundLevel choice to the
   * search-type options. For example, action 3 offers only Search, Browse and Exact.
   */
  private boolean displayFundLevel(int action) {
    boolean display = false;
    switch(action) {
      case 9:
      case 4:
      case 6:
      case 7:
      case 1:
      case 12:
        display = true;
        break;
    } 
    return display;
  }
  
  /**
   * Returns false only for actions 1, 2, 8, 9 and 10. Action 9 therefore offers the FundLevel
   * search but shows no current-fund row.
   */
  private boolean displayCurrentFund(int action) {
    boolean display = true;
    switch(action) {
      case 9:
      case 1:
      case 2:
      case 10:
      case 8:
        display = false;
        break;
    } 
    return display;
  }
  
  protected void drawScreen() {
    // Nothing is drawn unless the state is a FundLookupState.
    if (this.state != null && this.state instanceof FundLookupState) {
      StringBuffer buffer = new StringBuffer();
      this.action = ((FundLookupState)this.state).getAction();
      // Actions 10 and 8 get no search-type options, so the buffer stays empty and the expression
      // layout shows no type radio group.
      if (this.action != 10 && this.action != 8) {
        // Each option is a "label;value" pair separated by "|". The value "Search" is the one
        // passed as the preselected value when the radio groups are built.
        buffer.append("$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact");
        if (displayFundLevel(this.action)) {
          buffer.append("|$<fund_level:c>;");
          buffer.append("FundLevel");
        } 
      } 
      // A saved type of FundLevel replaces the expression field with four level fields, k5 to k8.
      if (Clib.strEqual(getSimpleData("k0"), "FundLevel")) {
        addFundLevelComponent("$<P455:3>", "k5", "*FLV1");
        ReadFieldUnit unit = createReadField(3);
        unit.setFill(2);
        addReadField(unit);
        addButton(createButton(100, "$<search:c>"));
        newline();
        addFundLevelComponent("$<P456:3>", "k6", "*FLV2");
        unit = createReadField(3);
        unit.setFill(2);
        addReadField(unit);
        // In this layout the type radio group sits beside the second level row and uses a 1x7
        // grid, where the expression layout uses 1x4.
        GroupBoxUnit unit2 = createGroupBox("$<type:3u>", 0);
        unit2.setGridSize(1, 7);
        unit2.setAnchor(17);
        addGroupBox(unit2);
        RadioButtonUnit unit3 = createRadioButtonInGroupBox(unit2, buffer.toString(), "Search", false);
        unit3.setAnchor(17);
        setDatacodeRadioButton(unit3, "k0");
        setTransparentRadioButton(unit3);
        addRadioButton(unit3);
        newline();
        addFundLevelComponent("$<P457:3>", "k7", "*FLV3");
        newline();
        addFundLevelComponent("$<P458:3>", "k8", "*FLV4");
        newline();
      } else {
        LabelFieldUnit unit = createLabelField("$<expression:3u>");
        unit.setAnchor(17);
        addLabelField(unit);
        VarlenFieldUnit unit2 = createVarlenField(40, 500);
        unit2.setFill(2);
        setDatacodeVarlenField(unit2, "k1");
        addVarlenField(unit2);
        ReadFieldUnit unit3 = createReadField(3);
        unit3.setFill(2);
        addReadField(unit3);
        ButtonUnit unit4 = createButton(100, "$<search:c>");
        unit4.setAnchor(10);
        addButton(unit4);
        newline();
      } 
      // This is the negation of the test above, so the index field and the type radio group appear
      // only in the expression layout.
      if (!Clib.strEqual(getSimpleData("k0"), "FundLevel")) {
        LabelFieldUnit unit = createLabelField("$<D278:3u>");
        unit.setAnchor(17);
        addLabelField(unit);
        // The "k2" field offers three index choices, with the values Acct, FID and FName.
        VerifyFieldUnit unit2 = createVerifyField("+$<P18:c>;Acct|+$<fundID:u>;FID|+$<P459:c>;FName", 15);
        unit2.setFill(2);
        setDatacodeVerifyField(unit2, "k2");
        addVerifyField(unit2);
        ReadFieldUnit unit3 = createReadField(3);
        unit3.setFill(2);
        addReadField(unit3);
        if (buffer.length() > 0) {
          GroupBoxUnit unit4 = createGroupBox("$<type:3u>", 0);
          unit4.setGridSize(1, 4);
          unit4.setAnchor(10);
          addGroupBox(unit4);
          RadioButtonUnit unit5 = createRadioButtonInGroupBox(unit4, buffer.toString(), "Search", false);
          unit5.setAnchor(17);
          setDatacodeRadioButton(unit5, "k0");
          setTransparentRadioButton(unit5);
          addRadioButton(unit5);
        } 
      } 
      newline();
      // The fiscal cycle field "k3" appears only when the state reports that a cycle is required.
      if (((FundLookupState)this.state).isCycleRequired()) {
        LabelFieldUnit unit = createLabelField("$<fiscyc:3u>");
        unit.setAnchor(17);
        addLabelField(unit);
        VerifyFieldUnit unit2 = createVerifyField(new BuildFiscalCycleList(), 15);
        setEditableVerifyField(unit2);
        setDatacodeVerifyField(unit2, "k3");
        unit2.setFill(2);
        addVerifyField(unit2);
        newline();
      } 
      // The library field appears only when the multi-library setting is configured; the state's
      // maintenance flag picks which library list is used.
      if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
        LabelFieldUnit unit = createLabelField("$<library:3u>");
        unit.setAnchor(17);
        addLabelField(unit);
        VerifyFieldUnit unit2 = null;
        if (((FundLookupState)this.state).isMaintenanceLibrary()) {
          unit2 = createVerifyField(new BuildLibrAcqMLookupList(), 15);
        } else {
          unit2 = createVerifyField(new BuildLibrAcqDLookupList(), 15);
        } 
        unit2.setFill(2);
        setDatacodeVerifyField(unit2, "k4");
        addVerifyField(unit2);
        newline();
      } 
      // Action 10 asks for a from cycle in "w1" and a to cycle in "w2". Action 8 asks for a single
      // cycle, also stored in "w1".
      if (this.action == 10) {
        LabelFieldUnit unit = createLabelField("$<from_fiscyc:3u> ");
        unit.setAnchor(17);
        addLabelField(unit);
        VerifyFieldUnit unit2 = createVerifyField(new BuildFiscalCycleList(), 15);
        setEditableVerifyField(unit2);
        setDatacodeVerifyField(unit2, "w1");
        unit2.setFill(2);
        addVerifyField(unit2);
        newline();
        unit = createLabelField("$<to_fiscyc:3u> ");
        unit.setAnchor(17);
        addLabelField(unit);
        unit2 = createVerifyField(new BuildFiscalCycleList(), 15);
        setEditableVerifyField(unit2);
        setDatacodeVerifyField(unit2, "w2");
        unit2.setFill(2);
        addVerifyField(unit2);
        newline();
      } else if (this.action == 8) {
        LabelFieldUnit unit = createLabelField("$<P663:3u> ");
        unit.setAnchor(17);
        addLabelField(unit);
        VerifyFieldUnit unit2 = createVerifyField(new BuildFiscalCycleList(), 15);
        setEditableVerifyField(unit2);
        setDatacodeVerifyField(unit2, "w1");
        unit2.setFill(2);
        addVerifyField(unit2);
        newline();
      } 
      if (displayCurrentFund(this.action)) {
        CurrentAPI.Fund fund = CurrentAPI.getCurrentFund();
        // The row is skipped when there is no current fund or when its ID is "ALL". The button
        // gets its text from formatCurrentButtonText on this block.
        if (fund != null && !Clib.strEqual(fund.getFundID(), "ALL")) {
          LabelFieldUnit unit = createLabelField("$<current_fund:3u>");
          unit.setAnchor(17);
          addLabelField(unit);
          CurrentButtonUnit unit2 = createCurrentButton(103, this);
          unit2.setAnchor(17);
          addCurrentButton(unit2);
          newline();
        } 
        // This newline is added whenever the action allows a current fund, even if the row above
        // was skipped.
        newline();
      } 
      // The alert label appears only when "oz" data is present, and its glossary opens a
      // FundAlertsState.
      if (!missingRequiredSimpleData("oz")) {
        LabelFieldUnit unit = createLabelField("$<alert:u>");
        unit.setAnchor(17);
        addLabelField(unit);
        setGlossaryLabelField(unit, new FundAlertsState());
        newline();
      } 
    } 
  }
  
  /**
   * Builds blue, underlined HTML from the current fund. The fund ID comes first, then " --- " and
   * the cycle, then " --- " and the library, each part left out when null. For ID F1, cycle C1 and
   * no library, the result is <html><FONT COLOR=blue><u>F1 --- C1</u></FONT></html>. It expects a
   * current fund to exist, since drawScreen adds the button only in that case.
   */
  public String formatCurrentButtonText() {
    CurrentAPI.Fund fund = CurrentAPI.getCurrentFund();
    String str = null;
    StringBuffer buffer = new StringBuffer("<html><FONT COLOR=blue><u>");
    String buff = fund.getFundID();
    if (buff != null)
      buffer.append(buff); 
    str = fund.getFiscalCycle();
    if (str != null) {
      buffer.append(" --- ");
      buffer.append(str);
    } 
    str = fund.getAcqLibrary();
    if (str != null) {
      buffer.append(" --- ");
      buffer.append(str);
    } 
    buffer.append("</u></FONT></html>");
    return buffer.toString();
  }
  
  /**
   * Adds a label and a width-32 verify field built from the layout spec and bound to the given
   * datacode. The caller adds whatever else goes on the row and ends it.
   */
  private void addFundLevelComponent(String label, String datacode, String layoutInfo) {
    LabelFieldUnit unit = createLabelField(label);
    unit.setAnchor(17);
    addLabelField(unit);
    VerifyFieldUnit unit2 = createVerifyField(layoutInfo, 32);
    setDatacodeVerifyField(unit2, datacode);
    addVerifyField(unit2);
  }
}
