/*
 * Holds typed references to the views of the activity_image layout: its ConstraintLayout root,
 * aiTextViewPageNumber and aiViewPager2. Either inflate method builds the tree and passes the root
 * to bind. bind looks up both views by id and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the first view that is absent.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import xykj.lvzhi.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTextViewPageNumber;

  @NonNull
  public final ViewPager2 aiViewPager2;

  private ActivityImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiTextViewPageNumber, @NonNull ViewPager2 aiViewPager2) {
    this.rootView = rootView;
    this.aiTextViewPageNumber = aiTextViewPageNumber;
    this.aiViewPager2 = aiViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only shapes the layout parameters, and attaching
    // happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent, the exception names ai_textView_pageNumber.
      id = R.id.ai_textView_pageNumber;
      TextView aiTextViewPageNumber = rootView.findViewById(id);
      if (aiTextViewPageNumber == null) {
        break missingId;
      }

      id = R.id.ai_viewPager2;
      ViewPager2 aiViewPager2 = rootView.findViewById(id);
      if (aiViewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of a binding returned.
      return new ActivityImageBinding((ConstraintLayout) rootView, aiTextViewPageNumber,
          aiViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
