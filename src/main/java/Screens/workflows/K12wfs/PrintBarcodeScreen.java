/*
 * Shows the same report table as ListK12Reports, adding nothing of its own.
 */
package Screens.workflows.K12wfs;

public class PrintBarcodeScreen extends ListK12Reports {
}
