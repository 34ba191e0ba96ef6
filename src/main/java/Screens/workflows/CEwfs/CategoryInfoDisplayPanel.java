/*
 * Shows read-only details of one collection category as four label and value rows inside a titled
 * border. The border's title is the category's description. setCategory is the single entry point:
 * a category is rendered into text by display, while null goes to clear, which blanks every value
 * and shows a translated no-selection title.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.policies.CollectionCategoryBase;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.ReadField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * displays the collection category information
 *  
 */
public class CategoryInfoDisplayPanel extends JPanel
{
    private static final int MAX_VALUE_SIZE = 210;
    
    private ReadField newMaterialValue = new ReadField(MAX_VALUE_SIZE);
    private ReadField exemptValue = new ReadField(MAX_VALUE_SIZE);
    private ReadField nonReturnValue = new ReadField(MAX_VALUE_SIZE);
    private ReadField performanceValue = new ReadField(MAX_VALUE_SIZE);
    private LabelField newMaterialLabel = new LabelField("$<new_material_period:1>"); //$NON-NLS-1$
    private LabelField exemptLabel =  new LabelField("$<exempt_period:1>"); //$NON-NLS-1$
    private LabelField nonReturnLabel =  new LabelField("$<non_return_period:1>"); //$NON-NLS-1$
    private LabelField performanceLabel = new LabelField("$<performance:u1>"); //$NON-NLS-1$
    private TitledBorder border;
    private CollectionCategoryBase category;

    /**
     * Starts in the empty state, since setCategory(null) runs clear.
     */
    public CategoryInfoDisplayPanel()
    {
        this(null);
    }

    public CategoryInfoDisplayPanel(CollectionCategoryBase category)
    {
        super();
        setLayout(new GridBagLayout());

        border = BorderFactory.createTitledBorder("");
        border.setTitleFont(FontPropertyFile.getLabelFont());
        setBorder(border);

        // One constraints object is reused for all rows: gridx 0 holds each label and gridx 1 its
        // value. gridy advances once per row, giving four rows.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(3, 5, 3, 5);
        gbc.gridy = 0;
        gbc.gridx = 0;

        add(newMaterialLabel, gbc);
        gbc.gridx++;
        add(newMaterialValue, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        add(exemptLabel, gbc);
        gbc.gridx++;
        add(exemptValue, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        add(nonReturnLabel, gbc);
        gbc.gridx++;
        add(nonReturnValue, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        add(performanceLabel, gbc);
        gbc.gridx++;
        add(performanceValue, gbc);

        // Runs after the layout is built, because display and clear write into the fields added
        // above.
        setCategory(category);
    }

    public CollectionCategoryBase getCategory()
    {
        return category;
    }

    public void setCategory(CollectionCategoryBase category)
    {
        this.category = category;

        if (category != null)
            display();
        else
            clear();
    }
    
    public void clear()
    {
        // Also resets the stored category, so getCategory returns null afterwards.
        this.category = null;

        border.setTitle(Translation.translate("$<no_category_selected>"));
        String s = "";
        newMaterialValue.setText((Object) s);
        exemptValue.setText((Object) s);
        nonReturnValue.setText((Object) s);
        performanceValue.setText((Object) s);
        // Changing a border title does not repaint by itself, hence the explicit repaint here and
        // in display.
        repaint();
    }

    /**
     * Each period is shown as its number, a space, and the unit name from PERIODS looked up by the
     * unit index. Every unit value must therefore be a valid index into that array. Example:
     * period 3 with unit index 1 shows "3 " followed by PERIODS[1].
     */
    private void display()
    {
        border.setTitle(category.getDescription());

        StringBuffer sb1 = new StringBuffer();
        sb1.append(category.getNewMaterialPeriod());
        sb1.append(" ");
        sb1.append(CollectionCategoryBase.PERIODS[category.getNewMaterialPeriodUnit()]);
        newMaterialValue.setText((Object) sb1.toString());

        StringBuffer sb2 = new StringBuffer();
        sb2.append(category.getExemptPeriod());
        sb2.append(" ");
        sb2.append(CollectionCategoryBase.PERIODS[category.getExemptPeriodUnit()]);
        exemptValue.setText((Object) sb2.toString());

        StringBuffer sb3 = new StringBuffer();
        sb3.append(category.getNonReturnPeriod());
        sb3.append(" ");
        sb3.append(CollectionCategoryBase.PERIODS[category.getNonReturnPeriodUnit()]);
        nonReturnValue.setText((Object) sb3.toString());

        // Performance reads as min, the "$<to>" token, max, the "$<over>" token, then period and
        // unit. Example: min 2, max 5 and period 1 give "2 $<to> 5 $<over> 1 " plus the unit name.
        StringBuffer sb4 = new StringBuffer();
        sb4.append(category.getMinPerformance());
        sb4.append(" $<to> ");
        sb4.append(category.getMaxPerformance());
        sb4.append(" $<over> ");
        sb4.append(category.getPerformancePeriod());
        sb4.append(" ");
        sb4.append(CollectionCategoryBase.PERIODS[category.getPerformancePeriodUnit()]);
        
        performanceValue.setText((Object) sb4.toString());
        repaint();
    }

}
