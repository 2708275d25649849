package oracle.install.commons.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;

/**
 * Wrapper class to facilitate dealing with Node elements of a Document
 * 
 */
public class XmlTag 
{
  /**
   * The XPath engine always evaluates relative to node. The document is node's owner and is used
   * to create every new comment, element and attribute. All three are null after release().
   */
  private XPath xpathEngine;
  private Document document;
  private Node node;
  
  /**
   * Retrieves the XML tag corresponding the
   * path <code>rootTagName</code>. The search
   * is limited to the entries starting from the document of 
   * <code>xmlFile</code>.
   * 
   * @param rootTagName
   * @param xmlFile of type {@link File}
   * @return instance of type {@link XmlTag}
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   */
  public static XmlTag getInstance(String rootTagName, 
                                   File xmlFile) 
    throws ParserConfigurationException, SAXException, IOException
  {
    // A null resolver leaves the parser's default entity resolution in place.
    return getInstance(rootTagName, xmlFile, null);
  }
        
  /**
   * Retrieves the XML tag corresponding the
   * path <code>rootTagName</code>. The search
   * is limited to the entries starting from the document of 
   * <code>xmlFile</code>.
   * 
   * @param rootTagName
   * @param xmlFile of type {@link File}
   * @param entityResolver
   * @return instance of type {@link XmlTag}
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   */
  public static XmlTag getInstance(String rootTagName,
                                   File xmlFile,
                                   EntityResolver entityResolver)
    throws ParserConfigurationException, SAXException, IOException
  {
    // The factory keeps its defaults, so the parser is not namespace aware.
    DocumentBuilderFactory docFactory  = DocumentBuilderFactory.newInstance();
    DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
    if (entityResolver != null)
      docBuilder.setEntityResolver(entityResolver);
    Document document = docBuilder.parse(xmlFile);
    return getInstance(rootTagName, document);
  }
  
  /**
   * Retrieves the XML tag corresponding the
   * path <code>rootTagName</code>. The search
   * is limited to the entries starting from 
   * <code>document</code>.
   * 
   * @param rootTagName
   * @param document   
   * @return instance of type {@link XmlTag}
   */
  public static XmlTag getInstance(String rootTagName, Document document)
  {
    XmlTag tag = new XmlTag(document);
    // Returns null when rootTagName matches nothing in the document.
    return tag.getXmlTag(rootTagName);
  }
  
  /**
   * Creates a new empty document and sets the root element to
   * <code>rootTagName</code>. 
   * 
   * @param rootTagName
   * @return a new {@link XmlTag} instance
   * @throws ParserConfigurationException  upon error to create xml
   *   document builder
   */
  public static XmlTag createInstance(String rootTagName) 
    throws ParserConfigurationException
  {
    DocumentBuilderFactory docFactory  = DocumentBuilderFactory.newInstance();
    DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
    Document document = docBuilder.newDocument();
    return createInstance(rootTagName, document);
  }
  
  /**
   * Creates the element <code>rootTagName</code> in the
   * given <code>document</code>. 
   * 
   * @param rootTagName
   * @param document   
   * @return a new {@link XmlTag} instance
   */
  public static XmlTag createInstance(String rootTagName, Document document)
  {
    XmlTag tag = new XmlTag(document);
    // On a Document node this appends the root element. DOM allows one root element per document,
    // so a second call on the same document fails.
    return tag.createXmlTag(rootTagName);
  }
  
  /**
   * Constructs the instance using the input <code>node</code>.
   * 
   * @param node
   */
  public XmlTag(Node node) 
  {
    this.node = node;
    // node must not be null. A Document has no owner document, so it serves as its own document.
    this.document = (node instanceof Document ? 
                      (Document)node : node.getOwnerDocument());
    // Each instance gets its own XPath engine.
    this.xpathEngine = XPathFactory.newInstance().newXPath();
  }

  /**
   * Appends a comment to the current tag.
   * 
   * @param comment
   */
  public void addComment(String comment)
  {
    Node commentNode = this.document.createComment(comment);
    // The comment becomes the last child of this tag.
    this.node.appendChild(commentNode);
  }
  
  /**
   * Retrieves the tag's name
   * 
   * @return string
   */
  public String getName()
  {
    // Returns null after release().
    return (node != null ? node.getNodeName() : null);
  }
  
