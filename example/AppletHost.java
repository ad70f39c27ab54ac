import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import global.investment.news.globalApplet;

/**
 * Does an applet host's part for globalApplet: a window holding the applet,
 * init() and start() before it shows, stop() and destroy() when it closes.
 * Run after the build: java -cp target/classes example/AppletHost.java
 */
public class AppletHost
{
    public static void main(String[] args)
    {
        final globalApplet applet = new globalApplet();
        final Frame frame = new Frame("globalApplet");
        frame.add(applet);
        frame.setSize(400, 300);
        applet.init();
        applet.start();
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                applet.stop();
                applet.destroy();
                frame.dispose();
                System.exit(0);
            }
        });
        frame.setVisible(true);
    }
}
