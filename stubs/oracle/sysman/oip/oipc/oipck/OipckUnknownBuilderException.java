/*
 * Stand-in for the prerequisite engine's error of a knowledge source whose builder is unknown.
 * The stand-in engine builds its few knowledge sources itself, so it never throws it; the rules
 * catch it.
 */
package oracle.sysman.oip.oipc.oipck;

public class OipckUnknownBuilderException extends Exception
{
}
