package app.ui.text;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * The content of a label: its lines and how they are drawn.
 */
public interface LabelContent
{
  public String[] getLines();

  public Font getFont();

  public Color getColor();

  public int getPadding();

  public boolean isWrap();

  public Dimension[] getSizes(final FontMetrics fm);
}
