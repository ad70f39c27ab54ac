import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import app.ui.text.TextLabel;
import framework.core.model.data.encoded.EncodedValue;
import framework.core.model.node.PairNode;
import global.investment.economy.money.ExtendedEntry;
import global.investment.economy.strategies.PointParams;
import global.investment.economy.strategies.StrategyFactory;
import global.investment.economy.strategies.TimeoutParams;
import lib.protocol.strategy.model.PointStrategy;
import lib.protocol.strategy.model.TimeoutStrategy;
import org.bouncycastle.crypto.params.KeyParameter;
import org.lorrivel.idea.IdeaCipher;

/**
 * Runs the library's parts once and prints what they computed.
 * Run after the build with the Bouncy Castle jar on the class path, as the README shows.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // IDEA: a 16-byte message, block by block, there and back
        byte[] key = "sixteen byte key".getBytes("US-ASCII");
        byte[] message = "two blocks of 8!".getBytes("US-ASCII");
        byte[] sealed = run(true, key, message);
        System.out.println("idea encrypted: " + hex(sealed));
        System.out.println("idea decrypted: " + new String(run(false, key, sealed), "US-ASCII"));

        // money: an extended entry read from bytes
        ExtendedEntry entry = new ExtendedEntry(new EncodedValue(new byte[2]), new EncodedValue(new byte[3]), true, false);
        int read = entry.readFrom(new byte[] {10, 20, 30, 40, 50, 60}, 1);
        PairNode node = (PairNode) entry.toNode();
        System.out.println("entry read " + read + " bytes: base " + Arrays.toString(node.getBase().getBytes())
                + ", extra " + Arrays.toString(node.getExtra().getBytes())
                + ", ordered " + node.isOrdered() + ", locked " + node.isLocked());

        // strategies built from the params set on the factory
        StrategyFactory factory = StrategyFactory.getInstance();
        factory.setPointParams(new PointParams(12, 5));
        factory.setTimeoutParams(new TimeoutParams(1500));
        PointStrategy point = (PointStrategy) factory.getPointParams().getBusinessObject();
        TimeoutStrategy timeout = (TimeoutStrategy) factory.getTimeoutParams().getBusinessObject();
        System.out.println("point strategy " + point.getWidth() + " x " + point.getHeight()
                + ", timeout strategy " + timeout.getTimeout() + " ms");

        // text label: the size of each line
        TextLabel label = new TextLabel(new String[] {"Markets", "closed higher today"}, null, null);
        FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics(label.getFont());
        Dimension[] sizes = label.getSizes(fm);
        for (int i = 0; i < sizes.length; i++)
            System.out.println("label line \"" + label.getLines()[i] + "\": " + sizes[i].width + " x " + sizes[i].height);
    }

    private static byte[] run(boolean encrypt, byte[] key, byte[] in)
    {
        IdeaCipher cipher = new IdeaCipher();
        cipher.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[in.length];
        for (int off = 0; off < in.length; off += cipher.getBlockSize())
            cipher.processBlock(in, off, out, off);
        return out;
    }

    private static String hex(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
