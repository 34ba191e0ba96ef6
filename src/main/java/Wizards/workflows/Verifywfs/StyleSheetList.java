package Wizards.workflows.Verifywfs;

/** The style sheet files on the server. */
public class StyleSheetList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly StyleSheet are offered.
	 */
	public StyleSheetList() {
		super("StyleSheet");
	}
}
