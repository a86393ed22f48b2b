/*
 * Robolectric tests that start a local Python loan server on port 8090, the address Api targets,
 * before the class and stop it afterwards. Each test builds activities with an int id extra and
 * pumps the main looper while real network calls finish. It then checks the started intent,
 * toasts, row texts and colors. The server process and the static InitApp token are shared across
 * tests, so StartUpActivity is opened to get a valid token before any call that must succeed.
 */
package com.tallalia.daikuan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallalia.daikuan.ui.activity.*;

import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The script takes its data file, the port that matches Api.BASE_URL and one more
        // argument; the one-second sleep lets it start listening before the first request.
        server = Runtime.getRuntime().exec("python3 stubs/loan_server.py stubs/loans.json 8090 4");
        Thread.sleep(1000);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // waitFor blocks until the process has exited, so splashShowsFailure can restart the
        // server on the same port.
        server.destroy();
        server.waitFor();
    }

    private static void idle() throws Exception {
        // Pumps for about two seconds: 40 rounds of a 50 ms real sleep so background network
        // threads can finish, then running main-looper tasks due within 100 ms.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static Activity open(Class<? extends Activity> screen, int id) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
        idle();
        return activity;
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Encodes the next started screen as its class name without the package path, its id extra
        // (0 if absent) and whether the source is finishing, e.g. XiangQingActivity3false. Throws
        // if nothing was started.
        return next.getComponent().getShortClassName().replace(".ui.activity.", "") + next.getIntExtra("id", 0) + activity.isFinishing();
    }

    private static String texts(Object parent) {
        String texts = "";
        // Joins the text of each direct TextView child followed by "|", skipping other views and
        // nested groups, so three texts a, b, c give "a|b|c|".
        for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
            View child = ((ViewGroup) parent).getChildAt(i);
            texts += child instanceof TextView ? ((TextView) child).getText() + "|" : "";
        }
        return texts;
    }

    @Test
    public void splashOpensLoginOrForm() throws Exception {
        // Without a saved user_token, the first open goes to LoginActivity; after one is
        // committed, the second goes to ShenQingActivity. Both times the start-up screen finishes.
        assertEquals("LoginActivity0true", started(open(StartUpActivity.class, 0)));
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("user_token", "u").commit();
        assertEquals("ShenQingActivity0true", started(open(StartUpActivity.class, 0)));
    }

    @Test
    public void splashShowsFailure() throws Exception {
        // With the server down, the token request fails, the toast shows the connection error and
        // no screen starts; the server is restarted before the asserts so later tests still have
        // it.
        stopServer();
        Activity splash = open(StartUpActivity.class, 0);
        startServer();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void listPagesAndNavigation() throws Exception {
        // A token the server never issued leaves the list showing nodate_ry.
        InitApp.setToken("not issued");
        assertTrue(open(MainActivity.class, 0).findViewById(R.id.nodate_ry).isShown());
        open(StartUpActivity.class, 0);
        Activity list = open(MainActivity.class, 0);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        Object adapter = rows.getAdapter();
        View failed = rows.getChildAt(2);
        assertEquals("RM5000|Time：2026-11-02|processing|RM3000|Time：2026-11-05|success|"
                + "RM8000|Time：2026-11-09|fail|", texts(rows.getChildAt(0)) + texts(rows.getChildAt(1)) + texts(failed));
        assertEquals(list.getColor(R.color.color_search_2), ((TextView) failed.findViewById(R.id.status_tv)).getCurrentTextColor());
        failed.performClick();
        assertEquals("XiangQingActivity3false", started(list));

        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // Load-more runs first with a rejected token and then with a fresh one. The same adapter
        // instance stays in place throughout, and the third autoLoadMore call is refused.
        InitApp.setToken("not issued");
        assertTrue(refresh.autoLoadMore());
        idle();
        open(StartUpActivity.class, 0);
        assertTrue(refresh.autoLoadMore());
        idle();
        assertSame(adapter, rows.getAdapter());
        assertFalse(refresh.autoLoadMore());
        list.findViewById(R.id.tijiao_bt).performClick();
        assertEquals("ShenQingActivity0true", started(list));
    }

    @Test
    public void detailAndNavigation() throws Exception {
        open(StartUpActivity.class, 0);
        // Id 99 leaves all ten TextViews under status_tv's parent empty.
        assertEquals("||||||||||", texts(open(XiangQingActivity.class, 99).findViewById(R.id.status_tv).getParent()));
        Activity detail = open(XiangQingActivity.class, 3);
        TextView status = detail.findViewById(R.id.status_tv);
        assertEquals("Lim Wei Jie|950720-07-4321|0167788990|Engineer|3 Lebuh Pantai|Public Bank|3177889900|6500|8000|fail|",
                texts(status.getParent()));
        assertEquals(detail.getColor(R.color.color_search_2), status.getCurrentTextColor());

        // menu_tv opens MainActivity and keeps this screen open, while back_button finishes it.
        detail.findViewById(R.id.menu_tv).performClick();
        assertEquals("MainActivity0false", started(detail));
        detail.findViewById(R.id.back_button).performClick();
        assertTrue(detail.isFinishing());
    }
}
