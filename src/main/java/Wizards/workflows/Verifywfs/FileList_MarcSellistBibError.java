package Wizards.workflows.Verifywfs;

/**
 * The files of selection list bibliographic records a load found in error (server files of kind
 * MarcSellistBibError).
 */
public class FileList_MarcSellistBibError extends ServerFileList {

	/**
	 * Only RFIL records whose kind equals MarcSellistBibError are offered.
	 */
	public FileList_MarcSellistBibError() {
		super("MarcSellistBibError");
	}
}
