package Wizards.workflows.Serctlwfs;

/**
 * The state of the create-serial-control wizard. Its tabs are editable; once the control record
 * exists (the server has given it its creation date "TD") they act as in modify.
 */
public class SerctlCreateState extends SerctlStateObject {

	public SerctlCreateState() {
		super(CREATE);
	}

	/** True once the control record has been created. */
	public boolean isControlCreated() {
		String created = data("TD");
		// A blank TD means the record is not created yet, even when the code is present.
		return created != null && created.trim().length() > 0;
	}
}
