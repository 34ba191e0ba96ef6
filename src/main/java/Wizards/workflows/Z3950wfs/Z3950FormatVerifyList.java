package Wizards.workflows.Z3950wfs;

import Wizards.workflows.Policywfs.Verify.Z3950FORM;

/** The formats a saved Z39.50 file may be in (the formats of purpose Z3950). */
public class Z3950FormatVerifyList extends Z3950FORM {
}
