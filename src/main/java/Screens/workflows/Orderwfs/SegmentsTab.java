/*
 * Lays out an order's segments as a tree beside a details panel, with a warnings panel below when
 * there are warnings, and fills the panels from the Ls and Lw lists. drawScreen first calls the
 * subclass hook that places the split pane, then draws segments and warnings. That hook must build
 * the panels first, because both draw methods write into them. Divider positions are read from and
 * saved back into the state, so a rebuilt layout keeps them.
 */
package Screens.workflows.Orderwfs;

import Wizards.shared.SegmentsTree;
import Wizards.workflows.Orderwfs.OrderCommon;
import Wizards.workflows.Orderwfs.OrderStateObject;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.PrintableSplitPane;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

public abstract class SegmentsTab extends ScreenBlock
{
	protected GroupBoxUnit segmentsPanel;
	/**
	 * Assigned only when the Lw list has entries, which is the same test drawMessagesPanel makes
	 * before writing into it.
	 */
	protected GroupBoxUnit warningsPanel;
	protected SegmentsTree segmentsTree;

	/**
	 * A subclass must build segmentsPanel here, for example through createSplitPane, because
	 * drawSegmentsPanel runs right after this and writes into it.
	 */
	protected abstract void addSplitPaneComponent();
	protected abstract void drawSingleFundingSegment(DataList segmentEntry);
	protected abstract void drawMultiFundingSegment(DataList segmentEntry);
	protected abstract void drawPercentSplitSegment(DataList segmentEntry);
	protected abstract void drawAmountSplitSegment(DataList segmentEntry);
	protected abstract void drawHoldingDistributionSegment(DataList segmentEntry);
	protected abstract void drawUserDistributionSegment(DataList segmentEntry);
	protected abstract void drawVolumeDistributionSegment(DataList segmentEntry);
	protected abstract void drawCancelSegment(DataList segmentEntry);
	protected abstract void drawClaimSegment(DataList segmentEntry);

	public SegmentsTab()
	{
		super(false);
	} 
	
	/**
	 * Walks the Ls list and dispatches each entry on its SX type code. Normally every entry is
	 * drawn; in single-segment display only the tree's selected index is, so selection 3 gives
	 * start 3 and end 4. A negative selection skips drawing and packing entirely.
	 */
	protected void drawSegmentsPanel()
	{
		boolean firstEntry = true;
		int end = getListSize("Ls");
		int start = 0;

		Ulib.atoi(getProperty("PROP_ACQSESSION_SEGMENTS_NUMBER"));
		if (state instanceof OrderStateObject)
		{
			if (((OrderStateObject)state).isSingleSegmentDisplay())
			{
				start = segmentsTree.getSelectedEntryIndex();
				end = start + 1;
			}   
		}
		if(start>=0)
		{
			int i = start;
			try
			{  
				for (; i < end; i++)
				{
					DataList entry = null;

					entry = getListEntry("Ls", i);

					// skip entries flagged with Nk or NK
					if(isEntryDataPresent(entry,"Nk") || isEntryDataPresent(entry,"NK"))
						continue;
					else
					{
						// Codes outside 0 to 8 draw nothing, but they still count as drawn entries
						// for firstEntry.
						int type = Ulib.atoi(getEntryData(entry, "SX"));

						switch (type)
						{
						// Funding, claim and cancel segments get a blank label row above them
						// unless nothing has been drawn yet. Split and distribution segments get
						// no separator and run straight on from the row above.
						case 0: // single funding
							if (!firstEntry)
							{
								addLabelField(createLabelFieldInGroupBox(segmentsPanel," "));
								newlineToGroupBox(segmentsPanel);
							}
							drawSingleFundingSegment(entry); 
							break;
						case 1: // multi funding
							if (!firstEntry)
							{
								addLabelField(createLabelFieldInGroupBox(segmentsPanel," "));
								newlineToGroupBox(segmentsPanel);
							}
							drawMultiFundingSegment(entry);
							break;
						case 2: // percent split
							drawPercentSplitSegment(entry); 
							break;
						case 3: // amount split
							drawAmountSplitSegment(entry); 
							break;
						case 4: // holding distribution
							drawHoldingDistributionSegment(entry); 
							break;
						case 5: // user distribution
							drawUserDistributionSegment(entry); 
							break;
						case 6: // volume distribution
							drawVolumeDistributionSegment(entry); 
							break;
						case 7: // claim
							if (!firstEntry)
							{
								addLabelField(createLabelFieldInGroupBox(segmentsPanel," "));
								newlineToGroupBox(segmentsPanel);
							}
							drawClaimSegment(entry); 
							break;
						case 8: // cancel
							if (!firstEntry)
							{
								addLabelField(createLabelFieldInGroupBox(segmentsPanel," "));
								newlineToGroupBox(segmentsPanel);
							}
							drawCancelSegment(entry); 
							break;
						default:
							break;
						}

						// Entries skipped for Nk or NK never clear firstEntry. So if entry 0 is
						// flagged and entry 1 is funding, entry 1 gets no leading separator.
						firstEntry = false;
					}
				}

				packGroupBox(segmentsPanel);
			}
			catch (Exception e)
			{
				System.out.println(i);
				e.printStackTrace();

				System.out.println(""+e.toString());
			}
		}
	}

