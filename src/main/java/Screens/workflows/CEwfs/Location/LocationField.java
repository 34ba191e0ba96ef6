/*
 * Builds and reads back the editing controls of a location dialog from a fixed table of field
 * definitions. Each definition pairs a field name with a label, a Swing control class and the
 * names of accessor methods that are called by reflection on ExchangeLibrary or
 * ModifyLocationInfoModel. getFieldDefinition hands out a copy bound to a model, and that copy
 * lazily builds its label and control from either the workform default or the library's current
 * value. hasRequiredValue checks required, enabled controls and reports the first problem in an
 * error dialog, and update writes each control's value back through the named setter. The workform
 * field, label and control are built once per copy and then reused.
 */
package Screens.workflows.CEwfs.Location;

import Screens.workflows.CEwfs.CEFieldSize;

import Wizards.workflows.CEwfs.Location.ModifyLocationInfoModel;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.exchangelibrary.Contact;
import com.sirsi.hatwrapper.exchangelibrary.DeliveryTime;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibrary;
import com.sirsi.hatwrapper.exchangelibrary.OpeningHour;
import com.sirsi.hatwrapper.exchangelibrary.StringItem;
import com.sirsi.hatwrapper.workform.WorkformField;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.MaxLengthDocument;
import com.sirsi.platform.graphics.SirsiTextField;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.graphics.YearNumberField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Encapsulates the details necessary to display a field in the Exchange Library
 * Information dialog.
 * 
 */
public class LocationField implements Cloneable {
  /**
   * Lookup goes by name, and every name here is distinct. A null display name marks a checkbox
   * that carries its own text instead of a separate label. A null setter marks a read-only
   * LabelField, which update never writes. Entries in this table never get a model, so only copies
   * are used to build controls.
   */
  private static final LocationField[] defs = {
      new LocationField("$<location_name>", "$<location_name:1>",
          SirsiTextField.class, "getName", "setName"),
      new LocationField("$<surface_area>", "$<surface_area:1> ",
          SirsiTextField.class, "getArea", "setArea"),
      new LocationField("$<budget>", "$<budget:1>", SirsiTextField.class,
          "getBudget", "setBudget"),
      new LocationField("$<boxes_consigned>", "$<boxes_consigned:1>",
          SirsiTextField.class, "getBoxConsigned", "setBoxConsigned"),
      new LocationField("$<library_number>", "$<library_number:1>",
          JComboBoxEx.class, "getLibrary", "setLibrary", "getLibraryList", null),
      new LocationField("$<location_type>", "$<location_type:1>",
          JComboBoxEx.class, "getLocationType", "setLocationType",
          "getTypeList", "findType"),
      new LocationField("$<notice_shipment_mode>",
          "$<notice_shipment_mode:1>", JComboBoxEx.class,
          "getNoticeShipmentReport", "setNoticeShipmentReport",
          "getNoticeReportList", "findNoticeReport"),
      new LocationField("$<shipping_list_mode>", "$<shipping_list_mode:1>",
          JComboBoxEx.class, "getShippingListShipmentReport",
          "setShippingListShipmentReport", "getShippingReportList",
          "findShippingReport"),
      new LocationField("$<recalls_mode>", "$<recalls_mode:1>",
          JComboBoxEx.class, "getRecallShipmentReport",
          "setRecallShipmentReport", "getRecallReportList", "findRecallReport"),
      new LocationField("$<headquarter>", "$<headquarter:1>",
          JComboBoxEx.class, "getHeadQuarter", "setHeadQuarter",
          "getExchangeLibraryList", "findExchangeLibrary"),
      new LocationField("$<opt_new_mat_flag>", null, CheckBox.class,
          "isOptionalNewMaterial", "setOptionalNewMaterial"),
      new LocationField("$<auto_notice_flag>", null, CheckBox.class,
          "isAutoNotice", "setAutoNotice"),
      new LocationField("$<auto_recalls_flag>", null, CheckBox.class,
          "isAutoRecall", "setAutoRecall"),
      new LocationField("$<auto_ship_list>", null, CheckBox.class,
          "isAutoShippingList", "setAutoShippingList"),
      new LocationField("$<allow_duplicates>", null, CheckBox.class,
          "isAllowDuplicates", "setAllowDuplicates"),
      new LocationField("$<auto_circ_flag>", "$<auto_circ_flag:1>",
          CheckBox.class, "isAutoCirc", "setAutoCirc"),
      new LocationField("$<population>", "$<population:1> ",
          WholeNumberField.class, "getPopulation", "setPopulation"),
      new LocationField("$<round_number>", "$<round_number:1>",
          WholeNumberField.class, "getRoute", "setRoute"),
      new LocationField("$<year_affiliation>", "$<year_affiliation:1>",
          YearNumberField.class, "getYearAffiliation", "setYearAffiliation"),
      new LocationField("$<notice_period>", "$<notice_period:1>",
          WholeNumberField.class, "getInAdvanceNoticePeriod",
          "setInAdvanceNoticePeriod"),
      new LocationField("$<status>", "$<status:u1>", LabelField.class,
          "getStatus", null),
      new LocationField("$<number_users>", "$<number_users:1>",
          LabelField.class, "getPatronCount", null),
      new LocationField("$<workform>", "$<workform:1>", LabelField.class,
          "getWorkformDisplayName", null),
      new LocationField("contact_info2", "$<exchange_library>",
          AbstractFieldListPanel.class, "getExchangeLibrary",
          "setExchangeLibrary"),
      new LocationField("$<contact_info>", "$<contact_info>",
          AbstractFieldListPanel.class, "getContacts", "setContactFields"),
      new LocationField("$<notes>", "$<notes:u>", AbstractFieldListPanel.class,
          "getNotes", "setNoteFields"),
      new LocationField("$<opening_hours>", "$<opening_hours:u>",
          AbstractFieldListPanel.class, "getOpeningHours",
          "setOpeningHourFields"),
      new LocationField("$<delivery_times>", "$<delivery_times:u>",
          AbstractFieldListPanel.class, "getDeliveryTimes",
          "setDeliveryTimeFields") };

