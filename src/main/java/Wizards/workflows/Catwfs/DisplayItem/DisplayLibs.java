package Wizards.workflows.Catwfs.DisplayItem;

/**
 * The libraries an item lookup may search, for its library field: ALL and each library (LIBR).
 */
public class DisplayLibs {
	public static String getVerifyList() {
		// ALL, with a translated label, comes before the libraries.
		return "+$<all_uc>;ALL|*LIBR";
	}
}
