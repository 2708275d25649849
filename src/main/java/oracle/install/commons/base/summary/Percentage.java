package oracle.install.commons.base.summary;

/**
 * This class represents the percentage object in a summary
 * file.
 * 
 * Percentage tag looks like:
 * 
 * <percentage value="80" >
 *   <description>80% Completed</description>
 * </percentage>
 * 
 * 
 */
public class Percentage {

	private int percentage;
	private String description;
	
	public Percentage(int percentage)
	{
		this(percentage, null);
	}
			
	/**
	 * Only the upper bound is clamped, so 150 becomes 100 while -5 stays -5.
	 */
	public Percentage(int percentage, String description) {
		// We'll make sure that the percentage value is <= 100
		this.percentage = Math.min(percentage, 100);
		this.description = description;
	}

	/**
	 * Getter for percentage.
	 * 
	 * @return value.
	 */
	public int getPercentage() {
		return percentage;
	}

	/**
	 * Getter for description associated with this percentage element.
	 * @return description text.
	 */
	public String getDescription() {
		return description;
	}
		
}
