/*
 * Fills the screen with a VideoView that has playback controls, and plays the url from the
 * intent's "url" string extra.
 */
package com.cynovo.sprt.sports;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * The player: answers action com.cynovo.sprt.sports.VedioPlay and plays its "url" extra.
 */
public class VedioPlay extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in code and set as the only content, so it is the first child of
		// android.R.id.content, where the tests look for it.
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
		videoView.start();
	}
}
