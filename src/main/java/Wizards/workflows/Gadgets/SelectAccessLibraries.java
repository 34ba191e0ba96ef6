package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a list of libraries (DisplayMultipleAccessLIBR): picks several of the libraries
 * (policies of type LIBR) the user may access.
 */
public class SelectAccessLibraries extends StateObject {
}
