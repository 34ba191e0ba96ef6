package Wizards.workflows.Verifywfs;

/** The files of MARC records kept for review (server files of kind MarcReview). */
public class FileList_MarcReview extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly MarcReview are listed.
	 */
	public FileList_MarcReview() {
		super("MarcReview");
	}
}
