/*
 * Builds and validates a Swing form for adding or editing one library contact. The caller first
 * calls setField with a contact or null, and getContent then builds labelled inputs from that
 * working copy in the shared field. onOk re-reads the inputs when the user confirms, and writes
 * them back into the same field only when every check passes. The dialog title, whether the name
 * and type are required, and which contact types are listed are all set by the constructor flags
 * and the title setter.
 */
package Screens.workflows.CEwfs.Location;

import Screens.workflows.CEwfs.CEFieldSize;

import Wizards.workflows.CEwfs.Location.ModifyLocationInfoModel;

import com.sirsi.hatwrapper.exchangelibrary.Contact;
import com.sirsi.hatwrapper.policies.LibraryContactType;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.MaxLengthDocument;
import com.sirsi.platform.graphics.SirsiTextField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Dialog for contact info
 */
public class ContactDlg extends AbstractFieldDlg
{
   /**
    * Both titles are translated once, when the class loads, and are shared by every instance.
    */
   private static final String ADD_TITLE = new String(Translation.translate("$<add_contact>"));
   private static final String EDIT_TITLE = new String(Translation.translate("$<modify_contact>"));

   /**
    * Supplies the contact type choices shown in the type combo box.
    */
   private ModifyLocationInfoModel locModel;

   /**
    * The input components stay null until getContent runs, so onOk must not be called before the
    * content has been built.
    */
   private JComboBoxEx type;
   private SirsiTextField name;
   private SirsiTextField address;
   private SirsiTextField city;
   private SirsiTextField district;
   private SirsiTextField county;
   private SirsiTextField inseeDistrict;
   private SirsiTextField inseeCounty;
   private SirsiTextField state;
   private SirsiTextField country;
   private SirsiTextField zipCode;
   private SirsiTextField email;
   private SirsiTextField phone;
   private SirsiTextField fax;
   private SirsiTextField position;
   private SirsiTextField birthday;
   private CheckBox salaried;

   /**
    * Turns on the name and type checks in onOk, and is also passed inverted to getContactTypeList
    * when the combo box is filled.
    */
   private boolean checkRequiredFields;

   /**
    * Birthday text is checked against this format; it is built once per dialog from the configured
    * date pattern.
    */
   private SimpleDateFormat format;

   /**
    * Becomes false after any call to setTitle, so later setField calls keep the custom title
    * instead of switching between the add and edit titles.
    */
   private boolean useDefaultTitle = true;

   /// Constructs a dialog for adding a contact.
   /// @param parent Parent component
   /// @param locModel Location and contact information
   /// @param checkRequiredFields true if required fields should be checked when the "OK" button is pressed
   public ContactDlg(JComponent parent, ModifyLocationInfoModel locModel, boolean checkRequiredFields)
   {
      // A null contact selects the add mode; the ADD_TITLE passed here is only the starting title.
      this(null, parent, ADD_TITLE, locModel, checkRequiredFields);
   }

   /// Constructs a dialog for modifying a contact.
   /// @param contact Contact
   /// @param parent Parent component
   /// @param locModel Location and contact information
   /// @param checkRequiredFields true if required fields should be checked when the "OK" button is pressed
   public ContactDlg(Contact contact, JComponent parent, ModifyLocationInfoModel locModel,
      boolean checkRequiredFields)
   {
      // Delegates with EDIT_TITLE; setField later switches the title again according to whether
      // its argument is null.
      this(contact, parent, EDIT_TITLE, locModel, checkRequiredFields);
   }

   /// Constructs a dialog for adding or modifying a contact. If contact is null a
   /// dialog for adding a contact is displayed.
   /// @param contact Contact
   /// @param parent Parent component
   /// @param title Title
   /// @param locModel Location and contact information
   /// @param checkRequiredFields true if required fields should be checked when the "OK" button is pressed
   private ContactDlg(Contact contact, JComponent parent, String title, ModifyLocationInfoModel locModel,
      boolean checkRequiredFields)
   {
      super(contact, parent, title);
      this.locModel = locModel;
      this.checkRequiredFields = checkRequiredFields;

      // With lenient parsing off, a value such as month 13 raises ParseException instead of
      // rolling over into the next year.
      format = new SimpleDateFormat(ConfigLib.getConfigDatePattern());
      format.setLenient(false);
   }

