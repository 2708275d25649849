/*
 * Maps the prerequisite-checker UI keys to Spanish texts. The keys are the same as in the
 * unsuffixed StringResourceBundle and come in the same order. It extends ApplicationResourceBundle
 * and, like its siblings, exposes the rows only through getData, which returns one static table
 * shared by every instance. The _es suffix marks the locale under the usual Java bundle naming.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Carries no fields beyond the static table, so instances are interchangeable.
 */
public class StringResourceBundle_es
  extends ApplicationResourceBundle
{
  /**
   * Defers entirely to the superclass constructor and keeps the public no-argument form used by
   * the other bundles.
   */
  public StringResourceBundle_es()
  {
    super();
  }

  /**
   * Hands back the static array itself on each call, not a copy, so all callers read the same rows
   * set when the class was initialized.
   */
  @Override
  protected Object[][] getData()
  {
    return contents;
  }


  /**
   * Each base-table key has one Spanish row here. {0} slots stay in every row whose English text
   * has one, as in "Comprobando {0}...". The fix-and-retry label uses "y" and a single & before
   * one letter, while "n/a" and "No" are kept as written for emptyValue and no. The fixup
   * description is joined with + from two constants into one string. fixupUI.instructions names
   * the button "Aceptar", matching the fixupUI.OK text in this table, so the two rows must change
   * together or the steps will point at a button label that is not shown.
   */
  private static final Object[][] contents =
  {    
  
    { "prereqCheckerPane.lblMessage.text",
    "Verificando que el entorno de destino cumple los requisitos mínimos de instalación y configuración para los productos seleccionados. Esto puede tardar. Espere." },
    { "prereqCheckerPane.error.message",
    "Algunos de los requisitos mínimos de instalación no se cumplen. Revise y corrija los problemas que aparecen en la tabla siguiente, y vuelva a comprobar el sistema." },
    { "prereqCheckerPane.success.message",
    "Se cumplen todos los requisitos mínimos. Puede continuar con la instalación." },
    { "prereqCheckerPane.detailsDialog.title", "Detalles" },
    { "prereqCheckerPane.details.expectedValue", "Valor Esperado" },
    { "prereqCheckerPane.details.actualValue", "Valor Real" },
    { "prereqCheckerPane.details.errorList", "Lista de Errores:" },
    { "prereqCheckerPane.details.operationFailedOnNodes", "Fallo de la Operación en los Nodos: {0}" },
    { "prereqCheckerPane.details.failedNodes", "Fallo de Comprobación en los Nodos: {0}" },
    { "prereqCheckerPane.details.successfulNodes", "Comprobación Correcta en los Nodos: {0}" },
    { "prereqCheckerPane.details.succeededNodeResult", "Resultado de verificación de nodo correcto: {0}" },
    { "prereqCheckerPane.details.failedNodeResult", "Resultado de verificación de nodo fallido: {0}" },
    { "prereqCheckerPane.details.warningNodeResult", "Resultado de la ADVERTENCIA de verificación en el nodo: {0}" },
    {"prereqCheckerPane.details.backToTop.text", "Volver al Principio"},  
    { "prereqCheckerPane.ALL", "Cualquiera" },
    { "prereqCheckerPane.cbxNodes.label", "Nodos" },
    { "prereqCheckerPane.cbxStatus.label", "Estado"},                  
    { "prereqCheckerPane.cbxStatus.item.all.text", "Mostrar Todo"},
    { "prereqCheckerPane.cbxStatus.item.failed.text", "Mostrar Fallos"},
    { "prereqCheckerPane.cbxStatus.item.succeeded.text", "Mostrar Correctos"},
    { "prereqCheckerPane.allNodes.text", "Todos los Nodos"},
    { "prereqCheckerPane.ttblChecks.column.checks.text", "Comprobaciones"},
    { "prereqCheckerPane.ttblChecks.column.status.text", "Estado"},  
    { "prereqCheckerPane.chkIgnoreAll.text", "&Ignorar Todo"},
    { "prereqCheckerPane.mbtnStatus.text", "Mostrar Estado por"},
    { "prereqCheckerPane.btnRetry.text", "Volver a &Comprobar"},
    { "prereqCheckerPane.btnFixupRetry.text", "Corregir y &Volver a Comprobar"},
    { "prereqCheckerPane.lnkMoreDetails.text", "(más detalles)"},
    { "prereqCheckerPane.lblCheckInProgress.text", "Comprobando {0}..." },
    { "prereqCheckerPane.details.emptyValue" , "n/a" },
    { "prereqCheckerPane.noFixupAvailablePrompt.text",
    "No hay ninguna rutina de corrección automática disponible. ¿Desea volver a realizar las comprobaciones?"},
    { "prereqCheckerFrame.banner.text", "Realizar Comprobaciones de Requisitos" },
    { "prereqCheckerFrame.btnDetails.text", "Detalles" },
    { "prereqCheckerFrame.btnClose.text", "Cerrar" },
    { "prereqCheckerPane.ttblChecks.column.fix.text", "Solución" },
    { "prereqCheckerPane.yes", "Sí" },
    { "prereqCheckerPane.no", "No" },
    {"prereqCheckerPane.nodePreparation.started", "Preparando para realizar comprobaciones..."},
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip", "Pulse la barra espaciadora para ver más detalles" },
    {"prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable", "Rutina de corrección disponible"},
    {"prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable", "Rutina de corrección no disponible"},
    { "fixupUI.title", "Ejecutar Archivos de Comandos de Corrección"},    
    {"fixupUI.description",
     "Fallo de algunos de los requisitos en los siguientes nodos. " +
     "Installer ha generado un archivo de comandos de correcciones que se puede ejecutar fuera de Installer para corregir los problemas. Es necesario ejecutar el siguiente archivo de comandos de correcciones como usuario \"root\" en los nodos especificados*."},
    {"fixupUI.OK", "Aceptar"},
    {"fixupUI.Cancel", "Cancelar"},
    {"fixupUI.instructions",
     "Para ejecutar los archivos de comandos de correcciones: \n    1. Abra una ventana de terminal \n    2. Conéctese como \"root\" \n    3. Ejecute los archivos de comandos \n    4. Vuelva a esta ventana y haga clic en \"Aceptar\" para continuar"},
    { "fixupUI.lblScript", "Archivo de Comandos:" },
    { "fixupUI.lblNodes", "Nodos:" }
  };

}
