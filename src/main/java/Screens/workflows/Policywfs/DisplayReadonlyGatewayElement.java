/*
 * Builds a read-only display of one gateway element's stored settings, choosing what to show from
 * the active top tab and from single-value data codes read with getSimpleData. drawScreen sends
 * each call to one of four views, and the destination and search-field views then branch again on
 * the element type held in code uf. Almost every row is a label plus a read field bound to a data
 * code, and the row is skipped when that code is empty. Yes/no codes instead become a single
 * label, picked by whether the value is exactly "Y". Some rows also depend on ConfigLib settings,
 * on the static Policy.nameServerConfigured flag and on the useWeb flag passed at construction.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Verifywfs.SearchNameMapping;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Every unit it draws comes from BasicScreen factory methods: labels, read fields, variable-length
 * read fields and one group box.
 */
public class DisplayReadonlyGatewayElement extends BasicScreen {
	/**
	 * Set once by the constructor and read only in drawGeneral, where it is one of the two
	 * conditions for showing the web-use line.
	 */
	private boolean useWeb;

    public DisplayReadonlyGatewayElement(boolean useWeb) {
        this.useWeb = useWeb;
	}

    /**
     * The tabs are tested in a fixed order and exactly one view is drawn per call. A top tab that
     * matches none of the three checks falls through to drawGeneral, not only the general tab
     * itself.
     */
    protected void drawScreen() {
		if ( isTopTab(19) ) {  // www information 
			drawWWWInformation();
		} else if ( isTopTab(22) ) { // destination
			drawDestination();
		} else if ( isTopTab(23) ) { // search field
			drawSearchField();
		} else { // general
			drawGeneral();
		}
	} // drawScreen;
	
