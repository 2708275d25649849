/*
 * A read-only, transparent, non-focusable styled text pane that shows text with its line breaks
 * kept, much like a label. Text is replaced wholesale in the StyledDocument using a shared
 * attribute set that can center paragraphs. The accessible context reports the current text as
 * name, description and tooltip, with the LABEL role.
 */
package oracle.install.commons.swing;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.BorderFactory;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * <p>
 * A component able to retain multi-line String formatting much like {@link javax.swing.JLabel} does.
 * </p>
 */
public class MultilineLabel extends JTextPane {

	private static final long serialVersionUID = 1L;
	public static final String PROPERTY_TEXT = "MultilineLabel.text";

	private StyledDocument doc;
	private SimpleAttributeSet attrs;
	private int alignment;

	/**
	 * The only alignment value acted on; any other value, including the default 0, leaves
	 * paragraph alignment untouched.
	 */
	public static int ALIGN_CENTER = 1;

	public MultilineLabel() {
		this(null);
	}

	public MultilineLabel(int alignment) {
		this(null, alignment);
	}

	public MultilineLabel(String text) {
		this(text, 0);
	}

	/**
	 * The centering attribute is set before any text is inserted, and setText reuses the same
	 * attrs for inserted text.
	 */
	public MultilineLabel(String text, int alignment) {
		this.alignment = alignment;
		setFocusable(false);
		setOpaque(false);
		setEditable(false);
		setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		this.attrs = new SimpleAttributeSet();
		if (this.alignment == ALIGN_CENTER) {
			StyleConstants.setAlignment(this.attrs,
					StyleConstants.ALIGN_CENTER);
		}
		this.doc = (StyledDocument) this.getDocument();
		this.doc.setParagraphAttributes(0, doc.getLength() - 1, this.attrs,
				false);
		if (text != null) {
			setText(text);
		}
	}

	/**
	 * Replaces the whole document only when the text differs, so setting identical text neither
	 * edits the document nor fires PROPERTY_TEXT; the event carries the old and new text.
	 */
	public void setText(String text) {
		String oldText = getText();
		if (!oldText.equals(text)) {
			try {
				this.doc.remove(0, this.doc.getLength());
				this.doc.insertString(0, text, this.attrs);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
			super.firePropertyChange(PROPERTY_TEXT, oldText, text);
		}
	}

	public void setRows(int rows) {
		// has no effect
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
		// Only centering is applied; any other alignment leaves the current attributes unchanged.
		// The attributes are applied directly to the paragraphs of the current text.
		if (this.alignment == ALIGN_CENTER) {
			StyleConstants.setAlignment(this.attrs,
					StyleConstants.ALIGN_CENTER);
			this.doc.setParagraphAttributes(0, this.doc.getLength(), this.attrs,
					false);
		}
	}

	/**
	 * Lazily creates a context that presents this text component to assistive technology as a
	 * label whose name and description are its text.
	 */
	public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleMultilineLabel();
        }
        return accessibleContext;
    }

	protected class AccessibleMultilineLabel extends JTextComponent.AccessibleJTextComponent {
		private static final long serialVersionUID = 1L;

		public AccessibleMultilineLabel() {
			super();
		}

		public String getAccessibleDescription() {
			return MultilineLabel.this.getText();
		}

		public String getAccessibleName() {
			return MultilineLabel.this.getText();
		}

		public String getToolTipText() {
			return MultilineLabel.this.getText();
		}

		public AccessibleRole getAccessibleRole() {
			return AccessibleRole.LABEL;
		}
	}
}
