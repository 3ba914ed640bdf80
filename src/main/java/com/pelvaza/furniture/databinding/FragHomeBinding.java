/*
 * Binds the children of the frag_home layout to typed final fields, so callers reach each widget
 * without looking it up themselves. Either inflate overload reads the layout and passes its root
 * to bind. bind looks up 41 required children by ID in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first absent ID stops the lookups and is
 * reported by resource name in a NullPointerException, so a returned instance never holds a null
 * view. Every field is set once, at construction, and the object holds no other state.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.furniture.R;

public final class FragHomeBinding implements ViewBinding {
  /**
   * Root of the layout tree, kept private and exposed only through getRoot; its declared type
   * means bind must cast the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and is filled by bind only after its lookup returned
   * non-null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView btnSendEmail;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final TextView btnShowMoreProduct;

  @NonNull
  public final CheckBox chbTermsCondition;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSendMail;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final AppCompatEditText edNote;

  @NonNull
  public final TextView edSearch;

  /**
   * Declared as a plain View, so only base View methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvBestsellers;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFeature;

  /**
   * Backed by the resource ID rvFeatured_product, not a camel-case ID, so the field name and the
   * layout ID differ here.
   */
  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final RecyclerView rvRatting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvCardTitleText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInterior;

  @NonNull
  public final TextView tvNewsLetterSubText;

  @NonNull
  public final TextView tvProductCate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubscribeTitle;

  @NonNull
  public final TextView tvTestimonials;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the argument list in bind, because many parameters share a type
   * and a swap would still compile.
   */
  private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSendEmail,
      @NonNull TextView btnShowMore, @NonNull TextView btnShowMoreProduct,
      @NonNull CheckBox chbTermsCondition, @NonNull ConstraintLayout clImage,
      @NonNull ConstraintLayout clReview, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSendMail, @NonNull RelativeLayout clcart,
      @NonNull AppCompatEditText edNote, @NonNull TextView edSearch, @NonNull View emptyView,
      @NonNull ImageView ivCard, @NonNull ImageView ivCart, @NonNull ImageView ivFilter,
      @NonNull ImageView ivHome, @NonNull ImageView ivImg2, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvBestsellers, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvFeature,
      @NonNull RecyclerView rvFeaturedProduct, @NonNull RecyclerView rvRatting,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvBannerDesc, @NonNull TextView tvCardLabel,
      @NonNull TextView tvCardTitleText, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvEmail, @NonNull TextView tvInterior,
      @NonNull TextView tvNewsLetterSubText, @NonNull TextView tvProductCate,
      @NonNull TextView tvProductName, @NonNull TextView tvSubscribeTitle,
      @NonNull TextView tvTestimonials, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendEmail = btnSendEmail;
    this.btnShowMore = btnShowMore;
    this.btnShowMoreProduct = btnShowMoreProduct;
    this.chbTermsCondition = chbTermsCondition;
    this.clImage = clImage;
    this.clReview = clReview;
    this.clSearch = clSearch;
    this.clSendMail = clSendMail;
    this.clcart = clcart;
    this.edNote = edNote;
    this.edSearch = edSearch;
    this.emptyView = emptyView;
    this.ivCard = ivCard;
    this.ivCart = ivCart;
    this.ivFilter = ivFilter;
    this.ivHome = ivHome;
    this.ivImg2 = ivImg2;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.rlCount = rlCount;
    this.rvBestsellers = rvBestsellers;
    this.rvCategories = rvCategories;
    this.rvCategory = rvCategory;
    this.rvFeature = rvFeature;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.rvRatting = rvRatting;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBannerDesc = tvBannerDesc;
    this.tvCardLabel = tvCardLabel;
    this.tvCardTitleText = tvCardTitleText;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvInterior = tvInterior;
    this.tvNewsLetterSubText = tvNewsLetterSubText;
    this.tvProductCate = tvProductCate;
    this.tvProductName = tvProductName;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.tvTestimonials = tvTestimonials;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to turn the root's layout_ attributes into
    // layout params, so they are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates frag_home and binds it. When attachToParent is true, parent must be non-null, because
   * it is used directly to add the root.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout params are built for that parent type. Attachment
    // is always false, so inflate returns the layout root itself rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    // Attachment is done here by hand after inflation, so root keeps pointing at the layout and
    // not at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view tree. rootView must be a ConstraintLayout and
   * must contain every ID checked below.
   */
  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Holds the ID under test. It is assigned before each lookup, so after a break it names the
    // view that was not found.
    int id;
    // The labeled block gives one exit for all failures: any break jumps past the return to the
    // error code below, while a full pass returns from inside the block.
    missingId: {
      id = R.id.btnSendEmail;
      // findChildViewById searches under rootView and returns null when no view has the ID. The
      // result takes the local variable's type, so a view of an incompatible class under this ID
      // fails with ClassCastException rather than null.
      ImageView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss. For example, if both btnSendEmail and tvTitle were absent,
      // only btnSendEmail would be reported, because it is checked first.
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      TextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btnShowMoreProduct;
      TextView btnShowMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreProduct == null) {
        break missingId;
      }

      id = R.id.chbTermsCondition;
      CheckBox chbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (chbTermsCondition == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clReview;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSendMail;
      ConstraintLayout clSendMail = ViewBindings.findChildViewById(rootView, id);
      if (clSendMail == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.edNote;
      AppCompatEditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      // Looked up as a TextView, so any TextView subclass under this ID, such as an EditText,
      // passes the lookup.
      id = R.id.edSearch;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // Matched as a plain View, so any view class under this ID is accepted.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvBestsellers;
      RecyclerView rvBestsellers = ViewBindings.findChildViewById(rootView, id);
      if (rvBestsellers == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvFeature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      // The resource name keeps its underscore while the local and the field drop it; an error
      // message for this view would show rvFeatured_product.
      id = R.id.rvFeatured_product;
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.rvRatting;
      RecyclerView rvRatting = ViewBindings.findChildViewById(rootView, id);
      if (rvRatting == null) {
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

      id = R.id.tvBannerDesc;
      TextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDesc == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tvCardTitleText;
      TextView tvCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitleText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvInterior;
      TextView tvInterior = ViewBindings.findChildViewById(rootView, id);
      if (tvInterior == null) {
        break missingId;
      }

      id = R.id.tvNewsLetterSubText;
      TextView tvNewsLetterSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLetterSubText == null) {
        break missingId;
      }

      id = R.id.tvProductCate;
      TextView tvProductCate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCate == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTitle;
      TextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.tvTestimonials;
      TextView tvTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonials == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded, so every argument is non-null. The cast throws
      // ClassCastException if the layout's root is another class.
      return new FragHomeBinding((ConstraintLayout) rootView, btnSendEmail, btnShowMore,
          btnShowMoreProduct, chbTermsCondition, clImage, clReview, clSearch, clSendMail, clcart,
          edNote, edSearch, emptyView, ivCard, ivCart, ivFilter, ivHome, ivImg2, ivMenu, ivSearch,
          rlCount, rvBestsellers, rvCategories, rvCategory, rvFeature, rvFeaturedProduct, rvRatting,
          scrollView, toolbar, tvBannerDesc, tvCardLabel, tvCardTitleText, tvCount, tvDesc, tvEmail,
          tvInterior, tvNewsLetterSubText, tvProductCate, tvProductName, tvSubscribeTitle,
          tvTestimonials, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: a missing required view ends bind with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
