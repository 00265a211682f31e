/*
 * Renders one appointment notification from a NotifyDescAppointmentModel: type name, location,
 * clinic code, a date-time line, a relative time for the creation date, an unread badge, an
 * optional image and a status label. All filling happens in initCustomView, which both
 * constructors call. The XML constructor has no model, so for it initCustomView only inflates the
 * layout. The delete button, and the whole row unless the status is cancel, forward to the same
 * OnItemClickCustomAppointmentListener, passing the clicked view, so the owner must set the
 * listener before the user taps.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomAppointmentNotiBinding;
import com.welnozo.hosplatform.model.NotifyDescAppointmentModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomAppointmentNotiItem extends FrameLayout {

  private Context mCtx;
  private CustomAppointmentNotiBinding binding;
  boolean isRead;
  private String createDate;
  private NotifyDescAppointmentModel notifyDescAppointmentModel;
  private OnItemClickCustomAppointmentListener onItemClickCustomAppointmentListener;
  /**
   * Read from StoreData only after initCustomView has run, so the view filling does not use it.
   */
  private String lang;

  public interface OnItemClickCustomAppointmentListener {

    void onItemClick(View view, NotifyDescAppointmentModel notifyDescAppointmentModel);
  }

  public void setOnItemClickCustomAppointmentListener(
      OnItemClickCustomAppointmentListener onItemClickCustomAppointmentListener) {
    this.onItemClickCustomAppointmentListener = onItemClickCustomAppointmentListener;
  }

  public CustomAppointmentNotiItem(Context mCtx, NotifyDescAppointmentModel notifyDescAppointmentModel, boolean isRead, String createDate) {
    super(mCtx);
    this.mCtx = mCtx;
    this.isRead = isRead;
    this.createDate = createDate;
    this.notifyDescAppointmentModel = notifyDescAppointmentModel;

    initCustomView();

    StoreData storeData = new StoreData(this.mCtx);
    lang = storeData.getStringValue("user_lang");
  }

  public CustomAppointmentNotiItem(Context mCtx, AttributeSet attrs) {
    super(mCtx, attrs);
    this.mCtx = mCtx;
    initCustomView();

    StoreData storeData = new StoreData(this.mCtx);
    lang = storeData.getStringValue("user_lang");
  }

  private void initCustomView() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // Inflated without attaching, then added with MATCH_PARENT params so the bound root fills this
    // FrameLayout.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_appointment_noti, this, false);
    View view = binding.getRoot();
    addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));

    // Null for views created from XML, which keep the layout's default content.
    if (notifyDescAppointmentModel == null) {
      return;
    }

    // An empty date hides the line, but its text is still rebuilt below, out of sight.
    if (!notifyDescAppointmentModel.getAppointmentDate().equals("")) {
      String tvDateTime = ConvertDateManager.with(mCtx)
          .convertDateNotification(notifyDescAppointmentModel.getAppointmentDate());
      binding.tvDateTime.setText(tvDateTime);
    } else {
      binding.tvDateTime.setVisibility(View.GONE);
    }

    if (isRead) {
      binding.imgNew.setVisibility(View.INVISIBLE);
    } else {
      binding.imgNew.setVisibility(View.VISIBLE);
    }

    // createDate must be day/month/year with 24-hour time and seconds; on ParseException tvTime
    // keeps its layout text and the remaining fields are still filled.
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    Date date = null;
    try {
      date = sdf.parse(createDate);
      TimeAgo timeAgo = new TimeAgo(mCtx);
      String tvTime = timeAgo.timeAgo(date, createDate);
      binding.tvTime.setText(tvTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    binding.tvTitle.setText(notifyDescAppointmentModel.getAppointmentTypeName());
    binding.tvContent.setText(notifyDescAppointmentModel.getLocation());
    binding.tvClinicCode.setText(notifyDescAppointmentModel.getClinicCode());

    if (notifyDescAppointmentModel.getAppointmentImage() != null) {
      Glide.with(mCtx).load(notifyDescAppointmentModel.getAppointmentImage())
          .into(binding.imgAppointment);
    } else {
      binding.imgAppointment.setVisibility(GONE);
    }

    String checkTime;
    // A missing time, or the literal text "null", shows as "-", so the line reads the converted
    // date, "-" and the R.string.lbl_nor_th label, separated by spaces.
    if (notifyDescAppointmentModel.getTime() == null || notifyDescAppointmentModel.getTime().equals("null")) {
      checkTime = "-";
    } else {
      checkTime = notifyDescAppointmentModel.getTime();
    }
    String result = binding.tvDateTime.getText() + " " + checkTime + " " + mCtx
        .getString(R.string.lbl_nor_th);
    Log.d("Date Result", result);
    binding.tvDateTime.setText(result);

    // Matching is case-insensitive through lowercasing; any other status leaves tvStatus as the
    // layout defines it. The status must be non-null here.
    switch (notifyDescAppointmentModel.getAppointmentStatus().toLowerCase()) {
      case "active":
        binding.tvStatus.setVisibility(View.INVISIBLE);
        break;
      case "checkedin":
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("Check-in สำเร็จ");
        binding.tvStatus
            .setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorCheckInNoti, null));
        break;
        case "cancel":
          binding.tvStatus.setVisibility(View.VISIBLE);
          binding.tvStatus.setText("ยกเลิกนัดสำเร็จ");
          binding.tvStatus
                  .setTextColor(ResourcesCompat.getColor(getResources(), R.color.ad_reject, null));
          break;
    }
    binding.btnDelete.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        onItemClickCustomAppointmentListener.onItemClick(v, notifyDescAppointmentModel);
      }
    });

    // Cancelled appointments keep only the delete action; their row gets no click listener.
    if (!notifyDescAppointmentModel.getAppointmentStatus().equalsIgnoreCase("Cancel")) {
      binding.rlItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickCustomAppointmentListener.onItemClick(v, notifyDescAppointmentModel);
        }
      });
    }
  }
}
