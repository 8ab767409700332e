/*
 * Wraps the inflated flower-info layout and hands out typed references to its views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both routes end in bind, which looks up each required id under the root and builds
 * the binding only if every lookup succeeds. The references are stored once in final fields, so a
 * binding stays tied to the view tree it was built from. The root must be a ConstraintLayout, and
 * a missing id ends in a NullPointerException that names it.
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

public final class FragmentFlowerInfoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It holds the same object as
   * fragmentFlowerInfo, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ffiImageViewFavorite;

  /**
   * This field is not found by id. bind stores the root view itself here, so this field and
   * getRoot() return the same layout.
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
   * Private so that instances come only from bind, after every reference has passed its null
   * check. The constructor only copies the references into the fields.
   */
  private FragmentFlowerInfoBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params from a container for the root and
   * attaches it nowhere.
   */
  @NonNull
  public static FragmentFlowerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point. The parent only supplies layout params.
    // Attaching happens separately below, because LayoutInflater.inflate would otherwise return
    // the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_flower_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the inflated path and a direct bind call go through the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // failed. Lookups stop at the first missing view, so only one id is reported even when several
    // are absent.
    missingId: {
      id = R.id.ffi_imageView_favorite;
      // findViewById searches the root and all its descendants. The result type is inferred from
      // the variable, so a view of another class under this id fails with ClassCastException
      // instead of returning null.
      ImageView ffiImageViewFavorite = rootView.findViewById(id);
      if (ffiImageViewFavorite == null) {
        break missingId;
      }

      // The root is cast here, after only the first lookup. A root that is not a ConstraintLayout
      // therefore fails before the remaining ids are checked.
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

      // The root is cast again for the private rootView field. Both casts give the same object.
      return new FragmentFlowerInfoBinding((ConstraintLayout) rootView, ffiImageViewFavorite,
          fragmentFlowerInfo, fragmentFlowerInfoBanner, fragmentFlowerInfoRelativeLayout,
          fragmentFlowerInfoTextViewBrief, fragmentFlowerInfoTextViewBriefTitle,
          fragmentFlowerInfoTextViewDifficulty, fragmentFlowerInfoTextViewPh,
          fragmentFlowerInfoTextViewSunshine, fragmentFlowerInfoTextViewTemperature,
          fragmentFlowerInfoTextViewWater, viewpager);
    }
    // Reaching this line means some lookup returned null. getResourceName turns the numeric id
    // into a name of the form package:id/entry, for example ending in
    // id/fragment_flower_info_banner when the banner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
