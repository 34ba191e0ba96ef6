package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/* DisplayGateway displays the graphical user interface for the Gateway Policy Maintenance
 * Workflow.
 */

public class DisplayGateway extends DisplayPolicy {

       /*  ------------------------------------ drawScreen -----------------------------------*
	*  drawScreen draws the appropriate folder, depending on which one the tabs say is top.
	*/
        @Override
        protected void drawScreen () {
	   	// Exactly one folder is drawn per call; any tab other than 10, 19 or 20 falls through to
	   	// the Custom Buttons folder.
	   	if (isTopTab(10)) {
		   	drawGeneralFolder();
		}
		else if (isTopTab (19) == true) {
			drawWebInfoFolder();
		}
		else if (isTopTab (20) == true) {
			drawSearchFolder();
		}
		else {
			drawCustomButtonsFolder();
		}
	}  // drawScreen

       /*  ---------------------------- drawGeneralFolder --------------------------------------*
        *  drawGeneralFolder draws the elements needed for the General folder.
        */
        private void drawGeneralFolder() {
                // Draw Policy and description fields
	        drawPolicyName(null);
        	// Passing null to both draw helpers keeps the policy name and description as the first
        	// rows of the General folder.
        	drawDescription(null);

		// Draw check box for availability, if data exists for it.
   		if ((isSimpleDataPresent("uj"))) {
	   		// The "N" passed on creation is the initial unchecked value before the data code is
	   		// bound.
	   		CheckBoxUnit availableCheckBox = createCheckBox("N");
   			setGridPositionCheckBox(availableCheckBox,1,-1);
	   		setLabelCheckBox(availableCheckBox,
				         "$<available:u>");
			setDatacodeCheckBox (availableCheckBox, "uj");
	   		addCheckBox(availableCheckBox);
	   		newline();
		}
        }

       /*  ---------------------------- drawWebInfoFolder --------------------------------------*
        *  drawWebInfoFolder draws the elements needed for the Web Config folder.
        */
        private void drawWebInfoFolder() {

	    	// One comparator instance is shared by every web field so they all enable and disable
	    	// together on the same "ue" test.
	    	UseWebDisableIf useWebDisableIf = new UseWebDisableIf();

		// The whole folder is skipped unless at least one web data code is present, so an empty
		// record draws a blank folder.
		if (isSimpleDataPresent("ue") ||
		    isSimpleDataPresent("uf") ||
		    isSimpleDataPresent("ug") ||
		    isSimpleDataPresent("uh") ||
		    isSimpleDataPresent("ui") ||
		    isSimpleDataPresent("uI")) {

		    	// Draw use web info checkbox.
			CheckBoxUnit useWeb = createCheckBox("N");
		   	setLabelCheckBox(useWeb,"$<use_web>");
		 	setGridPositionCheckBox(useWeb,1,-1);
		 	// The "use web" box itself is bound to "ue", the code UseWebDisableIf reads, so
		 	// toggling it enables or disables the fields below.
		 	setDatacodeCheckBox(useWeb,"ue");
		 	// The controlling box gets no disable test, so it stays usable while the dependent
		 	// fields are greyed out.
		 	setTransparentCheckBox (useWeb);
		   	addCheckBox(useWeb);
		   	newline();
		   	// Two newlines leave a blank row between the controlling box and the fields it
		   	// governs.
		   	newline();

		    	// Draw icon checkbox.
			CheckBoxUnit iconCheckBox = createCheckBox("N");
		   	setLabelCheckBox(iconCheckBox,"$<display_icon>");
		 	setGridPositionCheckBox(iconCheckBox,1,-1);
			// The disable test is attached before the data code is bound, the same order used for
			// every dependent field here.
			setDisableIfCheckBox (iconCheckBox,useWebDisableIf);
		 	setDatacodeCheckBox(iconCheckBox,"uh");
		   	addCheckBox(iconCheckBox);
		   	newline();

    	    		// Draw display description check box.
			CheckBoxUnit descriptionCheckBox = createCheckBox("N");
			setLabelCheckBox(descriptionCheckBox, "$<display_description>");
			setGridPositionCheckBox(descriptionCheckBox, 1, -1);
			setDisableIfCheckBox (descriptionCheckBox,useWebDisableIf);
			setDatacodeCheckBox(descriptionCheckBox, "ug");
			addCheckBox(descriptionCheckBox);
			newline();

		    	LabelFieldUnit labelHome = createLabelField("$<home_page:1>");
	    		setDisableIfLabelField (labelHome,useWebDisableIf);
	    		addLabelField(labelHome);

	    		// User's website location.
    	    		WriteFieldUnit homeUrl = createWriteField(20, 80);
	    		setDisableIfWriteField  (homeUrl,useWebDisableIf);
    	    		setDatacodeWriteField(homeUrl, "ui");
    	    		addWriteField(homeUrl);
    	    		newline();

	    		// Start element is not offered while creating.
	    		if (!Clib.strEqual (getSimpleData("wc"), "$<create:u>"))
	    		{
		    		LabelFieldUnit labelStartElement = createLabelField("$<start_element:1>");
		    		setDisableIfLabelField (labelStartElement,useWebDisableIf);
		    		addLabelField (labelStartElement);

		    		// User's entry point data code.
		    		VerifyFieldUnit gatewayStartElement = createVerifyField("FLOW:Wizards.workflows.Verifywfs.WebDestination",20);
		    		setDatacodeVerifyField(gatewayStartElement, "uI");
		    		setDisableIfVerifyField (gatewayStartElement,useWebDisableIf);

		    		addVerifyField (gatewayStartElement);
		    		newline();
		    	}
		}
   	}

