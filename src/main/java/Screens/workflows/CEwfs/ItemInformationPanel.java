/*
 * Shows read-only details of one item as stacked rows. Each call to update rebuilds the panel from
 * a DataSpace. First it adds one row per field of the item's first display group. Then it adds an
 * optional row for each of the codes zR, zS, Za, zT and qD that the DataSpace holds. The
 * PerformExchangeState passed in turns type, category and location codes into names.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.PerformExchangeState;

import com.sirsi.hatwrapper.item.display.DisplayItemModel;
import com.sirsi.hatwrapper.item.display.IDisplayItemField;
import com.sirsi.hatwrapper.item.display.IDisplayItemGroup;
import com.sirsi.platform.dataspace.DataSpace;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.ReadField;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.ReadOnlyTextField;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * Used to display descriptive information on an item, such as its
 * material type, exchange category and the library it came from.
 */
class ItemInformationPanel extends JPanel
{
  /**
   * Used to turn material type, exchange category and location codes into display names.
   */
  private PerformExchangeState psm;
  private JSplitPane sp = null;

  public ItemInformationPanel(PerformExchangeState psm_)
  {
    super();
    psm = psm_;
  }

  /**
   * Empties the panel and calls revalidate so the layout drops the removed rows.
   */
  public void clear()
  {
    removeAll();
    this.revalidate();
  }

  /**
   * A ReadField that cuts text longer than size down to size characters and puts the full text in
   * the tooltip.
   */
  private static class LimittedReadField extends ReadField
  {
    private int size;

    public LimittedReadField ( int size_  )
    {
      super ( size_ );
      size = size_;
    }

    public void setText( String str )
    {
      // When the field goes from empty to non-empty text, columnWidth is reset to 0 before the new
      // text is set.
      if (this.getText().length() == 0 && str.length() > 0)
      {
        this.columnWidth = 0;
      }
      if (str.length() > size )
      {
        setToolTipText(str);
        // With size 10 and a 14-character string, the field shows the first 7 characters plus
        // "..." (10 characters in all), and the tooltip holds all 14.
        StringBuffer sb = new StringBuffer(str.substring(0 , (size - 3) ));
        sb.append("...");
        str = sb.toString();
      }
      else
      {
        // Text that fits clears any tooltip left by an earlier long value.
        setToolTipText(null);
      }

      super.setText ((Object) str);
    }
  }

