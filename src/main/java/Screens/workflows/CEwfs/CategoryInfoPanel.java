package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.policies.CollectionCategoryBase;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.ReadField;
import com.sirsi.platform.graphics.SirsiTextField;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The CategoryInfoPanel class is used by the Collection Exchange configuration
 * components to display and update pertinent data related to a given
 * Collection Category.
 */
public class CategoryInfoPanel extends JPanel 
{
	/**
	 * Describes the possible options to use for displaying the category
	 * description.
	 */
	public final static int DESCRIPTION_BORDER  = 0;
	/**
	 * Only DESCRIPTION_BORDER creates the titled border and only the other two create
	 * descriptionField, so any other value leaves both null and the first description access
	 * fails.
	 */
	public final static int DESCRIPTION_EDIT = 1;
	public final static int DESCRIPTION_READ_ONLY = 2;

	/**
	 * Column widths passed to the field constructors; TEXT_MAX_COLS doubles as the read-only field
	 * width and the editable field's limit.
	 */
	private final static int WHOLE_NUM_COLS       = 5;
	private final static int TEXT_NUM_COLS        = 30;
	private final static int TEXT_MAX_COLS        = 60;

	private WholeNumberField newMaterialField = new WholeNumberField(0, WHOLE_NUM_COLS);
	private WholeNumberField exemptField = new WholeNumberField(0, WHOLE_NUM_COLS);
	private WholeNumberField nonReturnField = new WholeNumberField(0, WHOLE_NUM_COLS);
	private WholeNumberField minPerformanceField = new WholeNumberField(0, WHOLE_NUM_COLS);
	private WholeNumberField maxPerformanceField = new WholeNumberField(0, WHOLE_NUM_COLS);
	private WholeNumberField performancePeriodField = new WholeNumberField(0, WHOLE_NUM_COLS);
	private SirsiTextField descriptionField;

	private JComboBoxEx newMaterialPeriod = new JComboBoxEx(CollectionCategoryBase.PERIODS);
	private JComboBoxEx exemptPeriod = new JComboBoxEx(CollectionCategoryBase.PERIODS);
	private JComboBoxEx nonReturnPeriod = new JComboBoxEx(CollectionCategoryBase.PERIODS);
	private JComboBoxEx performancePeriod = new JComboBoxEx(CollectionCategoryBase.PERIODS);

	private LabelField descriptionLabel = new LabelField("$<name:u1>");
	private LabelField newMaterialLabel = new LabelField("$<new_material_period:1>");
	private LabelField exemptLabel = new LabelField("$<exempt_period:1>");
	private LabelField nonReturnLabel = new LabelField("$<non_return_period:1>");
	private LabelField performanceLabel = new LabelField("$<performance:u1>");
	
	private LabelField performanceMinLabel = new LabelField("$<min>");
	private LabelField performanceMaxLabel = new LabelField("$<max>");
	private LabelField performanceOverLabel = new LabelField("$<over>");
	
	private int descriptionDisplay;
	private TitledBorder border;

	private CollectionCategoryBase category;

	/**
	 * Instantiates a new CategoryInfoPanel object using no category assigned
	 * and using the default border description.
	 */
	public CategoryInfoPanel()
	{
		this(null, DESCRIPTION_BORDER);
	}

	/**
	 * Instantiates a new CategoryInfoPanel object using no category assigned
	 * and using a the given constant description style.
	 * 
	 * @param descriptionDisplay How to display the category description.
	 * <i>Valid values: DESCRIPTION_BORDER, DESCRIPTION_EDIT, DESCRIPTION_READ_ONLY</i>
	 */
	public CategoryInfoPanel(int descriptionDisplay)
	{
		this( null, descriptionDisplay);
	}

	/**
	 * Instantiates a new CategoryInfoPanel object using the given category
	 * and using a the default border description.
	 * 
	 * @param category The category to display.
	 */
	public CategoryInfoPanel(CollectionCategoryBase category)
	{
		this(category, DESCRIPTION_BORDER);
	}

