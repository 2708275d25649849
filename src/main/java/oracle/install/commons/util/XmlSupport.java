package oracle.install.commons.util;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Utilities for working with XML files.
 *
 * <p>
 * Example of usage:</p>
 *
 * <pre>
 * XmlSupport.transform(new DOMSource( document.getDocumentElement()), new StreamResult(new FileOutputStream("some location")));
 * </pre>
 *
 */
public class XmlSupport
{
  /**
   * Applies a transformation and writes both documents to the specified result.
   *
   * @param input   The document to transform.
   * @param output  The result from the transformation.
   *
   * @throws  Exception if an error occurred during the transformation with
   *          details contained in the error message.
   */
  public static void transform(Source input, Result output) throws Exception
  {
    transform(input, output, null);
  }

  /**
   * Applies a <code>xslt</code> transformation and writes both documents to
   * the specified result.
   *
   * @param input   The document to transform.
   * @param output  The result from the transformation.
   * @param xslt    The XSLT.
   *
   * @throws  Exception if an error occurred during the transformation with
   *          details contained in the error message.
   */
  public static void transform(Source input, Result output, Source xslt) throws Exception
  {
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    // Without an XSLT this is an identity transform that copies input to output, re-serialized
    // with the properties below.
    Transformer        transformer = ((xslt != null) ? transformerFactory.newTransformer(xslt) : 
                                                       transformerFactory.newTransformer());

    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.transform(input, output);
  }

  /**
   * Applies a <code>xslt</code> transformation and returns a string containing
   * the result from the transformation.
   *
   * @param input The document to transform.
   * @param xslt  The XSLT.
   *
   * @return  The result from the transformation.
   *
   * @throws  Exception if an error occurred during the transformation with
   *          details contained in the error message.
   *
   * @see XmlSupport#transform(Source, Result, Source)
   * @see StringWriter
   */
  public static String formatAsText(Source input, Source xslt) throws Exception
  {
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    Transformer        transformer = ((xslt != null) ? transformerFactory.newTransformer(xslt) : 
                                                       transformerFactory.newTransformer());

    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    // The declaration is omitted so the returned text starts at the root element.
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

    StringWriter out = new StringWriter();

    transformer.transform(input, new StreamResult(out));

    return out.toString();
  }

  /**
   * Applies a XSL transformation to the specified <code>document</code>
   * read from the JAR resource path specified by the parameter
   * <code>xslt</code>.
   *
   * @param document  The document to transform.
   * @param xslt      The XSL transformation location.
   *
   * @return  A formatted string.
   *
   * @throws  Exception if an error occurs.
   *
   * @see XmlSupport#formatAsText(Source, Source)
   */
  public static String formatAsText(Document document, String xslt) throws Exception
  {
    // Class.getResource resolves a path relative to this class's package unless it starts with
    // "/". If the resource is not found, url is null and the document is emitted unchanged,
    // without any error.
    URL url = ((xslt != null) ? XmlSupport.class.getResource(xslt) : null);
    StreamSource xsltSource = null;

    if (url != null)
    {
      xsltSource = new StreamSource(url.openStream());
    }

    return formatAsText(new DOMSource(document), xsltSource);
  }

  /**
   * Returns the namespace for the specified prefix.
   *
   * @param xmlSource         The XML source.
   * @param namespacePrefix   The namespace prefix.
   *
   * @return  The namespace URI.
   *
   * @throws  Exception if the namespace is invalid.
   */
  public static String getNamespaceURI(InputSource xmlSource, String namespacePrefix) 
    throws Exception
  {
    String namespaceURI = null;

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);

    // Do not resolve external entities or DTDs.
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    // setFeature throws ParserConfigurationException if the parser does not support a feature, so
    // the method fails rather than parsing with it enabled.
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // Even a DOCTYPE with a system identifier is not fetched.
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    DocumentBuilder documentBuilder = factory.newDocumentBuilder();
    Document document = documentBuilder.parse(xmlSource);

    namespaceURI =
      document.lookupNamespaceURI(namespacePrefix);

