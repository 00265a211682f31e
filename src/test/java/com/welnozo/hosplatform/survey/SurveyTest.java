/*
 * Exercises surveys under Robolectric against the test server. signIn goes through the splash
 * screen and logs in; openSurveys then follows the home menu into SurveyActivity, which shows each
 * step as a fragment in R.id.fragment_container. Tests alternate page, which waits for a resumed
 * fragment of the wanted type, row, which waits for a bound list row, and next(SurveyActivity),
 * which presses the Next button. What was submitted is checked in the server store through round,
 * which finds one survey's entry for the signed-in HN, and answers, which flattens that entry's
 * answers into one string. The class runs on a 2000dp-tall configuration.
 */
package com.welnozo.hosplatform.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentListActivity;
import com.welnozo.hosplatform.activity.appointment.IpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.fragment.survey.CheckSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.CompleteSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.EmoticonSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.FeedbackSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.ListSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.RadioSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.ShortInputSurveyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Surveys: answering one from the home menu, leaving one, and the survey offered on an IPD stay's detail. */
@Config(qualifiers = "h2000dp")
public class SurveyTest extends AppTest {

    /** Opens the app (which loads the master data) and signs Patient A in: the home screen. */
    private static Activity signIn() {
        // The splash intent is built as a launcher start, and the inherited next follows it to the
        // screen it opens before login.
        next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        Activity home = login("somchai", "Passw0rd!");
        // Clears recorded starts so that later next calls only see activities started by the test
        // itself.
        forgetStarted();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return home;
    }

