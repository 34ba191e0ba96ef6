package Wizards.workflows.Verifywfs;

/** The screen directories on the server. */
public class ScreenFileList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly Screens are offered.
	 */
	public ScreenFileList() {
		super("Screens");
	}
}
