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

/**
 * The EditTypeOrCategoryDlg class is used for editing the
 * collection exchange type and category names and display
 * appropriate error messages.
 */
public final class EditTypeOrCategoryDlg extends JDialog
{
    /**
     * Must be set through setValidate before OK is pressed, or onOk fails on a null validator.
     */
    private AbstractConfigPanel.IValidateElement validate;
    private Object editedElement;
    /**
     * If no message is set, a failed validation shows an error dialog with null text.
     */
    private String errorMessage;
    
    private WriteField nameField = new WriteField(30, 60);
    private ButtonBox okButton = new ButtonBox("$<OK>");
    private ButtonBox cancelButton = new ButtonBox("$<cancel:u>");
    /**
     * Stays false unless validation passes, so closing the window or pressing Cancel both read as
     * not OK.
     */
    private boolean ok = false;
    
    /**
     *  Instantiates a new name editing dialog.
     *  
     *  @param parent the parent
     *  @param dlgTitle the dialog title
     *  @param modal is modal
     */
    public EditTypeOrCategoryDlg(Frame parent, String dlgTitle, boolean modal)
    {
        super(parent, dlgTitle, modal);
        
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(15, 12, 0, 0);
        
        LabelField typeNameLabel = new LabelField("$<name:u1>");
        getContentPane().add(typeNameLabel, gbc);
        gbc.gridx++;
        getContentPane().add(nameField, gbc);
        
        JPanel buttonPanel = new JPanel();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        gbc.gridx = 0;
        gbc.gridy++;
        // Changes the shared Insets object, which still belongs to the constraints of the label
        // and field added earlier; GridBagLayout keeps its own copy when a component is added, so
        // they are not affected.
        gbc.insets.top = 18;
        getContentPane().add(buttonPanel, gbc);
        
        setupListeners();
        // Enter in the name field runs the same validation as pressing OK.
        getRootPane().setDefaultButton(okButton);
        
        // Focus is requested after the current event has been handled so it lands once the dialog
        // is shown and not while it is still being built.
        SwingUtilities.invokeLater(new Runnable()
        {
        	public void run()
        	{
        		nameField.requestFocus();
        	}
        });
        
        pack();
    }
    
    private void setupListeners()
    {
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                onOk();
            }
        });
        
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                dispose();
            }
        });
    }
    
    private void onOk()
    {
        // The validator gets the typed name and the element being edited, so an edit can be
        // checked against its own current value; on failure the dialog stays open for correction.
        if (validate.validate(getName(), editedElement))
        {
            ok = true;
            dispose();
        }
        else
        {
            BuiltinDialog.displayErrorMessage(this, getTitle(), errorMessage);
        }
    }
    
    /**
     *  test if press "OK"
     *  
     *  @return is OK pressed
     */
    public boolean isOK()
    {
        return ok;
    }
    
    /**
     *  get name
     *  
     *  @return name
     */
    @Override
    public String getName()
    {
        return nameField.getText();
    }
    
    /**
     *  set name
     *  
     *  @param name name
     */
    @Override
    public void setName(String name)
    {
        nameField.setText(name);
    }
    
    /**
     *  set validation interface
     *  
     *  @param validator validation interface
     */
    public void setValidate(AbstractConfigPanel.IValidateElement validator)
    {
        validate = validator;
    }
    
    /**
     *  get edited element
     *  
     *  @return edited element
     */
    public Object getEditedElement()
    {
        return editedElement;
    }
    
    /**
     *  set edited element
     *  
     *  @param element edited element
     */
    public void setEditedElement(Object element)
    {
        editedElement = element;
    }
    
    /**
     *  set error message for validation error
     *  
     *  @param msg error message
     */
    public void setErrorMessage(String msg)
    {
        errorMessage = msg;
    }
}
