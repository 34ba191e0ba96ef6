/*
 * Supplies the order map version of SegmentsTree: it maps the base class's datacode fields to
 * order map codes, builds tree nodes from the "Ls" segment list, and adds and deletes list
 * entries. Funding segments, single or multi, become children of the root. Each later split or
 * distribution segment becomes a leaf under the most recent funding node. The root label shows
 * "WP" and the ordered copies count passed to the constructor. Deleting removes entries created
 * with "wa" = "Y" outright and marks all others "D".
 */
package Screens.workflows.Policywfs;

import Wizards.shared.SegmentsTree;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
* Segments tree for order map policies.
*/

public class OrderMapSegmentsTree extends SegmentsTree
{

    /**
     * Ordered copies shown in the root label; a value of 0 or less leaves the count out.
     */
    private int numberOfCopies = 0;


    /**
    * Constructor.
    * @param stack
    * @param state
    * @param qtyOrdered
    */
    public OrderMapSegmentsTree(StackSpace stack, StateObject state, int qtyOrdered)
    {
        // Delegates with newObject set to false.
        this(stack, state, qtyOrdered, false);
    }


    /**
    * Constructor.
    * @param stack
    * @param state
    * @param qtyOrdered
    */
    public OrderMapSegmentsTree(StackSpace stack, StateObject state, int qtyOrdered, boolean newObject)
    {
        super(stack, state, newObject);
        numberOfCopies = qtyOrdered;
    }


    /**
    * Initialize datacodes.
    */
    protected void initDatacodes()
    {
        // These datacodes are used by SegmentsTree. Order, fund and distribution copies all share
        // "ue".
        LSTSEGMENTSCD       = "Ls";
        ORDNUMCOPIESCD      = "ue";
        BEGINLISTCD         = "Nk";
        LASTABENTRYCD       = "NK";
        ORDSEGNUMCD         = "SX";
        FUNDENCUMBERANCECD  = "sc";
        FUNDSPLITRESTCD     = "sg";
        ENTRYABSCD          = "ND";
        ORDSEGTYPCD         = "uf";
        FUNDNUMPAIDCD       = "sn";
        FUNDNUMINVCD        = "sp";
        FUNDDATEPAIDCD      = "sl";
        DISTDATERECEIVEDCD  = "sE";
        DISTDATELOADEDCD    = "sJ";
        ORDNUMRCVCD         = "Sk";
        ORDCOPIESCLMCD      = "Sz";

        ORDCLMCD            = "SQ";
        ORDDATERESPCD       = "SI";
        ORDTCMCD            = "SR";
        ORDCLMSTATUSCD      = "SS";

        CANDATECD           = "sU";
        CANDATEMAILEDCD     = "sV";

        NON_DELETABLE_ENTRY = "nA";
        VEDABSCD            = "ub";
        VEDDELCD            = "NJ";

        OCTIDCD             = "QA";
        ORDNUMCD            = "SA";
        FUNDIDCD            = "uh";
        FUNDNUMCOPIESCD     = "ue";
        FUNDPERCENTCD       = "ul";

        DISTHLDGCD          = "ui";
        DISTNUMCOPIESCD     = "ue";
        DISTUSERIDCD        = "uj";

        CANCOPIESCD         = "sX";
        CANREASONCD         = "sW";
    }


    /**
    * Get the number of ordered copies given at construction.
    */
    protected int getOrderedCopies()
    {
        return numberOfCopies;
    }


    /**
    * Get order segment type value.
    */
    private int getSegType(String seg)
    {
        // 99 stands for an unknown type. 3 is never returned, so the results are 0, 1, 2, 4, 5 or
        // 99; for example, "PERCENT_SPLIT" gives 2.
        int segType = 99;
        if (Clib.strEqual(seg, "SINGLE_FUNDING"))
        {
          segType = 0;
        } else if (Clib.strEqual(seg, "MULTI_FUNDING"))
        {
          segType = 1;
        } else if (Clib.strEqual(seg, "PERCENT_SPLIT"))
        {
          segType = 2;
        } else if (Clib.strEqual(seg, "HOLDING_DISTRIBUTION"))
        {
          segType = 4;
        } else if (Clib.strEqual(seg, "USER_DISTRIBUTION"))
        {
          segType = 5;
        }
        return segType;
    }


