package com.welvafen.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvafen.app.R;

public class IntentUtil {
    /**
     * Starts cls, with the bundle as extras when there is one; anim plays the push-left transition.
     */
    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle, boolean anim) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        if (anim) {
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
}
