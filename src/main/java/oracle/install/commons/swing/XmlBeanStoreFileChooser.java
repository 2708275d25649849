package oracle.install.commons.swing;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;

/**
 * File chooser specialized for XML Bean store. If the user does not specify a file with expected extension
 * the default extension will be added automatically.
 *
 */
public class XmlBeanStoreFileChooser extends JFileChooser {

  private XmlBeanStoreFormatRegistry registry;
  private String[] supportedFileExts;

  /**
   * Creates a file chooser specific to XML bean store.
   */
  public XmlBeanStoreFileChooser() {
    init();
  }

  /**
   * Creates a file chooser specific to XML bean store.
   *
   * @param currentDirectory
   */
  public XmlBeanStoreFileChooser(File currentDirectory) {
    super(currentDirectory);
    init();
  }

  /**
   * Creates a file chooser specific to XML bean store.
   *
   * @param currentDirectoryPath
   */
  public XmlBeanStoreFileChooser(String currentDirectoryPath) {
    super(currentDirectoryPath);
    init();
  }

  /**
   * Called from every constructor after the superclass has been built, so overriding it affects
   * all three.
   */
  protected void init() {
    setFileSelectionMode(JFileChooser.FILES_ONLY);
    registry = XmlBeanStoreFormatRegistry.getInstance();
    supportedFileExts = registry.getSupportFileExtensions();

    // With no registered extensions the default accept-all filter stays and getSelectedFile never
    // appends an extension.
    if ( supportedFileExts != null && supportedFileExts.length > 0 ) {
      setAcceptAllFileFilterUsed(false);
      setFileFilter ( new XmlBeanStoreFileFilter(supportedFileExts) );
    }
  }

  @Override
  public File getSelectedFile() {

    File selectedFile = super.getSelectedFile();
    if ( selectedFile != null ) {
        if ( supportedFileExts != null && supportedFileExts.length > 0 ) {

            // Add default file extension if the user did not specify a file with expected extension
            if ( !registry.isBeanStoreFileSupported(selectedFile) ) {
              XmlBeanStoreFormat defaultFormat = registry.getDefaultFormat();
              // The first extension is the fallback when no extension maps to the registry's
              // default format.
              String defaultFileExt = supportedFileExts[0];
              if ( supportedFileExts.length > 1 ) {
                for(String fileExt : supportedFileExts ) {
                  if ( registry.getFileFormat(fileExt) == defaultFormat ) {
                    defaultFileExt = fileExt;
                    break;
                  }
                }
              }

              String path = selectedFile.getPath();
              // Example: a file named "setup" with default extension "rsp" becomes "setup.rsp"; a
              // name that already ends in another unsupported extension still gets the default
              // extension added.
              path += ( "." + defaultFileExt );
              selectedFile = new File(path);
            }
        }
    }

    return selectedFile;
  }


  /**
   * Inner class because accept consults the enclosing chooser's registry.
   */
  class XmlBeanStoreFileFilter extends FileFilter {

    private String description;

    /**
     * fileExts must be non-empty; with none, deleteCharAt would be called at index -1 and throw.
     */
    public XmlBeanStoreFileFilter ( String[] fileExts ) {
      StringBuffer buffer = new StringBuffer();
      for (String fileExt : fileExts ) {
        buffer.append(" *.");
        buffer.append(fileExt);
        buffer.append(",");
      }
      // Drops the trailing comma; for "xml" and "rsp" the description is " *.xml, *.rsp".
      buffer.deleteCharAt(buffer.length() - 1);
      description = buffer.toString();
    }

    public String getDescription() {
      return description;
    }

    public boolean accept(File pathname) {
      boolean accept = false;

      // Anything that is not a regular file, such as a directory, is accepted so the user can
      // still navigate.
      if ( pathname.isFile() ) {
        accept = registry.isBeanStoreFileSupported(pathname);
      } else {
        accept = true;
      }
      return accept;
    }

  }
}
