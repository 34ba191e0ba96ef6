/*
 * Builds the barcode-format policy screen. After the inherited description, it adds a labelled row
 * for each data code from "ue" through "up" that the record holds, and skips any absent code
 * without affecting the others. List-type codes use verify fields checked against named lists.
 * Counts, positions and character rules use write fields driven by gadgets. The gadget instances
 * live in fields so setMaximumBarcodeLength can cap them from a barcode length. The three checksum
 * rows "ul", "um" and "un" share one MinMax gadget and a CheckSumDisableIf that disables them
 * while the "uk" method is "NONE".
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Gadgets.BarcodeAddCharacters;
import Wizards.workflows.Gadgets.BarcodeCharacterSet;
import Wizards.workflows.Gadgets.BarcodeRequiredChars;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.MinMax;
import com.sirsi.platform.builtin.gadgets.Wizards.SelectNumbers;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBarcodeFormat.java

    Description: Barcode format screen

-------------------------------------------------------------------------------------------*/
public class DisplayBarcodeFormat extends DisplayPolicy
{
    /**
     * CheckSumDisableIf compares the current "uk" value with this constant. It is public, so code
     * outside the screen can test for the no-checksum case with the same string.
     */
    public static final String CHECKSUM_METHOD_NONE = "NONE";

    /**
     * One instance serves the "ul", "um" and "un" rows, so a single setMax call caps all three
     * checksum positions at once.
     */
    MinMax min_max_gadget = new MinMax(0,1,1);
    /**
     * These gadgets are created with the screen, not on each draw, so the rows in drawBasicFolder
     * and setMaximumBarcodeLength work on the same objects.
     */
    BarcodeRequiredChars barcodeRequiredChars_gadget = new BarcodeRequiredChars();
    BarcodeCharacterSet barcodeCharacterSet_gadget = new BarcodeCharacterSet();
    BarcodeAddCharacters barcodeAddCharacters_gadget = new BarcodeAddCharacters();
    /**
     * Backs the "uo" row and is capped by setMaximumBarcodeLength like the other gadgets.
     */
    SelectNumbers selectNumbers_gadget = new SelectNumbers(0,1);

	@Override
	protected void drawScreen()
	{
		drawBasicFolder();
	}

	/**
	 * Pushes one bound, derived from a barcode length, into all five gadgets; a length of 20 gives
	 * each gadget 19. A length of zero or below changes nothing, so the gadgets keep whatever
	 * maximum they already had.
	 */
	public void setMaximumBarcodeLength(int barcodeLength)
	{
        // Gadgets work with zero-based positions, so the highest allowed value is length - 1
        if (barcodeLength > 0)
        {
            min_max_gadget.setMax(barcodeLength - 1);
            barcodeRequiredChars_gadget.setMaximumBarcodeLength(barcodeLength - 1);
            barcodeCharacterSet_gadget.setMaximumBarcodeLength(barcodeLength - 1);
            barcodeAddCharacters_gadget.setMaximumBarcodeLength(barcodeLength - 1);
            selectNumbers_gadget.setMax(barcodeLength - 1);
        }
	}

