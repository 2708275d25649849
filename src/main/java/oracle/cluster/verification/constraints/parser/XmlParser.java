package oracle.cluster.verification.constraints.parser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.verification.constraints.CDMCertifiedSystems;
import oracle.cluster.verification.constraints.CDMConstraintTypes;
import oracle.cluster.verification.constraints.CDMHost;
import oracle.cluster.verification.constraints.CDMMemoryConstraints;
import oracle.cluster.verification.constraints.CDMOperatingSystem;
import oracle.cluster.verification.constraints.CDMOracleHome;
import oracle.cluster.verification.constraints.CDMProcessChecks;
import oracle.cluster.verification.constraints.CDMReferenceDevices;
import oracle.cluster.verification.constraints.CDMShellLimitChecks;
import oracle.cluster.verification.constraints.CDMSpaceConstraints;
import oracle.cluster.verification.constraints.CDMSystem;
import oracle.cluster.verification.constraints.CDMUserGroups;
import oracle.cluster.verification.constraints.CDMUserInputs;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.param.InvalidCommandlineException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 *
 * Class performs parsing of CDM's XML data using DOM.
 *
 */

public class XmlParser
{
    // Message bundle instance to get messages
    private static MessageBundle s_msgBundle =
        VerificationUtil.getMessageBundle("Prvf");

    // Instance variables
    private File m_cdmDataFile;
    private boolean m_parseXmlFile;
    private String m_xmlDoc;
    private CDMHost m_cdmHost;
    private DocumentBuilderFactory m_xmlFactory;
    private DocumentBuilder m_xmlParser;
    private Document m_xmlDocument;
    private Element m_rootElement;


    /**
     * Constructor: Initiates XmlParser by passing in an XML file object.
     *
     * @param   xmlFile - XML file object to be parsed.
     */
    public XmlParser(File xmlFile)
    {
        m_cdmDataFile = null;
        m_parseXmlFile = false;
        m_xmlDoc = null;
        m_cdmHost = null;         // CDMConstraints
        m_xmlFactory = null;      // DOM
        m_xmlParser = null;       // DOM
        m_xmlDocument = null;     // XML doc
        m_rootElement = null;     // XML doc root

        // Set file object and flag indicating a file needs to be parsed later
        m_cdmDataFile = xmlFile;
        m_parseXmlFile = true;
    }

    /**
     * Constructor: Initiates XmlParser by passing in the XML data as a
     * string variable.
     * @param   xmlDoc - XML data as a string to be parsed.
     */
    public XmlParser(String xmlDoc)
    {
        // Initialize instance variables
        m_cdmDataFile = null;
        m_parseXmlFile = false;
        m_xmlDoc = null;
        m_cdmHost = null;         // CDMConstraints
        m_xmlFactory = null;      // DOM
        m_xmlParser = null;       // DOM
        m_xmlDocument = null;     // XML doc
        m_rootElement = null;     // XML doc root

        // Set the XML document as a string variable
        // which needs to be parsed later
        m_xmlDoc = xmlDoc;
        m_parseXmlFile = false;
    }

    /**
     * Function to parse the XML file specified in the Constructor.
     *
     * @throws  XmlParserException - Exception lists the cause/description of
     *                               the error encountered while parsing the
     *                               XML file.
     */
    public void parse() throws XmlParserException
    {
        try
        {
            if (Trace.isTraceEnabled())
                Trace.out("Creating document builder");

            // Create an instance of DOM factory
            m_xmlFactory = DocumentBuilderFactory.newInstance();

            // Disable resolution of external entities
            try
            {
                // Disabling external general and parameter entities stops the document from
                // pulling in outside files or URLs through entity references. A factory that does
                // not support these features is traced and parsing continues without them.
                m_xmlFactory.setFeature(
                        "http://xml.org/sax/features/external-general-entities", false);
                m_xmlFactory.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities", false);
            }
            catch (ParserConfigurationException pce)
            {
                Trace.out("External entity features not supported: " + pce);
            }

            // Schema validation
            String xsdURI = VerificationUtil.getPreReqXmlSchemaURI(
                    new Version().toString());

            // Schema validation is turned on only when a schema URI is configured for the running
            // version. Otherwise the document is checked for well-formedness only.
            if (xsdURI != null)
            {
                // Enable schema based validation
                m_xmlFactory.setAttribute(
                      "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
                      "http://www.w3.org/2001/XMLSchema");
                // Namespace awareness and validation must both be set for the JAXP schemaLanguage
                // and schemaSource attributes to take effect. schemaSource must be set after
                // schemaLanguage.
                m_xmlFactory.setNamespaceAware(true);
                m_xmlFactory.setValidating(true);

                m_xmlFactory.setAttribute(
                        "http://java.sun.com/xml/jaxp/properties/schemaSource",
                        xsdURI);
            }

            // Get a new instance of DOM parser
            m_xmlParser = m_xmlFactory.newDocumentBuilder();

            // Error handler
            ErrorHandler handler = new ErrorHandler()
                    {
                        // Without rethrowing here, the default handler would only report
                        // validation errors and the parse would succeed on invalid input.
                        public void error(SAXParseException exception)
                            throws SAXException
                        {
                            // Throw the exception so that the parser stops
                            // parsing when an error is encountered. The
                            // caller catches this exception and handles it.
                            throw exception;
                        }

                        public void fatalError(SAXParseException exception)
                            throws SAXException
                        {
                            // Throw the exception; see error()
                            throw exception;
                        }

                        // Warnings are logged and never abort the parse.
                        public void warning(SAXParseException exception)
                            throws SAXException
                        {
                            // Ignore all warnings
                            Trace.out("Igonred waring while parsing: " +
                                      exception);
                        }
                    };
            m_xmlParser.setErrorHandler(handler);

            m_xmlDocument = null;

            // The parser will use a InputSource instance to parse the file
            InputSource is = null;
            // The flag set by the constructor selects the input: the File constructor sets it, the
            // String constructor clears it.
            if (m_parseXmlFile)
            {
                // Specified parameter is a File object
                is = new InputSource(new FileReader(m_cdmDataFile));
            }
            else
            {
                // Specified parameter is a string
                // Make an XMLInputstream out of a string
                StringReader sr = new StringReader(m_xmlDoc);
                is = new InputSource(sr);
            }

            if (Trace.isTraceEnabled())
                Trace.out("Calling parser.parse..");

            // Parse the XML document; validated against the schema if one
            // was configured above
            m_xmlDocument = m_xmlParser.parse(is);

            // Since here we already know that the XML data is well formed.
            // If the parser does not throw an exception, the data is valid..

            if (Trace.isTraceEnabled())
            {
                Trace.out("Parser validation set to: " +
                          m_xmlParser.isValidating());
                Trace.out("XML is well-formed");
            }

            // Get the root element
            m_rootElement = m_xmlDocument.getDocumentElement();
            // The root tag name is compared case-insensitively, so both <HOST> and <host> are
            // accepted.
            String hostElement = m_rootElement.getTagName();

            if (Trace.isTraceEnabled())
                Trace.out("Root element = " + hostElement);

            // Get the id for this host
            String hostId = m_rootElement.getAttribute(CDMConstraintTypes.PLATID);

            if (Trace.isTraceEnabled())
                Trace.out("Host Id  = " + hostId);

            // Check to make sure the root tag is a <HOST>...</HOST> tag
            if (hostElement.equalsIgnoreCase(CDMConstraintTypes.HOST) == false)
            {
                // First root element is not HOST. Cannot parse the XML data
                Trace.out("ERROR: Invalid root element");
                String msg = s_msgBundle.getMessage("1108", false);
                throw new XmlParserException(msg);
            }

            // Call function to parse tags within <HOST>...</HOST>
            m_cdmHost = parseHostTag(m_rootElement);
        }
        catch (SAXException se)
        {
            throw new XmlParserException(se.getMessage(), se);
        }
        catch (IOException ioe)
        {
            throw new XmlParserException(ioe.getMessage(), ioe);
        }
        catch (FactoryConfigurationError fce)
        {
            throw new XmlParserException(fce.getMessage(), fce);
        }
        catch (ParserConfigurationException pce)
        {
            throw new XmlParserException(pce.getMessage(), pce);
        }
        catch (XmlFilePathException e)
        {
            throw new XmlParserException(e.getMessage(), e);
        }
    }

    /**
     * Function to return the parsed XML data in an easy to use data structure
     * form.
     *
     * @return  Returns the parsed XML data.
     */
    public CDMHost getCDMData()
    {
        // XmlParser.parse() need to be called before this function is called
        // to parse the XML file into CDMHost object.

        return m_cdmHost;
    }

    /**
     * Function that parses the <HOST>...</HOST> tag.
     *
     * Contains:
     *  SYSTEM CERTIFIED_SYSTEMS REFERENCE_DEVICES SCRIPTS USER_INPUTS
     *  DIRS NETWORK ORACLE_HOME
     *
     *  REQUIRED: No
     *
     * @param   xmlElem - Reference to the Element instance
     * @returns A CDMHost object initialized with the data specified in the
     *          HOST tag.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception.
     */
    private CDMHost parseHostTag(Element xmlElem) throws XmlParserException
    {
        // The sections are parsed in a fixed order. The first section that fails aborts the whole
        // host, so nothing from a partly parsed document is returned.
        CDMHost host = new CDMHost();

        // Parse System check definitions
        parseSystemTags(host, xmlElem);

        // Parse certified OS versions information
        parseCertifiedSystemsTags(host, xmlElem);

        // Parse data about the reference devies available on the cluster
        parseReferenceDevicesTags(host, xmlElem);

        // Parse data about node addition scripts
        parseScriptsTags(host, xmlElem);

        // Parse user input data
        parseUserInputsTags(host, xmlElem);

        // Parse data about shared locations
        parseDirsTags(host, xmlElem);

        // Parse data about network
        parseNetworkTags(host, xmlElem);

        // Parse data about oracle homes
        parseOracleHomeTags(host, xmlElem);

        return host;
    }

    /**
     * Function that parses the <SYSTEM>...</SYSTEM> tag.
     *
     * Contains:
     *  MEMORY SPACE USERS_GROUPS RUNLEVEL SHELL_LIMIT_CHECKS PROCESS_CHECKS
     *
     *  REQUIRED: No
     *
     * @param   cdmHost - CDMHost instance to be updated with parsed data.
     * @param   xmlElem - Reference to the Element instance
     * @throws  XmlParserException.
     */
    private void parseSystemTags(CDMHost cdmHost,
                                 Element xmlElem) throws XmlParserException
    {
        // System tag shouldn't occur more than once; if occurs, error
        NodeList systems = xmlElem.getElementsByTagName(CDMConstraintTypes.SYSTEM);
        Element systemElem = null;

        if ((systemElem =
                checkNumOfElements(systems, CDMConstraintTypes.SYSTEM)) != null)
        {
            CDMSystem cdmSystem = new CDMSystem();

            // Parse memory tags
            parseMemoryTags(cdmSystem, systemElem);

            // Parse space tags
            parseSpaceTags(cdmSystem, systemElem);

            // Parse user and group tags
            parseUsersGroupsTags(cdmSystem, systemElem);

            // Parse runlevel tags
            parseRunLevelTags(cdmSystem, systemElem);

            // Parse shell limits check tags
            parseShellLimitCheckTags(cdmSystem, systemElem);

            // Parse Process checks tags
            parseProcessChecksTags(cdmSystem, systemElem);

            // Add CDMSystem object to CDMHost
            cdmHost.addCDMSystem(cdmSystem);
        }
    }

    /**
     * Function that parses the <MEMORY>...</MEMORY> tag.
     *
     * Contains:
     *  PHYSICAL_MEMORY AVAILABLE_MEMORY SWAP_SIZE
     *
     *  REQUIRED: No
     *
     * @param   cdmSystem - Reference to the CDMSystem instance to be updated
     *                      with parsed data.
     * @param   xmlElem   - Reference to the Element instance.
     * @throws  XmlParserException
     */
    private void parseMemoryTags(CDMSystem cdmSystem,
                                 Element xmlElem) throws XmlParserException
    {
        NodeList memoryList = xmlElem.getElementsByTagName(CDMConstraintTypes.MEMORY);
        Element elem = null;

        if ((elem = checkNumOfElements(memoryList, CDMConstraintTypes.MEMORY)) != null)
        {
            CDMMemoryConstraints cdmMC = new CDMMemoryConstraints();

            // Parse sub-tags and set attributes

            // Parse physical memory size
            parsePhysicalMemoryTags(cdmMC, elem);

            // Parse available memory
            parseAvailableMemoryTags(cdmMC, elem);

            // Parse swap space
            parseSwapSizeTags(cdmMC, elem);

            cdmSystem.addCDMMemoryConstraints(cdmMC);
        }
    }

    /**
     * Function that parses the <PHYSICAL_MEMORY> element and its child
     * elements.
     *
     * Contains:
     *  None
     *
     * Required: No
     *
     * @param   cdmMC   - Reference to CDMMemoryConstraints instance to be updated with parsed data.
     * @param   xmlElem - children of the MEMORY tag.
     * @throws  XmlParserException
     */
    private void parsePhysicalMemoryTags(CDMMemoryConstraints cdmMC,
                                         Element xmlElem)
        throws XmlParserException
    {
        NodeList pmemElems = xmlElem.getElementsByTagName(CDMConstraintTypes.PHYSICAL_MEMORY);
        Element elem = null;

        // VALUE and UNIT are mandatory once PHYSICAL_MEMORY is present. Severity may be null.
        if ((elem = checkNumOfElements(pmemElems, CDMConstraintTypes.PHYSICAL_MEMORY)) != null)
        {
            String value =
                getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);

            // Units should be like kilobytes, megabytes, etc.
            String units = getRequiredAttributeValue(elem, CDMConstraintTypes.UNIT);

            String severity =
                getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);
            // Unnecessary to perform null checking as it is a optional attr

