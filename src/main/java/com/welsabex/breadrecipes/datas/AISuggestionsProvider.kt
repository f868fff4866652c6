/*
 * Builds the list of suggestion texts from string resources, resolving each one through the
 * Context passed in. Nothing is cached in the object, so each call assembles a new list, and the
 * strings follow that Context's current locale and configuration.
 */
package com.welsabex.breadrecipes.datas

import android.content.Context
import com.welsabex.breadrecipes.R

/**
 * A stateless singleton, so callers need no instance and can call it from any component that has a
 * Context.
 */
object AISuggestionsProvider {
    /**
     * Returns 40 entries in resource order, suggestion1 through suggestion40, as a read-only list.
     * The count is fixed here, so adding a suggestion means adding both a string resource and an
     * entry in this call.
     */
    fun getSuggestions(context: Context): List<String> {
        return listOf(context.getString(R.string.suggestion1), context.getString(R.string.suggestion2),
            context.getString(R.string.suggestion3), context.getString(R.string.suggestion4),
            context.getString(R.string.suggestion5), context.getString(R.string.suggestion6),
            context.getString(R.string.suggestion7), context.getString(R.string.suggestion8),
            context.getString(R.string.suggestion9), context.getString(R.string.suggestion10),
            context.getString(R.string.suggestion11), context.getString(R.string.suggestion12),
            context.getString(R.string.suggestion13), context.getString(R.string.suggestion14),
            context.getString(R.string.suggestion15), context.getString(R.string.suggestion16),
            context.getString(R.string.suggestion17), context.getString(R.string.suggestion18),
            context.getString(R.string.suggestion19), context.getString(R.string.suggestion20),
            context.getString(R.string.suggestion21), context.getString(R.string.suggestion22),
            context.getString(R.string.suggestion23), context.getString(R.string.suggestion24),
            context.getString(R.string.suggestion25), context.getString(R.string.suggestion26),
            context.getString(R.string.suggestion27), context.getString(R.string.suggestion28),
            context.getString(R.string.suggestion29), context.getString(R.string.suggestion30),
            context.getString(R.string.suggestion31), context.getString(R.string.suggestion32),
            context.getString(R.string.suggestion33), context.getString(R.string.suggestion34),
            context.getString(R.string.suggestion35), context.getString(R.string.suggestion36),
            context.getString(R.string.suggestion37), context.getString(R.string.suggestion38),
            context.getString(R.string.suggestion39), context.getString(R.string.suggestion40))
    }
}
