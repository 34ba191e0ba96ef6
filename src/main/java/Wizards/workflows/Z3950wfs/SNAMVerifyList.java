package Wizards.workflows.Z3950wfs;

import Wizards.workflows.Policywfs.Verify.VerifySNAM;

/** The search names a Z39.50 search row may use (policies of type SNAM). */
public class SNAMVerifyList extends VerifySNAM {
}
