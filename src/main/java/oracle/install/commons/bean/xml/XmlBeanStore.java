package oracle.install.commons.bean.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamResult;

import oracle.install.commons.bean.BasicBeanStoreSource;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreSource;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The XmlBeanStore represents an XML tree containing a list of bean and
 * properties. One can manipulate the store using the XmlBeanStoreReader and
 * XmlBeanStoreWriter classes, or directly using the DOM API.
 * 
 */
public class XmlBeanStore extends BeanStore<XmlBeanStoreWriter, XmlBeanStoreReader>
{
  private static Logger logger = Logger.getLogger(XmlBeanStore.class.getName());

  /** The document tree used to store the beanstore. */
  private Document document;

  /** Reference to the file used to store the beanstore. */
  private File file;

  /** The beanstore URL if the beanstore is loaded from a URL. */
  private URL sourceURL;

  /**
   * The format of this beanstore in case we have to transform it
   * to/from/between external format.
   */
  private XmlBeanStoreFormat format;

  /**
   * Constructs a XmlBeanStore. The beanstore can then be initialized by
   * setting its file/url and its format and by invoking the load() method.
   */
  public XmlBeanStore()
  {
    this((String) null);
  }

  public XmlBeanStore(String beanStoreName)
  {
    this(beanStoreName, AccessMode.READ_ONLY, null, null);
  }

  /**
   * Constructs a XmlBeanStore read from a given URL.
   * 
   * @param sourceURL The beanstore URL
   * @param format Not used; the format is defined with setFormat().
   */
  public XmlBeanStore(String beanStoreName, AccessMode accessMode,
      URL sourceURL, XmlBeanStoreFormat format)
  {
    super(beanStoreName, accessMode);
    this.sourceURL = sourceURL;
  }

  public XmlBeanStore(BeanStoreSource beanStoreSource)
      throws BeanStoreException
  {
    // The source links itself to this store first; the URL and format are read from it afterwards.
    beanStoreSource.link(this);
    if (beanStoreSource instanceof BasicBeanStoreSource)
    {
      this.setSourceURL(((BasicBeanStoreSource) beanStoreSource).getSourceURL());
      // Keeps the format set while linking; the registry's current default format is used only
      // when none was set.
      this.setFormat(this.format);
    }
  }

  /**
   * Returns the beanstore format.
   */
  public XmlBeanStoreFormat getFormat()
  {
    return format;
  }

  /**
   * Returns the beanstore file.
   */
  public File getFile()
  {
    return file;
  }

  /**
   * Defines the beanstore file.
   * 
   * @param file
   */
  public void setFile(File file)
  {
    this.file = file;
  }

  /**
   * Returns this beanstore URL.
   */
  public URL getSourceURL()
  {
    return sourceURL;
  }

  /**
   * Defines the beanstore URL.
   */
  public void setSourceURL(URL sourceURL)
  {
    this.sourceURL = sourceURL;
  }

  /**
   * Defines the beanstore format.
   * 
   * @param format Specifies the beanstore format. If null, the default format
   *                 is used.
   */
  public void setFormat(XmlBeanStoreFormat format)
  {
    // A null argument picks up the registry default at call time; later changes to the registry
    // default do not reach this store.
    this.format =
        format == null ? XmlBeanStoreFormatRegistry.getInstance().getDefaultFormat()
            : format;
  }

  /**
   * Loads the beanstore from the given URL and format.
   */
  @Override
  public void load() throws BeanStoreException
  {
    // With no URL the store starts as an empty in-memory document rather than failing.
    if (sourceURL != null)
    {
      // The format is needed to parse and transform the external document, so loading without one
      // is refused before any I/O.
      if (format == null)
      {
        throw new BeanStoreException(
            BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT);
      }
      try
      {
        logger.log(Level.INFO, "Loading beanstore from {0}", sourceURL);

        document = format.ext2raw(new InputSource(sourceURL.toExternalForm()));
      }
      catch (Exception e)
      {
        logger.log(Level.WARNING, "Failed to load beanstore from {0}. Reason: {1}",
            new Object[] {sourceURL, e.getMessage()});
        // Every parse or transform failure, including the RuntimeException thrown by ext2raw,
        // surfaces as UNABLE_TO_LOAD_BEANSTORE.
        throw new BeanStoreException(e,
            BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE);
      }
    }
    else
    {
      logger.log(Level.INFO, "Loading a new beanstore in memory");
      try
      {
        DocumentBuilderFactory docFactory =
            DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        document = docBuilder.newDocument();
      }
      catch (Exception e)
      {
        logger.log(Level.WARNING, "Failed to load a new beanstore in memory. Reason: {0}",
            e.getMessage());
        throw new BeanStoreException(e,
            BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE);
      }
    }
  }

  /**
   * Loads the beanstore from InputStream
   * 
   * @param in
   */
  @Override
  public void load(InputStream in) throws BeanStoreException
  {
    // A null stream is ignored and leaves the current document unchanged.
    if (in != null)
    {
      if (format == null)
      {
        throw new BeanStoreException(
            BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT);
      }
      try
      {
        logger.log(Level.INFO, "Loading beanstore from a given input stream");

        document = format.ext2raw(new InputSource(in));
      }
      catch (Exception e)
      {
        logger.log(Level.WARNING, "Failed to load beanstore from the given input stream. Reason: {0}",
            e.getMessage());
        throw new BeanStoreException(e,
            BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE);
      }
    }
  }

  /**
   * Returns a reference to the DOM tree that represents the beanstore.
   */
  public Document getDocument()
  {
    return document;
  }

  /**
   * Defines the DOM document containing this beanstore
   */
  public void setDocument(Document document)
  {
    this.document = document;
  }

  /**
   * Saves this beanstore in the beanstore file.
   */
  @Override
  public void save() throws BeanStoreException
  {
    // Does nothing when no document has been loaded or no target file is set.
    if (document != null && file != null)
    {
      try
      {
        logger.log(Level.INFO, "Saving the bean store to file {0}", file);

        FileOutputStream out = new FileOutputStream(file);

        // The stream is closed only after a successful save; when save(out) throws, the stream is
        // not closed.
        save(out);

        out.close();

        logger.log(Level.INFO, "Successfully saved the bean store to file {0}", file);
      }
      catch (BeanStoreException e)
      {
        // Rethrown as is so the error code from save(OutputStream) is not wrapped a second time.
        throw e;
      }
      catch (Exception e)
      {
        throw new BeanStoreException(e,
            BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE);
      }
    }
  }

  /**
   * Saves this beanstore in output stream.
   */
  @Override
  public void save(OutputStream out) throws BeanStoreException
  {
    if (document != null)
    {
      try
      {
        // format is not checked here; a store whose format was never set fails with
        // UNABLE_TO_SAVE_BEANSTORE.
        format.raw2ext(document, new StreamResult(out));
      }
      catch (Exception e)
      {
        throw new BeanStoreException(e,
            BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE);
      }
    }
  }

  @Override
  public XmlBeanStoreReader newBeanStoreReader() throws BeanStoreException
  {
    XmlBeanStoreReader reader = new XmlBeanStoreReader();
    reader.open(this);
    return reader;
  }

  @Override
  public XmlBeanStoreWriter newBeanStoreWriter() throws BeanStoreException
  {
    XmlBeanStoreWriter writer = new XmlBeanStoreWriter();
    writer.open(this);
    return writer;
  }
}
