/*
 * Checked exception for tree building that can carry the failing record and its position:
 * createTree gives a 1-based index, addToTree gives -1.
 */
package oracle.install.commons.swing.tree;

public class TreeGeneratorException extends Exception {
    private Object record;
    private int index;
    public TreeGeneratorException(String aMessage) {
        super(aMessage);
    }

    public TreeGeneratorException(String aMessage,  Object aRecord, int aIndex) {
        super(aMessage);
        record = aRecord;
        index = aIndex;
    }

    public Object getRecord() {
        return record;
    }

    public int getIndex() {
        return index;
    }
}
