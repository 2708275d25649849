/*
 * Italian texts for the base StringResourceBundle keys. With arguments (X, Y, 2, 5), the title
 * pattern gives "X - Y - Passo 2 di 5".
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_it extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "Creazione del flusso" },
      {"FlowApplication.status.launchApp", "Avvio di {0}" },
      //                                  SoftwareName, flow id,    index,  max
      {"wizard.titleBar.titleFormat", "{0} - {1} - Passo {2} di {3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