    /**
    * Create all descendent nodes from values in the segments list.
    */
    protected void createTreeNodesFromSegmentsList()
    {
        // Holds the latest funding node across iterations, so each leaf attaches to the nearest
        // funding node before it. A leaf that comes before any funding segment gets a null parent.
        DefaultMutableTreeNode segType = null;
        int segmentType;
        DataList segment;
        for (int i=0; i<segmentsList.size(); i++)
        {
            segmentType = 99;
            segment = segmentsList.getEntry(i);

            if (segment != null && !Clib.strEqual(getEntryData(segment, "wa"), "D"))
            {
                segmentType = getSegType(getEntryData(segment,ORDSEGTYPCD));
                // The derived type number is stored in "SX" and its edited flag is cleared, so
                // rebuilding the tree does not flag a user edit.
                setEntryData(segment, ORDSEGNUMCD, Ulib.itoa(segmentType));
                clearEntryDataEditedFlags(segment, ORDSEGNUMCD);

                // Type 99 matches no case, so unknown types add no node.
                switch (segmentType)
                {
                    case 0: segType = addNode(root, new SingleFunding(this, segment));
                            break;
                    case 1: segType = addNode(root, new MultiFunding(this, segment));
                            break;
                    case 2: addLeafNode(segType, new PercentSplit(this, segment));
                            break;
                    case 4: addLeafNode(segType, new HoldingDistribution(this, segment));
                            break;
                    case 5: addLeafNode(segType, new OrderMapUserDistribution(segment));
                            break;
                }

            }
        }
    }


    /**
    * Set segment default values in cache stack.
    */
    protected void setSegmentDefaults(int index, DataList segment)
    {
        switch (index)
        {
            case 0:
            case 1:
            case 2:
            case 4:
            // Types 0, 1, 2, 4 and 5 set "uk" to "0.00" and "ul" to "0", then fall into the empty
            // case 3. Type 3 and any other value set nothing.
            case 5: setEntryData(segment, "uk", "0.00");
                    setEntryData(segment, "ul", "0");
            case 3:
            default: break;
        }
    }


    /**
    * Set tree segment as current fund for the label display.
    */
    protected boolean isCurrentFundBeingSet()
    {
        // Returns false, so tree selection never sets a current fund.
        return false;
    }


    /**
    * Get first unassigned segment index.
    */
    protected int getFirstSegmentIndex()
    {
        // Always 0.
        return 0;
    }


    /**
    * Create root node of segments tree.
    */
    protected DefaultMutableTreeNode createSegmentsTreeRoot()
    {
        // The root's user object is a FundDistribution, whose toString gives the root label.
        return new DefaultMutableTreeNode(new FundDistribution());
    }


