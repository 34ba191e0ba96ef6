package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Template wizard. */
public class DisplayTemplateState extends StateObject {
}