  /**
   * Retrieves the XML <code>Node</code> instance.
   * 
   * @return instance of type {@link Node}
   */
  public Node getNode()
  {
    return this.node;
  }
  
  /**
   * Retrieves the document node.
   * 
   * @return instance of type {@link Document}
   */
  public Document getDocument()
  {
    return this.document;
  }
  
  /**
   * Sets the node text to the specified value. 
   * 
   * @param xpath
   * @param text
   * @return the tag corresponding to the input <code>xpath</code>, 
   *   created if needed and updated with <code>text</code>, or 
   *   {@code null} if <code>xpath</code> or <code>text</code> is {@code null}.
   */
  public XmlTag setText(String xpath, String text)
  {
    XmlTag tag = null;
    
    // A null xpath or text leaves the document unchanged and returns null.
    if(xpath != null && text != null)
    {
      tag = getXmlTag(xpath, true);
      if(tag != null)
        tag.setText(text);
    }

    return tag;
  }
  
  /**
   * Sets the current node text to the specified value.
   * 
   * @param text of type {@link String}
   */
  public void setText(String text)
  {
    // setTextContent replaces every child of this node, including child elements.
    this.node.setTextContent(text);
  }
  
  /**
   * Retrieves the inner text value of the tag 
   * corresponding to the specified <code>xpath</code>. If 
   * there is no corresponding tag or the input 
   * <code>xpath</code> is {@code null}, {@code null} is returned.
   * 
   * @param xpath
   * @return String or {@code null}
   */
  public String getText(String xpath)
  {
    String text = null;
    
    if(xpath != null)
    {
      XmlTag tag =  getXmlTag(xpath, false);
      if(tag != null) 
        text = tag.getText();
    }
    
    return text;
  }
  
  /**
   * Retrieves the inner text value of the current tag. 
   * 
   * @return string or {@code null};
   */
  public String getText()
  {
    // Returns the concatenated text of all descendants, not only direct text children.
    return this.node.getTextContent();
  }
  
  /**
   * Retrieves the attribute value corresponding to the input
   * <code>name</code> and <code>xpath</code>.
   * 
   * @param xpath
   * @param name
   * @return string or {@code null}
   */
  public String getAttribute(String xpath, String name)
  {
    String value = null;

    // A null xpath or no match yields null.
    XmlTag tag = getXmlTag(xpath, false);
    if(tag != null)
    {
      value = tag.getAttribute(name);
    }
    
    return value;
  }
  
  /**
   * Sets the attribute of the tag corresponding to the
   * specified <code>xpath</code>.
   * 
   * @param xpath
   * @param name
   * @param value
   * @return instance of type {@link XmlTag}
   */
  public XmlTag setAttribute(String xpath, String name, String value)
  {
    // Missing path elements are created before the attribute is set.
    XmlTag tag = getXmlTag(xpath, true);
    if(tag != null)
      tag.setAttribute(name, value);

    return tag;
  }

  /**
   * Sets the attribute of the current tag with the 
   * specified <code>name</code> to the input <code>value</code>.
   *  
   * @param name
   * @param value
   */
  public void setAttribute(String name, String value)
  {
    if(name != null)
    {
      try 
      {
        // The name becomes an XPath step, e.g. "version" is evaluated as "@version". A name that
        // is not a valid step throws, and the exception is swallowed, so nothing is set.
        Node targetNode = (Node)xpathEngine.evaluate("@" + name, 
                                                     this.node, 
                                                     XPathConstants.NODE);
        if(targetNode == null)
        {
          // The attribute does not exist yet, so it is created without a namespace and attached
          // before its value is set.
          Attr attr = this.document.createAttribute(name);
          this.node.getAttributes().setNamedItem(attr);
          targetNode = attr;
        }
          
        targetNode.setNodeValue(value);
      } catch (XPathExpressionException e) {}
    }
  }
  
  /**
   * Retrieves the attribute value of the current node
   * corresponding to the specified <code>name</code>.
   * If there is no such attribute, {@code null} is returned.
   * 
   * @param name attribute name
   * @return String or {@code null}
   */
  public String getAttribute(String name)
  {
    String value = null;

    if(name != null)
    {
      try 
      {
        // Returns null both for a missing attribute and for a name that is not a valid XPath step.
        Node targetNode = (Node)xpathEngine.evaluate("@" + name, 
                                                     node, 
                                                     XPathConstants.NODE);
        if(targetNode != null)
          value = targetNode.getNodeValue();
        
      } catch (XPathExpressionException e) {}
    }
    
    return value;
  }
  
