package oracle.install.commons.system.filemgmt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import oracle.install.commons.io.StreamComparator;

/**
 * This class is a utility class providing file management jobs such as file
 * copy, delete, extract etc.
 * 
 */
public class FileSystem {
	
	// Temporary path
	private static File tmpDir = new File(System.getProperty("java.io.tmpdir"));

	// User's home directory
	private static File homeDir = new File(System.getProperty("user.home"));

	/**
	 * Returns the temporary directory
	 * 
	 * @return the temporary directory
	 */
	public static File getTempDirectory() {
		return tmpDir;
	}

	/**
	 * Returns the user's home directory
	 * 
	 * @return the user's home directory
	 */
	public static File getHomeDirectory() {
		return homeDir;
	}

	/**
	 * Determines whether the two files are identical in contents or not.
	 * 
	 * @param file1
	 *            a reference to a file
	 * @param file2
	 *            a reference to a file
	 * @return true if the two files are identical and vice versa
	 * @throws Exception
	 *             if there are any I/O problems
	 */
	public static boolean match(File file1, File file2) throws Exception {
		boolean match = true;
		StreamComparator comparator = StreamComparator.getInstance();
		match = comparator.match(file1, file2);
		return match;
	}

	/**
	 * Determines whether the two files are identical in contents or not.
	 * 
	 * @param file1
	 *            a reference to a file
	 * @param file2
	 *            a reference to a file
	 * @return true if the two files are not identical and vice versa
	 */
	public static boolean differ(File file1, File file2) {
		// Checked exceptions from the comparison are rethrown unchecked, so callers of differ need
		// no throws clause.
		boolean differ = true;
		try {
			differ = !match(file1, file2);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return differ;
	}

	/**
	 * Determines whether a specified directory is valid or not. A directory is
	 * valid if the path specified matches one of the root paths of the file
	 * system.
	 * 
	 * @param path
	 *            the absolute path of the directory
	 * @return true if it is a valid directory (inc. root)
	 */
	public static boolean isValidDirectory(String path) {
		// convert the path to lower case for better match
		path = path.toLowerCase();

		boolean valid = false;

		// get a list of roots
		File[] roots = File.listRoots();

		// iterate through roots
		for (File root : roots) {
			// match the path
			if (path.startsWith(root.getPath().toLowerCase())) {
				valid = true;
				break;
			}
		}
		return valid;
	}

	/**
	 * Returns the extension name of the file
	 * 
	 * @param file
	 *            the file path
	 * @return the extension name of the file
	 */
	public static String getFileExtension(String file) {
		return getFileExtension(new File(file));
	}

	/**
	 * Returns the extension name of the file
	 * 
	 * @param file
	 *            the file
	 * @return the extension name of the file
	 */
	public static String getFileExtension(File file) {
		String ext = null;
		String name = file.getName();
		// Only the last dot counts: "archive.tar.gz" yields "gz", and ".profile" yields "profile".
		int dotIndex = name.lastIndexOf('.');
		if (dotIndex != -1) {
			ext = name.substring(dotIndex + 1);
		}
		return ext;
	}

	/**
	 * Deletes the specified file recursively. If the file denotes a directory,
	 * then all files under the directory tree get deleted.
	 * 
	 * @param path
	 *            the path of the file or directory
	 */
	public static void delete(File path) {
		delete(path, null);
	}

	/**
	 * Deletes the specified file/directory with the aid of the specified file
	 * filter
	 * 
	 * @param path
	 *            the path of the file or directory
	 * @param filter
	 *            a file filter
	 */
	public static void delete(File path, FileFilter filter) {
		if (path.exists()) {
			if (path.isDirectory()) {
				// The filter applies at every level; a directory it rejects is neither entered nor
				// removed, and a directory holding rejected children stays because its delete then
				// fails.
				File[] children = path.listFiles(filter);
				for (File file : children) {
					delete(file, filter);
				}
			}
			// Children are removed first because a non-empty directory cannot be deleted; a failed
			// delete is ignored.
			path.delete();
		}
	}

	/**
	 * Copies a directory from the source to the destination path using the
	 * supplied filter. The filter can be null. If the filter is not null then it
	 * will be used to pick up the required files while copying.
	 * 
	 * copies the child files in srcDir to destDir. srcDir is the parent
	 * directory of the child files. If destDir does not exist, this method
	 * recursively creates the necessary directories. In parallel, creates the
	 * directory structure under srcDir in destDir.
	 * 
	 * @param srcDir
	 *            the source directory
	 * @param destDir
	 *            the destination directory
	 * @param filter
	 *            a file filter
	 */
	public static void copy(File srcDir, File destDir, FileFilter filter) {
		if (srcDir.exists()) {
			__copy(srcDir, destDir, filter);
		}
	}

	/**
	 * Copies the specified source file onto the destination file.
	 * 
	 * @param srcFile
	 *            a source file
	 * @param destFile
	 *            a destination file
	 * @param overwrite
	 *            set true if the destination file is to be overwritten
	 */
	public static void copy(File srcFile, File destFile, boolean overwrite) {
		if (!srcFile.exists()) {
			throw new FileSystemException(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND, srcFile);
		}

		if (!srcFile.isFile()) {
			throw new FileSystemException(FileSystemErrorCode.NOT_A_FILE, srcFile);
		}

		// A directory target means "copy into it" under the source's own name.
		if (destFile.isDirectory()) {
			destFile = new File(destFile, srcFile.getName());
		}

		// The self-copy check runs after directory resolution so that copying into the file's own
		// parent is also caught.
		if (srcFile.equals(destFile)) {
			throw new FileSystemException(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF, srcFile);
		}

		// With overwrite false an existing target is never touched; the directory copy path always
		// uses this mode.
		if (!overwrite && destFile.exists()) {
			throw new FileSystemException(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS, srcFile, destFile);
		}

		// Create the parent directory if it does not exist.
		File destDir = destFile.getParentFile();
		if (destDir != null && !destDir.exists()) {
			if (!destDir.mkdirs()) {
				throw new FileSystemException(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED,
						srcFile, destFile);
			}
		}

		try {
			// Both streams are closed by __copy after the transfer.
			__copy(new FileInputStream(srcFile), new FileOutputStream(destFile), true);
		} catch (IOException e) {
			throw new FileSystemException(e, FileSystemErrorCode.FILE_COPY_FAILED, srcFile,
					destFile);
		}
	}

	/**
	 * Copies the specified source file onto the destination file.
	 * 
	 * @param srcFile
	 *            a source file
	 * @param destFile
	 *            a destination file
	 */
	public static void copy(File srcFile, File destFile) {
		copy(srcFile, destFile, false);
	}

	/**
	 * Copies srcFile onto destFile and deletes srcFile
	 * 
	 * @param srcFile
	 *            - the source file (mandatory)
	 * @param destFile
	 *            - the destination file
	 */
	public static void move(File srcFile, File destFile) {
		copy(srcFile, destFile);
		// The source is deleted only after copy returns without throwing; the result of the delete
		// is not checked.
		srcFile.delete();
	}

	/**
	 * Moves files from the srcDir to destDir using the supplied filter
	 * 
	 * @param srcDir
	 *            - the source directory (mandatory)
	 * @param destDir
	 *            - the destination directory (mandatory)
	 * @param filter
	 *            - the file filter to be used (may be null)
	 */
	public static void move(File srcDir, File destDir, FileFilter filter) {
		copy(srcDir, destDir, filter);
		// Only what the filter accepts is deleted from the source; files the filter left
		// uncopied stay.
		delete(srcDir, filter);
	}

	/**
	 * Creates an archive file from a file system object (file or directory).
	 * 
	 * @param path
	 *            the file system object (file or directory)
	 * @param archiveFile
	 *            the archive file
	 */
	public static void archive(File path, File archiveFile) {
		try {
			Zip zip = new Zip();
			zip.archive(path, archiveFile);
		} catch (IOException e) {
			throw new FileSystemException(e, FileSystemErrorCode.FILE_COPY_FAILED, path, archiveFile);
		}
	}

	/**
	 * Extracts the contents of an archive file onto a directory.
	 * 
	 * @param archiveFile
	 *            the archive file from which the contents are to be extracted
	 * @param destDir
	 *            the destination directory
	 */
	public static void extract(File archiveFile, File destDir) {
		// A nonexistent archive also fails isFile, so both conditions reach INVALID_ARCHIVE.
		if (archiveFile.isFile() && archiveFile.exists()) {
			if (destDir.exists() && !destDir.isDirectory()) {
				throw new FileSystemException(FileSystemErrorCode.NOT_A_DIRECTORY, destDir);
			}
			if (!destDir.exists()) {
				// Created up front so the canonical-path check in Zip.extract has a real directory
				// to resolve.
				destDir.mkdirs();
			}
			try {
				Zip zip = new Zip();
				zip.extract(archiveFile, destDir);
			} catch (IOException e) {
				throw new FileSystemException(e, FileSystemErrorCode.FILE_COPY_FAILED, archiveFile, destDir);
			}
		} else {
			throw new FileSystemException(FileSystemErrorCode.INVALID_ARCHIVE, archiveFile);
		}
	}

	/**
	 * Copies a directory from the source to the destination path using the
	 * supplied filter. The filter may be null. If not null, it is used to pick
	 * up the required files while copying.
	 * 
	 * @param src
	 *            the source directory
	 * @param dest
	 *            the destination directory
	 * @param filter
	 *            a file filter
	 */
	private static void __copy(File src, File dest, FileFilter filter) {
		if (src.isDirectory()) {
			File[] files = src.listFiles(filter);
			for (File file : files) {
				// Each child maps to the same relative name under dest; missing destination
				// directories are created per file by copy.
				__copy(file, new File(dest, file.getName()), filter);
			}
		} else {
			copy(src, dest);
		}
	}

	/**
	 * This method writes the data from an input stream to an output stream
	 * and closes the input stream. The output stream is closed only if the
	 * close parameter is true.
	 * 
	 * @param in
	 *            the input stream
	 * @param out
	 *            the output stream
	 * @param close
	 *            set this to true if you want to close the output stream
	 * @throws IOException
	 *             if any I/O error occurs
	 */
	private static void __copy(InputStream in, OutputStream out, boolean close) throws IOException {
		BufferedInputStream bin = new BufferedInputStream(in);
		BufferedOutputStream bout = new BufferedOutputStream(out);

		// read data from input stream and start to write...
		byte[] buffer = new byte[512];
		int len = -1;
		// The output is flushed after every 512-byte chunk, trading speed for data reaching the
		// stream promptly.
		while ((len = bin.read(buffer)) != -1) {
			bout.write(buffer, 0, len);
			bout.flush();
		}

		// close the output stream
		if (close) {
			out.close();
		}

		bin.close();
	}

	/**
	 * Implements archiving and compression functionality.
	 * 
	 */
	private static class Zip {

		/**
		 * Archives the contents of the specified file or directory into the
		 * archive file specified.
		 * 
		 * @param path
		 *            the source
		 * @param archiveFile
		 *            the archive file
		 * @throws IOException
		 *             if there are any I/O errors
		 */
		public void archive(File path, File archiveFile) throws IOException {
			// create the archive file
			FileOutputStream fout = new FileOutputStream(archiveFile);
			ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(fout));

			// set compression method
			zout.setMethod(ZipOutputStream.DEFLATED);

			// if we are archiving a directory, then we need to strip away the
			// topmost directory in order to perserve the directory structure
			File baseDir = path.isDirectory() ? path : null;

			// perform zip
			zip(baseDir, path, zout);

			// close the archive file
			zout.close();
		}

		/**
		 * Extracts the contents of an archive file into the destination
		 * directory
		 * 
		 * @param archiveFile
		 *            the archive file
		 * @param destDir
		 *            the destination directory where the archive contents has
		 *            to be extracted
		 * @throws IOException
		 *             throws IOException on error
		 */
		public void extract(File archiveFile, File destDir) throws IOException {
			// create a zip file
			ZipFile zipFile = new ZipFile(archiveFile);

			try {
				// iterate through zip entries and extract them into destDir
				Enumeration<? extends ZipEntry> e = zipFile.entries();
				while (e.hasMoreElements()) {
					// get a reference to the zip entry
					ZipEntry entry = e.nextElement();

					// open input stream for the entry
					InputStream zin = zipFile.getInputStream(entry);

					// get the name of the entry
					String entryName = entry.getName();

					// create the destination file
					File file = new File(destDir, entryName);

					// skip entries that would resolve outside the destination
					// directory
					if (!file.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
						continue;
					}

					// if the file's parent directory does not exist, then create
					// the directory
					File parentDir = file.getParentFile();
					if (!parentDir.exists()) {
						parentDir.mkdirs();
					}

					// copy the contents of the entry into the destination file
					if (!entryName.endsWith("/")) {
						__copy(zin, new FileOutputStream(file), true);
					}
				}
			} finally {
				zipFile.close();
			}
		}

		/**
		 * Performs zip (Used for the archive function)
		 * 
		 * @param baseDir
		 *            the base directory which is removed from the entry name
		 *            when the archiving is done on a directory
		 * @param file
		 *            file that is to be added to the zip file
		 * @param zout
		 *            the target zip file
		 * @throws IOException
		 *             throws IOException if there is any zip error
		 */
		private void zip(File baseDir, File file, ZipOutputStream zout) throws IOException {
			// if the file to archived is a directory, then perform zip on its
			// children
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (File f : files) {
					zip(baseDir, f, zout);
				}
			} else {
				String name = file.getPath();
				if (baseDir != null) {
					// extract relative path by eliminating base directory path
					String dir = baseDir.getPath();
					// The base path is a prefix of the file path and is removed, plus one for the
					// separator: base "/work/src" with path "/work/src/a.txt" gives "a.txt".
					int index = name.indexOf(dir);
					if (index != -1) {
						index += dir.length() + 1;
						name = name.substring(index);
					}
				}

				// use forward-slashes as the separator in entry names
				name = name.replace('\\', '/');

				// create the zip entry
				ZipEntry entry = new ZipEntry(name);

				// add the entry to the zip file
				zout.putNextEntry(entry);

				// copy the file contents into the zip file
				__copy(new FileInputStream(file), zout, false);

				// close the zip file entry
				zout.closeEntry();
			}
		}
	}
}
