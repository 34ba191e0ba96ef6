package Wizards.workflows.Verifywfs;

/**
 * The files of MARC selection list records already loaded (server files of kind
 * MarcSellistLoaded).
 */
public class FileList_MarcSellistLoaded extends ServerFileList {

	/**
	 * RFIL records of kind MarcSellistLoaded only, shown and stored by name.
	 */
	public FileList_MarcSellistLoaded() {
		super("MarcSellistLoaded");
	}
}
