package com.alnetec.sequencer.note

/** Note names with sharps, or with flats when the flag is true. */
class NoteHandler {
    private val sharps = "C C# D D# E F F# G G# A A# B".split(" ")
    private val flats = "C Db D Eb E F Gb G Ab A Bb B".split(" ")

    /** The note's number, 0 (C) to 11. */
    fun number(note: String) =
        ("C D EF G A B".indexOf(note[0]) + when (note.drop(1)) { "#" -> 1; "b" -> 11; else -> 0 }) % 12

    fun upHalfStep(note: String, flag: Boolean) = (if (flag) flats else sharps)[(number(note) + 1) % 12]

    fun downHalfStep(note: String, flag: Boolean) = (if (flag) flats else sharps)[(number(note) + 11) % 12]
}
