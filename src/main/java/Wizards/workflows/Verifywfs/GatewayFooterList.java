package Wizards.workflows.Verifywfs;

/** The footer files of the gateway on the server. */
public class GatewayFooterList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly Footer are offered.
	 */
	public GatewayFooterList() {
		super("Footer");
	}
}
