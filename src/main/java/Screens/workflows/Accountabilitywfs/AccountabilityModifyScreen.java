/*
 * Editable variant of the accountability composite screen; its constructor clears the inherited
 * read-only flag.
 */
package Screens.workflows.Accountabilitywfs;

public class AccountabilityModifyScreen extends AccountabilityCompositeScreen
{
    public AccountabilityModifyScreen()
    {
        bReadOnly = false;
    }
}
