/*
 * Collects a selection segment's tag number, fund, funded quantity and holding code in four
 * labelled write fields and joins them into one tagged string. drawScreen binds each field to a
 * datacode from q1 to q4. getGadgetReturnData reads those same datacodes back, so the codes in
 * both methods must stay in step.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

/**
 * SegmentInfoScreen is used to input information about a selection
 * segment.<br>
 * 
 * <br><table><tr><th><u>Input tags:</u></th></tr> 
 * 
 * <tr><td>none</td></tr></table>
 * 
 * <tr><br><table><td><u>Output tags:
 * 
 * <u>q1</u>@FUND_ID:<u>q2</u>/FUND_COPIES:<u>q3</u>/HOLDING_CODE:<u>q4</u>/DIST_COPIES:<u>q3</u>
 * 
 * </td></tr></table>
 *
 **/

public class SegmentInfoScreen extends BasicGadgetScreen
{
  /**
   * Draws the screen
   * 
   */
  @Override
  protected void drawScreen()
  {
    // Each key is wrapped as "$<key:3u>" to form the label text shown beside its field.
    final String SEGMENT_KEY = "seg_info_tagnum";
    final String FUND_KEY = "fundID_subfld";
    final String FUNDED_KEY = "quantity_funded_subfld";
    final String HOLDING_KEY = "hldc_subfld";
    
    addLabelField(createLabelField("$<" + SEGMENT_KEY + ":3u>"));
    // The segment field is created with arguments 4 and 3, while the fund, funded and holding
    // fields all use 2 and 1.
    WriteFieldUnit segmentField = createWriteField(4, 3);
    // q1 becomes the leading part of the return string, ahead of the @ separator.
    setDatacodeWriteField(segmentField, "q1");
    addWriteField(segmentField);
    newline();
    
    // A blank label followed by a newline leaves an empty row between the segment tag and the fund
    // details.
    addLabelField(createLabelField(" "));
    newline();
    
    addLabelField(createLabelField("$<" + FUND_KEY + ":3u>"));
    WriteFieldUnit fundField = createWriteField(2, 1);
    setDatacodeWriteField(fundField, "q2");
    addWriteField(fundField);
    newline();
    
    addLabelField(createLabelField("$<" + FUNDED_KEY + ":3u>"));
    // getGadgetReturnData reads q3 twice, once for FUND_COPIES and once for DIST_COPIES.
    WriteFieldUnit fundedField = createWriteField(2, 1);
    setDatacodeWriteField(fundedField, "q3");
    addWriteField(fundedField);
    newline();
    
    addLabelField(createLabelField("$<" + HOLDING_KEY + ":3u>"));
    WriteFieldUnit holdingField = createWriteField(2, 1);
    setDatacodeWriteField(holdingField, "q4");
    addWriteField(holdingField);
    newline();
  }
  
  /**
   * Returns the information input by the user
   * 
   * @return Returns a String formatted like the output above, with the input data
   */
  @Override
  protected Object getGadgetReturnData()
  {
    final String SEG = "@";
    final String SEP = "/";
    final String FUND = "FUND_ID:";
    final String COPIES = "FUND_COPIES:";
    final String DIST = "DIST_COPIES:";
    final String HOLDING = "HOLDING_CODE:";
    
    // Worked example: q1=A, q2=F1, q3=2, q4=H gives
    // "A@FUND_ID:F1/FUND_COPIES:2/HOLDING_CODE:H/DIST_COPIES:2". The @ separates the tag from the
    // subfields, / separates the subfields, and there is no trailing /.
    StringBuffer retRef = new StringBuffer();
  
    retRef.append(getSimpleData("q1"));
    
    retRef.append(SEG);
    retRef.append(FUND);
    retRef.append( getSimpleData("q2") );
    retRef.append(SEP);
    retRef.append(COPIES);
    retRef.append( getSimpleData("q3") );
    retRef.append(SEP);
    retRef.append(HOLDING);
    retRef.append( getSimpleData("q4") );
    retRef.append(SEP);
    // distributed copies mirror the funded quantity
    retRef.append(DIST);
    retRef.append( getSimpleData("q3") );
    
    
    return retRef.toString();
  }
}
