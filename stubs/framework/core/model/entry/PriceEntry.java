// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.entry;

public interface PriceEntry extends Entry {
}
