/*
 * Wraps an ItemListener so that, while a combo box popup is open, selection changes are held back.
 * Only the last SELECTED event is forwarded when the popup closes; while the popup is closed, each
 * item event passes straight through. The static helpers register one adapter as both item and
 * popup listener, and remove adapters by their delegate.
 */
package oracle.install.commons.swing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * ItemListener adapter for JComboBox.
 *
 * This class prevents the delegate listener from being notified at each
 * DOWN/UP keystroke by holding back ItemEvents until the combo popup
 * disappears.
 *
 */
public class ComboBoxAdapter implements PopupMenuListener, ItemListener {

    private ItemEvent itemEvent;

    private ItemListener delegate;

    private boolean itemChanged;

    private boolean popupMenuVisible;

    protected ComboBoxAdapter(ItemListener delegate) {
        this.delegate = delegate;
    }

    public ItemListener getDelegate() {
        return delegate;
    }

    public final void itemStateChanged(ItemEvent e) {
        if (popupMenuVisible) {
            // DESELECTED events are dropped while the popup is open, and each SELECTED event
            // overwrites the stored one, so moving from A to B to C forwards only C.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                itemChanged = true;
                itemEvent = e;
            }
        } else {
            delegate.itemStateChanged(e);
        }
    }

    /**
     * Nothing is done here; a held event is delivered only through popupMenuWillBecomeInvisible.
     */
    public final void popupMenuCanceled(PopupMenuEvent e) {

    }

    public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        popupMenuVisible = false;
        if (itemChanged) {
            // Cleared before forwarding, so a later close with no new selection does not repeat
            // the event.
            itemChanged = false;
            delegate.itemStateChanged(itemEvent);
        }
    }

    public final void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        popupMenuVisible = true;
    }

    public static void addItemListener(JComboBox comboBox,
                                       ItemListener listener) {

        ComboBoxAdapter adapter = new ComboBoxAdapter(listener);
        comboBox.addItemListener(adapter);
        comboBox.addPopupMenuListener(adapter);
    }

    public static void removeItemListener(JComboBox comboBox,
                                          ItemListener listener) {

        ItemListener[] itemListeners = comboBox.getItemListeners();
        // Each adapter wrapping this exact listener instance is removed, so repeated additions are
        // all undone.
        for (ItemListener i : itemListeners) {
            if (i instanceof ComboBoxAdapter) {
                ComboBoxAdapter adapter = (ComboBoxAdapter) i;

                if (adapter.getDelegate() == listener) {
                    comboBox.removeItemListener(adapter);
                    comboBox.removePopupMenuListener(adapter);
                }
            }
        }
    }
}