       /*  ---------------------------- drawSearchFolder --------------------------------------*
        *  drawSearchFolder draws the elements needed for the Search folder.
        */

        private void drawSearchFolder() {
    	    	// Draw parallel search check box.
	    	if ((isSimpleDataPresent("un"))) {

			CheckBoxUnit searchParallel = createCheckBox("N");
			setLabelCheckBox(searchParallel, "$<allow_parallel_search>");
			setGridPositionCheckBox(searchParallel, 1, -1);
			setDatacodeCheckBox(searchParallel, "un");
			addCheckBox(searchParallel);
			newline();
	    	}

    	    	// Each destination row is drawn only when its own data code is present, so any
    	    	// subset of these rows may appear.
    	    	if (isSimpleDataPresent("uk")) {

			// Draw search item destination.
			LabelFieldUnit labelSearchItems =  createLabelField("$<search_item_destination:1>");
			addLabelField(labelSearchItems);

			// Entry point used for item search.
			VerifyFieldUnit searchItems = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
			setDatacodeVerifyField(searchItems, "uk");
			addVerifyField(searchItems);

			newline();
		}

    	    	if (isSimpleDataPresent("ul")) {

			// Draw browse item destination.
			LabelFieldUnit labelBrowseItems =  createLabelField("$<browse_item_destination:1>");
			addLabelField(labelBrowseItems);

			// Entry point used for item browsing.
			VerifyFieldUnit browseItems = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
			setDatacodeVerifyField(browseItems, "ul");
			addVerifyField(browseItems);

			newline();
		}

		// Draw Reserves Search.
		String config = ConfigLib.getConfig("_CFG_RESERVES");

		// The reserves row needs both the "_CFG_RESERVES" setting equal to "1" and the presence of
		// "um"; with either missing the row is not drawn.
		if (Clib.strEqual(config,"1") &&  (isSimpleDataPresent("um")) ) {

			// Draw browse reserve items destination.
			LabelFieldUnit labelReserveItems =  createLabelField("$<browse_reserve_destination:1>");
			addLabelField(labelReserveItems);

			// Entry point for reserve items.
			VerifyFieldUnit reserveItems = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
			setDatacodeVerifyField(reserveItems, "um");
			addVerifyField(reserveItems);
			newline();
		}
	}

