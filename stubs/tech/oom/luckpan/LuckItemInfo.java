// Stand-in for LuckPan (tech.oom.luckpan, a modified LuckView build), not served by any registry:
// one wheel slot; a disabled (sold-out) slot is drawn greyed.
package tech.oom.luckpan;

public class LuckItemInfo {
    private boolean disabled;

    public LuckItemInfo() {
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
