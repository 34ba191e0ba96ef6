/*
 * Builds the serial-control screen for putting a received issue into distribution: the shared
 * header block first, then drawRect1, which lays out the copy counts, the distribution entry
 * fields and, in one case, the existing distribution list. The counts come from data codes TE, wt
 * and ws. When wt equals TE, wt is rewritten to the $<ALL> token, and that rewrite then decides
 * whether the not-distributed row appears. The holding-code input takes one of two forms depending
 * on the system setting usehldcvfy_global. The existing list is added only when list lL has
 * entries and hq holds NEW.
 */
package Screens.workflows.Serctlwfs;

import Wizards.shared.FindHoldingCode;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * 
 * This class defines the SerCtl screen that contains the information and controls needed to
 * insert an issue into distribution.
 * 
 */
public class SerctlDistributionScreen extends BasicScreen
{


    /**
     * Contributes the header block and the distribution rectangles to the
     * SerctlDistributionScreen screen.
     */
    protected void drawScreen()
    {
        // The header goes first so that the title and ID sit above the distribution controls;
        // drawRect1 begins with its own newline to start below it.
        addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
        drawRect1();
    }


    /**
     * Displays information and controls for distribution an issue of a serial title.
     */
    private void drawRect1()
    {
        newline();
        // rect1 holds the current counts; each count row is a blank label, a five-wide read field
        // and a descriptive label.
        GroupBoxUnit rect1 = createGroupBox("", 3);
        setExpandableGroupBox(rect1);
        addGroupBox(rect1);
        newlineToGroupBox(rect1);

        //
        // Current state information
        //

        addLabeledComponentToGroupBox(rect1, "$<receiving:u> ", 17, null, "TE",
                new ReadFieldUnit(5));
        LabelFieldUnit col = createLabelFieldInGroupBox(rect1, "$<copies>");
        col.setAnchor(17);
        addLabelField(col);
        
        // When every received copy has been distributed, show ALL instead of the count
        if (Clib.strEqual(getSimpleData("wt"), getSimpleData("TE")))
        {
            // This rewrite must come before the wt read field is bound and before the check
            // further down. For example, TE 4 and wt 4 turn wt into $<ALL>, while TE 4 and wt 3
            // leave 3 on display.
            setSimpleData("wt", "$<ALL>");
        }
        
        newlineToGroupBox(rect1);
        addLabelField(createLabelFieldInGroupBox(rect1, " "));
        ReadFieldUnit rack = createReadFieldInGroupBox(rect1, 5);
        setDatacodeReadField(rack, "wt");
        addReadField(rack);

        col = createLabelFieldInGroupBox(rect1, "$<copies_distributed>");
        col.setAnchor(17);
        addLabelField(col);
        // Only display the amount of copies that are not distributed if
        // not all copies have been distributed.
        if (!Clib.strEqual(getSimpleData("wt"), "$<ALL>"))
        {
            // This relies on the rewrite above: with TE 4 and wt 3, wt stays 3 and this ws row is
            // added; with wt 4 the row is skipped.
            newlineToGroupBox(rect1);
            addLabelField(createLabelFieldInGroupBox(rect1, " "));
            ReadFieldUnit waiting = createReadFieldInGroupBox(rect1, 5);
            setDatacodeReadField(waiting, "ws");
            addReadField(waiting);
            col = createLabelFieldInGroupBox(rect1, "$<copies_not_distributed>");
            col.setAnchor(17);
            addLabelField(col);
        }

        //
        // ************************************************
        // * Distribution information *
        // ************************************************
        //
        newline();
        GroupBoxUnit rect2 = createGroupBox("$<distribution_information:u>", 0);
        setExpandableGroupBox(rect2);
        addGroupBox(rect2);

        GroupBoxUnit rect3 = createGroupBoxInGroupBox(rect2, "", 3);
        addGroupBox(rect3);

        newlineToGroupBox(rect3);

        // A usehldcvfy_global setting equal to N gives a plain write field; any other value uses a
        // VerifyFieldGadget built with *HLDC. Both forms write to sA, so sA holds the holding code
        // either way.
        if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N"))
        {
            // Input is forced to upper case, and FindHoldingCode is attached as the field's
            // gadget.
            WriteFieldUnit holdingC = new WriteFieldUnit(15, 10);
            holdingC.upperCase();
            addLabeledComponentToGroupBox(rect3, "$<holding_code_lc:3u>", 17,
                    null, "sA", holdingC);
            setTransparentWriteField(holdingC);
            setGadgetWriteField(holdingC, new FindHoldingCode(1));

        } else
        {

            // stack is the screen's inherited field, passed straight to the gadget.
            VerifyFieldGadget holdingCode = new VerifyFieldGadget(stack, "*HLDC",
                    16, new FindHoldingCode(1));

            addLabeledComponentToGroupBox(rect3, "$<holding_code:3>", 17,
                    null, "sA", new ComponentUnit(holdingCode));
        }

        // The checkbox is created with value N and bound to hs; its grid size of 2 by 1 lets it
        // span two columns on its row.
        CheckBoxUnit holdings = createCheckBoxInGroupBox(rect3, "N");
        setLabelCheckBox(holdings, "$<update_marc_holdings_records>");
        setDatacodeCheckBox(holdings, "hs");
        setTransparentCheckBox(holdings);
        holdings.setGridSize(2, 1);
        addCheckBox(holdings);
        newlineToGroupBox(rect3);

        // These are two short write fields bound to GD and hr, each created with sizes 5 and 5.
        addLabeledComponentToGroupBox(rect3, "$<C40:3u>", 17, null, "GD",
                new WriteFieldUnit(5, 5));
        addLabeledComponentToGroupBox(rect3, "$<C42:3u>", 17, null, "hr",
                new WriteFieldUnit(5, 5));



        //
        // ************************************************
        // * existing distribution list *
        // ************************************************
        //
        newline();

        // rect4 is created on every draw but is added only when lL has entries and hq equals NEW;
        // otherwise it never reaches the screen. SerDistListBlock receives true here, unlike the
        // no-argument form used on the distribution tab.
        GroupBoxUnit rect4 = createGroupBox("$<distribution_information:u>", 0);
        setExpandableGroupBox(rect4);
        if (!isListEmpty("lL") && Clib.strEqual(getSimpleData("hq"), "NEW"))
        {
            addGroupBox(rect4);
            addScreenBlock(createScreenBlockInGroupBox(rect4, new SerDistListBlock(true)));
        }
    }

}
