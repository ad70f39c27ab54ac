package global.investment.economy.money;

import framework.core.model.entry.QuantityEntry;

/**
 * Provides a simple implementation of QuantityEntry.
 *
 */
public class QuantitySlot extends BaseEntry implements QuantityEntry {
}
