package Screens.workflows.Policywfs;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBarcodeXList.java

    Description: Barcode X list screen

-------------------------------------------------------------------------------------------*/
public class DisplayBarcodeXList extends DisplayPolicy
{
    /**
     * Shows only the description shared from DisplayPolicy.
     */
    @Override
    protected void drawScreen()
    {
        drawDescription();
    }
}
