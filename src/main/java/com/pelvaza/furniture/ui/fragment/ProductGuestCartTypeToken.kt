/*
 * Same Gson type token as the home one, capturing ArrayList<ProductListItem> for generic
 * deserialization.
 */
package com.pelvaza.furniture.ui.fragment

import com.google.gson.reflect.TypeToken
import com.pelvaza.furniture.model.ProductListItem
import java.util.ArrayList

class ProductGuestCartTypeToken : TypeToken<ArrayList<ProductListItem>>()
