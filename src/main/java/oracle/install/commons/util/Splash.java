package oracle.install.commons.util;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A simple splash window. This class makes use of a resource property named
 * <b>application.splash</b> in the application's resource bundle. The resource
 * is assumed to be a string whose value is an icon location. The icon location
 * is used to load the splash window's image from the JAR file (i.e., an image is
 * read from the resource stream).
 *
 */
public class Splash extends StatusControl
{
  /**
   * The singleton instance.
   */
  private static Splash splash = null;

  /**
   * Returns a singleton instance of this class.
   *
   * @return  A singleton instance of this class.
   */
  public static Splash getInstance()
  {
    // The first call picks the variant from the current UI type and opens it. Later calls return
    // that same open instance even if the UI type has since changed.
    if (splash == null)
    {
      Application application = Application.getInstance();

      if (application.getUIType() == UIType.GRAPHICAL)
      {
        splash = new GraphicalSplash();
      }
      else
      {
        // TEXTUAL and NONE both get the base behaviour, where messages are only logged.
        splash = new Splash();
      }

      splash.open();
    }

    return splash;
  }

  /**
   * Private class used to create an instance of a graphical splash window.
   */
  private static class GraphicalSplash extends Splash
  {
    /**
     * The splash window.
     */
    private JDialog window;

    /**
     * A label to display the message.
     */
    private JLabel  lblMessage;

    /**
     * Constructs an instance of this splash window.
     */
    public GraphicalSplash()
    {
      super();

      Application application = Application.getInstance();
      ImageIcon  splashIcon = application.getIcon("application.splash");

      // If the application.splash icon cannot be resolved, window stays null. open, close and
      // showMessage then act only like the base class.
      if (splashIcon != null)
      {
        lblMessage = new JLabel();

        JPanel pnl = new JPanel(new BorderLayout());

        pnl.setBorder(BorderFactory.createRaisedBevelBorder());
        pnl.add(new JLabel(splashIcon));
        pnl.add(lblMessage, BorderLayout.SOUTH);

        // A null owner gives an ownerless dialog, so no frame needs to exist yet.
        window = new JDialog((Frame)null);

        window.setUndecorated(true);
        window.getContentPane().add(pnl);
        window.pack();
        // The size is forced to the image after pack. The border and message label are fitted
        // inside the image's area rather than added to it.
        window.setSize(splashIcon.getIconWidth(),
                       splashIcon.getIconHeight());
        // A null reference centres the window on the screen.
        window.setLocationRelativeTo(null);
      }
    }

    /**
     * Closes this control.
     */
    @Override
    public void close()
    {
      if (window != null)
      {
        window.dispose();
      }

      super.close();
    }

    /**
     * Opens this control.
     */
    @Override
    public void open()
    {
      if (window != null)
      {
        window.setVisible(true);
      }

      super.open();
    }

    /**
     * Displays the message.
     *
     * @param message The message.
     */
    @Override
    public void showMessage(String message)
    {
      // Every message is logged by the base class first, whether or not a window exists.
      super.showMessage(message);

      if (window != null)
      {
        lblMessage.setText(message);
      }
    }
  }
}
