package oracle.install.commons.util.progress;

/**
 * This interface represents the filter that is to be used for any
 * verification of the job against a desired condition to be expressed
 * while implementing the interface.
 */
public interface JobFilter
{
	/**
	 * Returns true when the job meets the condition.
	 */
	boolean accept(Job job);
}