   /// Set the dialog title.
   /// @param title Dialog title
   public void setTitle(String title)
   {
      // The flag is cleared before the superclass call, so the custom title survives every later
      // setField call.
      useDefaultTitle = false;
      super.setTitle(title);
   }

   /// Set the object that represents the contact.
   /// @param contact Contact
   public void setField(Object contact)
   {
      // Marks the dialog as new when contact is null and clears any earlier OK result, so the
      // dialog can be reused for the next contact.
      setNewField(contact == null);
      setClickedOk(false);
      // The default title is applied only if setTitle has never been called on this dialog.
      if (useDefaultTitle) super.setTitle(contact == null ? ADD_TITLE : EDIT_TITLE);

      // The dialog stores the result of clone() rather than the passed object; onOk writes its
      // edits into that stored object.
      if (contact != null)
         field = ((Contact)contact).clone();
      else
      {
         // In add mode the form starts from a freshly constructed Contact, and the inputs show
         // whatever values that Contact holds.
         field = new Contact();
      }
   }


   /// Determines if the dialog can be exited, checks required fields.
   /// @return true if the dialog can be exited
   public boolean onOk()
   {
      /// Is birthday valid?
      boolean birthdayOK = true;
      // An empty birthday is accepted and skips parsing. Any other text must parse with the
      // configured pattern, or the dialog stays open.
      String birthdayStr = birthday.getText();
      try
      {
         if (!birthdayStr.equals(""))
            format.parse(birthdayStr);
      }
      catch (ParseException e)
      {
         birthdayOK = false;
      }

      /// Check required fields?
      boolean requiredFieldsOK = true;
      // Each failing check sets its own flag to false; typeOK later decides which field the error
      // message names and which gets focus.
      boolean nameOK = true;
      boolean typeOK = true;
      if (checkRequiredFields)
      {
         // The name is trimmed before the check, so a name made only of spaces counts as missing.
         if (name.getText().trim().equals(""))
         {
            requiredFieldsOK = false;
            nameOK = false;
         }
         // No selection in the combo box counts as a missing type; without the required-field
         // check, a null type can be saved.
         if (type.getSelectedItem() == null)
         {
            requiredFieldsOK = false;
            typeOK = false;
         }
      }
      
      /// All must be ok
      boolean allOK = requiredFieldsOK && birthdayOK;
      
      // Values are copied into the contact only when every check passes, so a rejected OK leaves
      // the stored contact unchanged.
      if (allOK)
      {
         /// Yes, extract data
         ((Contact)field).setType((LibraryContactType)type.getSelectedItem());
         ((Contact)field).setName(name.getText());
         ((Contact)field).getAddress().setAddress(address.getText());
         ((Contact)field).getAddress().setCity(city.getText());
         ((Contact)field).getAddress().setDistrict(district.getText());
         ((Contact)field).getAddress().setCounty(county.getText());
         ((Contact)field).getAddress().setInseeDistrict(inseeDistrict.getText());
         ((Contact)field).getAddress().setInseeCounty(inseeCounty.getText());
         ((Contact)field).getAddress().setState(state.getText());
         ((Contact)field).getAddress().setCountry(country.getText());
         ((Contact)field).getAddress().setZipCode(zipCode.getText());
         ((Contact)field).setPhone(phone.getText());
         ((Contact)field).setFax(fax.getText());
         ((Contact)field).setEmail(email.getText());
         ((Contact)field).setPosition(position.getText());
         ((Contact)field).setSalaried(salaried.isSelected());
         ((Contact)field).setBirthday(birthdayStr);
      }
      else if (!requiredFieldsOK)
      {
         // The message and focus target are chosen from the first missing required field; if both
         // the name and the type are missing, typeOK is false, so the type is reported.
         JComponent comp;
         // Holds the translation key for the missing field's label, which is added to the end of
         // the error text.
         String molly;
         if (typeOK)
         {
            molly = "$<contact_name>";
            comp = name;
         }
         else
         {
            molly = "$<contact_type>";
            comp = type;
         }
         
         /// alerts the user that a field is missing
         JOptionPane.showMessageDialog(this,
                                       Translation.translate("$(17986)") + Translation.translate(molly),
                                       Translation.translate("$<error>"), 
                                       JOptionPane.ERROR_MESSAGE);

         // Focus goes to the field named in the message, so the user can correct it straight away.
         comp.requestFocus();
      }
      else
      {
         /// alerts the user that the birthday is invalid
         JOptionPane.showMessageDialog(this,
                                       Translation.translate("$(17992)"),
                                       Translation.translate("$<error>"), 
                                       JOptionPane.ERROR_MESSAGE);
         // Reached only when the required fields pass but the birthday does not parse; when both
         // fail, only the required-field message is shown.
         birthday.requestFocus();
      }

      // Returns false to keep the dialog open after an error message.
      return allOK;
   }

