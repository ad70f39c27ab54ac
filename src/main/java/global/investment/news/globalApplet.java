package global.investment.news;

import lib.client.applet.BaseApplet;

/**
 * The Class globalApplet.
 *
 */
public class globalApplet extends BaseApplet
{
}
