package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayMultiplePolicy;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.verifylist.VerifyItem;

/**
 * The class <code>DisplayToolbarList</code> is a substitute for the
 * superclass DisplayMultiplePolicy.
 */
public class DisplayToolbarList extends DisplayMultiplePolicy
{
  /**
   * Radio entries are "label;value" pairs separated by "|", and the values must equal the ALL,
   * LIST and NONE constants compared below.
   */
  public static final String OPERATOR_STRING =
    "$<all:u>;ALL|$<selected:u>;LIST|$<none:u>;NONE";
  public static final String ALL = "ALL";
  public static final String LIST = "LIST";
  public static final String NONE = "NONE";

  public DisplayToolbarList(Object hostObject)
   {
    super(hostObject);
   }

  /**
   * The pick lists are disabled unless LIST is selected, so ALL and NONE ignore any list contents.
   */
  protected DisableComparator getDisableComparator()
   {
    return new DisableIfNotList();
   }

  /**
   * Create a radiobutton list of operator to choose.
   */
  @Override
  protected void drawOperatorSelection()
   {
    GroupBoxUnit panel = createGroupBox(null, 3);
    setGridSizeGroupBox(panel, 3, 1);
    setExpandableGroupBox(panel);
    addGroupBox(panel);
    // Defaults to ALL, which means an empty "q0" is unlikely on first draw.
    operator = createRadioButtonInGroupBox(panel, OPERATOR_STRING, "ALL", true);
    setDatacodeRadioButton(operator, "q0");
    setTransparentRadioButton(operator);
    addRadioButton(operator);
    packGroupBox(panel);
    newline();
   }

  /**
   * Initialize the "list to" list as specified in the gadget
   * external data.<br>
   */
  @Override
  protected void initializeList()
   {
   // Restores a previous selection only when the operator is LIST. The gadget data is then a
   // comma-separated key list, for example "A,C". Keys that are not found in listFrom are dropped
   // without notice.
   if (isGadgetDataPresent())
    {
    String externalData = getGadgetData();
    if (Clib.strEqual(getSimpleData("q0"), LIST))
     {
     ScanToken toker = new ScanToken(externalData, ","); // $NON-NLS-1$
     while (toker.more())
      {
      String srcKey = toker.getString();
      VerifyItem item = listFrom.findItem(srcKey);
      if (item != null)
       listTo.addValue(item);
      } // while tokens
     } // if operator LIST
    } // if gadget data present
   }

  /**
   * Override superclass so LIST is handled differently. The data is
   * set to the data found in the list.
   */
  @Override
  protected Object getGadgetReturnData()
   {
   // Returns null for LIST when listTo does not exist. Otherwise LIST returns the selected keys
   // merged with commas, so it round-trips with initializeList. ALL and NONE return the operator
   // word itself.
   String returnValue = null;

   if (Clib.strEqual(getSimpleData("q0"), LIST))
    {
    if (listTo != null)
     returnValue = listTo.mergeSelectedData(',');
    }
   else
    returnValue = getSimpleData("q0");

   return returnValue;
   }
  //
  // Private classes
  //
  class DisableIfNotList implements DisableComparator
   {
    public boolean disable()
     {
     String operator = getSimpleData("q0");
     return (!Clib.strEqual(operator, LIST));
     }
   };

}
