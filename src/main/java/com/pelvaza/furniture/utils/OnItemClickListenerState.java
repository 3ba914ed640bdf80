/*
 * Single-method callback interface; implementers receive one StateListData value on each call.
 */
package com.pelvaza.furniture.utils;

import com.pelvaza.furniture.model.StateListData;

public interface OnItemClickListenerState {
    void onItemClickState(StateListData list);
}
