/*
 * Runs a three-step account-deletion flow. Step 1 takes a citizen ID or passport number plus a
 * phone number and requests an OTP. Step 2 verifies the typed OTP and then calls the
 * delete-account service. Step 3 shows completion and sends the user home. The step field routes
 * the shared Next button and the back key, and openStep1/2/3 switch which of three sections is
 * visible. A successful OTP reply overwrites hnNo, refNo and the contact fields that later
 * requests reuse, so validate2 can only run after requestOtp has succeeded. Each successful OTP
 * request restarts a TimeCount that drives onTick/onFinish, and clear resets stored session values
 * once deletion succeeds.
 */
package com.welnozo.hosplatform.activity.setting.delete_account

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.welnozo.hosplatform.R
import com.welnozo.hosplatform.activity.BaseActivity
import com.welnozo.hosplatform.activity.HomeActivity
import com.welnozo.hosplatform.body.CheckOtpBody
import com.welnozo.hosplatform.body.RequestOtpSignUpBody
import com.welnozo.hosplatform.databinding.ActivityDeleteAccountBinding
import com.welnozo.hosplatform.listener.OnCallbackListener
import com.welnozo.hosplatform.model.BasicResponse
import com.welnozo.hosplatform.model.DeleteAccountBody
import com.welnozo.hosplatform.model.RequestOtpSignUpResponse
import com.welnozo.hosplatform.service.SystemConnectionManager
import com.welnozo.hosplatform.util.CalendarEventUtils
import com.welnozo.hosplatform.util.CallbackTimeCount
import com.welnozo.hosplatform.util.InputValidate
import com.welnozo.hosplatform.util.ScbAlert
import com.welnozo.hosplatform.util.StoreData
import com.welnozo.hosplatform.util.SystemMessageManager
import com.welnozo.hosplatform.util.TimeCount
import com.welnozo.hosplatform.util.Utility
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Implements CallbackTimeCount so the TimeCount created in requestOtp can report each tick and the
 * finish back to this screen.
 */
class DeleteAccountActivity : BaseActivity(), CallbackTimeCount {
    /**
     * Inflated lazily on first access, which happens in onCreate's setContentView before any view
     * is touched.
     */
    val binding by lazy {
        ActivityDeleteAccountBinding.inflate(layoutInflater)
    }
    private var hud: KProgressHUD? = null
    /**
     * Current flow step, 1 to 3. btnNext and onBackPressed branch on it, and only the openStep
     * methods change it.
     */
    private var step: Int = 1
    /**
     * 1 means citizen ID; any other value means passport. It starts at 1, but setStateSelected
     * (and so typeOfId) only runs when a selector image is tapped.
     */
    private var fieldStateSelect: Int = 1
    /**
     * Filled by validate1. On the passport path it is overwritten with the passport text, so this
     * is the ID the request body carries.
     */
    private lateinit var citizenId: String
    private lateinit var passportId: String
    private lateinit var phone: String
    private lateinit var hnNo: String
    private lateinit var mobile: String
    private var mIntentFilter: IntentFilter? = null
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Assigned only from a successful OTP response. validate2 reads it, which is safe only because
     * step 2 opens after that response.
     */
    private lateinit var refNo: String
    private lateinit var fullName: String
    private var credentialId: String? = null
    /**
     * Marks the OTP request as a resend, so a successful reply keeps the user on step 2 instead of
     * calling openStep2 again.
     */
    private var isResend: Boolean = false
    private var counter: TimeCount? = null
    /**
     * seconds, minutes and output are scratch values written by formatTime. onTick reads output
     * right after formatTime sets it.
     */
    private var seconds: Long = 0
    private var minutes: Long = 0
    private var output: String? = null
    private var typeOfId: String? = null

    /**
     * Pairs with the unregister in onPause. onCreate has already built mReceiver and mIntentFilter
     * by the time this first runs.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver(
            mReceiver, mIntentFilter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)

        // Opens the home screen when the OPEN_NEW_ACTIVITY broadcast arrives
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val i = Intent(
                    this@DeleteAccountActivity,
                    HomeActivity::class.java
                )
                startActivity(i)
            }
        }
        // Initial hospital number from local storage. A successful OTP response may replace it,
        // and the later verify and delete calls use that value.
        hnNo = StoreData(this).hnNo
        mIntentFilter = IntentFilter("OPEN_NEW_ACTIVITY")
        initialEvent()
        setTextUi()
        // openStep1 also shows the warning dialog from alert.
        openStep1()

    }

    /**
     * Shows a one-button dialog with a fixed message. The OK handler is empty, so tapping it runs
     * no further code.
     */
    private fun alert() {
        val alert = ScbAlert(this@DeleteAccountActivity)
        alert.alertOKDialog(
            "\u0e2b\u0e32\u0e01\u0e17\u0e48\u0e32\u0e19\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e25\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e1c\u0e39\u0e49\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e17\u0e48\u0e32\u0e19\u0e08\u0e30\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19 Demo Health Portal \u0e44\u0e14\u0e49 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e40\u0e02\u0e49\u0e32\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07",
            "\u0e15\u0e01\u0e25\u0e07"
        )
        alert.setOnOkClickListener {

        }
    }

