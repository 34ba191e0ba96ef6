package Screens.workflows.Policywfs;

/**
 * Policy screen with no fields of its own.
 */
public class DisplayReservation extends DisplayPolicy
{
   protected void drawScreen()
   {
      // This screen does not actually draw anything.
      // It merely displays the description of the selected Policy set.
      drawDescription();
   }
}