    return namespaceURI;
  }

  /**
   * Validates the specified <code>xmlSource</code> against the XML schema
   * defined by the <code>schemaLocation</code>.
   *
   * @param xmlSource       The XML source to validate
   * @param schemaLocation  The data structure for which the <code>xmlSource</code>
   *                        will be verified.
   *
   * @throws  Exception if the <code>xmlSource</code> does not match the
   *          designated <code>schemaLocation</code> with his message describing
   *          the error.
   */
  public static void validate(Source xmlSource, URL schemaLocation) throws Exception
  {
    // Both arguments are required. Either one being null throws IllegalArgumentException.
    if ((schemaLocation != null) &&
        (xmlSource != null))
    {
      SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      // The schema and anything it imports are loaded from this URL. A schema that is itself
      // invalid throws SAXException here.
      Schema        schema = schemaFactory.newSchema(schemaLocation);
      Validator     validator = schema.newValidator();
      LocalErrorHandler errorHandler = new LocalErrorHandler();

      // The handler records errors instead of throwing, so validation continues and one exception
      // reports every recoverable error, one per line.
      validator.setErrorHandler(errorHandler);
      validator.validate(xmlSource);

      // Warnings are buffered but never set failed. If there are only warnings, nothing is thrown
      // and their text is discarded.
      if (errorHandler.isFailed())
      {
        throw (new Exception(errorHandler.getMessage()));
      }
    }
    else
    {
      throw (new IllegalArgumentException("Either schema Location or the XML file location is not specified."));
    }
  }

  /**
   * Validates the specified <code>xmlSource</code> against the XML schema
   * defined by the <code>schemaLocation</code>.
   *
   * @param xmlFile         The XML source to validate
   * @param schemaLocation  The data structure for which the <code>xmlSource</code>
   *                        will be verified.
   *
   * @throws  Exception if the <code>xmlSource</code> does not match the
   *          designated <code>schemaLocation</code> with his message describing
   *          the error.
   */
  public static void validate(File xmlFile, URL schemaLocation) throws Exception
  {
    // The File is turned into a URL, so the stream is opened and closed by the URL overload.
    validate(xmlFile.toURL(), schemaLocation);
  }

  /**
   * Validates the specified <code>xmlSource</code> against the XML schema
   * defined by the <code>schemaLocation</code>.
   *
   * @param xmlLocation     The XML source location to validate
   * @param schemaLocation  The data structure for which the <code>xmlSource</code>
   *                        will be verified.
   *
   * @throws  Exception if the <code>xmlSource</code> does not match the
   *          designated <code>schemaLocation</code> with his message describing
   *          the error.
   */
  public static void validate(URL xmlLocation, URL schemaLocation) throws Exception
  {
    // A null location returns without validating or throwing, unlike the Source overload.
    if (xmlLocation != null)
    {
      InputStream inputStream = null;
    
      try
      {
        // The stream is closed in the finally block even when validation throws.
        inputStream = xmlLocation.openStream();
  
        validate(new StreamSource(inputStream), schemaLocation);
      }
      finally
      {
        if (inputStream != null)
        {
          inputStream.close();
        }
      }
    }
  }

  /**
   * Handles error messages and exceptions raised during processing.
   */
  static class LocalErrorHandler implements ErrorHandler
  {
    /**
     * Appends messages to this buffer for later dissemination.
     */
    private StringBuffer messageBuffer;

    /**
     * Set to <b>true</b> if the validation process failed.
     */
    private boolean     failed;

    /**
     * Constructs the error handler.
     */
    public LocalErrorHandler()
    {
      super();

      messageBuffer = new StringBuffer();
    }

    /**
     * Resets this error handler.
     */
    public void reset()
    {
      failed = false;

      messageBuffer.setLength(0);
    }

    /**
     * Returns <b>true</b> if the parse failed; <b>false</b> otherwise.
     *
     * @return  <b>true</b> if the parse failed; <b>false</b> otherwise.
     */
    public boolean isFailed()
    {
      return failed;
    }

    /**
     * Returns the error message.
     *
     * @return  The error message.
     */
    public String getMessage()
    {
      return messageBuffer.toString();
    }

    /**
     * Records the error exception's message to the message buffer.
     *
     * @param exception The error exception.
     *
     * @throws  org.xml.sax.SAXException if the parse has failed and processing should
     *          terminate due to a recovery error.
     *
     * @see XmlSupport.LocalErrorHandler#fatalError(org.xml.sax.SAXParseException)
     */
    public void error(SAXParseException exception) throws SAXException
    {
      messageBuffer.append(exception.getMessage()).append('\n');

      // Returning normally marks this error as recoverable, so the validator goes on to report
      // further errors.
      failed = true;
    }

    /**
     * Records the fatal error exception's message to the message buffer.
     *
     * @param exception The fatal exception.
     *
     * @throws  org.xml.sax.SAXException if the parse has failed and processing should
     *          terminate due to an unrecovery error.
     *
     * @see XmlSupport.LocalErrorHandler#error(org.xml.sax.SAXParseException)
     */
    public void fatalError(SAXParseException exception) throws SAXException
    {
      // Nothing is thrown here. Per the ErrorHandler contract, the parser may still stop after a
      // fatal error.
      messageBuffer.append(exception.getMessage()).append('\n');

      failed = true;
    }

    /**
     * Records the warning exception's message to the message buffer.
     *
     * @param exception The warning exception.
     *
     * @throws  org.xml.sax.SAXException if the parse has failed and processing should
     *          terminate due to an unrecovery error.
     *
     * @see XmlSupport.LocalErrorHandler#fatalError(org.xml.sax.SAXParseException)
     */
    public void warning(SAXParseException exception) throws SAXException
    {
      // Warnings are recorded without setting failed, so by themselves they never fail validation.
      messageBuffer.append(exception.getMessage()).append('\n');
    }
  }
}
