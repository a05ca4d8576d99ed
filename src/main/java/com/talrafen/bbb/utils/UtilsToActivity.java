/*
 * Starts activities from any context: either a bare intent for a class, or WebActivity with the
 * address and title in the loadUrl and loadTitle extras it reads.
 */
package com.talrafen.bbb.utils;

import android.content.Context;
import android.content.Intent;

import com.talrafen.bbb.activitys.WebActivity;

/**
 * 页面跳转工具
 */

public class UtilsToActivity {

    public static void toClass(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * 在WebActivity中打开url，标题为title
     */
    public static void toWeb(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("loadUrl", url).putExtra("loadTitle", title));
    }
}
