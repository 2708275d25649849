package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.swing.icon.DownArrowIcon;
import oracle.install.commons.swing.icon.UpArrowIcon;

/**
 * Swing helper methods for sizing, dialogs, mnemonics, focus traversal and table headers.
 */
public class SwingUtils {
    public SwingUtils() {
        super();
    }

    /**
     * Return the best possible size for the text component based on the text in it.
     * @param txtComp text component
     * @param maxSize maximun size allowed
     * @return best possible component size
     */
    public static Dimension getBestSize(JTextComponent txtComp, Dimension maxSize) {
        // By default use the original size for width and height
        Dimension bestSize = new Dimension(maxSize);
        // Get the view of the component
        
        View view = txtComp.getUI().getRootView(txtComp);
        // Set the flexible dimension to maximum float, so it can grow indefinitely
        view.setSize(maxSize.width, Float.MAX_VALUE);
        // Get the preferred height
        int height = (int)view.getPreferredSpan(View.Y_AXIS);
        // Calculate the height with the margin        
        Insets insets = txtComp.getMargin();
        // The view was given the maximum width, so text wraps at that width and the preferred
        // height covers every wrapped line. For example, top and bottom margins of 2 with a span
        // of 40 give 44, which is used only while it is below maxSize.height.
        height = insets.top + insets.bottom + height;
        // Assign the new height only if is less than the one provided
        if(height < maxSize.height) {
            // Each dimension can only shrink. The result never exceeds maxSize, and it equals
            // maxSize in a dimension whose measured value is equal or larger.
            bestSize.height = height;
        }
        // Set the flexible dimension to maximum float, so it can grow indefinitely
        view.setSize(Float.MAX_VALUE, maxSize.height);
        // Get the preferred size
        int width = (int)view.getPreferredSpan(View.X_AXIS);
        // Calculate the width with the margin
        insets = txtComp.getMargin();
        // This width is measured with unlimited room, so it is the widest unwrapped line plus the
        // left and right margins.
        width = insets.right + insets.left + width;
        // Assign the new witdh only if is less than the one provided
        if(width < maxSize.width) {
            bestSize.width = width;
        }
        // Return best possible size
        return bestSize;
    }

    /**
     * Invokes a task using the proper thread. If the current thread is the event dispatch thread,
     * then the task will be invoked directly. Otherwise, the task will be executed in the appropiate
     * thread using the retult of it.
     * @param <A> return object of the task invoked
     * @param callable task to execute
     * @return result of the task invoked
     */
    public static <A> A invokeTask(Callable<A> callable) {
        // Failures are only printed, so a caller gets null both when the task returned null and
        // when it failed.
        A value = null;
        // On the event dispatch thread the task runs inline, because queuing it and then waiting
        // on get() from that same thread would block forever.
        if(SwingUtilities.isEventDispatchThread()) {
            try {
                value = callable.call();
            } catch(Exception e) {
                e.printStackTrace();
            }   
        } else {
            // Wrapping the callable in a FutureTask lets get() report a failure of the task as an
            // ExecutionException carrying its cause. The calling thread blocks until the event
            // dispatch thread has run the task.
            FutureTask<A> processInputTask = new FutureTask<A>(callable);
            SwingUtilities.invokeLater(processInputTask);
            try {
                value = processInputTask.get();
            } catch(ExecutionException e) {
                // If any there is an exception in the task, then get the real cause and print it
                Throwable t = e.getCause();
                t.printStackTrace();
            } catch(InterruptedException e) {
                // On interruption this returns null, but the task stays queued and still runs
                // later on the event dispatch thread.
                e.printStackTrace();
            }            
        }
        
        return value;
    }

    /**
     * Get the root of the current focus component
     * @return root of the current focus component
     */
    public static Component getRoot() {
        return getRoot(null);
    }

    /**
     * Get the root of the current component. If the component is null, then the root of the current 
     * focused component is returned.
     * @param component component to get the root from it
     * @return root of the component or focused component if it is null
     */
    public static Component getRoot(Component component) {
        // Returns null when no component is given and nothing holds permanent focus.
        Component root = null;
        // If the component is not null
        if(component != null) {
            // Get the root directly
            root = SwingUtilities.getRoot(component);
        } else {
            // Get the reference to the GUI focus manager
            KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            // Get last component with focus permanent
            Component lastFocusOwner = focusManager.getPermanentFocusOwner();
            // If null, then there is not any focus
            if(lastFocusOwner != null) {
                // Returns the root of the focus owner
                root = SwingUtilities.getRoot(lastFocusOwner);
            }
        }
        return root;    
    }
    
