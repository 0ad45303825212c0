/*
 * Records the display's pixel width and height in shared statics, then starts the song player and
 * finishes itself so it does not stay on the back stack.
 */
package com.alnetec.loopmaker

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alnetec.loopmaker.activity.song.player.PlayerSong

/** Keeps the screen size and opens the song player. */
class Gateway : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WIDTH = resources.displayMetrics.widthPixels
        HEIGHT = resources.displayMetrics.heightPixels
        startActivity(Intent(this, PlayerSong::class.java))
        finish()
    }

    companion object {
        var WIDTH = 0
        var HEIGHT = 0
    }
}
