package oracle.install.commons.base.util;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * BeanDef class for a component entry of the component-config.xml
 */
@BeanDef("component")
public class InstallComponent implements Comparable<InstallComponent> {

	private String id;

	private String name;

	private String version;

	/**
	 * Booleans default to false until the bean store sets them.
	 */
	private boolean visible;

	private boolean mandatory;

	private boolean selectedForInstall;

	/** ids of the components this component depends on */
	private List<String> dependants = new ArrayList<String>();

	/** the components named by the dependants, resolved by ComponentConfigBuilder */
	private List<InstallComponent> dependentComponents = new ArrayList<InstallComponent>();

	@PropertyDef("id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@PropertyDef("name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@PropertyDef("version")
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@PropertyDef("visible")
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@PropertyDef("mandatory")
	public boolean isMandatory() {
		return mandatory;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	@PropertyDef("selectedForInstall")
	public boolean isSelectedForInstall() {
		return selectedForInstall;
	}

	public void setSelectedForInstall(boolean selectedForInstall) {
		this.selectedForInstall = selectedForInstall;
	}

	@PropertyDef("dependants")
	public List<String> getDependants() {
		return dependants;
	}

	public void setDependants(List<String> dependants) {
		// Replaces the list itself. The getter hands out this same list, so edits made through it
		// are kept.
		this.dependants = dependants;
	}

	public List<InstallComponent> getDependentComponents() {
		return dependentComponents;
	}

	public void setDependentComponents(List<InstallComponent> dependentComponents) {
		// Replaces the list itself. It is not derived from the dependants here.
		this.dependentComponents = dependentComponents;
	}

	/**
	 * Components are the same when id, name and version match; a null component comes after.
	 */
	public int compareTo(InstallComponent component) {
		// Returns 1 for a null argument instead of throwing NullPointerException.
		if (component == null)
			return 1;
		// String.valueOf turns a null field into "null", so nulls compare as that text, e.g. a
		// null id sorts after "abc" and before "orcl".
		int ret = String.valueOf(id).compareTo(String.valueOf(component.getId()));
		if (ret == 0)
			ret = String.valueOf(name).compareTo(String.valueOf(component.getName()));
		// Name and version break ties only when the earlier fields are equal.
		if (ret == 0)
			ret = String.valueOf(version).compareTo(String.valueOf(component.getVersion()));
		return ret;
	}

	/**
	 * The name and version, as the selection lists of ComponentConfig hold them.
	 */
	@Override
	public String toString() {
		// A null part prints as "null", e.g. "db:null".
		return name + ":" + version;
	}
}
