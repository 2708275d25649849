/*
 * Lists the stage and component verification kinds and pairs each constant with a fixed string ID
 * that getID returns. PREREQ_ names map to STAGE_PRE_ IDs and POSTREQ_ names map to STAGE_POST_
 * IDs.
 */
package oracle.cluster.verification.util;

public enum VerificationType
{
  PREREQ_CRS_INST ("STAGE_PRE_CRSINST"),
  POSTREQ_CRS_INST("STAGE_POST_CRSINST"),
  PREREQ_DB_INST("STAGE_PRE_DBINST"),
  PREREQ_DB_CONFIG("STAGE_PRE_DBCONFIG"),
  PREREQ_SI_HA_INST("STAGE_PRE_SIHAINST"),
  PREREQ_SI_HA_CONFIG("STAGE_PRE_SIHACONFIG"),
  POSTREQ_SI_HA_CONFIG("STAGE_POST_SIHACONFIG"),
  PREREQ_SI_DB_INST("STAGE_PRE_SIDBINST"),
  PREREQ_SI_DB_CONFIG("STAGE_PRE_SIDBCONFIG"),
  PREREQ_CFS_SETUP("STAGE_PRE_CFS_SETUP"),
  POSTREQ_CFS_SETUP("STAGE_POST_CFS_SETUP"),
  POSTREQ_HWOS_SETUP("STAGE_POST_HWOS_SETUP"),
  PREREQ_NODE_ADD("STAGE_PRE_NODE_ADD"),
  POSTREQ_NODE_ADD("STAGE_POST_NODE_ADD"),
  POSTREQ_NODE_DEL("STAGE_POST_NODE_DEL"),
  /**
   * The SYSREQ_ constants map to COMP_SYS_ component IDs rather than to stage IDs.
   */
  SYSREQ_CRS("COMP_SYS_CRS"),
  SYSREQ_DB("COMP_SYS_DB"),
  PREREQ_USM_CONFIG("STAGE_PRE_USM_CONFIG"),
  POSTREQ_USM_CONFIG("STAGE_POST_USM_CONFIG"),
  SYSREQ_SI_HA("COMP_SYS_SI_HA"),
  SYSREQ_SI_DB("COMP_SYS_SI_DB");

  private String m_id = null;

  VerificationType(String id)
  {
    m_id = id;
  }

  public String getID()
  {
    return m_id;
  }

}
