package Wizards.workflows.Outreachwfs;

/** The state of the Display Template wizard. */
public class DisplayTemplateState extends OutreachCommonState {
}
