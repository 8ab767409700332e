/*
 * Holds typed references to the activity_my_collect layout: a ConstraintLayout root and one
 * RecyclerView, amcRecyclerView. inflate creates the tree and hands it to bind. bind returns a
 * binding when the RecyclerView is found and otherwise throws a NullPointerException with the
 * resource name of its id.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amcRecyclerView;

  private ActivityMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amcRecyclerView) {
    this.rootView = rootView;
    this.amcRecyclerView = amcRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only informs layout parameters, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; a failure leaves this id in place, so the exception names
      // amc_recyclerView.
      id = R.id.amc_recyclerView;
      RecyclerView amcRecyclerView = rootView.findViewById(id);
      if (amcRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyCollectBinding((ConstraintLayout) rootView, amcRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
