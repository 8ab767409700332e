/*
 * Binds the activity_splash layout, whose root ConstraintLayout is also exposed as one of its
 * fields, to two buttons and a text view. bind looks up btn_no, btn_yes and tv_privacy in that
 * order and fails on the first missing one with a NullPointerException naming it. The inflate
 * overloads only create the view tree and pass it to bind.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

/**
 * ViewBinding for {@code activity_splash.xml}.
 */
@SuppressWarnings("unused")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Holds the very same object as rootView; it is taken from the root by cast, not found by id.
   */
  @NonNull
  public final ConstraintLayout splashActivityConstraintLayout;

  @NonNull
  public final TextView tvPrivacy;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ConstraintLayout splashActivityConstraintLayout,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.splashActivityConstraintLayout = splashActivityConstraintLayout;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the attach below is controlled only by attachToParent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // Filled from the root with a cast rather than a lookup, so it can never be reported as
      // missing, and id keeps R.id.btn_yes until the next lookup overwrites it.
      ConstraintLayout splashActivityConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as splashActivityConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnNo, btnYes,
          splashActivityConstraintLayout, tvPrivacy);
    }
    // Only a failed lookup gets here, so the name is btn_no, btn_yes or tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
