/*
 * Builds a check-in questionnaire dialog at runtime and checks it when OK is pressed. Each
 * question becomes a label followed by a radio group, check boxes, a dropdown or text boxes, all
 * appended to one vertical layout. Each answer view carries a colon-separated tag: question id,
 * question text, answer type, answer id, answer text and answer value. For text boxes the last two
 * fields are placeholders that the OK handler fills with the typed text. The OK handler walks the
 * layout's children in order and keeps one pass/fail entry per label; it scrolls to the first
 * failing required question, or else dismisses and passes the collected tags to the
 * AppointmentDetailInterface. generateQuestionAws runs at the end of onCreate and must precede any
 * check, and showDataCheckedFromRadio is a second check path that covers radio groups only.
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
import android.text.InputFilter;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

/**
 * Dialog whose question views are all direct children of linear_RadioGroup, so child order follows
 * question order with each label before its inputs; both validation passes depend on that order.
 */
public class CheckinDialogAppointment extends Dialog {

    private static final String VIEW_NAME = "AppointmentCheckIn";
    /**
     * Spinning progress overlay created in onCreate; lossConnection and showAlertMessage dismiss
     * it before alerting, so they need onCreate to have run.
     */
    private KProgressHUD hud;
    private boolean isRequestQuestionFirstTime;

    private boolean isRequestQuestionListComplete;

    AppointmentDetailInterface appointmentDetailInterface;

    List<CheckInQuestionModel> listCheckInQ = new ArrayList<>();

    /**
     * Filled only by showDataCheckedFromRadio: one entry per RadioGroup, "require" when the
     * nearest label above it is a required label, otherwise an empty string.
     */
    List<String> listRequire = new ArrayList<>();

    /**
     * Child indexes of optional labels (tag "tv"); cleared and refilled by both the OK handler and
     * showDataCheckedFromRadio.
     */
    List<Integer> listIndexQuestion = new ArrayList<>();

    /**
     * Child indexes of required labels (tag "tvreq"); cleared and refilled the same way as
     * listIndexQuestion.
     */
    List<Integer> listIndexRequire = new ArrayList<>();

    /**
     * Ids of enabled radio questions in build order, appended by addRadioButtonQa and passed
     * unchanged to onBtnConfirmClick.
     */
    List<Integer> listQuestionId = new ArrayList<>();

    List<CheckinVerifyAnswerBody> listAnswerBody = new ArrayList<>();

    /**
     * With listAnswerValue and listAnswerId, one entry per RadioGroup appended by
     * showDataCheckedFromRadio, with "", "" and -1 for an unanswered group; that method does not
     * clear them, so a repeated call appends after the earlier entries.
     */
    List<String> listAnswerName = new ArrayList<>();

    List<String> listAnswerValue = new ArrayList<>();

    List<Integer> listAnswerId = new ArrayList<>();

    /**
     * Holds the most recently built check box; the OK handler finds check boxes by id instead.
     */
    CheckBox cb;
    /**
     * Set to the llCheckbox view at the end of generateQuestionAws.
     */
    LinearLayout lc;
    /**
     * Scroll container that both validation passes scroll to the first failing required label.
     */
    ScrollView scv;
    String qc;

    private List<CheckinQuestionList> checkinQuestionLists;

    private Context mContext;

    /**
     * Rebuilt on every OK press. It holds the tag of each checked radio button and check box, the
     * stored spinnerData tail of each chosen dropdown item, and each filled text box's tag with
     * its placeholders replaced.
     */
    private ArrayList<String> answerList;
    /**
     * Field separator for every answer tag and spinnerData entry; splitting on it puts the
     * question id (or, in spinnerData, the dropdown index) first.
     */
    private String colon = ":";
    /**
     * One entry per dropdown option: the dropdown's build-order index, a separator, then the same
     * six fields as a check box tag; the OK handler picks a dropdown's options by that prefix.
     */
    private List<String> spinnerData;
    /**
     * Placeholder written twice into each text box tag; the OK handler replaces both copies with
     * the typed text.
     */
    private String edtData = "{edt}";
    /**
     * Shared by addDropdown, which stamps entries with it and then increments it per dropdown, and
     * by the OK handler, which resets it to 0 and increments it per Spinner child, so each Spinner
     * meets the index it was built with.
     */
    private int spCount = 0;

