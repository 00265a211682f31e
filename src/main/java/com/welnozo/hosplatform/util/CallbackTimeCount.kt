/*
 * Receives the remaining time on each tick, then completion, from TimeCount.
 */
package com.welnozo.hosplatform.util

interface CallbackTimeCount {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
