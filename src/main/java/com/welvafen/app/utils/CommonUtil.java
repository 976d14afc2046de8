/*
 * Static helpers for screens: a loading dialog, today's date, a network check and the app's
 * version name; none keeps state between calls.
 */
package com.welvafen.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welvafen.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil {
    /**
     * A loading dialog; show it with startDialog.
     */
    public static Dialog getDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(R.layout.loading_dialog);
        // Not cancelable, so back does not close it; the caller must cancel or dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static void startDialog(Context context, Dialog dialog) {
        dialog.show();
    }

    /**
     * @return today as yyyy-MM-dd
     */
    public static String getDateToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * @return the manifest's versionName
     */
    public static String getVersion(Context context) {
        try {
            // NameNotFoundException is checked and must be caught; an empty string is returned in
            // its place.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
