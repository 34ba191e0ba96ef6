package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Interest property wizard. */
public class DeleteInterestProperty extends StateObject {
}
