/*
 * Stand-in for the outside UI library's wizard: a component that steps through WizardPages. It
 * shows a header with the current page's title (over an optional gradient, with an optional
 * logo), a roadmap listing the page labels on the left, the page content, a bottom area and the
 * Help, Back, Next, Finish and Cancel buttons.
 *
 * The buttons call the overridable hooks: Back doPrevious(), Next doNext(), Finish doFinish()
 * (Next and Finish only when the validation components of the page shown give no error),
 * Cancel dismissFrame(true) of the enclosing WizardFrame, Help the default HelpProvider of
 * HelpUtils with the current page's content. A roadmap label of a page already shown calls
 * selectPage(page, doValidate), validating only when it moves forward. selectPage with doValidate
 * runs the validation components of the page being left and stays on it when one gives an error.
 * Everything the wizard shows is read through getPageCount(), getPageAt(int),
 * getCurrentPageIndex() and getNextPage(WizardPage), so a subclass may keep its own page list.
 *
 * Finish is offered on the last page, where it validates the page and calls dismissFrame(false),
 * and on a page, not branching, whose next page is the progress page, which it selects. From the
 * progress page on, pages cannot be left backwards. The bottom area shows the validation message
 * pane in bottom content mode 0 and the billboard in mode 1.
 */
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.ValidationMessagePane;

@SuppressWarnings("serial")
public class Wizard extends JComponent
{
    private static final Dimension SMALL_SIZE = new Dimension(640, 480);

    private static final Dimension LARGE_SIZE = new Dimension(800, 600);

    private static final Object[] VALIDATOR_TYPES = {
        ValidationComponent.DEFAULT_VALIDATOR,
        ValidationComponent.FOCUS_CHANGE_VALIDATOR,
        ValidationComponent.MODEL_CHANGE_VALIDATOR
    };

    private static final String MESSAGES_CARD = "0";

    private static final String BILLBOARD_CARD = "1";

    private final List<WizardPage> pages = new ArrayList<WizardPage>();

    private final Set<WizardPage> visited = new HashSet<WizardPage>();

    private WizardPage selected;

    private WizardPage progressPage;

    private WizardPage endOfProcessPage;

    private ValidationMessagePane validationMessagePane;

    private Color[] headerColors;

    private boolean refreshing;

    private final AtomicBoolean refreshQueued = new AtomicBoolean();

    private final JLabel titleLabel = new JLabel();

    private final JLabel logoLabel = new JLabel();

    private final JPanel roadmap = new JPanel();

    private final JScrollPane roadmapScrollPane;

    private final JPanel contentHolder = new JPanel(new BorderLayout());

    private final JPanel bottomArea = new JPanel(new CardLayout());

    private final JPanel messagesHolder = new JPanel(new BorderLayout());

    private final JPanel billboardHolder = new JPanel(new BorderLayout());

    private final JButton helpButton = new JButton("Help");

    private final JButton backButton = new JButton("< Back");

    private final JButton nextButton = new JButton("Next >");

    private final JButton finishButton = new JButton("Finish");

    private final JButton cancelButton = new JButton("Cancel");

