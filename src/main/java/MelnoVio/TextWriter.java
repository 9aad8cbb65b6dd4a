package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text word-wrapped to the clip width less a margin on each side, each line centred.
 */
public class TextWriter {

    /**
     * Lines are a font height plus spacing apart, from y down; returns the y below the last line.
     */
    public int paint(Graphics g, String text, int x, int y, int margin, int spacing) {
        Font font = g.getFont();
        // Wraps to the current clip, so callers wrap by setting a clip. A 240-wide clip with
        // margin 5 gives 230.
        int maxWidth = g.getClipWidth() - 2 * margin;
        String line = "";
        int start = 0;
        while (start < text.length()) {
            // Splits on single spaces; two spaces in a row make an empty word that adds a space to
            // the line.
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            start = end + 1;
            // The first word of a line is always placed, so a word wider than maxWidth sits alone
            // and overruns the margin.
            if (line.length() > 0 && font.stringWidth(line + " " + word) > maxWidth) {
                g.drawString(line, x, y, Graphics.TOP | Graphics.HCENTER);
                y += font.getHeight() + spacing;
                line = word;
            } else {
                line = line.length() > 0 ? line + " " + word : word;
            }
        }
        if (line.length() > 0) {
            g.drawString(line, x, y, Graphics.TOP | Graphics.HCENTER);
            y += font.getHeight() + spacing;
        }
        // For empty text, y comes back unchanged.
        return y;
    }
}
