/*
 * Binds the LinearLayout root of list_item_drug_allergy to three required TextViews and one
 * optional one. bind looks up description, evaluation and name in that order, and throws with the
 * resource name of the first one missing. tv_how_to_evaluate is looked up without a check, so its
 * field may be null.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ListItemDrugAllergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrugDescription;

  @NonNull
  public final TextView tvDrugEvaluation;

  @NonNull
  public final TextView tvDrugName;

  /**
   * Callers must null-check this field before use, unlike the other three.
   */
  @Nullable
  public final TextView tvHowToEvaluate;

  private ListItemDrugAllergyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDrugDescription, @NonNull TextView tvDrugEvaluation,
      @NonNull TextView tvDrugName, @Nullable TextView tvHowToEvaluate) {
    this.rootView = rootView;
    this.tvDrugDescription = tvDrugDescription;
    this.tvDrugEvaluation = tvDrugEvaluation;
    this.tvDrugName = tvDrugName;
    this.tvHowToEvaluate = tvHowToEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrugAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrugAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView attaches the root
    // afterwards when asked.
    View root = inflater.inflate(R.layout.list_item_drug_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrugAllergyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // If both description and name are missing, the error names description because it is looked
      // up first.
      id = R.id.tv_drug_description;
      TextView tvDrugDescription = rootView.findViewById(id);
      if (tvDrugDescription == null) {
        break missingId;
      }

      id = R.id.tv_drug_evaluation;
      TextView tvDrugEvaluation = rootView.findViewById(id);
      if (tvDrugEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      // Optional view; may be absent in some layout variants.
      TextView tvHowToEvaluate = rootView.findViewById(R.id.tv_how_to_evaluate);

      // This is reached once the three required views exist, whatever the outcome of the optional
      // lookup.
      return new ListItemDrugAllergyBinding((LinearLayout) rootView, tvDrugDescription,
          tvDrugEvaluation, tvDrugName, tvHowToEvaluate);
    }
    // Only the required lookups can break here, so the message never names tv_how_to_evaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
