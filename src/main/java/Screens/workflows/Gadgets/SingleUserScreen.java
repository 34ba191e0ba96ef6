package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.SingleBrowseScreen;

/**
 * SingleUserScreen is used to select a single user. Inherits from the
 * SingleBrowseScreen Class.
 */

public class SingleUserScreen extends SingleBrowseScreen
{
  /**
   * the codes of the entries that are selectable
   */
  public static final String[] entrycodes = {"UA", "UO"};
  
  /**
   * the names of the headers that matches the entrycodes.
   */
  private static final String [] headers = new String [] {
      "$<user_name:u>", // User name header
      "$<userID:u>", // User ID header
  };

  /**
   * the default selection string
   */
  private static final String SELECTION_STRING = "+$<user_name:u>;NAME||+$<userID:u>;ID";
  
  /**
   * Constructs an empty Single user screen
   */
  public SingleUserScreen()
  {
    // Names and IDs show in two columns; "UA" pairs with the user name header.
    super(SELECTION_STRING, "LA", entrycodes, headers, null);
  }
}