    @BindView(R.id.llCheckbox)
    LinearLayout llCheckbox;

    @BindView(R.id.rvQuestion)
    RecyclerView rvQuestion;


    private Activity activity;

    /**
     * Only stores references; no question views exist until onCreate calls generateQuestionAws,
     * which reads the list kept here at that point.
     */
    public CheckinDialogAppointment(Context context, AppointmentDetailInterface appointmentDetailInterface, List<CheckinQuestionList> checkinQuestionLists, Activity mActivity) {
        super(context);
        this.appointmentDetailInterface = appointmentDetailInterface;
        this.checkinQuestionLists = checkinQuestionLists;
        mContext = context;
        activity = mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setContentView(R.layout.custom_dialog_appointment);

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The ALWAYS_HIDDEN call two lines below replaces this mode, so the keyboard starts
        // hidden; the full-width layout is set between the two calls.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Button okBtn = findViewById(R.id.btn_dialog_ok);
        Button cancelBtn = findViewById(R.id.btn_dialog_cancel);

        scv = findViewById(R.id.scv);
        // Touching the scroll area clears its focus if it has any; returning false lets the
        // ScrollView still handle the touch and scroll.
        scv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.hasFocus()) {
                    view.clearFocus();
                }
                return false;
            }
        });
        // Validate required answers, then confirm
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaced on each press, so a press that fails validation leaves nothing behind
                // for the next one.
                answerList = new ArrayList<>();
                LinearLayout linearLayout = findViewById(R.id.linear_RadioGroup);
                List<String> listCheckedAnswers = new ArrayList<>();
                List<String> listCheckedQuestions = new ArrayList<>();

                listIndexQuestion.clear();
                listIndexRequire.clear();

                // Reset so that the first Spinner child matches the spinnerData entries that
                // addDropdown stamped with 0.
                spCount = 0;

                 // listTag gets "-" or "req" per label and listId gets that label's child index;
                 // listCheckRequire is kept at the same positions, so entry j answers label j.
                 List<String> listTag  = new ArrayList<>();
                 List<String> result   = new ArrayList<>();
                 List<Integer> listId   = new ArrayList<>();

                 /* QID:tag QA:data */
                 List<CheckRequire> listCheckRequire  = new ArrayList<>();

                // Children come as a label followed by that question's inputs, so each input
                // updates the entry of the last label seen.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {

                    View v2 = linearLayout.getChildAt(i);

                    if (v2 instanceof TextView) {
                        // Identity comparison works because the tags were set from the same string
                        // literals, which Java interns. EditText and CheckBox children are
                        // TextViews too, but their tags are concatenated strings and never match.
                        // fillMissingRequire first pads the earlier questions, so the new label's
                        // entry starts at the next index.
                        if(v2.getTag() == "tv"){
                            fillMissingRequire(listCheckRequire, listTag.size());
                            listCheckedQuestions.add(((TextView)v2).getText().toString());
                            listIndexQuestion.add(i);
                            listTag.add("-");
                            listId.add(i);
                        }else if(v2.getTag() == "tvreq"){
                            fillMissingRequire(listCheckRequire, listTag.size());
                            listIndexRequire.add(i);
                            listTag.add("req");
                            listId.add(i);
                        }

                    }

                    // The group's tag is the question id (an Integer), used as qCode when nothing
                    // is chosen; a chosen button's tag has the same id as its first field.
                    if (v2 instanceof RadioGroup) {

                        int id = ((RadioGroup) v2).getCheckedRadioButtonId();

                        //not check radioButton(Require)
                        if (id == -1){
                            listCheckedAnswers.add("");
                            //add Tag for check Alert

                            result.add("fail");
                            CheckRequire alertData = new CheckRequire();
                            alertData.qCode = v2.getTag().toString();
                            alertData.data = "fail";
                            listCheckRequire.add(alertData);

                        }else{
                            RadioButton rdbtn = findViewById(id);
                            // The id came from the group's checked button, and tempTag[0] is the
                            // question id.
                            String tempTag[] = findViewById(id).getTag().toString().split(colon);
                            //check radioButton
                            if(rdbtn.isChecked() == true) {
                                listCheckedAnswers.add(rdbtn.getText().toString());
                                answerList.add(rdbtn.getTag().toString());

                                result.add("ok");
                                CheckRequire alertData = new CheckRequire();
                                alertData.qCode = tempTag[0];
                                alertData.data = "ok";
                                listCheckRequire.add(alertData);
                            }else{
                                Log.v("REQQQ2", "rdbtn.isChecked() == false");
                            }

                        }

                    }

                    // Check boxes of one question share a single entry found by question id, and
                    // any checked box makes it ok for good. Example with boxes unchecked, checked
                    // and unchecked for question 7: append {7, fail}, replace it with {7, ok},
                    // then keep the ok entry.
                    if (v2 instanceof CheckBox) {

                        int checkId = v2.getId();

                        // Dynamically built boxes get ids from View.generateViewId, so they pass
                        // this check and can be found with findViewById.
                        if (checkId != -1) {
                            CheckBox checkBox = findViewById(checkId);
                            String tempTag[] = checkBox.getTag().toString().split(colon);

                            if(checkBox.isChecked() == true) {
                                listCheckedAnswers.add(checkBox.getText().toString());
                                answerList.add(checkBox.getTag().toString());

                                //Check Box
                                if(i == 0){
                                    CheckRequire alertData = new CheckRequire();
                                    alertData.qCode = tempTag[0];
                                    alertData.data = "ok";
                                    listCheckRequire.add(alertData);
                                }else{
                                    boolean checkQExist = false;
                                    for(int j =0;j < listCheckRequire.size();j++){
                                        if(tempTag[0].equals(listCheckRequire.get(j).qCode)){
                                            CheckRequire alertData = new CheckRequire();
                                            alertData.qCode = tempTag[0];
                                            alertData.data = "ok";
                                            listCheckRequire.set(j,alertData);
                                            checkQExist = true;
                                        }
                                    }

                                    if(checkQExist== false){
                                        CheckRequire alertData = new CheckRequire();
                                        alertData.qCode = tempTag[0];
                                        alertData.data = "ok";
                                        listCheckRequire.add(alertData);
                                    }
                                }

                                result.add("ok");
                               }else{
                                if(i == 0){
                                    CheckRequire alertData = new CheckRequire();
                                    alertData.qCode = tempTag[0];
                                    alertData.data = "fail";
                                    listCheckRequire.add(alertData);
                                }else {

                                    boolean checkQExist = false;
                                    for (int j = 0; j < listCheckRequire.size(); j++) {

                                        // An unchecked box can only downgrade an entry that is not
                                        // already ok; the else-if branch keeps the ok left by an
                                        // earlier checked box.
                                        if (tempTag[0].equals(listCheckRequire.get(j).qCode) && !listCheckRequire.get(j).data.equals("ok")) {

                                            CheckRequire alertData = new CheckRequire();
                                            alertData.qCode = tempTag[0];
                                            alertData.data = "fail";
                                            listCheckRequire.set(j, alertData);
                                            checkQExist = true;

                                        } else if (tempTag[0].equals(listCheckRequire.get(j).qCode) && listCheckRequire.get(j).data.equals("ok")) {
                                            checkQExist = true;
                                        }
                                    }

                                    if(checkQExist== false){
                                        CheckRequire alertData = new CheckRequire();
                                        alertData.qCode = tempTag[0];
                                        alertData.data = "fail";
                                        listCheckRequire.add(alertData);
                                    }
                                }
                            }
                        }

                    }

                    // Dropdowns use the fixed qCode "RESDEV" rather than the question id; position
                    // 0 is the hint, so a real choice has position 1 or more.
                    if (v2 instanceof Spinner) {

                        int spinnerId = v2.getId();

                        if (spinnerId != -1) {
                            Spinner spinner = findViewById(spinnerId);
                            List<String> spinnerArray = new ArrayList<>();

                            // Collects this Spinner's options in build order by keeping only the
                            // spinnerData entries whose index prefix equals spCount.
                            for(int j = 0 ;j < spinnerData.size();j++){
                                String[] splitData = spinnerData.get(j).split(colon, 2);
                                if(splitData[0].equals(String.valueOf(spCount))){
                                    // Everything after the index prefix is the six tag fields,
                                    // kept exactly as stored.
                                    spinnerArray.add(splitData[1]);
                                }
                            }

                            // Subtracting one skips the hint: choosing position 2 takes
                            // spinnerArray.get(1), the stored fields of the second answer.
                            if(spinner.getSelectedItemPosition() > 0){
                                listCheckedAnswers.add(spinnerArray.get(spinner.getSelectedItemPosition()-1));
                            }
                            if(spinner.getSelectedItemPosition() > 0){
                                answerList.add(spinnerArray.get(spinner.getSelectedItemPosition()-1));
                            }

                            if(spinner.getSelectedItemPosition() > 0){
                                result.add("ok");
                                CheckRequire alertData = new CheckRequire();
                                alertData.qCode = "RESDEV";
                                alertData.data = "ok";
                                listCheckRequire.add(alertData);
                            }else{
                                result.add("fail");
                                CheckRequire alertData = new CheckRequire();
                                alertData.qCode = "RESDEV";
                                alertData.data = "fail";
                                listCheckRequire.add(alertData);
                            }

                            // Advanced once per Spinner, mirroring the single increment per
                            // dropdown in addDropdown.
                            spCount++;
                         }
                    }



                    if (v2 instanceof EditText) {
                        /*retrieve textview data by el id*/
                        int textId = v2.getId();

                        if (textId != -1) {
                            EditText editText = findViewById(textId);
                            String tempTag[] = editText.getTag().toString().split(colon);

                            // matches("") is true only for an empty string, so text made only of
                            // spaces counts as an answer.
                            if(!editText.getText().toString().matches("")){
                                // Both placeholders are replaced: typing fever into a tag ending
                                // ":40:{edt}:{edt}" gives ":40:fever:fever". Newlines then become
                                // spaces.
                                String editTag = editText.getTag().toString().replace(edtData ,editText.getText());
                                listCheckedAnswers.add(editText.getText().toString());

                                editTag = editTag.replace("\n"," ");
                                answerList.add(editTag);

                                result.add("ok");
                                CheckRequire alertData = new CheckRequire();
                                alertData.qCode = tempTag[0];
                                alertData.data = "ok";
                                // A question can have several text boxes. The first box adds the
                                // entry, a later filled box adds nothing, and a later empty box
                                // overwrites the last entry with fail, so the entry is ok only
                                // when every box of that question is filled.
                                if(listCheckRequire.size() < listTag.size()){
                                    listCheckRequire.add(alertData);
                                }
                            }else{
                                listCheckedAnswers.add("");
                                //add Tag for check Alert

                                result.add("fail");
                                CheckRequire alertData = new CheckRequire();
                                alertData.qCode = tempTag[0];
                                alertData.data = "fail";
                                if(listCheckRequire.size() < listTag.size()){
                                    listCheckRequire.add(alertData);
                                }else{
                                    // The last entry belongs to the latest label, so this
                                    // overwrites the current question's result.
                                    listCheckRequire.set(listCheckRequire.size() - 1, alertData);
                                }

                            }
                        }

                    }
                }

                // Pads entries for trailing questions that added none, so listCheckRequire and
                // listTag have equal length before the check.
                fillMissingRequire(listCheckRequire, listTag.size());
                result.clear();

                List<Integer> listErrorAt = new ArrayList<>();

                // allData becomes true after each entry that does not block, and false at the
                // first required fail, where the loop stops; with no entries the loop never runs
                // and the dialog stays open.
                boolean allData = false;
                for(int j =0;j < listCheckRequire.size();j++){
                    if(listTag.get(j).equals("req")){
                        if(listCheckRequire.get(j).data.equals("fail")){
                            // listId maps the entry back to its label's child index; the first
                            // entry scrolls to the top instead.
                            int mapIndexShowAt = listId.get(j);
                            if(j == 0){
                                scv.scrollTo(0,0);
                            }else{
                                scv.scrollTo(0,linearLayout.getChildAt(mapIndexShowAt).getTop());
                            }
                            allData =false;
                            break;
                        }
                    }
                    allData = true;

                }

                // Hides the keyboard and dismisses before passing the collected tag strings to the
                // caller.
                if (allData) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dismiss();
                    appointmentDetailInterface.onBtnConfirmClickNew(answerList);
                }
            }
        });

        // Cancel skips validation and only reports the click.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                appointmentDetailInterface.onBtnCancelClick();
            }
        });

        // Builds the question views after the window and listeners are set up.
        generateQuestionAws();
    }

    /**
     * Starts spinnerData afresh and adds views in list order, choosing the builder by answer type;
     * any type other than radio, checkbox or dropdown becomes free text.
     */
    private void generateQuestionAws() {
        spinnerData = new ArrayList<>();
        for (int i = 0; i < checkinQuestionLists.size(); i++) {
            if (checkinQuestionLists.get(i).getAnswerType().equals("radio")) {

                addRadioButtonQa(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(),
                        checkinQuestionLists.get(i),
                        checkinQuestionLists.get(i).getRequiredAnswer());

            }else if (checkinQuestionLists.get(i).getAnswerType().equals("checkbox")) {

                addCheckbox(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(),
                        checkinQuestionLists.get(i).getRequiredAnswer(),
                        checkinQuestionLists.get(i)
                );

            }else if (checkinQuestionLists.get(i).getAnswerType().equals("dropdown")) {

                addDropdown(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(),
                        checkinQuestionLists.get(i).getRequiredAnswer(),
                        checkinQuestionLists.get(i)
                );

            }else {
                addEdittext(checkinQuestionLists.get(i).getCheckinAnswerLists(),
                        checkinQuestionLists.get(i).getQuestionDesc(),
                        checkinQuestionLists.get(i).getRequiredAnswer(),
                        checkinQuestionLists.get(i)
                );
            }
        }

        // The same question list also feeds a RecyclerView through CheckinDialogAdapter.
        CheckinDialogAdapter checkinDialogAdapter = new CheckinDialogAdapter();
        checkinDialogAdapter.setDataPaySlip(mContext, checkinQuestionLists);
        RecyclerView recyclerView = findViewById(R.id.rvQuestion);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(checkinDialogAdapter);
        lc = findViewById(R.id.llCheckbox);
    }

    /**
     * Adds a label (tag "tvreq" with a red asterisk when required, else "tv") and one text box per
     * answer entry. An empty answer list leaves a label without inputs, which fillMissingRequire
     * later counts as ok.
     */
    private void addEdittext(List<CheckinAnswerList> checkinAnswerLists,String questionDesc, boolean requiredAnswer,CheckinQuestionList mCheckinQuestionList) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 20, 10, 0);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
        textView.setTextColor(Color.BLACK);
        if(requiredAnswer){
            textView.setText(Html.fromHtml(questionDesc + " <font color='#FD0105'>*</font>"));
            textView.setTag("tvreq");
        }else{
            textView.setText(questionDesc);
            textView.setTag("tv");
        }
        ViewGroup layout = findViewById(R.id.linear_RadioGroup);
        layout.addView(textView);

        for(int i =0;i < checkinAnswerLists.size();i++) {
            EditText editText = new EditText(getContext());
            editText.setEnabled(true);
            editText.setFocusable(true);
            // Tag fields: question id, question text, answer type, answer id, then two edtData
            // placeholders that the OK handler fills with the typed text.
            editText.setTag(mCheckinQuestionList.getId() + colon + mCheckinQuestionList.getQuestionDesc() + colon + mCheckinQuestionList.getAnswerType() + colon + checkinAnswerLists.get(i).getId() + colon + edtData + colon + edtData);
            // A generated id lets the OK handler find this box with findViewById.
            editText.setId(View.generateViewId());
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
            ViewGroup layoutEditText = findViewById(R.id.linear_RadioGroup);
            layoutEditText.addView(editText);
        }
    }

    /**
     * Adds a label and a Spinner that lists a hint followed by each answer text, and records one
     * spinnerData entry per answer stamped with the current spCount.
     */
    private void addDropdown(List<CheckinAnswerList> checkinAnswerLists,String questionDesc, boolean requiredAnswer,CheckinQuestionList mCheckinQuestionList) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 20, 10, 0);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
        textView.setTextColor(Color.BLACK);
        if(requiredAnswer){
            textView.setText(Html.fromHtml(questionDesc + " <font color='#FD0105'>*</font>"));
            textView.setTag("tvreq");
        }else{
            textView.setText(questionDesc);
            textView.setTag("tv");
        }
        ViewGroup layout = findViewById(R.id.linear_RadioGroup);
        layout.addView(textView);

        Spinner spinner = new Spinner(getContext());

        List<String> spinnerArray =  new ArrayList<String>();
        spinnerArray.add("---กรุณาเลือก---");

        for(int i =0;i < checkinAnswerLists.size();i++) {
            spinnerArray.add(checkinAnswerLists.get(i).getAnswerDesc());
            // The first dropdown built stamps its entries with 0 and the second with 1; the OK
            // handler splits off only this prefix.
            spinnerData.add(String.valueOf(spCount) + colon + mCheckinQuestionList.getId() + colon + mCheckinQuestionList.getQuestionDesc() + colon + mCheckinQuestionList.getAnswerType() + colon+checkinAnswerLists.get(i).getId() + colon+ checkinAnswerLists.get(i).getAnswerDesc() + colon+ checkinAnswerLists.get(i).getAnswerValue());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, spinnerArray){

            @Override
            public boolean isEnabled(int position){
                if(position == 0)
                {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                }
                else
                {
                    return true;
                }
            }
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinner.setAdapter(adapter);
        spinner.setId(View.generateViewId());
        ViewGroup layoutSpinner = findViewById(R.id.linear_RadioGroup);
        layoutSpinner.addView(spinner);
        // Incremented after stamping, so the next dropdown's entries carry the next index.
        spCount++;
    }

    /**
     * Adds a label and one check box per answer; when a box is checked, the OK handler appends its
     * six-field tag to answerList.
     */
    private void addCheckbox(List<CheckinAnswerList> checkinAnswerLists,String questionDesc, boolean requiredAnswer,CheckinQuestionList mCheckinQuestionList) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 20, 10, 0);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
        textView.setTextColor(Color.BLACK);
        if(requiredAnswer){
            textView.setText(Html.fromHtml(questionDesc + " <font color='#FD0105'>*</font>"));
            textView.setTag("tvreq");
        }else{
            textView.setText(questionDesc);
            textView.setTag("tv");
        }
        ViewGroup layout = findViewById(R.id.linear_RadioGroup);
        layout.addView(textView);

        for(int i =0;i < checkinAnswerLists.size();i++) {
            cb = new CheckBox(mContext);
            cb.setButtonTintList(ColorStateList.valueOf(getContext().getResources().getColor( R.color.colorPrimary)));
            cb.setId(View.generateViewId());
            cb.setTag(mCheckinQuestionList.getId() + colon + mCheckinQuestionList.getQuestionDesc() + colon + mCheckinQuestionList.getAnswerType() + colon + checkinAnswerLists.get(i).getId() + colon + checkinAnswerLists.get(i).getAnswerDesc() + colon + checkinAnswerLists.get(i).getAnswerValue());
            cb.setText(checkinAnswerLists.get(i).getAnswerDesc());
            ViewGroup layoutCb = findViewById(R.id.linear_RadioGroup);
            layoutCb.addView(cb);
        }


    }

    /**
     * For an enabled question, adds a label followed by a vertical RadioGroup and records the
     * question id in listQuestionId; a disabled question adds no views and no id.
     */
    private void addRadioButtonQa(List<CheckinAnswerList> checkinAnswerLists,String questionDesc, CheckinQuestionList mCheckinQuestionList, boolean requiredAnswer) {
        // The same color is used for the checked and unchecked states, so only the button mark
        // shows the selection.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{

                        Color.rgb(51,140,123),
                        Color.rgb(51,140,123)
                }
        );

        // The loop body runs once, with i set to 0.
        for (int i = 0; i < 1; i++) {

            if (mCheckinQuestionList.getIsEnabled()) {
                boolean requireAnwser = checkinQuestionLists.get(i).getRequiredAnswer();
                int questionId = mCheckinQuestionList.getId();
                RadioGroup rdGroup = new RadioGroup(getContext());
                // The group's tag is the question id, which the OK handler uses as qCode when
                // nothing is selected.
                rdGroup.setTag(mCheckinQuestionList.getId());
                //TextView
                TextView textView = new TextView(getContext());

                if(requiredAnswer){
                    textView.setText(Html.fromHtml(questionDesc + " <font color='#FD0105'>*</font>"));
                    listQuestionId.add(questionId);
                    textView.setTag("tvreq");
                }else{
                    textView.setText(questionDesc);
                    listQuestionId.add(questionId);
                    textView.setTag("tv");
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.checkin_title));
                textView.setTextColor(Color.BLACK);

                //RadioGroup
                RadioGroup.LayoutParams radioGroupLayoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
                radioGroupLayoutParams.setMargins(0, 10, 0, 10);
                rdGroup.setLayoutParams(radioGroupLayoutParams);
                rdGroup.setOrientation(RadioGroup.VERTICAL);
                List<CheckinAnswerList> answer = checkinQuestionLists.get(i).getCheckinAnswerLists();

                for (int j = 0; j < checkinAnswerLists.size(); j++) {
                    // Answers with an empty text get no button.
                    if (!checkinAnswerLists.get(j).getAnswerDesc().equals("")) {
                        String textRadioButton = checkinAnswerLists.get(j).getAnswerDesc();
                        String textValue = checkinAnswerLists.get(j).getAnswerValue();

                        RadioButton rdButton = new RadioButton(getContext());
                        rdButton.setId(View.generateViewId());
                        rdButton.setText(textRadioButton);
                        // Six-field tag that showDataCheckedFromRadio parses back by finding the
                        // answer text between colons.
                        rdButton.setTag(mCheckinQuestionList.getId() + colon + mCheckinQuestionList.getQuestionDesc() + colon + mCheckinQuestionList.getAnswerType() + colon + checkinAnswerLists.get(j).getId() + colon + checkinAnswerLists.get(j).getAnswerDesc() + colon + checkinAnswerLists.get(j).getAnswerValue());

                        CheckinVerifyAnswerBody checkinVerifyAnswerBody = new CheckinVerifyAnswerBody();
                        checkinVerifyAnswerBody.setAnswerName(textRadioButton);
                        checkinVerifyAnswerBody.setAnswerValue(textValue);

                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 20, 0, 20);
                        rdButton.setPadding(0, 0, 10, 0);
                        rdButton.setLayoutParams(layoutParams);
                        rdButton.setTextColor(Color.BLACK);

                        if (Build.VERSION.SDK_INT >= 21) // API 21+
                        {
                            rdButton.setButtonTintList(colorStateList);
                        }
                        rdGroup.addView(rdButton);
                    }

                }
                // The label is added before the group, which keeps the label-then-inputs order
                // that both validators rely on.
                ViewGroup layout = findViewById(R.id.linear_RadioGroup);
                layout.addView(textView);

                ViewGroup layout2 = findViewById(R.id.linear_RadioGroup);
                layout2.addView(rdGroup);
            }
        }
    }


    /**
     * Radio-only variant of the OK check. It pairs each RadioGroup with the nearest label above it
     * and stops at the first required group with no answer. Otherwise it reports the question and
     * answer texts of answered groups, plus the parsed names, values and ids.
     */
    public void showDataCheckedFromRadio() {
        LinearLayout linearLayout = findViewById(R.id.linear_RadioGroup);

        List<String> listQuestions = new ArrayList<>();
        List<String> listAnswers = new ArrayList<>();
        int childNumber = linearLayout.getChildCount();

        //clear every list
        listIndexQuestion.clear();
        listIndexRequire.clear();
        listRequire.clear();
        List<Integer> listRadioLabelIndex = new ArrayList<>();
        String labelText = "";
        String labelRequire = "";
        int labelIndex = 0;

        for (int i = 0; i < childNumber; i++) {

            View v = linearLayout.getChildAt(i);

            // A later label replaces labelText, labelRequire and labelIndex, so each group takes
            // the last label before it.
            if (v instanceof TextView) {
                if (v.getTag().equals("tv")) {
                    labelText = ((TextView) v).getText().toString();
                    labelRequire = "";
                    labelIndex = i;
                    listIndexQuestion.add(i);
                } else if (v.getTag().equals("tvreq")) {
                    labelText = ((TextView) v).getText().toString();
                    labelRequire = "require";
                    labelIndex = i;
                    listIndexRequire.add(i);
                }
            }

            if (v instanceof RadioGroup) {
                listQuestions.add(labelText);
                listRequire.add(labelRequire);
                listRadioLabelIndex.add(labelIndex);
                int id = ((RadioGroup) v).getCheckedRadioButtonId();
                if (id != -1) {
                    RadioButton c = findViewById(id);
                    try {
                        listAnswers.add(c.getText().toString());
                        String tag = c.getTag().toString();
                        String answerName = c.getText().toString();
                        // Example: tag "5:Fever?:radio:31:Yes:1" with button text Yes gives
                        // answerHead "5:Fever?:radio:31", answerValue "1" (after the name and its
                        // two colons) and answerId 31. lastIndexOf picks the last match when the
                        // answer text also appears earlier in the tag.
                        String answerHead = tag.substring(0, tag.lastIndexOf(colon + answerName + colon));
                        String answerValue = tag.substring(answerHead.length() + answerName.length() + 2);
                        int answerId = Integer.parseInt(answerHead.substring(answerHead.lastIndexOf(colon) + 1));
                        listAnswerName.add(answerName);
                        listAnswerValue.add(answerValue);
                        listAnswerId.add(answerId);
                    } catch (NullPointerException ignored) {
                    }
                } else {
                    // Unanswered groups get placeholders so these lists stay aligned with
                    // listQuestions and listRequire.
                    listAnswers.add("");
                    listAnswerName.add("");
                    listAnswerValue.add("");
                    listAnswerId.add(-1);
                }
            }
        }

        int spaceBottom = linearLayout.getChildAt(0).getHeight();
        int spaceLeft = linearLayout.getChildAt(1).getHeight();

        boolean allData = false;
        for (int i = 0; i < listAnswers.size(); i++) {
            // An empty answer on a required group stops the scan and scrolls to that group's
            // label; index 0 scrolls to the top.
            if(listAnswers.get(i).equals("") && listRequire.get(i).equals("require")) {
                allData = false;
                int mapIndexShowAt = listRadioLabelIndex.get(i);
                if(i == 0){
                    scv.scrollTo(0,0);
                }else{
                    scv.scrollTo(0,linearLayout.getChildAt(mapIndexShowAt).getTop());
                }
                break;
            }
            allData = true;
        }

        // Only answered groups are forwarded as question/answer text pairs; the name, value and id
        // lists keep one entry per group, unanswered ones included.
        List<String> fiListAnswers = new ArrayList<>();
        List<String> fiListQuestions = new ArrayList<>();
        for (int i = 0; i < listAnswers.size(); i++) {

            String q = listQuestions.get(i);
            String a = listAnswers.get(i);
            if (!listAnswers.get(i).equals("")) {
                fiListAnswers.add(a);
                fiListQuestions.add(q);
            }
        }
        if (allData) {
            dismiss();
            // listQuestionId has one id per enabled radio question in build order and is passed
            // without filtering.
            appointmentDetailInterface.onBtnConfirmClick(fiListQuestions, fiListAnswers, listQuestionId, listAnswerName, listAnswerValue, listAnswerId);
        }
    }



    private void fillMissingRequire(List<CheckRequire> listCheckRequire, int count) {
        // A question without input views still gets one "ok" entry so entries follow label order.
        while (listCheckRequire.size() < count) {
            // Padding entries use qCode "", which never equals a question id read from a check box
            // tag.
            CheckRequire alertData = new CheckRequire();
            alertData.qCode = "";
            alertData.data = "ok";
            listCheckRequire.add(alertData);
        }
    }

    /**
     * Dismisses the progress overlay before showing the network error alert so the two do not
     * overlap.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.networkErrorDialog();
    }

    /**
     * Works like lossConnection but shows the given message.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.alertWithMessageDialog(message);
    }

    /**
     * Static, so any activity can call it; hides the soft keyboard by passing a view's window
     * token to the input method manager.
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

}
