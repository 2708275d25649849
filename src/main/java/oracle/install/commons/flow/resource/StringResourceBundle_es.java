/*
 * Spanish texts for the base keys. Each {n} marks argument n, so the title shows the name, flow
 * id, step index and step count in that order.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_es extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "Creando Flujo" },
      {"FlowApplication.status.launchApp", "Iniciando {0}" },
      //                                  SoftwareName, flow id,   index,  max
      {"wizard.titleBar.titleFormat", "{0} - {1} - Paso {2} de {3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
