package Wizards.workflows.Verifywfs;

/** The toolbar files on the server. */
public class ToolbarFileList extends ServerFileList {

	public ToolbarFileList() {
		// The file kind is given by this string, so changing it changes which files are listed.
		super("Toolbar");
	}
}
