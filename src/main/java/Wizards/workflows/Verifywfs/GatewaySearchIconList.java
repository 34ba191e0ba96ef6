package Wizards.workflows.Verifywfs;

/** The search icon files of the gateway on the server. */
public class GatewaySearchIconList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly SearchIcon are offered.
	 */
	public GatewaySearchIconList() {
		super("SearchIcon");
	}
}
