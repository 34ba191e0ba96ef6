package Wizards.workflows.Verifywfs;

/** The gateway element icon files on the server. */
public class GatewayElementIconList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly ElementIcon are offered.
	 */
	public GatewayElementIconList() {
		super("ElementIcon");
	}
}
