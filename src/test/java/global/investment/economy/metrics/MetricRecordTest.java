package global.investment.economy.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class MetricRecordTest {
	@Test
	public void readsPayloadAtPositionAndWritesItBack() throws Exception {
		MetricRecord record = new MetricRecord("volume", "EUR", 2);
		record.setSize(3);
		assertEquals(3, record.readFrom(new byte[] {9, 9, 1, 2, 3, 9}, 2));
		assertArrayEquals(new byte[] {1, 2, 3}, record.toByteArray());
	}
	
	@Test
	public void equalWhenNameKeyAndCountAre() {
		MetricRecord record = new MetricRecord("volume", "EUR", 2);
		assertEquals(new MetricRecord("volume", "EUR", 2), record);
		assertFalse(record.equals(new MetricRecord("volume", "USD", 2)));
		assertFalse(record.equals(new MetricRecord("volume", "EUR", 3)));
		assertFalse(record.equals("volume"));
	}
}
