/*
 * Stand-in for the configuration-assistant manager's identifier: the id of an aggregate, as its
 * descriptor names it.
 */
package oracle.sysman.emCfg.common;

public class CfwIdentifier
{
  private final String id;

  public CfwIdentifier(String id)
  {
    this.id = id;
  }

  public String toString()
  {
    return id;
  }
}
