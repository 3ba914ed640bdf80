/*
 * Turns the act_product_details layout into one object that holds a typed, final reference to its
 * root ConstraintLayout and to 33 views inside it, so callers reach each view without repeating id
 * lookups. The calls always run in the order inflate, then bind, then the private constructor. The
 * inflate overloads only build the view tree. bind looks up every required id beneath the root and
 * stops at the first one that is absent, and the constructor just stores what bind found. After
 * that the object never changes, and every field points into the same view tree.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.furniture.R;

/**
 * Because it implements ViewBinding, code that accepts any binding can call getRoot on this one
 * without knowing which layout it wraps.
 */
public final class ActProductDetailsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddtoCard;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ConstraintLayout clPager;

  @NonNull
  public final ConstraintLayout clRatting;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCart is declared as AppCompatImageView while the other images are plain ImageView. The view
   * under this id must therefore be that class or a subclass, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivReturnTruck;

  /**
   * ivratting is a ScaleRatingBar from the com.willy.ratingbar library, so the layout must put
   * that widget, or a subclass of it, under this id.
   */
  @NonNull
  public final ScaleRatingBar ivratting;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTestimonials;

  /**
   * This is the androidx.viewpager ViewPager. A view of an unrelated pager class under this id
   * would fail the typed lookup in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * vieww is typed as plain View, so any widget under that id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View vieww;

  /**
   * The constructor is private, so the only way to get an instance is through bind, either
   * directly or via inflate. That path guarantees that none of these arguments is null, because
   * the constructor performs no checks of its own.
   */
  private ActProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddtoCard, @NonNull TextView btnFeedback, @NonNull TextView btnMore,
      @NonNull ConstraintLayout clPager, @NonNull ConstraintLayout clRatting,
      @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clReview,
      @NonNull RelativeLayout clcart, @NonNull LinearLayout indicatorContainer,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivCart,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivReturnTruck,
      @NonNull ScaleRatingBar ivratting, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvDescription, @NonNull RecyclerView rvProductImage,
      @NonNull RecyclerView rvReview, @NonNull RecyclerView rvVariant,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvCurrency, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOutStock, @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductType, @NonNull TextView tvReturn,
      @NonNull TextView tvTestimonials, @NonNull ViewPager viewPager, @NonNull View vieww) {
    // Only references are stored here; no view is copied, checked or changed, which is why
    // construction is left to bind.
    this.rootView = rootView;
    this.btnAddtoCard = btnAddtoCard;
    this.btnFeedback = btnFeedback;
    this.btnMore = btnMore;
    this.clPager = clPager;
    this.clRatting = clRatting;
    this.clReturn = clReturn;
    this.clReview = clReview;
    this.clcart = clcart;
    this.indicatorContainer = indicatorContainer;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivProductImage = ivProductImage;
    this.ivReturnTruck = ivReturnTruck;
    this.ivratting = ivratting;
    this.rlCount = rlCount;
    this.rvDescription = rvDescription;
    this.rvProductImage = rvProductImage;
    this.rvReview = rvReview;
    this.rvVariant = rvVariant;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOutStock = tvOutStock;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductType = tvProductType;
    this.tvReturn = tvReturn;
    this.tvTestimonials = tvTestimonials;
    this.viewPager = viewPager;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the tree that was handed to bind; every public field is a descendant of
    // this view.
    return rootView;
  }

  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root gets no layout parameters from a container,
    // and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root. When a parent is given, it still supplies the layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.act_product_details, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a tree that was already inflated by other means, as long as its root is a
   * ConstraintLayout and it holds every id checked below.
   */
  @NonNull
  public static ActProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that came
    // back null. The lookups run in field order, so when several ids are absent only the first in
    // this order is reported; for example, if btnMore and vieww are both absent, the error names
    // btnMore.
    missingId: {
      id = R.id.btnAddtoCard;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment. A
      // view of another type under this id throws ClassCastException here instead of taking the
      // missing-id path, and the same holds for every typed lookup below.
      MaterialButton btnAddtoCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtoCard == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clPager;
      ConstraintLayout clPager = ViewBindings.findChildViewById(rootView, id);
      if (clPager == null) {
        break missingId;
      }

      id = R.id.clRatting;
      ConstraintLayout clRatting = ViewBindings.findChildViewById(rootView, id);
      if (clRatting == null) {
        break missingId;
      }

      id = R.id.clReturn;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.clReview;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivReturnTruck;
      ImageView ivReturnTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTruck == null) {
        break missingId;
      }

      id = R.id.ivratting;
      ScaleRatingBar ivratting = ViewBindings.findChildViewById(rootView, id);
      if (ivratting == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      RecyclerView rvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOutStock;
      TextView tvOutStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTestimonials;
      TextView tvTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonials == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // This is reached only when all 33 lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout, so any other root type throws ClassCastException even if every
      // child was found.
      return new ActProductDetailsBinding((ConstraintLayout) rootView, btnAddtoCard, btnFeedback,
          btnMore, clPager, clRatting, clReturn, clReview, clcart, indicatorContainer, ivBack,
          ivCart, ivProductImage, ivReturnTruck, ivratting, rlCount, rvDescription,
          rvProductImage, rvReview, rvVariant, scrollView, toolbar, tvCount, tvCurrency,
          tvDiscountPrice, tvOutStock, tvProductDesc, tvProductName, tvProductPrice, tvProductType,
          tvReturn, tvTestimonials, viewPager, vieww);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so a missing btnMore yields a message ending in ":id/btnMore".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a binding
    // with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
