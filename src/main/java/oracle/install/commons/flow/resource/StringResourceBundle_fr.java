/*
 * French flow status and title texts. In MessageFormat syntax, the doubled quote in l''élément
 * writes one literal apostrophe; a single quote would start a quoted section that is not
 * substituted.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_fr extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "Création du flux" },
      {"FlowApplication.status.launchApp", "Lancement de l''élément {0}..." },
      //                                  SoftwareName, flow id,  index,  max
      {"wizard.titleBar.titleFormat" , "{0} - {1} - Etape {2} sur {3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
