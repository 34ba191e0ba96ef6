package Wizards.workflows.Verifywfs;

import Wizards.workflows.CEwfs.CollectionCategoryVerify;

/** The collection exchange categories: the exchange wizard's own list. */
public class VerifyExchangeCategory extends CollectionCategoryVerify {
}
