package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This class provides screen for user to select device type of scanner utility.
 */
public class ScannerUtilityScreen extends BasicScreen
{
    /**
     * This is the device list.
     * ex. "+Intermec Trakker T2090;2090|+Intermec 9440 Trakker;9440|+Intermec 2410;2410"
     */
    public static final String DEVICE_LIST = "+Intermec Trakker T2090;2090|+Intermec 9440 Trakker;9440|+Intermec 2410;2410";
    /**
     * This is the device ID of Intermec Trakker T2090
     */
    public static final String DEVICE_2090 = "2090";
    /**
     * This is the device ID of Intermec Trakker 9440
     */
    public static final String DEVICE_9440 = "9440";
    /**
     * This is the device ID of Intermec 2410
     */
    public static final String DEVICE_2410 = "2410";

    /**
     * This variable indicates whether ScannerDevice is ready to upload data.
     */
    private boolean readyToUpload = false;

    /**
     * Create ScannerUtilityScreen object.
     * @param readyToUpload	true: is ready to upload data.
     */
    public ScannerUtilityScreen(boolean readyToUpload)
    {
        this.readyToUpload = readyToUpload;
    }

    /**
     * This method is the place to place screen elements such as text fields, 
     * buttons, etc. This method is called when the screen appears on the client's 
     * desktop.
     */
    protected void drawScreen()
    {
        // Exactly one of the two layouts is drawn: device selection before upload, file and target
        // fields once readyToUpload is true.
        if (!readyToUpload)
        {
            LabelFieldUnit label = createLabelField("$<select_inventory_device:u1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            // Built directly rather than through a helper, so the grid position has to be set by
            // hand before adding.
            VerifyFieldUnit verify = new VerifyFieldUnit(stack, DEVICE_LIST, 30, 30, false);
            verify.setGridPosition(x,y);
            setDatacodeVerifyField(verify, "q0");
            addVerifyField(verify);
            newline();
        }
        if (readyToUpload)
        {
            LabelFieldUnit label = createLabelField("$<directory_and_filename:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            WriteFieldUnit write = createWriteField(40, 256);
            setDatacodeWriteField(write, "Wf");
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
            addWriteField(write);
            newline();

            label = createLabelField("$<upath_entry:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            ReadFieldUnit read = createReadField(30);
            setDatacodeReadField(read, "q1");
            addReadField(read);
            newline();
            //Can be used against a multi library database only.
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
            {
                label = createLabelField("$<library:1u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                VerifyFieldUnit verify = new VerifyFieldUnit(stack, "*LIBR", 30, 30, false);
                verify.setGridPosition(x,y);
                setDatacodeVerifyField(verify, "q2");
                addVerifyField(verify);
                newline();
            }

            label = createLabelField("$<filename:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            write = createWriteField(20, 256);
            setDatacodeWriteField(write, "q3");
            addWriteField(write);
            newline();
        }
    }
	
    /**
     * This method should be called to when the scanner device is ready to upload
     * data. 
     * @param readyToUpload boolean object - true: scanner is ready to upload, false: scanner is not
     * ready to upload.
     */
    public void readyToUpload(boolean readyToUpload)
    {
        // Only changes which layout the next drawScreen builds; it does not redraw by itself.
        this.readyToUpload = readyToUpload;
    }
}
