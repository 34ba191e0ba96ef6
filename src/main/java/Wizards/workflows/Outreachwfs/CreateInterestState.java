package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Interest wizard. */
public class CreateInterestState extends StateObject {
}
