/*
 * Builds a check-in questionnaire dialog from CheckinQuestionList items and returns the chosen
 * answers through AppointmentDetailInterface.onBtnConfirmClick. For each question,
 * generateQuestionAws adds a label, a red asterisk if the question is required, and a RadioGroup
 * of answers. It also records one entry per question, in the same order, in listRequire and
 * listQuestionId. On OK, showDataCheckedFromRadio walks those views in child order and pairs each
 * RadioGroup with the matching index in those lists. It then scrolls to the first required
 * question left blank, or else dismisses and passes on only the answered questions. Cancel just
 * dismisses.
 */
package com.welnozo.hosplatform.custom.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.interfaces.AppointmentDetailInterface;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.model.CheckInQuestionModel;
import com.welnozo.hosplatform.model.CheckinAnswerList;
import com.welnozo.hosplatform.model.CheckinQuestionList;
import com.welnozo.hosplatform.util.ScbAlert;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogAppointment extends AlertDialog {

  AppointmentDetailInterface appointmentDetailInterface;
  private static final String VIEW_NAME = "AppointmentCheckIn";
  private boolean isRequestQuestionFirstTime;
  private boolean isRequestQuestionListComplete;
  List<CheckInQuestionModel> listCheckInQ = new ArrayList<>();
  private List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();
  /**
   * Holds one entry per question, either "require" or empty, indexed like the RadioGroups; filled
   * once by generateQuestionAws and never cleared.
   */
  List<String> listRequire = new ArrayList<>();
  List<Integer> listIndexQuestion = new ArrayList<>();
  List<Integer> listIndexRequire = new ArrayList<>();
  /**
   * Server question ids in question order, aligned with listRequire.
   */
  List<Integer> listQuestionId = new ArrayList<>();
  List<CheckinVerifyAnswerBody> listAnswerBody = new ArrayList<>();
  List<String> listAnswerName = new ArrayList<>();
  List<String> listAnswerValue = new ArrayList<>();
  List<Integer> listAnswerId = new ArrayList<>();
  private KProgressHUD hud;
  ScrollView scv;

  public CustomDialogAppointment(Context context, int themeResId) {
    super(context, themeResId);
  }

  /**
   * Only this constructor supplies the interface and questions that onCreate and the OK button
   * use.
   */
  public CustomDialogAppointment(Context context,
      AppointmentDetailInterface appointmentDetailInterface,
      List<CheckinQuestionList> checkinQuestionLists) {
    super(context);
    this.appointmentDetailInterface = appointmentDetailInterface;
    this.checkinQuestionLists = checkinQuestionLists;
  }

  protected CustomDialogAppointment(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Taps outside the dialog do not close it, so it ends through its buttons or the back key.
    setCanceledOnTouchOutside(false);
    hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

    setContentView(R.layout.custom_dialog_appointment);
    // A transparent window background lets the layout's own shape show.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    Button btn_dialog_ok = findViewById(R.id.btn_dialog_ok);
    Button btn_dialog_cancel = findViewById(R.id.btn_dialog_cancel);

    scv = findViewById(R.id.scv);
    generateQuestionAws();

    btn_dialog_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDataCheckedFromRadio();
      }
    });

    btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  public void showDataCheckedFromRadio() {

    LinearLayout linlayout = findViewById(R.id.linear_RadioGroup);

    List<String> listQuest = new ArrayList<>();
    List<String> listAns = new ArrayList<>();

    int countChildren = linlayout.getChildCount();

    // These answer lists are cleared on each OK press so repeated presses start fresh; listRequire
    // and listQuestionId describe the fixed questions and are kept.
    listIndexQuestion.clear();
    listIndexRequire.clear();
    listAnswerName.clear();
    listAnswerValue.clear();
    listAnswerId.clear();
    for (int i = 0; i < linlayout.getChildCount(); i++) {

      View cur = linlayout.getChildAt(i);

      if (cur instanceof TextView) {
        TextView tv2 = (TextView) cur;
        // The tags set in generateQuestionAws tell question labels ("tv") apart from asterisks
        // ("tvreg").
        if (tv2.getTag().equals("tv")) {
          String tvSel = tv2.getText().toString();
          listQuest.add(tvSel);
          // Stores the label's child index for scrolling; children [label, group, label, *, group]
          // give indexes 0 and 2.
          listIndexQuestion.add(i);
        } else if (tv2.getTag().equals("tvreg")) {
          listIndexRequire.add(i);
        }
      }

      if (cur instanceof RadioGroup) {

        RadioGroup rgSel = (RadioGroup) cur;

        int selectedId = rgSel.getCheckedRadioButtonId();

        if (selectedId != -1) {

          // The checked button's id came from View.generateViewId, so it is found anywhere in the
          // dialog; its tag carries the answer name, value and id.
          RadioButton radioButton = findViewById(selectedId);
          try {
            listAns.add(radioButton.getText().toString());
            CheckinVerifyAnswerBody checkinVerifyAnswerBody = (CheckinVerifyAnswerBody) radioButton
                .getTag();
            String answer_name = checkinVerifyAnswerBody.getAnswerName();
            String answer_value = checkinVerifyAnswerBody.getAnswerValue();
            int answer_id = checkinVerifyAnswerBody.getAnswerId();
            listAnswerName.add(answer_name);
            listAnswerValue.add(answer_value);
            listAnswerId.add(answer_id);
          } catch (NullPointerException e) {

          }
        } else {
          // An unanswered group still adds a placeholder to every list, so indexes stay aligned
          // with the questions; -1 marks no answer id.
          listAns.add("");
          listAnswerName.add("");
          listAnswerValue.add("");
          listAnswerId.add(-1);
        }
      }
    }

    View tfQuestion = linlayout.getChildAt(0);
    int heightQuestion = tfQuestion != null ? tfQuestion.getHeight() : 0;

    View tfAns = linlayout.getChildAt(1);
    int heightAns = tfAns != null ? tfAns.getHeight() : 0;

    // with no answers at all the dialog is not confirmed
    boolean valid = !listAns.isEmpty();
    // Stops at the first required question with no answer. The first question scrolls to the top;
    // any other scrolls to its label's top, so question 1 above scrolls to child 2.
    for (int i = 0; i < listAns.size(); i++) {
      if (listAns.get(i).equals("") && listRequire.get(i)
          .equals("require")) {
        int indexInList = listIndexQuestion.get(i);
        valid = false;
        if (i == 0) {
          scv.scrollTo(0, 0);
        } else {
          scv.scrollTo(0, linlayout.getChildAt(indexInList).getTop());
        }
        break;
      }
    }

    List<String> listQuestX = new ArrayList<>();
    List<String> listAnsX = new ArrayList<>();
    List<Integer> listQuestionIdX = new ArrayList<>();
    List<String> listAnswerNameX = new ArrayList<>();
    List<String> listAnswerValueX = new ArrayList<>();
    List<Integer> listAnswerIdX = new ArrayList<>();
    // Keeps only answered questions: answers ["Yes", "", "No"] pass on questions 0 and 2 with
    // their ids, names, values and answer ids.
    for (int j = 0; j < listAns.size(); j++) {
      String pushQuest = listQuest.get(j);
      String pushAns = listAns.get(j);
      if (!listAns.get(j).equals("")) {
        listQuestX.add(pushQuest);
        listAnsX.add(pushAns);
        listQuestionIdX.add(listQuestionId.get(j));
        listAnswerNameX.add(listAnswerName.get(j));
        listAnswerValueX.add(listAnswerValue.get(j));
        listAnswerIdX.add(listAnswerId.get(j));
      }
    }

    // dismiss runs before the callback, so the interface is called while the dialog is already
    // closing.
    if (valid) {
      dismiss();
      appointmentDetailInterface
          .onBtnConfirmClick(listQuestX, listAnsX, listQuestionIdX, listAnswerNameX,
              listAnswerValueX, listAnswerIdX);
    }
  }


  /**
   * Both alert helpers hide the progress HUD first, so the spinner does not remain over the alert.
   */
  private void lossConnection() {
    hud.dismiss();
    new ScbAlert(getContext()).networkErrorDialog();
  }

  private void showAlertMessage(String message) {
    hud.dismiss();
    new ScbAlert(getContext()).alertWithMessageDialog(message);
  }


  private void generateQuestionAws() {
    LinearLayout layout = findViewById(R.id.linear_RadioGroup);
    ColorStateList tint = ColorStateList.valueOf(Color.rgb(51, 140, 123));
    // The size is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a second
    // time.
    float textSize = getContext().getResources().getDimension(R.dimen.checkin_title);
    for (CheckinQuestionList question : checkinQuestionLists) {
      // Boolean.TRUE.equals treats a null requiredAnswer as not required.
      boolean required = Boolean.TRUE.equals(question.getRequiredAnswer());
      TextView textView = new TextView(getContext());
      textView.setText(question.getQuestionDesc());
      textView.setTag("tv");
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      textView.setTextColor(Color.BLACK);
      layout.addView(textView);
      if (required) {
        TextView tvRequire = new TextView(getContext());
        tvRequire.setText("*");
        tvRequire.setTag("tvreg");
        tvRequire.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvRequire.setTextColor(Color.parseColor("#FD0105"));
        layout.addView(tvRequire);
      }

      RadioGroup rdGroup = new RadioGroup(getContext());
      rdGroup.setOrientation(RadioGroup.VERTICAL);
      RadioGroup.LayoutParams groupParams = new RadioGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      groupParams.setMargins(0, 10, 0, 10);
      rdGroup.setLayoutParams(groupParams);
      for (CheckinAnswerList answer : question.getCheckinAnswerLists()) {
        // Answers with an empty description get no button.
        if (answer.getAnswerDesc().equals("")) {
          continue;
        }
        CheckinVerifyAnswerBody answerBody = new CheckinVerifyAnswerBody();
        answerBody.setAnswerName(answer.getAnswerDesc());
        answerBody.setAnswerValue(answer.getAnswerValue());
        answerBody.setAnswerId(answer.getId());

        RadioButton rdButton = new RadioButton(getContext());
        rdButton.setId(View.generateViewId());
        rdButton.setText(answer.getAnswerDesc());
        rdButton.setTag(answerBody);
        rdButton.setTextColor(Color.BLACK);
        // Button tinting needs API 21, so older devices keep the default radio colour.
        if (Build.VERSION.SDK_INT >= 21) {
          rdButton.setButtonTintList(tint);
        }
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 20, 0, 20);
        rdButton.setLayoutParams(params);
        rdGroup.addView(rdButton);
      }
      layout.addView(rdGroup);

      // Appended after the views, so both lists gain one entry per question, matching the one
      // RadioGroup added above even when every answer was skipped.
      listRequire.add(required ? "require" : "");
      listQuestionId.add(question.getId());
    }
  }
}