            if (Trace.isTraceEnabled())
            {
                Trace.out("Physical memory: " +
                          "value = " + value + " , " +
                          "units = " + units + " , " +
                          "severity = " + severity);
            }

            // Add to memory constraints object
            cdmMC.addPhysicalMemory(value, units, severity);
        }
    }

    /**
     * Function that parses the <AVAILABLE_MEMORY>...</AVAILABLE_MEMORY> element
     * and its child elements.
     *
     * Contains:
     *  None
     *
     * Required: No
     *
     * @param   cdmMC   - Reference to CDMMemoryConstraints instance.
     * @param   xmlElem - Reference to the Element instance.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception.
    */
    private void parseAvailableMemoryTags(CDMMemoryConstraints cdmMC,
                                          Element xmlElem)
        throws XmlParserException
    {
        NodeList available_memorys =
            xmlElem.getElementsByTagName(CDMConstraintTypes.AVAILABLE_MEMORY);
        Element elem = null;

        if ((elem =
                checkNumOfElements(available_memorys, CDMConstraintTypes.AVAILABLE_MEMORY)) != null)
        {
            String value =
                getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);

            // Units should be like kilobytes, megabytes, etc
            String units =
                getRequiredAttributeValue(elem, CDMConstraintTypes.UNIT);

            String severity =
                getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);
            // Unnecessary to perform null checking as it is a optional attr

            if (Trace.isTraceEnabled())
            {
                Trace.out("Available memory: " +
                          "value = " + value + " , " +
                          "units = " + units + " , " +
                          "severity = " + severity);
            }

            // Add to memory constraints object
            cdmMC.addAvailableMemory(value, units, severity);
        }
    }

    /**
     * Function that parses the <SWAP_SIZE>...</SWAP_SIZE> element
     * and its child elements.
     *
     * Contains:
     *  MIN MAX STEP
     *
     * Required: No
     *
     * @param   cdmMC   - Reference to CDMMemoryConstraints instance.
     * @param   xmlElem - Reference to the Element instance.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseSwapSizeTags(CDMMemoryConstraints cdmMC,
                                   Element xmlElem) throws XmlParserException
    {
        NodeList swap_size =
            xmlElem.getElementsByTagName(CDMConstraintTypes.SWAP_SIZE);
        Element elem = null;

        if ((elem =
                checkNumOfElements(swap_size, CDMConstraintTypes.SWAP_SIZE)) != null)
        {
            // Optional attributes
            String value =
                getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);
            String severity = getOptionalAttributeValue(elem,
                                                        CDMConstraintTypes.SEVERITY);

            // A swap size is given either as one value or as a set of STEP rules. Having both is
            // an error (message 1109). Having neither falls through to parseStepTags, which then
            // adds no steps.
            if (value != null)
            {
                // As expected, there should be no STEPs for value specification

                // This can be checked using the getElementsByTagName on this
                // node of type STEP. This returns a list of all the STEP nodes
                // in the tree starting from this element all the way to its
                // leaf.
                NodeList steps =
                    elem.getElementsByTagName(CDMConstraintTypes.STEP);
                if (steps.getLength() > 0)
                {
                    // Error: This should not be possible
                    String[] msgParams = {CDMConstraintTypes.SWAP_SIZE};
                    String msg = s_msgBundle.getMessage("1109", false, msgParams);

                    Trace.out(msg);
                    throw new XmlParserException(msg);
                }

                // Get units optional attribute
                String units =
                        getOptionalAttributeValue(elem, CDMConstraintTypes.UNIT);

                // Add the data parsed thus far to the CDMMemoryConstraints
                // object instance. At this point units will be null if it is not
                // set in the XML file.
                cdmMC.addSwapMemory(value, units, severity);
            }
            else
            {
                // Parse the STEP sub-element
                parseStepTags(cdmMC, elem, severity);
            }
        }
    }

    /**
     * Function that parses the <STEP>...</STEP> element and its child elements.
     *
     * Contains:
     *  MIN MAX STEP
     *
     * Required: No
     *
     * @param   cdmMC   - Reference to CDMMemoryConstraints instance.
     * @param   xmlElem - Node reference.
     * @param   severity - Base severity.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseStepTags(CDMMemoryConstraints cdmMC,
                               Element     xmlElem,
                               String      severity) // Base severity
        throws XmlParserException
    {
        // Get <MIN>..</MIN>
        // Extract the value and units associated with it
        String minValue = null;
        String minUnit = null;

        Element minElem = null;

        // MIN and MAX are each optional but may appear at most once. When present, both VALUE and
        // UNIT are required.
        if ((minElem = checkNumOfElements(xmlElem.getElementsByTagName(CDMConstraintTypes.MIN), CDMConstraintTypes.MIN)) != null)
        {
            // Required attributes (extract and make sure they are set in XML)
            minValue = getRequiredAttributeValue(minElem, CDMConstraintTypes.VALUE);
            minUnit = getRequiredAttributeValue(minElem, CDMConstraintTypes.UNIT);
        }

        // Exctract the <MAX> value
        String maxValue = null;
        String maxUnit = null;
        Element maxElem = null;
        if ((maxElem = checkNumOfElements(xmlElem.getElementsByTagName(CDMConstraintTypes.MAX), CDMConstraintTypes.MAX)) != null)
        {
            // <MAX> is optional but need to process if present
            // Set the max values if the MAX tag is set.
            maxValue = getRequiredAttributeValue(maxElem, CDMConstraintTypes.VALUE);
            maxUnit = getRequiredAttributeValue(maxElem, CDMConstraintTypes.UNIT);
        }

        // Get the STEP tags
        NodeList steps = xmlElem.getElementsByTagName(CDMConstraintTypes.STEP);

        // Iterate through list of STEPS to retrieve all attributes
        for (int i = 0; i < steps.getLength(); i++)
        {
            // Get the <STEP> element
            Element elem = (Element) steps.item(i);

            // Get all the attributes specified

            // REQUIRED
            String name = getRequiredAttributeValue(elem,
                                                    CDMConstraintTypes.NAME);

            // OPTIONAL
            String value =
                getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);
            String gthan = getOptionalAttributeValue(elem,
                                                     CDMConstraintTypes.GREATER_THAN);
            String lthan = getOptionalAttributeValue(elem,
                                                     CDMConstraintTypes.LESS_THAN);
            String atLeast =
                getOptionalAttributeValue(elem, CDMConstraintTypes.ATLEAST);
            String atMost =
                  getOptionalAttributeValue(elem, CDMConstraintTypes.ATMOST);
            String units =
                getOptionalAttributeValue(elem, CDMConstraintTypes.UNIT);
            String multpl =
                getOptionalAttributeValue(elem, CDMConstraintTypes.MULTIPLE);

            // Add the <STEP>...</STEP> to CDMMemoryConstraints instance
            cdmMC.addSwapSizeStep(name, value, gthan, atLeast, lthan, atMost,
                                  units, multpl, severity,
                                  minValue, minUnit, maxValue, maxUnit);
        }
    }

    /**
     * Function that parses the <SPACE>...</SPACE> element and its child
     * elements.
     *
     * Contains:
     *  LOC
     *
     * Required: No
     *
     * @param   cdmSystem - CDMSystem instance to be updated with parsed data.
     * @param   xmlElem - Node reference.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseSpaceTags(CDMSystem cdmSystem,
                                Element xmlElem)
        throws XmlParserException
    {
        NodeList spaceTags = xmlElem.getElementsByTagName(CDMConstraintTypes.SPACE);
        Element sTag = null;

        if ((sTag = checkNumOfElements(spaceTags, CDMConstraintTypes.SPACE)) != null)
        {
            CDMSpaceConstraints cdmSC = new CDMSpaceConstraints();

            // Parse locs
            parseLocTags(cdmSC, sTag);

            // Add to system
            cdmSystem.addCDMSpaceConstraints(cdmSC);
        }
    }

    /**
     * Function that parses the <LOC>...</LOC> element and its child elements.
     *
     * Contains:
     *  None
     *
     * Required: Yes
     *
     * @param   cdmSC - CDMSpaceConstraints instance to be updated with parsed data.
     * @param   xmlElem - Node reference.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseLocTags(CDMSpaceConstraints cdmSC, Element xmlElem)
        throws XmlParserException
    {
        NodeList locss = xmlElem.getElementsByTagName(CDMConstraintTypes.LOC);

        // Every LOC below SPACE is taken. SIZE and UNIT are required on each one. VAR, VALUE and
        // TEMP are optional.
        for (int i = 0; i < locss.getLength(); i++)
        {
            // Get the reference to the LOC element
            Element elem = (Element) locss.item(i);

            // Extract all the attributes associated with this node.
            String sVar = getOptionalAttributeValue(elem, CDMConstraintTypes.VAR);
            String sVal = getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);
            String sTemp = getOptionalAttributeValue(elem, CDMConstraintTypes.TEMP);
            String sSize = getRequiredAttributeValue(elem, CDMConstraintTypes.SIZE);
            String sUnits = getRequiredAttributeValue(elem, CDMConstraintTypes.UNIT);
            String severity = getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);

            // Make a call to CDMSpaceConstraints.addInstallLocation() to
            // save the above data to the data structure
            cdmSC.addInstallLocation(sVar, sVal, sTemp, sSize, sUnits,
                                     severity);
        }
    }

    /**
     * Function that parses the <USERS_GROUPS>...</USERS_GROUPS> element and
     * its child elements.
     *
     * Contains:
     *  USER GROUP
     *
     * Required: No
     *
     * @param   cdmSystem - CDMSystem instance to be updated with parsed data.
     * @param   xmlElem - Node reference.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseUsersGroupsTags(CDMSystem cdmSystem,
                                      Element xmlElem) throws XmlParserException
    {
        NodeList userGroups =
                xmlElem.getElementsByTagName(CDMConstraintTypes.USERS_GROUPS);
        Element elem = null;

        if ((elem = checkNumOfElements(userGroups, CDMConstraintTypes.USERS_GROUPS)) != null)
        {
            // The CDMUserGroups object is attached before its children are parsed. If a later
            // child fails, the partly filled object is already referenced from cdmSystem.
            final CDMUserGroups cdmUG = new CDMUserGroups();
            cdmSystem.addCDMUserGroups(cdmUG);

            NodeVisitorCB visitorCallback = new NodeVisitorCB()
                    {
                        public void handle(Element elem,
                                           String  condition,
                                           String  choiceVar,
                                           String  selection)
                            throws XmlParserException
                        {
                            if (elem.getNodeName().equals(CDMConstraintTypes.USER))
                            {
                                parseUserTags(cdmUG, elem);
                            }
                            else if (elem.getNodeName().equals(CDMConstraintTypes.GROUP))
                            {
                                parseGroupTags(cdmUG, elem);
                            }
                        }
                    };
            // USER and GROUP elements are reached through the conditional walk, so those under a
            // failing CONDITION or non-matching SELECTION are skipped.
            this.parseChildrenConditionally(visitorCallback, elem, null, null, null);
        }
    }


    /**
     * Function that parses the <USER>...</USER> element and its child
     * elements.
     *
     * Contains:
     *  None
     *
     * Required: Yes
     *
     * @param   cdmUG - Reference to the CDMUserGroups object which defines
     *                  users and groups.
     * @param   elem - Reference to this node.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseUserTags(CDMUserGroups cdmUG, Element elem)
        throws XmlParserException
    {
        // Get the USER variable, and its value
        String userVar = getOptionalAttributeValue(elem,
                                                   CDMConstraintTypes.VAR);
        String userValue = getOptionalAttributeValue(elem,
                                                     CDMConstraintTypes.VALUE);

        // If both userVar and userValue are specified, then it's an error
        if (((userValue != null) && (userValue.equals("") == false)) &&
            ((userVar != null) && (userVar.equals("") == false)))
        {
            String[] msgParams = {CDMConstraintTypes.USER};
            String msg = s_msgBundle.getMessage("1109", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }
        else if (((userValue != null) && (userValue.equals("") == false)) ||
                 ((userVar != null) && (userVar.equals("") == false)))
        {
            // Resolve the variable if its value is not set
            if (userValue == null)
            {
                // Resolve the variable for the user
                userValue = VerificationUtil.getVariableValue(userVar);
            }

            // Skip adding of entries whose variable does not resolve
            if (userValue == null)
            {
                if (Trace.isLevelEnabled(1))
                {
                    Trace.out("Value for variable " + userVar +
                              " returned null, skipping user tag.");
                }

                // Do not call addVariableUser[Group]Constraint if value is null
                return;
            }

            // Get the non-mandatory severity parameter
            String severity = getOptionalAttributeValue(elem,
                    CDMConstraintTypes.SEVERITY);

            // Add this user to the user-group relationship map
            cdmUG.addUserConstraint(userValue, severity);

            // Parse the group tags for this node and see what groups this user
            // is part of
            parseGroupTagsForMembership(userValue, cdmUG, elem);
        }
        else
        {
            // Neither user name nor user variable is specified
            String[] msgParams = {CDMConstraintTypes.USER};
            String msg = s_msgBundle.getMessage("1109", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }
    }

    /**
     * Function that parses the <GROUP>...</GROUP> element and its child
     * elements.
     *
     * Contains:
     *  None
     *
     * Required: No
     *
     * @param   cdmUG   - Reference to the CDMUserGroups object which defines
     *                    which users are part of which groups.
     * @param   elem    - Reference to this node.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseGroupTags(CDMUserGroups cdmUG,
                                Element      elem) throws XmlParserException
    {
        // Get the GROUP variable, and its value
        String groupVar = getOptionalAttributeValue(elem,
                                                    CDMConstraintTypes.VAR);
        String groupValue = getOptionalAttributeValue(elem,
                                                      CDMConstraintTypes.VALUE);

        // Check if the primary group is specified; if attibute is missing it is
        // set to null.
        String active =
               getOptionalAttributeValue(elem, CDMConstraintTypes.ACTIVE);

        // Get the non-mandatory severity parameter
        String severity =
                    getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);

        // If both groupVar and groupValue are specified, then it's an error
        if (((groupValue != null) && (groupValue.equals("") == false)) &&
            ((groupVar != null) && (groupVar.equals("") == false)))
        {
            String[] msgParams = {CDMConstraintTypes.GROUP};
            String msg = s_msgBundle.getMessage("1109", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }
        else if (((groupValue != null) && (groupValue.equals("") == false)) ||
                 ((groupVar != null) && (groupVar.equals("") == false)))
        {
            // Resolve the variable if its value is not set
            if (groupValue == null)
            {
                // Resolve the variable for the group
                groupValue = VerificationUtil.getVariableValue(groupVar);
            }

            // Skip adding of entries whose variable does not resolve
            if (groupValue == null)
            {
                if (Trace.isLevelEnabled(1))
                {
                    Trace.out("Value for variable " + groupVar +
                              " returned null, skipping group tag.");
                }

                // Do not call addVariableUser[Group]Constraint if value is null
                return;
            }

            cdmUG.addGroupConstraint(groupValue, active, severity);
        }
        else
        {
            String[] msgParams = {CDMConstraintTypes.GROUP};
            String msg = s_msgBundle.getMessage("1109", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }
    }

    /**
     * Function that looks for the groups that this user is part of, by parsing
     * through all the <GROUP>...</GROUP> tags.
     *
     * Contains:
     *  None
     *
     * Required: No
     *
     * @param   user    - owner of the user check
     * @param   cdmUG   - Reference to the CDMUserGroups object which defines
     *                    which users are part of which groups.
     * @param   xmlElem - Reference to this node.
     * @throws  XmlParserException - Any error will be reported by means of an
     *                               Exception
     */
    private void parseGroupTagsForMembership(String      user,
                                             CDMUserGroups cdmUG,
                                             Element      xmlElem)
        throws XmlParserException
    {
        // Get the GROUP tags
        NodeList groups = xmlElem.getElementsByTagName(CDMConstraintTypes.GROUP);

        // A failure on any nested GROUP aborts the whole parse. An unresolved variable skips only
        // that one group.
        for (int i = 0; i < groups.getLength(); i++)
        {
            // Get the <GROUP> element
            Element elem = (Element) groups.item(i);

            // Get all the attributes specified

            // VAR, VALUE are required but since they are optional attributes
            // in XML we mark them optional here and do the check later
            // OPTIONAL
            String groupVar   =
                   getOptionalAttributeValue(elem, CDMConstraintTypes.VAR);
            String groupValue =
                   getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);

            // Check if the primary group is specified; if attibute is missing it is
            // set to null.
            String active =
                   getOptionalAttributeValue(elem, CDMConstraintTypes.ACTIVE);

            // Get the non-mandatory severity parameter
            String severity = getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);

            // If both groupVar and groupValue are specified, then it's an error
            if (((groupValue != null) && (groupValue.equals("") == false)) &&
                ((groupVar != null) && (groupVar.equals("") == false)))
            {
                String[] msgParams = {CDMConstraintTypes.GROUP};
                String msg = s_msgBundle.getMessage("1109", false, msgParams);

                Trace.out(msg);
                throw new XmlParserException(msg);
            }
            else if (((groupValue != null) && (groupValue.equals("") == false)) ||
                     ((groupVar != null) && (groupVar.equals("") == false)))
            {
                // Resolve the variable if its value is not set
                if (groupValue == null)
                {
                    // Resolve the variable for the group
                    groupValue = VerificationUtil.getVariableValue(groupVar);
                }

                // Skip adding of entries whose variable does not resolve
                if (groupValue == null)
                {
                    if (Trace.isLevelEnabled(1))
                    {
                        Trace.out("Value for variable " + groupVar +
                                  " returned null, skipping group tag.");
                    }

                    // Do not call addVariableUser[Group]Constraint if value is null
                    continue;
                }

                // For the INSTALL_GROUP check, set the active flag to true in
                // CRS and HA install contexts
                if ("INSTALL_GROUP".equals(groupVar))
                {
                   if ((VerificationUtil.evaluateCondition("CRS") == true) ||
                       (VerificationUtil.evaluateCondition("HA") == true))
                   {
                      Trace.out("Setting check for INSTALL_GROUP to be primary in CRS/HA env");
                      active = Boolean.toString(true);
                   }
                }

                // Add this group and its related members to the
                // user-group relationship map.
                cdmUG.addGroupConstraint(groupValue, active, severity);
                cdmUG.addUserGroupMembership(user, groupValue, active, severity);
            }
            else
            {
                String[] msgParams = {CDMConstraintTypes.GROUP};
                String msg = s_msgBundle.getMessage("1109", false, msgParams);

                Trace.out(msg);
                throw new XmlParserException(msg);
            }
        }
    }

    /**
     * Function that parses the <RUNLEVEL>...</RUNLEVEL> element.
     *
     * Contains:
     *  VALUE
     *
     * Required: No
     *
     * @param   cdmSystem - CDMSystem object to be updated with parsed data
     * @param   xmlElem - Node reference.
     * @throws  XmlParserException
     */
    private void parseRunLevelTags(CDMSystem cdmSystem,
                                   Element xmlElem) throws XmlParserException
    {
        NodeList runlevels =
            xmlElem.getElementsByTagName(CDMConstraintTypes.RUNLEVEL);
        Element elem = null;

        if ((elem = checkNumOfElements(runlevels, CDMConstraintTypes.RUNLEVEL)) != null)
        {
            List<Integer> runLevels;
            String currentLevel;

            String severity =
                getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);

            // LIST is not so horrific a name as it looks. A list of below VALUES.
            NodeList runlevelValues =
                xmlElem.getElementsByTagName(CDMConstraintTypes.VALUE);

            // If there are no VALUE's, it is to be assumed that current is being used.
            if (runlevelValues.getLength() == 0)
            {
                runLevels = new ArrayList<Integer>();

                // Extract <runlevel>.current value
                currentLevel =
                    getOptionalAttributeValue(elem, CDMConstraintTypes.CURRENT);

                // Report a non-numeric value as a parser error
                try
                {
                    runLevels.add(Integer.parseInt(currentLevel));
                }
                catch (NumberFormatException nfe)
                {
                    String[] msgParams = {currentLevel,
                                          CDMConstraintTypes.CURRENT,
                                          CDMConstraintTypes.RUNLEVEL};

                    String msg = s_msgBundle.getMessage("1096", false, msgParams);

                    Trace.out(msg);
                    throw new XmlParserException(msg, nfe);
                }
            }
            else
            {
                currentLevel = getOptionalAttributeValue(elem,
                                         CDMConstraintTypes.CURRENT);

                // If at this point currentLevel is not null/empty
                // then both current/LIST are defined
                if ((currentLevel != null) && (currentLevel.length() > 0))
                {
                    Trace.out("Both current=" + currentLevel + " and LIST are defined.");
                    String[] msgParams = {CDMConstraintTypes.RUNLEVEL};
                    String msg = s_msgBundle.getMessage("1092", false, msgParams);

                    Trace.out(msg);
                    throw new XmlParserException(msg);
                }

                runLevels = new ArrayList<Integer>(runlevelValues.getLength());

                // The current NodeList, is a list of nodes called "VALUE".
                // each node has a child, which is a text node whose value
                // is the actual value.
                for (int l = 0; l < runlevelValues.getLength(); l++)
                {
                    Element runlevelValueEle = (Element)runlevelValues.item(l);
                    // Each VALUE is expected to hold a single text child. An empty <VALUE/> has no
                    // first child and fails here.
                    String runLevelStr = runlevelValueEle.getFirstChild().getNodeValue();

                    // Report a non-numeric value as a parser error
                    try
                    {
                        // parseInt does not trim whitespace, so text such as " 3" is rejected as
                        // non-numeric.
                        runLevels.add(Integer.parseInt(runLevelStr));
                    }
                    catch (NumberFormatException nfe)
                    {
                        String[] msgParams = {runLevelStr,
                                              CDMConstraintTypes.VALUE,
                                              CDMConstraintTypes.RUNLEVEL};

                        String msg = s_msgBundle.getMessage("1096", false, msgParams);

                        Trace.out(msg);
                        throw new XmlParserException(msg, nfe);
                    }
                } // end of for (int l = 0; l < runlevelValues.getLength(); l++)
            }

            // Add to cdmSystem
            cdmSystem.addRunLevelCheck(runLevels, severity);
        } // end of if ((elem = checkNumOfElements(runlevels, CDMConstraintTypes.RUNLEVEL)) != null)
    }

    /**
     * Function that parses the <SHELL_LIMIT_CHECKS>...</SHELL_LIMIT_CHECKS> element.
     *
     * Contains:
     *  CHOICE
     *
     * Required: No
     *
     * @param   cdmSystem - CDMSystem object to be updated with parsed data
     * @param   xmlElem - System tag
     * @throws  XmlParserException
     */
    private void parseShellLimitCheckTags(CDMSystem cdmSystem, Element xmlElem)
        throws XmlParserException
    {
        NodeList slcList = xmlElem.getElementsByTagName(CDMConstraintTypes.SHELL_LIMIT_CHECKS);

        // Check for more than one but by definition only one is the valid case currently.
        Element slcElem = null;
        if ((slcElem = checkNumOfElements(slcList, CDMConstraintTypes.SHELL_LIMIT_CHECKS)) != null)
        {
            CDMShellLimitChecks cdmSlc = new CDMShellLimitChecks();

            // For shell limits checks
            // get the list of <choice> blocks and then evaluate select appropriate blocks
            NodeList chList = slcElem.getElementsByTagName(CDMConstraintTypes.CHOICE);
            for (int k = 0; k < chList.getLength(); k++)
            {
                Element chElem = (Element) chList.item(k);

                String choiceVar = getRequiredAttributeValue(chElem, CDMConstraintTypes.VAR);
                // get the value of the shell variable i.e. profile to check from shell for
                String choiceVarValue = VerificationUtil.getVariableValue(choiceVar);
                if (Trace.isTraceEnabled())
                    Trace.out("Choice Var = " + choiceVar + " Choice Var Value = " + choiceVarValue);

                // For all possible different values, check which value matches the choice listed above.
                NodeList selList = chElem.getElementsByTagName(CDMConstraintTypes.SELECTION);
                for (int l = 0; l < selList.getLength(); l++)
                {
                    Element selElem = (Element) selList.item(l);

                    String selectionValue = getRequiredAttributeValue(selElem, CDMConstraintTypes.VALUE);
                    // Matching is case-insensitive, and every matching SELECTION contributes
                    // limits.
                    if (selectionValue.equalsIgnoreCase(choiceVarValue))
                    {
                        if (Trace.isTraceEnabled())
                           Trace.out("Found match for choice variable=" + choiceVar +
                                     ". Selection = " + selectionValue);
                        // For FD's
                        parseFileDescriptorTag(cdmSlc, choiceVar, selElem);
                        // For Nprocs
                        parseMaxProcTag(cdmSlc, choiceVar, selElem);
                    }
                }
            }

            // Add to cdmSystem
            cdmSystem.addCDMShellLimitChecks(cdmSlc);
        }
    }

    /**
     * Parses the FILE_DESCRIPTORS hard and soft limits of a shell selection.
     *
     * @param cdmSlc
     * @param shellVar
     * @param xmlElem
     * @throws XmlParserException
     */
    private void parseFileDescriptorTag(CDMShellLimitChecks cdmSlc,
                String shellVar, Element xmlElem)
        throws XmlParserException
    {
        NodeList fdList = xmlElem.getElementsByTagName(CDMConstraintTypes.FILE_DESCRIPTORS);
        Element elem = null;

        if ((elem = checkNumOfElements(fdList, CDMConstraintTypes.FILE_DESCRIPTORS)) != null)
        {
            // get the shell selection to check for
            String shellSel = getRequiredAttributeValue(xmlElem, CDMConstraintTypes.VALUE);

            // value and severity of the limit
            String limit = null;
            String severity = null;

            // for HARDLIMIT
            Element hlElem = null;

            // HARDLIMIT and SOFTLIMIT are each optional and single. Each one present adds a
            // separate "HARD" or "SOFT" entry.
            if ((hlElem = checkNumOfElements(elem.getElementsByTagName(CDMConstraintTypes.HARDLIMIT), CDMConstraintTypes.HARDLIMIT)) != null)
            {
                limit = getRequiredAttributeValue(hlElem, CDMConstraintTypes.VALUE);

                // get the optional severity parameter
                severity = getOptionalAttributeValue(hlElem, CDMConstraintTypes.SEVERITY);

                cdmSlc.addFileDescriptorLimit(shellVar, shellSel, "HARD", limit, severity);
            }

            // for SOFTLIMIT
            Element slElem = null;

            if ((slElem = checkNumOfElements(elem.getElementsByTagName(CDMConstraintTypes.SOFTLIMIT), CDMConstraintTypes.SOFTLIMIT)) != null)
            {
                limit = getRequiredAttributeValue(slElem, CDMConstraintTypes.VALUE);

                // get the optional severity parameter
                severity = getOptionalAttributeValue(slElem, CDMConstraintTypes.SEVERITY);

                cdmSlc.addFileDescriptorLimit(shellVar, shellSel, "SOFT", limit, severity);
            }
        }
    }

    /**
     * Parses the MAXPROC hard and soft limits of a shell selection.
     *
     * @param cdmSlc
     * @param shellVar
     * @param xmlElem
     * @throws XmlParserException
     */
    private void parseMaxProcTag(CDMShellLimitChecks cdmSlc,
                String shellVar, Element xmlElem)
        throws XmlParserException
    {
        NodeList mpElemList = xmlElem.getElementsByTagName(CDMConstraintTypes.MAXPROC);
        Element elem = null;

        if ((elem = checkNumOfElements(mpElemList, CDMConstraintTypes.MAXPROC)) != null)
        {
            // get the shell selection to check for
            String shellSel = getRequiredAttributeValue(xmlElem, CDMConstraintTypes.VALUE);

            // value and severity of the limit
            String limit = null;
            String severity = null;

            // for HARDLIMIT
            Element hlElem = null;

            if ((hlElem = checkNumOfElements(elem.getElementsByTagName(CDMConstraintTypes.HARDLIMIT), CDMConstraintTypes.HARDLIMIT)) != null)
            {
                limit = getRequiredAttributeValue(hlElem, CDMConstraintTypes.VALUE);

                // get the optional severity parameter
                severity = getOptionalAttributeValue(hlElem, CDMConstraintTypes.SEVERITY);

                cdmSlc.addMaxProcessLimits(shellVar, shellSel, "HARD", limit, severity);
            }

            // for SOFTLIMIT
            Element slElem = null;

            if ((slElem = checkNumOfElements(elem.getElementsByTagName(CDMConstraintTypes.SOFTLIMIT), CDMConstraintTypes.SOFTLIMIT)) != null)
            {
                limit = getRequiredAttributeValue(slElem, CDMConstraintTypes.VALUE);

                // get the optional severity parameter
                severity = getOptionalAttributeValue(slElem, CDMConstraintTypes.SEVERITY);

                cdmSlc.addMaxProcessLimits(shellVar, shellSel, "SOFT", limit, severity);
            }
        }
    }

    /**
     * Function that parses the <PROCESS_CHECKS>...</PROCESS_CHECKS> element.
     *
     * Contains:
     *  PROCESS
     *
     * Required: No
     *
     * @param   cdmSystem - CDMSystem object to be updated with parsed data
     * @param   xmlElem - System tag
     * @throws  XmlParserException
     */
    private void parseProcessChecksTags(final CDMSystem cdmSystem, Element xmlElem)
        throws XmlParserException
    {
        NodeList pcList = xmlElem.getElementsByTagName(CDMConstraintTypes.PROCESS_CHECKS);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;
        if ((elem = checkNumOfElements(pcList, CDMConstraintTypes.PROCESS_CHECKS)) != null)
        {
            // Create a new node visitor that can process it.
            NodeVisitorCB visitorCallback = new NodeVisitorCB()
            {
                public void handle(Element elem, String  condition, String choiceVar, String selection)
                    throws XmlParserException
                {
                    if (elem.getNodeName().equals(CDMConstraintTypes.PROCESS))
                    {
                        String  processName   = getRequiredAttributeValue(elem,CDMConstraintTypes.NAME);
                        String  processExists = getOptionalAttributeValue(elem,CDMConstraintTypes.EXISTS);
                        String  severity      = getOptionalAttributeValue(elem,CDMConstraintTypes.SEVERITY);

                        // Create a CDMProcessChecks object and add it to the parent.
                        CDMProcessChecks cdmProcCheck = new CDMProcessChecks();
                        // A separate CDMProcessChecks object is created per PROCESS, so the system
                        // receives one object for each check.
                        cdmProcCheck.addProcessCheck(processName, processExists, severity);
                        cdmSystem.addCDMProcessChecks(cdmProcCheck);
                    }
                }
            }; // end Anonymous class

            // Use the visitor on the children for this element.
            this.parseChildrenConditionally(visitorCallback, elem, null, null, null);
        }
    } // end - parseProcessChecks


    /**
     * Function that parses the <CERTIFIED_SYSTEMS>...</CERTIFIED_SYSTEMS> element.
     *
     * Contains:
     *   OPERATING_SYSTEM
     *
     * @param   cdmHost - CDMHost object to be updated with parsed data
     * @param   xmlElem - parent of the CERTIFIED_SYSTEMS tag
     * @throws  XmlParserException
     */
    private void parseCertifiedSystemsTags(CDMHost cdmHost, Element xmlElem)
        throws XmlParserException
    {
         NodeList csList = xmlElem.getElementsByTagName(CDMConstraintTypes.CERTIFIED_SYSTEMS);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;
        if ((elem = checkNumOfElements(csList, CDMConstraintTypes.CERTIFIED_SYSTEMS)) != null)
        {
             // Create a new CDMCertifiedSystem item to hold the information.
             CDMCertifiedSystems cdmCs = new CDMCertifiedSystems();

             // Now parse the XML and set the apropriate attributes.

             // parse OS tag
             parseOperatingSystemTags(cdmCs, elem);

             cdmHost.addCDMCertifiedSystem(cdmCs);
        }
    }

    /**
     * Parses each OPERATING_SYSTEM element.
     *
     * @param   cdmCs
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseOperatingSystemTags(CDMCertifiedSystems cdmCs, Element xmlElem) throws XmlParserException
    {
         NodeList osList = xmlElem.getElementsByTagName(CDMConstraintTypes.OPERATING_SYSTEM);

         // There could be more than one child so loop thru until exhausted.
         for (int i = 0; i < osList.getLength(); i++)
         {
              Element elem = (Element) osList.item(i);

              // Create a new CDMOS item to hold the information.
              CDMOperatingSystem cdmOS = new CDMOperatingSystem();

              // Now parse the XML and set the apropriate attributes.

              // Get the OS release, required
              String osRel = getRequiredAttributeValue(elem,CDMConstraintTypes.RELEASE);

              // Parse the info from the node <VERSION>
              String ver = parseVersionTags(elem);

              // Parse the info from the node <NAME>
              String kname = parseNameTags(elem);

              // Parse the info from the node <VENDOR>
              String kvend = parseVendorTags(elem);

              // Parse the info from the node <KERNEL_VER>
              String kver = parseKernelVerTags(elem);

              // Set the attributes in the CDMOperatingSystem
              cdmOS.setAttributes(osRel, ver, kname, kvend, kver);

              // parse ARCHITECTURE tag
              parseArchitectureTags(cdmOS, elem);

              // parse OSPATCH_CHECKS tag
              parseOSPatchCheckTags(cdmOS, elem);

              // parse KERNEL tag
              parseKernelTags(cdmOS, elem);

              // parse PACKAGES tag
              parsePackagesTags(cdmOS, elem);

              // parse SYSTEM_FILES tag
              parseSystemFilesTags(cdmOS, elem);

              // parse ENV_VAR_LIST tag
              parseEnvVarListTags(cdmOS, elem);

              // finally add it to the certified system.
              cdmCs.addCDMOS(osRel, cdmOS);
         }
    }

    /**
     * VERSION
     * @param   xmlElem
     * @return  String - the version of this OS, or null if not present
     * @throws  XmlParserException 
     */
    private String parseVersionTags(Element xmlElem) throws XmlParserException
    {
        NodeList versionList = xmlElem.getElementsByTagName(CDMConstraintTypes.VERSION);
        String ver = null;

        Element elem = null;
        if ((elem = checkNumOfElements(versionList, CDMConstraintTypes.VERSION)) != null)
        {
             ver = getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);
        }
        return ver;
    }

    /**
     * Parses the ARCHITECTURE element, either its value attribute or its
     * list of VALUE children.
     *
     * @param   cdmOS
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseArchitectureTags(CDMOperatingSystem cdmOS, Element xmlElem)
        throws XmlParserException
    {
        NodeList archList = xmlElem.getElementsByTagName(CDMConstraintTypes.ARCHITECTURE);
        List<String> runLevels = null;
        String archStr = null;

        Element elem = null;
        if ((elem = checkNumOfElements(archList, CDMConstraintTypes.ARCHITECTURE)) != null)
        {
            String severity = getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);

            // LIST is not so horrific a name as it looks. A list of below VALUES.
            NodeList archValues = xmlElem.getElementsByTagName(CDMConstraintTypes.VALUE);

            // If there are no VALUE's, the value attribute is being used.
            if (archValues.getLength() == 0)
            {
                runLevels = new ArrayList<String>();

                // Extract <ARCHITECTURE>.value value
                archStr = getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);

                // With no VALUE children, the VALUE attribute is used. If it is absent, the list
                // holds a single null entry.
                runLevels.add(archStr);
            }
            else
            {
                archStr = getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);

                // If at this point archStr is not null/empty
                // then both value/LIST are defined
                if ((archStr != null) && (archStr.length() > 0))
                {
                    Trace.out("Both current=" + archStr + " and LIST are defined.");
                    String[] msgParams = {CDMConstraintTypes.ARCHITECTURE};
                    String msg = s_msgBundle.getMessage("1092", false, msgParams);

                    Trace.out(msg);
                    throw new XmlParserException(msg);
                }

                runLevels = new ArrayList<String>(archValues.getLength());

                // The current NodeList, is a list of nodes called "VALUE".
                // each node has a child, which is a text node whose value
                // is the actual value.
                for (int l = 0; l < archValues.getLength(); l++)
                {
                    Element runlevelValueEle = (Element)archValues.item(l);
                    archStr = runlevelValueEle.getFirstChild().getNodeValue();
                    runLevels.add(archStr);
                } // end of for (int l = 0; l < archValues.getLength(); l++)
            }

            cdmOS.addArchitectureValues(runLevels, severity);
        } // end of if ((elem = checkNumOfElements(archList, CDMConstraintTypes.ARCHITECTURE)) != null)
    }

    /**
     * OSPATCH_CHECKS
     * @param   cdmOS   - CDM Operatin System object
     * @param   xmlElem - parent of <OSPATCH_CHECKS>
     * @throws  XmlParserException - on error
     */
    private void parseOSPatchCheckTags(final CDMOperatingSystem cdmOS, Element xmlElem)
        throws XmlParserException
    {
        NodeList osPatchList = xmlElem.getElementsByTagName(CDMConstraintTypes.OSPATCH_CHECKS);

        // Check for more than one but by definition only one is the valid case currently.
        Element OSChecksElem = null;

        if ((OSChecksElem = checkNumOfElements(osPatchList, CDMConstraintTypes.OSPATCH_CHECKS)) != null)
        {
            // Create a new node visitor that can process it.
            NodeVisitorCB visitorCallback = new NodeVisitorCB()
                  {
                      public void handle(Element elem, String  condition, String choiceVar, String selection)
                          throws XmlParserException
                      {
                          if (elem.getNodeName().equals(CDMConstraintTypes.OSPATCH))
                          {
                              parseOSPatchTags(cdmOS, elem, condition, choiceVar, selection);
                          }
                      }
                  };

                // Now, parse all of its children.  The call will parse all potential
                // children that this might have.
                parseChildrenConditionally(visitorCallback, OSChecksElem, null, null, null);
        }
    } // end - parseOSPatchCheckTags


    private void parseOSPatchTags(CDMOperatingSystem cdmOS, Element elem, String condition, String choice, String selValue)
        throws XmlParserException
    {
        String  sVal = getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);
        String  severity = getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);

        // getRequiredAttributeValue returns a string or throws, so sVal is never null at this
        // point.
        if (sVal == null)
        {
           if (Trace.isLevelEnabled(1))
           {
              Trace.out("Value for variable " + CDMConstraintTypes.OSPATCH +
                        " returned null, skipping patch tag.");
           }
           return;
        }
        cdmOS.addOSPatch(sVal, severity);
    }


    /**
     * NAME
     * @return  String - the name value, or null if not present
     */
    private String parseNameTags(Element xmlElem) throws XmlParserException
    {
         NodeList nameList = xmlElem.getElementsByTagName(CDMConstraintTypes.NAME);
         String nameStr = null;

         Element elem = null;
         if ((elem = checkNumOfElements(nameList, CDMConstraintTypes.NAME)) != null)
         {
             nameStr = getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);
         }
         return nameStr;
    }

    /**
     * VENDOR
     * @return  String - the vendor value, or null if not present
     */
    private String parseVendorTags(Element xmlElem) throws XmlParserException
    {
         NodeList vendorList = xmlElem.getElementsByTagName(CDMConstraintTypes.VENDOR);
         String vendorStr = null;

         Element elem = null;
         if ((elem = checkNumOfElements(vendorList, CDMConstraintTypes.VENDOR)) != null)
         {
             vendorStr = getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);
         }
         return vendorStr;
    }


    /**
     * KERNEL_VER
     * @return  String - the kernel version value, or null if not present
     */
    private String parseKernelVerTags(Element xmlElem) throws XmlParserException
    {
        NodeList kernelVerList = xmlElem.getElementsByTagName(CDMConstraintTypes.KERNEL_VER);
        String kver = null;

        Element elem = null;
        if ((elem = checkNumOfElements(kernelVerList, CDMConstraintTypes.KERNEL)) != null)
        {
             kver = getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);
        }
        return kver;
    }

    /**
     * ENV_VAR_LIST
     * @param   cdmOS   - CDM Operatin System object
     * @param   xmlElem - parent of <ENV_VAR_LIST>
     * @throws  XmlParserException - on error
     */
    private void parseEnvVarListTags(CDMOperatingSystem cdmOS, Element xmlElem)
        throws XmlParserException
    {
        NodeList  envList = xmlElem.getElementsByTagName(CDMConstraintTypes.ENV_VAR_LIST);

        // Check for more than one but by definition only one is the valid case currently.
        Element envVarElem = null;

        if ((envVarElem=checkNumOfElements(envList, CDMConstraintTypes.ENV_VAR_LIST)) !=null)
        {
            // Parse all the ENV_VAR within this block, if there are more than zero.
            NodeList envVar = envVarElem.getElementsByTagName(CDMConstraintTypes.ENV_VAR);

            for (int i = 0; i < envVar.getLength(); i++)
            {
                /* <ENV_VAR>
                 *    Attributes:
                 *       1. name      - Enviromental Variable name
                 *       2. max_length= - maximum length of the env var
                 *       3. set       - Value to set the env var
                 *
                 */
                Element elem  = (Element) envVar.item(i);
                String  name  = getRequiredAttributeValue(elem,CDMConstraintTypes.ENV_VAR_NAME);
                String  maxLength = getOptionalAttributeValue(elem,CDMConstraintTypes.MAX_LENGTH);
                String  set   = getOptionalAttributeValue(elem,CDMConstraintTypes.SET);

                // error case.
                if ( ((maxLength == null)||(maxLength.trim().length() ==0))
                    && ((set == null)||(set.trim().length() == 0)))
                {
                    // at least one of these attributes should be set.  If not throw an exception
                    String msg = s_msgBundle.getMessage("1109", false,
                                     new String [] {elem.getTagName()});
                    Trace.out(msg);
                    throw new XmlParserException(msg);
                }
                // make sure the variable name is set
                if ((name != null)&&(name.length() > 0))
                {
                    // add to the OS
                    cdmOS.addEnvVariable(name, maxLength, set);
                }
                else
                {
                    // Error, do your best to let someone know through an exception.
                    String[] msgParams = {elem.getTagName(), CDMConstraintTypes.ENV_VAR_NAME};

                    String msg = s_msgBundle.getMessage("1103", false, msgParams);

                    Trace.out(msg);
                    throw new XmlParserException(msg);
                }
            }
        }
    }

    /**
     * KERNEL
     * @param   cdmOS   - CDM Operatin System object
     * @param   xmlElem - parent of <KERNEL>
     * @throws  XmlParserException - on error
     */
    private void parseKernelTags(final CDMOperatingSystem cdmOS, Element xmlElem)
        throws XmlParserException
    {
        NodeList kernelList = xmlElem.getElementsByTagName(CDMConstraintTypes.KERNEL);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(kernelList, CDMConstraintTypes.KERNEL)) != null)
        {
            // Create a new node visitor that can process it.
            NodeVisitorCB visitorCallback = new NodeVisitorCB()
            {
              public void handle(Element elem, String  condition, String choiceVar, String selection)
                  throws XmlParserException
              {
                  if (elem.getNodeName().equals(CDMConstraintTypes.PROPERTY))
                  {
                      // Parse the PROPERTY node for its attributes
                      String  name     = getRequiredAttributeValue(elem,CDMConstraintTypes.NAME);
                      String  severity = getOptionalAttributeValue(elem,CDMConstraintTypes.SEVERITY);

                      // A PROPERTY with any STEP descendant is handled only as a stepped rule. Its
                      // VALUE and comparison attributes are then ignored.
                      if (elem.getElementsByTagName(CDMConstraintTypes.STEP).getLength() > 0)
                      {
                          // If the step tag exists, don't look for the other tags
                          parseKernelParamStepTags(cdmOS, elem, name, severity);
                      }
                      else
                      {
                          // Since the no step tag exists, look for the other tags
                          // Parse the kernel parameter tag
                          String  name2 = elem.getAttribute(CDMConstraintTypes.NAME2);
                          String  value = getOptionalAttributeValue(elem,CDMConstraintTypes.VALUE);

                          String  atleast = getOptionalAttributeValue(elem,CDMConstraintTypes.ATLEAST);
                          String  atmost  = getOptionalAttributeValue(elem,CDMConstraintTypes.ATMOST);

                          String  gthan   = getOptionalAttributeValue(elem,CDMConstraintTypes.GREATER_THAN);
                          String  lthan   = getOptionalAttributeValue(elem,CDMConstraintTypes.LESS_THAN);
                          String  equalTo = getOptionalAttributeValue(elem,CDMConstraintTypes.EQUAL);

                          // These are the allowed attributes.  if not present throw an error.
                          if (((value == null)&&(atleast == null))
                              && ((atmost == null)&&(gthan == null))
                              && ((lthan == null)&&(equalTo == null)))
                          {
                              String msg = s_msgBundle.getMessage("1112", false);
                              Trace.out(msg);
                              throw new XmlParserException(msg);
                          }

                          // add this property
                          cdmOS.addKernelProperty(name, name2, value, equalTo,
                                  atleast, atmost, gthan, lthan, severity);
                       }
                  }
              }
            }; // end Anonymous class

            // Use the visitor on the children for this element.
            this.parseChildrenConditionally(visitorCallback, elem, null, null, null);
        }
    } // end - parseKernelTags

    /**
     * Parses the MIN, MAX and STEP elements of a kernel property.
     *
     * @param   cdmOS
     * @param   xmlElem
     * @param   paramName
     * @param   severity
     * @throws  XmlParserException
     */
    private void parseKernelParamStepTags(CDMOperatingSystem cdmOS,
                                          Element           xmlElem,
                                          String            paramName,
                                          String            severity) // Base severity
        throws XmlParserException
    {
        // Get <MIN>..</MIN>
        // Extract the value and units associated with it
        String minValue = null;
        String minUnit = null;
        Element minElem = null;

        if ((minElem =
               checkNumOfElements(xmlElem.getElementsByTagName(CDMConstraintTypes.MIN), CDMConstraintTypes.MIN)) != null)
        {
            // Required attributes (extract and make sure they are set in XML)
            minValue = getRequiredAttributeValue(minElem, CDMConstraintTypes.VALUE);
            minUnit = getRequiredAttributeValue(minElem, CDMConstraintTypes.UNIT);
        }

        // Exctract the <MAX> value
        String maxValue = null;
        String maxUnit = null;
        Element maxElem = null;
        if ((maxElem = checkNumOfElements(xmlElem.getElementsByTagName(CDMConstraintTypes.MAX), CDMConstraintTypes.MAX)) != null)
        {
            maxValue = getRequiredAttributeValue(maxElem, CDMConstraintTypes.VALUE);
            maxUnit = getRequiredAttributeValue(maxElem, CDMConstraintTypes.UNIT);
        }

        // Get the STEP tags
        NodeList steps = xmlElem.getElementsByTagName(CDMConstraintTypes.STEP);

        // Every STEP shares the property's MIN and MAX and its base severity.
        for (int i = 0; i < steps.getLength(); i++)
        {
              // Get the <STEP> element
            Element elem = (Element) steps.item(i);

            // Get all the attributes specified
            // REQUIRED
            String name = getRequiredAttributeValue(elem, CDMConstraintTypes.NAME);
            String value = getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);
            String gthan = getOptionalAttributeValue(elem, CDMConstraintTypes.GREATER_THAN);
            String lthan = getOptionalAttributeValue(elem, CDMConstraintTypes.LESS_THAN);
            String atLeast = getOptionalAttributeValue(elem, CDMConstraintTypes.ATLEAST);
            String atMost = getOptionalAttributeValue(elem, CDMConstraintTypes.ATMOST);
            String units = getOptionalAttributeValue(elem, CDMConstraintTypes.UNIT);
            String multpl = getOptionalAttributeValue(elem, CDMConstraintTypes.MULTIPLE);

            // Add the <STEP>...</STEP> to the CDMOperatingSystem instance
            cdmOS.addKernelPropertySizeStep(paramName,
                                            name, value, gthan, atLeast,
                                            lthan, atMost, units, multpl,
                                            severity,
                                            minValue, minUnit, maxValue, maxUnit);
        }
    }

    private void parsePropertyTags(Element xmlElem) {
       // Getting all the PROPERTY tags
       NodeList propertyList = xmlElem.getElementsByTagName(CDMConstraintTypes.PROPERTY);

       // There could be more than one child so loop thru until exhausted.
       for (int i = 0; i < propertyList.getLength(); i++)
       {
             Element elem = (Element) propertyList.item(i);
        }

    }

    /**
     * PACKAGES tag parsing
     * @param   cdmOS
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parsePackagesTags(final CDMOperatingSystem cdmOS, Element xmlElem)
        throws XmlParserException
    {
        NodeList packageList = xmlElem.getElementsByTagName(CDMConstraintTypes.PACKAGES);

        // Check for more than one but by definition only one is the valid case currently.
        Element pelem = null;
        if ((pelem = checkNumOfElements(packageList, CDMConstraintTypes.PACKAGES)) != null)
        {
            // Create a new node visitor that can process it.
            NodeVisitorCB visitorCallback = new NodeVisitorCB()
            {
               public void handle(Element elem, String  condition, String choiceVar, String selection)
                    throws XmlParserException
                {
                    if (elem.getNodeName().equals(CDMConstraintTypes.PACKAGE))
                    {
                        parsePackageTags(cdmOS, elem, condition, choiceVar, selection);
                    }
                }
            };

            // Use the visitor on the children for this element.
            this.parseChildrenConditionally(visitorCallback, pelem, null, null, null);
        }
    }

    /**
     * PACKAGE tag parsing
     * @param   cdmOS
     * @param   elem
     * @param   condition
     * @param   choice
     * @param   selValue
     * @throws  XmlParserException
     */
    private void parsePackageTags(CDMOperatingSystem cdmOS, Element elem, String condition,
                                  String choice, String selValue)
        throws XmlParserException
    {
        // Optional attributes - name and variable, error if both are set or
        // neither of them are set
        String pkgName = getOptionalAttributeValue(elem, CDMConstraintTypes.NAME);
        String pkgVar = getOptionalAttributeValue(elem, CDMConstraintTypes.VAR);

        final String absolutePkgName;

        // Exactly one of NAME or VAR must be present. Unlike USER and GROUP, presence is tested
        // for null only, so an empty NAME="" counts as set.
        if ((pkgName != null) && (pkgVar != null))
        {
            Trace.out("Both pkgName=" + pkgName + " and pkgVar=" + pkgVar + " are defined.");
            String[] msgParams = {CDMConstraintTypes.PACKAGE};
            final String msg = s_msgBundle.getMessage("1109", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }
        else if ((pkgName == null) && (pkgVar == null))
        {
            Trace.out("Neither pkgName nor pkgVar are defined.");
            String[] msgParams = {CDMConstraintTypes.PACKAGE};
            final String msg = s_msgBundle.getMessage("1109", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }
        else
        {
            // A VAR that does not resolve drops the package silently.
            absolutePkgName = (pkgName != null) ? pkgName : VerificationUtil.getVariableValue(pkgVar);

            // The variable may not resolve to a value
            if (absolutePkgName == null)
            {
                if (Trace.isLevelEnabled(1))
                {
                    Trace.out("Value for variable " + pkgVar +
                              " returned null, skipping package tag.");
                }

                // Do not call addPackage[Value|Range]Criteria if value is null
                return;
            }
        }

        String  pkgValue = getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);
        String  severity = getOptionalAttributeValue(elem, CDMConstraintTypes.SEVERITY);
        String  architecture = getOptionalAttributeValue(elem, CDMConstraintTypes.ARCHITECTURE);

        // Check for the RANGE tag presence
        NodeList rangeNodes = elem.getElementsByTagName(CDMConstraintTypes.RANGE);

        // A package has either an exact VALUE or RANGE children. Both together give message 1109.
        // Neither gives message 1112.
        if (pkgValue != null)
        {
            if (rangeNodes.getLength() > 0)
            {
                String[] msgParams = {CDMConstraintTypes.PACKAGE};
                 String msg = s_msgBundle.getMessage("1109", false, msgParams);

                Trace.out(msg);
                throw new XmlParserException(msg);
            }
            else
            {
                cdmOS.addPackageValueCriteria(absolutePkgName, pkgValue, severity, architecture);
            }
        }
        else if (rangeNodes.getLength() > 0)
        {
            try
            {
                // Package ranges are compared as versions
                RangeOfValue rangeOfVal = new RangeOfValue(RangeType.VERSION);

                parseRangeTags(cdmOS, absolutePkgName, elem, rangeOfVal);

                cdmOS.addPackageRangeCriteria(absolutePkgName, rangeOfVal, severity, architecture);
            }
            catch (InvalidRangeManipulationException e)
            {
                Trace.out(e);
                // Only the message is carried into the new exception. The original range exception
                // is traced but not attached as the cause.
                throw new XmlParserException(e.getMessage());
            }
        }
        else
        {
            final String msg = s_msgBundle.getMessage("1112", false);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }
    }

    /**
     * RANGE parsing.
     * @param   cdmOS     - CDM Operating System object
     * @param   pkgName   - package name
     * @param   xmlElem   - parent element
     * @param   rangeOfVal- to manipulate
     * @throws  XmlParserException
     * @throws  InvalidRangeManipulationException
     */
    private void parseRangeTags(CDMOperatingSystem  cdmOS,
                                String               pkgName,
                                Element              xmlElem,
                                RangeOfValue         rangeOfVal)
        throws XmlParserException, InvalidRangeManipulationException
    {
        // Extract all the range element under the given parent element
        NodeList rangeList = xmlElem.getElementsByTagName(CDMConstraintTypes.RANGE);

        // Each RANGE is added to the same RangeOfValue, and its EXCLUDE children are removed right
        // after it. Later ranges can therefore re-include values an earlier exclude removed.
        for (int i = 0; i < rangeList.getLength(); i++)
        {
            // Get the reference to the RANGE element
            Element rangeElem = (Element) rangeList.item(i);

            // Extract all the attributes associated with this node.
            String atleast = getOptionalAttributeValue(rangeElem, CDMConstraintTypes.ATLEAST);
            String atmost = getOptionalAttributeValue(rangeElem, CDMConstraintTypes.ATMOST);
            String gthan = getOptionalAttributeValue(rangeElem, CDMConstraintTypes.GREATER_THAN);
            String lthan = getOptionalAttributeValue(rangeElem, CDMConstraintTypes.LESS_THAN);

            if ((atleast == null) && (atmost == null) &&
                (gthan == null) && (lthan == null))
            {
                String msg = s_msgBundle.getMessage("1112", false);
                Trace.out(msg);
                throw new XmlParserException(msg);
            }

            // There is always a anchor range, to add exclude to this we need one.
            manipulateRange(rangeOfVal, null, atleast, atmost, gthan, lthan, false);

            // call parsing of EXCLUDE tag
            parseExcludeTags(cdmOS, pkgName, rangeElem, rangeOfVal);
        }
    }

    /**
     * Parses the EXCLUDE elements of a RANGE and removes them from the range.
     *
     * @param   cdmOS
     * @param   pkgName
     * @param   xmlElem
     * @param   rangeOfVal
     * @throws XmlParserException
     * @throws InvalidRangeManipulationException
     */
    private void parseExcludeTags(CDMOperatingSystem cdmOS, String pkgName, Element xmlElem,
                                  RangeOfValue rangeOfVal)
        throws XmlParserException, InvalidRangeManipulationException
    {
        // Extract any EXCLUDE child of this RANGE
        NodeList excludeList = xmlElem.getElementsByTagName(CDMConstraintTypes.EXCLUDE);

        for (int i = 0; i < excludeList.getLength(); i++)
        {
            // Get the reference to the EXCLUDE element
            Element elem = (Element) excludeList.item(i);

            // Extract all the attributes associated with this node.
            String value = getOptionalAttributeValue(elem, CDMConstraintTypes.VALUE);
            String atleast = getOptionalAttributeValue(elem, CDMConstraintTypes.ATLEAST);
            String atmost = getOptionalAttributeValue(elem, CDMConstraintTypes.ATMOST);
            String gthan = getOptionalAttributeValue(elem, CDMConstraintTypes.GREATER_THAN);
            String lthan = getOptionalAttributeValue(elem, CDMConstraintTypes.LESS_THAN);

            // An EXCLUDE may use an exact VALUE, unlike RANGE, which accepts only bounds.
            if ((value == null) && (atleast == null) && (atmost == null) &&
                (gthan == null) && (lthan == null))
            {
                String msg = s_msgBundle.getMessage("1112", false);
                Trace.out(msg);
                throw new XmlParserException(msg);
            }

            // Now exclude the exlusion from the anchor range of values.
            manipulateRange(rangeOfVal, value, atleast, atmost, gthan, lthan, true);
        }
    }

    /**
    * Includes or excludes the given bounds or value in the range.
    *
    * @param   r
    * @param   value
    * @param   atleast
    * @param   atmost
    * @param   gthan
    * @param   lthan
    * @param   exclude
    * @throws  XmlParserException
    * @throws  InvalidRangeManipulationException
    */
   private void manipulateRange(RangeOfValue r, Object  value, Object  atleast,
                                Object  atmost, Object  gthan, Object  lthan,
                                boolean exclude)
       throws XmlParserException, InvalidRangeManipulationException
   {
       if (Trace.isTraceEnabled())
           Trace.out("RangeOfValue = " + r + ", value = " + value + ", " +
                     "atleast = " + atleast + ", atmost = " + atmost + ", " +
                     "gthan = " + gthan + ", lthan = " + lthan + ", exclude = " +
                     exclude);

       // Callers rely on this method to reject an element that carries no bound at all, so every
       // range must have at least one operand.
       if ((value == null) && (atleast == null) && (atmost == null) &&
           (gthan == null) && (lthan == null))
       {
           String msg = s_msgBundle.getMessage("1112", false);
           Trace.out(msg);
           throw new XmlParserException(msg);
       }
       else if ((value != null) &&
           ((atleast != null) ||
            (atmost  != null) ||
            (gthan   != null) ||
            (lthan   != null)))
       {
           String msg = s_msgBundle.getMessage("1113", false);
           Trace.out(msg);
           throw new XmlParserException(msg);
       }
       else if (value != null)
       {
           try
           {
              if (exclude == false)
              {
                 r.include(RangeOperator.EQ,value);
              }
              else
              {
                 r.exclude(RangeOperator.EQ,value);
              }
              // An exact value is a single EQ include or exclude. The method returns here so the
              // bound logic below never runs for it.
              return;
           }
           catch (InvalidRangeManipulationException e)
           {
               throw new XmlParserException(e.getMessage(), e);
           }
       }

       // Two lower bounds (atleast and gthan) or two upper bounds (atmost and lthan) are
       // contradictory and are rejected. One lower plus one upper bound is allowed.
       if ((atleast != null) && (gthan != null))
       {
           String[] msgParams = {RangeOperator.GE.toString(), RangeOperator.GT.toString()};
           String msg = s_msgBundle.getMessage("1114", false, msgParams);

           Trace.out(msg);
           throw new XmlParserException(msg);
       }
       if ((atmost != null) && (lthan != null))
       {
           String[] msgParams = {RangeOperator.LE.toString(), RangeOperator.LT.toString()};
           String msg = s_msgBundle.getMessage("1114", false, msgParams);

           Trace.out(msg);
           throw new XmlParserException(msg);
       }

       RangeOperator firstRangeOp = null,
                                         secondRangeOp = null;
       Object    firstRangeValue,
                                         secondRangeValue;

       firstRangeValue = secondRangeValue = null;

       // The lower bound, if present, becomes the first operator. An upper bound then becomes the
       // second. For example, atleast="2.6" with lthan="3.0" gives include(GE 2.6, LT 3.0).
       if (atleast != null)
       {
          firstRangeOp = getRangeOperator(CDMConstraintTypes.ATLEAST);
          firstRangeValue = atleast;
       }
       else if (gthan != null)
       {
          firstRangeOp = getRangeOperator(CDMConstraintTypes.GREATER_THAN);
          firstRangeValue = gthan;
       }
       // With no lower bound, the upper bound is promoted to the first operand. A single-sided
       // range then uses the two-argument include or exclude.
       if (atmost != null)
       {
          if (firstRangeOp != null)
          {
             secondRangeOp = getRangeOperator(CDMConstraintTypes.ATMOST);
             secondRangeValue = atmost;
          }
          else
          {
             firstRangeOp = getRangeOperator(CDMConstraintTypes.ATMOST);
             firstRangeValue = atmost;
          }
       }
       else if (lthan != null)
       {
          if (firstRangeOp != null)
          {
             secondRangeOp = getRangeOperator(CDMConstraintTypes.LESS_THAN);
             secondRangeValue = lthan;
          }
          else
          {
             firstRangeOp = getRangeOperator(CDMConstraintTypes.LESS_THAN);
             firstRangeValue = lthan;
          }
       }

       // The exclude flag only decides whether the computed operands are added to or removed from
       // r. Operand selection is identical in both cases.
       if (exclude == false)
       {
           if (secondRangeOp != null)
               r.include(firstRangeOp,firstRangeValue,secondRangeOp,secondRangeValue);
           else
               r.include(firstRangeOp,firstRangeValue);
       }
       else
       {
           if (secondRangeOp != null)
               r.exclude(firstRangeOp,firstRangeValue,secondRangeOp,secondRangeValue);
           else
               r.exclude(firstRangeOp,firstRangeValue);
       }
   }



    /**
     * Convert string operator representation to enum range operator.
     * @param   op - string representation.
     * @return  RangeOperator - The enum value of the RangeOperator.
     * @throws  XmlParserException
     */
    private RangeOperator getRangeOperator(String op) throws XmlParserException
    {
        if (op == null)
        {
            String[] msgParams = {"null"};
            String msg = s_msgBundle.getMessage("1107", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }

        // Only the five comparison attribute names map to operators. Any other string, or null,
        // raises message 1107.
        if (op.equals(CDMConstraintTypes.VALUE))
           return RangeOperator.EQ;
        else if (op.equals(CDMConstraintTypes.ATLEAST))
           return RangeOperator.GE;
        else if (op.equals(CDMConstraintTypes.ATMOST))
           return RangeOperator.LE;
        else if (op.equals(CDMConstraintTypes.GREATER_THAN))
           return RangeOperator.GT;
        else if (op.equals(CDMConstraintTypes.LESS_THAN))
           return RangeOperator.LT;
        else
        {
           String[] msgParams = {op};
           String msg = s_msgBundle.getMessage("1107", false, msgParams);

           Trace.out(msg);
           throw new XmlParserException(msg);
        }
    }

    /**
     * Converts the string value of the range type to the enum.
     * @param   type
     * @return  RangeType
     */

    private RangeType getRangeType(String type)
    {
        // The comparison ignores case. Unknown or null type strings fall back to STRING.
        if ("VERSION".equalsIgnoreCase(type) == true)
        {
            return RangeType.VERSION;
        }
        else if ("NUMBER".equalsIgnoreCase(type) == true)
        {
            return RangeType.FLOAT;
        }
        return RangeType.STRING;
     }

    /**
     * Parses the SYSTEM_FILES element.
     *
     * @param   cdmOS
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseSystemFilesTags(CDMOperatingSystem cdmOS, Element xmlElem)
        throws XmlParserException
    {
        NodeList sfList = xmlElem.getElementsByTagName(CDMConstraintTypes.SYSTEM_FILES);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(sfList, CDMConstraintTypes.SYSTEM_FILES)) != null)
        {
            // Parse DHCP
            parseDhcpTags(cdmOS, elem);
        }
    }

    /**
     * Parses the DHCP element.
     *
     * @param   cdmOS
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseDhcpTags(CDMOperatingSystem cdmOS, Element xmlElem) throws XmlParserException
    {
        NodeList dhcpList = xmlElem.getElementsByTagName(CDMConstraintTypes.DHCP);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(dhcpList, CDMConstraintTypes.DHCP)) != null)
        {
            // Get the required filename attribute
            String  fname = getRequiredAttributeValue(elem, CDMConstraintTypes.FILENAME);

            // add to the OS
            cdmOS.addSystemFile(CDMOperatingSystem.DHCP, fname);

        }
    }


    // Moving on to the next level of <HOST>
    /**
     * <REFERENCE_DEVICES>...</REFERENCE_DEVICES>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseReferenceDevicesTags(CDMHost cdmHost, Element xmlElem) throws XmlParserException
    {
        NodeList rdList = xmlElem.getElementsByTagName(CDMConstraintTypes.REFERENCE_DEVICES);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(rdList, CDMConstraintTypes.REFERENCE_DEVICES)) != null)
        {
            // Create a new CDMReferences item to hold the information.
            CDMReferenceDevices cdmRD = new CDMReferenceDevices();

            // Now parse the XML and set the apropriate attributes.

            // parse DEVICE elements to find children
            parseDeviceTags(cdmRD, elem);

            // parse MOUNT_PARAMS elements to find children
            parseMountParamsTags(cdmRD, elem);

            // parse REDUNDANT_LOCS elements to find children
            parseRedundantLocsTags(cdmRD, elem);

            // Now that we have fully parsed it, just add it to the CDMHost
            cdmHost.addCDMReferenceDevices(cdmRD);

        }
    }

    /**
     * <DEVICE>
     * @param   cdmRD
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseDeviceTags(CDMReferenceDevices cdmRD, Element xmlElem) throws XmlParserException
    {
        NodeList deviceList = xmlElem.getElementsByTagName(CDMConstraintTypes.DEVICE);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        // Only one DEVICE is allowed, and its VAR is required.
        if ((elem = checkNumOfElements(deviceList, CDMConstraintTypes.DEVICE)) != null)
        {
            // Get the required variable identifier from <DEVICE>
            String  deviceVar = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);

            // now that we have all the values, use it to add it to the CDM.
            cdmRD.addDevice(deviceVar);

        }
    }


    /**
     * <MOUNT_PARAMS>
     * @param   cdmRD
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseMountParamsTags(CDMReferenceDevices cdmRD, Element xmlElem)
                    throws XmlParserException
    {
        NodeList mpList = xmlElem.getElementsByTagName(CDMConstraintTypes.MOUNT_PARAMS);

        // There could be more than one child so loop until exhausted.
        for (int i = 0; i < mpList.getLength(); i++)
        {
            Element elem = (Element) mpList.item(i);

            // get the required name attribute
            String  name = getRequiredAttributeValue(elem, CDMConstraintTypes.NAME);

            // Extract the mount paramaters
            String  value = getRequiredAttributeValue(elem, CDMConstraintTypes.VALUE);

            // Add them together to the mount params data structure.
            cdmRD.addMountParameters(name, value);

        } // end for loop accessing the child nodes.
    }

    /**
     * <REDUNDANT_LOCS>
     * @param   cdmRD
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseRedundantLocsTags(CDMReferenceDevices cdmRD, Element xmlElem) throws XmlParserException
    {
        NodeList rlList = xmlElem.getElementsByTagName(CDMConstraintTypes.REDUNDANT_LOCS);

        // There could be more thant one child so loop until exhausted.
        for (int i = 0; i < rlList.getLength(); i++)
        {
            Element elem = (Element) rlList.item(i);

            // get the required attribute
            String  rlVar = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);

            // add to list.
            cdmRD.addRedundantLocs(rlVar);

        } // end for loop accessing the child nodes.
    }

    /**
     * <SCRIPTS>...</SCRIPTS>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseScriptsTags(CDMHost cdmHost, Element xmlElem) throws XmlParserException
    {
        NodeList scriptsList = xmlElem.getElementsByTagName(CDMConstraintTypes.SCRIPTS);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(scriptsList, CDMConstraintTypes.SCRIPTS)) != null)
        {
            // parse SCRIPT sub-tag elements
            parseScriptTags(cdmHost,elem);
        }
    }

    /**
     * <SCRIPT>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseScriptTags(CDMHost cdmHost, Element xmlElem) throws XmlParserException
    {
        NodeList scriptList = xmlElem.getElementsByTagName(CDMConstraintTypes.SCRIPT);

        // There could be more than one child so loop thru until exhausted.
        for (int i = 0; i < scriptList.getLength(); i++)
        {
            Element elem = (Element) scriptList.item(i);

            // get the required variable
            String  sc = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);

            // now that we have all the values, use it and add it to the host
            cdmHost.addScriptConstraint(sc);

        }  // end for loop accessing the child nodes.
    }

    /**
     * <USER_INPUTS>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseUserInputsTags(CDMHost cdmHost, Element xmlElem) throws XmlParserException
    {
        NodeList uiList = xmlElem.getElementsByTagName(CDMConstraintTypes.USER_INPUTS);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(uiList, CDMConstraintTypes.USER_INPUTS)) != null)
        {
            // Create a new CDMUserInputs item to hold the information.
            CDMUserInputs cdmUI = new CDMUserInputs();

            // Now parse the XML and set the apropriate attributes.

            // parse the CLUSTERNAME tag
            String cname = parseClusternameTags(elem);

            // parse the SID tag
            String sidvar = parseSidTags(elem);

            // parse the INSTALL_USER tag
            String iuvar = parseInstallUserTags(elem);

            // Set the attributes in the CDMUserInputs
            cdmUI.setAttributes(cname, sidvar, iuvar);

            // parse the LOCS tag
            NodeList locslist = elem.getElementsByTagName(CDMConstraintTypes.LOCS);
            Element locselem = null;

            // If one exists then we are cool to process the next list
            if ((locselem = checkNumOfElements(locslist, CDMConstraintTypes.LOCS)) != null)
            {
                // process LOC elements
                parseUserInputLocTags(cdmUI, locselem);

                // check to see if there are any CONDITIONAL LOC's under <LOCS>
                NodeList condlist = locselem.getElementsByTagName(CDMConstraintTypes.CONDITION);
                for (int j = 0; j < condlist.getLength(); j++)
                {
                    Element celem = (Element) condlist.item(j);

                    // process the <CONDITION> <LOC> elements
                    parseUserInputLocTags(cdmUI, celem);
                }
            }

            // Finally, add it to the host (even if it is empty).
            cdmHost.addCDMUserInput(cdmUI);

        }
    }

    /**
     * <LOC>
     * @param   cdmUI
     * @param   xmlElem
     */
    private void parseUserInputLocTags(CDMUserInputs cdmUI, Element xmlElem)
    {
        NodeList loclist = xmlElem.getElementsByTagName(CDMConstraintTypes.LOC);

        // Extract the condition variable for processing.
        String condVar = getOptionalAttributeValue(xmlElem, CDMConstraintTypes.CONDITION);

        for (int i = 0; i < loclist.getLength(); i++)
        {
            Element loc = (Element) loclist.item(i);

            // Extract the locVar from the XML
            String locVar = loc.getAttribute(CDMConstraintTypes.VAR);

            // Only add the location if its condition evaluates to true
            if (VerificationUtil.evaluateCondition(condVar))
            {
                // now that we have all the values, use it and add it to the
                // cdmUserInputs object.
                cdmUI.addLocation(condVar,locVar);
            }
        }
    }

    /**
     * <CLUSTERNAME>
     * @param   xmlElem - Which at this point is <USER_INPUTS>
     * @throws  XmlParserException
     */
    private String parseClusternameTags(Element xmlElem) throws XmlParserException
    {
        NodeList cnList = xmlElem.getElementsByTagName(CDMConstraintTypes.CLUSTERNAME);

        // Check for more than one but by definition only one is the valid case currently.
        String  cname = null;
        Element elem = null;

        if ((elem = checkNumOfElements(cnList, CDMConstraintTypes.CLUSTERNAME)) != null)
        {
            // Extract the value from the XML
            cname = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);
        }
        return cname;

    }


    /**
     * <SID>
     * @param   xmlElem - Which at this point is <USER_INPUTS>
     * @throws  XmlParserException
     */
    private String parseSidTags(Element xmlElem) throws XmlParserException
    {
        NodeList sidList = xmlElem.getElementsByTagName(CDMConstraintTypes.SID);

        // Check for more than one but by definition only one is the valid case currently.
        String  sidVar = null;
        Element elem = null;

        if ((elem = checkNumOfElements(sidList, CDMConstraintTypes.SID)) != null)
        {
            // Extract the value from the XML
            sidVar = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);
        }

        return sidVar;

    }


    /**
     * <INSTALL_USER>
     * @param   xmlElem - Which at this point is <USER_INPUTS>
     * @throws  XmlParserException
     */
    private String parseInstallUserTags(Element xmlElem) throws XmlParserException
    {
        NodeList iuList = xmlElem.getElementsByTagName(CDMConstraintTypes.INSTALL_USER);

        // Check for more than one but by definition only one is the valid case currently.
        String  iuVar = null;
        Element elem = null;

        if ((elem = checkNumOfElements(iuList, CDMConstraintTypes.INSTALL_USER)) != null)
        {
            // Extract the value from the XML
            iuVar = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);
        }

        return iuVar;

    }

    /**
     * <DIRS>..</DIRS>
     *      contains: DIR
     *      required: No
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseDirsTags(CDMHost cdmHost, Element xmlElem) throws XmlParserException
    {
        NodeList dirsList = xmlElem.getElementsByTagName(CDMConstraintTypes.DIRS);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(dirsList, CDMConstraintTypes.DIRS)) != null)
        {
            // parse DIR sub-tag elements
            parseDirTags(cdmHost,elem);
        }
    }

    /**
     * A name - <DIR>..</DIR>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseDirTags(CDMHost cdmHost, Element xmlElem)
                  throws XmlParserException
    {
        NodeList dirList = xmlElem.getElementsByTagName(CDMConstraintTypes.DIR);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        // Only one DIR is accepted. A second DIR raises message 1102.
        if ((elem = checkNumOfElements(dirList, CDMConstraintTypes.DIR)) != null)
        {
            // get the required variable
            String  dirVar = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);

            // Get the required variable
            String  dirWriteable = getRequiredAttributeValue(elem, CDMConstraintTypes.WRITABLE);

            // now that we have all the values, use it and add it to the host
            cdmHost.addDirectory(dirVar, dirWriteable);

        }
    }

    /**
     * A name - <NETWORK>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseNetworkTags(CDMHost cdmHost, Element xmlElem)
        throws XmlParserException
    {
        NodeList network = xmlElem.getElementsByTagName(CDMConstraintTypes.NETWORK);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(network, CDMConstraintTypes.NETWORK)) != null)
        {
            // parse the nodelist level.
            parseNodelistTags(cdmHost, elem);

            // parse the interconnects level.
            parseInterconnectsTags(cdmHost, elem);
        }
    }

    /**
     * A name - <NODELIST>..</NODELIST>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseNodelistTags(CDMHost cdmHost, Element xmlElem)
        throws XmlParserException
    {
        NodeList nlList = xmlElem.getElementsByTagName(CDMConstraintTypes.NODELIST);

        // Check for more than one but by definition only one is the valid case currently.
        Element elem = null;

        if ((elem = checkNumOfElements(nlList, CDMConstraintTypes.NODELIST)) != null)
        {
            // parse NODE sub-tag elements
            parseNodeTags(cdmHost,elem);
        }
    }

    /**
     * A name - <NODE>..</NODE>
     * @param   cdmHost
     * @param   xmlElem
     * @throws  XmlParserException
     */
    private void parseNodeTags(CDMHost cdmHost, Element xmlElem)
                                           throws XmlParserException
    {
        NodeList nList = xmlElem.getElementsByTagName(CDMConstraintTypes.NODE);

        // There could be more than one child so loop thru until exhausted.
        for (int i = 0; i < nList.getLength(); i++)
        {
            Element elem = (Element) nList.item(i);

            // get the required attributes out
            String  name = getRequiredAttributeValue(elem, CDMConstraintTypes.NAME);
            String  type = getRequiredAttributeValue(elem, CDMConstraintTypes.TYPE);
            String  var  = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);
            String  ip_var = getRequiredAttributeValue(elem, CDMConstraintTypes.IP_VAR);

            // Now add it to the host
            cdmHost.addNetworkNode(name, type, var, ip_var);
         }
    }

   /**
    * A name - <INTERCONNECTS>..</INTERCONNECTS>
    * @param   cdmHost
    * @param   xmlElem
    * @throws  XmlParserException
    */
   private void parseInterconnectsTags(CDMHost cdmHost, Element xmlElem)
       throws XmlParserException
   {
       NodeList interconnectsList = xmlElem.getElementsByTagName(CDMConstraintTypes.INTERCONNECTS);

       // Check for more than one but by definition only one is the valid case currently.
       Element elem = null;

       if ((elem = checkNumOfElements(interconnectsList, CDMConstraintTypes.INTERCONNECTS)) != null)
       {
           // get the required variable
           String var = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);

           // now that we have the variable, add it to the interconnect.
           cdmHost.addInterconnect(var);
       }
   }

   /**
    * A name - <ORACLE_HOME>..</ORACLE_HOME>
    * @param   cdmHost
    * @param   xmlElem
    * @throws  XmlParserException
    */
   private void parseOracleHomeTags(final CDMHost cdmHost, Element xmlElem)
           throws XmlParserException
   {
       NodeList ohList = xmlElem.getElementsByTagName(CDMConstraintTypes.ORACLE_HOME);

       // Check for more than one but by definition only one is the valid case currently.
       Element elem = null;

       if ((elem = checkNumOfElements(ohList, CDMConstraintTypes.ORACLE_HOME)) != null)
       {
          // Create a new CDMOracleHome item to hold the information.
          CDMOracleHome cdmOH = new CDMOracleHome();

          // Now parse the XML and set the apropriate attributes.

          // parse the HOMES elements
          parseHomesTags(cdmOH,elem);

          // parse the EXISTENCE_MATRIX elements
          parseExistenceMatrixTags(cdmOH,elem);

          // Finall add it to the CDM Host
          cdmHost.addCDMOracleHome(cdmOH);

        }
       return;
   }

   /**
    * <HOMES> attached to ORACLE_HOME
    * @param   cdmOH
    * @param   xmlElem
    * @throws  XmlParserException
    */
   private void parseHomesTags(CDMOracleHome cdmOH, Element xmlElem) throws XmlParserException
   {
       NodeList homesList = xmlElem.getElementsByTagName(CDMConstraintTypes.HOMES);

       // Check for more than one but by definition only one is the valid case currently.
       Element elem = null;

       if ((elem = checkNumOfElements(homesList, CDMConstraintTypes.HOMES)) != null)
       {
           // parse HOME sub-tag elements
           parseHomeTags(cdmOH,elem);
       }
   }

   /**
    * <HOME> attached to HOMES
    * @param   cdmOH
    * @param   xmlElem
    * @throws  XmlParserException
    */
   private void parseHomeTags(CDMOracleHome cdmOH, Element xmlElem) throws XmlParserException
   {
       NodeList homeList = xmlElem.getElementsByTagName(CDMConstraintTypes.HOME);

       // There could be more than one child so loop thru until exhausted.
       for (int i = 0; i < homeList.getLength(); i++)
       {
              Element elem = (Element) homeList.item(i);

              // get the location
              String  homeLoc = parseHomeLocTags(elem);

              // get the name
              String  homeName = parseHomeNameTags(elem);

              // add to the cdmOH
              cdmOH.addOracleHome(homeLoc, homeName);

              // parse the COMPATIBILITY_MATRIX tag inside this.
              parseCompatibilityMatrixTags(cdmOH,elem);
          }
   }

   /**
    * A location - <HOME_LOC> attached to HOME
    * @param   xmlElem - assuming <HOME> came in.
    * @throws  XmlParserException
    */
   private String parseHomeLocTags(Element xmlElem) throws XmlParserException
   {
       NodeList hlList = xmlElem.getElementsByTagName(CDMConstraintTypes.HOME_LOC);

       // Check for more than one but by definition only one is the valid case currently.
       String  hlLoc = null;
       Element elem = null;

       if ((elem = checkNumOfElements(hlList, CDMConstraintTypes.HOME_LOC)) != null)
       {
           // get the required attribute
           hlLoc = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);
       }
       return hlLoc;
    }

    /**
     * A name - <HOME_NAME> attached to HOME
     * @param   xmlElem - <HOME>
     * @throws  XmlParserException
     */
    private String parseHomeNameTags(Element xmlElem) throws XmlParserException
    {
        NodeList hnList = xmlElem.getElementsByTagName(CDMConstraintTypes.HOME_NAME);

        // Check for more than one but by definition only one is the valid case currently.
        String  hnName = null;
        Element elem = null;

        if ((elem = checkNumOfElements(hnList, CDMConstraintTypes.HOME_NAME)) != null)
        {
            // get the required attribute
            hnName = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);
        }
        return hnName;
     }

     /**
      * COMPATIBILITY_MATRIX tag parsing.
      * @param   cdmOH
      * @param   xmlElem
      * @throws XmlParserException
      */
     private void parseCompatibilityMatrixTags(CDMOracleHome cdmOH, Element xmlElem)
                                                     throws XmlParserException
     {
         // Run through the <ALLOW> and <DISALLOW> tags.
         NodeList cmList = xmlElem.getElementsByTagName(CDMConstraintTypes.COMPATIBILITY_MATRIX);

          // Check for more than one but by definition only one is the valid case currently.
          Element elem = null;

          if ((elem = checkNumOfElements(cmList, CDMConstraintTypes.COMPATIBILITY_MATRIX)) != null)
          {
              // parse the allow tags
              parseAllowTags(cdmOH, elem);

              // parse the disallow tags
              parseDisallowTags(cdmOH, elem);
          }
     }

     /**
      * EXISTENCE_MATRIX tag parsing.
      * @param cdmOH
      * @param xmlElem
      * @throws XmlParserException
      */
     private void parseExistenceMatrixTags(CDMOracleHome cdmOH, Element xmlElem)
                                            throws XmlParserException
     {
          NodeList emList = xmlElem.getElementsByTagName(CDMConstraintTypes.EXISTENCE_MATRIX);

          // the element, should be only one
          Element elem = null;

          if ((elem = checkNumOfElements(emList, CDMConstraintTypes.EXISTENCE_MATRIX)) != null)
          {
              // The type string decides how parseCompTags stores each COMP.
              parseCompTags(cdmOH, CDMConstraintTypes.EXISTENCE_MATRIX, elem);
          }
     }

     /**
      * <ALLOW>
      * @param   cdmOH
      * @param   xmlElem
      * @throws  XmlParserException
      */
     private void parseAllowTags(CDMOracleHome cdmOH, Element xmlElem) throws XmlParserException
     {
          NodeList allowList = xmlElem.getElementsByTagName(CDMConstraintTypes.ALLOW);

          // the element, should be only one
          Element elem = null;

          if ((elem = checkNumOfElements(allowList, CDMConstraintTypes.ALLOW)) != null)
          {
              parseCompTags(cdmOH, CDMConstraintTypes.ALLOW, elem);
          }
     }

     /**
      * <DISALLOW>
      * @param   cdmOH
      * @param   xmlElem
      * @throws  XmlParserException
      */
     private void parseDisallowTags(CDMOracleHome cdmOH, Element xmlElem) throws XmlParserException
     {
          NodeList disallowList = xmlElem.getElementsByTagName(CDMConstraintTypes.DISALLOW);

          // the element, should be only one
          Element elem = null;

          if ((elem = checkNumOfElements(disallowList, CDMConstraintTypes.DISALLOW)) != null)
          {
              parseCompTags(cdmOH, CDMConstraintTypes.DISALLOW, elem);
          }
     }

     /**
      * <COMP>
      * @param   cdmOH
      * @param   type
      * @param   xmlElem
      * @throws  XmlParserException
      */
     private void parseCompTags(CDMOracleHome cdmOH, String type, Element xmlElem)
          throws XmlParserException
     {
          NodeList compList = xmlElem.getElementsByTagName(CDMConstraintTypes.COMP);

          // There could be more than one child so loop thru until exhausted.
          for (int i = 0; i < compList.getLength(); i++)
          {
              Element elem = (Element) compList.item(i);

              // get the name and atleast forms
             String name = getRequiredAttributeValue(elem, CDMConstraintTypes.NAME);
             // Every COMP needs NAME and ATLEAST. ATMOST is optional.
             String atleast = getRequiredAttributeValue(elem, CDMConstraintTypes.ATLEAST);
             String atmost  = getOptionalAttributeValue(elem, CDMConstraintTypes.ATMOST);

             // Check the type of matrix.
             if (type.equals(CDMConstraintTypes.ALLOW) == true)
             {
                 // Found allow so add it to allowed components.
                 cdmOH.addToAllowedComponents(name, atleast, atmost);
             }
             else if (type.equals(CDMConstraintTypes.DISALLOW) == true)
             {
                 // Found disallow so add it to the respective block.
                 cdmOH.addToDisallowedComponents(name, atleast, atmost);
             }
             else if (type.equals(CDMConstraintTypes.EXISTENCE_MATRIX) == true)
             {
                 // Found the existence matrix, so save it for later evaluation.
                 String desc = getOptionalAttributeValue(elem, CDMConstraintTypes.DESC);

                 // Check if it is required that this component must exist.
                 String exists = getOptionalAttributeValue(elem, CDMConstraintTypes.EXISTS);

                 cdmOH.addToExistenceMatrix(name, desc, exists, atleast, atmost);
             }
          }
     }


    /**
     * Function that encapsulates the common processing required to get the
     * value of an attribute in an element.
     *
     * REQUIRED: Yes
     *
     * @param   elem    - Element instance
     * @param   key     - The key corresponding to the required attribute value.
     * @returns String  - String containing the attribute value.
     */
    private String getRequiredAttributeValue(Element elem, String key)
        throws XmlParserException
    {
        String value = null;

        // hasAttribute distinguishes an attribute that is absent from one that is present but
        // empty. An empty attribute is returned as "" and passes this check.
        if (elem.hasAttribute(key) == true)
        {
            value = elem.getAttribute(key);
        }
        else
        {
            // Report the missing attribute
            String[] msgParams = {elem.getTagName(), key};
            String msg = s_msgBundle.getMessage("1103", false, msgParams);

            Trace.out(msg);
            throw new XmlParserException(msg);
        }

        return value;
    }

    /**
     * Function that encapsulates the common processing required to get the
     * value of an attribute in an element.
     *
     * REQUIRED: No
     *
     * @param   elem    - Element instance to be checked.
     * @param   key     - The attribute whose value is to be extracted out.
     * @returns String  - String containing the attribute value, or null if
     *                    the attribute is absent.
     */
    private String getOptionalAttributeValue(Element elem, String key)
    {
        String attributeValue = null;

        // Returns null only when the attribute is missing. A present but empty attribute comes
        // back as "", so callers that must treat empty as unset check for it explicitly.
        if (elem.hasAttribute(key) == true)
        {
            attributeValue = elem.getAttribute(key);
        }

        return attributeValue;
    }

    /**
     * Function that encapsulates the common processing required to check the
     * number of given element in the NodeList.
     *
     * REQUIRED: Yes
     *
     * @param   elems           - NodeList associated with a element which
     *                            should only have a maximum of only one
     *                            sub-element.
     * @param   elemName        - The name of the element which is being
     *                            checked for the number of occurrence of the
     *                            same element.
     * @returns                 - Reference to the first one Element instance.
     * @throws  XmlParserException   - Any error will be reported by means of an
     *                                 Exception
     */
    private Element checkNumOfElements(NodeList elems, String elemName)
            throws XmlParserException
    {
        // Check for nullity of the Nodelist and record it reference
        if (elems != null &&
            elems.getLength() != 0)
        {
            // Check for at most there could be only one
            if (elems.getLength() != 1)
            {
                String[] msgParams = {elemName};
                String msg = s_msgBundle.getMessage("1102", false, msgParams);

                Trace.out(msg);
                throw new XmlParserException(msg);
            }

            // If we have reached this location, then only one child is a
            // legitimate case.
            return (Element) elems.item(0);
        }

        // Didn't find anything.
        return null;
    }


    /**
     * Function is responsible for visiting all children of a given element,
     * recurively. If a <CONDITION> element is found, then its associate var is
     * looked up and evaluated.
     *
     * If the condition translates to true, then its children are recursed and
     * then passed to the visitor object.
     *
     * @param  visitorCallback - Object that wants to process the children as they are found.
     * @param  xmlElem - Element containing is the parent that's children we are checking.
     * @param  conditionVar - If we are in the processing of conditions, this contains
     *                        the last condition processed.  Otherwise it is null.
     * @param  choiceVar - this holds the choice variable
     * @param  selection - this holds the selection value associated to the choice.
     * @throws XmlParserException - If we encountered and error, we can't process it.
     */
    private void parseChildrenConditionally(NodeVisitorCB visitorCallback,
                                            Element xmlElem,
                                            String conditionVar,
                                            String choiceVar,
                                            String selection)
            throws XmlParserException
    {
        NodeList nodeList = xmlElem.getChildNodes();

    	// Iterate through all the child nodes of this element.
        for (int i = 0; i < nodeList.getLength(); i++)
        {
            Node childNode = nodeList.item(i);

            // Restrict processing to element and ignore text and attributes nodes.
            if (childNode.getNodeType() == Node.ELEMENT_NODE)
            {
               Element elem = (Element) nodeList.item(i);

               // A CONDITION whose test fails is skipped together with every element nested inside
               // it. A passing one recurses with conditionVar reset to null, so the visitor never
               // sees which condition enabled it.
               if (elem.getNodeName().equals(CDMConstraintTypes.CONDITION))
               {
                   // Evaluate the condition
                   if (evaluateCondition(elem))
                   {
                       // The condition passed so we will recurse into this one also.
                       if (Trace.isTraceEnabled())
                          Trace.out("Condition evaluated to true. condition var = " +
                                    elem.getAttribute(CDMConstraintTypes.VAR));

                       parseChildrenConditionally(visitorCallback, elem, null, null, null);
                   }
               }
               else if (elem.getNodeName().equals(CDMConstraintTypes.CHOICE)) // Process the choice explicity for this one.
               {
                   String mChoiceVar = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);

                   // The resolved value may be null. getAttribute returns an empty string for a
                   // missing VALUE, and equals(null) is false, so an unresolved variable selects
                   // nothing.
                   String mChoiceVal = VerificationUtil.getVariableValue(mChoiceVar);

                   // through all selections until we find a suitable match.
                   NodeList selList = elem.getElementsByTagName(CDMConstraintTypes.SELECTION);

                   for (int l = 0; l < selList.getLength(); l++)
                   {
                       Element selElem = (Element) selList.item(l);
                       String mSelectionValue = selElem.getAttribute(CDMConstraintTypes.VALUE);

                       // if the choice variable equals the choice returned.
                       if (mSelectionValue.equals(mChoiceVal))
                       {
                           // The selection matched so we will recurse into this one also.
                           if (Trace.isTraceEnabled())
                              Trace.out("Found match for choice variable = " + choiceVar +
                                        ". Selection = " + mSelectionValue);

                           // Process the elements of this selection
                           parseChildrenConditionally(visitorCallback, selElem, null, mChoiceVar, mSelectionValue);
                       }
                   }
              }
              else // Otherwise just call the visitor callback handle.
              {
                  // Any other element, including unknown tags, goes to the visitor. Each visitor
                  // ignores tags it does not recognise, which makes unrecognised children silently
                  // harmless.
                  visitorCallback.handle(elem, conditionVar, choiceVar, selection);
              }
           }
        }
    }


    /**
     * Function that takes in a condition element and identifies if the
     * conditions are true or not.
     *
     * @param  elem - The condition element.
     * @return true or false, depending on the evaluation of the condition.
     * @throws XmlParserException - If there is an error
     */
    private boolean evaluateCondition(Element elem) throws XmlParserException
    {
        // Object used to hold the value.
        boolean result = false;

        // Get the condition variable first.
        String mConditionVar = getRequiredAttributeValue(elem, CDMConstraintTypes.VAR);

        // Optional comparison attributes
        String eq = getOptionalAttributeValue(elem, CDMConstraintTypes.EQUAL);
        String atleast = getOptionalAttributeValue(elem, CDMConstraintTypes.ATLEAST);
        String atmost  = getOptionalAttributeValue(elem, CDMConstraintTypes.ATMOST);
        String gthan   = getOptionalAttributeValue(elem, CDMConstraintTypes.GREATER_THAN);
        String lthan   = getOptionalAttributeValue(elem, CDMConstraintTypes.LESS_THAN);

        String  type = getOptionalAttributeValue(elem,CDMConstraintTypes.TYPE);

        // No comparison defined, so evaluate the variable as a boolean condition
        if ((eq == null) && (atleast == null) &&   (atmost == null) && (gthan == null) && (lthan == null))
        {
            // In this case only the boolean value is used.
            result = VerificationUtil.evaluateCondition(mConditionVar);
        }
        else  // Now, we need to perform a range evaluation
        {
            // The range type comes from the optional TYPE attribute. "VERSION" gives version
            // comparison, "NUMBER" gives float, and anything else, including a missing TYPE, gives
            // string comparison.
            RangeOfValue r = new RangeOfValue(getRangeType(type));
            try
            {
                // The EQUAL attribute is passed as the exact value, so the mixing rules in
                // manipulateRange apply. For example, eq together with atleast is rejected with
                // message 1113.
                manipulateRange(r, eq, atleast, atmost, gthan, lthan, false);

                // gets the value of the variable
                String value = VerificationUtil.getVariableValue(mConditionVar);

                // Check whether the value lies in the range
                result = r.contains(value);
            }
            catch (InvalidRangeManipulationException e)
            {
                throw new XmlParserException(e.getMessage(), e);
            }
        }
        return result;
    }

    /**
     * Stand-alone entry point that parses the CRS install prerequisite XML
     * with tracing enabled.
     *
     * @param args
     */
    public static void main(String[] args)
    {
        String tracePackages = new String("oracle.cluster.verification.constraints,"+
                         "oracle.cluster.verification.constraints.parser");

        // Set the system jvm security manager to support stand alone mode of tool
        if (System.getSecurityManager() == null)
        {
            System.setSecurityManager(new NullSecurityManager());
        }

        // Set property to debug
        System.setProperty("TRACING.ENABLED", "true");
        System.setProperty("TRACING.LEVEL", "5");
        System.setProperty("TRACING.PACKAGE", tracePackages);

        // Determine the trace location, falling back to the CV home and then
        // the current directory
        String logDir = VerificationUtil.getTraceLoc();
        // The trace directory falls back from the trace location to the CV home and then to "./".
        // It is concatenated directly with "trace.log", so it needs a trailing separator.
        if (logDir == null)
        {
            logDir = VerificationUtil.getCVHome();
        }
        if (logDir == null)
        {
            logDir = "./";
        }
        Trace.out("logDir = " + logDir);
        Trace.out("log file = " + (logDir + "trace.log"));

        Trace.configure(true, true, true, true, (logDir + "trace.log"), true);

        ParamManager paramMgr = null;
        try
        {
            // Get the parameter manager initialized
            paramMgr = ParamManager.getInstance(ParamManager.OperationMode.MODE_API,
                                                args);
        }
        catch (InvalidCommandlineException e)
        {
            e.printStackTrace();
        }

        // For test; get the node list
        String[] nodelist = null;
        try
        {
            nodelist = VerificationUtil.getNodelist();
        }
        catch (NodelistNotFoundException e)
        {
            e.printStackTrace();
        }

        String classpath = System.getProperty("CLASSPATH");
        Trace.out("System property CLASSPATH: " + classpath);
        String cp = System.getenv("CLASSPATH");
        Trace.out("Env CLASSPATH: " + cp);

        try
        {
            // The CRS install prerequisite file path comes from the configured location. A missing
            // path raises XmlFilePathException before any parsing starts.
            XmlParser parser = new XmlParser(new
                        File(VerificationUtil.getPreReqXmlPath(VerificationType.PREREQ_CRS_INST)));

            try
            {
                parser.parse();
            }
            catch (XmlParserException e)
            {
                e.printStackTrace();
            }
        }
        catch (XmlFilePathException e)
        {
            e.printStackTrace();
        }
    }
}
