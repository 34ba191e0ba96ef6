// Stand-in for the host platform: a component that tells the host's printing where it sits in its grid.
package com.sirsi.platform.multimedia.print;

public interface PrintableContainer {
}
