/*
 * Holds typed references to the activity_main layout: its ConstraintLayout root, exposed both
 * through getRoot and as container, plus a BottomNavigationView and a FragmentContainerView found
 * by id. The inflate methods build the tree and delegate to bind. bind fills the fields and throws
 * a NullPointerException naming the first id it cannot find.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import xykj.lvzhi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navigationHostBottomNavigationView;

  @NonNull
  public final FragmentContainerView navigationHostFragmentContainerView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull BottomNavigationView navigationHostBottomNavigationView,
      @NonNull FragmentContainerView navigationHostFragmentContainerView) {
    this.rootView = rootView;
    this.container = container;
    this.navigationHostBottomNavigationView = navigationHostBottomNavigationView;
    this.navigationHostFragmentContainerView = navigationHostFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back; addView below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so it is cast before id gets any value; no break can happen
      // before id is first set, which keeps id assigned on every path to the exception. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups run in this order, so if both views are absent, the bottom navigation id is
      // the one reported.
      id = R.id.navigation_host__bottom_navigation_view;
      BottomNavigationView navigationHostBottomNavigationView = rootView.findViewById(id);
      if (navigationHostBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.navigation_host_fragment_container_view;
      FragmentContainerView navigationHostFragmentContainerView = rootView.findViewById(id);
      if (navigationHostFragmentContainerView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields refer to one view.
      return new ActivityMainBinding((ConstraintLayout) rootView, container,
          navigationHostBottomNavigationView, navigationHostFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
