package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Interest wizard. */
public class DeleteInterestState extends StateObject {
}
