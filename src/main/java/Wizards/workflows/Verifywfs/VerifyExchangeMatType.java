package Wizards.workflows.Verifywfs;

import Wizards.workflows.CEwfs.MatTypeVerify;

/** The collection exchange material types: the exchange wizard's own list. */
public class VerifyExchangeMatType extends MatTypeVerify {
}
