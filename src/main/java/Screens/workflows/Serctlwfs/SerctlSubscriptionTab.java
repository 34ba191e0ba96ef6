/*
 * Builds the serial control subscription tab in two forms: drawNonEditable lays out read-only
 * fields and drawEditable lays out input fields, both as an expandable copies/issues box followed
 * by an expandable ordering and claiming link box. Each field is bound to a datacode (TE, Tx, Ty,
 * AH, QT, VA, QA, SA), so the same data appear in either mode. The configuration flags _CFG_MULTI
 * and _CFG_ACQUISITIONS decide whether the library and order fields are drawn. In the read-only
 * form the link fields are also replaced by a message when both VA and QA data are missing. The
 * private addFiller helper pads rows in the editable layout.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Circwfs.PolicyDescGlossary;
import Wizards.workflows.Gadgets.CalendarWithNever;
import Wizards.workflows.Gadgets.SingleVendorWizard;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
   This tab displays the tab for adding or editing subscription information.
*/
public class SerctlSubscriptionTab extends SerctlScreenTab
{
    /**
       Constructor.
    */
    public SerctlSubscriptionTab()
    {
        super(17);
    }

    /**
       Display the serctl_subscription screen in a non-editable manner.
    */
    @Override
    protected void drawNonEditable()
    {
        // These locals are reused. Each new ReadFieldUnit replaces the previous reference only
        // after that field has already been added, so earlier fields are not affected.
        GroupBoxUnit boxCode;
        ReadFieldUnit readField;

        //$<copies_issues>
        boxCode = createGroupBox("$<copies_issues>", 0);
        setExpandableGroupBox(boxCode);
        addGroupBox(boxCode);

            // GroupBox for 45 and 87
            GroupBoxUnit infoBoxCode = createGroupBoxInGroupBox(boxCode, null, 3);
            // The three copy and date fields sit in an untitled box nested inside boxCode, which
            // keeps them apart from the outer expandable box.
            addGroupBox(infoBoxCode);

                //$<C45:c>
                readField = new ReadFieldUnit(5);
                // This is a read-only field 5 wide, bound to datacode TE. Every labeled field in
                // this class passes the same label anchor 17, which keeps the labels aligned.
                addLabeledComponentToGroupBox(infoBoxCode, "$<C45:3u>",
                                              17, null, "TE", readField);
                // Two newlines leave a blank row between fields in the read-only layout.
                // drawEditable uses only one newline per row.
                newlineToGroupBox(infoBoxCode);
                newlineToGroupBox(infoBoxCode);

                //$<C87:c>
                readField = new ReadFieldUnit(5);
                addLabeledComponentToGroupBox(infoBoxCode, "$<C87:3u>",
                                              17, null, "Tx", readField);
                newlineToGroupBox(infoBoxCode);
                newlineToGroupBox(infoBoxCode);

                //$<expiration_date:c>
                readField = new ReadFieldUnit(13);
                // The width of 13 matches the 13-column write field that drawEditable builds for
                // the same datacode Ty.
                addLabeledComponentToGroupBox(infoBoxCode, "$<expiration_date:3u>",
                                              17, null, "Ty", readField);
                newlineToGroupBox(infoBoxCode);

        // Two newlines separate the two outer boxes here, while drawEditable uses one.
        newline();
        newline();

        //$<link_for_ordering_claiming:u>
        boxCode = createGroupBox("$<link_for_ordering_claiming:u>", 0);
        setExpandableGroupBox(boxCode);
        addGroupBox(boxCode);

            // GroupBox for vendor and order information
            infoBoxCode = createGroupBoxInGroupBox(boxCode, null, 3);
            addGroupBox(infoBoxCode);

            // if there is no vendor, we don't care about OR
            // ACQ, because it only makes sence if we display these
            // fields in the proper order and since it is two fields in
            // the same area, we can't change the order when something
            // has changed
            if (missingRequiredSimpleData("VA") &&
                missingRequiredSimpleData("QA"))
            {
                // This branch is reached only when both the vendor (VA) and order (QA) data are
                // missing. In that case no link fields are drawn at all, just a message label.
                String default_msg = "$<this_serial_is_not_linked_to_a_vendor>";
                // With acquisitions configured, the message switches to the order-or-vendor
                // wording. This matches the later rule that order fields appear only under
                // _CFG_ACQUISITIONS.
                if (ConfigLib.isConfiguredToOne("_CFG_ACQUISITIONS"))
                {
                    default_msg = "$<this_serial_is_not_linked_to_an_order_or_vendor>";
                }
                //$<this_serial_is_not_linked_to_an_order_or_vendor>
                addLabelField(createLabelFieldInGroupBox(infoBoxCode,
                                                         default_msg));
            }
            else
            {

                //$<fiscyc:c>
                readField = new ReadFieldUnit(6);
                // At least one of VA or QA has data here, so the fiscal cycle (AH, width 6) is
                // always shown. The VA field is drawn even when only QA holds a value.
                addLabeledComponentToGroupBox(infoBoxCode, "$<fiscyc:3u>",
                                              17, null,
                                              "AH", readField);

                // The library field appears only on multi-library configurations.
                if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
                {
                    //$<library:c>
                    readField = new ReadFieldUnit(16);
                    addLabeledComponentToGroupBox(infoBoxCode, "$<library:3u>",
                                                  17, null,
                                                  "QT", readField);
                    // The glossary is built from LIBR and the QT value read at draw time, so it
                    // reflects QT as it stood when the screen was drawn.
                    setGlossaryReadField (readField,
                                          new PolicyDescGlossary ("LIBR", getSimpleData("QT")));
                }



                newlineToGroupBox(infoBoxCode);

                //$<P1240:c>
                readField = new ReadFieldUnit(20);
                addLabeledComponentToGroupBox(infoBoxCode, "$<P1240:3u>",
                                              17, null,
                                              "VA", readField);
                newlineToGroupBox(infoBoxCode);

                // Show non editable acquisitions OO in a label, if
                // acquisitions is enabled, we have an ACQ order and
                // there is VENDOR information. If there isn't a vendor
                // or a vendor order, we don't have any data, nor do we
                // allow the user to edit any data.

                if (ConfigLib.isConfiguredToOne("_CFG_ACQUISITIONS") &&
                   (!missingRequiredSimpleData("QA")))
                {
                    //$<orderID:c>
                    readField = new ReadFieldUnit(22);
                    // Order ID and line item are drawn only when acquisitions is configured and QA
                    // has data. When there is vendor data but no QA, nothing more is added to this
                    // box.
                    addLabeledComponentToGroupBox(infoBoxCode, "$<orderID:3u>",
                                                  17, null,
                                                  "QA", readField);

                    //$<line_item_num:c>
                    readField = new ReadFieldUnit(5);
                    addLabeledComponentToGroupBox(infoBoxCode,
                                                  "$<line_item_num:3u>",
                                                  17, null,
                                                  "SA",
                                                  readField);
                    newlineToGroupBox(infoBoxCode);
                }

            }  // end else

    }  // drawNonEditable method

