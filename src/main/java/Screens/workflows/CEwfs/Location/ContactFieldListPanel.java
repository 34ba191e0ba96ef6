package Screens.workflows.CEwfs.Location;

import Wizards.workflows.CEwfs.Location.ModifyLocationInfoModel;

import com.sirsi.hatwrapper.exchangelibrary.Contact;

/**
 * Contacts selection panel
 */
public class ContactFieldListPanel extends AbstractFieldListPanel
{
   private ModifyLocationInfoModel locModel;
   private boolean singleContact;
   private boolean checkRequiredFields;
   private String dlgTitle;

   /// Constructs a contacts selection panel. See description below for more information.
   /// @param contacts Array of contacts
   /// @param title Title
   /// @param locModel Location and contact information
   /// @param checkRequiredFields true if required fields should be checked in the contact dialog
   public ContactFieldListPanel(Contact[] contacts, String title, ModifyLocationInfoModel locModel,
      boolean checkRequiredFields)
   {
      // A null or empty array is replaced by one blank contact so the list is never empty.
      this(buildContacts(contacts), title, locModel, checkRequiredFields, false);
   }
   
   /// Constructs a contacts selection panel with only one contact. See description below for more information.
   /// @param contact Contact
   /// @param title Title
   /// @param locModel Location and contact information
   /// @param checkRequiredFields true if required fields should be checked in the contact dialog
   public ContactFieldListPanel(Contact contact, String title, ModifyLocationInfoModel locModel,
      boolean checkRequiredFields)
   {
      // Single-contact mode: the panel shows exactly one contact and hides the browse, add and
      // delete buttons.
      this(buildContacts(contact), title, locModel, checkRequiredFields, true);
   }

   /// Constructs a contacts selection panel. If singleContact is true the browse,
   /// add and delete buttons are not displayed. The contact is obtained by calling
   /// getContactField.
   /// @param contacts Array of contacts
   /// @param title Title
   /// @param locModel Location and contact information
   /// @param checkRequiredFields true if required fields should be checked in the contact dialog
   /// @param singleContact If true, only one contact can be selected
   private ContactFieldListPanel(Contact[] contacts, String title, ModifyLocationInfoModel locModel, 
      boolean checkRequiredFields, boolean singleContact)
   {
      super(new BrowseLocationFieldList(contacts), title);
      this.singleContact = singleContact;
      this.locModel = locModel;
      this.checkRequiredFields = checkRequiredFields;
      
      // init is called only after the mode flags are set, since displayBrowse and displayAddDel
      // read singleContact.
      init ();
   }
   
   /// Sets the title used for the ContactDlg.
   /// @param title Dialog title
   public void setDlgTitle(String title)
   {
      // A null title leaves the dialog on its default add/modify titles.
      dlgTitle = title;
   }
   
   /// Returns the displayed contact if singleContact is true
   /// @return Contact
   public Contact getContactField()
   {
      // Returns null in multi-contact mode; callers must handle that.
      Contact ret = null;
      if (singleContact)
      {
         /// There is only one
         getFieldList().setSelection(0);
         ret = (Contact)(getFieldList().get());
      }

      return ret;
   }

   /// Determines if the contact(s) have a name and type
   /// @return true if the contact(s) has a name and type
   public boolean hasRequiredValues()
   {
      boolean hasValues = true;
      Contact contact = getContactField();
      // In multi-contact mode there is no single contact to check, so this reports true without
      // looking at the list.
      if (contact != null)
      {
         hasValues = !contact.getName().trim().equals("") &&
         contact.getType() != null;
      }
         
      return hasValues;
   }
   
   /// Builds an array of contacts that may be used in the constructor.
   /// @param contact Contact
   /// @return Array of contacts
   private static Contact[] buildContacts(Contact contact)
   {
      // A null contact becomes a blank one so the single-contact panel always has a row to show.
      Contact[] ret = new Contact[1];
      if (contact != null)
         ret[0] = contact;
      else
         ret[0] = new Contact();
         
      return ret;
   }

   /// Ensures the array is non null and is not empty
   /// @param contacts Array of Contacts
   /// @return Array of Contacts
   private static Contact[] buildContacts(Contact[] contacts)
   {
      Contact[] ret = contacts;
      if (contacts == null || contacts.length == 0)
      {
         ret = new Contact[1];
         ret[0] = new Contact();
      }
      return ret;
   }

   /// Determines if the browse button should be displayed.
   /// @return true if the browse button should be displayed, false otherwise
   protected boolean displayBrowse()
   {
      return !singleContact;
   }


   /// Determines if the add and delete buttons should be displayed.
   /// @return true if the add and delete buttons should be displayed, false otherwise
   protected boolean displayAddDel()
   {
      return !singleContact;
   }

   /// Returns a ContactDlg to be displayed when the user clicks on the add button.
   /// @return Dialog to be displayed when the add button is pressed
   protected AbstractFieldDlg getDlg()
   {
      ContactDlg ret = new ContactDlg(this, locModel, checkRequiredFields);
      // Only a title set through setDlgTitle overrides the dialog's defaults.
      if (dlgTitle != null) ret.setTitle(dlgTitle);
      return ret;
   }
}
