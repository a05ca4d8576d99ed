/*
 * Reads and writes string values in one private preferences file. setParam stores String.valueOf
 * of any object and apply() writes in the background. getParam always returns a String despite its
 * Object type.
 */
package com.talrafen.bbb.utils.must;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在同一个SharedPreferences文件中的参数，值按字符串保存
 */

public class UtilsSharedPreferences {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("bbb", Context.MODE_PRIVATE);
    }

    public static void setParam(Context context, String key, Object object) {
        preferences(context).edit().putString(key, String.valueOf(object)).apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        return preferences(context).getString(key, String.valueOf(defaultObject));
    }
}
