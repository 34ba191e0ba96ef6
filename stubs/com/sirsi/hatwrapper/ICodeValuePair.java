// Stand-in for the host platform: a choice with a code and a shown value.
package com.sirsi.hatwrapper;

public interface ICodeValuePair {
	String getCode();
}
