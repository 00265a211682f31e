/*
 * Shows a payment QR code and its biller details for a verified bill, and lets the user save the
 * QR image to the phone. onCreate reads the ObjHoldVerifyData passed under "objVerify" and asks
 * PaymentQRPresenter to fetch the QR with its log payment ID, verify reference ID and reference 2.
 * It also shows a spinner that the View callbacks dismiss. On success the QR image and details
 * appear and the save row becomes visible, while connection errors offer a retry of the same
 * request. Saving needs storage permissions, which are requested through a dialog and
 * EasyPermissions callbacks when missing, and leaving the screen closes its task's activities and
 * opens HomeActivity.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.Bitmap2Gallery;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PaymentQRActivity extends BaseActivity
    implements PaymentQRConstructor.View, EasyPermissions.PermissionCallbacks {

  @BindView(R.id.img_back)
  ImageView imgBack;

  @BindView(R.id.iv_qr_code)
  ImageView ivQrCode;

  @BindView(R.id.btn_save_qr)
  Button btnSaveQr;

  @BindView(R.id.ll_save)
  LinearLayout llSave;

  @BindView(R.id.tv_remark)
  TextView tvRemark;

  @BindView(R.id.tv_name_th)
  TextView tvNameTh;

  @BindView(R.id.tv_name_eng)
  TextView tvNameEng;

  @BindView(R.id.tv_amount)
  TextView tvAmount;

  @BindView(R.id.tv_amount_type)
  TextView tvAmountType;

  private ObjHoldVerifyData objDetail;
  private KProgressHUD hud;

  private PaymentQRConstructor.PayMethodPresenter presenter;
  private MyFirebaseAnalytics myFirebaseAnalytics;

  private static String FOLDER_NAME = "MD KKU CARE QR";
  private static final String VIEW_NAME = "PaymentQR";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_qr);
    ButterKnife.bind(this);
    // Kept for the life of the screen, because retries from the network error dialog resend the
    // same three values.
    objDetail = (ObjHoldVerifyData) getIntent().getSerializableExtra("objVerify");

    Window window = this.getWindow();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    myFirebaseAnalytics = new MyFirebaseAnalytics(this);

    presenter = new PaymentQRPresenter(this);
    presenter.getPaymentQR(
        this,
        objDetail.getLogPaymentId(),
        objDetail.getVerifyRefId(),
        objDetail.getReference2());
    // Stays up until one of the presenter's result callbacks reaches dialogDismiss.
    hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.show();

    imgBack.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Logs analytics event 052 for the back icon before leaving.
            myFirebaseAnalytics.sendAnalyticCR2WithUserId("052", VIEW_NAME, "");
            finishAndBackToHome();
          }
        });

    llSave.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The drawable is null until Glide has loaded the QR, so an empty image means no
            // successful fetch yet, and the network error dialog with its retry is shown instead
            // of saving.
            if (ivQrCode.getDrawable() != null) {
              checkPermission();
            } else {
              showNetworkError();
            }
          }
        });

    // Any OPEN_NEW_ACTIVITY broadcast that arrives while the receiver is registered opens
    // HomeActivity on top of this screen.
    mReceiver =
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            Intent pushIntent = new Intent(PaymentQRActivity.this, HomeActivity.class);
            startActivity(pushIntent);
          }
        };
    mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
    // onPermissionsDenied below.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void getPaymentQRSuccess(DAOGetPaymentQR qr) {
    Glide.with(this).load(qr.getQrLink()).into(ivQrCode);
    tvRemark.setText(qr.getRemark());
    tvNameTh.setText(qr.getBillerDisplayNameTh());
    tvNameEng.setText(qr.getBillerDisplayNameEn());
    // The amount string must parse as a double, and PaymentUtility formats it before display.
    tvAmount.setText(
        new PaymentUtility(this).setDecimalFormat(Double.parseDouble(qr.getAmount())));
    tvAmountType.setText("บาท (Baht)");
    // The save row appears only after a successful fetch.
    llSave.setVisibility(View.VISIBLE);
    dialogDismiss();
  }

  @Override
  public void lossConnection() {
    dialogDismiss();
    showNetworkError();
  }

  @Override
  public void showAlertMessage(String message) {
    dialogDismiss();
    new ScbAlert(this).alertWithMessageDialog(message);
  }

  @Override
  public void tokenExpire(String message) {
    dialogDismiss();
    new Utility(this).showDuplicateLoginDialog(message);
  }

  public void dialogDismiss() {
    // The isShowing check makes repeated calls after dismissal do nothing.
    if (hud.isShowing()) {
      hud.dismiss();
    }
  }

  @Override
  public void setPresenter(PaymentQRConstructor.PayMethodPresenter presenter) {
    this.presenter = presenter;
  }

  private void showNetworkError() {
    ScbAlert scbAlert = new ScbAlert(this);
    scbAlert.networkErrorDialog();
    // OK on the error dialog resends the same QR request through loadDataPresenter.
    scbAlert.setOnOkClickListener(v -> loadDataPresenter());
  }

  private void loadDataPresenter() {
    presenter.getPaymentQR(
        this,
        objDetail.getLogPaymentId(),
        objDetail.getVerifyRefId(),
        objDetail.getReference2());
  }

  public void checkPermission() {
    // Both storage permissions are needed, and when they are already held the image is saved at
    // once through Bitmap2Gallery. The cast assumes ivQrCode holds a BitmapDrawable.
    if (EasyPermissions.hasPermissions(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      myFirebaseAnalytics.sendAnalyticCR2WithUserId(
          "051", VIEW_NAME, "status:success");
      Bitmap2Gallery.save(this, ((BitmapDrawable)ivQrCode.getDrawable()).getBitmap());
      Toast.makeText(this, "บันทึก", Toast.LENGTH_SHORT).show();
    } else {
      showRequestPermission();
    }
  }

  private void showRequestPermission() {
    ScbAlert scbAlert = new ScbAlert(this);
    scbAlert.alertTwoButtonDialogWithActionPermission(
        getString(R.string.read_file), "ตกลง", "ยกเลิก");
    scbAlert.setOnOkClickListener(
        new ScbAlert.OnOkClickListener() {
          @Override
          public void onOkClick(View v) {
            // 1111 is the request code passed back to the granted and denied callbacks, which do
            // not check it.
            ActivityCompat.requestPermissions(
                PaymentQRActivity.this,
                new String[] {
                  Manifest.permission.READ_EXTERNAL_STORAGE,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                1111);
          }
        });
    // Cancel takes no action, so no permission is requested and nothing is saved.
    scbAlert.setOnCancelClickListener(
        new ScbAlert.OnCancelClickListener() {
          @Override
          public void onCancelClick(View v) {}
        });
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    myFirebaseAnalytics.sendAnalyticCR2WithUserId(
        "051", VIEW_NAME, "status:success");
    // After a grant the image is saved through PaymentUtility into FOLDER_NAME, a different path
    // from the one used when permission was already held.
    new PaymentUtility(this).saveFileToPhone(ivQrCode, FOLDER_NAME);
    Toast.makeText(this, "บันทึก", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Denial logs the same event 051 as a successful save, marked status:fail.
    myFirebaseAnalytics.sendAnalyticCR2WithUserId("051", VIEW_NAME, "status:fail");
    Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after the default back handling, so the user lands on a fresh HomeActivity rather than
    // the previous screen.
    finishAndBackToHome();
  }

  public void finishAndBackToHome() {
    dialogDismiss();
    // finishAffinity finishes this activity and the activities below it in the task that share its
    // affinity, and then HomeActivity is started.
    ActivityCompat.finishAffinity(this);
    Intent intent = new Intent(this, HomeActivity.class);
    startActivity(intent);
  }

  private IntentFilter mIntentFilter;
  private BroadcastReceiver mReceiver;

  @Override
  protected void onResume() {
    super.onResume();
    // Registered on each resume and removed on each pause, so broadcasts reach this screen only
    // while it is in the foreground.
    registerReceiver(mReceiver, mIntentFilter);
  }

  @Override
  protected void onPause() {
    // Keep the receiver so it can be registered again in onResume
    if (mReceiver != null) {
      unregisterReceiver(mReceiver);
    }
    super.onPause();
  }
}
