package global.investment.economy.money;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import framework.core.codec.CodecException;
import framework.core.model.data.encoded.EncodedValue;
import framework.core.model.data.values.DataValue;
import framework.core.model.node.PairNode;
import framework.core.model.node.SimpleNode;

public class MoneyFactoryTest {
	private static final byte[] STORAGE = {0, 1, 2, 3, 4, 5, 6};
	
	@Test
	public void baseEntryReadsChildAndPayloadWritesThemBackAndGivesItsNode() throws Exception {
		BaseEntry entry = new BaseEntry(new EncodedValue(new byte[2]));
		entry.setCount(3);
		assertEquals(5, entry.readFrom(STORAGE, 1));
		assertEquals(5, entry.size());
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, entry.toByteArray());
		assertEquals(new DataValue(new byte[] {1, 2}), ((SimpleNode) entry.toNode()).getValue());
		assertNull(((SimpleNode) new BaseEntry().toNode()).getValue());
		
		try {
			entry.readFrom(STORAGE, 3);
			fail("payload past the end");
		} catch (CodecException expected) {
		}
	}
	
	@Test
	public void extendedEntryReadsBaseThenExtraAndGivesItsPairNode() throws Exception {
		ExtendedEntry entry = new ExtendedEntry(new EncodedValue(new byte[1]), new EncodedValue(new byte[2]), true, false);
		entry.setCount(1);
		assertEquals(4, entry.readFrom(STORAGE, 2));
		assertArrayEquals(new byte[] {2, 3, 4, 5}, entry.toByteArray());
		PairNode node = (PairNode) entry.toNode();
		assertEquals(new DataValue(new byte[] {2}), node.getBase());
		assertEquals(new DataValue(new byte[] {3, 4}), node.getExtra());
		assertTrue(node.isOrdered());
		assertFalse(node.isLocked());
		
		PairNode same = (PairNode) new ExtendedEntry(new EncodedValue(new byte[] {8}), null).toNode();
		assertEquals(same.getBase(), same.getExtra());
		PairNode empty = (PairNode) new ExtendedEntry().toNode();
		assertNull(empty.getBase());
		assertNull(empty.getExtra());
	}
	
	@Test
	public void factoryHandsOutCopiesOfSetEntriesOrNewOnes() {
		MoneyFactory factory = MoneyFactory.getInstance();
		assertEquals(new BaseEntry(), factory.getBaseEntry());
		assertTrue(factory.getPriceSlot() instanceof PriceSlot);
		
		ExtendedEntry extended = new ExtendedEntry(new EncodedValue(new byte[] {1}), new EncodedValue(new byte[] {2}));
		AmountSlot amount = new AmountSlot();
		amount.setChild(new EncodedValue(new byte[] {3}));
		factory.setExtendedEntry(extended);
		factory.setAmountSlot(amount);
		Object extendedCopy = factory.getExtendedEntry();
		AmountSlot amountCopy = (AmountSlot) factory.getAmountSlot();
		assertEquals(extended, extendedCopy);
		assertNotSame(extended, extendedCopy);
		assertEquals(amount, amountCopy);
		assertNotSame(amount.getChild(), amountCopy.getChild());
	}
}
