/*
 * Stand-in for the prerequisite engine's knowledge source "refhost": the reference host a rule
 * names in its reference file, which the stand-in engine reads as a property file, one
 * "name=value" line an entry ("#" starts a comment), for example
 *   OS=Linux
 *   ORACLE_BASE=/u01/app/oracle
 * The rules of this tree only ask for it; an empty file will do.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.Properties;

public class OipchRefHost extends Properties
{
}
