/*
 * Gson type token that captures ArrayList<ProductListItem> so generic lists deserialize with their
 * element type.
 */
package com.pelvaza.furniture.ui.fragment

import com.google.gson.reflect.TypeToken
import com.pelvaza.furniture.model.ProductListItem
import java.util.ArrayList

class HomeGuestCartTypeToken : TypeToken<ArrayList<ProductListItem>>()
