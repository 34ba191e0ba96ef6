/*
 * Modal name-entry dialog with one text field and OK and Cancel buttons. OK passes the entered
 * text and the edited element to the IValidateElement given by setValidate, so setValidate must be
 * called before the dialog is shown. On success isOK becomes true and the dialog closes; otherwise
 * an error message appears and the dialog stays open. Cancel closes it with isOK left false.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.graphics.BuiltinDialog;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.WriteField;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class TypeNameDlg extends JDialog
{
    private AbstractConfigPanel.IValidateElement validate;
    /**
     * The element being renamed, or null for a new one; it is handed to the validator so that, as
     * the type tree model does, its own current name can be exempted.
     */
    private Object typeOrCategory;
    private WriteField nameField = new WriteField(30, 60);
    private ButtonBox okButton = new ButtonBox("$<OK>");
    private ButtonBox cancelButton = new ButtonBox("$<cancel:u>");
    /**
     * Set only by a validated OK press; it stays false on Cancel or when the window is closed.
     */
    private boolean ok = false;

    public TypeNameDlg(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
        this.getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(15, 12, 0, 0);
        LabelField nameLabelField = new LabelField("$<name:u1>");
        this.getContentPane().add(nameLabelField, gridBagConstraints);
        gridBagConstraints.gridx++;
        this.getContentPane().add(this.nameField, gridBagConstraints);

        JPanel innerPanel = new JPanel();
        // The button row spans the full width and sits below the name row with a larger top gap.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        innerPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        innerPanel.add(this.okButton);
        innerPanel.add(this.cancelButton);
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy++;
        gridBagConstraints.insets.top = 18;
        this.getContentPane().add(innerPanel, gridBagConstraints);

        setupListeners();
        // Pressing Enter fires OK through the default button.
        this.getRootPane().setDefaultButton(this.okButton);

        // The focus request is deferred to the event queue so it runs after construction finishes,
        // giving the name field the cursor.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                nameField.requestFocus();
            }
        });
        this.pack();
        this.setResizable(false);
    }

    private void setupListeners()
    {
        this.okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onOk();
            }
        });
        this.cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
    }

    private void onOk()
    {
        if (this.validate.validate(this.getName(), this.typeOrCategory))
        {
            this.ok = true;
            this.dispose();
        }
        else
        {
            BuiltinDialog.displayErrorMessage(this, this.getTitle(), "$(18028)");
        }
    }

    public boolean isOK()
    {
        return this.ok;
    }

    /**
     * Overrides Component.getName, so the dialog's name is the field text; onOk relies on this to
     * read the input.
     */
    public String getName()
    {
        return this.nameField.getText();
    }

    /**
     * Also overrides Component.setName, filling the field, which is how an existing name is
     * pre-loaded for editing.
     */
    public void setName(String name)
    {
        this.nameField.setText(name);
    }

    public void setValidate(AbstractConfigPanel.IValidateElement validate)
    {
        this.validate = validate;
    }

    public Object getEditedElement()
    {
        return this.typeOrCategory;
    }

    public void setEditedElement(Object typeOrCategory)
    {
        this.typeOrCategory = typeOrCategory;
    }
}
