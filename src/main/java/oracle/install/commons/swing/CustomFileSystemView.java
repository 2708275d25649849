package oracle.install.commons.swing;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;

/**
 * An implementation of a FileSystemView to be used with JFileChooser. This
 * class permit to browse only inside a set of Files specified in the
 * constructor. Paths are compared as File.equals compares them.
 *
 */

public class CustomFileSystemView extends FileSystemView {

    /**
     * Both look-and-feel strings are read once, when the class loads.
     */
    private final static String newFolderString =
        UIManager.getString("FileChooser.other.newFolder");

    private final static String newFolderNextString =
        UIManager.getString("FileChooser.other.newFolder.subsequent");

    /**
     * getRoots returns this array itself and may replace its entries in place.
     */
    private File[] files;

    /**
     * Constructor for a File[] Param
     *
     * @param f : roots for our browse
     */
    public CustomFileSystemView(File[] f) {
        this.files = f;
    }

    /**
     * Constructor for a List Param
     *
     * @param pathList : roots for our browse
     */
    public CustomFileSystemView(List<String> pathList) {

        List<File> list = new ArrayList<File>();

        for (String path : pathList) {
            File f = new File(path);
            // new File never returns null, so every path in the list is kept.
            if (f != null)
                list.add(f);
        }

        this.files = list.toArray(new File[0]);
    }

    @Override
    public Boolean isTraversable(File f) {

        // A root /data admits itself and its subfolders, but not /data2 or /Data; File.equals
        // compares the paths, ignoring letter case only on Windows.
        for (File f1 : this.files) {
            File root = f1.getAbsoluteFile();
            for (File dir = f.getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
                if (dir.equals(root) && f.isDirectory())
                    return true;
            }
        }
        return false;
    }

    @Override
    public File[] getRoots() {
        // roots aliases files, so replaced entries persist for later calls.
        File[] roots = this.files;

        for (int i = 0; i < roots.length; i++) {
            if (isFileSystemRoot(roots[i])) {
                roots[i] = createFileSystemRoot(roots[i]);
            }
        }
        return roots;
    }

    @Override
    public boolean isFileSystemRoot(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (int i = 0; i < files.length; i++) {
                // Uses File.equals, which is case-sensitive on Unix, unlike the lowercase match in
                // isTraversable.
                if (dir.equals(files[i]))
                    return true;
            }
        }
        return false;
    }

    @Override
    public File getDefaultDirectory() {
        // With no roots, this throws ArrayIndexOutOfBoundsException.
        return files[0];
    }

    @Override
    public File createNewFolder(File containingDir) throws IOException {
        if (containingDir == null) {
            throw new IOException("Containing directory is null:");
        }
        File newFolder = null;
        // Default folder name from the look and feel
        newFolder = createFileObject(containingDir, newFolderString);
        // Numbered names are tried from 2 to 99 by filling the subsequent-name pattern with i.
        int i = 2;
        while (newFolder.exists() && (i < 100)) {
            newFolder =
                    createFileObject(containingDir, MessageFormat.format(newFolderNextString,
                                                                         new Object[] { new Integer(i) }));
            i ++;
        }

        // When all 99 names are taken, creation fails with IOException.
        if (newFolder.exists()) {
            throw new IOException("Directory already exists:" +
                                  newFolder.getAbsolutePath());
        } else {
            // mkdirs also creates missing parent directories.
            newFolder.mkdirs();
        }

        return newFolder;
    }
}
