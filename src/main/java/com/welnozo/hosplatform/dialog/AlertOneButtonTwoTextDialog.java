/*
 * Works like a single-message alert but shows a second message line in the primary colour below
 * the first. The constructor keeps both messages and the button label. onCreate inflates the
 * layout, stretches the window to full width, binds the strings and makes the button dismiss the
 * dialog. The two TextViews are private, so callers can reach only btnCloseDialog, and only after
 * creation.
 */
package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.hosplatform.R;

public class AlertOneButtonTwoTextDialog extends Dialog implements View.OnClickListener {

    private Context context;

    /**
     * These strings are held until onCreate, because the TextViews they fill are not found before
     * setContentView runs.
     */
    String message, messageGrenn, titleBtnCloseDialog;

    private TextView tvAlertMessage, tvAlertMessageGreen;
    public Button btnCloseDialog;

    public AlertOneButtonTwoTextDialog(Context context, String message, String messageGrenn, String titleBtnCloseDialog) {
        super(context);
        this.context = context;

        this.message = message;
        this.messageGrenn = messageGrenn;
        this.titleBtnCloseDialog = titleBtnCloseDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_one_button_two_text);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Setting width to MATCH_PARENT on the window attributes makes the dialog span the screen
        // width instead of wrapping its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvAlertMessage = findViewById(R.id.tvAlertMessage);
        tvAlertMessageGreen = findViewById(R.id.tvAlertMessageGreen);
        btnCloseDialog = findViewById(R.id.btnCloseDialog);

        tvAlertMessage.setText(message);
        tvAlertMessageGreen.setText(messageGrenn);

        // Context.getColor exists only from API 23 (M). On older devices the second line keeps
        // whatever colour the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvAlertMessageGreen.setTextColor(getContext().getColor(R.color.colorPrimary));
        }

        btnCloseDialog.setText(titleBtnCloseDialog);
        // This class is the listener, so onClick ignores which view was pressed and always
        // dismisses.
        btnCloseDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
