package Wizards.workflows.Verifywfs;

/**
 * The files of selection list bibliographic records already loaded (server files of kind
 * MarcSellistBibLoaded).
 */
public class FileList_MarcSellistBibLoaded extends ServerFileList {

	/**
	 * Only RFIL records whose kind equals MarcSellistBibLoaded are offered.
	 */
	public FileList_MarcSellistBibLoaded() {
		super("MarcSellistBibLoaded");
	}
}
