package oracle.install.commons.bean.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.install.commons.util.XmlSupport;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The XmlBeanStoreFormat is the base class for specifying; - the XML namespace
 * used by the beanstore document, - the external format (used by the user) and
 * beanstore internal format (used by the beanstore ), - the schema used to
 * validate the beanstore, - how to transform the external format into internal
 * format and the opposite.
 * 
 */
public class XmlBeanStoreFormat
{
  /**
   * Has no namespace URI and no transformers, so documents pass through unchanged.
   */
  public static final XmlBeanStoreFormat DEFAULT = new XmlBeanStoreFormat();
  private static final Logger logger =
      Logger.getLogger(XmlBeanStoreFormat.class.getName());
  public static final String DEFAULT_NAMESPACE = "ins";

  /** The bean store prefix (applies for both in-memory and on-disk) */
  private String namespace;
  /** The bean store namespace URI (applies for both in-memory and on-disk) */
  private String namespaceURI;

  /**
   * The transformer used to transform in-memory (DOM) bean-store into on-disk
   * file
   */
  private URL raw2extTransformer;
  /** The transformer used to transform the on-disk file into in-memory document */
  private URL ext2rawTransformer;

  /** Schema to validate bean store instance */
  private URL schema;

  /*
   * The bean store name to which this format applies (could be null for default
   * format)
   */
  private String beanStoreName;

  /**
   * Constructs an instance of XmlBeanStoreFormat.
   */
  public XmlBeanStoreFormat()
  {
  }

  /**
   * Constructs an instance of XmlBeanStoreFormat.
   * 
   * @param namespaceURI The namespace used by the beanstore.
   * @param raw2extTransformer The XSL transformation for converting internal
   *          format to external format of beanstore.
   * @param ext2rawTransformer The XSL transformation for converting external
   *          format of beanstore to internal format.
   * @param schema The schema for validating the beanstore.
   */
  public XmlBeanStoreFormat(String namespaceURI, URL raw2extTransformer,
      URL ext2rawTransformer, URL schema)
  {
    this(null, null, namespaceURI, raw2extTransformer, ext2rawTransformer,
        schema);
  }

  /**
   * Constructs an instance of XmlBeanStoreFormat.
   * 
   * @param namespace The namespace pattern to locate the namespace declaration
   *          to retrieve the namespace URI.
   * @param namespaceURI The namespace used by the beanstore.
   * @param raw2extTransformer The XSL transformation for converting internal
   *          format to external format of beanstore.
   * @param ext2rawTransformer The XSL transformation for converting external
   *          format of beanstore to internal format.
   * @param schema The schema for validating the beanstore.
   */
  public XmlBeanStoreFormat(String namespace, String namespaceURI,
      URL raw2extTransformer, URL ext2rawTransformer, URL schema)
  {
    this(null, namespace, namespaceURI, raw2extTransformer, ext2rawTransformer,
        schema);
  }

  /**
   * Constructs an instance of XmlBeanStoreFormat.
   * 
   * @param beanStoreName The name of the beanstore to which this format applies.
   * @param namespace The namespace pattern to locate the namespace declaration
   *          to retrieve the namespace URI.
   * @param namespaceURI The namespace used by the beanstore.
   * @param raw2extTransformer The XSL transformation for converting internal
   *          format to external format of beanstore.
   * @param ext2rawTransformer The XSL transformation for converting external
   *          format of beanstore to internal format.
   * @param schema The schema for validating the beanstore.
   */
  public XmlBeanStoreFormat(String beanStoreName, String namespace,
      String namespaceURI, URL raw2extTransformer, URL ext2rawTransformer,
      URL schema)
  {
    // A null prefix falls back to "ins"; setNamespace does not apply this fallback.
    this.namespace = namespace == null ? DEFAULT_NAMESPACE : namespace;
    this.namespaceURI = namespaceURI;
    this.raw2extTransformer = raw2extTransformer;
    this.ext2rawTransformer = ext2rawTransformer;
    this.schema = schema;
    this.beanStoreName = beanStoreName;
  }

