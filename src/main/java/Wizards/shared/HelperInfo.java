package Wizards.shared;

/**
 * A toolbar helper of an acquisitions screen: the image of its button and its tooltip.
 */
public class HelperInfo {
	private final String image;
	private final String tooltip;

	/**
	 * Both values are kept as given, null included.
	 */
	public HelperInfo(String image, String tooltip) {
		this.image = image;
		this.tooltip = tooltip;
	}

	public String getImage() {
		return image;
	}

	public String getTooltip() {
		return tooltip;
	}
}
