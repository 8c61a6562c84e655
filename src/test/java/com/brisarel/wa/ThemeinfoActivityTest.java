/*
 * Robolectric tests for ThemeinfoActivity, started with the picture, name, description and link in
 * the extras "tp", "tn", "d" and "link". Before each test, an 8×8 PNG is written to a temporary
 * folder, and its file URI serves as the picture so that Glide loads it from disk. The tests check
 * the texts and fonts shown, the toolbar's back arrow, the floating button, the full-size picture
 * screen, the ad log messages, and the helper methods.
 */
package com.brisarel.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeinfoActivityTest {
    /**
     * The floating button must open exactly this link.
     */
    private static final String LINK = "https://example.com/themes/night";

    /**
     * The rule deletes the folder after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private String picture;
    private ThemeinfoActivity activity;

    @Before
    public void startScreen() throws Exception {
        File png = folder.newFile("night.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        picture = Uri.fromFile(png).toString();
        Intent intent = new Intent()
                .putExtra("tp", picture).putExtra("tn", "Night").putExtra("d", "A dark theme").putExtra("link", LINK);
        activity = Robolectric.buildActivity(ThemeinfoActivity.class, intent).setup().get();
    }

    /** Glide decodes on a background thread and sets the picture through the main looper. */
    private static void awaitPicture(ImageView view) throws InterruptedException {
        // Up to 250 tries, 20 ms apart, about five seconds of real time. Each try idles the main
        // looper so that posted results get delivered.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("Glide set no picture", view.getDrawable());
    }

    private static void assertAssetFontBold(TextView view) {
        Typeface typeface = view.getTypeface();
        assertEquals(Typeface.BOLD, typeface.getStyle());
        // The font must come from the given asset path and be bold.
        assertEquals("fonts/font.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
    }

    @Test
    public void showsThemeAndBackArrowLeaves() throws Exception {
        TextView name = activity.findViewById(R.id.themename);
        TextView description = activity.findViewById(R.id.description);
        assertEquals("Night", name.getText().toString());
        assertEquals("A dark theme", description.getText().toString());
        // The url view shows the picture's URI as given.
        assertEquals(picture, ((TextView) activity.findViewById(R.id.url)).getText().toString());
        assertAssetFontBold(name);
        assertAssetFontBold(description);
        awaitPicture(activity.findViewById(R.id.themepic));

        Toolbar toolbar = activity.findViewById(R.id._toolbar);
        // The back arrow is an ImageButton child of the toolbar, so every ImageButton found gets a
        // click.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fabOpensThemeLink() {
        activity.findViewById(R.id._fab).performClick();
        // Robolectric records started intents instead of launching them.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(LINK), opened.getData());
    }

    @Test
    public void pictureTapShowsItFullSize() throws Exception {
        activity.findViewById(R.id.themepic).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemepicActivity.class.getName(), full.getComponent().getClassName());
        // The picture screen receives the same URI under "url" and must load it in turn.
        assertEquals(picture, full.getStringExtra("url"));

        ThemepicActivity pictureScreen = Robolectric.buildActivity(ThemepicActivity.class, full).setup().get();
        awaitPicture(pictureScreen.findViewById(R.id.themepic));
    }

    @Test
    public void adsAreAskedForAndNoAdLeavesScreenRunning() {
        // Idling lets the ad load callbacks run and log before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> asked = new HashSet<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            asked.add(item.msg);
        }
        // A set, so each message must appear and repeats of it don't matter.
        assertEquals(new HashSet<>(Arrays.asList("Banner failed to load: 3", "Interstitial failed to load: 3")), asked);
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void helpersOnRunningScreen() {
        Set<Integer> drawn = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            // Over 300 draws, 3, 4 and 5 must all appear and nothing else, which shows both bounds
            // are inclusive.
            drawn.add(activity.getRandom(3, 5));
        }
        assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), drawn);

        // 16 dp × 2 = 32 px, 360 × 2 = 720 and 640 × 2 = 1280.
        assertEquals(32f, activity.getDip(16), 0f);
        assertEquals(720, activity.getDisplayWidthPixels());
        assertEquals(1280, activity.getDisplayHeightPixels());

        View toolbar = activity.findViewById(R.id._toolbar);
        // The name starts 32 px from the left, and the picture sits directly below the toolbar.
        assertEquals(32, activity.getLocationX(activity.findViewById(R.id.themename)));
        assertEquals(activity.getLocationY(toolbar) + toolbar.getHeight(),
                activity.getLocationY(activity.findViewById(R.id.themepic)));

        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice,
                new String[] {"a", "b", "c", "d"}));
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setItemChecked(3, true);
        list.setItemChecked(1, true);
        list.setItemChecked(2, true);
        // Item 2 is checked and then cleared, so only 1 and 3 remain. They come back in ascending
        // order as doubles, even though 3 was checked first.
        list.setItemChecked(2, false);
        assertEquals(Arrays.asList(1.0, 3.0), activity.getCheckedItemPositionsToArray(list));

        activity.showMessage("Saved");
        // showMessage must surface its text as a toast.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
