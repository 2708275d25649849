/*
 * Combines file filters with logical AND, accepting a file only when each filter accepts it; a
 * null or empty filter array accepts every file.
 */
package oracle.install.commons.system.filemgmt;

import java.io.File;
import java.io.FileFilter;

public class CompositeFileFilter implements FileFilter {
	private FileFilter[] filters;
	
	public CompositeFileFilter(FileFilter... filters) {
		this.filters = filters;
	}
	
	public FileFilter[] getFilters() {
		return this.filters;
	}

	@Override
	public boolean accept(File pathname) {
		boolean accept = true;
		if(filters!=null) {
			for(FileFilter filter: filters) {
				if(!filter.accept(pathname)) {
					accept = false;
					break;
				}
			}
		}
		return accept;
	}
}
