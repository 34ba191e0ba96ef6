package Screens.workflows.Policywfs;

import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * This is an extension of DisplaySubfields that adds a operator widget to get
 * ALL/EXCLUDE type information.
 */
public class DisplayCascadeSubfields extends DisplaySubfields {

    protected DisableComparator comparator = null;

    /**
     * The choice is stored in q0 and starts at ALL; getGadgetReturnData reads the same datacode,
     * so the two must stay in step.
     */
    protected void drawOperator() {
        // Display the ALL/EXCLUDE  widget
        RadioButtonUnit rbu = createRadioButton("$<all:u>;ALL|$<exclude:u>;EXCLUDE", "ALL",
            true);
        setDatacodeRadioButton(rbu, "q0");
        setTransparentRadioButton(rbu);
        setAnchorRadioButton(rbu, 10);
        addRadioButton(rbu);
        newline();
    }

    /**
     * With ALL chosen, this returns an empty string. With EXCLUDE chosen, it returns "-" followed
     * by the ue codes of the marked Lp entries, in list order; for example, marked entries "a" and
     * "c" give "-ac".
     */
    public Object getGadgetReturnData() {
        StringBuffer sb = new StringBuffer();

        // Any value other than EXCLUDE, including a missing one, counts as ALL.
        if (!Clib.strEqual(getSimpleData("q0"), "EXCLUDE")) {
            return sb.toString();
        }

        // Add an exclude type indicator
        sb.append("-");

        // Get all the lines and for the entries that are marked, add the various
        // datacodes
        for (int i = 0; i < getListSize("Lp"); i++) {
            DataList dl = getListEntry("Lp",i);
            // Only entries whose wa is exactly "Y" are included.
            if (Clib.strEqual(getEntryData(dl,"wa"), "Y"))
                sb.append(getEntryData(dl,"ue"));
        }

        return sb.toString();
    }

}
