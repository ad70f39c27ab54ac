// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.entry;

public interface EntryFactory {
	public CurrencyEntry getCurrencySlot();
	
	public Entry getBaseEntry();
	
	public PairEntry getExtendedEntry();
	
	public PriceEntry getPriceSlot();
	
	public QuantityEntry getQuantitySlot();
	
	public AmountEntry getAmountSlot();
}
