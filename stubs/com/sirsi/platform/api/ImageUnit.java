// Stand-in for the host platform: an image unit; images are the host's, so it shows a blank placeholder.
package com.sirsi.platform.api;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ImageUnit extends ComponentUnit {
	public ImageUnit(String name) {
		super(new JLabel(new ImageIcon(new BufferedImage(64, 80, BufferedImage.TYPE_INT_ARGB))));
	}
}
