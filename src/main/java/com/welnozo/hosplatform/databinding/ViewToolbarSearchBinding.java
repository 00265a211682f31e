/*
 * Gives typed access to the list, the empty-state text and the root container of the
 * view_toolbar_search layout. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up the ListView and the empty TextView by id and takes parentToolbarSearch directly
 * from the root. It then returns a binding with every field set, or throws naming the missing id.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ViewToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listSearch;

  @NonNull
  public final LinearLayout parentToolbarSearch;

  @NonNull
  public final TextView txtEmpty;

  private ViewToolbarSearchBinding(@NonNull LinearLayout rootView, @NonNull ListView listSearch,
      @NonNull LinearLayout parentToolbarSearch, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.listSearch = listSearch;
    this.parentToolbarSearch = parentToolbarSearch;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attaching by hand keeps the returned root as the inflated
    // LinearLayout while still giving it the parent's layout params.
    View root = inflater.inflate(R.layout.view_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // list_search is checked before txt_empty, so with both missing the message names
      // list_search.
      id = R.id.list_search;
      ListView listSearch = rootView.findViewById(id);
      if (listSearch == null) {
        break missingId;
      }

      // parentToolbarSearch is the root itself, so it needs no lookup and no null check.
      LinearLayout parentToolbarSearch = (LinearLayout) rootView;

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The same root object fills both rootView and parentToolbarSearch.
      return new ViewToolbarSearchBinding((LinearLayout) rootView, listSearch,
          parentToolbarSearch, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
