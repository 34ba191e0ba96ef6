/*
 * Orders list rows by their first eight characters, read as a number with Ulib.atoi.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class MarcListSortByDate extends MarcListSortByOption{


	public int compareString(String s1, String s2){
		int i = 0;
		// If either row is shorter than eight characters, the two whole rows are compared with
		// Clib.strCompare instead.
		if ((Clib.strLength(s1) >= OFFSET_DATE + LENGTH_DATE) &&
			(Clib.strLength(s2) >= OFFSET_DATE + LENGTH_DATE)){
			String date1 = s1.substring(OFFSET_DATE, OFFSET_DATE+LENGTH_DATE);
			String date2 = s2.substring(OFFSET_DATE, OFFSET_DATE+LENGTH_DATE);
			i = Ulib.atoi(date1) - Ulib.atoi(date2);
		}else // simple sort
			i = Clib.strCompare(s1,s2);

		return i;
	}

}
