// Stand-in for the host platform: one labelled value of an item display.
package com.sirsi.hatwrapper.item.display;

public interface IDisplayItemField {
	String getLabel();

	String getData();
}
