/*
 * Dialog that edits one location-profile collection category: a category choice plus three linked
 * percent and quantity pairs for total, new and exchange. The constructor builds whole-number or
 * decimal quantity fields as the model asks, lays out the value pane, then wires listeners. Typing
 * a quantity recomputes its percent against the model's total, and typing a percent recomputes its
 * quantity; both work on a clone of the info and share a guard flag so one update does not set off
 * the other. Only OK writes the category name and the three percents back to the info and marks
 * the dialog as accepted.
 */
package Screens.workflows.CEwfs.Location;

import Wizards.workflows.CEwfs.Location.LocationProfileModel;

import com.sirsi.hatwrapper.policies.CollectionCategory;
import com.sirsi.hatwrapper.profiles.LocationProfileCategoryInfo;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.DoubleNumberField;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.NumberField;
import com.sirsi.platform.graphics.PercentNumberField;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** A dialog class for editing a collection category for a location profile.
  */
public final class EditProfileCategoryDlg extends JDialog
{
   private ButtonBox okButton     = new ButtonBox("$<OK>");
   private ButtonBox cancelButton = new ButtonBox("$<cancel:u>");
   /**
    * Created in the constructor as whole-number or decimal fields, so they are null until then and
    * must exist before the value pane sets their values.
    */
   private NumberField totalQuantity;
   private NumberField newQuantity;
   private NumberField exchangeQuantity;
   private PercentNumberField totalPercent = new PercentNumberField(0.0, 7);
   private PercentNumberField newPercent = new PercentNumberField(0.0, 7);
   private PercentNumberField exchangePercent = new PercentNumberField(0.0, 7);

   /**
    * Supplies the total that percents and quantities are converted against, the whole-number
    * setting and the category lookup used for the title, border and combo box.
    */
   private LocationProfileModel model;
   /**
    * The category being edited; only onOk changes it, so Cancel leaves it as it was.
    */
   private LocationProfileCategoryInfo info;

   /**
    * Re-entry guard: while one recompute writes into the opposite fields, their document listeners
    * fire, and this flag makes that nested call return at once instead of looping back.
    */
   private boolean updating = false;

   /** Selects the collection category */
   private JComboBoxEx category;

   /** Set to true if the user presses OK, otherwise
       it stays false.
   */
   private boolean ok = false;

   public EditProfileCategoryDlg(LocationProfileModel model, int row, int col,
                                 Frame frame, boolean modal)
   {
      // The info is read from the model node at the given row, so the row must address a node
      // whose value is a LocationProfileCategoryInfo or the cast fails.
      this(model, frame, modal, (LocationProfileCategoryInfo) model.getNodeAt(row).getValue());
   }

   public EditProfileCategoryDlg(LocationProfileModel model, Frame frame, boolean modal,
                                 LocationProfileCategoryInfo info)
   {
      super(frame, modal);
      this.model = model;
      this.info = info;

      // The quantity field type must be chosen before CreateValuePane runs, because that method
      // calls setValue on these fields.
      if ( model.isUseWholeNumber() )
      {
         totalQuantity = new WholeNumberField(0, 5);
         newQuantity = new WholeNumberField(0, 5);
         exchangeQuantity = new WholeNumberField(0, 5);
      }
      else
      {
         totalQuantity = new DoubleNumberField(0.0, 7);
         newQuantity = new DoubleNumberField(0.0, 7);
         exchangeQuantity = new DoubleNumberField(0.0, 7);
      }
      // The title and the value pane border both show the model's category element for the info's
      // current name, not the combo box selection.
      setTitle(model.getCategoryElement(info.getName()).toString());
      getContentPane().setLayout(new GridBagLayout());

      GridBagConstraints gc = new GridBagConstraints();

      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.weightx = 1;
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridx = 0;
      gc.gridy = 0;
      gc.insets = new Insets(15, 12, 0, 0);
      getContentPane().add(CreateValuePane(), gc);

      JPanel buttonPane = new JPanel();
      buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
      buttonPane.add(okButton);
      buttonPane.add(cancelButton);
      gc.gridx = 0;
      gc.gridy++;
      // GridBagLayout keeps its own copy of the constraints at add time, so raising the top inset
      // here only affects the button row.
      gc.insets.top = 18;
      getContentPane().add(buttonPane, gc);

      // Listeners are attached after CreateValuePane has filled in the initial values, so loading
      // those values does not trigger any recompute.
      setupListeners();
      pack();
   }


