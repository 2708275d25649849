/*
 * Builds a flow data source from a response file. It checks that the file exists, asks the format
 * registry for a matching format, then stores the source URL, format and file. Failures surface as
 * FileNotFoundException or InstallerException.
 */
package oracle.install.commons.base.driver.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowDataSource;

public class ResponseFileSource extends FlowDataSource
{
   private File responseFile;
   
   public ResponseFileSource(File responseFile) throws FileNotFoundException, MalformedURLException
   {
      // The bean store name is left null.
      this(null, responseFile);
   }

   public ResponseFileSource(String beanStoreName, File responseFile)
      throws FileNotFoundException, MalformedURLException
   {
      super(beanStoreName);

      // A null file is accepted: nothing is set, and getResponseFile returns null.
      if (responseFile != null)
      {
         if (!responseFile.exists())
         {
            throw new FileNotFoundException(responseFile.getPath());
         }
         
         // The URL is built before the format check, but nothing is stored until a format is
         // found, so a rejected file leaves the source unset.
         URL url = responseFile.toURL();
         
         // Determine the format
         XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();
         XmlBeanStoreFormat format = null;
         try
         {
            format = registry.getFileFormat(responseFile);
         }
         catch (Exception e)
         {
            throw new InstallerException(e);
         }
         
         // Raises the same unknown-format error as Installer.validateResponseFile, listing the
         // supported extensions.
         if (format == null)
         {
            registry = XmlBeanStoreFormatRegistry.getInstance();
            String[] supportedFileExts = registry.getSupportFileExtensions();

            throw new InstallerException(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT,
                                               supportedFileExts);
         }
         
         setSourceURL(url);
         this.responseFile = responseFile;
         setFormat(format);
      }
   }
   
   public File getResponseFile()
   {
      return responseFile;
   }
}