    /**
     * Create a dialog using reflection, through the public constructor that takes the given 
     * parameter type. Returns null if the dialog cannot be created.
     * @param <A> class type
     * @param type class type to create
     * @param paramType parameter type
     * @param owner owner instance
     * @return object created
     */
    private static <A> A createDialog(Class<A> type, Class paramType, Object owner) {
        // Object to create
        A instance = null;
        // The owner is typed Object, so a null owner is wrapped as one null argument rather than
        // taken as the whole argument array. getConstructor matches parameter types exactly, so
        // the dialog class needs a public constructor declared with exactly Dialog or Frame; one
        // taking Window is not found. Every reflective failure, including an exception thrown by
        // the constructor itself, is swallowed and yields null.
        try {
            // Find the public constructor taking the owner type
            Constructor constructor = type.getConstructor(paramType);
            // Create a instance using the constructor found
            instance = (A)constructor.newInstance(owner);
        } catch(NoSuchMethodException e) {
        } catch(IllegalAccessException e) {
        } catch(InstantiationException e) {
        } catch(InvocationTargetException e) {
        }
        return instance;
    }

    /**
     * Creates dialog given his class type, owned by the root of the current focused component. If 
     * that root is neither a Dialog nor a Frame, the dialog is created with a null Frame parent.
     * @param <A> dialog type
     * @param type class type of the dialog to create
     * @return instance of the class type requested
     */
    public static <A extends Dialog> A createDialog(Class<A> type) {
        return createDialog(null, type);
    }
    
    /**
     * Creates dialog given his class type, owned by the root of the given component. If that root 
     * is neither a Dialog nor a Frame, the dialog is created with a null Frame parent.
     * @param <A> dialog type
     * @param owner component to find the current root (if it is null assumes the current focused 
     * component)
     * @param type class type of the dialog to create
     * @return instance of the class type requested
     */
    public static <A extends Dialog> A createDialog(Component owner, Class<A> type) {
        A dialog = null;
        
        // If the owner is null, get the current focus owner
        if(owner == null) {
            // Get the reference to the GUI focus manager
            KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            // The permanent focus owner is used so that a temporary focus change, such as an open
            // popup menu, does not decide the owner.
            owner = focusManager.getPermanentFocusOwner();
        }
        
        // This is the component where the dialog is going to block
        Component root = null;
        // Get the root of the component
        if(owner != null) {
            root = SwingUtilities.getRoot(owner);
        }
        
        // If the dialog is going to block a dialog
        if(root instanceof Dialog) {
            // Create the dialog passing the owner
            dialog = createDialog(type, Dialog.class, root);
        } else if(root instanceof Frame) {
            // Create the dialog passing the owner
            dialog = createDialog(type, Frame.class, root);            
        } else {
            // Create the dialog with a Frame since is consistent with blocking a frame
            dialog = createDialog(type, Frame.class, null);
        }
                
        // With no Dialog or Frame root, including when nothing has focus, the dialog gets a null
        // Frame owner. Null is returned when the class cannot be built.
        return dialog;
    }

    /**
     * Add a change listener for a text component. All listeners of a component are grouped in a 
     * single lazy listener thread for that component.
     * @param txtComponent text component
     * @param changeListener change listener
     */
    public static void addLazyTextChangeListener(JTextComponent txtComponent, ChangeListener changeListener) {
        // Find the thread for the text component
        LazyTextChangeListenerThread lazyTextChangeListenerThread = LazyTextChangeListenerThread.getInstance(txtComponent);
        // Add the listener
        lazyTextChangeListenerThread.addChangeListener(changeListener);        
    }

