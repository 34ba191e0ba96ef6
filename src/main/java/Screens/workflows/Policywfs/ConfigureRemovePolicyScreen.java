/*
 * Reuses CustomizePolicyByLibraryScreen unchanged under its own class name.
 */
package Screens.workflows.Policywfs;

public class ConfigureRemovePolicyScreen extends CustomizePolicyByLibraryScreen {

}
