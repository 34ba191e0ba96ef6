// Stand-in for the host platform: a component whose value the screen fetches as text.
package com.sirsi.platform.graphics;

public interface FetchData {
	String fetch();
}