    /**
     * Each row is a horizontal box: a 5-pixel spacer, a bold label held to its preferred width, a
     * read-only value with a text cursor, and trailing glue that keeps the row left-aligned.
     * lineColor_ is not used.
     */
    public void update( DataSpace ds, String lineColor_)
    {
      // All rows are removed first, so repeated calls replace the content rather than add to it.
      removeAll();
      setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

      DisplayItemModel diModel = new DisplayItemModel(ds);

      // Only group 0 of the display model is shown.
      IDisplayItemGroup di = diModel.getGroup(0);
      int fieldCount = di.getFieldCount();
      if (fieldCount > 0)
      {
        for (int i = 0; i < fieldCount; i++)
        {
          Box dKey = Box.createHorizontalBox();
          dKey.setOpaque(false);
          dKey.add(Box.createRigidArea(new Dimension(5,0)));
          displayField(dKey, di.getField(i));
          dKey.add(Box.createHorizontalGlue());
          add(dKey);

        }
      }

      SimpleData materialTypeSD = ds.finddata("zR");
      if(materialTypeSD != null)
      {
        // The raw code is turned into a readable type name by PerformExchangeState.
        String materialType = psm.getTypeName( materialTypeSD.getData());

        Box materialTypeBox = Box.createHorizontalBox();
        materialTypeBox.add(Box.createRigidArea(new Dimension(5,0)));

        JLabel materialTypeExLabel = new LabelField("$<material_type:3> ");
        materialTypeExLabel.setFont(materialTypeExLabel.getFont().deriveFont(Font.BOLD));
        materialTypeExLabel.setMaximumSize(materialTypeExLabel.getPreferredSize());
        materialTypeBox.add(materialTypeExLabel);
        materialTypeBox.setOpaque(false);

        ReadOnlyTextField materialTypeExValue = new ReadOnlyTextField(materialType);
        materialTypeExValue.setOpaque(false);
        materialTypeExValue.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        materialTypeBox.add(materialTypeExValue);
        materialTypeBox.add(Box.createHorizontalGlue());
        add(materialTypeBox);
      }

      SimpleData exchangeCategorySD = ds.finddata("zS");
      if(exchangeCategorySD != null)
      {
        // Category codes are turned into names the same way as the material type.
        String category = psm.getCategoryName( exchangeCategorySD.getData() );

        Box exchangeCatBox = Box.createHorizontalBox();
        exchangeCatBox.add(Box.createRigidArea(new Dimension(5,0)));

        JLabel exchangeCatExLabel = new LabelField("$<exchange_category:u3> ");
        exchangeCatExLabel.setFont(exchangeCatExLabel.getFont().deriveFont(Font.BOLD));
        exchangeCatExLabel.setMaximumSize(exchangeCatExLabel.getPreferredSize());
        exchangeCatBox.add(exchangeCatExLabel);
        exchangeCatBox.setOpaque(false);

        ReadOnlyTextField exchangeCatExValue = new ReadOnlyTextField(category);
        exchangeCatExValue.setOpaque(false);
        exchangeCatExValue.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        exchangeCatBox.add(exchangeCatExValue);
        exchangeCatBox.add(Box.createHorizontalGlue());
        add(exchangeCatBox);
      }

      // This row is added only when "Za" is present.
      SimpleData isNewItemSD = ds.finddata("Za");
      // The value shows a translated yes or no, taken from the data's boolean value.
      if(isNewItemSD != null)
      {
        Box newItemBox = Box.createHorizontalBox();
        newItemBox.add(Box.createRigidArea(new Dimension(5,0)));

        JLabel newItemExLabel = new LabelField("$<is_new_item:3> ");
        newItemExLabel.setFont(newItemExLabel.getFont().deriveFont(Font.BOLD));
        newItemExLabel.setMaximumSize(newItemExLabel.getPreferredSize());
        newItemBox.add(newItemExLabel);
        newItemBox.setOpaque(false);

        ReadOnlyTextField newItemExValue = new ReadOnlyTextField( (isNewItemSD.getBoolean() ?
                                                                   Translation.translate("$<yes:u>") :
                                                                   Translation.translate("$<no:u>")) );
        newItemExValue.setOpaque(false);
        newItemExValue.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        newItemBox.add(newItemExValue);
        newItemBox.add(Box.createHorizontalGlue());
        add(newItemBox);
      }

      SimpleData fromLocationSD = ds.finddata("zT");
      if(fromLocationSD != null)
      {
        // The zT value is read as an integer library number and resolved to a location name.
        String libName = getExchangeLibraryName(
                    fromLocationSD.getInteger() );

        Box fromLibraryBox = Box.createHorizontalBox();
        fromLibraryBox.add(Box.createRigidArea(new Dimension(5,0)));

        JLabel fromLibraryLabel = new LabelField("$<from_library:u3> ");
        fromLibraryLabel.setFont(fromLibraryLabel.getFont().deriveFont(Font.BOLD));
        fromLibraryLabel.setMaximumSize(fromLibraryLabel.getPreferredSize());
        fromLibraryBox.add(fromLibraryLabel);
        fromLibraryBox.setOpaque(false);

        ReadOnlyTextField fromLibraryValue = new ReadOnlyTextField(libName);
        fromLibraryValue.setOpaque(false);
        fromLibraryValue.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        fromLibraryBox.add(fromLibraryValue);
        fromLibraryBox.add(Box.createHorizontalGlue());
        add(fromLibraryBox);
      }
      SimpleData depositedDate = ds.finddata("qD");
      if(depositedDate != null)
      {
        String depositedDateStr = depositedDate.getData();
        // The value "NEVER" is shown as an empty field rather than as that word.
        if (depositedDateStr.equals("NEVER"))
          depositedDateStr = "";

        Box depositedBox = Box.createHorizontalBox();
        depositedBox.add(Box.createRigidArea(new Dimension(5,0)));

        JLabel depositedLabel = new LabelField("$<deposited_date:u3> ");
        depositedLabel.setFont(depositedLabel.getFont().deriveFont(Font.BOLD));
        depositedLabel.setMaximumSize(depositedLabel.getPreferredSize());
        depositedBox.add(depositedLabel);
        depositedBox.setOpaque(false);

        ReadOnlyTextField depositedValue = new ReadOnlyTextField(depositedDateStr);
        depositedValue.setOpaque(false);
        depositedValue.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        depositedBox.add(depositedValue);
        depositedBox.add(Box.createHorizontalGlue());
        add(depositedBox);
      }
      // Asks Swing to lay out the new rows, because children were added after the panel may
      // already be on screen.
      this.revalidate();
    }

    /**
     * Adds one display field to the given row box. If the label is empty, only the value is added.
     * If the field is null, the box is left unchanged and a message is printed to standard output.
     */
    protected void displayField(Box box, IDisplayItemField fld )
    {
      if (fld != null)
      {
        String label = fld.getLabel();
        if (label.length() > 0)
        {
          JLabel fieldLabel = new JLabel(label + " ");
          fieldLabel.setFont(fieldLabel.getFont().deriveFont(Font.BOLD));
          fieldLabel.setMaximumSize(fieldLabel.getPreferredSize());
          box.add(fieldLabel);
        }
        Dimension dim = null;
        ReadOnlyTextField dValue = new ReadOnlyTextField( fld.getData() );
        dValue.setOpaque(false);
        dim = dValue.getPreferredSize();
        dValue.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        box.add(dValue);
      }
      else
      {
        System.out.println("Received null display item field");
      }
    }


    /**
     * Get the library name for the library number
     * @param library_ the library number
     * @return String
     */
    private String getExchangeLibraryName (int library_)
    {
      // Delegates to PerformExchangeState.getLocationName.
      return psm.getLocationName(library_);
    }

}
