/*
 * Builds the review property screen for a given action code, with the always option turned off.
 * The defaults tab holds the lookup preferences for that action plus the selection defaults. The
 * behaviors tab builds each section in a fixed order: an expandable outer box, then an inner
 * style-3 box inside it, then one checkbox per row in the inner box. The inner helpers reach those
 * boxes through the two outer fields.
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FundReviewAllPropertyScreen extends PropertyScreen {
  /**
   * The outer box of the section being built; drawInvisibleGroupBox must run after drawGroupBox so
   * the inner box is placed in the right section.
   */
  private GroupBoxUnit groupBox;
  
  /**
   * The inner box that drawCheckBox adds into. It is replaced for each section, so checkboxes must
   * be added before the next section starts.
   */
  private GroupBoxUnit showBox;
  
  /**
   * Action 1 adds the folder display section. Actions 1 and 2 each add a miscellaneous checkbox
   * with its own label.
   */
  private int action = 0;
  
  public FundReviewAllPropertyScreen(int action) {
    this.action = action;
    this.includeAlwaysOption = false;
  }
  
  protected void drawBehaviors() { addCenterBlock(new BehaviorsTab()); }
  
  protected void drawDefaults() { addCenterBlock(new DefaultsTab()); }
  
  public class DefaultsTab extends ScreenBlock {
    protected void drawScreen() {
      addScreenBlock(createScreenBlock(new LookupPreferencesBlock(FundReviewAllPropertyScreen.this.action)));
      newline();
      addScreenBlock(createScreenBlock(new SelectionDefaultsBlock()));
    }
  }
  
  public class BehaviorsTab extends ScreenBlock {
    private void drawGroupBox(String label) {
      FundReviewAllPropertyScreen.this.groupBox = createGroupBox(label, 0);
      setExpandableGroupBox(FundReviewAllPropertyScreen.this.groupBox);
      addGroupBox(FundReviewAllPropertyScreen.this.groupBox);
    }
    
    /**
     * The property argument is the checkbox's starting value, such as "N" or "Y". Each checkbox
     * spans a 2x1 grid and ends its own row in the inner box.
     */
    private void drawCheckBox(String label, String property, String datacode) {
      CheckBoxUnit check = createCheckBoxInGroupBox(FundReviewAllPropertyScreen.this.showBox, property);
      setGridSizeCheckBox(check, 2, 1);
      setLabelCheckBox(check, label);
      setDatacodeCheckBox(check, datacode);
      addCheckBox(check);
      newlineToGroupBox(FundReviewAllPropertyScreen.this.showBox);
    }
    
    private void drawInvisibleGroupBox() {
      FundReviewAllPropertyScreen.this.showBox = createGroupBoxInGroupBox(FundReviewAllPropertyScreen.this.groupBox, null, 3);
      setGridSizeGroupBox(FundReviewAllPropertyScreen.this.showBox, 1, 1);
      addGroupBox(FundReviewAllPropertyScreen.this.showBox);
    }
    
    protected void drawScreen() {
      // For action 2 the folder section is skipped and only the miscellaneous section is drawn.
      if (FundReviewAllPropertyScreen.this.action == 1) {
        drawFolderDisplay();
        newline();
      } 
      drawMiscellaniousBehavior();
    }
    
    protected void drawFolderDisplay() {
      drawGroupBox("$<folder_display:c>");
      drawInvisibleGroupBox();
      drawCheckBox("$<show_copies_folder:c>", "N", "wc");
      drawCheckBox("$<show_financial_folder:c>", "N", "wa");
      drawCheckBox("$<show_performance_folder:c>", "N", "wb");
      drawCheckBox("$<show_levels_folder:c>", "N", "we");
    }
    
    /**
     * Only actions 1 and 2 get a label. Any other action leaves it null, and no miscellaneous
     * section is drawn.
     */
    protected void drawMiscellaniousBehavior() {
      String label = null;
      switch (FundReviewAllPropertyScreen.this.action) {
        case 1:
          label = "$<go_directly_from_fund_lookup_to_review_all:u>";
          break;
        case 2:
          label = "$<go_directly_from_fund_lookup_to_review_available:u>";
          break;
      } 
      if (label != null) {
        drawGroupBox("$<miscellaneous_behavior:c>");
        drawInvisibleGroupBox();
        // Unlike the folder checkboxes, this one starts checked ("Y") and is saved under "wd".
        drawCheckBox(label, "Y", "wd");
      } 
    }
  }
}
