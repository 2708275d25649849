/*
 * Accepts files whose extension, the text after the last dot of the name, appears in a fixed list;
 * anything that is not a regular file passes, so recursive walks still enter directories.
 */
package oracle.install.commons.system.filemgmt;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;

public class FileExtensionFilter implements FileFilter, FilenameFilter {
	private List<String> extensions;

	public FileExtensionFilter(String... extensions) {
		this.extensions = Arrays.asList(extensions);
	}

	public List<String> getExtensions() {
		return this.extensions;
	}

	public boolean accept(File pathname) {
		boolean accept = true;
		if (pathname.isFile()) {
			accept = this.accept(pathname.getParentFile(), pathname.getName());
		}
		return accept;
	}

	public boolean accept(File dir, String name) {
		String ext = FileSystem.getFileExtension(name);
		// Case-sensitive: "TXT" does not match "txt".
		return ext != null && extensions != null && extensions.contains(ext);
	}
}
