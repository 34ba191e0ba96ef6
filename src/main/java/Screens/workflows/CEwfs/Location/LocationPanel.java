/*
 * Builds a location edit form on a five-column GridBagLayout, where each visible field gets an
 * optional label cell and a value cell and is recorded for later saving. The constructor first
 * fills a nested panel through getInnerPanel, then lays the remaining fields onto the outer panel.
 * All placement goes through displayField, which advances the shared gbc cursor and wraps to the
 * next row once column 5 is reached. updateModel writes values back only when every recorded field
 * has its required value.
 */
package Screens.workflows.CEwfs.Location;

import Wizards.workflows.CEwfs.ModifyLocationState;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class LocationPanel extends BasicLocationPanel
{
    private static final int HORIZONTAL_SPACING = 5;
    private static final int VERTICAL_SPACING = 5;

    /**
     * Shared layout cursor: each displayField call reads and advances gridx/gridy, so the order of
     * calls fixes where each field lands.
     */
    private GridBagConstraints gbc = new GridBagConstraints();

    private JPanel panel;
    /**
     * Holds only the fields that were visible when laid out, in layout order; both checks behind
     * updateModel walk this list.
     */
    private ArrayList fields = new ArrayList();

    public LocationPanel(ModifyLocationState infoState)
    {
	super(infoState);
	setLayout(new BorderLayout());
	panel = new JPanel(new GridBagLayout());

	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.insets.right = HORIZONTAL_SPACING;
	gbc.insets.bottom = VERTICAL_SPACING;
	gbc.insets.left = HORIZONTAL_SPACING;
	gbc.insets.top = VERTICAL_SPACING;
	gbc.fill = GridBagConstraints.HORIZONTAL;

	// add inner panel
	JPanel innerPanel = getInnerPanel();
	// getInnerPanel has already moved gbc inside the nested panel, so the cursor and spans are
	// reset here before the inner panel is added over columns 0-4 and rows 0-1.
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 5;
	gbc.gridheight = 2;
	panel.add(innerPanel, gbc);

	gbc.gridx = 0;
	gbc.gridy = 2;

	// contact_info2 takes columns 0-1 over rows 2-7, so the flags below are placed by hand in
	// columns 2-3 of rows 3 and 4.
	displayField("contact_info2", 2, 6, false);
	displayField(LocationField.getFieldDefinition("$<auto_recalls_flag>", getInfoState()), 2, 1, false);

	gbc.gridx = 2;
	gbc.gridy = 3;

	displayField("$<opt_new_mat_flag>", 2, 1, false);

	gbc.gridx = 2;
	gbc.gridy = 4;
	displayField("$<allow_duplicates>", 2, 1, false);

	gbc.gridx = 0;
	gbc.gridy = 9;
	displayField("$<contact_info>", 2, 4, false);
	displayField("$<notes>", 3, 4, false);

	displayField("$<population>", 1, 1);
	// Width 2 after a half-filled row makes the pair end exactly at column 5. Example: population
	// at column 0 puts its label in 0 and its value in 1, leaving gridx 2; surface_area then puts
	// its label in 2 and its value in 3-4, and 2+1+2 = 5 wraps the row. If population is hidden,
	// surface_area starts at 0 and gets width 1.
	displayField("$<surface_area>", (gbc.gridx > 0) ? 2 : 1, 1);
	displayField("$<boxes_consigned>", (gbc.gridx > 0) ? 2 : 1, 1);
	displayField("$<budget>", (gbc.gridx > 0) ? 2 : 1, 1);
	displayField("$<round_number>", (gbc.gridx > 0) ? 2 : 1, 1);
	displayField("$<year_affiliation>", (gbc.gridx > 0) ? 2 : 1, 1);
	displayField("$<headquarter>", (gbc.gridx > 0) ? 2 : 1, 1);
	displayField("$<number_users>", (gbc.gridx > 0) ? 2 : 1, 1);
	displayField("$<auto_circ_flag>", (gbc.gridx > 0) ? 2 : 1, 1);
	// If the last pair left a row half full, move down one row so the next section starts at
	// column 0 on a fresh row.
	gbc.gridy = (gbc.gridx > 0) ? gbc.gridy + 1 : gbc.gridy;
	gbc.gridx = 0;

	displayField("$<opening_hours>", 2, 4, false);
	// From column 2, width 3 reaches 5 and wraps; from column 0, width 2 sits beside
	// opening_hours.
	displayField("$<delivery_times>", (gbc.gridx > 0) ? 3 : 2, 4, false);

	add(panel, BorderLayout.NORTH);
    }

    /**
     * Temporarily points panel at a new nested panel so displayField adds into it, then restores
     * panel. gbc keeps the inner cursor afterwards, which is why the constructor resets it.
     */
    private JPanel getInnerPanel()
    {
	JPanel tmpPanel = panel;
	JPanel labelValuePanel = new JPanel(new GridBagLayout());
	panel = labelValuePanel;

	// add edittable fields
	gbc.gridx = 0;
	gbc.gridy = 0;
	displayField("$<location_name>", 1, 1);
	displayField("$<location_type>", 2, 1);

	displayField("$<library_number>", 1, 1);
	displayField("$<status>", 2, 1);

	displayField("$<workform>", 1, 1);

	panel = tmpPanel;
	return labelValuePanel;
    }

    /**
     * Returns false without writing anything when any field lacks a required value.
     */
    public boolean updateModel()
    {
	boolean updated = false;
	if (haveRequiredValues())
	{
	    updated = updateFields();
	}
	return updated;
    }

    private boolean haveRequiredValues()
    {
	boolean haveRequired = true;
	// Stops at the first field whose required value is missing.
	for (int i = 0; i < fields.size() && haveRequired; ++i)
	{
	    haveRequired = ((LocationField)fields.get(i)).hasRequiredValue();
	}
	return haveRequired;
    }

    public boolean updateFields()
    {
	boolean updated = true;
	// Stops at the first failed update; update() has already been called on the fields before it.
	for (int i = 0; i < fields.size() && updated; ++i)
	{
	    updated = ((LocationField)fields.get(i)).update();
	}
	return updated;
    }

    private void displayField(String fieldName, int gridWidth, int gridHeight)
    {
	displayField(LocationField.getFieldDefinition(fieldName, getInfoState()), gridWidth, gridHeight, true);
    }

    private void displayField(String fieldName, int gridWidth, int gridHeight, boolean displayLabel)
    {
	displayField(LocationField.getFieldDefinition(fieldName, getInfoState()), gridWidth, gridHeight, displayLabel);
    }

    private void displayField(LocationField field, int gridWidth, int gridHeight, boolean displayLabel)
    {
	// A hidden field takes no cell and is not recorded, so the cursor does not move for it.
	if (field.isVisible())
	{
	    fields.add(field);
	    // display label
	    if (displayLabel)
	    {
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// The label gets weight 0 and the value weight 100, so extra width goes to the values.
		gbc.weightx = 0.0;
		panel.add(field.getLabel(), gbc);
		++gbc.gridx;
	    }

	    // display value
	    gbc.gridwidth = gridWidth;
	    gbc.gridheight = gridHeight;
	    gbc.weightx = 100;
	    panel.add(field.getValue(), gbc);

	    gbc.gridx += gridWidth;
	    // Wraps only when gridx equals 5 exactly, so call sites choose widths that add up to 5.
	    if (gbc.gridx == 5)
	    {
		gbc.gridx = 0;
		gbc.gridy += gridHeight;
	    }
	}
    }
}
