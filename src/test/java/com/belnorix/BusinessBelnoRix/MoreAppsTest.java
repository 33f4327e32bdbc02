/*
 * Runs the more-apps flow end to end against a local HTTP server that stands in for the storage
 * service, one server per test. Before each test it starts the server, serves files under
 * stubs/storage by request path unless replaced overrides them, and sets firebase.storage.url to
 * the server's address. After each test it clears the property and stops the server. Tests open a
 * pack through TestSupport, tap the more-apps button and then poll for the dialog's rows, started
 * activities or log lines, since responses arrive asynchronously.
 */
package com.belnorix.BusinessBelnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The more-apps dialog, its icons and its download button, with the Storage files
 * of stubs/storage served on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Brightside+Games";
    /** Served in place of the file at a path; null answers 500. */
    private final Map<String, byte[]> replaced = new HashMap<>();
    /**
     * The preferences file holding the dialog's open flag. The tests expect isopen true while the
     * dialog is up and false after it closes or the request fails.
     */
    private final SharedPreferences moreOpen = RuntimeEnvironment.getApplication().getSharedPreferences("ismoreopen", 0);
    private HttpServer storage;

    @Before
    public void serveStorage() throws IOException {
        // Port 0 lets the system pick a free port, read back below; backlog 0 takes the system
        // default.
        this.storage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.storage.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A replaced path wins even when its value is null. An unreplaced path missing from
            // stubs/storage makes readAllBytes throw inside the handler.
            byte[] body = this.replaced.containsKey(path) ? this.replaced.get(path) : Files.readAllBytes(Paths.get("stubs/storage" + path));
            // With -1 the response carries no body, and close() alone ends the exchange.
            exchange.sendResponseHeaders(body == null ? 500 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        this.storage.start();
        // Set after start(), once the bound port is known.
        System.setProperty("firebase.storage.url", "http://127.0.0.1:" + this.storage.getAddress().getPort());
    }

    @After
    public void stopStorage() {
        // Cleared before stopping so that a later test does not see the address of a stopped
        // server.
        System.clearProperty("firebase.storage.url");
        this.storage.stop(0);
    }

    /**
     * rows is the exact number of list children to wait for. TestSupport.idleUntil keeps polling
     * until the latest dialog has its list and the list holds that many.
     */
    private static RecyclerView openMoreApps(StickerPackDetailsActivity pack, int rows) throws InterruptedException {
        TestSupport.click(pack.findViewById(R.id.more_apps_button));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rcmoreapp) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcmoreapp)).getChildCount() == rows);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rcmoreapp);
    }

    private static void install(String packageName) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        // Only the package name matters to these tests.
        packageInfo.versionCode = 80837300;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }

    private static Intent awaitDeveloperPage(StickerPackDetailsActivity pack) throws InterruptedException {
        TestSupport.idleUntil(() -> shadowOf(pack).peekNextStartedActivity() != null);
        return shadowOf(pack).getNextStartedActivity();
    }

    @Test
    public void theDialogListsTheAppsNotInstalledWithTheirIcons() throws Exception {
        // With this app installed it drops out of the list, so the three served apps show as two
        // rows.
        install("com.belnorix.invoice");
        RecyclerView list = openMoreApps(TestSupport.tapMainScreen(), 2);
        assertEquals("Belnorix Ledger", ((TextView) list.getChildAt(0).findViewById(R.id.tvappname)).getText().toString());
        assertEquals("Belnorix Planner", ((TextView) list.getChildAt(1).findViewById(R.id.tvappname)).getText().toString());
        ImageView icon = list.getChildAt(1).findViewById(R.id.imgappicon);
        TestSupport.idleUntil(() -> icon.getDrawable() instanceof BitmapDrawable);
        // getPixel returns ARGB, so this compares an opaque pixel with the served icon's color
        // once the icon has decoded into a BitmapDrawable.
        assertEquals(0xFF880E4F, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void theDialogOpensOnceUntilItsCloseButton() throws Exception {
        StickerPackDetailsActivity pack = TestSupport.tapMainScreen();
        // Three rows, because nothing extra is installed in this test.
        RecyclerView list = openMoreApps(pack, 3);
        assertTrue(moreOpen.getBoolean("isopen", false));
        // Counts the dialogs shown so far, so the test can check that the second tap, while isopen
        // is true, shows none.
        int shown = ShadowDialog.getShownDialogs().size();
        TestSupport.click(pack.findViewById(R.id.more_apps_button));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        TestSupport.click(list.getRootView().findViewById(R.id.btnclose));
        assertFalse(moreOpen.getBoolean("isopen", true));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBrokenFileOrAFailedRequestOpensTheDeveloperPage() throws Exception {
        StickerPackDetailsActivity pack = TestSupport.tapMainScreen();
        shadowOf(pack).clearNextStartedActivities();
        // Not JSON, so parsing the all-apps response fails and the flow ends at the developer
        // page.
        this.replaced.put("/itn_android_all_apps.json", "<html>not JSON</html>".getBytes());
        TestSupport.click(pack.findViewById(R.id.more_apps_button));
        assertEquals(DEVELOPER_PAGE, awaitDeveloperPage(pack).getDataString());
        assertFalse(moreOpen.getBoolean("isopen", true));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // This path now answers 500. The failed request lands on the same developer page and
        // leaves isopen false.
        this.replaced.put("/itn_nutgenix_android_more_apps.json", null);
        TestSupport.click(pack.findViewById(R.id.more_apps_button));
        assertEquals(DEVELOPER_PAGE, awaitDeveloperPage(pack).getDataString());
        assertFalse(moreOpen.getBoolean("isopen", true));
    }

    @Test
    public void downloadOpensThePrimaryLinkOrTheFallback() throws Exception {
        StickerPackDetailsActivity pack = TestSupport.tapMainScreen();
        RecyclerView list = openMoreApps(pack, 3);
        // Clears activities started earlier so the next reads see only the download taps.
        shadowOf(pack).clearNextStartedActivities();
        TestSupport.click(list.getChildAt(0).findViewById(R.id.btndownload));
        Intent primary = shadowOf(pack).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, primary.getAction());
        // Row 0 opens its primary URL, campaign parameters included, as an ACTION_VIEW intent.
        assertEquals("https://belnorix.example/go/ledger?utm_source=stickers&utm_medium=more_apps&utm_campaign=ledger", primary.getDataString());
        TestSupport.click(list.getChildAt(1).findViewById(R.id.btndownload));
        // Row 1 opens a Play Store details link for its package, the path the test name calls the
        // fallback.
        assertEquals("https://play.google.com/store/apps/details?id=com.belnorix.invoice", shadowOf(pack).getNextStartedActivity().getDataString());
    }

    @Test
    public void downloadLogsTheCampaignOfTheLinkThatOpenedTheScreen() throws Exception {
        Uri link = Uri.parse("https://belnorix.example/promo?utm_source=news&utm_medium=mail&utm_campaign=launch");
        // The pack screen starts with this link as its Intent data, as a tapped campaign link
        // would.
        StickerPackDetailsActivity pack = TestSupport.open(TestSupport.packIntent(0).setData(link));
        TestSupport.click(openMoreApps(pack, 3).getChildAt(0).findViewById(R.id.btndownload));
        // Waits for app_open only; campaign_details must already be logged by then, or the loop
        // below fails.
        TestSupport.idleUntil(() -> analytics().stream().anyMatch(line -> line.startsWith("app_open ")));
        for (String event : new String[] {"campaign_details", "app_open"}) {
            // findFirst().get() throws NoSuchElementException when the event is missing, which
            // fails the test without an assertion message.
            String logged = analytics().stream().filter(line -> line.startsWith(event + " ")).findFirst().get();
            for (String value : new String[] {"source=news", "medium=mail", "campaign=launch"}) {
                assertTrue(logged, logged.contains(value));
            }
        }
    }

    private static java.util.List<String> analytics() {
        // Collects the messages logged under the FirebaseAnalytics tag, in log order. Each event
        // line starts with its name and a space.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void downloadHandsThePlayStoreReferrerToTheCampaignReceiverOnce() throws Exception {
        StickerPackDetailsActivity pack = TestSupport.tapMainScreen();
        RecyclerView list = openMoreApps(pack, 3);
        // The Play Store and its referrer service arrive after the dialog's own check found none.
        AtomicInteger asked = new AtomicInteger();
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        install("com.android.vending");
        // Adds the service and its bind action to the shadow package manager so a lookup for that
        // action finds it.
        shadowOf(pack.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(pack.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to that component hands back this stub instead of a real service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                asked.incrementAndGet();
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=stickers&utm_campaign=more_apps");
                return details;
            }
        });
        TestSupport.click(list.getChildAt(0).findViewById(R.id.btndownload));
        // The activity's own preferences gain checkedInstallReferrer once the referrer has been
        // handled.
        TestSupport.idleUntil(() -> pack.getPreferences(0).getBoolean("checkedInstallReferrer", false));
        assertEquals(Arrays.asList("referrer: utm_source=stickers&utm_campaign=more_apps"),
                ShadowLog.getLogsForTag("CampaignTracking").stream().map(log -> log.msg).collect(Collectors.toList()));
        // A second download must not reach the service again.
        TestSupport.click(list.getChildAt(1).findViewById(R.id.btndownload));
        // Gives any background work from the second click time to run and post back to the main
        // looper before the count is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, asked.get());
    }
}
