/*
 * A list view that also receives the adapter for its list.
 */
package framework.base;

import com.jess.arms.base.DefaultAdapter;

public interface ListFragmentView extends ListLoadView{
    void setAdapter(DefaultAdapter adapter);
}
