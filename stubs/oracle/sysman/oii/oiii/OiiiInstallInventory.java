/*
 * Stand-in for the installation engine's list of the homes installed on this machine, kept in
 * the central inventory as
 *   <inventory>
 *     <home name="OraHome1" location="/u01/home" index="1" aru="46">
 *       <property name="ORACLE_BASE" value="/u01"/>
 *       <component name="..." version="..."/>
 *       <oneoff id="..."/>
 *     </home>
 *   </inventory>
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OiiiInstallInventory
{
  private Vector<OiiiOracleHomeInfo> homes = new Vector<OiiiOracleHomeInfo>();

  /**
   * Reads the inventory file; a file that is missing or can't be read gives no homes.
   */
  public static OiiiInstallInventory read(File file)
  {
    OiiiInstallInventory inventory = new OiiiInstallInventory();
    if (file.isFile())
    {
      try
      {
        Document document =
          DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        NodeList homeElements = document.getElementsByTagName("home");
        for (int i = 0; i < homeElements.getLength(); i++)
        {
          Element element = (Element) homeElements.item(i);
          OiiiOracleHomeInfo home =
            new OiiiOracleHomeInfo(element.getAttribute("name"), element.getAttribute("location"),
                                   Integer.parseInt(element.getAttribute("index")),
                                   Integer.parseInt(element.getAttribute("aru")));
          NodeList properties = element.getElementsByTagName("property");
          for (int j = 0; j < properties.getLength(); j++)
          {
            Element property = (Element) properties.item(j);
            home.getProperties().put(property.getAttribute("name"), property.getAttribute("value"));
          }
          NodeList components = element.getElementsByTagName("component");
          for (int j = 0; j < components.getLength(); j++)
          {
            Element component = (Element) components.item(j);
            home.getComponents().add(new OiiiCompInstallID(component.getAttribute("name"),
                                                           component.getAttribute("version")));
          }
          NodeList oneoffs = element.getElementsByTagName("oneoff");
          for (int j = 0; j < oneoffs.getLength(); j++)
          {
            home.getOneoffs().add(new OiiiOneoffInvEntry(
              new OiiiOneoffInstallID(((Element) oneoffs.item(j)).getAttribute("id"))));
          }
          inventory.homes.add(home);
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Unable to read the inventory " + file, e);
      }
    }
    return inventory;
  }

  /**
   * Writes the inventory file.
   */
  public void write(File file) throws Exception
  {
    Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element root = document.createElement("inventory");
    document.appendChild(root);
    for (OiiiOracleHomeInfo home : homes)
    {
      Element element = document.createElement("home");
      element.setAttribute("name", home.getName());
      element.setAttribute("location", home.getLocation());
      element.setAttribute("index", String.valueOf(home.getIndex()));
      element.setAttribute("aru", String.valueOf(home.getARUID()));
      for (Map.Entry<String, String> property : home.getProperties().entrySet())
      {
        Element child = document.createElement("property");
        child.setAttribute("name", property.getKey());
        child.setAttribute("value", property.getValue());
        element.appendChild(child);
      }
      for (OiiiCompInstallID component : home.getComponents())
      {
        Element child = document.createElement("component");
        child.setAttribute("name", component.getName());
        child.setAttribute("version", component.getVersion());
        element.appendChild(child);
      }
      for (OiiiOneoffInvEntry oneoff : home.getOneoffs())
      {
        Element child = document.createElement("oneoff");
        child.setAttribute("id", oneoff.getID().getId());
        element.appendChild(child);
      }
      root.appendChild(element);
    }
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.transform(new DOMSource(document), new StreamResult(file));
  }

  public Vector getHomes()
  {
    return homes;
  }

  /**
   * Adds a home, numbered after the last one.
   */
  public OiiiOracleHomeInfo addHome(String name, String location, int aruId)
  {
    int index = homes.isEmpty() ? 1 : homes.lastElement().getIndex() + 1;
    OiiiOracleHomeInfo home = new OiiiOracleHomeInfo(name, location, index, aruId);
    homes.add(home);
    return home;
  }

  public OiiiOracleHomeInfo getHomeWithLocation(String location)
  {
    for (OiiiOracleHomeInfo home : homes)
    {
      if (new File(home.getLocation()).equals(new File(location)))
      {
        return home;
      }
    }
    return null;
  }

  public OiiiOracleHomeInfo getHomeWithName(String name)
  {
    for (OiiiOracleHomeInfo home : homes)
    {
      if (home.getName().equals(name))
      {
        return home;
      }
    }
    return null;
  }

  public Vector getTopLevelComps(int homeIndex)
  {
    for (OiiiOracleHomeInfo home : homes)
    {
      if (home.getIndex() == homeIndex)
      {
        return new Vector<OiiiCompInstallID>(home.getComponents());
      }
    }
    return null;
  }

  public Vector getAllOneoffInvEntries(OiiiOracleHomeInfo home)
  {
    return new Vector<OiiiOneoffInvEntry>(home.getOneoffs());
  }
}
