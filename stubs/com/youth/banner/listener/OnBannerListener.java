// Stand-in for youth Banner's OnBannerListener (com.youth.banner.listener), written from its callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
