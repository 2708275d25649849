package oracle.install.commons.swing;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A {@link JPanel} built around a {@link CardLayout}. Used to show/hide panels.
 *
 */
public class CardStack extends JPanel {

    private CardLayout cardLayout;

    private Map<String, Component> cardMap;

    private String activeCardName;

    public static final String BLANK_CARD = "oracle.install.commons.swing.cardstack.blank";

    /**
     * Constructor for a {@link CardStack}.
     */
    public CardStack() {
        super();

        // Tracks only cards added through addCard; the blank card is not in it.
        this.cardMap = new HashMap<String, Component>();

        this.cardLayout = new CardLayout();
        this.setLayout(cardLayout);

        /*
         * Create and add blank panel by default to this.
         */
        JPanel blank = new JPanel();
        blank.setBorder(BorderFactory.createEtchedBorder());

        // Added first, so CardLayout shows the blank card until showCard is called.
        this.add(blank, CardStack.BLANK_CARD);
    }

    /**
     * Add a component to this Cardstack.
     *
     * @param component The component to be added.
     * @param cardName The cardName.
     */
    public void addCard(Component component, String cardName) {
        // Reusing a name rebinds both the map entry and the layout name to the new component.
        this.cardMap.put(cardName, component);
        this.add(component, cardName);
    }

    /**
     * Removes the card from this CardStack.
     *
     * @param cardName the card name
     */
    public void removeCard(String cardName) {
        // Only names added through addCard are found here, and the map entry is kept after
        // removal.
        Component card = this.cardMap.get(cardName);
        this.remove(card);
    }

    /**
     * Removes the card from this CardStack.
     *
     * @param component the card component
     */
    public void removeCard(Component component) {
        this.remove(component);
    }

    /**
     * Shows the specified card for this CardStack.
     *
     * @param cardName the card name
     */
    public void showCard(String cardName) {

        // The name is recorded even when CardLayout has no card by that name and shows nothing
        // new.
        this.activeCardName = cardName;

        cardLayout.show(this, cardName);
    }

    /**
     * Shows a blank card.
     */
    public void showBlankCard() {
        showCard(BLANK_CARD);
    }

    /**
     * Gets the active card name.
     *
     * <p>
     * The active card name refers to the card name passed in {@link #showCard(String)}
     * method.
     * </p>
     *
     * <p>
     * If no call to {@link #showCard(String)} has been done, the active card
     * name is <code>null</code>.
     * </p>
     *
     * @return String The name of the currently active card.
     */
    public String getActiveCardName() {
        return activeCardName;
    }
}
