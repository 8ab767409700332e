/*
 * Binds the item_flower layout to nine typed views: three Guidelines, four TextViews, a
 * RoundedImageView and a plain View. Each inflate overload yields a root and passes it to bind.
 * bind resolves every id and calls the private constructor only when all nine are found. bind
 * casts the root to ConstraintLayout, and the fields are final, so a binding keeps the same views
 * for its lifetime.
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

import com.makeramen.roundedimageview.RoundedImageView;

import xykj.lvzhi.R;

public final class ItemFlowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields draw nothing but are still required; bind throws if any is removed
   * from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView itemFlowerAlias;

  @NonNull
  public final RoundedImageView itemFlowerImageView;

  @NonNull
  public final TextView itemFlowerName;

  @NonNull
  public final TextView itemFlowerUpdateTime;

  @NonNull
  public final TextView itemFlowerUserWho;

  /**
   * Typed as plain View, so any widget with the id view passes the lookup.
   */
  @NonNull
  public final View view;

  private ItemFlowerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull TextView itemFlowerAlias, @NonNull RoundedImageView itemFlowerImageView,
      @NonNull TextView itemFlowerName, @NonNull TextView itemFlowerUpdateTime,
      @NonNull TextView itemFlowerUserWho, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.itemFlowerAlias = itemFlowerAlias;
    this.itemFlowerImageView = itemFlowerImageView;
    this.itemFlowerName = itemFlowerName;
    this.itemFlowerUpdateTime = itemFlowerUpdateTime;
    this.itemFlowerUserWho = itemFlowerUserWho;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root whose layout_ attributes were not resolved against a container, since
   * no parent is given.
   */
  @NonNull
  public static ItemFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout parameters. Set attachToParent only with a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks guideline, guideline3 and guideline5 before the content views, so a layout missing both
   * a guideline and a text view reports the guideline.
   */
  @NonNull
  public static ItemFlowerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.item_flower_alias;
      TextView itemFlowerAlias = rootView.findViewById(id);
      if (itemFlowerAlias == null) {
        break missingId;
      }

      id = R.id.item_flower_image_view;
      RoundedImageView itemFlowerImageView = rootView.findViewById(id);
      if (itemFlowerImageView == null) {
        break missingId;
      }

      id = R.id.item_flower_name;
      TextView itemFlowerName = rootView.findViewById(id);
      if (itemFlowerName == null) {
        break missingId;
      }

      id = R.id.item_flower_update_time;
      TextView itemFlowerUpdateTime = rootView.findViewById(id);
      if (itemFlowerUpdateTime == null) {
        break missingId;
      }

      id = R.id.item_flower_user_who;
      TextView itemFlowerUserWho = rootView.findViewById(id);
      if (itemFlowerUserWho == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemFlowerBinding((ConstraintLayout) rootView, guideline, guideline3, guideline5,
          itemFlowerAlias, itemFlowerImageView, itemFlowerName, itemFlowerUpdateTime,
          itemFlowerUserWho, view);
    }
    // Example: if item_flower_alias is missing, the three guideline lookups pass, id is left at
    // R.id.item_flower_alias, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