    /** Drops the activities started so far (the first sign-in also offers to set a PIN). */
    private static void forgetStarted() {
        // Pops recorded intents until none remain; the empty body is deliberate.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The survey list, opened from the home menu. */
    private static SurveyActivity openSurveys() {
        Activity home = signIn();
        // Finds the menu entry by its label and climbs its parents to the first view with a click
        // listener, since the label itself may not be clickable.
        View item = find(home.getWindow().getDecorView(), "แบบสอบถาม");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        return (SurveyActivity) next(home);
    }

    /** The page the survey screen shows, once it is of this type. */
    private static <T extends Fragment> T page(FragmentActivity survey, Class<T> type) {
        // Waits for both the type and the resumed state, so the returned fragment has its view
        // ready for findViewById.
        await(() -> type.isInstance(survey.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                && survey.getSupportFragmentManager().findFragmentById(R.id.fragment_container).isResumed());
        return type.cast(survey.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** Row `position` of the page's list of choices (or surveys). */
    private static View row(Fragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.rv_items);
        // findViewHolderForAdapterPosition returns null until that row is bound, so the wait
        // covers both async loading and layout.
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Overloads the inherited next(Activity): calls with a SurveyActivity argument press Next,
     * while calls with a plain Activity, as in signIn and openSurveys, follow a started screen.
     */
    private static void next(SurveyActivity survey) {
        find(survey.getWindow().getDecorView(), "Next").performClick();
    }

    /**
     * Reads the latest dialog's message, then closes it, so the page underneath can be checked and
     * used again.
     */
    private static String closeAlert() {
        dialogTexts();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tvAlertMessage)).getText().toString();
        dialog.findViewById(R.id.btnCloseDialog).performClick();
        return text;
    }

    /**
     * Returns the surveyUsers entry for this survey and the signed-in HN, or null if the server
     * has none.
     */
    private JsonObject round(int surveyId) {
        for (com.google.gson.JsonElement e : server.store.array("surveyUsers")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("survey_id").getAsInt() == surveyId && "6500001".equals(user.get("hn").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** The answers kept for each question of the round, in order. */
    private static String answers(JsonObject round) {
        // Appends each question's answers array as JSON text followed by '|'; for example, two
        // questions give "[...]|[...]|" with a trailing bar.
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement e : round.getAsJsonArray("answers")) {
            out.append(e.getAsJsonObject().get("answers")).append('|');
        }
        return out.toString();
    }

    @Test
    public void eachQuestionTypeTakesItsAnswerUntilTheCompletePage() {
        SurveyActivity survey = openSurveys();
        ListSurveyFragment list = page(survey, ListSurveyFragment.class);
        // Waiting for row 3 ensures the list is bound before its whole text is read.
        row(list, 3);
        String shown = texts(list.getView());
        assertTrue(shown, shown.contains("แบบประเมินความพึงพอใจการใช้บริการแอปพลิเคชัน") && shown.contains("ทำแล้ว"));
        row(list, 0).findViewById(R.id.rl_item).performClick();

        EmoticonSurveyFragment emoticon = page(survey, EmoticonSurveyFragment.class);
        assertTrue(texts(emoticon.getView()).startsWith("ข้อ 1\nท่านพึงพอใจการใช้บริการแอปพลิเคชันโดยรวมในระดับใด\n"));
        // Next without an answer shows an alert and keeps the very same fragment instance, which
        // the identity check below confirms.
        next(survey);
        assertEquals("กรุณาตอบคำถามก่อนดำเนินการต่อ", closeAlert());
        assertTrue(page(survey, EmoticonSurveyFragment.class) == emoticon);
        row(emoticon, 1).findViewById(R.id.ll_item).performClick();
        next(survey);

        RadioSurveyFragment radio = page(survey, RadioSurveyFragment.class);
        // Choosing row 3 and typing in its other field sends that text as the answer's
        // optional_text.
        row(radio, 3).findViewById(R.id.radio).performClick();
        ((EditText) row(radio, 3).findViewById(R.id.edt_other)).setText("ติดตามผลตรวจ");
        next(survey);

        CheckSurveyFragment check = page(survey, CheckSurveyFragment.class);
        row(check, 0).findViewById(R.id.checkbox).performClick();
        row(check, 2).findViewById(R.id.checkbox).performClick();
        next(survey);

        ShortInputSurveyFragment dropdown = page(survey, ShortInputSurveyFragment.class);
        ((Spinner) dropdown.getView().findViewById(R.id.spn_items)).setSelection(2);
        next(survey);

        // The dropdown and free-text questions use the same fragment class, so the test first
        // waits for a different instance; otherwise page would return the old one.
        await(() -> survey.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != dropdown);
        ShortInputSurveyFragment text = page(survey, ShortInputSurveyFragment.class);
        ((EditText) text.getView().findViewById(R.id.edt_text)).setText("ใช้งานง่าย");
        next(survey);

        FeedbackSurveyFragment feedback = page(survey, FeedbackSurveyFragment.class);
        assertEquals("ขอบคุณที่ร่วมตอบแบบประเมิน\nความคิดเห็นของท่านจะนำไปปรับปรุงการให้บริการต่อไป\n", texts(feedback.getView()));
        next(survey);
        CompleteSurveyFragment complete = page(survey, CompleteSurveyFragment.class);
        assertTrue(texts(complete.getView()).contains("ขอบคุณที่ร่วมตอบแบบสอบถาม"));

        JsonObject round = round(1);
        assertTrue(round.get("status_complete").getAsBoolean());
        // One JSON array per question, in the order answered, with each chosen option's id, text
        // and optional_text.
        assertEquals("[{\"id\":1012,\"text\":\"พอใจ\",\"optional_text\":\"\"}]|[{\"id\":1024,\"text\":\"อื่นๆ\",\"optional_text\":\"ติดตามผลตรวจ\"}]|"
                + "[{\"id\":1031,\"text\":\"ปรึกษาแพทย์ออนไลน์\",\"optional_text\":\"\"},{\"id\":1033,\"text\":\"ดูผลตรวจทางห้องปฏิบัติการ\",\"optional_text\":\"\"}]|"
                + "[{\"id\":1043,\"text\":\"สื่อสังคมออนไลน์\",\"optional_text\":\"\"}]|[{\"id\":1051,\"text\":\"ใช้งานง่าย\",\"optional_text\":\"\"}]|",
                answers(round));

        complete.getView().findViewById(R.id.btn_complete).performClick();
        ListSurveyFragment again = page(survey, ListSurveyFragment.class);
        // Back on the list, the answered survey's row now ends with its done label.
        assertTrue(texts(row(again, 0)).endsWith("ทำแล้ว\n"));
    }

    @Test
    public void leavingAfterAnAnswerAsksFirst() {
        SurveyActivity survey = openSurveys();
        row(page(survey, ListSurveyFragment.class), 1).findViewById(R.id.rl_item).performClick();
        // Going back before any answer returns to the list without asking.
        page(survey, RadioSurveyFragment.class);
        survey.findViewById(R.id.img_back).performClick();
        page(survey, ListSurveyFragment.class);

        row(page(survey, ListSurveyFragment.class), 1).findViewById(R.id.rl_item).performClick();
        row(page(survey, RadioSurveyFragment.class), 0).findViewById(R.id.radio).performClick();
        next(survey);
        EmoticonSurveyFragment second = page(survey, EmoticonSurveyFragment.class);
        survey.findViewById(R.id.img_back).performClick();
        // Once an answer has been sent, going back asks for confirmation; cancelling keeps the
        // same page instance.
        assertTrue(dialogTexts().startsWith(survey.getString(R.string.survey_confirm_exit_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(page(survey, EmoticonSurveyFragment.class) == second);

        survey.findViewById(R.id.img_back).performClick();
        dialogTexts();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        page(survey, ListSurveyFragment.class);
        // Leaving keeps only the one answer already sent and leaves the round incomplete.
        assertEquals(1, round(2).getAsJsonArray("answers").size());
        assertTrue(!round(2).get("status_complete").getAsBoolean());
    }

    @Test
    public void theSurveyOfAnIpdStayIsOfferedOnItsDetail() {
        Activity home = signIn();
        Activity appointments = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        RecyclerView rows = appointments.findViewById(R.id.rvAppointment);
        // Opens the third appointment row, position 2, whose detail offers a survey.
        await(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(2) != null);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        IpdAppointmentDetailActivity ipd = (IpdAppointmentDetailActivity) next(appointments);
        View offer = ipd.findViewById(R.id.btnOnlineSurvey);
        await(() -> offer.getVisibility() == View.VISIBLE);

        offer.performClick();
        // Peeks rather than pops the intent, so next can still consume it while the test keeps it
        // for receiveResult.
        Intent started = shadowOf(ipd).peekNextStartedActivity();
        SurveyActivity survey = (SurveyActivity) next(ipd);
        EmoticonSurveyFragment first = page(survey, EmoticonSurveyFragment.class);
        assertEquals(View.VISIBLE, survey.findViewById(R.id.footerLayout).getVisibility());
        row(first, 0).findViewById(R.id.ll_item).performClick();
        next(survey);
        page(survey, ShortInputSurveyFragment.class);
        next(survey);
        page(survey, CompleteSurveyFragment.class).getView().findViewById(R.id.btn_complete).performClick();
        // Completing a survey opened from a detail screen finishes it with RESULT_OK instead of
        // returning to a list.
        assertTrue(survey.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(survey).getResultCode());
        assertTrue(round(3).get("status_complete").getAsBoolean());

        // Feeding that result back to the detail screen hides the survey offer.
        shadowOf(ipd).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(View.GONE, offer.getVisibility());
    }

    @Test
    public void aSurveyOpenedDirectlyKeepsBackOffOnItsFirstQuestionAndSurvivesBeingLeftWhileSending() {
        Activity home = signIn();
        // The extras name survey 3 and survey-user 3001 directly, skipping the list.
        ActivityController<SurveyActivity> screen = Robolectric.buildActivity(SurveyActivity.class, new Intent(home, SurveyActivity.class)
                .putExtra(SurveyActivity.EXTRA_SURVEY_ID, 3).putExtra(SurveyActivity.EXTRA_SURVEY_USER_ID, 3001)).setup();
        SurveyActivity survey = screen.get();
        EmoticonSurveyFragment first = page(survey, EmoticonSurveyFragment.class);
        next(survey);
        assertEquals("กรุณาตอบคำถามก่อนดำเนินการต่อ", closeAlert());
        // On the first question of a directly opened survey, the back control is not clickable.
        assertTrue(!survey.findViewById(R.id.tvBack).isClickable());

        // The app goes to the background while the answer is being sent.
        row(first, 0).findViewById(R.id.ll_item).performClick();
        next(survey);
        // Stops the screen while the answer is in flight; the wait then holds until the sending
        // dialog is no longer showing.
        screen.pause().stop();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After a restart the survey has moved on to the next question rather than being lost.
        screen.restart().start().resume();
        page(survey, ShortInputSurveyFragment.class);
    }
}
