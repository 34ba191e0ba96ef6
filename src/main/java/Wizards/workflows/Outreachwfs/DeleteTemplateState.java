package Wizards.workflows.Outreachwfs;

/** The state of the Delete Template wizard. */
public class DeleteTemplateState extends OutreachCommonState {
}
