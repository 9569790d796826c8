/*
 * Splash screen that shows the welcome GIF in welcomeImage and starts the presenter. It leaves
 * through goToMain or goToGuide, each of which starts the next screen with a slide transition and
 * finishes this one. welcomeImage and presenter must be set before startWelcome runs. onDestroy
 * frees the GIF and cancels the presenter's pending work.
 */
package com.belrenex.module.user.controller;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.belrenex.R;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.account.WelcomeLogic;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class WelcomeActivity extends Activity {
	@Override public android.view.View findViewById(int id) { return super.findViewById(id); }


	GifImageView welcomeImage;

	protected void startWelcome() {
		loadGif();
		presenter.start2();
	}

	private GifDrawable gifDrawable;

	public void loadGif() {
		// A missing resource or a read failure is only logged, and the image is left without the
		// GIF.
		try {
			gifDrawable = new GifDrawable(getResources(), R.drawable.welcome);
			welcomeImage.setImageDrawable(gifDrawable);
		} catch (Resources.NotFoundException e) {
			Log.e("WelcomeViewService", e.getMessage());
		} catch (IOException e) {
			Log.e("WelcomeViewService", e.getMessage());
		}
	}

	public void goToMain() {
		Intent toMainActivityIntent = new Intent(this, MainActivity_.class);
		toMainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(toMainActivityIntent);
		overridePendingTransition(R.anim.translate_right_in, R.anim.translate_right_out);
		// Finishing removes the splash from the back stack, so pressing back on the next screen
		// does not return here.
		finish();
	}

	public void goToGuide() {
		Intent intent = new Intent(this, GuideActivity_.class);
		startActivity(intent);
		overridePendingTransition(R.anim.translate_right_in, R.anim.translate_right_out);
		finish();
	}

	public String tag = "WelcomeActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The drawable stays null when loading failed or never ran, and this check skips recycle
		// in that case.
		if (gifDrawable != null) {
			gifDrawable.recycle();
		}

		presenter.cancelPending();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is answered with false without reaching the base handler, so the base back handling
		// is skipped on this screen.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	WelcomeLogic presenter;

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.f.b("WelcomeActivity");
		com.umeng.a.f.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.f.a("WelcomeActivity");
		com.umeng.a.f.b(this);
	}
}
