/*
 * Reuses the whole login flow and changes only two things. The form goes to the RegisterUrl
 * preference or a built-in address, and it carries the login fields plus a URL-encoded reMark
 * taken from the launching intent.
 */
package com.talrafen.bbb.activitys;

import com.talrafen.bbb.utils.must.UtilsSharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 注册页面
 * 与登录相同，另提交来源reMark，地址为RegisterUrl
 */

public class RegisterActivity extends LoginActivity {

    @Override
    protected String getUrl() {
        return String.valueOf(UtilsSharedPreferences.getParam(this, "RegisterUrl", "http://app.example/Mobile/app/Register?appid=APP_ID"));
    }

    @Override
    protected String getForm(String account, String password) throws UnsupportedEncodingException {
        return super.getForm(account, password) + "&reMark=" + URLEncoder.encode(String.valueOf(getIntent().getStringExtra("reMark")), "UTF-8");
    }
}
