package Wizards.workflows.Verifywfs;

/** The introduction files of the gateway on the server. */
public class GatewayIntroductionList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly Introduction are offered.
	 */
	public GatewayIntroductionList() {
		super("Introduction");
	}
}
