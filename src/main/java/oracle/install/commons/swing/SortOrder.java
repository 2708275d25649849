package oracle.install.commons.swing;

/**
 * Represents sort order for the column in a table
 * 
 *
 */
public enum SortOrder 
{
    /**
     * None.
     */
    NONE,
    /**
     * Ascending order.
     */
    ASCENDING,
    /**
     * Dscending order.
     */
    DSCENDING;
}
