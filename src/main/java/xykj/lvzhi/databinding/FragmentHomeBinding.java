/*
 * Binds the home-screen layout: it inflates or accepts a root view and resolves eleven required
 * child views into public final fields. Both inflate overloads pass through bind, which checks
 * each id in a fixed order and throws on the first one it cannot find. The root is cast to
 * ConstraintLayout only after every lookup has succeeded. A binding never re-resolves its views,
 * so it is only valid for the tree it was bound to.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import xykj.lvzhi.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout fragmentHomeAppBarLayout;

  @NonNull
  public final CardView fragmentHomeCardView;

  @NonNull
  public final CircleImageView fragmentHomeCircleImageView;

  @NonNull
  public final EditText fragmentHomeEditText;

  @NonNull
  public final ImageButton fragmentHomeImageButtonCategory;

  @NonNull
  public final ImageButton fragmentHomeImageButtonGoto;

  @NonNull
  public final ImageView fragmentHomeImageViewSearch;

  @NonNull
  public final ProgressBar fragmentHomeProgressBar;

  @NonNull
  public final RecyclerView fragmentHomeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentHomeSwipeRefreshLayout;

  @NonNull
  public final Toolbar fragmentHomeToolbar;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before it is
   * stored.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout fragmentHomeAppBarLayout, @NonNull CardView fragmentHomeCardView,
      @NonNull CircleImageView fragmentHomeCircleImageView, @NonNull EditText fragmentHomeEditText,
      @NonNull ImageButton fragmentHomeImageButtonCategory,
      @NonNull ImageButton fragmentHomeImageButtonGoto,
      @NonNull ImageView fragmentHomeImageViewSearch,
      @NonNull ProgressBar fragmentHomeProgressBar, @NonNull RecyclerView fragmentHomeRecyclerView,
      @NonNull SwipeRefreshLayout fragmentHomeSwipeRefreshLayout,
      @NonNull Toolbar fragmentHomeToolbar) {
    this.rootView = rootView;
    this.fragmentHomeAppBarLayout = fragmentHomeAppBarLayout;
    this.fragmentHomeCardView = fragmentHomeCardView;
    this.fragmentHomeCircleImageView = fragmentHomeCircleImageView;
    this.fragmentHomeEditText = fragmentHomeEditText;
    this.fragmentHomeImageButtonCategory = fragmentHomeImageButtonCategory;
    this.fragmentHomeImageButtonGoto = fragmentHomeImageButtonGoto;
    this.fragmentHomeImageViewSearch = fragmentHomeImageViewSearch;
    this.fragmentHomeProgressBar = fragmentHomeProgressBar;
    this.fragmentHomeRecyclerView = fragmentHomeRecyclerView;
    this.fragmentHomeSwipeRefreshLayout = fragmentHomeSwipeRefreshLayout;
    this.fragmentHomeToolbar = fragmentHomeToolbar;
  }

  /**
   * Returns the ConstraintLayout itself rather than a plain View, a narrowing that
   * ViewBinding.getRoot permits.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). No parent means no layout params are derived for
   * the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. When a parent is
    // given, it still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand. A null parent combined with attachToParent true would call
    // addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past this block to the throw, with id left at the failing id. The
    // return inside runs only when all eleven views are found.
    missingId: {
      id = R.id.fragment_home_appBarLayout;
      // findViewById matches the root or any descendant. The generic return is cast to the
      // declared type, so a view of the wrong class under this id throws ClassCastException rather
      // than reaching the null check.
      AppBarLayout fragmentHomeAppBarLayout = rootView.findViewById(id);
      if (fragmentHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_cardView;
      CardView fragmentHomeCardView = rootView.findViewById(id);
      if (fragmentHomeCardView == null) {
        break missingId;
      }

      id = R.id.fragment_home_circleImageView;
      // A third-party view class resolves the same way as a framework one, as long as the inflated
      // view under this id is that class.
      CircleImageView fragmentHomeCircleImageView = rootView.findViewById(id);
      if (fragmentHomeCircleImageView == null) {
        break missingId;
      }

      id = R.id.fragment_home_editText;
      EditText fragmentHomeEditText = rootView.findViewById(id);
      if (fragmentHomeEditText == null) {
        break missingId;
      }

      id = R.id.fragment_home_imageButton_category;
      ImageButton fragmentHomeImageButtonCategory = rootView.findViewById(id);
      if (fragmentHomeImageButtonCategory == null) {
        break missingId;
      }

      id = R.id.fragment_home_imageButton_goto;
      ImageButton fragmentHomeImageButtonGoto = rootView.findViewById(id);
      if (fragmentHomeImageButtonGoto == null) {
        break missingId;
      }

      id = R.id.fragment_home_imageView_search;
      ImageView fragmentHomeImageViewSearch = rootView.findViewById(id);
      if (fragmentHomeImageViewSearch == null) {
        break missingId;
      }

      id = R.id.fragment_home_progressBar;
      ProgressBar fragmentHomeProgressBar = rootView.findViewById(id);
      if (fragmentHomeProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_view;
      RecyclerView fragmentHomeRecyclerView = rootView.findViewById(id);
      if (fragmentHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_home_swipeRefreshLayout;
      SwipeRefreshLayout fragmentHomeSwipeRefreshLayout = rootView.findViewById(id);
      if (fragmentHomeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_toolbar;
      // This is the appcompat Toolbar. A framework android.widget.Toolbar under this id would fail
      // the cast.
      Toolbar fragmentHomeToolbar = rootView.findViewById(id);
      if (fragmentHomeToolbar == null) {
        break missingId;
      }

      // The root cast runs last. A missing child is reported before a root of the wrong type is
      // noticed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentHomeAppBarLayout,
          fragmentHomeCardView, fragmentHomeCircleImageView, fragmentHomeEditText,
          fragmentHomeImageButtonCategory, fragmentHomeImageButtonGoto, fragmentHomeImageViewSearch,
          fragmentHomeProgressBar, fragmentHomeRecyclerView, fragmentHomeSwipeRefreshLayout,
          fragmentHomeToolbar);
    }
    // getResourceName converts the integer id back to its package:id/entry form, so the message
    // names the layout entry, for example id/fragment_home_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
