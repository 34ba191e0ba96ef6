package Wizards.workflows.Policywfs.Verify;

/** The languages a notice file may be written in (policies of type LANG). */
public class VerifyNoticeLang extends VerifyLANG {
}
