/*
 * Tests the user-agreement and privacy flow that UnityApi.showallyszcDialog starts. setUp shows
 * the dialog on a plain activity and keeps it; each test then checks the dialog's text and bold
 * span, or follows a link into AgreementActivity or PolicyActivity. The policy HTML reaches the
 * WebView later, from DataLoader's background thread, so loadedData sleeps and idles until
 * Robolectric's WebView shadow records a load. The last test feeds PolicyActivity a load of an
 * asset that does not exist, to pin down the empty-page path.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.agent.oppo.lib.R;
import com.gallefen.jni.activity.AgreementActivity;
import com.gallefen.jni.activity.PolicyActivity;
import com.jeremyliao.dataloader.DataLoader;
import com.jeremyliao.dataloader.interfaces.LoadTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    private final UnityApi api = UnityApi.getInstance();
    private Activity activity;
    private Dialog dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityApi.mActivity = activity;
        api.showallyszcDialog(activity);
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void dialogShowsTitleAndTextWithLastParagraphBold() {
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        StyleSpan[] bold = content.getSpans(0, content.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        // The single bold span starts just after the last newline and runs to the end, so only the
        // last paragraph is bold; text with no newline would give lastIndexOf -1 and an expected
        // start of 0.
        assertEquals(content.toString().lastIndexOf('\n') + 1, content.getSpanStart(bold[0]));
        assertEquals(content.length(), content.getSpanEnd(bold[0]));

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void userLinkOpensTheUserAgreement() {
        dialog.findViewById(R.id.tv_user).performClick();
        // Robolectric records the Intent that the link's listener sends instead of launching it,
        // so the test builds the page from that Intent itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/agreement.html", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void privacyLinkShowsPrivacyHtmlOnceLoaded() throws Exception {
        long start = System.nanoTime();
        dialog.findViewById(R.id.tv_privacy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();

        String html = loadedData(page);
        // The page's HTML arrives no sooner than 1 s after the click.
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
        // The expected text is read again from the same asset through UnityApi.getString, so this
        // checks that the page is shown unchanged.
        assertEquals(api.getString(activity.getAssets().open("privacy.html")), html);
        assertTrue(html.contains("<h2>隐私政策</h2>"));
    }

    @Test
    public void policyPageOfAMissingAssetStaysOpenAndEmpty() throws Exception {
        // The test starts this load itself so it can hand the id to PolicyActivity directly;
        // whatever initAssets returns for a missing file, the page must stay open and empty.
        int loadId = DataLoader.load(new LoadTask<String>() {
            @Override
            public String loadData() {
                return api.initAssets("missing.html");
            }
        });
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class,
                new Intent(activity, PolicyActivity.class).putExtra("preLoaderId", loadId)).setup().get();

        assertFalse(page.isFinishing());
        assertEquals("", loadedData(page));
    }

    /** Waits, up to 10 s, for the page that DataLoader reads on its own thread. */
    private static String loadedData(Activity page) throws InterruptedException {
        // The loop stops at the first recorded load or after 100 tries of 100 ms each; if nothing
        // came, reading .data below throws NullPointerException and fails the test.
        for (int i = 0; i < 100 && shadowOf(webView(page)).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView(page)).getLastLoadDataWithBaseURL().data;
    }

    private static WebView webView(Activity page) {
        // Both pages set their WebView as the whole content, so it is the only child of the
        // content view.
        return (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }
}
