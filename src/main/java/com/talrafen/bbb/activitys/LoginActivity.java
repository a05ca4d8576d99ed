/*
 * Posts the trimmed account and the password as a URL-encoded form to a stored address on a
 * background thread, then reads the JSON reply on the UI thread. A reply carrying UserID is saved
 * field by field into shared preferences, announced through an app-only broadcast with level and
 * nickname, and closes the screen. Any other reply shows its msg as a toast. Subclasses change
 * only the address and the form, through getUrl() and getForm().
 */
package com.talrafen.bbb.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.talrafen.bbb.R;
import com.talrafen.bbb.utils.BroadCastManager;
import com.talrafen.bbb.utils.must.UtilsSharedPreferences;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * 登录页面
 * 把账号、密码提交到LoginUrl，成功后保存用户信息、发送LoginActivityIsTrue广播并关闭
 */

public class LoginActivity extends Activity {

    private EditText loginAccount;
    private EditText loginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginAccount = findViewById(R.id.login_account);
        loginPassword = findViewById(R.id.login_password);
        Button submit = findViewById(R.id.login_submit);
        submit.setText(getTitle()); // 登录或注册
        submit.setOnClickListener(v -> submit());
    }

    // 提交地址与表单，注册页面另有
    protected String getUrl() {
        // Uses the LoginUrl preference when one is stored, otherwise the built-in address.
        return String.valueOf(UtilsSharedPreferences.getParam(this, "LoginUrl", "http://app.example/Mobile/app/Login?appid=APP_ID"));
    }

    protected String getForm(String account, String password) throws UnsupportedEncodingException {
        return "account=" + URLEncoder.encode(account, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8");
    }

    private void submit() {
        String account = loginAccount.getText().toString().trim();
        String password = loginPassword.getText().toString();
        // Only the account is trimmed, so an account of spaces counts as empty while a password of
        // spaces is sent as typed.
        if (account.isEmpty() || password.isEmpty()) {
            toast("请输入账号和密码");
            return;
        }
        // Network calls are not allowed on Android's main thread, so the request runs on its own
        // thread. Results come back through runOnUiThread, because the toast and finish() must run
        // on the UI thread.
        new Thread(() -> {
            try {
                JSONObject answer = new JSONObject(post(getUrl(), getForm(account, password)));
                runOnUiThread(() -> onAnswer(answer));
            } catch (Exception e) {
                runOnUiThread(() -> toast("网络错误：" + e.getMessage()));
            }
        }).start();
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter matches only the start of input, so next() returns the whole body
            // as one token. An empty body makes next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * 成功时应答为用户信息，被拒时为msg
     */
    private void onAnswer(JSONObject user) {
        if (!user.has("UserID")) {
            toast(user.optString("msg"));
            return;
        }
        for (String key : new String[]{"UserID", "LevelName", "Avatar", "NickName"}) {
            // Each field is written as a string, and a field missing from the reply is stored as
            // an empty string by optString.
            UtilsSharedPreferences.setParam(this, key, user.optString(key));
        }
        Intent intent = new Intent("LoginActivityIsTrue")
                .putExtra("levelName", user.optString("LevelName"))
                .putExtra("nickName", user.optString("NickName"));
        BroadCastManager.getInstance().sendBroadcast(this, intent);
        finish();
    }
}
