// Stand-in for the host platform: a group of labelled values of an item display.
package com.sirsi.hatwrapper.item.display;

public interface IDisplayItemGroup {
	int getFieldCount();

	IDisplayItemField getField(int i);
}
