package Wizards.workflows.Verifywfs;

/**
 * The files of bibliographic records with order data that a load found in error (server files of
 * kind MarcOrderBibError).
 */
public class FileList_MarcOrderBibError extends ServerFileList {

	/**
	 * Only RFIL records whose kind equals MarcOrderBibError are offered.
	 */
	public FileList_MarcOrderBibError() {
		super("MarcOrderBibError");
	}
}