  /**
   * The name of beanstore to which this format applied to.
   */
  public String getBeanStoreName()
  {
    return this.beanStoreName;
  }

  public void setBeanStoreName(String name)
  {
    this.beanStoreName = name;
  }

  /**
   * Returns the namespace used by the beanstore.
   */
  public String getNamespace()
  {
    return namespace;
  }

  /**
   * Defines the namespace used by the beanstore.
   */
  public void setNamespace(String namespace)
  {
    this.namespace = namespace;
  }

  /**
   * Returns the namespace URI used by the beanstore.
   */
  public String getNamespaceURI()
  {
    return namespaceURI;
  }

  /**
   * Defines the namespace URI used by the beanstore.
   */
  public void setNamespaceURI(String namespaceURI)
  {
    this.namespaceURI = namespaceURI;
  }

  /**
   * Returns the XSL transformation to convert external format to internal
   * format of beanstore.
   */
  public URL getExt2rawTransformer()
  {
    return ext2rawTransformer;
  }

  /**
   * Defined XSL transformation to convert external format to internal format of
   * beanstore.
   */
  public void setExt2rawTransformer(URL extTransformer)
  {
    this.ext2rawTransformer = extTransformer;
  }

  /**
   * Returns the XSL transformation to convert internal format to external
   * format of beanstore.
   */
  public URL getRaw2extTransformer()
  {
    return raw2extTransformer;
  }

  /**
   * Defined XSL transformation to convert internal format to external format of
   * beanstore.
   */
  public void setRaw2extTransformer(URL rawTransformer)
  {
    this.raw2extTransformer = rawTransformer;
  }

  /**
   * Returns the XML schema used to valid the beanstore.
   */
  public URL getSchema()
  {
    return schema;
  }

  /**
   * Defined the schema to validate the beanstore against
   */
  public void setSchema(URL schema)
  {
    this.schema = schema;
  }

