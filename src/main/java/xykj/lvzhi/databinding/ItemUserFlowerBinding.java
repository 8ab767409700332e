/*
 * Gives typed access to the nine child views of the item_user_flower layout: four text views,
 * three guidelines, a RoundedImageView and a plain View. inflate builds the tree from the layout
 * and passes the root to bind. bind looks each child up by ID in declaration order and constructs
 * the binding only when every lookup succeeds. The first failed lookup ends the search and becomes
 * a NullPointerException carrying that view's resource name, so later IDs are never checked.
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

public final class ItemUserFlowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iufAlias;

  /**
   * The three guidelines are bound like any other child, so removing one from the layout makes
   * bind fail even if no caller uses it.
   */
  @NonNull
  public final Guideline iufGuideline;

  @NonNull
  public final Guideline iufGuideline2;

  @NonNull
  public final Guideline iufGuideline3;

  @NonNull
  public final RoundedImageView iufImageView;

  @NonNull
  public final TextView iufName;

  @NonNull
  public final TextView iufUpdateTime;

  @NonNull
  public final TextView iufUserWho;

  @NonNull
  public final View iufView;

  private ItemUserFlowerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iufAlias,
      @NonNull Guideline iufGuideline, @NonNull Guideline iufGuideline2,
      @NonNull Guideline iufGuideline3, @NonNull RoundedImageView iufImageView,
      @NonNull TextView iufName, @NonNull TextView iufUpdateTime, @NonNull TextView iufUserWho,
      @NonNull View iufView) {
    this.rootView = rootView;
    this.iufAlias = iufAlias;
    this.iufGuideline = iufGuideline;
    this.iufGuideline2 = iufGuideline2;
    this.iufGuideline3 = iufGuideline3;
    this.iufImageView = iufImageView;
    this.iufName = iufName;
    this.iufUpdateTime = iufUpdateTime;
    this.iufUserWho = iufUserWho;
    this.iufView = iufView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ItemUserFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; the root joins the parent
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFlowerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookup order follows the field order. For example, a layout lacking both iuf_name and
    // iuf_view reports iuf_name, because the block exits at that check before it reaches iuf_view.
    missingId: {
      id = R.id.iuf_alias;
      TextView iufAlias = rootView.findViewById(id);
      if (iufAlias == null) {
        break missingId;
      }

      id = R.id.iuf_guideline;
      Guideline iufGuideline = rootView.findViewById(id);
      if (iufGuideline == null) {
        break missingId;
      }

      id = R.id.iuf_guideline2;
      Guideline iufGuideline2 = rootView.findViewById(id);
      if (iufGuideline2 == null) {
        break missingId;
      }

      id = R.id.iuf_guideline3;
      Guideline iufGuideline3 = rootView.findViewById(id);
      if (iufGuideline3 == null) {
        break missingId;
      }

      id = R.id.iuf_imageView;
      RoundedImageView iufImageView = rootView.findViewById(id);
      if (iufImageView == null) {
        break missingId;
      }

      id = R.id.iuf_name;
      TextView iufName = rootView.findViewById(id);
      if (iufName == null) {
        break missingId;
      }

      id = R.id.iuf_updateTime;
      TextView iufUpdateTime = rootView.findViewById(id);
      if (iufUpdateTime == null) {
        break missingId;
      }

      id = R.id.iuf_userWho;
      TextView iufUserWho = rootView.findViewById(id);
      if (iufUserWho == null) {
        break missingId;
      }

      id = R.id.iuf_view;
      View iufView = rootView.findViewById(id);
      if (iufView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind also demands that root type and throws
      // ClassCastException otherwise.
      return new ItemUserFlowerBinding((ConstraintLayout) rootView, iufAlias, iufGuideline,
          iufGuideline2, iufGuideline3, iufImageView, iufName, iufUpdateTime, iufUserWho, iufView);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