    public Wizard()
    {
        setLayout(new BorderLayout());
        setPreferredSize(LARGE_SIZE);

        JPanel header = new JPanel(new BorderLayout()) {
            @Override
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                paintHeaderBackground((Graphics2D) g, getWidth(), getHeight());
            }
        };
        header.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createMatteBorder(0, 0, 1, 0, Color.gray),
            BorderFactory.createEmptyBorder(8, 12, 8, 12)));
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, titleLabel.getFont().getSize2D() + 4f));
        header.add(titleLabel, BorderLayout.CENTER);
        header.add(logoLabel, BorderLayout.EAST);
        add(header, BorderLayout.NORTH);

        roadmap.setLayout(new BoxLayout(roadmap, BoxLayout.Y_AXIS));
        roadmap.setBorder(BorderFactory.createEmptyBorder(8, 4, 8, 4));
        JPanel roadmapTop = new JPanel(new BorderLayout());
        roadmapTop.add(roadmap, BorderLayout.NORTH);
        roadmapScrollPane = new JScrollPane(roadmapTop);
        roadmapScrollPane.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.gray));
        roadmapScrollPane.setPreferredSize(new Dimension(180, 0));
        add(roadmapScrollPane, BorderLayout.WEST);

        JPanel center = new JPanel(new BorderLayout());
        contentHolder.setBorder(BorderFactory.createEmptyBorder(10, 12, 10, 12));
        center.add(contentHolder, BorderLayout.CENTER);
        bottomArea.add(messagesHolder, MESSAGES_CARD);
        bottomArea.add(billboardHolder, BILLBOARD_CARD);
        center.add(bottomArea, BorderLayout.SOUTH);
        add(center, BorderLayout.CENTER);

        backButton.setMnemonic(KeyEvent.VK_B);
        nextButton.setMnemonic(KeyEvent.VK_N);
        finishButton.setMnemonic(KeyEvent.VK_F);
        helpButton.setMnemonic(KeyEvent.VK_H);
        JPanel buttons = new JPanel(new BorderLayout());
        buttons.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createMatteBorder(1, 0, 0, 0, Color.gray),
            BorderFactory.createEmptyBorder(6, 6, 6, 6)));
        buttons.add(helpButton, BorderLayout.WEST);
        JPanel moves = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));
        moves.add(backButton);
        moves.add(nextButton);
        moves.add(finishButton);
        moves.add(cancelButton);
        buttons.add(moves, BorderLayout.EAST);
        add(buttons, BorderLayout.SOUTH);

        backButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                doPrevious();
            }
        });
        nextButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (validatePage(currentPage())) {
                    doNext();
                }
            }
        });
        finishButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (validatePage(currentPage())) {
                    doFinish();
                }
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                dismiss(true);
            }
        });
        helpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                showHelp();
            }
        });

        installValidationMessagePane(new ValidationMessagePane());
    }

    /**
     * A subclass is not built yet in the constructor, so the first refresh, which reads the pages
     * through the overridable methods, comes when the wizard is added to its window.
     */
    @Override
    public void addNotify()
    {
        super.addNotify();
        pageChanged();
    }

    /**
     * Selects the next page, validating the current one.
     */
    protected void doNext()
    {
        WizardPage current = currentPage();
        if (current != null) {
            selectPage(getNextPage(current), true);
        }
    }

    /**
     * Selects the nearest enabled page before the current one.
     */
    protected void doPrevious()
    {
        selectPage(previousPage(getCurrentPageIndex()), false);
    }

    /**
     * On a page followed by the progress page, selects the progress page; on the last page,
     * validates it and dismisses the enclosing frame.
     */
    protected void doFinish()
    {
        WizardPage current = currentPage();
        if (current == null) {
            return;
        }
        WizardPage next = getNextPage(current);
        if (next == null) {
            if (validatePage(current)) {
                dismiss(false);
            }
        } else if (next == progressPage) {
            selectPage(next, true);
        }
    }

    /**
     * Returns the index of the page shown, -1 when none is.
     */
    public int getCurrentPageIndex()
    {
        return selected == null ? -1 : pages.indexOf(selected);
    }

    /**
     * Returns the first enabled page after the given one, null when there is none.
     */
    public WizardPage getNextPage(WizardPage page)
    {
        int count = getPageCount();
        for (int i = indexOfPage(page) + 1; i > 0 && i < count; i++) {
            WizardPage next = getPageAt(i);
            if (next.isEnabled()) {
                return next;
            }
        }
        return null;
    }

    public WizardPage getPageAt(int index)
    {
        return pages.get(index);
    }

    public int getPageCount()
    {
        return pages.size();
    }

    /**
     * Forgets the pages shown and selects the first enabled page.
     */
    public void restart()
    {
        visited.clear();
        selected = null;
        int count = getPageCount();
        for (int i = 0; i < count; i++) {
            if (getPageAt(i).isEnabled()) {
                selectPage(getPageAt(i), false);
                return;
            }
        }
        pageChanged();
    }

    /**
     * Shows the page. With doValidate, the page being left is validated first and an error keeps
     * it shown. Calls from other threads are carried out on the event dispatch thread.
     */
    protected void selectPage(final WizardPage page, final boolean doValidate)
    {
        if (SwingUtilities.isEventDispatchThread()) {
            showPage(page, doValidate);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run()
                {
                    showPage(page, doValidate);
                }
            });
        }
    }

    public void addPage(WizardPage page)
    {
        pages.add(page);
        page.wizard = this;
        pageChanged();
    }

    public void removePage(WizardPage page)
    {
        if (pages.remove(page)) {
            page.wizard = null;
            visited.remove(page);
            if (page == selected) {
                selected = null;
            }
            pageChanged();
        }
    }

    public void removeAllPages()
    {
        for (WizardPage page : pages) {
            page.wizard = null;
        }
        pages.clear();
        visited.clear();
        selected = null;
        pageChanged();
    }

    public void setProgressWizardPage(WizardPage page)
    {
        progressPage = page;
        pageChanged();
    }

    public void setEndOfProcessWizardPage(WizardPage page)
    {
        endOfProcessPage = page;
        pageChanged();
    }

    public void setBillboard(Component billboard)
    {
        billboardHolder.removeAll();
        if (billboard != null) {
            billboardHolder.add(billboard, BorderLayout.CENTER);
        }
        bottomArea.revalidate();
    }

    /**
     * Shows the validation message pane (mode 0) or the billboard (mode 1) under the content.
     */
    public void setBottomContentMode(int mode)
    {
        ((CardLayout) bottomArea.getLayout()).show(bottomArea, mode == 1 ? BILLBOARD_CARD : MESSAGES_CARD);
    }

    public void setLogoImage(Image image)
    {
        logoLabel.setIcon(image == null ? null : new ImageIcon(image));
    }

    /**
     * Paints the header with a left-to-right gradient through the colors (one color fills it).
     */
    public void setHeaderGradientBackground(Color[] colors)
    {
        headerColors = colors == null ? null : colors.clone();
        repaint();
    }

    public void setRoadmapVisible(boolean visible)
    {
        roadmapScrollPane.setVisible(visible);
        revalidate();
    }

    public void setHelpAvailable(boolean available)
    {
        helpButton.setVisible(available);
    }

    public String getFinishText()
    {
        return finishButton.getText();
    }

    public void setFinishText(String text)
    {
        finishButton.setText(text);
    }

    public void setFinishMnemonic(int keyCode)
    {
        finishButton.setMnemonic(keyCode);
    }

    public void setValidationMessagePane(ValidationMessagePane pane)
    {
        validationMessagePane.setValidationComponents(Collections.<ValidationComponent>emptyList());
        installValidationMessagePane(pane);
        pageChanged();
    }

    /**
     * Sizes the wizard 640x480 (0) or 800x600 (1), and its window to fit.
     */
    public void setDefaultWizardSize(int size)
    {
        setPreferredSize(size == 0 ? SMALL_SIZE : LARGE_SIZE);
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.pack();
            window.setLocationRelativeTo(null);
        }
    }

    /**
     * Called by the pages on each change: the wizard is refreshed on the event dispatch thread,
     * once for changes made while it refreshes.
     */
    void pageChanged()
    {
        if (SwingUtilities.isEventDispatchThread() && !refreshing) {
            refresh();
        } else {
            queueRefresh();
        }
    }

    private void queueRefresh()
    {
        if (refreshQueued.compareAndSet(false, true)) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run()
                {
                    refreshQueued.set(false);
                    refresh();
                }
            });
        }
    }

    private void installValidationMessagePane(ValidationMessagePane pane)
    {
        validationMessagePane = pane;
        messagesHolder.removeAll();
        messagesHolder.add(pane, BorderLayout.CENTER);
        messagesHolder.revalidate();
    }

    private void showPage(WizardPage page, boolean doValidate)
    {
        if (page == null) {
            return;
        }
        if (doValidate && selected != null && !validatePage(selected)) {
            return;
        }
        selected = page;
        visited.add(page);
        refresh();
    }

    /**
     * Runs every validator of the page's validation components; false when one gives an error.
     */
    private boolean validatePage(WizardPage page)
    {
        boolean valid = true;
        for (ValidationComponent validationComponent : page == null
             ? Collections.<ValidationComponent>emptyList() : page.getValidationComponents()) {
            for (Object type : VALIDATOR_TYPES) {
                for (ValidationMessage message : validationComponent.validateComponent(type)) {
                    if (message.getType() == 1) {
                        valid = false;
                    }
                }
            }
        }
        return valid;
    }

    private WizardPage currentPage()
    {
        int index = getCurrentPageIndex();
        return index >= 0 && index < getPageCount() ? getPageAt(index) : null;
    }

    private WizardPage previousPage(int index)
    {
        for (int i = Math.min(index, getPageCount()) - 1; i >= 0; i--) {
            if (getPageAt(i).isEnabled()) {
                return getPageAt(i);
            }
        }
        return null;
    }

    private int indexOfPage(WizardPage page)
    {
        int count = getPageCount();
        for (int i = 0; page != null && i < count; i++) {
            if (getPageAt(i) == page) {
                return i;
            }
        }
        return -1;
    }

    private void refresh()
    {
        refreshing = true;
        try {
            Component content = selected == null ? null : selected.getContent();
            if (contentHolder.getComponentCount() != (content == null ? 0 : 1)
                || (content != null && contentHolder.getComponent(0) != content)) {
                contentHolder.removeAll();
                if (content != null) {
                    contentHolder.add(content, BorderLayout.CENTER);
                }
            }
            contentHolder.getAccessibleContext().setAccessibleDescription(
                selected == null ? null : selected.getAccessibleDescription());
            validationMessagePane.setValidationComponents(selected == null
                ? Collections.<ValidationComponent>emptyList()
                : selected.getValidationComponents());

            int index = getCurrentPageIndex();
            WizardPage current = currentPage();
            int progressIndex = indexOfPage(progressPage);
            // From the progress page on, the pages before it cannot be gone back to.
            boolean committed = progressIndex >= 0 && index >= progressIndex;

            String title = current == null ? null : current.getPageTitle();
            titleLabel.setText(title != null ? title : current == null ? " " : labelOf(current));

            refreshRoadmap(index, committed);

            WizardPage next = current == null ? null : getNextPage(current);
            backButton.setEnabled(current != null && current.canGoBack() && !committed
                                  && previousPage(index) != null);
            nextButton.setEnabled(next != null && current.canAdvance());
            finishButton.setEnabled(current != null
                                    && (next == null || (next == progressPage && current.canAdvance()
                                                         && !current.isBranching())));
            cancelButton.setEnabled(current == null || current != endOfProcessPage);
            JRootPane rootPane = getRootPane();
            if (rootPane != null) {
                rootPane.setDefaultButton(nextButton.isEnabled() ? nextButton
                                          : finishButton.isEnabled() ? finishButton : null);
            }
            revalidate();
            repaint();
        } finally {
            refreshing = false;
        }
    }

    private void refreshRoadmap(int index, boolean committed)
    {
        roadmap.removeAll();
        int count = getPageCount();
        Font font = UIManager.getFont("Label.font");
        for (int i = 0; i < count; i++) {
            final WizardPage page = getPageAt(i);
            JButton entry = new JButton(labelOf(page));
            entry.setHorizontalAlignment(SwingConstants.LEFT);
            entry.setBorderPainted(false);
            entry.setContentAreaFilled(false);
            entry.setBorder(BorderFactory.createEmptyBorder(3, 6, 3, 6));
            entry.setFont(i == index ? font.deriveFont(Font.BOLD) : font);
            // Only pages already shown can be picked again.
            entry.setEnabled(i == index || (!committed && page.isEnabled() && visited.contains(page)));
            if (i != index) {
                final int target = i;
                entry.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e)
                    {
                        selectPage(page, target > getCurrentPageIndex());
                    }
                });
            }
            roadmap.add(entry);
        }
        roadmap.revalidate();
        roadmap.repaint();
    }

    private static String labelOf(WizardPage page)
    {
        String label = page.getLabel();
        return label != null ? label : page.getPageTitle() != null ? page.getPageTitle() : "";
    }

    private void paintHeaderBackground(Graphics2D g, int width, int height)
    {
        if (headerColors == null || headerColors.length == 0 || width <= 0) {
            return;
        }
        if (headerColors.length == 1) {
            g.setColor(headerColors[0]);
        } else {
            float[] fractions = new float[headerColors.length];
            for (int i = 0; i < fractions.length; i++) {
                fractions[i] = (float) i / (fractions.length - 1);
            }
            g.setPaint(new LinearGradientPaint(0f, 0f, (float) width, 0f, fractions, headerColors));
        }
        // The bottom line of the header border stays visible.
        g.fillRect(0, 0, width, height - 1);
    }

    private void dismiss(boolean cancelled)
    {
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window instanceof WizardFrame) {
            ((WizardFrame) window).dismissFrame(cancelled);
        } else if (window != null) {
            window.dispose();
        }
    }

    private void showHelp()
    {
        Component target = selected != null && selected.getContent() != null ? selected.getContent() : this;
        HelpProvider provider = HelpUtils.getDefaultHelpProvider();
        try {
            if (provider == null) {
                throw new HelpUnavailableException("No help is available.");
            }
            provider.showHelp(target);
        } catch (HelpUnavailableException e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), helpButton.getText(), JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
