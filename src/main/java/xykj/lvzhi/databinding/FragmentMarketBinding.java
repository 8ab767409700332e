/*
 * Binds the market-screen layout by turning a root view into a set of typed references to eleven
 * required child views. Either inflate overload creates the root, and bind then checks each id
 * under it in a fixed order. The first id that cannot be found aborts with an exception naming it,
 * so no partial binding is ever returned. The root must be a ConstraintLayout, and that cast is
 * checked only once all lookups pass.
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

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * The top-level layout, held privately and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout fragmentMarketAppBarLayout;

  @NonNull
  public final CardView fragmentMarketCardView;

  @NonNull
  public final CircleImageView fragmentMarketCircleImageView;

  @NonNull
  public final EditText fragmentMarketEditText;

  @NonNull
  public final ImageButton fragmentMarketImageButtonGoto;

  @NonNull
  public final ImageButton fragmentMarketImageButtonNature;

  @NonNull
  public final ImageView fragmentMarketImageViewSearch;

  @NonNull
  public final ProgressBar fragmentMarketProgressBar;

  @NonNull
  public final RecyclerView fragmentMarketRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentMarketSwipeRefreshLayout;

  @NonNull
  public final Toolbar fragmentMarketToolbar;

  /**
   * Only bind constructs the binding, and only after every view has been found. The constructor
   * itself does no checking.
   */
  private FragmentMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout fragmentMarketAppBarLayout, @NonNull CardView fragmentMarketCardView,
      @NonNull CircleImageView fragmentMarketCircleImageView,
      @NonNull EditText fragmentMarketEditText,
      @NonNull ImageButton fragmentMarketImageButtonGoto,
      @NonNull ImageButton fragmentMarketImageButtonNature,
      @NonNull ImageView fragmentMarketImageViewSearch,
      @NonNull ProgressBar fragmentMarketProgressBar,
      @NonNull RecyclerView fragmentMarketRecyclerView,
      @NonNull SwipeRefreshLayout fragmentMarketSwipeRefreshLayout,
      @NonNull Toolbar fragmentMarketToolbar) {
    this.rootView = rootView;
    this.fragmentMarketAppBarLayout = fragmentMarketAppBarLayout;
    this.fragmentMarketCardView = fragmentMarketCardView;
    this.fragmentMarketCircleImageView = fragmentMarketCircleImageView;
    this.fragmentMarketEditText = fragmentMarketEditText;
    this.fragmentMarketImageButtonGoto = fragmentMarketImageButtonGoto;
    this.fragmentMarketImageButtonNature = fragmentMarketImageButtonNature;
    this.fragmentMarketImageViewSearch = fragmentMarketImageViewSearch;
    this.fragmentMarketProgressBar = fragmentMarketProgressBar;
    this.fragmentMarketRecyclerView = fragmentMarketRecyclerView;
    this.fragmentMarketSwipeRefreshLayout = fragmentMarketSwipeRefreshLayout;
    this.fragmentMarketToolbar = fragmentMarketToolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The root is created without a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given, so that inflate returns this
    // layout's root and not the parent. The parent only provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // Any parent passed with attachToParent true must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share the checks in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block through break skips the return and falls to the throw, with id still set
    // to the last id tried. For example, if both the nature button and the toolbar are absent, the
    // nature button's id is reported: it is checked sixth and the toolbar last.
    missingId: {
      id = R.id.fragment_market_appBarLayout;
      // findViewById looks at the root and every descendant. The assignment casts the result, so a
      // view of another type under this id throws ClassCastException rather than producing null.
      AppBarLayout fragmentMarketAppBarLayout = rootView.findViewById(id);
      if (fragmentMarketAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_market_cardView;
      // This is the androidx CardView, so a view under this id must be that class for the cast to
      // pass.
      CardView fragmentMarketCardView = rootView.findViewById(id);
      if (fragmentMarketCardView == null) {
        break missingId;
      }

      id = R.id.fragment_market_circleImageView;
      CircleImageView fragmentMarketCircleImageView = rootView.findViewById(id);
      if (fragmentMarketCircleImageView == null) {
        break missingId;
      }

      id = R.id.fragment_market_editText;
      EditText fragmentMarketEditText = rootView.findViewById(id);
      if (fragmentMarketEditText == null) {
        break missingId;
      }

      id = R.id.fragment_market_imageButton_goto;
      ImageButton fragmentMarketImageButtonGoto = rootView.findViewById(id);
      if (fragmentMarketImageButtonGoto == null) {
        break missingId;
      }

      id = R.id.fragment_market_imageButton_nature;
      ImageButton fragmentMarketImageButtonNature = rootView.findViewById(id);
      if (fragmentMarketImageButtonNature == null) {
        break missingId;
      }

      id = R.id.fragment_market_imageView_search;
      ImageView fragmentMarketImageViewSearch = rootView.findViewById(id);
      if (fragmentMarketImageViewSearch == null) {
        break missingId;
      }

      id = R.id.fragment_market_progressBar;
      ProgressBar fragmentMarketProgressBar = rootView.findViewById(id);
      if (fragmentMarketProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_market_recyclerView;
      RecyclerView fragmentMarketRecyclerView = rootView.findViewById(id);
      if (fragmentMarketRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_market_swipeRefreshLayout;
      SwipeRefreshLayout fragmentMarketSwipeRefreshLayout = rootView.findViewById(id);
      if (fragmentMarketSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_market_toolbar;
      // This is the appcompat Toolbar. A framework Toolbar under this id would fail the cast.
      Toolbar fragmentMarketToolbar = rootView.findViewById(id);
      if (fragmentMarketToolbar == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all eleven lookups have succeeded.
      return new FragmentMarketBinding((ConstraintLayout) rootView, fragmentMarketAppBarLayout,
          fragmentMarketCardView, fragmentMarketCircleImageView, fragmentMarketEditText,
          fragmentMarketImageButtonGoto, fragmentMarketImageButtonNature,
          fragmentMarketImageViewSearch, fragmentMarketProgressBar, fragmentMarketRecyclerView,
          fragmentMarketSwipeRefreshLayout, fragmentMarketToolbar);
    }
    // Converts the failing numeric id into its full resource name, ending in
    // id/fragment_market_toolbar when the toolbar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
