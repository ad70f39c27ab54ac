// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.strategy.model;

public class PointStrategy implements Strategy
{
    private final int width;

    private final int height;

    public PointStrategy(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