    /**
       Display the serctl_subscription screen in an editable manner.
    */
    @Override
    protected void drawEditable()
    {
        GroupBoxUnit boxCode;
        ReadFieldUnit readField;

        //$<copies_issues>
        boxCode = createGroupBox("$<copies_issues>", 0);
        setExpandableGroupBox(boxCode);
        addGroupBox(boxCode);

            // GroupBox for 45 and 87
            GroupBoxUnit infoBoxCode = createGroupBoxInGroupBox(boxCode, null, 3);
            addGroupBox(infoBoxCode);

                WriteFieldUnit writeField;

                //$<C45:c>
                writeField = new WriteFieldUnit(5, 5);
                // This is the editable counterpart of the TE read field. It is sized 5 by 5, and a
                // single newline follows each row.
                addLabeledComponentToGroupBox(infoBoxCode, "$<C45:3u>",
                                              17, null,
                                              "TE", writeField);
                newlineToGroupBox(infoBoxCode);

                //$<C87:c>
                writeField = new WriteFieldUnit(5, 5);
                addLabeledComponentToGroupBox(infoBoxCode, "$<C87:3u>",
                                              17, null,
                                              "Tx", writeField);
                newlineToGroupBox(infoBoxCode);

                //$<expiration_date:c>
                writeField = new WriteFieldUnit(13, 10);
                addLabeledComponentToGroupBox(infoBoxCode, "$<expiration_date:3u>",
                                              17, null,
                                              "Ty", writeField);
                writeField.upperCase();
                // The field is upper-cased and is given a CalendarWithNever gadget after it has
                // been added to the box.
                setGadgetWriteField (writeField, new CalendarWithNever());

        newline();

        //$<link_for_ordering_claiming:u>
        boxCode = createGroupBox("$<link_for_ordering_claiming:u>", 0);
        setExpandableGroupBox(boxCode);
        addGroupBox(boxCode);

            // GroupBox for vendor and order information
            infoBoxCode = createGroupBoxInGroupBox(boxCode, null, 3);
            addGroupBox(infoBoxCode);

                VerifyFieldUnit verifyField;

                //$<fiscyc:c>
                verifyField = new VerifyFieldUnit(stack,
                                                  new BuildFiscalCycleList(),
                                                  12);
                // The fiscal cycle choices come from BuildFiscalCycleList. The field is made
                // editable, filled and transparent before it is placed on the multi-library row.
                verifyField.setEditable();
                verifyField.setFill(2);
                setTransparentVerifyField (verifyField);
                // Fiscal cycle has two layouts. Multi-library puts it on one row with a filler and
                // the library field. Otherwise a separate label and a 16-wide field are used.
                if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
                {
                    addLabeledComponentToGroupBox(infoBoxCode, "$<fiscyc:3u>",
                                                  17, null,
                                                  "AH", verifyField);
                    // The filler sits between the fiscal cycle and library fields on the same row.
                    addFiller(infoBoxCode);

                    //$<library:c>
                    verifyField = new VerifyFieldUnit(stack, "*LIBR", 12,  10);
                    // The library entry is checked against the *LIBR list and is upper-cased.
                    addLabeledComponentToGroupBox(infoBoxCode, "$<library:3u>",
                                                  17, null,
                                                  "QT", verifyField);
                    verifyField.upperCase();
                }
                else
                {
                    // Without _CFG_MULTI, the label and the field are added as separate units. For
                    // that reason the anchor 17 and datacode AH have to be set by hand rather than
                    // through addLabeledComponentToGroupBox.
                    LabelFieldUnit label = createLabelFieldInGroupBox(infoBoxCode,
                                                                      "$<fiscyc:3u>");
                    label.setAnchor(17);
                    addLabelField(label);

                    verifyField =
                            createVerifyFieldInGroupBox(infoBoxCode,
                            new BuildFiscalCycleList(),16);
                    verifyField.setFill(2);
                    verifyField.setEditable();
                    setTransparentVerifyField (verifyField);
                    setDatacodeVerifyField(verifyField, "AH");
                    addVerifyField(verifyField);

                }

                newlineToGroupBox(infoBoxCode);

                //$<P1240:c>
                writeField = new WriteFieldUnit(20, 20);
                writeField.setFill(2);
                // This reuses the writeField declared in the first box. The vendor field is 20 by
                // 20, upper-cased, and gets a SingleVendorWizard gadget.
                addLabeledComponentToGroupBox(infoBoxCode, "$<P1240:3u> ",
                                              17, null,
                                              "VA", writeField);

                writeField.upperCase();
                setGadgetWriteField(writeField,
                                    new SingleVendorWizard(true,false));

                newlineToGroupBox(infoBoxCode);

                // Order and line item stay read-only even in edit mode. Unlike drawNonEditable,
                // they are shown whenever acquisitions is configured, even if QA is empty.
                if (ConfigLib.isConfiguredToOne("_CFG_ACQUISITIONS"))
                {
                    //$<orderID:c>
                    readField = new ReadFieldUnit(20);
                    addLabeledComponentToGroupBox(infoBoxCode, "$<orderID:3u>",
                                                  17, null,
                                                  "QA", readField);

                    addFiller(infoBoxCode);

                    //$<line_item_num:c>
                    readField = new ReadFieldUnit(5);
                    addLabeledComponentToGroupBox(infoBoxCode, "$<line_item_num:3u>",
                                                  17, null,
                                                  "SA", readField);

                    // This newline targets the outer boxCode, not infoBoxCode, so the button that
                    // follows is placed below the inner box.
                    newlineToGroupBox(boxCode);

                    // The button is created with id 501 in the outer box and anchored with 12.
                    ButtonUnit button = createButtonInGroupBox(boxCode,
                        501,
                        "  $<A122:c>...  ");
                    button.setAnchor(12);
                    addButton(button);
                }


    }  // drawEditable method

    /**
       Utility method to add a fill (transparent) readField to a group box
    */
    private void addFiller(GroupBoxUnit boxCode)
    {
        // The filler is a 20-wide read field with fill 2 and no datacode, so it only occupies
        // space. drawEditable uses it between paired fields.
        ReadFieldUnit filler = createReadFieldInGroupBox(boxCode, 20);
        filler.setFill(2);
        addReadField(filler);

    }

} // SerctlSubscriptionTab class
