// Stand-in for LuckPan (tech.oom.luckpan, a modified LuckView build), not served by any registry:
// the wheel's slot list, handed to NewLuckView.loadData.
package tech.oom.luckpan;

import java.util.List;

public class LuckBean {
    /** One entry per wheel slot, in the order the slots are drawn clockwise from the pointer. */
    public List<LuckItemInfo> details;

    public LuckBean() {
    }
}