  /**
   * Translates the input beanstore from external format to internal format. The
   * converted document will be stored in an in-memory repository of content.
   * 
   * @throw RuntimeException if any error happens during the conversion process
   */
  public Document ext2raw(InputSource in) throws Exception
  {
    Document rawDoc = null;

    try
    {
      DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
      // Namespace aware only for the stylesheet, whose templates match namespaced elements; the
      // bean store reader names elements without a namespace.
      docFactory.setNamespaceAware(ext2rawTransformer != null);
      // External entities and XInclude are turned off so parsing does not fetch content named
      // inside the document.
      setParserFeature(docFactory,
          "http://xml.org/sax/features/external-general-entities", false);
      setParserFeature(docFactory,
          "http://xml.org/sax/features/external-parameter-entities", false);
      docFactory.setXIncludeAware(false);
      // provide an entity resolver if it's specified
      EntityResolver entityResolver = getEntityResolver();
      // External DTD loading is turned off only when no resolver is given; a subclass resolver is
      // expected to handle DTD references itself.
      if (entityResolver == null)
      {
        setParserFeature(docFactory,
            "http://apache.org/xml/features/nonvalidating/load-external-dtd",
            false);
      }
      DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
      if (entityResolver != null)
      {
        docBuilder.setEntityResolver(entityResolver);
      }
      // The source is parsed before the stylesheet runs, so the features set above also apply to
      // the input.
      rawDoc = docBuilder.parse(in);

      // Without ext2rawTransformer the parsed document is returned as it stands.
      if (ext2rawTransformer != null)
      {
        // perform the transform only if needed

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        logger.info("Translating external format into raw format ");

        DOMSource xmlSource = new DOMSource(rawDoc);

        Source xslSource = new StreamSource(ext2rawTransformer.toExternalForm());

        Result rawResult = new StreamResult(buffer);

        XmlSupport.transform(xmlSource, rawResult, xslSource);

        // The transform output is parsed again with the same builder, so the result is a DOM tree
        // with the same parser settings.
        rawDoc = docBuilder.parse(new ByteArrayInputStream(buffer.toByteArray()));
      }

    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "Error while translating. Reason: ", e);
      // All failures, checked ones included, are wrapped in a RuntimeException, even though the
      // method declares Exception.
      throw new RuntimeException(e);
    }
    return rawDoc;
  }

  /**
   * Transforms the given raw DOM document representing a beanstore into
   * external format. The externalResult specifies where the transformed
   * document will be saved.
   */
  public void raw2ext(Document rawDoc, Result externalResult) throws Exception
  {
    Source xmlSource = new DOMSource(rawDoc);

    // Serialising the whole document only for logging is costly, so it runs only when FINEST is
    // enabled.
    if (logger.isLoggable(Level.FINEST))
    {
      StringWriter buffer = new StringWriter();
      XmlSupport.transform(xmlSource, new StreamResult(buffer), null);
      logger.finest(buffer.toString());
    }

    Source xslSource = null;
    if (raw2extTransformer != null)
    {
      xslSource =
          new StreamSource(raw2extTransformer.toExternalForm());
    }

    // A null stylesheet gives a plain copy of the document into externalResult.
    XmlSupport.transform(xmlSource, externalResult, xslSource);
  }

  public void validate(Source beanStore) throws Exception
  {
    if (schema != null)
    {
      XmlSupport.validate(beanStore, schema);
    }
  }

  /***
   * Gives sub-class a chance to return an instance which resolves the internal
   * or external DTD references required for the parsing of the external XML
   * representation of beanstores.
   * 
   * @returns see above.
   */
  protected EntityResolver getEntityResolver()
  {
    return null;
  }

  /**
   * Features a parser does not support are logged and skipped so that building the factory still
   * succeeds on other parsers.
   */
  private static void setParserFeature(DocumentBuilderFactory factory,
      String feature, boolean value)
  {
    try
    {
      factory.setFeature(feature, value);
    }
    catch (ParserConfigurationException e)
    {
      logger.log(Level.FINE, "Parser feature {0} is not supported", feature);
    }
  }

  /**
   * Returns true if the external format of the beanstore is compatible with
   * this format definition. When the beanstore format evolves we may need to
   * considered different format when reading a beanstore. The default behavior
   * is to return always true for the current version. This gives sub-classes
   * the chance to define necessary logic for figuring compatibility.
   */
  public boolean isCompatibleTo(InputSource in) throws Exception
  {
    return true;
  }

  /**
   * Return the compatible format declared in the input beanstore xml
   * source.Default behavior is to return this object. Give sub-classes full
   * control of the actual the namespace URI found in the source so it can
   * return immediately the appropriate format object without having to
   * additional processing why kind of namespace URI the instance document
   * uses..
   */
  public XmlBeanStoreFormat getCompatibleFormat(InputSource xmlSource)
  {
    // By default returns self
    XmlBeanStoreFormat compatibleFormat = this;
    // Any failure while reading the namespace is logged and this format is returned.
    try
    {

      String namespaceURI =
          XmlSupport.getNamespaceURI(xmlSource, getNamespace());

      // The namespace URI is looked up under this format's own prefix; a URI that is not
      // registered keeps this format.
      if (namespaceURI != null)
      {
        // look first if there is any compatible format in the registry
        // for the given namespace URI
        XmlBeanStoreFormat format =
            XmlBeanStoreFormatRegistry.getInstance().getFormat(namespaceURI);
        if (format != null)
        {
          compatibleFormat = format;
        }
      }

    }
    catch (Exception e)
    {
      // return self
      logger.log(Level.WARNING, "Unable to find the namespace URI. Reason: {0}",
          e.getMessage());
    }

    return compatibleFormat;
  }
}
