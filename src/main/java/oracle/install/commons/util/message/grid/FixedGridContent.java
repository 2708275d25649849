package oracle.install.commons.util.message.grid;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;

/**
 * This assumes that every cell in a row is a plain text
 */
public class FixedGridContent extends Content {

    /**
     * Default total table width in characters, separators and padding included.
     */
    public static final int DEFAULT_MAX_WIDTH = 80;

    private String[] header;

    private List<List<String>> data;

    private int[] columnWidth;

    private int maxWidth;

    private boolean[] wrap;

    /**
     * Constructs FixedGridContent with the given column header texts.
     *
     * @param header
     */
    public FixedGridContent(String... header) {
        // A table needs at least one column; every array here is sized by the header.
        if (header.length == 0) {
            throw new IllegalArgumentException();
        }
        this.header = header;
        this.data = new ArrayList<List<String>>();
        this.columnWidth = new int[header.length];
        // A column is at least one character wide, so a table without rows can be printed.
        Arrays.fill(this.columnWidth, 1);
        this.maxWidth = DEFAULT_MAX_WIDTH;
        this.wrap = new boolean[header.length];

        //no wrapping
        Arrays.fill(this.wrap, false);
    }

    /**
     * Constructs FixedGridContent with a map of name/value pairs, and two
     * headertexts one for name and the other for value
     * @param data name-value map
     * @param header
     */
    public FixedGridContent(Map<?,?> data, String... header) {
        this(header);
        for (Map.Entry<?,?> row : data.entrySet()) {
            Object key = row.getKey();
            Object value = row.getValue();
            // Null keys and values print as "null"; rows follow the map's iteration order.
            addRow((key == null ? "null" : key.toString()), (value == null ? "null" : value.toString()));
        }

        // Wraps the value column, so this form assumes two headers.
        setWrappable(1, true);
    }

    /**
     * Sets wrapping attribute for a column
     * <p>
     *
     * @param column index
     * @param wrappable true if the column should wrap at character boundary
     *            otherwise false
     */
    public void setWrappable(int column, boolean wrappable) {
        this.wrap[column] = wrappable;
    }

    /**
     * Checks if a column is wrappable.
     * <p>
     *
     * @param column index
     * @return true if the column is wrappable otherwise false
     */
    public boolean isWrappable(int column) {
        return this.wrap[column];
    }

    /**
     * Retrieves the maximum width of the output table.The width of the table
     * may be less than the maximum value, if the maximum width is greater than
     * sum of all the columns widths.
     * <p>
     *
     * @return The maximum allowed table width in number of characters
     */
    public int getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * Sets the maximum width of the output table.The width of the table  may be
     * less than this value, should the maximum width is greater than sum of all
     * the columns widths.
     * <p>
     *
     * @param maxColumnDataWidth maximum table width in number of characters
     */
    public void setMaxWidth(int maxColumnDataWidth) {
        this.maxWidth = maxColumnDataWidth;
    }

    /**
     * Adjust column widths to be wide enough to display the content of
     * specified cells.
     *
     * @param data
     */
    private void adjustColumnWidth(String... data) {
        for (int i = 0; i < this.columnWidth.length; i++) {
            // Widths only grow, to the longest cell seen in each column; a null cell throws here.
            this.columnWidth[i] = Math.max(this.columnWidth[i], data[i].length());
        }
    }

    /**
     * Adds a new row of data to the table.
     * <p>
     *
     * @param rowData entire row of data
     * @note Every row must have as many data elements as the number of columns
     */
    public void addRow(String... rowData) {
        if (rowData.length != this.header.length) {
            throw new IllegalArgumentException();
        }
        // Keeps a view over the caller's array, so later changes to that array show in the output.
        this.data.add(Arrays.asList(rowData));
        this.adjustColumnWidth(rowData);
    }

    /**
     * Truncates a string at specified character boundary.
     * <p>
     *
     * @param string String to be truncated
     * @param width width of the string in characters
     * @return truncated string
     */
    private String truncate(String string, int width) {
        if (string != null) {
            int len = string.length();
            int endIndex = Math.min(len, width);
            string = string.substring(0, endIndex);
            if (endIndex < len) {
                // Keeps width characters in total: with width 10 a 15-character string keeps 7 and
                // adds "...". A width under 3 makes the index negative.
                string = string.substring(0, endIndex - 3);
                string = string + "...";
            }
        }
        return string;
    }

    /**
     * Slices a String into string slices of specified maximum length
     * <p>
     *
     * @param string data to be sliced
     * @param width width of the slices
     * @return a list of maximum width string slices created from the string
     *         given
     */
    private List<String> slice(String string, int width) {
        ArrayList<String> slices = new ArrayList<String>();
        if (string != null) {
            int beginIndex = 0;
            int endIndex = 0;
            int len = 0;
            // Runs at least once, so an empty string still gives one empty slice and the row keeps
            // a line.
            do {
                len = string.length();
                // A width of 0 never moves beginIndex forward and the loop never ends.
                endIndex = Math.min(len, beginIndex + width);
                String slice = string.substring(beginIndex, endIndex);
                slices.add(slice);
                beginIndex = endIndex;
            } while (beginIndex < len);
        }
        return slices;
    }

