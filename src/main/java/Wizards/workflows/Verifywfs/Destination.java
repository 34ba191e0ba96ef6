package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Verify.VerifyGATE;

/** The gateway elements (records of type GATE), each shown and stored by name. */
public class Destination extends VerifyGATE {
}
