// Stand-in for AE2's SettingsFrom.
package appeng.util;

public enum SettingsFrom {
    DISMANTLE_ITEM, MEMORY_CARD
}
