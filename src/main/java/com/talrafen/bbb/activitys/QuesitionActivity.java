package com.talrafen.bbb.activitys;

import android.app.Activity;

/**
 * 常见问题页面，标题来自清单
 */

public class QuesitionActivity extends Activity {
}
