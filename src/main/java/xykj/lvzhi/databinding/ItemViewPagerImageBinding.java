/*
 * Binds the item_view_pager_image layout, whose ConstraintLayout root contains a single PhotoView
 * exposed as ivpiPhotoView. The inflate overloads create the tree and pass its root to bind. bind
 * finds the PhotoView by ID; if it is absent, bind throws a NullPointerException with the ID's
 * resource name instead of returning.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import xykj.lvzhi.R;

public final class ItemViewPagerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivpiPhotoView;

  private ItemViewPagerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivpiPhotoView) {
    this.rootView = rootView;
    this.ivpiPhotoView = ivpiPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.ivpi_photoView;
      PhotoView ivpiPhotoView = rootView.findViewById(id);
      if (ivpiPhotoView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type causes a
      // ClassCastException.
      return new ItemViewPagerImageBinding((ConstraintLayout) rootView, ivpiPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