    /**
     * Normalizes the data so that no string in any row exceeds a given
     * specified length.
     * <p>
     *
     * @param data data to be normalized
     * @return normalized data
     */
    private String[][] normalize(String[] data, int[] columnWidth) {
        // Turns one row into as many lines as its longest wrapped cell needs, with shorter cells
        // padded by empty strings.
        String[][] normalizedData = null;
        int maxSlices = 0;
        ArrayList<List<String>> columnSplitList = new ArrayList<List<String>>();
        for (int i = 0; i < data.length; i++) {
            String col = data[i];
            int width = columnWidth[i];
            List<String> slices = null;
            if (this.wrap[i]) {
                slices = this.slice(col, width);
            } else {
                slices = Arrays.asList(new String[] {this.truncate(col, width)});
            }
            columnSplitList.add(slices);
            maxSlices = Math.max(maxSlices, slices.size());
        }
        int cols = data.length;
        normalizedData = new String[maxSlices][cols];
        for (String[] row : normalizedData) {
            Arrays.fill(row, "");
        }
        for (int i = 0; i < cols; i++) {
            List<String> slices = columnSplitList.get(i);
            for (int j = 0; j < slices.size(); j++) {
                normalizedData[j][i] = slices.get(j);
            }
        }

        return normalizedData;
    }

    /**
     * Fits the column widths into maxWidth by shrinking only the wrappable columns, each by the
     * same ratio.
     */
    private int[] normalizeWidths(int[] columnWidths) {
        // sanitize the column widths
        int totalTextWidth = 0;
        int totalFixedTextWidth = 0;

        for (int i = 0; i < columnWidths.length; i++) {
            int textWidth = columnWidths[i];
            totalTextWidth += textWidth;
            if (!this.wrap[i]) {
                totalFixedTextWidth += textWidth;
            }
        }

        // Each column takes one space on each side, plus one character. With 2 columns this is 5.
        int totalPaddingWidth = columnWidths.length * 2 + 1;

        int totalWidth = totalTextWidth + totalPaddingWidth;

        // If the table already fits, the allowed width equals the text width and nothing shrinks.
        int totalAllowedWidth =
            Math.min(this.getMaxWidth(), totalWidth) - totalPaddingWidth;

        int totalResizableWidth = totalAllowedWidth - totalFixedTextWidth;
        int totalResizableTextWidth = totalTextWidth - totalFixedTextWidth;

        float[] ratio = new float[columnWidths.length];
        Arrays.fill(ratio, 1);
        // With no wrappable columns totalResizableTextWidth is 0, and this branch is never
        // entered.
        if (totalResizableWidth < totalResizableTextWidth) {
            for (int i = 0; i < columnWidths.length; i++) {
                if (this.wrap[i]) {
                    // Example: maxWidth 80, fixed widths 20, wrappable width 100, 2 columns:
                    // allowed 75, resizable 55, ratio 0.55.
                    ratio[i] = (float)totalResizableWidth / totalResizableTextWidth;
                }
            }
        }
        int[] normalizedWidths = new int[columnWidths.length];

        int totalUnallocatedWidth = totalAllowedWidth;
        for (int i = 0; i < normalizedWidths.length; i++) {
            int normalizedWidth = Math.round(ratio[i] * columnWidths[i]);
            normalizedWidths[i] = normalizedWidth;
            totalUnallocatedWidth -= normalizedWidth;
        }
        // Rounding errors, and any space the fixed columns take beyond the allowed width, go into
        // the last column, which may then shrink or turn negative.
        normalizedWidths[columnWidths.length - 1] += totalUnallocatedWidth;
        return normalizedWidths;
    }

    /**
     * Constructs a string from the data
     * <p>
     *
     * @return a formatted table similar to the following
     *
     *         <pre>
     *           <code>
     *
     *
     *          -----------------------
     *            HEADER_1   HEADER_2
     *          -----------------------
     *            DATA_1_1   DATA_1_2
     *            DATA_2_1   DATA_2_2
     *          .
     *          .
     *          .
     *            DATA_n_1   DATA_n_2
     *          -----------------------
     *          </code>
     *         </pre>
     */
    public String toString() {

        int[] normalizedColumnWidths = this.normalizeWidths(this.columnWidth);

        // Starts at 1 for the extra character in the padding count; each column adds its width
        // plus 2.
        int totalWidth = 1;

        StringBuffer dataRowFormat = new StringBuffer();
        for (int colWidth : normalizedColumnWidths) {
            totalWidth += colWidth + 2;
            dataRowFormat.append(" %-").append(colWidth).append("s ");
        }
        dataRowFormat.append("\n");

        char[] sep = new char[totalWidth];
        Arrays.fill(sep, '-');
        String separator = new String(sep);

        StringWriter buffer = new StringWriter();

        PrintWriter out = new PrintWriter(buffer);

        String title = getTitle();
        if (title != null && title.trim().length() > 0) {
            out.printf("%s :\n", title);
        }
        out.println(separator);
        // The header goes through normalize too, and is printed padded to the column width even
        // when it is longer.
        out.printf(dataRowFormat.toString(), (Object[])this.header);
        out.println(separator);

        for (List<String> row : this.data) {
            // Each row is cut or wrapped again on every call, using the widths worked out for this
            // call.
            String[][] normalizedData =
                this.normalize(row.toArray(new String[0]), normalizedColumnWidths);
            for (String[] rowData : normalizedData) {
                out.printf(dataRowFormat.toString(), (Object[])rowData);
            }
            out.flush();
        }
        out.println(separator);
        out.close();

        return buffer.toString();
    }

    @Override
    public String getContent() {
        return this.toString();
    }

    @Override
    public ContentType getContentType() {
        return ContentType.PLAIN_TEXT;
    }
}