    /**
     * Remove a change listener for the lazy thread listeners of a text change listener.
     * @param txtComponent text component
     * @param changeListener chagne listener
     */
    public static void removeLazyTextChangeListener(JTextComponent txtComponent, ChangeListener changeListener) {
        // Find the thread for the text component
        LazyTextChangeListenerThread lazyTextChangeListenerThread = LazyTextChangeListenerThread.getInstance(txtComponent);
        // Remove the listener
        lazyTextChangeListenerThread.removeChangeListener(changeListener);
    }
    
    /**
     * Scale the font of the component by a given factor. If the factor is invalid, then ignore it (if 
     * the factor is not positive or greater than two will not scale).
     * @param component component to scale font
     * @param percentage scale by a number greater than 0 and up to 2.
     */
    public static void scaleFont(Component component, float percentage) {
        // Validate factor
        if(percentage > 0 && percentage <= 2) {
            // Get component font
            Font font = component.getFont();
            int size = font.getSize();
            // The factor is added to the current size rather than replacing it. A 12-point font
            // with 0.5 becomes 12 + 6 = 18, and with 2 it becomes 36. Outside (0, 2] the font is
            // left as it is.
            size += Math.round(percentage * size);
            
            // Only family, style and the new size are carried over to the new font.
            font = new Font(font.getFamily(), font.getStyle(), size);
            component.setFont(font);
        }
    }
    
    /**
     * Get the text cleaned from any mnemonics inside it (if no mnemonic is present, then returns the 
     * text, and an empty string for null).
     * @param text text to remove mnemonic
     * @return text without mnemonic
     */
    public static String getTextWithoutMnemonics(String text) {
        // A null text gives an empty string rather than null.
        if(text != null) {
            if(StringUtils.getMnemonicIndex(text) != -1) {
                return StringUtils.stripMnemonic(text);
            } else {
                return text;
            }
        } else {
            return "";
        }
    }
    
