/*
 * Builds the list of CLCommand objects that describe command-line syntax for one release, by
 * parsing the CLSyntax.xml resource and validating it against CLSyntax.xsd when that schema
 * resource is found. parse sets up a DocumentBuilder whose error handler turns validation errors
 * into exceptions. parseCommand then turns each command element into a CLCommand, and parseOptions
 * recurses through all, choice, value and option children, copying attributes onto CLCommand and
 * CLOption objects. Commands and options whose release child or os attribute excludes the
 * requested release or the current platform are dropped. Parser, SAX and I/O failures reach
 * callers as XmlParserException.
 */
package oracle.ops.verification.framework.param.parser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.verification.constraints.XmlParserException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.framework.util.VersionComparator;
import oracle.ops.verification.resources.PrvpMsgID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class CLSyntaxXMLParser {
  private static MessageBundle s_msgBundle = VerificationUtil
      .getMessageBundle("Prvp");

  /**
   * Computed once when the class loads and shared by every instance; matchOSType reads it for the
   * "unix" and "windows" tokens.
   */
  private static boolean m_unixSystem = false;
  static {
    m_unixSystem =
        new SystemFactory().CreateSystem().isUnixSystem();
  }

  /**
   * Retrieve the commands of the syntax document for the given version.
   */
  public List<CLCommand> getCommands(String version) throws XmlParserException {
    // No caching: each call reads and parses both resources again.
    return parse(version);
  }

  public List<CLCommand> parse(String version) throws XmlParserException {

    List<CLCommand> commands = null;
    DocumentBuilderFactory m_xmlFactory = DocumentBuilderFactory.newInstance();
    DocumentBuilder m_xmlParser = null;
    Document m_xmlDocument = null;
    InputStream m_xsdURI = null;
    InputStream m_xml = null;

    try {
      // read XSD and XML from class resources
      m_xsdURI =
          CLSyntaxXMLParser.class.getResourceAsStream("CLSyntax.xsd");
      // Both resources are looked up relative to this class's package, so they must sit beside it
      // on the classpath.
      m_xml =
          CLSyntaxXMLParser.class.getResourceAsStream("CLSyntax.xml");

      // Negotiate the grammar-specific parser
      if (m_xsdURI != null) {
        // Schema validation is switched on only when the XSD resource exists; without it the XML
        // is parsed unvalidated. The schemaLanguage property is set before schemaSource, because
        // JAXP uses the schema source only once the language is set.
        m_xmlFactory.setAttribute(
            "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
            "http://www.w3.org/2001/XMLSchema");
        m_xmlFactory.setNamespaceAware(true);
        m_xmlFactory.setValidating(true);
        m_xmlFactory.setAttribute(
            "http://java.sun.com/xml/jaxp/properties/schemaSource", m_xsdURI);
      }

      // Get an initialized reference to the parser and divert error messages
      m_xmlParser = m_xmlFactory.newDocumentBuilder();

      // Rethrowing from error and fatalError stops parsing at the first problem, including
      // recoverable schema violations. The exception then surfaces as the SAXException caught
      // below. Warnings are only traced.
      ErrorHandler handler = new ErrorHandler() {

        public void error(SAXParseException exception) throws SAXException {
          throw exception;
        }

        public void fatalError(SAXParseException exception)
            throws SAXException {
          throw exception;
        }

        public void warning(SAXParseException exception) throws SAXException {

          Trace.out("Igonred waring while parsing: " + exception);

        }

      };
      m_xmlParser.setErrorHandler(handler);

      // Parse, and create a document from the XML input stream
      m_xmlDocument = m_xmlParser.parse(m_xml);

      Element rootElement = m_xmlDocument.getDocumentElement();
      // Commands are read from under the root element of the parsed document.
      commands = parseCommand(rootElement, version);

    } catch (ParserConfigurationException e) {
      // Each checked failure is wrapped with its message and cause, so callers handle only
      // XmlParserException.
      throw new XmlParserException(e.getMessage(), e);
    } catch (SAXException e) {
      throw new XmlParserException(e.getMessage(), e);
    } catch (IOException e) {
      throw new XmlParserException(e.getMessage(), e);
    }

    return commands;
  }

  /**
   * 
   * @param element
   *          XML element from the DOM that is the parent
   * @param release
   *          The release that we are selecting for
   * @return A list of CLCommand for the element
   * @throws XmlParserException
   */
  private List<CLCommand> parseCommand(Element element, String release)
      throws XmlParserException {

    Trace.out(5,
        "Method element=%s, release=%s",
        new Object[] { element.getTagName(),
            release });

    List<CLCommand> commands = new ArrayList<CLCommand>();

    // getElementsByTagName searches all descendants in document order, not just direct children,
    // so every element named command at any depth becomes a command.
    NodeList commandNL = element.getElementsByTagName("command");

    for (int i = 0; i < commandNL.getLength(); i++) {
      Element commandElem = (Element) commandNL.item(i);
      // Skip commands not applicable to this release or OS
      if (!isApplicableToRelease(commandElem, release)
          || !isApplicableToCurrentOS(commandElem))
        continue;

      // The command is added to the list before its attributes are read. A missing name attribute
      // still aborts the whole parse, because the exception propagates out of parse.
      CLCommand command = new CLCommand();
      commands.add(command);

      String str = getRequiredAttributeValue(commandElem, "name");
      command.setName(str);

      str = getOptionalAttributeValue(commandElem, "hidden");
      // Only the value "true", in any case, sets the flag; an absent attribute gives null, which
      // equalsIgnoreCase treats as false.
      command.setHidden("true".equalsIgnoreCase(str) ? true : false);

      str = getOptionalAttributeValue(commandElem, "fixedPosition");
      command.setFixedPosition("true".equalsIgnoreCase(str) ? true : false);

      str = getOptionalAttributeValue(commandElem, "label");
      command.setLabel(str);

      // Recursion fills in the command's value type and its nested options.
      parseOptions(commandElem, command, release);

    }

    return commands;
  }

  /**
   * 
   * @param parentElem
   *          XML element from the DOM that is the parent
   * @param parent
   * @param release
   * @throws XmlParserException
   */
  private void parseOptions(Element parentElem, CLCommand parent, String release)
      throws XmlParserException {
    Trace.out(5, "Method parentElem=%s, parent=%s, release=%s",
        new Object[] { parentElem.getTagName(),
            parent.getName(),
            release });

    // The options are listed under an "all" or a "choice" child; a "value"
    // child describes the value of the parent itself.
    Element allElem = null;
    Element choiceElem = null;
    Element valueElem = null;

    // All three lookups inspect direct children only, so the children of a nested option are not
    // picked up at this level.
    allElem = getFirstChildByTagName(parentElem, "all");
    choiceElem = getFirstChildByTagName(parentElem, "choice");
    valueElem = getFirstChildByTagName(parentElem, "value");

    CLOptionSelection level = null;
    Element selectionElem = null;
    // A value child marks the parent as taking a value of the given type. ignoreCase follows the
    // same "true" rule as hidden.
    if (valueElem != null) {

      String str = getRequiredAttributeValue(valueElem, "type");
      parent.setValueRequired(true);
      parent.setValueType(str);
      parent.setIgnoreCase("true".equalsIgnoreCase(
          getOptionalAttributeValue(valueElem, "ignoreCase")) ? true : false);
      if ("ENUM".equalsIgnoreCase(str)) {
        // For an ENUM, the allowed values are the text of the first child node of each item
        // element found anywhere under value, in document order.
        NodeList itemNL = valueElem.getElementsByTagName("item");
        List<String> items = new ArrayList<String>();

        for (int i = 0; i < itemNL.getLength(); i++) {
          items.add(itemNL.item(i).getFirstChild().getNodeValue());
        }
        parent.setValueList(items);
      }
    }

    // When both all and choice are present, all takes precedence and choice is ignored.
    if (allElem != null) {
      level = CLOptionSelection.ALL;

      selectionElem = allElem;
    } else if (choiceElem != null) {
      level = CLOptionSelection.CHOICE;

      selectionElem = choiceElem;
    }

    // level stays null when neither all nor choice exists, so the parent's selection is set to
    // null.
    parent.setSelection(level);

    // With no selection element this returns null and the parent is a leaf whose option list is
    // never set. A selection element with no option children yields an empty list instead, so an
    // empty option list is attached.
    NodeList optionNL = getChildrenByTagName(selectionElem, "option");

    if (optionNL == null) {
      // leaf node!

      return;
    }

    List<CLOption> optionList = new ArrayList<CLOption>();

    parent.setOptionList(optionList);
    for (int i = 0; i < optionNL.getLength(); i++) {
      Element optionElem = (Element) optionNL.item(i);
      // Skip options not applicable to this release or OS
      if (!isApplicableToRelease(optionElem, release)
          || !isApplicableToCurrentOS(optionElem))
        continue;

      // Passing option to parseOptions as the parent relies on CLOption being a CLCommand, which
      // lets options nest to any depth.
      CLOption option = new CLOption(parent);
      optionList.add(option);
      String str = getRequiredAttributeValue(optionElem, "name");
      option.setName(str);

      str = getOptionalAttributeValue(optionElem, "description");
      if (str != null) {
        // The attribute holds a symbolic message name that getMessage resolves; a name that does
        // not resolve leaves a null description.
        option.setDescription(getMessage(str));
      }

      str = getOptionalAttributeValue(optionElem, "detailedDescription");
      if (str != null) {
        option.setDetailedDescription(getMessage(str));
      }
      str = getOptionalAttributeValue(optionElem, "symbolicName");
      option.setSymbolicName(str);

      str = getOptionalAttributeValue(optionElem, "label");
      option.setLabel(str);

      str = getOptionalAttributeValue(optionElem, "use");
      // Unlike hidden, this comparison is case-sensitive: only the exact value "required" makes
      // the option mandatory, and an absent or different value makes it optional.
      if ("required".equals(str)) {
        option.setRequired(true);
      } else
        option.setRequired(false);

      str = getOptionalAttributeValue(optionElem, "hidden");
      option.setHidden("true".equalsIgnoreCase(str) ? true : false);
      str = getOptionalAttributeValue(optionElem, "fixedPosition");
      option.setFixedPosition("true".equalsIgnoreCase(str) ? true : false);

      str = getOptionalAttributeValue(optionElem, "topLevel");
      option.setTopLevel("true".equalsIgnoreCase(str) ? true : false);

      parseOptions(optionElem, option, release);
    }
  }

  /**
   * An absent or empty os attribute means the element applies on every platform. Otherwise the
   * value is a comma-separated list and one matching token is enough. Tokens are not trimmed, so
   * in "unix, windows" the second token is " windows" with its leading space.
   */
  private boolean isApplicableToCurrentOS(Element elem) {
    String os = getOptionalAttributeValue(elem, "os");
    if (os == null || os.length() == 0)
      return true;

    String[] oses = os.split(",");

    for (String _os : oses) {
      if (matchOSType(_os))
        return true;
    }

    return false;
  }

  /**
   * 
   * @param osType
   */
  private boolean matchOSType(String osType) {
    // "all" always matches, while "unix" and "windows" follow the cached platform flag. Any other
    // token must equal VerificationUtil.getCurrentOS(), ignoring case.
    boolean osTypeMatches = false;

    if (osType.equalsIgnoreCase("all")) {
      osTypeMatches = true;
    } else if (osType.equalsIgnoreCase("unix")) {
      osTypeMatches = m_unixSystem;
    } else if (osType.equalsIgnoreCase("windows")) {
      osTypeMatches = !m_unixSystem;
    } else if (osType.equalsIgnoreCase(VerificationUtil.getCurrentOS())) {
      osTypeMatches = true;
    }

    return osTypeMatches;
  }

  /**
   * Unlike getters such as getRequiredAttributeValue(), which fails when the
   * attribute is missing, this method simply returns true if no condition
   * appears to have been triggered. The assumption here is that there is a
   * default "yes to ALL" otherwise
   * 
   * @param element
   * @param release
   */
  private boolean isApplicableToRelease(Element element, String release)
      throws XmlParserException {
    // The default is true, so an element with no release child, or one with none of the bound
    // attributes, applies to every release.
    boolean result = true;

    // Only a direct release child counts, so a nested option's release bounds do not affect its
    // parent.
    Element releaseElem = getFirstChildByTagName(element, "release");
    VersionComparator comparator = new VersionComparator("-");
    if (releaseElem != null) {

      String eq = getOptionalAttributeValue(releaseElem, "eq");
      String ge = getOptionalAttributeValue(releaseElem, "ge");
      String le = getOptionalAttributeValue(releaseElem, "le");
      String gt = getOptionalAttributeValue(releaseElem, "gt");

      String lt = getOptionalAttributeValue(releaseElem, "lt");

      // The attribute holds the bound, so it is the left operand
      if (eq != null) {
        result = comparator.compare(eq, release) == 0;
      } else if (ge != null) {
        result = comparator.compare(ge, release) <= 0;
      } else if (gt != null) {
        result = comparator.compare(gt, release) < 0;
      } else if (le != null) {
        result = comparator.compare(le, release) >= 0;
      } else if (lt != null) {
        result = comparator.compare(lt, release) > 0;
      }
    }

    return result;
  }

  /**
   * Fails if the required attribute is missing from the element.
   * 
   * @param elem
   * @param key
   * @return The value of the required attribute, or fail
   * @throws XmlParserException
   */
  private String getRequiredAttributeValue(Element elem, String key)
      throws XmlParserException {
    String value = null;

    // An attribute that is present but empty passes this check and returns "". Only a missing
    // attribute throws, and that aborts the whole load.
    if (elem.hasAttribute(key) == false) {
      String msg = null;
      String[] msgParams = new String[] { elem.getTagName(), key };
      msg = "A required attribute is missing";

      Trace.out(msg);

      throw new XmlParserException(msg);

    }

    value = elem.getAttribute(key);

    return value;
  }

  /**
   * Returns null when the attribute is absent, so callers can tell absent apart from
   * present-but-empty.
   */
  private String getOptionalAttributeValue(Element elem, String key) {
    String attributeValue = null;

    if (elem.hasAttribute(key))
      attributeValue = elem.getAttribute(key);

    return attributeValue;
  }

  private Element getFirstDescendentByTagName(Element osElem, String elemName)
      throws XmlParserException {

    if (osElem == null || elemName == null) {
      return null;
    }

    NodeList nl = osElem.getElementsByTagName(elemName);

    if (nl.getLength() < 1) {
      return null;
    }

    return (Element) nl.item(0);
  }

  private Element getFirstChildByTagName(Element osElem, String elemName)
      throws XmlParserException {

    NodeList nl = getChildrenByTagName(osElem, elemName);

    // A null element also gives null here, because getChildrenByTagName returns null for it.
    if (nl == null || nl.getLength() < 1) {
      return null;
    }

    return (Element) nl.item(0);
  }

  /**
   * Unlike Element.getElementsByTagName, this collects only immediate children. Names are compared
   * with getNodeName, which is the qualified name, so a prefixed element does not match an
   * unprefixed tag. It returns null for a null element or tag name, and an empty list when nothing
   * matches.
   */
  private NodeList getChildrenByTagName(Element elem, final String tagName) {

    if (elem == null || tagName == null) {
      return null;
    }

    NodeList allChildren = elem.getChildNodes();
    final ArrayList<Node> _items = new ArrayList<Node>();
    // The returned NodeList reads from the _items list, which is filled after the view is created,
    // so callers see the complete set of children.
    NodeList immediateChildren = new NodeList() {

      public int getLength() {
        return _items.size();
      }

      public Node item(int index) {
        return _items.get(index);
      }

    };
    int j = 0;
    for (int i = 0; i < allChildren.getLength(); i++) {
      Node toddler = allChildren.item(i);
      if (toddler != null && toddler.getNodeName().equals(tagName)) {
        _items.add(toddler);
        Trace.out("Adding the node " + toddler.getNodeName());
      }
    }

    return immediateChildren;
  }

  /**
   * Return the actual message for the given symbolic message ID.
   * 
   * @param symbolicMessageID
   *          The name of a constant in PrvpMsgID.
   * @return The String containing the message, or null if it is not found.
   */
  public String getMessage(String symbolicMessageID) {

    String message = null;
    try {

      // The argument names a public static field of PrvpMsgID; its value, turned into a string, is
      // the message ID looked up in the Prvp bundle. The reflection failures caught below are
      // swallowed and give null.
      Class<?> c = PrvpMsgID.class;
      Field f = c.getField(symbolicMessageID);

      String msgID = null;
      if (f != null) {
        msgID = f.get(null).toString();
      }
      if (msgID != null) {
        message = s_msgBundle.getMessage(msgID, false);
      } else {
        message = null;
      }

    } catch (IllegalArgumentException e) {
    } catch (IllegalAccessException e) {
    } catch (SecurityException e) {
    } catch (NoSuchFieldException e) {
    }
    return message;

  }
}
