/*
 * Holds typed references to the six views of the item_my_lzhh_details layout so callers avoid
 * repeated lookups. Either inflate overload turns the layout into a view tree and passes its root
 * to bind. bind finds each child by ID in a fixed order and builds the instance only when all six
 * are found. A missing child stops the lookup at that point and raises a NullPointerException
 * naming that resource, so a partly filled binding is never returned.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import xykj.lvzhi.R;

public final class ItemMyLzhhDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView imldShapeableImageView;

  @NonNull
  public final TextView imldTextViewContent;

  @NonNull
  public final TextView imldTextViewContentTime;

  @NonNull
  public final TextView imldTextViewImageTime;

  @NonNull
  public final View view3;

  private ItemMyLzhhDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ShapeableImageView imldShapeableImageView, @NonNull TextView imldTextViewContent,
      @NonNull TextView imldTextViewContentTime, @NonNull TextView imldTextViewImageTime,
      @NonNull View view3) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imldShapeableImageView = imldShapeableImageView;
    this.imldTextViewContent = imldTextViewContent;
    this.imldTextViewContentTime = imldTextViewContentTime;
    this.imldTextViewImageTime = imldTextViewImageTime;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ItemMyLzhhDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLzhhDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to that parent; attaching is then done separately, and only when asked.
    View root = inflater.inflate(R.layout.item_my_lzhh_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLzhhDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The id variable is set before each lookup, so after a break it still holds the ID that
    // failed, and the message below names exactly that view.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imld_shapeableImageView;
      ShapeableImageView imldShapeableImageView = rootView.findViewById(id);
      if (imldShapeableImageView == null) {
        break missingId;
      }

      id = R.id.imld_textView_content;
      TextView imldTextViewContent = rootView.findViewById(id);
      if (imldTextViewContent == null) {
        break missingId;
      }

      id = R.id.imld_textView_content_time;
      TextView imldTextViewContentTime = rootView.findViewById(id);
      if (imldTextViewContentTime == null) {
        break missingId;
      }

      id = R.id.imld_textView_image_time;
      TextView imldTextViewImageTime = rootView.findViewById(id);
      if (imldTextViewImageTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; a root of any other
      // type that still has all six children throws ClassCastException here.
      return new ItemMyLzhhDetailsBinding((ConstraintLayout) rootView, guideline,
          imldShapeableImageView, imldTextViewContent, imldTextViewContentTime,
          imldTextViewImageTime, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
