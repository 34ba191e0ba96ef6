/*
 * Draws a helpers tab made of an expandable outer group box that holds an inner group box, with
 * one row per helper added to the inner box. The bit mask passed to the constructor decides which
 * helper rows drawScreen adds, and DISPLAYBIBDESC_BUTTON is the only bit it tests. Each row pairs
 * a check box with a button or read field bound to the same datacode. The inner comparator
 * disables that control while the datacode's value is "N" or null. drawHelpersGroupBoxes must run
 * before drawHelperButton or drawHelperCheckBox, because both add into the group_box field it
 * sets.
 */
package Screens.workflows.Selectionwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class SelectionlistHelpersTab extends ScreenBlock
		{
		/**
		 * Bit 0 of the helperButtons mask; drawScreen adds the helper row with datacode "wm" only
		 * when this bit is set.
		 */
		public static final int DISPLAYBIBDESC_BUTTON = 1<<0;
		
		/**
		 * Zero by default, so the no-argument constructor draws the group boxes with no helper
		 * rows.
		 */
		private int helperButtons = 0x0;
		public SelectionlistHelpersTab()
			{
			}

		public SelectionlistHelpersTab(int helperButtons)
			{
			this.helperButtons = helperButtons;
			}

		private GroupBoxUnit group_box;
		protected void drawScreen()
			{
			drawHelpersGroupBoxes();
			
			// Example: a mask of DISPLAYBIBDESC_BUTTON gives 1 & 1 = 1, so the "wm" row is drawn
			// with a live button; a mask of 0 gives 0 and skips it.
			if ((helperButtons & DISPLAYBIBDESC_BUTTON) != 0x0)
				this.drawHelperButton("wm", DISPLAYBIBDESC_BUTTON, "$<display_bibliographic_description_helper>", false);
			}

		protected void drawHelpersGroupBoxes()
			{
			// Create the outer group box
			GroupBoxUnit normal = createGroupBox("$<config_properties:u>", 0);
			setExpandableGroupBox(normal);
			addGroupBox(normal);
			
			// Create the inner group box that holds the helpers
			group_box = createGroupBoxInGroupBox(normal, null, 3);
			group_box.setAnchor(17);
			addGroupBox(group_box);
			}

		protected void drawHelperButton(String datacode, int button_id, String button_label, boolean disable)
			{
			CheckBoxUnit check_box	= createCheckBoxInGroupBox(group_box, "N");
			setDatacodeCheckBox(check_box, datacode);
			check_box.setAnchor(17);
			setTransparentCheckBox(check_box);
			addCheckBox(check_box);
			
			// When disable is true, the label is shown as a read field instead of a clickable
			// button, but the same comparator still governs it.
			if (!disable)
				{
				ButtonUnit button		= createButtonInGroupBox(group_box, button_id, button_label);
				setExpandableButton(button);
				setDisableIfButton(button, new DisableButtonComparator(datacode));
				addButton(button);
				}
			else
				{
				ReadFieldUnit helpers_button_display	= createReadFieldInGroupBox(group_box, button_label);
				helpers_button_display.setAnchor(10);
				setDisableIfReadField(helpers_button_display, new DisableButtonComparator(datacode));
				addReadField(helpers_button_display);
				}
			
			// Ends the row so the next helper starts on a new line inside the inner box.
			this.newlineToGroupBox(group_box);
			}

		protected void drawHelperCheckBox(String datacode, String check_label)
			{
			CheckBoxUnit check_box	= createCheckBoxInGroupBox(group_box, "N");
			setDatacodeCheckBox(check_box, datacode);
			check_box.setAnchor(17);
			setTransparentCheckBox(check_box);
			// Spanning two columns lets the check box's own label fill the place the button takes
			// in a helper-button row.
			check_box.setGridSize(2, 1);
			check_box.setLabel(check_label);
			addCheckBox(check_box);
			
			this.newlineToGroupBox(group_box);
			}

		/*=================================================== Inner class for handling if button disable or not*/
		class DisableButtonComparator implements DisableComparator
			{
			/**
			 * Datacode of the paired check box, read each time disable() is asked.
			 */
			private String datacode;
			public DisableButtonComparator(String datacode)
				{
				//add data code for the button
				this.datacode = datacode;
				}

			public boolean disable()
				{
				String value = getSimpleData(datacode);
				
				return Clib.strEqual(value, "N") || value == null;
				}
			}
		}
