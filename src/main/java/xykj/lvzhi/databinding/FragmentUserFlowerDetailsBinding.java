/*
 * Binds the fragment_user_flower_details layout to typed fields for its nine child views,
 * including a Banner and a ViewPager2. Either inflate overload ends in bind. bind finds each id
 * under the root and passes the results to the private constructor, so a live instance always has
 * all nine views. The root must be a ConstraintLayout because bind casts it, and the final fields
 * never change afterwards.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import xykj.lvzhi.R;

public final class FragmentUserFlowerDetailsBinding implements ViewBinding {
  /**
   * Holds the object bind received; getRoot returns it, typed so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for any instance, since bind throws before construction if
   * fragment_flower_info_relativeLayout is absent; the same holds for every field below.
   */
  @NonNull
  public final RelativeLayout fragmentFlowerInfoRelativeLayout;

  @NonNull
  public final Banner fufdBanner;

  @NonNull
  public final TextView fufdTextViewAddress;

  @NonNull
  public final TextView fufdTextViewAlias;

  @NonNull
  public final TextView fufdTextViewName;

  @NonNull
  public final TextView fufdTextViewTitle;

  @NonNull
  public final TextView fufdTextViewUpdateTime;

  @NonNull
  public final TextView fufdTextViewUserFlowerContent;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentUserFlowerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fragmentFlowerInfoRelativeLayout, @NonNull Banner fufdBanner,
      @NonNull TextView fufdTextViewAddress, @NonNull TextView fufdTextViewAlias,
      @NonNull TextView fufdTextViewName, @NonNull TextView fufdTextViewTitle,
      @NonNull TextView fufdTextViewUpdateTime, @NonNull TextView fufdTextViewUserFlowerContent,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.fragmentFlowerInfoRelativeLayout = fragmentFlowerInfoRelativeLayout;
    this.fufdBanner = fufdBanner;
    this.fufdTextViewAddress = fufdTextViewAddress;
    this.fufdTextViewAlias = fufdTextViewAlias;
    this.fufdTextViewName = fufdTextViewName;
    this.fufdTextViewTitle = fufdTextViewTitle;
    this.fufdTextViewUpdateTime = fufdTextViewUpdateTime;
    this.fufdTextViewUserFlowerContent = fufdTextViewUserFlowerContent;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the view is
   * returned unattached.
   */
  @NonNull
  public static FragmentUserFlowerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so root is the inflated layout rather than
   * parent. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static FragmentUserFlowerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_flower_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing id stops the search, so each call reports
   * only one missing view even when several are gone.
   */
  @NonNull
  public static FragmentUserFlowerDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_flower_info_relativeLayout;
      RelativeLayout fragmentFlowerInfoRelativeLayout = rootView.findViewById(id);
      if (fragmentFlowerInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fufd_banner;
      Banner fufdBanner = rootView.findViewById(id);
      if (fufdBanner == null) {
        break missingId;
      }

      id = R.id.fufd_textView_address;
      TextView fufdTextViewAddress = rootView.findViewById(id);
      if (fufdTextViewAddress == null) {
        break missingId;
      }

      id = R.id.fufd_textView_alias;
      TextView fufdTextViewAlias = rootView.findViewById(id);
      if (fufdTextViewAlias == null) {
        break missingId;
      }

      id = R.id.fufd_textView_name;
      TextView fufdTextViewName = rootView.findViewById(id);
      if (fufdTextViewName == null) {
        break missingId;
      }

      id = R.id.fufd_textView_title;
      TextView fufdTextViewTitle = rootView.findViewById(id);
      if (fufdTextViewTitle == null) {
        break missingId;
      }

      id = R.id.fufd_textView_updateTime;
      TextView fufdTextViewUpdateTime = rootView.findViewById(id);
      if (fufdTextViewUpdateTime == null) {
        break missingId;
      }

      id = R.id.fufd_textView_userFlowerContent;
      TextView fufdTextViewUserFlowerContent = rootView.findViewById(id);
      if (fufdTextViewUserFlowerContent == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentUserFlowerDetailsBinding((ConstraintLayout) rootView,
          fragmentFlowerInfoRelativeLayout, fufdBanner, fufdTextViewAddress, fufdTextViewAlias,
          fufdTextViewName, fufdTextViewTitle, fufdTextViewUpdateTime,
          fufdTextViewUserFlowerContent, viewpager);
    }
    // Example: if viewpager is the only missing id, the eight earlier lookups pass, id ends as
    // R.id.viewpager, and the message ends with a name of the form package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
