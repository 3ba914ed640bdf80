/*
 * Single-method callback interface; implementers receive one CityListData value on each call.
 */
package com.pelvaza.furniture.utils;

import com.pelvaza.furniture.model.CityListData;

public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData list);
}
