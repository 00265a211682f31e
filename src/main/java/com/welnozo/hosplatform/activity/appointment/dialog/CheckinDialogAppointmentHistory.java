/*
 * Shows a patient's earlier check-in answers as a read-only form dialog. onCreate builds one block
 * of views per question into the linear_RadioGroup container, pre-checks or pre-fills each input
 * whose question code and answer code match a saved answer, and disables the inputs. Each block is
 * a title TextView tagged "tv", then its input views, then a hidden red notice when the question
 * is required; every block appends one entry to listRequire, so question order indexes that list.
 * The confirm button is hidden and cancel only dismisses and logs an analytics event. The confirm
 * handler and showDataCheckedFromRadio walk the same container to collect answers, scroll to the
 * first required question left empty, and report to AppointmentDetailInterface.
 */
package com.welnozo.hosplatform.activity.appointment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.dao.DAOGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.interfaces.AppointmentDetailInterface;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.model.CheckInQuestionModel;
import com.welnozo.hosplatform.model.CheckinAnswerList;
import com.welnozo.hosplatform.model.CheckinQuestionList;
import com.welnozo.hosplatform.util.ScbAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All views are created in onCreate, so findViewById-based methods such as
 * showDataCheckedFromRadio only find the question views after the dialog has been shown.
 */
public class CheckinDialogAppointmentHistory extends Dialog {
    private Activity activity;
    private Context mContext;
    private KProgressHUD hud;

    /**
     * Replaced with a new list by every addDropdown call, so it reflects only the last dropdown
     * built; the confirm handler indexes it by a spinner's selected position.
     */
    private List<String> spinnerData;
    /**
     * Rebuilt on each confirm click; every entry is the colon-joined tag of a selected input, or
     * an edit text tag with the typed text substituted in.
     */
    private ArrayList<String> answerList;
    private boolean isRequestQuestionListComplete;
    private boolean isRequestQuestionFirstTime;

    List<CheckInQuestionModel> listCheckInQ = new ArrayList<>();
    /**
     * One entry per question in build order, "require" or "", so a question's ordinal among the
     * title views is its index here.
     */
    List<String> listRequire = new ArrayList<>();
    /**
     * Child index inside the container of each question title, in question order; cleared and
     * refilled on every walk of the container.
     */
    List<Integer> listIndexQuestion = new ArrayList<>();
    /**
     * Child indexes of required-notice views found during a walk; cleared at the start of each
     * walk.
     */
    List<Integer> listIndexRequire = new ArrayList<>();
    /**
     * Id of each radio question, appended once per radio question whether or not it is required.
     */
    List<Integer> listQuestionId = new ArrayList<>();
    List<CheckinVerifyAnswerBody> listAnswerBody = new ArrayList<>();
    List<String> listAnswerName = new ArrayList<>();
    /**
     * Parallel to listAnswerName and listAnswerId, one entry per RadioGroup walked in
     * showDataCheckedFromRadio; "", "" and -1 mark a group with nothing checked.
     */
    List<String> listAnswerValue = new ArrayList<>();
    List<Integer> listAnswerId = new ArrayList<>();
    /**
     * Keyed by the generated view id of each radio button, filled while building radio questions
     * and read back when the checked id is known.
     */
    private final Map<Integer, CheckinVerifyAnswerBody> radioAnswerBodies = new HashMap<>();

    /**
     * Separator between the six fields packed into each input's tag.
     */
    private String colon = ":";
    //qId:Qdescription:answerType:aAns:answerdesc:answervalue
    private List<CheckinQuestionList> checkinQuestionLists;
    @BindView(R.id.rvQuestion)
    RecyclerView rvQuestion;
    @BindView(R.id.llCheckbox)
    LinearLayout llCheckbox;
    /**
     * Reassigned for every checkbox created, so after building it refers to the last one.
     */
    CheckBox cb;
    LinearLayout lc;
    /**
     * Scrolled so the first required question left unanswered comes into view.
     */
    ScrollView scv;

    //edt
    private String edtData = "{edt}";

    //dao answer list
    private List<DAOGetAnswerHistory.Answer> daoAnswerList;

