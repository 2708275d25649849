package oracle.install.commons.system.filemgmt;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

/**
 * This {@link FileFilter} will filter file names according to patterns using
 * the method {@link String#contains(CharSequence)} method. A single file would
 * be matched using this rule:
 * <ul>
 * <li>if the type is {@link Type#INCLUDE} then
 * <ul>
 * <li>the path contains one pattern then the file matches</li>
 * <li>the path contains none of the patterns, then the file does not match
 * </ul>
 * </li>
 * <li>if the type is {@link Type#EXCLUDE} then
 * 
 * <ul>
 * <li>the path contains one pattern then the file does not match</li>
 * <li>the path contains none of the patterns, then the file does match
 * </ul>
 * </li>
 * 
 */
public class PatternFilter implements FileFilter {

	/**
	 * EXCLUDE inverts the match result; a null type given to the constructor becomes INCLUDE.
	 */
	public enum Type {
		EXCLUDE, INCLUDE
	}

	private List<String> patterns;

	private Type type;


	public PatternFilter(Type type, String... patterns) {
		this.type = type == null ? Type.INCLUDE : type;
		// An empty pattern list never matches, so INCLUDE rejects every path and EXCLUDE accepts
		// every path.
		this.patterns = Arrays.asList(patterns);
	}

	public Type getType() {
		return this.type;
	}

	public List<String> getPatterns() {
		return this.patterns;
	}

	@Override
	public boolean accept(File pathname) {
		boolean match = false;
		String path = pathname.getPath();
		for (String pattern : this.patterns) {
			// A plain substring test on the whole path, so a pattern can hit a parent directory
			// name as well as the file name.
			if (path.contains(pattern)) {
				match = true;
				break;
			}
		}

		return this.type == Type.INCLUDE ? match : !match;
	}

}
