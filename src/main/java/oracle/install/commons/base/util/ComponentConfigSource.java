/*
 * Points an XML bean store source at a component-config URL and attaches a stylesheet format for
 * reading it. Equality, ordering and hashing all rest on the URL's path alone. So two URLs with
 * different protocols or hosts but the same path "/a/c.xml" are treated as the same source.
 */
package oracle.install.commons.base.util;

import java.net.URL;

import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;

/**
 * This is used as a source to build a ComponentConfig bean by restoring from a xml bean store resource.
 */
public class ComponentConfigSource extends XmlBeanStoreSource implements Comparable {

	public static final String COMPONENT_CONFIG_EXT_2_RAW_XSL = "/oracle/install/commons/base/util/resource/component-config_ext2raw.xsl" ;

	private URL configURL;
	
	/**
	 * Constructor
	 * @param configURL
	 */
	public ComponentConfigSource(URL configURL) {
		super("component-config");

		// With a null URL, no source URL or format is set, configURL stays null, and hashCode
		// falls back to identity.
		if (configURL != null) {
			this.configURL = configURL;
			URL xsl = ComponentConfigSource.class.getResource(COMPONENT_CONFIG_EXT_2_RAW_XSL);
			XmlBeanStoreFormat format = new XmlBeanStoreFormat(null, null, xsl, null);
			setSourceURL(this.configURL);
			setFormat(format);
		}
	}
	
	
	public URL getConfigURL() {
		return configURL;
	}

	public void setConfigURL(URL configURL) {
		this.configURL = configURL;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		return (compareTo(o) == 0);
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// A null argument yields 1, so equals(null) is false.
		int ret = 1;
		if (o != null) {
			ComponentConfigSource c = (ComponentConfigSource) o;
			// Only the path is compared. The protocol, host and query play no part.
			ret = configURL.getPath().compareTo(c.getConfigURL().getPath());
		}

		return ret;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return (configURL != null) ? configURL.getPath().hashCode() : super.hashCode();
	}
}
