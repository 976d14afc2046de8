/*
 * Runs the launch screen. It plays a short sound one second after start and then either opens
 * IndexActivity after 2.5 seconds or, on first launch, shows a five-page swipe guide. The boolean
 * under Constants.FIRST_SHRED decides which path runs. It stays false until the guide is left by
 * tapping the last page or flinging left on it, and both of those set it to true and call goIndex.
 * One handler carries both messages: what 0 navigates and any other value plays the sound.
 * dispatchTouchEvent passes every touch to the gesture detector first, so the last-page fling is
 * seen before the ViewPager consumes it.
 */
package com.welvafen.app.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bb.dd.BeiduoPlatform;
import com.welvafen.app.R;
import com.welvafen.app.adapter.SplashVpAdapter;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.ImageUtil;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.SharedUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity implements ViewPager.OnPageChangeListener {

    private SplashVpAdapter adapter;

    private List<View> views;

    private ViewPager viewPager;

    /**
     * Holds the selected guide page; setCurDot updates it from onPageSelected, and the fling check
     * compares it with the last index.
     */
    private int currentIndex;

    private SoundPool actionMusicPlayer;

    private GestureDetector gestureDetector;

    int soundId = 0;

    /**
     * Minimum horizontal travel, in pixels, that a fling needs before it counts toward leaving the
     * guide.
     */
    private int flaggingWidth = 40;

    private static final int[] pics = {
            R.mipmap.guide_one, R.mipmap.guide_two,
            R.mipmap.guide_three, R.mipmap.guide_four, R.mipmap.guide_five};

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            // When the detector reports the exit fling as handled, the event is turned into
            // ACTION_CANCEL before normal dispatch, so the ViewPager drops the gesture instead of
            // also acting on it.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        BeiduoPlatform.setAppId(this,"YOUR_APP_ID","YOUR_APP_SECRET");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        gestureDetector = new GestureDetector(this,
                new MyGestureListener());
        MobclickAgent.openActivityDurationTrack(false);
        // The pool allows up to 10 streams on the system stream; load returns the id right away,
        // and message 1 later plays that id.
        actionMusicPlayer=new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundId =actionMusicPlayer.load(this, R.raw.gold,0);
        // The sound message is queued on every launch, before the branch. Message 0 is queued only
        // for returning users, while first-time users stay on the guide until they leave it
        // themselves.
        handler.sendEmptyMessageDelayed(1,1000);
        if(!SharedUtil.getBoolean(this, Constants.FIRST_SHRED,false)){
            initGuide();
        }else{
            handler.sendEmptyMessageDelayed(0, 2500);
        }
    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                goIndex();
            }else{
                actionMusicPlayer.play(soundId, 1, 1, 0, 0, 1);
            }
        }
    };
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // The outer test passes only on the last page, for a mostly horizontal move of at
            // least 40 px in either direction; the inner test then accepts only a leftward swipe.
            // Example: a swipe from x=300 to x=200 with a y change of 20 gives 100 >= 40 and 100 >
            // 20, so it exits. A rightward swipe of 100 px passes the outer test but returns
            // false.
            if (currentIndex == pics.length - 1
                    && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
                    - e2.getY())
                    && (e1.getX() - e2.getX() <= -flaggingWidth || e1.getX()
                    - e2.getX() >= flaggingWidth)) {
                if (e1.getX() - e2.getX() >= flaggingWidth) {
                    SharedUtil.putBoolean(SplashActivity.this,
                            Constants.FIRST_SHRED, true);
                    goIndex();
                    return true;
                }
            }
            return false;
        }
    }
    private void setCurDot(int position) {
        // Positions outside 0 to 4 (pics has five entries) and the already current position are
        // ignored.
        if (position < 0 || position > pics.length - 1
                || currentIndex == position) {
            return;
        }
        currentIndex = position;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        setCurDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 初始化新手引导条
     */
    private void initGuide() {
        viewPager.setVisibility(View.VISIBLE);
        views = new ArrayList<View>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < pics.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(mParams);
            iv.setImageBitmap(ImageUtil.readBitMap(this, pics[i]));
            // Only the last image gets a click listener, which gives a second way out of the guide
            // besides the fling.
            if (i == pics.length - 1) {
                iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SharedUtil.putBoolean(SplashActivity.this,
                                Constants.FIRST_SHRED, true);
                        goIndex();
                    }
                });
            }
            views.add(iv);
        }
        adapter = new SplashVpAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
    }
    private void goIndex() {
        IntentUtil.startActivity(this, IndexActivity.class, null, false);
        overridePendingTransition(R.anim.zoomout, R.anim.zoomin);
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-queues the 2.5 s navigation that onPause removed, but only once the flag is set and
        // no message 0 is already waiting. This keeps the first onResume after onCreate from
        // queuing a duplicate.
        if(SharedUtil.getBoolean(this, Constants.FIRST_SHRED,false)&&!handler.hasMessages(0)){
            handler.sendEmptyMessageDelayed(0, 2500);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Removing message 0 here stops goIndex from opening IndexActivity while this screen is in
        // the background; message 1 is left queued.
        handler.removeMessages(0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        actionMusicPlayer.release();
    }
}
