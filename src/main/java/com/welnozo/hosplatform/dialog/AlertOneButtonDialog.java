/*
 * Shows a full-width dialog with one message and one button whose label comes from the caller, and
 * pressing the button dismisses it. The constructor only stores the two strings. onCreate later
 * inflates the layout and binds them, so the public view fields stay null until the dialog is
 * created, for example by show().
 */
package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.hosplatform.R;

public class AlertOneButtonDialog extends Dialog implements View.OnClickListener {

    private Context context;

    String message, titleBtnCloseDialog;

    public TextView tvAlertMessage;
    public Button btnCloseDialog;

    public AlertOneButtonDialog(Context context, String message, String titleBtnCloseDialog) {
        super(context);
        this.context = context;

        this.message = message;
        this.titleBtnCloseDialog = titleBtnCloseDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_one_button);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The window attributes must be read, changed and written back through setAttributes for
        // the MATCH_PARENT width to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        getWindow().setAttributes(lp);
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvAlertMessage = findViewById(R.id.tvAlertMessage);
        btnCloseDialog = findViewById(R.id.btnCloseDialog);

        // The stored texts are applied here rather than in the constructor because the views exist
        // only after setContentView.
        tvAlertMessage.setText(message);
        btnCloseDialog.setText(titleBtnCloseDialog);
        btnCloseDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
