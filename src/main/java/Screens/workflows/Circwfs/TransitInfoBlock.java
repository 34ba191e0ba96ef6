/*
 * Shows where an in-transit item is going and why, as one composed line followed by the
 * P279-labelled nv field. Values come from the entry given to the constructor or, after the
 * no-argument constructor, from the screen's simple data, and the same codes are read either way.
 * The composed text is stored under simple data code wk before the field that displays it is
 * added.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class TransitInfoBlock extends ScreenBlock {

    private DataList m_entry = null;

    public TransitInfoBlock() {
        super();
    }

    public TransitInfoBlock(DataList entry) {
        super();
        m_entry = entry;
    }

    protected void drawScreen() {
        // Built as destination, then "$<from>" and the nt value, then a reason tag; for example,
        // nu "Main", nt "Branch" and nx "HOLD" give "Main $<from> Branch $<hold_transit_reason>".
        StringBuffer holdDest = new StringBuffer();
        String reason;

        GroupBoxUnit ibx = createGroupBox(null, 3);
        addGroupBox(ibx);

        // A null m_entry selects simple data; in both branches the destination prefers nu and
        // falls back to NS when nu is missing.
        if (m_entry == null) {
            reason = getSimpleData("nx");
            if (!missingRequiredSimpleData("nu")) {
                holdDest.append(getSimpleData("nu"));
            } else {
                holdDest.append(getSimpleData("NS"));
            }
            holdDest.append(" $<from> ");
            holdDest.append(getSimpleData("nt"));
        } else {
            reason = getEntryData(m_entry, "nx");
            if (!missingRequiredEntryData(m_entry, "nu")) {
                holdDest.append(getEntryData(m_entry, "nu"));
            } else {
                holdDest.append(getEntryData(m_entry, "NS"));
            }
            holdDest.append(" $<from> ");
            holdDest.append(getEntryData(m_entry, "nt"));
        }

        // The nx reason is matched exactly against four values, and any other value, including an
        // empty one, gets the charge transit reason.
        if (Clib.strEqual(reason, "HOLD"))
            holdDest.append(" $<hold_transit_reason>");
        else if (Clib.strEqual(reason, "BOOKING"))
            holdDest.append(" $<booking_transit_reason>");
        else if (Clib.strEqual(reason, "RESERVE"))
            holdDest.append(" $<reserve_transit_reason>");
        else if (Clib.strEqual(reason, "LIBRARY"))
            holdDest.append(" $<shelving_transit_reason>");
        else
            holdDest.append(" $<charge_transit_reason>");
        // The field below is added with a null entry and data code wk, so the composed text has to
        // be stored in simple data first.
        setSimpleData("wk", holdDest.toString());

        // Width is the composed length plus one, counting the unexpanded $<...> tokens; for
        // example, 30 characters give a width of 31.
        addLabeledComponentToGroupBox(ibx, "$<in_transit_to:3u>", 17, null, "wk",
                new ReadFieldUnit(holdDest.length() + 1));
        newlineToGroupBox(ibx);

        // nv is read from m_entry, which is still null when the no-argument constructor was used.
        addLabeledComponentToGroupBox(ibx, "$<P279:3u>", 17, m_entry, "nv",
                new ReadFieldUnit(16));
    }
} // TransitInfoBlock
