/*
 * Stand-in for the installation engine's dialog telling the user which scripts to run as root
 * before the install goes on; it waits until the user closes it.
 */
package oracle.sysman.oii.oiif.oiifj;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

public class OiifjRootShDlg
{
  private Frame owner;

  private List<OiifmIRootShInfo> scripts;

  public OiifjRootShDlg(Frame owner, List<OiifmIRootShInfo> scripts)
  {
    this.owner = owner;
    this.scripts = scripts;
  }

  public void doModal()
  {
    Runnable show = new Runnable()
    {
      public void run()
      {
        final JDialog dialog = new JDialog(owner, "Root Scripts", true);
        String[] lines = new String[scripts.size()];
        for (int i = 0; i < lines.length; i++)
        {
          lines[i] = (i + 1) + ". " + scripts.get(i).getRootShLocation() + "   (" +
            String.join(", ", scripts.get(i).getNodeList()) + ")";
        }
        JPanel panel = new JPanel(new BorderLayout(8, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        panel.add(new JLabel("<html>Run the following scripts as the root user on the nodes shown," +
                             " then press OK.</html>"), BorderLayout.NORTH);
        panel.add(new JScrollPane(new JList(lines)), BorderLayout.CENTER);
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            dialog.dispose();
          }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        panel.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(panel);
        dialog.setSize(560, 260);
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
      }
    };
    try
    {
      if (SwingUtilities.isEventDispatchThread())
      {
        show.run();
      }
      else
      {
        SwingUtilities.invokeAndWait(show);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