   /// Returns the content of the dialog
   protected JComponent getContent()
   {
      // One label variable is reused for every row, because each label is added to the panel at
      // once.
      LabelField label = null;
      JPanel contPanel = null;
      // This local shadows the name field, so the text field must be reached through this.name in
      // this method.
      String name;
         
      contPanel = new JPanel();
   
      contPanel.setLayout(new GridBagLayout());
      
      // One constraints object is changed and reused for every component. GridBagLayout copies the
      // constraints when add is called, so each component keeps the values it had at that moment.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      // The insets give 5 pixels of space on each side of every cell.
      constraints.insets = new Insets(5, 5, 5, 5); ///top,left,bottom,right

      /// Type label and value
      constraints.gridx = 0;
      // Each row puts a label at gridx 0 with weight 0 and its input at gridx 1 with weight 100,
      // so all extra width goes to the input column.
      constraints.gridy = 0;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_type:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      // With checking off the argument is true, and with checking on it is false; the expression
      // is the same as !checkRequiredFields.
      type = new JComboBoxEx(locModel.getContactTypeList(!checkRequiredFields ? true : false));
      // Selects the working contact's current type, so an edited contact opens with its saved type
      // shown.
      type.setSelectedItem(((Contact)field).getType());
      type.setFont(FontPropertyFile.getVerifyfieldFont());
      contPanel.add(type, constraints);

      /// Name label and value
      constraints.gridx = 0;
      // gridy is incremented for every new row, so rows appear in the order in which they are
      // added here.
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_name:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      name = ((Contact)field).getName();
      // The name field is the only input given an explicit width of 30 columns; the width of the
      // other fields comes from their text and the grid.
      this.name = new SirsiTextField(name, 30);
      // CEFieldSize may return no document for a label key; the field is then left with the
      // document its constructor gave it.
      MaxLengthDocument doc = CEFieldSize.getDocument("$<contact_name>", name);
      if(doc != null)
         this.name.setDocument(doc);
      this.name.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.name, constraints);

