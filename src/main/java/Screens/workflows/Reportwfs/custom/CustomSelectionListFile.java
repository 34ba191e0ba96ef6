/*
 * Draws the option screen for a report entry whose "ox" value is "selection_file", and fills in
 * retry defaults before display. drawScreen adds up to five rows, each only when its code is
 * present, and ties each control to the shared entry. convertForDisplay sets retry count "p5" to
 * "3" and retry seconds "p6" to "1" when missingRequiredEntryData reports them missing;
 * convertForSchedule does nothing. DisableRetry reads "p3" each time it is asked and disables both
 * retry fields when it equals "Y".
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ConvertDataOption;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSelectionListFile extends BasicScreen  implements ConvertDataOption {
    /**
     * The single data list that every control is tied to and that DisableRetry reads; it is set
     * once in the constructor.
     */
    private DataList entry;

    public CustomSelectionListFile (DataList entry) {
        this.entry=entry;
    }

    protected void drawScreen() {
        // An entry of any other report type gets an empty screen.
        if (Clib.strEqual(getEntryData(entry,"ox"),"selection_file")) {

            if ( isEntryDataPresent(entry,"p0")) {
                LabelFieldUnit file_load_gbu = createLabelField("$<file_load:3u>");
                setAnchorLabelField(file_load_gbu, 13);
                addLabelField(file_load_gbu);
                VerifyFieldUnit file_load_gvu = createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_MarcSellist", 20);
                setEntryCodeVerifyField(file_load_gvu, entry, "p0");
                setCacheVerifyField(file_load_gvu, false);
                addVerifyField(file_load_gvu);
                newline();
            }

            if ( isEntryDataPresent(entry,"p1")) {   //maintenance_library
                LabelFieldUnit lerr_holds_lfu = createLabelField("$<maintenance_library:3u>");
                setAnchorLabelField(lerr_holds_lfu, 13);
                addLabelField(lerr_holds_lfu);
                VerifyFieldUnit lib_gbu = createVerifyField("FLOW:Wizards.shared.BuildLibrAcqMLookupList", 20);
                setEntryCodeVerifyField(lib_gbu, entry, "p1");
                addVerifyField(lib_gbu);
                newline();
            }

            if (isEntryDataPresent(entry,"p3") ) {  //freeze_on_error
                CheckBoxUnit freeze_on_error_cbu = createCheckBox("N");
                setGridPositionCheckBox(freeze_on_error_cbu, 1, -1);
                setLabelCheckBox(freeze_on_error_cbu, "$<P1113:u>");
                setEntryCodeCheckBox(freeze_on_error_cbu, entry, "p3");
                addCheckBox(freeze_on_error_cbu);
                newline();
            }

            if (isEntryDataPresent(entry,"p5") ) {  //retry_count
                LabelFieldUnit retry_count_lfu = createLabelField("$<retry_count:3>");
                setAnchorLabelField(retry_count_lfu, 13);
                addLabelField(retry_count_lfu);
                WriteFieldUnit retry_count_gb = createWriteField(5, 5);
                setEntryCodeWriteField(retry_count_gb, entry, "p5");
                // Each retry field gets its own DisableRetry instance. Because the comparator
                // holds no state, both fields follow the same "p3" rule.
                setDisableIfWriteField(retry_count_gb, new DisableRetry());
                addWriteField(retry_count_gb);
                newline();
            }

            if (isEntryDataPresent(entry,"p6") ) {   //retry_secs
                LabelFieldUnit retry_secs_lfu = createLabelField("$<retry_secs:3>");
                setAnchorLabelField(retry_secs_lfu, 13);
                addLabelField(retry_secs_lfu);
                WriteFieldUnit retry_secs_gb = createWriteField(5, 5);
                setEntryCodeWriteField(retry_secs_gb, entry, "p6");
                setDisableIfWriteField(retry_secs_gb, new DisableRetry());
                addWriteField(retry_secs_gb);
                newline();
            }
        }
    }

    /**
     * Fills in values only when missingRequiredEntryData reports them missing, so an existing
     * value such as "7" in "p5" is kept as it is.
     */
    public  void convertForDisplay(){
        if (missingRequiredEntryData(entry,"p5")) {
            setEntryData(entry,"p5","3");
        }
        if (missingRequiredEntryData(entry,"p6")) {
            setEntryData(entry,"p6","1");
        }
    }

    public  void convertForSchedule(){
    }

    /**
     * Traced: with "p3" set to "Y", disable() returns true and both retry fields are disabled.
     * With "N" or another value, they stay editable.
     */
    private class DisableRetry implements DisableComparator { //disable if freeze_on_error=Y
        @Override
        public boolean disable() {
            if(Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p3"), "Y"))
                return true;
            else
                return false;
        }
    }
}
