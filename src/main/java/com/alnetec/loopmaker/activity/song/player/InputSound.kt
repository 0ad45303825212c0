package com.alnetec.loopmaker.activity.song.player

/** What a typed chord sounds: bass and chord, chord or bass. */
enum class InputSound { Simu, Chord, Bass }
