package Wizards.workflows.Verifywfs;

/**
 * The selection list statuses a list line may be given when it is modified (LSTS policies marked
 * listline=Y).
 */
public class SelectionlistStatusModifyListline extends PolicyList {

	/**
	 * LSTS records whose listline is absent or not exactly Y are left out.
	 */
	public SelectionlistStatusModifyListline() {
		super("LSTS", "listline", "Y");
	}
}
