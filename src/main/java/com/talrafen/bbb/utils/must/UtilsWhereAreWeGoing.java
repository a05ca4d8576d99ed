/*
 * http and https links open in WebActivity. Any other link becomes an ACTION_VIEW intent, started
 * only when an installed app resolves it; otherwise a toast says none can.
 */
package com.talrafen.bbb.utils.must;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.talrafen.bbb.utils.UtilsToActivity;

/**
 * 打开链接：http(s)链接在WebActivity中打开，其他链接交给能处理它的应用
 */

public class UtilsWhereAreWeGoing {

    public static void tryToDo(Context context, String url, String title) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            UtilsToActivity.toWeb(context, url, title);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Checking first avoids the ActivityNotFoundException that startActivity throws when
        // nothing handles the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "没有可以打开此链接的应用", Toast.LENGTH_SHORT).show();
        } else {
            context.startActivity(intent);
        }
    }
}
