package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Display property wizard. */
public class ReserveDisplayProperty extends StateObject {
}
