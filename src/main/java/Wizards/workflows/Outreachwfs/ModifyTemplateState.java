package Wizards.workflows.Outreachwfs;

/** The state of the Modify Template wizard. */
public class ModifyTemplateState extends OutreachCommonState {
}
