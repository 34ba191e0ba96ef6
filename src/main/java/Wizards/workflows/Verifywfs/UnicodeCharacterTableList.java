package Wizards.workflows.Verifywfs;

/** The Unicode translation table files on the server. */
public class UnicodeCharacterTableList extends ServerFileList {

	public UnicodeCharacterTableList() {
		// The file kind is given by this string, so changing it changes which files are listed.
		super("UnicodeTable");
	}
}
