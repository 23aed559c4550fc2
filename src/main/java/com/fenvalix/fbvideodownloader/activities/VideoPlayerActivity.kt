/*
 * Plays the "video" extra, either a URL or a file path, full-screen in a VideoView. A
 * MediaController is anchored to the view, and playback starts in onCreate.
 */
package com.fenvalix.fbvideodownloader.activities

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** Plays the "video" extra: a link's URL or a downloaded file's path. */
class VideoPlayerActivity : AppCompatActivity() {
	/**
	 * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var videoView: VideoView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		videoView = VideoView(this)
		setContentView(videoView)
		videoView.setMediaController(MediaController(this).apply { setAnchorView(videoView) })
		videoView.setVideoURI(Uri.parse(intent.getStringExtra("video")))
		videoView.start()
	}
}
