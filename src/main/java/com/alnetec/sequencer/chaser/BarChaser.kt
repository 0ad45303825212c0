package com.alnetec.sequencer.chaser

/** Bar and beat from 1, tick in the beat (480 a beat). */
data class BarChaser(var bar: Int, var beat: Int, var tick: Int)
