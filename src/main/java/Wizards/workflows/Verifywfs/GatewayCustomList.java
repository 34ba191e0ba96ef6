package Wizards.workflows.Verifywfs;

/** The custom page files of the gateway on the server. */
public class GatewayCustomList extends ServerFileList {

	/**
	 * Exact kind Custom, so CustomIcon files are not included.
	 */
	public GatewayCustomList() {
		super("Custom");
	}
}
