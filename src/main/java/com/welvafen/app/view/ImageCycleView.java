/*
 * Inflates a pager and a row of dots; setImageResources then turns an array of picture ids into
 * pages, with one dot per picture. A page listener and showDot keep exactly one dot in the focus
 * image. A self-reposting runnable on mHandler advances the pager every CYCLE_DELAY ms, wrapping
 * at the end. The timer stops when the view is detached, and only setImageResources starts it.
 */
package com.welvafen.app.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvafen.app.R;
import com.welvafen.app.adapter.SplashVpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that shows its pictures in turn, with a row of dots that marks the one on show.
 */
public class ImageCycleView extends LinearLayout {
    /** how long each picture shows before the next */
    private static final long CYCLE_DELAY = 3000;

    private ViewPager mAdvPager;
    private ViewGroup mGroup;
    /**
     * Drawable ids chosen by dotStyle in setImageResources and read by showDot.
     */
    private int mDotFocus;
    private int mDotBlur;
    private Handler mHandler = new Handler();
    private Runnable mImageTimerTask = new Runnable() {
        @Override
        public void run() {
            // The dot count equals the page count, so it serves as the modulus: with 3 pictures,
            // page 2 goes to (2 + 1) % 3 = 0, back to the first.
            mAdvPager.setCurrentItem((mAdvPager.getCurrentItem() + 1) % mGroup.getChildCount());
            // Posts itself again, so the cycle runs until removeCallbacks stops it.
            mHandler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);
        mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
    }

    /**
     * @param resIds   the pictures
     * @param listener told the position of the picture tapped
     * @param dotStyle 1 for round dots, any other value for square ones
     */
    public void setImageResources(int[] resIds, final ImageCycleViewListener listener, int dotStyle) {
        mDotFocus = dotStyle == 1 ? R.mipmap.cicle_banner_dian_focus : R.mipmap.banner_dian_focus;
        mDotBlur = dotStyle == 1 ? R.mipmap.cicle_banner_dian_blur : R.mipmap.banner_dian_blur;
        // Clears the dots from an earlier call, so the dot count keeps matching the new page
        // count.
        mGroup.removeAllViews();
        List<View> images = new ArrayList<View>();
        for (int i = 0; i < resIds.length; i++) {
            // A final copy of i for the click listener, which reports this page's index.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(resIds[i]);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(position, v);
                }
            });
            images.add(image);
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            // Dots get their image only from showDot, so each is blank until showDot(0) runs
            // below.
            mGroup.addView(dot);
        }
        mAdvPager.setAdapter(new SplashVpAdapter(images));
        mAdvPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        showDot(0);
        // Removing first keeps a single timer running when the method is called again.
        mHandler.removeCallbacks(mImageTimerTask);
        mHandler.postDelayed(mImageTimerTask, CYCLE_DELAY);
    }

    private void showDot(int position) {
        for (int i = 0; i < mGroup.getChildCount(); i++) {
            ((ImageView) mGroup.getChildAt(i)).setImageResource(i == position ? mDotFocus : mDotBlur);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting runnable, so it no longer holds the view or moves a pager that is
        // off screen.
        mHandler.removeCallbacks(mImageTimerTask);
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }
}
