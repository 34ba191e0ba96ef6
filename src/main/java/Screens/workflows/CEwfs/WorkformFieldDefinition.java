package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.Reports;
import com.sirsi.hatwrapper.collectionexchange.CEModule;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.workform.DefaultWorkformField;
import com.sirsi.hatwrapper.workform.WorkformField;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.MaxLengthDocument;
import com.sirsi.platform.graphics.SirsiTextField;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.graphics.YearNumberField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.uiextensions.controls.JComboBoxEx;
import com.sirsi.util.tablelayout.TableLayout;
import com.sirsi.util.tablelayout.TableLayoutConstraints;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

/**
 * Manages the user display of workform fields.
 * 
 */
class WorkformFieldDefinition {

    /**
     * Defines a fixed set of fields.
     * The first parameter gives the row at which the field is placed.
     * The second parameter spells out the name of the field.
     * The third parameter represents a UI class which will convey a default value.
     * The fourth parameter names a template whose reports are loaded as the list of values.
     */
    private static final WorkformFieldDefinition[] defs =
            {
                new WorkformFieldDefinition(0, "$<location_type>", ComboBoxField.class),
                new WorkformFieldDefinition(1, "$<contact_info>", null),
                new WorkformFieldDefinition(2, "$<auto_recalls_flag>", CheckBoxField.class),
                new WorkformFieldDefinition(3, "$<opt_new_mat_flag>", CheckBoxField.class),
                new WorkformFieldDefinition(11, "$<allow_duplicates>", CheckBoxField.class),
                new WorkformFieldDefinition(4, "$<surface_area>", TextField.class),
                new WorkformFieldDefinition(5, "$<boxes_consigned>", TextField.class),
                new WorkformFieldDefinition(6, "$<budget>", TextField.class),
                new WorkformFieldDefinition(7, "$<population>", NumField.class),
                new WorkformFieldDefinition(8, "$<round_number>", NumField.class),
                new WorkformFieldDefinition(9, "$<year_affiliation>", YearNumField.class),
                new WorkformFieldDefinition(10, "$<headquarter>", ComboBoxField.class),
                new WorkformFieldDefinition(12, "$<auto_circ_flag>", CheckBoxField.class),
                new WorkformFieldDefinition(13, "$<number_users>", null),
                new WorkformFieldDefinition(14, "$<opening_hours>", null),
                new WorkformFieldDefinition(15, "$<delivery_times>", null),
            };

    /** Placement of fields. */
    private String order;
    /** Name of the field the field is to represent. */
    private String label;
    /** Class name for input control if there is a default value. */
    private Class uiClass;
    /** Name of template to be queried if the value is in a list of templates instead of static values. */
    private String reportName;
    /** Label showing the display name of the field. */
    private LabelField labelCtrl;
    /** Enabled when visible button is checked; modified when required button is picked. */
    private CheckBox requiredCtrl;
    /** Control for the default value; enabled after visible is set. */
    private JComponent valueCtrl;

    /**
     * Constructor
     * @param sequence Placement of the field among the static field choices
     * @param label Name of the field to be represented
     * @param uiClass Class name for which there is a declared element to represent the field
     */
    private WorkformFieldDefinition(int sequence, String label, Class uiClass)
    {
        this( sequence, label, uiClass, null );
    }
    
    /**
     * Constructor
     * @param sequence Placement of the field among the static field choices
     * @param label Name of the field to be represented
     * @param uiClass Class name for which there is a declared element to represent the field
     * @param reportName name of template to be queried if the value is in a list of templates instead of static values 
     */
    private WorkformFieldDefinition(int sequence, String label, Class uiClass, String reportName )
    {
        // The sequence is kept as a string because it is only used to build TableLayout constraint
        // strings such as "0, 4".
        this.order = new Integer( sequence ).toString();
        this.label = label;
        this.uiClass = uiClass;
        this.reportName = reportName;
    }

