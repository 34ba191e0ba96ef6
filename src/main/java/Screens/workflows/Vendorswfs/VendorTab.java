/*
 * Provides shared layout helpers that vendor tab screens call while building their screens. The
 * helpers create nested group boxes, padding labels, labeled read-only fields, tables and an
 * embedded entry block, and each part is added to the screen as soon as it is made. Data is read
 * by tag through the inherited simple-data and list accessors. Several helpers return early and
 * add nothing when the named list is absent or empty. createMainGroupBox and createVendorCycleBox
 * return the box they build so the caller can keep filling it, while the other helpers build and
 * add whole sections themselves.
 */
package Screens.workflows.Vendorswfs;

import Wizards.shared.FixedFirstRowTableUnit;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;

/**
 *  This is the abstract class for the vendor tab screens.
 *  Common methods used by the base screen resides in this class 
 *
 */
public abstract class VendorTab 
	extends ScreenBlock 
{
	/**
	 * Starts as null and is not read or written anywhere in this class; editVerifyList takes its
	 * state from getCurrentState().
	 */
	protected String currentState = null;

    //Class constructor
    public VendorTab(boolean inherit){
        // The inherit flag is passed unchanged to the ScreenBlock constructor.
        super(inherit);
    }

    //Function used to add space to the groups added previously to the main GroupBox on the screen
    protected void addSpaceToGroupBox(int space, GroupBoxUnit gb){

        // Builds a label of exactly space blanks, so the padding width is the character count; for
        // example, space 4 gives a four-character label added to gb with anchor 17 and no data
        // binding, and zero or a negative count gives an empty label.
        StringBuffer spaceBfr = new StringBuffer();
        for(int i=0;i<space;i++){
            spaceBfr.append(" ");
        }
        addLabeledComponentToGroupBox(gb,null,17,null,null,new LabelFieldUnit(spaceBfr.toString()));
    }

    //Function used to add Empty Line to the originally added Group on the Screen.
    protected void addEmptyLineToGroupBox(int noOfEmptyLines, GroupBoxUnit mainGb){

        GroupBoxUnit gb = null;

        // Each pass adds an empty child box to mainGb and then a line break, so noOfEmptyLines 2
        // adds two such rows; zero or a negative count adds nothing.
        for(int i=0; i<noOfEmptyLines; i++){
            gb = createGroupBoxInGroupBox(mainGb,null,3);
            addGroupBox(gb);
            newlineToGroupBox(mainGb);
        }
    }

    //Function used to display the verify lists on the Vendor record 
    protected void displayVerifyList(String groupTitle, String listTag, String secTag){

        // When the list tag has no list, nothing is drawn, not even the titled box.
        if(!isListPresent(listTag))
            return;

        ReadVarlenFieldUnit tempComponent = null;

        // An outer expandable box carries the title and an inner box holds the rows; both use
        // anchor 18.
        GroupBoxUnit groupBox = createGroupBox(groupTitle,0);
        setAnchorGroupBox(groupBox,18);
        setExpandableGroupBox(groupBox);
        addGroupBox(groupBox);

        GroupBoxUnit gb = null;
        gb = createGroupBoxInGroupBox(groupBox,null,3);
		setAnchorGroupBox(gb,18);
        addGroupBox(gb);

        int count = getListSize(listTag);

        for (int i = 0; i < count; i++) {

            DataList lst =  getListEntry(listTag,i);

            if(lst != null){

                // An entry gets a row when either NP or NE has data; the row's label is the NP
                // value followed by a colon, and its field shows NE.
                if(!(missingRequiredEntryData(lst,"NP")) || 
                   !(missingRequiredEntryData(lst,"NE"))){

                    StringBuffer str = new StringBuffer(getEntryData(lst,"NP"));
                    str.append(":");

                    // Each shown entry gets a new read-only field with size 53 and limit 10000,
                    // bound to that entry's NE data.
                    tempComponent = new ReadVarlenFieldUnit(53,10000);

                    addLabeledComponentToGroupBox(gb,str.toString(),18,lst,"NE",tempComponent);
                }

                // The line break is added for every non-null entry, including one whose row was
                // skipped.
                newlineToGroupBox(gb);
            }
        }
    }

    //Adds a VED entry block for editing the verify list
    protected void editVerifyList(String list,String columnTableLabel,String codeFile){

        // The block is built from the current state, the list, the column label and the code file,
        // then wrapped in a ScreenBlock so it is added after everything already on the screen.
        VedEntryBlock veb = new VedEntryBlock(getCurrentState(),list,columnTableLabel,codeFile);
        veb.setPosition(false);

        ScreenBlock sb = createScreenBlock(veb);
        addScreenBlock(sb);
    }

    //Function used to get the field length
    protected int getFieldLength(DataList list,String tag){

        // Returns the length of the entry's tag value plus one, so "ABC" gives 4; a null list or a
        // tag with no data gives 1.
        int fieldLen = 1;

        if(list != null){

            if(!(missingRequiredEntryData(list,tag))){

                String str = getEntryData(list,tag);
                fieldLen = str.length();
                fieldLen += 1;
            } 
        }

        return fieldLen;
    }

    //Function used to get the field length
    protected int getFieldLength(String tag){

        // Works the same way for simple data but adds two instead of one, so "ABC" gives 5;
        // missing data still gives 1.
        int fieldLen = 1;

        if(!(missingRequiredSimpleData(tag))){

            String str = getSimpleData(tag);
            fieldLen = str.length();
            fieldLen += 1;
            fieldLen += 1;
        } 

        return fieldLen;
    }

    //Function used to display the first Row Fixed Table
    protected void displayFixedFirstRowTable(String listName, String[] dataCode, String[] headings, 
                                             int[] colWidth, boolean isGlossaryPresent){

        TableUnit fixedFirstRowTable = null;

        // An empty list draws nothing; otherwise the sort properties are initialized before the
        // table reads the list's sort-by column and order.
        if(!isListEmpty(listName)) {

            initializeSortTableProperties(listName);

            fixedFirstRowTable = new FixedFirstRowTableUnit(getList(listName),getTableSortBy(listName),
                                                            getTableSortOrder(listName),0);

            if(fixedFirstRowTable != null) { 

                fixedFirstRowTable.setAnchor(17);
                setExpandableTable(fixedFirstRowTable);

                sortTable(fixedFirstRowTable,true,-1);

                // The loop count comes from dataCode, so headings and colWidth need at least as
                // many slots; a slot whose heading or data code is null is skipped, and its width
                // is ignored.
                int count = dataCode.length;

                for(int i = 0; i < count; i++) {

                    if(headings[i] == null || dataCode[i] == null)
                        continue;

                    ((FixedFirstRowTableUnit)fixedFirstRowTable).addColumn(headings[i],dataCode[i],colWidth[i],false);
                }

                // The table is placed at grid column 0, row 1 and keeps focus.
                fixedFirstRowTable.setGridPosition(0,1);
                fixedFirstRowTable.retainFocus(true);

                addTable(fixedFirstRowTable);

                // The glossary is attached to column 0 only after the table has been added, and
                // only when the caller asks for it.
                if(isGlossaryPresent)
                    setTableGlossaryColumn(fixedFirstRowTable,0,"Wizards.workflows.Vendorswfs.VendorTableGlossaryObject");
            }
        }
    }

    //Function used to display the generic Table
    protected void displayReadOnlyTable(GroupBoxUnit groupBox, String title, String list, String[] dataCode, 
                                        String[] headings, int[] colWidth, boolean sortedTable){

        // An empty list adds neither the box nor the table.
        if(isListEmpty(list))
            return;

        TableUnit table =  null;

        GroupBoxUnit gb = null;

        // With a parent box, the new box is nested there and gets the title; without one, an
        // untitled top-level box is made and title is not used.
        if(groupBox != null){
            gb =  createGroupBoxInGroupBox(groupBox, title, 0);
        } else {
            gb = createGroupBox(null,0);
        }

        gb.setWeight(1.0,1.0);
        setExpandableGroupBox(gb);
		setAnchorGroupBox(gb,18);
        addGroupBox(gb);

        table =  createTableInGroupBox(gb,list,0);

        table.sortElements(sortedTable);
        setExpandableTable(table);

        // Columns with a null heading or a null data code are skipped; dataCode's length drives
        // the loop, so headings and colWidth need at least that many slots.
        for(int i = 0; i < dataCode.length; i++){

            if(headings[i] == null)
                continue;

            if(dataCode[i] == null)
                continue;

           addColumnTable(table,dataCode[i],headings[i],colWidth[i],false);
        }

        table.retainFocus(true);
        addTable(table);
        // Selection changes are reported to listener only after the table has been added.
        table.addListSelectionListener(listener);
    }

    //Function used to create the Main GroupBox
    protected GroupBoxUnit createMainGroupBox(){

        // Builds an untitled, expandable top-level box and ends it with a line break, so anything
        // the caller adds comes after that break.
        GroupBoxUnit masterGroup = createGroupBox(null,3);
        masterGroup.setWeight(1.0,1.0);
        setExpandableGroupBox(masterGroup);
        addGroupBox(masterGroup);
        newlineToGroupBox(masterGroup);

        return masterGroup;
    }

    //Function used to display the "None" Label with its preceding Title
    protected void displayNoneLabel(String labelTitle, String groupTitle){

        // Builds three nested boxes: a top-level box, then a child titled labelTitle (untitled
        // when labelTitle is null), then an inner box holding a single label captioned groupTitle
        // with an empty value.
        GroupBoxUnit masterGroup = createGroupBox(null,3);
        masterGroup.setWeight(1.0,1.0);
        setExpandableGroupBox(masterGroup);
        addGroupBox(masterGroup);
        newlineToGroupBox(masterGroup);
 
        GroupBoxUnit gb =  null;

        if(labelTitle != null){
            gb = createGroupBoxInGroupBox(masterGroup,labelTitle.toString(),0);
            setExpandableGroupBox(gb);
			setAnchorGroupBox(gb,18);
            gb.setWeight(1.0,1.0);
            addGroupBox(gb);
        } else {
            gb = createGroupBoxInGroupBox(masterGroup,null,3);
            setExpandableGroupBox(gb);
			setAnchorGroupBox(gb,18);
            gb.setWeight(1.0,1.0);
            addGroupBox(gb);
        }

        GroupBoxUnit gb2 =  null;

        gb2 = createGroupBoxInGroupBox(gb,null,3);
        gb2.setWeight(1.0,1.0);
        setAnchorGroupBox(gb2,18);
        addGroupBox(gb2);

        addLabeledComponentToGroupBox(gb2,groupTitle,18,null,null,new LabelFieldUnit(""));
    }

    //Function used to create the Vendor cycle
    protected GroupBoxUnit createVendorCycleBox(){

        GroupBoxUnit masterGroup = createGroupBox(null,3);
        masterGroup.setWeight(1.0,1.0);
		setAnchorGroupBox(masterGroup,18);
        setExpandableGroupBox(masterGroup);
        addGroupBox(masterGroup);
        newlineToGroupBox(masterGroup);
 
        GroupBoxUnit gb =  null;   

        // The title is the resource text followed by the AH value when AH has data, or the
        // resource text alone otherwise.
        StringBuffer str = new StringBuffer("$<vencyc:3u>");

        if(!missingRequiredSimpleData("AH"))
            str.append(getSimpleData("AH"));

        gb = createGroupBoxInGroupBox(masterGroup,str.toString(),0);
        gb.setWeight(1.0,1.0);
        setAnchorGroupBox(gb,18);
        addGroupBox(gb);

        // Returns the inner titled box, not masterGroup, after a line break, so callers add the
        // cycle details inside it.
        newlineToGroupBox(gb);

        return gb;
    }
}
