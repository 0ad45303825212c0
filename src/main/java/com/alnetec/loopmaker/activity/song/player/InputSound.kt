package com.alnetec.loopmaker.activity.song.player

/** What a typed chord sounds. */
enum class InputSound { Simu, Chord, Bass }
