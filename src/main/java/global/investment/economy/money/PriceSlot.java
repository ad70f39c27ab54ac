package global.investment.economy.money;

import framework.core.model.entry.PriceEntry;

/**
 * Provides a simple implementation of PriceEntry.
 *
 */
public class PriceSlot extends BaseEntry implements PriceEntry {
}
