package Wizards.workflows.Verifywfs;

/** The payment types, after a first choice of none (NONE). */
public class VerifyNonePTYP extends VerifyPTYP {

	public Object buildVerifyList() {
		String types = (String) super.buildVerifyList();
		// NONE always comes first, and the '|' is added only when there are types, so no trailing
		// separator is left.
		return types.length() == 0 ? "+$<none:u>;NONE" : "+$<none:u>;NONE|" + types;
	}
}
