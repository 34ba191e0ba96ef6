package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Template wizard. */
public class ModifyTemplateState extends StateObject {
}
