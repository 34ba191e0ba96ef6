package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Interest property wizard. */
public class CreateInterestProperty extends StateObject {
}
