// Stand-in for the client library's base applet: a plain java.applet.Applet, no more.
package lib.client.applet;

public class BaseApplet extends java.applet.Applet
{
}
