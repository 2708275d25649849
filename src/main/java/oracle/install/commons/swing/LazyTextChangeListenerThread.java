package oracle.install.commons.swing;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Reports text edits as ChangeEvents only after typing pauses, or when focus leaves the field,
 * instead of on every keystroke.
 */
class LazyTextChangeListenerThread implements Runnable, FocusListener, DocumentListener
{
  private static final String CLIENT_PROPERTY_KEY = 
     "oracle.install.commons.swing.LazyTextChangeListenerThread";

  private boolean alive;
  private volatile Thread thread;
  private JTextComponent txtComponent;
  private java.util.List<ChangeListener> changeListeners;

  private Object lock = new Object();
  private boolean sleeping;
  private int count;
  private boolean modified;

  /**
   * With 50 ms sleeps, 20 idle ticks means about one second without edits before listeners are
   * told, e.g. 20 x 50 = 1000 ms.
   */
  private static final int WAIT_COUNT = 20;
  private static final int THREAD_SLEEP_TIME = 50;  // in milliseconds
    
  public static LazyTextChangeListenerThread getInstance(JTextComponent txtComponent)
  {
    // One instance is looked up per component under this key; otherwise a fresh one is made and
    // attached.
    Object value = txtComponent.getClientProperty(CLIENT_PROPERTY_KEY);
    LazyTextChangeListenerThread instance = null;
    // reuse an instance stored on the component, if any
    if(value instanceof LazyTextChangeListenerThread)
    {
      instance = (LazyTextChangeListenerThread) value;
    }
    else
    {
      instance = new LazyTextChangeListenerThread();
      instance.attach(txtComponent);
    }
    return instance;
  }
  
  public LazyTextChangeListenerThread()
  {
    changeListeners = new ArrayList<ChangeListener>();
  }
  
  /**
   * Clears the client property on the text component and
   * releases the reference to it.
   */
  public void detach()
  {
    // The key is reset to an empty string, so a later getInstance builds a new instance. No focus
    // loss reaches this instance any more, so a running polling thread is stopped here.
    alive = false;
    wakeup();
    txtComponent.putClientProperty(CLIENT_PROPERTY_KEY, "");
    txtComponent.removeFocusListener(this);
    txtComponent = null;
  }
    
  /**
   * Registers this instance as a focus listener of the specified 
   * <code>txtComp</code>.
   */
  public void attach(JTextComponent txtComp)
  {
    this.txtComponent = txtComp;
    this.txtComponent.addFocusListener(this);
    this.txtComponent.putClientProperty(CLIENT_PROPERTY_KEY, this);
  }
  
  public void addChangeListener(ChangeListener changeListener)
  {
    changeListeners.add(changeListener);
  }
  
  public void removeChangeListener(ChangeListener changeListener)
  {
    changeListeners.remove(changeListener);
    
    // Once the last listener goes, the instance is detached, so focus no longer starts a polling
    // thread and a later add attaches a new instance.
    if(changeListeners.isEmpty())
      detach();
  }

  private void fireChangeEvent()
  {
    ChangeEvent e = new ChangeEvent(txtComponent);
    for(ChangeListener l : changeListeners)
        l.stateChanged(e);
  }  
  
  private void listen()
  {
      count = 0;
      alive = true;
      modified = false;
      sleeping = false;
      // Each focus gain starts a new polling thread; the reset flags apply to that run.
      thread = new Thread(this);
      thread.start();
  }
  
  public void focusGained(FocusEvent e)
  {
      listen();
  }

  public void focusLost(FocusEvent e)
  {
      // Stops the polling loop, sends any pending change at once so it is not lost, then wakes the
      // thread so it exits without waiting out its sleep.
      alive = false;
      
      if(modified)
        fireChangeEvent();
      
      wakeup();
  }
  
  //-------------------------------------------------------------------
  // Waits for at most THREAD_SLEEP_TIME milliseconds; wakeup() can
  // end the wait early
  //-------------------------------------------------------------------
  private void sleep()
  {
      try
      {
          synchronized(lock)
          {
              sleeping = true;
              // A timed wait, so the loop advances about every 50 ms even without a notify.
              lock.wait(THREAD_SLEEP_TIME);
          }
      }
      catch(InterruptedException e)
      {
          e.printStackTrace();
      }
      finally
      {
          sleeping = false;
      }
  }
  
  private void wakeup()
  {
      if(sleeping)
      {
        synchronized(lock)
        {
            lock.notify();
        }
      }
  }
  
  public void run()
  {
    // The document listener lives only while this thread runs, so edits outside a focus session
    // are not counted.
    Document document = txtComponent.getDocument();
    document.addDocumentListener(this);
    while(alive && thread == Thread.currentThread())
    {
        // The count must reach exactly WAIT_COUNT after the last edit; each edit resets it to
        // zero.
        if( modified && count == WAIT_COUNT )
        {
            SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                fireChangeEvent();
              }
            });
            count = 0;
            modified = false;
        }
        count++;
        sleep();
    }
    
    document.removeDocumentListener(this);
  }
  
  private void modified()
  {
    // Restarting the count delays the event until typing has stopped for the full wait.
    count = 0;
    modified = true;
  }

  @Override
  public void changedUpdate(DocumentEvent e)
  {
    modified();
  }

  @Override
  public void insertUpdate(DocumentEvent e)
  {
    modified();
  }

  @Override
  public void removeUpdate(DocumentEvent e)
  {
    modified();
  }
}
