/*
 * Builds and shows the app's modal dialogs: one-button alerts on AlertOneButtonDialog and one- or
 * two-button prompts on TwoButtonDialog, each created fresh per call with no title bar and its
 * matching layout. Callers register OnOkClickListener and OnCancelClickListener once on the
 * instance. Button handlers read those fields when a button is tapped, so a listener set after
 * show() still applies. isCancelable, set through setCancelable, only affects the two methods that
 * read it.
 */
package com.welnozo.hosplatform.util;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.dialog.AlertOneButtonDialog;
import com.welnozo.hosplatform.dialog.TwoButtonDialog;

@SuppressWarnings("ALL")
public class ScbAlert {
    /**
     * Reassigned on every one-button call; the close handler dismisses whatever this field holds
     * at the moment of the tap.
     */
    private AlertOneButtonDialog alertOneButtonDialog;
    /**
     * Overwritten on each two-button call; every handler dismisses the dialog held here at click
     * time, which is the latest one shown.
     */
    private TwoButtonDialog twoButtonDialog;
    private Context mContext;
    /**
     * Shared by every two-button prompt that shows a cancel button; assign it before the user can
     * tap, since handlers read it only when pressed.
     */
    private OnCancelClickListener onCancelClickListener;
    /**
     * Shared by every dialog this instance shows; handlers look it up at tap time, not when the
     * dialog is built.
     */
    private OnOkClickListener onOkClickListener;
    private String defaultTextBtnOk;
    private String defaultTextBtnCancel;
    /**
     * Defaults to true and is read only by alertTwoButtonDialogWithAction and
     * alertDialogWithAction, so setCancelable must be called before those to take effect.
     */
    private boolean isCancelable = true;

    /**
     * Button labels are resolved from resources once here, so later dialogs from this instance
     * keep the text read at construction.
     */
    public ScbAlert(Context context) {
        mContext = context;
        defaultTextBtnOk = mContext.getResources().getString(R.string.btn_ok_th);
        defaultTextBtnCancel = mContext.getResources().getString(R.string.btn_cancel_th);
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    // Dialog
    public void networkErrorDialog() {
        alertOneButtonDialog = new AlertOneButtonDialog(mContext, "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง", defaultTextBtnOk);
        Window window = alertOneButtonDialog.getWindow();
        // requestWindowFeature must run before setContentView, or the platform throws; every
        // method below repeats this order.
        alertOneButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertOneButtonDialog.setContentView(R.layout.dialog_alert_one_button);
        // Not cancelable, so the back key cannot close it; the close button dismisses first and
        // then notifies onOkClickListener, which is optional here.
        alertOneButtonDialog.setCancelable(false);
        alertOneButtonDialog.show();
        // The handler is attached after show(), the order every method here follows for the
        // dialog's button fields.
        alertOneButtonDialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOneButtonDialog.dismiss();
                if (onOkClickListener != null)
                    onOkClickListener.onOkClick(v);
            }
        });
    }

    /**
     * Shows the message with the default OK label and no back-key cancel; unlike
     * networkErrorDialog it registers no handler of its own on the button.
     */
    public void alertWithMessageDialog(String message) {
        alertOneButtonDialog = new AlertOneButtonDialog(mContext, message, defaultTextBtnOk);
        Window window = alertOneButtonDialog.getWindow();
        alertOneButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertOneButtonDialog.setContentView(R.layout.dialog_alert_one_button);
        alertOneButtonDialog.setCancelable(false);
        alertOneButtonDialog.show();
    }

    public void alertDuplicateLoginDialog(String message, String btnOkText) {
        // TwoButtonDialog takes the cancel text before the OK text; an empty cancel label plus the
        // hidden cancel button make this a single-button prompt.
        twoButtonDialog = new TwoButtonDialog(mContext, message, "", btnOkText);
        Window window = twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(false);
        twoButtonDialog.show();
        twoButtonDialog.btnCancel.setVisibility(View.GONE);
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK listener is required here: it is called directly, and only then is the
                // dialog dismissed.
                onOkClickListener.onOkClick(v);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Same behaviour as alertDuplicateLoginDialog: the message, one OK button with the given
     * label, not cancelable, OK listener called and then the dialog dismissed.
     */
    public void alertOKDialog(String message, String btnOkText) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, "", btnOkText);
        Window window = twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(false);
        twoButtonDialog.show();
        twoButtonDialog.btnCancel.setVisibility(View.GONE);
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClickListener.onOkClick(v);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Two-button prompt that ignores isCancelable and is always non-cancelable, so the user must
     * pick a button; both listeners must be set before a tap.
     */
    public void alertTwoButtonDialogWithActionPermission(String message, String btnOkText, String btnCancelText) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, btnCancelText, btnOkText);
        Window window = twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(false);
        twoButtonDialog.show();
        twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickListener.onCancelClick(v);
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClickListener.onOkClick(v);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Same as the permission variant except cancelability follows isCancelable, so with the
     * default true the back key closes the dialog without calling either listener.
     */
    public void alertTwoButtonDialogWithAction(String message, String btnOkText, String btnCancelText) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, btnCancelText, btnOkText);
        Window window = twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(isCancelable);
        twoButtonDialog.show();
        twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickListener.onCancelClick(v);
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClickListener.onOkClick(v);
                twoButtonDialog.dismiss();
            }
        });
    }
    /**
     * isCancelable governs both the back key and taps outside, and an empty btnCancelText hides
     * the cancel button. Example: alertDialogWithAction(msg, "OK", "") shows one OK button and
     * never needs onCancelClickListener.
     */
    public void alertDialogWithAction(String message, String btnOkText, String btnCancelText) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, btnCancelText, btnOkText);
        Window window = twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(isCancelable);
        twoButtonDialog.setCanceledOnTouchOutside(isCancelable);
        twoButtonDialog.show();
        if (btnCancelText.equals("")) {
            twoButtonDialog.btnCancel.setVisibility(View.GONE);
        } else {
            twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelClickListener.onCancelClick(v);
                    twoButtonDialog.dismiss();
                }
            });
        }
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClickListener.onOkClick(v);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Callback for the positive button; receives the view that was tapped.
     */
    public interface OnOkClickListener {
        void onOkClick(View v);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View v);
    }

    /**
     * Affects only dialogs created afterwards by the two methods that read isCancelable.
     */
    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }
}
