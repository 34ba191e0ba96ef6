package Wizards.workflows.Verifywfs;

/**
 * The files of MARC selection list records a load found in error (server files of kind
 * MarcSellistError).
 */
public class FileList_MarcSellistError extends ServerFileList {

	/**
	 * RFIL records of kind MarcSellistError only, matched case-sensitively.
	 */
	public FileList_MarcSellistError() {
		super("MarcSellistError");
	}
}
