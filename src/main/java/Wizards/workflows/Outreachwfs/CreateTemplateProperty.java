package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Template property wizard. */
public class CreateTemplateProperty extends StateObject {
}