      /// Address label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_address:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      // The address parts are read from the nested address object, and onOk writes them back to
      // the same object.
      String address = ((Contact)field).getAddress().getAddress();
      this.address = new SirsiTextField(address);
      doc = CEFieldSize.getDocument("$<contact_address>", address);
      if(doc != null)
         this.address.setDocument(doc);
      this.address.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.address, constraints);

      /// City label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_city:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String city = ((Contact)field).getAddress().getCity();
      this.city = new SirsiTextField(city);
      doc = CEFieldSize.getDocument("$<contact_city>", city);
      if(doc != null)
         this.city.setDocument(doc);
      this.city.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.city, constraints);

      /// District label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_district:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String district = ((Contact)field).getAddress().getDistrict();
      this.district = new SirsiTextField(district);
      doc = CEFieldSize.getDocument("$<contact_district>", district);
      if(doc != null)
         this.district.setDocument(doc);
      this.district.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.district, constraints);

      /// County label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_county:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String county = ((Contact)field).getAddress().getCounty();
      this.county = new SirsiTextField(county);
      doc = CEFieldSize.getDocument("$<contact_county>", county);
      if(doc != null)
         this.county.setDocument(doc);
      this.county.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.county, constraints);

      /// INSEE District label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_inseedistrict:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String inseeDistrict = ((Contact)field).getAddress().getInseeDistrict();
      this.inseeDistrict = new SirsiTextField(inseeDistrict);
      doc = CEFieldSize.getDocument("$<contact_inseedistrict>", inseeDistrict);
      if(doc != null)
         this.inseeDistrict.setDocument(doc);
      this.inseeDistrict.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.inseeDistrict, constraints);

      /// INSEE County label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_inseecounty:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String inseeCounty = ((Contact)field).getAddress().getInseeCounty();
      this.inseeCounty = new SirsiTextField(inseeCounty);
      doc = CEFieldSize.getDocument("$<contact_inseecounty>", inseeCounty);
      if(doc != null)
         this.inseeCounty.setDocument(doc);
      this.inseeCounty.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.inseeCounty, constraints);

      /// State label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_state:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String state = ((Contact)field).getAddress().getState();
      this.state = new SirsiTextField(state);
      doc = CEFieldSize.getDocument("$<contact_state>", state);
      if(doc != null)
         this.state.setDocument(doc);
      this.state.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.state, constraints);

      /// Country label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_country:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String country = ((Contact)field).getAddress().getCountry();
      this.country = new SirsiTextField(country);
      doc = CEFieldSize.getDocument("$<contact_country>", country);
      if(doc != null)
         this.country.setDocument(doc);
      this.country.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.country, constraints);

      /// Zip code label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_zipcode:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String zipCode = ((Contact)field).getAddress().getZipCode();
      this.zipCode = new SirsiTextField(zipCode);
      doc = CEFieldSize.getDocument("$<contact_zipcode>", zipCode);
      if(doc != null)
         this.zipCode.setDocument(doc);
      this.zipCode.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.zipCode, constraints);

      /// Phone label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_phone:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String phone = ((Contact)field).getPhone();
      this.phone = new SirsiTextField(phone);
      doc = CEFieldSize.getDocument("$<contact_phone>", phone);
      if(doc != null)
         this.phone.setDocument(doc);
      this.phone.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.phone, constraints);

      /// Fax label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_fax:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String fax = ((Contact)field).getFax();
      this.fax = new SirsiTextField(fax);
      doc = CEFieldSize.getDocument("$<contact_fax>", fax);
      if(doc != null)
         this.fax.setDocument(doc);
      this.fax.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.fax, constraints);

      /// E-mail label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_email:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String email = ((Contact)field).getEmail();
      this.email = new SirsiTextField(email);
      doc = CEFieldSize.getDocument("$<contact_email>", email);
      if(doc != null)
         this.email.setDocument(doc);
      this.email.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.email, constraints);

      /// Position label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_position:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      String position = ((Contact)field).getPosition();
      this.position = new SirsiTextField(position);
      doc = CEFieldSize.getDocument("$<contact_position>", position);
      if(doc != null)
         this.position.setDocument(doc);
      this.position.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(this.position, constraints);

      /// Birthday label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_birthday:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      // Unlike the other text fields, the birthday field gets no MaxLengthDocument; its content is
      // checked by date parsing in onOk instead.
      birthday = new SirsiTextField(((Contact)field).getBirthday());
      birthday.setFont(FontPropertyFile.getWritefieldFont());
      contPanel.add(birthday, constraints);

      /// Salaried label and value
      constraints.gridx = 0;
      constraints.gridy++;
      constraints.weightx = 0.0;
      label = new LabelField("$<contact_salaried:1>");
      contPanel.add(label, constraints);
      
      constraints.gridx++;
      constraints.weightx = 100.0;
      // The checkbox starts in the contact's saved salaried state, and onOk writes isSelected()
      // back.
      salaried = new CheckBox(((Contact)field).getSalaried());
      salaried.setFont(FontPropertyFile.getCheckboxFont());
      contPanel.add(salaried, constraints);

      /// Give type focus
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            type.requestFocus();
         }
      });

      // The panel is returned to the superclass, which places it in the dialog.
      return contPanel;
   }
}
