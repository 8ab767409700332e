/*
 * Holds typed references to the views of the activity_flower_info layout: its ConstraintLayout
 * root and ten descendants, among them a Banner, a ViewPager2 and seven TextViews. A second field,
 * fragmentFlowerInfo, also points at the root. Both inflate methods produce the root and hand it
 * to bind, which checks the views one at a time and builds a binding only when every lookup has
 * succeeded. A missing view stops the checks at once and raises a NullPointerException carrying
 * the resource name of its id.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import xykj.lvzhi.R;

public final class ActivityFlowerInfoBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; fragmentFlowerInfo refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ffiImageViewFavorite;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentFlowerInfo;

  @NonNull
  public final Banner fragmentFlowerInfoBanner;

  @NonNull
  public final RelativeLayout fragmentFlowerInfoRelativeLayout;

  @NonNull
  public final TextView fragmentFlowerInfoTextViewBrief;

  @NonNull
  public final TextView fragmentFlowerInfoTextViewBriefTitle;

  @NonNull
  public final TextView fragmentFlowerInfoTextViewDifficulty;

  @NonNull
  public final TextView fragmentFlowerInfoTextViewPh;

  @NonNull
  public final TextView fragmentFlowerInfoTextViewSunshine;

  @NonNull
  public final TextView fragmentFlowerInfoTextViewTemperature;

  @NonNull
  public final TextView fragmentFlowerInfoTextViewWater;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this constructor, and it passes the same object for rootView and for
   * fragmentFlowerInfo.
   */
  private ActivityFlowerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ffiImageViewFavorite, @NonNull ConstraintLayout fragmentFlowerInfo,
      @NonNull Banner fragmentFlowerInfoBanner,
      @NonNull RelativeLayout fragmentFlowerInfoRelativeLayout,
      @NonNull TextView fragmentFlowerInfoTextViewBrief,
      @NonNull TextView fragmentFlowerInfoTextViewBriefTitle,
      @NonNull TextView fragmentFlowerInfoTextViewDifficulty,
      @NonNull TextView fragmentFlowerInfoTextViewPh,
      @NonNull TextView fragmentFlowerInfoTextViewSunshine,
      @NonNull TextView fragmentFlowerInfoTextViewTemperature,
      @NonNull TextView fragmentFlowerInfoTextViewWater, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ffiImageViewFavorite = ffiImageViewFavorite;
    this.fragmentFlowerInfo = fragmentFlowerInfo;
    this.fragmentFlowerInfoBanner = fragmentFlowerInfoBanner;
    this.fragmentFlowerInfoRelativeLayout = fragmentFlowerInfoRelativeLayout;
    this.fragmentFlowerInfoTextViewBrief = fragmentFlowerInfoTextViewBrief;
    this.fragmentFlowerInfoTextViewBriefTitle = fragmentFlowerInfoTextViewBriefTitle;
    this.fragmentFlowerInfoTextViewDifficulty = fragmentFlowerInfoTextViewDifficulty;
    this.fragmentFlowerInfoTextViewPh = fragmentFlowerInfoTextViewPh;
    this.fragmentFlowerInfoTextViewSunshine = fragmentFlowerInfoTextViewSunshine;
    this.fragmentFlowerInfoTextViewTemperature = fragmentFlowerInfoTextViewTemperature;
    this.fragmentFlowerInfoTextViewWater = fragmentFlowerInfoTextViewWater;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, which is the usual call before handing the root to an
    // activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and uses
    // any given parent only for layout parameters.
    View root = inflater.inflate(R.layout.activity_flower_info, parent, false);
    if (attachToParent) {
      // Attaches by hand only on request; a true flag with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowerInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds exactly the id that failed.
    int id;
    // A break from any check below skips the constructor call and lands on the exception after the
    // block.
    missingId: {
      id = R.id.ffi_imageView_favorite;
      ImageView ffiImageViewFavorite = rootView.findViewById(id);
      if (ffiImageViewFavorite == null) {
        break missingId;
      }

      // The root fills this role, so it is cast rather than looked up: no id is set and no null
      // check is made. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before the remaining lookups run.
      ConstraintLayout fragmentFlowerInfo = (ConstraintLayout) rootView;

      id = R.id.fragment_flower_info_banner;
      Banner fragmentFlowerInfoBanner = rootView.findViewById(id);
      if (fragmentFlowerInfoBanner == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_relativeLayout;
      RelativeLayout fragmentFlowerInfoRelativeLayout = rootView.findViewById(id);
      if (fragmentFlowerInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_textView_brief;
      TextView fragmentFlowerInfoTextViewBrief = rootView.findViewById(id);
      if (fragmentFlowerInfoTextViewBrief == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_textView_brief_title;
      TextView fragmentFlowerInfoTextViewBriefTitle = rootView.findViewById(id);
      if (fragmentFlowerInfoTextViewBriefTitle == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_textView_difficulty;
      TextView fragmentFlowerInfoTextViewDifficulty = rootView.findViewById(id);
      if (fragmentFlowerInfoTextViewDifficulty == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_textView_ph;
      TextView fragmentFlowerInfoTextViewPh = rootView.findViewById(id);
      if (fragmentFlowerInfoTextViewPh == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_textView_sunshine;
      TextView fragmentFlowerInfoTextViewSunshine = rootView.findViewById(id);
      if (fragmentFlowerInfoTextViewSunshine == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_textView_temperature;
      TextView fragmentFlowerInfoTextViewTemperature = rootView.findViewById(id);
      if (fragmentFlowerInfoTextViewTemperature == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_textView_water;
      TextView fragmentFlowerInfoTextViewWater = rootView.findViewById(id);
      if (fragmentFlowerInfoTextViewWater == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all ten lookups have found a view; the root is passed twice, once as
      // rootView and once as fragmentFlowerInfo.
      return new ActivityFlowerInfoBinding((ConstraintLayout) rootView, ffiImageViewFavorite,
          fragmentFlowerInfo, fragmentFlowerInfoBanner, fragmentFlowerInfoRelativeLayout,
          fragmentFlowerInfoTextViewBrief, fragmentFlowerInfoTextViewBriefTitle,
          fragmentFlowerInfoTextViewDifficulty, fragmentFlowerInfoTextViewPh,
          fragmentFlowerInfoTextViewSunshine, fragmentFlowerInfoTextViewTemperature,
          fragmentFlowerInfoTextViewWater, viewpager);
    }
    // If, say, fragment_flower_info_textView_ph is absent, id still holds that constant here, and
    // the message ends in id/fragment_flower_info_textView_ph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