  /**
   * Adds a new XML tag to this one using the input parameter 
   * <code>xpath</code>. Leading path elements that already exist
   * are reused.
   * 
   * @param xpath
   * @return instance of type {@link XmlTag} representing
   * the newly created tag.
   */
  public XmlTag createXmlTag(String xpath)
  {
    XmlTag tag = null;
    
    if(xpath != null)
    {
      String tagName = null;
      String rest = null;
      String attrName = null;
      String attrValue = null;
      
      // The path is split at the first slash. The leading segment is reused if it already exists
      // under this tag, and the remainder is handled recursively.
      int slashIndex = xpath.indexOf("/");
      if(slashIndex != -1)
      {
        String part = xpath.substring(0, slashIndex);
        
        if(slashIndex < xpath.length())
          rest = xpath.substring(slashIndex + 1);
        
        // Lookup takes the first match in document order.
        tag = getXmlTag(part, false);
        if(tag == null)
        {
          // A new segment may carry one attribute predicate written as name[@attr='value']. For
          // example, item[@id='a'] creates <item> with id="a". The value must have exactly one
          // quote character on each side.
          if(part.contains("[") && part.endsWith("]") )
          {
            // Reason for the + 2: To exclude the array delimeter character
            // as well as the '@' character.
            int attrIndex = part.indexOf("[@");
            tagName = part.substring(0, attrIndex);
            String attr = part.substring(attrIndex + 2, part.length() - 1);
            String[] attrParts = attr.split("=");

            attrName = attrParts[0];
            attrValue = attrParts[1].substring(1, attrParts[1].length() - 1);
          }
          else
            tagName = part;  
        }
      }
      else
      {
        tagName = xpath;
        if(xpath.contains("[@") && xpath.endsWith("]"))
        {
          int attrIndex = xpath.indexOf("[@");
          tagName = xpath.substring(0, attrIndex);
          String attr = xpath.substring(attrIndex + 2, xpath.length() - 1);
          String[] attrParts = attr.split("=");

          attrName = attrParts[0];
          attrValue = attrParts[1].substring(1, attrParts[1].length() - 1);
        }
      }
      
      if(tag == null)
      {
        // Remove surrounding whitespace.
        tagName = tagName.trim();
        
        Element element = this.document.createElement(tagName);
        // The new element becomes the last child of this tag.
        this.node.appendChild(element);
      
        tag = new XmlTag(element);

        if(attrName != null && attrValue != null)
        {
          tag.setAttribute(attrName, attrValue);
        }
      }
      
      // The remaining path continues from the reused or newly created tag.
      if(rest != null)
        tag = tag.createXmlTag(rest);
    }
    
    return tag;
  }
 
  /**
   * Retrieves the XML tag corresponding to the specified
   * <code>xpath</code>. If the tag does not exist, {@code null} is returned.
   * 
   * @param xpath
   * @return instance of type {@link XmlTag} or {@code null}
   */
  public XmlTag getXmlTag(String xpath)
  {
    return getXmlTag(xpath, false, null);
  }
  
 /**
  * Retrieves the XML tag corresponding to the specified
  * <code>xpath</code>. If <code>create</code> is 
  * {@code true} and the tag does not exist, it is created.
  * If <code>create</code> is {@code false} and 
  * the tag does not exist, {@code null} is returned.
  * 
  * @param xpath
  * @param create
  * @return instance of type {@link XmlTag} or {@code null}
  */
  public XmlTag getXmlTag(String xpath, boolean create)
  {
    return getXmlTag(xpath, create, null);
  }
  
  /**
   * Retrieves the XML tag corresponding to the specified
   * <code>xpath</code> and converted to the specified
   * <code>type</code>.
   * 
   * @param xpath
   * @param type
   * @return instance of type <code>A</code> or {@code null} 
   */
  public <A extends XmlTag> A getXmlTag(String xpath, Class<A> type)
  {
    return getXmlTag(xpath, false, type);
  }
  
