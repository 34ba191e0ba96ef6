package Wizards.workflows.Verifywfs;

/**
 * The files of bibliographic records with order data already loaded (server files of kind
 * MarcOrderBibLoaded).
 */
public class FileList_MarcOrderBibLoaded extends ServerFileList {

	/**
	 * Only RFIL records whose kind equals MarcOrderBibLoaded are offered.
	 */
	public FileList_MarcOrderBibLoaded() {
		super("MarcOrderBibLoaded");
	}
}
