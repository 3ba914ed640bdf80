package com.pelvaza.furniture.model

/**
 * Named by the address-picker listeners in utils; nothing reads its fields yet.
 */
class StateListData
