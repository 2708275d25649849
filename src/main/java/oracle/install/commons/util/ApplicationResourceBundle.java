package oracle.install.commons.util;

import java.util.ListResourceBundle;

/**
 * Extends <code>ListResourceBundle</code> and implements
 * all necessary methods to be used as an application resource
 * bundle. This is a base class to be extended by other
 * application resource classes.
 *
 * @see ListResourceBundle
 *
 */
public abstract class ApplicationResourceBundle extends ListResourceBundle {

    /**
     * Implements method getContents() of ListResourceBundle class
     * by querying getData() method and converting all keys to string
     * keys.
     *
     * @return   contents of the list resource bundle
     * @see  ListResourceBundle#getContents()
     */
    @Override
    protected final Object[][] getContents() {
        // The array from getData() is rewritten in place, so the keys are converted each time this
        // method runs. String keys are left unchanged, and StatusCode keys become
        // ResourceKey.status strings.
        Object[][] contents = getData();
        Object key = null;
        for(int i = 0; i < contents.length; i++) {
            key = contents[i][0];
            if(!(key instanceof String)) {
                if(key instanceof StatusCode) {
                    contents[i][0] = ResourceKey.status((StatusCode) key);
                } else if(key instanceof Enum<?>) {
                    contents[i][0] = ResourceKey.value((Enum<?>) key);
                } else
                    contents[i][0] = (key != null) ? key.toString() : key;
            }
        }
        return contents;
    }

    /**
     * @return   data to be utilized within this resource bundle
     */
    protected abstract Object[][] getData();
}
