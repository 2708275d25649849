package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Displays the HTML content
 */
public class HtmlContentPane extends JPanel {
    private static final Logger logger = Logger.getLogger(HtmlContentPane.class.getName());

    /** Displays the HTML content. */
    private HtmlPane txtContent;

    /** Creates HTML pane instance */
    public HtmlContentPane() {
        buildUI();
    }

    /** Builds the UI */
    protected void buildUI() {
        txtContent = new HtmlPane();

        // - layout
        setLayout(new BorderLayout());
        add(new JScrollPane(txtContent));
    }

    /**
     * Loads the HTML resource.
     * 
     * @param url The URL of the resource to load.
     */
    public void loadResource(URL url) {
        // - read the content and set to the text component.
        if (url != null) {
            try {
                // Decodes with the platform default charset. A read failure is only logged, so the
                // pane keeps its earlier text.
                BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));

                String line = null;
                StringBuffer buffer = new StringBuffer();
                while ((line = in.readLine()) != null) {
                    buffer.append(line).append('\n');
                }
                txtContent.setText(buffer.toString());
                // The reader is closed only on success; if an exception is thrown it stays open.
                in.close();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "Failed to load finish content", e);
            }
        }
    }

    /** @return the txtContent */
    public HtmlPane getTxtContent() {
        return txtContent;
    }
}
