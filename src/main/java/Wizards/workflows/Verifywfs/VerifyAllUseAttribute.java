package Wizards.workflows.Verifywfs;

/** Every Z39.50 use attribute, as VerifyUseAttribute lists them. */
public class VerifyAllUseAttribute extends VerifyUseAttribute {
}
