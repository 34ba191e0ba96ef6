package Wizards.workflows.Verifywfs;

/** The other icon files of the gateway (such as footer icons) on the server. */
public class GatewayOtherIconList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly OtherIcon are offered.
	 */
	public GatewayOtherIconList() {
		super("OtherIcon");
	}
}
