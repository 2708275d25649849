/*
 * Stand-in for the outside UI library's wizard frame: a window holding a Wizard. Closing the
 * window, like the wizard's Cancel button, calls dismissFrame(true); Finish on the wizard's last
 * page calls dismissFrame(false). dismissFrame disposes the window.
 */
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

@SuppressWarnings("serial")
public class WizardFrame extends JFrame
{
    public WizardFrame(Wizard wizard)
    {
        super();
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().add(wizard, BorderLayout.CENTER);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e)
            {
                dismissFrame(true);
            }
        });
        pack();
        setLocationRelativeTo(null);
    }

    protected void dismissFrame(boolean cancelled)
    {
        dispose();
    }
}
