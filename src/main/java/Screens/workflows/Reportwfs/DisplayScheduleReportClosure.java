/*
 * Declares an empty package-private class with no fields or methods.
 */
package Screens.workflows.Reportwfs;

class DisplayScheduleReportClosure {
}
