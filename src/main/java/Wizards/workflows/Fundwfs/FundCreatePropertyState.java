package Wizards.workflows.Fundwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the property screen of the fund create wizard, where its defaults and behaviours are set.
 */
public class FundCreatePropertyState extends StateObject {
}
