package app.ui.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class TextLabelTest
{
  private static FontMetrics metrics(final Font font)
  {
    return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics(font);
  }

  @Test
  public void measuresEachLineWidthAndTheCommonHeight()
  {
    Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    FontMetrics fm = metrics(font);
    TextLabel label = new TextLabel(new String[] {"a", "a much longer line"}, font, Color.RED);
    int height = fm.getLeading() + fm.getMaxAscent() + fm.getMaxDescent();

    Dimension[] sizes = label.getSizes(fm);
    assertArrayEquals(new Dimension[] {new Dimension(fm.stringWidth("a"), height),
        new Dimension(fm.stringWidth("a much longer line"), height)}, sizes);
    assertSame(sizes, label.getSizes(fm));

    label.setLines(new String[] {"one", "two", "three"});
    assertEquals(3, label.getSizes(fm).length);
    Font big = font.deriveFont(30f);
    label.setFont(big);
    assertEquals(metrics(big).stringWidth("one"), label.getSizes(metrics(big))[0].width);
  }

  @Test
  public void nullLinesFontAndColorTakeTheDefaults()
  {
    TextLabel label = new TextLabel((String[]) null, null, null);
    assertArrayEquals(new String[] {" "}, label.getLines());
    assertEquals(Font.BOLD, label.getFont().getStyle());
    assertEquals(16, label.getFont().getSize());
    assertEquals(Color.BLACK, label.getColor());
  }
}