  /**
   * Key for getFieldDefinition and the Swing name given to the control; getName maps it to the
   * workform field name.
   */
  private String name;

  /**
   * Label text shown by getLabel; null for checkboxes that show their own text.
   */
  private String displayName;

  /**
   * Compared by identity to choose the branch in getValue, hasRequiredValue and update.
   */
  private Class uiClass;

  /**
   * No-argument ExchangeLibrary getter; update also uses its return type as the parameter type
   * when it looks up the setter.
   */
  private String getMethodName;

  /**
   * For list panels other than contact_info2 this names a ModifyLocationInfoModel method that
   * takes a LocationFieldList, not an ExchangeLibrary setter.
   */
  private String setMethodName;

  /**
   * Combo boxes only: a model method that takes a boolean and returns an array; the array's
   * element type is the setter's parameter type.
   */
  private String listMethodName;

  /**
   * Model method that maps the workform default string to the item to select; it is null for the
   * library number, so that combo always shows the current value.
   */
  private String defaultMethodName;

  /**
   * Set only on copies made by getFieldDefinition.
   */
  private ModifyLocationInfoModel locModel;

  /**
   * Built by getLabel on its first call while the field is visible.
   */
  private JComponent labelComp;

  /**
   * Built by getValue on its first call while the field is visible.
   */
  private JComponent valueComp;

  /**
   * Cached by getWorkformField on its first successful lookup.
   */
  private WorkformField field;

  /**
   * Shorthand for fields with no item list and no default lookup.
   */
  private LocationField(String name, String displayName, Class uiClass,
      String getMethodName, String setMethodName) {
    this(name, displayName, uiClass, getMethodName, setMethodName, null, null);
  }

  private LocationField(String name, String displayName, Class uiClass,
      String getMethodName, String setMethodName, String listMethodName,
      String defaultMethodName) {
    this.name = name;
    this.displayName = displayName;
    this.uiClass = uiClass;
    this.getMethodName = getMethodName;
    this.setMethodName = setMethodName;
    this.listMethodName = listMethodName;
    this.defaultMethodName = defaultMethodName;
  }

