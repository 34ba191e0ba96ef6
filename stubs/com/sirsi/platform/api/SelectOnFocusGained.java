// Stand-in for the host platform: a text component that selects its text when it gains the focus, unless told not to.
package com.sirsi.platform.api;

public interface SelectOnFocusGained {
}
