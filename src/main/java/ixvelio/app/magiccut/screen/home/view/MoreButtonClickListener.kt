package ixvelio.app.magiccut.screen.home.view

import android.view.View

/** The "more" arrow of a category's title row: opens that category's screen. */
class MoreButtonClickListener(private val titleView: HomeTemplateTitleView) : (View) -> Unit {
    override fun invoke(view: View) = TitleClickListener(titleView.getItem()).onClick(view)
}