    private void drawBasicFolder()
    {
        // The description row comes first. Each following block checks its own data code, so the
        // screen adapts to whichever fields the record carries.
        drawDescription();

        // Every row reuses these three variables, but each block creates a fresh unit before
        // adding it, so nothing carries over between rows.
        LabelFieldUnit label_field_unit_obj;
        WriteFieldUnit write_field_unit_obj;
        VerifyFieldUnit verify_field_unit_obj;

        if (isSimpleDataPresent("ue"))
        {
            label_field_unit_obj = createLabelField("$<barcode_type:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            // The barcode type is picked from the "*BARCODE_TYPE" list rather than typed, so only
            // listed values reach "ue".
            verify_field_unit_obj = createVerifyField("*BARCODE_TYPE", 10);
            setDatacodeVerifyField(verify_field_unit_obj, "ue");
            addVerifyField(verify_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("uf"))
        {
            label_field_unit_obj = createLabelField("$<minimum_length:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            write_field_unit_obj = createWriteField(3, 3);
            // Minimum and maximum length name the Number_1_100 gadget by class. The later rows
            // instead take the shared gadget instances, whose limits this screen can change.
            setGadgetWriteField(write_field_unit_obj, "Wizards.workflows.Gadgets.Number_1_100");
            setDatacodeWriteField(write_field_unit_obj, "uf");
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("ug"))
        {
            label_field_unit_obj = createLabelField("$<maximum_length:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            write_field_unit_obj = createWriteField(3, 3);
            setGadgetWriteField(write_field_unit_obj, "Wizards.workflows.Gadgets.Number_1_100");
            setDatacodeWriteField(write_field_unit_obj, "ug");
            setTransparentWriteField(write_field_unit_obj);
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("uh"))
        {
            label_field_unit_obj = createLabelField("$<required_characters:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            // Required characters, character set and add characters each get a dedicated gadget
            // instance, which setMaximumBarcodeLength keeps bounded by the barcode length.
            write_field_unit_obj = createWriteField(20, 100);
            setGadgetWriteField(write_field_unit_obj, barcodeRequiredChars_gadget);
            setDatacodeWriteField(write_field_unit_obj, "uh");
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("ui"))
        {
            label_field_unit_obj = createLabelField("$<character_set:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            write_field_unit_obj = createWriteField(20, 100);
            setGadgetWriteField(write_field_unit_obj, barcodeCharacterSet_gadget);
            setDatacodeWriteField(write_field_unit_obj, "ui");
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("uj"))
        {
            label_field_unit_obj = createLabelField("$<barcode_preprocessing_type:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            verify_field_unit_obj = createVerifyField("*BAR_PREPROC_TYPE", 15);
            setDatacodeVerifyField(verify_field_unit_obj, "uj");
            addVerifyField(verify_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("uk"))
        {
            label_field_unit_obj = createLabelField("$<barcode_checksum_method:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            // The method chosen here is the "uk" value that CheckSumDisableIf reads, so this row
            // controls whether the three offset rows below are enabled.
            verify_field_unit_obj = createVerifyField("*CHECKSUM", 15);
            setDatacodeVerifyField(verify_field_unit_obj, "uk");
            setTransparentVerifyField(verify_field_unit_obj);
            addVerifyField(verify_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("ul"))
        {
            label_field_unit_obj = createLabelField("$<checksum_beginning_calc_offset:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            write_field_unit_obj = createWriteField(3, 3);
            // Shares min_max_gadget with the "um" and "un" rows. Each of the three gets its own
            // new CheckSumDisableIf, and all of them read the same "uk" value.
            setGadgetWriteField(write_field_unit_obj, min_max_gadget);
            setDatacodeWriteField(write_field_unit_obj, "ul");
            setDisableIfWriteField(write_field_unit_obj, new CheckSumDisableIf());
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("um"))
        {
            label_field_unit_obj = createLabelField("$<checksum_number_chars_for_calculation:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            write_field_unit_obj = createWriteField(3, 3);
            setGadgetWriteField(write_field_unit_obj, min_max_gadget);
            setDatacodeWriteField(write_field_unit_obj, "um");
            setDisableIfWriteField(write_field_unit_obj, new CheckSumDisableIf());
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("un"))
        {
            label_field_unit_obj = createLabelField("$<checksum_digit_offset:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            write_field_unit_obj = createWriteField(3, 3);
            setGadgetWriteField(write_field_unit_obj, min_max_gadget);
            setDatacodeWriteField(write_field_unit_obj, "un");
            setDisableIfWriteField(write_field_unit_obj, new CheckSumDisableIf());
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("uo"))
        {
            label_field_unit_obj = createLabelField("$<remove_characters:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

            write_field_unit_obj = createWriteField(20, 100);
            // Remove characters takes positions through selectNumbers_gadget, which
            // setMaximumBarcodeLength caps at length - 1.
            setGadgetWriteField(write_field_unit_obj, selectNumbers_gadget);
            setDatacodeWriteField(write_field_unit_obj, "uo");
            addWriteField(write_field_unit_obj);
            newline();
        }

        if (isSimpleDataPresent("up"))
        {
            label_field_unit_obj = createLabelField("$<add_characters:3u>");
            setAnchorLabelField(label_field_unit_obj, 13);

            addLabelField(label_field_unit_obj);
            write_field_unit_obj = createWriteField(20, 100);
            setGadgetWriteField(write_field_unit_obj, barcodeAddCharacters_gadget);
            setDatacodeWriteField(write_field_unit_obj, "up");
            addWriteField(write_field_unit_obj);
        }
    }

    // Disables the checksum fields when no checksum method is selected
    class CheckSumDisableIf implements DisableComparator
    {
        /**
         * As an inner class, it reads "uk" from the enclosing screen each time disable() is
         * called, not when the rows are built, so the result follows the current checksum method.
         */
        public boolean disable()
        {
            boolean disabled = false;

            // Only an exact "NONE" disables the fields; any other method value leaves them
            // enabled.
            if (Clib.strEqual(getSimpleData("uk"), CHECKSUM_METHOD_NONE))
            {
                disabled = true;
            }

            return disabled;
        }
    }
}
