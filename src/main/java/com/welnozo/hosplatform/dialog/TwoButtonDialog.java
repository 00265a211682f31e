/*
 * Shows a full-width dialog with an HTML-formatted message above two buttons labelled by the
 * caller. The constructor stores the texts and makes the dialog non-cancelable. onCreate inflates
 * the layout, binds the texts and registers this class as click listener on btnCancel, whose click
 * dismisses the dialog. The views are public so callers can attach their own handlers after the
 * dialog is created.
 */
package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.hosplatform.R;

public class TwoButtonDialog extends Dialog implements View.OnClickListener {

    private Context context;

    String message, textCancel, textOk;

    public TextView tvMessage;
    public Button btnCancel, btnOk;

    public TwoButtonDialog(Context context, String message, String textCancel, String textOk) {
        super(context);
        this.context = context;

        this.message = message;
        this.textCancel = textCancel;
        this.textOk = textOk;

        // Neither a touch outside nor the back key closes this dialog, so it stays open until a
        // click handler or other code calls dismiss().
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_button);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The attributes are copied, widened to MATCH_PARENT and written back, which makes the
        // dialog span the screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvMessage = findViewById(R.id.tvMessage);
        btnCancel = findViewById(R.id.btnCancel);
        btnOk = findViewById(R.id.btnOk);

        // Html.fromHtml interprets markup in message, so "<b>Delete</b> this?" shows "Delete" in
        // bold. The message must therefore be written as HTML text.
        tvMessage.setText(Html.fromHtml(message));
        btnCancel.setText(textCancel);
        btnOk.setText(textOk);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
