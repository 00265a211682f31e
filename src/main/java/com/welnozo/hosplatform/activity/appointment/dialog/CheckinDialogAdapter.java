/*
 * Shows check-in questions in a RecyclerView, and fills each row of answer type "radio" with views
 * built in code at bind time. onBindViewHolder clears the row's container and calls
 * addRadioButtonQa. That method finds the owning question by list identity, then appends a label,
 * a vertical RadioGroup of tinted buttons, and a hidden red hint for required questions. Each
 * button's tag holds a CheckinVerifyAnswerBody. setDataPaySlip must run first, because it supplies
 * both the data and the Context used to build views. Question ids and required markers gather in
 * two adapter-wide lists as rows bind.
 */
package com.welnozo.hosplatform.activity.appointment.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.model.CheckinAnswerList;
import com.welnozo.hosplatform.model.CheckinQuestionList;

import java.util.ArrayList;
import java.util.List;

public class CheckinDialogAdapter extends RecyclerView.Adapter<CheckinDialogAdapter.viewHolder> {

    /**
     * Null until setDataPaySlip runs; while null, getItemCount reports no rows.
     */
    private List<CheckinQuestionList> checkinQuestionLists;
    private Context context;
    /**
     * Gets the id of each enabled question rendered, in bind order. Neither list is cleared here,
     * so rebinding a row appends its entries again.
     */
    private List<Integer> listQuestionId = new ArrayList<>();
    /**
     * Holds one marker per rendered enabled question: "require" for a required question, an empty
     * string otherwise.
     */
    private List<String> listRequire = new ArrayList<>();

    public CheckinDialogAdapter() {
    }


    /**
     * Keeps the given list reference and the Context later passed to every view created in
     * addRadioButtonQa. It does not notify the adapter, so rows already shown are not refreshed by
     * this call.
     */
    public void setDataPaySlip(Context context, List<CheckinQuestionList> arrayCheckin) {
        this.context = context;
        checkinQuestionLists = arrayCheckin;

    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_checkin_dialog, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Rows are recycled, so views added by an earlier bind are removed before new ones are
        // built.
        holder.linearRadioGroup.removeAllViews();
        // Only "radio" questions get answer views; any other type hides the emptied container.
        if (checkinQuestionLists.get(position).getAnswerType().equals("radio")) {
            holder.linearRadioGroup.setVisibility(View.VISIBLE);
            addRadioButtonQa(checkinQuestionLists.get(position).getCheckinAnswerLists(), holder.linearRadioGroup);
        } else {
            holder.linearRadioGroup.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Null and empty data both give zero rows.
        if(checkinQuestionLists == null) {
            return 0;
        } else {
            if(checkinQuestionLists.isEmpty()) {
                return 0;
            }
            return checkinQuestionLists.size();
        }
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDraw, tvNoDraw, tvException;
        LinearLayout linearRadioGroup, llCheckbox;

        public viewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDraw = view.findViewById(R.id.tv_draw);
            tvNoDraw = view.findViewById(R.id.tv_no_draw);
            tvException = view.findViewById(R.id.tv_exception);
            linearRadioGroup = view.findViewById(R.id.linear_RadioGroup);
            llCheckbox = view.findViewById(R.id.llCheckbox);
        }
    }

