/*
 * Describes an XML bean store held in a file. The constructor checks that the file exists and asks
 * the format registry for a format based on the file's extension and content, falling back to the
 * given default. It then stores the file, its URL and that format. With a null file, nothing is
 * set and no check is made.
 */
package oracle.install.commons.bean.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.exception.UncheckedException;

/**
 * Specifies how to get an XML beanstore from a file
 * 
 */
public class BeanStoreFileSource extends XmlBeanStoreSource
{
  private File sourceFile;
  public BeanStoreFileSource(File sourceFile)
      throws FileNotFoundException, MalformedURLException
  {
    // A null bean store name is passed up to the superclass as is.
    this(null, sourceFile);
  }
  public BeanStoreFileSource(String beanStoreName, File sourceFile)
      throws FileNotFoundException, MalformedURLException
  {
    this(beanStoreName, sourceFile, null);
  }

  public BeanStoreFileSource(String beanStoreName, File sourceFile,
      XmlBeanStoreFormat defaultFormat) throws FileNotFoundException,
      MalformedURLException
  {
    super(beanStoreName);
    if (sourceFile != null)
    {
      if (!sourceFile.exists())
      {
        // The exception message is the file's path as given, not resolved to an absolute path.
        throw new FileNotFoundException(sourceFile.getPath());
      }
      // determined by the source file content

      XmlBeanStoreFormatRegistry registry =
          XmlBeanStoreFormatRegistry.getInstance();

      XmlBeanStoreFormat format = null;

      try
      {
        // This returns null only when the file's extension, taken after the last dot, has no
        // registered format set; a file with no dot has no extension.
        format = registry.getFileFormat(sourceFile);
        if (format == null)
        {
          format = defaultFormat;

        }
      }
      catch (Exception e)
      {
        // not able to determine the format
        throw new UncheckedException(e,
            BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT);
      }

      // This is reached when neither the registry nor the default gave a format.
      if (format == null)
      {
        throw new UncheckedException(
            BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT);
      }
      URL url = sourceFile.toURL();
      this.setSourceURL(url);
      this.sourceFile = sourceFile;
      this.setFormat(format);
    }

  }
  public File getSourceFile()
  {
    return sourceFile;
  }
}
