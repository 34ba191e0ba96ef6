/*
 * Collects call-number ranges through two free-text write fields, start bound to "q0" and end to
 * "q1". It returns every row of list "lq" as one comma-separated string.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DataRangesScreen;
import com.sirsi.platform.dataspace.DataList;

public class CallNumberRangeListScreen extends DataRangesScreen {
	protected String getMessageString() {
		return "$<enter_callnumber_range>";
	}
	protected void drawStartRangePanel(GroupBoxUnit startBox) {
        WriteFieldUnit writeField = createWriteFieldInGroupBox(startBox,20,40);
        
        setDatacodeWriteField(writeField, "q0");
        addWriteField(writeField);
    }
    protected void drawEndRangePanel(GroupBoxUnit endBox) {
        WriteFieldUnit writeField = createWriteFieldInGroupBox(endBox,20,40);
        
        setDatacodeWriteField(writeField, "q1");

        addWriteField(writeField);
    }
    /**
     * Each row becomes "(start)-(end)". If only one side is present, the row is just that side in
     * parentheses. Rows are joined with "," even when a row has neither side. For example, rows
     * (A, B), (C, none) and (none, none) give "(A)-(B),(C),". An empty list gives "".
     */
    protected Object getGadgetReturnData() {
        StringBuilder builder = new StringBuilder();

        for(int i=0;i<getListSize("lq");i++) {
            DataList entry = getListEntry("lq",i);
            if(i>0) { builder.append(","); }
            if (getEntryData(entry,"q0") != null) {
                builder.append('(').append(getEntryData(entry,"q0")).append(')');
            }
            // The dash is written only when both ends are present, so a single-sided row carries
            // no dash.
            if ((getEntryData(entry,"q0") != null) && (getEntryData(entry,"q1") != null)) {
                builder.append('-');
            }
            if (getEntryData(entry,"q1") != null) {
                builder.append('(').append(getEntryData(entry,"q1")).append(')');
            }
        }
        
        return builder.toString();
    }
	
}