  /** 
   * Retrieves the XML tag of instance of type <code>A</code> corresponding 
   * to the specified <code>xpath</code>. 
   * 
   * @param xpath
   * @param create
   * @param type
   * @return instance of type <code>A</code> or {@code null} 
   */
  public <A extends XmlTag> A getXmlTag(String xpath, 
                                        boolean create, 
                                        Class<A> type)
  {
    A tag = null;
    
    if(xpath != null)
    {
      // A null type falls back to plain XmlTag.
      if(type == null)
        type = (Class<A>) XmlTag.class;

      try 
      {
        // Only the first matching node in document order is used.
        Node targetNode = 
          (Node)xpathEngine.evaluate(xpath, node, XPathConstants.NODE);
        XmlTag xmlTag = null;
        
        if(targetNode != null)
          xmlTag = new XmlTag(targetNode);
        else if(create)
          xmlTag = createXmlTag(xpath);
        
        if(xmlTag != null)
        {
          try
          {
            // The type must have a public constructor taking a Node. Reflection failures are
            // rethrown as RuntimeException.
            Constructor<A> constructor = type.getConstructor(Node.class);
            tag = constructor.newInstance(xmlTag.getNode());
          }
          catch(Throwable t)
          {
            throw new RuntimeException(t);
          }
        }
        
       } catch (XPathExpressionException e) {}
    }
    
    return tag;    
  }

  /**
   * Retrieves a collection of the XML tag corresponding to the specified
   * <code>xpath</code>. If the <code>xpath</code> does not exist, {@code null} is returned.
   * 
   * @param xpath
   * @return instance of type {@link XmlTag} or {@code null}
   */
  public List<XmlTag> getXmlTags(String xpath)
  {
    return getXmlTags(xpath, null);
  }

 /** 
  * Retrieves the XML tags of instance of type <code>A</code> corresponding 
  * to the specified <code>xpath</code>. 
  * 
  * @param xpath
  * @param type
  * @return list of instances of type <code>A</code> or {@code null} 
  */
  public <A extends XmlTag> List<A> getXmlTags(String xpath,
                                               Class<A> type)
  {      
    // Returns null, not an empty list, for a null xpath, an invalid expression or no matches.
    List<A> tags = null;
    
    if(xpath != null)
    {
      if(type == null)
        type = (Class<A>) XmlTag.class;
      
      Constructor<A> constructor = null;
      try
      {
        // The constructor is resolved before evaluating, so a type without a Node constructor
        // fails even when nothing matches.
        constructor = type.getConstructor(Node.class);
      }
      catch(Throwable t)
      {
        throw new RuntimeException(t);
      }
      
      NodeList targetNodes = null;
      try 
      {
        targetNodes = 
           (NodeList)xpathEngine.evaluate(xpath, this.node, XPathConstants.NODESET);
      } 
      catch (XPathExpressionException e) {}
  
      if(targetNodes != null)
      {
        int n = targetNodes.getLength();
            
        // The list exists only when n > 0, and the loop runs only in that case.
        if(n > 0)
          tags = new ArrayList<A>();
        
        try
        {
          for(int i = 0; i < n; i++)
          {
            A tag = constructor.newInstance(targetNodes.item(i));
            tags.add(tag);
          }
        }
        catch(Throwable t)
        {
          throw new RuntimeException(t);
        }
      }
    }
    
    return tags;
  }
    
  /**
   * Removes all the resources used by this instance.
   */
  public void release()
  {
    // After this call, any method that touches node throws NullPointerException.
    this.document = null;
    this.node = null;
    this.xpathEngine = null;
  }
  
  /**
   * Stores the resource document to a file.
   * 
   * @param file
   * @throws Exception
   */
  public void store(File file) throws Exception
  {
    // Writes the whole owning document, not only this tag's subtree.
    FileOutputStream fout = new FileOutputStream(file);
    transform(null, new StreamResult(fout));
    fout.close();
  }
  
  /**
   * Transforms the contents of the resource document by applying 
   * <code>xslt</code> and writes it to <code>result</code>.
   * 
   * @param xslt
   * @param result of type {@link Result}
   * @throws Exception
   */
  public void transform(Source xslt, Result result) throws Exception
  {
    // The source is always the full document, even when this tag is a nested element.
    XmlSupport.transform(new DOMSource(getDocument()), result, xslt);
  }

}
