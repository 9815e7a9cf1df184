/*
 * Robolectric tests that run the start-up through the app class and the game activity. They check
 * plugin order, the stats fan-out, variant set-up, banner parameters, ad ids and the exit dialog
 * by counting log messages. A count written 1 + 5 means the relay's own line plus one from each of
 * the five stats plugins named in the first test.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.qiyimao.UnityPlayerActivity;
import com.ym.sdk.douyin.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

/** The plugins and the CMY ads, from the game's activity after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private UnityPlayerActivity game;

    private static String names(List<?> plugins) {
        // Simple class names joined by spaces in list order, so an equality check also fixes the
        // order.
        return plugins.stream().map(plugin -> plugin.getClass().getSimpleName()).collect(Collectors.joining(" "));
    }

    private static long logged(String text) {
        // Counts messages under any tag that contain the text.
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    @Before
    public void startTheGame() {
        // setUpFollowsTheVariant changes these statics, so each test puts them back before the
        // game activity starts.
        AppConfig.VariantDesc = "抖音";
        YMSDK.ydk = "0";
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @Test
    public void registersGivePluginsOfEachKindHighestLevelFirst() {
        YMSDK sdk = YMSDK.getInstance();
        // Expected highest level first within each kind, the order YMSDK.create sorts them in.
        assertEquals("UMSDKProxyApplication SmallProgramProxyApplication CMYProxyApplication", names(sdk.apps));
        assertEquals("SmallProgramUser CMYUser AllotUser", names(sdk.users));
        assertEquals("AllotPay", names(sdk.pays));
        assertEquals("TouTiaoStatistics UMStatistics SmallProgramStatistics TrackStatistics AllotStats", names(sdk.stats));
        assertEquals(2, logged("onProxyCreate com.ym.sdk.YMApplication"));
    }

    @Test
    public void firstGameStartReportsTheSplashToEveryStatsPlugin() {
        assertEquals(1 + 5, logged("reportEvent AS, SGA, ff_Local, "));
        // A second start of the game activity must add no splash report: the broader prefix still
        // matches only the first six.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        assertEquals(1 + 5, logged("reportEvent AS, SGA, "));
    }

    @Test
    public void setUpFollowsTheVariant() {
        assertEquals(1, logged("DouyinControl init"));
        // Three more inits, each after changing one static, should switch the set-up. The first
        // logs a single line under the XMPaySDK tag, and the next two use the ErssControl and
        // HWControl controllers.
        YMSDK.ydk = "99";
        YMSDK.getInstance().init(game);
        AppConfig.VariantDesc = "233";
        YMSDK.getInstance().init(game);
        AppConfig.VariantDesc = "华为";
        YMSDK.getInstance().init(game);
        assertEquals(1, ShadowLog.getLogsForTag("XMPaySDK").size());
        assertEquals(1, logged("ErssControl init"));
        assertEquals(1, logged("HWControl init"));
        // Four inits in all, the one from startTheGame plus the three here, each preload the
        // reward video once.
        assertEquals(4, logged("loadRewardVideo[csj_video, gdt_video, 1, ks_video, 1]"));
    }

    @Test
    public void bannerFollowsTheParameters() {
        assertEquals(1 + 5, logged("reportEvent AD, Banner, csj_banner, show"));
        assertEquals(1, logged("setLandscapeBannerViewSize[false, false]"));
        // Parameters changed after start-up only take effect on the next init.
        YMSDK.params.setProperty("BannerPosition", "true");
        YMSDK.params.setProperty("mainBannerShow", "false");
        YMSDK.getInstance().init(game);
        assertEquals(1, logged("setLandscapeBannerViewSize[false, true]"));
        YMSDK.params.setProperty("ShowBanner", "false");
        YMSDK.getInstance().init(game);
        // Two showBanner calls come from the start and the first re-init; with ShowBanner false,
        // the third init moves the banner off screen instead.
        assertEquals(2, logged("showBanner["));
        assertEquals(1, logged("bannerMoveOffScreen"));
    }

    @Test
    public void adEventShowsTheAdThatItsIdNames() {
        YMSDK.getInstance().ADEvent("1", "home");
        YMSDK.getInstance().ADEvent("2", "level");
        YMSDK.getInstance().ADEvent("3", "reward");
        YMSDK.getInstance().ADEvent("4", "shop");
        assertEquals(1 + 5, logged("reportEvent AD, Native, csj_feed, show"));
        assertEquals(1 + 5, logged("reportEvent AD, FullScreenVideo, csj_full_video, show"));
        assertEquals(1 + 5, logged("reportEvent AD, RewardVideo, csj_video, show"));
        assertEquals(1, logged("unknown iID 4"));
        // 4 × 6 = 24: the banner and the three ads, each reported by the relay and five plugins;
        // id 4 adds nothing.
        assertEquals("the banner's and three ads' statistics", 4 * 6, logged("reportEvent AD, "));
    }

    @Test
    public void exitDialogCancelsOrReportsAndEnds() {
        // Cancelling the exit dialog must close it and leave the game running.
        YMSDK.getInstance().exit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || game.isFinishing());

        YMSDK.getInstance().exit();
        // The confirm button is expected to end in System.exit(0). This manager turns that into a
        // SecurityException named exitVM.0, so the test JVM survives and the outcome can be
        // checked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
                if (perm.getName().startsWith("exitVM")) {
                    throw new SecurityException(perm.getName());
                }
            }
        });
        try {
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("exitVM.0", assertThrows(SecurityException.class, shadowOf(Looper.getMainLooper())::idle).getMessage());
        } finally {
            // Removed in finally, so a failed assertion doesn't leave exits blocked for later
            // tests.
            System.setSecurityManager(null);
        }
        // Before exiting, the EXIT event is reported and the game activity finishes.
        assertEquals(1 + 5, logged("reportEvent AS, EXIT, 退出按钮, "));
        assertTrue(game.isFinishing());
    }
}
