/*
 * Binds the profile-screen layout, resolving eight required child views under a ConstraintLayout
 * root into final fields. The root comes either from one of the two inflate overloads or from a
 * caller who already inflated it. bind then checks each id in order and throws on the first one
 * that is missing. The binding keeps these references for the life of that view tree.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmFrameLayout;

  @NonNull
  public final ImageView fmImageViewHead;

  @NonNull
  public final ImageView fmPhotoImage;

  @NonNull
  public final RelativeLayout fmRelativeLayoutLzhhExplain;

  @NonNull
  public final RelativeLayout fmRelativeLayoutMyCollect;

  @NonNull
  public final RelativeLayout fmRelativeLayoutMyLzhh;

  @NonNull
  public final RelativeLayout fmRelativeLayoutPrivacyClause;

  @NonNull
  public final TextView fragmentMeAppName;

  /**
   * Private, so a binding only exists once bind has found every view.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmFrameLayout, @NonNull ImageView fmImageViewHead,
      @NonNull ImageView fmPhotoImage, @NonNull RelativeLayout fmRelativeLayoutLzhhExplain,
      @NonNull RelativeLayout fmRelativeLayoutMyCollect,
      @NonNull RelativeLayout fmRelativeLayoutMyLzhh,
      @NonNull RelativeLayout fmRelativeLayoutPrivacyClause, @NonNull TextView fragmentMeAppName) {
    this.rootView = rootView;
    this.fmFrameLayout = fmFrameLayout;
    this.fmImageViewHead = fmImageViewHead;
    this.fmPhotoImage = fmPhotoImage;
    this.fmRelativeLayoutLzhhExplain = fmRelativeLayoutLzhhExplain;
    this.fmRelativeLayoutMyCollect = fmRelativeLayoutMyCollect;
    this.fmRelativeLayoutMyLzhh = fmRelativeLayoutMyLzhh;
    this.fmRelativeLayoutPrivacyClause = fmRelativeLayoutPrivacyClause;
    this.fragmentMeAppName = fragmentMeAppName;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params, no attaching.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw with id still naming that view. Only when all eight
    // are found does the return below run.
    missingId: {
      id = R.id.fm_frameLayout;
      // findViewById matches the root or any descendant, and the result is cast to the declared
      // type. A wrong view class under this id throws ClassCastException.
      FrameLayout fmFrameLayout = rootView.findViewById(id);
      if (fmFrameLayout == null) {
        break missingId;
      }

      id = R.id.fm_imageView_head;
      ImageView fmImageViewHead = rootView.findViewById(id);
      if (fmImageViewHead == null) {
        break missingId;
      }

      id = R.id.fm_photo_image;
      ImageView fmPhotoImage = rootView.findViewById(id);
      if (fmPhotoImage == null) {
        break missingId;
      }

      id = R.id.fm_relativeLayout_lzhh_explain;
      RelativeLayout fmRelativeLayoutLzhhExplain = rootView.findViewById(id);
      if (fmRelativeLayoutLzhhExplain == null) {
        break missingId;
      }

      id = R.id.fm_relativeLayout_my_collect;
      RelativeLayout fmRelativeLayoutMyCollect = rootView.findViewById(id);
      if (fmRelativeLayoutMyCollect == null) {
        break missingId;
      }

      id = R.id.fm_relativeLayout_my_lzhh;
      RelativeLayout fmRelativeLayoutMyLzhh = rootView.findViewById(id);
      if (fmRelativeLayoutMyLzhh == null) {
        break missingId;
      }

      id = R.id.fm_relativeLayout_privacy_clause;
      RelativeLayout fmRelativeLayoutPrivacyClause = rootView.findViewById(id);
      if (fmRelativeLayoutPrivacyClause == null) {
        break missingId;
      }

      id = R.id.fragment_me_app_name;
      TextView fragmentMeAppName = rootView.findViewById(id);
      if (fragmentMeAppName == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a missing child is reported
      // before a root of the wrong type is noticed.
      return new FragmentMeBinding((ConstraintLayout) rootView, fmFrameLayout, fmImageViewHead,
          fmPhotoImage, fmRelativeLayoutLzhhExplain, fmRelativeLayoutMyCollect,
          fmRelativeLayoutMyLzhh, fmRelativeLayoutPrivacyClause, fragmentMeAppName);
    }
    // Turns the numeric id back into its package:id/entry name, for example ending in
    // id/fm_photo_image if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
