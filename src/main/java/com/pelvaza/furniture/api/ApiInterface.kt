/*
 * Declares the shop server's endpoints for Retrofit, which ApiClient builds with a Gson converter
 * and NetworkResponseAdapterFactory. Each is a suspend function, so it must be called from a
 * coroutine, and its result is a NetworkResponse typed by the reply body with SingleResponse as
 * the second type. Paths have no leading slash, so they resolve relative to the base_url setting.
 * Several listings come as a pair, a plain call and a -guest call with the same parameters, and
 * the caller chooses which to use.
 */
package com.pelvaza.furniture.api

import com.pelvaza.furniture.model.ApiResponse
import com.pelvaza.furniture.model.CartListData
import com.pelvaza.furniture.model.CurrencyData
import com.pelvaza.furniture.model.FeaturedProductsData
import com.pelvaza.furniture.model.FeaturedProductsSub
import com.pelvaza.furniture.model.HomeCategoriesModel
import com.pelvaza.furniture.model.HomePageData
import com.pelvaza.furniture.model.MessageData
import com.pelvaza.furniture.model.ProductBannerData
import com.pelvaza.furniture.model.ProductDetailData
import com.pelvaza.furniture.model.ProductReviewItem
import com.pelvaza.furniture.model.SingleResponse
import com.pelvaza.furniture.model.UserData
import com.pelvaza.furniture.model.VariantStockResponse
import com.pelvaza.furniture.remote.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop server's calls. Each takes its parameters as a JSON body; the paged ones take the page
 * as a query. A body typed Any? is sent by callers that build their maps with different
 * nullability.
 */
interface ApiInterface {
    @POST("landing-page")
    suspend fun setLandingPage(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<HomePageData>, SingleResponse>

    @POST("currency")
    suspend fun setcurrency(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<CurrencyData>, SingleResponse>

    /**
     * The page is a string appended as the page query, e.g. "2" gives home-category?page=2; unlike
     * most calls, the reply type is not wrapped in ApiResponse.
     */
    @POST("home-category")
    suspend fun setHomeCategorys(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<HomeCategoriesModel, SingleResponse>

    @POST("category-product")
    suspend fun setCategorysProduct(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<ApiResponse<FeaturedProductsData>, SingleResponse>

    @POST("category-product-guest")
    suspend fun setCategorysProductGuest(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<ApiResponse<FeaturedProductsData>, SingleResponse>

    @POST("bestseller")
    suspend fun setBestSeller(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<ApiResponse<FeaturedProductsData>, SingleResponse>

    @POST("bestseller-guest")
    suspend fun setBestSellerGuest(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<ApiResponse<FeaturedProductsData>, SingleResponse>

    /**
     * The reply data is a bare list of products rather than a FeaturedProductsData.
     */
    @POST("random-product")
    suspend fun randomProduct(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<ArrayList<FeaturedProductsSub>>, SingleResponse>

    @POST("random-review")
    suspend fun randomReview(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<ArrayList<ProductReviewItem>>, SingleResponse>

    /**
     * Typed Any?, so Gson serialises whatever object the caller passes; nothing checks its keys at
     * compile time.
     */
    @POST("wishlist")
    suspend fun setWishlist(@Body request: Any?): NetworkResponse<ApiResponse<MessageData>, SingleResponse>

    @POST("addtocart")
    suspend fun addtocart(@Body request: Any?): NetworkResponse<ApiResponse<MessageData>, SingleResponse>

    @POST("cart-qty")
    suspend fun cartQty(@Body request: Any?): NetworkResponse<ApiResponse<MessageData>, SingleResponse>

    /**
     * Keys and values may be null in this map type, unlike the String-to-String bodies.
     */
    @POST("product-detail")
    suspend fun productDetail(@Body request: HashMap<String?, String?>): NetworkResponse<ApiResponse<ProductDetailData>, SingleResponse>

    @POST("product-detail-guest")
    suspend fun productDetailGuest(@Body request: HashMap<String?, String?>): NetworkResponse<ApiResponse<ProductDetailData>, SingleResponse>

    /**
     * Like home-category, this reply is not wrapped in ApiResponse.
     */
    @POST("variant-stock")
    suspend fun variantStock(@Body request: HashMap<String?, String?>): NetworkResponse<VariantStockResponse, SingleResponse>

    /**
     * Only the values may be null here; keys are non-null.
     */
    @POST("notify-user")
    suspend fun notifyUser(@Body request: HashMap<String, String?>): NetworkResponse<ApiResponse<MessageData>, SingleResponse>

    @POST("product-rating")
    suspend fun productRating(@Body request: HashMap<String?, String?>): NetworkResponse<ApiResponse<MessageData>, SingleResponse>

    /**
     * register and login share the UserData reply.
     */
    @POST("register")
    suspend fun register(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<UserData>, SingleResponse>

    @POST("login")
    suspend fun login(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<UserData>, SingleResponse>

    /**
     * Search takes no page query, though it returns the same FeaturedProductsData reply as the
     * paged listings.
     */
    @POST("search")
    suspend fun search(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<FeaturedProductsData>, SingleResponse>

    @POST("products-banner")
    suspend fun productBanner(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<ProductBannerData>, SingleResponse>

    @POST("cart-list")
    suspend fun cartList(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<CartListData>, SingleResponse>

    /**
     * remove-cart takes a String map, whereas the other cart writes take Any?.
     */
    @POST("remove-cart")
    suspend fun removeCart(@Body request: HashMap<String, String>): NetworkResponse<ApiResponse<MessageData>, SingleResponse>
}
