/*
 * Shows a detail screen for one theme, filled from intent extras: "tp" is the image URL, "tn" the
 * name, "d" the description and "link" the address the button opens. onCreate sets the layout and
 * initializes Firebase, then initialize binds views and builds the listeners, and initializeLogic
 * starts the ads and fills the views. Tapping the picture opens ThemepicActivity with the image
 * URL. The remaining public helpers are standalone utilities marked deprecated.
 */
package com.brisarel.wa;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ThemeinfoActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private FloatingActionButton _fab;
	/**
	 * Built in initialize and attached to inad in initializeLogic, so initialize must run first.
	 */
	private AdListener _inad_ad_listener;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear4;
	private TextView adss;
	/**
	 * Holds the "tp" image URL as text; the picture click reads it back from here to pass it on.
	 */
	private TextView url;
	private TextView description;
	private AdView adview2;
	private ImageView themepic;
	private TextView themename;
	
	private HashMap<String, Object> mal = new HashMap<>();
	private HashMap<String, Object> myacc = new HashMap<>();
	private String screen = "";
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	/**
	 * Reused on every button tap; action and data are overwritten each time.
	 */
	private Intent mizo = new Intent();
	private Intent mizo2 = new Intent();
	private InterstitialAd inad;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.themeinfo);
		FirebaseApp.initializeApp(this);
		// initializeLogic relies on the views and the ad listener that initialize sets up, so this
		// order is required.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		_fab = findViewById(R.id._fab);
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear4 = findViewById(R.id.linear4);
		adss = findViewById(R.id.adss);
		url = findViewById(R.id.url);
		description = findViewById(R.id.description);
		adview2 = findViewById(R.id.adview2);
		themepic = findViewById(R.id.themepic);
		themename = findViewById(R.id.themename);
		
		themepic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mizo2.setClass(getApplicationContext(), ThemepicActivity.class);
				// ThemepicActivity receives the same URL that Glide loaded into themepic.
				mizo2.putExtra("url", url.getText().toString());
				startActivity(mizo2);
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mizo.setAction(Intent.ACTION_VIEW);
				// The target address comes from the launching intent's "link" extra, not from any
				// view on this screen.
				mizo.setData(Uri.parse(getIntent().getStringExtra("link")));
				startActivity(mizo);
			}
		});
		
		_inad_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				// Shows the interstitial as soon as it finishes loading; the other callbacks do
				// nothing.
				inad.show();
			}
			
			@Override
			public void onAdFailedToLoad(int _param1) {
			}
			
			@Override
			public void onAdOpened() {
			}
			
			@Override
			public void onAdClosed() {
			}
		};
	}
	
	private void initializeLogic() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		inad = new  InterstitialAd(getApplicationContext());
		// The listener is set before loadAd so that onAdLoaded reaches it.
		inad.setAdListener(_inad_ad_listener);
		inad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inad.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
		// Glide loads the image in the background and places it in themepic when it is ready.
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("tp"))).into(themepic);
		themename.setText(getIntent().getStringExtra("tn"));
		description.setText(getIntent().getStringExtra("d"));
		url.setText(getIntent().getStringExtra("tp"));
		// Each call reads the font from assets again and applies it with bold style.
		description.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"), Typeface.BOLD);
		themename.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"), Typeface.BOLD);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only passes the result to the superclass; this screen starts nothing that returns a
		// result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array as x then y, relative to the window.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range includes both ends: with min 3 and max 5, nextInt(3) gives 0 to 2, and adding
		// 3 gives 3 to 5.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Keeps only the positions marked true and returns them as doubles, so {2: true, 4: false}
		// gives [2.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the display density: 10 at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