    /**
     * Builds one question's views into linearLayoutRoot. A disabled question adds nothing and
     * records no id or marker. The buttons come from answerLists, not from a fresh read of the
     * question.
     */
    public void addRadioButtonQa(List<CheckinAnswerList> answerLists, LinearLayout linearLayoutRoot) {
        int p = 0;
        int colorOn = Color.rgb(0, 127, 38);
        int colorOff = Color.rgb(0, 127, 38);
        // The tint list pairs states[k] with colors[k]: index 0 is unchecked, index 1 is checked,
        // and both use the same green here.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked }, // not checked
                new int[] { android.R.attr.state_checked }   // checked
        };
        int[] colors = new int[] {
                colorOff,
                colorOn
        };
        // p is the question that owns answerLists, so the loop body runs once, for that question.
        for (int q = 0; q < checkinQuestionLists.size(); q++) {
            // Compares with ==, so only the very same list object matches. An equal list held in
            // another object does not, and with no match p stays 0.
            if (checkinQuestionLists.get(q).getCheckinAnswerLists() == answerLists) {
                p = q;
                break;
            }
        }
        // Runs exactly once, for index p.
        for (int i = p; i < p+1; i++) {

            if (checkinQuestionLists.get(i).getIsEnabled()) {
                Boolean requiredAnswer = checkinQuestionLists.get(i).getRequiredAnswer();
                String questionDesc = checkinQuestionLists.get(i).getQuestionDesc();
                int questionID = checkinQuestionLists.get(i).getId();
                final RadioGroup new_radioG = new RadioGroup(context); // create the RadioGroup

                final TextView new_tv = new TextView(context);
                // A required question gets a red asterisk rendered through Html.fromHtml. Both
                // branches record the id, so listQuestionId grows for every enabled question.
                if (requiredAnswer) {
                    new_tv.setText(Html.fromHtml(questionDesc + " <font color='#FD0105'>*</font>"));
                    listQuestionId.add(questionID);

                } else {
                    new_tv.setText(questionDesc);
                    listQuestionId.add(questionID);
                }
                new_tv.setTag("tv");

                final LinearLayout.LayoutParams tv_layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                tv_layoutParams.setMargins(10, 0, 0, 0);
                new_tv.setLayoutParams(tv_layoutParams);
                new_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                new_tv.setTextColor(Color.BLACK);

                final RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                );

                rprms.setMargins(0, 50, 0, 50);
                new_radioG.setLayoutParams(rprms);
                new_radioG.setOrientation(LinearLayout.VERTICAL);

                for(int a = 0; a < answerLists.size(); a++) {
                    // Answers with an empty description are skipped. For example, three answers
                    // with one blank give two buttons.
                    if(!answerLists.get(a).getAnswerDesc().equals("")) {
                        String answerDesc = answerLists.get(a).getAnswerDesc();
                        String answerValue = answerLists.get(a).getAnswerValue();
                        //Dynamically create a RadioButton and add it to the radiogroup.
                        final RadioButton rdbtn = new RadioButton(context);
                        // A unique id lets the RadioGroup track which button is checked and keep
                        // the buttons mutually exclusive.
                        rdbtn.setId(View.generateViewId());

                        rdbtn.setText(answerDesc);

                        // The tag carries the answer's display name and value, so the checked
                        // button's answer can be read back from the view.
                        CheckinVerifyAnswerBody tagValue = new CheckinVerifyAnswerBody();
                        tagValue.setAnswerName(answerDesc);
                        tagValue.setAnswerValue(answerValue);
                        rdbtn.setTag(tagValue);

                        rdbtn.setHeight(120);
                        rdbtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                            rdbtn.setLineSpacing(0.5f, 0.6f);

                        rdbtn.setBackgroundResource(R.drawable.border);

                        final RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                        );

                        params1.setMargins(0, 30, 0, 30);
                        rdbtn.setPadding(0, 30, 30, 30);
                        rdbtn.setLayoutParams(params1); //RadioButton are inside the RadioGroup
                        rdbtn.setTextColor(Color.rgb(0, 127, 38));
                        // setButtonTintList needs API 21; older devices keep the default button
                        // color.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            rdbtn.setButtonTintList(new ColorStateList(states, colors));
                        }
                        new_radioG.addView(rdbtn);

                    }
                }
                // Children are appended in this order: label, group, then the hint if the question
                // is required.
                linearLayoutRoot.addView(new_tv);
                linearLayoutRoot.addView(new_radioG);

                try {
                    // A non-required question records an empty marker and continues, which ends
                    // the one-pass loop without adding a hint.
                    if (!checkinQuestionLists.get(i).getRequiredAnswer()) {
                        listRequire.add("");
                        continue;
                    }
                    final TextView new_tvreg = new TextView(context);
                    final LinearLayout.LayoutParams tv_layoutParams_Req = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    tv_layoutParams_Req.setMargins(30, 0, 0, 60);
                    new_tvreg.setLayoutParams(tv_layoutParams_Req);
                    new_tvreg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    new_tvreg.setText("*กรุณาตอบคำถามให้ครบ");
                    new_tvreg.setTag("tvreg");
                    new_tvreg.setTextColor(Color.RED);
                    // The hint starts hidden and is tagged "tvreg", while the label is tagged
                    // "tv".
                    new_tvreg.setVisibility(View.GONE);
                    // findViewById checks the view itself first. When called from
                    // onBindViewHolder, linearLayoutRoot is the row's linear_RadioGroup, so the
                    // hint lands in that same container, after the group.
                    LinearLayout linearLR = linearLayoutRoot.findViewById(R.id.linear_RadioGroup);
                    linearLR.addView(new_tvreg);
                    listRequire.add("require");
                } catch (NullPointerException e) {

                }
            }
        }
    }
}
