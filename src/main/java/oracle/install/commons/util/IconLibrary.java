/*
 * Caches Swing icons keyed by file, URL or class-path resource path in a synchronized weak-keyed
 * map, so an entry can vanish once its key is not referenced elsewhere. getInstance lazily builds
 * one shared library through ProxyFactory, which may substitute a class named by a system
 * property. A path lookup resolves the resource, delegates to the URL lookup, and so caches the
 * icon under both keys.
 */
package oracle.install.commons.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

public class IconLibrary {
  private static final Logger logger = Logger.getLogger(IconLibrary.class.getName());
  
  private Map<Object, ImageIcon> iconCache;
  
  private static IconLibrary instance = null;
  
  public static IconLibrary getInstance(){
    if (instance == null){
      ProxyFactory proxyFactory = ProxyFactory.getInstance();
      instance = proxyFactory.createProxy(IconLibrary.class, new IconLibrary());
    }
    return instance;
  }
  
  public IconLibrary(){
    iconCache = Collections.synchronizedMap(new WeakHashMap<Object, ImageIcon>());
  }
  
  public ImageIcon getIcon(File file){
    ImageIcon icon = null;
    if(file != null){
      icon = iconCache.get(file);
      // Only regular files that exist are loaded; a missing file or a directory yields null and
      // nothing is cached.
      if(icon == null && file.isFile() && file.exists()){
        try {
          icon = new ImageIcon(file.toURL());
          iconCache.put(file, icon);
        } catch (MalformedURLException e) {
          logger.warning(e.getMessage());
        }
      }
    }
    return icon;
  }
  
  public ImageIcon getIcon(URL url){
    ImageIcon icon = null;
    if(url != null){
      icon = iconCache.get(url);
      if(icon == null){
        icon = new ImageIcon(url);
        iconCache.put(url, icon);
      }
    }
    return icon;
  }
  
  public ImageIcon getIcon(String path){
    ImageIcon icon = null;
    if (path != null){
      icon = iconCache.get(path);
      if (icon == null){
        try {
          URL iconURL = IconLibrary.class.getResource(path);
          // A path with no resource gives a null URL, which the URL lookup turns into null.
          icon = getIcon(iconURL);
          iconCache.put(path, icon);
        } catch (Exception e) {
          logger.warning(e.getMessage());
        }
      }
    }
    return icon;
  }
  
  public void clearCache()
  {
    iconCache.clear();
  }
}