    /**
     * If the text provided has a mnemonic, then assigns the matching mnemonic attributes.
     * @param button button to set the mnemonic
     * @param text text assigned to a button
     */
    public static void setText(AbstractButton button, String text) {
        if(button != null && text != null) {
            // The mnemonic key code and underline index come from the original text, while the
            // shown text has the marker stripped. A null button or text leaves the button
            // unchanged.
            if(StringUtils.getMnemonicIndex(text) != -1) {
                // Set the text
                button.setText(StringUtils.stripMnemonic(text));
                // Assings the new mnemonic
                button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
                // Assign the mnemonic underline
                button.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(text));
            } else {
                button.setText(text);
            }
        }
    }

    /**
     * If the text provided has a mnemonic, then assigns the matching mnemonic attributes.
     * @param label label to set the mnemonic
     * @param text text assigned to a label set
     */
    public static void setText(JLabel label, String text) {
        if(label != null && text != null) {
            if(StringUtils.getMnemonicIndex(text) != -1) {
                label.setText(StringUtils.stripMnemonic(text));
                // A label mnemonic only marks the key; pressing it moves focus to the label's
                // labelFor component.
                label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
                label.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(text));
            } else {
                label.setText(text);
            }
        }
    }

    /**
     * Add tab into a tabbed pane, but setting the mnemonic if present in  the text.
     * @param pane tabbed pane to add the tab
     * @param text tab text (with mnemonic if present)
     * @param component component assigned to a tab
     */
    public static void addTab(JTabbedPane pane, String text, Component component) {
        // Any null argument adds nothing. addTab appends, so the new tab's index is getTabCount()
        // - 1 when its mnemonic is set.
        if(pane != null && text != null && component != null) {
            // If the text contains a mnemonic
            if(StringUtils.getMnemonicIndex(text) != -1) {
                // Remove the mnemonic character
                pane.addTab(StringUtils.stripMnemonic(text), component);
                // Get the index of the tab added
                int tabIndex = pane.getTabCount() - 1;
                // Set the underline character
                pane.setDisplayedMnemonicIndexAt(tabIndex, StringUtils.getMnemonicIndex(text));
                // Set the mnemonic character
                pane.setMnemonicAt(tabIndex, StringUtils.getMnemonicKeyCode(text)); 
            } else {
                pane.addTab(text, component);
            }
        }
    }

    /**
     * Set component enabled/disabled. This method will recursively go thru to all children components.
     * @param component component to enabled/disabled
     * @param enabled true is enabled, false otherwise
     */
    public static void setComponentEnabled(Component component, boolean enabled) {
        // Validate component
        if(component != null) {
            // If the component is a container
            if(component instanceof Container) {
                // Get all components in the container
                Component[] components = ((Container)component).getComponents();
                // Enable/disable each component in the array
                if(components != null) {
                    // Children are updated before the container itself, and the recursion reaches
                    // every nested component.
                    for(Component item : components) {
                        setComponentEnabled(item, enabled);
                    }
                }
            }
            // Assing it to directly
            component.setEnabled(enabled);
        }
    }
    
    
    /**
     * Keys are prefixed with this class name so they do not collide with other entries in the
     * component's input map, action map or client properties.
     */
    private static final String MOVE_TO_PREVIOUS_ROW_ACTION = SwingUtils.class.getName() + ".tableAction.moveToPreviousRow";
    private static final String MOVE_TO_PREVIOUS_ROW_ACTION_BACKUP = MOVE_TO_PREVIOUS_ROW_ACTION + ".old";
    private static final String MOVE_TO_NEXT_ROW_ACTION = SwingUtils.class.getName() + ".tableAction.moveToNextRow";
    private static final String MOVE_TO_NEXT_ROW_ACTION_BACKUP = MOVE_TO_NEXT_ROW_ACTION + ".old";
    private static final String MOVE_TO_NEXT_COMPONENT_ACTION = SwingUtils.class.getName() + ".genericAction.moveToNextComponent";
    private static final String MOVE_TO_NEXT_COMPONENT_ACTION_BACKUP = MOVE_TO_NEXT_COMPONENT_ACTION + ".old";
    private static final String MOVE_TO_PREVIOUS_COMPONENT_ACTION = SwingUtils.class.getName() + ".genericAction.moveToPreviousComponent";
    private static final String MOVE_TO_PREVIOUS_COMPONENT_ACTION_BACKUP = MOVE_TO_PREVIOUS_COMPONENT_ACTION + ".old";
    
    /**
     * Make the Tab and Shift+Tab keys move the row selection of the table, transferring the focus 
     * when the first or last row is passed.
     * @param table table to enable the focus traversal
     * @param enabled true to enable focus traversal, false otherwise
     */
    public static void setRowWiseFocusTraveralEnabled(JTable table, boolean enabled) {
        setFocusTraversalEnabled(table, 
                enabled, 
                MOVE_TO_NEXT_ROW_ACTION, MOVE_TO_NEXT_ROW_ACTION_BACKUP, new TableTabAction(table, 
                                                                                            true), 
                MOVE_TO_PREVIOUS_ROW_ACTION, MOVE_TO_PREVIOUS_ROW_ACTION_BACKUP, new TableTabAction(table, 
                                                                                                     false));
    }
    
    /**
     * Enable focus traversal when the Tab key is pressed.
     * @param component component to enable the focus traversal
     * @param enabled true to enable focus traversal, false otherwise
     */
    public static void setGenericFocusTraversalEnabled(JComponent component, boolean enabled) {
        setFocusTraversalEnabled(component, 
                enabled, 
                MOVE_TO_NEXT_COMPONENT_ACTION, MOVE_TO_NEXT_COMPONENT_ACTION_BACKUP, new GenericTabAction(component, 
                                                                                                            true), 
                MOVE_TO_PREVIOUS_COMPONENT_ACTION, MOVE_TO_PREVIOUS_COMPONENT_ACTION_BACKUP, new GenericTabAction(component, 
                                                                                                                     false));
    }
    
    private static void setFocusTraversalEnabled(JComponent component, boolean enabled, 
                                                 String forwardKey, String oldForwardKey, Action forwardAction, 
                                                 String backwardKey, String oldBackwardKey, Action backwardAction) {
        // A null component is ignored.
        if(component == null) {
            return;
        }
        
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the binding fire while the component or any
        // descendant, such as a table cell editor, has focus.
        InputMap inputMap = component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap actionMap = component.getActionMap();
        KeyStroke tabStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, false);
        // Both strokes fire on key press. Shift+Tab matches only with exactly the Shift modifier.
        KeyStroke shiftTabStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK, false);       

        if(enabled) {
            // Set key event
            // Backup the existing key, so it can be replaced when not using the row wise selection mode
            Object oldTabActionId = inputMap.get(tabStroke);
            // The previous Tab binding is kept as a client property so that disabling can restore
            // it. When there was none, disabling removes the Tab binding.
            if(oldTabActionId != null) {
                component.putClientProperty(MOVE_TO_NEXT_ROW_ACTION_BACKUP, oldTabActionId);
            }
            // Replace key stroke for tab
            inputMap.put(tabStroke, MOVE_TO_NEXT_ROW_ACTION);
            // Set action for tab
            actionMap.put(MOVE_TO_NEXT_ROW_ACTION, forwardAction);
            
            // Backup the existing key, so it can be replaced when not using the row wise selection mode
            Object oldShiftTabActionId = inputMap.get(shiftTabStroke);
            if(oldShiftTabActionId != null) {
                component.putClientProperty(MOVE_TO_PREVIOUS_ROW_ACTION_BACKUP, oldShiftTabActionId);
            }
            // Replace key stroke for shift tab
            inputMap.put(shiftTabStroke, MOVE_TO_PREVIOUS_ROW_ACTION);
            // Set action for shift tab
            actionMap.put(MOVE_TO_PREVIOUS_ROW_ACTION, backwardAction);
        } else {            
            // Clean key event, from the component
            // Get action from backup, and put it on the input map
            Object oldTabActionId = component.getClientProperty(MOVE_TO_NEXT_ROW_ACTION_BACKUP);
            // Restores the stored binding. The backup property itself stays on the component.
            if(oldTabActionId != null) {
                // Put back the tab to component input map
                inputMap.put(tabStroke, oldTabActionId);
            } else {
                // Remove tab key from component input map
                inputMap.remove(tabStroke);
            }
            // Clean action
            actionMap.remove(MOVE_TO_NEXT_ROW_ACTION);
            
            // Get action from backup, and put it on the input map
            Object oldShiftTabActionId = component.getClientProperty(MOVE_TO_PREVIOUS_ROW_ACTION_BACKUP);
            if(oldShiftTabActionId != null) {
                // Put back the shift tab to component input map
                inputMap.put(shiftTabStroke, oldShiftTabActionId);
            } else {
                // Remove shift tab key from component input map
                inputMap.remove(shiftTabStroke);
            }
            // Clean action
            actionMap.remove(MOVE_TO_PREVIOUS_ROW_ACTION);         
        }     
    }
    
    /**
     * Action that moves the table row selection on tab, transferring the focus at the table edges.
     */
    private static class TableTabAction extends AbstractAction {
        private JTable table;
        private boolean focusForward;
        
        /**
         * Creates a table tab action.
         * @param table table to handle the event
         * @param focusForward true is direction forward, false otherwise
         */
        public TableTabAction(JTable table, boolean focusForward) {
            this.table = table;
            this.focusForward = focusForward;
        }

        /**
         * Action performed for the tab action
         * @param evt event
         */
        public void actionPerformed(ActionEvent evt) {
            // Get the current selected part
            int row = table.getSelectedRow();
            // With no selection, both Tab and Shift+Tab select row 0, and an empty table passes
            // focus on in the pressed direction. setRowSelectionInterval replaces any multi-row
            // selection with the single target row.
            if(focusForward) { // Same action than if the user pressed down arrow
                // If the row is not in the range
                if(row == -1) {
                    // If the table has rows, then focus the first one
                    if (table.getRowCount() > 0) {
                        table.setRowSelectionInterval(0, 0);                                
                    } else {
                        // Else transfer focus the next component
                        table.transferFocus();
                    }
                } else {
                    // Calculate next row
                    int nextRow = row + 1;
                    // If the row is valid range, then set the selection
                    if(nextRow < table.getRowCount()) {
                        // Past the last row, Tab leaves the table instead of wrapping to the top.
                        table.setRowSelectionInterval(nextRow, nextRow);
                    } else {
                        // Transfer focus off the table
                        table.transferFocus();
                    }                    
                }
            } else { // Same action than if the user pressed up arrow
                // If the row is not in the range
                if(row == -1) {
                    // If the table has rows, then focus the first one
                    if (table.getRowCount() > 0) {
                        table.setRowSelectionInterval(0, 0);                                
                    } else {
                        // Else transfer backward focus to the previous component
                        table.transferFocusBackward();
                    }
                } else {
                    // Calculate previous row
                    int prevRow = row - 1;
                    // If the row is valid range, then set the selection
                    if(prevRow >= 0) {
                        // Before the first row, Shift+Tab leaves the table backwards instead of
                        // wrapping to the bottom.
                        table.setRowSelectionInterval(prevRow, prevRow);
                    } else {
                        // Transfer focus off the table
                        table.transferFocusBackward();
                    }                    
                }
            }
        }   
    }
    
    /**
     * Action that transfers the focus to the next or previous component.
     */
    private static class GenericTabAction extends AbstractAction {
        private Component component;
        private boolean focusForward;
        
        /**
         * Creates a generic tab action.
         * @param component component to handle the event
         * @param focusForward true is direction forward, false otherwise
         */
        public GenericTabAction(Component component, boolean focusForward) {
            this.component = component;
            this.focusForward = focusForward;
        }

        /**
         * Action performed for the tab action
         * @param evt event
         */
        public void actionPerformed(ActionEvent evt) {
            // Focus moves out, so the Tab never reaches the component's own key binding for it.
            if(focusForward) {
                component.transferFocus();
            } else {
                component.transferFocusBackward();
            }
        }   
    }
    
    
    /**
     * Set the checked column for a table given his index (it must be a boolean type column)
     * @param table table to set the checked column
     * @param columnIndex column index
     * @param itemListeners listener for the checkbox row
     * @return check box assigned to the header
     */
    public static JCheckBox setCheckedTableColumn(final JTable table, int columnIndex, ItemListener... itemListeners) {
        TableColumnModel columnModel = table.getColumnModel();
        TableColumn column = columnModel.getColumn(columnIndex);        
        return setCheckedTableColumn(table, column, itemListeners);
    }
    
    /**
     * Assigns a renderer to a column header which will have a check box in it which allows to globally 
     * select all values included in the column at once.
     * @param table table to set the check box
     * @param column column where the selected check box must be applied
     * @param itemListeners listener for the checkbox row
     * @return check box assigned to the header
     */
    public static JCheckBox setCheckedTableColumn(final JTable table, TableColumn column, ItemListener... itemListeners) {
        JCheckBox checkBox = new JCheckBox();
        final TableModel model = table.getModel();
        final TableColumnModel columnModel = table.getColumnModel();
        final TableColumn col = column;
        
        // If there is not item listeners, add a default one
        if(itemListeners.length == 0) {
            // Without given listeners, this default one writes the new checkbox state into every
            // row. Given listeners replace it entirely.
            checkBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Get the new state
                    boolean selected = e.getStateChange() == ItemEvent.SELECTED;
                    // Change model for the properly index
                    int colIndex = -1;
                    
                    // Find the proper column index
                    for(int j = 0;j < model.getColumnCount();j++) {
                        // The column is found by identity at the time of the change, and its
                        // model index is used so its position in the view does not matter.
                        if(columnModel.getColumn(j).equals(col)) {
                            colIndex = col.getModelIndex();
                            break;
                        }
                    }
                    
                    // Update only if the column index exists
                    if (colIndex != -1) {
                        // Get the number of rows
                        int n = model.getRowCount();
                        // Set the value for each row
                        for(int i = 0;i < n;i++) {
                            // The value is autoboxed to Boolean, so the model column has to accept
                            // Boolean values. Every row is written, even where the value is
                            // unchanged.
                            model.setValueAt(selected, i, colIndex);
                        }                  
                    }
                }
            });
        } else {
            for(ItemListener l : itemListeners) {
                checkBox.addItemListener(l);   
            }
        }
        
        CheckboxTableHeaderCellRenderer renderer = new CheckboxTableHeaderCellRenderer(table, checkBox, column);
        column.setHeaderRenderer(renderer);
        // The renderer also listens for clicks on the header, because a renderer component is only
        // painted and never receives mouse events itself. Each call adds another listener.
        table.getTableHeader().addMouseListener(renderer);
        return checkBox;
    }

    /**
     * This renderer allows to use checked selection in a column
     * instead of the object. It is used by calling SwingUtils
     * static method setCheckedTableColumn.
     * 
     */
    static class CheckboxTableHeaderCellRenderer implements TableCellRenderer, MouseListener {
        private JPanel panel;
        private JCheckBox checkBox;
        private TableColumn column;
        private TableCellRenderer oldHeaderRenderer;
        
        public CheckboxTableHeaderCellRenderer(JTable table, JCheckBox checkBox, TableColumn column) {
            super();
            oldHeaderRenderer = table.getTableHeader().getDefaultRenderer();
            this.column = column;
            // Set the check box as the main's panel
            this.checkBox = checkBox;
            // Makes sure that the border is empty
            this.checkBox.setBorder(BorderFactory.createEmptyBorder());
            // Add the check box to the header cell
            panel = new JPanel();
            panel.setBorder(BorderFactory.createEmptyBorder());
            panel.setOpaque(false);            
            panel.add(checkBox);
        }
        
        // MouseListener
        public void mouseClicked(MouseEvent e) {
            // Get the table component
            JTableHeader header = (JTableHeader)e.getSource();
            JTable table = header.getTable();
            // Get the column where the user is
            TableColumnModel colModel = table.getColumnModel();
            int vColIndex = colModel.getColumnIndexAtX(e.getX());
            table.convertColumnIndexToModel(vColIndex);
            
            // If the index for the column is not correct
            if(vColIndex == -1) { 
                // -1 means the click landed past the last column.
                return; 
            }
            
            // Find the current column
            TableColumn c = colModel.getColumn(vColIndex);
            // Columns are compared by identity, so only the column this renderer was built for
            // reacts.
            if(column == c) {
                // Calculate the bounds of the box inside the cell
                Rectangle headerRect = new Rectangle(checkBox.getX(), checkBox.getY(), checkBox.getWidth(), checkBox.getHeight());
                // Toggling the checkbox fires its item listeners. With the default listener, that
                // writes the new state into every row.
                if(headerRect.contains(e.getX(), e.getY())) {
                    // Get the current model for the checkbox
                    boolean selected = !checkBox.isSelected();
                    // Set the same state in the check box
                    checkBox.setSelected(selected);
                    if(!header.getReorderingAllowed()) {
                        header.repaint();
                    }
                }
            }
        }
        
        public void mouseEntered(MouseEvent e) {
        }
    
        public void mouseExited(MouseEvent e) {
        }
    
        public void mousePressed(MouseEvent e) {
            // Do nothing
        }
    
        public void mouseReleased(MouseEvent e) {
            // Do nothing
        }    
        // End Mouse Listener
        
        // TableCellRendererComponent
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus, int row,
                                                       int column) {
            // get default renderer that has text in it
            Component component = oldHeaderRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, 
                                                                                  row, column);
            // Check if it has a border to apply it to the panel
            if(component instanceof JComponent) {
                // The default renderer is called only to borrow its border, so the checkbox header
                // keeps the look of the other headers.
                Border border = ((JComponent)component).getBorder();
                // Use the same border as the default header renderer
                panel.setBorder(border);                
            }
            
            // Set the font to the JCheckbox
            checkBox.setFont(table.getTableHeader().getFont());
            // Copy any state already assigned is the value parameter is a boolean
            if(value instanceof Boolean) {
                // The same panel is returned for every call. The checkbox takes the state of a
                // Boolean header value; for any other value it keeps its last state.
                checkBox.setSelected(((Boolean)value).booleanValue());
            }
            
            return panel;
        }
        // End TableCellRendererComponent
    }    

    /**
     * Sets the column to be sortable by renderer the header with an icon. The behavior for sorting the 
     * column must be added independently through the table model.
     * @param table table to set to add a listener to each header
     * @param tableModel table model used to paint the header
     * @param columns columns to set the listener with the arrows
     */
    public static void setSortableColumnHeader(JTable table, SortableTableModel tableModel, Integer... columns) {
        if(table != null && tableModel != null && columns != null && columns.length > 0) {
            TableColumnModel columnModel = table.getColumnModel();
            // Set the renderer for the header
            LabelHeaderRenderer renderer = new LabelHeaderRenderer(table, tableModel);
            // Indices are view column indices. An index out of range throws from getColumn, and a
            // null element throws on unboxing.
            for(int i : columns) {
                TableColumn column = columnModel.getColumn(i);
                column.setHeaderRenderer(renderer);  
            }
            
            // Add the listener for real time update
            JTableHeader header = table.getTableHeader();
            header.setUpdateTableInRealTime(true);
            // Each call adds another listener to the header, so calling this twice for one table
            // makes a single click call sort twice.
            header.addMouseListener(new SortableTableHeaderListener(table, tableModel));
        }
        
    }

    /**
     * Renderer to wrap old header renderer and add an icon in it.
     */
    static class LabelHeaderRenderer extends JLabel implements TableCellRenderer {
        /**
         * One renderer instance is shared by all sortable columns, so every call must reset text
         * and icon before setting them for the current column; otherwise one column's arrow would
         * show on the next.
         */
        Icon upIcon = new UpArrowIcon();
        Icon downIcon = new DownArrowIcon();
        private TableCellRenderer oldHeaderRenderer;
        SortableTableModel tableModel;
        
        LabelHeaderRenderer(JTable table, SortableTableModel tableModel) {
            super();
            oldHeaderRenderer = table.getTableHeader().getDefaultRenderer();
            this.tableModel = tableModel;
        }
                
        public Component getTableCellRendererComponent(
                                                       JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            
            // The default header renderer is still called so its font, border and background can
            // be copied onto this label, keeping sortable headers styled like the rest.
            Component component = oldHeaderRenderer.getTableCellRendererComponent(table,
                                                                                  value,
                                                                                  isSelected, hasFocus, row,
                                                                                  column);
            
            // Make sure the text is not null
            setText((value == null) ? "" : value.toString());
            // Make sure that the icon is null
            setIcon(null);
            
            // Get the column order
            SortOrder order = tableModel.getColumnSortOrder(table.convertColumnIndexToModel(column));
            // NONE leaves the icon cleared; any order other than ASCENDING shows the down arrow.
            if(order != SortOrder.NONE) {
                if(order == SortOrder.ASCENDING) {
                    setIcon(upIcon);
                } else {
                    setIcon(downIcon);                
                }
            }
            
            // Set alignment for the icon and text
            setHorizontalAlignment(SwingConstants.CENTER);
            setIconTextGap(5);
            setHorizontalTextPosition(SwingConstants.LEADING);
            
            // Copy the attributes from the default header component
            if(component instanceof JComponent) {
                JComponent comp = (JComponent)component;
                setFont(comp.getFont());
                setBorder(comp.getBorder());
                setBackground(comp.getBackground());
            }
                        
            // The same label is returned for every column and is used only for painting.
            return this;               
        }    
    }    
    
    /**
     * Listener to add to any sortable column in the table header. By adding this listener and a model 
     * that is a sortableTableModel, allows a column to be sorted by pressing in the header.
     */
    static class SortableTableHeaderListener extends MouseAdapter {
        protected JTable table;
        SortableTableModel tableModel;
     
        public SortableTableHeaderListener(JTable t, SortableTableModel tableModel) {
            table = t;
            this.tableModel = tableModel;
        }
     
    
        /**
         * This listener is on the whole header, so a click on any column calls sort, not only on
         * the columns given to setSortableColumnHeader.
         */
        @Override
        // Listen for a column mouse click
        public void mouseClicked(MouseEvent e) {
            // Get the header that was clicked
            JTableHeader header = (JTableHeader)e.getSource();
            // Get model column 
            TableColumnModel colModel = table.getColumnModel();
            // Get current model column index
            int columnModelIndex = colModel.getColumnIndexAtX(e.getX());
            // Skip clicks outside of any column
            if (columnModelIndex < 0) {
                // A negative index means the click landed to the right of the last column.
                return;
            }
            // getColumnIndexAtX gives a view index; converting it to the model index keeps sorting
            // on the right data after columns are dragged into another order.
            int modelIndex = colModel.getColumn(columnModelIndex).getModelIndex();
            // If it is not a valid one, then skip the sort method
            if (modelIndex < 0) {
                return;
            }
            // Call sort method of the table model, passing column model index
            tableModel.sort(modelIndex);
            // Repaint the header to show the new sort order
            header.repaint();       
        }
    }              
}
