/*
 * Read-only form of the segments tab: it places the split pane and fills the details panel with
 * read fields, one draw method per segment type. Funding segments share drawFund. Holding and user
 * distributions share drawDistribution and differ only in their first field and in the label
 * passed for the sJ date. Every field is bound to a data code of the segment entry and built from
 * its stored value. Sf and PROP_ACQSESSION_SHIPTO_D decide the optional fields.
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Orderwfs.SingleFundIDGlossaryState;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;

public class SegmentsTabReadOnly extends SegmentsTab
{
	/**
	 * This is where createSplitPane runs and segmentsPanel is created, which must happen before
	 * drawScreen calls the draw methods. The pane sits at grid position (0,1) with full weight in
	 * both directions, so it takes all spare space.
	 */
	protected void addSplitPaneComponent()
	{
		ComponentUnit scrollPane = new ComponentUnit(createSplitPane());
		setExpandableComponent(scrollPane);
		scrollPane.setGridPosition(0,1);
		scrollPane.setWeight(1.0,1.0);
		addInternalComponent(scrollPane);
	}

	/**
	 * The fund ID read field spans three grid cells and gets a glossary state built from this
	 * entry; the shared funding rows follow.
	 */
	protected void drawSingleFundingSegment(DataList segmentEntry)
	{
		ReadFieldUnit readField1 = new ReadFieldUnit(getEntryData(segmentEntry, "AC"));
		readField1.setGridSize(3,1);
		addLabeledComponentToGroupBox(segmentsPanel,"$<fundID:3u>",GridBagConstraints.WEST,segmentEntry,"AC",readField1);		
		setGlossaryReadField(readField1,new SingleFundIDGlossaryState(segmentEntry));

		drawFund(segmentEntry);
	}

	/**
	 * Shows a fixed multiple label in place of a fund ID, bound to no entry or data code, then the
	 * same funding rows as a single-fund segment.
	 */
	protected void drawMultiFundingSegment(DataList segmentEntry)
	{
		LabelFieldUnit labelField = new LabelFieldUnit("$<multiple:u>  ");
		labelField.setGridSize(3,1);
		addLabeledComponentToGroupBox(segmentsPanel,"$<fundID:3u>",GridBagConstraints.WEST,null,"",labelField);		

		drawFund(segmentEntry);
	}

	/**
	 * Draws three rows: funded quantity sa; date paid sl with amount sm and quantity sn; then a
	 * spacer followed by so and its quantity sp.
	 */
	private void drawFund(DataList segmentEntry)
	{
		addLabeledComponentToGroupBox(segmentsPanel,"$<funded_quantity:3u>",GridBagConstraints.WEST,segmentEntry,"sa",new ReadFieldUnit(getEntryData(segmentEntry,"sa")));
		newlineToGroupBox(segmentsPanel);


		// The field is two characters wider than the stored date, so an 8-character value gives
		// width 10. The TODAY and NEVER list is attached to every date field drawn from a length
		// in this class.
		ReadFieldUnit readField2 = new ReadFieldUnit(getEntryData(segmentEntry, "sl").length()+2);
		setValidReadField(readField2,"+$<today_uc>;TODAY|+$<never>;NEVER",SINGLE_STRING);
		addLabeledComponentToGroupBox(segmentsPanel,"$<date_paid:3u>",GridBagConstraints.WEST,segmentEntry,"sl",readField2);


		addLabeledComponentToGroupBox(segmentsPanel,"$<amount:3u>",GridBagConstraints.WEST,segmentEntry,"sm",new ReadFieldUnit(getEntryData(segmentEntry,"sm")));
		addLabeledComponentToGroupBox(segmentsPanel,"$<quantity:3u>",GridBagConstraints.WEST,segmentEntry,"sn",new ReadFieldUnit(getEntryData(segmentEntry,"sn")));
		newlineToGroupBox(segmentsPanel);

		// The spacer takes two grid cells ahead of the so and sp pairs.
		addSpacerReadField();
		addLabeledComponentToGroupBox(segmentsPanel,"$<A14:3u>",GridBagConstraints.WEST,segmentEntry,"so",new ReadFieldUnit(getEntryData(segmentEntry,"so")));
		addLabeledComponentToGroupBox(segmentsPanel,"$<quantity:3u>",GridBagConstraints.WEST,segmentEntry,"sp",new ReadFieldUnit(getEntryData(segmentEntry,"sp")));
		newlineToGroupBox(segmentsPanel);
	}

	/**
	 * Percent split shows the fund ID and sb on one row; unlike single funding, the fund field is
	 * not widened to three cells.
	 */
	protected void drawPercentSplitSegment(DataList segmentEntry)
	{
		ReadFieldUnit readField1 = new ReadFieldUnit(getEntryData(segmentEntry, "AC"));
		addLabeledComponentToGroupBox(segmentsPanel,"$<fundID:3u>",GridBagConstraints.WEST,segmentEntry,"AC",readField1);
		setGlossaryReadField(readField1,new SingleFundIDGlossaryState(segmentEntry));

		addLabeledComponentToGroupBox(segmentsPanel,"$<P855:3u>",GridBagConstraints.WEST,segmentEntry,"sb",new ReadFieldUnit(getEntryData(segmentEntry,"sb")));

		newlineToGroupBox(segmentsPanel);
	}

	protected void drawAmountSplitSegment(DataList segmentEntry)
	{
		ReadFieldUnit readField1 = new ReadFieldUnit(getEntryData(segmentEntry, "AC"));
		addLabeledComponentToGroupBox(segmentsPanel,"$<fundID:3u>",GridBagConstraints.WEST,segmentEntry,"AC",readField1);
		setGlossaryReadField(readField1,new SingleFundIDGlossaryState(segmentEntry));

		addLabeledComponentToGroupBox(segmentsPanel,"$<amount:3u>",GridBagConstraints.WEST,segmentEntry,"sc",new ReadFieldUnit(getEntryData(segmentEntry,"sc")));

		// The sg value is shown in parentheses after the amount only when present, so ABC becomes
		// (ABC).
		if(!missingRequiredEntryData(segmentEntry,"sg"))
		{
			StringBuffer sb = new StringBuffer(getEntryData(segmentEntry,"sg"));
			sb.insert(0,"(");
			sb.append(")");
			addLabelField((LabelFieldUnit)createLabelFieldInGroupBox(segmentsPanel,sb.toString()));
		}
		newlineToGroupBox(segmentsPanel);
	}

	/**
	 * The first field is the holding code sA; the sJ date drawn later gets the loaded label.
	 */
	protected void drawHoldingDistributionSegment(DataList segmentEntry)
	{
		ReadFieldUnit readField1 = new ReadFieldUnit(getEntryData(segmentEntry, "sA"));
		addLabeledComponentToGroupBox(segmentsPanel,"$<holding_code:3u>",GridBagConstraints.WEST,segmentEntry,"sA",readField1);
		drawDistribution(segmentEntry,"$<loaded:3u>");
	}

	protected void drawUserDistributionSegment(DataList segmentEntry)
	{
		addLabeledComponentToGroupBox(segmentsPanel,"$<dist_userID:3u>",GridBagConstraints.WEST,segmentEntry,"sD",new ReadFieldUnit(getEntryData(segmentEntry,"sD")));
		drawDistribution(segmentEntry,"$<delivered:3u>");
	}

	/**
	 * Shared distribution rows: a ship-to field sT when PROP_ACQSESSION_SHIPTO_D is Y, otherwise a
	 * spacer in its place, then distribution quantity sB. When sN is anything but Y, two more rows
	 * follow: the sE date with packing list sC, then the sJ date under the caller's label.
	 */
	private void drawDistribution(DataList segmentEntry,String deliveredLabel)
	{
		if (Clib.strEqual(getProperty("PROP_ACQSESSION_SHIPTO_D"),"Y"))
		{
			ReadFieldUnit readField1 = new ReadFieldUnit(getEntryData(segmentEntry, "sT"));
			addLabeledComponentToGroupBox(segmentsPanel,"$<ship:3u>",GridBagConstraints.WEST,segmentEntry,"sT",readField1);
		}
		else
		{
			addSpacerReadField();
		}

		addLabeledComponentToGroupBox(segmentsPanel,"$<distquantity:3u>",GridBagConstraints.WEST,segmentEntry,"sB",new ReadFieldUnit(getEntryData(segmentEntry,"sB")));
		newlineToGroupBox(segmentsPanel);

		if(!Clib.strEqual(getEntryData(segmentEntry,"sN"),"Y"))
		{
			ReadFieldUnit readField3 = new ReadFieldUnit(getEntryData(segmentEntry, "sE").length()+2);
			setValidReadField(readField3,"+$<today_uc>;TODAY|+$<never>;NEVER",SINGLE_STRING);
			addLabeledComponentToGroupBox(segmentsPanel,"$<D480:3u>",GridBagConstraints.WEST,segmentEntry,"sE",readField3);

			addLabeledComponentToGroupBox(segmentsPanel,"$<packlist_cs:3u>",GridBagConstraints.WEST,segmentEntry,"sC",new ReadFieldUnit(getEntryData(segmentEntry,"sC")));
			newline();

			ReadFieldUnit readField4 = new ReadFieldUnit(getEntryData(segmentEntry, "sJ").length()+2);
			setValidReadField(readField4,"+$<today_uc>;TODAY|+$<never>;NEVER",SINGLE_STRING);
			addLabeledComponentToGroupBox(segmentsPanel,deliveredLabel,GridBagConstraints.WEST,segmentEntry,"sJ",readField4);

			newlineToGroupBox(segmentsPanel);
		}
	}

	/**
	 * Volume distributions always show the received sE, packing list sC and loaded sJ rows, with
	 * no sN check, after the parts-in-set sI row.
	 */
	protected void drawVolumeDistributionSegment(DataList segmentEntry)
	{
		addLabeledComponentToGroupBox(segmentsPanel,"$<parts_in_set:3u>",GridBagConstraints.WEST,segmentEntry,"sI",new ReadFieldUnit(getEntryData(segmentEntry,"sI")));
		newlineToGroupBox(segmentsPanel);


		ReadFieldUnit readField2 = new ReadFieldUnit(getEntryData(segmentEntry, "sE").length()+2);
		setValidReadField(readField2,"+$<today_uc>;TODAY|+$<never>;NEVER",SINGLE_STRING);
		addLabeledComponentToGroupBox(segmentsPanel,"$<received:3u>",GridBagConstraints.WEST,segmentEntry,"sE",readField2);
		addLabeledComponentToGroupBox(segmentsPanel,"$<packlist_cs:3u>",GridBagConstraints.WEST,segmentEntry,"sC",new ReadFieldUnit(getEntryData(segmentEntry,"sC")));
		newlineToGroupBox(segmentsPanel);

		ReadFieldUnit readField4 = new ReadFieldUnit(getEntryData(segmentEntry, "sJ").length()+2);
		setValidReadField(readField4,"+$<today_uc>;TODAY|+$<never>;NEVER",SINGLE_STRING);
		addLabeledComponentToGroupBox(segmentsPanel,"$<loaded:3u>",GridBagConstraints.WEST,segmentEntry,"sJ",readField4);
		newlineToGroupBox(segmentsPanel);
	}

	/**
	 * Cancel rows: sW, cancelled sU and quantity sX, then the sV date. The sV field is built from
	 * the value itself rather than from a width. Parts-in-set SU is added only when the simple
	 * data Sf is Y.
	 */
	protected void drawCancelSegment(DataList segmentEntry)
	{
		addLabeledComponentToGroupBox(segmentsPanel,"$<P147:3u>",GridBagConstraints.WEST,segmentEntry,"sW",new ReadFieldUnit(getEntryData(segmentEntry,"sW")));
		addLabeledComponentToGroupBox(segmentsPanel,"$<cancelled:3u>",GridBagConstraints.WEST,segmentEntry,"sU",new ReadFieldUnit(getEntryData(segmentEntry,"sU")));
		addLabeledComponentToGroupBox(segmentsPanel,"$<quantity:3u>",GridBagConstraints.WEST,segmentEntry,"sX",new ReadFieldUnit(getEntryData(segmentEntry,"sX")));
		newlineToGroupBox(segmentsPanel);

		ReadFieldUnit readField3 = new ReadFieldUnit(getEntryData(segmentEntry, "sV"));
		// Date fields in cancel and claim segments list NEVER before TODAY, the reverse of the
		// funding and distribution fields.
		setValidReadField(readField3,"+$<never>;NEVER|+$<today_uc>;TODAY",SINGLE_STRING);
		addLabeledComponentToGroupBox(segmentsPanel,"$<D340:3u>",GridBagConstraints.WEST,segmentEntry,"sV",readField3);

		if(Clib.strEqual(getSimpleData("Sf"),"Y"))
		{
			addLabeledComponentToGroupBox(segmentsPanel,"$<parts_in_set:3u>",GridBagConstraints.WEST,segmentEntry,"SU",new ReadFieldUnit(getEntryData(segmentEntry,"SU")));	
		}

		newlineToGroupBox(segmentsPanel);
	}

	/**
	 * Claim rows: reason SG, QX and quantity Sz; then the claimed date SQ with count SR and status
	 * SS; then the response SJ across three cells with its date SI. A parts-in-set SU row is added
	 * only when Sf is Y.
	 */
	protected void drawClaimSegment(DataList segmentEntry)
	{
		addLabeledComponentToGroupBox(segmentsPanel,"$<claim_reason:3u>",GridBagConstraints.WEST,segmentEntry,"SG",new ReadFieldUnit(getEntryData(segmentEntry,"SG")));
		addLabeledComponentToGroupBox(segmentsPanel,"$<claim_on:3u>",GridBagConstraints.WEST,segmentEntry,"QX",new ReadFieldUnit(getEntryData(segmentEntry,"QX")));
		addLabeledComponentToGroupBox(segmentsPanel,"$<quantity:3u>",GridBagConstraints.WEST,segmentEntry,"Sz",new ReadFieldUnit(getEntryData(segmentEntry,"Sz")));
		newlineToGroupBox(segmentsPanel);

		ReadFieldUnit dateClaimedField = new ReadFieldUnit(getEntryData(segmentEntry, "SQ"));
		setValidReadField(dateClaimedField,"+$<never>;NEVER|+$<today_uc>;TODAY",SINGLE_STRING);
		addLabeledComponentToGroupBox(segmentsPanel,"$<D340:3u>",GridBagConstraints.WEST,segmentEntry,"SQ",dateClaimedField);

		addLabeledComponentToGroupBox(segmentsPanel,"$<times_claimed:3u>",GridBagConstraints.WEST,segmentEntry,"SR",new ReadFieldUnit(getEntryData(segmentEntry,"SR")));
		addLabeledComponentToGroupBox(segmentsPanel,"$<status:3u>",GridBagConstraints.WEST,segmentEntry,"SS",new ReadFieldUnit(getEntryData(segmentEntry,"SS")));		
		newlineToGroupBox(segmentsPanel);

		ReadFieldUnit responseField = new ReadFieldUnit(getEntryData(segmentEntry, "SJ"));
		responseField.setGridSize(3,1);
		addLabeledComponentToGroupBox(segmentsPanel,"$<response:3u>",GridBagConstraints.WEST,segmentEntry,"SJ",responseField);

		ReadFieldUnit responseDateField = new ReadFieldUnit(getEntryData(segmentEntry, "SI"));
		setValidReadField(responseDateField,"+$<never>;NEVER|+$<today_uc>;TODAY",SINGLE_STRING);
		addLabeledComponentToGroupBox(segmentsPanel,"$<responded:3u>",GridBagConstraints.WEST,segmentEntry,"SI",responseDateField);
		newlineToGroupBox(segmentsPanel);

		if(Clib.strEqual(getSimpleData("Sf"),"Y"))
		{
			addLabeledComponentToGroupBox(segmentsPanel,"$<parts_in_set:3u>",GridBagConstraints.WEST,segmentEntry,"SU",new ReadFieldUnit(getEntryData(segmentEntry,"SU")));
			newlineToGroupBox(segmentsPanel);
		}
	}

	/**
	 * A 20-wide empty read field spanning two grid cells; it stands in where a label-and-field
	 * pair is left out, so later fields on the row shift right.
	 */
	private void addSpacerReadField()
	{
		ReadFieldUnit spacer = createReadFieldInGroupBox(segmentsPanel,20);
		spacer.setGridSize(2,1);
		addReadField(spacer);
	}
}
