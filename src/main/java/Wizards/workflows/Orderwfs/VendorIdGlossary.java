package Wizards.workflows.Orderwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of an order's vendor: the host opens it on the vendor ID to show the vendor's
 * information.
 */
public class VendorIdGlossary extends StateObject {
}
