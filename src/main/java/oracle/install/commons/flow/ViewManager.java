package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * ViewManager keeps the registry of view types and instantiates the views
 * on demand.
 */
public class ViewManager 
{
  private static Logger logger = Logger.getLogger(ViewManager.class.getName());
  /**
   * Maps a view id to either its registered Class or, once instantiated, to its View instance.
   */
  private static Map<String, Object> cache = new HashMap<String, Object>();

  /**
   * Returns the views which have already been instantiated.
   * 
   * @return
   */
  public static List<View> getAllRegisteredViews()
  {
    List<View> views = new ArrayList<View>();

    // Only entries that have been instantiated are returned; classes that are registered but not
    // yet loaded are skipped.
    for (Map.Entry<String, Object> entry : cache.entrySet())
    {
      Object value = entry.getValue();
      if (value instanceof View)
      {
        views.add((View)value);
      }
    }

    return views;
  }
  
  
  /**
   * Retrieve the view for the given view id.
   * @param viewId the view id to retrieve
   * @return  the view if there is one mapped with the given viewId.
   * @throws ViewManagerException in case of any exception while retrieving the
   * view from the factory.
   */
  public static View getView(String viewId) throws ViewManagerException
  {
    logger.info("Get view named [" + viewId + "]");

    View view = null;

    Object value = cache.get(viewId);

    // An unknown id returns null and does not throw.
    if (value != null)
    {
      if (value instanceof View)
      {
        view = (View)value;
      }
      else if (value instanceof Class)
      {
        try
        {
          // Needs a public no-arg constructor. The instance replaces the class in the cache, so
          // each id yields a single shared view.
          view = (View)((Class)value).newInstance();
          Application application = Application.getInstance();
          // Help is registered with the Swing component before the view is cached. If that fails,
          // the class stays in the cache and the next call tries again.
          application.registerComponentForHelp(view.getView(), viewId);
          cache.put(viewId, view);
        }
        catch (Exception e)
        {
          logger.log(Level.WARNING, "Failed to load the view [" + viewId + "] . Reason: ", e);
          // Any failure during instantiation or help registration is reported as
          // INVALID_VIEW_CLASS.
          throw new ViewManagerException(e, ViewManagerErrorCode.INVALID_VIEW_CLASS, viewId);
        }
      }
      
    }

    logger.info("View for [" + viewId + "] is " + view);

    return view;
  }

  /**
   * Retrieve the view referenced by the {@link UIRef} annotation of the action.
   * 
   * @param action
   * @return
   * @throws ViewManagerException
   */
  public static View getView(Action action) throws ViewManagerException
  {
    View view = null;
    String id = getViewId(action);

    if (id != null)
    {
      view = getView(id);
    }

    return view;
  }

  /**
   * Returns the view id from the {@link UIRef} annotation of the action.
   * 
   * @param action
   * @return
   * @throws ViewManagerException
   */
  public static String getViewId(Action action) throws ViewManagerException
  {
    String id = null;

    if (action != null)
    {
      // Only the runtime class's own UIRef annotation is read.
      UIRef ui = action.getClass().getAnnotation(UIRef.class);
      if (ui != null)
      {
        id = ui.value();
      }
    }

    return id;
  }

  /**
   * Registers the view class; a missing view id or UI type is taken from the
   * {@link ViewDef} annotation of the class.
   * 
   * @param viewType
   * @param viewId
   * @param uiType
   * @return
   * @throws ViewManagerException
   */
  public static String addViewType(String viewType, String viewId, UIType uiType)
                             throws ViewManagerException
  {
    logger.info("Adding View[type: " + viewType + " viewId: " + viewId + " uiType: " + uiType + "]");

    // The return value is the resolved id, which may come from ViewDef.
    Class<? extends Object> viewClass = null;
    try
    {
      viewClass = (Class<? extends Object>)Class.forName(viewType);
    }
    catch (ClassNotFoundException e)
    {
      // The error carries the caller's viewId, which may be null.
      throw new ViewManagerException(e, ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND, viewId);
    }

    if (viewId == null || uiType == null)
    {
      ViewDef viewDef = viewClass.getAnnotation(ViewDef.class);

      if (viewDef != null)
      {
        if (viewId == null)
        {
          viewId = viewDef.id();
        }

        if (uiType == null)
        {
          uiType = viewDef.type();
        }
      }
    }

    Application application = Application.getInstance();
    UIType applicationUIType = application.getUIType();
    // A view is registered only for the running application's UI type. Others are skipped without
    // an error, and so is a class with no resolvable id.
    if (viewId != null && applicationUIType == uiType)
    {
      //Should we load the class and instantiate right here?
      //Right now, loading it lazily when getView(viewId) is called.
      cache.put(viewId, viewClass);
      logger.info(viewType + " added to View Type Registry with the key as [" + viewId + "]");
    }

    return viewId;
  }

  public static String addViewType(String viewType)
    throws ViewManagerException
  {
    return addViewType(viewType, null, null);
  }
}
