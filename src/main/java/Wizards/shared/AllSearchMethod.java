package Wizards.shared;

/** Every search index of the store (records SRCH), whatever module offers it. */
public class AllSearchMethod extends BuildSearchMethod {
	public AllSearchMethod() {
		super(null);
	}
}
