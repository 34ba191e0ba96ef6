package Wizards.workflows.Policywfs.Verify;

/** The thesauri an entry may be checked against (policies of type ATHS). */
public class ThesaurusATHS extends VerifyATHS {
}
