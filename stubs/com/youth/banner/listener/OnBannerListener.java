// Stand-in for Banner (com.youth.banner 1.4.x), not served by any registry: a tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
