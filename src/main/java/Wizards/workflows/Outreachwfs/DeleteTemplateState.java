package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Template wizard. */
public class DeleteTemplateState extends StateObject {
}