  /**
   * Scans the table in order and stops at the first name that matches; it returns null if nothing
   * matches. Each call returns a fresh shallow copy with its own model and caches, so controls are
   * never shared between two dialogs.
   */
  public static LocationField getFieldDefinition(String name,
      ModifyLocationInfoModel model) {
    LocationField field = null;

    for (int i = 0; i < defs.length && field == null; i++)
      if (defs[i].name.equals(name))
        field = (LocationField) defs[i].clone();

    if (field != null)
      field.setLocationModel(model);

    return field;
  }

  /**
   * Returns null while the field is hidden. Because setLabelFor calls getValue, building the label
   * also builds the value control.
   */
  public JComponent getLabel() {
    if (isVisible() && labelComp == null) {
      labelComp = new LabelField(displayName);
      ((LabelField) labelComp).setLabelFor(getValue());
    }

    return labelComp;
  }

  /**
   * Built only once. Exceptions from reflection or parsing are printed and not rethrown, and the
   * control is left as far as it got, often null.
   */
  public JComponent getValue() {
    try {
      if (isVisible() && valueComp == null) {
        // The getter supplies the current value in every branch unless a workform default applies.
        Method getter = ExchangeLibrary.class
            .getMethod(getMethodName, (Class[]) null);

        // WholeNumberField
        if (uiClass == WholeNumberField.class) {
          int number;
          // A non-numeric default makes parseInt throw; that is caught below and no number field
          // is built. A default of "12" starts the field at 12.
          if (useDefaultValue())
            number = Integer.parseInt(getWorkformField().getDefaultValue());
          else
            number = ((Integer) getter.invoke(locModel.getExchangeLibrary(),
                (Object[]) null)).intValue();

          // Only population passes the extra true flag to the field.
          if (name.equals("$<population>"))
            valueComp = new WholeNumberField(number, true);
          else
            valueComp = new WholeNumberField(number);
          valueComp.setFont(FontPropertyFile.getWritefieldFont());
          ((JTextField) valueComp).setHorizontalAlignment(JTextField.LEFT);
        }

        // YearNumberField
        if (uiClass == YearNumberField.class) {
          int number;
          if (useDefaultValue())
            number = Integer.parseInt(getWorkformField().getDefaultValue());
          else
            number = ((Integer) getter.invoke(locModel.getExchangeLibrary(),
                (Object[]) null)).intValue();

          valueComp = new YearNumberField(number);
          valueComp.setFont(FontPropertyFile.getWritefieldFont());
          ((JTextField) valueComp).setHorizontalAlignment(JTextField.LEFT);
        }

        // CheckBox
        if (uiClass == CheckBox.class) {
          boolean checked;
          // Only an exact "Y" default checks the box; "y", "N" or any other value leaves it
          // unchecked.
          if (useDefaultValue())
            checked = getWorkformField().getDefaultValue().equals("Y");
          else
            checked = ((Boolean) getter.invoke(locModel.getExchangeLibrary(),
                (Object[]) null)).booleanValue();

          // When a separate label exists the box has no text; otherwise the box shows getName() as
          // its text.
          if (displayName != null)
            valueComp = new CheckBox(checked);
          else
            valueComp = new CheckBox(getName(), checked);
          valueComp.setFont(FontPropertyFile.getCheckboxFont());
        }

        // JComboBoxEx
        if (uiClass == JComboBoxEx.class) {
          // The model is asked for items with true when the field is optional and false when it is
          // required.
          Method listMethod = ModifyLocationInfoModel.class.getMethod(
              listMethodName, new Class[] { boolean.class });
          Object[] listItems = (Object[]) listMethod.invoke(locModel,
              new Object[] { new Boolean(!isRequired()) });
          JComboBoxEx comboBox = new JComboBoxEx(listItems);
          // For optional report-mode combos, a null item is drawn with the translated schedule
          // label instead of a blank row.
          if (!isRequired()
              && (name.equals("$<recalls_mode>")
                  || name.equals("$<notice_shipment_mode>") || name
                  .equals("$<shipping_list_mode>")))
            comboBox.setRenderer(new DefaultListCellRenderer() {
              private final String LABEL = Translation
                  .translate("$<start_schedule_new_reports>");

              @Override
              public Component getListCellRendererComponent(JList list,
                  Object value, int index, boolean isSelected,
                  boolean cellHasFocus) {
                if (value == null)
                  value = LABEL;

                return super.getListCellRendererComponent(list, value, index,
                    isSelected, cellHasFocus);
              }
            });

          Object selected;
          // The default lookup needs both a find method and an applicable default; otherwise the
          // library's current value is selected.
          if (defaultMethodName != null && useDefaultValue()) {
            Method defaultMethod = ModifyLocationInfoModel.class.getMethod(
                defaultMethodName, new Class[] { String.class });
            selected = defaultMethod.invoke(locModel, new Object[] { getWorkformField()
                .getDefaultValue() });
          } else
            selected = getter
                .invoke(locModel.getExchangeLibrary(), (Object[]) null);

          // The model returns the object that the combo then selects.
          comboBox.setSelectedItem(selected);

          valueComp = comboBox;
          valueComp.setFont(FontPropertyFile.getVerifyfieldFont());
        }

        // SirsiTextField
        if (uiClass == SirsiTextField.class) {
          String defaultValue;
          if (useDefaultValue())
            defaultValue = getWorkformField().getDefaultValue();
          else
            defaultValue = (String) getter.invoke(
                locModel.getExchangeLibrary(), (Object[]) null);

          valueComp = new SirsiTextField(defaultValue);
          // A positive size swaps in a length-limited document. The value is inserted again
          // because the text passed to the constructor lived in the replaced document. A size of
          // zero or less leaves the length unlimited.
          int fieldSize = CEFieldSize.getFieldSize(name);
          if (fieldSize > 0) {
            MaxLengthDocument document = new MaxLengthDocument(fieldSize);
            document.insertString(0, defaultValue);
            ((SirsiTextField) valueComp).setDocument(document);
          }
          valueComp.setFont(FontPropertyFile.getWritefieldFont());
        }

        // LabelField
        if (uiClass == LabelField.class) {
          // Read-only fields ignore workform defaults and show the getter's result through
          // toString.
          String text = getter.invoke(locModel.getExchangeLibrary(),
              (Object[]) null).toString();

          valueComp = new LabelField(text);
        }

        // AbstractFieldListPanel
        if (uiClass == AbstractFieldListPanel.class) {
          // contact_info2 edits one Contact, while contact_info edits an array of contacts. Only
          // these two panels receive the required flag.
          if (name.equals("contact_info2")) {
            Contact contact = (Contact) getter.invoke(
                locModel.getExchangeLibrary(), (Object[]) null);

            valueComp = new ContactFieldListPanel(contact, displayName,
                locModel, isRequired());
            ((ContactFieldListPanel) valueComp)
                .setDlgTitle(Translation.translate("$<modify_lib_contact>"));
          } else if (name.equals("$<contact_info>")) {
            Contact[] contacts = (Contact[]) getter.invoke(
                locModel.getExchangeLibrary(), (Object[]) null);
            valueComp = new ContactFieldListPanel(contacts, displayName,
                locModel, isRequired());
          } else if (name.equals("$<notes>")) {
            StringItem[] items = (StringItem[]) getter.invoke(
                locModel.getExchangeLibrary(), (Object[]) null);

            valueComp = new NoteFieldListPanel(items, displayName);
          } else if (name.equals("$<opening_hours>")) {
            OpeningHour[] hours = (OpeningHour[]) getter.invoke(
                locModel.getExchangeLibrary(), (Object[]) null);

            valueComp = new OpeningHourFieldListPanel(hours, displayName);
          } else if (name.equals("$<delivery_times>")) {
            DeliveryTime[] times = (DeliveryTime[]) getter.invoke(
                locModel.getExchangeLibrary(), (Object[]) null);

            valueComp = new DeliveryTimeFieldListPanel(times, displayName);
          }
        }
      }
    } catch (Exception e) {
      System.out.println(e);
      e.printStackTrace();
    }

    // The raw name is used here, so contact_info2 keeps that name instead of the workform name.
    if (valueComp != null)
      valueComp.setName(name);
    return valueComp;
  }

