package Wizards.workflows.Outreachwfs;

import Wizards.workflows.Policywfs.Verify.VerifyKIND;

/** The keyword indexes an outreach interest may search (policies of type KIND). */
public class BuildOutreachIndexList extends VerifyKIND {
}
