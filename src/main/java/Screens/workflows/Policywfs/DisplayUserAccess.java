/*
 * Draws the user access policy screen as several tab folders, choosing one by the current top tab
 * in drawScreen. The basic folder adds rows only for data codes that are present, and some rows
 * also need a config flag equal to "1". The ERMS folder always draws its three account fields. The
 * two access list folders draw nothing of their own: each hands the tables, documents, name and
 * flags stored by the constructor to a screen block. The accountability operator check box is
 * disabled through a comparator that reads the user level code ui at the moment it is asked.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.util.Hashtable;

import org.w3c.dom.Document;

public class DisplayUserAccess extends DisplayPolicy
{
	/**
	 * Forwarded unchanged to JavaWorkFlowsAccessListBlock, and not read anywhere else in this
	 * class.
	 */
	private boolean fullAccess;
    /**
     * Forwarded unchanged to WebClientAccessListBlock, and not read anywhere else in this class.
     */
    private boolean webClientFullAccess;
	/**
	 * Passed as-is to the Java workflows access list block.
	 */
	private Hashtable accessTable;
    /**
     * The template document and the access document are both passed only to
     * WebClientAccessListBlock.
     */
    private Document webClientAccessTemplate;
    private Document webClientAccess;
    /**
     * Shared by both access list blocks, which receive the same name.
     */
    private String accessName;

    /**
     * Constructor. Passes initial information
     */
    public DisplayUserAccess(Hashtable accessTable, Document webClientAccessTemplate, Document webClientAccess, String accessName, boolean fullAccess, boolean webClientFullAccess)
    {
        // The constructor stores the references it is given. Later folder draws pass those same
        // objects on, so the caller must supply them before any folder is drawn.
        super();
        this.accessTable = accessTable;
        this.fullAccess = fullAccess;
        this.accessName = accessName;
        this.webClientAccessTemplate = webClientAccessTemplate;
        this.webClientAccess = webClientAccess;
        this.webClientFullAccess = webClientFullAccess;
    }
    
    /**
     * Tabs are tested in the order 7, 32, 30. Any other top tab falls through to the web client
     * access list, so that folder is also what an unmatched tab shows.
     */
    protected void drawScreen()
    {
        if (this.isTopTab(7))          //basic
        {
            drawBasicFolder();
        }
        else if (this.isTopTab(32))  //eRMS
        {
            drawERMSFolder();
        }
        else if (this.isTopTab(30))  //JWF Access List
        {
            drawAccessListFolder();
        }
        else
        {
            drawWebClientAccessListFolder();
        }
    }

    /**
     * Each row is gated by the presence of its data code. The accountability, request list and
     * password expiration rows also require their config value to equal "1", and otherwise are
     * left out entirely.
     */
    private void drawBasicFolder()
    {
        drawDescription();

        //User Level
        if (isSimpleDataPresent("ui"))
        {
            LabelFieldUnit userLevel = createLabelField("$<user_level:1>");
            setAnchorLabelField(userLevel, 12);
            addLabelField(userLevel) ;

            // The options run from EXTEND_PUB to SYSADMIN, with EXTEND_PUB as the default. The ui
            // value chosen here decides whether the accountability operator check box below is
            // disabled.
            RadioButtonUnit userLevelRB = createRadioButton("$<extended_public>;EXTEND_PUB|" +
                "$<P930:u>;PUBLIC|$<staff>;STAFF|" +
                "$<supervisor>;SUPERVISOR|$<system_administrator>;SYSADMIN", "EXTEND_PUB", false);
            setDatacodeRadioButton(userLevelRB, "ui");
            setTransparentRadioButton(userLevelRB);
            addRadioButton(userLevelRB);

            newline();
        }

        //Accountability Operator
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCOUNTABILITY"), "1") )
        {
            if (isSimpleDataPresent("uj"))
            {
                // A new comparator is made for this check box only. It reads ui each time it is
                // asked, so the box follows changes to the user level radio buttons above.
                DisableAccountabilityOperator ao = new DisableAccountabilityOperator();

                CheckBoxUnit accOperator = createCheckBox("N");
                setLabelCheckBox(accOperator,"$<accountability_operator:1>");
                setDatacodeCheckBox(accOperator, "uj");
                setDisableIfCheckBox(accOperator, ao);
                setGridPositionCheckBox(accOperator, 1, -1);
                addCheckBox(accOperator) ;

                newline();
            }
        }

        //Access Type
        if (isSimpleDataPresent("um"))
        {
            LabelFieldUnit type = createLabelField("$<access_type:1>");
            setAnchorLabelField(type, 13);
            addLabelField(type) ;

            RadioButtonUnit typeButtons = createRadioButton("$<personal>;PERSONAL|$<shared>;SHARED", "PERSONAL", true);
            setDatacodeRadioButton(typeButtons, "um");
            addRadioButton(typeButtons) ;

            newline();
        }

        //Simultaneous Users
        if (isSimpleDataPresent("uf"))
        {
            LabelFieldUnit simusers = createLabelField("$<simultaneous_users:1>");
            setAnchorLabelField(simusers, 13);
            addLabelField(simusers) ;

            WriteFieldUnit users = createWriteField(5, 5);
            setDatacodeWriteField(users, "uf");
            addWriteField(users) ;

            newline();
        }

        //Request List
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_REQUESTS"), "1"))
        {
            if (isSimpleDataPresent("uk"))
            {
                LabelFieldUnit requestlist = createLabelField("$<request_list:1>");
                setAnchorLabelField(requestlist, 13);
                addLabelField(requestlist) ;

                VerifyFieldUnit requestlistVerify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyRQLS", 20);
                setDatacodeVerifyField(requestlistVerify, "uk");
                addVerifyField(requestlistVerify) ;

                newline();
            }
        }

        //Command List
        if (isSimpleDataPresent("ue"))
        {
            LabelFieldUnit commandList = createLabelField("$<command_list:1>");
            setAnchorLabelField(commandList, 13);
            addLabelField(commandList) ;

            VerifyFieldUnit commandListVerify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyCMDL", 20);
            setDatacodeVerifyField(commandListVerify, "ue");
            addVerifyField(commandListVerify) ;

            newline();
        }

        //Report Group List
        if (isSimpleDataPresent("uh"))
        {
            LabelFieldUnit reportGroupList = createLabelField("$<report_group_list:1>");
            setAnchorLabelField(reportGroupList, 12);
            addLabelField(reportGroupList) ;

            // Entries are validated by the report group list flow and split on ",", so several
            // groups can be held in the single uh value. The gadget supplies a helper for picking
            // them.
            VarlenFieldUnit reportGroupListVarlen = createVarlenField(40, 840);
            setGadgetVarlenField(reportGroupListVarlen, "Wizards.workflows.Gadgets.ReportGroupList");
            setDatacodeVarlenField(reportGroupListVarlen, "uh");
            setValidVarlenField(reportGroupListVarlen, "FLOW:Wizards.workflows.Verifywfs.ReportGroupList", ",");
            addVarlenField(reportGroupListVarlen);

            newline();
        }

        //Pin Change
        if (isSimpleDataPresent("un"))
        {
            CheckBoxUnit pinChange = createCheckBox("N");
            setLabelCheckBox(pinChange, "$<pin_change:1>");
            setDatacodeCheckBox(pinChange, "un");
            setAnchorCheckBox(pinChange, 13);
            addCheckBox(pinChange) ;

            newline();
        }

        //Password expiration
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_USE_PASSWORD"), "1") && isSimpleDataPresent("uq"))
        {
            LabelFieldUnit passwordExp = createLabelField("$<password_expiration:1>");
            setAnchorLabelField(passwordExp, 13);
            addLabelField(passwordExp) ;

            WriteFieldUnit exp = createWriteField(10, 10);
            setDatacodeWriteField(exp, "uq");
            addWriteField(exp) ;

            newline();
        }

        //Properties file
        if (isSimpleDataPresent("uo"))
        {
            LabelFieldUnit properties = createLabelField("$<properties:1>");
            setAnchorLabelField(properties, 13);
            addLabelField(properties) ;

            // Unlike the other verify fields in this folder, this one is given a file spec string
            // instead of a FLOW verifier.
            VerifyFieldUnit propertiesVerify = createVerifyField("*RFIL:config:Properties:", 14);
            setDatacodeVerifyField(propertiesVerify, "uo");
            addVerifyField(propertiesVerify) ;

            newline();
        }

        //Show Custom Validity
        if (isSimpleDataPresent("us"))
        {
            CheckBoxUnit showCustom = createCheckBox("N");
            setLabelCheckBox(showCustom, "$<show_custom_verify>");
            setDatacodeCheckBox(showCustom, "us");
            setGridPositionCheckBox(showCustom, 1, -1);
            addCheckBox(showCustom) ;

            newline();
        }

        // Toolbar List
        if (isSimpleDataPresent("ut"))
        {
            // The variable names repeat those of the report group row. This row, however, binds ut
            // to the toolbar file gadget and its own verifier.
            LabelFieldUnit reportGroupList = createLabelField("$<toolbar_list:1>");
            setAnchorLabelField(reportGroupList, 12);
            addLabelField(reportGroupList);

            VarlenFieldUnit reportGroupListVarlen = createVarlenField(40, 750);
            setGadgetVarlenField(reportGroupListVarlen, "Wizards.workflows.Gadgets.ToolbarFileList");
            setDatacodeVarlenField(reportGroupListVarlen, "ut");
            setValidVarlenField(reportGroupListVarlen, "FLOW:Wizards.workflows.Verifywfs.ToolbarFileList", ",");
            addVarlenField(reportGroupListVarlen);

            newline();
        }
    }
    
    /**
     * The wa check box defaults to Y and is drawn above a separator line. The access list block
     * follows below it.
     */
    private void drawAccessListFolder()
    {
        CheckBoxUnit webClientUpdateCheckBox = createCheckBox("Y");
        setLabelCheckBox(webClientUpdateCheckBox, "$<update_accesslist_for_XVT_client>");
        setDatacodeCheckBox(webClientUpdateCheckBox, "wa");
        addCheckBox(webClientUpdateCheckBox);
        drawLine(false);
        
        // The last argument is true whenever displayType is anything other than 1. The web client
        // folder passes the same expression.
        addScreenBlock(this.createScreenBlock(new JavaWorkFlowsAccessListBlock(this.accessTable,
                                                                               this.accessName,
                                                                               this.fullAccess,
                                                                               displayType != 1)));
    }
    
    /**
     * The whole folder is one screen block built from the stored documents, name and web client
     * flag.
     */
    private void drawWebClientAccessListFolder()
    {
        addScreenBlock(this.createScreenBlock(new WebClientAccessListBlock(this.webClientAccessTemplate,
                                                                           this.webClientAccess,
                                                                           this.accessName,
                                                                           this.webClientFullAccess,
                                                                           displayType != 1)));
    }

    //Draw ERMS tab
    private void drawERMSFolder()
    {
        LabelFieldUnit erms = createLabelField("$<erms_account_information>");
        setAnchorLabelField(erms, 17);
        setGridSizeLabelField(erms, 2, 1);
        addLabelField(erms) ;
        newline();

        // Field 1 URL:
        LabelFieldUnit field1 = createLabelField("$<url:1>");
        setAnchorLabelField(field1, 13);
        addLabelField(field1) ;

        WriteFieldUnit webaddr = createWriteField(40, 256);
        setDatacodeWriteField(webaddr, "uu");
        addWriteField(webaddr);
        newline();

        // Field 2 Account:
        LabelFieldUnit field2 = createLabelField("$<account:u1>");
        setAnchorLabelField(field2, 13);
        addLabelField(field2) ;

        WriteFieldUnit login = createWriteField(40, 60);
        setDatacodeWriteField(login, "uv");
        addWriteField(login);
        newline();

        // Field 3 Password:
        LabelFieldUnit field3 = createLabelField("$<password:u1>");
        setAnchorLabelField(field3, 13);
        addLabelField(field3) ;
        // The account password uses a password field unit instead of a write field. Its sizes are
        // the same as the account field above.
        PasswordFieldUnit password = createPasswordField(40, 60);
        setDatacodePasswordField(password, "uw");
        addPasswordField(password);
        newline();
    }

    /**
     * Package-private disable test for the accountability operator check box.
     */
    class DisableAccountabilityOperator implements DisableComparator
    {
        public boolean disable()
        {
            // True when ui is EXTEND_PUB or PUBLIC. For example, STAFF or SYSADMIN returns false
            // and leaves the check box enabled.
            return Clib.strEqual(getSimpleData("ui"), "EXTEND_PUB") || Clib.strEqual(getSimpleData("ui"), "PUBLIC");
        }
    }
}
