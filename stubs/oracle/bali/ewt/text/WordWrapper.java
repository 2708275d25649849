/*
 * Stand-in for the outside UI library's text wrapper: breaks a text into the lines that fit a
 * width, at the line-break opportunities of the default locale (spaces, hyphens, ideographs), and
 * at every '\n'. A word wider than the width is broken between characters.
 */
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper
{
    private static final WordWrapper TEXT_WRAPPER = new WordWrapper();

    public static WordWrapper getTextWrapper()
    {
        return TEXT_WRAPPER;
    }

    /**
     * Returns the lines of the text, each at most width pixels wide in the given metrics (a
     * single character may be wider). An empty text gives no line.
     */
    public List<String> wrap(String text, FontMetrics metrics, int width)
    {
        List<String> lines = new ArrayList<String>();
        if (text == null || text.isEmpty()) {
            return lines;
        }
        for (String paragraph : text.split("\n", -1)) {
            wrapParagraph(paragraph, metrics, width, lines);
        }
        return lines;
    }

    private void wrapParagraph(String paragraph, FontMetrics metrics, int width, List<String> lines)
    {
        BreakIterator breaks = BreakIterator.getLineInstance();
        breaks.setText(paragraph);
        StringBuilder line = new StringBuilder();
        int start = breaks.first();
        for (int end = breaks.next(); end != BreakIterator.DONE; start = end, end = breaks.next()) {
            String word = paragraph.substring(start, end);
            if (metrics.stringWidth(line + word.replaceAll("\\s+$", "")) <= width) {
                line.append(word);
                continue;
            }
            if (line.length() > 0) {
                lines.add(trimEnd(line.toString()));
                line.setLength(0);
            }
            // A word too wide for a line of its own is cut between characters.
            while (word.length() > 1 && metrics.stringWidth(word.replaceAll("\\s+$", "")) > width) {
                int fit = 1;
                while (fit < word.length() && metrics.stringWidth(word.substring(0, fit + 1)) <= width) {
                    fit++;
                }
                lines.add(word.substring(0, fit));
                word = word.substring(fit);
            }
            line.append(word);
        }
        lines.add(trimEnd(line.toString()));
    }

    private static String trimEnd(String line)
    {
        return line.replaceAll("\\s+$", "");
    }
}
