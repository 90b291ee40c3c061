package com.lantalix.guardian.authenticator.presentation.view.menu.authHistory

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager without predictive item animations. The history list changes its rows by
 * ranges (loading row removed, a page appended) while it scrolls; with predictive animations on,
 * RecyclerView can meet stale positions there and throw "Inconsistency detected".
 */
class LinearLayoutManagerWrapper(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
