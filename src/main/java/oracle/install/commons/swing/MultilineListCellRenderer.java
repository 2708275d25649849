package oracle.install.commons.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

/*
* The renderer used to render cells in the list. 
* Used to display multi-line texts in the cells.
*/
@SuppressWarnings("serial")
class MultilineListCellRenderer<T> extends JPanel implements ListCellRenderer
{
    private Border defaultBorder;
    private JTextArea textArea;
    private int bestWidth;
    
	public MultilineListCellRenderer()
	{
		setOpaque(true);
		textArea = new JTextArea();
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setOpaque(true);
		defaultBorder = BorderFactory.createEmptyBorder();
		textArea.setBorder(defaultBorder);
		// Light grey used as the striping colour for even rows that are not selected.
		setBackground(new Color(0xEE, 0xEE, 0xEE));
		textArea.setMargin(new Insets(5, 5, 5, 5));
		
		setLayout(new GridBagLayout());
		LayoutUtils.addComponent(textArea, this, 0, 0, 1, 1,
		        1, GridBagConstraints.WEST,
		        1.0, 1.0,
		        new Insets(0, 1, 0, 1));
	}
    
    /**
     * Gets the width in which the text of the cell needs to be accomodated.
     */
    public int getBestWidth() {
        return bestWidth;
    }
    
    /**
     * Sets the width in which the text of the cell needs to be accomodated.
     * @param bestWidth width to be set
     */
    public void setBestWidth(int bestWidth) {
        this.bestWidth = bestWidth;
    }

    
    /**
     * Returns the string to be rendered for the value
     * @param value the value to render
     * @return Text to render
     */
    public String getText(T value)
    {
        return value == null ? "" : value.toString();
    }

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus)
	{
	    String label = getText((T)value);
		textArea.setText(label);
		Insets insets = getInsets();
		Insets listInsets = list.getInsets();
		// Width left for text after the panel and list insets and a further 10 pixels; with a best
		// width of 0 this goes negative.
		int messageWidth = getBestWidth() - (insets.right + insets.left ) - (listInsets.right + listInsets.left) - 10;
		// Height is left unbounded so the text area can grow to as many lines as the wrapped text
		// needs.
		Dimension bestSize = new Dimension(messageWidth, Integer.MAX_VALUE);
        bestSize = SwingUtils.getBestSize(textArea, bestSize);
		textArea.setPreferredSize(bestSize);

		boolean enabled = list.isEnabled();
        textArea.setEnabled(enabled);
        textArea.setFont(list.getFont());
		
		Border border = null;
		if (cellHasFocus)
		{
			if (isSelected)
			{
				border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
			}
			// Falls back to the plain focus border when the cell is not selected or the look and
			// feel has no selected-focus border.
			if (border == null)
			{
				border = UIManager.getBorder("List.focusCellHighlightBorder");
			}
		}
		else
		{
			border = defaultBorder;
		}
		textArea.setBorder(border);
		
		if (isSelected) 
		{
			textArea.setBackground(list.getSelectionBackground());
			textArea.setForeground(list.getSelectionForeground());
		}
		else
		{
			Color bg = list.getBackground();
			// Even rows (0, 2, ...) take the panel's grey; odd rows keep the list background.
			if(index % 2 == 0)
			{
			    bg = getBackground();
			}
			textArea.setBackground(bg);
			textArea.setForeground(list.getForeground());
		}
		
		// The panel is returned rather than the text area so the insets and grey background set in
		// the constructor are drawn.
		return this;
	}
}
