/*
 * Single-method callback interface; implementers receive one CountryDataItem value on each call.
 */
package com.pelvaza.furniture.utils;

import com.pelvaza.furniture.model.CountryDataItem;

public interface OnItemClickListenerCountry {
    void onItemClick(CountryDataItem countryDataItem);
}