    /**
    * Create new segment setting up list data and attaching the data structure to the user object.
    */
    public DataList addListEntry(int index, boolean before, int selNum)
    {
            DataList segment = null,
                        prevSegment = null;
            int lastab = 0;

            // A negative index or a null segments list creates nothing and returns null.
            if ((index >= 0) && (segmentsList != null))
            {
                    // max lastab used
                    if (getListSize(LSTSEGMENTSCD) > 0)
                    {
                            // The last entry holds the highest absolute number: its "NK" if
                            // present, else its "ub". For example, NK = 7 gives 8 to the new
                            // entry, and 8 is written back to NK.
                            prevSegment = getListEntry(LSTSEGMENTSCD, LAST);
                            if (isEntryDataPresent(prevSegment, LASTABENTRYCD))
                            {
                                    lastab = Ulib.atoi(getEntryData(prevSegment, LASTABENTRYCD));
                            } else if (isEntryDataPresent(prevSegment, VEDABSCD))
                            {
                                    lastab = Ulib.atoi(getEntryData(prevSegment, VEDABSCD));
                            }
                    }
                    // With an empty list lastab goes from 0 to 1.
                    lastab++;

                    if (prevSegment != null)
                    {
                            // update previous last abs number
                            setEntryData(prevSegment, LASTABENTRYCD, Ulib.itoa(lastab));
                    }

                    // When before is false the entry is inserted after the given index, so index 2
                    // inserts at 3.
                    if (!before) index++;
                    segment = createListEntry(LSTSEGMENTSCD, index);
                    setEntryData(segment, VEDABSCD, Ulib.itoa(lastab));
                    // "wa" = "Y" tells deleteListEntry to remove this entry rather than mark it.
                    setEntryData(segment, "wa", "Y");

                    setEntryData(segment, ORDSEGNUMCD, String.valueOf(selNum));
                    clearEntryDataEditedFlags(segment, ORDSEGNUMCD);
                    // The type string comes from segmentTypeMap keyed by selNum, and "SX" gets the
                    // same number, matching getSegType.
                    setEntryData(segment, ORDSEGTYPCD, (String) segmentTypeMap.get(new Integer(selNum)));
                    setSegmentDefaults(selNum, segment);
            }
            return segment;
    }


    /**
    * Delete segment object.
    */
    protected void deleteListEntry(DataList node)
    {
        // Only entries marked "Y" are removed, located by their "ub" absolute number. Any other
        // entry gets "D" and stays in the list, where tree building and the screen skip it.
        int abs = Ulib.atoi(getEntryData(node, VEDABSCD));
        if (Clib.strEqual(getEntryData(node, "wa"), "Y"))
        {
            int index = findEntryIndex(abs);
            removeEntry(LSTSEGMENTSCD, index);
        }
        else
        {
            setEntryData(node, "wa", "D");
        }
    }


    protected class OrderMapUserDistribution extends UserDistribution
    {

        /**
        * Constructor.
        */
        protected OrderMapUserDistribution(DataList entry)
        {
             super(OrderMapSegmentsTree.this, entry);
        }


        /**
        * String display.
        */
        public String toString()
        {
            // The label is the user ID, then "/" and the ship value when present, then the copies
            // through the inherited append. An empty result becomes "New User Distribution".
            StringBuffer line = new StringBuffer();

            if (!StackSpaceAPI.missingRequiredEntryData(entry,DISTUSERIDCD))
                line.append(StackSpaceAPI.getEntryData(entry, DISTUSERIDCD));

            if (!StackSpaceAPI.missingRequiredEntryData(entry, "ug"))
            {
                line.append("/");
                line.append(StackSpaceAPI.getEntryData(entry, "ug"));
            }

            append(line, StackSpaceAPI.getEntryData(entry, DISTNUMCOPIESCD));

            if (line.length()==0) line.append("New User Distribution");
            return line.toString();
        }
     }


    /**
    * Inner class representing a segment top node.
    */
    protected class FundDistribution extends Segment
    {
        /**
        * Constructor.
        */
        protected FundDistribution()
        {
            // The root segment has index -1, no list entry, and the order icon.
            super(OrderMapSegmentsTree.this, -1, null, new ImageIcon(FileLib.makeInstalledPath("Images/Icons/order.gif")));
        }

        /**
        * String display.
        */
        public String toString()
        {
            // The label is the "WP" value when present, then "/" and the ordered copies when above
            // 0; with 3 copies it ends in "/3".
            StringBuffer line = new StringBuffer();

            if (!OrderMapSegmentsTree.this.missingRequiredSimpleData("WP"))
                line.append(OrderMapSegmentsTree.this.getSimpleData("WP"));

            if (getOrderedCopies() > 0)
            {
                line.append("/");
                line.append(Ulib.itoa(getOrderedCopies()));
            }
            return line.toString();
        }

    }

}
