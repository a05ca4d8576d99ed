/*
 * Robolectric tests that drive the app from MainActivity through its two tabs, the screens the
 * mine page opens, and the register and login flow against a local HTTP server. Helpers start the
 * activity, click a view and drain the main looper, and take the next started intent. They also
 * read and write the same preferences the app uses. Each test leaves its controller for stop() to
 * tear down.
 */
package com.talrafen.bbb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talrafen.bbb.activitys.*;
import com.talrafen.bbb.fragments.MineFragment;
import com.talrafen.bbb.server.SignInServer;
import com.talrafen.bbb.utils.must.UtilsSharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The app from its start: MainActivity with the 行情 and 我的 pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        // setup() runs create, start and resume, so both fragments are added and laid out when
        // this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Starts the app and switches to the 我的 tab. */
    private View mine() {
        click(start().getWindow().getDecorView(), R.id.main_tabMine);
        // Relies on getInstance() handing back the same fragment that MainActivity added.
        return MineFragment.getInstance().getView();
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        // Clicks post fragment transactions and broadcasts to the main looper; idling it runs them
        // so the next assertion sees their effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that was started last; checked when one is named. */
    private Intent next(Class<? extends Activity> screen) {
        // getNextStartedActivity consumes intents in start order and returns null when none is
        // left. A missing start therefore fails with a NullPointerException when a class is named.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void store(String key, String value) {
        UtilsSharedPreferences.setParam(context, key, value);
    }

    private String stored(String key) {
        return String.valueOf(UtilsSharedPreferences.getParam(context, key, ""));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsQuotationThenMineTab() {
        MainActivity activity = start();
        View list = activity.findViewById(R.id.fragmentQuotation_RecyclerView);
        // isShown checks the view and all its ancestors, so it turns false once the hosting
        // fragment is hidden.
        assertTrue(list.isShown());
        click(activity.getWindow().getDecorView(), R.id.main_tabMine);
        assertFalse(list.isShown());
        assertTrue(activity.findViewById(R.id.fragmentMine_unLogin).isShown());
        assertFalse(activity.findViewById(R.id.fragmentMine_Login).isShown());
        // Torn down by hand, with controller cleared so the after-hook does not destroy it twice.
        // The later broadcast must then be handled without an exception reaching the test.
        stop();
        controller = null;
        context.sendBroadcast(new Intent("LoginActivityIsTrue").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quotationRowOpensItsMarketPage() {
        RecyclerView list = start().findViewById(R.id.fragmentQuotation_RecyclerView);
        // The rows follow the resource arrays, so this expects three entries, the last at index
        // two.
        assertEquals(3, list.getChildCount());
        assertEquals("美股", ((TextView) list.getChildAt(2)).getText().toString());
        // The second row's tap must carry that row's own address and name, showing the arrays line
        // up by index.
        list.getChildAt(1).performClick();
        Intent web = next(WebActivity.class);
        assertEquals("http://app.example/Mobile/app/Quotation?market=hk&appid=APP_ID", web.getStringExtra("loadUrl"));
        assertEquals("港股", web.getStringExtra("loadTitle"));
    }

    @Test
    public void storedAccountShowsLoggedInPanelUntilQuit() {
        for (String key : new String[]{"UserID", "Avatar", "NickName", "LevelName"}) {
            // Every key gets a value, and NickName a distinct one, so the panel's nickname and
            // level lines can be told apart.
            store(key, key.equals("NickName") ? "老王" : "黄金会员");
        }
        View mine = mine();
        assertFalse(mine.findViewById(R.id.fragmentMine_unLogin).isShown());
        assertEquals("用户昵称：老王", text(mine, R.id.fragmentMine_AccountName));
        assertEquals("用户等级：黄金会员", text(mine, R.id.fragmentMine_AccountLevel));
        click(mine, R.id.fragmentMine_Quit);
        assertTrue(mine.findViewById(R.id.fragmentMine_unLogin).isShown());
        assertEquals("", stored("UserID") + stored("Avatar") + stored("NickName") + stored("LevelName"));
    }

    @Test
    public void buttonsAndCardsOpenTheirScreens() {
        View mine = mine();
        click(mine, R.id.fragmentMine_Register);
        // The register button passes a reMark extra naming its source page.
        assertEquals("我的页面", next(RegisterActivity.class).getStringExtra("reMark"));
        click(mine, R.id.fragmentHome_Login);
        next(LoginActivity.class);
        click(mine, R.id.fragmentMine_CardA);
        next(LiveActivity.class);
        click(mine, R.id.fragmentMine_CardE);
        next(QuesitionActivity.class);
        click(mine, R.id.fragmentMine_YinSi);
        // The disclaimer screen is built from the very intent the click started, and its only
        // content must be the disclaimer text.
        TextView shown = (TextView) content(Robolectric.buildActivity(ActivityDisclaimer.class, next(ActivityDisclaimer.class)).setup().get());
        assertEquals(context.getString(R.string.disclaimer), shown.getText().toString());
    }

    @Test
    public void webCardsOpenWebActivity() {
        store("jianGuUrlNative", "https://stock.example/diagnose");
        View mine = mine();
        click(mine, R.id.fragmentMine_CardB);
        Intent chat = next(WebActivity.class);
        assertEquals("http://app.example/Mobile/app/OnlineChat?appid=APP_ID", chat.getStringExtra("loadUrl"));
        assertEquals("在线咨询", chat.getStringExtra("loadTitle"));
        click(mine, R.id.fragmentMine_CardC);
        Activity web = Robolectric.buildActivity(WebActivity.class, next(WebActivity.class)).setup().get();
        assertEquals("极速诊股", web.getTitle());
        assertEquals("https://stock.example/diagnose", shadowOf((WebView) content(web)).getLastLoadedUrl());
    }

    @Test
    public void cardDSharesStockLink() {
        store("StockLink", "https://stock.example/open");
        click(mine(), R.id.fragmentMine_CardD);
        // The share goes out as a chooser wrapping the ACTION_SEND intent, so the started intent's
        // class is not checked.
        Intent chooser = next(null);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("牛股股票", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://stock.example/open"));
    }

    @Test
    public void cardFOpensStockLinkWhereItBelongs() {
        View mine = mine();
        click(mine, R.id.fragmentMine_CardF);
        Intent web = next(WebActivity.class);
        assertEquals("http://app.example/Mobile/app/StockAccount?appidAPP_ID", web.getStringExtra("loadUrl"));
        assertEquals("牛股来了", web.getStringExtra("loadTitle"));

        // With no app resolving the custom scheme, the click only gives a toast. After a resolver
        // is registered for the same view intent, the click starts exactly that intent.
        store("StockLink", "weixin://dl/stock");
        click(mine, R.id.fragmentMine_CardF);
        assertEquals("没有可以打开此链接的应用", ShadowToast.getTextOfLatestToast());
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.tencent.mm";
        app.activityInfo.name = "Viewer";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/stock"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, app);
        click(mine, R.id.fragmentMine_CardF);
        assertTrue(view.filterEquals(next(null)));
    }

    /** Fills and sends the form that the 我的 page opened. */
    private LoginActivity submit(Class<? extends LoginActivity> screen, String account, String password) {
        // Builds the form from the intent that the previous click started, so each call uses up
        // one started intent.
        LoginActivity form = Robolectric.buildActivity(screen, next(screen)).setup().get();
        ((TextView) form.findViewById(R.id.login_account)).setText(account);
        ((TextView) form.findViewById(R.id.login_password)).setText(password);
        click(form.getWindow().getDecorView(), R.id.login_submit);
        return form;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 250 rounds of 20 ms, about five seconds, idling the looper each round so
        // runOnUiThread work from the request thread can run. The final assert fails the test on
        // timeout.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void registerThenLogInSwitchesMineToLoggedIn() throws Exception {
        SignInServer server = new SignInServer();
        try {
            // Both addresses are read when a form is submitted, so storing them first routes every
            // request to the local server.
            store("LoginUrl", server.url("Login"));
            store("RegisterUrl", server.url("Register"));
            View mine = mine();
            click(mine, R.id.fragmentMine_Register);
            LoginActivity register = submit(RegisterActivity.class, "小李", "secret");
            // The screen finishes only after a reply with UserID, so this waits for the request
            // thread and for the broadcast to update the mine page.
            waitFor(register::isFinishing);
            assertEquals("用户昵称：小李", text(mine, R.id.fragmentMine_AccountName));
            assertEquals("用户等级：普通会员", text(mine, R.id.fragmentMine_AccountLevel));

            click(mine, R.id.fragmentMine_Quit);
            click(mine, R.id.fragmentHome_Login);
            LoginActivity refused = submit(LoginActivity.class, "小李", "wrong");
            // A wrong password gets a msg reply, shown as a toast while the form stays open and
            // nothing is saved.
            waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(refused.isFinishing());
            assertEquals("", stored("UserID"));

            click(mine, R.id.fragmentHome_Login);
            waitFor(submit(LoginActivity.class, "小李", "secret")::isFinishing);
            assertTrue(mine.findViewById(R.id.fragmentMine_Login).isShown());
            // The server builds level, avatar and nickname from the account, so all four stored
            // values derive from it.
            assertEquals("小李 普通会员 小李.png 小李",
                    String.join(" ", stored("UserID"), stored("LevelName"), stored("Avatar"), stored("NickName")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyFieldSendsNothing() {
        click(mine(), R.id.fragmentHome_Login);
        // An empty password stops submit() before any thread starts, so the form stays open and
        // shows the prompt toast.
        assertFalse(submit(LoginActivity.class, "小李", "").isFinishing());
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
    }
}