   private void setupListeners()
   {
      // Setup listeners
      okButton.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e) { onOk(); }
         }
         );

      cancelButton.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e) { dispose(); }
         }
         );

      // Quantity edits drive percents; changedUpdate is left empty because it reports attribute
      // changes, not text changes.
      DocumentListener dl1 = new DocumentListener()
      {
         public void insertUpdate(DocumentEvent e) { updatePercents(); }
         public void changedUpdate(DocumentEvent e) {}
         public void removeUpdate(DocumentEvent e) { updatePercents(); }
      };

      // Percent edits drive quantities, the reverse direction of dl1.
      DocumentListener dl2 = new DocumentListener()
      {
         public void insertUpdate(DocumentEvent e) { updateQuantities(); }
         public void changedUpdate(DocumentEvent e) {}
         public void removeUpdate(DocumentEvent e) { updateQuantities(); }
      };

      totalQuantity.getDocument().addDocumentListener(dl1);
      newQuantity.getDocument().addDocumentListener(dl1);
      exchangeQuantity.getDocument().addDocumentListener(dl1);

      totalPercent.getDocument().addDocumentListener(dl2);
      newPercent.getDocument().addDocumentListener(dl2);
      exchangePercent.getDocument().addDocumentListener(dl2);
   }

   private void onOk()
   {
      // Only the category name and the three percents are stored; the quantities shown are derived
      // from them and the model's total, so they are not saved separately.
      info.setName(((CollectionCategory)category.getSelectedItem()).getName());
      info.setCorePercent(totalPercent.getValue());
      info.setNewPercent(newPercent.getValue());
      info.setExchangeRate(exchangePercent.getValue());

      // Set before dispose so a caller that waits on a modal dialog sees true from isOK once it
      // returns.
      ok = true;
      dispose();
   }

   private void updatePercents()
   {
      if ( !updating )
      {
         try
         {
            updating = true;
            // Working on a clone lets the info convert a quantity into a percent without changing
            // the real info before OK.
            LocationProfileCategoryInfo infoClone = (LocationProfileCategoryInfo) info.clone();

            // Each quantity is turned into a percent of the model's total by the info itself, then
            // that percent is shown in the matching percent field.
            infoClone.setCoreQuantity(totalQuantity.getValue(), model.getTotal());
            totalPercent.setValue(infoClone.getCorePercent());
            infoClone.setNewQuantity(newQuantity.getValue(), model.getTotal());
            newPercent.setValue(infoClone.getNewPercent());
            infoClone.setExchangeQuantity(exchangeQuantity.getValue(), model.getTotal());
            exchangePercent.setValue(infoClone.getExchangeRate());
         }
         finally
         {
            // Cleared in finally so a failure during conversion cannot leave every later edit
            // ignored.
            updating = false;
         }
      }
   }

   private void updateQuantities()
   {
      if ( !updating )
      {
         try
         {
            updating = true;
            LocationProfileCategoryInfo infoClone = (LocationProfileCategoryInfo) info.clone();

            // The reverse conversion: each percent is set on the clone and the matching quantity
            // is read back, rounded to whole numbers when the model asks for them.
            infoClone.setCorePercent(totalPercent.getValue());
            totalQuantity.setValue(infoClone.getCoreQuantity(model.getTotal(), model.isUseWholeNumber()));
            infoClone.setNewPercent(newPercent.getValue());
            newQuantity.setValue(infoClone.getNewQuantity(model.getTotal(), model.isUseWholeNumber()));
            infoClone.setExchangeRate(exchangePercent.getValue());
            exchangeQuantity.setValue(infoClone.getExchangeQuantity(model.getTotal(), model.isUseWholeNumber()));
         }
         finally
         {
            updating = false;
         }
      }
   }

   /** Creates the info panel and return it.
       @return The created info panel.
   */
   private Component CreateValuePane()
   {
      JPanel valuePane = new JPanel();
      valuePane.setLayout(new GridBagLayout());
      // The value pane is a four-column grid: percent label, percent field, quantity label,
      // quantity field, one row per pair below the category row.
      valuePane.setBorder(BorderFactory.createTitledBorder(model.getCategoryElement(info.getName()).toString()));

      GridBagConstraints gridConstraints = new GridBagConstraints();
      gridConstraints.insets = new Insets(5, 5, 0, 0);

      gridConstraints.anchor = GridBagConstraints.NORTHWEST;
      gridConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridConstraints.gridx = 0;
      gridConstraints.gridy = 0;
      gridConstraints.weightx = 0;
      valuePane.add(new LabelField("$<collection_category:1>"), gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 1;
      gridConstraints.fill = GridBagConstraints.HORIZONTAL;
      // The combo box spans the two middle columns, and the width is reset to one right after so
      // the later rows keep one cell per field.
      gridConstraints.gridwidth = 2;
      category = model.createCategoryComboBox();
      category.setSelectedItem(model.getCategoryElement(info.getName()));
      valuePane.add(category, gridConstraints);
      gridConstraints.gridwidth = 1;

      gridConstraints.gridx = 0;
      ++gridConstraints.gridy;
      gridConstraints.weightx = 0;
      valuePane.add(new LabelField("$<collection_percent:1>"), gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 1;
      totalPercent.setValue(info.getCorePercent());
      valuePane.add(totalPercent, gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 0;
      // The insets object is changed in place; a left inset of 11 separates the quantity pair from
      // the percent pair, and later steps set it back to 5.
      gridConstraints.insets.left = 11;
      valuePane.add(new LabelField("$<collection_quantity:1>"), gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 1;
      gridConstraints.insets.left = 5;
      // A right inset of 11 is used only for the last column and is reset to 0 at the start of
      // each new row.
      gridConstraints.insets.right = 11;
      // The initial quantity comes from the stored percent and the model's total, so it matches
      // what updateQuantities would compute.
      totalQuantity.setValue(info.getCoreQuantity(model.getTotal(), model.isUseWholeNumber()));
      valuePane.add(totalQuantity, gridConstraints);

      gridConstraints.gridx = 0;
      ++gridConstraints.gridy;
      gridConstraints.insets.right = 0;
      gridConstraints.weightx = 0;

      valuePane.add(new LabelField("$<new_percent:1>"), gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 1;
      gridConstraints.insets.left = 5;
      newPercent.setValue(info.getNewPercent());
      valuePane.add(newPercent, gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 0;
      gridConstraints.insets.left = 11;
      valuePane.add(new LabelField("$<new_quantity:1>"), gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 1;
      gridConstraints.insets.left = 5;
      gridConstraints.insets.right = 11;
      newQuantity.setValue(info.getNewQuantity(model.getTotal(), model.isUseWholeNumber()));
      valuePane.add(newQuantity, gridConstraints);

      gridConstraints.gridx = 0;
      ++gridConstraints.gridy;
      gridConstraints.insets.right = 0;
      gridConstraints.weightx = 0;
      valuePane.add(new LabelField("$<exchange_rate:1>"), gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 1;
      gridConstraints.insets.left = 5;
      exchangePercent.setValue(info.getExchangeRate());
      valuePane.add(exchangePercent, gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 0;
      gridConstraints.insets.left = 11;
      valuePane.add(new LabelField("$<exchange_quantity:1>"), gridConstraints);

      ++gridConstraints.gridx;
      gridConstraints.weightx = 1;
      gridConstraints.insets.left = 5;
      gridConstraints.insets.right = 11;
      exchangeQuantity.setValue(info.getExchangeQuantity(model.getTotal(), model.isUseWholeNumber()));
      valuePane.add(exchangeQuantity, gridConstraints);

      return valuePane;
   }

   /** Find out if user pressed OK or canceled dialog.
       @return True if ok and false if canceled.
   */
   public boolean isOK()
   {
      // True only after OK was pressed; Cancel or closing the window leaves it false.
      return ok;
   }
}
