package framework.base;

import com.jess.arms.base.j;

/**
 * List view contract that also receives the adapter to display.
 */
public interface ListFragmentView extends ListLoadView{
    void setAdapter(j adapter);
}
