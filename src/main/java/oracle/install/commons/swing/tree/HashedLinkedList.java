/*
 * Maps each key to a LinkedList bucket so one key holds many values; TreeUtils.addToTree groups
 * new nodes by parent ID with it. Buckets are created on put and removed when emptied or cleared.
 */
package oracle.install.commons.swing.tree;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

class HashedLinkedList extends HashMap implements Cloneable 
{
   
    public HashedLinkedList()
    {
        super();
    }

    /**
     * Appends only to a bucket that already exists; an unknown key is ignored and no bucket is
     * created.
     */
    public void putAll(Object key, Collection data) {
        LinkedList bucket = null;
        if ((bucket = (LinkedList)super.get(key)) != null) {
            bucket.addAll(data);
        } 
    }
    
    public LinkedList set(Object key, LinkedList data) {
        return (LinkedList) super.put(key, data);
    }

    /**
     * Returns the bucket, not the previous value; put(k,a) then put(k,b) leaves k mapped to [a,
     * b].
     */
    public Object put (Object key, Object data)
    {
        LinkedList bucket = null;
        if ((bucket = (LinkedList)super.get(key)) == null) {
            bucket = new LinkedList();
            super.put(key, bucket);
        }

        /* Add the data to the bucket */
        bucket.add(data);

        return bucket;
    }

    /**
     * Overrides HashMap's remove(key, value): data is matched against a bucket element, not the
     * bucket.
     */
    public boolean remove(Object key, Object data)
    {
        boolean success = false;
        LinkedList bucket = (LinkedList)super.get(key);
        if (bucket != null) {
            
            /* Remove the object */
            success = bucket.remove(data);

            /* If the last item was removed, remove the bucket */
            if (bucket.isEmpty()) {
                super.remove(key);
            }
        }
        return success;
    }

    public void clear(Object key)
    {
        LinkedList bucket = (LinkedList)super.get(key);
        if (bucket != null) {
            /* Clear the bucket */
            bucket.clear();

            /* Remove the bucket */
            super.remove(key);
        }
    }
   
    /**
     * Returns null when the key has no bucket.
     */
    public Iterator iterator(Object key)
    {
        Iterator iterator = null;
        LinkedList bucket = (LinkedList)super.get(key);
        if (bucket != null) {
            iterator = bucket.iterator();
        }

        return iterator;
    }
}
