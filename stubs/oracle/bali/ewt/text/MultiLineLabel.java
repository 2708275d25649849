/*
 * Stand-in for the outside UI library's multi-line label: a read-only text that the given wrapper
 * breaks into lines at the label's width, shown between a minimum and a maximum number of rows
 * (0 means no maximum); the last shown row ends with "..." when the text has more rows. It also
 * serves as a renderer painted through a CellRendererPane.
 */
package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class MultiLineLabel extends JComponent
{
    // Columns used for the preferred width, so that a long text does not widen its window.
    private static final int PREFERRED_COLUMNS = 50;

    private static final String ELLIPSIS = "...";

    private final WordWrapper wrapper;

    private String text;

    private int minimumRows;

    private int maximumRows;

    public MultiLineLabel(WordWrapper wrapper, String text)
    {
        this.wrapper = wrapper;
        this.text = text == null ? "" : text;
        LookAndFeel.installColorsAndFont(this, "Label.background", "Label.foreground", "Label.font");
    }

    public void setText(String text)
    {
        this.text = text == null ? "" : text;
        revalidate();
        repaint();
    }

    public void setMinimumRows(int rows)
    {
        minimumRows = rows;
        revalidate();
    }

    public void setMaximumRows(int rows)
    {
        maximumRows = rows;
        revalidate();
    }

    @Override
    public Dimension getPreferredSize()
    {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        FontMetrics metrics = getFontMetrics(getFont());
        Insets insets = getInsets();
        int width = 0;
        for (String paragraph : text.split("\n")) {
            width = Math.max(width, metrics.stringWidth(paragraph));
        }
        width = Math.min(width, PREFERRED_COLUMNS * metrics.charWidth('n'));
        // Once laid out, the rows are those of the width the label really has.
        int wrapWidth = getWidth() > 0 ? getWidth() - insets.left - insets.right : width;
        int rows = shownRows(wrapper.wrap(text, metrics, wrapWidth).size());
        return new Dimension(width + insets.left + insets.right,
                             rows * metrics.getHeight() + insets.top + insets.bottom);
    }

    @Override
    public Dimension getMinimumSize()
    {
        if (isMinimumSizeSet()) {
            return super.getMinimumSize();
        }
        return new Dimension(0, getPreferredSize().height);
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        g.setFont(getFont());
        g.setColor(isEnabled() ? getForeground() : UIManager.getColor("Label.disabledForeground"));
        FontMetrics metrics = g.getFontMetrics();
        Insets insets = getInsets();
        int width = getWidth() - insets.left - insets.right;
        List<String> lines = wrapper.wrap(text, metrics, width);
        int rows = lines.size();
        if (maximumRows > 0 && rows > maximumRows) {
            rows = maximumRows;
            lines.set(rows - 1, withEllipsis(lines.get(rows - 1), metrics, width));
        }
        int y = insets.top + metrics.getAscent();
        for (int i = 0; i < rows; i++, y += metrics.getHeight()) {
            g.drawString(lines.get(i), insets.left, y);
        }
    }

    private int shownRows(int rows)
    {
        if (maximumRows > 0) {
            rows = Math.min(rows, maximumRows);
        }
        return Math.max(rows, minimumRows);
    }

    private static String withEllipsis(String line, FontMetrics metrics, int width)
    {
        while (!line.isEmpty() && metrics.stringWidth(line + ELLIPSIS) > width) {
            line = line.substring(0, line.length() - 1);
        }
        return line + ELLIPSIS;
    }
}
