package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class MarcListSortByLibrary extends MarcListSortByOption{


	public int compareString(String s1, String s2){
	int i =0;
		// Strings too short to hold a library fall back to a plain string compare instead of
		// throwing.
		if ((Clib.strLength(s1) >= OFFSET_LIBRARY + LENGTH_LIBRARY) &&
			(Clib.strLength(s2) >= OFFSET_LIBRARY + LENGTH_LIBRARY)){
			String library1 = s1.substring(OFFSET_LIBRARY, OFFSET_LIBRARY+LENGTH_LIBRARY);
			String library2 = s2.substring(OFFSET_LIBRARY, OFFSET_LIBRARY+LENGTH_LIBRARY);
			// Compares the 4-character library field numerically, so "0010" sorts after "0009".
			i = Ulib.atoi(library1) - Ulib.atoi(library2);
		}else // simple sort
			i = Clib.strCompare(s1,s2);
		return i;
	}




}
