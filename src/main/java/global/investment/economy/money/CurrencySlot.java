package global.investment.economy.money;

import framework.core.model.entry.CurrencyEntry;

/**
 * Provides a simple implementation of CurrencyEntry.
 *
 */
public class CurrencySlot extends BaseEntry implements CurrencyEntry {
}
