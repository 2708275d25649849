/*
 * Stand-in for the prerequisite engine's view that a rule gets of it: the knowledge sources,
 * asked for by name (OipcrRulesEngine is the one implementation).
 */
package oracle.sysman.oip.oipc.oipcr;

import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;

public interface OipcrIRulesEngine
{
  Object getKnowledgeSource(String name)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
           OipckUnknownBuilderException;

  Object getRefKnowledgeSource(String name, String refFile)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
           OipckNoReferenceSpecifiedException, OipckUnknownBuilderException;
}
