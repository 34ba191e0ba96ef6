package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Template wizard. */
public class CreateTemplateState extends StateObject {
}