  /**
   * Both isVisible and isRequired delegate to the cached workform field found under getName().
   */
  public boolean isVisible() {
    return getWorkformField().isVisible();
  }

  public boolean isRequired() {
    return getWorkformField().isRequired();
  }

  /**
   * Only acts when this field is a checkbox, and does nothing if either control is hidden. The
   * other control is enabled exactly when the box is checked: once immediately and again on every
   * action. Each call adds another listener.
   */
  public void setCheckBoxEnabling(LocationField other) {
    if (uiClass == CheckBox.class) {
      final JComponent value = other.getValue();
      final CheckBox checkBox = (CheckBox) getValue();
      if (value == null || checkBox == null)
        return;

      checkBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          if (checkBox == event.getSource())
            value.setEnabled(checkBox.isSelected());
        }
      });
      value.setEnabled(checkBox.isSelected());
    }
  }

  /**
   * Optional, hidden and disabled fields always pass, and so do checkboxes and labels. Report-mode
   * combos pass with any selected index, even one holding null. Other combos need a non-null item,
   * and text must not be blank after trimming. contact_info2 delegates to its panel, contact_info
   * always passes, and other list panels need at least one entry.
   */
  public boolean hasRequiredValue() {
    boolean valid = true;

    if (isRequired() && (getValue() != null) && getValue().isEnabled()) {
      // WholeNumberField
      if (uiClass == WholeNumberField.class)
        valid = ((WholeNumberField) getValue()).hasValue();

      // YearNumberField
      if (uiClass == YearNumberField.class)
        valid = ((YearNumberField) getValue()).hasValue();

      // JComboBoxEx
      if (uiClass == JComboBoxEx.class) {
        if (((JComboBoxEx) getValue()).getSelectedIndex() != -1) {
          if (!name.equals("$<recalls_mode>")
              && !name.equals("$<notice_shipment_mode>")
              && !name.equals("$<shipping_list_mode>"))
            valid = (((JComboBoxEx) getValue()).getSelectedItem() != null);
        } else
          valid = false;
      }

      // SirsiTextField
      if (uiClass == SirsiTextField.class)
        valid = !((SirsiTextField) getValue()).getText().trim().equals("");

      // AbstractFieldListPanel
      if (uiClass == AbstractFieldListPanel.class)
        if (name.equals("contact_info2"))
          valid = ((ContactFieldListPanel) getValue()).hasRequiredValues();
        else if (!name.equals("$<contact_info>"))
          valid = !((AbstractFieldListPanel) getValue()).getFieldList()
              .isEmpty();

      // The message joins a translated prefix and the translated field name. The user is then sent
      // to the problem: contact_info2 opens its modify dialog, other list panels open their add
      // dialog, and any other control takes focus.
      if (!valid) {
        String message;
        if (name.equals("contact_info2")) {
          message = Translation.translate("$(17986)")
              + Translation.translate("$<exchange_library>");
          JOptionPane.showMessageDialog(getValue().getParent(), message,
              Translation.translate("$<error>"), JOptionPane.ERROR_MESSAGE);
          ((AbstractFieldListPanel) getValue()).showModifyDlg();
        } else {
          message = Translation.translate("$(17986)")
              + Translation.translate(getName());
          JOptionPane.showMessageDialog(getValue().getParent(), message,
              Translation.translate("$<error>"), JOptionPane.ERROR_MESSAGE);
          if (uiClass == AbstractFieldListPanel.class)
            ((AbstractFieldListPanel) getValue()).showAddDlg();
          else
            getValue().requestFocus();
        }
      }
    }

    return valid;
  }

  /**
   * Returns false for hidden fields, which are left untouched. Returns true once a control exists
   * and no reflection call has thrown, which includes read-only labels, since no branch matches
   * them and nothing is written.
   */
  public boolean update() {
    boolean updated = false;

    try {
      if (getValue() != null) {
        Method setter;
        Object args[] = new Object[1];
        Class paramTypes[] = new Class[1];

        // WholeNumberField
        if (uiClass == WholeNumberField.class) {
          // The setter must accept exactly the getter's return type; getMethod fails otherwise.
          paramTypes[0] = ExchangeLibrary.class.getMethod(getMethodName,
              (Class[]) null).getReturnType();
          setter = ExchangeLibrary.class.getMethod(setMethodName, paramTypes);
          // The field's value is narrowed to int before it is boxed.
          args[0] = new Integer((int) ((WholeNumberField) getValue())
              .getValue());
          setter.invoke(locModel.getExchangeLibrary(), args);
        }

        // YearNumberField
        if (uiClass == YearNumberField.class) {
          paramTypes[0] = ExchangeLibrary.class.getMethod(getMethodName,
              (Class[]) null).getReturnType();
          setter = ExchangeLibrary.class.getMethod(setMethodName, paramTypes);
          args[0] = new Integer((int) ((YearNumberField) getValue())
              .getValue());
          setter.invoke(locModel.getExchangeLibrary(), args);
        }

        // CheckBox
        if (uiClass == CheckBox.class) {
          paramTypes[0] = ExchangeLibrary.class.getMethod(getMethodName,
              (Class[]) null).getReturnType();
          setter = ExchangeLibrary.class.getMethod(setMethodName, paramTypes);
          args[0] = new Boolean(((CheckBox) getValue()).isSelected());
          setter.invoke(locModel.getExchangeLibrary(), args);
        }

        // JComboBoxEx
        if (uiClass == JComboBoxEx.class) {
          // Suppose the list method returns an array of some type T; the setter is then looked up
          // with a parameter of type T, and the selected item, possibly null, is passed to it.
          paramTypes[0] = ModifyLocationInfoModel.class.getMethod(
              listMethodName, new Class[] { boolean.class }).getReturnType()
              .getComponentType();
          setter = ExchangeLibrary.class.getMethod(setMethodName, paramTypes);
          args[0] = ((JComboBoxEx) getValue()).getSelectedItem();
          setter.invoke(locModel.getExchangeLibrary(), args);
        }

        // SirsiTextField
        if (uiClass == SirsiTextField.class) {
          paramTypes[0] = ExchangeLibrary.class.getMethod(getMethodName,
              (Class[]) null).getReturnType();
          setter = ExchangeLibrary.class.getMethod(setMethodName, paramTypes);
          args[0] = ((SirsiTextField) getValue()).getText();
          setter.invoke(locModel.getExchangeLibrary(), args);
        }

        // AbstractFieldListPanel
        if (uiClass == AbstractFieldListPanel.class) {
          // The single contact goes to ExchangeLibrary. Every other list panel hands its
          // LocationFieldList to the model, which can then read the added, updated and removed
          // entries.
          if (name.equals("contact_info2")) {
            paramTypes[0] = ExchangeLibrary.class.getMethod(getMethodName,
                (Class[]) null).getReturnType();
            setter = ExchangeLibrary.class.getMethod(setMethodName, paramTypes);
            args[0] = ((ContactFieldListPanel) getValue()).getContactField();
            setter.invoke(locModel.getExchangeLibrary(), args);
          } else {
            paramTypes[0] = LocationFieldList.class;
            setter = ModifyLocationInfoModel.class.getMethod(setMethodName,
                paramTypes);
            args[0] = ((AbstractFieldListPanel) getValue()).getFieldList();
            setter.invoke(locModel, args);
          }
        }
        updated = true;
      }
    } catch (Exception e) {
      System.out.println(e);
      e.printStackTrace();
    }

    return updated;
  }

  /**
   * A shallow copy that shares strings and the class with the table entry. The catch cannot be
   * reached, because this class implements Cloneable.
   */
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  private void setLocationModel(ModifyLocationInfoModel locModel) {
    this.locModel = locModel;
  }

  /**
   * Looked up once and cached. If the lookup throws, the error is printed, null is returned, and
   * the next call tries again.
   */
  private WorkformField getWorkformField() {
    if (field == null)
      try {
        field = locModel.getLocationWorkform().findField(getName());
      } catch (HatWrapperException e) {
        System.out.println(e);
        e.printStackTrace();
      }
    return field;
  }

  /**
   * Maps contact_info2 onto the contact_info workform field, so both entries share visibility,
   * required flag, defaults and error name.
   */
  private String getName() {
    String name = this.name;
    if (this.name.equals("contact_info2"))
      name = "$<contact_info>";

    return name;
  }

  /**
   * Defaults apply only when the model asks for them and the workform default is non-empty. With
   * the model flag on and a default of "", the current value is used.
   */
  private boolean useDefaultValue() {
    boolean useDefaultValues = locModel.useDefaultValues();
    String defaultValue = getWorkformField().getDefaultValue();

    return (useDefaultValues && !defaultValue.equals(""));
  }
}
