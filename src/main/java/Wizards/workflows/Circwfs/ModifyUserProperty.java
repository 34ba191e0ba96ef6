package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Modify User property wizard (its behaviour, defaults and helper tabs); the
 * outreach options block switches tabs when drawn in it.
 */
public class ModifyUserProperty extends StateObject {
}
