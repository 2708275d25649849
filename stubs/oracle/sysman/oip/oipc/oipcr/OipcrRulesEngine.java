/*
 * Stand-in for the prerequisite engine: the knowledge sources that the rules ask for by name.
 * - "host": this machine (OipchHost: environment, OS release, installed homes);
 * - "sessioncontext": the installer variables given to the engine, as an OiisVariableOwner; a
 *   variable not given has no value;
 * - "refhost", through getRefKnowledgeSource only: the reference file that the rule names, read
 *   as an OipchRefHost (a property file).
 * Any other name is unknown. OipcrRulesRunner runs the rules of a rule list with this engine.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchRefHost;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;

public class OipcrRulesEngine implements OipcrIRulesEngine
{
  private OipchHost host = new OipchHost();

  private OiisVariableOwner sessionContext;

  public OipcrRulesEngine(final Map<String, String> variables)
  {
    sessionContext = new OiisVariableOwner()
    {
      public OiisVariable getVariable(String name)
      {
        OiisVariable variable = new OiisVariable(this, name);
        variable.setValue(variables.get(name));
        return variable;
      }
    };
  }

  public Object getKnowledgeSource(String name) throws OipckUnknownKnowledgeSourceException
  {
    if ("host".equals(name))
    {
      return host;
    }
    if ("sessioncontext".equals(name))
    {
      return sessionContext;
    }
    throw new OipckUnknownKnowledgeSourceException(name);
  }

  public Object getRefKnowledgeSource(String name, String refFile)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
           OipckNoReferenceSpecifiedException
  {
    if (!"refhost".equals(name))
    {
      throw new OipckUnknownKnowledgeSourceException(name);
    }
    if (refFile == null || refFile.trim().length() == 0)
    {
      throw new OipckNoReferenceSpecifiedException(name);
    }
    OipchRefHost refHost = new OipchRefHost();
    try (Reader in = new FileReader(refFile))
    {
      refHost.load(in);
    }
    catch (IOException e)
    {
      throw new OipckKnowledgeSourceException("Unable to read the reference file " + refFile + ": " + e.getMessage());
    }
    return refHost;
  }
}
