package Wizards.workflows.Policywfs.Verify;

/** Every keyword index, searchable or not (all policies of type KIND). */
public class SrchAndNonsrchKIND extends VerifyKIND {
}
