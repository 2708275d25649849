/*
 * Typed read view over a flow configuration XML document whose root element is flow-config. The
 * URL and stream factories parse with a fresh DocumentBuilder, and the File factory goes through
 * XmlTag; all three hand external entity lookups to Resolver, which loads them from the class
 * path. The root tag leads to views, beans, conditions and flows, a flow leads to its states, and
 * a state leads to its transitions and an optional condition. Every nested class wraps a DOM node
 * through XmlTag and turns attributes or child text into typed values.
 */
package oracle.install.commons.flow;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.XmlTag;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FlowConfigTag extends XmlTag {

    /**
     * Resolves external entities referenced by a flow configuration from the class path, so
     * parsing reads no file or network location directly. An empty or unknown system id fails the
     * whole parse with a SAXException; it never falls back to the parser's own lookup.
     */
    private static class Resolver implements EntityResolver {

        public InputSource resolveEntity(String publicId,
                String systemId) throws SAXException, java.io.IOException {
            if (!StringUtils.isEmpty(systemId)) {
                // The parser hands over the system id resolved to a file URI; its path is the
                // class-path name.
                URL url = Resolver.class.getResource(systemId.startsWith("file:")
                        ? java.net.URI.create(systemId).getPath() : systemId);
                // Example: the id "file:/a/b.dtd" becomes "/a/b.dtd", an absolute class-path name,
                // while a plain "b.dtd" is looked up relative to this class's package. A resource
                // that is not found falls through to the exception below.
                if (url != null) {
                    InputSource is = new InputSource(url.openStream());
                    // Keeping the system id on the returned source lets the parser resolve
                    // relative references inside the entity against it.
                    is.setSystemId(systemId);
                    return is;
                }
            }
            throw new SAXException("Invalid system identifier: " + systemId);
        }
    }

    /**
     * Parsing from the URL's external form gives the parser the document's location, which
     * relative entity ids in it are resolved against before they reach Resolver.
     */
    public static FlowConfigTag getInstance(URL flowConfigURL) throws ParserConfigurationException,
            SAXException,
            IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setEntityResolver(new Resolver());
        Document document = builder.parse(new InputSource(flowConfigURL.toExternalForm()));
        return getInstance(document);
    }

    /**
     * Unlike the URL variant, the stream carries no system id, so the parser has no document
     * location to resolve relative entity ids against.
     */
    public static FlowConfigTag getInstance(InputStream flowConfigStream) throws ParserConfigurationException,
            SAXException,
            IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setEntityResolver(new Resolver());
        Document document = builder.parse(flowConfigStream);
        return getInstance(document);
    }

    public static FlowConfigTag getInstance(File flowConfigFile) throws ParserConfigurationException,
            SAXException,
            IOException {
        return new FlowConfigTag(XmlTag.getInstance("flow-config",
                flowConfigFile,
                new Resolver()));
    }

    /**
     * Wraps the flow-config element that XmlTag finds in an already parsed document; the URL and
     * stream factories end here.
     */
    public static FlowConfigTag getInstance(Document document) {
        return new FlowConfigTag(XmlTag.getInstance("flow-config",
                document));
    }

    public static FlowConfigTag createInstance(Document document) throws ParserConfigurationException {
        return new FlowConfigTag(XmlTag.createInstance("flow-config"));
    }

    public FlowConfigTag(Node node) {
        super(node);
    }

    /**
     * Wraps the other tag's node itself, so both wrappers refer to the same DOM element; every
     * nested tag class repeats this pattern.
     */
    public FlowConfigTag(XmlTag xmlTag) {
        super(xmlTag.getNode());
    }

    public String getStartFlow() {
        return super.getAttribute("start-flow");
    }

    public List<ViewTag> getViewTags() {
        return super.getXmlTags("views/view",
                ViewTag.class);
    }

    public List<BeanTag> getBeanTags() {
        return super.getXmlTags("beans/bean",
                BeanTag.class);
    }

    public List<ConditionTag> getConditionTags() {
        return super.getXmlTags("conditions/condition",
                ConditionTag.class);
    }

    /**
     * Flow elements sit directly under the root, while views, beans and conditions are nested one
     * level deeper inside their container elements.
     */
    public List<FlowTag> getFlowTags() {
        return super.getXmlTags("flow",
                FlowTag.class);
    }

    public static class ConditionTag extends XmlTag {

        public ConditionTag(Node node) {
            super(node);
        }

        public ConditionTag(XmlTag xmlTag) {
            super(xmlTag.getNode());
        }

        public String getId() {
            return super.getAttribute("id");
        }

        public String getRefId() {
            return super.getAttribute("ref-id");
        }

        public String getDefaultTarget() {
            return super.getAttribute("to");
        }

        /**
         * Read through getText rather than getAttribute, unlike BeanTag and ViewTag, which take
         * their class name from an attribute.
         */
        public String getConditionClass() {
            return super.getText("class");
        }

        public List<TransitionTag> getTransitionTags() {
            return super.getXmlTags("transition",
                    TransitionTag.class);
        }

        /**
         * Collects params/param name and value attributes into a TreeMap, so entries iterate in
         * sorted name order and a repeated name keeps its last value. For example, a=1, b=2, a=3
         * gives {a=3, b=2}. The result is an empty map, never null, when there are no params. A
         * param without a name throws NullPointerException, because TreeMap rejects null keys
         * under natural ordering.
         */
        public Map<String, String> getParameters() {
            Map<String, String> params = new TreeMap<String, String>();
            List<XmlTag> paramTags = super.getXmlTags("params/param");
            if (paramTags != null) {
                for (XmlTag paramTag : paramTags) {
                    String name = paramTag.getAttribute("name");
                    String value = paramTag.getAttribute("value");
                    params.put(name,
                            value);
                }
            }
            return params;
        }
    }

    public static class BeanTag extends XmlTag {

        public BeanTag(Node node) {
            super(node);
        }

        public BeanTag(XmlTag xmlTag) {
            super(xmlTag.getNode());
        }

        public String getBeanClass() {
            return super.getAttribute("class");
        }
    }

    public static class ViewTag extends XmlTag {

        public ViewTag(Node node) {
            super(node);
        }

        public ViewTag(XmlTag xmlTag) {
            super(xmlTag.getNode());
        }

        public String getViewClass() {
            return super.getAttribute("class");
        }

        public String getViewName() {
            return super.getAttribute("name");
        }

        /**
         * An absent attribute gives null. Any other text must match a UIType constant exactly,
         * case included, or valueOf throws IllegalArgumentException.
         */
        public UIType getUIType() {
            String uiTypeValue = super.getAttribute("uiType");
            return uiTypeValue != null ? UIType.valueOf(uiTypeValue) : null;
        }
    }

    public static class FlowTag extends XmlTag {

        public FlowTag(Node node) {
            super(node);
        }

        public FlowTag(XmlTag xmlTag) {
            super(xmlTag.getNode());
        }

        public String getId() {
            return super.getAttribute("id");
        }

        public String getStartStateId() {
            return super.getAttribute("start-state");
        }

        public List<StateTag> getStateTags() {
            return super.getXmlTags("state",
                    StateTag.class);
        }
    }

    public static class StateTag extends XmlTag {

        public StateTag(Node node) {
            super(node);
        }

        public StateTag(XmlTag xmlTag) {
            super(xmlTag.getNode());
        }

        public String getId() {
            return super.getAttribute("id");
        }

        /**
         * Same rule as the view's uiType: absent gives null, and text that is not an exact
         * StateType constant name throws IllegalArgumentException.
         */
        public StateType getStateType() {
            String type = super.getAttribute("type");
            return type != null ? StateType.valueOf(type) : null;
        }

        public String getAction() {
            return super.getAttribute("action");
        }

        public String getView() {
            return super.getAttribute("view");
        }

        public String getValidator() {
            return super.getAttribute("validator");
        }

        public String getDefaultRoute() {
            return super.getAttribute("default");
        }

        /**
         * Boolean.valueOf is true only for "true" in any letter case; an absent attribute or any
         * other text gives false.
         */
        public boolean isCheckpointEnabled() {
            return Boolean.valueOf(super.getAttribute("checkpoint"));
        }

        /**
         * Unlike the checkpoint flag, this one has three states: null when the attribute is
         * absent, so callers can tell unset apart from false.
         */
        public Boolean isConditional() {
            String value = super.getAttribute("conditional");
            return value == null ? null : Boolean.valueOf(value);
        }

        public List<TransitionTag> getTransitionTags() {
            return super.getXmlTags("transition",
                    TransitionTag.class);
        }

        /**
         * A state has at most one condition read here, but may have any number of transitions.
         */
        public ConditionTag getConditionTag() {
            return super.getXmlTag("condition",
                    ConditionTag.class);
        }
    }

    public static class TransitionTag extends XmlTag {

        public TransitionTag(Node node) {
            super(node);
        }

        public TransitionTag(XmlTag xmlTag) {
            super(xmlTag.getNode());
        }

        /**
         * The on attribute holds the route id that triggers this transition, and to holds the id
         * of the state it leads to.
         */
        public String getRouteId() {
            return super.getAttribute("on");
        }

        public String getTargetStateId() {
            return super.getAttribute("to");
        }
    }
}
