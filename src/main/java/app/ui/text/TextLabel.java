/*
 * Holds a label's text as an array of lines, with its font, color, padding and wrap flag, and
 * measures each line using a caller's FontMetrics. Setting text splits it into lines. On null, the
 * setters fall back to a single-space line, the default font or the default color. measureLines
 * caches the per-line sizes and getSizes reuses them until setText, setLines or setFont clears the
 * cache; changing color, padding or wrap leaves it in place.
 */
package app.ui.text;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Vector;

public class TextLabel implements LabelContent
{
  public TextLabel()
  {
    // Because the nulls go through the setters, this starts with one single-space line, the
    // default bold 16-point font and black.
    this((String[]) null, null, null, 0);
  }

  public TextLabel(final String text, final Font font, final Color color)
  {
    this(text, font, color, 0);
  }

  public TextLabel(final String text, final Font font, final Color color,
      final int padding)
  {
    setText(text);
    setFont(font);
    setColor(color);
    setPadding(padding);
  }

  public TextLabel(String[] lines, final Font font, final Color color)
  {
    this(lines, font, color, 0);
  }

  public TextLabel(final String[] lines, final Font font, final Color color,
      final int padding)
  {
    setLines(lines);
    setFont(font);
    setColor(color);
    setPadding(padding);
  }

  public String[] getLines()
  {
    return this.lines;
  }

  public void setText(final String text)
  {
    if (text != null)
    {
      this.lines = splitLines(text);
    }
    else
    {
      this.lines = splitLines(" ");
    }
    // Clearing the cache makes the next getSizes call measure the new lines.
    this.sizes = null;
  }

  public void setLines(final String[] lines)
  {
    if (lines != null)
    {
      // The array is stored as given, so later edits to it, or to the array returned by getLines,
      // do not clear the cached sizes.
      this.lines = lines;
    }
    else
    {
      String[] defaultLines = {" "}; 
      this.lines = defaultLines;
    }
    this.sizes = null;
  }

  public Font getFont()
  {
    return this.font;
  }

  public void setFont(final Font font)
  {
    if (font != null)
    {
      this.font = font;
    }
    else
    {
      this.font = defaultFont;
    }
    this.sizes = null;
  }

  public Color getColor()
  {
    return this.color;
  }

  public void setColor(final Color color)
  {
    if (color != null)
    {
      this.color = color;
    }
    else
    {
      this.color = defaultColor;
    }
  }

  public int getPadding()
  {
    return this.padding;
  }

  public void setPadding(final int padding)
  {
    this.padding = padding;
  }

  public void setWrap(final boolean wrap)
  {
    this.wrap = wrap;
  }

  public boolean isWrap()
  {
    return this.wrap;
  }

  /**
   * Scans for the separator starting at lastIndex. Each match ends one line, which may be empty,
   * and the rest after the last match is always added as the final line.
   */
  private String[] splitLines(final String text)
  {
    Vector linesVector = new Vector();

    boolean completed = false;
    int lastIndex = 0;
    while (!completed)
    {
      int nextLineIndex = text.indexOf(S[0], lastIndex);
      if (nextLineIndex >= 0)
      {
        linesVector.addElement(text.substring(lastIndex, nextLineIndex));
        lastIndex = nextLineIndex + S[0].length();
      }
      else
      {
        linesVector.addElement(text.substring(lastIndex, text.length()));
        completed = true;
      }
    }

    String[] result = new String[linesVector.size()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = (String) linesVector.elementAt(i);
    }

    return result;
  }

  public Dimension[] getSizes(final FontMetrics fm)
  {
    // Only measureLines fills the cache, so the first call measures with fm and later calls return
    // those sizes even when given different metrics.
    if (this.sizes == null)
    {
      return measureLines(fm);
    }
    return this.sizes;
  }

  public Dimension[] measureLines(final FontMetrics fm)
  {
    Vector sizesVector = new Vector();

    int height = 0;
    if (this.font != null)
    {
      // Every line gets the same height: for example, leading 2, max ascent 12 and max descent 4
      // give 18. With no font, heights and widths stay 0.
      height = fm.getLeading() + fm.getMaxAscent() + fm.getMaxDescent();
    }
    for (int i = 0; i < this.lines.length; i++)
    {
      int width = 0;
      // A null line is kept with width 0, so the results stay index-aligned with lines.
      if ((this.lines[i] != null) && (this.font != null))
      {
        width = fm.stringWidth(this.lines[i]);
      }
      sizesVector.addElement(new Dimension(width, height));
    }

    Dimension[] result = new Dimension[sizesVector.size()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = (Dimension) sizesVector.elementAt(i);
    }

    this.sizes = result;

    return this.sizes;
  }

  private String[] lines =
    {" "}; //$NON-NLS-1$
  private Dimension[] sizes;
  private Font font = defaultFont;
  private Color color = defaultColor;
  private int padding = 0;
  private boolean wrap = false;
  private final static String[] S;

  private static final Font defaultFont;
  private static final Color defaultColor;

  static
  {
    S = new String[]
        {"", //$NON-NLS-1$
            ""
        }; //$NON-NLS-1$
    defaultFont = new Font(S[1], Font.BOLD, 16);
    defaultColor = new Color(0, 0, 0);
  }
}
