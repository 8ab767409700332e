/*
 * Holds typed references to the views of the activity_add_my_lzhh layout, whose root must be a
 * ConstraintLayout. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up ten required views by id in a fixed order and returns a binding only when every one is
 * found. The first lookup that finds nothing ends the search and raises a NullPointerException
 * naming that resource, so an instance never holds a null view.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import xykj.lvzhi.R;

public final class ActivityAddMyLzhhBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor to a view that bind actually found, so
   * none of them is ever null.
   */
  @NonNull
  public final Button aamlButtonAddMyLzhh;

  @NonNull
  public final EditText aamlEditTextDescription;

  @NonNull
  public final EditText aamlEditTextName;

  @NonNull
  public final EditText aamlEditTextTitle;

  @NonNull
  public final FrameLayout aamlFrameLayout;

  @NonNull
  public final ImageView aamlImageViewAddOrEdit;

  @NonNull
  public final ImageView aamlImageViewShow;

  @NonNull
  public final TextInputLayout aamlLabelDescription;

  @NonNull
  public final TextInputLayout aamlLabelName;

  @NonNull
  public final TextInputLayout aamlLabelTitle;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the order
   * in which bind passes its lookups.
   */
  private ActivityAddMyLzhhBinding(@NonNull ConstraintLayout rootView, @NonNull Button aamlButtonAddMyLzhh,
      @NonNull EditText aamlEditTextDescription, @NonNull EditText aamlEditTextName,
      @NonNull EditText aamlEditTextTitle, @NonNull FrameLayout aamlFrameLayout,
      @NonNull ImageView aamlImageViewAddOrEdit, @NonNull ImageView aamlImageViewShow,
      @NonNull TextInputLayout aamlLabelDescription, @NonNull TextInputLayout aamlLabelName,
      @NonNull TextInputLayout aamlLabelTitle) {
    this.rootView = rootView;
    this.aamlButtonAddMyLzhh = aamlButtonAddMyLzhh;
    this.aamlEditTextDescription = aamlEditTextDescription;
    this.aamlEditTextName = aamlEditTextName;
    this.aamlEditTextTitle = aamlEditTextTitle;
    this.aamlFrameLayout = aamlFrameLayout;
    this.aamlImageViewAddOrEdit = aamlImageViewAddOrEdit;
    this.aamlImageViewShow = aamlImageViewShow;
    this.aamlLabelDescription = aamlLabelDescription;
    this.aamlLabelName = aamlLabelName;
    this.aamlLabelTitle = aamlLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMyLzhhBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, and the inflater gets no
    // parent from which to build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMyLzhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent, and parent only supplies layout parameters; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_add_my_lzhh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMyLzhhBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Each break leaves this labeled block and skips the return, falling through to the exception;
    // findViewById searches rootView and all of its descendants.
    missingId: {
      id = R.id.aaml_button_addMyLzhh;
      Button aamlButtonAddMyLzhh = rootView.findViewById(id);
      if (aamlButtonAddMyLzhh == null) {
        break missingId;
      }

      id = R.id.aaml_editText_description;
      EditText aamlEditTextDescription = rootView.findViewById(id);
      if (aamlEditTextDescription == null) {
        break missingId;
      }

      id = R.id.aaml_editText_name;
      EditText aamlEditTextName = rootView.findViewById(id);
      if (aamlEditTextName == null) {
        break missingId;
      }

      id = R.id.aaml_editText_title;
      EditText aamlEditTextTitle = rootView.findViewById(id);
      if (aamlEditTextTitle == null) {
        break missingId;
      }

      id = R.id.aaml_frameLayout;
      FrameLayout aamlFrameLayout = rootView.findViewById(id);
      if (aamlFrameLayout == null) {
        break missingId;
      }

      id = R.id.aaml_imageView_add_or_edit;
      ImageView aamlImageViewAddOrEdit = rootView.findViewById(id);
      if (aamlImageViewAddOrEdit == null) {
        break missingId;
      }

      id = R.id.aaml_imageView_show;
      ImageView aamlImageViewShow = rootView.findViewById(id);
      if (aamlImageViewShow == null) {
        break missingId;
      }

      id = R.id.aaml_label_description;
      TextInputLayout aamlLabelDescription = rootView.findViewById(id);
      if (aamlLabelDescription == null) {
        break missingId;
      }

      id = R.id.aaml_label_name;
      TextInputLayout aamlLabelName = rootView.findViewById(id);
      if (aamlLabelName == null) {
        break missingId;
      }

      id = R.id.aaml_label_title;
      TextInputLayout aamlLabelTitle = rootView.findViewById(id);
      if (aamlLabelTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAddMyLzhhBinding((ConstraintLayout) rootView, aamlButtonAddMyLzhh,
          aamlEditTextDescription, aamlEditTextName, aamlEditTextTitle, aamlFrameLayout,
          aamlImageViewAddOrEdit, aamlImageViewShow, aamlLabelDescription, aamlLabelName,
          aamlLabelTitle);
    }
    // Turns the failing id into its full resource name; for example, if no view has
    // aaml_editText_name, the message ends in id/aaml_editText_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
