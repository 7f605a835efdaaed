/*
 * Callback contract through which a chosen search list entry and its position are reported.
 */
package com.dorronex.searchdialog

interface OnSearchItemSelected {
    fun onClick(position: Int, searchListItem: SearchListItem)
}
