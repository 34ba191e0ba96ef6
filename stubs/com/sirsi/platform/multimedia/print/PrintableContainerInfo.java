// Stand-in for the host platform: the grid place of a component to print (printing belongs to the host).
package com.sirsi.platform.multimedia.print;

public class PrintableContainerInfo {
}
