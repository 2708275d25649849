/*
 * Parses an inventory XML file and keeps the node names listed under its first home whose crs
 * attribute is "true". getInstance is the only way to build an instance, and getCRSNodes hands
 * back the stored array itself.
 */
package oracle.ops.verification.framework.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * What the central inventory (inventory.xml, in the format the installation engine writes) says
 * of the cluster: the nodes of the clusterware home, the home marked crs="true", listed as
 * <home ... crs="true"><node name="node1"/>...</home>.
 */
public class OUIData
{
  private final String[] m_crsNodes;

  private OUIData(String[] crsNodes)
  {
    m_crsNodes = crsNodes;
  }

  public static OUIData getInstance(String inventoryFile) throws InvalidOUIInventoryDataException
  {
    NodeList homes;
    try
    {
      homes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new File(inventoryFile)).getElementsByTagName("home");
    }
    catch (Exception e)
    {
      // A failure to build the parser, or to read or parse the file, is rethrown here with the
      // file name and the cause's message.
      throw new InvalidOUIInventoryDataException("Cannot read the inventory " + inventoryFile
                                                 + ": " + e.getMessage());
    }
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element home = (Element) homes.item(i);
      // The match ignores letter case, and the loop returns on the first home that matches, so
      // later homes are never read.
      if ("true".equalsIgnoreCase(home.getAttribute("crs")))
      {
        List<String> nodes = new ArrayList<String>();
        // getElementsByTagName finds node elements at any depth under the home, not only its
        // direct children.
        NodeList nodeList = home.getElementsByTagName("node");
        for (int j = 0; j < nodeList.getLength(); j++)
        {
          nodes.add(((Element) nodeList.item(j)).getAttribute("name"));
        }
        return new OUIData(nodes.toArray(new String[nodes.size()]));
      }
    }
    // Reached when no home qualifies, including an inventory that has no home elements at all.
    throw new InvalidOUIInventoryDataException("The inventory " + inventoryFile
                                               + " has no clusterware home");
  }

  public String[] getCRSNodes()
  {
    return m_crsNodes;
  }
}
