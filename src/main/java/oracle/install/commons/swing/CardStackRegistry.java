package oracle.install.commons.swing;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a registry mechanism that can be used to maintain, fetch CardStacks.
 */
public class CardStackRegistry {

    /* Map containing references to all registered CardStacks */
    private static Map<String, CardStack> cardStackMap = new HashMap<String, CardStack>();

    /**
     * This routine returns a reference to the registered CardStack
     *
     * @param cardStackName The name of the CardStack
     *
     * @return CardStack A reference to the registered CardStack
     */
    public static CardStack getCardStack(String cardStackName) {
        // Returns null for a name that was never registered or was unregistered.
        return cardStackMap.get(cardStackName);
    }

    /**
     * This routine registers a CardStack
     *
     * @param cardStack A CardStack to be registered
     * @param cardStackName The name of the CardStack
     */
    public static void registerCardStack(CardStack cardStack, String cardStackName) {
        // A null stack or name is ignored silently; registering an existing name replaces the
        // earlier stack.
        if (cardStack != null && cardStackName != null) {
            cardStackMap.put(cardStackName, cardStack);
            // Set the name of the registered CardStack
            // to the name it is registered under.
            cardStack.setName(cardStackName);
        }
    }

    /**
     * This routine unregisters a CardStack
     *
     * @param cardStackName The name of the CardStack
     */
    public static void unregisterCardStack(String cardStackName) {
        if (cardStackName != null) {
            // The stack keeps the name setName gave it after it leaves the map.
            cardStackMap.remove(cardStackName);
        }
    }
}
