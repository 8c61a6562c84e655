/*
 * Robolectric tests that play SplashActivity frame by frame and check the line loop, the rings and
 * their particles, and a screenshot of the launcher. With the choreographer paused, frame()
 * advances the main looper's clock by 16 ms at a time. playUntil checks its condition between
 * frames and fails after five simulated seconds. The tests read the animators' package-private
 * fields directly.
 */
package com.brisarel.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity.SplashView screen;

    @Before
    public void stepFramesByHand() {
        // The loop never ends, so the frames must not all run in one idle of the main looper.
        ShadowChoreographer.setPaused(true);
    }

    private void start() {
        // setup() creates, starts and resumes the activity, so the animation is already running
        // when this returns.
        screen = screenOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private static SplashActivity.SplashView screenOf(Activity activity) {
        // The first child of the content frame is the view handed to setContentView.
        return (SplashActivity.SplashView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Plays frames of 16 ms until the condition holds, for five seconds at most. */
    private static void playUntil(String what, BooleanSupplier condition) {
        for (int ms = 0; ms < 5000; ms += 16) {
            if (condition.getAsBoolean()) {
                return;
            }
            frame();
        }
        fail("never: " + what);
    }

    /** One frame: idleFor moves the clock first, so a longer step would skip the frames between. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static boolean at(float x, float y, float cornerX, float cornerY) {
        // Half a pixel of tolerance on each axis, because interpolated floats need not land
        // exactly on a corner.
        return Math.abs(x - cornerX) < 0.5f && Math.abs(y - cornerY) < 0.5f;
    }

    /** The README's start: the launcher, a few seconds of animation, and a screenshot of its screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherShowsLinesAndRipples() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names whichever activity the manifest declares as launcher, so this
        // test follows that choice.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Plays 263 frames, about 4.2 s of animation.
        for (int ms = 0; ms < 4200; ms += 16) {
            frame();
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The path is relative to the working directory, and target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/splash.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int white = 0, red = 0;
        // Only exact pure white or red pixels count. Anti-aliased edges and fading rings add
        // nothing.
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                int pixel = shot.getPixel(x, y);
                white += pixel == Color.WHITE ? 1 : 0;
                red += pixel == Color.RED ? 1 : 0;
            }
        }
        assertTrue("white " + white + ", red " + red, white > 100 && red > 100);
        // Particles must still be in flight when the screenshot is taken.
        assertTrue(screenOf(activity).getChildCount() > 0);
    }

    @Test
    public void linesLoopForwardAndBackward() {
        start();
        SplashActivity.LineAnimator lines = screen.lines;
        // White reaches corner 4 when its last head move ends, at 750 ms. Red starts 200 ms later,
        // so at that moment it has not arrived.
        playUntil("white line at the path's end", () -> at(lines.wxa32, lines.wya32, lines.x4, lines.y4));
        assertFalse("the red line follows the white one", at(lines.rxa32, lines.rya32, lines.x4, lines.y4));
        // By then the first ring has started at corner 2.
        assertTrue(at(screen.ripples.circleX, screen.ripples.circleY, lines.x2, lines.y2));
        playUntil("red line at the path's end", () -> at(lines.rxa32, lines.rya32, lines.x4, lines.y4));
        // Point 12 is the white line's last backward move, so this waits for the whole backward
        // pass.
        playUntil("white line back at the start", () -> at(lines.wxa12, lines.wya12, lines.x1, lines.y1));
        playUntil("red line back at the start", () -> at(lines.rxa12, lines.rya12, lines.x1, lines.y1));
        // A second forward pass proves the loop repeats.
        playUntil("white line forward again", () -> at(lines.wxa32, lines.wya32, lines.x4, lines.y4));
    }

    @Test
    public void ripplesGrowFadeAndSendParticles() {
        start();
        SplashActivity.RippleAnimator ripples = screen.ripples;
        // No particle exists before the first ring.
        assertEquals(0, screen.getChildCount());
        playUntil("first ripple", () -> ripples.circleRadius > 0);
        // One ring adds exactly eight particles.
        assertEquals(8, screen.getChildCount());
        assertTrue(screen.getChildAt(0) instanceof SplashActivity.ParticleView);
        float radius = ripples.circleRadius, alpha = ripples.circleAlpha;
        int stroke = ripples.circleStroke;
        // The second ring starts at corner 3. At that point the first ring's particles are still
        // flying, so both sets are children.
        playUntil("second ripple at the third corner", () -> ripples.circleRadius2 > 0);
        assertTrue(at(ripples.circleX2, ripples.circleY2, screen.lines.x3, screen.lines.y3));
        assertEquals(16, screen.getChildCount());
        // Compared with the earlier snapshot, the first ring must have grown, faded and thinned.
        assertTrue(ripples.circleRadius > radius && ripples.circleAlpha < alpha && ripples.circleStroke < stroke);
        // Each particle removes itself once its 1000 ms flight ends.
        playUntil("particles removed", () -> screen.getChildCount() == 0);
    }
}
