/*
 * A single shared instance registers receivers on the given activity. It sends broadcasts
 * restricted by package name, so only this app's own receivers get them.
 */
package com.talrafen.bbb.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 应用内广播的注册与发送
 */

public class BroadCastManager {

    private static final BroadCastManager INSTANCE = new BroadCastManager();

    public static BroadCastManager getInstance() {
        return INSTANCE;
    }

    public void registerReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter);
    }

    /**
     * 只发给本应用
     */
    public void sendBroadcast(Context context, Intent intent) {
        // setPackage changes the passed intent itself before it is sent.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
