/*
 * Binds the custom_dialog_appointment layout to typed fields. Its LinearLayout root holds two
 * Buttons, two LinearLayout groups, a RecyclerView, a ScrollView and a TextView. inflate produces
 * the root and passes it to bind. bind checks all seven ids in order and either returns a fully
 * populated instance or throws for the first missing view. The instance only keeps references; it
 * adds no listeners, adapters or state.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class CustomDialogAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final LinearLayout linearRadioGroup;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final ScrollView scv;

  @NonNull
  public final TextView textView;

  private CustomDialogAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogOk,
      @NonNull LinearLayout linearRadioGroup, @NonNull LinearLayout llCheckbox,
      @NonNull RecyclerView rvQuestion, @NonNull ScrollView scv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.linearRadioGroup = linearRadioGroup;
    this.llCheckbox = llCheckbox;
    this.rvQuestion = rvQuestion;
    this.scv = scv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false matters: attaching through the inflater makes it return the parent instead of the
    // new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.custom_dialog_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_dialog_cancel, btn_dialog_ok, linear_RadioGroup, llCheckbox,
    // rvQuestion, scv, textView. If, say, rvQuestion and scv are both missing, only rvQuestion is
    // reported.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      Button btnDialogOk = rootView.findViewById(id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.linear_RadioGroup;
      LinearLayout linearRadioGroup = rootView.findViewById(id);
      if (linearRadioGroup == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.scv;
      ScrollView scv = rootView.findViewById(id);
      if (scv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CustomDialogAppointmentBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogOk, linearRadioGroup, llCheckbox, rvQuestion, scv, textView);
    }
    // Translates the failed id into a name of the form package:id/entry, such as the one for
    // rvQuestion, before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
