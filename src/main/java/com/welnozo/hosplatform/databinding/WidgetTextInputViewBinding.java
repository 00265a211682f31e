/*
 * Binds the text input layout: inflate builds the view tree and may add it to a parent, then bind
 * looks up the six child views by id and either wraps them, with the root, in a new binding or
 * throws. Every field is final and set once in the constructor, so a binding is only a typed
 * handle to views that already exist; callers read the public fields and getRoot instead of
 * calling findViewById themselves.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

/**
 * Holds the views of R.layout.widget_text_input_view: the label, the editable input, the read-only
 * stand-in for a disabled input, and the description, error and counter lines under it.
 */
public final class WidgetTextInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputDisable;

  @NonNull
  public final TextView label;

  private WidgetTextInputViewBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull TextView description, @NonNull TextView errorMessage, @NonNull EditText input,
      @NonNull TextView inputDisable, @NonNull TextView label) {
    this.rootView = rootView;
    this.counter = counter;
    this.description = description;
    this.errorMessage = errorMessage;
    this.input = input;
    this.inputDisable = inputDisable;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.widget_text_input_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextInputViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds that
    // view's id; the lookups run in a fixed order, so if both counter and label are absent, the
    // error names counter.
    missingId: {
      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_disable;
      TextView inputDisable = rootView.findViewById(id);
      if (inputDisable == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new WidgetTextInputViewBinding((LinearLayout) rootView, counter, description,
          errorMessage, input, inputDisable, label);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
