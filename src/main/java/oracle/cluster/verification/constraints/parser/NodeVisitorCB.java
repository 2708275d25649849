package oracle.cluster.verification.constraints.parser;

import oracle.cluster.verification.constraints.XmlParserException;

import org.w3c.dom.Element;

/**
 * Receives each element the parser reaches while it walks the children of a section, past the
 * CONDITION and CHOICE/SELECTION blocks that hold: the element, the condition, and the choice
 * variable with the selection it matched.
 */
interface NodeVisitorCB
{
  /**
   * May throw XmlParserException to report an element that can't be read.
   */
  void handle(Element elem, String condition, String choiceVar, String selection)
    throws XmlParserException;
}
