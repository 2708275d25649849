/*
 * Brazilian Portuguese texts. Because the class suffix includes the country, getBundle picks this
 * class only for pt_BR requests, and other Portuguese locales go on toward the base bundle.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_pt_BR extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "Criando o Fluxo" },
      {"FlowApplication.status.launchApp", "Acionando {0}" },
      //                                  SoftwareName, flow id,   index,  max
      {"wizard.titleBar.titleFormat","{0} - {1} - Etapa {2} de {3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
