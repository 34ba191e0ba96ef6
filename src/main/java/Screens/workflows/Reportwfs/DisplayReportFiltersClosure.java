/*
 * Declares an empty package-private class with no members or behavior.
 */
package Screens.workflows.Reportwfs;

class DisplayReportFiltersClosure
{
}
