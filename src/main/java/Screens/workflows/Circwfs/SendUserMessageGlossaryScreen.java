/*
 * Glossary screen that shows request fields in three stacked boxes, each set to a 1-by-1 grid:
 * request type, date placed, status and "KC"; a detail box headed by a label joined with "FF"; and
 * library fields "KR" and "KS". addLabelFieldValue adds each labeled read field and returns it, so
 * callers can attach policy balloon help, as done for "KF" with "RTYP" and for "KR" with "LIBR".
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class SendUserMessageGlossaryScreen
  extends BasicGlossaryScreen
{
  private ReadFieldUnit addLabelFieldValue(String label, String dataCode, GroupBoxUnit groupBox)
  {
    // Width is the data length plus 4, or 0 when missing; a 10-character date gives 14.
    int length = 0;
    if (!missingRequiredSimpleData(dataCode)) {
      length = getSimpleData(dataCode).length() + 4;
    }
    ReadFieldUnit readField = new ReadFieldUnit(length);
    addLabeledComponentToGroupBox(groupBox, label, 17, 
      null, dataCode, readField);
    
    return readField;
  }
  
  protected void drawScreen()
  {
    GroupBoxUnit mainGroupBox = createGroupBox("", 3);
    setGridSizeGroupBox(mainGroupBox, 1, 1);
    setExpandableGroupBox(mainGroupBox);
    addGroupBox(mainGroupBox);
    
    GroupBoxUnit requestGroupBox = createGroupBoxInGroupBox(mainGroupBox, "", 3);
    setGridSizeGroupBox(requestGroupBox, 1, 1);
    setExpandableGroupBox(requestGroupBox);
    addGroupBox(requestGroupBox);
    newlineToGroupBox(requestGroupBox);
    setBalloonHelpPolicyDescriptionReadField(addLabelFieldValue("$<type:u3>", "KF", requestGroupBox), "RTYP");
    addLabelFieldValue("$<date_placed:3u>", "KB", requestGroupBox);
    newlineToGroupBox(requestGroupBox);
    addLabelFieldValue("$<status:3u>", "KE", requestGroupBox);
    addLabelFieldValue("$<D496:3u>", "KC", requestGroupBox);
    newlineToGroupBox(requestGroupBox);
    
    newlineToGroupBox(mainGroupBox);
    
    GroupBoxUnit detailGroupBox = createGroupBoxInGroupBox(mainGroupBox, "", 3);
    setGridSizeGroupBox(detailGroupBox, 1, 1);
    setExpandableGroupBox(detailGroupBox);
    addGroupBox(detailGroupBox);
    newlineToGroupBox(detailGroupBox);
    LabelFieldUnit headerLabel = null;
    // The label key and the "FF" value are concatenated directly, with no separator added here.
    headerLabel = createLabelFieldInGroupBox(detailGroupBox, "$<D391:3u>" + getSimpleData("FF"));
    setAnchorLabelField(headerLabel, 17);
    addLabelField(headerLabel);
    // "KB" and "KC" are shown again here under different labels from those in the request box.
    addLabelFieldValue("$<date_modified:3u>", "KB", detailGroupBox);
    newlineToGroupBox(detailGroupBox);
    addLabelFieldValue("$<datacode_KC:3u>", "KC", detailGroupBox);
    addLabelFieldValue("$<D176:3u>", "KG", detailGroupBox);
    newlineToGroupBox(detailGroupBox);
    newlineToGroupBox(mainGroupBox);
    
    GroupBoxUnit libraryGroupBox = createGroupBoxInGroupBox(mainGroupBox, "", 3);
    setGridSizeGroupBox(libraryGroupBox, 1, 1);
    setExpandableGroupBox(libraryGroupBox);
    addGroupBox(libraryGroupBox);
    newlineToGroupBox(libraryGroupBox);
    setBalloonHelpPolicyDescriptionReadField(addLabelFieldValue("$<D405:3u>", "KR", libraryGroupBox), "LIBR");
    addLabelFieldValue("$<D546:3u>", "KS", libraryGroupBox);
    newlineToGroupBox(libraryGroupBox);
    // Two newlines leave an extra blank row at the bottom of the library box.
    newlineToGroupBox(libraryGroupBox);
    
    newlineToGroupBox(mainGroupBox);
  }
}
