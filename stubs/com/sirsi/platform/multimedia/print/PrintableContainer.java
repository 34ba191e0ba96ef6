// Stand-in for the host platform: a component that tells the host's printing where it sits in its grid.
package com.sirsi.platform.multimedia.print;

import java.awt.LayoutManager;

public interface PrintableContainer {
	PrintableContainerInfo getPrintableContainerInfo(LayoutManager layout);
}