	/**
	 * Draws the general rows in a fixed order, each text row only when its code is non-empty. With
	 * every code empty, only the web-use line can still appear, and only when its two conditions
	 * hold. For example, with Vl and ub set and ud empty, the name row is followed directly by the
	 * number row.
	 */
	private void drawGeneral() {
		if ( Clib.strLength(getSimpleData("Vl")) > 0) { 
			LabelFieldUnit labelField = createLabelField("$<name:1u>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			ReadFieldUnit readField = createReadField(26);
			setDatacodeReadField(readField, "Vl");
			addReadField(readField);
			newline();
		} // if;
		if ( Clib.strLength(getSimpleData("ud")) > 0) { 
			LabelFieldUnit labelField = createLabelField("$<description:1u>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			ReadFieldUnit readField = createReadField(40);
			setDatacodeReadField(readField, "ud");
			addReadField(readField);
			newline();
		} // if;
		if ( Clib.strLength ( getSimpleData("ub") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField("$<number:1u>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			ReadFieldUnit readField = createReadField(10);
			setDatacodeReadField(readField, "ub");
			addReadField(readField);
			newline();
		} // if;
		// Both conditions must hold: the _CFG_WEBCAT setting must be exactly "1", and the screen
		// must have been built with useWeb true. Then vy picks one of two labels, and any value
		// other than "Y", including none, gives the not-in-use text.
		if ( ( Clib.strEqual( ConfigLib.getConfig("_CFG_WEBCAT"), "1" ) ) && ( useWeb ) ) {
			LabelFieldUnit labelField;
			if ( Clib.strEqual( getSimpleData("vy"), "Y")) {  // www
				labelField = createLabelField("$<www_in_use>");
			} else {
				labelField = createLabelField("$<www_not_in_use>");
			} // if;
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			newline();
		} // if;
		// The hierarchy level, element status and icon name rows attach a validation source to the
		// read field, unlike the name, description and number rows above, which bind only the data
		// code.
		if ( Clib.strLength ( getSimpleData("ug") ) > 0 )  {
			LabelFieldUnit labelField = createLabelField("$<user_hierarchy_level:1>");
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField(16);
			setValidReadField ( readField, "*HIERARCHY", BasicScreen.SINGLE_STRING );
			setDatacodeReadField( readField, "ug");
			addReadField( readField );
			newline();
		} // if;
		if ( Clib.strLength ( getSimpleData("ui") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField("$<element_status:1>");
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField(10);
			setValidReadField ( readField, "*ELEMENT_STATUS", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "ui" );
			addReadField ( readField );
			newline();
		} // if;
		if ( Clib.strLength(getSimpleData("uj") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField("$<icon_name:1>");
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField(14);
			setValidReadField ( readField, "FLOW:Wizards.workflows.Verifywfs.GatewayElementIconList", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "uj");
			addReadField( readField );
			newline();
		} // if;
		if ( Clib.strLength(getSimpleData("uk") ) > 0 ) {
			// The instruction row needs two codes: uk must hold text and vB must be exactly "Y".
			// With uk set but vB empty or any other value, the row is left out.
			if ( Clib.strEqual( getSimpleData("vB"), "Y" ) )  {
				LabelFieldUnit labelField = createLabelField("$<instruction:1>");
				setAnchorLabelField ( labelField, 13 );
				addLabelField ( labelField );
				ReadFieldUnit readField = createReadField(14);
				setDatacodeReadField( readField, "uk" );
				addReadField( readField );
				newline();
			} // if;
		} // if;
		// The heading row uses anchor 12 and a variable-length read field (created with 30 and 80)
		// instead of the fixed-width read field used by the other rows. The sentence row on the
		// WWW tab follows the same pattern.
		if ( Clib.strLength(getSimpleData("vC") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField("$<heading:1u>");
			setAnchorLabelField ( labelField, 12 );
			addLabelField(labelField);
			ReadVarlenFieldUnit readVarlenField = createReadVarlenField(30, 80);
			setDatacodeReadVarlenField ( readVarlenField, "vC" );
			addReadVarlenField( readVarlenField );
			newline();
		} // if;
		// No newline is issued between this heading label and the first client label added after
		// it. Each of q0, q1 and q2 adds one label and its own newline when it is exactly "Y", and
		// if none is "Y" the heading is the last unit drawn.
		if ( Clib.strLength(getSimpleData("Vj") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField("$<available_clients_for_access:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField ( labelField );
			if ( Clib.strEqual( getSimpleData("q0"), "Y" ) ) {
				labelField = createLabelField("$<webcat>");
				setAnchorLabelField( labelField, 17);
				addLabelField( labelField );
				newline();
			} // if;
			if ( Clib.strEqual( getSimpleData("q1"), "Y" ) ) {
				labelField = createLabelField("$<workflow>");
				setAnchorLabelField( labelField, 17);
				// The workflow and infoview labels get grid position (1, -1), while the webcat
				// label above is added without one.
				setGridPositionLabelField( labelField, 1, -1 );
				addLabelField( labelField );
				newline();
			} // if;
			// The then-branch is empty. When _CFG_UNICORN_TYPE is "1", "5" or "7", q2 is never
			// read and the infoview label is not drawn, whatever q2 holds; any other setting,
			// including none, lets q2 decide.
			if ( (Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "1" ) ) 
				|| ( Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "5" ) ) 
				|| ( Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "7" ) ) ) {
			} else {
				if ( Clib.strEqual( getSimpleData("q2"), "Y" ) ) {
					labelField = createLabelField("$<infoview>");
					setGridPositionLabelField( labelField, 1, -1 );
					setAnchorLabelField( labelField, 17);
					addLabelField( labelField );
					newline();
				} // if;
			} // if;
		} // if;
	} // drawGeneral;
	/**
	 * Draws the web presentation settings: five optional text rows, four of which also need a
	 * companion flag, then three toggle labels drawn on every call. Because of those toggles, this
	 * tab is never empty.
	 */
	private void drawWWWInformation() {
		if ( Clib.strLength(getSimpleData("vn") ) > 0 ) {
			if ( Clib.strEqual( getSimpleData("vq"), "Y" ) ) {
				LabelFieldUnit labelField = createLabelField("$<introduction:1>");
				setAnchorLabelField(labelField, 13);
				addLabelField ( labelField );
				ReadFieldUnit readField = createReadField(14);
				setDatacodeReadField ( readField, "vn" );
				addReadField( readField );
				newline();
			} // if;
		} // if;
		if ( Clib.strLength( getSimpleData("vx")) > 0 ) {
			// This guard runs opposite to its neighbours: the paragraph row is hidden only when vA
			// is exactly "0". Any other vA value, including an empty one, lets the row show
			// whenever vx is non-empty.
			if ( !Clib.strEqual ( getSimpleData("vA"), "0" ) ) // paragraphs
			{
				LabelFieldUnit labelField = createLabelField ( "$<paragraph:1>" );
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				ReadFieldUnit readField = createReadField( 14 );
				setDatacodeReadField ( readField, "vx" );
				addReadField(readField);
				newline();
			} // if;
		} // if;
		if ( Clib.strLength ( getSimpleData("vw") ) > 0 ) {
			// The sentence row needs vs to be exactly "Y" as well as a non-empty vw, and its
			// variable-length field is created with 300 where the general-tab heading uses 80.
			if ( Clib.strEqual( getSimpleData("vs"), "Y" ) ) {
				LabelFieldUnit labelField = createLabelField("$<sentence:1>");
				setAnchorLabelField ( labelField, 12 );
				addLabelField(labelField);
				ReadVarlenFieldUnit readVarlenField = createReadVarlenField( 30, 300 );
				setDatacodeReadVarlenField( readVarlenField, "vw" );
				addReadVarlenField( readVarlenField );
				newline();
			} // if;
		} // if;
		if ( Clib.strLength ( getSimpleData("vo") ) > 0 ) {
			if ( Clib.strEqual( getSimpleData("vr"), "Y" ) ) {
				LabelFieldUnit labelField = createLabelField("$<P432:1>");
				setAnchorLabelField(labelField, 13);
				addLabelField ( labelField );
				ReadFieldUnit readField = createReadField(14);
				setDatacodeReadField ( readField, "vo" );
				addReadField( readField );
				newline();
			} // if;
		} // if;
		if ( Clib.strLength( getSimpleData("Up") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ("$<wall_paper_cover_background:1>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField (labelField );
			ReadFieldUnit readField = createReadField (14);
			// Up is checked against the GatewayOtherIconList flow, not the GatewayElementIconList
			// flow used for uj on the general tab.
			setValidReadField (readField, "FLOW:Wizards.workflows.Verifywfs.GatewayOtherIconList", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Up" );
			addReadField ( readField );
			newline();
		} // if;
		// The three list toggles below are drawn with no data check. vt, vu and vv each pick the
		// positive label only for exactly "Y", so an element with none of these codes shows all
		// three negative labels.
		LabelFieldUnit labelField;
		if ( Clib.strEqual( getSimpleData("vt"), "Y" ) ) {
			labelField  = createLabelField ( "$<display_icon_list>" );
		} else {
			labelField = createLabelField ( "$<do_not_display_icon_list>" );  
		} // if;
		setAnchorLabelField( labelField, 17 );
		addLabelField ( labelField );
		newline();
		LabelFieldUnit labelField1;
		if ( Clib.strEqual( getSimpleData("vu"), "Y" ) ) {
			labelField1  = createLabelField ( "$<display_check_list>" );
		} else {
			labelField1 = createLabelField ( "$<do_not_display_check_list>" );  
		} // if;
		setAnchorLabelField( labelField1, 17 );
		addLabelField ( labelField1 );
		newline();
		LabelFieldUnit labelField2;
		if ( Clib.strEqual( getSimpleData("vv"), "Y" ) ) {
			labelField2  = createLabelField ( "$<display_detail_list>" );
		} else {
			labelField2 = createLabelField ( "$<do_not_display_detail_list>" );  
		} // if;
		setAnchorLabelField( labelField2, 17 );
		addLabelField ( labelField2 );
		newline();
	} // drawWWWInformation;
	/**
	 * Compares uf with each known type in turn. Five types share drawNetworkInformation, each of
	 * the twelve other types has its own method, and an empty or unrecognised uf draws nothing on
	 * this tab. For example, uf = "CDROM" reaches drawNetworkInformation, which then shows only
	 * the limit, CD-ROM and uniscript rows.
	 */
	private void drawDestination() {
		if ( Clib.strEqual(getSimpleData("uf"), "GROUP" ) ) { // group
		drawGroupDestination();
		
		} else if ( ( Clib.strEqual ( getSimpleData("uf"), "NETWORK" ) ) 
			|| ( Clib.strEqual ( getSimpleData("uf"), "DIALOUT" ) ) 
			|| ( Clib.strEqual( getSimpleData("uf"), "CDROM" ) ) 
			|| ( Clib.strEqual( getSimpleData("uf"), "REFDB" ) ) 
			|| ( Clib.strEqual( getSimpleData("uf"), "Z3950_SRCH" ) ) ) { // network
			
			// drawNetworkInformation re-reads uf itself to decide which of its sections apply to
			// the five types routed here.
			drawNetworkInformation();
		} else if ( Clib.strEqual ( getSimpleData("uf"), "CAT_ACCESS" ) ) { // catalog access
			
			drawCatalogAccessDestination();

		} else if ( Clib.strEqual( getSimpleData("uf"), "CAT_BULTN" ) ) { // catalog bulletin
			
			drawCatalogBulletinDestination();
		} else if ( Clib.strEqual( getSimpleData ("uf"), "RESERVE" )) { // reserve
			
			drawReserveDestination();
			
		} else if ( Clib.strEqual( getSimpleData ("uf"), "WEB" )) { // web
			
			drawWebDestination();
		} else if ( Clib.strEqual(getSimpleData ("uf"), "REQUEST"  )) { // request
			
			drawRequestDestination();
		} else if ( Clib.strEqual(getSimpleData ("uf"), "CONTENTS"  )) { // contents
			
			drawContentsDestination();
		} else if ( Clib.strEqual(getSimpleData ("uf"), "CUST_PAGE"  )) { // custom page
			
			drawCustomPageDestination();
		} else if ( Clib.strEqual(getSimpleData ("uf"), "INTERNAL" )) { // internal
			drawInternalDestination();
		} else if ( Clib.strEqual(getSimpleData("uf"), "ARCHIVE" )) { // archive
			drawArchiveDestination();
		} else if ( Clib.strEqual(getSimpleData("uf"), "REL_ALIAS"))  // related alias 
		{
			drawRelatedAliasDestination();
		} else if ( Clib.strEqual(getSimpleData("uf"), "ANOTHER"  )) { // another gateway
			drawAnotherDestination();
		}
	} // drawDestination;
	
	/**
	 * Draws exactly two toggle labels, the first from Uu and the second from Vh. Anything but "Y",
	 * including a missing value, selects the negative wording.
	 */
	private void drawGroupDestination() {
		LabelFieldUnit labelField;
		if ( Clib.strEqual( getSimpleData("Uu"), "Y" ) ) {
			labelField = createLabelField ( "$<sort_group>" );
		} else {
			labelField = createLabelField( "$<do_not_sort_group>" );
		} // if;
		setAnchorLabelField( labelField, 17);
		addLabelField ( labelField );
		newline();

		if ( Clib.strEqual( getSimpleData("Vh"), "Y" ) ) {
			labelField = createLabelField( "$<applicationlevel_group>" );
		} else {
			labelField = createLabelField ( "$<no_applicationlevel_group>" );
		} // if;
		setAnchorLabelField( labelField, 17);
		addLabelField( labelField );
		newline();
	} // drawGroupDestination;
	/**
	 * Draws the layout for the five network-style types, in this order: up to three limit rows,
	 * the address and search-protocol block, the dialout or CD-ROM rows, then uniscript. Tracing
	 * uf = "REFDB": limits, address, port, database name, format with the RefdbFORM list, the five
	 * search toggles and the optional rows through authentication. None of the Z3950_SRCH-only
	 * rows that follow are drawn for it.
	 */
	private void drawNetworkInformation() {
		if ( Clib.strLength(getSimpleData("ul")) > 0 ) {
			LabelFieldUnit labelField = createLabelField("$<number_of_simultaneous_users:1>");
			setAnchorLabelField( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField( 10 );
			setDatacodeReadField( readField, "ul" );
			// Each limit row uses one choice string that pairs the code 0 with the unlimited
			// label. The same string also appears for the other two limits and for the holdings
			// rank row.
			setValidReadField( readField, "+$<unlimited:u>;0", BasicScreen.SINGLE_STRING );
			addReadField( readField );
			newline();
		} // if;
		if ( Clib.strLength( getSimpleData("um") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<D595:1u>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField( 10 );
			setDatacodeReadField( readField, "um" );
			setValidReadField( readField, "+$<unlimited:u>;0", BasicScreen.SINGLE_STRING );
			addReadField( readField );
			newline();
		} // if;
		if ( Clib.strLength(getSimpleData("un") )> 0 ) {
			LabelFieldUnit labelField = createLabelField( "$<session_limit:1>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField( labelField );
			ReadFieldUnit readField = createReadField( 10 );
			setDatacodeReadField ( readField, "un" );
			setValidReadField ( readField, "+$<unlimited:u>;0", BasicScreen.SINGLE_STRING );
			addReadField ( readField );
			newline();
		} // if;
		
		// DIALOUT and CDROM skip this whole block, so they never show a domain name, IP address,
		// program or Z39.50 fields.
		if ( ( Clib.strEqual( getSimpleData("uf"), "NETWORK" ) )
			|| ( Clib.strEqual( getSimpleData("uf"), "REFDB" ) )
			|| ( Clib.strEqual( getSimpleData("uf"), "Z3950_SRCH" ) ) ) {
			
	
			// Policy.nameServerConfigured is a static flag read at draw time. When it is true only
			// the domain name (uq) can appear, and when it is false only the IP address (ur), so
			// on this screen the stored value of the other code is not shown.
			if ( Policy.nameServerConfigured ) {
				if ( Clib.strLength( getSimpleData("uq") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField( "$<domain_name:1>" );
					setAnchorLabelField( labelField, 13);
					addLabelField(labelField);
					ReadFieldUnit readField = createReadField(30);
					setDatacodeReadField(readField, "uq" );
					addReadField(readField);
					newline();
				} // if;
			} else {
				if ( Clib.strLength ( getSimpleData("ur") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<ip_address:1>" );
					setAnchorLabelField( labelField, 13);
					addLabelField ( labelField );
					ReadFieldUnit readField = createReadField( 30 );
					setDatacodeReadField ( readField, "ur" );
					addReadField ( readField );
					newline();
				} // if;
			} // if;
			// NETWORK shows only a program row here. The other two types reaching this block,
			// REFDB and Z3950_SRCH, take the longer else branch.
			if ( Clib.strEqual ( getSimpleData("uf"), "NETWORK" ) ) { //NETWORK
				if ( Clib.strLength( getSimpleData("up")) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<program:1>" );
					setAnchorLabelField( labelField, 13);
					addLabelField ( labelField );
					ReadFieldUnit readField = createReadField( 30 );
					setDatacodeReadField ( readField, "up" );
					addReadField ( readField );
					newline();
				} // if;
			} else { // refdb or z3950
				if ( Clib.strLength ( getSimpleData("vg") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField( "$<port:1>" );
					setAnchorLabelField( labelField, 13);
					addLabelField ( labelField );
					ReadFieldUnit readField = createReadField( 5 );
					setDatacodeReadField( readField, "vg"  );
					addReadField ( readField );
					newline();
				} // if;
				if ( Clib.strLength(getSimpleData("uy") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<database_name:1>" );
					setAnchorLabelField( labelField, 13);
					addLabelField ( labelField );
					ReadFieldUnit readField = createReadField( 30 );
					setDatacodeReadField ( readField, "uy" );
					addReadField ( readField );
					newline();
				} // if;
				if ( Clib.strLength( getSimpleData("vR")) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<format:1u>" );
					setAnchorLabelField( labelField, 13);
					addLabelField ( labelField );
					// The same code vR gets a different validation source by type: Z3950_SRCH uses
					// Z3950FORM and REFDB uses RefdbFORM, both with width 10.
					if ( Clib.strEqual ( getSimpleData("uf"), "Z3950_SRCH" ) ) {
						ReadFieldUnit readField = createReadField( 10 );
						setValidReadField( readField, "FLOW:Wizards.workflows.Policywfs.Verify.Z3950FORM", BasicScreen.SINGLE_STRING );
						setDatacodeReadField( readField, "vR" );
						addReadField( readField );
					} else {
						ReadFieldUnit readField = createReadField( 10 );
						setValidReadField( readField, "FLOW:Wizards.workflows.Policywfs.Verify.RefdbFORM", BasicScreen.SINGLE_STRING );
						setDatacodeReadField( readField, "vR" );
						addReadField( readField );
					} // if;
					newline();
				} // if;
				// These five toggles are drawn for every REFDB and Z3950_SRCH element, each with
				// grid position (1, -1) and anchor 17. Only an exact "Y" in vk, vS, vT, vU or vV
				// selects the positive label.
				LabelFieldUnit labelField;
				if ( Clib.strEqual( getSimpleData("vk"), "Y" ) ) {
					labelField = createLabelField( "$<result_set_naming>" );
				} else {
					labelField = createLabelField( "$<no_result_set_naming>" );
				} // if;
				setGridPositionLabelField( labelField, 1, -1 );
				setAnchorLabelField( labelField, 17 );
				addLabelField( labelField );
				newline();
				LabelFieldUnit labelField1;
				if ( Clib.strEqual(getSimpleData("vS"), "Y")) {
					labelField1 = createLabelField ( "$<sorting:u>" );
				} else {
					labelField1 = createLabelField ( "$<no_sorting:u>" );
				} // if;
				setGridPositionLabelField ( labelField1, 1, -1 );
				setAnchorLabelField( labelField1, 17 );
				addLabelField( labelField1 );
				newline();
				LabelFieldUnit labelField2;
				if ( Clib.strEqual(getSimpleData("vT"), "Y")) {
					labelField2 = createLabelField ( "$<browsing:u>" );
				} else {
					labelField2 = createLabelField ( "$<no_browsing:u>" );
				} // if;
				setGridPositionLabelField ( labelField2, 1, -1 );
				setAnchorLabelField( labelField2, 17 );
				addLabelField( labelField2 );
				newline();
				LabelFieldUnit labelField3;
				if ( Clib.strEqual(getSimpleData("vU"), "Y")) {
					labelField3 = createLabelField ( "$<cross_references:u>" );
				} else {
					labelField3 = createLabelField ( "$<no_cross_references:u>" );
				} // if;
				setGridPositionLabelField ( labelField3, 1, -1 );
				setAnchorLabelField( labelField3, 17 );
				addLabelField( labelField3 );
				newline();
				LabelFieldUnit labelField4;
				if ( Clib.strEqual(getSimpleData("vV"), "Y")) {
					labelField4 = createLabelField ( "$<intermediate_results>" );
				} else {
					labelField4 = createLabelField ( "$<no_intermediate_results>" );
				} // if;
				setGridPositionLabelField ( labelField4, 1, -1 );
				setAnchorLabelField( labelField4, 17 );
				addLabelField( labelField4 );
				newline();
				if ( Clib.strLength(getSimpleData("vN") )> 0 ) {
					LabelFieldUnit labelField5 = createLabelField ( "$<presentation_type:1>" );
					setAnchorLabelField( labelField5, 13 );
					addLabelField( labelField5 );
					ReadFieldUnit readField6 = createReadField( 15 );
					// The choice string holds four entries separated by "|", each a label and a
					// stored code joined by ";". The catalog-access view shows vN with the
					// identical string.
					setValidReadField( readField6, "+$<labelled_fields>;LABELD_FLD|+$<search_icons>;SRCH_ICON|+$<single_field>;SINGLE_FLD|+$<none:u>;NONE", BasicScreen.SINGLE_STRING );
					setDatacodeReadField( readField6, "vN" );
					addReadField ( readField6 );
					newline();
				} // if;
				if ( Clib.strLength(getSimpleData("vO") ) > 0 ) {
					LabelFieldUnit labelField5 = createLabelField ( "$<z3950_search_mapping:1>" );
					setAnchorLabelField( labelField5, 13 );
					addLabelField( labelField5 );
					ReadFieldUnit readField6 = createReadField( 10 );
					// vO is also the value drawSearchNameMapping reads to build the validation for
					// the mapping column on the search-field tab.
					setValidReadField( readField6, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyZNMP", BasicScreen.SINGLE_STRING );
					setDatacodeReadField( readField6, "vO" );
					addReadField( readField6 );
					newline();
				} // if;
				if ( Clib.strLength ( getSimpleData("vP") ) > 0 ) {
					LabelFieldUnit labelField5 = createLabelField( "$<rank_for_holdings_lookup:1>" );
					setAnchorLabelField( labelField5, 13 );
					addLabelField( labelField5 );
					ReadFieldUnit readField6 = createReadField( 15 );
					setDatacodeReadField( readField6, "vP" );
					setValidReadField ( readField6, "+$<unlimited:u>;0", BasicScreen.SINGLE_STRING );
					addReadField( readField6 );
					newline();
				} // if;
				if ( Clib.strLength ( getSimpleData("vQ") )>0 ) {
					LabelFieldUnit labelField5 = createLabelField ( "$<z3950_operation:1>" );
					setAnchorLabelField( labelField5, 13 );
					addLabelField( labelField5 );
					ReadFieldUnit readField6 = createReadField( 8 );
					// Only two choices are offered here for vQ. The catalog-access view offers
					// four for the same code, adding term search and none.
					setValidReadField( readField6, "+$<search:u>;SEARCH|+$<browse:u>;BROWSE", BasicScreen.SINGLE_STRING );
					setDatacodeReadField( readField6, "vQ" );
					addReadField( readField6 );
					newline();
				} // if;
				// Both parts are required: Ul must be exactly "Y" and Um must be non-empty. With
				// Ul = "Y" but no Um, the authentication label is left out too rather than shown
				// alone; when both hold, the label and the Um field take two lines.
				if ( (Clib.strEqual ( getSimpleData("Ul"), "Y" ) ) 
					&& ( Clib.strLength(getSimpleData("Um") ) > 0 ) ) {
					LabelFieldUnit labelField5 = createLabelField ( "$<authentication_needed>" );
					setGridPositionLabelField( labelField5, 1, -1 );
					setAnchorLabelField( labelField5, 17 );
					addLabelField( labelField5 );
					newline();
					LabelFieldUnit labelField6 = createLabelField ( "$<authorization_string:1>" );
					setAnchorLabelField( labelField6, 13 );
					addLabelField( labelField6 );
					ReadFieldUnit readField7 = createReadField( 30 );
					setDatacodeReadField( readField7, "Um" );
					addReadField( readField7 );
					newline();
				} // if;
				// The rows inside this block apply to Z3950_SRCH alone. REFDB stops after the
				// authentication rows above.
				if ( Clib.strEqual ( getSimpleData("uf"), "Z3950_SRCH" ) ) { //z3950 target
					if ( Clib.strLength(getSimpleData("Vf") ) > 0 ) {
						LabelFieldUnit labelField5 = createLabelField ( "$<z3950_protocol:1>" );
						setAnchorLabelField( labelField5, 13 );
						addLabelField( labelField5 );
						ReadFieldUnit readField6 = createReadField( 10 );
						// SINGLE_STRING is used here without qualification and resolves to the
						// same inherited BasicScreen constant written out in full elsewhere.
						setValidReadField( readField6, "*REC_MARC", SINGLE_STRING );
						setDatacodeReadField( readField6, "Vf" );
						addReadField( readField6 );
						newline();
					} // if;
					LabelFieldUnit labelField5;
					if ( Clib.strEqual ( getSimpleData("vz"), "Y" ) ) {
						labelField5 = createLabelField ( "$<post_holdings>" );
					} else {
						labelField5 = createLabelField ( "$<no_post_holdings>" );
					} // if;
					setGridPositionLabelField( labelField5, 1, -1 );
					setAnchorLabelField( labelField5, 17 );
					addLabelField( labelField5 );
					newline();
					// The four coding and ESN rows (Vq, Vr, Vt, Vu) are the only rows in the class
					// guarded by isSimpleDataPresent rather than by a non-empty length test.
					if ( isSimpleDataPresent("Vq")) {
						LabelFieldUnit labelField6 = createLabelField ( "$<character_coding:1u>" );
						setAnchorLabelField( labelField6, 13 );
						addLabelField( labelField6 );
						ReadFieldUnit readField7 = createReadField( 20 );
						setDatacodeReadField( readField7, "Vq" );
						addReadField( readField7 );
						newline();
					} // if;
					if ( isSimpleDataPresent("Vr") ) {
						LabelFieldUnit labelField6 = createLabelField ( "$<query_coding:1u>" );
						setAnchorLabelField( labelField6, 13 );
						addLabelField( labelField6 );
						ReadFieldUnit readField7 = createReadField( 20 );
						setDatacodeReadField( readField7, "Vr" );
						addReadField( readField7 );
						newline();
					} // if;
					LabelFieldUnit labelField6;
					if ( Clib.strEqual (getSimpleData("Vs"), "Y" ) ) {
						labelField6 = createLabelField ( "$<strip_diacritics>" );
					} else {
						labelField6 = createLabelField ( "$<do_not_strip_diacritics>" );
					} // if;
					setGridPositionLabelField( labelField6, 1, -1 );
					setAnchorLabelField( labelField6, 17 );
					addLabelField( labelField6 );
					newline();
					LabelFieldUnit labelField7;
					// The sense is reversed for this toggle: "Y" in Vv selects the do-not-send
					// label, and any other value, including none, shows the send label.
					if ( Clib.strEqual(getSimpleData("Vv"), "Y")) {
						labelField7 = createLabelField ( "$<do_not_send_char_neg>" );
					} else {
						labelField7 = createLabelField ( "$<send_char_neg>" );
					} // if;
					setGridPositionLabelField( labelField7, 1, -1 );
					setAnchorLabelField( labelField7, 17 );
					addLabelField( labelField7 );
					newline();
					if ( isSimpleDataPresent("Vt")) {
						LabelFieldUnit labelField8 = createLabelField ( "$<search_esn:1u>" );
						setAnchorLabelField( labelField8, 13 );
						addLabelField( labelField8 );
						ReadFieldUnit readField9 = createReadField( 20 );
						setDatacodeReadField( readField9, "Vt" );
						addReadField( readField9 );
						newline();
					} // if;
					if ( isSimpleDataPresent("Vu") ) {
						LabelFieldUnit labelField8 = createLabelField ( "$<catalog_esn:1u>" );
						setAnchorLabelField( labelField8, 13 );
						addLabelField( labelField8 );
						ReadFieldUnit readField9 = createReadField( 20 );
						setDatacodeReadField( readField9, "Vu" );
						addReadField( readField9 );
						newline();
					} // if;		
				} // if;
			} // if;
		} // if;
			// DIALOUT and CDROM have their own fields, drawn here outside the address check above.
			if ( Clib.strEqual ( getSimpleData("uf"), "DIALOUT" ) ) { // dialout information
				// Phone number, baud rate and parity each appear only when their own code is
				// non-empty. The last two also attach a validation list to the read field.
				if ( Clib.strLength ( getSimpleData("uu") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<phone_number:1>" );
					setAnchorLabelField (labelField, 13 );
					addLabelField( labelField );
					ReadFieldUnit readField = createReadField( 30 );
					setDatacodeReadField( readField, "uu" );
					addReadField ( readField );
					newline();
				} // if;
				if ( Clib.strLength ( getSimpleData("uv") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<baud_rate:1>" );
					setAnchorLabelField( labelField, 13 );
					addLabelField ( labelField );
					ReadFieldUnit readField = createReadField( 10 );
					setValidReadField ( readField, "*BAUD_RATE", BasicScreen.SINGLE_STRING );
					setDatacodeReadField ( readField, "uv" );
					addReadField ( readField );
					newline();
				} // if;
				if ( Clib.strLength(getSimpleData("uw")) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<parity:1>" );
					setAnchorLabelField ( labelField, 13 );
					addLabelField( labelField );
					ReadFieldUnit readField = createReadField ( 10 );
					setValidReadField ( readField, "*PARITY_ATTR", BasicScreen.SINGLE_STRING );
					setDatacodeReadField ( readField, "uw" );
					addReadField( readField );
					newline();
				} // if;
			} else if ( Clib.strEqual ( getSimpleData("uf"), "CDROM" ) ) { // cd rom information
				// The CD-ROM rows are plain read fields with no validation source, shown for a
				// non-empty us and ut respectively.
				if ( Clib.strLength ( getSimpleData("us") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<server:1>" );
					setAnchorLabelField( labelField, 13 );
					addLabelField( labelField );
					ReadFieldUnit readField = createReadField( 30 );
					setDatacodeReadField ( readField, "us" );
					addReadField( readField );
					newline();
				} // if;
				if ( Clib.strLength ( getSimpleData("ut") ) > 0 ) {
					LabelFieldUnit labelField = createLabelField ( "$<printer_parameter:1>" );
					setAnchorLabelField ( labelField, 13 );
					addLabelField ( labelField );
					ReadFieldUnit readField = createReadField( 30 );
					setDatacodeReadField ( readField, "ut" );
					addReadField ( readField );
					newline();
				} // if;
			} // if;
			// The uniscript line is shared by all five types.
			if ( Clib.strLength(getSimpleData("uo") ) > 0 ) {
				LabelFieldUnit labelField = createLabelField ( "$<uniscript:1>" );
				setAnchorLabelField ( labelField, 13 );
				addLabelField ( labelField );
				ReadFieldUnit readField = createReadField ( 30 );
				setDatacodeReadField( readField, "uo" );
				addReadField( readField );
				newline();
			} // if;
	} // drawNetworkInformation;
	/**
	 * Draws the operation and presentation rows, a separator from drawLine(false), then either a
	 * single label or a group box of search qualifiers. The box is all-or-nothing: if any of the
	 * nine qualifier codes is non-empty, all nine rows are drawn, empty ones included. For
	 * example, with only Vm set, the box shows nine rows, eight of them blank.
	 */
	private void drawCatalogAccessDestination() {
		if ( Clib.strLength ( getSimpleData("vQ") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<initial_catalog_operation:1>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField( 15 );
			// Four choices are offered here, against two for the same vQ on the Z39.50 network
			// view.
			setValidReadField ( readField, "+$<search:u>;SEARCH|+$<browse:u>;BROWSE|+$<term_search>;TERM_SRCH|+$<none:u>;NONE", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "vQ" );
			addReadField ( readField );
			newline();
		} // if;
		if ( Clib.strLength ( getSimpleData("vN") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<presentation_type:1>" );
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField (15 );
			setValidReadField ( readField, "+$<labelled_fields>;LABELD_FLD|+$<search_icons>;SRCH_ICON|+$<single_field>;SINGLE_FLD|+$<none:u>;NONE", BasicScreen.SINGLE_STRING );
			setDatacodeReadField( readField, "vN" );
			addReadField( readField );
			newline();
		} // if;
		// The separator does not depend on the rows above, so it is drawn even when both vQ and vN
		// are empty.
		drawLine(false);
		// The nine codes tested here are exactly the nine bound inside the group box below, in the
		// same order. A row added to the box without its code being added here would stay hidden
		// whenever it is the only one holding data.
		if ( (Clib.strLength ( getSimpleData("Uy" ) ) == 0 ) 
			&& ( Clib.strLength ( getSimpleData("Ve" ) ) == 0 ) 
			&& ( Clib.strLength ( getSimpleData("Vc" ) ) == 0 ) 
			&& ( Clib.strLength ( getSimpleData("Ux" ) ) == 0 )
			&& ( Clib.strLength ( getSimpleData("Uz" ) ) == 0 ) 
			&& ( Clib.strLength ( getSimpleData("Va" ) ) == 0 )
			&& ( Clib.strLength ( getSimpleData("Vb" ) ) == 0 )
			&& ( Clib.strLength ( getSimpleData("Vd" ) ) == 0 ) 
			&& ( Clib.strLength ( getSimpleData("Vm" ) ) == 0 ) ) {
			LabelFieldUnit labelField = createLabelField( "$<no_catalog_search_qualifier>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField( labelField );
		} else {
			// The box is created and added before its rows. Each row is then built with the
			// InGroupBox factory variants on this box and ended with newlineToGroupBox rather than
			// newline.
			GroupBoxUnit groupBox = createGroupBox ( "$<catalog_search_qualifier>", 0 );
			setGridSizeGroupBox ( groupBox, 2, 1 );
			setExpandableGroupBox( groupBox );
			addGroupBox ( groupBox );
			LabelFieldUnit labelField = createLabelFieldInGroupBox ( groupBox, "$<home_locn:1u>" );
			setAnchorLabelField ( labelField, 13 );
			addLabelField( labelField );
			ReadFieldUnit readField = createReadFieldInGroupBox ( groupBox, 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Uy" );
			addReadField( readField );
			newlineToGroupBox( groupBox );
			labelField = createLabelFieldInGroupBox ( groupBox, "$<P539:1>" );
			setAnchorLabelField ( labelField , 13 );
			addLabelField( labelField );
			readField = createReadFieldInGroupBox( groupBox, 10 );
			setValidReadField ( readField, "*LIBR", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Ve" );
			addReadField( readField );
			newlineToGroupBox( groupBox );
			labelField = createLabelFieldInGroupBox ( groupBox, "$<item_language:1>" );
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			readField = createReadFieldInGroupBox ( groupBox, 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLANG", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Vc" );
			addReadField ( readField );
			newlineToGroupBox( groupBox );
			labelField = createLabelFieldInGroupBox ( groupBox, "$<item_format:1>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField ( labelField );
			readField = createReadFieldInGroupBox ( groupBox, 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.CatalogFORM", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Ux" );
			addReadField ( readField );
			newlineToGroupBox( groupBox );
			labelField = createLabelFieldInGroupBox ( groupBox, "$<item_type:1u>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField( labelField );
			readField = createReadFieldInGroupBox( groupBox, 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYP", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Uz" );
			addReadField( readField );
			newlineToGroupBox( groupBox );
			labelField = createLabelFieldInGroupBox ( groupBox, "$<P530:1>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField( labelField );
			readField = createReadFieldInGroupBox( groupBox, 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyICT1", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Va" );
			addReadField( readField );
			newlineToGroupBox( groupBox );
			labelField = createLabelFieldInGroupBox ( groupBox, "$<P531:1>" );
			setAnchorLabelField( labelField, 13 ); 
			addLabelField ( labelField );
			readField = createReadFieldInGroupBox( groupBox, 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyICT2", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Vb" );
			addReadField( readField );
			newlineToGroupBox( groupBox );
			// This label is passed straight from the factory call to addLabelField, so unlike the
			// other rows in the box it gets no anchor setting.
			addLabelField ( createLabelFieldInGroupBox ( groupBox, "$<publication_year_qualifier_string:1>" ) );
			readField = createReadFieldInGroupBox( groupBox, 30 );
			setDatacodeReadField ( readField, "Vd" );
			addReadField ( readField );
			newlineToGroupBox( groupBox );
			labelField = createLabelFieldInGroupBox ( groupBox, "$<search_result_set_be_sorted_by:1>" );
			setAnchorLabelField( labelField, 13 ); 
			addLabelField( labelField );
			readField = createReadFieldInGroupBox( groupBox, 10 );
			setValidReadField ( readField, "*SORT_BY", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Vm" );
			addReadField( readField );
			newlineToGroupBox( groupBox );
		} // if;
	} // drawCatalogAccessDestination;
	/**
	 * A CAT_BULTN element with an empty vm leaves the destination tab blank, since this is its
	 * only row.
	 */
	private void drawCatalogBulletinDestination() {
		if ( Clib.strLength ( getSimpleData("vm") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<bulletin_destination:1>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField(labelField);
			ReadFieldUnit readField = createReadField( 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyBLST", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "vm" );
			addReadField ( readField );
			newline();
		} // if;
	} // drawCatalogBulletinDestination;
	/**
	 * The search type row is the only row for RESERVE and uses the *GATE_RESERVE validation
	 * source.
	 */
	private void drawReserveDestination() {
		if ( Clib.strLength ( getSimpleData("vl") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<search_type:1u>" );
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField( 10 );
			setValidReadField ( readField, "*GATE_RESERVE", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField , "vl" );
			addReadField ( readField );
			newline();
		} // if;
	} // drawReserveDestination;
	/**
	 * The URL row is the only row for WEB: a plain 30-wide read field bound to Vo, with no
	 * validation source.
	 */
	private void drawWebDestination() {
		if ( Clib.strLength ( getSimpleData("Vo") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<url:1>" );
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField( 30 );
			setDatacodeReadField ( readField, "Vo" );
			addReadField ( readField );
			newline();
		} // if;
	} // drawWebDestination;
	/**
	 * Chooses by the exact value of Uv rather than by a non-empty check. "REQUEST" shows the
	 * request type from Un, "REQ_LIST" shows the list from Vn, and any other Uv, including empty,
	 * shows a single anchor-17 label with no read field.
	 */
	private void drawRequestDestination() {
		if ( Clib.strEqual (getSimpleData("Uv"), "REQUEST" ) ) {
			LabelFieldUnit labelField = createLabelField ( "$<request:u1>" );
			setAnchorLabelField( labelField, 13 );
			addLabelField ( labelField ); 
			ReadFieldUnit readField = createReadField( 10 );
			setValidReadField( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyRTYP", BasicScreen.SINGLE_STRING );
			setDatacodeReadField( readField, "Un" );
			addReadField( readField );
		} else if ( Clib.strEqual ( getSimpleData("Uv"), "REQ_LIST" ) ) {
			LabelFieldUnit labelField = createLabelField ( "$<request_list:u1>" );
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField (10 );
			setValidReadField( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyRQLS", BasicScreen.SINGLE_STRING );
			setDatacodeReadField( readField, "Vn" );
			addReadField ( readField );
		} else {
			LabelFieldUnit labelField = createLabelField ( "$<uacs_request:u>" );
			setAnchorLabelField ( labelField, 17 ); 
			addLabelField ( labelField );
		} // if ;
	} // drawRequestDestination;
	/**
	 * Contents and table-of-contents node are independent rows. Both use the Destination flow,
	 * which also validates the internal, footer-search and aliased-element rows on this tab.
	 */
	private void drawContentsDestination() {
		if ( Clib.strLength(getSimpleData("Uo") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<contents:1>" );
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			ReadFieldUnit readField = createReadField( 20 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Verifywfs.Destination", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Uo" );
			addReadField ( readField );
			newline();
		} // if;
		if ( Clib.strLength ( getSimpleData("Uq") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<table_of_contents_node:1>" );
			setAnchorLabelField(labelField, 13);
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField( 20 );
			setValidReadField (readField, "FLOW:Wizards.workflows.Verifywfs.Destination", BasicScreen.SINGLE_STRING);
			setDatacodeReadField (readField, "Uq");
			addReadField(readField);
			newline();
		} // if;
	} // drawContentsDestination;
	
	private void drawCustomPageDestination() {
		if ( Clib.strLength( getSimpleData("vp") ) > 0  ) {
			LabelFieldUnit labelField = createLabelField ( "$<custom_page:1>" );
			setAnchorLabelField( labelField, 13);
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField ( 14 );
			setDatacodeReadField( readField, "vp" );
			addReadField ( readField );
			newline();
		} // if;
	} // drawCustomPageDestination;
	
	/**
	 * The include-subgroups toggle sits between two optional rows and is drawn for every INTERNAL
	 * element, so this view has at least that label. Only an exact "Y" in Us gives the include
	 * wording.
	 */
	private void drawInternalDestination() {
		if ( Clib.strLength( getSimpleData("Ur") ) > 0 ) {
			LabelFieldUnit labelField = createLabelField ( "$<internal_destination:1>" );
			setAnchorLabelField ( labelField, 13 );
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField ( 20 );
			setValidReadField( readField, "FLOW:Wizards.workflows.Verifywfs.Destination", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Ur" );
			addReadField ( readField );
			newline();
		} // if;
		LabelFieldUnit labelField;
		if ( Clib.strEqual (getSimpleData("Us"), "Y" ) ) {
			labelField = createLabelField ( "$<include_subgroups>" );
		} else {
			labelField = createLabelField ( "$<do_not_include_subgroups>" );
		} // if;
		setGridPositionLabelField( labelField, 1, -1 );
		setAnchorLabelField ( labelField, 17 ); 
		addLabelField( labelField );
		newline();
		if ( Clib.strLength ( getSimpleData("Ut") ) > 0 ) {
			LabelFieldUnit labelField2 = createLabelField ( "$<internal_search_string:1>" );
			setAnchorLabelField( labelField2, 13 );
			addLabelField ( labelField2 );
			ReadFieldUnit readField2 = createReadField( 30 );
			setDatacodeReadField( readField2, "Ut" );
			addReadField ( readField2 );
			newline();
		} // if;
	} // drawInternalDestination;
	
	/**
	 * Depends on site configuration: unless _CFG_ARCHIVE is exactly "1", stored Uw and Vi values
	 * are ignored and a not-configured note is shown instead.
	 */
	private void drawArchiveDestination() {
		if ( Clib.strEqual(ConfigLib.getConfig("_CFG_ARCHIVE"), "1") ) {
			if ( Clib.strLength( getSimpleData("Uw") ) > 0 ) {
				LabelFieldUnit labelField = createLabelField ( "$<archive_type:1>" );
				setAnchorLabelField (labelField, 13 );
				addLabelField ( labelField );
				ReadFieldUnit readField = createReadField( 10 );
				setValidReadField( readField, "*GATE_ARCH_TYPE", BasicScreen.SINGLE_STRING );
				setDatacodeReadField ( readField, "Uw" );
				addReadField ( readField );
				newline();
			} // if;
			if ( Clib.strLength( getSimpleData("Vi") ) > 0 ) {
				LabelFieldUnit labelField = createLabelField ( "$<footer_search_destination:1>" );
				setAnchorLabelField ( labelField, 13 );
				addLabelField ( labelField );
				ReadFieldUnit readField = createReadField( 20 );
				setValidReadField ( readField, "FLOW:Wizards.workflows.Verifywfs.Destination", BasicScreen.SINGLE_STRING );
				setDatacodeReadField ( readField, "Vi" );
				addReadField ( readField );
				newline();
			} // if;
		} else {
			addLabelField ( createLabelField("$<archive_not_configured>"));
			newline();
		} // if;
	} // drawArchiveDestination;
	
	/**
	 * The aliased element row is the only row for REL_ALIAS and is validated against the shared
	 * Destination flow.
	 */
	private void drawRelatedAliasDestination() {
		if ( Clib.strLength( getSimpleData("Vg")) > 0 ) {
			LabelFieldUnit labelField = createLabelField("$<aliased_element:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			ReadFieldUnit readField = createReadField( 20 );
			setValidReadField (readField, "FLOW:Wizards.workflows.Verifywfs.Destination", BasicScreen.SINGLE_STRING);
			setDatacodeReadField (readField, "Vg");
			addReadField( readField );
			newline();
		} // if;
	} // drawRelatedAliasDestination;
	
	/**
	 * The another-gateway row is the only row for ANOTHER, validated against the VerifyGATE flow.
	 */
	private void drawAnotherDestination() {
		if ( Clib.strLength( getSimpleData("Vk") ) > 0  ) {
			LabelFieldUnit labelField = createLabelField ( "$<another_gateway:1>" );
			setAnchorLabelField( labelField, 13);
			addLabelField ( labelField );
			ReadFieldUnit readField = createReadField ( 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyGATE", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, "Vk" );
			addReadField( readField );
			newline();
		} // if;
		
	} // drawAnotherDestination;
	
	/**
	 * Adds a label holding one space and ends the line, giving a blank row between search-field
	 * groups. It is called after every group except the last in each layout.
	 */
	private void drawSpacer() {
		addLabelField( createLabelField(" "));
		newline();
	} // drawSpacer;
	
	/**
	 * Unlike the other helpers, this one uses an object as the validation source: a new
	 * SearchNameMapping built from the current vO value on each call. The caller supplies only the
	 * data code for the mapping column.
	 */
	private void drawSearchNameMapping( String datacode ) {
		ReadFieldUnit readField = createReadField( 10 );
		setValidReadField ( readField, new SearchNameMapping ( getSimpleData("vO")), SINGLE_STRING );
		setDatacodeReadField( readField, datacode );
		addReadField( readField );
	} // drawSearchNameMapping;
	/**
	 * Whatever the width, every field this helper draws is validated against the SearchNameMapping
	 * flow. It draws the middle field of each Z3950_SRCH/REFDB group and three of the eight fields
	 * in each catalog-access group.
	 */
	private void drawReadField ( int maxLength, String datacode ) {
		ReadFieldUnit readField = createReadField(maxLength);
		setValidReadField ( readField, "FLOW:Wizards.workflows.Verifywfs.SearchNameMapping", SINGLE_STRING);
		setDatacodeReadField ( readField, datacode );
		addReadField( readField );
	} // drawReadField;
	
	/**
	 * Draws the operator field at width 4 with the *OPERATOR_LIST source. The same data codes
	 * serve as operator fields in both layouts, for example uC in the first group of each.
	 */
	private void drawOperatorList ( String datacode ) {
		ReadFieldUnit readField = createReadField( 4 );
		setValidReadField( readField, "*OPERATOR_LIST", SINGLE_STRING );
		setDatacodeReadField ( readField, datacode );
		addReadField( readField );
	} // drawOperatorList;
	
	/**
	 * Draws the keyword index column of a catalog-access group, validated against the VerifyKIND
	 * flow.
	 */
	private void drawKeywordIndex( String datacode ) {
		ReadFieldUnit readField = createReadField( 10 );
		setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", SINGLE_STRING );
		setDatacodeReadField ( readField, datacode );
		addReadField( readField );
	} // drawKeywordIndex;
	/**
	 * Draws the browse index column of a catalog-access group, validated against the VerifyBIND
	 * flow.
	 */
	private void drawBrowseIndex( String datacode ) {
		ReadFieldUnit readField = createReadField( 10 );
		setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", SINGLE_STRING );
		setDatacodeReadField( readField, datacode );
		addReadField (readField);
	} // drawBrowseIndex;
	/**
	 * Draws the special-processing column of a catalog-access group's second row, using the
	 * *SPECIAL_PROC source.
	 */
	private void drawSpecialProcessing( String datacode ) {
		ReadFieldUnit readField = createReadField( 10 );
		setValidReadField ( readField, "*SPECIAL_PROC", BasicScreen.SINGLE_STRING );
		setDatacodeReadField ( readField, datacode );
		addReadField ( readField );
	} // drawSpecialProcessing;
	
	/**
	 * Draws nothing unless _CFG_AUTHORITIES is exactly "1". When it draws nothing, the second row
	 * of each catalog-access group ends after the special-processing field.
	 */
	private void drawAuthorityThesaurus( String datacode ) {
		if ( Clib.strEqual( ConfigLib.getConfig("_CFG_AUTHORITIES"), "1" ) ) {
			ReadFieldUnit readField = createReadField( 10 );
			setValidReadField ( readField, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", BasicScreen.SINGLE_STRING );
			setDatacodeReadField ( readField, datacode );
			addReadField ( readField );
		} // if;
	} // drawAuthorityThesaurus;
	

	/**
	 * Lays out search field groups for two families of uf. Z3950_SRCH and REFDB get eight groups
	 * of three fields, CAT_ACCESS gets eight groups of eight fields on two rows, and any other
	 * type draws nothing. A group appears when at least one of its codes is non-empty, and then
	 * all of its fields are drawn; for example, if only uI holds text, the second group still
	 * shows empty v5 and uH fields.
	 */
	private void drawSearchField() {  // search field
		if ( ( Clib.strEqual( getSimpleData("uf"), "Z3950_SRCH" ) ) || ( Clib.strEqual( getSimpleData("uf"), "REFDB" ) ) ) {
			// A single header label sized 3 by 1 heads the three fields each group draws: mapping,
			// then the drawReadField column, then the operator.
			LabelFieldUnit labelField = createLabelField ( "$<name:u> / $<search_key:u> / $<D390:u>" );
			setAnchorLabelField( labelField, 17 );
			setGridSizeLabelField( labelField, 3, 1 );
			addLabelField ( labelField );
			newline();
			drawLine(false);
			// Each group is a fixed triple: a mapping code (v4 to v9, then Ua and Ub), a
			// drawReadField code and an operator code. The last two codes of each group are the
			// same codes the catalog-access layout uses for its operator and for its second-row
			// first field, so both layouts show the same stored values.
			if ( ( Clib.strLength ( getSimpleData("v4" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uD" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uC" ) ) != 0 ) ) {
				// The three calls add their fields to one line; newline ends the group's row and
				// drawSpacer adds the blank row after it.
				drawSearchNameMapping( "v4" );
				drawReadField ( 10, "uD" );
				drawOperatorList ( "uC" );
				newline();
				drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("v5" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uI" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uH" ) ) != 0 ) ) {
					drawSearchNameMapping ( "v5" );
					drawReadField ( 10, "uI" );
					drawOperatorList ( "uH" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("v6" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uN" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uM" ) ) != 0 ) ) {
					drawSearchNameMapping( "v6" );
					drawReadField ( 10, "uN" );
					drawOperatorList ( "uM" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("v7") ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uS" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uR" ) ) != 0 ) ) {
					drawSearchNameMapping( "v7" );
					drawReadField ( 10, "uS" );
					drawOperatorList ( "uR" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("v8" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uX" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uW" ) ) != 0 ) ) {
					drawSearchNameMapping ( "v8" );
					drawReadField ( 10, "uX" );
					drawOperatorList ( "uW" );
					newline();
					drawSpacer();
			} // if ;
			if ( ( Clib.strLength ( getSimpleData("v9" ) )!= 0 ) 
				|| ( Clib.strLength ( getSimpleData("u2" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u1" ) ) != 0 ) ) {
					drawSearchNameMapping( "v9" );
					drawReadField ( 10, "u2" );
					drawOperatorList( "u1" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("Ua" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u7" ) )!= 0 )
				|| ( Clib.strLength ( getSimpleData("u6" ) ) != 0 ) ) {
					drawSearchNameMapping( "Ua" );
					drawReadField ( 10, "u7" );
					drawOperatorList( "u6" );
					newline();
					drawSpacer();
			} // if;
			// The last group ends with newline but without drawSpacer, so no blank row follows it.
			if ( ( Clib.strLength ( getSimpleData("Ub" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vc" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vb" ) ) != 0 ) ) {
					drawSearchNameMapping( "Ub" );
					drawReadField ( 10, "vc" );
					drawOperatorList( "vb" );
					newline();
			} // if;
		} else if ( Clib.strEqual( getSimpleData("uf"), "CAT_ACCESS" ) ) {
			// Two header labels, each sized 4 by 1, head the two rows that every catalog-access
			// group draws.
			LabelFieldUnit labelField = createLabelField ( "$<label_keyword_index_browse_index_operator:u>" );
			setAnchorLabelField( labelField, 17 );
			setGridSizeLabelField( labelField, 4, 1 );
			addLabelField ( labelField );
			newline();
			LabelFieldUnit labelField1 = createLabelField ( "$<predefined_searchkey_searchicon_specialprocessing_thesaurus:u>" );
			setAnchorLabelField( labelField1, 17 );
			setGridSizeLabelField( labelField1, 4, 1 );
			addLabelField ( labelField1 );
			newline();
			drawLine(false);
			// Each group tests all eight of its codes and, if any is set, draws four fields, a
			// newline, four more fields and another newline. Because drawAuthorityThesaurus may
			// draw nothing, the second row can be one field short.
			if ( ( Clib.strLength ( getSimpleData("uz" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uA" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uB" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uC" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uD" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vE" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("Uc" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vW" ) ) != 0 ) ) {
					// The first row holds a 20-wide label field, the keyword index, the browse
					// index and the operator; the second row starts with the 10-wide and 14-wide
					// drawReadField columns.
					drawReadField( 20, "uz" );
					drawKeywordIndex( "uA" );
					drawBrowseIndex( "uB" );
					drawOperatorList( "uC" );
					newline();
					drawReadField ( 10, "uD" );
					drawReadField( 14, "vE" );
					drawSpecialProcessing( "Uc" );
					drawAuthorityThesaurus( "vW" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("uE" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uF" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uG" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uH" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uI" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vF" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("Ud" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vX" ) ) != 0 ) ) {
					drawReadField ( 20, "uE" );
					drawKeywordIndex( "uF" );
					drawBrowseIndex( "uG" );
					drawOperatorList( "uH" );
					newline();
					drawReadField ( 10, "uI" );
					drawReadField ( 14, "vF" );
					drawSpecialProcessing( "Ud" );
					drawAuthorityThesaurus( "vX" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("uJ" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uK" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uL" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uM" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uN" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vG" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("Ue" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vY" ) ) != 0 ) ) {
					drawReadField ( 20, "uJ" );
					drawKeywordIndex( "uK" );
					drawBrowseIndex( "uL" );
					drawOperatorList( "uM" );
					newline();
					drawReadField ( 10, "uN" );
					drawReadField( 14, "vG" );
					drawSpecialProcessing( "Ue" );
					drawAuthorityThesaurus( "vY" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("uO" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uP" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uQ" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uR" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uS" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vH" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("Uf" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vZ" ) ) != 0 ) ) {
					drawReadField ( 20, "uO" );
					drawKeywordIndex( "uP" );
					drawBrowseIndex( "uQ" );
					drawOperatorList( "uR" );
					newline();
					drawReadField ( 10, "uS" );
					drawReadField ( 14, "vH" );
					drawSpecialProcessing( "Uf" );
					drawAuthorityThesaurus( "vZ" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("uT" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uU" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uV" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uW" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uX" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vI" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("Ug" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("v0" ) ) != 0 ) ) {
					drawReadField ( 20, "uT" );
					drawKeywordIndex( "uU" );
					drawBrowseIndex( "uV" );
					drawOperatorList( "uW" );
					newline();
					drawReadField ( 10, "uX" );
					drawReadField ( 14, "vI" );
					drawSpecialProcessing( "Ug" );
					drawAuthorityThesaurus( "v0" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("uY" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("uZ" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u0" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u1" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u2" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vJ" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("Uh" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("v1" ) ) != 0 ) ) {
					drawReadField ( 20, "uY" );
					drawKeywordIndex( "uZ" );
					drawBrowseIndex( "u0" );
					drawOperatorList( "u1" );
					newline();
					drawReadField ( 10, "u2" );
					drawReadField ( 14, "vJ" );
					drawSpecialProcessing( "Uh" );
					drawAuthorityThesaurus( "v1" );
					newline();
					drawSpacer();
			} // if;
			if ( ( Clib.strLength ( getSimpleData("u3" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u4" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u5" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u6" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u7" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vK" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("Ui" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("v2" ) ) != 0 ) ) {
					drawReadField ( 20, "u3" );
					drawKeywordIndex( "u4" );
					drawBrowseIndex( "u5" );
					drawOperatorList( "u6" );
					newline();
					drawReadField ( 10, "u7" );
					drawReadField ( 14, "vK" );
					drawSpecialProcessing( "Ui" );
					drawAuthorityThesaurus( "v2" );
					newline();
					drawSpacer();
			} // if;
			// The eighth group draws its two rows with a newline only between them, and no
			// trailing newline or spacer.
			if( ( Clib.strLength ( getSimpleData("u8" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("u9" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("va" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("vb" ) )!= 0 )
				|| ( Clib.strLength ( getSimpleData("vc" )) != 0 )
				|| ( Clib.strLength ( getSimpleData("vL" ) ) != 0 ) 
				|| ( Clib.strLength ( getSimpleData("Uj" ) ) != 0 )
				|| ( Clib.strLength ( getSimpleData("v3" ) ) != 0 ) ) {
					drawReadField ( 20, "u8" );
					drawKeywordIndex( "u9" );
					drawBrowseIndex( "va" );
					drawOperatorList( "vb" );
					newline();
					drawReadField ( 10, "vc" );
					drawReadField ( 14, "vL" );
					drawSpecialProcessing( "Uj" );
					drawAuthorityThesaurus( "v3" );
			} // if;
		} // if;
	} // drawSearchField;
}