    private fun initialEvent() {
        setTouchEvent(binding.edtCitizenId)
        setTouchEvent(binding.edtPassportId)
        setTouchEvent(binding.edtOtp)
        setTouchEvent(binding.edtPhone)

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.imgCheckCitizenId.setOnClickListener {
            setStateSelected(1)
        }
        binding.imgCheckPassportId.setOnClickListener {
            setStateSelected(2)
        }

        // Step 1 validates input and requests an OTP, and step 2 validates and verifies the OTP.
        // Any other step (3 after deletion) opens HomeActivity, and finishAffinity closes this
        // task's activities beneath it.
        binding.btnNext.setOnClickListener {
            when (step) {
                1 -> {
                    validate1()
                }
                2 -> {
                    validate2()
                }
                else -> {

                    startActivity(Intent(this, HomeActivity::class.java))
                    finishAffinity()
                }
            }
        }
        // Cancels the running countdown before asking again, so the old timer cannot keep ticking.
        // It also empties the OTP box and flags the request as a resend.
        binding.btnResend.setOnClickListener {
            clearTimer()
            isResend = true
            binding.edtOtp.setText("")
            resendOtp()
        }


    }

    /**
     * Rebuilds the request from the values the last validate1 captured and from the current hnNo.
     * The server may have updated that hnNo on the previous successful reply.
     */
    private fun resendOtp() {
        if (fieldStateSelect == 1) {
            requestOtp(
                RequestOtpSignUpBody(
                    hnNo,
                    citizenId,
                    typeOfId,
                    "",
                    "",
                    "",
                    phone
                )
            )
        } else {
            requestOtp(
                RequestOtpSignUpBody(
                    hnNo,
                    passportId,
                    typeOfId,
                    "",
                    "",
                    "",
                    phone
                )
            )
        }
    }

    /**
     * Runs only after the server confirms deletion. It blanks the stored hospital number, token,
     * PIN and saved profile strings, resets the language to "th" and the notification flag to
     * true, and then tries to remove calendar events.
     */
    private fun clear() {
        StoreData.with(this).setTempHnNo("")
        StoreData.with(this).hnNo = ""
        StoreData.with(this).setUserLanguge("th")
        StoreData.with(this).apiToken = ""
        StoreData.with(this).pinCode = ""
        StoreData.with(this).isOpenNotification = true
        StoreData.with(this).addStringValue("full_name", "")
        StoreData.with(this).addStringValue("mobile", "")
        StoreData.with(this).addStringValue("credential_id", "")
        removeAllCalendarEvents()
    }