    /**
     * Returns the definition for a field.
     * 
     * @param name Name of the field whose definition is to be returned
     * 
     * @return Field definition if one is found in this function
     */
    public static WorkformFieldDefinition getFieldDefinition(String name)
    {
        WorkformFieldDefinition def = null;
        
        // Labels are compared exactly; the first match wins, and null is returned for an unknown
        // name. A null name throws NullPointerException.
        for (int i = 0; i < defs.length && def == null; i++)
        {
            if (defs[i].label.equals(name))
            {
                def = defs[i];
            }
        }
        return def;
    }
    
    /**
     * Builds the controls for a field for display
     * @param field The workform field
     * @param display The panel on which controls are to be placed
     * @param context Space used to load lists of values
     */
    public void create(WorkformField field, JPanel display, StackSpace context)
    {
        // Determine whether visibility and requirement are fixed
        boolean fixedVis;
        boolean fixedReq;
        if (field instanceof DefaultWorkformField)
        {
            fixedVis = ((DefaultWorkformField) field).isAlwaysVisible();
            fixedReq = (((DefaultWorkformField) field).isAlwaysRequired());
        }
        else
        {
            fixedVis = fixedReq = false;
        }

        // Create the visible and label components and add to the display
        JPanel combo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        if (!fixedVis)
        {
            CheckBox vis = new CheckBox(field.isVisible());
            vis.putClientProperty("Field", field);
            vis.setName(field.getName() + "Vis");
            // The listener reads the field from the client property rather than the create
            // argument, and reaches requiredCtrl and valueCtrl through this definition. It only
            // runs after create has set both, so requiredCtrl is never null when it fires.
            vis.addItemListener(
                    new ItemListener()
                    {
                        public void itemStateChanged(ItemEvent e)
                        {
                            WorkformField field = 
                                    ((WorkformField) ((CheckBox)e.getSource() ).getClientProperty("Field"));
                            // Set visibility
                            field.setVisible(ItemEvent.SELECTED == e.getStateChange());
                            // Required can only be changed while the field is visible
                            requiredCtrl.setEnabled(
                                    ItemEvent.SELECTED == e.getStateChange() && (!fixedReq));
                            // The default value control follows the visibility
                            if (valueCtrl != null)
                            {
                                valueCtrl.setEnabled(
                                        ItemEvent.SELECTED == e.getStateChange());
                                // Disabling alone does not stop a text field from looking
                                // editable, so editability is switched together with enabled.
                                if (valueCtrl instanceof JTextField)
                                {
                                    ((JTextField) valueCtrl).setEditable(ItemEvent.SELECTED == e.getStateChange());
                                }
                            }
                        }
                    });
            combo.add(vis);
        }
        labelCtrl = new LabelField(field.getDisplayName());
        combo.add(labelCtrl);
        // Row placement comes from order; column 0 holds the visibility box and label, column 1
        // the required box, column 2 the default value control.
        display.add(combo, "0, " + order);

        // Create the required button and add it as well
        requiredCtrl = 
            new CheckBox(field.isRequired() || fixedReq);
        requiredCtrl.setName(field.getName() + "Req");
        requiredCtrl.setEnabled(field.isVisible() && (!fixedReq));
        requiredCtrl.putClientProperty("Field", field);
        requiredCtrl.addItemListener(
                new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        WorkformField field = 
                                ((WorkformField) ((CheckBox)e.getSource() ).getClientProperty("Field"));
                        field.setRequired(ItemEvent.SELECTED == e.getStateChange());
                    }
                });
        String constraints = "1, " + order;
        display.add(requiredCtrl, constraints);

        // Create the default field if specified
        if (uiClass != null)
        {
            try
            {
                // newInstance needs a public no-argument constructor; the inner control classes
                // are static for this reason, since an inner class without static would have no
                // such constructor.
                this.valueCtrl = (JComponent) uiClass.newInstance();
                this.valueCtrl.setEnabled(field.isVisible());
                this.valueCtrl.setName(field.getName());
                // Provide a restriction on the size of the field
                int maxFieldSize = CEFieldSize.getFieldSize(field.getName());
                if (maxFieldSize > 0 && this.valueCtrl instanceof TextField)
                {
                    TextField tc = (TextField) valueCtrl;
                    // The MaxLengthDocument replaces the document made in the TextField
                    // constructor, so this control is added as a listener again; without it, edits
                    // would no longer reach field.setDefaultValue. The default value is inserted
                    // before the listener is attached, so loading it does not write back to the
                    // field.
                    MaxLengthDocument doc = new MaxLengthDocument( maxFieldSize );
                    // insertString throws BadLocationException, caught below; a default longer
                    // than maxFieldSize is subject to the document's own limit.
                    doc.insertString( 0, field.getDefaultValue() );
                    doc.addDocumentListener(tc);
                    tc.setDocument(doc);
                }
                // Text controls are only editable while the field is visible
                if(this.valueCtrl instanceof JTextField)
                {
                    ((JTextField)this.valueCtrl).setEditable(field.isVisible());
                }
                // Every class in defs implements IField, so this cast holds for all of them; a new
                // uiClass that does not implement it would throw ClassCastException, which none of
                // the catch clauses handle.
                IField fld = (IField) this.valueCtrl;
                fld.setField (field);
                // A report name takes precedence; otherwise only the two labels below load a list,
                // and other combo boxes stay empty.
                if (this.reportName != null)
                {
                    Reports r = new Reports(context);
                    fld.setList( r.getTemplateReports( reportName ));
                }
                else if (this.label.equals("$<location_type>"))
                {
                    Policies policies = new Policies(context);
                    fld.setList(policies.getExchangeLocationTypeList());
                }
                else if (this.label.equals("$<headquarter>"))
                {
                    fld.setList(CEModule.getExchangeLocationList(context).getLocationsArrayList());
                }
                
                // If the combobox does not contain anything to choose, disable it
                if ((valueCtrl instanceof ComboBoxField) &&
                        (1 >= ((ComboBoxField) valueCtrl).getModel().getSize()))
                {
                    ((ComboBoxField) valueCtrl).setEnabled(false);
                    requiredCtrl.setEnabled(false);
                    requiredCtrl.setSelected(false);
                }
                constraints = "2, " + order;
                display.add(this.valueCtrl, constraints);
                // The display must use TableLayout, or this cast fails; the value control is
                // realigned vertically within its row after being added.
                TableLayout grid = ((TableLayout) display.getLayout());
                TableLayoutConstraints cns = grid.getConstraints( this.valueCtrl );
                cns.vAlign = 1;
                grid.setConstraints( this.valueCtrl, cns );
            }
            catch (InstantiationException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (HatWrapperException e)
            {
                e.printStackTrace();
            }
            catch (BadLocationException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    //==============================
    //  I N N E R   C L A S S E S
    //==============================

    /**
     * This interface is implemented by the graphics components that are
     * used to display default values.
     * It is expected that these components are also listeners for change events.
     */
    private interface IField
    {
        /**
         * Sets a field so components can retrieve values and a display can use labels and tips
         * @param f Field that is currently applicable
         */
        void setField(WorkformField f);
        
        /**
         * Sets a list for the component to use in a combobox or equivalent.
         * Only used by comboboxes and can be a no-op for all other classes.
         */
        void setList(ArrayList list);
    }
    
    /**
     * Combo box for a list of items
     */
    private static class ComboBoxField extends JComboBoxEx
                                        implements IField, ItemListener
    {
        /** Field for which the combobox is defined applicable */
        private WorkformField field = null;
        
        /**
         * Constructor
         */
        public ComboBoxField()
        {
            super();
            super.setFont(FontPropertyFile.getVerifyfieldFont());
            addItemListener(this);
        }
        
        /** {@inheritDoc} */
        public void setField(WorkformField f)
        {
            this.field = f;
        }
        
        /** {@inheritDoc} */
        public void setList(ArrayList list)
        {
            // Set the field and in order to make the default work correctly,
            // add an empty string
            String selectedItem = "";
            if (field != null)
            {
                selectedItem = field.getDefaultValue();
            }
            // The list is cloned so the caller's list does not gain the blank entry.
            ArrayList listWithSpace = (ArrayList) list.clone();
            // The blank entry at index 0 lets the model show no selection when the stored default
            // matches nothing in the list; the loop below walks the original list, so the blank is
            // never matched against the default.
            listWithSpace.add( 0, "" );
            setModel(new DefaultComboBoxModel(listWithSpace.toArray()));
            // Set the selection as necessary
            for( Object obj : list )
            {
                if (obj instanceof Reports.Report)
                {
                    Reports.Report r = (Reports.Report) obj;
                    if (r.getId().equals( selectedItem ))
                    {
                        super.setSelectedItem( r );
                    }
                }
                else if (obj instanceof PolicyElement)
                {
                    PolicyElement e = (PolicyElement) obj;
                    if (e.getCode().equals( selectedItem ))
                    {
                        super.setSelectedItem( e );
                    }
                }
                else if (obj instanceof ExchangeLibraryHeading)
                {
                    ExchangeLibraryHeading h = (ExchangeLibraryHeading) obj;
                    // An empty default is skipped before parsing, since Integer.parseInt("") would
                    // throw; any other non-numeric default still throws NumberFormatException
                    // here.
                    if (!selectedItem.equals("") && h.getKey() == Integer.parseInt(selectedItem))
                    {
                        super.setSelectedItem( h );
                    }
                }
            }
        }
        
        //--------------------------------
        //  ItemListener
        //--------------------------------
    
        /** {@inheritDoc} */
        public void itemStateChanged(ItemEvent e)
        {
            // Any selection that is not a known type, including the blank entry, clears the
            // default to an empty string. This listener is attached in the constructor, so it can
            // fire from setModel before setField; field would then be null.
            Object item = super.getSelectedItem();
            if (item instanceof Reports.Report)
            {
                Reports.Report r = (Reports.Report) item;
                field.setDefaultValue(r.getId());
            }
            else if (item instanceof PolicyElement)
            {
                PolicyElement element = (PolicyElement) item;
                field.setDefaultValue(element.getCode());
            }
            else if (item instanceof ExchangeLibraryHeading)
            {
                ExchangeLibraryHeading heading = (ExchangeLibraryHeading) item;
                field.setDefaultValue(String.valueOf(heading.getKey()));
            }
            else
                field.setDefaultValue("");
        }
    }
    
    /**
     * Checkbox for a Y/N value
     */
    private static class CheckBoxField extends CheckBox
                                    implements IField, ItemListener
    {
        /** Field for which the checkbox is defined applicable */
        private WorkformField field = null;
        
        /**
         * Constructor
         */
        public CheckBoxField()
        {
            super( false );
            addItemListener(this);
        }
        
        /** {@inheritDoc} */
        public void setField(WorkformField f)
        {
            // Only an exact "Y" selects the box; anything else, including an empty default, reads
            // as unchecked. The field is assigned after setSelected, so the initial selection does
            // not write back through itemStateChanged.
            this.setSelected((f.getDefaultValue().equals("Y")));
            this.field = f;
        }
        
        /** {@inheritDoc} */
        public void setList(ArrayList list)
        {
        }
        
        //--------------------------------
        //  ItemListener
        //--------------------------------
    
        /** {@inheritDoc} */
        public void itemStateChanged(ItemEvent e)
        {
            if (field != null)
                field.setDefaultValue(ItemEvent.SELECTED == e.getStateChange() ? "Y" : "N");
        }
    }
    
    /**
     * Text field for years
     */
    private static class YearNumField extends YearNumberField
                                    implements IField, DocumentListener
    {
        /** Field for which the integer field is defined applicable */
        private WorkformField field = null;
        
        /**
         * Constructor
         */
        public YearNumField()
        {
            super();
            super.getDocument().addDocumentListener(this);
        }
        
        /** {@inheritDoc} */
        public void setField(WorkformField f)
        {
            // The field is assigned after setValue, so loading the default does not trigger a
            // write back through the document listeners.
            this.setValue(f.getDefaultValue());
            this.field = f;
        }
        
        /** {@inheritDoc} */
        public void setList(ArrayList list)
        {
        }
        
        //--------------------------------
        //  DocumentListener
        //--------------------------------
    
        /** {@inheritDoc} */
        public void insertUpdate(DocumentEvent e)
        {
            if (field != null)
                field.setDefaultValue(super.getText());
        }
    
        /** {@inheritDoc} */
        public void removeUpdate(DocumentEvent e)
        {
            if (field != null)
                field.setDefaultValue(super.getText());
        }
    
        /** {@inheritDoc} */
        public void changedUpdate(DocumentEvent e)
        {
        }
    }
    
    /**
     * Text field for integers
     */
    private static class NumField extends WholeNumberField
                                    implements IField, DocumentListener
    {
        /** Field for which the integer field is defined applicable */
        private WorkformField field = null;
        
        /**
         * Constructor
         */
        public NumField()
        {
            super();
            super.getDocument().addDocumentListener(this);
        }
        
        /** {@inheritDoc} */
        public void setField(WorkformField f)
        {
            // As in YearNumField, the field is set last so the initial value is not written back.
            this.setValue(f.getDefaultValue());
            this.field = f;
        }
        
        /** {@inheritDoc} */
        public void setList(ArrayList list)
        {
        }
        
        //--------------------------------
        //  DocumentListener
        //--------------------------------
    
        /** {@inheritDoc} */
        public void insertUpdate(DocumentEvent e)
        {
            if (field != null)
                field.setDefaultValue(super.getText());
        }
    
        /** {@inheritDoc} */
        public void removeUpdate(DocumentEvent e)
        {
            if (field != null)
                field.setDefaultValue(super.getText());
        }
    
        /** {@inheritDoc} */
        public void changedUpdate(DocumentEvent e)
        {
        }
    }
    
    /**
     * Text field that displays non-numeric values
     */
    private static class TextField extends SirsiTextField
                                    implements IField, DocumentListener
    {
        /** Field for which the text field is defined applicable */
        private WorkformField field = null;
        
        /**
         * Constructor
         */
        public TextField()
        {
            // 60 is passed to the SirsiTextField constructor; the length limit in create comes
            // separately from CEFieldSize.
            super( 60 );
            super.getDocument().addDocumentListener(this);
            this.setFont(FontPropertyFile.getWritefieldFont());
        }
        
        /** {@inheritDoc} */
        public void setField(WorkformField f)
        {
            // The field is assigned after setText, so the document events from loading the default
            // leave the stored value untouched.
            this.setText((Object) f.getDefaultValue());
            this.field = f;
        }
        
        /** {@inheritDoc} */
        public void setList(ArrayList list)
        {
        }
        
        //--------------------------------
        //  DocumentListener
        //--------------------------------
    
        /** {@inheritDoc} */
        public void insertUpdate(DocumentEvent e)
        {
            if (field != null)
                field.setDefaultValue(super.getText());
        }
    
        /** {@inheritDoc} */
        public void removeUpdate(DocumentEvent e)
        {
            if (field != null)
                field.setDefaultValue(super.getText());
        }
    
        /** {@inheritDoc} */
        public void changedUpdate(DocumentEvent e)
        {
        }
    }
}
