/*
 * Base for user property blocks that build a stack of expandable folders, each a titled group box
 * holding the options block for one area such as bills, checkouts, holds or outreach. Every add
 * method first calls drawGroupBox, which replaces the shared groupBox field, then nests its
 * options block inside and returns that box so a subclass can add more to it. Several folders are
 * gated on a configuration flag. When the flag is off nothing is drawn, and the method returns
 * whatever box an earlier call left in groupBox, or null. The inner DisableComparator classes use
 * simple data to decide whether library and outreach fields are disabled.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * A base class for UserProperty screen blocks
 */
public abstract class UserPropertyBlock extends CompletionDialogPropertyBlock {

    /**
     * Box of the folder drawn most recently; each drawGroupBox call overwrites it.
     */
    private GroupBoxUnit groupBox = null;

    /**
     * Creates a new UserPropertyBlock
     * 
     * @param screenIdentifier
     *            identifier of the screen
     */
    public UserPropertyBlock(int screenIdentifier) {

        super(screenIdentifier);
    }

    private void drawGroupBox(String boxTitle) {

        groupBox = createGroupBox(boxTitle, 0);
        setExpandableGroupBox(groupBox);
        addGroupBox(groupBox);
    }

    protected GroupBoxUnit addBillsFolder() {

        drawGroupBox(" $<bills_tab> ");
        addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserBillsOptionsBlock(true)));

        return groupBox;
    }

    protected GroupBoxUnit addCheckOutsFolder() {

        drawGroupBox(" $<checkouts_tab> ");
        addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserCheckoutsOptionsBlock(true)));

        return groupBox;
    }

    /**
     * Adds a holds folder to the properties tab
     * 
     * @return the Folder group box
     */
    protected GroupBoxUnit addHoldsFolder() {

        // Defaults to showing the suspend dates check box.
        return addHoldsFolder(true);
    }

    /**
     * Adds a holds folder to the properties tab
     * 
     * @param suspendDatesPresent
     *            whether suspend dates should be displayed
     * 
     * @return the Folder group box
     */
    protected GroupBoxUnit addHoldsFolder(boolean suspendDatesPresent) {

        drawGroupBox(" $<holds_tab> ");

        if (suspendDatesPresent) {

            // The check box gets its own anchored inner box so it sits above the holds options,
            // and the newline pushes the options block to the next row.
            GroupBoxUnit suspendBox = createGroupBoxInGroupBox(groupBox, "", 3);
            setAnchorGroupBox(suspendBox, 17);
            addGroupBox(suspendBox);

            addCheckBoxToGroupBox(suspendBox, " $<display_hold_suspend_dates>", "we", false);

            newlineToGroupBox(groupBox);
        }

        addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserHoldsOptionsBlock(true)));

        return groupBox;
    }

    /**
     * Adds a selection lists folder
     * 
     * @return the Folder group box
     */
    protected GroupBoxUnit addSelectionlistsFolder() {

        if (ConfigLib.isConfiguredToOne("_CFG_ACQUISITION_SELECTIONLIST")) {

            drawGroupBox(" $<sellists_folders> ");
            addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserSelectionsOptionsBlock(true)));
        }

        return groupBox;
    }

    protected GroupBoxUnit addBookingsFolder() {

        if (ConfigLib.isConfiguredToOne("_CFG_BOOKING")) {

            drawGroupBox(" $<booking_tab> ");
            addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserBookingsOptionsBlock()));
        }

        return groupBox;
    }

    protected GroupBoxUnit addOrdersFolder() {

        if (ConfigLib.isConfiguredToOne("_CFG_ACQUISITIONS")) {

            drawGroupBox(" $<orders_tab> ");
            addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserDistributionOptionsBlock(true, true)));
        }

        return groupBox;
    }

    protected GroupBoxUnit addOutReachFolder() {

        if (ConfigLib.isConfiguredToOne("_CFG_OUTREACH")) {

            drawGroupBox(" $<outreach_tab> ");

            // The show-outreach check box, bound to d8, starts checked and comes before the
            // outreach options block with both filters on.
            addCheckBoxToGroupBox(groupBox, "$<show_outreach_tab>", "d8", true);
            newlineToGroupBox(groupBox);
            addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserOutreachOptionsBlock(true, true)));
        }

        return groupBox;
    }

    protected GroupBoxUnit addSuspendsFolder() {

        drawGroupBox(" $<suspension_tab> ");
        addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserSuspendsOptionsBlock(true)));

        return groupBox;
    }

    protected GroupBoxUnit addChargeHistoryFolder() {

        if (ConfigLib.isConfiguredToOne("_CFG_LOAN_HISTORY")) {

            drawGroupBox(" $<charge_history_tab> ");
            // Charge history reuses the checkouts options block, passing false where the checkouts
            // folder passes true.
            addScreenBlock(createScreenBlockInGroupBox(groupBox, new UserCheckoutsOptionsBlock(false)));
        }

        return groupBox;
    }

    /**
     * Overridden with an empty body, so these blocks add nothing through addShowBlock.
     */
    @Override
    protected void addShowBlock(GroupBoxUnit showRowok) {

    }

    /**
     * Besides answering, disable() clears yg whenever it returns true, so a yf of N both blanks
     * and locks the pickup library.
     */
    class HoldLibraryDisableIf implements DisableComparator {

        public boolean disable() {

            boolean swDisable = false;

            // pickup library filter set to N clears and disables the library
            if (isSimpleDataPresent("yf")) {

                if (Clib.strEqual(getSimpleData("yf"), "N")) {

                    clearSimpleData("yg");
                    swDisable = true;
                }
            }

            return swDisable;
        }
    };

    /**
     * Same pattern as the hold comparator, using yb and yc: a yb of N clears yc and disables the
     * field.
     */
    class OutreachLibraryDisableIf implements DisableComparator {

        public boolean disable() {

            boolean swDisable = false;

            // library filter set to N clears and disables the library
            if (isSimpleDataPresent("yb")) {

                if (Clib.strEqual(getSimpleData("yb"), "N")) {

                    clearSimpleData("yc");

                    swDisable = true;
                }
            }

            return swDisable;
        }
    };

    /**
     * Disables when wl is absent or holds anything other than Y; for example, a wl of N or a
     * missing wl gives true, and Y gives false.
     */
    class OutreachDisableIf implements DisableComparator {

        public boolean disable() {

            boolean swDisable = false;

            // disabled unless outreach is set to Y
            if (isSimpleDataPresent("wl")) {

                if (!Clib.strEqual(getSimpleData("wl"), "Y")) {

                    swDisable = true;
                }
            } else
                swDisable = true;

            return swDisable;
        }
    };

}
