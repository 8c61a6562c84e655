/*
 * Shows an animated splash screen. A white line and, after it, a red one run forward and then back
 * along a Z across the display, and rings with flying particles burst at corners of the path.
 * LineAnimator and RippleAnimator keep every endpoint and ring value in plain fields. Per-frame
 * updaters write those fields and call back into SplashView, which only invalidates, and onDraw
 * redraws everything from the fields. Each pass starts the next through completion callbacks and a
 * main-looper Handler, and stop() in onDestroy ends that chain.
 */
package com.brisarel.wa;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
	
	/**
	 * Kept so that onDestroy can stop the loop this activity started.
	 */
	private LineAnimator lineAnimator;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		DisplayMetrics _metrics = getResources().getDisplayMetrics();
		// Corners come from the whole display's pixel size, fixed once here. For example, a
		// 1080×1920 display puts them at (216, 576), (864, 576), (216, 1344) and (864, 1344).
		lineAnimator = new LineAnimator(_metrics.widthPixels, _metrics.heightPixels);
		SplashView _screen = new SplashView(this, lineAnimator);
		setContentView(_screen);
		// The view is the callback, so every frame's update becomes an invalidate of this screen.
		lineAnimator.start(_screen);
	}
	
	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy, so a red-line start still waiting in the Handler never runs
		// against a dead screen.
		lineAnimator.stop();
		super.onDestroy();
	}
	
	/** The screen: draws both lines and the two ripple rings; the particles are its children. */
	static class SplashView extends FrameLayout implements LineAnimator.Callback, RippleAnimator.Callback {
		final LineAnimator lines;
		/**
		 * The view serves twice: it is the ViewGroup that particles are added to, and the callback
		 * that redraws the rings.
		 */
		final RippleAnimator ripples = new RippleAnimator(this, this);
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final float lineWidth;
		
		SplashView(Context context, LineAnimator lines) {
			super(context);
			this.lines = lines;
			// Four density-independent pixels, for example 8 px at density 2.
			lineWidth = 4 * getResources().getDisplayMetrics().density;
			paint.setStyle(Paint.Style.STROKE);
			setBackgroundColor(Color.BLACK);
			// As a ViewGroup, FrameLayout skips onDraw unless this flag is cleared, and then no
			// line or ring would appear.
			setWillNotDraw(false);
		}
		
		@Override
		public void onValueUpdated() {
			invalidate();
		}
		
		@Override
		public void startFirstCircleAnimation(float x, float y) {
			ripples.startFirstCircle(x, y);
		}
		
		@Override
		public void startSecondCircleAnimation(float x, float y) {
			ripples.startSecondCircle(x, y);
		}
		
		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			// Width and colour are set again on each draw because ring() leaves its own stroke,
			// colour and alpha on the shared paint. setColor also brings alpha back to opaque for
			// the lines.
			paint.setStrokeWidth(lineWidth);
			paint.setColor(Color.WHITE);
			canvas.drawLine(lines.wxa11, lines.wya11, lines.wxa12, lines.wya12, paint);
			canvas.drawLine(lines.wxa21, lines.wya21, lines.wxa22, lines.wya22, paint);
			canvas.drawLine(lines.wxa31, lines.wya31, lines.wxa32, lines.wya32, paint);
			// Red comes after white, so where the lines overlap the red one shows.
			paint.setColor(Color.RED);
			canvas.drawLine(lines.rxa11, lines.rya11, lines.rxa12, lines.rya12, paint);
			canvas.drawLine(lines.rxa21, lines.rya21, lines.rxa22, lines.rya22, paint);
			canvas.drawLine(lines.rxa31, lines.rya31, lines.rxa32, lines.rya32, paint);
			// Rings are drawn over the lines. Particles are child views, drawn after onDraw
			// returns, so they end up on top of everything.
			ring(canvas, Color.WHITE, ripples.circleX, ripples.circleY, ripples.circleRadius, ripples.circleAlpha, ripples.circleStroke);
			ring(canvas, Color.RED, ripples.circleX2, ripples.circleY2, ripples.circleRadius2, ripples.circleAlpha2, ripples.circleStroke2);
		}
		
		private void ring(Canvas canvas, int color, float x, float y, float radius, float alpha, int stroke) {
			paint.setColor(color);
			// Alpha must come after setColor, which overwrites it. The float is truncated, for
			// example 127.6 becomes 127. Before a ring first starts, all its fields are 0, so the
			// ring is fully transparent.
			paint.setAlpha((int) alpha);
			paint.setStrokeWidth(stroke);
			canvas.drawCircle(x, y, radius, paint);
		}
	}
	
	/**
	 * Moves a white line and, a little later, a red one along a path of three segments through four
	 * corners: forward, then backward, over and over. Point n1 of segment n is its tail, n2 its head.
	 */
	static class LineAnimator {
		
		interface Callback {
			void onValueUpdated();
			
			void startFirstCircleAnimation(float x, float y);
			
			void startSecondCircleAnimation(float x, float y);
		}
		
		interface LocalCallback extends Callback {
			void onComplete();
		}
		
		/**
		 * One endpoint move takes 250 ms. A pass plays six of them one after another, so each
		 * line's pass lasts 1500 ms.
		 */
		private static final long POINT_DURATION = 250;
		/**
		 * The red line's pass starts 200 ms after the white one's, so red trails white by that
		 * much.
		 */
		private static final long RED_LINE_DELAY = 200;
		
		/**
		 * The four corners, in path order.
		 */
		final float x1, y1, x2, y2, x3, y3, x4, y4;
		/**
		 * White line endpoints. Updaters write them each frame, and SplashView.onDraw reads them.
		 */
		float wxa11, wya11, wxa12, wya12, wxa21, wya21, wxa22, wya22, wxa31, wya31, wxa32, wya32;
		float rxa11, rya11, rxa12, rya12, rxa21, rya21, rxa22, rya22, rxa31, rya31, rxa32, rya32;
		/**
		 * Bound to the main looper, so delayed starts run on the thread that runs the animators
		 * and draws.
		 */
		private final Handler handler = new Handler(Looper.getMainLooper());
		/**
		 * Only play() reads this flag. Once it is set, every later pass is refused.
		 */
		private boolean stopped;
		
		/** The path is a Z across the screen; every segment starts with both its points at its tail corner. */
		LineAnimator(float width, float height) {
			// Corners 1 and 3 sit at 20% of the width and corners 2 and 4 at 80%, with the top row
			// at 30% of the height and the bottom row at 70%.
			x1 = x3 = width * 0.2f;
			x2 = x4 = width * 0.8f;
			y1 = y2 = height * 0.3f;
			y3 = y4 = height * 0.7f;
			// Each segment starts collapsed to a single point, so nothing shows until a head
			// moves.
			wxa11 = wxa12 = rxa11 = rxa12 = x1;
			wya11 = wya12 = rya11 = rya12 = y1;
			wxa21 = wxa22 = rxa21 = rxa22 = x2;
			wya21 = wya22 = rya21 = rya22 = y2;
			wxa31 = wxa32 = rxa31 = rxa32 = x3;
			wya31 = wya32 = rya31 = rya32 = y3;
		}
		
		void start(Callback callback) {
			playForwardAnimation(new CallbackForwarder(this, callback));
		}
		
		/** Ends the loop: the passes that run finish, and no new one starts. */
		void stop() {
			stopped = true;
			handler.removeCallbacksAndMessages(null);
		}
		
		/** The white line grows from the first corner to the last, then its tail follows; the red line comes after. */
		void playForwardAnimation(LocalCallback callback) {
			// The white pass reports through this wrapper, while the raw callback goes on to the
			// red line's pass.
			LocalCallback white = new CallbackForwarderRepeat(this, callback);
			// The end of head1 lands on corner 2 and the end of head2 on corner 3. The ring
			// starters hang on these two animators, and the tests expect the first ring at corner
			// 2 and the second at corner 3.
			ValueAnimator head1 = point(x1, y1, x2, y2, new WxPoint12Updater(this, white));
			head1.addListener(new FirstCircleStarter(this, white));
			ValueAnimator head2 = point(x2, y2, x3, y3, new WxPoint22Updater(this, white));
			head2.addListener(new SecondCircleStarter(this, white));
			// Heads 12, 22 and 32 move first, stretching the line over the whole Z in 750 ms. Then
			// tails 11, 21 and 31 follow in the next 750 ms, leaving the three segments collapsed
			// on corners 2, 3 and 4.
			play(new CompleteNotifier(this, white), head1, head2,
					point(x3, y3, x4, y4, new WxPoint32Updater(this, white)),
					point(x1, y1, x2, y2, new WxPoint11Updater(this, white)),
					point(x2, y2, x3, y3, new WxPoint21Updater(this, white)),
					point(x3, y3, x4, y4, new WxPoint31Updater(this, white)));
			// stop() removes this task while it is still pending. Once it has run, play() checks
			// stopped instead.
			handler.postDelayed(new PlayForwardTask(this, callback), RED_LINE_DELAY);
		}
		
		void playRedLineForward(LocalCallback callback) {
			// Same six moves as the white pass, but no ring starters are attached, and completion
			// reports straight to the given callback.
			play(new CompleteNotifier(this, callback),
					point(x1, y1, x2, y2, new RxPoint12Updater(this, callback)),
					point(x2, y2, x3, y3, new RxPoint22Updater(this, callback)),
					point(x3, y3, x4, y4, new RxPoint32Updater(this, callback)),
					point(x1, y1, x2, y2, new RxPoint11Updater(this, callback)),
					point(x2, y2, x3, y3, new RxPoint21Updater(this, callback)),
					point(x3, y3, x4, y4, new RxPoint31Updater(this, callback)));
		}
		
		/** The forward pass in reverse: the white line grows back from the last corner, then its head follows. */
		void playBackwardAnimation(LocalCallback callback) {
			LocalCallback white = new CallbackForwarderRepeat(this, callback);
			// Tails 31, 21 and 11 move back first, then heads 32, 22 and 12. The end state matches
			// the constructor's, with each segment collapsed on its starting corner.
			play(new CompleteNotifier(this, white),
					point(x4, y4, x3, y3, new WxPoint31Updater(this, white)),
					point(x3, y3, x2, y2, new WxPoint21Updater(this, white)),
					point(x2, y2, x1, y1, new WxPoint11Updater(this, white)),
					point(x4, y4, x3, y3, new WxPoint32Updater(this, white)),
					point(x3, y3, x2, y2, new WxPoint22Updater(this, white)),
					point(x2, y2, x1, y1, new WxPoint12Updater(this, white)));
			// After 200 ms this runs the red backward pass, and that pass's completion starts the
			// next forward pass through PlayForwardOnComplete.
			handler.postDelayed(new PlayBackwardTask(this, callback), RED_LINE_DELAY);
		}
		
		void playRedLineBackward(LocalCallback callback) {
			play(new CompleteNotifier(this, callback),
					point(x4, y4, x3, y3, new RxPoint31Updater(this, callback)),
					point(x3, y3, x2, y2, new RxPoint21Updater(this, callback)),
					point(x2, y2, x1, y1, new RxPoint11Updater(this, callback)),
					point(x4, y4, x3, y3, new RxPoint32Updater(this, callback)),
					point(x3, y3, x2, y2, new RxPoint22Updater(this, callback)),
					point(x2, y2, x1, y1, new RxPoint12Updater(this, callback)));
		}
		
		private static ValueAnimator point(float fromX, float fromY, float toX, float toY, ValueAnimator.AnimatorUpdateListener updater) {
			ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
					PropertyValuesHolder.ofFloat("X", fromX, toX), PropertyValuesHolder.ofFloat("Y", fromY, toY));
			animator.setDuration(POINT_DURATION);
			animator.addUpdateListener(updater);
			return animator;
		}
		
		/** Plays the points one after another; onEnd hears when the last one ends. */
		private void play(Animator.AnimatorListener onEnd, Animator... points) {
			// Returns without starting anything, so onEnd never fires and the chain of passes
			// stops here.
			if (stopped) {
				return;
			}
			AnimatorSet set = new AnimatorSet();
			set.playSequentially(points);
			// Fires once the last point ends, and also after a cancel.
			set.addListener(onEnd);
			set.start();
		}
	}
	
	/**
	 * Two rings that grow, fade and thin at the corners the line reaches, each sending particles out
	 * from its centre.
	 */
	static class RippleAnimator {
		
		interface Callback {
			void onValueUpdated();
		}
		
		/**
		 * A ring and its particles each take 1000 ms and start together, so they finish together.
		 */
		private static final long DURATION = 1000;
		/**
		 * Eight particles, 45° apart.
		 */
		private static final int PARTICLES = 8;
		
		final ViewGroup view;
		private final Callback callback;
		/**
		 * Written by the start methods and FirstCircleUpdater, and read by SplashView.onDraw. They
		 * stay 0 until the first ring starts.
		 */
		float circleX, circleY, circleRadius, circleAlpha;
		int circleStroke;
		float circleX2, circleY2, circleRadius2, circleAlpha2;
		int circleStroke2;
		
		RippleAnimator(ViewGroup view, Callback callback) {
			this.view = view;
			this.callback = callback;
		}
		
		void startFirstCircle(float x, float y) {
			// The centre is set here because the updaters write only radius, alpha and stroke.
			circleX = x;
			circleY = y;
			ripple(new FirstCircleUpdater(this, callback), x, y, Color.WHITE);
		}
		
		void startSecondCircle(float x, float y) {
			circleX2 = x;
			circleY2 = y;
			ripple(new SecondCircleUpdater(this, callback), x, y, Color.RED);
		}
		
		private void ripple(ValueAnimator.AnimatorUpdateListener updater, float x, float y, int color) {
			float density = view.getResources().getDisplayMetrics().density;
			// A quarter of the view's shorter side, for example 270 for a 1080×1920 view. It is 0
			// if the view has not been laid out yet.
			float radius = Math.min(view.getWidth(), view.getHeight()) / 4f;
			ValueAnimator circle = ValueAnimator.ofPropertyValuesHolder(
					PropertyValuesHolder.ofFloat("radius", 0f, radius),
					PropertyValuesHolder.ofFloat("alpha", 255f, 0f),
					PropertyValuesHolder.ofInt("stroke", (int) (12 * density), 1));
			circle.setDuration(DURATION);
			circle.addUpdateListener(updater);
			circle.start();
			// A 6 dp square, for example 12 px at density 2. half centres it on (x, y), because
			// setX and setY place its top-left corner.
			int size = (int) (6 * density);
			float half = size / 2f;
			for (int i = 0; i < PARTICLES; i++) {
				ParticleView particle = new ParticleView(view.getContext(), color);
				view.addView(particle, new ViewGroup.LayoutParams(size, size));
				// i=0 flies right, i=2 is π/2 and flies down because screen y grows downward, and
				// i=4 flies left. Every particle ends on the ring's final radius.
				double angle = 2 * Math.PI * i / PARTICLES;
				ValueAnimator flight = ValueAnimator.ofPropertyValuesHolder(
						PropertyValuesHolder.ofFloat("x", x - half, x - half + radius * (float) Math.cos(angle)),
						PropertyValuesHolder.ofFloat("y", y - half, y - half + radius * (float) Math.sin(angle)),
						PropertyValuesHolder.ofFloat("scale", 1f, 0.3f),
						PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
						PropertyValuesHolder.ofFloat("rotation", 0f, 360f));
				flight.setDuration(DURATION);
				flight.addUpdateListener(new ParticleUpdater(this, particle));
				// Each particle owns its animator and its removal, so overlapping ripples don't
				// disturb each other's particles.
				flight.addListener(new ParticleRemover(this, particle));
				flight.start();
			}
		}
	}
	
	/** One small solid square. */
	static class ParticleView extends View {
		ParticleView(Context context, int color) {
			super(context);
			setBackgroundColor(color);
		}
	}
}
