/*
 * Draws the editable form of the decision segments tab for a CommonDecisionState and its segments
 * tree. drawScreen builds a toolbar of segment buttons and then a split pane below it. The
 * draw*Segment overrides add write fields for one segment and bind each to a two-letter code in
 * that segment's label list. Holding and user distribution segments both end with the shared
 * drawDistribution fields.
 */
package Screens.workflows.Selectionwfs;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.SelectFundWizard;
import Wizards.workflows.Gadgets.SingleUserWizard;
import Wizards.workflows.Selectionwfs.CommonDecisionState;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import javax.swing.JSplitPane;

public class DecisionSegmentsTabReadWrite extends DecisionSegmentsTab
{
	/**
	 * Places the split pane at column 0, row 1, spanning nine columns, and marks it expandable.
	 * With a weight of 1.0 on both axes it takes the spare space when the tab is resized.
	 */
	@Override
	protected void addSplitPaneComponent(GroupBoxUnit groupBox) 
    { 
        JSplitPane splitPane = createSplitPane(); 
		ComponentUnit component = new ComponentUnit(splitPane); 
		component.setGroupBox(groupBox); 
		setExpandableComponent(component); 
		component.setGridPosition(0,1); 
		component.setGridSize(9,1); 

		component.setWeight(1.0,1.0); 
		addInternalComponent(component); 
    }

    /**
     * Fills the gap between the four add buttons and the delete button, so delete stands apart
     * from them on the toolbar row.
     */
    private void insertSpacer() 
    { 
        ReadFieldUnit f = createReadField(10);
        f.setFill(2); //fill the free space
        addReadField(f); 
    }    	

	@Override
	protected void drawScreen()
	{
		//Components to include in group box 
		if(!(state instanceof CommonDecisionState)){return;} 
		segmentsTree = ((CommonDecisionState)state).getSegmentsTree(); 
		// Without a tree, nothing is drawn at all, not even the group boxes.
		if (segmentsTree == null) return;
		 
		
		//*******Segment group box***********
		GroupBoxUnit groupBox1 = createGroupBox("$<ordering_details:u>", 0);
		setExpandableGroupBox(groupBox1);
		addGroupBox(groupBox1);

		//******Segments buttons group box**********
		GroupBoxUnit subGroupBox = createGroupBoxInGroupBox(groupBox1,null,3);
		setAnchorGroupBox(subGroupBox, 18);
		addGroupBox(subGroupBox);
		//******Segments buttons************
		//Segment button groupbox
		ImageButtonUnit button ;
		//add cluster icon
		button=createImageButtonInGroupBox(subGroupBox, 12, "Images/Menus/0clustercre1.gif");
		button.setBalloonHelp("$<add_fund_dist_cluster>");
		addImageButton(button);
		//add split icon
		button=createImageButtonInGroupBox(subGroupBox, 13, "Images/Menus/0addsplit1.gif");
		button.setBalloonHelp("$<add_additional_split>");
		addImageButton(button);
		//add hold icon
		button=createImageButtonInGroupBox(subGroupBox, 14, "Images/Menus/0addhlddistrib1.gif");
		button.setBalloonHelp("$<add_holding_distribution>");
		addImageButton(button);
		//add user distribution icon
		button=createImageButtonInGroupBox(subGroupBox, 15, "Images/Menus/0addusrdistrib1.gif");
		button.setBalloonHelp("$<add_user_distribution>");
		addImageButton(button);
		//add spacer
		insertSpacer();
		//add delete icon
		button=createImageButtonInGroupBox(subGroupBox, 11, "Images/Menus/0delsegment1.gif");
		button.setBalloonHelp("$<delete_segment>");
		addImageButton(button);
		// Ends the toolbar row, so the split pane added next starts below the buttons.
		newlineToGroupBox(subGroupBox);
		
		//**********Segment panel**********************
		addSplitPaneComponent(subGroupBox);
		//draw the segment fields
		drawSegmentsPanel();
	}

	/**
	 * Puts the fund (AC, with a fund selection gadget) and the funded quantity (G4) on one row.
	 * setTransparent is applied to each field after it is added.
	 */
	@Override
	protected void drawSingleFundingSegment(DataList label, GroupBoxUnit groupBox)
	{
	    WriteFieldUnit field;

	    //Fund
		field = new WriteFieldUnit(20,20);
		field.upperCase();
		field.setGadget(stack, new SelectFundWizard(true, true, true));
		addLabeledComponentToGroupBox(groupBox, "$<fundID:3u>",17,label,"AC",field);
		field.setTransparent(state);
		//Quantity
		field = new WriteFieldUnit(20,10);
		field.upperCase();
		addLabeledComponentToGroupBox(groupBox,"$<funded_quantity:3u>",17,label,"G4",field); //G4 Quantity
		field.setTransparent(state);
		newlineToGroupBox(groupBox);

	}