    /**
     * Only stores the inputs; nothing is built or matched until onCreate runs.
     */
    public CheckinDialogAppointmentHistory(Context mContext, AppointmentDetailInterface appointmentDetailInterface,
                                           List<CheckinQuestionList> checkinQuestionLists, List<DAOGetAnswerHistory.Answer> daoAnswerList,
                                           Activity activity) {
        super(mContext);
        this.appointmentDetailInterface = appointmentDetailInterface;
        this.checkinQuestionLists = checkinQuestionLists;
        this.mContext = mContext;
        this.activity = activity;
        this.daoAnswerList = daoAnswerList;
    }

    /**
     * Receives the collected answers from the confirm handler and from showDataCheckedFromRadio.
     */
    AppointmentDetailInterface appointmentDetailInterface;

    /**
     * Static so any activity can use it; the window token comes from the focused view, or from a
     * freshly created view when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not close it, leaving the buttons or Back as the ways out.
        setCanceledOnTouchOutside(false);
        // Spinner-style progress indicator, dismissed by lossConnection and showAlertMessage
        // before they show an alert.
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setContentView(R.layout.custom_dialog_appointment);

        // Transparent window background so only the layout's own drawing shows around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both soft-input calls set the same window attribute, so the later one wins and the
        // keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Full screen width, with the height wrapping the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Button okay = findViewById(R.id.btn_dialog_ok);
        Button cancel = findViewById(R.id.btn_dialog_cancel);
        // The answers are read-only, so the confirm button is hidden and the cancel button is
        // relabelled.
        okay.setVisibility(View.GONE);
        cancel.setText("ปิด");

        //verify answer
        scv = findViewById(R.id.scv);

        // Walks the container's direct children in order, collecting display text into
        // choiceAnswer and tag strings into answerList, then confirms only if no required question
        // is empty.
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerList = new ArrayList<>();
                LinearLayout ll = findViewById(R.id.linear_RadioGroup);
                final List<String> justQuestion = new ArrayList<String>();
                final List<String> choiceAnswer = new ArrayList<String>();
                boolean check = false;
                // Cleared so the index lists describe only this walk of the container.
                listIndexQuestion.clear();
                listIndexRequire.clear();
                for (int i = 0; i < ll.getChildCount(); i++) {
                    View childView = ll.getChildAt(i);

                    if (childView instanceof TextView) {
                        // The tag is compared by reference; it matches because setTag received the
                        // same string literal, and Java interns literals, so tags must stay
                        // compile-time constants.
                        if (childView.getTag() == "tv") {
                            justQuestion.add(((TextView) childView).getText().toString());
                            listIndexQuestion.add(i);
                        }

                        if (childView.getTag() == "tvreq") {
                            listIndexRequire.add(i);
                        }
                    }

                    if (childView instanceof RadioGroup) {
                        RadioGroup rp = (RadioGroup) childView;
                        int rd = rp.getCheckedRadioButtonId();
                        // -1 means no button in the group is checked; the empty string keeps one
                        // choiceAnswer entry for that unanswered question.
                        if (rd != -1) {
                            RadioButton selectedRadioButton = findViewById(rd);
                            if (selectedRadioButton.isChecked()) {
                                choiceAnswer.add(selectedRadioButton.getText().toString());
                                answerList.add(selectedRadioButton.getTag().toString());
                            }
                        } else {
                            choiceAnswer.add("");
                        }
                    }

                    // Checkboxes are direct children of the container, and only checked ones add
                    // entries, so an unchecked box adds nothing to either list.
                    if (childView instanceof CheckBox) {
                        int jd = childView.getId();
                        if (jd != -1) {
                            CheckBox selectedCheckBox = findViewById(jd);
                            if (selectedCheckBox.isChecked()) {
                                choiceAnswer.add(selectedCheckBox.getText().toString());
                                answerList.add(selectedCheckBox.getTag().toString());
                            }
                        }
                    }

                    if (childView instanceof Spinner) {
                        int sd = childView.getId();
                        if (sd != -1) {
                            Spinner spinner1 = findViewById(sd);
                            // Position 0 counts as no selection, so a spinner left there adds
                            // nothing.
                            if (spinner1.getSelectedItemPosition() != 0) {
                                choiceAnswer.add(spinnerData.get(spinner1.getSelectedItemPosition()));
                                answerList.add(spinnerData.get(spinner1.getSelectedItemPosition()));
                            }
                        }
                    }

                    if (childView instanceof EditText) {
                        int et = childView.getId();
                        if (et != -1) {
                            EditText edt = findViewById(et);
                            if (!edt.getText().toString().matches("")) {
                                // The tag carries the placeholder twice, so both get the typed
                                // text: "7:Temp:text:12:{edt}:{edt}" with "36.5" typed becomes
                                // "7:Temp:text:12:36.5:36.5".
                                String old = edt.getTag().toString().replace(edtData, edt.getText()); //qId:Qdescription:answerType:aAns:answerdesc:answervalue
                                choiceAnswer.add(edt.getText().toString());
                                answerList.add(edt.getTag().toString().replace(edtData, edt.getText()));
                            } else {
                                choiceAnswer.add("");
                            }
                        }
                    }


                }
                // confirm only when at least one answer was read and no required one is empty
                for (int i = 0; i < choiceAnswer.size(); i++) {

                    // Entry i is checked against listRequire and listIndexQuestion at the same
                    // index i, and the loop stops at the first required empty answer after
                    // scrolling to its title.
                    if (choiceAnswer.get(i).equals("") && listRequire.get(i).equals("require")) {
                        int number = listIndexQuestion.get(i);
                        if (i == 0) {
                            // The first question sits at the top, so scrolling to 0 shows it
                            // without looking up a child offset.
                            scv.scrollTo(0, 0);
                        } else {
                            scv.scrollTo(0, ll.getChildAt(number).getTop());
                        }
                        check = false;
                        break;
                    }
                    // Set after each passing entry, so check stays false when choiceAnswer is
                    // empty and nothing is confirmed.
                    check = true;
                }
                //close keyboard
                if (check) {
                    // Keyboard is hidden and the dialog dismissed before the answers are handed to
                    // the callback.
                    hideKeyboard(activity);
                    dismiss();
                    appointmentDetailInterface.onBtnConfirmClickNew(answerList);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Closing logs event "055" against this screen's VIEW_NAME.
                new MyFirebaseAnalytics(getContext()).sendAnalyticCR2WithUserId("055", VIEW_NAME, "");
            }
        });
        // Builds every question view before hiding the keyboard a second time.
        generateQuestionAws();
        hideKeyboard(activity);


    }

    /**
     * Dispatches each question by answer type in list order, so the container's blocks follow
     * checkinQuestionLists; any type other than "radio", "checkbox" or "dropdown" is shown as edit
     * texts.
     */
    private void generateQuestionAws() {
        for (int i = 0; i < checkinQuestionLists.size(); i++) {
            if (checkinQuestionLists.get(i).getAnswerType().equals("radio")) {
                addRadioButtonQa(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(),
                        checkinQuestionLists.get(i), checkinQuestionLists.get(i).getRequiredAnswer());
            } else if (checkinQuestionLists.get(i).getAnswerType().equals("checkbox")) {
                //multi cb
                addCheckbox(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(), checkinQuestionLists.get(i).getRequiredAnswer(), checkinQuestionLists.get(i));
            } else if (checkinQuestionLists.get(i).getAnswerType().equals("dropdown")) {
                //spinner
                addDropdown(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(), checkinQuestionLists.get(i).getRequiredAnswer(), checkinQuestionLists.get(i));
            } else {
                //edt
                addEdittext(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(), checkinQuestionLists.get(i).getRequiredAnswer(), checkinQuestionLists.get(i));
            }

        }

        // The same question list is also handed to a RecyclerView adapter, set up on a locally
        // looked-up rvQuestion.
        CheckinDialogAdapter questionAdapter = new CheckinDialogAdapter();
        questionAdapter.setDataPaySlip(mContext, checkinQuestionLists);
        RecyclerView rvQuestion = findViewById(R.id.rvQuestion);
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        rvQuestion.setItemAnimator(new DefaultItemAnimator());
        rvQuestion.setAdapter(questionAdapter);
        lc = findViewById(R.id.llCheckbox);
    }

