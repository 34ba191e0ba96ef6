package Wizards.workflows.Outreachwfs;

/** The state of the Create Template wizard. */
public class CreateTemplateState extends OutreachCommonState {
}
