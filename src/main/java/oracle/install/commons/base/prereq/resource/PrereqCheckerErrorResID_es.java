/*
 * Provides Spanish text for the prerequisite checker error codes, and ResourceBundle picks it for
 * a Spanish locale. Its keys are the same ResourceKey value, cause and action entries as the base
 * bundle, so callers format messages the same way in either language. A key left out here falls
 * back to the base bundle's English text.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

public class PrereqCheckerErrorResID_es extends ListResourceBundle
{
  /**
   * Eighteen pairs matching the base bundle one to one. The {0} placeholders are kept in the cause
   * and action texts of the mandatory and optional prerequisites-not-met codes, so one argument
   * fills them the same way here. The trailing comma after the last row is legal Java.
   */
  private final static Object[][] contents =
  {
    { ResourceKey.value(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "El entorno no cumple los requisitos mínimos." },
    { ResourceKey.cause(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Los requisitos mínimos no se cumplen para este entorno" },
    { ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Compruebe los logs para obtener más información o compruebe las configuraciones soportadas para este producto." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "No está soportada la corrección automática de requisitos" },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "No hay información adicional disponible" },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Consulte los logs y corrija manualmente todos los requisitos." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "No hay ninguna rutina de corrección automática de requisitos disponible." },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "La corrección automática no está soportada, por lo que no se ha generado ninguna rutina de corrección." },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Consulte los logs y corrija manualmente todos los requisitos." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "No se ha realizado la corrección automática de requisitos o está incompleta." },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "El usuario ha cancelado la operación o no ha ejecutado las rutinas de corrección automática de requisitos." },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Ejecute las rutinas de corrección automática o consulte los logs y corrija todos los requisitos de forma manual." },
    { ResourceKey.value(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "El entorno de destino no cumple algunos requisitos obligatorios." },
    { ResourceKey.cause(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Algunos requisitos obligatorios no se cumplen. Consulte los logs para obtener más información. {0}" },
    { ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Identifique la lista de comprobaciones de requisitos con fallos del log: {0}. A continuación, busque la configuración apropiada del archivo log o del manual de instalación para cumplir los requisitos y arreglarlo manualmente." },
    { ResourceKey.value(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "El entorno de destino no cumple algunos requisitos opcionales." },
    { ResourceKey.cause(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Algunos requisitos opcionales no se cumplen. Consulte los logs para obtener más información. {0}" },
    { ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Identifique la lista de comprobaciones de requisitos con fallos del log: {0}. A continuación, busque la configuración apropiada del archivo log o del manual de instalación para cumplir los requisitos y arreglarlo manualmente." },
  };

  /**
   * Public no-argument constructor, needed for reflective creation by ResourceBundle.getBundle.
   */
  public PrereqCheckerErrorResID_es()
  {
  }

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared table, which ListResourceBundle reads once to build its lookup.
    return contents;
  }
}
