// Stand-in for AE2's QuartzWrenchItem.
package appeng.items.tools.quartz;

import appeng.items.AEBaseItem;

public class QuartzWrenchItem extends AEBaseItem {
    public QuartzWrenchItem(Properties properties) { super(properties); }
}
