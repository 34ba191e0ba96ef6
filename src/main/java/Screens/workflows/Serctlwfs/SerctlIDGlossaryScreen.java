/*
 * Glossary screen that lists a serial control record's fields as labeled read fields in a single
 * box, each field sized by getSimpleFieldLength for its data code. Both constructors record
 * whether _CFG_MULTI and _CFG_ACCESSION_NUMS are set to 1, and the second one also keeps a
 * DataList entry. The physical-form and unit-name rows appear only when tZ and t3 hold data; every
 * other row is always drawn, in a fixed order ending with status.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Glossary screen showing the details of a serial control record.
 * 
 */
public class SerctlIDGlossaryScreen extends BasicGlossaryScreen
{

    /**
     * This is set true only when _CFG_MULTI equals 1; any other value leaves it false.
     */
    private boolean multipleLibraries = false;
    /**
     * This is set true only when _CFG_ACCESSION_NUMS equals 1; any other value leaves it false.
     */
    private boolean accessionNumbers = false;
    /**
     * This stays null with the no-argument constructor; the other constructor stores the entry it
     * is given.
     */
    private DataList entry = null;


    public SerctlIDGlossaryScreen()
    {
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
            multipleLibraries = true;

        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
            accessionNumbers = true;
    }


    public SerctlIDGlossaryScreen(DataList entry)
    {
        // This runs the same config checks as the no-argument constructor, in addition to storing
        // the entry.
        this.entry = entry;

        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
            multipleLibraries = true;

        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
            accessionNumbers = true;

    }


    protected void drawScreen()
    {

        int x = 0;

        GroupBoxUnit rect1 = createGroupBox(null, 3);
        addGroupBox(rect1);
        // Each length is read just before its row, so every read field takes the length reported
        // for its own data code rather than a shared width.
        int field_length = getSimpleFieldLength("TT");
        addLabeledComponentToGroupBox(rect1, "$<controlID:3u>", 17, null,
                "TT", new ReadFieldUnit(field_length));

        // Every row after the first starts with newlineToGroupBox, so each label-and-field pair
        // sits on its own line; dropping one would merge two rows.
        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("IB");
        addLabeledComponentToGroupBox(rect1, "$<title:3u>", 17, null, "IB",
                new ReadFieldUnit(field_length));
        // The physical-form row is skipped when tZ is missing, and the same rule applies to t3
        // below, so no empty labeled row is left.
        if (!missingRequiredSimpleData("tZ"))
        {
            newlineToGroupBox(rect1);
            field_length = getSimpleFieldLength("tZ");
            addLabeledComponentToGroupBox(rect1, "$<physical_form:3>", 17,
                    null, "tZ", new ReadFieldUnit(field_length));
        }
        if (!missingRequiredSimpleData("t3"))
        {
            newlineToGroupBox(rect1);
            field_length = getSimpleFieldLength("t3");
            addLabeledComponentToGroupBox(rect1, "$<name_of_unit:3>", 17,
                    null, "t3", new ReadFieldUnit(field_length));

        }
        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("Td");
        addLabeledComponentToGroupBox(rect1, "$<base_call_num:3u>", 17,
                null, "Td", new ReadFieldUnit(field_length));

        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("Ir");
        addLabeledComponentToGroupBox(rect1, "$<D126:3u>", 17, null, "Ir",
                new ReadFieldUnit(field_length));

        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("TR");
        addLabeledComponentToGroupBox(rect1, "$<SISACID:3>", 17, null,
                "TR", new ReadFieldUnit(field_length));

        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("tD");
        addLabeledComponentToGroupBox(rect1, "$<vendor_title_num:3u>", 17,
                null, "tD", new ReadFieldUnit(field_length));

        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("tX");
        addLabeledComponentToGroupBox(rect1, "$<C116:3u>", 17, null, "tX",
                new ReadFieldUnit(field_length));

        newlineToGroupBox(rect1);

        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("tA");
        addLabeledComponentToGroupBox(rect1, "$<cat1:3u>", 17, null, "tA",
                new ReadFieldUnit(field_length));

        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("tB");
        addLabeledComponentToGroupBox(rect1, "$<cat2:3u>", 17, null, "tB",
                new ReadFieldUnit(field_length));

        newlineToGroupBox(rect1);
        field_length = getSimpleFieldLength("tC");
        // Status from tC is the last row; nothing else is added to the box after it.
        addLabeledComponentToGroupBox(rect1, "$<status:3u>", 17, null,
                "tC", new ReadFieldUnit(field_length));



    }
}
