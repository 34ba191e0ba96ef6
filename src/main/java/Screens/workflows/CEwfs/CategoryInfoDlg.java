/*
 * Wraps a category panel in a dialog with OK and Cancel buttons and reports whether the user
 * confirmed. When descriptions are editable, OK first checks the description through the validator
 * set by setValidate. It then asks the panel to apply its data and closes only if that succeeds.
 * Cancel just closes.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.policies.CollectionCategoryBase;
import com.sirsi.platform.graphics.BuiltinDialog;
import com.sirsi.platform.graphics.ButtonBox;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Configuration panel for a category
 * 
 *  
 */
public final class CategoryInfoDlg extends JDialog
{
    private AbstractConfigPanel.IValidateElement validate;
    private CategoryInfoPanel categoryPanel;
    private ButtonBox okButton = new ButtonBox("$<OK>"); //$NON-NLS-1$
    private ButtonBox cancelButton = new ButtonBox("$<cancel:u>"); //$NON-NLS-1$
    /**
     * Stays false unless OK both passes the check and the panel's update succeeds, so Cancel or
     * closing the window reads as not confirmed.
     */
    private boolean ok = false;
    
    private boolean editDescription = false;
    
    public CategoryInfoDlg(Frame parent, String title, boolean modal)
    {
		// This short form always allows the description to be edited.
		this(parent,title,modal,true);
    }

	public CategoryInfoDlg(Frame parent, String title, boolean modal, boolean editDescription)
	{
		super(parent, title, modal);
		this.editDescription = editDescription;

		Container container = getContentPane();
		container.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(15, 12, 0, 12);

		// 1 lets the description be edited too, 2 only the category data
		int editMode = 2;
		if (editDescription)
			editMode = 1;
		categoryPanel = new CategoryInfoPanel(editMode);
		container.add(categoryPanel, gbc);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.insets.top = 18;
		container.add(buttonPanel, gbc);

		setupListeners();
		// Pressing Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);
		pack();
		// The size computed by pack is kept fixed.
		setResizable(false);
	}
    
    private void setupListeners()
    {
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // When descriptions are not editable, the check is skipped. Otherwise setValidate
                // must have been called first, because the validator is used here.
                if (!editDescription || validate.validate(categoryPanel.getDescriptionField(), categoryPanel.getCategory()))
                {
                    // The result of updateData decides whether the dialog closes; on false it
                    // stays open with ok still false.
                    ok = categoryPanel.updateData(true);
                    if (ok)
                        CategoryInfoDlg.this.dispose();
                }
                else
                {
                    // When the name check fails, an error is shown under the dialog's title and
                    // the dialog stays open for another try.
                    BuiltinDialog.displayErrorMessage(CategoryInfoDlg.this,
                                                      CategoryInfoDlg.this.getTitle(),
                                                      "$(18028)");
                }
                
            }
        });
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                CategoryInfoDlg.this.dispose();
            }
        });
    }
    
    
    public boolean isOK()
    {
        return ok;
    }
    
    public void setValidate(AbstractConfigPanel.IValidateElement error)
    {
        this.validate = error;
    }

    public void setCategory(CollectionCategoryBase category)
    {
        categoryPanel.setCategory(category);
    }
}
