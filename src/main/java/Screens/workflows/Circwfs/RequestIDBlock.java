package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * Block showing the request ID and request type.
 */
public class RequestIDBlock
  extends ScreenBlock
{
  GroupBoxUnit mainGroupBox = null;
  
  protected void drawScreen()
  {
    ReadFieldUnit requestTypeField = null;
    ReadFieldUnit otherField = null;
    // A redraw starts from an empty block, so each draw makes a new main box with one set of rows.
    this.mainGroupBox = createGroupBox(null, 3);
    setAnchorGroupBox(this.mainGroupBox, 10);
    addGroupBox(this.mainGroupBox);
    newlineToGroupBox(this.mainGroupBox);
    addLabeledComponentToGroupBox(this.mainGroupBox, 
      "$<request_ID:u3>", 17, null, null, 
      new LabelFieldUnit(getSimpleData("KA")));
    LabelFieldUnit spacerLabel = null;
    // Two blank anchored labels push the request type field further right on the same row.
    spacerLabel = createLabelFieldInGroupBox(this.mainGroupBox, "              ");
    setAnchorLabelField(spacerLabel, 17);
    addLabelField(spacerLabel);
    spacerLabel = createLabelFieldInGroupBox(this.mainGroupBox, "              ");
    setAnchorLabelField(spacerLabel, 17);
    addLabelField(spacerLabel);
    requestTypeField = new ReadFieldUnit(13);
    addLabeledComponentToGroupBox(this.mainGroupBox, "$<request_type:3u>", 17, 
      null, "KF", requestTypeField);
    setBalloonHelpPolicyDescriptionReadField(requestTypeField, "RTYP");
    newlineToGroupBox(this.mainGroupBox);
  }
}
