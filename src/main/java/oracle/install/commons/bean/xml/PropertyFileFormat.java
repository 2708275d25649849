package oracle.install.commons.bean.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.util.XmlSupport;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The format of a bean store kept as a property file (a response file such as
 * <code>name.rsp</code>). Each key is the path of a property below the bean store root, its parts
 * separated by dots; <code>SetupBean.OracleHome=/u01/home</code> stands for
 * <code>&lt;beanstore&gt;&lt;SetupBean&gt;&lt;OracleHome&gt;/u01/home&lt;/OracleHome&gt;...</code>.
 * A list or an array is written as comma separated values, optionally in braces, as for a
 * {@link oracle.install.commons.bean.properties.PropertiesBeanStore}. The transformers, when
 * given, apply to that document as in {@link XmlBeanStoreFormat}.
 */
public class PropertyFileFormat extends XmlBeanStoreFormat
{
  private static final Logger logger = Logger.getLogger(PropertyFileFormat.class.getName());

  public PropertyFileFormat(String beanStoreName, String namespaceURI, URL raw2extTransformer,
      URL ext2rawTransformer, URL schema)
  {
    super(beanStoreName, null, namespaceURI, raw2extTransformer, ext2rawTransformer, schema);
  }

  /**
   * Reads the properties of the bean store file.
   */
  public Properties loadProperties(InputStream in) throws IOException
  {
    Properties properties = new Properties();
    properties.load(in);
    return properties;
  }

  /**
   * Builds the bean store document from the property file.
   */
  @Override
  public Document ext2raw(InputSource in) throws Exception
  {
    InputStream stream = in.getByteStream();
    Properties properties;
    if (stream == null)
    {
      stream = new URL(in.getSystemId()).openStream();
      try
      {
        properties = loadProperties(stream);
      }
      finally
      {
        stream.close();
      }
    }
    else
    {
      properties = loadProperties(stream);
    }
    Document rawDoc = toDocument(properties);
    if (getExt2rawTransformer() != null)
    {
      DOMResult result = new DOMResult();
      XmlSupport.transform(new DOMSource(rawDoc), result,
          new StreamSource(getExt2rawTransformer().toExternalForm()));
      rawDoc = (Document) result.getNode();
    }
    return rawDoc;
  }

  /**
   * Writes the bean store document as a property file.
   */
  @Override
  public void raw2ext(Document rawDoc, Result externalResult) throws Exception
  {
    if (getRaw2extTransformer() != null)
    {
      super.raw2ext(rawDoc, externalResult);
      return;
    }
    Map<String, String> values = new TreeMap<String, String>();
    Element root = rawDoc.getDocumentElement();
    if (root != null)
    {
      collect(root, null, values);
    }
    Properties properties = new Properties();
    properties.putAll(values);
    StreamResult streamResult = (StreamResult) externalResult;
    if (streamResult.getWriter() != null)
    {
      properties.store(streamResult.getWriter(), getBeanStoreName());
    }
    else
    {
      properties.store(streamResult.getOutputStream(), getBeanStoreName());
    }
  }

  /**
   * Checks that the source reads as a property file and, when a schema is given, that the bean
   * store built from it is valid.
   */
  @Override
  public void validate(Source beanStore) throws Exception
  {
    StreamSource source = (StreamSource) beanStore;
    InputSource in = new InputSource(source.getSystemId());
    in.setByteStream(source.getInputStream());
    Document rawDoc = ext2raw(in);
    if (getSchema() != null)
    {
      XmlSupport.validate(new DOMSource(rawDoc), getSchema());
    }
  }

  /**
   * A property file declares no namespace, so this format stays the compatible one.
   */
  @Override
  public XmlBeanStoreFormat getCompatibleFormat(InputSource xmlSource)
  {
    return this;
  }

  private Document toDocument(Properties properties) throws Exception
  {
    Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    String rootName = getBeanStoreName() != null ? getBeanStoreName()
        : BeanStore.DEFAULT_BEANSTORE_NAME;
    Element root = document.createElement(rootName);
    document.appendChild(root);
    for (String key : new TreeMap<Object, Object>(properties).keySet().toArray(new String[0]))
    {
      String value = properties.getProperty(key);
      try
      {
        Element element = root;
        for (String name : key.split("\\."))
        {
          Element child = null;
          for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
          {
            if (node.getNodeName().equals(name))
            {
              child = (Element) node;
            }
          }
          if (child == null)
          {
            child = document.createElement(name);
            element.appendChild(child);
          }
          element = child;
        }
        // The value is the text of the property and, split at commas, the entries of a list.
        element.appendChild(document.createTextNode(value));
        String items = value.matches("[{].*[}]") ? value.substring(1, value.length() - 1) : value;
        for (String item : items.split(","))
        {
          element.appendChild(document.createElement("value"))
              .appendChild(document.createTextNode(item));
        }
      }
      catch (Exception e)
      {
        // Keys that are no XML name, such as some environment variables, have no bean property.
        logger.log(Level.FINE, "Skipping property {0}", key);
      }
    }
    return document;
  }

  private void collect(Element element, String path, Map<String, String> values)
  {
    boolean leaf = true;
    boolean list = true;
    StringBuilder text = new StringBuilder();
    StringBuilder entries = new StringBuilder();
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
    {
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        leaf = false;
        list = list && node.getNodeName().equals("value") && node.getFirstChild() == node.getLastChild();
        entries.append(entries.length() == 0 ? "" : ",").append(node.getTextContent());
      }
      else if (node.getNodeType() == Node.TEXT_NODE)
      {
        text.append(node.getNodeValue());
      }
    }
    if (!leaf && !list)
    {
      for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
      {
        if (node.getNodeType() == Node.ELEMENT_NODE)
        {
          String name = node.getNodeName();
          collect((Element) node, path == null ? name : path + "." + name, values);
        }
      }
    }
    else if (path != null)
    {
      // Entries of a list of values are joined into one property; several beans of a list give
      // their properties joined likewise.
      String value = leaf ? text.toString() : entries.toString();
      String previous = values.get(path);
      values.put(path, previous == null ? value : previous + "," + value);
    }
  }
}