    /**
     * Returns early unless both calendar permissions are granted. Only then does deleteAll run.
     */
    private fun removeAllCalendarEvents() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        CalendarEventUtils.with(this).deleteAll()
    }

    /**
     * Checks run in order and stop at the first failure, which shows a message looked up by code.
     * Example: citizen ID "12345" is not empty, but its length is 5 < 13, so message 306014
     * appears and no request is sent. The passport path accepts any non-empty text.
     */
    private fun validate1() {
        isResend = false
        citizenId = binding.edtCitizenId.text.toString()
        passportId = binding.edtPassportId.text.toString()
        phone = binding.edtPhone.text.toString()
        if (fieldStateSelect == 1) {
            if (citizenId.isEmpty()) {

                showAlertMessage(getTextDb(306016))
            } else {
                // Only a minimum length is enforced, so a 14-digit entry passes here and goes on
                // to the digits-only check.
                if (citizenId.length < 13) {
                    showAlertMessage(getTextDb(306014))
                } else {
                    val inputValidate = InputValidate()
                    if (inputValidate.isNumberOnly(citizenId)) {
                        if (phone.isEmpty()) {
                            showAlertMessage(getTextDb(306019))
                        } else {
                            requestOtp(
                                RequestOtpSignUpBody(
                                    hnNo,
                                    citizenId,
                                    typeOfId,
                                    "",
                                    "",
                                    "",
                                    phone
                                )
                            )
                        }
                    } else {
                        showAlertMessage(getTextDb(306016))
                    }
                }
            }
        } else {
            if (passportId.isEmpty()) {
                showAlertMessage(getTextDb(306017))
            } else {
                // Copies the passport number into citizenId so both paths send the ID in the same
                // body slot.
                citizenId = passportId
                if (phone.isEmpty()) {
                    showAlertMessage(getTextDb(306019))
                } else {
                    requestOtp(
                        RequestOtpSignUpBody(
                            hnNo,
                            citizenId,
                            typeOfId,
                            "",
                            "",
                            "",
                            phone
                        )
                    )
                }
            }
        }

    }

    /**
     * Removes spaces before the empty check, so "12 34" is sent as "1234". Input of only spaces
     * counts as empty.
     */
    private fun validate2() {
        val otp = binding.edtOtp.text.toString().replace(" ", "")
        if (otp.isEmpty()) {
            showAlertMessage(getTextDb(307011))
        } else {
            checkOtp(
                CheckOtpBody(
                    hnNo,
                    refNo,
                    otp
                )
            )
        }
    }

    /**
     * Unregisters the receiver registered in onResume, keeping the registrations balanced across
     * pause/resume cycles.
     */
    override fun onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
        super.onPause()
    }

    /**
     * Stops the countdown so no further onTick calls try to update this activity's views after it
     * is destroyed.
     */
    override fun onDestroy() {
        counter?.cancel()
        counter = null
        super.onDestroy()
    }

    /**
     * Shows the spinner unless it is already up, then calls the OTP service. A reply with code 200
     * and a non-null user model stores the returned identity and contact data, shows the
     * reference, and restarts the countdown. Other codes or a missing model show the server
     * message, and a null reply counts as a connection loss.
     */
    private fun requestOtp(body: RequestOtpSignUpBody) {
        if (!hud!!.isShowing) {
            hud!!.show()
        }
        SystemConnectionManager(this@DeleteAccountActivity, true).callOTPForDeleteAccount(body,
            object : OnCallbackListener<Any?, Any?>() {
                override fun onResponse(call: Call<Any?>, response: Any?) {
                    hud!!.dismiss()
                    if (response != null) {
                        val res = response as RequestOtpSignUpResponse
                        if (res.code == 200) {
                            val model = res.getUserTempModel()
                            if (model != null) {
                                // Replaces hnNo with the server's value, which checkOtp and
                                // deleteAccount then send.
                                hnNo = model.hnNo
                                refNo = model.referCode
                                binding.tvReference.text = refNo
                                // Title and first name are joined with no space between them. Only
                                // first and last name are separated by a space.
                                fullName = model.titleName + model.firstName + " " + model.lastName
                                mobile = model.mobile_no
                                credentialId = model.credentialId
                                val data = StoreData(this@DeleteAccountActivity)
                                data.addStringValue("full_name", fullName)
                                data.addStringValue("mobile", mobile)
                                data.addStringValue("credential_id", credentialId)

                                // Cancels any earlier countdown before replacing it, so two timers
                                // never update tvTimer at once. 5 * 60 * 1000 = 300000 ms, ticking
                                // every 1000 ms.
                                counter?.cancel()
                                counter =
                                    TimeCount(5 * 60 * 1000.toLong(), 1000, this@DeleteAccountActivity)
                                counter!!.start()
                                if (!isResend) {
                                    openStep2()
                                } else {
                                    isResend = false
                                }


                            } else {
                                showAlertMessage(res.message)
                            }

                        } else {
                            showAlertMessage(res.message)

                        }
                    } else {
                        lossConnection()
                    }
                }

                override fun onBodyError(responseBodyError: ResponseBody) {
                    lossConnection()
                }

                override fun onBodyErrorIsNull() {
                    lossConnection()
                }

                override fun onFailure(t: Throwable) {
                    lossConnection()
                }

                // showAlertMessage dismisses the spinner itself, so this branch needs no separate
                // dismiss.
                override fun onRequestError(msgError: String) {
                    showAlertMessage(msgError)
                }

                // On token expiry the spinner is closed and the shared duplicate-login dialog
                // takes over.
                override fun onTokenExpire(msg: String) {
                    hud!!.dismiss()
                    Utility(this@DeleteAccountActivity).showDuplicateLoginDialog(msg)
                }
            })
    }

    /**
     * Verifies the OTP against the reference from the last request. Only code 200 moves on: it
     * stops the countdown and immediately starts deleteAccount. Any other code shows the server
     * message and leaves the user on step 2 to retry.
     */
    private fun checkOtp(body: CheckOtpBody) {

        if (!hud!!.isShowing) {
            hud!!.show()
        }
        SystemConnectionManager(this@DeleteAccountActivity, false).callVerifyOTP(body,
            object : OnCallbackListener<Any?, Any?>() {
                override fun onResponse(call: Call<Any?>, response: Any?) {
                    hud!!.dismiss()
                    if (response != null) {
                        val res = response as BasicResponse
                        if (res.code == 200) {
                            clearTimer()
                            deleteAccount()

                        } else {
                            showAlertMessage(res.message)
                        }

                    } else {
                        lossConnection()
                    }

                }

                override fun onRequestError(msgError: String) {
                    showAlertMessage(msgError)
                }

                override fun onBodyError(responseBodyError: ResponseBody) {
                    lossConnection()
                }

                override fun onBodyErrorIsNull() {
                    lossConnection()
                }

                override fun onFailure(t: Throwable) {
                    lossConnection()
                }

                override fun onTokenExpire(msg: String) {
                    hud!!.dismiss()
                    Utility(this@DeleteAccountActivity).showDuplicateLoginDialog(msg)
                }
            })

    }

    /**
     * Shows the message with a single button whose click finishes this activity. deleteAccount
     * uses it, so a failed deletion closes the screen rather than returning to a step.
     */
    private fun errorOTP(message: String) {
        var alert = ScbAlert(this@DeleteAccountActivity)

        alert!!.alertOKDialog(message, "\u0e15\u0e01\u0e25\u0e07")
        alert!!.setOnOkClickListener(ScbAlert.OnOkClickListener {
            finish()
        })
    }

    /**
     * Sends the current hnNo for deletion. Success needs both code 200 and a true status. Only
     * then does the screen switch to step 3 and local data get cleared. Either failure shows the
     * server message through errorOTP, which closes the screen on OK.
     */
    private fun deleteAccount() {

        if (!hud!!.isShowing) {
            hud!!.show()
        }
        var body = DeleteAccountBody(hnNo)

        SystemConnectionManager(this@DeleteAccountActivity, true).deleteAccount(body,
            object : OnCallbackListener<Any?, Any?>() {
                override fun onResponse(call: Call<Any?>, response: Any?) {

                    hud!!.dismiss()
                    if (response != null) {
                        val res = response as BasicResponse
                        // Logs the whole parsed response as JSON under the "DeleteAccount" tag.
                        Log.d("DeleteAccount", Gson().toJson(res))
                        if (res.getCode() == 200) {
                            if (res.isStatus()) {
                                openStep3()
                                clear()
                            } else {
                                errorOTP(res.getMessage())
                            }

                        } else {
                            errorOTP(res.getMessage())
                        }
                    } else {
                        lossConnection()
                    }

                }

                override fun onBodyError(responseBodyError: ResponseBody) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

                override fun onFailure(t: Throwable) {
                    lossConnection()
                }

                override fun onRequestError(msgError: String) {
                    showAlertMessage(msgError)
                }
                override fun onTokenExpire(msg: String) {
                    hud!!.dismiss()
                    Utility(this@DeleteAccountActivity).showDuplicateLoginDialog(msg)
                }
            })
    }


    /**
     * Also called from onBackPressed at step 2, so going back re-shows the warning dialog and
     * refreshes the displayed hospital number.
     */
    private fun openStep1() {
        step = 1
        binding.linSec1.visibility = View.VISIBLE
        binding.linSec2.visibility = View.GONE
        binding.linSec3.visibility = View.GONE
        binding.tvHnNo.text = hnNo
        alert()
    }

    /**
     * Shows the mobile number masked through Utility, along with the reference from the OTP reply.
     */
    private fun openStep2() {
        step = 2
        binding.linSec1.visibility = View.GONE
        binding.linSec2.visibility = View.VISIBLE
        binding.linSec3.visibility = View.GONE
        binding.tvMobileNo.text = Utility(this).setMobileMasking(mobile)
        binding.tvReference.text = refNo
    }

    /**
     * Relabels btnNext, whose click handler now goes to the home screen because step is 3.
     */
    private fun openStep3() {
        step = 3
        binding.linSec1.visibility = View.GONE
        binding.linSec2.visibility = View.GONE
        binding.linSec3.visibility = View.VISIBLE
        binding.btnNext.text = getString(R.string.btn_ok_th)
    }

    /**
     * Resets both selector images, then marks the chosen one. It shows that option's input and
     * hides the other, and empties the newly shown field. Hidden fields stay focusable so a later
     * touch works normally.
     */
    private fun setStateSelected(state: Int) {
        binding.imgCheckCitizenId.setImageDrawable(resources.getDrawable(R.drawable.circle_outline))
        binding.imgCheckPassportId.setImageDrawable(resources.getDrawable(R.drawable.circle_outline))
        fieldStateSelect = state
        if (state == 1) {
            typeOfId = "Citizen ID"
            binding.textInputLayoutCitizen.visibility = View.VISIBLE
            binding.imgCheckCitizenId.setImageDrawable(resources.getDrawable(R.drawable.circle_dot))
            binding.textInputLayoutPassport.visibility = View.GONE
            binding.edtPassportId.isFocusable = true
            binding.edtPassportId.isFocusableInTouchMode = true
            binding.edtPassportId.clearFocus()
            binding.edtCitizenId.setText("")
        } else {
            typeOfId = "Passport Number"
            binding.textInputLayoutPassport.visibility = View.VISIBLE
            binding.imgCheckPassportId.setImageDrawable(resources.getDrawable(R.drawable.circle_dot))
            binding.textInputLayoutCitizen.visibility = View.GONE
            binding.edtCitizenId.isFocusable = true
            binding.edtCitizenId.isFocusableInTouchMode = true
            binding.edtCitizenId.clearFocus()
            binding.edtPassportId.setText("")
        }
    }


    /**
     * Dismisses the spinner first, so callbacks can route errors here without handling the spinner
     * themselves.
     */
    private fun showAlertMessage(msg: String) {
        hud!!.dismiss()
        var alert = ScbAlert(this)
        alert!!.alertWithMessageDialog(msg)
    }

    private fun lossConnection() {
        hud!!.dismiss()
        var alert = ScbAlert(this)
        alert.networkErrorDialog()
    }

    private fun setTextUi() {

    }

    /**
     * Looks up the display text for a numeric message code through SystemMessageManager.
     */
    private fun getTextDb(msgCode: Int): String {
        return SystemMessageManager.with(this@DeleteAccountActivity).getMessage(msgCode)
    }

    /**
     * Restores focusability on touch. Returning false lets the EditText go on with its normal
     * touch handling.
     */
    private fun setTouchEvent(edt: EditText) {
        edt.setOnTouchListener { view, event ->
            view!!.isFocusable = true
            view!!.isFocusableInTouchMode = true
            false
        }
    }

    /**
     * At step 2, back returns to step 1 instead of leaving. At steps 1 and 3 it falls through to
     * the default behaviour.
     */
    override fun onBackPressed() {

        when (step) {
            2 -> {
                openStep1()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Does nothing when no timer is running. Otherwise it cancels and drops the timer, zeroes the
     * cached fields and writes a fixed zero text to tvTimer.
     */
    private fun clearTimer() {
        if (counter !== null) {
            counter!!.cancel()
            counter = null
            this.seconds = 0
            this.minutes = 0
            binding.tvTimer.text = "0 \u0e19\u0e32\u0e17\u0e35 0 \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"
        }
    }

    /**
     * formatTime both returns the text and stores it in output. The comparison then checks that
     * stored text against two fixed zero strings and stops the timer on a match.
     */
    override fun onTick(millisUntilFinished: Long) {
        binding.tvTimer.text = formatTime(millisUntilFinished)
        if (output == "0 \u0e19\u0e32\u0e17\u0e35 0 \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35" || output == "00 \u0e19\u0e32\u0e17\u0e35 00 \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35") {
            clearTimer()
        }
    }

    /**
     * Replaces the countdown with a fixed expiry text once the full 300000 ms has elapsed.
     */
    override fun onFinish() {
        binding.tvTimer.text = "\u0e2b\u0e21\u0e14\u0e2d\u0e32\u0e22\u0e38"
    }

    /**
     * Splits milliseconds into minutes and leftover seconds. Example: 125000 ms gives 125 s, so
     * minutes 2 and seconds 5, which produces the two-number form. 45000 ms gives minutes 0, so
     * only the seconds form "45 …" is produced. The hour value is computed but the result never
     * includes it.
     */
    private fun formatTime(millis: Long): String? {
        output = ""
        this.seconds = millis / 1000
        this.minutes = seconds / 60
        val hours: Long = minutes / 60
        this.seconds = seconds % 60
        this.minutes = minutes % 60
        val hoursString = (hours % 60).toString()
        var secondString = seconds.toString()
        var minutesString = minutes.toString()
        if (seconds < 10) secondString = "" + seconds
        if (minutes < 10) minutesString = "" + minutes

        if (minutes <= 0) {
            output = "$secondString \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"
        } else {
            output = "$minutesString \u0e19\u0e32\u0e17\u0e35 $secondString \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"
        }

        return output
    }

}
