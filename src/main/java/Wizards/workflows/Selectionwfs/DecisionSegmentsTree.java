package Wizards.workflows.Selectionwfs;

import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.wizard.StateObject;

import Wizards.shared.SegmentsTree;

/**
 * The tree of a decision's ordering segments (list "l2"): fundings, splits and distributions, by
 * their type number "G3".
 */
public class DecisionSegmentsTree extends SegmentsTree {

	public DecisionSegmentsTree(StackSpace stack, StateObject state) {
		super(stack, state);
	}

	protected void initDatacodes() {
		LSTSEGMENTSCD = "l2";
		// The segment number and the segment type are both read from the same code, G3.
		ORDSEGNUMCD = "G3";
		ORDSEGTYPCD = "G3";
		FUNDIDCD = "AC";
		FUNDNUMCOPIESCD = "G4";
		FUNDPERCENTCD = "G5";
		DISTHLDGCD = "G7";
		DISTUSERIDCD = "G8";
		DISTNUMCOPIESCD = "G9";
	}
}
