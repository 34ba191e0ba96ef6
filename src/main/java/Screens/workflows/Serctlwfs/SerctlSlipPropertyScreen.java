package Screens.workflows.Serctlwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.MultiLineFieldUnit;

/**
   Helper class to draw the serial control receipt tab.
*/
public class SerctlSlipPropertyScreen extends HelperPropertyScreen
{
    /**
     * Bit flags; only DISPLAY_OPTION_AUTO_PRINT is tested. The default 0 omits the auto-print
     * routing list check box.
     */
    private int displayOptions = 0;
    private String slipFields = null;
    private Object slipGadget = null;
    private String slipFields2 = null;
    private Object slipGadget2 = null;

    /**
     * The second field list and gadget are optional; the receipt2 box is drawn only when both
     * fields2 and gadget2 are non-null.
     */
    public SerctlSlipPropertyScreen(String fields, Object gadget,
                                    String fields2, Object gadget2)
    {
        slipFields = fields;
        slipGadget = gadget;
        slipFields2 = fields2;
        slipGadget2 = gadget2;
    }

    public static final int DISPLAY_OPTION_AUTO_PRINT = 1;
    /**
     * Replaces every flag, not just adds to them. Call it before the screen is drawn, since
     * drawScreen reads the value only at that time.
     */
    public void setDisplayOptions (int flags)
    {
        displayOptions = flags;
    }


    /**
       default receipt_fields label
    */
    private String receiptLabel1 = "$<receipt_fields:3u>";

    /**
       Tag to be used for the default receipt_fields label
       @param labelTag Tag to display as the label
    */
    public void setReceiptLabel1 (String labelTag)
    {
        // The tag is read when the tab is drawn, so it must be set before drawDefaults runs.
        receiptLabel1 = labelTag;
    }

    /**
       default receipt_fields2 label
    */
    private String receiptLabel2 = "$<receipt_fields:3u>";

    /**
       Tag to be used for the default receipt_fields2 label
       @param labelTag Tag to display as the label
    */
    public void setReceiptLabel2 (String labelTag)
    {
        // Used only when the second field set is drawn; otherwise the tag has no effect.
        receiptLabel2 = labelTag;
    }


    /** datacode for transient multi-line list box for receipt header fields */
    public static final String HEADER_DATACODE = "wc";
    /** datacode for transient multi-line list box for receipt fields */
    public static final String RECEIPT_DATACODE = "wd";
    /** datacode for transient multi-line list box for receipt2 fields */
    public static final String RECEIPT2_DATACODE = "wf";
    /** datacode for transient multi-line list box for receipt footer fields */
    public static final String FOOTER_DATACODE = "we";

    /**
       Override drawDefaults
    */
    @Override
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    /**
       Class that contains the Defaults tab contents
       @see PropertyBlock
    */
    public class DefaultsTab extends SerCtlPropertyBlock
    {
        /**
           Override drawScreen
           @see ScreenBlock#drawScreen
        */
        @Override
        protected void drawScreen()
        {
            // Tests the bit by masking, so other bits set in displayOptions do not stop the check
            // box from appearing.
            if ((displayOptions & DISPLAY_OPTION_AUTO_PRINT) == DISPLAY_OPTION_AUTO_PRINT)
            {
                GroupBoxUnit routesGroupBoxCode = createGroupBox(null, 3);
                addGroupBox(routesGroupBoxCode);
                addCheckBoxToGroupBox(routesGroupBoxCode,
                                      " $<auto_print_routing_lists:u>",
                                      "ws",
                                      true);
                newline();
            }

            GroupBoxUnit slipgrp = createGroupBox(null, 3);
            addGroupBox(slipgrp);

            // The header and footer lists start empty and take free text. The tab delimiter and
            // allowDuplicates let the same text line be entered more than once.
            MultiLineFieldUnit multiline = createMultiLineField(null, 5);
            multiline.setDefaultDelimiter("\t");
            multiline.allowDuplicates(true);
            addLabeledComponentToGroupBox(slipgrp, "$<receipt_header:3u>",
                                          17, null, HEADER_DATACODE,
                                          multiline);
            setGadgetMultiLineField(multiline, "Wizards.workflows.Gadgets.MultiLineStringList_30");

            newlineToGroupBox(slipgrp);
            // The receipt list is seeded with the field list supplied by the caller and uses the
            // caller's gadget instead of the plain string-list gadget.
            multiline = createMultiLineField(slipFields, 5);
            addLabeledComponentToGroupBox(slipgrp, receiptLabel1, 17, null,
                                          RECEIPT_DATACODE, multiline);
            setGadgetMultiLineField(multiline, slipGadget);
            // Both values must be present. A field list without a gadget, or a gadget without a
            // list, leaves the second box out entirely.
            if (slipFields2 != null
                && slipGadget2 != null)
            {
                // Also create a second set.
                newlineToGroupBox(slipgrp);
                multiline = createMultiLineField(slipFields2, 5);
                addLabeledComponentToGroupBox(slipgrp, receiptLabel2, 17, null,
                                              RECEIPT2_DATACODE, multiline);
                setGadgetMultiLineField(multiline, slipGadget2);
            }

            newlineToGroupBox(slipgrp);
            multiline = createMultiLineField(null, 5);
            multiline.setDefaultDelimiter("\t");
            multiline.allowDuplicates(true);
            addLabeledComponentToGroupBox(slipgrp, "$<receipt_footer:3u>",
                                          17, null, FOOTER_DATACODE,
                                          multiline);
            setGadgetMultiLineField(multiline, "Wizards.workflows.Gadgets.MultiLineStringList_30");

        } // drawScreen
    } // DefaultsTab class
} // SerctlSlipPropertyScreen class