	/**
	 * Shows fixed labels in place of a fund field, so the fund cannot be edited here; only the
	 * funded quantity (G4) is a write field.
	 */
	@Override
	protected  void drawMultiFundingSegment(DataList label, GroupBoxUnit groupBox)
	{
	    //Fund
		LabelFieldUnit labelField;
		labelField = createLabelFieldInGroupBox(groupBox,"$<fundID:3u>");
		labelField.setAnchor(17);
		addLabelField(labelField);
		//Multiple
		labelField = createLabelFieldInGroupBox(groupBox,"$<multiple:u>");
		labelField.setAnchor(17);
		addLabelField(labelField);
		WriteFieldUnit field;
		///Quantity
		field = new WriteFieldUnit(20,10);
		field.upperCase();
		addLabeledComponentToGroupBox(groupBox,"$<funded_quantity:3u>",17,label,"G4",field); //G4 Quantity
		field.setTransparent(state);
		newlineToGroupBox(groupBox);

	}

	/**
	 * Pairs a fund field (AC) with a percentage field (G5). Unlike the quantity fields, the
	 * percentage field is not upper-cased.
	 */
	@Override
	protected void drawPercentSplitSegment(DataList label, GroupBoxUnit groupBox)
	{
	    WriteFieldUnit field;
		//Fund
		field = new WriteFieldUnit(20,20);
		field.upperCase();
		field.setGadget(stack, new SelectFundWizard(true, true, true));
		addLabeledComponentToGroupBox(groupBox, "$<fundID:3u>",17,label,"AC",field);
		field.setTransparent(state);
		///Percentage
		field = new WriteFieldUnit(20,10);
		addLabeledComponentToGroupBox(groupBox,"$<P855:3u>",17,label,"G5",field); //G5 Percent
		field.setTransparent(state);
		newlineToGroupBox(groupBox);
	}

	/**
	 * Adds the distributed quantity (G9) on its own row. The shipping field (G6) is added only
	 * when the session property equals "Y"; any other value leaves it out.
	 */
	private void drawDistribution(DataList label, GroupBoxUnit groupBox)
	{
		WriteFieldUnit field;
		//Quantity
		field = new WriteFieldUnit(20,10);
		field.upperCase();
		addLabeledComponentToGroupBox(groupBox,"$<distquantity:3u>",17,label,"G9",field); //G9 Quantity
		field.setTransparent(state);
		newlineToGroupBox(groupBox);
		//Shipping Info.
		String vg = getProperty("PROP_ACQSESSION_SHIPTO_D");
		if(Clib.strEqual(vg,"Y"))
		{
			addLabeledComponentToGroupBox(groupBox,"$<ship:3u>",17,label,"G6", new VerifyFieldUnit(stack,"*SHIP",15)); //G6 Shipping Data
			newlineToGroupBox(groupBox);
		}
		//end draw Distribution

	}

	/**
	 * If the system setting "usehldcvfy_global" is "N", G7 is a free-text field. Otherwise it is a
	 * pulldown verified against *HLDC. Both forms carry the FindHoldingCode gadget, and both are
	 * followed by the shared distribution fields.
	 */
	@Override
	protected  void drawHoldingDistributionSegment(DataList label, GroupBoxUnit groupBox)
	{
		//Holding code
		if(Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) //Text Field
		{
		    WriteFieldUnit field = new WriteFieldUnit(15,10); 
		    field.upperCase();
		    addLabeledComponentToGroupBox(groupBox,"$<holding_code_lc:3u>",17,label,"G7", field); //G7 Holding code
		    setTransparentWriteField(field);
		    setGadgetWriteField(field, new FindHoldingCode());
		}
		else //Pulldown menu
		{
		    VerifyFieldGadget field = new VerifyFieldGadget(stack,"*HLDC",15,new FindHoldingCode());
		    addLabeledComponentToGroupBox(groupBox,"$<holding_code_lc:3u>",17,label,"G7",new ComponentUnit(field));//G7 Holding code
		    field.setTransparent(state);
		}

		drawDistribution(label, groupBox);
	}

	/**
	 * Adds the user ID field (G8) with a single-user gadget, then the shared distribution fields.
	 */
	@Override
	protected void drawUserDistributionSegment(DataList label, GroupBoxUnit groupBox)
	{
	    WriteFieldUnit w;

	    //id
		w = new WriteFieldUnit(20,20);
		w.upperCase();
		w.setGadget(stack, new SingleUserWizard());
		addLabeledComponentToGroupBox(groupBox,"$<dist_userID:3u>",17,label,"G8", w);
		w.setTransparent(state);

		drawDistribution(label, groupBox);

	}
}
