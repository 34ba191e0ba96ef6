package Wizards.workflows.Invoicewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Invoice wizard. */
public class DeleteInvoiceState extends StateObject {
}
