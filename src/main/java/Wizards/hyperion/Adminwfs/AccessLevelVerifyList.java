package Wizards.hyperion.Adminwfs;

import Wizards.workflows.Policywfs.Verify.VerifyUACS;

/** The access levels an org unit may be given: the user access policies (type UACS). */
public class AccessLevelVerifyList extends VerifyUACS {
}
