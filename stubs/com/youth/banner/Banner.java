// Stand-in for youth Banner 1.x (com.youth.banner.Banner): a ViewPager of loader-filled ImageViews, written from its callers.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader loader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int delay = 2000;
    private boolean autoPlay = true;
    private OnBannerListener listener;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (pager.getAdapter() == null || images.size() < 2) return;
            // Wrapping from the last page back to 0 scrolls backwards across every page; the real
            // Banner pads its adapter with extra pages so it loops forward, and pauses auto play
            // while touched, which this stub does not.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            handler.postDelayed(this, delay);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Indicator styles and gravity are drawing details of the original; this one shows the pages only. */
    public void setBannerStyle(int style) { }

    public Banner setIndicatorGravity(int gravity) { return this; }

    public void setImageLoader(ImageLoader loader) { this.loader = loader; }

    /**
     * These setters return void, whereas the real Banner returns itself from them, so here chained
     * calls compile only through setIndicatorGravity, setOnBannerListener and start.
     */
    public void setImages(List<?> images) { this.images = images; }

    /** Titles become the pages' content descriptions. */
    public void setBannerTitles(List<String> titles) { this.titles = titles; }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setDelayTime(int delay) { this.delay = delay; }

    public void isAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds page i from images.get(i); a tap on page i calls OnBannerClick(i); auto play shows the next page every delay ms. */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return images.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = loader.createImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (position < titles.size()) image.setContentDescription(titles.get(position));
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.OnBannerClick(position);
                    }
                });
                container.addView(image);
                loader.displayImage(getContext(), images.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        handler.removeCallbacks(advance);
        if (autoPlay) handler.postDelayed(advance, delay);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(advance);
        if (autoPlay) handler.postDelayed(advance, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
