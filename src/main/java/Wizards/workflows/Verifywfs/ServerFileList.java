package Wizards.workflows.Verifywfs;

/**
 * The files on the server of one kind: the records of type RFIL (one a file, its name the ID)
 * whose "kind" is that kind, each shown and stored by name.
 */
public class ServerFileList extends PolicyList {

	/**
	 * Subclasses differ only in kind, and the match on it is exact and case-sensitive.
	 */
	public ServerFileList(String kind) {
		super("RFIL", "kind", kind);
	}
}
