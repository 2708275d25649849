package oracle.cluster.verification;

import oracle.cluster.verification.util.VerificationType;

/**
 * The kinds of prerequisite verification whose constraints file can be chosen, each that of its
 * prerequisite task list.
 */
public enum PreReqType
{
  /**
   * Each constant carries exactly one VerificationType; the SI_ constants map to the PREREQ_SI_
   * types of the same suffix.
   */
  CRS_INST(VerificationType.PREREQ_CRS_INST),
  DB_INST(VerificationType.PREREQ_DB_INST),
  DB_CONFIG(VerificationType.PREREQ_DB_CONFIG),
  SI_HA_INST(VerificationType.PREREQ_SI_HA_INST),
  SI_DB_INST(VerificationType.PREREQ_SI_DB_INST),
  SI_DB_CONFIG(VerificationType.PREREQ_SI_DB_CONFIG);

  private final VerificationType m_type;

  PreReqType(VerificationType type)
  {
    m_type = type;
  }

  public VerificationType getVerificationType()
  {
    return m_type;
  }
}
