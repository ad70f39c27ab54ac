package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.core.connection.ConfigException;
import app.core.connection.ConnectionHandler;
import app.core.connection.HandlerException;
import app.core.connection.IConnectionConfig;
import app.core.lifecycle.Attachable;
import app.core.meta.descriptor.Descriptor;
import app.core.source.ContentSource;
import app.core.source.Unit;

import org.junit.Test;

public class BaseConnectionHandlerTest
{
  /**
   * A source that describes each unit with one descriptor and records the
   * handler it is attached to.
   */
  static class AttachableSource implements ContentSource, Attachable
  {
    ConnectionHandler attachedTo;

    public void attach(final ConnectionHandler handler)
    {
      attachedTo = handler;
    }

    public Descriptor[] describe(final Unit[] units)
    {
      Descriptor[] desc = new Descriptor[units.length];
      for (int i = 0; i < units.length; i++)
        desc[i] = new Descriptor()
        {
        };
      return desc;
    }
  }

  static class Handler extends BaseConnectionHandler
  {
    Descriptor[] seen;

    Handler()
    {
      super("test");
    }

    protected IConnectionConfig createConfig()
    {
      return pending;
    }

    protected void onDescriptors(final Descriptor[] desc)
    {
      seen = desc;
    }
  }

  /** The configuration the next handler creates on construction. */
  static AbstractConnectionConfigTest.Config pending;

  private static Handler handler(final ContentSource source)
  {
    pending = new AbstractConnectionConfigTest.Config();
    pending.source = source;
    return new Handler();
  }

  @Test
  public void attachesTheSourceAndHandsOnItsDescriptors()
      throws HandlerException
  {
    AttachableSource source = new AttachableSource();
    Handler handler = handler(source);
    assertSame(source, handler.getSource());
    assertSame(handler, source.attachedTo);

    Descriptor[] desc = handler.fetchDescriptors(new Unit[] {new Unit()
    {
    }, new Unit()
    {
    }});
    assertEquals(2, desc.length);
    assertArrayEquals(desc, handler.seen);
  }

  @Test
  public void failingSourceIsAHandlerExceptionOnFetch()
  {
    Handler handler = handler(null);
    try
    {
      handler.fetchDescriptors(new Unit[0]);
      fail("no source");
    }
    catch (HandlerException e)
    {
      assertEquals(ConfigException.class, e.getCause().getCause().getClass());
    }
  }
}
