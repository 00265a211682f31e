/*
 * Adapts Android's CountDownTimer to a CallbackTimeCount listener, passing on each tick's
 * remaining milliseconds and the final completion without changing them.
 */
package com.welnozo.hosplatform.util

import android.os.CountDownTimer

class TimeCount(
    millisInFuture: Long,
    countDownInterval: Long,
    private val callbackTimeCount: CallbackTimeCount
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        callbackTimeCount.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        callbackTimeCount.onFinish()
    }
}
