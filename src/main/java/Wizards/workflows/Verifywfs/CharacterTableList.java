package Wizards.workflows.Verifywfs;

/** The character translation table files on the server. */
public class CharacterTableList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly CharTable are offered.
	 */
	public CharacterTableList() {
		super("CharTable");
	}
}
