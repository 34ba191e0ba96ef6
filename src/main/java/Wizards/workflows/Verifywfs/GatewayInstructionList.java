package Wizards.workflows.Verifywfs;

/** The instruction files of the gateway on the server. */
public class GatewayInstructionList extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly Instruction are offered.
	 */
	public GatewayInstructionList() {
		super("Instruction");
	}
}
