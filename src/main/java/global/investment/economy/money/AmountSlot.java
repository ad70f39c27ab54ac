package global.investment.economy.money;

import framework.core.model.entry.AmountEntry;

/**
 * Provides a simple implementation of AmountEntry.
 *
 */
public class AmountSlot extends BaseEntry implements AmountEntry {
}
