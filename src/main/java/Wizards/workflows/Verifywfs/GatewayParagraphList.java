package Wizards.workflows.Verifywfs;

/** The paragraph files of the gateway on the server. */
public class GatewayParagraphList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly Paragraph are offered.
	 */
	public GatewayParagraphList() {
		super("Paragraph");
	}
}
