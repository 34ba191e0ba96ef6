package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Template property wizard. */
public class DeleteTemplateProperty extends StateObject {
}
