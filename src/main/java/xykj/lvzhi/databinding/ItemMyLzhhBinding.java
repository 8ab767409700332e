/*
 * Binds the item_my_lzhh layout to five typed views: an ImageView, three TextViews and a plain
 * View. bind finds each id under the root and calls the private constructor only when all five
 * exist. Both inflate overloads end by calling bind.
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

public final class ItemMyLzhhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imlImageView;

  @NonNull
  public final TextView imlTextViewFlowerName;

  @NonNull
  public final TextView imlTextViewFlowerTitle;

  @NonNull
  public final TextView imlTextViewUpdateTime;

  /**
   * Typed as plain View, so any widget carrying iml_view satisfies bind.
   */
  @NonNull
  public final View imlView;

  private ItemMyLzhhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imlImageView,
      @NonNull TextView imlTextViewFlowerName, @NonNull TextView imlTextViewFlowerTitle,
      @NonNull TextView imlTextViewUpdateTime, @NonNull View imlView) {
    this.rootView = rootView;
    this.imlImageView = imlImageView;
    this.imlTextViewFlowerName = imlTextViewFlowerName;
    this.imlTextViewFlowerTitle = imlTextViewFlowerTitle;
    this.imlTextViewUpdateTime = imlTextViewUpdateTime;
    this.imlView = imlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached, and its layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ItemMyLzhhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it when asked, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ItemMyLzhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_lzhh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup runs from iml_imageView first to iml_view last, and the first id missing from
   * rootView's tree is the one reported.
   */
  @NonNull
  public static ItemMyLzhhBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iml_imageView;
      ImageView imlImageView = rootView.findViewById(id);
      if (imlImageView == null) {
        break missingId;
      }

      id = R.id.iml_textView_flowerName;
      TextView imlTextViewFlowerName = rootView.findViewById(id);
      if (imlTextViewFlowerName == null) {
        break missingId;
      }

      id = R.id.iml_textView_flowerTitle;
      TextView imlTextViewFlowerTitle = rootView.findViewById(id);
      if (imlTextViewFlowerTitle == null) {
        break missingId;
      }

      id = R.id.iml_textView_updateTime;
      TextView imlTextViewUpdateTime = rootView.findViewById(id);
      if (imlTextViewUpdateTime == null) {
        break missingId;
      }

      id = R.id.iml_view;
      View imlView = rootView.findViewById(id);
      if (imlView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is not guarded by the null checks, so a root of another type
      // throws ClassCastException here.
      return new ItemMyLzhhBinding((ConstraintLayout) rootView, imlImageView, imlTextViewFlowerName,
          imlTextViewFlowerTitle, imlTextViewUpdateTime, imlView);
    }
    // Example: with iml_textView_updateTime missing, three lookups pass, id stays at
    // R.id.iml_textView_updateTime, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
