/*
 * Hands out entry objects of five kinds through one shared instance. Each getter returns a clone
 * of the prototype stored by its setter, or a new default object when none has been set, so
 * callers get a fresh object on every call and changing what they receive leaves the stored
 * prototype as it was.
 */
package global.investment.economy.money;

import framework.core.model.entry.AmountEntry;
import framework.core.model.entry.CurrencyEntry;
import framework.core.model.entry.Entry;
import framework.core.model.entry.EntryFactory;
import framework.core.model.entry.PairEntry;
import framework.core.model.entry.PriceEntry;
import framework.core.model.entry.QuantityEntry;

public class MoneyFactory implements EntryFactory {
	private CurrencySlot currencySlot;
	public CurrencyEntry getCurrencySlot() {
		// The return type is the interface, while the stored prototype is the concrete class.
		if (this.currencySlot!=null) {
			return (CurrencySlot) this.currencySlot.clone();
		} else {
			return new CurrencySlot();
		}
	}
	/**
	 * Stores the reference as given; later changes to that object show up in every clone made
	 * afterwards, and passing null brings back the default.
	 */
	public void setCurrencySlot(CurrencySlot currencySlot) {
		this.currencySlot = currencySlot;
	}
	private BaseEntry baseEntry;
	public Entry getBaseEntry() {
	if (this.baseEntry!=null) {
			return (BaseEntry) this.baseEntry.clone();
		} else {
			return new BaseEntry();
		}
	}
	public void setBaseEntry(BaseEntry baseEntry) {
		this.baseEntry = baseEntry;
	}
	private ExtendedEntry extendedEntry;
	public PairEntry getExtendedEntry() {
		if (this.extendedEntry!=null) {
			return (ExtendedEntry) this.extendedEntry.clone();
		} else {
			return new ExtendedEntry();
		}
	}
	public void setExtendedEntry(ExtendedEntry extendedEntry) {
		this.extendedEntry = extendedEntry;
	}
	private PriceSlot priceSlot;
	public PriceEntry getPriceSlot() {
		if (this.priceSlot!=null) {
			return (PriceSlot) this.priceSlot.clone();
		} else {
			return new PriceSlot();
		}
	}
	public void setPriceSlot(PriceSlot priceSlot) {
		this.priceSlot = priceSlot;
	}
	private QuantitySlot quantitySlot;
	public QuantityEntry getQuantitySlot() {
		if (this.quantitySlot!=null) {
			return (QuantitySlot) this.quantitySlot.clone();
		} else {
			return new QuantitySlot();
		}
	}	
	public void setQuantitySlot(QuantitySlot quantitySlot) {
		this.quantitySlot = quantitySlot;
	}
	private AmountSlot amountSlot;
	public AmountEntry getAmountSlot() {
		if (this.amountSlot!=null) {
			return (AmountSlot) this.amountSlot.clone();
		} else {
			return new AmountSlot();
		}
	}
	public void setAmountSlot(AmountSlot amountSlot) {
		this.amountSlot = amountSlot;
	}
	
	/**
	 * Created when the class loads; all callers share it, so a setter call affects every later
	 * getter call.
	 */
	private static MoneyFactory instance = new MoneyFactory();
	public static MoneyFactory getInstance() {
		return instance;
	}

}
