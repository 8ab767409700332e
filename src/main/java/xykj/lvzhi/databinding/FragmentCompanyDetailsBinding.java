/*
 * Binds the fragment_company_details layout, rooted in a FrameLayout, to typed fields: a Banner,
 * three TextViews, a RelativeLayout and a ViewPager2. inflate builds the view tree and passes it
 * to bind, which finds each view by id in a fixed order and stops at the first one missing with a
 * NullPointerException naming it. Only when all six are found is the root cast and the private
 * constructor called, so every public field of a returned binding is non-null.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import xykj.lvzhi.R;

/**
 * ViewBinding for {@code fragment_company_details.xml}.
 */
@SuppressWarnings("unused")
public final class FragmentCompanyDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner fragmentCompanyDetailsBanner;

  @NonNull
  public final TextView fragmentCompanyDetailsTextViewAddress;

  @NonNull
  public final TextView fragmentCompanyDetailsTextViewBrief;

  @NonNull
  public final TextView fragmentCompanyDetailsTextViewName;

  /**
   * Looked up by id fragment_flower_info_relativeLayout as the fifth of bind's six lookups.
   */
  @NonNull
  public final RelativeLayout fragmentFlowerInfoRelativeLayout;

  /**
   * Last lookup in bind, so it is reported only when every earlier view was found.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private FragmentCompanyDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Banner fragmentCompanyDetailsBanner,
      @NonNull TextView fragmentCompanyDetailsTextViewAddress,
      @NonNull TextView fragmentCompanyDetailsTextViewBrief,
      @NonNull TextView fragmentCompanyDetailsTextViewName,
      @NonNull RelativeLayout fragmentFlowerInfoRelativeLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.fragmentCompanyDetailsBanner = fragmentCompanyDetailsBanner;
    this.fragmentCompanyDetailsTextViewAddress = fragmentCompanyDetailsTextViewAddress;
    this.fragmentCompanyDetailsTextViewBrief = fragmentCompanyDetailsTextViewBrief;
    this.fragmentCompanyDetailsTextViewName = fragmentCompanyDetailsTextViewName;
    this.fragmentFlowerInfoRelativeLayout = fragmentFlowerInfoRelativeLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets attachToParent alone decide attaching, which is done below.
    View root = inflater.inflate(R.layout.fragment_company_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is banner, address, brief, name, relative layout, viewpager; for example, if both the
    // name view and viewpager are missing, the name view is reported.
    missingId: {
      id = R.id.fragment_company_details_banner;
      // Throws ClassCastException if the view with this id is not a Banner.
      Banner fragmentCompanyDetailsBanner = rootView.findViewById(id);
      if (fragmentCompanyDetailsBanner == null) {
        break missingId;
      }

      id = R.id.fragment_company_details_textView_address;
      TextView fragmentCompanyDetailsTextViewAddress = rootView.findViewById(id);
      if (fragmentCompanyDetailsTextViewAddress == null) {
        break missingId;
      }

      id = R.id.fragment_company_details_textView_brief;
      TextView fragmentCompanyDetailsTextViewBrief = rootView.findViewById(id);
      if (fragmentCompanyDetailsTextViewBrief == null) {
        break missingId;
      }

      id = R.id.fragment_company_details_textView_name;
      TextView fragmentCompanyDetailsTextViewName = rootView.findViewById(id);
      if (fragmentCompanyDetailsTextViewName == null) {
        break missingId;
      }

      id = R.id.fragment_flower_info_relativeLayout;
      RelativeLayout fragmentFlowerInfoRelativeLayout = rootView.findViewById(id);
      if (fragmentFlowerInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCompanyDetailsBinding((FrameLayout) rootView,
          fragmentCompanyDetailsBanner, fragmentCompanyDetailsTextViewAddress,
          fragmentCompanyDetailsTextViewBrief, fragmentCompanyDetailsTextViewName,
          fragmentFlowerInfoRelativeLayout, viewpager);
    }
    // Reached only by a break, so id holds the failed lookup, and getResourceName turns it into
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