       /*  ---------------------------- drawCustomButtonsFolder --------------------------------------*
        *  drawCustomButtonsFolder draws the elements needed for the Custom Buttons folder.
        */
        private void drawCustomButtonsFolder() {

		LabelFieldUnit labelIcons = createLabelField("$<icons>");
	    	// Both column headings use anchor 10 so they line up above the icon and destination
	    	// columns.
	    	setAnchorLabelField(labelIcons, 10);
		addLabelField (labelIcons);

		LabelFieldUnit labelDestinations = createLabelField("$<destinations>");
	    	setAnchorLabelField(labelDestinations, 10);
		addLabelField (labelDestinations);
		newline();

		// Draw list of icons to choose from for first custom button
		VerifyFieldUnit customIconVerify1 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify1,"uo");
		addVerifyField (customIconVerify1);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify1 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify1,"up");
		addVerifyField(customEntryVerify1);
		newline();

		// Draw list of icons to choose from for second custom button
		VerifyFieldUnit customIconVerify2 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify2,"uq");
		addVerifyField (customIconVerify2);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify2 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify2,"ur");
		addVerifyField(customEntryVerify2);
		newline();

		// Draw list of icons to choose from for third custom button
		VerifyFieldUnit customIconVerify3 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify3,"us");
		addVerifyField (customIconVerify3);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify3 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify3,"ut");
		addVerifyField(customEntryVerify3);
		newline();

		// Draw list of icons to choose from for fourth custom button
		VerifyFieldUnit customIconVerify4 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify4,"uu");
		addVerifyField (customIconVerify4);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify4 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify4,"uv");
		addVerifyField(customEntryVerify4);
		newline();

		// Draw list of icons to choose from for fifth custom button
		VerifyFieldUnit customIconVerify5 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify5,"uw");
		addVerifyField (customIconVerify5);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify5 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify5,"ux");
		addVerifyField(customEntryVerify5);
		newline();

		// Draw list of icons to choose from for sixth custom button
		VerifyFieldUnit customIconVerify6 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify6,"uy");
		addVerifyField (customIconVerify6);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify6 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify6,"uz");
		addVerifyField(customEntryVerify6);
		newline();

		// Draw list of icons to choose from for seventh custom button
		VerifyFieldUnit customIconVerify7 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify7,"uA");
		addVerifyField (customIconVerify7);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify7 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify7,"uB");
		addVerifyField(customEntryVerify7);
		newline();

		// Draw list of icons to choose from for eighth custom button
		VerifyFieldUnit customIconVerify8 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify8,"uC");
		addVerifyField (customIconVerify8);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify8 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify8,"uD");
		addVerifyField(customEntryVerify8);
		newline();

		// Draw list of icons to choose from for ninth custom button
		VerifyFieldUnit customIconVerify9 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify9,"uE");
		addVerifyField (customIconVerify9);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify9 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify9,"uF");
		addVerifyField(customEntryVerify9);
		newline();

		// Draw list of icons to choose from for tenth custom button
		VerifyFieldUnit customIconVerify10 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.GatewayCustomIconList", 14);
		setDatacodeVerifyField(customIconVerify10,"uG");
		addVerifyField (customIconVerify10);

		// Web entry point for the icon
		VerifyFieldUnit customEntryVerify10 = createVerifyField("FLOW:Wizards.workflows.Verifywfs.Destination",20);
		setDatacodeVerifyField(customEntryVerify10,"uH");
		// The last row has no trailing newline since nothing follows it in the folder.
		addVerifyField(customEntryVerify10);
	}

       // Disables the web fields while "use web" is not checked.
       private class UseWebDisableIf implements DisableComparator {
          public boolean disable () {
             // Disables only when "ue" is exactly "N"; any other value, including an empty one,
             // leaves the web fields enabled.
             return (Clib.strEqual(getSimpleData("ue"), "N"));
          }

       }  // UseWebDisableIf

}  // DisplayGateway
