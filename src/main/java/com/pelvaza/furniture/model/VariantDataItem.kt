/*
 * One option value; isSelect is a var, so selection can change in place.
 */
package com.pelvaza.furniture.model

data class VariantDataItem(val name: String? = null, var isSelect: Boolean? = null)
