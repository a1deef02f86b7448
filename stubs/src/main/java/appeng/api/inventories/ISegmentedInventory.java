// Stand-in for AE2's ISegmentedInventory.
package appeng.api.inventories;

public interface ISegmentedInventory {
}
