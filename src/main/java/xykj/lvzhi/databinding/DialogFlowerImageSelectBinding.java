/*
 * Binds the dialog_flower_image_select layout, rooted in a ConstraintLayout, to two ImageViews and
 * a TextView. The inflate overloads build the view tree and pass it to bind, which finds each view
 * by id in a fixed order. The first missing view ends the process with a NullPointerException
 * carrying its resource name, so a returned binding always has all three views set.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

/**
 * ViewBinding for {@code dialog_flower_image_select.xml}.
 */
@SuppressWarnings("unused")
public final class DialogFlowerImageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so it is reported before the others when several are missing.
   */
  @NonNull
  public final ImageView dialogFlowerImageSelectImageViewCamera;

  /**
   * Second lookup; it must also be an ImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView dialogFlowerImageSelectImageViewLocal;

  @NonNull
  public final TextView dialogFlowerImageSelectTextView;

  /**
   * Private, so the only route to an instance is bind, after each lookup has passed.
   */
  private DialogFlowerImageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogFlowerImageSelectImageViewCamera,
      @NonNull ImageView dialogFlowerImageSelectImageViewLocal,
      @NonNull TextView dialogFlowerImageSelectTextView) {
    this.rootView = rootView;
    this.dialogFlowerImageSelectImageViewCamera = dialogFlowerImageSelectImageViewCamera;
    this.dialogFlowerImageSelectImageViewLocal = dialogFlowerImageSelectImageViewLocal;
    this.dialogFlowerImageSelectTextView = dialogFlowerImageSelectTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlowerImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowerImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attaching under the control of attachToParent alone.
    View root = inflater.inflate(R.layout.dialog_flower_image_select, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowerImageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go camera, local, then text view; a break at any step skips the rest and the
    // constructor call.
    missingId: {
      id = R.id.dialog_flower_image_select_imageView_camera;
      // Searches rootView and all its descendants, not just its direct children.
      ImageView dialogFlowerImageSelectImageViewCamera = rootView.findViewById(id);
      if (dialogFlowerImageSelectImageViewCamera == null) {
        break missingId;
      }

      id = R.id.dialog_flower_image_select_imageView_local;
      ImageView dialogFlowerImageSelectImageViewLocal = rootView.findViewById(id);
      if (dialogFlowerImageSelectImageViewLocal == null) {
        break missingId;
      }

      id = R.id.dialog_flower_image_select_textView;
      TextView dialogFlowerImageSelectTextView = rootView.findViewById(id);
      if (dialogFlowerImageSelectTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all lookups pass.
      return new DialogFlowerImageSelectBinding((ConstraintLayout) rootView,
          dialogFlowerImageSelectImageViewCamera, dialogFlowerImageSelectImageViewLocal,
          dialogFlowerImageSelectTextView);
    }
    // id holds the value set just before the failing lookup, so getResourceName names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
