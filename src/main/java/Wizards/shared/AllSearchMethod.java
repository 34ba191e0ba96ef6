package Wizards.shared;

/** Every search index of the store (searchable records KIND), whatever module offers it. */
public class AllSearchMethod extends BuildSearchMethod {
	public AllSearchMethod() {
		// A null module keeps every searchable index, whatever module it names.
		super(null);
	}
}
