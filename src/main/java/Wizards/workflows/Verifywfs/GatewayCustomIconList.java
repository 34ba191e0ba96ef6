package Wizards.workflows.Verifywfs;

/** The custom icon files of the gateway on the server. */
public class GatewayCustomIconList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly CustomIcon are offered.
	 */
	public GatewayCustomIconList() {
		super("CustomIcon");
	}
}
