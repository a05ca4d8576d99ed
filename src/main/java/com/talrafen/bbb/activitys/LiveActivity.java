package com.talrafen.bbb.activitys;

import android.app.Activity;

/**
 * 在线直播页面，标题来自清单
 */

public class LiveActivity extends Activity {
}
