package Wizards.workflows.Verifywfs;

import Wizards.shared.LookupLibrary;

/** The libraries (policies of type LIBR), each shown and stored by its ID: a library lookup without a mode. */
public class VerifyLIBR extends LookupLibrary {
}
