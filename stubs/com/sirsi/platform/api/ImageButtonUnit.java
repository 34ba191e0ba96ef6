// Stand-in for the host platform: a numbered button with an image; images are the host's, so it shows a blank placeholder.
package com.sirsi.platform.api;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ImageButtonUnit extends ButtonUnit {
	public ImageButtonUnit(int id, String image) {
		super(id, new com.sirsi.platform.graphics.ScreenButton(new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB))));
		getComponent().setToolTipText(image);
	}
}
