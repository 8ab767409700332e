/*
 * Binds the item_company layout to six typed view fields, one of them a Guideline and one a
 * RoundedImageView. bind looks up every id under the root and builds the binding through the
 * private constructor only when none is missing. The inflate overloads just produce a root and
 * call bind.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import xykj.lvzhi.R;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, yet bind requires it like any other view, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView itemCompanyDistrictCounty;

  @NonNull
  public final RoundedImageView itemCompanyImageView;

  @NonNull
  public final TextView itemCompanyName;

  @NonNull
  public final TextView itemCompanyUpdateTime;

  @NonNull
  public final TextView itemCompanyUserWho;

  private ItemCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull TextView itemCompanyDistrictCounty,
      @NonNull RoundedImageView itemCompanyImageView, @NonNull TextView itemCompanyName,
      @NonNull TextView itemCompanyUpdateTime, @NonNull TextView itemCompanyUserWho) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.itemCompanyDistrictCounty = itemCompanyDistrictCounty;
    this.itemCompanyImageView = itemCompanyImageView;
    this.itemCompanyName = itemCompanyName;
    this.itemCompanyUpdateTime = itemCompanyUpdateTime;
    this.itemCompanyUserWho = itemCompanyUserWho;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and returns the view detached; layout_ attributes on the root are
   * not resolved against a container.
   */
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater, and addView below does the attaching,
   * so attachToParent set with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in field order, starting with guideline1, and throws for the first one
   * findViewById cannot find in rootView or its descendants.
   */
  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.item_company_districtCounty;
      TextView itemCompanyDistrictCounty = rootView.findViewById(id);
      if (itemCompanyDistrictCounty == null) {
        break missingId;
      }

      id = R.id.item_company_imageView;
      RoundedImageView itemCompanyImageView = rootView.findViewById(id);
      if (itemCompanyImageView == null) {
        break missingId;
      }

      id = R.id.item_company_name;
      TextView itemCompanyName = rootView.findViewById(id);
      if (itemCompanyName == null) {
        break missingId;
      }

      id = R.id.item_company_updateTime;
      TextView itemCompanyUpdateTime = rootView.findViewById(id);
      if (itemCompanyUpdateTime == null) {
        break missingId;
      }

      id = R.id.item_company_userWho;
      TextView itemCompanyUserWho = rootView.findViewById(id);
      if (itemCompanyUserWho == null) {
        break missingId;
      }

      // The ConstraintLayout cast is outside the null checks, so a root of another type throws
      // ClassCastException here.
      return new ItemCompanyBinding((ConstraintLayout) rootView, guideline1,
          itemCompanyDistrictCounty, itemCompanyImageView, itemCompanyName, itemCompanyUpdateTime,
          itemCompanyUserWho);
    }
    // Example: with item_company_userWho missing, the first five lookups pass, id is left at
    // R.id.item_company_userWho, and that entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
