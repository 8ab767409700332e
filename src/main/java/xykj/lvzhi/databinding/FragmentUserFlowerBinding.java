/*
 * Binds the fragment_user_flower layout to typed fields, so callers reach its ten child views
 * without repeated lookups. Both inflate overloads end in bind. bind searches the inflated root
 * for each id and hands every match to the private constructor, so an instance exists only when
 * all ten views were found. bind casts the root to ConstraintLayout, so the layout's top element
 * must be one. Every field is final, and nothing changes after construction.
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

public final class FragmentUserFlowerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind throws before the
   * constructor whenever a lookup returns null.
   */
  @NonNull
  public final AppBarLayout fufAppBarLayout;

  @NonNull
  public final CardView fufCardView;

  @NonNull
  public final CircleImageView fufCircleImageView;

  @NonNull
  public final EditText fufEditText;

  @NonNull
  public final ImageButton fufImageButtonGoto;

  @NonNull
  public final ImageView fufImageViewSearch;

  @NonNull
  public final ProgressBar fufProgressBar;

  @NonNull
  public final RecyclerView fufRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fufSwipeRefreshLayout;

  @NonNull
  public final Toolbar fufToolbar;

  /**
   * Private, so bind is the only path to an instance; it stores the references as given and relies
   * on bind having rejected nulls.
   */
  private FragmentUserFlowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout fufAppBarLayout, @NonNull CardView fufCardView,
      @NonNull CircleImageView fufCircleImageView, @NonNull EditText fufEditText,
      @NonNull ImageButton fufImageButtonGoto, @NonNull ImageView fufImageViewSearch,
      @NonNull ProgressBar fufProgressBar, @NonNull RecyclerView fufRecyclerView,
      @NonNull SwipeRefreshLayout fufSwipeRefreshLayout, @NonNull Toolbar fufToolbar) {
    this.rootView = rootView;
    this.fufAppBarLayout = fufAppBarLayout;
    this.fufCardView = fufCardView;
    this.fufCircleImageView = fufCircleImageView;
    this.fufEditText = fufEditText;
    this.fufImageButtonGoto = fufImageButtonGoto;
    this.fufImageViewSearch = fufImageViewSearch;
    this.fufProgressBar = fufProgressBar;
    this.fufRecyclerView = fufRecyclerView;
    this.fufSwipeRefreshLayout = fufSwipeRefreshLayout;
    this.fufToolbar = fufToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the result stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentUserFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater only lets it build layout parameters for the root. A true
   * attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentUserFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_flower, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the inflated layout,
    // which bind needs; inflating with attach set would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in field order, and findViewById also matches rootView itself, so the first id
   * absent from the whole tree is the one reported.
   */
  @NonNull
  public static FragmentUserFlowerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fuf_appBarLayout;
      AppBarLayout fufAppBarLayout = rootView.findViewById(id);
      if (fufAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fuf_cardView;
      CardView fufCardView = rootView.findViewById(id);
      if (fufCardView == null) {
        break missingId;
      }

      id = R.id.fuf_circleImageView;
      CircleImageView fufCircleImageView = rootView.findViewById(id);
      if (fufCircleImageView == null) {
        break missingId;
      }

      id = R.id.fuf_editText;
      EditText fufEditText = rootView.findViewById(id);
      if (fufEditText == null) {
        break missingId;
      }

      id = R.id.fuf_imageButton_goto;
      ImageButton fufImageButtonGoto = rootView.findViewById(id);
      if (fufImageButtonGoto == null) {
        break missingId;
      }

      id = R.id.fuf_imageView_search;
      ImageView fufImageViewSearch = rootView.findViewById(id);
      if (fufImageViewSearch == null) {
        break missingId;
      }

      id = R.id.fuf_progressBar;
      ProgressBar fufProgressBar = rootView.findViewById(id);
      if (fufProgressBar == null) {
        break missingId;
      }

      id = R.id.fuf_recyclerView;
      RecyclerView fufRecyclerView = rootView.findViewById(id);
      if (fufRecyclerView == null) {
        break missingId;
      }

      id = R.id.fuf_swipeRefreshLayout;
      SwipeRefreshLayout fufSwipeRefreshLayout = rootView.findViewById(id);
      if (fufSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fuf_toolbar;
      Toolbar fufToolbar = rootView.findViewById(id);
      if (fufToolbar == null) {
        break missingId;
      }

      // The cast is not covered by the lookups above, so a root of another type throws
      // ClassCastException here even when every child exists.
      return new FragmentUserFlowerBinding((ConstraintLayout) rootView, fufAppBarLayout, fufCardView,
          fufCircleImageView, fufEditText, fufImageButtonGoto, fufImageViewSearch, fufProgressBar,
          fufRecyclerView, fufSwipeRefreshLayout, fufToolbar);
    }
    // Example: with fuf_cardView absent, the block breaks with id set to R.id.fuf_cardView, and
    // getResourceName gives a name of the form package:id/fuf_cardView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
