/*
 * Stand-in for the outside help system's help window manager: shows the topics of its books in a
 * help window, an HTML page view (JEditorPane, following links) with, when the books have views,
 * a tab per view listing its topics on the left. The window is reused between topics unless a
 * new window is asked for. The help locale applies to the windows from the next topic shown on.
 */
package oracle.help;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.help.common.View;
import oracle.help.library.Book;
import oracle.help.topicDisplay.TopicDisplayException;

/**
 * Shows help pages from the added books in Swing windows, keeping every window it opens so that
 * dispose closes them all. showTopic first opens the topic's page on the calling thread, so an
 * unknown or unreadable topic throws TopicDisplayException there; the window work then runs on the
 * event thread, right away or later. The main window is reused unless a new window is asked for or
 * the main one has been closed, and a window asked for as new never becomes the main one. Each
 * window builds its tabs from the books added before it was created, one tab per view. The static
 * help locale is applied to a window each time a topic is shown in it. Links and list picks open
 * their page in the same window, and a page that fails to load only beeps.
 */
public class Help
{
    private static final Dimension DEFAULT_SIZE = new Dimension(760, 520);

    private static Locale helpLocale = Locale.getDefault();

    private final List<Book> books = new ArrayList<Book>();

    private final List<HelpWindow> windows = new ArrayList<HelpWindow>();

    private HelpWindow mainWindow;

    public Help()
    {
        super();
    }

    public static void setHelpLocale(Locale locale)
    {
        helpLocale = locale == null ? Locale.getDefault() : locale;
    }

    public void addBook(Book book)
    {
        books.add(book);
    }

    /**
     * Closes every help window.
     */
    public void dispose()
    {
        runOnEventThread(new Runnable() {
            @Override
            public void run()
            {
                for (HelpWindow window : windows) {
                    window.dispose();
                }
                windows.clear();
                mainWindow = null;
            }
        });
    }

    public void showTopic(Book book, String topicId) throws TopicDisplayException
    {
        showTopic(book, topicId, false, null, null);
    }

    /**
     * Shows the topic of the book, in a new window when newWindow is true, else in this help's
     * window. A location or size given (non-null) is applied to the window.
     */
    public void showTopic(final Book book, String topicId, final boolean newWindow, final Point location,
                          final Dimension size) throws TopicDisplayException
    {
        final URL page = checkedTopicURL(book, topicId);
        runOnEventThread(new Runnable() {
            @Override
            public void run()
            {
                HelpWindow window = mainWindow;
                boolean created = newWindow || window == null || !window.isDisplayable();
                if (created) {
                    window = new HelpWindow(book);
                    windows.add(window);
                    if (!newWindow) {
                        mainWindow = window;
                    }
                }
                window.setLocale(helpLocale);
                window.applyComponentOrientation(ComponentOrientation.getOrientation(helpLocale));
                if (size != null) {
                    window.setSize(size);
                }
                if (location != null) {
                    window.setLocation(location);
                } else if (created) {
                    window.setLocationRelativeTo(null);
                }
                window.showPage(page);
                window.setVisible(true);
                window.toFront();
            }
        });
    }

    /**
     * Returns the page of the topic once it is known to be readable.
     */
    private static URL checkedTopicURL(Book book, String topicId) throws TopicDisplayException
    {
        URL page = book == null ? null : book.getTopicURL(topicId);
        if (page == null) {
            throw new TopicDisplayException("Unknown help topic: " + topicId);
        }
        try {
            InputStream in = page.openStream();
            in.close();
        } catch (IOException e) {
            throw new TopicDisplayException("Cannot read the help topic " + topicId + " at " + page, e);
        }
        return page;
    }

    private static void runOnEventThread(Runnable runnable)
    {
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }

    @SuppressWarnings("serial")
    private class HelpWindow extends JFrame
    {
        private final JEditorPane pageView = new JEditorPane();

        HelpWindow(Book book)
        {
            super(book.getTitle() == null || book.getTitle().isEmpty() ? "Help" : book.getTitle());
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            pageView.setEditable(false);
            pageView.setContentType("text/html");
            pageView.addHyperlinkListener(new HyperlinkListener() {
                @Override
                public void hyperlinkUpdate(HyperlinkEvent e)
                {
                    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
                        showPage(e.getURL());
                    }
                }
            });
            JScrollPane pageScrollPane = new JScrollPane(pageView);

            JTabbedPane navigator = new JTabbedPane();
            for (Book each : books) {
                for (View view : each.getAllViews()) {
                    navigator.addTab(view.getTitle(), new JScrollPane(topicList(each, view)));
                }
            }
            if (navigator.getTabCount() > 0) {
                JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, navigator, pageScrollPane);
                split.setDividerLocation(200);
                getContentPane().add(split);
            } else {
                getContentPane().add(pageScrollPane);
            }
            setSize(DEFAULT_SIZE);
        }

        void showPage(URL page)
        {
            try {
                pageView.setPage(page);
            } catch (IOException e) {
                Toolkit.getDefaultToolkit().beep();
            }
        }

        private JList<String> topicList(final Book book, View view)
        {
            final List<String> ids = new ArrayList<String>();
            List<String> titles = new ArrayList<String>();
            for (Map.Entry<String, String> topic : view.getTopics().entrySet()) {
                ids.add(topic.getKey());
                titles.add(topic.getValue());
            }
            final JList<String> list = new JList<String>(titles.toArray(new String[titles.size()]));
            list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            list.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e)
                {
                    int index = list.getSelectedIndex();
                    if (!e.getValueIsAdjusting() && index >= 0) {
                        try {
                            showPage(checkedTopicURL(book, ids.get(index)));
                        } catch (TopicDisplayException ex) {
                            JOptionPane.showMessageDialog(HelpWindow.this, ex.getMessage(), getTitle(),
                                                          JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            });
            return list;
        }
    }
}
