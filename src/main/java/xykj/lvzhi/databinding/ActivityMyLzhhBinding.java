/*
 * Holds typed references to the activity_my_lzhh layout: a ConstraintLayout root, the button
 * amlButtonAddMyLzhh, a RecyclerView and a SwipeRefreshLayout. The inflate methods build the tree
 * and pass its root to bind. bind looks up the three views in order and returns a binding only if
 * all are present. The first absent view causes a NullPointerException naming its resource.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

public final class ActivityMyLzhhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button amlButtonAddMyLzhh;

  @NonNull
  public final RecyclerView amlRecyclerView;

  @NonNull
  public final SwipeRefreshLayout amlSwipeRefreshLayout;

  private ActivityMyLzhhBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button amlButtonAddMyLzhh, @NonNull RecyclerView amlRecyclerView,
      @NonNull SwipeRefreshLayout amlSwipeRefreshLayout) {
    this.rootView = rootView;
    this.amlButtonAddMyLzhh = amlButtonAddMyLzhh;
    this.amlRecyclerView = amlRecyclerView;
    this.amlSwipeRefreshLayout = amlSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLzhhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLzhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is done afterwards and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_lzhh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLzhhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, then RecyclerView, then SwipeRefreshLayout; when several are missing,
      // the earliest in this order is the one reported.
      id = R.id.aml_button_addMyLzhh;
      Button amlButtonAddMyLzhh = rootView.findViewById(id);
      if (amlButtonAddMyLzhh == null) {
        break missingId;
      }

      id = R.id.aml_recyclerView;
      RecyclerView amlRecyclerView = rootView.findViewById(id);
      if (amlRecyclerView == null) {
        break missingId;
      }

      id = R.id.aml_swipeRefreshLayout;
      SwipeRefreshLayout amlSwipeRefreshLayout = rootView.findViewById(id);
      if (amlSwipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityMyLzhhBinding((ConstraintLayout) rootView, amlButtonAddMyLzhh,
          amlRecyclerView, amlSwipeRefreshLayout);
    }
    // For example, a layout without aml_swipeRefreshLayout but with the other two views gets past
    // two checks and fails here with a message ending in id/aml_swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
