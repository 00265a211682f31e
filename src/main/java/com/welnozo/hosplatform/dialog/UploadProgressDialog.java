/*
 * Full-width dialog that tracks a multi-file upload with a progress bar for the current file and a
 * counter of the form current/total. The dialog must be created (shown) before updateProgress or
 * setPointer is called, because both use views found in onCreate. The counter text starts at "1/"
 * plus total, while countPointer starts at 0 and setPointer increments it before writing, so the
 * first setPointer call also shows 1.
 */
package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnozo.hosplatform.R;

public class UploadProgressDialog extends Dialog {

    public TextView tvTitle, tvTotalProgress;
    public ProgressBar progressBar;

    private Context context;

    private String total;
    private String fileType;
    /**
     * Counts setPointer calls and provides the left side of the counter text. The value shown at
     * creation is a fixed "1".
     */
    private int countPointer = 0;

    public UploadProgressDialog(Context context, String total, String fileType) {
        super(context);
        this.context = context;
        this.total = total;
        this.fileType = fileType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_progress);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvTitle = findViewById(R.id.tvTitle);
        tvTotalProgress = findViewById(R.id.tvTotalProgress);

        progressBar = findViewById(R.id.progressBar);

        // The initial counter text is built from the constant 1 and does not read countPointer.
        tvTotalProgress.setText("1/" + total);
    }

    public void updateProgress(String percentage){
        // percentage must be an integer string such as "45". A value like "45.5" or an empty
        // string makes Integer.parseInt throw NumberFormatException.
        progressBar.setProgress(Integer.parseInt(percentage));
    }

    public void setPointer(String fileType) {
        this.fileType = fileType;
        // Trace with total "3": the first call shows 1/3, the second 2/3 and the third 3/3.
        countPointer++;
        tvTotalProgress.setText(countPointer + "/" + total);
    }

}