	/**
	 * Instantiates a new CategoryInfoPanel object using the given category
	 * and using a the given constant description style.
	 * 
	 * @param category The category to display.
	 * @param descriptionDisplay How to display the category description.
	 * <i>Valid values: DESCRIPTION_BORDER, DESCRIPTION_EDIT, DESCRIPTION_READ_ONLY</i>
	 */
	public CategoryInfoPanel(CollectionCategoryBase category, int descriptionDisplay)
	{
		super();

		this.descriptionDisplay = descriptionDisplay;
		this.setLayout(new GridBagLayout());
		newMaterialPeriod.setFont(FontPropertyFile.getVerifyfieldFont());
		exemptPeriod.setFont(FontPropertyFile.getVerifyfieldFont());
		nonReturnPeriod.setFont(FontPropertyFile.getVerifyfieldFont());
		performancePeriod.setFont(FontPropertyFile.getVerifyfieldFont());

		// Exactly one of border and descriptionField is created here; every later branch on
		// descriptionDisplay relies on this split.
		if (descriptionDisplay == DESCRIPTION_BORDER)
		{
			border = BorderFactory.createTitledBorder("");
			border.setTitleFont(FontPropertyFile.getLabelFont());
			
			this.setBorder(border);
		}
		else if (descriptionDisplay == DESCRIPTION_EDIT)
		{
			descriptionField = new SirsiTextField(TEXT_NUM_COLS, TEXT_MAX_COLS);
		}
		else if (descriptionDisplay == DESCRIPTION_READ_ONLY)
		{
			descriptionField = new ReadField(TEXT_MAX_COLS);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridy = 0;
		gbc.gridx = 0;

		// In border mode the description shows as the border title, so no label or field row is
		// added and the period rows start at row 1 with no gap above them.
		if (descriptionDisplay != DESCRIPTION_BORDER)
		{
			// The larger bottom inset separates the description row from the period rows below it.
			gbc.insets = new Insets(3, 5, 18, 5);
			
			add(descriptionLabel, gbc);
			
			gbc.gridx = 1;
			gbc.gridwidth = 5;
			add(descriptionField, gbc);
		}

		// The grid has six columns: label spanning 0-1, min/over label in 2, number in 3, max
		// label in 4, unit combo or max number in 5.
		gbc.insets = new Insets(3, 5, 3, 5);

		gbc.gridy++;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		add(newMaterialLabel, gbc);
		gbc.gridx = 3;
		gbc.gridwidth = 1;
		add(newMaterialField, gbc);
		gbc.gridx = 5;
		add(newMaterialPeriod, gbc);

		gbc.gridy++;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		add(exemptLabel, gbc);
		gbc.gridx = 3;
		gbc.gridwidth = 1;
		add(exemptField, gbc);
		gbc.gridx = 5;
		add(exemptPeriod, gbc);

		gbc.gridy++;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		add(nonReturnLabel, gbc);
		gbc.gridx = 3;
		gbc.gridwidth = 1;
		add(nonReturnField, gbc);
		gbc.gridx = 5;
		add(nonReturnPeriod, gbc);
		
		gbc.gridy++;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		add(performanceLabel, gbc);
		gbc.gridx = 2;
		gbc.gridwidth = 1;
		add(performanceMinLabel, gbc);
		gbc.gridx = 3;
        add(minPerformanceField, gbc);
		gbc.gridx = 4;
		add(performanceMaxLabel, gbc);
		gbc.gridx = 5;
        add(maxPerformanceField, gbc);
        
		// The performance setting spans two rows: min and max on the first, the period length and
		// unit on the second.
		gbc.gridy++;
		gbc.gridx = 2;
		add(performanceOverLabel, gbc);
		gbc.gridx = 3;
		add(performancePeriodField, gbc);
		gbc.gridx = 5;
		add(performancePeriod, gbc);

		// Runs last because updateData touches every control and the border, all of which must
		// already exist; a null category ends in clear().
		setCategory(category);
	}

	/**
	 * Displays data from the given category
	 * 
	 * @param category The category to display
	 */
	public void setCategory(CollectionCategoryBase category)
	{
		this.category = category;
		// Loading from the category, or clearing the panel when it is null, also sets the enabled
		// state.
		updateData(false);
	}

	/**
	 * Gets the currently assigned category.
	 * 
	 * @return The currently assigned category.
	 */
	public CollectionCategoryBase getCategory()
	{
		return category;
	}

	/**
	 * Gets the category's description.
	 * 
	 * @return The description or null if the display style is set to
	 * DESCRIPTION_BORDER.
	 */
	public String getDescriptionField()
	{
		String description = null;
		if (descriptionDisplay != DESCRIPTION_BORDER)
		{
			// Returns the field text even in read-only mode, where it is what updateData last
			// loaded rather than user input.
			description = descriptionField.getText();
		}
		return description;
	}
	
	/**
	 * Reads on the data from the displayed controls and applies them to the
	 * current category or copies data from the current category to the displayed
	 * controls.
	 * 
	 * @param setAttrib When set to true, data is copied from the controls to
	 * the category. When set to false, data is copied from the category to the 
	 * controls.
	 * @return always true.
	 */
	public boolean updateData(boolean setAttrib)
	{
		boolean result = true;
		
		if (setAttrib)
		{
			// With no category, writing back is silently skipped and still reports true.
			if (category != null)
			{
				// The combo's selected index is stored directly as the unit code, so the order of
				// CollectionCategoryBase.PERIODS must match the codes the category expects.
				category.setNewMaterialPeriod((int) newMaterialField.getValue(),
					(short) newMaterialPeriod.getSelectedIndex());
				
				category.setExemptPeriod((int) exemptField.getValue(),
					(short) exemptPeriod.getSelectedIndex());
				
				category.setNonReturnPeriod((int) nonReturnField.getValue(),
					(short) nonReturnPeriod.getSelectedIndex());
				
				category.setMinPerformance((int) minPerformanceField.getValue());
				category.setMaxPerformance((int) maxPerformanceField.getValue());
				category.setPerformancePeriod((int) performancePeriodField.getValue());
				category.setPerformancePeriodUnit((short) performancePeriod.getSelectedIndex());
				
				// The description is written back only in edit mode; read-only and border modes
				// never change it.
				if (descriptionDisplay == DESCRIPTION_EDIT)
				{
					category.setDescription(descriptionField.getText());
				}
			}
		}
		else
		{
			if (category != null)
			{
				// The border title is only changed here; the repaint below is what shows the new
				// text.
				if (descriptionDisplay == DESCRIPTION_BORDER)
				{
					border.setTitle(category.getDescription());
				}
				else
				{
					descriptionField.setText((Object) category.getDescription());
				}
	
				newMaterialField.setValue(category.getNewMaterialPeriod());
				minPerformanceField.setValue(category.getMinPerformance());
				maxPerformanceField.setValue(category.getMaxPerformance());
				exemptField.setValue(category.getExemptPeriod());
				nonReturnField.setValue(category.getNonReturnPeriod());
				performancePeriodField.setValue(category.getPerformancePeriod());
	
				// The unit codes are used as combo indexes, so a code outside the PERIODS range is
				// passed straight to setSelectedIndex.
				newMaterialPeriod.setSelectedIndex(category.getNewMaterialPeriodUnit());
				exemptPeriod.setSelectedIndex(category.getExemptPeriodUnit());
				nonReturnPeriod.setSelectedIndex(category.getNonReturnPeriodUnit());
				performancePeriod.setSelectedIndex(category.getPerformancePeriodUnit());
				
				setFieldsEnabled(true);
			}
			else
			{
				clear();
			}
			repaint();
		}

		return result;
	}

	/**
	 * Clears all data on the panel and disables it.
	 */
	public void clear()
	{
		// Drops the category, so a later updateData(true) writes nothing until setCategory is
		// called again.
		category = null;
		
		if (descriptionDisplay == DESCRIPTION_BORDER)
		{
			border.setTitle(Translation.translate("$<no_category_selected>"));
		}
		else
		{
			descriptionField.setText((Object) "");
		}

		newMaterialField.setValue(0.0);
		exemptField.setValue(0.0);
		nonReturnField.setValue(0.0);
		performancePeriodField.setValue(0.0);
        minPerformanceField.setValue(0.0);
        // The maximum resets to 9999 instead of 0, so an empty panel shows the range 0 to 9999.
        maxPerformanceField.setValue(9999.0);

        newMaterialPeriod.setSelectedIndex(0);
		exemptPeriod.setSelectedIndex(0);
		nonReturnPeriod.setSelectedIndex(0);
		performancePeriod.setSelectedIndex(0);

		setFieldsEnabled(false);
		repaint();
	}

	private void setFieldsEditable(boolean editable)
	{
		newMaterialField.setEditable(editable);
		// The unit combos are always kept non-editable so only listed periods can be chosen;
		// setEnabled still turns them on and off.
		newMaterialPeriod.setEditable(false);
		
		exemptField.setEditable(editable);
		exemptPeriod.setEditable(false);
		
		nonReturnField.setEditable(editable);
		nonReturnPeriod.setEditable(false);
		
        maxPerformanceField.setEditable(editable);
        minPerformanceField.setEditable(editable);
		performancePeriodField.setEditable(editable);
		performancePeriod.setEditable(false);
		
		// Only an editable description field follows the flag; a ReadField is left as it was.
		if (descriptionDisplay == DESCRIPTION_EDIT)
		{
			descriptionField.setEditable(editable);
		}
	}
	
	private void setFieldsEnabled(boolean enabled)
	{
		// Editable and enabled are always set together, so a disabled panel is also read-only.
		setFieldsEditable(enabled);
		
		newMaterialLabel.setEnabled(enabled);
		newMaterialField.setEnabled(enabled);
		newMaterialPeriod.setEnabled(enabled);
		
		exemptLabel.setEnabled(enabled);
		exemptField.setEnabled(enabled);
		exemptPeriod.setEnabled(enabled);
		
		nonReturnLabel.setEnabled(enabled);
		nonReturnField.setEnabled(enabled);
		nonReturnPeriod.setEnabled(enabled);
		
        performanceLabel.setEnabled(enabled);
        performanceMinLabel.setEnabled(enabled);
        minPerformanceField.setEnabled(enabled);
        performanceMaxLabel.setEnabled(enabled);
        maxPerformanceField.setEnabled(enabled);
        performanceOverLabel.setEnabled(enabled);
		performancePeriodField.setEnabled(enabled);
		performancePeriod.setEnabled(enabled);
		
		descriptionLabel.setEnabled(enabled);
		// A titled border has no enabled state, so its title color stands in for it.
		if (descriptionDisplay == DESCRIPTION_BORDER)
		{
			border.setTitleColor((enabled) ? Color.black : Color.gray);
		}
		else
		{
			descriptionField.setEnabled(enabled);
		}
	}
}