    /**
     * Adds a title, then one edit text per answer option, then the required notice and listRequire
     * entry.
     */
    private void addEdittext(List<CheckinAnswerList> checkinAnswerLists, String questionDesc, boolean required, CheckinQuestionList model) {


        TextView tv = new TextView(getContext());
        //set text
        LinearLayout.LayoutParams textp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textp.setMargins(10, 20, 10, 0);
        tv.setLayoutParams(textp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
        tv.setTextColor(Color.BLACK);
        if (required) {
            tv.setText(Html.fromHtml(questionDesc + " <font color='#FD0105'>*</font>"));
        } else {
            tv.setText(questionDesc);
        }

        tv.setTag("tv");
        ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tv);

        for (int i = 0; i < checkinAnswerLists.size(); i++) {
            EditText edt = new EditText(getContext());
            // Disabled and not focusable, so the saved value is shown but cannot be edited.
            edt.setEnabled(false);
            edt.setFocusable(false);
            // Tag layout is qId:questionDesc:answerType:answerId:{edt}:{edt}; the two placeholders
            // are replaced by typed text in the confirm handler.
            edt.setTag(model.getId() + colon + model.getQuestionDesc() + colon + model.getAnswerType() + colon + checkinAnswerLists.get(i).getId() + colon + edtData + colon + edtData);
            edt.setId(View.generateViewId());
            // Every saved answer with the same question code and answer code overwrites the text,
            // so the last match in daoAnswerList is what shows.
            for (int j = 0; j < daoAnswerList.size(); j++) {
                if (checkinAnswerLists.get(i).getQuestionCode().equals(daoAnswerList.get(j).getQuestionCode()) &&
                        checkinAnswerLists.get(i).getAnswerCode().equals(daoAnswerList.get(j).getAnswerCode())) {
                    edt.setText(daoAnswerList.get(j).getAnswerValue());
                }
            }

            ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(edt);
        }

        // The notice starts hidden; tagged "tvreq" so the confirm handler records its child index.
        if (required) {
            TextView tvReq = new TextView(getContext());
            LinearLayout.LayoutParams textRq = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textRq.setMargins(30, 0, 0, 30);
            tvReq.setLayoutParams(textRq);
            tvReq.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvReq.setText("*" + "กรุณาตอบคำถามให้ครบ");
            tvReq.setTag("tvreq");
            tvReq.setTextColor(Color.RED);
            tvReq.setVisibility(View.GONE);
            ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tvReq);
            listRequire.add("require");
        } else {
            listRequire.add("");
        }
    }

    /**
     * Builds a disabled spinner listing only the descriptions of saved answers whose codes match
     * this question's options.
     */
    private void addDropdown(List<CheckinAnswerList> checkinAnswerLists, String questionDesc, boolean required, CheckinQuestionList model) {

        TextView tv = new TextView(getContext());
        //set text
        LinearLayout.LayoutParams textp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textp.setMargins(10, 20, 10, 0);
        tv.setLayoutParams(textp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
        tv.setTextColor(Color.BLACK);
        if (required) {
            tv.setText(Html.fromHtml(questionDesc + " <font color='#FD0105'>*</font>"));
        } else {
            tv.setText(questionDesc);
        }
        tv.setTag("tv");

        ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tv);
        Spinner spinner1 = new Spinner(getContext());
        // Local list shadowing the field of the same name; with one matching saved answer the
        // spinner holds one item, at position 0.
        final List<String> answerList = new ArrayList<String>();
        spinnerData = new ArrayList<>();
        for (int i = 0; i < checkinAnswerLists.size(); i++) {
            for (int j = 0; j < daoAnswerList.size(); j++) {
                if (checkinAnswerLists.get(i).getQuestionCode().equals(daoAnswerList.get(j).getQuestionCode()) &&
                        checkinAnswerLists.get(i).getAnswerCode().equals(daoAnswerList.get(j).getAnswerCode())) {
                    answerList.add(daoAnswerList.get(j).getAnswerDesc());
                }
            }
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, answerList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View viewObj = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) viewObj;
                // Position 0 is drawn grey and isEnabled below makes it unselectable in the
                // drop-down, so it acts as a hint row.
                if (position == 0)
                    tv.setTextColor(Color.GRAY);
                else
                    tv.setTextColor(Color.BLACK);
                return viewObj;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        spinner1.setAdapter(spinnerArrayAdapter);
        spinner1.setId(View.generateViewId());
        // Disabled so the shown saved answer cannot be changed.
        spinner1.setEnabled(false);
        ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(spinner1);

        if (required) {
            TextView tvReq = new TextView(getContext());
            LinearLayout.LayoutParams textRq = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textRq.setMargins(30, 0, 0, 30);
            tvReq.setLayoutParams(textRq);
            tvReq.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvReq.setText("*" + "กรุณาตอบคำถามให้ครบ");
            tvReq.setTag("tvreq");
            tvReq.setTextColor(Color.RED);
            tvReq.setVisibility(View.GONE);
            ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tvReq);
            listRequire.add("require");
        } else {
            listRequire.add("");
        }
    }

    /**
     * Builds a title and one disabled checkbox per answer option, checking each option that has a
     * saved answer with the same codes.
     */
    private void addCheckbox(List<CheckinAnswerList> checkinAnswerLists, String question, boolean required, CheckinQuestionList model) {

        TextView tv = new TextView(getContext());
        //set text
        LinearLayout.LayoutParams textp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textp.setMargins(10, 20, 10, 0);
        tv.setLayoutParams(textp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
        tv.setTextColor(Color.BLACK);
        if (required) {
            tv.setText(Html.fromHtml(question + " <font color='#FD0105'>*</font>"));
        } else {
            tv.setText(question);
        }

        tv.setTag("tv");
        ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tv);
        for (int i = 0; i < checkinAnswerLists.size(); i++) {
            cb = new CheckBox(mContext);
            // Tints the box with the app's primary colour.
            cb.setButtonTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.colorPrimary)));
            cb.setId(View.generateViewId());
            // Tag layout is qId:questionDesc:answerType:answerId:answerDesc:answerValue, the
            // string the confirm handler returns for a checked box.
            cb.setTag(model.getId() + colon + model.getQuestionDesc() + colon + model.getAnswerType() + colon + checkinAnswerLists.get(i).getId() + colon + checkinAnswerLists.get(i).getAnswerDesc() + colon + checkinAnswerLists.get(i).getAnswerValue());
            cb.setText(checkinAnswerLists.get(i).getAnswerDesc());
            for (int j = 0; j < daoAnswerList.size(); j++) {
                if (checkinAnswerLists.get(i).getQuestionCode().equals(daoAnswerList.get(j).getQuestionCode()) &&
                        checkinAnswerLists.get(i).getAnswerCode().equals(daoAnswerList.get(j).getAnswerCode())) {
                    cb.setChecked(true);
                }
            }
            cb.setEnabled(false);
            ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(cb);

        }

        if (required) {
            TextView tvReq = new TextView(getContext());
            LinearLayout.LayoutParams textRq = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textRq.setMargins(30, 0, 0, 30);
            tvReq.setLayoutParams(textRq);
            tvReq.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvReq.setText("*" + "กรุณาตอบคำถามให้ครบ");
            tvReq.setTag("tvreq");
            tvReq.setTextColor(Color.RED);
            tvReq.setVisibility(View.GONE);
            ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tvReq);
            listRequire.add("require");
        } else {
            listRequire.add("");
        }


    }

    /**
     * Builds one RadioGroup for the question, with a disabled button per option that has a
     * non-empty description, and records each button's name and value in radioAnswerBodies.
     */
    private void addRadioButtonQa(List<CheckinAnswerList> checkinAnswerLists, String question, CheckinQuestionList model, boolean required) {
        // Both states get the same colour, so the tint does not change when a button is checked.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        @ColorInt int color1 = Color.rgb(51, 140, 123);
        @ColorInt int color2 = Color.rgb(51, 140, 123);

        final int[] colors = new int[]{
                color1, // unchecked
                color2  // checked
        };
        final ColorStateList colorStateList = new ColorStateList(states, colors);

        // Bounds 0 to 1, so the body runs exactly once per call.
        for (int i = 0; i < 1; i++) {

            boolean enable = checkinQuestionLists.get(i).getIsEnabled();
            boolean required_show = checkinQuestionLists.get(i).getRequiredAnswer();
            int qId = model.getId();


            final RadioGroup radioGroup = new RadioGroup(getContext());

            final TextView tv = new TextView(getContext());
            if (required) {
                tv.setText(Html.fromHtml(question + " <font color='#FD0105'>*</font>"));
                // The question id is recorded in both branches, giving listQuestionId one entry
                // per radio question.
                listQuestionId.add(qId);
            } else {
                tv.setText(question);
                listQuestionId.add(qId);
            }

            tv.setTag("tv");
            LinearLayout.LayoutParams textp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textp.setMargins(10, 0, 0, 0);
            tv.setLayoutParams(textp);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
            tv.setTextColor(Color.BLACK);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 10, 0, 10);
            radioGroup.setLayoutParams(lp);
            radioGroup.setOrientation(RadioGroup.VERTICAL);

            List<CheckinAnswerList> checkinAnswerList = checkinQuestionLists.get(i).getCheckinAnswerLists();
            for (int j = 0; j < checkinAnswerLists.size(); j++) {

                // Options with an empty description get no button.
                if (!checkinAnswerLists.get(j).getAnswerDesc().equals("")) {
                    final String AnswerDesc = checkinAnswerLists.get(j).getAnswerDesc();
                    final String answerValue = checkinAnswerLists.get(j).getAnswerValue();
                    final RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setId(View.generateViewId());
                    radioButton.setText(AnswerDesc);
                    radioButton.setTag(model.getId() + colon + model.getQuestionDesc() + colon + model.getAnswerType() + colon + checkinAnswerLists.get(j).getId() + colon + checkinAnswerLists.get(j).getAnswerDesc() + colon + checkinAnswerLists.get(j).getAnswerValue());
                    for (int k = 0; k < daoAnswerList.size(); k++) {
                        if (checkinAnswerLists.get(j).getQuestionCode().equals(daoAnswerList.get(k).getQuestionCode()) &&
                                checkinAnswerLists.get(j).getAnswerCode().equals(daoAnswerList.get(k).getAnswerCode())) {
                            // Pre-checked before being added; the RadioGroup then reports it
                            // through getCheckedRadioButtonId.
                            radioButton.setChecked(true);
                        }
                    }
                    radioButton.setTextColor(mContext.getResources().getColor(R.color.gray_light_dark));

                    radioButton.setEnabled(false);

                    // Holds name and value for this button, looked up later by its generated id.
                    CheckinVerifyAnswerBody dataVerify = new CheckinVerifyAnswerBody();
                    dataVerify.setAnswerName(AnswerDesc);
                    dataVerify.setAnswerValue(answerValue);
                    radioAnswerBodies.put(radioButton.getId(), dataVerify);

                    final RadioGroup.LayoutParams lpRb = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    lpRb.setMargins(0, 20, 0, 20);
                    radioButton.setPadding(0, 0, 10, 0);
                    radioButton.setLayoutParams(lpRb);
                    // Button tinting is applied only on Lollipop and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        radioButton.setButtonTintList(colorStateList);
                    radioGroup.addView(radioButton);

                }
            }

            ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tv);
            ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(radioGroup);

            // Adds the hidden notice and exactly one listRequire entry for this radio question.
            try {
                if (required) {
                    TextView tvreq = new TextView(getContext());
                    LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvp.setMargins(30, 0, 0, 30);
                    tvreq.setLayoutParams(tvp);
                    tvreq.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    tvreq.setText("*" + "กรุณาตอบคำถามให้ครบ");
                    // Tagged "tvreg", which showDataCheckedFromRadio collects into
                    // listIndexRequire; the confirm handler looks for "tvreq" instead.
                    tvreq.setTag("tvreg");
                    tvreq.setTextColor(Color.RED);
                    tvreq.setVisibility(View.GONE);
                    ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(tvreq);
                    listRequire.add("require");
                } else {
                    listRequire.add("");
                }
            } catch (NullPointerException e) {
                ;
            }

        }


    }


    /**
     * Public entry point that reads only the radio questions, checks required ones, and on success
     * dismisses and passes paired question and answer texts plus the parallel id, name and value
     * lists to onBtnConfirmClick.
     */
    public void showDataCheckedFromRadio() {
        LinearLayout ll = findViewById(R.id.linear_RadioGroup);
        final List<String> justQuestion = new ArrayList<String>();
        final List<String> choiceAnswer = new ArrayList<String>();


        // Child count captured here; the loop itself re-reads getChildCount on each pass.
        int count = ll.getChildCount();
        final List<Integer> radioQuestionIndex = new ArrayList<>();
        listIndexQuestion.clear();
        listIndexRequire.clear();

        for (int i = 0; i < ll.getChildCount(); i++) {
            View childView = ll.getChildAt(i);

            if (childView instanceof TextView) {
                if (childView.getTag().equals("tv")) {
                    justQuestion.add(((TextView) childView).getText().toString());
                    listIndexQuestion.add(i);
                } else if (childView.getTag().equals("tvreg")) {
                    listIndexRequire.add(i);
                }


            }

            if (childView instanceof RadioGroup) {
                RadioGroup rp = (RadioGroup) childView;
                // The title for a group is added just before it, so justQuestion.size() - 1 is the
                // group's question ordinal: with titles 0, 1 and 2 seen, a group after title 2
                // records 2.
                radioQuestionIndex.add(justQuestion.size() - 1);
                int rd = rp.getCheckedRadioButtonId();
                if (rd != -1) {
                    RadioButton selectedRadioButton = findViewById(rd);
                    try {
                        choiceAnswer.add(selectedRadioButton.getText().toString());

                        // Name, value and id come from the body stored under the checked button's
                        // id when the group was built.
                        CheckinVerifyAnswerBody answerBody = radioAnswerBodies.get(rd);
                        String answer_name = answerBody.getAnswerName();
                        String answer_value = answerBody.getAnswerValue();
                        int answer_id = answerBody.getAnswerId();

                        listAnswerName.add(answer_name);
                        listAnswerValue.add(answer_value);
                        listAnswerId.add(answer_id);
                    } catch (NullPointerException e) {

                    }
                } else {
                    // Placeholders keep the three answer lists aligned with the radio groups.
                    choiceAnswer.add("");
                    listAnswerName.add("");
                    listAnswerValue.add("");
                    listAnswerId.add(-1);
                }

            }


        }
        // Dereferences the first two children, so the container must hold at least two views by
        // this point.
        View childView = ll.getChildAt(0);
        int checkHeight0 = childView.getHeight();

        childView = ll.getChildAt(1);
        int checkHeight1 = childView.getHeight();
        boolean check = false;

        // confirm only when at least one answer was read and no required one is empty
        for (int i = 0; i < choiceAnswer.size(); i++) {

            // Example: radio (required), text (not required), radio (required) gives children 0
            // title, 1 group, 2 notice, 3 title, 4 edit, 5 title, 6 group, 7 notice;
            // listIndexQuestion is [0, 3, 5], radioQuestionIndex is [0, 2], so an empty second
            // radio scrolls to child 5.
            if (choiceAnswer.get(i).equals("")) {
                if (listRequire.get(radioQuestionIndex.get(i)).equals("require")) {
                    int number = listIndexQuestion.get(radioQuestionIndex.get(i));
                    if (radioQuestionIndex.get(i) == 0) {
                        scv.scrollTo(0, 0);
                    } else {
                        scv.scrollTo(0, ll.getChildAt(number).getTop());
                    }
                    check = false;
                    break;
                }

            }
            // Reached only when no break occurred for this entry, so check ends true only if there
            // is at least one radio group and none required is empty.
            check = true;
        }

        List<String> strQuestion = new ArrayList<>();
        List<String> strAnswer = new ArrayList<>();
        // Pairs each non-empty radio answer with its question title, skipping unanswered groups.
        for (int i = 0; i < choiceAnswer.size(); i++) {
            String q = justQuestion.get(radioQuestionIndex.get(i));
            String a = choiceAnswer.get(i);
            if (!choiceAnswer.get(i).equals("")) {
                strQuestion.add(q);
                strAnswer.add(a);
            }
        }
        if (check) {

            dismiss();
            appointmentDetailInterface.onBtnConfirmClick(strQuestion, strAnswer, listQuestionId, listAnswerName, listAnswerValue, listAnswerId);
        }

    }


    /**
     * Stops the progress indicator and shows the shared network-error alert.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(getContext()).networkErrorDialog();
    }


    /**
     * Stops the progress indicator and shows the given message in an alert.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(getContext()).alertWithMessageDialog(message);
    }

    /**
     * Screen name sent with the close button's analytics event.
     */
    private static final String VIEW_NAME = "AppointmentCheckIn";
}
