/*
 * Shows a single picture full screen, loaded with Glide from the URI string passed in the intent's
 * "url" extra.
 */
package com.brisarel.wa;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class ThemepicActivity extends AppCompatActivity {
	
	private ImageView themepic;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.themepic);
		// initialize must run first, because initializeLogic loads into the ImageView it looks up.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		themepic = findViewById(R.id.themepic);
	}
	
	private void initializeLogic() {
		// The application context ties the Glide request to the app's lifetime rather than this
		// activity's.
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("url"))).into(themepic);
	}
}