	/**
	 * When a message's MA value is a key in messageToLabelMap, MA is overwritten in the entry with
	 * the mapped label, so the 80-wide read field bound to MA shows that label. Unmapped values
	 * are shown as stored.
	 */
	protected void drawMessagesPanel()
	{
		if (!isListEmpty("Lw"))
		{

			for (int i = 0; i < getListSize("Lw"); i++)
			{            
				DataList entry = getListEntry("Lw", i);
				String value = OrderCommon.messageToLabelMap.get(getEntryData(entry,"MA"));

				if (value != null)
				{
					setEntryData(entry,"MA",value);
				}

				addLabeledComponentToGroupBox(warningsPanel,"$<prompt_separator4> ",GridBagConstraints.WEST,entry,"MA",new com.sirsi.platform.api.ReadFieldUnit(80));
				newlineToGroupBox(warningsPanel);
			}
			packGroupBox(warningsPanel);
		}
	}


	/**
	 * If state is not an OrderStateObject, or it has no segments tree, nothing is drawn and
	 * segmentsPanel stays null.
	 */
	protected void drawScreen()
	{
		if(state instanceof OrderStateObject)
		{
			segmentsTree =  ((OrderStateObject)state).getSegmentsTree();

			if (segmentsTree!=null)
			{
				addSplitPaneComponent();
				drawSegmentsPanel();
				drawMessagesPanel();
			}
		}
	}

	public void printActionMap(ActionMap map) {
		Object[] keys = map.allKeys();
		if (keys != null) {
			for (int i = 0; i < keys.length; i++) {
				Object name = keys[i];
				Action action = map.get(name);
				System.out.println("\tName: <" + name + ">, action: "
						+ action.getClass().getName());
			}
		}
	}

	public void printInputMap(InputMap map) {
		KeyStroke[] keys = map.allKeys();
		if (keys != null) {
			for (int i = 0; i < keys.length; i++) {
				KeyStroke name = keys[i];
				Object action = map.get(name);
				System.out.println("\tName: <" + name + ">, action name: "
						+ action);
			}
		}
	}

	/**
	 * Builds the tree and details panes and joins them in a horizontal split. When Lw has entries,
	 * that split is wrapped in a vertical split with a warnings pane. Whichever split is outermost
	 * is returned.
	 */
	protected JSplitPane createSplitPane()
	{
		//set tree
		segmentsTree.reload();
		JScrollPane treePane = new JScrollPane(segmentsTree.getTree());
		treePane.setBorder(null);

		//set segments details
		segmentsPanel = createGroupBox(null,3);
		final ActionMap actionMap = ((JComponent)segmentsPanel.getComponent()).getActionMap();
		int condition = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;
		final InputMap inputMap = ((JComponent)segmentsPanel.getComponent()).getInputMap(condition);
		// Pressing Ctrl+F6 while focus is anywhere inside the details panel sends the state a
		// focus action carrying -1.
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6,KeyEvent.CTRL_DOWN_MASK),"pressed");
		actionMap.put("pressed", new AbstractAction("pressed"){
			public void actionPerformed(ActionEvent e)
			{
				((StateObject)state).gotAction(new WizardActionEvent(new FocusActionObject(new Integer(-1),null)));
			}
		});

		JScrollPane detailsPane = new JScrollPane(segmentsPanel.getComponent());
		detailsPane.setBorder(null);

		//join panels
		treePane.setMinimumSize(new Dimension(100,150));
		detailsPane.setMinimumSize(new Dimension(150,150));
		JSplitPane sp1 = new PrintableSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePane, detailsPane);
		// A resize weight of 0.25 gives the tree a quarter of any extra width and the details pane
		// three quarters.
		sp1.setResizeWeight(0.25);
		final JSplitPane outerSplitPane = sp1;

		// Only a positive stored position is restored, so 0 leaves Swing's default placement. The
		// cast relies on drawScreen having already checked the state type.
		int dividerLocation1 = ((OrderStateObject)state).getDividerLocation1();
		if (dividerLocation1 > 0)
		{
			sp1.setDividerLocation(dividerLocation1);
		}

		// Each time the tree pane is resized, the current divider position is saved into the
		// state, where the next build reads it back.
		treePane.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				((OrderStateObject)state).setDividerLocation1(outerSplitPane.getDividerLocation());
			}
		});

		if (!isListEmpty("Lw"))
		{
			//set warnings panel
			warningsPanel = createGroupBox(null,3);
			JScrollPane warningsPane = new JScrollPane(warningsPanel.getComponent());
			warningsPane.setBorder(null);
			sp1.setBorder(null);

			//join panels
			sp1.setMinimumSize(new Dimension(150,150));
			warningsPane.setMinimumSize(new Dimension(150,50));

			JSplitPane outsp = new PrintableSplitPane(JSplitPane.VERTICAL_SPLIT,sp1,warningsPane);
			// A weight of 1.0 gives all extra height to the upper split, so the warnings pane
			// keeps its size when the window grows.
			outsp.setResizeWeight(1.0);

			final JSplitPane fSplitPanel = outsp;

			int dividerLocation2 = ((OrderStateObject)state).getDividerLocation2();
			if (dividerLocation2 > 0)
			{
				outsp.setDividerLocation(dividerLocation2);
			}

			// The listener sits on the outer split itself and saves the vertical divider into the
			// state's second slot.
			outsp.addComponentListener(new ComponentAdapter()
			{
				public void componentResized(ComponentEvent e)
				{
					((OrderStateObject)state).setDividerLocation2(fSplitPanel.getDividerLocation());
				}
			});

			return outsp;
		}
		else
		{
			return sp1;
		}
	}
}
